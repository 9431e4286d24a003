import com.nokia.mid.ui.FullCanvas;
import java.util.Random;

class AlpsFarmCanvas extends FullCanvas implements Runnable { 

	int ArrayCount = 0;
	static int G_STATE = 0;

	boolean AG_CkeckOn_2;
	byte AG_Open;
	byte AM_PM;
	int ANICOUNT_1;
	int ANICOUNT_2;
	int ANICOUNT_3;
	byte CHOICECURSOR;
	byte CURSORPOS;
	byte CX_Index;
	byte CY_Index;
	byte CashD_DAY;
	boolean CashPopupCheck;
	byte DoMainCount1;
	byte DoMainCount2;
	byte DoMainCount3;
	boolean FG_CkeckOn;
	byte FG_Open;
	boolean FestivalCheck;
	byte FirstGoldBox;
	int FoodLevel;
	int FoodPoint;
	byte GameOverState;
	byte Game_Day;
	byte Game_Hour1;
	byte Game_Hour2;
	byte Game_Minute;
	byte Game_Month;
	byte Game_Second;
	byte Game_Year;
	int KEYCODEa;
	boolean KeyLong_DOWN;
	boolean KeyLong_L;
	boolean KeyLong_OK;
	boolean KeyLong_R;
	boolean KeyLong_UP;
	boolean Keypress;
	boolean Keypress_CLEAR;
	boolean Keypress_DOWN;
	boolean Keypress_L;
	boolean Keypress_OK;
	boolean Keypress_POUND;
	boolean Keypress_R;
	boolean Keypress_SOFT1;
	boolean Keypress_STAR;
	boolean Keypress_UP;
	int M_AniCount_1;
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;
	byte MaxLineNum;
	byte MaxLineNum_1;
	byte MiniMoveCount;
	boolean MissionTalking;
	boolean MissionView;
	boolean NPCMeetCheck;
	byte NpcCount_10;
	boolean NpcFirstOpen;
	boolean NpcOpen_10;
	byte POPUPOPEN;
	boolean ParameterZero;
	int PlayerFood;
	int PlayerGold;
	byte PlayerGun;
	int PlayerHP;
	byte PlayerNowPos;
	boolean PlayerSleeping;
	int PlayerStress;
	byte PlayerTool;
	byte SCROLLCURSOR_1;
	byte SCROLLCURSOR_2;
	byte SECTION_1;
	byte SECTION_2;
	byte SaveSlotIndex;
	int ShopCount_1;
	int ShopCount_2;
	boolean SysCloseCheck;
	boolean SysKey_CLEAR;
	boolean SysKey_DOWN;
	boolean SysKey_L;
	boolean SysKey_OK;
	boolean SysKey_R;
	boolean SysKey_UP;
	byte SysState;
	byte THUMBSTATE;
	boolean TIMESTOP;
	int TOTALATTAIN;
	int TOTALRANKPOINT;
	byte Week;
	Random random = new Random();
	Sound sound = new Sound(this);
	boolean[] Keypress_Num = new boolean[10];
	int TIMESPEED;
	byte[] MissionIndex;
	boolean[] SaveCheck;
	boolean[][] MISSION;
	int[] MissionCount;
	byte[][] PlayerSuperItem;
	boolean[] NpcOpen;
	byte[] MiniGame;
	boolean[] MiniCheck;
	boolean[] PendantCheck;
	int[] NPCLovePoint;
	byte[] ToolStep;
	byte[] ToolHP;
	int[][] ToolNum;
	byte[] SubMissionCheck;
	byte[] SubMissionCount;
	int[] PlayerSeed;
	int[] PlayerMaterials;
	int[] PlayerItem;
	int[] PlayerFruit;
	int[] PlayerMeat;
	
