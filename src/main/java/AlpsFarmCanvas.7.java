import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	Graphics g;
	static int WIDTH,HEIGHT,SC_Y;
	static byte ALLFRAME_0;
	String[] NPCTEXT;
	int StoryCount;
	String[] SubTitle;
	int PlayerHP,PlayerFood,PlayerStress,PlayerGold;
	byte Game_Month,Game_Day,Game_Hour1,Game_Hour2,Game_Minute,Game_Second,AM_PM,A_MaxIndex;
	byte SaveSlotIndex,SubTitleAni,StoryAniCount,ClearAni,CashD_DAY;
	byte PlayerNowPos,MiniMoveCount,PlayerTool;
	byte[] MissionIndex;
	boolean[][] MISSION;
	int[] MissionCount,PlayerSeed,PlayerMaterials,PlayerFruit,PlayerMeat;
	byte[] MiniGame;
	boolean[] MiniCheck,MiniDayCheck;
	byte[] ToolStep,ToolHP;
	int M_AniCount_1;
	boolean MissionTalking,FestivalCheck,TIMESTOP;
	byte[][][] UserTool;
	byte[] MedicalMoney;
	int[] AnimalPrice;
	byte[][] MissionDay;
	byte[] SubMissionCheck,SubMissionCount;
	int ArrayCount;
	boolean[] WarningKind;
	byte SeedListIndex,ItemResetCount;
	byte[][] PlayWaitCount;
	byte[] WarningCount;
	FARMOBJECTBONE [][] F_OBJECT;
	ANIMALOBJECTBONE [][] A_OBJECT;
	GROUNDOBJECTBONE [][] G_OBJECT;
	public void DrawTrain()
	{
		int i;
			// 24 tiles 10 px apart from x -56 reach x 184. ALLFRAME_0 picks the frame and lifts
			// the upper pieces by the same number of pixels.
			for(i=0;i<4*6;i++)DrawImage(i*10-56,144,1365);
			DrawImage(-22,117,ALLFRAME_0+1369);
			DrawImage( 22,117,ALLFRAME_0+1369);
			DrawImage(167,117,ALLFRAME_0+1369);

			DrawImage(-56,37-ALLFRAME_0,1523);
			DrawImage( 24,37-ALLFRAME_0,1524);
			DrawImage(104,37-ALLFRAME_0,1525);
			DrawImage(-56,94-ALLFRAME_0,1526);
			DrawImage( 24,94-ALLFRAME_0,1527);
			DrawImage(104,94-ALLFRAME_0,1528);
			for(i=0;i<12;i++)DrawImage(i*20-56,162,1113);
	}
	
	public void DrawCart(int Xpos,int Ypos, int T_Move,int Select_0,int Select_1)
	{
		// With Select_0 0, T_Move picks the frame from 1358 on; otherwise the fixed image 1357 is
		// used.
		if(Select_0==0)DrawImage(Xpos   , Ypos,T_Move+1358);// Back Hole
		else DrawImage(Xpos   , Ypos,1357);// Back
		FillRect(Xpos+46,Ypos+39,7,2,194,134,81);// Side Architecture
		FillRect(Xpos+54,Ypos+31, 63,17,194,134,81);// Down Body
		DrawImage(Xpos+51,Ypos+32,1356);// Down Left
		DrawImage(Xpos+117,Ypos+32,1356);// Down Right
		DrawImage(Xpos+46,Ypos,1361);// Top Line
		if(Select_1==0)// Change Ro HoleCart
			DrawImage(Xpos+46,Ypos,1355);
		DrawImage(Xpos+73,Ypos-10,1360);// Sun
		      DrawImage(Xpos+56,Ypos+21,T_Move+1362);// Horse
		      DrawImage(Xpos+94,Ypos+21,T_Move+1362);// Horse
	}

	/**
	 * Fills a rectangle with one ARGB colour, alpha included. A new array of width*height ints is
	 * made on every call.
	 */
	public void drawRgbTemp(Graphics g, int RGBColor, int RGBstartX, int RGBstartY, int RGBWid, int RGBHeight){
        int[] maskArrayTemp = new int[RGBWid*RGBHeight];
        for (int i = 0; i < maskArrayTemp.length; i++)  maskArrayTemp[i] = RGBColor;
         g.drawRGB(maskArrayTemp, 0, RGBWid, RGBstartX, RGBstartY, RGBWid, RGBHeight, true);
    }
	public void DrawStory(int MaxLine,int T_Index)
	{
		try{
			if(StoryAniCount<7)
			{
			// Opening phase, counts 0 to 6. The band grows 21 px per frame around y 89+SC_Y, e.g.
			// count 3 gives y 58, height 63.
			g.setClip( 0,89-((StoryAniCount*21)>>1)+SC_Y,WIDTH, StoryAniCount*21);
			// The clip set just before limits this full translucent panel to the current band.
			drawRgbTemp(g,0xa0000000,0,98,WIDTH,150);
			g.setClip( 0,0,WIDTH, HEIGHT);
			// Input is cleared when the box is fully open, so a key held earlier doesn't skip the
			// text.
			if((++StoryAniCount)==7)KEYRESET();
			}
		else if(StoryAniCount==7)// 일반대화  출력
		{
			int T_Height;
			g.setClip( 0,14+SC_Y, WIDTH, 130+10+10); //화면 가운데 보이는 부분
			drawRgbTemp(g,0xa0000000,0,98,WIDTH,150);
			g.setClip( 0,0,WIDTH, HEIGHT);	
			
				g.setClip( 0,16+SC_Y, WIDTH, 100+16+13); // 텍스트 출력되는 부분

				g.setColor(255,239,223);//흰색 텍스트
				// Lines are 19 px apart and scroll up 3 px per frame; T_Index is the first NPCTEXT
				// entry, so NPCTEXT needs T_Index+MaxLine entries.
				for( int i = 0; i <   MaxLine   ; i++)	DrawStr(0,64,(i*19)+135  -(StoryCount*3),NPCTEXT[i+T_Index]);
				g.setClip( 0,0,WIDTH, HEIGHT);	
				DrawImage(52,147,712);// Left
				DrawImage(157,147,713);// Right
				
				StoryCount++;
				T_Height=((MaxLine-1)*17)+135  -(StoryCount*3);
				// Scrolling ends once the last line passes the top, or on the clear key, by moving
				// on to the closing phase.
				if(T_Height<-1||CLEAR_CHECK())StoryAniCount++;
				// While text is still well below the top, OK skips ahead 30 px.
				if(T_Height>46&&StoryCount!=-100)
					if(OK_CHECK())StoryCount+=10;
		}
		else
		{
					if(StoryAniCount!=16)
					{
						// Closing phase, counts 8 to 15, shrinks the band toward the middle. Count
						// 8 gives y 14, height 150; count 15 gives y 87, height 3.
						g.setClip( 0,(((StoryAniCount-8)*21)>>1)+14+SC_Y,WIDTH, 150-((StoryAniCount-8)*21));
						drawRgbTemp(g,0xa0000000,0,98,WIDTH,150);
						g.setClip( 0,0,WIDTH, HEIGHT);	
					}
					// Count 16 draws nothing. At 17 the box is reset and StoryCount is parked at
					// -100.
					if((++StoryAniCount)==17){StoryAniCount=0;StoryCount=-100;KEYRESET();}
		}
	}
	catch(Exception e)
	{
		// On any failure, IMAGE_NULL is called and the whole frame is drawn again by calling
		// itself.
		e.printStackTrace();
		IMAGE_NULL();
		DrawStory(MaxLine,T_Index);
	}catch(OutOfMemoryError e)
	{
		e.printStackTrace();
		IMAGE_NULL();
		DrawStory(MaxLine,T_Index);
	}
	}

	/**
	 * Num_4 is a 0 to 23 hour. Only hours above 12 count as PM, e.g. 13 gives 1 PM, while 12 stays
	 * 12 with AM_PM 0.
	 */
	public void TimeReset(int Num_1,int Num_2,int Num_4,int Num_5)
	{
		Game_Month =(byte)Num_1;
		Game_Day   =(byte)Num_2;
		Game_Hour1 =(byte)Num_4;
		if(Num_4 >12){
		Game_Hour2 =(byte)(Num_4 -12);
		AM_PM      =1;}
		else
		{
		Game_Hour2 =(byte)Num_4 ;
		AM_PM      =0;
		}

		Game_Minute=(byte)Num_5;
		Game_Second=0;
	}

	
	/**
	 * Only valid for mission indexes 6 and up, since the row is MissionIndex-6. Select 0 returns
	 * the month, anything else the day.
	 */
	public byte M_Day_Return(int Select)
	{
		byte T_Month=MissionDay[MissionIndex[SaveSlotIndex]-6][0];
		byte T_Day=MissionDay[MissionIndex[SaveSlotIndex]-6][1];
		for(int i=0;i<CashD_DAY;i++)
		{
			// Every month is taken as 30 days, e.g. 12/30 plus one day gives 1/1.
			if(++T_Day==31){T_Day=1;if((++T_Month)==13)T_Month=1;}
		}
		if(Select==0)return T_Month;
		else return T_Day;
	}
	public void MissionReset()
	{
		// One row per mission index 0 to 19: month, day, hour, minute.
		final byte[][] TimeSetting={
				 { 1, 1, 7,0},{ 1, 2, 7,0},{ 1, 8, 7,0},{ 1, 8,13,0},{ 1, 9, 7,0},{ 1, 9,13,0}
				,{ 3,10, 7,0},{ 3,14,10,0},{ 6, 6, 9,0},{ 6,25, 9,0},{ 7,13, 9,0},{ 7,25,12,0},{ 9, 1, 9,0}
				,{10, 4, 9,0},{11,15, 9,0},{12,10,10,0},{ 3, 1, 8,0},{ 3,29, 9,0},{ 5, 7, 9,0},{ 6, 7, 9,0}};
		TimeReset(TimeSetting[MissionIndex[SaveSlotIndex]][0],TimeSetting[MissionIndex[SaveSlotIndex]][1]
		         ,TimeSetting[MissionIndex[SaveSlotIndex]][2],TimeSetting[MissionIndex[SaveSlotIndex]][3]);
		TIMESTOP=true;
		MissionTalking=true;
		MiniMoveCount=0;
		for(int i=0;i<2;i++)
		{
			MiniGame[i]=0;
			MiniCheck[i]=false;
			MiniDayCheck[i]=false;
		}
		for(int i=0;i<4;i++){WarningCount[i]=0;WarningKind[i]=false;}
		for(int i=0;i<3;i++){SubMissionCheck[i]=0;SubMissionCount[i]=0;}
		BM_TileReset();
		ItemResetCount=0;
		SeedListIndex=0;
		CashD_DAY=0;
		for(int i=0;i<14;i++)
		for(int k=0;k<9;k++)PlayWaitCount[i][k]=0;
		// Missions before 6 restore every tool's HP and, below, clear seeds and materials. Later
		// missions keep them and refresh only tool 4.
		if(MissionIndex[SaveSlotIndex]<6)
			for(byte i=0;i<5;i++)ToolHP[i]=UserTool[i][ToolStep[i]][0];
		else  ToolHP[4]=UserTool[4][ToolStep[4]][0];
		byte[] T_Reset=new byte[14*9*21];
		int H,W;
		ArrayCount=0;
		 F_OBJECTRESET(0,14,0,9,T_Reset);
		ArrayCount=0;
		A_OBJECTRESET (1,14,1,9,T_Reset);
		// Only every second column and rows 1, 4 and 7 are cleared here.
		for( W=1;W<A_MaxIndex;W+=2)
			for( H=1;H<9;H+=3)
			{
				A_OBJECT[W][H].HA_Xpos=0;
				A_OBJECT[W][H].HA_Ypos=0;
				A_OBJECT[W][H].HA_DIR=0;
			}

		PlayerGold=0;
		PlayerHP=100;
		PlayerFood=100;
		PlayerStress=0;
		// A zero array of 42 entries, the longest length copied below.
		int[] T_Reset1=new int [42];
		if(MissionIndex[SaveSlotIndex]<6)System.arraycopy(T_Reset1,0,PlayerSeed     ,0,13);
		if(MissionIndex[SaveSlotIndex]<6)System.arraycopy(T_Reset1,0,PlayerMaterials,0,42);
		   System.arraycopy(T_Reset1,0,PlayerFruit    ,0,13);
		   System.arraycopy(T_Reset1,0,PlayerMeat     ,0,19);
		   System.arraycopy(T_Reset1,0,MissionCount   ,0,4*5);
		
	}
	public void INIT_MISSIONANI()
	{
		int W,H;
		CHANGE_STATE(12);
		if(M_AniCount_1==0)SubTitleAni=1;
		SubTitle=null;
		// Setup runs only when the animation counter is at zero, and the mission reset only when
		// its first stage is not yet done.
		if(MissionIndex[SaveSlotIndex]<20&&M_AniCount_1==0)// 開始準備
		{
			if(!MISSION[MissionIndex[SaveSlotIndex]][0])MissionReset();
			// Cases are the mission index plus one, so case n uses MISSION[n-1].
			switch(MissionIndex[SaveSlotIndex]+1)
			{
			case 2:
				if(!MISSION[1][0])
				{
					PlayerTool=4;	
					for( W=0;W<7;W++)
						for( H=0;H<9;H++)
							F_OBJECT[W][H].FG_STATE=0;
					for(int i=0;i<4;i++)
					{
						// Row 4, columns 1 to 4 get states 12, 22, 32 and 42, each with HP 4.
						F_OBJECT[i+1][ 4].FG_STATE=(byte)(i*10+12);
						F_OBJECT[i+1][ 4].FG_HP   =4;
					}
				}
				break;
			case 3:
				if(!MISSION[2][0])
				{
					for(byte i=0;i<2;i++)
						CursorMove_UP(PlayerNowPos);
					PlayerSeed[0]=4;
					PlayerTool=1;
					int T_Index ;
					for( W=0;W<7;W++)
						for( H=0;H<9;H++)
						{
							T_Index =Rand(1,5);
							// The tens digit is the kind and the units digit 1 to 4 is the stage.
							// HP is twice the units digit, e.g. 23 gives 6.
							F_OBJECT[W][H].FG_STATE=(byte)Rand(1+(T_Index *10),4+(T_Index*10));
							F_OBJECT[W][H].FG_HP=(byte)((F_OBJECT[W][H].FG_STATE%10)*2);
						}
					for(int i=1;i<5;i++)
					{
						F_OBJECT[i][3].FG_STATE=0;
						F_OBJECT[i][3].FG_FOODKIND=0;
						F_OBJECT[i][3].FG_WATERPOINT=100;
						F_OBJECT[i][3].FG_FOODOK=true;
						F_OBJECT[i][3].FG_DAYCOUNT=1;
						F_OBJECT[i][3].FG_STEPPOINT=1;
						F_OBJECT[i][3].FG_WATERPOINT=1;
						F_OBJECT[i][3].FG_FOODGROW=6;
						F_OBJECT[i][3].FG_HOURCOUNT=0;
						F_OBJECT[i][3].FG_MINUTECOUNT=1;
						F_OBJECT[i][4].FG_STATE=0;
						F_OBJECT[i][4].FG_HP=0;
						F_OBJECT[i][5].FG_STATE=0;
						F_OBJECT[i][5].FG_FOODKIND=0;
						F_OBJECT[i][5].FG_WATERPOINT=0;
						F_OBJECT[i][5].FG_FOODOK=true;
						F_OBJECT[i][5].FG_DAYCOUNT=1;
						F_OBJECT[i][5].FG_DIECOUNT=1;
						F_OBJECT[i][5].FG_WATERPOINT=0;
						F_OBJECT[i][5].FG_FOODGROW=0;
						F_OBJECT[i][5].FG_HOURCOUNT=0;
						F_OBJECT[i][5].FG_FOODOK=true;
						F_OBJECT[i][5].FG_MINUTECOUNT=1;
					}
				}
				break;
			case 4:
				if(!MISSION[3][0])
				{
					BM_TileReset();
					for( W=0;W<7;W++)
					{
						G_OBJECT[W][5].G_STATE=11;
						G_OBJECT[W][5].G_HP=2;
						if(W>2){
						G_OBJECT[W][4].G_STATE=11;
						G_OBJECT[W][4].G_HP=2;}
					}
				}
				break;
			case 5:
				if(!MISSION[4][0])
				{
					// Gold is set to the first animal price plus ten times its medical cost.
					PlayerGold=AnimalPrice[0]+(MedicalMoney[ 0]*10);
					PlayerFruit[3]=6;
				}
				break;
			}
		}
		KEYRESET();
	}
	public void Render_MissionAni( )
	{
	   if(FestivalCheck)
		    DrawFestival();
	   else
	   {
			// Each mission plays its first unfinished stage, in order. Stage numbers not listed,
			// such as 0][7], are never played.
			switch(MissionIndex[SaveSlotIndex]+1)
			{
			case 1:
				if(!MISSION[0][0])MissionAni_1_0();
				else if(!MISSION[0][1])MissionAni_1_1();
				else if(!MISSION[0][2])MissionAni_1_2();
				else if(!MISSION[0][3])MissionAni_1_3();
				else if(!MISSION[0][4])MissionAni_1_4();
				else if(!MISSION[0][5])MissionAni_1_5();
				else if(!MISSION[0][6])MissionAni_1_6();
				else if(!MISSION[0][8])MissionAni_1_8();
				else if(!MISSION[0][9])MissionAni_1_9();
				break;
			case 2:
				if(!MISSION[1][0])MissionAni_2_0();
				break;
			case 3:
				if(!MISSION[2][0])MissionAni_3_0();
				else if(!MISSION[2][1])MissionAni_3_1();
				break;
			case 4:
				if(!MISSION[3][0])MissionAni_4_0();
				else if(!MISSION[3][2])MissionAni_4_2();
				else if(!MISSION[3][4])MissionAni_4_4();
				else if(!MISSION[3][5])MissionAni_4_5();
				break;
			case 5:
				if(!MISSION[4][0])MissionAni_5_0();
				else if(!MISSION[4][2])MissionAni_5_2();
				break;
			case 6:
				if(!MISSION[5][0])MissionAni_6_0();
				else if(!MISSION[5][1])MissionAni_6_1();
				else if(!MISSION[5][2])MissionAni_6_2();
				break;
			case 7:
				if(!MISSION[6][0])MissionAni_7_0();
				else if(!MISSION[6][1])MissionAni_7_1();
				else if(!MISSION[6][2])MissionAni_7_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 8:
				if(!MISSION[7][0])MissionAni_8_0();
				else if(!MISSION[7][1])MissionAni_8_1();
				else if(!MISSION[7][2])MissionAni_8_2();
				else if(!MISSION[7][3])MissionAni_8_3();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 9:
				if(!MISSION[8][0])MissionAni_9_0();
				else if(!MISSION[8][1])MissionAni_9_1();
				else if(!MISSION[8][2])MissionAni_9_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 10:
				if(!MISSION[9][0])MissionAni_10_0();
				else if(!MISSION[9][1])MissionAni_10_1();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 11:
				if(!MISSION[10][0])MissionAni_11_0();
				else if(!MISSION[10][1])MissionAni_11_1();
				else if(!MISSION[10][2])MissionAni_11_2();
				else if(!MISSION[10][3])MissionAni_11_3();
				else if(!MISSION[10][4])MissionAni_11_4();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 12:
				if(!MISSION[11][0])MissionAni_12_0();
				else if(!MISSION[11][1])MissionAni_12_1();
				else if(!MISSION[11][2])MissionAni_12_2();
				else if(!MISSION[11][3])MissionAni_12_3();
				else if(!MISSION[11][4])MissionAni_12_4();
				else if(!MISSION[11][5])MissionAni_12_5();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 13:
				if(!MISSION[12][0])MissionAni_13_0();
				else if(!MISSION[12][1])MissionAni_13_1();
				else if(!MISSION[12][2])MissionAni_13_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 14:
				if(!MISSION[13][0])MissionAni_14_0();
				else if(!MISSION[13][1])MissionAni_14_1();
				else if(!MISSION[13][2])MissionAni_14_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 15:
				if(!MISSION[14][0])MissionAni_15_0();
				else if(!MISSION[14][1])MissionAni_15_1();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 16:
				if(!MISSION[15][0])MissionAni_16_0();
				else if(!MISSION[15][1])MissionAni_16_1();
				else if(!MISSION[15][2])MissionAni_16_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 17:
				if(!MISSION[16][0])MissionAni_17_0();
				else if(!MISSION[16][1])MissionAni_17_1();
				else if(!MISSION[16][2])MissionAni_17_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 18:
				if(!MISSION[17][0])MissionAni_18_0();
				else if(!MISSION[17][1])MissionAni_18_1();
				else if(!MISSION[17][2])MissionAni_18_2();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 19:
				if(!MISSION[18][0])MissionAni_19_0();
				else if(!MISSION[18][1])MissionAni_19_1();
				if(M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			case 20:
				if(!MISSION[19][0])MissionAni_20_0();
				else if(!MISSION[19][1])MissionAni_20_1();
				else if(!MISSION[19][2])MissionAni_20_2();
				else if(!MISSION[19][3])MissionAni_20_3();
				else if(!MISSION[19][4])MissionAni_20_4();
				// For mission 20 the menu is drawn only until stage 3 is done.
				if(!MISSION[19][3]&&M_AniCount_1!=0&&ClearAni==0)DrawMenuImage();
				break;
			}
		   // The system menu is drawn after the mission scene, so it sits on top.
		   SystemMenu();
	   }
	}
}
