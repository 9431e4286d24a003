import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
 // System.Parameters
 static int       WIDTH;
 static int       HEIGHT;
 static int       SC_X;
 static int       SC_Y;
 static int       G_STATE;

 Graphics         g; //스크린

 byte [][]MapTile;

 int              NowMapIndex;

 //애니용 코드.
 static byte        ALLFRAME_0;
 static byte        ALLFRAME_1;

 //CURSOR_POS
 byte        CURSORPOS;

 byte         Game_Hour1;

 //치킨 움직임
 byte         chickenMove1;
 byte         chickenMove2;



 // BOX WINDOWS
 public void BoxInside(int Xpos, int Ypos, int T_Width, int T_Height){
  // The lower copy, 17 px down, is drawn first so that the upper copy paints over it.
  TreeBox(Xpos, Ypos+17, T_Width, T_Height);
  DrawLine(Xpos+54, Ypos+22, T_Width-61, 0, 0x77, 0x49, 0x39);
  DrawLine(Xpos+53, Ypos+22, 0, T_Height-28, 0x77, 0x49, 0x39);
  FillRect(Xpos+54, Ypos+23, T_Width-60, T_Height-28, 0xbf, 0x7d, 0x66);
  TreeBox(Xpos, Ypos, T_Width, T_Height);
  DrawLine(Xpos+54, Ypos+5, T_Width-61, 0, 0x77, 0x49, 0x39);
  DrawLine(Xpos+53, Ypos+5, 0, T_Height-28, 0x77, 0x49, 0x39);
  FillRect(Xpos+54, Ypos+6, T_Width-60, T_Height-28, 0xbf, 0x7d, 0x66);
 }


 public void DrawBox_0(int Xpos, int Ypos, int T_Width, int T_Height){
  DrawLine(Xpos-1, Ypos,   0,   T_Height-1, 0x60, 0x60, 0x20);
  DrawLine(Xpos,   Ypos+1, 0,   T_Height-1, 0x60, 0x60, 0x20);

  DrawLine(Xpos, Ypos-1, T_Width-1,   0, 0x60, 0x60, 0x20);
  DrawLine(Xpos+1, Ypos,   T_Width-1,   0, 0x60, 0x60, 0x20);

  FillRect(Xpos, Ypos, T_Width, T_Height, 0x90, 0xae, 0x20);

  // Drawn in the fill colour, so the fill reaches one more pixel along the bottom and right edges
  // past the outline.
  DrawLine(Xpos+1, Ypos+T_Height, T_Width-2,   0, 0x90, 0xae, 0x20);
  DrawLine(Xpos+T_Width, Ypos+1, 0, T_Height-2, 0x90, 0xae, 0x20);

 }


 /**
  * The same shape as DrawBox_0 with the outline and fill colours swapped.
  */
 public void DrawBox_1(int Xpos, int Ypos, int T_Width, int T_Height){
  DrawLine(Xpos-1, Ypos,   0,   T_Height-1, 0x90, 0xae, 0x20);
  DrawLine(Xpos,   Ypos+1, 0,   T_Height-1, 0x90, 0xae, 0x20);

  DrawLine(Xpos, Ypos-1, T_Width-1,   0, 0x90, 0xae, 0x20);
  DrawLine(Xpos+1, Ypos,   T_Width-1,   0, 0x90, 0xae, 0x20);

  FillRect(Xpos, Ypos, T_Width, T_Height, 0x60, 0x60, 0x20);

  DrawLine(Xpos+1, Ypos+T_Height, T_Width-2,   0, 0x60, 0x60, 0x20);
  DrawLine(Xpos+T_Width, Ypos+1, 0, T_Height-2, 0x60, 0x60, 0x20);
 }


 public void DrawBox_2(int Xpos, int Ypos){
  FillRect(Xpos, Ypos, 6, 8, 0x60, 0x60, 0x20);
  FillRect(Xpos-1, Ypos+1, 8, 6, 0x60, 0x60, 0x20);
  FillRect(Xpos, Ypos+1, 6, 6, 0xc0, 0xc0, 0xc0);
  FillRect(Xpos+1, Ypos+2, 5, 5, 0xff, 0xff, 0xff);
 }
 public void DrawBox_3(int Xpos, int Ypos, int Select){
  DrawRect(Xpos, Ypos, 58, 17, 82, 62, 53);
  DrawRect(Xpos+1, Ypos+1, 56, 15, 175, 157, 145);
  FillRect(Xpos+2, Ypos+2, 55, 14, 255, 255, 255);
  // Select 0 puts the image at the left end. Any other value puts it mirrored at the right end.
  if(Select==0){
   DrawImage(Xpos+8, Ypos+16, 648);
  }else{
   DrawImageREV(Xpos+46, Ypos+16, 648);
  }
 }

 /**
  * Each character owns nine frames, starting at 1620 + T_Who*9. Directions 0-3 add ALLFRAME_0 to
  * the frame just after the matching still frame of 4-7. Direction 3 mirrors 2, and 7 mirrors 6.
  * Any other T_Dir draws nothing. Example: T_Who 8, T_Dir 5 gives frame 1623+72 = 1695.
  */
 public void DrawMoveCharacter(int Xpos, int YPos, int T_Who, int T_Dir){
  switch(T_Dir){
   case 0:
    DrawImage(Xpos, YPos, 1627+(T_Who*9)+ALLFRAME_0);
    break;
   case 1:
    DrawImage(Xpos, YPos, 1624+(T_Who*9)+ALLFRAME_0);
    break;
   case 2:
    DrawImage(Xpos, YPos, 1621+(T_Who*9)+ALLFRAME_0);
    break;
   case 3:
    DrawImageREV(Xpos, YPos, 1621+(T_Who*9)+ALLFRAME_0);
    break;
   case 4:
    DrawImage(Xpos, YPos, 1626+(T_Who*9));
    break;
   case 5:
    DrawImage(Xpos, YPos, 1623+(T_Who*9));
    break;
   case 6:
    DrawImage(Xpos, YPos, 1620+(T_Who*9));
    break;
   case 7:
    DrawImageREV(Xpos, YPos, 1620+(T_Who*9));
    break;
  }
 }



 // BACKGROUNDS
 public void DrawBGTile(int X_Max,int Y_Max, int Xpos, int Ypos, int  FileName, int T_Index){
  int    i, k;
  int    T_Xpos, T_Ypos;

  // The map file is reloaded only when the map index changes. The old array is dropped first so it
  // is not held during the load.
  if(NowMapIndex!=FileName){
   MapTile = null;
   NowMapIndex = FileName;
   MAPTILE_LOAD("Map"+FileName);
  }

  // Tiles are 20 px on a grid. MapTile must have at least Y_Max rows of X_Max entries, indexed
  // [row][column].
  for(i=0; i<Y_Max; i++){
   for(k=0; k<X_Max; k++){
    T_Xpos = Xpos + (k*20);
    T_Ypos = Ypos + (i*20);
    // Partly visible tiles still draw: a tile at screen x -19 passes, but one at -20 is skipped.
    // SC_X/SC_Y shift the grid position before this test.
    if(SC_X+T_Xpos>-20 && SC_X+T_Xpos<WIDTH && SC_Y+T_Ypos>-20 && SC_Y+T_Ypos<HEIGHT)
     DrawImage(T_Xpos, T_Ypos, MapTile[i][k]+T_Index);
   }
  }
 }

  public void DrawHouse_1(int Xpos, int Ypos){
  DrawImage(Xpos,    Ypos,    0x0033);
  DrawImage(Xpos,    Ypos+33, 0x0034);
  DrawImage(Xpos+48, Ypos+33, 0x0035);
 }

  public void DrawHouse_2(int Xpos, int Ypos){
  DrawImage(Xpos+22, Ypos,    0x0036);
  DrawImage(Xpos,    Ypos+33, 0x0037);
  DrawImage(Xpos+59, Ypos+33, 0x0038);
 }



  public void DrawHouse_3(int Xpos, int Ypos){
  DrawImage(Xpos,    Ypos,    0x0039);
  DrawImage(Xpos,    Ypos+49, 0x003a);
 }

  public void DrawHouse_4(int Xpos, int Ypos){
  DrawImage(Xpos,    Ypos,    0x003b);
  DrawImage(Xpos,    Ypos+48, 0x003c);
 }
  public void DrawHouse_5(int Xpos, int Ypos){
  DrawImage(Xpos,    Ypos,    0x003d);
  DrawImage(Xpos,    Ypos+47, 0x003e);
 }


 public void HouseOutSide(){
  // Fills rows 267..321 black across the full width.
  g.setColor(0x00, 0x00, 0x00);
  g.fillRect(0, 267, WIDTH, 55);
 }


 public void PlayerHouseBG(){
  T_Size();
  // Interiors use a 12x11 map with tile base 1180, and exteriors a 16-wide map with base 1100.
  // Example: map 24 loads "Map24".
  DrawBGTile(12, 11, -56, -27, 24, 1180);
  for(int i=0; i<3; i++){
   // Two three-tile pieces: x -36, -16, 4 and x 104, 124, 144, on the 20 px tile grid.
   DrawImage((i+4)*20-116, 153, i+1205);
   DrawImage((i+4)*20+24, 153, i+1205);
  }
  DrawImage(-32,  56, 1039);
  DrawImage(-16, 132, 1038);
  DrawImage(51,  1, 1047);
  DrawImage(84, 68, 1004);
  DrawImage(104, 65, 1042);
  DrawImage(132, 55, 1041);
  DrawImage(132,  0, 1040);
  DrawImage(122, 20, 1040);
  DrawImage(106, 125, 1043);
 }


 public void PlayerHouseTable(int Xpos, int Ypos){
  DrawImage(Xpos,    Ypos, 1192);
  DrawImage(Xpos+20, Ypos, 1181);
  DrawImage(Xpos+40, Ypos, 1182);
  for(int i=0; i<3; i++){
   DrawImage(i*20+Xpos, Ypos+20, i+1205);
  }
 }


 public void DrawPlayerSleep(){
  DrawMoveCharacter(-6, 60, 0, 5);
  DrawImage(-16, 73, 1273);
  DrawImage(  4, 73, 1274);
 }


 public void FarmOpenBG(){
  DrawBGTile(16, 15, -96, -74, 32, 1100);

  DrawImage( 43, 107, 153);

  DrawImage( 18, -34, 1354);
  DrawImage( 18, 159, 1354);
  DrawImage( 84, -62, 1353);
  DrawImage(151,  61, 1353);
  DrawImage(119, 141, 1353);
  DrawImage(149, 114, 1353);
  PC_Parameter();
 }



  public void ColumbusHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 34, 1180);


  DrawImage( -19,   5,  391);
  DrawImage( 121,   5,  391);
  DrawImage(  39,  11,  392);
  DrawImage( -17,  55,  395);
  DrawImage(   8,  61,  394);
  DrawImage( 130,  36, 1003);
  DrawImage( 116,  82, 1003);
  DrawImage( 104, 112, 1004);
  DrawImage( 135, 128, 1004);
  DrawImage( 126, 152, 1038);
  DrawImage(  55,  67, 1785);


  PlayerHouseTable(35, 93);
  DrawImage(  56,  95,  393);
  DrawMoveCharacter(55, 108, 0, 4);
  PC_Parameter();
 }

 public void MagicHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 35, 1180);

  for(int i=0; i<4; i++){
   DrawImage(i*18+18, -8, 397);
  }


  DrawImage( -32, 117, 1003);
  DrawImage( 129,  79, 1003);


  DrawImage( -16, 150, 1095);
  DrawImage(  15, 100, 1096);
  DrawImage(  95, 100, 1096);


  DrawImage(  14, 145, 1004);
  DrawImage( 144, 131, 1004);
  DrawImage( 54,  70, 1794);


  PlayerHouseTable(35, 93);
  DrawImage(  47,  92,  396);
  DrawMoveCharacter(55, 108, 0, 4);
  PC_Parameter();
 }

 public void CircusBackBG(){
  DrawBGTile(16, 15, -96, -74, 29, 1100);
  for(int i=0; i<3; i++){
   // Gives x 124, 144, 164, on the same 20 px columns as the tiles drawn below.
   DrawImage((i+11)*20-96, 146, i+1260);
  }
  DrawImage( 124, 166, 1263);
  DrawImage( 144, 166, 1282);
  DrawImage( 164, 166, 1267);
  DrawImage( 124, 186, 1265);
  DrawImage( 144, 186, 1267);
  DrawImage( -25,  21, 1003);
  DrawImage(-72, 30, 1353);
  DrawImage(114, -40, 1353);
  DrawTree(-35, -69);
  DrawTree(138, -48);
  DrawImage( 61,  5, 1360);
  DrawImage( 94, 29, 1360);
  DrawImage(-32, 92, 1360);
  DrawImage(-54, 121, 1097);
  DrawImage(-31, 121, 1098);
  DrawImage( 22, 134, 1097);
  DrawImage( 45, 133, 1364);
  DrawImage( 86, 133, 1098);
  DrawImage( 118, 107, 1097);
  DrawImage( 141, 107, 1098);
  DrawImage( 152, 38, 1097);
  DrawImage( 175, 38, 1098);
  DrawImage( 35, -32, 1354);
  DrawImage( 170, 107, 1354);
  DrawImage( 67, 151, 1354);
 }

 public void AnnaHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 28, 1180);

  DrawImage(-35, 93, 1004);
  DrawImage(83, 63, 1004);
  DrawImage( 146, 128, 1004);
  DrawImage(-15, 50, 1095);
  DrawImage(82, 53, 1095);
  DrawImage(144, 50, 1096);
  DrawImage(-17, 110, 1042);
  DrawImage(126, 151, 1038);
 }


 public void PestalozziHouseBG(){
  // This map is 16 rows tall, so its file must hold 16 rows rather than the 15 used by FarmOpenBG.
  DrawBGTile(16, 16, -96, -74, 27, 1100);
  DrawHouse_2(-35, -14);
  DrawHouse_1(-135, -14);
  DrawHouse_1(145, -14);
  DrawHouse_5(-93, 150);
  DrawHouse_4(67, 150);
  DrawHouse_3(147, 150);
 }

 public void HouseBackBG(){
  DrawBGTile(16, 16, -96, -74, 26, 1100);
  DrawHouse_2(-35, 125);
  DrawHouse_1(-135, 125);
  DrawHouse_1(145, 125);
 }


 public void IzabellaHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 25, 1180);
  DrawImage(49, 13, 1295);
  DrawImage(4, 4, 1294);
  DrawImage(92, 4, 1294);
  DrawImage(-33, 19, 1296);
  DrawImage(142, 19, 1296);
  DrawImage(-15, 43, 1096);
  DrawImage(6, 153, 1096);
  DrawImage(106, 153, 1096);
  DrawImage(-35, 129, 1297);
  DrawImage(142, 86, 1297);
  DrawImage(-34, 151, 1038);
  DrawImage(130, 56, 1039);
  DrawImage(146, 53, 1044);
  PC_Parameter();
  DrawMoveCharacter(55, 73, 8, 5);
  IzabellaTable();
 }

 public void IzabellaTable(){
  DrawImage(24, 93, 1192);
  DrawImage(44, 93, 1251);
  DrawImage(64, 93, 1251);
  DrawImage(84, 93, 1182);

  DrawImage(24, 113, 1205);
  DrawImage(84, 113, 1207);

  DrawImage(24, 91, 1095);
  DrawImage(84, 91, 1095);
 }


 public void SwatchHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 14, 1180);
  DrawImage(-20,   0, 1040);
  DrawImage(-30,  20, 1040);
  DrawImage(-15,  41, 1074);
  DrawImage(-35,  52, 1044);
  DrawImage(-35, 135, 1075);
  DrawImage(-5, 135, 1003);
  DrawImage(108, 95, 1003);
  DrawImage(-15, 113, 1004);
  DrawImage(101, 143, 1004);
  DrawImage( 124, 153, 1205);
  DrawImage( 144, 153, 1207);
 }


 public void SwatchVillageBG(){
  DrawBGTile(16, 16, -96, -74, 13, 1100);
  DrawHouse_4(26, -30);
  FillRect(53, 38, 22, 26, 0x52, 0x24, 0x00);
  DrawTreeLine(-76, 148);
  DrawTreeLine(-28, 64);
  DrawTreeLine( 30, 148);
  DrawTreeLine(109, -14);
  DrawTreeLine(109, 64);
  DrawTreeLine(109, 167);
  DrawImage(-71, 152, 1353);
  DrawImage(-71,  50, 1353);
  DrawImage(-28, -10, 1353);
  DrawImage( -9, -48, 1353);
  DrawImage( 75, 135, 1353);
  DrawImage(151, -29, 1353);
  DrawImage( -9, 38, 1099);
  DrawImage(  9, 160, 1099);
  DrawImage(109, 41, 1099);
  DrawImage(188, 140, 1099);
  DrawImage(  12, 80, 381);
  PC_Parameter();
 }

 public void RobertoHouseBG(){
  T_Size();
  DrawBGTile(12, 11, -56, -27, 15, 1180);
  DrawImage(-10, 20, 1040);
  DrawImage(89,  0, 1040);
  DrawImage(79,  20, 1040);
  DrawImage(-32, 119, 1045);
  DrawImage(-31, 116, 1046);
  DrawImage(-16, 120, 1042);
  DrawImage(-35, 83, 1004);
  DrawImage(103, 60, 1004);
  DrawImage(103, 53, 1044);
  DrawImage(108, 115, 1003);
 }

  public void DrawTreeLine(int Xpos, int Ypos){
  DrawImage(Xpos,   Ypos,   1097);
  DrawImage(Xpos+23, Ypos-1, 1098);
 }



 public void RobertoVillageBG(){
  DrawBGTile(16, 16, -96, -74, 12, 1100);
  DrawHouse_2(5, -12);
  FillRect(52, 59, 24, 26, 0x52, 0x24, 0x00);
  DrawHouse_4(-95, 150);
  DrawTreeLine(-43, 77);
  DrawTreeLine(131, 66);
  DrawTreeLine(62, 141);
  DrawTreeLine(142, 148);
  DrawImage(-15, 169, 1099);
  DrawImage(48, 177, 1099);
  DrawImage(107, 75, 1099);
  DrawImage(85, -29, 1099);
  DrawImage(-86, 52, 1353);
  DrawImage(-50, 107, 1353);
  DrawImage(-33, 27, 1353);
  DrawImage(-30, -50, 1353);
  DrawImage(129, -8, 1353);
  DrawImage(110, 128, 1353);
  DrawImage(192, 112, 1353);
  PC_Parameter();
 }

 public void IRINVillageBG(){
  DrawBGTile(16, 16, -96, -74, 11, 1100);
  DrawHouse_1(7, -12);
  FillRect(32, 58, 24, 26, 0x52, 0x24, 0x00);
  DrawTreeLine(-30, 200);
  DrawTreeLine( 76, 158);
  DrawTreeLine(111, 58);
  DrawImage(-15, 165, 1099);
  DrawImage(88, 77, 1099);
  DrawImage(74, 183, 1099);
  DrawImage(-51, -33, 1353);
  DrawImage(-29, 15, 1353);
  DrawImage(-71, 70, 1353);
  DrawImage(-54, 131, 1353);
  DrawImage(131, -9, 1353);
  DrawImage(184, 115, 1353);
  DrawHouse_5(128, 148);
  PC_Parameter();
 }


 public void PlayerVillageBG(){
  DrawBGTile(16, 16, -96, -74, 0, 1100);
  DrawImage( 0, -28, 50);
  DrawImage( 85, -28, 50);

  DrawHouse_3(27, -34);
  FillRect(52, 36, 24, 26, 0x52, 0x24, 0x00);
  DrawImage(-51, 14, 381);
  DrawTreeLine(-39, 53);
  DrawTreeLine(118, 53);

  DrawImage(-94, -3, 1353);
  DrawImage(-49, -38, 1353);
  DrawImage(-21, 0, 1353);
  DrawImage(102, -27, 1353);
  DrawImage(156, -13, 1353);

  DrawImage(-96, 52, 1099);
  DrawImage(-65, 58, 1099);
  DrawImage(5, 50, 1099);
  DrawImage(90, 52, 1099);
  DrawImage(157, 57, 1099);
  DrawImage(178, 37, 1099);
  DrawImage(191, 52, 1099);

  DrawTreeLine(-69, 133);
  DrawImage(-22, 139, 1099);
  DrawTreeLine(151, 133);
  DrawImage(118, 141, 1099);

  // Animal Draw
  byte T_Size = 0;

  DrawImage(-35, 162-T_Size, 263);
  DrawImage(-15, 162-T_Size, 263);

  DrawImage(-35, 183-T_Size, 164);
  DrawImage(-15, 183-T_Size, 164);

  DrawImage(124, 166-T_Size, 323);
  DrawImage(144, 166-T_Size, 324);
  DrawImage(124, 171-T_Size, 325);
  DrawImage(158, 171-T_Size, 326);

  DrawImage(131, 184-T_Size, 335);
  if(chickenMove1==0){
  DrawImageREV(chickenMove2+129, 175-T_Size, ALLFRAME_1+410);
  }else{
  DrawImage(142-chickenMove2, 175-T_Size, ALLFRAME_1+410);
  }
  if(ALLFRAME_1==0){
   // The post-increment compares the old value, so the counter steps 0..11 and resets on the check
   // after reaching 11. The chicken is drawn at x 129..140 going right and 142..131 going left,
   // and advances only when ALLFRAME_1 is 0.
   if(chickenMove2++>10){
    chickenMove1 ^= 0x01;
    chickenMove2  = 0x00;
   }
  }
  // In state 11 the parameters are drawn only before hour 19. In state 10 they are never drawn,
  // and in every other state always.
  if(this.G_STATE == 11){
   if(Game_Hour1<19)
    PC_Parameter();
  }else if(this.G_STATE != 10){
   PC_Parameter();
  }
 }



 /**
  * Moves the cursor over ten slots: three rows of three (0-2, 3-5, 6-8) plus slot 9, which sits
  * right of 5 and is part of the bottom row's left/right loop. Every move keeps CURSORPOS within
  * 0..9.
  */
 public void NPCMeetKeyOperand(){
  if(LEFT_CHECK()){
   if(CURSORPOS==0)
    CURSORPOS = 2;
   else if(CURSORPOS==3)
    CURSORPOS = 5;
   else if(CURSORPOS==6)
    CURSORPOS = 9;
   else
    CURSORPOS--;
  }else if(RIGHT_CHECK()){
   // Right wraps the top two rows within themselves, but 5 leads to 9, and the bottom row cycles
   // 6, 7, 8, 9, back to 6.
   if(CURSORPOS==2)
    CURSORPOS = 0;
   else if(CURSORPOS==5)
    CURSORPOS = 9;
   else if(CURSORPOS==9)
    CURSORPOS = 6;
   else
    CURSORPOS++;
  }else if(UP_CHECK()){
   // Up wraps row 0 to row 6 (0 to 6, 1 to 7, 2 to 8). 9 goes up to 5 and 8 goes up to 9, so the
   // up and down moves between 5, 9 and 8 undo each other.
   if(CURSORPOS==8)
    CURSORPOS = 9;
   else if(CURSORPOS==9)
    CURSORPOS = 5;
   else if(CURSORPOS<3)
    CURSORPOS += 6;
   else
    CURSORPOS -= 3;
  }else if(DOWN_CHECK()){
   if(CURSORPOS==5)
    CURSORPOS = 9;
   else if(CURSORPOS==9)
    CURSORPOS = 8;
   else if(CURSORPOS>5){
    // Bottom row wraps to the top row (6 to 0, 7 to 1, 8 to 2), the reverse of the up wrap.
    CURSORPOS -= 6;
   }else
    CURSORPOS += 3;
  }
 }
}
