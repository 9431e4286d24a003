import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    Sound sound = new Sound(this);
    
    //------------------------------------------------------------------
    // 체크
    //------------------------------------------------------------------
        boolean SysCloseCheck, MissionTalking, AnimalSickCheck;
        boolean Keypress_OK,		   Keypress_POUND,		   Keypress_SAND,		  Keypress_STAR, KeyLong_OK;
        boolean[] Keypress_Num = new boolean[10];
        boolean		TIMESTOP;

        boolean		ToolMatchCheck;

        boolean[]		HouseMakeCheck;
        boolean			WareHouseCheck;
        //------------------------------------------------------------------
        //맵
        //------------------------------------------------------------------
    byte   PlayerNowPos	;
    
        //------------------------------------------------------------------
        //공용
        //------------------------------------------------------------------
        int ANICOUNT_2;
        byte CURSORPOS, CHOICECURSOR;
        byte Game_Hour1;
        byte[]		FoodChangeTemp;

        byte[]		MissionIndex;
        boolean[][] MISSION;
        
        byte CX_Index, CY_Index, PlayerTool;
        byte SaveSlotIndex;
        
        byte[]					ViewList;
        
        byte[][]			PlayWaitCount;
        
        byte[]			AnimalMaxNum;
        
        byte[]			ToolHP;


        byte[] 				HouseKindIndex;
        byte[][]		MakeNeedNum;
        
        int[]		PlayerSeed;
        int[]		PlayerItem;
        
        FARMOBJECTBONE[][]		F_OBJECT;
        ANIMALOBJECTBONE[][]	A_OBJECT;
        
        //FARM_0
        byte			SECTION_1;
        byte SeedListIndex;
        
        
    //------------------------------------------------------------------
    // 용
    //------------------------------------------------------------------
        byte						Dragon_X, Dragon_Y;
                
    //------------------------------------------------------------------
    //FARM_1
    //------------------------------------------------------------------
        byte				POPUPOPEN, THUMBSTATE, TEXTANI;
        byte				AnimalViewMax;
        int					M_AniCount_1, M_AniCount_3;
        int[]							PublicInt;
        int								HousePrice;
        int[][]				ThumbXpos, ThumbYpos, ThumbDir;
        
    //------------------------------------------------------------------
    // WAREHOUSE
    //------------------------------------------------------------------
        byte ITEMCHOICE, WH_KIND;
        byte SCROLLCURSOR_1, SCROLLCURSOR_2;
    
    /**
     * Handles keys for map 0 (F_OBJECT cells) and map 1 (A_OBJECT cells), with tutorial steps held
     * in M_AniCount_1 gating input until the missions are done.
     */
    public void KeyOperand() {
		// While a popup or mission talk is open, every key is ignored.
		if(POPUPOPEN != 0) {
			return;
		}
		if(MissionTalking) {

			return;
		}
	
		switch(PlayerNowPos) {
		case 0:
			if(!MISSION[2][1]) {
				if(M_AniCount_1 == 41) {
					if((CX_Index < 1 || CX_Index > 4 || CY_Index !=4 || PlayerTool != 4) || !OK_LCHECK()) {
						return;
					}
					M_AniCount_1++;
					MissionTalking = true;
					Keypress_OK = true;
				}
				else if(M_AniCount_1 == 49) {
					if((F_OBJECT[CX_Index][CY_Index].FG_FOODGROW != 6) || CX_Index < 1 || CX_Index > 4 || CY_Index !=3 || !OK_LCHECK()) {
						return;
					}
					Keypress_OK = true;
				}
				else if(M_AniCount_1 == 51) {
					// At tutorial step 51, only key 7 on a row-5 cell in columns 1-4 with a
					// nonzero FG_DIECOUNT passes; key 7 stays set for the key-7 branch below.
					if((F_OBJECT[CX_Index][CY_Index].FG_DIECOUNT == 0) || CX_Index < 1 || CX_Index > 4 || CY_Index != 5 || !Keypress_Num[7]) {
						
						// Outside the yes/no section 4, a stray OK reopens the mission talk.
						if(SECTION_1 != 4) {
							if(OK_LCHECK()) {
								MissionTalking = true;
								M_AniCount_3 = 5;
								KEYRESET();
							}
							return;
						}
						if(!OK_LCHECK()) {
							return;
						}
						Keypress_OK = true;
					}
					else {
						Keypress_Num[7] = true;
					}					
				}	
			}
			
			if(OK_LCHECK()) {
				// A cell with a wait count above zero ignores OK.
				if(PlayWaitCount[CX_Index][CY_Index] > 0) {
					return;
				}
				
				switch(SECTION_1) {
				case 0:
					if(F_OBJECT[CX_Index][CY_Index].FG_STATE != 0) {
						//용이 있는 칸은 처리 안함.
						if(PlayerItem[34] > 0 && MissionIndex[SaveSlotIndex] >= 6) {
							if(Dragon_X == CX_Index && Dragon_Y == CY_Index) {
								
								return;
							}
						}
						

						
						if(PlayerTool >= 4) {
							if(!MISSION[1][0]) {
								if(M_AniCount_1 == 21 || M_AniCount_1 == 23) {
									return;
								}
							}
							// SECTION_1 is set before the mission check, so it stays 1 even when
							// the method returns early.
							SECTION_1 = 1;
							ToolMatchCheck = false;
							if(MISSION[1][0] && MISSION[2][1]) {
								PlayerState(0,0,0,1);
							}
							else {
								return;
							}
						}
						else {
							if(ToolHP[PlayerTool] > 0) {
								SECTION_1 = 1;
								ToolMatchCheck = true;
								//네모칸과 툴이 맞지 않으면 MATCH를 false로 만듬.
								if(((F_OBJECT[CX_Index][CY_Index].FG_STATE -10)/ 10) != PlayerTool) {
									ToolMatchCheck = false;
								}
							}
							else {
								// With no tool HP, popup 1 opens instead of section 1, but
								// PlayerState is still called once mission [1][0] is done.
								POPUPOPEN = 1;
							}
							if(MISSION[1][0]) {
								PlayerState(0,0,0,1);
							}
							else {
								return;
							}
						}
					}	
					else {
						SysCloseCheck = true;
						if(!F_OBJECT[CX_Index][CY_Index].FG_FOODOK) {
							if(PlayerTool == 4) {
								// Planting is refused from hour 19 onward.
								if(Game_Hour1 >= 19) {
									POPUPOPEN = 21;
									return;
								}
								SECTION_1 = 2;
								CURSORPOS = 0;
								
								//보유한 씨앗 목록 만들기
								byte[] TempList = new byte[13];
								byte T_Count = 0;
								for(byte i=0;i<13;i++) {
									if(PlayerSeed[i] > 0) {
										TempList[T_Count] = i;
										T_Count++;
									}
								}
								ViewList = new byte[T_Count];
								for(int i=0;i<T_Count;i++) {
									ViewList[i] = TempList[i];
								}
								
								//마지막으로 고른 씨앗까지 커서 이동
								int T_ListIndex = 0;
								// T_ListIndex counts entries from the end of the list up to and
								// including the last chosen seed; with ViewList {1,3,7} and
								// SeedListIndex 3 it is 2. If that seed is no longer held, it
								// equals the list length.
								for(int i=T_Count-1;i>=0;i--) {
									T_ListIndex++;
									if(SeedListIndex == ViewList[i]) {
										break;
									}
								}
								// Each step simulates a key-4 press through ListCursorMove(0)
								// rather than setting CURSORPOS directly.
								for(int i=0;i<T_ListIndex;i++) {
									Keypress_Num[4] = true;
									ListCursorMove(0);
								}
							}
							else {
								if(ToolHP[PlayerTool] > 0) {
									SysCloseCheck = false;
									SECTION_1 = 1;
									ToolMatchCheck = false;
								}
								else {
									SysCloseCheck = false;
									POPUPOPEN = 1;
								}
								if(MISSION[1][0]) {
									PlayerState(0,0,0,1);
								}
								else {
									return;
								}
							}
						}
						else if(F_OBJECT[CX_Index][CY_Index].FG_DIECOUNT == 0) {
							if(F_OBJECT[CX_Index][CY_Index].FG_FOODGROW == 6) {
								if(!MISSION[2][1] && M_AniCount_1 < 49) {
									SysCloseCheck = false;
									return;
								}
								// Harvest needs growth stage 6 and an hour count of zero.
								if(F_OBJECT[CX_Index][CY_Index].FG_HOURCOUNT == 0) {
									SECTION_1 = 6;
									ANICOUNT_2 = 0;
									if(MISSION[1][0]) {
										PlayerState(0,0,0,1);
									}
									else {
										return;
									}
								}
							}
							else {
								if(!MISSION[2][1] && M_AniCount_1 == 44) {
									SysCloseCheck = false;
									return;
								}
								SECTION_1 = 5;
								if(MISSION[1][0]) {
									PlayerState(0,0,0,1);
								}
								else {
									return;
								}
							}
						}
						else {
							SysCloseCheck = false;
						}
					}
					break;
				case 2:		
					// An empty seed list closes the section on the next OK.
					if(ViewList.length == 0) {
						SECTION_1 = 0;
						ViewList = null;
						SysCloseCheck = false;
						break;
					}
					
					SECTION_1 =3;	
					ANICOUNT_2 = 0;
					PlayerState(0,0,0,1);
					
					break;
				case 4:
					if(ANICOUNT_2 == 0) {
						if(CHOICECURSOR == 0) {
							ANICOUNT_2 = 1;
						}
						else {
							SECTION_1 = 0;
							ANICOUNT_2 = 0;
							TIMESTOP = false;
							SysCloseCheck = false;
						}
					}
					
					break;
				case 5:

					sound.PlaySound(45, true);
					ANICOUNT_2++;
					// ANICOUNT_2 cycles through 0..3.
					if(ANICOUNT_2 == 4) {
						ANICOUNT_2 = 0;
					}
					break;
				default:
					break;
				}
				
				// KeyLong_OK is cleared after every OK except in section 5, where each OK plays
				// sound 45.
				if(SECTION_1 != 5) {
					KeyLong_OK = false;
				}				
			}
			
			else if(Keypress_POUND) {
				// The pound key leaves map 0 only after both missions and from section 0.
				if(MISSION[1][0] && MISSION[2][1]) {
					if(SECTION_1 == 0) {
						Keypress_POUND = false;

						PlayerNowPos = 1;
						MapChange();
						VariableReset(13);
					}
				}

			}
			else if(Keypress_Num[7]) {
				Keypress_Num[7] = false;

				if(PlayWaitCount[CX_Index][CY_Index] > 0) {
					return;
				}
				// Key 7 is let through at tutorial step 51 even before mission [2][1] is done.
				if(MISSION[1][0] && (MISSION[2][1] || M_AniCount_1 == 51)) {
					
					if(SECTION_1 == 0) {
						if(F_OBJECT[CX_Index][CY_Index].FG_FOODOK) {
							SECTION_1 = 4;
							CHOICECURSOR = 0;
							
							SysCloseCheck = true;
							TIMESTOP = true;
						}
					}
				}
			}
			else if(Keypress_SAND) {
				Keypress_SAND = false;

				if(MISSION[1][0] && MISSION[2][1]) {
					if(SECTION_1 == 0) {
						sound.StopSound();
						
						WareHouseCheck = true;
						SECTION_1 = 7;
						VariableReset(6);
					}
				}				
			}
							
			else if(CLEAR_CHECK() && MISSION[1][0] && MISSION[2][1]) {
				switch(SECTION_1) {
				case 0:
					VariableReset(8);
					
					CURSORPOS = 4;
					VariableReset(13);
					break;
				case 2:
					SECTION_1 = 0;
					ViewList = null;
					SysCloseCheck = false;
					
					break;
				case 4:
					SECTION_1 = 0;
					CHOICECURSOR = 0;
					
					SysCloseCheck = false;
					
					TIMESTOP = false;
					break;
				case 7:
					if(ITEMCHOICE == 0) {
						SECTION_1 = 0;
						TIMESTOP = false;
						WH_KIND = 0;
						SCROLLCURSOR_1 = 0;
						SCROLLCURSOR_2 = 0;
						CURSORPOS = 0;
						CHOICECURSOR = 0;
						
						SysCloseCheck = false;
					
						WareHouseCheck = false;
						
					
					}
					break;
				}
			}
			
			
		break;
		case 1:
			if(OK_CHECK()) {
				// Until mission [4][1] is done, tutorial steps 15, 19 and 21 turn OK into mission
				// talk.
				if(!MISSION[4][1]) {
					if(M_AniCount_1 == 15 && THUMBSTATE == 3) {
						MissionTalking = true;
						M_AniCount_3 = 5;
						KEYRESET();
						return;
					}
					if(M_AniCount_1 == 19 && SECTION_1 != 7) {
						MissionTalking = true;
						M_AniCount_3 = 5;
						KEYRESET();
						return;
					}
					if(M_AniCount_1 == 21 && THUMBSTATE != 9) {
						MissionTalking = true;
						M_AniCount_3 = 5;
						KEYRESET();
						return;
					}
				}
				
				
				
				
				switch(SECTION_1) {
				case 0:
					// Before tutorial step 4, only cell (3,4) responds.
					if(!MISSION[4][1] && M_AniCount_1 < 4) {
						if(CX_Index != 3 || CY_Index !=4) {
							return;
						}
						else {
							if(M_AniCount_1 == 1) {
								M_AniCount_1++;
								MissionTalking = true;
								TimePass_1(3);
							}
						}
						
					}
					
					switch(A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE) {
					case 0:
						SECTION_1 = 1;
						CURSORPOS = 0;
						
						SysCloseCheck = true;
						
						// Index always equals i, so ViewList becomes 0..10 in order.
						int Index = 0;
						ViewList = new byte[11];
						for(byte i=0;i<ViewList.length;i++) {
							ViewList[Index] = i;
							Index++;
						}
						MakeHouseCheck(MakeNeedNum, ViewList[CURSORPOS]);
						// HouseMakeCheck needs at least 11 entries, one per house kind.
						for(byte i=0;i<ViewList.length;i++) {
							byte T_MakeNum[] = NeedNumByte(MakeNeedNum, ViewList[i]);
							HouseMakeCheck[ViewList[i]] = false;
							if(MakeNumCheck(T_MakeNum)) {
								HouseMakeCheck[ViewList[i]] = true;
							}
						}
						break;
					case 2:
					case 3:
						SECTION_1 = 8;			
						THUMBSTATE = 0;
						CURSORPOS = 0;
						CHOICECURSOR = 0;
						
						if(!MISSION[4][1]) {
							if(M_AniCount_1 == 5 && CX_Index ==3 && CY_Index ==4) {
								M_AniCount_1++;
								MissionTalking = true;
								TimePass_1(6);
							}
						}
						else {
							if (A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[0] || A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[1]){
								switch(A_OBJECT[CX_Index][CY_Index].AG_STATE){
								// States 2, 3 and 4 share sound 23 through the fall-through.
								case 2:
									
								case 3:
								case 4:
									sound.PlaySound(23, false);
									
									break;
								case 7:
								case 10:
									
									sound.PlaySound(24, false);
									break;
								case 8:
								case 9:
									
									sound.PlaySound(25, false);
									sound.PlaySound(25, false);
									break;
								case 1:
									
									sound.PlaySound(22, false);
									break;
								case 6:
									
									sound.PlaySound(27, false);
									break;
								case 5:
									
									sound.PlaySound(42, false);
									break;		
								case 11:
									
									sound.PlaySound(26, false);
									break;
								}		    	
							}
							else {
								POPUPOPEN = 2;
								return;
							}
						}
						break;						
					}
					break;
				case 1:
					SECTION_1 = 2;
					CHOICECURSOR = 0;
					break;
					
				case 2:
					if(HouseMakeCheck[ViewList[CURSORPOS]]) {
						if(CHOICECURSOR == 0) {
							byte[] T_MakeNum = NeedNumByte(MakeNeedNum, ViewList[CURSORPOS]);
							MakeStartTime(T_MakeNum);
							//사육장 만들기
							A_OBJECT[CX_Index][CY_Index].AG_STATE = (byte)(ViewList[CURSORPOS] + 1);
							A_OBJECT[CX_Index][CY_Index].AG_EXTENSION = false;
							A_OBJECT[CX_Index][CY_Index].AG_ANICOUNT[0] = 0;
							A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE = 1;
							A_OBJECT[CX_Index][CY_Index].AG_HOUSEKIND = HouseKindIndex[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1];
							SECTION_1 = 0;
							PlayerState(0,0,0,5);
							if(!MISSION[4][1]) {
								if(M_AniCount_1 < 4 && CX_Index ==3 && CY_Index ==4) {
									// The tutorial house at (3,4) starts with preset counts 23 and
									// 46.
									A_OBJECT[CX_Index][CY_Index].AG_HOURCOUNT = 23;
									A_OBJECT[CX_Index][CY_Index].AG_ANICOUNT[0] = 46;
									M_AniCount_1++;
									MissionTalking = true;
									TimePass_1(3);
								}
							}
							else {
								sound.PlaySound(29, false);
							}
						}
						else {
							SECTION_1 = 0;
						}
						ViewList = null;
					}
					else {
						SECTION_1 = 0;
						ViewList = null;
					}
					SysCloseCheck = false;
					
					break;
				case 8:
					ThumbnailOperand_K();
					break;
				}
			}
			else if(Keypress_Num[7]) {
				if(!MISSION[4][1] && M_AniCount_1 != 15) {
					Keypress_Num[7] = false;
					return;
				}
				if(SECTION_1 == 8) {
					if(THUMBSTATE != 1 && THUMBSTATE != 8 && THUMBSTATE != 9) {
						if(A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[CURSORPOS] && !A_OBJECT[CX_Index][CY_Index].AG_DIECHECK[CURSORPOS]) {
							Keypress_Num[7] = false;

							PublicInt = new int[1];
							// FoodChangeTemp must hold at least three entries.
							for(byte i=0;i<3;i++) {
								FoodChangeTemp[i] = A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i];
							}
						
							TIMESTOP = true;
							CHOICECURSOR = 0;
							// PublicInt[0] keeps the THUMBSTATE in force before the food-change
							// state 8.
							PublicInt[0] = THUMBSTATE;
							THUMBSTATE = 8;
							SysCloseCheck = true;
						}
					}
				}
			}
			else if(Keypress_Num[9]) {
				if(!MISSION[4][1] && M_AniCount_1 <= 20) {
					Keypress_Num[9] = false;
					return;
				}
				if(SECTION_1 == 8) {
					if(THUMBSTATE != 1 && THUMBSTATE != 8 && THUMBSTATE != 9) {
						
						Keypress_Num[9] = false;
						AnimalSickCheck = false;
						HousePrice = 0;
						for(int i=0;i<2;i++) {
							// Slot 1 counts only when the house has AG_EXTENSION, and empty slots
							// are skipped.
							if(!(i == 0 || A_OBJECT[CX_Index][CY_Index].AG_EXTENSION) || !A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[i]) {
								continue;
							}
							// A sick animal sets AnimalSickCheck and adds nothing to HousePrice.
							if(A_OBJECT[CX_Index][CY_Index].AG_SICK[i] != 0) {
								AnimalSickCheck = true;
								continue;
							}
						
							AnimalPriceCheck(i);
							// PublicInt[0] holds the price AnimalPriceCheck(i) just computed, so
							// it must be added here, before PublicInt is replaced below.
							HousePrice += PublicInt[0];
						}
						
					
						PublicInt = new int[1];
						// As with key 7, the previous THUMBSTATE is kept before switching to the
						// sell state 9.
						PublicInt[0] = THUMBSTATE;
						THUMBSTATE = 9;
						CHOICECURSOR = 0;
						TIMESTOP = true;					
						
					}
				}

			}			
			else if(Keypress_STAR) {
				Keypress_STAR = false;

				// The star key returns to map 0 only after mission [4][1] and from section 0.
				if(MISSION[4][1] && SECTION_1 == 0) {
					PlayerNowPos = 0;
					MapChange();
				}
			}
			else if(Keypress_SAND) {
				Keypress_SAND = false;
				if(!MISSION[4][1]) {					
					if(M_AniCount_1 == 19) {
						ThumbnailOperand_C();
						ThumbnailOperand_C();
						TEXTANI = 0;							
					}
					else {
						return;
					}
				}
				if(SECTION_1 == 0) {
					sound.StopSound();
					
					WareHouseCheck = true;
					SECTION_1 = 7;
					VariableReset(6);
				}
			}
			else if(CLEAR_CHECK()) {
				if(!MISSION[4][1]) {
					if(M_AniCount_1 == 15){
						if(THUMBSTATE != 0) {
							ThumbnailOperand_C();								
						}
						return;
					}					
					else if(SECTION_1 != 7){
						return;
					}
				}
				switch(SECTION_1) {
				case 0:
					VariableReset(8);
					CURSORPOS = 5;
					break;
				case 1:
					SECTION_1 = 0;
					ViewList = null;
					SysCloseCheck = false;
					break;
				case 2:
					SECTION_1 = 0;
					SysCloseCheck = false;
					break;
				case 7:
					if(ITEMCHOICE == 0) {
						SECTION_1 = 0;
							TIMESTOP = false;
							WH_KIND = 0;
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							CURSORPOS = 0;
							CHOICECURSOR = 0;
							
							WareHouseCheck = false;
							SysCloseCheck = false;
							if(!MISSION[4][1]) {		
								SECTION_1 = 8;			
								THUMBSTATE = 0;
								CURSORPOS = 0;
								CHOICECURSOR = 0;								
	
								// The thumbnail arrays are made once at 2x3, and only row 0 is
								// randomised here.
								if(ThumbXpos == null) {
									ThumbXpos = new int[2][3];
									ThumbYpos = new int[2][3];
									ThumbDir = new int[2][3];								
								}
								for(byte i=0;i<3;i++) {
									ThumbDir[0][i] = Rand(0,4);
									ThumbXpos[0][i] = Rand(-5,30);
									ThumbYpos[0][i] = Rand(40,95);
								}
								
								// AG_STATE must be at least 1 here, or the index becomes -1.
								AnimalViewMax = AnimalMaxNum[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1];
								
								
								M_AniCount_1++;
								MissionTalking = true;
								TIMESTOP = true;
								KEYRESET();
							}
						
					}
					break;
				case 8:
					ThumbnailOperand_C();
					break;
				}
			}
		break;
		}		
	}
    
    /**
     * Fills W_MAX columns of 9 rows; Rand(0,5) returning 0 leaves an empty cell with state and HP
     * 0.
     */
    public void FarmReset_0(int W_MAX, int MINHP, int MAXHP) {
        for(int W=0;W<W_MAX;W++) {
            for(int H=0;H<9;H++) { 
                int T_Index = Rand(0, 5);
                if(T_Index == 0){
                    F_OBJECT[W][H].FG_STATE = 0;
                    F_OBJECT[W][H].FG_HP = 0;
                }
                else {
                    // The tens digit holds the kind T_Index and the ones digit sets the HP; MINHP
                    // and MAXHP must stay within 0..9 or the tens digit stops matching T_Index.
                    F_OBJECT[W][H].FG_STATE = (byte)Rand(T_Index*10+MINHP, T_Index*10+MAXHP);
                    // HP is twice the ones digit, so state 23 gives HP 6.
                    F_OBJECT[W][H].FG_HP = (byte)((F_OBJECT[W][H].FG_STATE % 10)*2);

                }
            }
        }
        
    }


}