 	/**
 	 * Reads one save record starting at the current ArrayCount, which the caller must set. The
 	 * field order here must match DATA_SAVE byte for byte, or every later field shifts.
 	 */
 	public void DATA_LOAD(byte[] LoadData)
    {
		byte T_LoadBuffer ;
		
		//*******세이브 체크*******//
		SaveCheck[SaveSlotIndex] = MakeBoolean(LoadData[ArrayCount++]);
		MissionIndex[SaveSlotIndex] = LoadData[ArrayCount++];	
		
		//*******년 월 일 시 분 초*******//
		Game_Year = LoadData[ArrayCount++];//년
		Game_Month = LoadData[ArrayCount++];//월
		Game_Day = LoadData[ArrayCount++];//일
		Game_Hour1 = LoadData[ArrayCount++];//시
		Game_Hour2 = LoadData[ArrayCount++];
		Game_Minute = LoadData[ArrayCount++];//분
		Game_Second = LoadData[ArrayCount++];//초
		AM_PM = LoadData[ArrayCount++];//AM/PM
		Week = LoadData[ArrayCount++];//요일
		
		//*******캐릭터 체력 상태*******//
		PlayerGold = MakeInt(LoadData, ArrayCount);//돈
		PlayerHP = MakeInt(LoadData, ArrayCount);//HP
		PlayerFood = MakeInt(LoadData, ArrayCount);//Food
		PlayerStress = MakeInt(LoadData, ArrayCount);//Stress
		
		//*******씨앗개수*******//
		for(int i = 0 ; i < 13 ; i++)
			PlayerSeed[i] = MakeInt(LoadData, ArrayCount);
		
		//*******재료아이템*******//
		for(int i = 0 ; i < 42 ; i++)
			PlayerMaterials[i] = MakeInt(LoadData, ArrayCount);
		
		//*******도구아이템********// 
		for(int i = 0 ; i < 35 ; i++)
			PlayerItem[i] = MakeInt(LoadData, ArrayCount);
		
		//*******수확물********//
		for(int i = 0 ; i < 13 ; i++)
			PlayerFruit[i] = MakeInt(LoadData, ArrayCount);
		
		//*******고기********//
		for(int i = 0 ; i < 19 ; i++)
			PlayerMeat[i] = MakeInt(LoadData, ArrayCount);
		
		//******* 도구 아이템 *******//
		for(int i = 0 ; i < 5 ;  i++)
		 {
			for(int k = 0; k < 5 ; k ++)
		    	ToolNum[i][k] = MakeInt(LoadData, ArrayCount);
		 }
		
		// Each tool's step and HP are interleaved, two bytes per tool.
		for( byte i = 0 ; i < 5 ;  i++)
		  {
			ToolStep[i] = LoadData[ArrayCount++];
			ToolHP[i] = LoadData[ArrayCount++];
		  }
		PlayerTool = LoadData[ArrayCount++];
			
		//*******플레이어 위치*******//
		PlayerNowPos = LoadData[ArrayCount++];
		
		//*******작물아이템*******//
		FG_Open = LoadData[ArrayCount++];//들판열림
		AG_Open = LoadData[ArrayCount++];//아생 목초지 열림

		MissionTalking = MakeBoolean(LoadData[ArrayCount++]);
		
		//*******공용 카운트*******//
		M_AniCount_1 = MakeInt(LoadData, ArrayCount);
		M_AniCount_2 = MakeInt(LoadData, ArrayCount);
		M_AniCount_3 = MakeInt(LoadData, ArrayCount);
		M_TalkCount = MakeInt(LoadData, ArrayCount);
		
		//******* 게임 스테이트 ********/
		G_STATE = MakeInt(LoadData, ArrayCount);
		
		//******* 미션 진행 배열 ********/
		for (int j = 0; j < 20; j++) { 
			for (int k = 0; k < 20; k++) {
				MISSION[j][k] = MakeBoolean(LoadData[ArrayCount++]);
 			}
		}
		
		//****총*******//		
		PlayerGun = LoadData[ArrayCount++];
		
		//******* 미니 게임 *******//
		MiniGame[0] = LoadData[ArrayCount++];
		MiniGame[1] = LoadData[ArrayCount++];

		//******* 미니 게임 체크 *******//
		MiniCheck[0] = MakeBoolean(LoadData[ArrayCount++]);
		MiniCheck[1] = MakeBoolean(LoadData[ArrayCount++]);
				
		//******* 포인트 카운트 *******//
		FoodPoint = MakeInt(LoadData, ArrayCount);
		FoodLevel = MakeInt(LoadData, ArrayCount);
				
		//******* 특수 능력 시간 *******//
		for (int j = 0; j < 3; j++) { 
			for (int k = 0; k < 2; k++) { 
				PlayerSuperItem[j][k] = LoadData[ArrayCount++];
 			}
		}	
		
		//******* NPC TALKING SECTION *******//
		for (int j = 0; j < 9; j++) // NPC번호
			NPCLovePoint[j] = MakeInt(LoadData, ArrayCount);
		
		//******* NPC 열려라 참깨 *******//
		for (int j = 0; j < 9; j++) // NPC번호
			NpcOpen[j] = MakeBoolean(LoadData[ArrayCount++]);
		
		//******* 시간 스탑 *******//
		TIMESTOP = MakeBoolean(LoadData[ArrayCount++]);

		//******* 미션 카운트 *******//
		for(int j = 0 ; j < 20 ; j++) // 미션번호 	
			MissionCount[j] = MakeInt(LoadData, ArrayCount);

		//******* 미션 랭크포인트 *******//
		TOTALRANKPOINT = MakeInt(LoadData, ArrayCount);

		//******* 시션 줄변경카운트 *******//
		MaxLineNum = LoadData[ArrayCount++];
		MaxLineNum_1 = LoadData[ArrayCount++];
		SECTION_1 = LoadData[ArrayCount++];
		SECTION_2 = LoadData[ArrayCount++];
		CURSORPOS = LoadData[ArrayCount++];
		CHOICECURSOR  = LoadData[ArrayCount++];
		SCROLLCURSOR_1 = LoadData[ArrayCount++];
		SCROLLCURSOR_2 = LoadData[ArrayCount++];
		MiniMoveCount = LoadData[ArrayCount++];
		ANICOUNT_1 = MakeInt(LoadData, ArrayCount);
		ANICOUNT_2 = MakeInt(LoadData, ArrayCount);
		ANICOUNT_3 = MakeInt(LoadData, ArrayCount);
		ShopCount_1 = MakeInt(LoadData, ArrayCount);
		ShopCount_2 = MakeInt(LoadData, ArrayCount);
		CX_Index = LoadData[ArrayCount++];//CHEAT CURSOR X
		CY_Index = LoadData[ArrayCount++];//CHEAT CURSOR Y

		 MissionView = MakeBoolean(LoadData[ArrayCount++]);
		 NPCMeetCheck = MakeBoolean(LoadData[ArrayCount++]);
		 CashPopupCheck = MakeBoolean(LoadData[ArrayCount++]);

		 for(int j = 0 ; j < 11 ; j++) PendantCheck[j] = MakeBoolean(LoadData[ArrayCount++]);

		//***** 시네마 캔버스 카운트	*****/
		 DoMainCount1 = LoadData[ArrayCount++];
		 DoMainCount2 = LoadData[ArrayCount++];
		 DoMainCount3 = LoadData[ArrayCount++];

		 TOTALATTAIN = MakeInt(LoadData, ArrayCount);

		 FestivalCheck = MakeBoolean(LoadData[ArrayCount++]);
		 CashD_DAY = LoadData[ArrayCount++];
		 
		 FirstGoldBox = LoadData[ArrayCount++];
		 
		 THUMBSTATE = LoadData[ArrayCount++];
		 
		 NpcOpen_10 = MakeBoolean(LoadData[ArrayCount++]);
		 NpcFirstOpen = MakeBoolean(LoadData[ArrayCount++]);
		 NpcCount_10 = LoadData[ArrayCount++];

		 //***** 서브미션 	*****/
		 for(int k = 0 ; k < 3 ;  k++)
		 {
			 SubMissionCheck[k] = LoadData[ArrayCount++];
			 SubMissionCount[k] = LoadData[ArrayCount++];
				
	 	 } 

		// 여유분 36바이트 건너뛰기
		for (int j = 0; j < 36; j++) { 
				T_LoadBuffer = LoadData[ArrayCount++];
		} 	
    }
	 
	 
	 /**
	  * Writes one record from the current ArrayCount in exactly the order DATA_LOAD reads it.
	  * SaveData must have room for the whole record, including the 36 padding bytes.
	  */
	 public void DATA_SAVE(byte[] SaveData)//저장할 데이터 쓸 때,byte 배열을 사용한다.
   	 {

		byte T_SaveBuffer = 0;
		
		//*******세이브 체크*******//
		SaveData[ArrayCount++] = MakeByte(SaveCheck[SaveSlotIndex]);
		SaveData[ArrayCount++] = (byte)(MissionIndex[SaveSlotIndex]);	
		
		//*******년 월 일 시 분 초*******//
		SaveData[ArrayCount++] = (byte)(Game_Year);
		SaveData[ArrayCount++] = (byte)(Game_Month);
		SaveData[ArrayCount++] = (byte)(Game_Day);
		SaveData[ArrayCount++] = (byte)(Game_Hour1);
		SaveData[ArrayCount++] = (byte)(Game_Hour2);
		SaveData[ArrayCount++] = (byte)(Game_Minute);
		SaveData[ArrayCount++] = (byte)(Game_Second);
		
		SaveData[ArrayCount++] = (byte)(AM_PM);
		SaveData[ArrayCount++] = (byte)(Week);
		
		//*******캐릭터 체력 상태*******//
		MakeByte(SaveData,  ArrayCount, PlayerGold);		
		MakeByte(SaveData,  ArrayCount, PlayerHP);		
		MakeByte(SaveData,  ArrayCount, PlayerFood);	
		MakeByte(SaveData,  ArrayCount, PlayerStress);
		
		//*******씨앗개수*******//
		for(int i = 0 ; i < 13 ; i++)
			MakeByte(SaveData,  ArrayCount, PlayerSeed[i]);
		
		//*******재료아이템*******//
		for(int i = 0 ; i < 42 ; i++)
			MakeByte(SaveData,  ArrayCount, PlayerMaterials[i]);
		
		//*******도구아이템*******//  
		for(int i = 0 ; i < 35 ; i++)
			MakeByte(SaveData,  ArrayCount, PlayerItem[i]);
		
		//*******수확물*******//
		for(int i = 0 ; i < 13 ; i++)
			MakeByte(SaveData,  ArrayCount, PlayerFruit[i]);
		
		//*******육류*******//
		for(int i = 0 ; i < 19 ; i++)
			MakeByte(SaveData,  ArrayCount, PlayerMeat[i]);
		
		//******* 도구 아이템 *******//
		for(int i = 0 ; i < 5 ; i ++)
		 {
			for(int k = 0 ; k < 5 ; k ++)
				MakeByte(SaveData,  ArrayCount, ToolNum[i][k]);
		 }
		
		for(byte i = 0 ; i < 5 ;i ++)
		  {
			SaveData[ArrayCount++] = (byte)ToolStep[i];
			SaveData[ArrayCount++] = (byte)ToolHP[i];
		  }
		SaveData[ArrayCount++] = (byte)PlayerTool;
			
		//*******플레이어 위치*******//
		SaveData[ArrayCount++] = (byte)PlayerNowPos;
		
		//*******작물아이템*******//
		SaveData[ArrayCount++] = (byte)FG_Open;
		SaveData[ArrayCount++] = (byte)AG_Open;

		SaveData[ArrayCount++] = MakeByte(MissionTalking);
		
		//*******공용 카운트*******//
		MakeByte(SaveData,  ArrayCount, M_AniCount_1);		
		MakeByte(SaveData,  ArrayCount, M_AniCount_2);		
		MakeByte(SaveData,  ArrayCount, M_AniCount_3);
		
		MakeByte(SaveData,  ArrayCount, M_TalkCount);
		
		//******* 게임 스테이트 ********/
		MakeByte(SaveData,  ArrayCount, G_STATE);
		
		
		//******* 미션 진행 배열 ********/
		for (int j = 0; j < 20; j++) { 
			for (int k = 0; k < 20; k++) {
				SaveData[ArrayCount++] = MakeByte(MISSION[j][k]);
 			}
		}
		
		//****총*******//		
		SaveData[ArrayCount++] = (byte)PlayerGun;
		
		//******* 미니 게임 *******//
		SaveData[ArrayCount++] = (byte)MiniGame[0];
		SaveData[ArrayCount++] = (byte)MiniGame[1];

		//******* 미니 게임 체크 *******//
		SaveData[ArrayCount++] = MakeByte(MiniCheck[0]);
		SaveData[ArrayCount++] = MakeByte(MiniCheck[1]);
		
		//******* 포인트 카운트 *******//
		MakeByte(SaveData,  ArrayCount, FoodPoint);
		MakeByte(SaveData,  ArrayCount, FoodLevel);
	
		//******* 특수 능력 시간 *******//
		for (int j = 0; j < 3; j++) { 
			for (int k = 0; k < 2; k++) { 
				SaveData[ArrayCount++] = (byte)PlayerSuperItem[j][k];
 			}
		}
		
		//******* NPC TALKING SECTION *******//
		for (int j = 0; j < 9; j++) // NPC번호	
				MakeByte(SaveData,  ArrayCount, (int)NPCLovePoint[j]);

		//******* NPC 열려라 참깨 *******//
		for (int j = 0; j < 9; j++) // NPC번호
			SaveData[ArrayCount++] = MakeByte(NpcOpen[j]);
				
		//******* 시간 스탑 *******//
		SaveData[ArrayCount++] = MakeByte(TIMESTOP);

		//******* 미션 카운트 *******//
		for(int j = 0 ; j < 20 ; j++) // 미션번호 	
			MakeByte(SaveData,  ArrayCount, (int)MissionCount[j]);

		//******* 미션 랭크포인트 *******//
		MakeByte(SaveData,  ArrayCount, (int)TOTALRANKPOINT);

		//******* 시션 줄변경카운트 *******//
		SaveData[ArrayCount++] = (byte)MaxLineNum;
		SaveData[ArrayCount++] = (byte)MaxLineNum_1;
		SaveData[ArrayCount++] = (byte)SECTION_1;
		SaveData[ArrayCount++] = (byte)SECTION_2;
		SaveData[ArrayCount++] = (byte)CURSORPOS;
		SaveData[ArrayCount++] = (byte)CHOICECURSOR;
		SaveData[ArrayCount++] = (byte)SCROLLCURSOR_1;
		SaveData[ArrayCount++] = (byte)SCROLLCURSOR_2;
		SaveData[ArrayCount++] = (byte)MiniMoveCount;
		MakeByte(SaveData,  ArrayCount, ANICOUNT_1);
		MakeByte(SaveData,  ArrayCount, ANICOUNT_2);
		MakeByte(SaveData,  ArrayCount, ANICOUNT_3);
		MakeByte(SaveData,  ArrayCount, ShopCount_1);
		MakeByte(SaveData,  ArrayCount, ShopCount_2);
		SaveData[ArrayCount++] = (byte)CX_Index;
		SaveData[ArrayCount++] = (byte)CY_Index;

		 SaveData[ArrayCount++] = MakeByte(MissionView);
		 SaveData[ArrayCount++] = MakeByte(NPCMeetCheck);
		 SaveData[ArrayCount++] = MakeByte(CashPopupCheck);

		 for(int j = 0 ; j < 11 ; j++) SaveData[ArrayCount++] =(byte)MakeByte(PendantCheck[j]);
 		 
		//***** 시네마 캔버스 카운트	*****/
			SaveData[ArrayCount++] = (byte)DoMainCount1;
			SaveData[ArrayCount++] = (byte)DoMainCount2;
			SaveData[ArrayCount++] = (byte)DoMainCount3;

			MakeByte(SaveData,  ArrayCount,(int)TOTALATTAIN);
			SaveData[ArrayCount++] = MakeByte(FestivalCheck);
			SaveData[ArrayCount++] = (byte)CashD_DAY;

			SaveData[ArrayCount++] = (byte)FirstGoldBox;

			SaveData[ArrayCount++] = (byte)THUMBSTATE;
			
			
			 SaveData[ArrayCount++] = MakeByte(NpcOpen_10);
			 SaveData[ArrayCount++] = MakeByte(NpcFirstOpen);
			 SaveData[ArrayCount++] = NpcCount_10;

		 //***** 서브미션 	*****/
			 for(int k = 0 ; k < 3 ;  k++)
			 {
				 SaveData[ArrayCount++] = (byte)SubMissionCheck[k];
				 SaveData[ArrayCount++] = (byte)SubMissionCount[k];
		 	 } 
		 
			// 여유분 36바이트를 0으로 채운다.
			for(int i = 0 ; i < 36 ; i++)
				SaveData[ArrayCount++] = (byte)T_SaveBuffer;
			
			
	}
	
