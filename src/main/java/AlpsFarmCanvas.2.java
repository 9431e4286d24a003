import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{ 
		static int MAIN_SLEEP; 
		static int WIDTH;
		static int HEIGHT;
		static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL); 
		
		static byte VERCHECK;
		static byte ALLFRAME_0 = 0;
		static byte ALLFRAME_1 = 0;
		static int SC_X;	
		static int SC_Y;         
		
		boolean Keypress = false;
		boolean Keypress_POUND = false;
		Sound sound = new Sound(this);
		static boolean CALL; 
		int ANICOUNT_1, ANICOUNT_2, ANICOUNT_3;
		byte SECTION_1; 
		byte SaveSlotIndex = 0;
		static int G_STATE;
		int[][] DogXYpos;

		String[] InfoMaterials = new String[42];
		String[] InfoItem = new String[35];
		String[] InfoTool = new String[25];
		String[] InfoMeat = new String[19];
		String[] InfoFruit = new String[13];
		String[] SubMissionName = new String[12]; 
		String[][] PopUpText;
		String[][] ToolName;
		
		byte[]	MedicalMoney; 
		int[] SeedPrice; 
		int[] FruitPrice;
		int[] MeatNamePrice; 
		int[] AnimalPrice;  
		int[] MaterialsPrice; 
		int[] ItemPrice; 
		int[][] ToolPrice; 
		byte[][] M_Drape;
		byte[][] M_DrapeKind;
		byte[][] I_Drape;
		byte[][] I_DrapeKind;
		byte[][] B_Drape;
		byte[][] MapTile_5;
		byte[][] MapTile_6;
		byte[][] MapTile_7;
		byte[][] MapTile_36;
		byte[][] NpcHousePos2;
		int[][] A_Pos1;
		int[][] A_Pos2;
		byte[] NpcDoor;
		byte[][] NpcPos;
		byte[][] PlayerPos; 
		byte[][] NpcHousePos2_1;
		byte[][] NpcHousePos2_2;
		int[][] TreeXYPos;
		byte[] DogAni;			// 게임 개 애니
		int[] CartTree;
		byte[][] SM_Index;		// 서브 미션
		String[] CheeseName;
		String[] CheeseMake;
		String[] MaterialsName;
		String[] MeatName;
		String[] ItemName;
		String[] SeedName;
		String[] AnimalName;
		
		int[] ItemKey;
		byte[][] MakeNeedNum;
		byte[][] ExtensionNum;
		byte[][] AnimalLikeFood;
		byte[][] AnimalPoint;
		int[][] AnimalStepPoint;
		int[][] AnimalSellPrice;
		byte[][] AnimalSellIndex;
		int[] PublicInt;
		int[][] CowAniXYpos;
		int[][] PlayerXYpos;
		int[][] TreeXYPos1;
		int titleFlag;
		Graphics g;
		
		CDomain C_Domain;

	public void GameStart() 
	{ 
				TEXT_LOAD(InfoMaterials, null, "InfoMaterials");
				TEXT_LOAD(InfoItem, null, "InfoItem");
				TEXT_LOAD(InfoTool, null, "InfoTool");
				TEXT_LOAD(InfoMeat, null, "InfoMeat");
				TEXT_LOAD(InfoFruit, null, "InfoFruit");
				TEXT_LOAD(MaterialsName, null, "MaterialsName");
				TEXT_LOAD(MeatName, null, "MeatName");
				TEXT_LOAD(ItemName, null, "ItemName");
				TEXT_LOAD(SeedName, null, "SeedName");
				TEXT_LOAD(AnimalName, null, "AnimalName");
				TEXT_LOAD(CheeseName, null, "CheeseName");
				TEXT_LOAD(CheeseMake, null, "CheeseMake");
				TEXT_LOAD(SubMissionName, null, "SubMissionName");
		 
				TEXT_LOAD(null, ToolName, "ToolName");
				TEXT_LOAD(null, PopUpText, "PopUpText");
				BYTE_LOAD(MedicalMoney, null, "MedicalMoney");
				BYTE_LOAD(NpcDoor, null, "NpcDoor");
				BYTE_LOAD(null, MapTile_5, "Map5");
				BYTE_LOAD(null, MapTile_6, "Map6");
				BYTE_LOAD(null, MapTile_7, "Map7");
				BYTE_LOAD(null, MapTile_36, "Map36");
				BYTE_LOAD(null, M_Drape, "M_Drape");
				BYTE_LOAD(null, M_DrapeKind, "M_DrapeKind");
				BYTE_LOAD(null, I_Drape, "I_Drape");
				BYTE_LOAD(null, I_DrapeKind, "I_DrapeKind");
				BYTE_LOAD(null, B_Drape, "B_Drape");
				BYTE_LOAD(null, AnimalLikeFood, "AnimalLikeFood");
				BYTE_LOAD(null, AnimalPoint, "AnimalPoint");
				BYTE_LOAD(null, AnimalSellIndex, "AnimalSellIndex");
				BYTE_LOAD(null, SM_Index, "SM_Index");
				BYTE_LOAD(null, MakeNeedNum, "MakeNeedNum");
				BYTE_LOAD(null, ExtensionNum, "ExtensionNum");
				BYTE_LOAD(null, NpcPos, "NpcPos");
				BYTE_LOAD(null, PlayerPos, "PlayerPos");
				BYTE_LOAD(null, NpcHousePos2, "NpcHousePos2");
				BYTE_LOAD(null, NpcHousePos2_1, "NpcHousePos2_1");
				BYTE_LOAD(null, NpcHousePos2_2, "NpcHousePos2_2");
		 
				INT_LOAD(CartTree, null, "CartTree");
				INT_LOAD(SeedPrice, null, "SeedPrice");
				INT_LOAD(FruitPrice, null, "FruitPrice");
				INT_LOAD(MeatNamePrice, null, "MeatNamePrice");
				INT_LOAD(AnimalPrice, null, "AnimalPrice");
				INT_LOAD(MaterialsPrice, null, "MaterialsPrice");
				INT_LOAD(ItemPrice, null, "ItemPrice");
				INT_LOAD(null, TreeXYPos, "TreeXYPos");
				INT_LOAD(null, ToolPrice, "ToolPrice");
				INT_LOAD(null, AnimalStepPoint, "AnimalStepPoint");
				INT_LOAD(null, AnimalSellPrice, "AnimalSellPrice");
				INT_LOAD(null, A_Pos1, "A_Pos1");
				INT_LOAD(null, A_Pos2, "A_Pos2");
				MakeSaveFile(); 
				MakeSaveFile(); 
				LOAD_RMS(0); 
				LOAD_RMS(2);
				
		INIT_LOGO();
		// The tables and save data are loaded and the logo state set before the loop thread
		// starts, so its first frame finds them ready.
		new Thread(this).start();
	}
	
	public void run() {		/* CANVAS MAIN LOOP */
		while (true) 
		{    
			if(CALL)
			{
				// An exception in a frame is dropped and the loop goes on with the next frame.
				// Nothing is drawn while CALL is false.
				try			
				{				
					Thread.sleep(MAIN_SLEEP); 
					Thread.yield();				
					MAIN_STATE(); 
					// In state 1 the pending event frames are zeroed every frame, so DO_clearPopup
					// is never called on the title screen.
					if(G_STATE == 1)C_Domain.Do_EventFrame = 0;
					if(C_Domain.Do_EventFrame > 0)C_Domain.DO_clearPopup();
					repaint(0, 0, WIDTH, HEIGHT); 					
					serviceRepaints();				
				}catch(Exception ex){}			
			}		
		}
	}

	/* MIDP */
	public void paint(Graphics g) {        
		g.setFont(font); 
		if(G_STATE == 0)
		{
			// Only the Graphics seen in state 0, or the first one if none was kept, is stored.
			// MAIN_STATE draws into this stored object from the loop thread, and C_Domain receives
			// it only here.
			this.g = g;
			C_Domain.Set_Graphics(g);
		}
		if(this.g==null) this.g = g;
		// A garbage collection is requested on every paint.
		System.gc();
	}


	/* CHANGE CANVAS STATE */
	public void CHANGE_STATE(int C_STATE) {		
		// G_STATE is set before images are released and reloaded, so anything in those calls that
		// reads it sees the new state.
		G_STATE = C_STATE;
		IMAGE_NULL();
		LOADIMAGES();
		KEYRESET();
	}
	
	/* CANVAS MAIN STATE */
	public void MAIN_STATE() {
		try 
		{				
			g.setColor(0, 0, 0);
			// Three-pixel black bars at top and bottom are drawn before the state renderer, so a
			// state that fills the whole screen covers them.
			g.fillRect(0, 0, WIDTH, 3);
			g.fillRect(0, HEIGHT-3, WIDTH, 3);

			// ALLFRAME_0 flips every frame and ALLFRAME_1 flips every second frame, giving 0/1
			// sprite offsets; frames 1 to 4 give ALLFRAME_1 = 1, 1, 0, 0.
			ALLFRAME_0 ^= 1;
			if (ALLFRAME_0 == 1) ALLFRAME_1 ^= 1;
	
			switch (G_STATE)
			{
				case 0: Render_Logo(); break;
				case 1: Render_Title(); break;
				case 2: Render_MainMenu(); break;
				case 3: Render_GameStart(); break;
				case 4: Render_GameHelp(); break;
				case 5: Render_GameOption(); break;
				case 6: Render_GameRank(); break;
				case 7: Render_GameWork(); break;
				case 8: Render_GameSend(); break;
				case 9: Render_GameSpecial(); break;
				case 10: Render_Prologue(); break;
				case 11: Render_GameCanvas(); break;
				case 12: Render_MissionAni(); break;
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	public void INIT_LOGO() {
		CHANGE_STATE(0);
		ANICOUNT_1 = 0;
		ANICOUNT_3 = 0;
		KEYRESET();
	}
	
	public void Render_Logo() {
		g.setColor(0xffffff);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		
		// VERCHECK is static and set once, so this bump of ItemKey[0..2] and the save to slot 0
		// run once per application run. ItemKey must hold at least three entries here.
		if(VERCHECK == 0)
		{
			VERCHECK = 1;
			ItemKey[0]++;
			ItemKey[1]++;
			ItemKey[2]++;
			SAVE_RMS(0);
		}
		
		// Frames 0 to 5 show the 176x208 image, 6 to 11 the 128x128 one, and 12 to 16 the 67x107
		// one on black, each centred. On a 176-wide screen the first has x = (176-176)/2 = 0, less
		// SC_X.
		if (ANICOUNT_1 < 6)
		{
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, WIDTH, HEIGHT);
			DrawImage((WIDTH - 176) / 2 - SC_X, (HEIGHT - 208) / 2 - SC_Y, 1845);
		}		
		else if (ANICOUNT_1 < 12)
		{
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, WIDTH, HEIGHT);
			DrawImage((WIDTH - 128) / 2 - SC_X, (HEIGHT - 128) / 2 - SC_Y, 1846);	
		}
		else
		{
			g.setColor(0x000000);
			g.fillRect(0, 0, WIDTH, HEIGHT);
			DrawImage((WIDTH - 67) / 2 - SC_X, (HEIGHT - 107) / 2 - SC_Y, 1850);
		} 

		// Seventeen frames, 0 to 16, are shown before moving on.
		if (++ANICOUNT_1 > 16) {		
					ANICOUNT_1 = 0; switch (0) { 
				case 0: 
					INIT_TITLE(); 
					break; 
				case 1: 
					SaveSlotIndex = 0; 
					LOAD_RMS(1); 
					LoadSetting(); 
					break; 
				case 2: 
					SaveSlotIndex = 1; 
					LOAD_RMS(1);                       
					LoadSetting(); 
					break; 
			}
		}
	}
	
	public boolean GXGPopUp()
	{
		DrawBoxBg_3(-16, 46, 67, 41);
		g.setColor(0xFFF7E7);
		DrawStr(0, 64, 51, "在GXGplayer上");
		DrawStr(0, 64, 68, "不支持的功能");
		DrawImage(55, 86, 712);
		// Always returns true.
		return true;
	}
	
	public void DrawEventPage()
	{
		
	}
	

	public void INIT_TITLE() {
		titleFlag = 1;
		CHANGE_STATE(1);

		ANICOUNT_1 = 0; ANICOUNT_2 = 0;
		// PublicInt is scratch for the intro. In section 4, indices 0 to 9 hold the drift of ten
		// sprites and 10 to 13 hold a frame index and offsets.
		PublicInt = new int[15];
		KEYRESET();
		ANICOUNT_1 = 0;
		// The intro begins at section 2 and advances one section at a time up to 9. Section 1 is
		// the waiting title screen.
		SECTION_1 = 2;
	}
	public void Render_Title() {
		sound.PlaySound(1, true);
		switch (SECTION_1) {
			case 1:
				g.setColor(0x16C0FC);
				g.fillRect(0, 0, WIDTH, 20);
				DrawTitleBG_0(0, 0);
				DrawTitleBG_1(70);	
				DrawMoveCharacter(59, 131, 0, 4);				
				
				DrawImage(80,140,1348);
				DrawImage(80,155,1349);			
			
				DrawTitleBG_2();
				ObjectImage(SC_X+20,HEIGHT-43-ALLFRAME_1,1413+ALLFRAME_1);
				if (Keypress)
				{                           
					// The intro position tables are released before the main menu. The lazy loads
					// in sections 4 and 6 would read them again if the intro ran again.
					Keypress = false;                        
					DogXYpos = null;             
					PlayerXYpos = null;  
					TreeXYPos1 = null;              
					CowAniXYpos = null;	// array free
					ANICOUNT_1 = 0;  
					SECTION_1 = 0;  
					INIT_MAINMENU();                        
				}             
						 
				break;
			
			case 2:
				if(ANICOUNT_1 <=21)
				{
					g.setColor(221,179,99);
					g.fillRect(0, 0, WIDTH, HEIGHT);
					DrawTitleBG_3(30, 20, 0);		
					DrawTitleBG_3(-10, 50, 0);
					DrawTitleBG_3(60, 40, 0);
					DrawTitleBG_3(50, 80, ANICOUNT_1);						
				}
				else
				{
					if(ANICOUNT_2 == 0)
					{
					g.setColor(0xFFFFFF);
					}
					else
					{
						if(ANICOUNT_2 == 1)
						{
						g.setColor(0xA8E8FE);
						}
						else
						{
								if(ANICOUNT_2 == 2)
								{
									g.setColor(0x63D5FD);
									}
									else
									{
									g.setColor(0x16C0FC);
									}
						}
						}
					g.fillRect(0, 0, WIDTH, HEIGHT);
					if(ANICOUNT_2>=1)
					{
					DrawImage(-ANICOUNT_2-15, 30, 1392);		
					DrawImage(-ANICOUNT_2+65, 43, 1393);
					}
				}
				// ANICOUNT_1 runs up to 22, then ANICOUNT_2 up to 20. The sky steps from white
				// through two tints to 0x16C0FC from ANICOUNT_2 = 3, and the two images scroll
				// left one pixel per frame.
				if(ANICOUNT_1 < 22) ANICOUNT_1++;
					else if(ANICOUNT_2 < 20) ANICOUNT_2++;
						else
				{	
				ANICOUNT_1 = 0; ANICOUNT_2 = 0; SECTION_1++;
				IMAGE_NULL();
				}
				break;	
			case 3:
				DrawTitle_1(ANICOUNT_1);
				g.setColor(1491196);
				g.fillRect(0, 0, WIDTH, 12);

				DrawImage(70, 102, 1418);
				
				DrawImage(51+ALLFRAME_1*2, 107+ALLFRAME_1, 758 + ALLFRAME_1);
				DrawImage(WIDTH - SC_X - 43, HEIGHT - SC_Y - 16, 1012);
				
				if(++ANICOUNT_1 == 20)
				{						
				ANICOUNT_1 = ANICOUNT_2 = 0;	
				SECTION_1++;
				IMAGE_NULL();
									
				}
				break;			
			case 4:
			g.setColor(1491196);
			g.fillRect(0, 0, WIDTH, 12);
			DrawTitle_2();
				
				// Outside frames 45 to 54 the sprite from 1341 cycles PublicInt[10] through 0, 1,
				// 2 and moves left 7 px a frame. During those frames it stays put and image 1344
				// alternates with ALLFRAME_0.
				if(ANICOUNT_1 < 45|| ANICOUNT_1 > 54 )
				{
			DrawImage(345-PublicInt[11], 67, 1341+PublicInt[10]);
				PublicInt[11]+=7;
					if (++PublicInt[10] == 3) PublicInt[10] = 0;
}

				else
				{
				if(ANICOUNT_1 < 55)
				{
			DrawImage(345-PublicInt[11], 71, 1344+ALLFRAME_0);
				}
}
				
			DrawImage(80+PublicInt[12], 92+PublicInt[13], 570+ALLFRAME_0);
			
				// The sprite at 570 moves 2 px left per frame up to frame 29, then up-left to 39,
				// pauses to 49, then goes down-left to 79.
				if(ANICOUNT_1 < 30)
				{
					PublicInt[12]-=2;
				}
				else
				{
				if(ANICOUNT_1 < 40)
				{
					PublicInt[12] -= 3;
					PublicInt[13] -= 2;
				}
				else
				{	
				if(ANICOUNT_1 >= 50 && ANICOUNT_1 < 80)
				{
					PublicInt[12] -= 3;
					PublicInt[13]+=1;
				}
				}

				}
				DrawImage(-22, 100, 1354);
					// Loaded once on first use and kept until the title screen frees it.
					if(CowAniXYpos == null)
				{                       
					CowAniXYpos = new int[10][2];                        
					INT_LOAD(null, CowAniXYpos, "CowAniXYpos");     
				}
				for(int i = 0; i < 10; i++)
				{                                
					PublicInt[i] += Rand(1,4);
					DrawImage(34-PublicInt[i]+CowAniXYpos[i][0], 138+CowAniXYpos[i][1], 570+ALLFRAME_0);
				
				}

				DrawMoveCharacter(135-ANICOUNT_1*2, 134, 0, 2);
				
DrawMoveCharacter(147-ANICOUNT_1*2	,75, 1, 2);                    
				DrawMoveCharacter(205-ANICOUNT_1*2, 138, 15, 2);
						ANICOUNT_1++;						
				DrawImage(WIDTH - SC_X - 43, HEIGHT - SC_Y - 16, 1012);
				// Section 4 lasts 80 frames. PublicInt is replaced with a zeroed array so the next
				// sections start from zero.
				if (ANICOUNT_1 == 80)
				{			
				ANICOUNT_1 = 0;  
				PublicInt = null;
				PublicInt = new int[15];
				SECTION_1++;
				IMAGE_NULL();
				}
			
				break;			
			case 5:
				g.setColor(13565803);
				g.fillRect(0, 0, WIDTH, 20);
				DrawPlayerRest(ANICOUNT_1, true);
					ANICOUNT_1++;	
					DrawImage(WIDTH-SC_X-43, HEIGHT-SC_Y-16-8, 1012);
							
				if (ANICOUNT_1 == 34)
				{			
				ANICOUNT_1 = 0;  
				// PublicInt stays null through sections 6 to 8 and is allocated again when section
				// 9 ends or the pound key skips. DogAni needs at least three entries.
				PublicInt = null;
				for(int i = 0; i < 3; i++)
				{
					DogAni[i] = 0;
				}
				SECTION_1++;
				IMAGE_NULL();
				}
				break;
			case 6:           
				g.setColor(13565803);
				g.fillRect(0, 296, WIDTH, 24);
					DrawTitle_3(ANICOUNT_1);
					ANICOUNT_1++;
					DrawImage(WIDTH-SC_X-43, HEIGHT-SC_Y-4, 1012);
					
				if (ANICOUNT_1 == 50)
				{			
				ANICOUNT_1 = 0; 
				SECTION_1++;
				IMAGE_NULL();
				}
				break;		
			case 7:
				g.setColor(1491196);
				g.fillRect(0, 0, WIDTH, 20);
					DrawTitle_4(ANICOUNT_1);
					DrawImage(WIDTH - SC_X - 43, HEIGHT - SC_Y - 16 - 8, 1012);
					if (++ANICOUNT_1 > 30)
					{			
						ANICOUNT_1 = 0; 	
						SECTION_1++;
						IMAGE_NULL();
					}
					break;
			case 8:
					DrawTitle_5();
					
					ANICOUNT_1++;
					DrawImage(WIDTH-SC_X-43, HEIGHT-SC_Y-16-8, 1012);
				if (ANICOUNT_1 > 25)
				{			
				ANICOUNT_1 = 0; 
				ANICOUNT_2 = 0; 
				SECTION_1++;
				IMAGE_NULL();
				}
				break;	
			case 9:
				 
				g.setColor(1491196);
				g.fillRect(0, 0, WIDTH, 20);
				DrawTitle_6(ANICOUNT_2, true);			
					
				if (ANICOUNT_1 > 20)
				DrawTitleBG_2();
				DrawImage(WIDTH-SC_X-43, HEIGHT-SC_Y-16-8, 1012);
				ANICOUNT_1 ++;
				
				if (ANICOUNT_1 > 3 && ANICOUNT_2 < 14) ANICOUNT_2++;
				
				// After 31 frames section 9 hands over to the title loop and reports mission 1 as
				// cleared.
				if (ANICOUNT_1 > 30)
				{			
				ANICOUNT_1 = 0; 
				ANICOUNT_2 = 0; 
				SECTION_1 = 1;                            
				Keypress = false;
				PublicInt = new int[15];
				C_Domain.Do_SetMissionClear(1);
			}	
				break;
		}
		
	// the pound key skips the intro and jumps to the title screen
	if(SECTION_1 == 1 || SECTION_1 == 2)
	{
		// In sections 1 and 2 the pound key is consumed and ignored, so the first scene cannot be
		// skipped.
		if(Keypress_POUND)
		{
			Keypress_POUND = false;
		}
	}
	else
	{
		if(Keypress_POUND)
		{
			// The skip resets the same counters as the end of section 9, but it does not call
			// Do_SetMissionClear(1) or IMAGE_NULL.
			Keypress_POUND = false;

			ANICOUNT_1 = 0; 
				ANICOUNT_2 = 0; 
				SECTION_1 = 1;                            
				Keypress = false;
				PublicInt = new int[15];  
		}
	}                        
	}

	public void DrawTitle_1(int T_Count)
	{
		DrawTitleBG_0(0, 1);
		DrawBGTile(16, 9, -96, 54, 17, 1100);
		DrawImage(-36, 134, 1260);
		DrawImage(-16, 134, 1262);
		DrawImage(-36, 154, 1265);
		DrawImage(-16, 154, 1267);
			DrawImage(64, 136, 159);
			for(int i = 0; i < 8; i++)
			{
			DrawImage(i*41-100, i%2+56, 1364);
			}
			
			DrawImage(-29, 56, 1353);
			DrawImage(107, 38, 1353);
			DrawImage(20, 165, 1353);
				DrawImage(-68, 157, 1354);
			DrawImage(109, 175, 1354);
			DrawImage(177, 76, 1354);
			// Over T_Count 0 to 19 these step through images 1134 to 1137 and 181 to 185, the
			// second rising one pixel every four frames.
			DrawImage(44, 116, 1134+T_Count/5);
				DrawImage(44, 116-T_Count/4, 181+T_Count/4);
	}
	public void DrawTitle_2()
	{
		DrawTitleBG_0(0, 1);
			DrawBGTile(16, 9, -96, 54, 1+17, 1100);
			DrawImage(-103, 23, 1353);
			DrawImage(-33, 37, 1353);
				DrawImage(77, 26, 1353);
			DrawImage(177, 23, 1353);
			DrawImage(157, 25, 1353);
				DrawImage(-103, 162, 1353);
			DrawImage(-59,182, 1353);
			DrawImage(-49, 192, 1353);
			DrawImage(88, 162, 1353);
				DrawImage(156, 178, 1353);		
	}
	public void DrawTitle_3(int T_Count)
	{
		// Loaded once on first use. Each of the ten rows is drawn twice, 255 px apart (-76 and
		// +179).
		if(TreeXYPos1 == null)
		{                       
			TreeXYPos1 = new int[10][2];                        
			INT_LOAD(null, TreeXYPos1, "TreeXYPos1");     
		}	
			DrawBGTile(16, 15, -96, -74, 1+19, 1100);
			DrawImage(-36, 6, 1260);
			DrawImage(-16, 6, 1262);
			DrawImage(-36, 26, 1265);
			DrawImage(-16, 26, 1267);
			DrawImage(-10, 120, 1354);
				DrawImage(-10, 158, 1354);
			DrawImage(132, 69, 1354);
			for(int i = 0; i < 10; i++)
			{                                
			DrawTree(TreeXYPos1[i][0]-76, TreeXYPos1[i][1]-122);				
			DrawTree(TreeXYPos1[i][0]+179, TreeXYPos1[i][1]-122);				
			}
			DrawMoveCharacter(54, 174-T_Count*5, 0, 0);
			DrawImage(86, 150-T_Count*6, 1346+ALLFRAME_0);
			DrawImage(90-T_Count * 2, -50, 1392);
			DrawImage(170-T_Count * 2, -37, 1393);
	}
	
	}
