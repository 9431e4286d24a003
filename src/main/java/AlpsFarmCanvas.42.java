import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All screen state lives in these fields and is shared between scenes. SECTION_1 and SECTION_2
 * pick the scene and its step, ANICOUNT_1 to 3 serve both as call counters and as sub-states, and
 * PublicInt is scratch space that each scene allocates and lays out for itself.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable{
	static int SC_X, SC_Y, WIDTH, HEIGHT;
	static byte ALLFRAME_0;
	CDomain C_Domain;
	Sound sound = new Sound(this);
	Graphics g;
	Image[] NUMIMG_0, NUMIMG_2;
	boolean[] Keypress_Num = new boolean[10];
	boolean[] MiniDayCheck;
	boolean[][] MISSION;
	String[] SubMissionName = new String[12], NPCTEXT_1, FoodName, CheeseName, ItemName;
	byte[] FoodTool, PublicByte_1, MissionIndex, FestivalCount, ToolStep, ToolHP, SubMissionCheck;
	byte[][] SM_Index, FoodNeedNum, FoodMaterial, FoodParameter, CheeseNeedNum, CheeseMaterial, CheeseParameter;
	byte[][][] UserTool;
	int[] FoodMakePoint, PlayerMaterials, PlayerItem, PlayerFruit, PlayerMeat, Cash_Price, CheesePrice, PublicInt;
	int[][] C_XYPOS;
	int ANICOUNT_1, ANICOUNT_2, ANICOUNT_3, ShopCount_1, ShopCount_2, M_AniCount_1, M_AniCount_3, FoodGameCount;
	int PlayerHP, PlayerFood, PlayerStress, PlayerGold, FoodLevel, FoodPoint;
	String PublicString1, PublicString4[];
	byte SaveSlotIndex, CashD_DAY, Game_Day, Game_Month, Game_Hour1, D_Day, TEXTANI, NpcCount_10, PatternCount_1;
	byte SECTION_1, SECTION_2,POPUPOPEN, CURSORPOS, FlyAniCount, FoodGameState, GameOverState, SCROLLCURSOR_1, SCROLLCURSOR_2, MaxLineNum_1;
	boolean SysCloseCheck, Keypress_SAND, Keypress_STAR, Keypress_OK, Ok_ClearCheck, WareHouseCheck,FarmPopupCheck;
	boolean FestivalCheck, MissionView, TIMESTOP;

	/**
	 * Runs one call of the house scenes: SECTION_1 0 is the room, 1 the bed, 2 the shop, 3 the box
	 * and 4 cheese. Each exit path resets the counters it used and clears SysCloseCheck.
	 */
	public void PlayerHouse(){
		if(!FestivalCheck)PlayerHouseBG();
		else{
			VillagePlace_2_BG(false);
			VillagePlace_3_BG();
		}
		PC_Parameter();
		switch(SECTION_1){
			//////////////////////////////////////////////////////////ＰＣが行くのでの 自室 //HOME
			case 0 :
				if(SECTION_2 == 0){
					if(ANICOUNT_1 > 1){
						sound.PlaySound(53,true);
						DrawImage(56,83,1004);
						DrawMoveCharacter(56,71,0,5);
						DrawImage(77+ALLFRAME_0,64-ALLFRAME_0,1065);
						DrawImage(71+ALLFRAME_0,56-(ALLFRAME_0*3),1965);
						DrawImage(81+(ALLFRAME_0*3),52,1966);
						PlayerHouseTable(35,105);
						DrawImage(67,102,1044);
						DrawImage(50,107,1045);
						DrawImage(51,104,1046);
						if(ANICOUNT_1 > 15){
							PopUpBg_0(-12,50,150,80,1);
							g.setColor(82, 62, 53);
							DrawStr(0,64,63,"* 休息结果 *");
							for(int i = 0 ; i < 2 ; i++) BY_BoxUi(2,87+(i*18),123,14,3);
							DrawImage(10,87,642);
							DrawImage(10,105,644);
							DrawImage(52,89,1048);
							DrawImage(43,106,1050);
							DrawNum(NUMIMG_2,30,SC_X+103,SC_Y+90,-1);
							DrawNum(NUMIMG_2,30,SC_X+103,SC_Y+108,-1);
							DrawImage(113,90,1051);
							DrawImage(113,108,1052);
						}
						// Rest ends after 26 calls, and only then are the time and stats applied.
						if(++ANICOUNT_1 > 25){
							ANICOUNT_1 = 0;
							MidnightCheck(20);
							PlayerState(0,30,0,-90);
							SysCloseCheck = false;
							sound.StopSound();
							KEYRESET();
						}
					}
					else{
						// Menu keys are taken only with no popup, no rest prompt or animation, and
						// the hour not 24. At hour 24 SleepText() replaces the menu.
						if(POPUPOPEN == 0 && ANICOUNT_1 == 0 && Game_Hour1 != 24)HouseKeyOperand(true);
						PlayerHouseMenu();
						ObjectImage(WIDTH-30,HEIGHT-13,84);
						ObjectImage((WIDTH-46)/2,HEIGHT-13,1932);
						ObjectImage(3,HEIGHT-13,1011);
						if(ANICOUNT_1 == 1){
							// ShopCount_1 toggles between 0 (yes) and 1 (no). It is reset after
							// every answer, so each prompt opens on yes.
							if(LEFT_CHECK() || RIGHT_CHECK()){ShopCount_1 ^= 1;sound.PlaySound(38,false);}
							PopUpBg_0(-2,43,130,80,1);
							g.setColor(82, 62, 53);
							DrawStr(0,64,65,"要休息吗？");
							ChoiceInfo(25,99,ShopCount_1);
							if(OK_CHECK()){
								// Yes starts the rest animation at 2, and SysCloseCheck stays true
								// until it ends.
								if(ShopCount_1 == 0){
									ANICOUNT_1 = 2;
									SysCloseCheck = true;
								}
								else{
									sound.PlaySound(3,false);
									ANICOUNT_1 = 0;
								}
								ShopCount_1 = 0;
							}
							else if(CLEAR_CHECK()){
								ANICOUNT_1 = 0;
								ShopCount_1 = 0;
							}
						}
						else if(Game_Hour1 == 24)SleepText();
						else{
							DRAWPOPUP();
							if(POPUPOPEN == 0){
								DrawMenuImage();
								if(!ParameterCheck()){
									if(OK_CHECK()){
										if(CURSORPOS == 4){
											VariableReset(7);
											VariableReset(8);
											CURSORPOS = 0;
										}
										else{
											VariableReset(7);
											SysCloseCheck = true;
											sound.PlaySound(3,false);
										}
									}
									else if(Keypress_SAND){
										Keypress_SAND = false;
										sound.StopSound();
										WareHouseCheck = true;
										SECTION_2 = 1;
										// The menu cursor is kept in FlyAniCount while the
										// warehouse is open.
										FlyAniCount = CURSORPOS;
										VariableReset(6);
									}
									else if(Keypress_Num[0]){
										Keypress_Num[0] = false;
										ANICOUNT_1 = 1;
									}
									else if(CLEAR_CHECK()){
										VariableReset(7);
										VariableReset(8);
										CURSORPOS = 0;
									}
								}
							}
						}
					}
				}
				else WareHouseView();
			break;
			
			//////////////////////////////////////////////////////////ＰＣが行くのでの 公用ベット //SLEEP
			case 1 :
				switch(SECTION_2){
					case 0:
						DrawPlayerSleep();
						if(LEFT_CHECK() || RIGHT_CHECK()){ShopCount_1 ^= 1;sound.PlaySound(38,false);}
						PopUpBg_0(-2,23,130,100,1);
						DrawBoxBg_0(17,33,0);
						DrawImage(43,35,73);
						// This test also decides where the choices go below; both must stay the
						// same so the strip and the choices line up.
						if(MissionIndex[SaveSlotIndex] < 20 && D_Day <= 2 && CashD_DAY < 20){
								FillRect(2,102,123,16,144,174,32);
								g.setColor(82, 62, 53);
								DrawStr(0,64,59,"现在睡觉吗？");
						}
						else{
								g.setColor(82, 62, 53);
							DrawStr(0,64,65,"现在睡觉吗？");
						}
						
						if(MissionIndex[SaveSlotIndex] < 20 && D_Day <= 2 && CashD_DAY < 20)ChoiceInfo(25,80,ShopCount_1);
						else ChoiceInfo(25,99,ShopCount_1);
						if(OK_CHECK()){
							if(ShopCount_1 == 0){
								TIMESTOP = false;
								SECTION_2 = 1;
								sound.PlaySound(34,false);
							}
							else {
								Ok_ClearCheck = true;
								sound.PlaySound(3,false);
							}
							ShopCount_1 = 0;
						}
						else if(CLEAR_CHECK()) Ok_ClearCheck = true;
						// No or back set Ok_ClearCheck. Once OK_CLEAR() is true the prompt closes
						// back to the room.
						if(OK_CLEAR()){
							SECTION_1 = 0;
							SECTION_2 = 0;
							ShopCount_1 = 0;
							SysCloseCheck = false;
						}
					break;
					
					case 1:
						// Scene timeline: the sleeping pose shows until 24, the player then gets
						// up, and 37 ends the scene.
						if(ANICOUNT_1 < 25)DrawPlayerSleep();
						else if(ANICOUNT_1 < 27)DrawMoveCharacter(34, 65, 0, 5);
						else if(ANICOUNT_1 < 30) DrawImage(33, 65, 1063);
						else DrawMoveCharacter(34, 65, 0, 5);
						if(ANICOUNT_1 > 26)DrawImage(54, 60-ALLFRAME_0, 1066);
						if(ANICOUNT_1 < 13){
							if(ANICOUNT_1%7 > 0)DrawImage(16, 59, 383);
							if(ANICOUNT_1%7 > 1)DrawImage(23, 51, 383);
							if(ANICOUNT_1%7 > 2)DrawImage(25, 43, 383);
						}
						if(ANICOUNT_1 > 3 && ANICOUNT_1 < 23){
							// Bars grow from the top and bottom by HEIGHT/10 per step, using
							// integer division. With HEIGHT 208 a step is 20 px, so five steps
							// leave 8 px open and later steps overlap.
							int T_Half = HEIGHT/2;
							T_Half = T_Half/5;
							T_Half = T_Half * ANICOUNT_2;
							g.setColor(0,0,0);
							g.fillRect(0,0,WIDTH,T_Half);
							g.fillRect(0,HEIGHT-T_Half,WIDTH,T_Half);
							if(ANICOUNT_1 < 13)ANICOUNT_2 ++;
							else ANICOUNT_2 --;
						}
						// Frame 12 is the darkest point. When a mission is cleared, the stats are
						// refilled and a 32 step effect plays while ANICOUNT_3 counts, with its
						// images repeating every 8 steps.
						if(ANICOUNT_1 == 12){
							if(ANICOUNT_3 == 0 && MissionIndex[SaveSlotIndex] < 20 &&  MissionClearCheck())ANICOUNT_3 = 1;
							if(ANICOUNT_3 != 0){
								PlayerHP = 100;
								PlayerFood = 100;
								PlayerStress = 0;
								DrawImage(91, 37, 1969);
								if(ANICOUNT_3 == 1 || ANICOUNT_3 == 9 || ANICOUNT_3 == 17 || ANICOUNT_3 == 25)DrawImage(91, 45, 1970);
								else if(ANICOUNT_3 == 2 || ANICOUNT_3 == 10 || ANICOUNT_3 == 18 || ANICOUNT_3 == 26)DrawImage(75, 43, 1971);
								else if(ANICOUNT_3 == 3 || ANICOUNT_3 == 11 || ANICOUNT_3 == 19 || ANICOUNT_3 == 27)DrawImage(70, 49, 1972);
								else if(ANICOUNT_3 == 4 || ANICOUNT_3 == 12 || ANICOUNT_3 == 20 || ANICOUNT_3 == 28)DrawImage(61, 62, 1972);
								else if(ANICOUNT_3 == 5 || ANICOUNT_3 == 13 || ANICOUNT_3 == 21 || ANICOUNT_3 == 29)DrawImage(51, 66, 1970);
								else if(ANICOUNT_3 == 6 || ANICOUNT_3 == 14 || ANICOUNT_3 == 22 || ANICOUNT_3 == 30)DrawImage(39, 57, 1971);
								else if(ANICOUNT_3 == 7 || ANICOUNT_3 == 15 || ANICOUNT_3 == 23 || ANICOUNT_3 == 31)DrawImage(25, 65, 1972);
								else if(ANICOUNT_3 == 8 || ANICOUNT_3 == 16 || ANICOUNT_3 == 24 || ANICOUNT_3 == 32)DrawImage(14, 71, 1972);
								ANICOUNT_3++;
								if(ANICOUNT_3 == 35){
									ANICOUNT_3 = 0;
									ANICOUNT_2 = 8;
								}
								else break;
							}
						}
						// SleepOperand(0) runs once, on the call that moves the counter from 11 to
						// 12, before the mission check sees frame 12.
						if(++ANICOUNT_1 == 12)SleepOperand(0);
						else if(ANICOUNT_1 == 37){
							sound.StopSound();
							ANICOUNT_1 = 0;
							ANICOUNT_2 = 0;
							ANICOUNT_3 = 0;
							SECTION_1 = 0;
							SECTION_2 = 0;
							ShopCount_1 = 0;
							// Tool slot 4 is refilled to the value of its current step.
							ToolHP[4] = UserTool[4][ToolStep[4]][0];
							SysCloseCheck = false;
							PatternCount_1 = 0;
							FarmPopupCheck = false;
							
							MiniDayCheck[0] = false;
							MiniDayCheck[1] = false;
							// NpcCount_10 2 becomes 1 and 3 becomes 0; other values are kept.
							if(NpcCount_10 == 2){
								NpcCount_10 = 1;
							}
							else if(NpcCount_10 == 3){
								NpcCount_10 = 0;
							}
								
							KEYRESET();
							// Mission indices 6 to 19 are checked against the date from
							// M_Day_Return. On that day, if the mission is not cleared, a popup
							// opens, three popup ids per mission: index 8 opens 43 + 2*3 = 49.
							if(MissionIndex[SaveSlotIndex] < 20 && MissionIndex[SaveSlotIndex] >= 6){
								if(Game_Month == M_Day_Return(0) && Game_Day == M_Day_Return(1) && !MissionClearCheck()){
								POPUPOPEN = (byte) (43+((MissionIndex[SaveSlotIndex]-6)*3));
								MissionView = false;
								}
								D_DayOperand();
							}
						}
					break;

					case 2 :
						// ANICOUNT_2 0 or 1 picks the left or right button, 56 px apart. This step
						// only draws.
						switch(ANICOUNT_1){
						case 1 :
							PopUpBg_0(-17,13,160,145,1);
							g.setColor(82, 62, 53);
								DrawStr(0, 64, 25, "D-Day 增加5天 : "+Cash_Price[9]+"元 *");
							String[] T_Text = new String[5];	
							T_Text[0] = "(只增加现在的";
							T_Text[1] = "任务D-Day以后";
							T_Text[2] = "进行的故事";
							T_Text[3] = "情节上跟时间";
							T_Text[4] = "观念无关。)";
							
							PopUpString(T_Text,64,46);
							BY_BoxUi(17,136,40,13,0);
							BY_BoxUi(73,136,40,13,0);
							BY_BoxUi(17+(ANICOUNT_2*56),136,40,13,1);
							BoxOutSide(17+(ANICOUNT_2*56),136,40,13,82, 62, 53);
							DrawImage(24,138,1007);
							DrawImage(44,140,2024);
							DrawImage(84,139,984);
						break;
						case 2 :
							PopUpBg_0(-2,48,130,50,0);
						break;
						}
					break;
				}
				
			break;
			///////////////////////////////////////////////////////////////////かつか店//SHOP
			case 2 :
				switch(SECTION_2){
					case 0 :
						// The choice moves only when no warning or mission info is on screen.
						if(ANICOUNT_1 == 0 && M_AniCount_3 == 0 && (UP_CHECK() || DOWN_CHECK())){ShopCount_1 ^= 1;sound.PlaySound(38,false);}
						PopUpBg_0(3,23,120,110,1);
						DrawBoxBg_0(17,33,0);
						DrawImage(42,35,74);
						BY_BoxUi(22,64,84,16,3);
						BY_BoxUi(22,85,84,16,3);
						BoxOutSide(22,64+(ShopCount_1*21),84,16,96, 96, 32);
						FillRect(24,65+(ShopCount_1*21),81,15,255,255,128);
						DrawImage(43, 68,1053);
						DrawImage(43, 88,1054);
						DrawImage(9,116,712);
						DrawImage(95,116,713);
						if(ANICOUNT_1 != 0){
							DrawFoodZero();
							if(++ANICOUNT_1 > 10)ANICOUNT_1 = 0;
						}
						else if(!MISSION[5][2] && M_AniCount_3 != 0){
							MissionInfo(61,true);
							if(M_AniCount_3 == 0)KEYRESET();
						}
						else if(OK_CHECK()){
							sound.PlaySound(3,false);
							// The 50 recipe tables are loaded on first use, and most are dropped
							// again when the shop is left.
							if(FoodParameter == null || FoodMakePoint == null || FoodTool == null || FoodMaterial == null || FoodNeedNum == null || FoodName == null){
								FoodParameter = new byte[50][4];
								FoodMakePoint = new int[50];
								FoodTool = new byte[50];
								FoodMaterial = new byte[50][6];
								FoodNeedNum = new byte[50][6];
								FoodName = new String[50];
								BYTE_LOAD(null,FoodParameter,"FoodParameter");
								INT_LOAD(FoodMakePoint, (int[][]) null,"FoodMakePoint");
								BYTE_LOAD(null,FoodMaterial,"FoodMaterial");
								BYTE_LOAD(FoodTool, (byte[][]) null,"FoodTool");
								BYTE_LOAD(null,FoodNeedNum,"FoodNeedNum");
								TEXT_LOAD(FoodName, (String[][]) null,"FoodName");
							}
							// During mission step 58 the second option shows mission info instead
							// of opening.
							if(!MISSION[5][2] && M_AniCount_1 == 58 && ShopCount_1 == 1){
								M_AniCount_3 = 5;
							}
							else{
								if(ShopCount_1 == 0){
									SECTION_2 = 1;
									SCROLLCURSOR_1 = 0;
									SCROLLCURSOR_2 = 0;
									ANICOUNT_1 = 0;
									ANICOUNT_2 = 0;
									ANICOUNT_3 = 0;
									PublicInt = new int[11];
								}
								else if(ShopCount_1 == 1){
									SECTION_2 = 3;
									ShopCount_1 = 0;
								}
							KEYRESET();
							}
						}
						else if(CLEAR_CHECK()){
							// Leaving is refused while PlayerFood is 0, and the warning runs for
							// 10 calls.
							if(PlayerFood == 0)ANICOUNT_1 = 1;
							else{
								FoodParameter = null;
								FoodMakePoint = null;
								FoodMaterial = null;
								FoodNeedNum = null;
								FoodName = null;
								if(!MISSION[5][2] && M_AniCount_1 == 58)M_AniCount_3 = 5;
								else{
									sound.StopSound();
									SECTION_1 = 0;
									ShopCount_1 = 0;
									SysCloseCheck = false;
								}
							}
							
						}
					break;
					
					case 1 :{
						byte[] T_ListSize = new byte[1]; 
						T_ListSize[0] = 10;
						UPDOWNSCROLL(4, T_ListSize,0);
						DrawFoodBG(0,0);
						for(int i = 0 ; i < 4 ; i++) BY_BoxUi(22,37+(i*25),84,16,3);
						BoxOutSide(22,37+(SCROLLCURSOR_1*25),84,16,96, 96, 32);
						FillRect(24,38+(SCROLLCURSOR_1*25),81,15,255,255,128);
						g.setColor(82, 62, 53);
						// There are ten levels with four rows visible. SCROLLCURSOR_2 is the first
						// row shown and SCROLLCURSOR_1 the row within the view, so the level index
						// is their sum.
						for(int i = 0 ; i < 4 ; i++)DrawStr(0,64,37+(i*25),"等级 "+(SCROLLCURSOR_2+i+1));
						ScrollBar(140,35,95,4,10,SCROLLCURSOR_2);
						FillRect(-20,136,168,33,96, 96, 32);
						g.setColor(255,247,231);
						if(SCROLLCURSOR_1+SCROLLCURSOR_2 <= FoodLevel)DrawStr(0,64,140,"选择料理的等级");
						else DrawStr(0,64,140,"因等级低不能选择。");
						DrawImage(52,157,712);DrawImage(128,157,713);
						if(OK_CHECK()){
							if(SCROLLCURSOR_1+SCROLLCURSOR_2 <= FoodLevel){
								SECTION_2 = 2;
								// PublicInt[0] and [1] keep the list position so back can restore
								// it; [2] is the 1-based level.
								PublicInt[0] = SCROLLCURSOR_1;
								PublicInt[1] = SCROLLCURSOR_2;
								PublicInt[2] = SCROLLCURSOR_1+SCROLLCURSOR_2+1;
								SCROLLCURSOR_1 = 0;
								SCROLLCURSOR_2 = 0;
							}
							sound.PlaySound(3,false);
						}
						else if(CLEAR_CHECK()){
							SECTION_2 = 0;	
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							ShopCount_1 = 0;
							ShopCount_2 = 0;
							PublicInt = null;
						}
					}
					break;
					
					case 2 :{
						// Each level owns five recipes, so level 3 starts at (3-1)*5 = 10 and
						// covers 10 to 14.
						int T_Level = (PublicInt[2]-1)*5, T_Count = 0, T_Index, T_ChoiceIndex, T_Index1;
						if(ANICOUNT_1 != 3){
							DrawFoodBG(0,0);
							byte[] T_ListSize = new byte[1]; 
							T_ListSize[0] = 5;
							if(ANICOUNT_1 == 0)UPDOWNSCROLL(3, T_ListSize,0);
							for(int i = 0 ; i < 3 ; i++) BY_BoxUi(4,36+(i*21),120,16,3);
							BY_BoxUi(3,36+(SCROLLCURSOR_1*21),122,16,2);
							g.setColor(255,247,231);
							for(int i = 0 ; i < 3 ; i++){
								if(FoodMakePoint[T_Level+i+SCROLLCURSOR_2] <= FoodPoint)DrawStr(0,64,35+(i*21),FoodName[T_Level+i+SCROLLCURSOR_2]);
								else DrawStr(0,64,34+(i*21),"熟练度不足");
							}
							ScrollBar(140,35,60,3,5,SCROLLCURSOR_2);
							FillRect(-20,101,168,20,144, 175, 32);
							FillRect(-20,121,168,20,96, 96, 32);
							FillRect(-20,141,168,15,144, 175, 32);
							DrawImage(-19,104,755);DrawImage(-19,124,756);
						}
						int T_Count1 = 0;
						T_ChoiceIndex = SCROLLCURSOR_1+SCROLLCURSOR_2+T_Level;
						if(ANICOUNT_1 != 3){
							for(int i = 0; i < 6 ; i++){
								T_Index = FoodMaterial[T_ChoiceIndex][i];
								T_Index1 = FoodNeedNum[T_ChoiceIndex][i];
								// Ingredient codes: 0 is an empty slot, 1 to 49 index
								// PlayerMaterials, 50 to 79 index PlayerMeat at code-50, and 80 up
								// index PlayerFruit at code-80. The same split picks the icon.
								if(T_Index != 0){
									if(T_Index < 50){
										DrawFoodList((T_Count*22)+28,104,T_Index+773,T_Index1);
										DrawFoodList((T_Count*22)+28,124,T_Index+773,PlayerMaterials[T_Index]);
										T_Count++;
									}
									else if(T_Index < 80){
										DrawFoodList(T_Count*22+28,104,T_Index-50+841,T_Index1);
										DrawFoodList(T_Count*22+28,124,T_Index-50+841,PlayerMeat[T_Index-50]);
										T_Count++;
									}
									else{
										DrawFoodList(T_Count*22+28,104,(T_Index-80)*10+168,T_Index1);
										DrawFoodList(T_Count*22+28,124,(T_Index-80)*10+168,PlayerFruit[T_Index-80]);
										T_Count++;
									}
								}
							}
							DrawImage(-19,143, 1048);
							DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][1],SC_X+14,SC_Y+145,-1);
							DrawImage(21,142,1051); DrawImage(30,143,1049);
							DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][2],SC_X+78,SC_Y+145,-1);
							DrawImage(85,142,1051); DrawImage(94,143,1050);
							DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][3],SC_X+132,SC_Y+145,-1);
							DrawImage(139,147,1052);
							DrawImage(52,157,712);DrawImage(123,157,713);
						}
						// Only ingredients that fall short are listed here.
						if(ANICOUNT_1 == 1){
							PopUpBg_0(-24,10,175,162,1);
							DrawImage(56,17,714);
							BY_BoxUi(3,36,122,16,2);
							g.setColor(255,247,231);
							DrawStr(0,64,35,FoodName[T_Level+SCROLLCURSOR_1+SCROLLCURSOR_2]);
							g.setColor(82, 62, 53);
							DrawStr(0,64,70,"材料不足");
							FillRect(-20,106,168,20,144, 175, 32);
							FillRect(-20,126,168,20,96, 96, 32);
							DrawImage(-19,109,755);DrawImage(-19,129,756);
							T_Count = 0;
							T_Count1 = 0;
							for(int i = 0; i < 6 ; i++){
								T_Index = FoodMaterial[T_ChoiceIndex][i];
								if(T_Index != 0){
									T_Index1 = FoodNeedNum[T_ChoiceIndex][i];
									if(T_Index < 50){
										if(T_Index1 > PlayerMaterials[T_Index]){
											DrawFoodList((T_Count1*21)+28,109,T_Index+773,T_Index1);
											DrawFoodList((T_Count1*21)+28,129,T_Index+773,PlayerMaterials[T_Index]);
											T_Count1++;
										}
									}
									else if(T_Index < 80){
										if(T_Index1 > PlayerMeat[T_Index-50]){
											DrawFoodList(T_Count1*21+28,109,T_Index-50+841,T_Index1);
											DrawFoodList(T_Count1*21+28,129,T_Index-50+841,PlayerMeat[T_Index-50]);
											T_Count1++;
										}
									}
									else{
										if(T_Index1 > PlayerFruit[T_Index-80]){
											DrawFoodList(T_Count1*21+28,109,(T_Index-80)*10+168,T_Index1);
											DrawFoodList(T_Count1*21+28,129,(T_Index-80)*10+168,PlayerFruit[T_Index-80]);
											T_Count1++;
										}
									}
								}
							}
							DrawOk(54,153,ALLFRAME_0);
							if(OK_CHECK() || CLEAR_CHECK()){ANICOUNT_1 = 0;sound.PlaySound(3,false);}
						}
						else if(ANICOUNT_1 == 2){
							DrawFoodBG(1,1);
							if(LEFT_CHECK() || RIGHT_CHECK()){ANICOUNT_2 ^= 1;sound.PlaySound(38,false);}
							g.setColor(82, 62, 53);
							DrawStr(0,65,110,"要做这个料理吗？");
							ChoiceInfo(25,144,ANICOUNT_2);
							if(OK_CHECK()){
								if(ANICOUNT_2 == 0){
									// Recipe 49, the last one, clears mission 21.
									if(49 == SCROLLCURSOR_1+SCROLLCURSOR_2+T_Level){
										C_Domain.Do_SetMissionClear(21);
									}
									// Ingredients are taken as soon as the player confirms, before
									// the mini game. Meat and fruit use also feeds M_VariablePlus.
									for(int i = 0; i < 6 ; i++){
										T_Index = FoodMaterial[T_ChoiceIndex][i];
										if(T_Index != 0){
											T_Index1 = FoodNeedNum[T_ChoiceIndex][i];
											if(T_Index < 50)VariablePlus(PlayerMaterials,T_Index,-T_Index1);
											else if(T_Index < 80){
												VariablePlus(PlayerMeat,T_Index-50,-T_Index1);
												M_VariablePlus(1,T_Index-50);
											}
											else{
												VariablePlus(PlayerFruit,T_Index-80,-T_Index1);
												M_VariablePlus(0,T_Index-80);
											}
										}
									}
									// Skill rises only when the recipe level in
									// FoodParameter[..][0] equals FoodLevel+1, up to 150 points.
									// FoodLevel then becomes i/5 of the first recipe that needs
									// exactly the new total, e.g. 2 for recipe 12; if no recipe
									// matches it stays. i = 51 ends the loop.
									if(FoodParameter[T_ChoiceIndex][0] == FoodLevel+1 && FoodPoint < 150){
										FoodPoint++;
										for(int i = 0 ; i < 50 ; i++){
											if(FoodMakePoint[i] == FoodPoint){
												FoodLevel = i/5;
												 i = 51;
											}
										}
									}
									ANICOUNT_1 = 3;
									ANICOUNT_3 = 0;
									FoodGameState = 0;
									FoodGameCount = 0;
									ShopCount_2 = 0;
									KEYRESET();
								}
								else{
									sound.PlaySound(3,false);
									Ok_ClearCheck = true;
								}
							}
							else if(CLEAR_CHECK()) Ok_ClearCheck = true;
							if(OK_CLEAR()){
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								ShopCount_1 = 0;
							}
						}
						else if(ANICOUNT_1 == 3){
							// While ANICOUNT_3 is 0 only FoodMakeGame() runs; the result sequence
							// starts once it is nonzero.
							if(ANICOUNT_3 == 0){
								FoodMakeGame();
								break;
							}
							// ANICOUNT_2 runs 0 to 10 for the finished dish, 11 to 24 for eating
							// and 25 to 37 for the result panel, and 38 returns to the shop menu.
							// In mission step 58 it jumps from 10 to 37, skipping the meal and its
							// effect.
							if(ANICOUNT_2 < 11){
								DrawFoodBG(1,1);
								DrawImage(47,122,723);
								if(ANICOUNT_2 == 0){DrawImage(48,99,1068); DrawImage(51,86,1069);}
								else if(ANICOUNT_2 == 1 || ANICOUNT_2 == 3){DrawImage(48,119,1068); DrawImage(51,106,1069);sound.PlaySound(17,false);}
								else if(ANICOUNT_2 == 2 || ANICOUNT_2 == 4){DrawImage(48,114,1068); DrawImage(55,110,270);DrawImage(51,99,1069);}
								else {DrawImage(48,119,1068); DrawImage(51,106,1069);if(ANICOUNT_2 == 5)sound.PlaySound(17,false);}
								g.setColor(82, 62, 53);
								DrawStr(0,65,148,"完成料理。");
								if(!MISSION[5][2] && M_AniCount_1 == 58  && ANICOUNT_2 == 10)ANICOUNT_2 = 37;
							}
							else if(ANICOUNT_2 < 25)DrawFoodEating(ANICOUNT_2-5,0);
							else if(ANICOUNT_2 < 38){
								// Stats change once, at 25: first the recipe values, then the mini
								// game score FoodGameCount. The fourth PlayerState value is three
								// times the shown figure, as DrawParameter(10,30,-20) goes with
								// -60 at the fish.
								if(ANICOUNT_2 == 25){
									PlayerState(0,FoodParameter[T_ChoiceIndex][1],FoodParameter[T_ChoiceIndex][2],FoodParameter[T_ChoiceIndex][3]*3);
									PlayerState(0,FoodGameCount,FoodGameCount,FoodGameCount*-1*3);
								}
								PopUpBg_0(-4,40,131,102,1);
								for(int i = 0 ; i < 3  ; i++){
									BY_BoxUi(8,52+(i*22),110,17,3);
									FillRect(36,53+(i*22),80,15,255,255,128);
									DrawImage(13,53+(i*22),642+i);
								}
								DrawImage(43, 55,1048);
								DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][1],SC_X+92,SC_Y+57,-1);
								DrawImage(100,56,1051); DrawImage(43,77,1049);
								DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][2],SC_X+92,SC_Y+79,-1);
								DrawImage(100,78,1051); DrawImage(43,100,1050);
								DrawNum(NUMIMG_2,FoodParameter[T_ChoiceIndex][3],SC_X+92,SC_Y+102,-1);
								DrawImage(100,101,1052);
								BY_BoxUi(8,118,110,13,8);
								DrawImage(23,120,1997);
								DrawNum(NUMIMG_2,FoodGameCount,SC_X+97,SC_Y+121,-1);
								if(FoodGameCount < 0)DrawImage(88,121, 2001);
								else DrawImage(88,121, 2000);
							}
							if(++ANICOUNT_2 == 38){
								SECTION_2 = 0;	
								SCROLLCURSOR_1 = 0;
								SCROLLCURSOR_2 = 0;
								ShopCount_1 = 0;
								ShopCount_2 = 0;
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								ANICOUNT_3 = 0;
								FoodGameState = 0;
								FoodGameCount = 0;

								KEYRESET();
								// In mission step 58 the shop closes and the mission advances only
								// once PlayerMaterials[41] is used up.
								if(!MISSION[5][2] && M_AniCount_1 == 58){
									if(PlayerMaterials[41] == 0){
										SECTION_1 = 0;
										SysCloseCheck = false;
										M_AniCount_1++;
										INIT_MISSIONANI();
									}
								}
								else if(MidnightCheck(20)){
									VariableReset(15);
									KEYRESET();
									// This break leaves the SECTION_2 switch and skips the browse
									// check below.
									break;
								}
							}
						}
						// In browse mode, OK opens the shortage popup (1) if any ingredient falls
						// short, otherwise the confirmation (2). A recipe above FoodPoint does
						// nothing.
						if(SECTION_2 == 2 && ANICOUNT_1 == 0){
							if(OK_CHECK()) {
								sound.PlaySound(3,false);
								if(FoodMakePoint[T_ChoiceIndex] <= FoodPoint){
									for(int i = 0; i < 6 ; i++){
										T_Index = FoodMaterial[T_ChoiceIndex][i];
										if(T_Index != 0){
											T_Index1 = FoodNeedNum[T_ChoiceIndex][i];
											if(T_Index < 50){
												if(T_Index1 > PlayerMaterials[T_Index]) ANICOUNT_1= 1;
											}
											else if(T_Index < 80){
												if(T_Index1 > PlayerMeat[T_Index-50]) ANICOUNT_1= 1;
											}
											else{
												if(T_Index1 > PlayerFruit[T_Index-80]) ANICOUNT_1= 1;
											}
										}
									}
									if(ANICOUNT_1 == 0)ANICOUNT_1 = 2;
								}
							}
							else if(CLEAR_CHECK()){
							SECTION_2 = 1;
							SCROLLCURSOR_1 = (byte) PublicInt[0];
							SCROLLCURSOR_2 = (byte) PublicInt[1];
							ShopCount_1 = 0;
							ShopCount_2 = 0;
							ANICOUNT_1 = 0;
							}
						}
					}
					break;
			
					case 3:
						PopUpBg_0(3,23,120,110,1);
						BoxOutSide(22,32,84,16,96, 96, 32);
						FillRect(24,33,81,15,255,255,128);
						DrawImage(39,35,1054);
						if(ANICOUNT_1 > 0){
							g.setColor(82, 62, 53);
							DrawStr(0,64,61,"变成-1000金币");
							DrawStr(0,64,78,"的话游戏");
							DrawStr(0,64,95,"自动结束。");
							if(--ANICOUNT_1 == 0){
								SECTION_2 = 4;
								ANICOUNT_1 = 6;
							}
						}
						else{
							g.setColor(82, 62, 53);
							DrawStr(0,64,65,"买烤鱼吗？");
							BY_BoxUi(37,95,54,16,3);
							DrawImage(45,96,641);DrawNum(NUMIMG_2,100,SC_X+76,SC_Y+99,1);
							DrawImage(9,116,712);DrawImage(100,116,713);
						}
						if(ANICOUNT_1 == 0){
							if(OK_CHECK()){
								// A fish costs 100. If that would bring gold to -1000 or lower the
								// game ends. Below 100 gold a warning shows first and the fish is
								// bought anyway, so 50 gold ends at -50.
								if(PlayerGold-100 <= -1000){GameOverState = 1;SysCloseCheck = false;PlayerState(-100,0,0,0);}
								else{
									sound.PlaySound(3,false);
									if(PlayerGold >= 100){
										SECTION_2 = 4;
										ANICOUNT_1 = 6;
									}
									else ANICOUNT_1 = 10;
								}
							}
							else if(CLEAR_CHECK())SECTION_2 = 0;
						}
					break;
					
					case 4:
						if(ANICOUNT_1 < 20)DrawFoodEating(ANICOUNT_1,0);
						else DrawParameter(10,30,-20);
						// The meal runs 31 calls: eating up to 19, stats from 20, and the cost and
						// effects applied at the end.
						if(ANICOUNT_1++ < 30)ANICOUNT_1 = ANICOUNT_1;
						else{
							ANICOUNT_1 = 0;
							SECTION_2 = 0;	
							// ShopCount_1 1 leaves the cursor on the fish option.
							ShopCount_1 = 1;
							if(MidnightCheck(20)){
								VariableReset(15);
							}
							PlayerState(-100,10,30,-60);
							KEYRESET();
						}
					break;
				}
			break;
			///////////////////////////////////////////////////////////////////////////////ボックス//BOX
			case 3 :
				switch(SECTION_2){
					case 0 :
						// ANICOUNT_1 0 is the menu; otherwise the nothing-to-send message shows
						// for five calls.
						if(ANICOUNT_1 == 0){
							if(UP_CHECK() || DOWN_CHECK()){ShopCount_1 ^= 1;sound.PlaySound(38,false);}
							PopUpBg_0(3,23,120,110,1);
							DrawBoxBg_0(17,33,0);
							DrawImage(35,35,75);
							BY_BoxUi(22,64,84,16,3);
							BY_BoxUi(22,85,84,16,3);
							BoxOutSide(22,64+(ShopCount_1*21),84,16,96, 96, 32);
							FillRect(24,65+(ShopCount_1*21),81,15,255,255,128);
							DrawImage(39, 67,1967);
							DrawImage(32, 88,1968);
							DrawImage(9,116,712);
							DrawImage(100,116,713);
						}
						else{
							PopUpBg_0(-2,33,130,80,0);
							g.setColor(82, 62, 53);
							DrawStr(0,65,64,"没有可送");
							DrawStr(0,65,81,"的物品");
							
							// Input is ignored until the message ends.
							if(++ANICOUNT_1 < 6)break;
							ANICOUNT_1 = 0;
							KEYRESET();
						}
						if(OK_CHECK()){
							sound.PlaySound(3,false);
							
							SECTION_2 = 1;
							if(ShopCount_1 == 0){
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								ANICOUNT_3 = 0;
								SCROLLCURSOR_1 = 0;
								SCROLLCURSOR_2 = 0;
								int[] T_Index = new int[35];
								// This builds a compact list of the item ids the player holds.
								// Owning ids 2, 7 and 9 gives PublicInt {2, 7, 9}, ANICOUNT_1 3
								// and ANICOUNT_2 3 visible rows. At most 6 rows show at once.
								for(int i = 0; i < 35; i++)if(PlayerItem[i] != 0)T_Index[ANICOUNT_1++] = i;
								PublicInt = new int[ANICOUNT_1];
								System.arraycopy(T_Index, 0, PublicInt, 0,ANICOUNT_1);
								ANICOUNT_2 = ANICOUNT_1 < 6?ANICOUNT_1:6;
								// With nothing to send, the screen stays on the menu and
								// ANICOUNT_1 1 starts the message.
								if(ANICOUNT_1 == 0){
									SECTION_2 = 0;
									ANICOUNT_1 = 1;
									ANICOUNT_2 = 0;
									PublicInt = null;
								}
							}
						}
						else if(CLEAR_CHECK()){
							SECTION_1 = 0;	
							ShopCount_1 = 0;
							ANICOUNT_1 = 0;
							ANICOUNT_2 = 0;
							ANICOUNT_3 = 0;
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							SysCloseCheck = false;
						}
					break;
			
					case 2 :{
						DrawGiveItem("发送什么呢？");
						g.setColor(82, 62, 53);
						for(int i = 0 ; i < ANICOUNT_2 ; i++){
							// Here PublicInt maps rows to item ids. Ids below 32 and from 32 up
							// use different icon bases.
							if(PublicInt[SCROLLCURSOR_2+i]<32)ItemListicon(-17, 39,19,PublicInt[SCROLLCURSOR_2+i]+860, i);
							else ItemListicon(-17, 39,19,PublicInt[SCROLLCURSOR_2+i]+720, i);
							CursorList(79,40,19,ItemName[PublicInt[SCROLLCURSOR_2+i]], i);
							DrawNum(NUMIMG_0, PlayerItem[PublicInt[SCROLLCURSOR_2+i]],SC_X+22,SC_Y+42+(i*19),1);
						}
						if(TEXTANI != 0)TEXTANI--;
						if(ANICOUNT_3 == 1)DrawItemNum(0);
						else if(ANICOUNT_3 == 2){
							PopUpBg_0(-2,23,130,100,1);
							for(int i = 0 ; i < 2 ; i++){
								BoxOutSide(12,31+(i*40),102,18,96, 96, 32);
								FillRect(14,32+(i*40),99,17,255,255,128);
							}
							g.setColor(82, 62, 53);
							DrawStr(0,64,34,"要发送的电话号");
							int i = 0;
							String PhoneNumber = "";
							// PublicByte_1 holds up to 11 digits, with -1 marking an empty place.
							// Up to ten digits are grouped 3-3-4, with dashes after the third and
							// sixth. Once the eleventh is filled the grouping switches to 3-4-4.
							while(i < 11 && PublicByte_1[i] != -1){
								if(PublicByte_1[10] == -1){
									if(i == 3 || i == 6)PhoneNumber += "-";
								}
								else if(i == 3 || i == 7)PhoneNumber += "-";
								PhoneNumber += PublicByte_1[i];
								i++;
							}
							// The trailing underscore blinks with ALLFRAME_0 and is gone once all
							// 11 digits are in.
							if(PublicByte_1[10] == -1 && ALLFRAME_0 == 0)PhoneNumber += "_";
							DrawStr(2,25,74,PhoneNumber);
							DrawImage(8,105,712);
							DrawImage(102,105,713);
							if(!Keypress_OK && CLEAR_CHECK()){
								if(PublicByte_1[0] != -1){
									// Back scans from the end and removes the last entered digit;
									// i = -1 ends the loop after one removal. When no digits are
									// left, back leaves number entry instead.
									for(i = 10 ; i >= 0 ; i--){
										if(PublicByte_1[i] != -1){
											PublicByte_1[i] = -1;
											i = -1;
										}										
									}
								}
								else{
									ANICOUNT_3 = 0;
									ShopCount_1 = 1;
									PublicByte_1 = null;
								}
							}
						}
						else if(ANICOUNT_3 >= 3){
							PopUpBg_0(-2,48,130,50,0);
							g.setColor(82, 62, 53);
							if(ANICOUNT_3 == 3)DrawStr(0,64,75,"传送中");
							else if(ANICOUNT_3 == 4)DrawStr(0,64,75,"传送完成");
							else if(ANICOUNT_3 == 5)DrawStr(0,64,75,"传送失败");
							// The transfer is applied on the call where ANICOUNT_3 is 4 and
							// ShopCount_2 is 0, wrapped by VariableTemp_1 and VariableTemp_2, and
							// is saved at once.
							if(ANICOUNT_3 == 4 && ShopCount_2 == 0){
								C_Domain.Do_SetMissionClear(0);
								int[] TempResult = VariableTemp_1();
								// The sent item id comes from list position
								// TempResult[4]+TempResult[5] through PublicInt, and TempResult[9]
								// copies are taken.
								VariablePlus(PlayerItem,PublicInt[TempResult[4]+TempResult[5]],-TempResult[9]);
								SAVE_RMS(1);
								VariableTemp_2(TempResult);
							}
						}
					}
					break;
			
					case 3 :
						DrawGiveItem("\u516c\u5747\u9611 \u7f50\u9611\u9cd6\u5938?");
						g.setColor(82, 62, 53);
						for(int i = 0 ; i < 6 ; i++){
							if((SCROLLCURSOR_2+i)<32)ItemListicon(-17, 39,19,SCROLLCURSOR_2+i+860, i);
							else ItemListicon(-17, 39,19,SCROLLCURSOR_2+i+720, i);
							// Ids from 32 up with no count are shown masked.
							if(((SCROLLCURSOR_2+i)<32 || PublicInt[SCROLLCURSOR_2+i]> 0))CursorList(79,40,19,ItemName[SCROLLCURSOR_2+i], i);
							else CursorList(79,40,19,"??????????", i);
							DrawNum(NUMIMG_0, PublicInt[SCROLLCURSOR_2+i],SC_X+22,SC_Y+42+(i*19),1);
						}
						if(TEXTANI != 0)TEXTANI--;
						if(ANICOUNT_3 == 1)DrawItemNum(1);
						else if(ANICOUNT_3 >= 2){
							PopUpBg_0(-2,48,130,50,0);
							g.setColor(82, 62, 53);
							if(ANICOUNT_3 == 2)DrawStr(0,64,75,"接收中");
							else if(ANICOUNT_3 == 3)DrawStr(0,64,75,"接受完成");
							else if(ANICOUNT_3 == 4)DrawStr(0,64,75,"接收失败");
							if(ANICOUNT_3 == 3 && ShopCount_2 == 0){
								C_Domain.Do_SetMissionClear(29);
								// In the receive list PublicInt holds counts indexed by item id,
								// so the id is used directly here, not looked up through PublicInt
								// as when sending.
								PublicInt[SCROLLCURSOR_1+SCROLLCURSOR_2]-=ShopCount_1;
								int[] TempResult = VariableTemp_1();
								VariablePlus(PlayerItem,TempResult[4]+TempResult[5],TempResult[9]);
								SAVE_RMS(1);
								VariableTemp_2(TempResult);
							}
						}
					break;
				}
			break;
			
			////////////////////////////////////////////////////////////////////ペルトイット//CHEESE
			case 4 :
				switch(SECTION_2){
					case 0 :
						// The festival intro plays once, and FestivalCount[1] 1 marks it seen.
						// FestivalCount[0]*100 is the target score and FestivalCount[7] the prize
						// count.
						if(FestivalCheck && FestivalCount[1] == 0){
							sound.PlaySound(51,true);
							if(ANICOUNT_2 == 0){
								if(NPCTEXT_1 == null){
									NPCTEXTLOAD_1(7,"FestivalText");
									TextLoading_1(NPCTEXT_1,3);
								}
								DrawNPCText(28,0,PublicString4[ANICOUNT_1*2],PublicString4[(ANICOUNT_1*2)+1]);
								
								if(OK_CHECK()){
									// MaxLineNum_1 counts the pages left, and each page is a pair
									// of strings in PublicString4.
									if(MaxLineNum_1 != 0){
										MaxLineNum_1--;
										ANICOUNT_1++;
									}
									else{
										ANICOUNT_2 = 1;
										MaxLineNum_1 = 0;
										NPCTEXT_1 = null;
									}
								}
							}
							else{
								PopUpBg_0(-12,50,150,90,0);
								g.setColor(82, 62, 53);
								DrawStr(0,64,95,(FestivalCount[0]*100)+"点以上的奶酪！");
								DrawStr(0,64,78,"做出");
								DrawStr(0,64,112,"商品：金钥匙 "+FestivalCount[7]+"个");
								if(++ANICOUNT_2 >= 20){
									ANICOUNT_1 = 0;
									ANICOUNT_2 = 0;
									FestivalCount[1] = 1;
									KEYRESET();
								}
							}
						}
						else{
							DrawFoodBG(2,0);
							if(ANICOUNT_1 == 0 && M_AniCount_3 == 0){
								// TEXTANI 1 lifts the selected row by one pixel for a call.
								if(UP_CHECK()){ScrollMove(3,6,0);TEXTANI = 1;sound.PlaySound(38,false);}
								else if(DOWN_CHECK()){ScrollMove(3,6,1);TEXTANI = 1;sound.PlaySound(38,false);}
							}
							for(int i = 0 ; i < 4 ; i++) BY_BoxUi(-3,66+(i*21),134,16,3);
							BY_BoxUi(-4,66+(SCROLLCURSOR_1*21),136,16,2);
							g.setColor(255,247,231);
							for(int i = 0 ; i < 4 ; i++){
								if(SCROLLCURSOR_1 == i) {
									DrawStr(0,26,65-TEXTANI+(i*21),"等级 "+(SCROLLCURSOR_2+i+1)+" : ");
									DrawStr(0,86,65-TEXTANI+(i*21),CheeseName[SCROLLCURSOR_2+i]);
								}
								else {
									DrawStr(0,26,65+(i*21),"等级 "+(SCROLLCURSOR_2+i+1)+" : ");
									DrawStr(0,86,65+(i*21),CheeseName[SCROLLCURSOR_2+i]);
								}
							}
							ScrollBar(139,66,81,4,10,SCROLLCURSOR_2);
							if(TEXTANI != 0)TEXTANI--;
							// The warning counts ANICOUNT_1 down, and KEYRESET() each call
							// discards keys meanwhile.
							if(ANICOUNT_1 != 0){
								PopUpBg_0(-7,23,140,100,0);
								g.setColor(82, 62, 53);
								DrawStr(0,65,53,"现在料理等级");
								DrawStr(0,65,70,"太低无法做");
								DrawStr(0,65,87,"奶酪。");
								ANICOUNT_1--;
								KEYRESET();
							}
							DrawImage(52,157,712);
							// During the festival back is neither drawn nor accepted.
							if(!FestivalCheck)DrawImage(123,156,713);
							if(!MISSION[5][2] && M_AniCount_3 != 0){
								MissionInfo(62,true);
								if(M_AniCount_3 == 0)KEYRESET();
							}
							else if(ANICOUNT_1 == 0){
								if(OK_CHECK()){
									sound.PlaySound(3,false);
									// A cheese is open when its index does not exceed FoodLevel.
									// From here on ShopCount_2 holds the chosen cheese, 0 to 9.
									if(FoodLevel >= (SCROLLCURSOR_1+SCROLLCURSOR_2)){
										SECTION_2 = 1;
										ANICOUNT_1 = 0;
										ANICOUNT_2 = 0;
										ANICOUNT_3 = 0;
										ShopCount_2 = SCROLLCURSOR_1+SCROLLCURSOR_2;
									}
									else ANICOUNT_1 = 10;
								}
								else if(CLEAR_CHECK() && !FestivalCheck){
									sound.StopSound();
									CheeseMaterial = null;
									CheeseNeedNum = null;
									if(!MISSION[5][2] && M_AniCount_1 == 70)M_AniCount_3 = 5;
									else{
										SECTION_1 = 0;
										SECTION_2 = 0;
										SCROLLCURSOR_1 = 0;
										SCROLLCURSOR_2 = 0;
										SysCloseCheck = false;
									}
								}
							}
						}
					break;

					case 1 :{
						// The tables are loaded once per visit and dropped when the player leaves.
						if(CheeseMaterial == null || CheeseNeedNum == null){
							CheeseMaterial = new byte[10][5];
							CheeseNeedNum = new byte[10][5];
							BYTE_LOAD(null, CheeseMaterial,"CheeseMaterial");
							BYTE_LOAD(null, CheeseNeedNum,"CheeseNeedNum");
						}
						DrawFoodBG(2,0);
						if((ANICOUNT_3 == 0 && ANICOUNT_1 == 0) && (LEFT_CHECK() || RIGHT_CHECK())){ANICOUNT_2 ^= 1;sound.PlaySound(38,false);}
						int T_Index, T_Index1;
						BY_BoxUi(-4,66,136,16,2);
						g.setColor(255,247,231);
						DrawStr(0,26,65,"等级 "+(ShopCount_2+1)+" : ");
						DrawStr(0,86,65,CheeseName[ShopCount_2]);
						FillRect(-20,88,168,20,144, 175, 32);
						FillRect(-20,108,168,20,96, 96, 32);
						DrawImage(-19,91,755);DrawImage(-19,111,756);
						for(int i = 0 ; i < 5 ; i++){
							T_Index = CheeseMaterial[ShopCount_2][i];
							T_Index1 = CheeseNeedNum[ShopCount_2][i];
							if(T_Index != 0){
								if(T_Index < 50){
									DrawFoodList1(28+(i*25),91,T_Index+773,T_Index1);
									// At the festival ingredients are supplied: the needed count
									// is shown as owned, and nothing is checked or taken.
									if(!FestivalCheck)DrawFoodList1(28+(i*25),111,T_Index+773,PlayerMaterials[T_Index]);
									else DrawFoodList1(28+(i*25),111,T_Index+773,T_Index1);
								}
								else {
									DrawFoodList1(28+(i*25),91,T_Index-50+841,T_Index1);
									if(!FestivalCheck)DrawFoodList1(28+(i*25),111,T_Index-50+841,PlayerMeat[T_Index-50]);
									else DrawFoodList1(28+(i*25),111,T_Index-50+841,T_Index1);
								}
							}
						}						
						g.setColor(82, 62, 53);
						DrawStr(0,64,134,"要做奶酪吗？");
						ChoiceInfo(26,152,ANICOUNT_2);
						if(ANICOUNT_3 != 0){
							PopUpBg_0(3,28,120,90,0);
							g.setColor(82, 62, 53);
							DrawStr(0,65,68,"奶酪材料不足。");
							ANICOUNT_3--;
						}
						if(ANICOUNT_3 == 0 && ANICOUNT_1 == 0){
							if(OK_CHECK()){
								if(ANICOUNT_2 == 0){
									if(MISSION[5][2])sound.PlaySound(3,false);
									ANICOUNT_3 = 0;
									if(!FestivalCheck){
										for(int i = 0; i < 5 ; i++){
											T_Index = CheeseMaterial[ShopCount_2][i];
											T_Index1 = CheeseNeedNum[ShopCount_2][i];
											if(T_Index != 0){
												if(T_Index < 50){
													if(T_Index1 > PlayerMaterials[T_Index]) ANICOUNT_3= 5;
												}
												else{
													if(T_Index1 > PlayerMeat[T_Index-50]) ANICOUNT_3= 5;
												}
											}
										}
									}
									if(ANICOUNT_3 == 0){
										if(!FestivalCheck){
											for(int i = 0; i < 5 ; i++){
												T_Index = CheeseMaterial[ShopCount_2][i];
												T_Index1 = CheeseNeedNum[ShopCount_2][i];
												if(T_Index != 0){
													if(T_Index < 50)VariablePlus(PlayerMaterials,T_Index,-T_Index1);
													else {
														VariablePlus(PlayerMeat,T_Index-50,-T_Index1);
														M_VariablePlus(1,T_Index-50);
													}
												}
											}
										}
										
										ANICOUNT_1 = 1;
										ANICOUNT_2 = 0;
										ANICOUNT_3 = 0;
										PublicString1 = CheeseName[ShopCount_2];
										// PublicInt holds all mini game state. Slots 0 to 7 are a
										// shuffled key order of 1 to 8, 10 to 13 hold stage
										// scores, and 20 to 39 are work slots for each stage.
										PublicInt = new int[40];
										for(int i = 0 ; i < 8 ; i++)PublicInt[i] = i+1;
										for(int i = 0 ; i < 8 ; i++){
											PublicInt[20] = Rand(0,8);
											PublicInt[21] = PublicInt[i];
											PublicInt[i] = PublicInt[PublicInt[20]];
											PublicInt[PublicInt[20]] = PublicInt[21];
										}
										PublicInt[20] = 0;
										PublicInt[21] = 0;
										PublicInt[39] = 0;
										// Cheese 9, the last one, clears mission 23.
										if(ShopCount_2 == 9)C_Domain.Do_SetMissionClear(23);
									}
								}
								else Ok_ClearCheck = true;
							}
							else if(CLEAR_CHECK()) Ok_ClearCheck = true;
							if(OK_CLEAR()){
								SECTION_2 = 0;
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								ANICOUNT_3 = 0;
							}
						}
						// ANICOUNT_1 1 moves to the first stage in this same call.
						if(ANICOUNT_1 == 1){
							SECTION_2 = 2;
							TEXTANI = 0;
							ANICOUNT_1 = 0;
							ANICOUNT_2 = 0;
							ANICOUNT_3 = 0;
							ShopCount_1 = 0;
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							TEXTANI = 0;
							if(!MISSION[5][2])Keypress_STAR = true;
						}
					}
					break;
					
					case 2 :
						DrawCheeseBG(0);
						if(!DrawPaused()){
							sound.PlaySound(33, true);
							if(ANICOUNT_1 < 12){
								CheeseReadyAni(ANICOUNT_1);
								ANICOUNT_1++;
								KEYRESET();
							}
							else{
								int T_Speed = 5;
								// With T_Speed 5, play lasts while ANICOUNT_2 is below 47. The
								// result text then shows until it passes 57, and then the next
								// stage is set up.
								if(ANICOUNT_2 < (T_Speed*9)+2){
									for(int i = 0 ; i < 8 ; i++){
										if(Keypress_Num[i + 1]){
											Keypress_Num[i + 1] = false;
											for(int j = 0 ; j < 8 ; j++){
												// Each bar i has a timer in PublicInt[20+i] that
												// rises every call, and bar i is open from i*5 to
												// i*5+10. A number key acts on the first bar whose
												// timer has not passed its window. PublicInt[39] is
												// set while a bar shows open and cleared by a press,
												// so each opening takes one press.
												if(PublicInt[39] == 1 && PublicInt[j+20] <= (j*T_Speed)+(T_Speed*2)){
													if(PublicInt[j] != (i + 1)){
														// A wrong key marks the bar missed (timer 80) and
														// adds to the miss count PublicInt[10], capped at 5.
														// The right key marks it hit (timer 90).
														PublicInt[10] = PublicInt[10]+1 <5?PublicInt[10]+1:5;
														DrawCheeseBar(C_XYPOS[j][0],C_XYPOS[j][1],PublicInt[j],2,j);
														PublicInt[j+20] = 80;
													}
													else {
														DrawCheeseBar(C_XYPOS[j][0],C_XYPOS[j][1],PublicInt[j],1,j);
														PublicInt[j+20] = 90;
													}
													PublicInt[39] = 0;
													j = 8;
												}
											}
										}		
										// Timers 80 to 81 show the miss mark and 90 to 91 the hit
										// mark, and each then parks at 100. A bar whose window
										// runs out with no press is sent to 80.
										if(PublicInt[i+20] <= (i*T_Speed)+(T_Speed*2)) PublicInt[i+20]++;
										else if(PublicInt[i+20] != 100){
											if(PublicInt[i+20] >= 90){
												DrawCheeseBar(C_XYPOS[i][0],C_XYPOS[i][1],PublicInt[i],1,i);
												PublicInt[i+20]++;
												if(PublicInt[i+20] == 92) PublicInt[i+20] = 100;
											}
											else {
												DrawCheeseBar(C_XYPOS[i][0],C_XYPOS[i][1],PublicInt[i],2,i);
												if(PublicInt[i+20] >= 80){
													PublicInt[i+20]++;
													if(PublicInt[i+20] == 82)PublicInt[i+20] = 100;
												}
												else PublicInt[i+20] = 80;
												// Reaching 100 through the miss path adds to
												// PublicInt[10], capped at 5.
												if(PublicInt[i+20] == 100)PublicInt[10] = PublicInt[10]+1 <5?PublicInt[10]+1:5;
											}
										}
									}
									for(int i = 0 ; i < 8 ; i++){
										if(PublicInt[i+20] >= (i*T_Speed) && PublicInt[i+20] <= (i*T_Speed)+(T_Speed*2)){
											DrawCheeseBar(C_XYPOS[i][0],C_XYPOS[i][1],PublicInt[i],0,i);
											PublicInt[39] = 1;
										}
									}
									// The countdown picture is chosen by which block of 10 calls
									// ANICOUNT_2 is in.
									for(int i = 1 ; i < 6 ; i++){
										if(i < 5 && ANICOUNT_2 < (i*2*T_Speed)){
											DrawImage(55,92,1534+i);
											break;
										}
										else if(i == 5 && ANICOUNT_2 < (T_Speed*10)){
											DrawImage(55,92,1535);
										}
									}
								}
								else if(PublicInt[10] < 5)DrawResultText(PublicInt[10]);
								else DrawResultText(5);
								ANICOUNT_2++;
								if(ANICOUNT_2 > (T_Speed*9)+12){
									SECTION_2 = 3;
									ANICOUNT_1 = 0;
									ANICOUNT_2 = 0;
									for(int i = 20 ; i < 40; i++)PublicInt[i] = 0;
									// For stage two, slots 0 to 7 become a shuffled order of the
									// eight directions, and slots 20 to 29 a shuffled set of the
									// digits 0 to 9, two per round. PublicInt[31] 3 marks the
									// second digit as not yet entered.
									for(int i = 0 ; i < 8 ; i++)PublicInt[i] = i;
									for(int i = 0 ; i < 8 ; i++){
										PublicInt[20] = Rand(0,8);
										PublicInt[21] = PublicInt[i];
										PublicInt[i] = PublicInt[PublicInt[20]];
										PublicInt[PublicInt[20]] = PublicInt[21];
									}
									PublicInt[5] = 0;
									PublicInt[6] = 0;
									PublicInt[7] = 0;
									for(int i = 0 ; i < 10 ; i++)PublicInt[20+i] = i;
									for(int i = 0 ; i < 10 ; i++){
										PublicInt[6] = Rand(20,30);
										PublicInt[7] = PublicInt[20+i];
										PublicInt[20+i] = PublicInt[PublicInt[6]];
										PublicInt[PublicInt[6]] = PublicInt[7];
									}
									PublicInt[6] = 0;
									PublicInt[7] = 0;
									PublicInt[31] = 3;
								}
							}
						}
					break;
				
					case 3 :
						DrawCheeseBG(1);
						if(!DrawPaused()){
							sound.PlaySound(33, true);
							if(ANICOUNT_1 < 12){
								CheeseReadyAni(ANICOUNT_1);
								ANICOUNT_1++;
								KEYRESET();
							}
							else{
								if(ANICOUNT_2 < 5){
									// Round ANICOUNT_2 (0 to 4) uses direction
									// PublicInt[ANICOUNT_2]. Its partner bar is the opposite one,
									// 4 places away, so 1 pairs with 5 and 6 with 2.
									switch(PublicInt[ANICOUNT_2]){
										case 0 : case 4:
											for(int i = 0 ; i < 2 ; i++) DrawLine(63+i,71,0,60,82, 62, 53);
										break;
										
										case 1 : case 5:
											for(int i = 0 ; i < 3 ; i++) DrawLine(83,81+i,-40,40,82, 62, 53);
										break;
									
										case 2 : case 6:
											for(int i = 0 ; i < 2 ; i++) DrawLine(33,101+i,60,0,82, 62, 53);
										break;
									
										case 3 : case 7:
											for(int i = 0 ; i < 3 ; i++) DrawLine(43,80+i,40,40,82, 62, 53);
										break;
									}
									
									switch(PublicInt[ANICOUNT_2]){
										case 0:
											DrawImage(60,130+ALLFRAME_0,1014);
											DrawCheeseBar(C_XYPOS[0][0],C_XYPOS[0][1]+(PublicInt[7]*7),0,4,0);
										break;
									
										case 1:
											DrawImage(40-ALLFRAME_0,119+ALLFRAME_0,1581);
											DrawCheeseBar(C_XYPOS[1][0]-(PublicInt[7]*6),C_XYPOS[1][1]+(PublicInt[7]*6),0,4,1);
										break;
									
										case 2:
											DrawImage(31-ALLFRAME_0,98,1031);
											DrawCheeseBar(C_XYPOS[2][0]-(PublicInt[7]*7),C_XYPOS[2][1],0,4,2);
										break;
									
										case 3:
											DrawImage(42-ALLFRAME_0,80-ALLFRAME_0,1579);
											DrawCheeseBar(C_XYPOS[3][0]-(PublicInt[7]*6),C_XYPOS[3][1]-(PublicInt[7]*6),0,4,3);
										break;
									
										case 4:
											DrawImage(60,70-ALLFRAME_0,1013);
											DrawCheeseBar(C_XYPOS[4][0],C_XYPOS[4][1]-(PublicInt[7]*7),0,4,4);
										break;
									
										case 5:
											DrawImage(80+ALLFRAME_0,79-ALLFRAME_0,1580);
											DrawCheeseBar(C_XYPOS[5][0]+(PublicInt[7]*6),C_XYPOS[5][1]-(PublicInt[7]*6),0,4,5);
										break;
									
										case 6:
											DrawImage(91+ALLFRAME_0,98,1032);
											DrawCheeseBar(C_XYPOS[6][0]+(PublicInt[7]*7),C_XYPOS[6][1],0,4,6);
										break;
									
										case 7:
											DrawImage(81+ALLFRAME_0,119+ALLFRAME_0,1582);
											DrawCheeseBar(C_XYPOS[7][0]+(PublicInt[7]*6),C_XYPOS[7][1]+(PublicInt[7]*6),0,4,7);
										break;
									}
								
									DrawCheeseBar(C_XYPOS[PublicInt[ANICOUNT_2]][0],C_XYPOS[PublicInt[ANICOUNT_2]][1],PublicInt[(ANICOUNT_2*2)+20],PublicInt[30],PublicInt[ANICOUNT_2]);
									if(PublicInt[ANICOUNT_2] < 4) DrawCheeseBar(C_XYPOS[PublicInt[ANICOUNT_2]+4][0],C_XYPOS[PublicInt[ANICOUNT_2]+4][1],PublicInt[(ANICOUNT_2*2)+21],PublicInt[31],PublicInt[ANICOUNT_2]+4);
									else DrawCheeseBar(C_XYPOS[PublicInt[ANICOUNT_2]-4][0],C_XYPOS[PublicInt[ANICOUNT_2]-4][1],PublicInt[(ANICOUNT_2*2)+21],PublicInt[31],PublicInt[ANICOUNT_2]-4);
									ANICOUNT_3++;
									if(ANICOUNT_3 == 15){
										ANICOUNT_3 = 14;
										// ANICOUNT_3 is held at 14, so this branch runs every call
										// once prompt time is over. If no wrong key came and a
										// digit is still missing, the round counts as a miss in
										// PublicInt[11], capped at 5.
										if(PublicInt[5] == 0 && (PublicInt[30] == 0 || PublicInt[31] == 3)){
											PublicInt[11] = PublicInt[11]+1 <5?PublicInt[11]+1:5;
											PublicInt[5] = 1;
											PublicInt[31] = PublicInt[30] = 2;
										}
										if(PublicInt[5] > 0){
											PublicInt[5]++;
											// After a miss, PublicInt[5] drives a shake: the bars
											// move out for three steps, then alternate in and out
											// until it reaches 15. Without a miss the bars slide
											// out until PublicInt[7] reaches 8.
											if(PublicInt[5] < 5){
												PublicInt[7]++;
											}
											else if(PublicInt[5]%2 == 0)PublicInt[7]--;
											else PublicInt[7]++;
											if(PublicInt[5] == 15)VariableReset(4);
										}
										else if(++PublicInt[7] == 8)VariableReset(4);
									}
									else{
										for(int i = 0 ; i < 10 ; i++){
											if(Keypress_Num[i]){
												Keypress_Num[i] = false;
												// PublicInt[6] picks which of the round's two digits
												// is expected next. A correct first digit lights the
												// first bar and a correct second ends the prompt. A
												// wrong digit marks the remaining bars missed.
												if(PublicInt[PublicInt[6]+20+(ANICOUNT_2*2)] == i){
													if(PublicInt[6] == 0){
														PublicInt[30] = 1;
													}
													else{
														ANICOUNT_3 = 14;
														PublicInt[31] = 1;
													}
													PublicInt[6] = 1;
												}
												else{
													if(PublicInt[6] == 0){
														PublicInt[30] = 2;
														PublicInt[31] = 2;
													}
													else PublicInt[31] = 2;
													PublicInt[11] = PublicInt[11]+1 <5?PublicInt[11]+1:5;
													ANICOUNT_3 = 14;
													PublicInt[5] = 1;
												} 
											}
										}
									}
								}
								else{
									if(PublicInt[11] < 5)DrawResultText(PublicInt[11]);
									else DrawResultText(5);
									ANICOUNT_3++;
									if(ANICOUNT_3 > 10){
										SECTION_2 = 4;
										ANICOUNT_1 = 0;
										ANICOUNT_2 = 0;
										ANICOUNT_3 = 0;
										PublicInt[12] = 5;
										// The sweeper starts from either end at random; ANICOUNT_3
										// 1 runs it backwards from position 10.
										if(Rand(0,2) == 0){
											ANICOUNT_3 = 1;
											ANICOUNT_2 = 10;
										}
										for(int i = 0 ; i < 16 ; i++) PublicInt[20+i] = -1;
										// For stage three, exactly five distinct cells of the 4x4
										// grid in slots 20 to 35 are marked, and a draw that lands
										// on a marked cell is retried. PublicInt[12] starts at 5,
										// one for each marked cell.
										for(int i = 0 ; i < 5 ; i++){
											PublicInt[0] = Rand(20,36);
											if(PublicInt[PublicInt[0]] == -1) PublicInt[PublicInt[0]] = 1;
											else i --;
										}
										// Slots 10 to 12 keep the scores of the finished stages,
										// so they are left alone.
										for(int i = 0; i < 9; i++) PublicInt[i] = 0;
										for(int i = 15; i < 19; i++) PublicInt[i] = 0;
									}
								}
							}
						}
					break;
					

					case 4 :
						DrawCheeseBG(2);
						if(!DrawPaused()){
							sound.PlaySound(33, true);
							if(ANICOUNT_1 < 12){
								CheeseReadyAni(ANICOUNT_1);
								ANICOUNT_1++;
								KEYRESET();
								
							}
							else{
								int T_Xpos = 0, T_Ypos = 0, T_Move1,T_Move2,T_Move3;
								if(PublicInt[1] < 2 && OK_CHECK())PublicInt[1] = 1;
								// Marked cells sit on a 16 pixel grid. PublicInt[0] (0 to 3) is
								// the side the sweep comes from.
								for(int i = 0 ; i < 4 ; i++){
									for(int j = 0 ; j < 4 ; j++){
										if(PublicInt[j+20+(i*4)]>0)DrawImage(35+(j*16),72+(i*16),1583);
									}
								}
								T_Move1 = (PublicInt[2]*9);
								T_Move2 = ((9-PublicInt[2])*9);
								T_Move3 = 27;
								switch(PublicInt[0]){
									case 0:
										T_Xpos = 17+(ANICOUNT_2*8);
										if(PublicInt[2] < 7)T_Ypos = 44+(PublicInt[2]*13);
										else T_Ypos = 135;
										DrawClearing(T_Xpos,T_Ypos,0,-10-T_Move1,0,T_Move1,0,-10-T_Move3,0,T_Move3,0,-10-T_Move2,0,T_Move2);
									break;
									
									case 1:
										if(PublicInt[2] < 7)T_Xpos = 106-(PublicInt[2]*13);
										else T_Xpos = 15;
										T_Ypos = 54+(ANICOUNT_2*8);
										DrawClearing(T_Xpos,T_Ypos,10,0,T_Move1,0,10,0,T_Move3,0,10,0,T_Move2,0);
									break;
									
									case 2:
										T_Xpos = 17+(ANICOUNT_2*8);
										if(PublicInt[2] < 7)T_Ypos = 143-(PublicInt[2]*13);
										else T_Ypos = 52;
										DrawClearing(T_Xpos,T_Ypos,0,10,0,T_Move1,0,10,0,T_Move3,0,10,0,T_Move2);
									break;
									
									case 3:
										if(PublicInt[2] < 7)T_Xpos = 10+(PublicInt[2]*13);
										else T_Xpos = 101;
										T_Ypos = 54+(ANICOUNT_2*8);
										DrawClearing(T_Xpos,T_Ypos,-T_Move1,0,T_Move1-10,0,-T_Move3,0,T_Move3-10,0,-T_Move2,0,T_Move2-10,0);
									break;
								}
								if(PublicInt[0] < 4) DrawImage(T_Xpos,T_Ypos,1584);
								// PublicInt[1] is 0 while the sweeper moves along the edge, 1
								// while the sweep runs after OK, and 2 once all four sides are
								// done. The sweeper moves only after the short delay counted in
								// PublicInt[3].
								if(PublicInt[1] == 0){
									PublicInt[3]++;
									if(PublicInt[3]> 3){
										PublicInt[4] = 1;
										if(ANICOUNT_3 == 0){
											ANICOUNT_2++;
											if(ANICOUNT_2> 10)VariableReset(5);
										}
										else if(ANICOUNT_3 == 1){
											ANICOUNT_2--;
											if(ANICOUNT_2 < 0)VariableReset(5);
										}
									}
									else if(PublicInt[3] > 2)PublicInt[4] = 1;
									else PublicInt[4] = 0;
								}
								else if(PublicInt[1] == 1){
									PublicInt[2]++;
									// A cell is hit only when the sweeper position ANICOUNT_2 and
									// the sweep depth PublicInt[2] are both even and between 2 and
									// 8. Each side maps column ANICOUNT_2/2-1 and row
									// PublicInt[2]/2-1 onto the 4x4 grid in PublicInt[20..35] in
									// its own way. On side 0, ANICOUNT_2 4 and depth 6 give 20 + 1
									// + 2*4 = 29.
									if((ANICOUNT_2 >= 2 && ANICOUNT_2 <= 8 && ANICOUNT_2%2 == 0) && (PublicInt[2] < 10 && PublicInt[2]%2 == 0)){
										int T_Index = 0;
										switch(PublicInt[0]){
											case 0 : T_Index = 20+(ANICOUNT_2/2-1)+((PublicInt[2]/2-1)*4); break;
											case 1 : T_Index = 23+((ANICOUNT_2/2-1)*4)-(PublicInt[2]/2-1); break;
											case 2 : T_Index = 32+(ANICOUNT_2/2-1)-((PublicInt[2]/2-1)*4); break;
											case 3 : T_Index = 20+((ANICOUNT_2/2-1)*4)+(PublicInt[2]/2-1); break;
										}
										// Clearing a marked cell lowers PublicInt[12], the count
										// of marked cells still standing, but never below 0.
										if(PublicInt[T_Index] == 1){
											PublicInt[T_Index] = 0;
											PublicInt[12] = PublicInt[12]-1 > 0?PublicInt[12]-1:0;
										}
									}
									// A sweep ends at depth 14. After the fourth side the stage
									// shows its result; otherwise the next side starts from a
									// random end.
									if(PublicInt[2] == 14){
										if(++PublicInt[0] == 4) PublicInt[1] = 2;
										else PublicInt[1] = 0;
										PublicInt[2] = PublicInt[3] = PublicInt[4] = 0;
										ANICOUNT_2 = ANICOUNT_3 = 0;
										if(Rand(0,2) == 0){
											ANICOUNT_3 = 1;
											ANICOUNT_2 = 10;
										}
									}
								}
								else if(PublicInt[1] == 2){
									if(PublicInt[12] < 5)DrawResultText(PublicInt[12]);
									else DrawResultText(5);
									ANICOUNT_1++;
									if(ANICOUNT_1> 22){
										SECTION_2 = 5;
										ANICOUNT_1 = 0;
										ANICOUNT_2 = 0;
										ANICOUNT_3 = 0;
										for(int i = 0; i < 4 ; i++)PublicInt[i] = 0;
										// Each marker of the aiming stage gets its own random step
										// size.
										PublicInt[4] = Rand(5,16);
										PublicInt[5] = Rand(5,16);
										PublicInt[20] = 0;
										PublicInt[21] = 0;
										PublicInt[22] = 0;
									}
								}
							}
						}
					break;
					
					case 5 :
						DrawCheeseBG(3);
						if(!DrawPaused()){
							sound.PlaySound(33, true);
							if(ANICOUNT_1 < 12){
								CheeseReadyAni(ANICOUNT_1);
								ANICOUNT_1++;
								KEYRESET();
							}
							else{
								// Both positions are nonzero from the first moving call on, so OK
								// is ignored only before that call.
								if(PublicInt[20] == 0 && OK_CHECK() && PublicInt[21] != 0 && PublicInt[22] != 0)PublicInt[20] = 1;
								
								// PublicInt[20] stays 0 while the markers move; after OK it counts
								// calls since the stop.
								if(PublicInt[20] == 0){
									// The vertical marker bounces between y 60 and 125 in steps of
									// PublicInt[4] pixels, and PublicInt[0] flips at either end.
									// With a step of 13 it reaches 125 after 5 moves.
									if(PublicInt[0] == 0){
										PublicInt[1]++;
										PublicInt[22] = (PublicInt[1]*PublicInt[4])+60;
										if(PublicInt[22] >= 125){
											PublicInt[22] = 125;
											PublicInt[0]^=1 ;
										}
									}
									else{
										PublicInt[1]--;
										PublicInt[22] = (PublicInt[1]*PublicInt[4])+60;
										if(PublicInt[22] <= 60){
											PublicInt[22] = 60;
											PublicInt[0]^=1 ;
										}
									}
									// The horizontal marker does the same between x 24 and 89,
									// using the step PublicInt[5] and the direction bit
									// PublicInt[2].
									if(PublicInt[2] == 0){
										PublicInt[3]++;
										PublicInt[21] = (PublicInt[3]*PublicInt[5])+24;
										if(PublicInt[21] >= 89){
											PublicInt[21] = 89;
											PublicInt[2]^=1 ;
										}
									}
									else{
										PublicInt[3]--;
										PublicInt[21] = (PublicInt[3]*PublicInt[5])+24;
										if(PublicInt[21] <= 24){
											PublicInt[21] = 24;
											PublicInt[2]^=1 ;
										}
									}
								}
								DrawImage(55,PublicInt[22],1539);
								DrawImage(57,PublicInt[22]+2,1540+((PublicInt[20]%2)));
								DrawImage(PublicInt[21],93,1539);
								DrawImage(PublicInt[21]+2,95,1541-((PublicInt[20]%2)));
								if(PublicInt[20] > 5){
									int T_Xpos1 = 0,T_Ypos1 = 0;
									T_Xpos1 = PublicInt[21]-13;
									T_Ypos1 = PublicInt[22]-13;
									DrawImage(T_Xpos1,T_Ypos1,1589);
									DrawImage(T_Xpos1,T_Ypos1+22,1590);
									if(PublicInt[20] == 6)DrawImage(T_Xpos1+45,T_Ypos1+4,1591);
								}
								if(PublicInt[20] > 0){
									PublicInt[20]++;
									if(PublicInt[20] == 10){
										
										// The stop point is scored by its distance from (55, 92),
										// taken as |dx| + |dy|. Under 10 scores 0, under 20 scores
										// 1, and so on; 50 or more stays at 5. Stopping at x 60, y
										// 100 gives 5 + 8 = 13 and a score of 1.
										int T_YposReslut = Math.abs(92-PublicInt[22]);
										int T_XposReslut = Math.abs(55-PublicInt[21]);
										PublicInt[13] = 5;
										for(int i = 0 ; i < 5 ; i++){
											if((T_YposReslut+T_XposReslut)<(i+1)*10){
												PublicInt[13] = i;
												i = 5;
											}
										}
									}
									else if(PublicInt[20] > 10){
										if(PublicInt[13] < 5)DrawResultText(PublicInt[13]);
										else DrawResultText(5);
									}
									if(PublicInt[20] > 20){
										SECTION_2 = 6;
										ANICOUNT_1 = 0;
										ANICOUNT_2 = 0;
										ANICOUNT_3 = 0;
										PublicInt[10] = PublicInt[10]*5;
										PublicInt[11] = PublicInt[11]*5;
										PublicInt[12] = PublicInt[12]*5;
										PublicInt[13] = PublicInt[13]*5;
										if(CheesePrice == null){
											CheesePrice = new int[10];
											INT_LOAD(CheesePrice, (int[][])null,"CheesePrice");
										}
										// The four stage scores are miss counts capped at 5, each
										// now scaled by 5, so their sum is a percentage taken off
										// the base price, at most 100. With a base of 400 and
										// scores 1, 0, 2 and 1, the sum is 20, the cut is 80 and
										// ShopCount_1 becomes 320 points.
										ShopCount_1 = (CheesePrice[ShopCount_2]*(PublicInt[10]+PublicInt[11]+PublicInt[12]+PublicInt[13]))/100;
										ShopCount_1 = CheesePrice[ShopCount_2] - ShopCount_1;
										// CheesePrice and PublicInt are dropped here. From now on
										// the cheese flow reads the result only from ShopCount_1
										// (points) and ShopCount_2 (cheese index).
										CheesePrice = null;
										PublicInt = null;
										KEYRESET();
									}
								}
							}
						}
					break;
						
					case 6 : //料理が完成すみたいて、評価
						sound.PlaySound(33,true);
						PopUpBg_0(-24,10,175,162,1);
						BY_BoxUi(-4,21,136,16,2);
						g.setColor(255,247,231);
						DrawStr(0,64,23,PublicString1);
						DrawImage(46,85,723);
						if(ANICOUNT_1 == 0)DrawImage(44,46,1043);
						else if(ANICOUNT_1 == 2)DrawImage(44,66,1043);
						else DrawImage(44,71,1043);
							g.setColor(82, 62, 53);
						DrawStr(0,65,113,"做完奶酪了!!");
						DrawStr(0,65,130,ShopCount_1+"点");
						// OK is taken from the sixth call; before that keys are discarded.
						if(ANICOUNT_1>5){
							DrawOk(54,153,ALLFRAME_0);
							if(OK_CHECK()){
								sound.PlaySound(3,false);
								SECTION_2 = 7;
								ANICOUNT_1 = 0;
								SCROLLCURSOR_1 = 0;
								if(FestivalCheck)SECTION_2 = 9;
								if(!MISSION[5][2] && M_AniCount_1 == 70 ){
									SECTION_2 = 9;
									NPCTEXTLOAD_1(10,"NpcMeet_5");
								}
							}
						}
						else{
							ANICOUNT_1++;
							KEYRESET();
						}
					break;
					
					case 7 :
						PopUpBg_0(3,33,120,90,1);
						if(UP_CHECK() || DOWN_CHECK()){SCROLLCURSOR_1 ^= 1;sound.PlaySound(38,false);}
						BY_BoxUi(22,48,84,16,3);
						BY_BoxUi(22,69,84,16,3);
						BoxOutSide(22,48+(SCROLLCURSOR_1*21),84,16,96, 96, 32);
						FillRect(24,49+(SCROLLCURSOR_1*21),81,15,255,255,128);
						g.setColor(82, 62, 53);
						DrawStr(0,64,50,"吃奶酪");
						DrawStr(0,64,71," 卖出奶酪");
						DrawOk(54,103,ALLFRAME_0);
						if(OK_CHECK()){
							sound.PlaySound(3,false);
							if(SCROLLCURSOR_1 == 0)SECTION_2 = 8;
							else {
								SECTION_2 = 9;
								NPCTEXTLOAD_1(10,"NpcMeet_5");
							}
							SCROLLCURSOR_1 = 0;
						}
					break;
					
					case 8 :
						// The effect is applied at call 25, with the fourth value counted three
						// times, as with food.
						if(CheeseParameter == null){
							CheeseParameter = new byte[10][3];
							BYTE_LOAD(null, CheeseParameter,"CheeseParameter");
						}
						g.setColor(82, 62, 53);
						if(ANICOUNT_1 < 20)DrawFoodEating(ANICOUNT_1,1);
						else DrawParameter(CheeseParameter[ShopCount_2][0],CheeseParameter[ShopCount_2][1],CheeseParameter[ShopCount_2][2]);
						ANICOUNT_1++;
						// SECTION_2 returns to the cheese list either way, and MidnightCheck(30)
						// also closes the building.
						if(ANICOUNT_1 == 25){
							if(MidnightCheck(30)){
								SECTION_1 = 0;
								SECTION_2 = 0;
								CheeseMaterial = null;
								CheeseNeedNum = null;
								SysCloseCheck = false;
							}
							PlayerState(0,CheeseParameter[ShopCount_2][0],CheeseParameter[ShopCount_2][1],CheeseParameter[ShopCount_2][2]*3);
							SECTION_2 = 0;
							ANICOUNT_1 = 0;
							ShopCount_1 = 0;
							ShopCount_2 = 0;
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							CheeseParameter = null;
							sound.StopSound();
						}
					break;
					
					case 9 :
						if(FestivalCheck){
							// The festival is won when the points reach FestivalCount[0]*100, e.g.
							// 300 for a count of 3.
							if((FestivalCount[0]*100) <= ShopCount_1){
								sound.PlaySound(51,true);
								if(ANICOUNT_1 < 10){
									PopUpBg_0(-2,43,130,70,0);
									g.setColor(82, 62, 53);
									DrawStr(0,64,70,"在奶酪大会上");
									DrawStr(0,64,87,"获得优胜");
									ANICOUNT_1++;
									KEYRESET();
								}
								else if(ANICOUNT_1 == 10){
									if(NPCTEXT_1 == null){
										NPCTEXTLOAD_1(7,"FestivalText");
										TextLoading_1(NPCTEXT_1,6);
									}
									// FestivalCount[2] is the page index into the festival text.
									DrawNPCText(28,0,PublicString4[FestivalCount[2]*2],PublicString4[(FestivalCount[2]*2)+1]);
									if(OK_CHECK()){
										if(MaxLineNum_1 != 0){
											MaxLineNum_1--;
											FestivalCount[2]++;
										}
										else{
											ANICOUNT_1 = 11;
											MaxLineNum_1 = 0;
											NPCTEXT_1 = null;
										}
									}
								}
								else if(ANICOUNT_1 < 30){
									PopUpBg_0(8,50,110,90,0);
									g.setColor(82, 62, 53);
									DrawStr(0,64,78,"商品");
									DrawStr(0,64,95,"得到了 "+FestivalCount[7]+"个");
									DrawStr(0,64,112,"金钥匙。");
									ANICOUNT_1++;
									// The prize popup runs up to 30 calls, and OK can end it from
									// 15.
									if((ANICOUNT_1 >= 30) || (ANICOUNT_1 >= 15 && OK_CHECK())){
										VariablePlus(PlayerItem,3,FestivalCount[7]);
										// the keys are handed out once; skip to the closing popup
										ANICOUNT_1 = 30;
										KEYRESET();
									}
								}
								else{
									FreeItemPR(0);
									// Festival state is cleared and saved after a win and after a
									// loss alike.
									if(OK_CHECK()){
										VariableReset(14);
										for(int i = 0 ; i < FestivalCount.length ; i++) FestivalCount[i] = 0;
										FestivalCheck = false;
										INIT_MISSIONANI();
										SAVE_RMS(1);
										KEYRESET();
									}
								}
							}
							else{
								if(ANICOUNT_1 < 10){
									PopUpBg_0(-2,43,130,85,0);
									g.setColor(82, 62, 53);
									DrawStr(0,64,70,"奶酪的点数");
									DrawStr(0,64,87,"太低，被");
									DrawStr(0,64,104,"大会淘汰。");
									if(++ANICOUNT_1 >= 10){
										NPCTEXT_1 = null;
										KEYRESET();
									}
								}
								else{
									if(NPCTEXT_1 == null){
										NPCTEXTLOAD_1(7,"FestivalText");
										TextLoading_1(NPCTEXT_1,5);
									}
									DrawNPCText(15,0,PublicString4[FestivalCount[2]*2],PublicString4[(FestivalCount[2]*2)+1]);
									if(OK_CHECK()){
										if(MaxLineNum_1 != 0){
											MaxLineNum_1--;
											FestivalCount[2]++;
										}
										else{
											MaxLineNum_1 = 0;
											NPCTEXT_1 = null;
											VariableReset(14);
											for(int i = 0 ; i < FestivalCount.length ; i++) FestivalCount[i] = 0;
											FestivalCheck = false;
											INIT_MISSIONANI();
											SAVE_RMS(1);
											sound.StopSound();
											KEYRESET();
										}
									}
								}
							}
						}
						else{
							if(!MISSION[5][2]){
								DrawMoveCharacter(83,115,15,7);
								DrawMoveCharacter(83,132,0,7);
								DrawMoveCharacter(126,105,1,5);
							}
							// Page 3 is prefixed with the point value, which is also the gold
							// paid.
							if(ANICOUNT_1 == 3)DrawNPCText(11,0,ShopCount_1+NPCTEXT_1[ANICOUNT_1*2],NPCTEXT_1[(ANICOUNT_1*2)+1]);
							else DrawNPCText(11,0,NPCTEXT_1[ANICOUNT_1*2],NPCTEXT_1[(ANICOUNT_1*2)+1]);
							FillRect(-53,166,68,13,82, 62, 53);
							DrawImage(-50,166,1431);
							DrawImage(-10,166,1449);
							if(OK_CHECK()){
								// After the fifth page the sale is settled, and the points become
								// gold through PlayerState.
								if(++ANICOUNT_1==5){
									byte T_SubMissionCheck = 1;
									// A pending sub-mission of type 10 that asks for this cheese
									// index in SM_Index[..][2] leads to the reward step.
									// ANICOUNT_2 keeps which of the three it was.
									for(int i = 0; i < 3 ; i++){
										if(SubMissionCheck[i] == 1){
										int T_Index1 = (MissionIndex[SaveSlotIndex] - 6)*3;
										int T_Index2 = SM_Index[T_Index1+i][0], T_Index3 = SM_Index[T_Index1+i][1],T_Index4 = SM_Index[T_Index1+i][2];
										if(T_Index2 == 10){
											if(ShopCount_2 == T_Index4){
												T_SubMissionCheck = 3;
												ANICOUNT_2 = i;
											}
										}
										}
									}
									PlayerState(ShopCount_1,0,0,0);
									SECTION_2 = 0;
									ANICOUNT_1 = 0;
									ShopCount_1 = 0;
									ShopCount_2 = 0;
									NPCTEXT_1 = null;
									sound.StopSound();
									if(!MISSION[5][2] && M_AniCount_1 == 70 ){
										SECTION_1 = 0;
										SECTION_2 = 0;
										SysCloseCheck = false;
										M_AniCount_1++;
										INIT_MISSIONANI();
									}
									else if(MidnightCheck(30)){
										SECTION_1 = 0;
										SECTION_2 = 0;
										CheeseMaterial = null;
										CheeseNeedNum = null;
										SysCloseCheck = false;
									}
									// This comes last so that the reward step overrides the
									// closing done just above.
									if(T_SubMissionCheck == 3){
										SysCloseCheck = true;
										SECTION_1 = 4;
										SECTION_2 = 10;
									}
								}
							}
						}
					break;
					
					case 10 :
						DrawNPCText(11,0,"卖这么好吃的奶酪 ","谢谢你，补偿给你。");
						FillRect(-53,166,68,13,82, 62, 53);
						DrawImage(-50,166,1431);
						DrawImage(-10,166,1449);
						if(ANICOUNT_1 == 0){
							if(OK_CHECK())ANICOUNT_1 = 1;
						}
						else if(ANICOUNT_1 == 1){
							int T_Index_1 = (MissionIndex[SaveSlotIndex] - 6)*3;
							int T_Index2 = SM_Index[ANICOUNT_2+T_Index_1][0], T_Index5 = SM_Index[ANICOUNT_2+T_Index_1][3];
							DrawSubMissionResult(SubMissionName[T_Index2],T_Index5);
							if(OK_CHECK()){
								// SubMissionCheck 2 marks the reward as paid. SM_Index[..][3] is
								// the count added to PlayerItem[3], the slot the festival prize
								// also uses.
								SubMissionCheck[ANICOUNT_2] = 2;
								VariablePlus(PlayerItem,3,T_Index5);
								SECTION_2 = 0;
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								if(MidnightCheck(30)){
									SECTION_1 = 0;
									SECTION_2 = 0;
									CheeseMaterial = null;
									CheeseNeedNum = null;
									SysCloseCheck = false;
								}
							}
						}
					break;
				}
			break;


		}	
	}	

}