    @Override
    public void keyPressed(int KEYCODE)//Platform에 정의되어야할 키가 눌려졌을 때 들어오는 키의 값
    {	
    	KEYRESET();

    	Keypress = true;
    	KEYCODEa = KEYCODE;
    	
        // Normal play handles keys only while the soft-key menu flag is off and the game is not
        // over. Otherwise keys feed the SysKey flags.
        if(Keypress_SOFT1 != true && GameOverState == 0 ) //소프트키가 아닐때
        {
        	if(KEYCODE >= 48 && KEYCODE <= 57)//숫자키
        	{
                // Key codes 48..57 are the ASCII digits '0'..'9', giving index 0..9.
                Keypress_Num[KEYCODE - 48] = true;
                
                // Digits 5, 4, 6, 2 and 8 act as OK, left, right, up and down, checked in that
                // order.
                if(Keypress_Num[5] == true)
                	KeyLong_OK = true;
                else if(Keypress_Num[4] == true)
                	KeyLong_L = true;
                else if(Keypress_Num[6] == true)
                	KeyLong_R = true;
                else if(Keypress_Num[2] == true)
                	KeyLong_UP = true;
                else if(Keypress_Num[8] == true)
                	KeyLong_DOWN = true;
        	}
        	else
        	{
	            switch (KEYCODE) 
	            {
	                case 35: //Canvas.KEY_POUND:
	                	Keypress_POUND = true;
	                	break;
	                case 42: // * //Canvas.KEY_STAR: 
	                	Keypress_STAR = true;
	                	break;
	            	// Negative codes follow the Nokia FullCanvas constants: -6 and -7 are the soft
	            	// keys, -5 is select, and -1 to -4 are up, down, left and right.
	            	case -7:
	                case 99:
	                	Keypress_CLEAR = true;
	                	break;
	                	//왼쪽 소프트키
	                case 90:
	                case -6:
	                	// The menu opens only when none of these blocking conditions holds and the
	                	// game state is 12, or 11 with no popup open.
	                	if(SysCloseCheck == false && FestivalCheck == false && M_AniCount_3 == 0 && Game_Hour1 != 24 && PlayerStress != 300 && PlayerHP != 0 && PlayerFood != 0 && ParameterZero == false)
		                	if((G_STATE == 11 && POPUPOPEN == 0) || G_STATE == 12) 
		                	{
		                		Keypress_SOFT1 = true;
		                		SysKey_CLEAR = false;
		                		sound.PlaySoundNow(38, false);
		                	}
	                	break;
	                	
	                // 8, 5, 2, 1 and 6 equal the MIDP game action values FIRE, RIGHT, LEFT, UP and
	                // DOWN, accepted here as raw key codes.
	                case -5:
                    case 8:
	                	KeyLong_OK  = true;
	                	Keypress_OK = true;
	                	break;
	                case -4:
                    case 5:
	                	KeyLong_R  = true;
	                	Keypress_R = true;
	                	break;
	                case -3:
                    case 2:
	                	KeyLong_L  = true;
	                	Keypress_L = true;
	                	break;
	                case -1:
                    case 1:
	                	KeyLong_UP  = true;
	                	Keypress_UP = true;
	                	break;
	                case -2:
                 case 6:
	                	KeyLong_DOWN  = true;
	                	Keypress_DOWN = true;
	                	break;
	                default:
	                	break;
	            }
        	}
        }
        else
        {
        	 // These are cleared first so only the key from this press stays set.
        	 SysKey_OK = false;
        	 SysKey_CLEAR = false;
             SysKey_L = false;
             SysKey_R = false;
             SysKey_UP = false;
             SysKey_DOWN = false;
        	if(KEYCODE >= 48 && KEYCODE <= 57)//숫자키
        	{
        		if((KEYCODE - 48) == 5)
        			 SysKey_OK = true;
        		else if((KEYCODE - 48) == 4)
        			 SysKey_L = true;
        		else if((KEYCODE - 48) == 6)
        			 SysKey_R = true;
        		else if((KEYCODE - 48) == 2)
       			 SysKey_UP = true;
        		else if((KEYCODE - 48) == 8)
   			 SysKey_DOWN = true;
        	}
        	else
        		    {
        	            switch (KEYCODE) 
        			    {
        			   	case -7:
        			   	case 99: 
        			   		SysKey_CLEAR = true;
            	            break;
        			    
        			   	case 90:
        			   	case -6:
        			   		 // Inside the system branch the soft key sets the menu flag only while
        			   		 // the game is not over. With SysState 0 it also counts as clear.
        			   		 if(GameOverState == 0 )
        			   		 {
        			   			Keypress_SOFT1 = true;
	        			   		if(SysState == 0) 
	        			   		     SysKey_CLEAR = true;
        			   		 }
        			   		 break;

        				case -5:
                            case 8:
        			   		 SysKey_OK = true;
        			   		 break;
        			   		 
        				case -4:
                            case 5:
        			   		 SysKey_R = true;
        			   		 break;
        			   		 
        				case -3:
                            case 2:
        			   		 SysKey_L = true;
        			   		 break;
                        
        				case -1:
                            case 1:
        			   		 SysKey_UP = true;
        			   		 break;
        				case -2:
                         case 6:
        			   		 SysKey_DOWN = true;
        			   		 break;
        				default:
        					 break;
        			    }
        		      }
        }
    }

