import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
	
	Sound sound = new Sound(this);
	static int WIDTH, HEIGHT, SC_X, SC_Y;
	Graphics g;  boolean SysCloseCheck;  byte SaveSlotIndex;  
	byte SECTION_1;  int ANICOUNT_1, ANICOUNT_2, M_AniCount_2, ANICOUNT_3, StoryCount, M_TalkCount;  boolean[] SaveCheck;  
	static byte ALLFRAME_0;  int[] PublicInt, CartTree;  String[] PublicString3, NPCTEXT;  int[][] TrainTree;  
	
	public void Render_Prologue() { switch(SECTION_1) { //PROLOGUE RENDER
		case 0 :
		g.setColor(0xCEFF6B); g.fillRect(0, HEIGHT-13, WIDTH, 13);
		sound.PlaySound(36, true);
		DrawTitleBG_0(-44, 1); DrawBGTile(16, 11, -96, 8, 21, 1100);
		
		if(TrainTree == null) { TrainTree = new int[7][2]; INT_LOAD(null, TrainTree, "TrainTree"); }
		for(int cnt0=0; cnt0<7; cnt0++) DrawImage(TrainTree[cnt0][0]+PublicInt[cnt0]+(ANICOUNT_1*50), TrainTree[cnt0][1], 1353);
		DrawTrain();  //TRAIN
		
		if(ANICOUNT_2 < 20 || M_AniCount_2 > 41) { g.setClip(SC_X+95, 73-ALLFRAME_0+SC_Y, 20, 20); //PLAYER
		DrawMoveCharacter(95, 73-ALLFRAME_0, 0, 5); g.setClip(0, 0, WIDTH, HEIGHT); }
		
		DrawImage(61, 77-ALLFRAME_0, 1412);
		DrawTree((ANICOUNT_1*50)-120, 110+PublicInt[7]); //TREE
		
		ANICOUNT_1++; if(ANICOUNT_1 > 12) { ANICOUNT_1=0; for(int cnt0=0; cnt0<7; cnt0++) PublicInt[cnt0] = Rand(-100, 0); PublicInt[7] = Rand(0, 20); }
		
		if(ANICOUNT_2 < 30) { //START DELAY
		ANICOUNT_2++;  if(ANICOUNT_2 == 30) KEYRESET(); } //KEY CHECK
		
		else {
		if(PublicInt[11] == 0) {
			if(M_AniCount_2 < 17)  DrawNPCText((M_AniCount_2 % 2)*8, 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
			else  DrawNPCText(8-(M_AniCount_2 % 2)*8, 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
			if(OK_CHECK() && TalkCount()) { //KEY CHECK
				if(M_AniCount_2 == 5) M_AniCount_2 = 9;  //MOVE 01
				else if(M_AniCount_2 == 15) M_AniCount_2 = 17;  //MOVE 02
				else if(M_AniCount_2 == 38) M_AniCount_2 = 40;  //MOVE 03
				if(M_AniCount_2 == 17) PublicInt[11] = 1;  else if(M_AniCount_2 == 42) PublicInt[11] = 2;
				TextLoading(NPCTEXT, M_AniCount_2); } }
		
		else if(PublicInt[11] == 1) { DrawStory(13, 17); if(StoryCount == -100) { StoryCount = 0;  PublicInt[11] = 0;  M_AniCount_2 = 30;
				TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET(); } } //KEY & SCREEN RESET
		
		else { DrawStory(17, 42);  if(StoryCount == -100) { StoryCount = 0;
				PublicInt = null;  PublicInt = new int[10];  ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0;  //VALUE RESET
				SECTION_1 = 1;  M_AniCount_2 = 59;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET(); IMAGE_NULL(); } } } //KEY & SCREEN RESET
		
		if(CLEAR_CHECK()) { StoryCount = 0;  TrainTree = null;  PublicInt = null;  PublicInt = new int[10];  ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0; 
		SECTION_1 = 1;  M_TalkCount = 0;  M_AniCount_2 = 59;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET();  IMAGE_NULL(); } //VALUE RESET
		break;
		
		case 1 :
		g.setColor(0xCEFF6B); g.fillRect(0, HEIGHT-13, WIDTH, 13);
		DrawTitleBG_0(-44, 1); DrawBGTile(16, 11, -96, 8, 22, 1100);
		DrawImage(-29, -27, 1353);  DrawImage(7, -27, 1353);  DrawImage(126, -27, 1353);
		DrawImage(-82, -27, 1353);  DrawImage(194, -27, 1353); 
		for(int cnt0=0; cnt0<12; cnt0++) DrawImage((20*cnt0)-56, 47, 1368);  DrawImage(32, 4, 1372);
		DrawImage(96, 42, 1373);  DrawImage(-20, 62, 1374);  DrawImage(63, 62, 1375); 
		DrawImage(88, 75, 1353);
		DrawTree(-62, 35);  DrawTree(138, 35); //TREE
		DrawImage(-20, 64, 1371);  DrawImage(129, 64, 1371);
		
		if(ANICOUNT_1 < 7) { //CART ARRIVING
		sound.PlaySound(37, true);
		DrawMoveCharacter(55, 99, 0, 5); //PLAYER
		DrawCart(136-(ANICOUNT_1*20), 112, ALLFRAME_0, 0, 0); } //CART
		
		else if(ANICOUNT_1 < 10) { //CART STOPPED
		if(ANICOUNT_1 == 7) sound.PlaySound(41, false);
		DrawMoveCharacter(55, 99, 0, 5);  DrawCart(-4, 112, 0, 1, 0);
		if(ANICOUNT_1 < 9) ANICOUNT_1++; }
		
		else if(ANICOUNT_1 > 10) {
			if(ANICOUNT_2 == 0) { if(ANICOUNT_1 < 14) DrawMoveCharacter(55, 99+((ANICOUNT_1-11)*4), 0, 5); //PLAYER
			else DrawImage(47, 113, 1411);  DrawCart(-4, 112, 0, 1, 0);}
			else { sound.PlaySound(37, true);  DrawImage(47-(ANICOUNT_2*20), 113, 1411);  DrawCart(-4-(ANICOUNT_2*20), 112, ALLFRAME_0, 0, 0); } }
		
		DrawTree(-84, 123); DrawTree(117, 120);  //TREE
		DrawImage(73, 192, 1354);
		
		if(ANICOUNT_1 == 9) { DrawNPCText((M_AniCount_2 % 2)*6, 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
		DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
		if(OK_CHECK() && TalkCount()) { //KEY CHECK
			if(M_AniCount_2 == 64) M_AniCount_2 = 65;  //MOVE 01
			if(M_AniCount_2 == 65) ANICOUNT_1 = 11;  //MOVE 02
			TextLoading(NPCTEXT, M_AniCount_2); } }
		
		if(ANICOUNT_1 < 7) { ANICOUNT_1++;  if(ANICOUNT_1 == 7) KEYRESET(); } //KEY CHECK
		if(ANICOUNT_1 > 10) {
			if(ANICOUNT_1 < 14) ANICOUNT_1++;
			else { //CART LEAVING
			if(++ANICOUNT_2 == 9) { PublicInt = null;  PublicInt = new int[20];
			for(int cnt0=0; cnt0<10; cnt0++) PublicInt[cnt0] = CartTree[cnt0]; //INDEX RESET
			ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0; SECTION_1 = 2;  M_AniCount_2 = 65;  TextLoading(NPCTEXT, M_AniCount_2); //VALUE RESET
			KEYRESET(); IMAGE_NULL(); } } } //KEY & SCREEN RESET
		
		if(CLEAR_CHECK()) { PublicInt = null;  PublicInt = new int[20]; //INDEX RESET
		for(int cnt0=0; cnt0<10; cnt0++) PublicInt[cnt0] = CartTree[cnt0];
		ANICOUNT_1=0; ANICOUNT_2=0;  ANICOUNT_3=0;  SECTION_1 = 2;  M_TalkCount = 0;  M_AniCount_2 = 65;
		TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET(); IMAGE_NULL(); } //VALUE INIT
		break;
		
		case 2 :
		g.setColor(0xCEFF6B); g.fillRect(0, HEIGHT-13, WIDTH, 13);
		DrawTitleBG_0(-44-(ANICOUNT_2*2), 0); DrawBGTile(16, 10, -96, 43, 23, 1100); //SCROLL BG
		for(int cnt0=0; cnt0<5; cnt0++) DrawImage(PublicInt[cnt0], 11, 1353);  DrawImage(54, 83, 1411);
		DrawCart(3, 82, ALLFRAME_0, 0, 0); //CART
		DrawTree(PublicInt[5], 123);  DrawTree(PublicInt[6], 120); //TREE
		DrawImage(PublicInt[7], 192, 1354);
		DrawTree(PublicInt[8], 123);  DrawTree(PublicInt[9], 120);  //TREE
		
		for(int cnt0=0; cnt0<10; cnt0++) { PublicInt[cnt0] += 10; //SCROLL OBJECTS
		if(cnt0 > 4) { if(PublicInt[cnt0] > WIDTH) PublicInt[cnt0] = CartTree[cnt0]-300; } //BG TREE RESET
		else if(ANICOUNT_2 == 0 && PublicInt[cnt0] > WIDTH) PublicInt[cnt0] = CartTree[cnt0]-300; } //RESET
		
		if(ANICOUNT_1 >= 5 && ANICOUNT_2 == 0) { DrawNPCText((M_AniCount_2 % 2)*6, 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
		DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
		if(OK_CHECK() && TalkCount()) { //KEY CHECK
			if(M_AniCount_2 == 73) ANICOUNT_2 = 1;  //MOVE 01
			TextLoading(NPCTEXT, M_AniCount_2); } } //NEXT_MOVE
		
		if(ANICOUNT_1 > 10) DrawStory(21, 73);
		if(ANICOUNT_1 < 5 || ANICOUNT_2 == 25) ANICOUNT_1++;
		if(ANICOUNT_2 != 0) { if(++ANICOUNT_2 > 25) ANICOUNT_2 = 25; //NEXT_MOVE
		sound.PlaySound(6, true); }
		else sound.PlaySound(37, true);
		
		if(StoryCount == -100) { StoryCount = 0; PublicInt = null; PublicInt = new int[20]; ANICOUNT_1 = 0; ANICOUNT_2 = 0; ANICOUNT_3 = 0; SECTION_1 = 3;//INIT	
		M_AniCount_2 = 95;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET(); IMAGE_NULL(); }
		
		if(CLEAR_CHECK()) { StoryCount = 0; PublicInt = null;  PublicInt = new int[20]; ANICOUNT_1 = 0; ANICOUNT_2 = 0; ANICOUNT_3 = 0;  //VALUE RESET
		SECTION_1 = 3;  M_TalkCount = 0;  M_AniCount_2 = 95;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET(); IMAGE_NULL(); }
		break;
		
		case 3 : //VILLAGE
		g.setColor(0xCAF86F); g.fillRect(0, 0, WIDTH, 12);  g.setColor(0xCEFF6B); g.fillRect(0, HEIGHT-13, WIDTH, 13);
		sound.PlaySound(30, true);
		PlayerVillageBG(); //VILLAGE BACKGROUND
		
		if(ANICOUNT_1 < 55) DrawMoveCharacter(54, 53, 2, 5);
		else if(ANICOUNT_1 < 60) DrawMoveCharacter(54, 53-(3*(ANICOUNT_1-55)), 2, 0);
		
		if(ANICOUNT_1 < 11) { DrawImage(54+220-(20*ANICOUNT_1), 83, 1411);
		DrawCart(3+220-(20*ANICOUNT_1), 82, ALLFRAME_0, 0, 0); } //CART
		else if(ANICOUNT_1 < 15) { DrawImage(54, 83, 1411);  DrawCart(3, 82, 0, 1, 0); }
		else if(ANICOUNT_1 < 17) { DrawMoveCharacter(54, 73-(2*(ANICOUNT_1-15)), 0, 0); DrawCart(3, 82, 0, 1, 0); } //PLAYER
		else if(ANICOUNT_1 < 30) { DrawMoveCharacter(54, 69, 0, 4);  DrawCart(3-(20*(ANICOUNT_1-17)), 82, ALLFRAME_0, 0, 0); } //CART
		
		else if(ANICOUNT_1 < 40) { DrawMoveCharacter(201-(7*(ANICOUNT_1-30)), 72, 1, 2);
		DrawMoveCharacter(211-(7*(ANICOUNT_1-30)), 82, 15, 2); }
		else if(ANICOUNT_1 < 46) { DrawMoveCharacter(131, 72, 1, 6); DrawMoveCharacter(141, 82, 15, 6); }
		else if(ANICOUNT_1 < 50) { DrawMoveCharacter(131-(13*(ANICOUNT_1-46)), 72, 1, 2);
		DrawMoveCharacter(141-(17*(ANICOUNT_1-46)), 82, 15, 2); }
		else { DrawMoveCharacter(79, 72, 1, 6);  DrawMoveCharacter(73, 82, 15, 4); }
		
		if(ANICOUNT_1 >= 30) { if(ANICOUNT_1 < 60) DrawMoveCharacter(54, 69, 0, 4);  //PLAYER
		else DrawMoveCharacter(54, 69, 0, 7); }
		
		if(ANICOUNT_1 == 45 || ANICOUNT_1 == 54 || ANICOUNT_1 == 60) { //TALK STOPS
		byte[] values = {};  //TEXT INDEX (DATA)
		DrawNPCText((values[M_AniCount_2-95]), 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
		DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
		if(OK_CHECK() && TalkCount()) { //KEY CHECK
			if(M_AniCount_2 == 97) ANICOUNT_1 = 46;  //MOVE 01
			else if(M_AniCount_2 == 103) ANICOUNT_1 = 56;  //MOVE 02
			else if(M_AniCount_2 == 117) { g.setColor(0, 0, 0);
				g.fillRect(0, 0, WIDTH, HEIGHT); PublicInt = null;  PublicInt = new int[20];  ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0;  
				SECTION_1 = 4;  KEYRESET();  IMAGE_NULL(); } //INIT
			TextLoading(NPCTEXT, M_AniCount_2); } } //NEXT_MOVE
		else { ANICOUNT_1++;  if(ANICOUNT_1 == 45 || ANICOUNT_1 == 54 || ANICOUNT_1 == 60) KEYRESET(); } //KEY CHECK
		if(CLEAR_CHECK()) {  PublicInt = null;  PublicInt = new int[20];  ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0; 
		SECTION_1 = 4;  M_TalkCount = 0;  M_AniCount_2 = 117;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET();  IMAGE_NULL(); } //VALUE RESET
		break;
		
		case 4 : //HOUSE (ENTER)
		sound.PlaySound(30, true);  g.setColor(0);  g.fillRect(0, HEIGHT-13, WIDTH, 13);
		PlayerHouseBG();  //HOUSE INNER
		DrawMoveCharacter(43, 85, 2, 5); DrawMoveCharacter(70, 85, 0, 5);
		PlayerHouseTable(35, 105);  DrawImage(67, 102, 1044);  DrawImage(50, 107, 1045); //TABLE
		
		if(ANICOUNT_1 < 7) { DrawImage(51, 104, 1046);
		DrawMoveCharacter(43, 115, 15, 4); DrawMoveCharacter(70, 115, 1, 4); }
		
		else if(ANICOUNT_1 < 9) { DrawMoveCharacter(43, 115, 15, 5); DrawMoveCharacter(70, 115, 1, 5); }
		else { DrawMoveCharacter(43, 115+(5*(ANICOUNT_1-8)), 15, 1);
		DrawMoveCharacter(70, 115+(5*(ANICOUNT_1-8)), 1, 1); HouseOutSide(); } //DOOR OUT
		
		if(ANICOUNT_1 == 5) { byte[] values = {};  //TEXT INDEX (DATA)
		DrawNPCText((values[M_AniCount_2-117]), 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
		DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
		if(OK_CHECK() && TalkCount()) { //KEY CHECK
			if(M_AniCount_2 == 118) M_AniCount_2 = 120;  //MOVE 01
			else if(M_AniCount_2 == 121) M_AniCount_2 = 123;  //MOVE 02
			else if(M_AniCount_2 == 130) M_AniCount_2 = 132;  //MOVE 03
			if(M_AniCount_2 == 133) ANICOUNT_1 = 6;
			TextLoading(NPCTEXT, M_AniCount_2); } } //NEXT_MOVE
		
		else if(ANICOUNT_1 == 6) { DrawStory(14, 133);  if(StoryCount == -100) { StoryCount = 0; 
		ANICOUNT_1 = 7; } }
		
		else { ANICOUNT_1++;  if(ANICOUNT_1 == 5) { KEYRESET(); } //KEY CHECK
		else if(ANICOUNT_1 > 25) { g.setColor(0,0,0);
		g.fillRect(0, 0, WIDTH, HEIGHT); PublicInt = null; PublicInt = new int[20]; ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0; //INIT
		SECTION_1 = 5;  M_AniCount_2 = 147;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET();  IMAGE_NULL(); } } //KEY & SCREEN RESET
		
		if(CLEAR_CHECK()) { PublicInt = null;  PublicInt = new int[20];  ANICOUNT_1=0;  ANICOUNT_2=0;  ANICOUNT_3=0; //INIT
		SECTION_1 = 5;  M_TalkCount = 0;  M_AniCount_2 = 147;  TextLoading(NPCTEXT, M_AniCount_2);  KEYRESET();  IMAGE_NULL(); }  //INIT
		break;
		
		case 5 : //HOUSE (INSIDE)
		sound.PlaySound(30, true);  PlayerHouseBG();
		if(ANICOUNT_1 < 17) {DrawMoveCharacter(43, 195-(8*ANICOUNT_1), 0, 0); DrawMoveCharacter(70, 195-(8*ANICOUNT_1), 2, 0); HouseOutSide(); } //DOOR IN
		else if(ANICOUNT_1 < 18) { DrawMoveCharacter(43, 67, 0, 4); DrawMoveCharacter(70, 67, 2, 4); }
		else if(ANICOUNT_1 < 19) { DrawMoveCharacter(43, 67, 0, 4); DrawMoveCharacter(70, 67, 2, 6); }
		else if(ANICOUNT_1 < 20) { DrawMoveCharacter(43, 67, 0, 6); DrawMoveCharacter(70, 67, 2, 6); }
		
		else if(ANICOUNT_1 < 22) { DrawMoveCharacter(43, 67, 0, 7); DrawMoveCharacter(70, 67, 2, 6); }
		else if(ANICOUNT_1 < 23) { DrawMoveCharacter(43, 67, 0, 7);
		DrawMoveCharacter(70, 67, 2, 5); }
		
		else if(ANICOUNT_1 < 45) { if(ANICOUNT_1 > 25) DrawMoveCharacter(43, 67, 0, 5);
		else DrawMoveCharacter(43, 67, 0, 7);
		DrawMoveCharacter(70, 67+(8*(ANICOUNT_1-23)), 2, 1); HouseOutSide(); } //DOOR OUT
		
		else if(ANICOUNT_1 < 46) DrawMoveCharacter(43, 67, 0, 6); //STOP
		else if(ANICOUNT_1 < 50) DrawMoveCharacter(43-(4*(ANICOUNT_1-46)), 67, 0, 2); //WALK
		else if(ANICOUNT_1 < 54) DrawMoveCharacter(27, 67, 0, 6); //STOP
		else DrawPlayerSleep(); //SLEEP
		
		if(ANICOUNT_1 == 21) { DrawNPCText((M_AniCount_2 % 2)*2, 0, PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);  
		DrawImage(170+ALLFRAME_0, 195, 711);  //DIALOG BOX
		if(OK_CHECK() && TalkCount()) { //KEY CHECK
			if(M_AniCount_2 == 158) ANICOUNT_1 = 22; //LAST_MOVE
			TextLoading(NPCTEXT, M_AniCount_2); } } //NEXT_MOVE
		
		else if(ANICOUNT_1 == 56) { DrawStory(8, 158);  if(StoryCount == -100) {
		g.setColor(0, 0, 0); g.fillRect(0, 0, WIDTH, HEIGHT);  StoryCount = 0; M_AniCount_2 = 0; PublicInt = null; ANICOUNT_1 = 0; //VALUE RESET
		ANICOUNT_2 = 0; ANICOUNT_3 = 0; SECTION_1 = 0;  KEYRESET();  IMAGE_NULL(); INIT_MISSIONANI(); //LOAD INIT
		SysCloseCheck = true; SaveCheck[SaveSlotIndex] = true;  SAVE_RMS(1); } } //PROLOGUE END
		
		else { ANICOUNT_1++;  if(ANICOUNT_1 == 21 || ANICOUNT_1 == 56) KEYRESET(); } //KEY CHECK
		if(CLEAR_CHECK()) { StoryCount = 0;  M_AniCount_2 = 0;  M_TalkCount = 0;  PublicInt = null;  ANICOUNT_1 = 0; //VALUE RESET
		ANICOUNT_2 = 0;  ANICOUNT_3 = 0;  SECTION_1 = 0;  KEYRESET();  IMAGE_NULL(); INIT_MISSIONANI(); //LOAD INIT
		SysCloseCheck = true; SaveCheck[SaveSlotIndex] = true;  SAVE_RMS(1); } //PROLOGUE END
		break;
		
		default:
		break; }
		
		ObjectImage(WIDTH -30, HEIGHT-17,2);
	}
}
