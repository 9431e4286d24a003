import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	Graphics g;

	static int WIDTH;
	static int HEIGHT;

	AlpsFarm20100906131402234 alpsfarm;

	static byte ALLFRAME_0 = 0;
	static byte ALLFRAME_1 = 0;

	static int G_STATE = 0;
	int[][] TreeXYPos;

	byte[] DogAni;
	byte MenuAniCount;
	byte StoryAniCount;
	int ANICOUNT_1;
	int ANICOUNT_2;
	int ANICOUNT_3;
		byte MAINMENUCURSOR = 0;

			byte CHOICECURSOR = 0;

	int StoryCount;
	int[] MenuCount;
	byte SECTION_1;

			int[][] DogXYpos;
			int[][] PlayerXYpos;
	boolean[] SaveCheck;

	Sound sound = new Sound(this);
	
	public void DrawTitle_4(int T_Count)
	{
		// Position tables load once, on first draw.
		if(DogXYpos == null || PlayerXYpos == null)
		{
			DogXYpos = new int[16][2];
			PlayerXYpos = new int[12][2];
			INT_LOAD(null, DogXYpos, "DogXYpos");
			INT_LOAD(null, PlayerXYpos, "PlayerXYpos");
		}

		DrawTitleBG_0(0, 0);
		DrawTitleBG_1(0);

		// T_Count indexes the 16 DogXYpos rows, so the table path stops at 16; even and odd frames
		// alternate images and heights.
		if(T_Count < 16)
		{
			if(T_Count%2 == 0)
				DrawImage(DogXYpos[T_Count][0]+81, DogXYpos[T_Count][1]+215, 1346);
			else
				DrawImage(DogXYpos[T_Count][0]+81, DogXYpos[T_Count][1]+207, 1347);
		}
		else
		{
			DrawImage(80, 70, 1348);
			// ALLFRAME_0 shifts x left by the same amount it advances the image index.
			DrawImage(80-ALLFRAME_0, 85, 1349+ALLFRAME_0);
		}

		if(T_Count > 8)
		{
			// Player rows start at T_Count 9; T_Count-8 stays below the 12 PlayerXYpos rows, and
			// later frames hold a fixed pose.
			if(T_Count-8 < 12)
				DrawMoveCharacter(PlayerXYpos[T_Count-8][0]+81, PlayerXYpos[T_Count-8][1]+197, 0, 0);
			else
				DrawMoveCharacter(59, 61, 0, 4);
		}
	}
	
	public void DrawTitle_5()
	{
		g.setColor(0x52a1de);
		g.fillRect(54, 0, WIDTH-54, 20);
		g.setColor(0xffffff);
		g.fillRect(0, 0, 31, 20);

		DrawImage(-29, -94, 119);
		DrawImage(-56, -74, 1496);
		DrawImage(24, -74, 1497);
		DrawImage(104, -74, 1498);
		DrawImage(-56, 74, 1499);
		DrawImage(24, 74, 1500);
		DrawImage(104, 74, 1501);
		DrawImage(-15-ALLFRAME_1*2, 77, 1509+ALLFRAME_1);
		DrawImage(15*ALLFRAME_1+44, 52+ALLFRAME_1*2, 1511+ALLFRAME_1);
	}

	public void DrawTitle_6(int T_Count, boolean T_View)
	{
		DrawTitleBG_0(0, 0);
		// Everything below the top background scrolls down 5 px per count.
		DrawTitleBG_1(T_Count*5);

		if(T_View)
		{
			DrawImage(80, 70+T_Count*5, 1348);
			DrawImage(80-ALLFRAME_0, 85+T_Count*5, 1349+ALLFRAME_0);
			DrawMoveCharacter(59, 61+T_Count*5, 0, 4);
		}
	}

	public void DrawPlayerRest(int T_AniState, boolean T_View)
	{
		DrawTitleBG_4(0);
		PatternMesh(false);
		if(T_View)
			DrawImage(55, 60, 1417);

		// DogAni[0] walks +8 for 9 frames (+72), -8 for 3 (-24), holds, then -8 for 6 (-48), so it
		// returns to 0 if it started at 0.
		if(T_AniState < 9)
		{
			DrawImageREV(21+DogAni[0], 90, 1341+DogAni[1]);
			DogAni[0] += 8;
		}
		else if(T_AniState < 12)
		{
			DrawImage(21+DogAni[0], 90, 1341+DogAni[1]);
			DogAni[0] -= 8;
		}
		else if(T_AniState < 18)
		{
			DrawImage(30+DogAni[0], 90, 1348);
			DrawImage(30-ALLFRAME_0+DogAni[0], 105, 1349+ALLFRAME_0);
		}
		else if(T_AniState < 24)
		{
			DrawImage(21+DogAni[0], 90, 1341+DogAni[1]);
			DogAni[0] -= 8;
		}
		else if(T_AniState < 28)
		{
			// Four frames of -5 lift the dog to -20, the value the final branch then pins.
			DrawImage(31+DogAni[0], 90+DogAni[2], 1346+ALLFRAME_0);
			DogAni[2] -= 5;
		}
		else
		{
			DogAni[2] = -20;
			DrawImageREV(19-ALLFRAME_0+DogAni[0], 93+DogAni[2], 1344+ALLFRAME_0);
		}
		// Cycles DogAni[1] through 0..2, choosing images 1341..1343.
		DogAni[1]++;
		if(DogAni[1] == 3)
			DogAni[1] = 0;
	}

	public void DrawTree(int Xpos, int Ypos)
	{
		DrawImage(Xpos, Ypos, 1351);
		DrawImage(Xpos-4, Ypos+45, 1352);
	}

	public void DrawTitleBG_0(int Ypos, int Select)
	{
		DrawImage(-56, Ypos-74, 1454);
		DrawImage(24, Ypos-74, 1455);
		DrawImage(104, Ypos-74, 1456);
		if(Select == 0)
		{
			DrawImage(-56, Ypos+54, 1457);
			DrawImage(24, Ypos+54, 1458);
			DrawImage(104, Ypos+54, 1459);
		}
	}
	
	public void DrawTitleBG_1(int YPos)
	{
		DrawImage(-56, 49+YPos, 1470);
		DrawImage(24, 51+YPos, 1471);
		DrawImage(104, 37+YPos, 1472);
		DrawImage(-56, 130+YPos, 1473);
		DrawImage(24, 130+YPos, 1474);
		DrawImage(104, 130+YPos, 1475);
	}

	public void DrawTitleBG_2()
	{
		DrawImage(-34, -83, 1486);
	}

	public void DrawTitleBG_3(int Xpos, int YPos, int Select)
	{
		// Converts percent of the screen to pixels, multiplying first so integer division keeps
		// precision; with WIDTH 200, Xpos 50 gives 100.
		Xpos = WIDTH*Xpos/100;
		YPos = HEIGHT*YPos/100;
		ObjectImage(Xpos, YPos, 1404);
		ObjectImage(Xpos+57, YPos-21, 1405);
		// Select 3-4 and 5-6 pick alternate images; any other value uses 1401.
		switch(Select)
		{
		case 3:
		case 4:
			ObjectImage(Xpos+25, YPos-9, 1402);
			break;
		case 5:
		case 6:
			ObjectImage(Xpos+25, YPos-9, 1403);
			break;
		default:
			ObjectImage(Xpos+25, YPos-9, 1401);
			break;
		}
		// Select values outside 1..9 draw no 1400 image.
		switch(Select)
		{
		case 1:
		case 2:
		case 3:
			ObjectImage(Xpos+22, YPos-8+Select, 1400);
			break;
		case 4:
		case 5:
			ObjectImage(Xpos+22, YPos-4, 1400);
			break;
		case 6:
			ObjectImage(Xpos+22, YPos-3, 1400);
			break;
		case 7:
		case 8:
		case 9:
			ObjectImage(Xpos+22, YPos+7+(Select-7)*8, 1400);
			break;
		}
	}

	public void DrawTitleBG_4(int Ypos)
	{
		DrawBGTile(16, 16, -96, Ypos-74, 19, 1100);

		DrawImage(-36, 126+Ypos, 1260);
		DrawImage(-16, 126+Ypos, 1262);
		DrawImage(-36, 146+Ypos, 1265);
		DrawImage(-16, 146+Ypos, 1267);

		DrawImage(-30, 4+Ypos, 1097);
		DrawImage(-7, 4+Ypos, 1098);

		// TreeXYPos needs at least 15 rows.
		for(int i=0; i<15; i++)
			DrawTree(TreeXYPos[i][0]+2, TreeXYPos[i][1]-122+Ypos);

		DrawImage(-14, -38+Ypos, 1354);
		DrawImage(123, 99+Ypos, 1354);
		DrawImage(112, 128+Ypos, 1354);
		DrawImage(28, -63+Ypos, 1353);
		DrawImage(93, 9+Ypos, 1353);
		DrawImage(114, 14+Ypos, 1353);
		DrawImage(81, 168+Ypos, 1353);

		DrawTree(5, Ypos-60);
	}
	
	public void INIT_MAINMENU()
	{
		// Counters reset and images reload only when arriving from states 1, 10, 11 or 12; other
		// states keep the menu animation running.
		if(G_STATE == 1 || G_STATE == 10 || G_STATE == 11 || G_STATE == 12)
		{
			MenuCount[0] = 60;
			MenuCount[1] = -50;
			MenuCount[2] = 0;
			MenuCount[3] = 0;
			MenuCount[4] = 0;
			StoryCount = 0;
			StoryAniCount = 0;

			IMAGE_NULL();
			LOADIMAGES();
		}
		G_STATE = 2;
		KEYRESET();
	}	
	
	public void Render_MainMenu()
	{
		sound.PlaySound(2, true);

		g.setColor(0xceff6b);
		g.fillRect(0, HEIGHT-10, WIDTH, 10);
		DrawMainMenu_1();

		if(UP_CHECK())
		{
			// Cursor wraps over the five entries 0..4.
			MAINMENUCURSOR--;
			if(MAINMENUCURSOR < 0)
				MAINMENUCURSOR = 4;
		}
		else if(DOWN_CHECK())
		{
			MAINMENUCURSOR++;
			if(MAINMENUCURSOR > 4)
				MAINMENUCURSOR = 0;
		}

		// With MenuCount[0] at 60 the five items sit at y 35, 60, 85, 110, 135.
		for(int i=0; i<5; i++)
			DrawImage(34, MenuCount[0]-25+i*25, 85+i);

		DrawMainMenu_2();
		// Highlight image 92+cursor is drawn over item 85+cursor, with arrows either side.
		DrawImage(34, MenuCount[0]-25+MAINMENUCURSOR*25-ALLFRAME_0, 92+MAINMENUCURSOR);
		DrawImage(22-ALLFRAME_0, MenuCount[0]-20+MAINMENUCURSOR*25, 99);
		DrawImage(98+ALLFRAME_0, MenuCount[0]-20+MAINMENUCURSOR*25, 99);
		DrawMainMenu_3();

		if(OK_CHECK())
		{
			sound.PlaySound(3, false);

			if(MAINMENUCURSOR == 0)
			{
				// ANICOUNT_1 must be set after INIT_GAMESTART, which zeroes it; it stays 1 only
				// when none of the three save slots is used.
				INIT_GAMESTART();

				ANICOUNT_1 = 1;
				for(int i=0; i<3; i++)
					if(SaveCheck[i] == true)
						ANICOUNT_1 = 0;
			}
			else if(MAINMENUCURSOR == 1)
				INIT_GAMEHELP();
			else if(MAINMENUCURSOR == 2)
				INIT_GAMEOPTION();
			else if(MAINMENUCURSOR == 3)
				INIT_GAMESPECIAL();
			else if(MAINMENUCURSOR == 4)
			{
				alpsfarm.destroyApp(true);
			}
		}
		else if(CLEAR_CHECK())
		{
		}

		DrawImage(52, 218, 712);
	}

	public void DrawMainMenu_1()
	{
		DrawTitleBG_0(-50, 1);
		DrawBGTile(16, 12, -96, MenuCount[0]-74, 33, 1100);

		for(int i=0; i<8; i++)
			DrawImage(-101+i*41, MenuCount[0]-74, 1364);

		DrawImage(-4, MenuCount[0]-87, 1760);
		DrawImage(17, MenuCount[0]-75, 1632);
		DrawImage(-37, MenuCount[0]+41, 1354);
		DrawImage(-28, MenuCount[0]+81, 1354);

		DrawTree(-65, MenuCount[0]-95);
		DrawTree(-98, MenuCount[0]-48);
		DrawTree(-79, MenuCount[0]+6);
		DrawTree(-104, MenuCount[0]+35);
		DrawTree(-71, MenuCount[0]+80);

		DrawImage(-29, 27, 1353);
		DrawImage(-39, 47, 1353);
		DrawImage(152, 56, 1353);
		DrawImage(129, 74, 1353);

		DrawTree(140, MenuCount[0]-95);
		DrawTree(176, MenuCount[0]-63);
		DrawTree(147, MenuCount[0]+13);
		DrawTree(184, MenuCount[0]+37);

		DrawImage(135, MenuCount[0]-13, 1354);
	}

	public void DrawMainMenu_2()
	{
		DrawImage(250+MenuCount[1], -50+ALLFRAME_1, 1392);
		DrawImage(330+MenuCount[1], -37+ALLFRAME_1, 1393);

		if(G_STATE >= 3 && G_STATE <= 9)
		{
			// State 9 reuses the image of state 6; states 3..8 map to 85..90.
			if(G_STATE == 9)
				DrawImage(270+MenuCount[1], -24+ALLFRAME_1, 82+(G_STATE-3));
			else
				DrawImage(270+MenuCount[1], -24+ALLFRAME_1, 82+G_STATE);
		}

		// From -50 at 2 px per frame it passes -470 after 211 frames, then the scrolling images
		// restart at x 200.
		MenuCount[1] -= 2;
		if(MenuCount[1] < -470)
			MenuCount[1] = -50;
	}
	
	public void DrawMainMenu_3()
	{
		if(MenuCount[2] < 69)
		{
			MenuCount[3]++;
			// The bob counter only moves on frames where ALLFRAME_0 is 0, and stops once
			// MenuCount[2] reaches 69.
			if(ALLFRAME_0 == 0)
			{
				if(MenuCount[3] < 15)
					MenuCount[4]++;
				else if(MenuCount[3] < 35)
					MenuCount[4]--;
				else
					MenuCount[3] = 0;	
			}			
			DrawImage(141-MenuCount[2]*2, 176+MenuCount[4], 410+ALLFRAME_1);
			DrawImage(161-MenuCount[2]*2, 182+MenuCount[4]/3, 400+ALLFRAME_1);
		}
		else
		{
			DrawImage(3, 175, 414+ALLFRAME_1);
			if(MenuCount[2]%5 > 1)
				DrawImage(14+MenuCount[2]%5, 176-MenuCount[2]%5, 383);

			if(MenuCount[2] < 75)
				DrawImageREV(23+(MenuCount[2]-69)*2, 182+(MenuCount[2]-69)*2, 400+ALLFRAME_1);
			else if(MenuCount[2] < 77)
				DrawImageREV(35+(MenuCount[2]-75)*2, 194, 400+ALLFRAME_1);
			else
				DrawImageREV(39, 194, 400+ALLFRAME_1);
		}

		// Each segment starts where the previous one ended, e.g. at 17 the x is 176-34 = 142, the
		// next segment's start.
		if(MenuCount[2] < 17)
			DrawImage(176-MenuCount[2]*2, 182, 400+ALLFRAME_1);
		else if(MenuCount[2] < 25)
			DrawImage(142-(MenuCount[2]-17)*3, 182-(MenuCount[2]-17)*3, 400+ALLFRAME_1);
		else if(MenuCount[2] < 35)
			DrawImage(118, 158, 400+ALLFRAME_1);
		else if(MenuCount[2] < 48)
			DrawImage(118-(MenuCount[2]-35)*2, 158+(MenuCount[2]-35)*2, 400+ALLFRAME_1);
		else if(MenuCount[2] < 58)
			DrawImage(92-(MenuCount[2]-48)*2, 184, 400+ALLFRAME_1);
		else if(MenuCount[2] < 65)
			DrawImage(72-(MenuCount[2]-58)*2, 184-(MenuCount[2]-58)*1, 400+ALLFRAME_1);
		else
			DrawImage(58, 177, 400+ALLFRAME_1);


		if(MenuCount[2] < 30)
			DrawImage(191-MenuCount[2]*2, 182, 400+ALLFRAME_1);
		else if(MenuCount[2] < 35)
			DrawImage(131-(MenuCount[2]-30)*2, 182+(MenuCount[2]-30)*2, 400+ALLFRAME_1);
		else if(MenuCount[2] < 70)
			DrawImage(121-(MenuCount[2]-35)*2, 192, 400+ALLFRAME_1);
		else if(MenuCount[2] < 90)
			DrawImageREV(51+(MenuCount[2]-70)*2, 192, 400+ALLFRAME_1);
		else
			DrawImage(91, 192, 400+ALLFRAME_1);

		if(MenuCount[2] < 50)
			DrawImage(206-MenuCount[2]*2, 182, 400+ALLFRAME_1);
		else if(MenuCount[2] < 55)
			DrawImage(106-(MenuCount[2]-50)*2, 182-(MenuCount[2]-50)*2, 400+ALLFRAME_1);
		else
			DrawImage(96, 172, 400+ALLFRAME_1);

		// Runs 0..120 once, then loops 100..120; every branch is static above 90, so only the
		// final poses repeat.
		MenuCount[2]++;
		if(MenuCount[2] > 120)
			MenuCount[2] = 100;

		// Drawn last so this tree covers the walking sprites.
		DrawTree(145, MenuCount[0]+79);
	}

	public void DrawMainMenu_4()
	{
		DrawMainMenu_1();
		DrawMainMenu_2();
		DrawMainMenu_3();
	}

	public void INIT_GAMESTART()
	{
		G_STATE = 3;
		SECTION_1 = 0;
		ANICOUNT_1 = 0;
		ANICOUNT_2 = 0;
		ANICOUNT_3 = 0;
		CHOICECURSOR = 0;
		MenuAniCount = 0;

		KEYRESET();
	}	
}