    @Override
    protected void keyReleased(int KEYCODE)//Platform에 정의되어 있는 키의 해제 
    {
    	// Only the hold flags are released here; the Keypress and SysKey flags stay set.
    	KeyLong_OK = false;
    	KeyLong_L = false;
    	KeyLong_R = false;
    	KeyLong_UP = false;
    	KeyLong_DOWN = false;
    }

    public void TimeCheck()
    { 
		FG_CkeckOn = false;
		AG_CkeckOn_2 = false;
		
		if(TIMESTOP == false)
		{
		    // Game_Second is a byte, so the compound add narrows the result silently. With
		    // TIMESPEED 20 it goes 0, 20, 40, 60 and then resets, so the clock gains 10 minutes
		    // every third call and the overshoot is dropped.
		    Game_Second += TIMESPEED;
			if(Game_Second >= 50)
			{
				Game_Second = 0;
				Game_Minute += 10;
				// Minutes move in steps of 10, and TimeCheck_0 rolls them over only on an exact
				// 60.
				TimeCheck_0();
				
				// The field flags are cleared on every call and set only on a tick where a
				// 10-minute step lands between hours 7 and 18.
				if(Game_Hour1 >= 7 && Game_Hour1 <= 18)
				{
					FG_CkeckOn = true;
					AG_CkeckOn_2 = true;
					
					// 특수 아이템 남은 횟수 감소
                    for(int i=0; i<3; i++)
                    {
                        // This runs after TimeCheck_0, so a stored minute of 0 matches the tick
                        // where 60 rolled over. Each slot counts down once per matching game hour,
                        // and at zero its minute is cleared too.
                        if(PlayerSuperItem[i][0]>0)
                        {
                            if(PlayerSuperItem[i][1] == Game_Minute)
                                if(--PlayerSuperItem[i][0] == 0)PlayerSuperItem[i][1] = 0;
                        }
                    }
				}
			}
		}
    }
    
