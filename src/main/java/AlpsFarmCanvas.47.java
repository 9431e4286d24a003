import com.nokia.mid.ui.FullCanvas;
import java.lang.reflect.Array;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the NPC visit screens. All dialogue and menu state lives in fields, so each call to
 * PlayerNPCMeet continues from where the previous frame left off.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static byte ALLFRAME_0;
    static int SC_X;
    static int SC_Y;
    int ANICOUNT_1;
    int ANICOUNT_2;
    int ANICOUNT_3;
    byte CURSORPOS;
    byte FlyAniCount;
    // play time
    byte Game_Hour1;
    // key-input state flag
    boolean Keypress_SAND;
    byte MaxLineNum_1;
    /**
     * Per-NPC table of 9 rows by 12 columns, one column per LovePoint level. It is loaded only
     * while a return gift is being chosen and is nulled right after.
     */
    byte[][] NPCGetItem;
    /**
     * Per-NPC table of 9 rows by 20 columns. Columns 0-9 hold material ids and columns 10-19 hold
     * the matching love point change. It is loaded for one gift lookup and then nulled.
     */
    byte[][] NPCItemIndex;
    String[] NPCTEXT_1;
    byte NpcCount_10;
    boolean NpcFirstOpen;
    boolean NpcOpen_10;
    byte POPUPOPEN;
    int PlayerFood;
    byte PlayerGun;
    int PlayerHP;
    /**
     * Indices into PlayerMaterials for every material the player holds, built when the give list
     * opens.
     */
    int[] PublicInt;
    /**
     * Dialogue pages, two strings per page. Page n is read from entries 2n and 2n+1.
     */
    String[] PublicString4;
    byte SCROLLCURSOR_1;
    byte SCROLLCURSOR_2;
    byte SECTION_1;
    byte SECTION_2;
    byte SaveSlotIndex;
    int ShopCount_1;
    int ShopCount_2;
    boolean SysCloseCheck;
    byte TEXTANI;
    boolean WareHouseCheck;
    Graphics g;
    Sound sound = new Sound(this);
    String[] SubMissionName = new String[12];
    byte[] MissionIndex;
    boolean[] NpcOpen;
    int[] NPCLovePoint;
    byte[] NPCMeetIndex;
    byte[] SubMissionCheck;
    byte[] SubMissionCount;
    byte[][] SM_Index;
    String[] MaterialsName;
    String[] ItemName;
    int[] PlayerMaterials;
    int[] PlayerItem;
    int[] PlayerFruit;
    int[] PlayerMeat;
    Image[] NUMIMG_0;

	/**
	 * Draws one frame of the NPC meeting flow and handles its keys. SECTION_1 chooses the screen:
	 * 0 is the NPC list, 10 is the NPC drawn with Draw_Name10, and any other value is a regular
	 * NPC talk. ANICOUNT_1-3, SCROLLCURSOR_1/2 and ShopCount_1/2 are reused with a different
	 * meaning in each sub-state, so every transition resets the ones the next state reads.
	 */
	public void PlayerNPCMeet() {
		switch (SECTION_1) 
		{
			
			case 0:
				// NPC list
				if (SECTION_2 == 0) {
						
						sound.PlaySound(39, true);
						
						// Keys are handled only when HP and food are non-zero, the hour is still
						// below 24, no popup is open and no refusal notice is counting down. At
						// hour 24 the sleep text is shown instead.
						if (PlayerHP != 0 && PlayerFood != 0
            && Game_Hour1 < 24 && POPUPOPEN == (byte)0 && ANICOUNT_1 == 0) {
							NPCMeetKeyOperand();
						}
						NpcMeetBG(CURSORPOS);
						// visit refused: the notice stays up for a few frames
						if (ANICOUNT_1 != 0) {
							PopUpBg_0(3, 39, 120, 70, 0);
							g.setColor(82, 62, 53);
							DrawStr(0, 64, 75, "\u4e0d\u80fd\u518d\u8bbf\u95ee");
							
							// ANICOUNT_1 is set to 1 after the drawing check, so the notice is
							// drawn on the next four frames (values 1 to 4). On the fourth, 4 + 1
							// == 5 resets the counter and clears keys.
							if ((ANICOUNT_1 + 1) == 5) {
								ANICOUNT_1 = 0;
								KEYRESET();
							} else {
								ANICOUNT_1++;
							}
						} else if (Game_Hour1 == 24) {
							SleepText();
						} 
						else {
							
							DRAWPOPUP();
							
							if (POPUPOPEN == (byte)0) {
								
								DrawMenuImage();
								
								if (!ParameterCheck()) {
									
									if (OK_CHECK()) {
										
										if (CURSORPOS == 9) {
											
											if (NpcOpen_10) {
												
												VariableReset(7);
												
												SysCloseCheck = true;
												
												NPCTEXT_1 = null;
												
												// The first visit loads the 21-entry NpcMeet_7 table
												// from entry 0. The SECTION_1 == 10 screen steps
												// through entries 0 to 12 as the introduction.
												if (!NpcFirstOpen) {
											
													NPCTEXTLOAD_1(21, "NpcMeet_7");
													
													TextLoading_1(NPCTEXT_1, 0);
													
												}
												
											}
											
										} else if (NpcOpen[CURSORPOS]) {
											
											// NPC 5 refuses visits once its love points reach 501.
											// The same threshold starts the ending event after a
											// gift, so after the ending this NPC stays refused.
											if (CURSORPOS == 5
                        && NPCLovePoint[CURSORPOS] >= 501) {
												
												ANICOUNT_1 = 1;
												
											} else {
												
												sound.PlaySound(10, false);
												
												VariableReset(7);
												
												SysCloseCheck = true;
												
												NPCTEXTLOAD_1(108,
                          "NpcMeet_0");
												
												// NpcMeet_0 holds 108 = 9 NPCs × 12 love levels. For
												// example, NPC 2 at level 3 reads entry 2 * 12 + 3 =
												// 27.
												TextLoading_1(NPCTEXT_1, CURSORPOS * 12 + LovePoint(CURSORPOS));
												
											}
											
										}
										
										KEYRESET();
										
									} else if (Keypress_SAND) {
										
										// The flag is consumed here so the warehouse opens only
										// once per press. FlyAniCount keeps the chosen NPC so its
										// background is still drawn while the warehouse is shown.
										Keypress_SAND = false;
										
										sound.StopSound();
										
										WareHouseCheck = true;
										
										SECTION_2 = 1;
										
										FlyAniCount = CURSORPOS;
										
										VariableReset(6);
										
									} else if (CLEAR_CHECK()) {
										
										VariableReset(7);
										
										VariableReset(8);
										
										PublicString4 = null;
										
										CURSORPOS = 3;
										
									}
									
								}
								
							}
							
						}
						
				} else {
						
						NpcMeetBG(FlyAniCount);
						
						WareHouseView();
				}
				
				break;
				
			case 10:
				
				if (!NpcFirstOpen) {
					
					NpcMeetBG(CURSORPOS);
					
					// Speaker for each of the 13 introduction entries (0-12). The name plate is
					// drawn only on entries whose speaker is 29.
					byte[] NPCIndex = new byte[]
              { 29, 0, 29, 0, 29, 0, 29,
                0, 29, 0, 29, 0, 29 };
					
					// ANICOUNT_3 selects the page within the current entry. MaxLineNum_1 counts
					// the pages still left, and OK advances a page before it advances the entry.
					DrawNPCText(NPCIndex[ANICOUNT_1], 0, PublicString4[ANICOUNT_3 * 2],
              PublicString4[ANICOUNT_3 * 2 + 1]);
					
					if (NPCIndex[ANICOUNT_1] == 29)
						Draw_Name10();
					
					if (OK_CHECK()) {
						
						if (MaxLineNum_1 != 0) {
							
							MaxLineNum_1--;
							
							ANICOUNT_3++;
							
						} else {
							// last line of the introduction
							if (ANICOUNT_1 == 12) {
								
								ANICOUNT_1 = 0;
								
								ANICOUNT_2 = 0;
								
								ANICOUNT_3 = 0;
								
								NpcFirstOpen = true;
								
								NPCTEXT_1 = null;
								
							} else {
								
								ANICOUNT_1++;
								
								ANICOUNT_3 = 0;
								
								TextLoading_1(NPCTEXT_1, ANICOUNT_1);
								
							}
							
						}
						
					}
					
				}
				
				else if (ANICOUNT_1 == 0 && NpcCount_10 >= 2) {
          // A finished hunt, won or lost, sets NpcCount_10 to 2 or 3. From then on this notice
          // replaces the hunt offer until VariableReset(19) closes the screen.
          NpcMeetBG(CURSORPOS);

          PopUpBg_0(-7, 21, 140, 100, 1);

          g.setColor(82, 62, 53);

          DrawStr(0, 64, 33, "\u6ca1\u6709\u5c48\u62c9\u5b50");
          DrawStr(0, 64, 50, "\u7684\u7559\u8a00.");
          DrawStr(0, 64, 67, "\u4eca\u5929\u65e9\u70b9");
          DrawStr(0, 64, 84, "\u56de\u5bb6\u5427\u3002");

          DrawOk(54, 103, ALLFRAME_0);
          if (OK_CHECK()) {
            VariableReset(19);
          }
        }
        else if (PlayerGun == (byte)0) {
          // no gun yet
          NpcMeetBG(CURSORPOS);
          // A null NPCTEXT_1 means this state's text is not loaded yet, so loading happens once
          // rather than every frame. Other states null it when they leave.
          if (NPCTEXT_1 == null) {
            NPCTEXTLOAD_1(21, "NpcMeet_7");
            TextLoading_1(NPCTEXT_1, 14);
          }
          DrawNPCText(29, 0, PublicString4[ANICOUNT_3 * 2],
              PublicString4[ANICOUNT_3 * 2 + 1]);
          Draw_Name10();
          if (OK_CHECK()) {
            if (MaxLineNum_1 != 0) {
              MaxLineNum_1--;
              ANICOUNT_3++;
            } else {
              VariableReset(19);
            }
          }
        }
        else if (ANICOUNT_1 == 0) {
					
					NpcMeetBG(CURSORPOS);
					
					if (NPCTEXT_1 == null) {
						
						sound.StopSound();
						
						NPCTEXTLOAD_1(21, "NpcMeet_7");
						
						// NpcCount_10 0 and 1 pick different text entries for the offer (15/16),
						// for the success lines (17/19) and for the failure lines (18/20).
						if (NpcCount_10 == 0) {
				
							TextLoading_1(NPCTEXT_1, 15);
							
						} else {
							
							TextLoading_1(NPCTEXT_1, 16);
							
						}
						
					}
					
					DrawNPCText(29, 0, PublicString4[ANICOUNT_3 * 2],
              PublicString4[ANICOUNT_3 * 2 + 1]);
					
					Draw_Name10();
					
					if (OK_CHECK()) {
						
						if (MaxLineNum_1 != 0) {
							
							MaxLineNum_1--;
							
							ANICOUNT_3++;
							
						} else {
							
							ANICOUNT_1 = 1;
							
							ANICOUNT_2 = 0;
							
							ANICOUNT_3 = 0;
							
							ShopCount_1 = 0;
							
							NPCTEXT_1 = null;
							
							// ANICOUNT_1 = 1 hands the following frames to MiniCanvas. ANICOUNT_2
							// and ShopCount_1 are cleared first so it starts from zero.
							VariableReset(20);
							
						}
						
					}
					
				} else if (ANICOUNT_1 == 1) {
					
					MiniCanvas(NpcCount_10);
					
				} 
				
				else if (ANICOUNT_1 == 2) {
					
					NpcMeetBG(CURSORPOS);
					
					// ANICOUNT_2 is the hunt result. A value of 4 or more leads to the reward
					// state 3, and lower values lead to the failure state 4.
					if (ANICOUNT_2 >= 4) {
						
						if (NPCTEXT_1 == null) {
							
							NPCTEXTLOAD_1(21, "NpcMeet_7");
							
							if (NpcCount_10 == 0) {
						
								TextLoading_1(NPCTEXT_1, 17);
								
							} else {
								
								TextLoading_1(NPCTEXT_1, 19);
								
							}
							
						}
						
						DrawNPCText(29, 0, PublicString4[ANICOUNT_3 * 2],
                PublicString4[ANICOUNT_3 * 2 + 1]);
						
						Draw_Name10();
						
						if (OK_CHECK()) {
							
							if (MaxLineNum_1 != 0) {
								
								MaxLineNum_1--;
								
								ANICOUNT_3++;
								
							} else {
								
								ANICOUNT_1 = 3;
								
								ANICOUNT_3 = 0;
							}
						}
					} 
					else {
						
						if (NPCTEXT_1 == null) {
							
							NPCTEXTLOAD_1(21, "NpcMeet_7");
							
							if (NpcCount_10 == 0) {
						
								TextLoading_1(NPCTEXT_1, 18);
								
							} else {
								
								TextLoading_1(NPCTEXT_1, 20);
								
							}
						}
						
						DrawNPCText(29, 0, PublicString4[ANICOUNT_3 * 2],
							PublicString4[ANICOUNT_3 * 2 + 1]);
						
						Draw_Name10();
						
						if (OK_CHECK()) {
							
							if (MaxLineNum_1 != 0) {
								
								MaxLineNum_1--;
								
								ANICOUNT_3++;
								
							} else {
								
								ANICOUNT_1 = 4;
								
								ANICOUNT_3 = 0;
							}
						}
					}
				}
				
        else if (ANICOUNT_1 == 3) {
          // hunt succeeded: reward popup
          NpcMeetBG(CURSORPOS);
          PopUpBg_0(-7, 21, 140, 100, 0);
          int T_getItemNum;
          // A result of exactly 4 pays 2 (NpcCount_10 0) or 1 (NpcCount_10 1). Anything above 4
          // pays 5 or 2.
          if (NpcCount_10 == 0) {
            if (ANICOUNT_2 == 4) {
              T_getItemNum = 2;
            } else {
              T_getItemNum = 5;
            }
            DrawImage(56, 45, 846);
            g.setColor(82, 62, 53);
            DrawStr(0, 64, 66, "\u62ff\u5b9d\u7bb1\u6362\u56de\u4e86");
            DrawStr(0, 64, 83, T_getItemNum + "\u4e2a\u732a\u8089\u3002");
            DrawOk(54, 103,
              ALLFRAME_0);
          }
          else {
            if (ANICOUNT_2 == 4) {
              T_getItemNum = 1;
            } else {
              T_getItemNum = 2;
            }
            DrawImage(56, 45, 851);
            g.setColor(82, 62, 53);
            DrawStr(0, 64, 66, "\u62ff\u5b9d\u7bb1\u6362\u56de\u4e86");
            DrawStr(0, 64, 83, T_getItemNum + "\u4e2a\u7f8a\u6bdb\u3002");
            DrawOk(54, 103,
              ALLFRAME_0);
          }
          if (OK_CHECK()) {
            sound.PlaySound(3, false);
            if (NpcCount_10 == 0) {
              VariablePlus(PlayerMeat, 5, T_getItemNum);
              M_VariablePlus(1, 5);
              NpcCount_10 = 2;
            } else {
              VariablePlus(PlayerMeat, 10, T_getItemNum);
              M_VariablePlus(1, 10);
              NpcCount_10 = 3;
            }
            // count the hunt towards active hunting sub-missions
            byte T_SubMissionCheck = 1;
            for (int i = 0; i < 3; i++) {
              if (SubMissionCheck[i] == 1) {
                // Each mission index from 6 upward owns three SM_Index rows, for example
                // MissionIndex 7 gives rows 3-5. Columns: 0 is the kind (8 for hunts, and also the
                // SubMissionName index), 1 is the target, 2 is the required count and 3 is the
                // reward amount.
                int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
                int T_Index2 = SM_Index[T_Index1 + i][0];
                byte T_Index3 = SM_Index[T_Index1 + i][1];
                int T_Index4 = SM_Index[T_Index1 + i][2];
                if (T_Index2 == 8) {
                  SubMissionCount[i]++;
                  if (SubMissionCount[i] < T_Index4) {
                    T_SubMissionCheck = 2;
                    // ANICOUNT_2 is reused for the count still needed (required 3 with count 1
                    // shows 2) in state 5. In states 6/7 it holds the finished slot number
                    // instead.
                    ANICOUNT_2 = T_Index4 - SubMissionCount[i];
                  } else {
                    T_SubMissionCheck = 3;
                    ANICOUNT_2 = i;
                  }
                }
              }
            }
            if (T_SubMissionCheck == 1) {
              VariableReset(19);
              return;
            }
            if (T_SubMissionCheck == 2) {
              ANICOUNT_1 = 5;
            } else {
              if (T_SubMissionCheck == 3) {
                ANICOUNT_1 = 6;
              }
            }
          }
        }
				else if (ANICOUNT_1 == 4) {
					
					NpcMeetBG(CURSORPOS);
					
					PopUpBg_0(-7, 31, 140, 80, 0);
					
					g.setColor(82, 62, 53);
					
					if (NpcCount_10 == 0) {
						
						DrawStr(0, 64, 56, "\u626b\u8361\u91ce\u732a");
						
					} else {
						
						DrawStr(0, 64, 56, "\u626b\u8361\u72fc");
						
					}
					
					DrawStr(0, 64, 73, "\u5931\u8d25\u4e86\u3002");
					
					DrawOk(54, 93, ALLFRAME_0);
					
					if (OK_CHECK()) {
						
						sound.PlaySound(3, false);
						
						VariableReset(19);
						
						if (NpcCount_10 == 0) {
							
							NpcCount_10 = 2;
							
						} else {
							
							NpcCount_10 = 3;
							
						}
						
					}
					
				} 
				
				else if (ANICOUNT_1 == 5) {
					
					NpcMeetBG(CURSORPOS);
					
					PopUpBg_0(-7, 31, 140, 80, 0);
					
					g.setColor(82, 62, 53);
					
					DrawStr(0, 64, 56, "\u5269\u526f\u7ebf\u4efb\u52a1 " + ANICOUNT_2 + "\u56de");
					
					DrawOk(54, 93, ALLFRAME_0);
					
					if (OK_CHECK()) {
						
						VariableReset(19);
						
					}
					
				} else if (ANICOUNT_1 == 6 || ANICOUNT_1 == 7) {
					
					NpcMeetBG(CURSORPOS);
					
					DrawNPCText(29, 0, "\u770b\u63ed\u793a\u677f\u56de\u5230\u539f\u4f4d", "\u6709\u8ffd\u52a0\u7684\u5b9d\u85cf\u3002");
					
					Draw_Name10();
					
					if (ANICOUNT_1 == 6) {
						
						if (OK_CHECK()) {
							
							ANICOUNT_1 = 7;
							
						}
						
					} else if (ANICOUNT_1 == 7) {
						
						int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
						
						int T_Index2 = SM_Index[ANICOUNT_2 + T_Index1][0];
						
						int T_Index5 = SM_Index[ANICOUNT_2 + T_Index1][3];
						
						DrawSubMissionResult(SubMissionName[T_Index2], T_Index5);
						
						if (OK_CHECK()) {
							
							// Status 2 marks the slot finished, so the scans that look for status
							// 1 skip it from now on. The reward is added to PlayerItem slot 3.
							SubMissionCheck[ANICOUNT_2] = 2;
							
							VariablePlus(PlayerItem, 3, T_Index5);
							
							VariableReset(19);
							
						}
						
					}
					
				}
				break;
				
			default:

					NpcMeetBG(CURSORPOS);
					
					switch (SECTION_2) 
					{
						
						case 0:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, 
								PublicString4[ANICOUNT_3 * 2], 
								PublicString4[ANICOUNT_3 * 2 + 1]);
							
							
							if (OK_CHECK()) {
								
								if (MaxLineNum_1 != 0) {
									
									MaxLineNum_1--;
									
									ANICOUNT_3++;
									
								} else {
									
									if (ANICOUNT_1 == 0) {
										
										NPCTEXTLOAD_1(108, "NpcMeet_1");
										
										TextLoading_1(
                        NPCTEXT_1,
                        CURSORPOS * 12 + LovePoint(CURSORPOS));
										
										// The lines shown come from PublicString4, so the loaded
										// table is dropped at once. ANICOUNT_1 = 1 records that
										// the follow-up entry has been played.
										NPCTEXT_1 = null;
										
										ANICOUNT_1 = 1;
										
										ANICOUNT_3 = 0;
										
									} else {
										
										SECTION_2 = 1;
										
										ANICOUNT_1 = 0;
										
										ANICOUNT_3 = 0;
										
										// The menu shows no speech until a choice produces some.
										PublicString4[0] = "";
										
										PublicString4[1] = "";
										
									}
									
								}
								
							}
							
							break;
							
						case 1:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, 
								PublicString4[ANICOUNT_3 * 2], 
								PublicString4[ANICOUNT_3 * 2 + 1]);
							
							if (ANICOUNT_1 == 0 && ANICOUNT_2 == 0) {
								
								if (UP_CHECK() || DOWN_CHECK()) {
									
									// There are only two choices, so XOR flips between 0 and 1 and
									// up and down behave the same.
									ShopCount_1 ^= 1;
									
									sound.PlaySound(38, false);
									
								}
								
							}
							
							PopUpBg_0(3, 18, 120, 80, 1);
							
							BY_BoxUi(22, 33,
          84, 16, 3);
							
							BY_BoxUi(22, 54, 
								84, 16, 3);
							
							// The highlight y is 33 + 21 × choice, which gives 33 or 54, matching
							// the two boxes.
							BoxOutSide(22, ShopCount_1 * 21 + 33, 
								84, 16, 96, 96, 32);
							
							FillRect(24, ShopCount_1 * 21 + 34, 81, 15, 255, 255, 128);
							
            DrawImage(44, 36, 1061);
            DrawImage(44, 58, 2021);
            
            DrawImage(9, 80, 1406);
            DrawImage(100, 80, 713);
							
							// nothing to give: the notice counts down
							if (ANICOUNT_1 > 0) {
								
								PopUpBg_0(-2, 33, 130, 80, 0);
								
								g.setColor(82, 62, 53);
								
								DrawStr(0, 65, 64,
                "\u4e0d\u80fd\u9001\u793c");
								
								DrawStr(0, 65, 81,
                "\u7684\u7269\u54c1\u3002");
								
								if ((ANICOUNT_1 - 1) == 0) {
									
									KEYRESET();
									
								}
								
								ANICOUNT_1 -= 1;
								
							} else {
								
								if (ANICOUNT_2 != 0) {
									
									DrawSubMissionPopup();
									
								} else {
									
									// Input is ignored for the first two frames after this menu
									// opens, so the press that opened it cannot also pick an
									// entry.
									if (ShopCount_2 < 2) {
										
										ShopCount_2++;
										
										KEYRESET();
										
									} else {
										
										if (OK_CHECK()) {
											
											sound.PlaySound(3, false);
											
											if (ShopCount_1 == 0) {
												
												ANICOUNT_1 = 0;
												
												ANICOUNT_2 = 0;
												
												// The scan covers the 41 material slots. ANICOUNT_1
												// becomes the number held and ANICOUNT_2 the visible
												// rows, capped at 6. For example, 8 held gives 6
												// rows and a scroll range of 2.
												int[] T_Index = new 
                  int[41];
												
												for (int i = 0; i < 41; 
												i++) {
													
													if (PlayerMaterials[i] !=0) {
														
														T_Index[ANICOUNT_1++] = i;
														
													}
													
												}
												
												PublicInt = new int[ANICOUNT_1];
												
												System.arraycopy(T_Index, 0, PublicInt, 
                    0, ANICOUNT_1);
												
												ANICOUNT_2 = ANICOUNT_1 < 6 ? 
                    ANICOUNT_1 : 6;
												
												if (ANICOUNT_1 == 0) {
													
													ANICOUNT_1 = 5;
													
													ANICOUNT_2 = 0;
													
													PublicInt = null;
													
												} else {
													
													SECTION_2 = 2;
													
													ShopCount_2 = 0;
													
												}
												
											} else if (ShopCount_1 == 1) {
												
												byte T_SubMissionCheck = 1;
												
												// sub-mission owner for each NPC cursor position
												byte[] T_NpcMatch = new byte[]
                  { 0, 3, 6, 1, 5, -1, 7, 4, 2 };
												
												for (int i = 0; i < 3; 
												i++) {
													
													if (SubMissionCheck[i] == 1) {
														
														int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
														
														int T_Index2 = SM_Index[T_Index1 + i][0];
														
														int T_Index3 = SM_Index[T_Index1 + i][1];
														
														int T_Index4 = SM_Index[T_Index1 + i][2];
														
														if (T_Index2 == T_NpcMatch[CURSORPOS]) {
															
															// Target ids of 50 and above refer to PlayerFruit[id
															// - 50]; for example, 52 checks PlayerFruit[2].
															// Lower ids refer to PlayerMaterials. The required
															// count is taken only when enough is held.
															if (T_Index3 >= 50) {
																
																if (PlayerFruit[T_Index3 - 50] < T_Index4) {
																	
																	T_SubMissionCheck = 2;
																	
																} else {
																	
																	VariablePlus(PlayerFruit, T_Index3 - 50, -T_Index4);
																	
																	M_VariablePlus(0, T_Index3 - 50);
																	
																	ANICOUNT_2 = i;
																	
																	T_SubMissionCheck = 3;
																	
																}
																
															} else {
																
																if (PlayerMaterials[T_Index3] < T_Index4) {
																	
																	T_SubMissionCheck = 2;
																	
																} else {
																	
																	VariablePlus(PlayerMaterials, T_Index3, -T_Index4);
																	
																	ANICOUNT_2 = i;
																	
																	T_SubMissionCheck = 3;
																	
																}
																
															}
															
														}
														
													}
													
												}
												
												// 10 (no matching sub-mission) and 20 (not enough
												// held) are the codes DrawSubMissionPopup shows
												// while ANICOUNT_2 is non-zero.
												if (T_SubMissionCheck == 1) {
													
													ANICOUNT_2 = 10;
													
												} else if (T_SubMissionCheck == 2) {
													
													ANICOUNT_2 = 20;
													
												} else if (T_SubMissionCheck == 3) {
													//giving item
													SECTION_2 = 7;
													
													ANICOUNT_1 = 0;
													
												}
												
											}
											
											SCROLLCURSOR_1 = 0;
											
											SCROLLCURSOR_2 = 0;
											
										} else if (CLEAR_CHECK()) {
											
											SECTION_2 = 6;
											
											ANICOUNT_1 = 0;
											
											SCROLLCURSOR_1 = 0;
											
											SCROLLCURSOR_2 = 0;
										}
									}
								}
							}
							
							break;
							
						case 2:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, 
								PublicString4[ANICOUNT_3 * 2], 
								PublicString4[ANICOUNT_3 * 2 + 1]);
							
							if (UP_CHECK()) {
								
								// The arguments are the last visible row index, the number of
								// hidden entries and the direction (0 up, 1 down).
								ScrollMove(ANICOUNT_2 - 1,ANICOUNT_1 - ANICOUNT_2,0);
								
								TEXTANI = 1;
								
								sound.PlaySound(38, false);
								
							} else if (DOWN_CHECK()) {
								
								ScrollMove(ANICOUNT_2 - 1,ANICOUNT_1 - ANICOUNT_2,1);
								
								TEXTANI = 1;
								
								sound.PlaySound(38, false);
								
							}
							
							DrawGiveItem("\u7ed9\u4f60\u4ec0\u4e48\uff1f");
							
							g.setColor(82, 62, 53);
							
							for (int i = 0; i < ANICOUNT_2; i++) {
								
								ItemListicon(-17, 39, 19, PublicInt[SCROLLCURSOR_2 + i] + 773, i);
								
								CursorList(79, 40, 19, MaterialsName[PublicInt[SCROLLCURSOR_2 + i]], i);
								
								DrawNum(NUMIMG_0, PlayerMaterials[PublicInt[SCROLLCURSOR_2 + i]], SC_X + 22, i * 19 + 42 + SC_Y, 1);
								
							}
							
							if (TEXTANI != 0) {
								
								TEXTANI--;
								
							}
							
							if (OK_CHECK()) {
								
								// One unit of the chosen material is always taken, even if this
								// NPC has no reaction listed for it.
								VariablePlus(PlayerMaterials, PublicInt[SCROLLCURSOR_1 + SCROLLCURSOR_2], -1);
								
								ANICOUNT_2 = 0;
								
								boolean T_MinusCheck = false;
								
								int[] is = {9, 20};
								
								NPCItemIndex = (byte[][]) Array.newInstance(byte.class, is);
								
								BYTE_LOAD(null, NPCItemIndex, "NPCItemIndex");
								
								// first 10 entries are item ids, the next 10 their love point change
								for (int i = 0; i < 10; i++) {
									
									if (NPCItemIndex[CURSORPOS][i] == PublicInt[SCROLLCURSOR_1 + SCROLLCURSOR_2]) {
										
										NPCTEXTLOAD_1(90, "NpcMeet_2");
										
										TextLoading_1(NPCTEXT_1, CURSORPOS * 10 + i);
										
										NPCTEXT_1 = null;
										
										if (NPCLovePoint[CURSORPOS] < 9999999) {
											
											// The change is a signed byte, so a gift can lower the
											// points as well as raise them. The floor below keeps
											// them at 0 or above.
											NPCLovePoint[CURSORPOS] += NPCItemIndex[CURSORPOS][10 + i];
											
										}
										
										if (NPCLovePoint[CURSORPOS] < 0) {
											
											NPCLovePoint[CURSORPOS] = 0;
											
										}
										
										// Columns 5-9 are the disliked gifts and get a vibration
										// instead of a sound. Columns 0-4 set ANICOUNT_2 to 2,
										// which later allows a return gift.
										if (i >= 5 && i <= 9) {
											
											T_MinusCheck = true;
											
											ANICOUNT_2 = 1;
											
										} else {
											
											ANICOUNT_2 = 2;
											
										}
										
										break;
										
									}
									
								}
								
								NPCItemIndex = (byte[][]) null;
								
								if (ANICOUNT_2 == 0) {
									
									// No listed reaction gives a single page of plain thanks.
									PublicString4 = new String[2];
									PublicString4[0] = "\u8c22\u8c22\u4f60. \u6770\u62c9\u5fb7~";
									MaxLineNum_1 = 0;
									
								}
								
								if (CURSORPOS == 5 && NPCLovePoint[CURSORPOS] >= 501) {
									
									SECTION_2 = 5;
									NPCTEXTLOAD_1(13, "NPCEndText");
									TextLoading_1(NPCTEXT_1, 0);
									
								} else {
									
									SECTION_2 = 3;
									
									if (!T_MinusCheck) {
										
										sound.PlaySound(3, false);
										
									} else {
										
										VibrationStart(500);
										
									}
									
								}
								ANICOUNT_1 = 0;
								SCROLLCURSOR_1 = 0;
								SCROLLCURSOR_2 = 0;
								
							} else if (CLEAR_CHECK()) {
								
								SECTION_2 = 1;
								
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								SCROLLCURSOR_1 = 0;
								SCROLLCURSOR_2 = 0;
								
								PublicInt = null;
								
							}
							
							break;
							
						case 3:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, 
								PublicString4[ANICOUNT_1 * 2], 
								PublicString4[ANICOUNT_1 * 2 + 1]);
							
							if (OK_CHECK()) {
								
								if (MaxLineNum_1 != 0) {
									
									MaxLineNum_1--;
									
									ANICOUNT_1++;
									
								} else {
									
									SECTION_2 = 1;
									
									ANICOUNT_1 = 0;
									
									SCROLLCURSOR_1 = 0;
									
									SCROLLCURSOR_2 = 0;
									
									MaxLineNum_1 = 0;
									
									ANICOUNT_3 = 0;
									
									PublicString4[0] = "";
									
									PublicString4[1] = "";
									// a liked gift may be answered with a present
									if (ANICOUNT_2 == 2 && RandRatio(50)) {
										
										SECTION_2 = 4;
										
										NPCTEXTLOAD_1(108, "NpcMeet_3");
										
										TextLoading_1(NPCTEXT_1, CURSORPOS * 12 + LovePoint(CURSORPOS));
										
										NPCTEXT_1 = null;
										
										int[] is = {9, 12};
										
										NPCGetItem = (byte[][]) Array.newInstance(byte.class, is);
										
										BYTE_LOAD(null, NPCGetItem, "NPCGetItem");
										
										// Ids below 50 are materials and ids of 50 and above are
										// items at id - 50.
										SCROLLCURSOR_1 = NPCGetItem[CURSORPOS][LovePoint(CURSORPOS)];
										
										// At love level 11 the table entry is overridden: 52 with
										// 30%, 51 with 0.7 × 30% = 21%, otherwise 50 (49%).
										if (LovePoint(CURSORPOS) == 11) {
											
											if (RandRatio(30)) {
												
												SCROLLCURSOR_1 = 52;
												
											} else if (RandRatio(30)) {
												
												SCROLLCURSOR_1 = 51;
												
											} else {
												
												SCROLLCURSOR_1 = 50;
												
											}
											
										}
										
										NPCGetItem = (byte[][]) null;
										
									}
									
									// Case 4 shows text pages while ANICOUNT_2 is 0 and the gift
									// popup once it is 1, so this must start at 0.
									ANICOUNT_2 = 0;
									
								}
								
							}
							
							break;
							
						case 4:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, 
								PublicString4[ANICOUNT_1 * 2], 
								PublicString4[ANICOUNT_1 * 2 + 1]);
							
							if (ANICOUNT_2 == 1) {
								
								PopUpBg_0(-7, 13, 140, 120, 0);
								
								g.setColor(82, 62, 53);
								
								// Material icons start at image 773 + id. Item icons start at 860
								// + (id - 50).
								if (SCROLLCURSOR_1 < 50) {
									// material
									DrawImage(56, 41, 
										SCROLLCURSOR_1 + 773);
									
									DrawStr(0, 65, 72, "\u6536\u4e86" + 
										MaterialsName[SCROLLCURSOR_1] + "\u793c\u7269\u3002");
									
								} else {
									
									// item
									DrawImage(56, 41, 
	                  SCROLLCURSOR_1 - 50 + 860);
									
									DrawStr(0, 65, 72, "\u6536\u4e86" + 
	                  ItemName[SCROLLCURSOR_1
	                      - 50]
	                      + "\u793c\u7269\u3002");
									
								}
								
								DrawOk(54, 114, ALLFRAME_0);
								
							}
							
							if (OK_CHECK()) {
								
								if (ANICOUNT_2 == 0) {
									
									if (MaxLineNum_1 != 0) {
										
										MaxLineNum_1--;
										
										ANICOUNT_1++;
										
									} else {
										
										ANICOUNT_2 = 1;
										
									}
									
								} else {
									
									sound.PlaySound(3, false);
									
									if (SCROLLCURSOR_1 < 50) {
										
										VariablePlus(PlayerMaterials, SCROLLCURSOR_1, 1);
										
									} else {
										
										VariablePlus(PlayerItem, SCROLLCURSOR_1 - 50, 1);
										
									}
									
									SECTION_2 = 1;
									
									PublicString4[0] = "";
									
									PublicString4[1] = "";
									
									ANICOUNT_1 = 0;
									
									ANICOUNT_2 = 0;
									
									SCROLLCURSOR_1 = 0;
									
									SCROLLCURSOR_2 = 0;
									
									MaxLineNum_1 = 0;
									
								}
								
							}
							break;
							
						case 5:
							
							sound.PlaySound(50, true);
							
							// SCROLLCURSOR_1 is reused as the ending phase: 0 is the dialogue, 1-9
							// redraw the last page for nine frames with keys cleared, and 10 shows
							// the gun reward.
							if (SCROLLCURSOR_1 == 0) {
								// ending event dialogue
								byte[] T_NPCEnd = new byte[]
                { 16, 0,
                  16, 0,
                  16, 0,
                  16, 0,
                  16, 0,
                  16, 0,
                  16 };
								
								DrawNPCText(T_NPCEnd[ANICOUNT_1], 0, 
									PublicString4[ANICOUNT_3 * 2], 
									PublicString4[ANICOUNT_3 * 2 + 1]);
								
								if (OK_CHECK()) {
									
									if (MaxLineNum_1 != 0) {
										
										MaxLineNum_1--;
										
										ANICOUNT_3++;
										
									} else {
										
										ANICOUNT_1++;
										
										// T_NPCEnd has 13 entries, so 13 ends the dialogue. Images
										// are released before the next phase.
										if (ANICOUNT_1 == 13) {
											
											SCROLLCURSOR_1 = 1;
											
											IMAGE_NULL();
											
										} else {
											
											ANICOUNT_3 = 0;
											
											TextLoading_1(NPCTEXT_1, ANICOUNT_1);
											
										}
										
									}
								}
								
							} else {
								
								if (SCROLLCURSOR_1 < 10) {
									
									// If drawing fails, images are released and the page is drawn
									// once more.
									try {
										
										DrawNPCText(16, 0, 
                      PublicString4[ANICOUNT_3 * 2], 
                      PublicString4[ANICOUNT_3 * 2 + 1]);
										
									} catch (Exception e) {
										
										e.printStackTrace();
										
										IMAGE_NULL();
										
										DrawNPCText(16, 0, 
                      PublicString4[ANICOUNT_3 * 2], 
                      PublicString4[ANICOUNT_3 * 2 + 1]);
										
									} catch (OutOfMemoryError e) {
										
										e.printStackTrace();
										
										IMAGE_NULL();
										
										DrawNPCText(16, 0, 
                      PublicString4[ANICOUNT_3 * 2], 
                      PublicString4[ANICOUNT_3 * 2 + 1]);
										
									}
									
									SCROLLCURSOR_1++;
									
									KEYRESET();
									
								} else {
									
									PopUpBg_0(-2, 33, 
                130, 80, 0
										);
									
									g.setColor(82, 62, 53);
									
									DrawStr(0, 65, 60, "\u83b7\u5f97\u62ff\u7834\u4ed1\u7684");
									
									DrawStr(0, 65, 77, "\u67aa\u3002");
									
									DrawImage(54, 96, 712);
									
									if (OK_CHECK()) {
										
										// This is the only place in this method that sets
										// PlayerGun.
										PlayerGun = 1;
										
										VariableReset(19);
										
									}
									
								}
							}
							break;
							
						case 6:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, "\u518d\u89c1. \u6770\u62c9\u5fb7~", null);
							
							if (OK_CHECK() || CLEAR_CHECK()) {
								
								VariableReset(19);
								
							}
							
							break;
							
						case 7:
							
							DrawNPCText(NPCMeetIndex[CURSORPOS], 0, "\u62ff\u6765\u4e86\uff0c\u8c22\u8c22\u4f60\u3002", "\u7ed9\u4f60\u7684\u5956\u52b1\u3002");
							
							if (ANICOUNT_1 == 0) {
								
								if (OK_CHECK()) {
									
									ANICOUNT_1 = 1;
									
								}
								
							} else if (ANICOUNT_1 == 1) {
								
								// Uses the same three-rows-per-mission layout as the hunt reward.
								// ANICOUNT_2 holds the sub-mission slot chosen at delivery.
								int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
								
								int T_Index2 = SM_Index[ANICOUNT_2 + T_Index1][0];
								
								int T_Index5 = SM_Index[ANICOUNT_2 + T_Index1][3];
								
								DrawSubMissionResult(SubMissionName[T_Index2], T_Index5);
								
								if (OK_CHECK()) {
									
									SubMissionCheck[ANICOUNT_2] = 2;
									
									VariablePlus(PlayerItem, 3, T_Index5);
									
									VariableReset(19);
									
									return;
									
								}
							}
							break;
					}
				break;
		}
	}
}
