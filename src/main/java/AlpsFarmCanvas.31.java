import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable{
    
	static int WIDTH,HEIGHT; 
	static byte ALLFRAME_0;
	static byte KEYINFO;
	int M_XPos, M_YPos;
	byte SECTION_1;	
	byte CURSORPOS;
	boolean SysKey_L,SysKey_R,SysKey_DOWN,SysKey_UP,SysKey_OK,SysKey_CLEAR;
	byte GroundOpen,F_MaxIndex,A_MaxIndex;
	byte FG_Open,AG_Open,CX_Index,CY_Index;
	int C_XPos,C_YPos;
	byte [][]MapTile_5;	
	int KEYCODEa;
	byte [] MissionIndex; //미션 현재 진행도 확인
	byte SaveSlotIndex;
	byte PlayerNowPos,THUMBSTATE;
	boolean ParameterZero,Keypress_SOFT1;
	byte POPUPOPEN;
	
	boolean MissionView,MissionTalking;
	int M_AniCount_1,M_AniCount_2,M_AniCount_3;
	int M_TalkCount;
	

	byte NightCount;
	
	byte Game_Hour1,GameOverAni,GameOverState;
	
	byte [] HouseKindIndex;
	byte [] FoodDefault;
	
	byte [] WarningCount;
	boolean [] WarningKind;
	
	byte PatternCount_1;
	
	Graphics g;
	
	ANIMALOBJECTBONE [][] A_OBJECT;
	
	Sound sound =new  Sound(this);
	
    
	/**
	 * T_Kind must be 1 or more, because AG_STATE - 1 indexes HouseKindIndex and FoodDefault.
	 */
	public void AnimalHouseReset(boolean AnimalCheck,int T_X,int T_Y,int T_Kind,int T_Upgrade){
		
		A_OBJECT[T_X][T_Y].AG_STATE = (byte)T_Kind;
		A_OBJECT[T_X][T_Y].AG_HOUSEKIND = HouseKindIndex[A_OBJECT[T_X][T_Y].AG_STATE - 1];
		A_OBJECT[T_X][T_Y].AG_HOUSESTATE = 2;
		
		if(AnimalCheck){
			
			// Each of the two food rows is filled with 21 in all three slots, then slot 0 takes
			// the default food for this house kind.
			for(int k=0;k<2;k++){
				
				for(int w=0;w<3;w++)
					A_OBJECT[T_X][T_Y].AG_FOODINDEX[k][w] = 21;
				
				A_OBJECT[T_X][T_Y].AG_FOODINDEX[k][0] = FoodDefault[A_OBJECT[T_X][T_Y].AG_STATE - 1];
				
			}
			
			// The animal reset runs first so that the upgrade loop below can override its values
			// for the first T_Upgrade animals.
			AnimalReset(T_X,T_Y,0);
			
			// T_Upgrade must not exceed the length of AG_EATDAY, AG_GETPOINT, AG_STEP and
			// AG_AINMALOK.
			for(int i=0;i<T_Upgrade;i++){
				
				A_OBJECT[T_X][T_Y].AG_EATDAY[i] = 1;
				
				A_OBJECT[T_X][T_Y].AG_GETPOINT[i] = 100;
				A_OBJECT[T_X][T_Y].AG_STEP[i] = 5;
				A_OBJECT[T_X][T_Y].AG_AINMALOK[i] = true;
				
			}
			
		}
		
	}
	
	public void MapChange(){
		
		// This centres a 320x380 layout on the screen. For example, WIDTH 240 gives (240 - 320) >>
		// 1 = -40, plus 86, so 46. The arithmetic shift keeps negative offsets.
		M_XPos = ((WIDTH - 320) >> 1) + 86;
		M_YPos = ((HEIGHT - 380) >> 1) + 95;
		
		if(PlayerNowPos == 0){
			
			GroundOpen = FG_Open;
			
			if(GroundOpen == 0)
				F_MaxIndex = 7;
			else
				F_MaxIndex = 14;
			
		}
		else if(PlayerNowPos == 1){
			
			GroundOpen = AG_Open;			
	
			if(GroundOpen == 0)
				A_MaxIndex = 7;
			else
				A_MaxIndex = 14;
		}
		
		CX_Index = 3;
		CY_Index = 4;
		
		// Tiles are 20 pixels, so the start tile (3, 4) puts the cursor at M_XPos + 60 and M_YPos
		// + 80.
		C_XPos = CX_Index * 20 + M_XPos;
		C_YPos = CY_Index * 20 + M_YPos;
		
	}
	
	
	public void INIT_GAMECANVAS(){
		
		CHANGE_STATE(11);		
		
		MapChange();
		
		KEYRESET(); //키정보 리셋
		
	}
	

	public void Render_GameCanvas(){
		
		// Unless soft key 1 is pressed, the parameter animation or a failed mini check ends the
		// frame before anything else is drawn.
		if(Keypress_SOFT1 == false){
		
			if(ParameterZero){
				
				ParameterZeroAni();
				
				return;
				
			}
			
			if(MiniOpenCheck() == false)
				return;
		
		}	
		
		if(KEYCODEa == -23){
			
			// Missions 2, 4 and 6 pass false to ClearOperand, and every other mission passes true.
			if(MissionIndex[SaveSlotIndex] == 2 || MissionIndex[SaveSlotIndex] == 4 || MissionIndex[SaveSlotIndex] == 6)
				ClearOperand(MissionIndex[SaveSlotIndex],false);
			else
				ClearOperand(MissionIndex[SaveSlotIndex],true);
		}	
		
		switch(PlayerNowPos){
		
		case 0:
		case 1:
			
			Operand_GameCanvas(); //메뉴상태 //단축키조정 및 작동키 작동
			
			DrawTileOutSide(GroundOpen);	

			if(PlayerNowPos == 1){
                
				// MapTile_5 is indexed row first, [H][W], and this ground layer is drawn only on
				// the animal side.
				for(int W=0;W<A_MaxIndex;W++)					
                    for(int H=0;H<9;H++)
                        ObjectImage(W * 20 + M_XPos,
                                     H * 20 + M_YPos,(MapTile_5[H][W] + 1100));
                    //바닥
			}
			
			for(int W=0;W<F_MaxIndex;W++)					
                for(int H=0;H<9;H++)
                    FarmTile(W,H);
            //농장타일
			
			for(int W=1;W<A_MaxIndex;W+=2)
				for(int H=1;H<9;H+=3)	
					AnimalObject(W,H);			
            //농장축사동물
			
			PatternMesh(false);
			//PATTEN 랜더
			
			CursorRender();
			
			ChoicePopUp();
			
			PC_Parameter(); //인게임내상단부표시
			
			DrawKeyInfo();	//하단버튼도움말출력
			
			if(SECTION_1 == 7)
				PlayerWareHouse();
			else
				DownInformation();
			
			if(PlayerNowPos == 1){				
				if(SECTION_1 == 8)
					ThumbPopUp();				
			}
			
			// At hour 24 the frame returns early, so warnings, missions, the system menu and game
			// over are not drawn.
			if(Game_Hour1 == 24){
				
				SleepViewText();
				
				if(OK_CHECK()){
					
					if(PlayerNowPos == 0){						
							
						VariableReset(8);				
						CURSORPOS = 4;
							
						VariableReset(13);
						
					}
					else{
						
						if(SECTION_1 == 8)
							ThumbnailOperand_C();
						
						VariableReset(8);
						CURSORPOS = 5;						
						
					}					
						
					VariableReset(16);
					
				}
				
				return;
				
			}
			else{
				
				if(ParameterCheck() == false){
					
					DRAWPOPUP();
					
					KeyOperand();
					
				}
				
			}
			
			break;
			
		case 2:
			
			PlayerHouse();
			
			break;
			
		case 3:
			
			PlayerVillage();
			
			break;
			
		case 4:
			
			PlayerMountain();
			
			break;
		case 5:
			PlayerGoingOut(); 	
			break;
		case 6:
			PlayerNPCMeet();
			break;
		}			
		
		DrawWarning();
		
		DrawMission();
		
		SystemMenu();
		
		if(GameOverState != 0)
			DrawGameOver();
		
	}

	public void DrawKeyInfo(){
		
		if(MissionTalking == false){
			
			if(PlayerNowPos == 0){			
			
				if(SECTION_1 != 2 && POPUPOPEN != 1)			
					DrawMenuImage();					
				
			}
			else{
				
				if(SECTION_1 == 0 || (SECTION_1 == 8 && (THUMBSTATE == 0 || THUMBSTATE == 3)))
					DrawMenuImage();
			}
			
		}		
		
		if(KEYINFO == 0 && MissionIndex[SaveSlotIndex] >= 6 && PlayerNowPos == 0){
		
		}		
		
	}

	public void PatternMesh(boolean MiniCheck){
		
		// From hour 19 a translucent black layer covers everything below the top 35 pixels.
		// NightCount wraps to 0 after passing 100.
		if(Game_Hour1 >= 19)	{		
						
			if(++NightCount > 100)
				NightCount = 0;	
			
			drawRgbTemp(g, 0xa0000000,0,35, WIDTH, HEIGHT-35);				
			
		}		
	
	}
	
	public int PatternMashCount(){
		
		PatternCount_1 = (byte)80;
		return 80;
		
	}
	
	public void DrawWarning(){
		
		if(POPUPOPEN == 0 && GameOverState == 0){
			
			int T_AniCount;		
				
			for(int i=0;i<4;i++){
				
				if(WarningKind[i] == false)
					continue;		
				
				T_AniCount = 0;	
				
				// Each warning runs a 21 frame cycle. Frames 0 to 5 slide it in 13 pixels a step
				// (0 to 65), frames 6 to 14 hold it at 69, and frames 15 to 20 slide it back out
				// (69 to 4).
				if(WarningCount[i] < 6)
					T_AniCount = WarningCount[i] * 13;
				else if(WarningCount[i] < 15)
					T_AniCount = 69;
				else if(WarningCount[i] < 21)
					T_AniCount = 69 - ((WarningCount[i] - 15) * 13);
			
				ObjectImage(WIDTH - T_AniCount,HEIGHT - 140 + (i * 17),1599);
                ObjectImage(WIDTH + 17 - T_AniCount,HEIGHT - 138 + (i * 17),1593 + i);
                ObjectImage(WIDTH - 0 - T_AniCount,HEIGHT - 138 + (i * 17),700 + ((i % 2) * 2));
			
				if(ALLFRAME_0 == 0)
					ObjectImage(WIDTH + 2 - T_AniCount,HEIGHT - 136 + (i * 17),701 + ((i % 2) * 2));	
				
				// When the count reaches 21 the slot is cleared, so it shows again only if
				// WarningKind is set anew.
				if(++WarningCount[i] == (byte)21){
					
					WarningCount[i] = 0;
					WarningKind[i] = false;
					
				}
				
			}
		}	
		
	}
	
	public void DrawGameOver(){
		
		switch(GameOverState){
		
		case 1:					
			
			// The failure box appears only after GameOverAni has counted past 3, which gives a few
			// frames of delay.
			if(GameOverAni > 3)	{
				
				DrawBoxBg_3(3,53,27,41);	
					
					g.setColor(0xFFF7E7);
					DrawStr(0,64,67,"任务失败");
				
					BY_BoxUi(48,93,33,12,6);
					DrawImage((54 - ALLFRAME_0),94,988);
					
					if(SysKey_OK){
						
						SysKey_OK = false;
						
						sound.PlaySoundNow(3,false);
						
						GameOverAni = 0;
						GameOverState = 2;//선택메뉴로 넘어감
						
						MissionTalking = false;
						M_AniCount_1 = 0;
						M_AniCount_2 = 0;
						M_AniCount_3 = 0;
						M_TalkCount = 0;
							
						// All direction and clear keys are dropped so a held key does not carry
						// into the choice menu.
						SysKey_OK = false;
						SysKey_CLEAR = false;
						SysKey_L = false;
						SysKey_R = false;
						SysKey_UP = false;
						SysKey_DOWN = false;
					} //메뉴선택하게끔 만든다.
				
			}
			else
				GameOverAni ++;
			
			break;
			
		case 2: //선택메뉴
		{			
			
			// Before mission 20 the menu has three entries that wrap from 0 to 2. From mission 20
			// on it has two entries, toggled with XOR.
			if(MissionIndex[SaveSlotIndex] < 20){
				
				if(SysKey_UP){
					
					SysKey_UP = false;
					
					if(--GameOverAni < 0)
						GameOverAni = 2;
					
					sound.PlaySoundNow(38,false);
					
				}
				else if(SysKey_DOWN){
					
					SysKey_DOWN = false;
					
					if(++GameOverAni > 2)
						GameOverAni = 0;
					
					sound.PlaySoundNow(38,false);
					
				}
				
			}
			else{//만약 최종판이면 
				
				if(SysKey_UP || SysKey_DOWN){
					
					SysKey_UP = false;
					SysKey_DOWN = false;
					
					GameOverAni ^= 1; 
					sound.PlaySoundNow(38,false);
					
					
				}
				
				
			}
			
			DrawBoxBg_3(-5,38,44,90);
			
			if(MissionIndex[SaveSlotIndex] < 20){
				
				String [] Text_1 = {"继续游戏 ","开始游戏 ","返回"};
				
				for(int k=0;k<3;k++)	
					for(int i=0;i<33;i++)
						DrawLine(-2 + (i << 2),61 + (k * 23),2,0,0x52,0x3E,0x35);
				
				for(int i=0;i<3;i++)			
					DrawBoxComma(-3,12 + (i * 23),40,65);			
				
				BY_BoxUi(17,43 + (GameOverAni * 23),93,14,1);
					
				g.setColor(0xAF,0x9D,0x91);
				// All entries are drawn in the dim colour first, then the selected one is drawn
				// again over it in the dark colour.
				for(int i=0;i<Text_1.length;i++)				
					DrawStr(0,64,40 + (i * 23),Text_1[i]);
				
				g.setColor(0x52,0x3E,0x35);
				DrawStr(0,64,40 + (GameOverAni * 23),Text_1[GameOverAni]);
				
			}
			else{
				
				String [] Text_2 = {"继续游戏 ","返回"};
				
				for(int k=0;k<2;k++)	
					for(int i=0;i<33;i++)
						DrawLine(-2 + (i << 2),71 + (k * 23),2,0,0x52,0x3E,0x35);
				
				for(int i=0;i<2;i++)			
					DrawBoxComma(-3,22 + (i * 23),40,65);				
				
				BY_BoxUi(17,53 + (GameOverAni * 23),93,14,1);
				
				g.setColor(0xAF,0x9D,0x91);
				for(int i=0;i<Text_2.length;i++)	
					DrawStr(0,64,50 + (i * 23),Text_2[i]);
				
				g.setColor(0x52,0x3E,0x35);
				DrawStr(0,64,50 + (GameOverAni * 23),Text_2[GameOverAni]);
				
			}
			
			DrawImage(55,130,712); //키설명
			
			FillRect(-2,110,132,18,0x52,0x3E,0x35); //키도움말박스
			
			g.setColor(0xFFF7E7);
			
			if(MissionIndex[SaveSlotIndex] < 20){
				
				if(GameOverAni == 0)
					DrawStr(0,64,109,"打开存档 ");
				else if(GameOverAni == 1)
					DrawStr(0,64,109,"重新开始");
				else
					DrawStr(0,64,109,"返回主菜单");
				
			}
			else{
				
				if(GameOverAni == 0)
					DrawStr(0,64,109,"打开存档");
				else if(GameOverAni == 1)
					DrawStr(0,64,109,"返回主菜单");
				
			}
			
			if(SysKey_OK){
				
				SysKey_OK = false;
				
				sound.PlaySoundNow(3,false);
				
				if(MissionIndex[SaveSlotIndex] < 20){
				
					if(GameOverAni == 0)
						GameOverState = 3; //로딩
					else if(GameOverAni == 1)
						GameOverState = 4; //재시작
					else
						GameOverState = 5; //메뉴로
					
				}
				else{
					
					// With two entries, index 1 means back to the main menu, not restart.
					if(GameOverAni == 0)
						GameOverState = 3; //로딩
					else if(GameOverAni == 1)
						GameOverState = 5; //메뉴로
					
					
				}
				
				GameOverAni = 0;
				
			}
		
			break;
			
		}
		case 3:
		case 4:
		case 5:
							
			String [][] OverText = {{"要打开","存档吗？"},
									{"重新开始","游戏吗？"},
									{"是否返回","主菜单？"}};
			
			if(SysKey_L || SysKey_R){
				
				SysKey_L = false;
				SysKey_R = false;
				
				GameOverAni ^= 1; //좌우키를 위 아래로씀
				sound.PlaySoundNow(38,false);
				
			}
			
			DrawBoxBg_3(3,43,27,51);
										
			g.setColor(0xFFF7E7);
			// GameOverState 3, 4 and 5 map to rows 0, 1 and 2 of OverText.
			DrawStr(0,65,50,OverText[GameOverState-3][0]);
			DrawStr(0,65,67,OverText[GameOverState-3][1]);
			
			ChoiceInfo_1(25,92,GameOverAni);
			
			if(SysKey_OK){
				
				SysKey_OK = false;
				
				sound.PlaySoundNow(3,false);
				
				// In the confirm box GameOverAni 0 is the yes choice.
				if(GameOverAni == 0){
								
					for(int i=0;i<4;i++){
						
						WarningCount[i] = 0;
						WarningKind[i] = false;
						
					}
					
					if(GameOverState == 3){						
						
						LOAD_RMS(1);
						
						LoadSetting();
						
						for(int W=1;W<A_MaxIndex;W+=2)
							for(int H=1;H<9;H+=3){
								
								A_OBJECT[W][H].HA_Xpos = 0;
								A_OBJECT[W][H].HA_Ypos = 0;
								A_OBJECT[W][H].HA_DIR = 0;
								
							}
					}
					else if(GameOverState == 4)
						VariableReset(11);	
					else if(GameOverState == 5){
						
                        MissionView = false;
                        
                        INIT_MAINMENU();
                        
                    }
					
					GameOverState = 0;					
					GameOverAni = 0;

					// This break leaves the switch, which skips the return to the choice menu
					// below.
					break;
						
				}
				
				// On a no or a cancel, the cursor goes back to the menu entry that opened this
				// box. The main menu entry is index 2 with three entries or index 1 with two.
				if(GameOverState == 3)
					GameOverAni = 0;
				else if(GameOverState == 4)
					GameOverAni = 1;				
				else if(GameOverState == 5)
					GameOverAni = (byte) (MissionIndex[SaveSlotIndex]<20?2:1);	
				
				GameOverState = 2;
				
			}
			else if(SysKey_CLEAR){
				
				SysKey_CLEAR = false;
				
				if(GameOverState == 3)
					GameOverAni = 0;
				else if(GameOverState == 4)
					GameOverAni = 1;				
				else if(GameOverState == 5)
					GameOverAni = (byte) (MissionIndex[SaveSlotIndex]<20?2:1);	
				
				GameOverState = 2;
				
			}
			
			break;	
		}
		
		
	}
    
}