    public void TimeCheck_0()
    {
    	// Game_Hour1 counts 1..24 as a 24-hour clock, while Game_Hour2 holds the 12-hour value
    	// 1..12.
    	if(Game_Minute == 60 )
		{
			Game_Minute = 0;
			// Applied once per game hour, and only while the player is awake.
			if(PlayerSleeping == false) 
				PlayerState(0,-5,-5,0);
			Game_Hour1++;
			if(Game_Hour1 == 12)
				AM_PM = 1;
			Game_Hour2++;
			
			if(Game_Hour2 > 12)
				Game_Hour2 = 1;
			
			// The date advances when the hour reaches 24, but the hour wraps to 1 and tiles reset
			// only on the following hour, at 25.
			if(Game_Hour1 == 24)
			{
				AM_PM = 0;
				Game_Day++;
				// Every month has 30 days, and the year stops at 99.
				if(Game_Day == 31 )
				{
					Game_Day = 1;
					Game_Month++;
					if(Game_Month == 13 )
					{
						Game_Month = 1;
						Game_Year++;
							if(Game_Year > 99)
								Game_Year = 99;
					}
				}
			}
			else if(Game_Hour1 == 25 )
			{
				Game_Hour1 = 1;
				BM_TileReset();
			}			
		}
    }
    
