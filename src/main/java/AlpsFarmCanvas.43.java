import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	/************** Declare variables ***************/
	int[] PublicInt;
	String[] PublicString3;
	String[] PublicString5;
	Sound sound = new Sound(this);
	Graphics g;
	// Animation frames
	static byte ALLFRAME_0;
	static byte ALLFRAME_1;
	// Screen offset
	static int SC_X;
	static int SC_Y;
	// Counter variables
	int ANICOUNT_1;
	int ANICOUNT_2;
	int ANICOUNT_3;
	int ShopCount_1;
	int ShopCount_2;
	// Menu variables
	byte CHOICECURSOR;
	byte CURSORPOS;
	byte SCROLLCURSOR_1;
	byte SCROLLCURSOR_2;
	byte MaxLineNum;
	// Progress section variables
	byte SECTION_1;
	byte SECTION_2;
	// Time
	byte Game_Hour1;
	byte Game_Minute;
	// Mission variables
	boolean[][] MISSION;
	int M_AniCount_2;
	int M_TalkCount;
	// Player info
	int PlayerFood;
	int PlayerHP;
	// NPC text
	String[] NPCTEXT;
	// Food cooking game
	byte FoodGameState;
	int FoodGameCount;
	int FoodPoint;
	int FoodLevel;
	byte FoodMissionCount;
	String[] FoodName;
	// Other array data
	Image[] NUMIMG_1;
	Image[] NUMIMG_2;
	Image[] PublicImg;
	byte[] PrameterAni;
	byte[][] PlayerSuperItem;
	String[] CheeseMake;
	byte[] FoodTool;
	int[][] A_Pos5;
	// Sleep related variables
	boolean PlayerSleeping;
	/***********************************/




	/************** Method For Mini-Game ***************/
	// Cooking training mini-game
	public void FoodMakeGame()
	{
		DrawFoodBG(1,1);
		int T_Frame = 0;
		// Five foods per level, with PublicInt[2] counting from 1: level 2 with cursors summing to
		// 3 reads index 8. DrawFoodBG uses the same index.
		if(FoodTool[SCROLLCURSOR_1+SCROLLCURSOR_2+((PublicInt[2]-1)*5)] == 0)
		{
			DrawImage(15,108,1984);
			// Count 0 always draws the rest pose. Counts 1..5 follow ALLFRAME_1, and 6 and up
			// follow ALLFRAME_0.
			if(FoodGameCount == 0)
				DrawImage(31,88,1985);
			else if(FoodGameCount < 6)
				T_Frame = ALLFRAME_1;
			else
				T_Frame = ALLFRAME_0;
			if(T_Frame == 0)
			{
				if(FoodGameCount >= 16)
				{
					DrawImageREV(31,88,1986);
					DrawImageREV(25,96,1987);
				}
				else
				{
					DrawImage(31,88,1985);
					DrawImage(41,96,1988);
				}
			}
			else
			{
				DrawImage(31,88,1986);
				DrawImage(41,96,1987);
			}
		}
		else
		{
			DrawImage(-3,119,1989);
			if(FoodGameCount >= 16)
				DrawImage(28,126,1990);
			if(FoodGameCount >= 6)
			{
				DrawImage(25,107,ALLFRAME_0+1993);
			}
			DrawImage(25,91,ALLFRAME_0+1991);
		}

		FillRect(-8,152,140,8,99,97,33);
		DrawLine(-8,160,139,0,255,255,255);

		FillRect(94,152,22,8,234,171,21);
		FillRect(99,152,12,8,246,125,8);
		FillRect(104,152,2,8,252,9,32);
		DrawImage(102,148,1995);
		DrawImage(102,161,1996);

		// Marker x is FoodGameCount*5-12, so counts 21..25 land on the coloured zone at x 94..116,
		// and 23 lands on its red centre.
		FillRect(FoodGameCount*5-12,151,4,10,0,0,0);
		FillRect(FoodGameCount*5-11,152,2,8,255,255,255);

		// The talk runs until MISSION[5][2] is set or FoodMissionCount reaches 100. Pages 1..8
		// pick the speaker from TEXT_NPC.
		if(!MISSION[5][2] && (FoodMissionCount < 100))
		{
			if(FoodMissionCount == 0)
			{
				FoodMissionCount = 1;
				// Mission Text Loading
				PublicString5 = new String[8];
				TEXT_LOAD(PublicString5,null,"Mission_6_Food");
				// Mission Talk Data Loading
				TextLoading(PublicString5,FoodMissionCount-1);
			}

			//				 	     0    1    2    3    4    5    6    7
			byte[] TEXT_NPC =  new byte[]{1,  15, 1,  15, 1,  15, 1,  0};
			DrawNPCText(TEXT_NPC[FoodMissionCount-1],0,
						PublicString3[(M_TalkCount*2)],
						PublicString3[(M_TalkCount*2)+1]);
			DrawSkipImage();

			// OK_Button
			if(OK_CHECK())
			{
				// MaxLineNum counts the lines left on the page. Each line is the PublicString3
				// pair at M_TalkCount*2.
				if(MaxLineNum != 0)
				{
					MaxLineNum--;
					M_TalkCount++;
				}
				else
				{
					M_TalkCount = 0;
					// There is no page 9, so passing page 8 ends the talk the same way as skipping
					// does.
					if((++FoodMissionCount) == 9)
					{
						MaxLineNum = 0;
						M_TalkCount = 0;
						FoodMissionCount = 100;
						PublicString5 = null;
						TextLoading(NPCTEXT,M_AniCount_2);
					}
					else
						TextLoading(PublicString5,FoodMissionCount-1);
				}
			}
			else if(CLEAR_CHECK())
			{
				MaxLineNum = 0;
				M_TalkCount = 0;
				FoodMissionCount = 100;
				PublicString5 = null;
				TextLoading(NPCTEXT,M_AniCount_2);
			}
		}
		else
		{
			if(FoodGameState == 0)
			{
				// Vibration grades the press: longest on 23, shorter on the counts beside it,
				// shortest elsewhere.
				if(OK_CHECK())
				{
					// Vibration
					if(FoodGameCount==21||FoodGameCount==22||FoodGameCount==24||FoodGameCount==25)
						VibrationStart(200);
					else if(FoodGameCount==23)
						VibrationStart(300);
					else if((FoodGameCount<21)||(FoodGameCount>25))
						VibrationStart(100);
					FoodGameState = 1;
				}
				sound.PlaySound(60,true);
				if(FoodGameState == 0)
				{
					// With no press, the marker stops itself at 28, which scores as a miss.
					if(FoodGameCount < 28)
						FoodGameCount++;
					else
					{
						FoodGameState = 1;
					}
				}
			}
			else if(FoodGameState == 1)
			{
				int T_Result = 0;
				if(FoodGameCount==21||FoodGameCount==22||FoodGameCount==24||FoodGameCount==25)
				{
					if(ShopCount_2 >= -10)
					{
						DrawImage((FoodGameCount*5)-23,147+(ShopCount_2),1542);
					}
				}
				else if(FoodGameCount==23)
				{
					if(ShopCount_2 >= -10)
					{
						DrawImage((FoodGameCount*5)-28,147+(ShopCount_2),1070);
					}
					T_Result = 5;
				}
				else if((FoodGameCount<21)||(FoodGameCount>25))
				{
					if(ShopCount_2 >= -10)
					{
						DrawImage((FoodGameCount*5)-21,147+(ShopCount_2),1543);
					}
					T_Result = -5;
				}
				// ShopCount_2 drops by 2 per frame from 0. The result image shows for 0..-10, and
				// the attempt resets at -16, eight frames in all.
				ShopCount_2 -= 2;
				if(ShopCount_2 <= -16)
				{
					ShopCount_2 = 0;
					// The next attempt's marker starts from the result (5, 0 or -5), not from
					// zero. ANICOUNT_3 = 1 marks a finished attempt.
					FoodGameCount = T_Result;
					FoodGameState = 0;
					ANICOUNT_3 = 1;
					sound.StopSound();
				}
			}
		}
	}
	/***********************************/




	/************** Method for interection Scene ***************/
	public int[] VariableTemp_1()
	{
		// Fields are saved in this fixed order, and VariableTemp_2 reads them back by the same
		// indexes, so both lists must change together. CURSORPOS resets to 2, not 0.
		int[] TempResult = new int[]{	SECTION_1,
										SECTION_2,
										CURSORPOS,
										CHOICECURSOR,
										SCROLLCURSOR_1,
										SCROLLCURSOR_2,
										ANICOUNT_1,
										ANICOUNT_2,
										ANICOUNT_3,
										ShopCount_1,
										ShopCount_2};
		SECTION_1 = 0;
		SECTION_2 = 0;
		CURSORPOS = 2;
		CHOICECURSOR = 0;
		SCROLLCURSOR_1 = 0;
		SCROLLCURSOR_2 = 0;
		ANICOUNT_1 = 0;
		ANICOUNT_2 = 0;
		ANICOUNT_3 = 0;
		ShopCount_1 = 0;
		ShopCount_2 = 0;
		return TempResult;
	}

	public void VariableTemp_2(int[] TempResult)
	{
		// Byte fields are narrowed back by cast. Values saved from them fit, but other values
		// would wrap.
		SECTION_1		= (byte)TempResult[0];
		SECTION_2		= (byte)TempResult[1];
		CURSORPOS 		= (byte)TempResult[2];
		CHOICECURSOR 	= (byte)TempResult[3];
		SCROLLCURSOR_1 	= (byte)TempResult[4];
		SCROLLCURSOR_2 	= (byte)TempResult[5];
		ANICOUNT_1 	= TempResult[6];
		ANICOUNT_2 	= TempResult[7];
		ANICOUNT_3 	= TempResult[8];
		ShopCount_1 	= TempResult[9];
		ShopCount_2 	= TempResult[10];
	}

	public void DrawGiveItem(String T_String)
	{
		// 아이템 상자 출력
		ItemListBG(18,0,ANICOUNT_2,1);
		// String 입력
		g.setColor(255,247,231);
		DrawStr(0,64,20,T_String);

		// Rows are 19 px apart. The cursor arrow is drawn only when ANICOUNT_1 > 1.
		for(int i=0;i<ANICOUNT_2;i++)
		{
			FillRect(9,41+(i*19),19,11,175,157,145);
			DrawRect(10,40+(i*19),16,12,175,157,145);
		}

		FillRect(-21,39+(SCROLLCURSOR_1*19),150,15,175,157,145);

		DrawLine(129,40+(SCROLLCURSOR_1*19),0,12,175,157,145);
		// 리스트 커서
		if(ANICOUNT_1 > 1)
		{
			ItemListCursor(131,39,5);
		}
		// 스크롤바
		ScrollBar(144, 41, 110, ANICOUNT_2, ANICOUNT_1, SCROLLCURSOR_2);
	}


	/***********************************/




	/************** Method For Food Menu ***************/
	// Food_List ---------------------------- Start
	public void DrawFoodBG(int Select1, int Select2)
	{
		// Stanby Screen
		PopUpBg_0(-24, 10, 175, 162, 1);
		// ProgressBar
		FillRect(-20, 14, 168, 19, 82, 62, 53);
		// FoodLevel is stored from 0 and shown from 1.
		g.setColor(255,247,231);
		// Player ProGress
		DrawStr(0,64,14,"料理等级 : "+(FoodLevel+1)+" / 熟练 : "+FoodPoint);
		// Select1 (Level Zone)
		if(Select1 == 1)
		{
			// Shop_Info1
			BoxOutSide(22, 37, 84, 16, 96, 96, 32);
			FillRect(24, 38, 81, 15, 255, 255, 128);
			g.setColor(82, 62, 53);
			DrawStr(0, 64, 37, "等级 "+PublicInt[2]);
		}
		else if(Select1 == 2)
		{
			// Shop_Info1
			DrawBoxBg_0(17, 41, 0);
			// Icon
			DrawImage(43,43,76);
		}
		// Select2 (Item Zone)
		if(Select2 == 1)
		{
			BY_BoxUi(3, 66, 122, 16, 2);
			// Name
			g.setColor(255, 247, 231);
			DrawStr(0,64,65,FoodName[SCROLLCURSOR_1+SCROLLCURSOR_2+((PublicInt[2]-1)*5)]);
		}
	}

	public void DrawFoodList(int Xpos, int Ypos, int T_Index, int T_Index1)
	{
		DrawImage(Xpos, Ypos, T_Index);
		// Food Num
		DrawNum(NUMIMG_2, T_Index1, Xpos+15+SC_X, Ypos+7+SC_Y, -1);
	}

	public void DrawFoodList1(int Xpos, int Ypos, int T_Index, int T_Index1)
	{
		DrawImage(Xpos, Ypos-1, T_Index);
		// Food Num
		DrawNum(NUMIMG_2, T_Index1, Xpos+11+SC_X, Ypos+9+SC_Y, -1);
	}

	public void DrawCheeseBG(int Select)
	{
		// Stanby Screen
		PopUpBg_0(-24, 10, 175, 162, 1);
		// Stage Info
		BoxOutSide(-3, 18, 134, 16, 96, 96, 32);
		FillRect(-1, 19, 131, 15, 255, 255, 128);

		if(Select < 4)
		{
			// Mission Info
			g.setColor(82, 62, 53);
			DrawStr(0,64,18,CheeseMake[Select]);
			// Cheese
			DrawImage(26,46,1544);
			DrawImage(26,141,1545);
			// Cheese_1
			DrawImage(9,64,1546);
			// Cheese_2
			DrawImage(104,64,1547);
			DrawImage(24,62,1548);
			DrawImage(73,62,1549);
			DrawImage(24,107,1550);
			DrawImage(73,107,1551);
			// Selete Zone
			FillRect(55,62,18,79,255,247,231);
			FillRect(24,96,80,12,255,247,231);
			if(Select == 0)
			{
				DrawImage(-3,90,1552);
				DrawImage(118,90,1553);
			}
			else if(Select != 1)
			{
				// Chese Ready Bar
				DrawImage(23,60,1585);
				DrawImage(64,60,1586);
				DrawImage(23,101,1587);
				DrawImage(64,101,1588);
			}
		}
	}

	public void CheeseReadyAni(int T_Ani){
		int T_ImgWidth = 0;
		int[] T_ImgHeight = new int[5];

		if(T_Ani < 7){
			if(T_Ani == 1){
				T_ImgHeight[0] = -10;
			}else if(T_Ani == 6){
				T_ImgHeight[4] = 5;
			}else{
				// Only entries 0 and 1 are drawn, so only frames 1..3 shift the images. Frame 2,
				// for example, drops the first image by 5 and lifts the second by 10.
				for(int i = 2; i < 6; i++){
					if(T_Ani == i){
						T_ImgHeight[i-2] = 5;
						T_ImgHeight[i-1] = -10;
					}
				}
			}
		}

		// Drawn on frames below 8 and on 9 and 11, so the images blink before hiding.
		if(T_Ani < 8 || T_Ani == 9 || T_Ani == 11){
			for(int i = 0; i < 2; i++){
				// Draw, then advance by the image width
				DrawImage(40+T_ImgWidth,91+T_ImgHeight[i],1554+i);
				// Each image starts 7 px after the previous one's right edge.
				T_ImgWidth += PublicImg[1554+i].getWidth() + 7;
			}
		}
	}

	public void DrawCheeseBar(int Xpos, int Ypos, int T_Num, int Select1, int Select2)
	{
		switch(Select2)
		{
			case 0 :
				// Select1 4 draws only the bar, 0 draws both bar and number, and other values draw
				// only the number. Select2 5..7 mirror 3..1 using the reversed image.
				if(Select1 == 0 || Select1 == 4)
					DrawImage(Xpos,Ypos,1574);
				if(Select1 != 4)
					DrawMatchNum(Xpos+2,Ypos+9,T_Num,Select1);
			break;
			case 1 : 		case 7 :
				if(Select1 == 0 || Select1 == 4)
				{
					if(Select2 == 1)
						DrawImage(Xpos,Ypos,1575);
					else
						DrawImageREV(Xpos,Ypos,1575);
				}
				if(Select1 != 4)
					DrawMatchNum(Xpos+9,Ypos+5,T_Num,Select1);
			break;
			case 2 : 		case 6 :
				if(Select1 == 0 || Select1 == 4)
					if(Select2 == 2)
						DrawImage(Xpos,Ypos,1576);
					else
						DrawImageREV(Xpos,Ypos,1576);
				if(Select1 != 4)
					DrawMatchNum(Xpos+8,Ypos+1,T_Num,Select1);
			break;
			case 3 : 		case 5 :
				if(Select1 == 0 || Select1 == 4)
					if(Select2 == 3)
						DrawImage(Xpos,Ypos,1577);
					else
						DrawImageREV(Xpos,Ypos,1577);
				if(Select1 != 4)
					DrawMatchNum(Xpos+8,Ypos+12,T_Num,Select1);
			break;
			case 4 :
				if(Select1 == 0 || Select1 == 4)
					DrawImage(Xpos,Ypos,1578);
				if(Select1 != 4)
					DrawMatchNum(Xpos+2,Ypos+9,T_Num,Select1);
			break;
		};
	}

	/**
	 * Select 0 and 3 use the plain frame. Other values shift it 2 px and add the images at
	 * Select+1539 and Select+1541.
	 */
	public void DrawMatchNum(int Xpos, int Ypos, int T_Num, int Select)
	{
		// Cheese barNum
		if(Select==0||Select==3)
			DrawImage(Xpos,Ypos,1539);
		else
			DrawImage(Xpos+2,Ypos+2,Select+1539);
		DrawNum(NUMIMG_1, T_Num, Xpos+6+SC_X, Ypos+5+SC_Y, 1);
		if(Select!=0&&Select!=3)
			DrawImage(Xpos+15,Ypos-5,Select+1541);
	}

	public void DrawClearing(	int T_Xpos, 	int T_Ypos,
										int Move1, 		int Move2, 		int Move3,
										int Move4, 		int Move5, 		int Move6,
										int Move7, 		int Move8, 		int Move9,
										int Move10, 	int Move11, 	int Move12)
	{
		// Level 0 draws nothing. Levels 1..2, 3..6 and 7..9 pick the first, second or third offset
		// set. Above 9 no highlight is drawn, but the sparkles still are.
		if(PublicInt[2] != 0)
		{
			if(PublicInt[2] <= 2)
				AlphaRect(T_Xpos+Move1, T_Ypos+Move2, 13+Move3, 14+Move4, 255, 255, 255, 150);
			else if(PublicInt[2] <= 6)
				AlphaRect(T_Xpos+Move5, T_Ypos+Move6, 13+Move7, 14+Move8, 255, 255, 255, 150);
			else if(PublicInt[2] <= 9)
				AlphaRect(T_Xpos+Move9, T_Ypos+Move10, 13+Move11, 14+Move12, 255, 255, 255, 150);

			int T_Move1 = 0;
			int T_Move2 = 0;
			// PublicInt[0] 0..3 shifts the sparkles 15 px up, right, down or left. Other values
			// leave them centred.
			switch(PublicInt[0])
			{
				case 0 :       T_Move2 = -15;  break;
				case 1 :  T_Move1 = 15;        break;
				case 2 :   	T_Move2 = 15;       break;
				case 3 : T_Move1 = -15; 			break;
			};
			if(Rand(0,2) == 0)
				DrawImage(T_Xpos+T_Move1+Rand(-10,10),T_Ypos+T_Move2-Rand(-10,10),726);
			if(Rand(0,2) == 0)
				DrawImage(T_Xpos+T_Move1+Rand(-10,10),T_Ypos+T_Move2-Rand(-10,10),726);
			DrawImage(T_Xpos+T_Move1+Rand(-10,10),T_Ypos+T_Move2-Rand(-10,10),727);
		}
	}

	public void DrawResultText(int Select)
	{
		switch(Select)
		{
			case 0:
				DrawImage(36,88,1564);
				DrawImage(35,103,1565);
				DrawImage(71+ALLFRAME_0,85-ALLFRAME_0,1559);
			break;
			case 1:
				DrawImage(36,88,1566);
				DrawImage(42,103,1567);
				DrawImage(71+ALLFRAME_0,85-ALLFRAME_0,1066);
			break;
			case 2:
				DrawImage(35,95,1567);
				DrawImage(79+ALLFRAME_0,92-ALLFRAME_0,1560);
			break;
			case 3:case 4:
				DrawImage(36,88,1568+((Select-3)*2));
				DrawImage(38,103,1569+((Select-3)*2));
				DrawImage(71+ALLFRAME_0,85-ALLFRAME_0,1561+(Select-3));
			break;
			case 5:
				DrawImage(41,88,1572);
				DrawImage(32,103,1573);
				DrawImage(66+ALLFRAME_0,85-ALLFRAME_0,1563);
			break;
		};
	}

	public void DrawFoodEating(int T_AniCount, int Select)
	{
		// Player_1
		DrawMoveCharacter(55,70,0,5);
		// Table
		PlayerHouseTable(34,90);

		DrawImage(67,87,1044);
		DrawImage(50,92,1045);

		if(Select == 0)
		{
			// The food sits on the plate below count 8, is lifted at 8..15, and is gone from 16.
			if(T_AniCount < 8)
				// Food ICon
				DrawImage(51,89,1046);
			else if(T_AniCount < 16)
				DrawImage(58,82,1046);
		}
		else
		{
			if(T_AniCount < 8)
				// Food ICon
				DrawImage(49,87,1592);
			else if(T_AniCount < 16)
				DrawImage(56,81,1592);
		}
		// Count 16 is the only frame that plays the sound, so it sounds once per meal.
		if(T_AniCount > 8 && T_AniCount < 16)
			// Bubble
			DrawImage(76,68-ALLFRAME_0,1064+ALLFRAME_0);
		else if(T_AniCount == 16)
		{
			// Final Result Bubble
			DrawImage(76,68,1066);
			// Final_Result
			DrawImage(91,80,1067);
			// Effect Sound
			sound.PlaySound(59,false);
		}
		else if(T_AniCount >= 17)
			// Final Result Bubble
			DrawImage(76,68,1066);

	}

	public void PlayerHouseMenu(){
		DrawImage(A_Pos5[CURSORPOS][0],A_Pos5[CURSORPOS][1]+ALLFRAME_0, 690);
		int T_ImgNum = 0;
		// Position 4 uses image 1942 with a 5 px offset. Positions 0..3 use images 73..76.
		if(CURSORPOS == 4){
			T_ImgNum = 1869 + 73;
		}else{
			T_ImgNum = CURSORPOS+73;
		}

		DrawBoxBg_1(A_Pos5[CURSORPOS][0]-32, A_Pos5[CURSORPOS][1]-22, -15, 2);
		if(T_ImgNum == 1942){
			DrawImage(A_Pos5[CURSORPOS][0]-5, A_Pos5[CURSORPOS][1]-19, T_ImgNum);
		}else{
			DrawImage(A_Pos5[CURSORPOS][0]-13, A_Pos5[CURSORPOS][1]-19, T_ImgNum);
		}

		if(CURSORPOS == 0){ // Bed
			DrawMoveCharacter(30,70,0,5);
		}else if(CURSORPOS == 1){ // Closet
			DrawMoveCharacter(128,71,0,5);
		}else if(CURSORPOS == 2){ // Flore
			DrawMoveCharacter(-13,103,0,5);
		}else if(CURSORPOS == 3){ // Window
			DrawMoveCharacter(125,103,0,5);
		}else{
			DrawMoveCharacter(54,145,0,5);
		}
	}

	public void SleepOperand(int Select){
		// Set only while TimePass runs, and cleared right after it.
		PlayerSleeping = true;

		// Penalty for going to bed late (22:00 - 24:59)
		int T_Penalty = 0;
		// Hours 22, 23 and 24 cost 0, 10 and 20 HP, plus 5 from minute 30 on, so 23:45 costs 15.
		// Other hours cost nothing.
		for(int i = 0; i < 3; i++){
			if(Game_Hour1 == 22+i){
				T_Penalty = i * 10;
				if(Game_Minute >= 30){
					T_Penalty += 5;
				}
			}
		}

		// Hours run 1..24, wrapping 24 to 1. The loop steps hour by hour to 7 and passes i*60
		// minus the current minutes: from 23:40 that is 8 steps, or 440 minutes. At exactly 7
		// o'clock a full 24 hours pass. Setting i to 25 ends the loop.
		int T_Time = Game_Hour1;
		// Pass time until 7 o'clock
		for(int i = 1; i <= 24; i++){
			if((++T_Time) >= 25){
				T_Time = 1;
			}
			if(T_Time == 7){
				// Time 진행
				T_Time = (i*60) - Game_Minute;
				TimePass(T_Time);
				i = 25;
			}
		}
		PlayerSleeping = false;

		// 체력 변화
		if(Select == 0)
		{ // 음식
			int T_PlayerHP = PlayerHP;
			int T_PlayerFood = PlayerFood;

			// Each food unit restores 2 HP, up to 100. If it all fits, all food is eaten: HP 40
			// and food 20 become HP 80 and food 0.
			if(((T_PlayerFood * 2) + T_PlayerHP) <= 100){
				T_PlayerHP += (T_PlayerFood * 2);
				T_PlayerFood = 0;
				PrameterAni[0] = 4;
				PrameterAni[1] = 4;
			}else{
 				// Food spent rounds up. HP 85 with food 20 needs 15 HP, so 7 food plus 1 for the
 				// odd point, leaving food 12 and HP 100.
 				T_PlayerFood -= (100 - T_PlayerHP)/2;
 				if(((100 - T_PlayerHP) % 2) == 1){ T_PlayerFood -= 1; }
				T_PlayerHP = 100;
				PrameterAni[0] = 4;
				PrameterAni[1] = 4;
			}
			// 먹으면 체력 찬다

			{ // 숙면
				// The late-bed penalty is taken after eating, so HP can end below 100 even when
				// food filled it.
				T_PlayerHP -= T_Penalty;
			}

			// While PlayerSuperItem[1][0] or [0][0] is above zero, sleeping leaves HP or food
			// (respectively) unchanged.
			if(PlayerSuperItem[1][0] <= 0){ PlayerHP = T_PlayerHP; }
			if(PlayerSuperItem[0][0] <= 0){ PlayerFood = T_PlayerFood; }
			PlayerState(0,0,0,-150);
		}
	}

	/***********************************/
}