	/**
	 * Returns a value from i to j-1, e.g. Rand(3, 7) gives 3..6. j must be greater than i, and
	 * equal bounds divide by zero.
	 */
	public int Rand(int i,int j)//i~j-1 까지의 숫자중 가정 추출
	{
		int k;
		k = Math.abs(random.nextInt()%(j-i));
		k += i;
		if(k==j) k--;
		return k;
	}

	/**
	 * A ran of 0 never hits, 100 or more always hits, and 30 hits for 30 of the 100 values.
	 */
	public boolean RandRatio(int ran)//0~100으로 확률을 표시, 당첨될 경우 true 리턴
	{
		boolean k;
		int T_ran;
		// The remainder keeps the sign of nextInt, so abs is needed. After the increment T_ran is
		// 1..100.
		T_ran = Math.abs(random.nextInt()%100);
		T_ran++;
		if(ran >= T_ran)	k = true;
		else				k = false;
        return k;        
	}
	
	/**
	 * True when B lies strictly within Range of A. With A 10 and Range 3, B from 8 to 12 hits
	 * while 7 or 13 does not. A Range of 0 or less never hits.
	 */
	public boolean HitCheck(int A_Point,int B_Point,int Range)
	{
		if(((A_Point-Range) < B_Point) && (B_Point < (A_Point+Range)))	return true;
        return false;
	}
	
	public int Sgn(int PM)      
	{
		return(PM==0?0:(PM>0?1:-1));     
	}
}
