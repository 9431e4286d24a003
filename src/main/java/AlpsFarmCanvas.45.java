import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas. This part runs the mountain area: its menu, the tile-clearing field, the cow fight
 * and fishing, each with a festival variant.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {

	static byte ALLFRAME_0, ALLFRAME_1;
	static int HEIGHT;
	static int SC_X, SC_Y;
	static int WIDTH;

	Graphics g;
	//각 섹션별 클래스 객체.
	CDomain C_Domain;

	//이미지.
	Image[] NUMIMG_0;
	Image[] NUMIMG_1;
	Image[] NUMIMG_2;

	//사운드.
	Sound sound = new Sound(this);

	//플레이어의 각종 파라미터.
	int PlayerHP, PlayerFood, PlayerGold;
	boolean[] Keypress_Num = new boolean[10];
	boolean Keypress_SOFT1;
	boolean Keypress_SAND, PlayerSleeping;
	boolean Ok_ClearCheck, FestivalCheck;
	byte CURSORPOS;
	byte CHOICECURSOR;

	//시간 관련.
	byte Game_Hour1, Game_Minute, Game_Second;
	int TIMESPEED;

	byte SaveSlotIndex;
	String[] SubMissionName = new String[12];
	byte DoMainCount1, DoMainCount2;
	//부하수행 미션.
	byte[][] SM_Index;
	byte[] MissionIndex, SubMissionCheck;
	boolean[][] MISSION;
	byte[] FestivalCount;
	int[] PenaltyPoint;
	int[] NPC_HP;
	String[][] CowText;
	String[] NPCTEXT_1;
	byte SECTION_1, SECTION_2;
	int ANICOUNT_1, ANICOUNT_2, ANICOUNT_3;
	int M_XPos, M_YPos;
	byte MaxLineNum_1;
	int ShopCount_1, ShopCount_2;
	int M_AniCount_1, M_AniCount_3, M_TalkCount;
	boolean ToolMatchCheck, SysCloseCheck, TIMESTOP;
	byte GameOverState;
	byte PlayerTool;
	boolean WareHouseCheck, GetItemCheck, GetItemView;
	int GetItemCount;
	byte ITEMCHOICE, WH_KIND;
	byte SCROLLCURSOR_1, SCROLLCURSOR_2, POPUPOPEN, TEXTANI, FlyAniCount;
	int C_XPos, C_YPos;
	byte CX_Index, CY_Index;
	byte FishSize;

	/**
	 * Scratch array shared by fishing, the tutorial and the cow fight. The cow fight reads indices
	 * up to 49. There, 0-4 are ring sizes, 5-9 delays, 10-14 x, 15-19 y, 20-24 labels and 25-29
	 * ring results (0 pending, -1 missed, 2 or 3 hit). 30-31 drive the bar pulse, 32 is the
	 * opponent index 0..4, 33 opponent HP, 34 player max, 35 player HP and 36-37 hit flags. 40 is
	 * the phase, 41 a frame or page counter, 43 the sub-phase, 44 the bar width and 45-49 fade
	 * counters.
	 */
	int[] PublicInt;
	String[] PublicString4;
	//물품 관련.
	int[] PlayerMaterials, PlayerItem;
	byte[] ViewList, GetItemList;
	byte[] ToolHP, ToolStep;
	byte[][][] UserTool;
	GROUNDOBJECTBONE[][] G_OBJECT;

	//여기 부터 MOUNT.
	public void PlayerMountain() {
		// SECTION_1 picks the activity: 0 menu, 1 field, 2 cow fight, 3 fishing. SECTION_2 is the
		// step within it.
		switch (SECTION_1) {
		case 0:

			switch (SECTION_2) {
			case 0:
				if (MISSION[3][1]) {
					sound.PlaySound(40, true);
				}

				// The cursor moves only while the player can act, before hour 24, and with no
				// animation, prompt or popup open.
				if (PlayerHP != 0 && PlayerFood != 0 && Game_Hour1 < 24
						&& M_AniCount_3 == 0
						&& ANICOUNT_1 == 0
						&& POPUPOPEN == 0) {
					if (UP_CHECK() || LEFT_CHECK()) {
						if (CURSORPOS == 0) {
							CURSORPOS = 2;
						} else {
							CURSORPOS--;
						}
					} else if (DOWN_CHECK() || RIGHT_CHECK()) {
						if (CURSORPOS == 2) {
							CURSORPOS = 0;
						} else {
							CURSORPOS++;
						}
					}
				}
				DrawMountain_BG(CURSORPOS);

				//이벤트 처리-------------------------------------------------
				if (!MISSION[3][1]) {
					if (M_AniCount_3 != 0) {
						MissionInfo(36, false);
						// When MissionInfo has brought the counter back to 0, clear keys so the
						// closing press is not taken as a menu choice.
						if (M_AniCount_3 == 0) {
							KEYRESET();
						}
						break;
					}
					DrawMenuImage();
					if (OK_CHECK()) {
						if (CURSORPOS == 0) {
							VariableReset(7);
							VariableReset(10);
						} else {
							M_AniCount_3 = 5;
						}
					} else if (CLEAR_CHECK()) {
						M_AniCount_3 = 5;
					}
					break;
				}

				if (ANICOUNT_1 == 1) {
					PopUpBg_0(-2, 51, 130, 80, 0);
					g.setColor(0x52, 0x3e, 0x35);
					DrawStr(0, 65, 83, "斗牛吗？");
					if (LEFT_CHECK() || RIGHT_CHECK()) {
						// The choice toggles between 0 and 1, and 0 is the one that proceeds.
						ANICOUNT_2 ^= 1;
					}
					ChoiceInfo(25, 110, ANICOUNT_2);
					if (OK_CHECK()) {
						if (ANICOUNT_2 == 0) {
							IMAGE_NULL();
							TEXTANI = 0;
							VariableReset(7);
							SysCloseCheck = true;
							if (!FestivalCheck) {
								VariableReset(0);
							}
							sound.StopSound();
						} else {
							ANICOUNT_1 = ANICOUNT_2 = 0;
							SysCloseCheck = false;
						}
					} else if (CLEAR_CHECK()) {
						ANICOUNT_1 = ANICOUNT_2 = 0;
						SysCloseCheck = false;
					}
					break;
				} else if (ANICOUNT_1 == 2) {
					PopUpBg_0(-2, 51, 130, 80, 0);
					g.setColor(0x52, 0x3e, 0x35);
					DrawStr(0, 65, 83, "钓鱼吗？");
					if (LEFT_CHECK() || RIGHT_CHECK()) {
						ANICOUNT_2 ^= 1;
					}
					ChoiceInfo(25, 110, ANICOUNT_2);
					if (OK_CHECK()) {
						if (ANICOUNT_2 == 0) {
							TEXTANI = 0;
							VariableReset(7);
							FlyAniCount = 0;
							SysCloseCheck = true;
							// Fishing expects a fresh 40-entry scratch array.
							PublicInt = new int[40];
							if (!FestivalCheck) {
								VariableReset(3);
							}
							sound.StopSound();
						} else {
							ANICOUNT_1 = ANICOUNT_2 = 0;
							SysCloseCheck = false;
						}
					} else if (CLEAR_CHECK()) {
						ANICOUNT_1 = ANICOUNT_2 = 0;
						SysCloseCheck = false;
					}
					break;
				}
				if (Game_Hour1 == 24) {
					SleepText();
					break;
				}
				DRAWPOPUP();

				if (POPUPOPEN == 0) {
					DrawMenuImage();
					if (!ParameterCheck()) {
						if (OK_CHECK()) {
							if (CURSORPOS == 0) {
								VariableReset(7);
								VariableReset(10);
								sound.StopSound();
							} else if (CURSORPOS == 1) {
								ANICOUNT_1 = 1;
								ANICOUNT_2 = 0;
								SysCloseCheck = true;
							} else if (CURSORPOS == 2) {
								ANICOUNT_1 = 2;
								ANICOUNT_2 = 0;
								SysCloseCheck = true;
							}
						} else if (Keypress_SAND) {
							Keypress_SAND = false;
							sound.StopSound();
							WareHouseCheck = true;
							SECTION_2 = 1;
							// Keep the highlighted option so the background stays the same while
							// the warehouse (default branch) is open.
							FlyAniCount = CURSORPOS;
							VariableReset(6);
						} else if (CLEAR_CHECK()) {
							VariableReset(7);
							VariableReset(8);
							CURSORPOS = 1;
						}
					}
				}
				break;
			default:
				DrawMountain_BG(FlyAniCount);
				WareHouseView();
				break;
			}
			break;
		case 1:
			if (!MISSION[3][1]) {
				MissionAni_4_1();
				break;
			} else if (!MISSION[3][3] && GameOverState == 0
					&& (M_AniCount_1 == 0 || M_AniCount_1 >= 2)) {
				MissionAni_4_3();
				break;
			}

			if (Game_Hour1 == 24) {
				DrawTile_BM();
				PatternMesh(true);
				PC_Parameter();
				SleepText();
				break;
			}

			//축제 중에는 제한 시간을 따로 흐르게 한다.
			if (!FestivalCheck) {
				if (!Keypress_SOFT1) {
					TimeCheck();
				}
			} else {
				if (FestivalCount[1] == 0) {
					sound.PlaySound(51, true);
					DrawTile_BM();
					PC_Parameter();
					if (ANICOUNT_2 == 0) {
						if (NPCTEXT_1 == null) {
							NPCTEXTLOAD_1(7, "FestivalText");
							TextLoading_1(NPCTEXT_1, 4);
						}
						// Dialogue pages are two strings each in PublicString4. MaxLineNum_1
						// counts the pages left, and the page index advances on each OK until it
						// reaches 0.
						DrawNPCText(28, 0, PublicString4[ANICOUNT_1 * 2],
								PublicString4[ANICOUNT_1 * 2 + 1]);
						if (OK_CHECK()) {
							if (MaxLineNum_1 != 0) {
								MaxLineNum_1--;
								ANICOUNT_1++;
							} else {
								ANICOUNT_2 = 1;
								MaxLineNum_1 = 0;
								NPCTEXT_1 = null;
							}
						}
						break;
					} else {
						PopUpBg_0(-12, 50, 150, 90, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 78, "限定的 " + FestivalCount[0] + "时间内");
						DrawStr(0, 64, 95, "开垦所有的地");
						DrawStr(0, 64, 112, "商品：金钥匙 " + FestivalCount[7] + "个");
						ANICOUNT_2++;
						if (ANICOUNT_2 >= 20) {
							sound.StopSound();
							ANICOUNT_1 = ANICOUNT_2 = 0;
							FestivalCount[1] = 1;
							// The deadline is the start hour plus the limit; hour 15 with a limit
							// of 3 gives 18, stored as a byte. It is matched below only by exact
							// hour and minute equality, so the clock must pass through that exact
							// pair.
							FestivalCount[2] = (byte) (Game_Hour1 + FestivalCount[0]);
							FestivalCount[3] = Game_Minute;
							KEYRESET();
						}
						break;
					}
				} else if (FestivalCount[1] == 1) {
					if (SECTION_2 != 10) {
						if (FestivalCount[2] == Game_Hour1
								&& FestivalCount[3] == Game_Minute) {
							FestivalCount[1] = 3;
						} else {
							// The festival clock runs here instead of TimeCheck. Every 50
							// accumulated seconds add 10 minutes, so TIMESPEED 5 gives 10 game
							// minutes per 10 frames. It stops while the warehouse (SECTION_2 10)
							// is open.
							Game_Second += TIMESPEED;
							if (Game_Second >= 50) {
								Game_Second = 0;
								Game_Minute += 10;
								PlayerSleeping = true;
								TimeCheck_0();
							}
						}
					}
				} else if (FestivalCount[1] == 2) {
					sound.PlaySound(51, true);
					DrawTile_BM();
					PC_Parameter();
					// The win sequence runs frames 0-9 as a banner, 10 as dialogue, 11-29 as the
					// prize popup (OK allowed from 15), and 30 onward as the free-item screen.
					if (ANICOUNT_1 < 10) {
						PopUpBg_0(-2, 43, 130, 70, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 70, "在开垦大会");
						DrawStr(0, 64, 87, "获得了优胜。");
						ANICOUNT_1++;
						KEYRESET();
						break;
					} else if (ANICOUNT_1 == 10) {
						if (NPCTEXT_1 == null) {
							NPCTEXTLOAD_1(7, "FestivalText");
							TextLoading_1(NPCTEXT_1, 6);
						}
						DrawNPCText(28, 0, PublicString4[ANICOUNT_2 * 2], PublicString4[ANICOUNT_2 * 2 + 1]);
						if (OK_CHECK()) {
							if (MaxLineNum_1 != 0) {
								MaxLineNum_1--;
								ANICOUNT_2++;
							} else {
								ANICOUNT_1 = 11;
								MaxLineNum_1 = 0;
								NPCTEXT_1 = null;
							}
						}
						break;
					} else if (ANICOUNT_1 < 30) {
						PopUpBg_0(8, 50, 110, 90, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 78, "得到了");
						DrawStr(0, 64, 95, "奖品金钥匙 " + FestivalCount[7] + "个");
						ANICOUNT_1++;
						if (ANICOUNT_1 >= 30
								|| (ANICOUNT_1 >= 15 && OK_CHECK())) {
							VariablePlus(PlayerItem, 3, FestivalCount[7]);
							KEYRESET();
						}
						break;
					} else {
						FreeItemPR(0);
						if (OK_CHECK()) {
							// Ending a festival clears every FestivalCount entry and both flags
							// before saving slot 1. A stale phase value would otherwise resume the
							// festival flow.
							VariableReset(14);
							for (int i = 0; i < FestivalCount.length; i++) {
								FestivalCount[i] = 0;
							}
							FestivalCheck = false;
							PlayerSleeping = false;
							INIT_MISSIONANI();
							SAVE_RMS(1);
							KEYRESET();
						}
						break;
					}
				} else if (FestivalCount[1] == 3) {
					DrawTile_BM();
					PC_Parameter();
					if (ANICOUNT_1 < 10) {
						PopUpBg_0(-2, 43, 130, 70, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 70, "超过限制的" + FestivalCount[0] + "时间");
						if (++ANICOUNT_1 >= 10) {
							NPCTEXT_1 = null;
							KEYRESET();
						}
						break;
					} else {
						if (NPCTEXT_1 == null) {
							NPCTEXTLOAD_1(7, "FestivalText");
							TextLoading_1(NPCTEXT_1, 5);
						}
						DrawNPCText(15, 0, PublicString4[ANICOUNT_3 * 2],
								PublicString4[ANICOUNT_3 * 2 + 1]);
						if (OK_CHECK()) {
							if (MaxLineNum_1 != 0) {
								MaxLineNum_1--;
								ANICOUNT_3++;
							} else {
								MaxLineNum_1 = 0;
								NPCTEXT_1 = null;

								VariableReset(14);
								for (int i = 0; i < FestivalCount.length; i++) {
									FestivalCount[i] = 0;
								}
								FestivalCheck = false;
								PlayerSleeping = false;
								INIT_MISSIONANI();
								SAVE_RMS(1);
								KEYRESET();
							}
						}
						break;
					}
				}
			}

			if (POPUPOPEN == 0) {
				if (SECTION_2 == 1) {
					if (UP_LCHECK()) {
						CursorMove_UP(0);
					} else if (DOWN_LCHECK()) {
						CursorMove_DOWN(0);
					} else if (LEFT_LCHECK()) {
						// Column wraps 0..6. Wrapping is done by repeating the opposite cursor
						// move seven times.
						if (--CX_Index < 0) {
							for (int i = 0; i < 7; i++) {
								CursorMove_R(0);
							}
						}
						// Scroll the field one tile (20 px) so the cursor cell stays at least 20
						// px from the left edge.
						if (CX_Index * 20 + M_XPos < 20) {
							M_XPos += 20;
						}
						C_XPos = CX_Index * 20 + M_XPos;
					} else if (RIGHT_LCHECK()) {
						if (++CX_Index > 6) {
							for (int i = 0; i < 7; i++) {
								CursorMove_L(0);
							}
						}
						// Scroll left when the cursor cell plus 70 px would pass WIDTH. CX_Index 6
						// with M_XPos 0 reaches 190, which scrolls on a 176-wide screen.
						if (CX_Index * 20 + M_XPos + 70 > WIDTH) {
							M_XPos -= 20;
						}
						C_XPos = CX_Index * 20 + M_XPos;
					} else if (Keypress_Num[1]) {
						Keypress_Num[1] = false;
						// The tool index cycles through 0..3 on keys 1 and 3.
						if (--PlayerTool < 0) {
							PlayerTool = 3;
						}
					} else if (Keypress_Num[3]) {
						Keypress_Num[3] = false;
						if (++PlayerTool > 3) {
							PlayerTool = 0;
						}
					}
				}
			}

			//여기 부터 배경 이미지.
			DrawTile_BM();

			//물결무늬 삽입.
			PatternMesh(true);
			int Ypos = 195;
			int T_Height = 40;
			int Xpos = -56;
			int T_Width = 240 - 1;

			UI_320(32, 3);

			CommonBox(Xpos, Ypos, T_Width, T_Height);
			BoxInside(Xpos, Ypos, T_Width, T_Height);

			//타일 이미지.
			//팻말
			DrawImage(Xpos + 5, Ypos + 6, 918 + 20);
			//부츠.
			DrawImage(Xpos + 3, Ypos + 14 + 9, 919 + 20);

			//타일 HP
			if (G_OBJECT[CX_Index][CY_Index].G_STATE == 0) {
				DrawImage(Xpos + 78 + 42, Ypos + 6, 944);
			} else {
				DrawImage(Xpos + 78 + 16, Ypos + 6,
						(G_OBJECT[CX_Index][CY_Index].G_STATE - 11) / 10 + 940);
				DrawImage(Xpos + 78 + 58, Ypos + 6 + 1, 937);
				DrawImage(Xpos + 78 + 70, Ypos + 6, 945);
				DrawNum(NUMIMG_1, G_OBJECT[CX_Index][CY_Index].G_HP, SC_X + Xpos + 203, SC_Y + Ypos + 6 + 2, 1);
			}

			//도구 이미지.
			if (PlayerTool < 4) {
				// Tool image index: tool 2 at step 1 gives 815+2+1+5 = 823. The step is shown
				// counting from 1.
				DrawImage(Xpos + 57, Ypos + 22, 815 + PlayerTool + 1 + ToolStep[PlayerTool] * 5);
				//STEP기호.
				DrawImage(Xpos + 75, Ypos + 23, PlayerTool + 947);
				DrawImage(Xpos + 75 + 37, Ypos + 24, 937);
				DrawImage(Xpos + 75 + 37 + 12, Ypos + 24, 950 + 2);
				DrawNum(NUMIMG_1, ToolStep[PlayerTool] + 1, SC_X + Xpos + 144, SC_Y + Ypos + 25, 1);
				DrawImage(Xpos + 159, Ypos + 24, 937);
				DrawImage(Xpos + 174 - 6, Ypos + 25 - 2, 944 + 2);
				DrawNum(NUMIMG_0, ToolHP[PlayerTool], SC_X + Xpos + 216, SC_Y + Ypos + 25, 1);
			}

			switch (SECTION_2) {
			case 1:
				//캐릭터 기본 이미지.
				ObjectImage(C_XPos - 1, C_YPos - 1, ALLFRAME_0 + 715);

				//도구 이미지.
				int T_ImgIndex;
				// A tool with no HP left is drawn from a separate image per tool.
				if (ToolHP[PlayerTool] == 0) {
					T_ImgIndex = PlayerTool * 2 + 24;
				} else {
					byte[] T_ToolIndex = {10, 14, 17, 20, 33};
					T_ImgIndex = T_ToolIndex[PlayerTool];
				}
				if (PlayerTool == 0) {
					ObjectImageREV(C_XPos,
							C_YPos - 16 - 9 + ALLFRAME_1 * 2, T_ImgIndex);
				} else {
					ObjectImage(C_XPos,
							C_YPos - 16 - 9 + ALLFRAME_1 * 2, T_ImgIndex);
				}
				break;
			case 2:
				if (Keypress_SOFT1) {
					PC_Parameter();
					return;
				}

				ANICOUNT_2++;
				if (ToolMatchCheck
						&& G_OBJECT[CX_Index][CY_Index].G_STATE != 0) {
					byte T_MovePos = 0;
					switch (PlayerTool) {
						//괭이나 쇠스랑.
					case 0:
					case 1:
						if (ANICOUNT_2 == 2) {
							T_MovePos = 1;
						}
						ObjectImage(CX_Index * 20 + M_XPos, CY_Index * 20 + M_YPos + T_MovePos, G_OBJECT[CX_Index][CY_Index].G_STATE + 109);
						break;
					case 2:
						if (ANICOUNT_2 == 3) {
							T_MovePos = 2;
						}
						ObjectImage(CX_Index * 20 + M_XPos + T_MovePos, CY_Index * 20 + M_YPos - T_MovePos, G_OBJECT[CX_Index][CY_Index].G_STATE + 109);
						break;
					case 3:
						if (ANICOUNT_2 == 3) {
							T_MovePos = 1;
						}
						ObjectImage(CX_Index * 20 + M_XPos + T_MovePos, CY_Index * 20 + M_YPos, G_OBJECT[CX_Index][CY_Index].G_STATE + 109);
						break;
					}
				}
				//도구 이미지.
				ToolAni(C_XPos, C_YPos, PlayerTool);

				// Damage is applied on frame 2 of the swing and clamped at 0. Frame 3 returns to
				// the idle state.
				if (ANICOUNT_2 == 2) {
					if (ToolMatchCheck) {
						//도구의 파워 값을 사용하여 타일을 부수어 준다.
						G_OBJECT[CX_Index][CY_Index].G_HP -= UserTool[PlayerTool][ToolStep[PlayerTool]][1];
						G_OBJECT[CX_Index][CY_Index].G_HP = (byte) Math.max(0, G_OBJECT[CX_Index][CY_Index].G_HP);
						//타일의 변화를 처리해준다.
						if (G_OBJECT[CX_Index][CY_Index].G_HP % 2 == 0) {
							byte T_Index = (byte) (G_OBJECT[CX_Index][CY_Index].G_STATE / 10 * 10);
							G_OBJECT[CX_Index][CY_Index].G_STATE = (byte) (G_OBJECT[CX_Index][CY_Index].G_HP / 2);
							G_OBJECT[CX_Index][CY_Index].G_STATE += T_Index;
							byte T_TileKind = 0;
							//타일이 다 부셔졌을때 해당 타일에 맞는 아이템을 지급해준다.
							if (G_OBJECT[CX_Index][CY_Index].G_STATE % 10 == 0) {
								T_TileKind = G_OBJECT[CX_Index][CY_Index].G_STATE;
								G_OBJECT[CX_Index][CY_Index].G_STATE = 0;
								// Before MISSION[3][3], the 21st cleared tile triggers the next
								// mission animation.
								if (!MISSION[3][3]) {
									if (++M_TalkCount == 21) {
										M_AniCount_3 = 5;
										M_AniCount_1++;
									}
								}
							}
							// G_STATE can only be 0 here if this hit just cleared the tile. Empty
							// tiles never pass the tool match, because (0-10)/10 is -1. So
							// T_TileKind is set, and kind 20 gives item index 1.
							if (MISSION[3][3] && !FestivalCheck
									&& G_OBJECT[CX_Index][CY_Index].G_STATE == 0) {
								GetItemOperand(T_TileKind / 10 - 1);
							}
						}
					} else {
						//부셔지는 타일에 맞지 않는 도구를 사용한 경우.
						//일반 도구들은 전부 5씩 까여준다.
						ToolHP[PlayerTool] = (byte) Math.max(0, ToolHP[PlayerTool] - 5);
						if (!MISSION[3][3] && ToolHP[PlayerTool] == 0) {
							GameOverState = 1;
						}
					}
				} else if (ANICOUNT_2 == 3) {
					ANICOUNT_2 = 0;
					SECTION_2 = 1;
					//획득물이 존재하는 경우 보여주는 뷰값을 설정한다.
					if (GetItemCheck && !GetItemView
							&& ViewList != null) {
						GetItemView = true;
						GetItemCount = 0;
						GetItemList = null;
						GetItemList = new byte[ViewList.length];
						for (int i = 0; i < ViewList.length; i++) {
							GetItemList[i] = ViewList[i];
						}
					}
					ViewList = null;
					GetItemCheck = false;
					//그 자리의 움직임 및 동작이 끝난 후 해당 구역에 모든 작업이 끝난 상태인지 알아본다.
					if (FestivalCheck) {
						PC_Parameter();
						// The field is 7 tiles wide and 9 high. Any uncleared tile returns at
						// once. Only a fully cleared field moves the festival to the win phase.
						for (int W = 0; W < 7; W++) {
							for (int H = 0; H < 9; H++) {
								if (G_OBJECT[W][H].G_STATE != 0) {
									return;
								}
							}
						}
						ANICOUNT_1 = 0;
						FestivalCount[1] = 2;
					}
				}
				break;
			}
			PC_Parameter();
			DRAWPOPUP();

			if (SECTION_2 == 10) {
				PlayerWareHouse();
				if (ITEMCHOICE == 0) {
					if (CLEAR_CHECK()) {
						SECTION_2 = 1;
						TIMESTOP = false;
						WH_KIND = 0;
						SCROLLCURSOR_1 = 0;
						SCROLLCURSOR_2 = 0;
						CURSORPOS = CHOICECURSOR = FlyAniCount = 0;
						WareHouseCheck = SysCloseCheck = false;
						break;
					}
				}
				break;
			}

			//선택창.
			if (!FestivalCheck && POPUPOPEN != 1) {
				DrawMenuImage();
			}

			//이벤트 처리.
			if (!ParameterCheck()) {
				if (OK_CHECK()) {
					switch (SECTION_2) {
					case 1:
						//도구 체크.
						if (ToolHP[PlayerTool] > 0) {
							SECTION_2 = 2;
							ToolMatchCheck = true;
							// The tool must match the tile kind: (G_STATE-10)/10 must equal
							// PlayerTool. For example, 23 gives 1, so only tool 1 matches. Any
							// other tool takes the mismatch branch and loses HP.
							if ((G_OBJECT[CX_Index][CY_Index].G_STATE - 10) / 10 != PlayerTool) {
								ToolMatchCheck = false;
							}
						} else {
							//도구 없음 팝업 처리.
							POPUPOPEN = 1;
						}
						if (MISSION[3][3] && !FestivalCheck) {
							PlayerState(0, 0, 0, 1);
						}
						break;
					default:
						break;
					}
				} else if (Keypress_SAND) {
					Keypress_SAND = false;
					if (POPUPOPEN == 0) {
						sound.StopSound();
						WareHouseCheck = true;
						SECTION_2 = 10;
						VariableReset(6);
					}
				} else if (CLEAR_CHECK()) {
					// The field can only be left outside a festival, after MISSION[3][3], with no
					// popup open.
					if (!FestivalCheck) {
						if (MISSION[3][3]) {
							switch (SECTION_2) {
							case 1:
								if (POPUPOPEN == 0) {
									SECTION_1 = SECTION_2 = 0;
									ANICOUNT_1 = ShopCount_1 = 0;
								}
								break;
							default:
								break;
							}
						}
					}
				}
			}
			break;
		case 2:
			CowFight_BG();

			//물결무늬 삽입.
			PatternMesh(true);
			switch (SECTION_2) {
			case 0:
				if (FestivalCheck) {
					sound.PlaySound(51, true);
					PC_Parameter();
					if (ANICOUNT_2 == 0) {
						if (NPCTEXT_1 == null) {
							NPCTEXTLOAD_1(7, "FestivalText");
							TextLoading_1(NPCTEXT_1, 2);
						}
						DrawNPCText(28, 0, PublicString4[ANICOUNT_1 * 2],
								PublicString4[ANICOUNT_1 * 2 + 1]);
						if (OK_CHECK()) {
							if (MaxLineNum_1 != 0) {
								MaxLineNum_1--;
								ANICOUNT_1++;
							} else {
								ANICOUNT_2 = 1;
								MaxLineNum_1 = 0;
								NPCTEXT_1 = null;
							}
						}
					} else {
						PopUpBg_0(-12, 50, 150, 90, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 78, "打倒5名斗牛");
						DrawStr(0, 64, 95, "兄第！");
						DrawStr(0, 64, 112, "商品：金钥匙 " + FestivalCount[7] + "个");
						ANICOUNT_2++;
						if (ANICOUNT_2 >= 20) {
							ANICOUNT_1 = ANICOUNT_2 = ANICOUNT_3 = 0;
							VariableReset(0);
							KEYRESET();
						}
					}
					return;
				}
				VariableReset(0);
				break;
			case 1:
				DrawCowUi();
				// The pause check applies only to phases 0-4, so result screens cannot be paused.
				if (PublicInt[40] < 5) {
					if (DrawPaused()) {
						PC_Parameter();
						return;
					}
				}

				switch (PublicInt[40]) {
				case 0:
					DrawCow(0, 0);
					DrawNPCText(PublicInt[32] + 20, 0, CowText[PublicInt[32]][PublicInt[41] * 2], CowText[PublicInt[32]][PublicInt[41] * 2 + 1]);
					if (OK_CHECK()) {
						byte[] T_TextSize = {2, 2, 2, 1, 1};
						PublicInt[41]++;
						if (PublicInt[41] == T_TextSize[PublicInt[32]]) {
							PublicInt[40] = 1;
							PublicInt[41] = 0;
						}
					}
					break;
				case 1:
					if (TEXTANI == 0) {
						sound.PlaySound(48, true);
					}
					DrawCow(0, 0);
					CheeseReadyAni(PublicInt[41]);
					PublicInt[41]++;
					if (PublicInt[41] == 12) {
						PublicInt[40] = 2;
						PublicInt[41] = 0;
					}
					break;
				case 2:
					if (TEXTANI == 0) {
						sound.PlaySound(48, true);
					}
					DrawCow(0, 0);
					int i;
					for (i = 0; i < 5; i++) {
						// Ring sizes start negative and grow by T_MoveSum each frame once their
						// delay ends. For opponent 0, a ring starts at -(6*20) = -120 and steps by
						// 6. It is drawn with diameter 18-value, shrinking from 138 to 18 over 20
						// steps, and one step past 0 it is marked missed.
						PublicInt[i] = -((PublicInt[32] * 2 + 6) * (20 - PublicInt[32] * 2));
					}

					int[] T_Term = new int[5];
					for (i = 0; i < 5; i++) {
						// Delay per ring is (6-k)*i+2 frames for opponent k. For k=0 that is 2, 8,
						// 14, 20, 26. The values are shuffled so rings close in random order.
						T_Term[i] = PublicInt[32] * -1 + 6;
						T_Term[i] *= i;
						T_Term[i] += 2;
					}
					int[] T_Order = ArrayShuffle(5);
					for (i = 0; i < 5; i++) {
						PublicInt[i + 5] = T_Term[T_Order[i]];
					}
					PublicInt[10] = Rand(0, 38);
					PublicInt[11] = Rand(0, 38);
					PublicInt[12] = Rand(58, 96);
					PublicInt[13] = Rand(116, 156);
					PublicInt[14] = Rand(116, 156);
					PublicInt[15] = Rand(0, 28);
					PublicInt[16] = Rand(48, 72);
					PublicInt[17] = Rand(0, 72);
					PublicInt[18] = Rand(0, 28);
					PublicInt[19] = Rand(48, 72);

					byte[] T_Num = new byte[5];
					T_Num[0] = 0;
					T_Num[1] = 1;
					T_Num[2] = 2;
					T_Num[3] = 3;
					T_Num[4] = 4;
					T_Order = ArrayShuffle(5);
					for (i = 0; i < 5; i++) {
						PublicInt[i + 20] = T_Num[T_Order[i]];
					}
					for (i = 0; i < 5; i++) {
						PublicInt[i + 25] = 0;
					}

					for (i = 0; i < 5; i++) {
						PublicInt[i + 45] = -1;
					}
					PublicInt[30] = 0;
					PublicInt[31] = 0;
					PublicInt[40] = 3;
					PublicInt[41] = 0;
					TEXTANI = 0;
					KEYRESET();
					break;
				case 3:
					//당기는 모션 애니메이션.
					if (PublicInt[43] == 0) {
						if (PublicInt[37] != 0) {
							if (++PublicInt[37] == 5) {
								PublicInt[37] = 1;
							}
							DrawCow(7, PublicInt[37] - 1);
						} else {
							if (TEXTANI == 0) {
								sound.PlaySound(48, true);
							}
							DrawCow(0, 0);
						}
						//입력 체크.
						CowKeyCheck();

						//치즈 활용 체크.
						PublicInt[44] = 0;
						for (i = 0; i < 5; i++) {
							PublicInt[44] = Math.max(0, PublicInt[44] + PublicInt[i + 25]);
						}
						int[][] T_Color = {{249, 129, 252}, {249, 129, 252},
								{249, 129, 252}, {249, 129, 252}, {249, 129, 252}};
						if (PublicInt[31] == 0) {
							PublicInt[30] = 3;
							PublicInt[31] ^= 1;
						} else {
							if (--PublicInt[30] == 1) {
								PublicInt[31] ^= 1;
							}
						}
						// The bar scales the total to 232 pixels, with 15 (five rings at 3) as the
						// maximum. For example, 9 gives 139. Below 15 the pulse value 3..1 is
						// added so the bar wobbles.
						if (PublicInt[44] < 15) {
							PublicInt[44] = (PublicInt[44] * 232) / 15 + PublicInt[30];
						} else {
							PublicInt[44] = (PublicInt[44] * 232) / 15;
						}

						int[][] T_CowCol = {{0xff, 0xc0, 0x00}, {0xa8, 0xc2, 0x47},
								{0xce, 0xab, 0xf0}, {0x78, 0xbe, 0xe8}, {0xfc, 0x98, 0x98}};
						int[][] T_CowCol2 = {{0xff, 0x80, 0x00}, {0x00, 0xa0, 0x00},
								{0x9d, 0x77, 0xc3}, {0x00, 0x80, 0xff}, {0xff, 0x00, 0x00}};
						for (i = 0; i < 5; i++) {
							if (PublicInt[i + 45] != 0) {
								FillArc(PublicInt[i + 10] - 24, PublicInt[i + 15] + 78, 18, 0, 360,
										255, 255, 0);
							}
						}

						for (i = 0; i < 5; i++) {
							if (PublicInt[i + 45] != 0) {
								DrawNum(NUMIMG_2, PublicInt[i + 20] + 1, SC_X + PublicInt[i + 10] - 18,
										SC_Y + PublicInt[i + 15] + 84, 1);
								if (PublicInt[i + 25] == 3) {
									if (PublicInt[i + 45] == 3) {
										FillArc(PublicInt[i + 10] - 38, PublicInt[i + 15] + 64, 46, 0, 360,
												T_Color[i][0], T_Color[i][1], T_Color[i][2]);
									} else if (PublicInt[i + 45] == 2) {
										AlphaFillArc(PublicInt[i + 10] - 42, PublicInt[i + 15] + 60, 54, 0,
												T_Color[i][0], T_Color[i][1], T_Color[i][2], 100);
									} else {
										AlphaFillArc(PublicInt[i + 10] - 46, PublicInt[i + 15] + 56, 62, 0,
												T_Color[i][0], T_Color[i][1], T_Color[i][2], 70);
									}
									DrawOpenEff(PublicInt[i + 10] - 28, PublicInt[i + 15] + 74,
											3 - PublicInt[i + 45]);
									if (PublicInt[i + 45] == 3) {
										DrawImage(PublicInt[i + 10] - 25, PublicInt[i + 15] + 78, 1960);
									} else if (PublicInt[i + 45] == 2) {
										DrawImage(PublicInt[i + 10] - 39, PublicInt[i + 15] + 62, 1961);
									}
									DrawImage(PublicInt[i + 10] - 32, PublicInt[i + 15] + 78 - (3 - PublicInt[i + 45]) * 5, 1070);
								} else if (PublicInt[i + 25] == 2) {
									if (PublicInt[i + 45] == 3) {
										FillArc(PublicInt[i + 10] - 34, PublicInt[i + 15] + 68, 38, 0, 360,
												T_Color[i][0], T_Color[i][1], T_Color[i][2]);
									} else if (PublicInt[i + 45] == 2) {
										AlphaFillArc(PublicInt[i + 10] - 38, PublicInt[i + 15] + 64, 46, 0,
												T_Color[i][0], T_Color[i][1], T_Color[i][2], 100);
									} else {
										AlphaFillArc(PublicInt[i + 10] - 42, PublicInt[i + 15] + 60, 54, 0,
												T_Color[i][0], T_Color[i][1], T_Color[i][2], 70);
									}
									DrawOpenEff(PublicInt[i + 10] - 28, PublicInt[i + 15] + 74,
											3 - PublicInt[i + 45]);
									DrawImage(PublicInt[i + 10] - 28, PublicInt[i + 15] + 82 - (3 - PublicInt[i + 45]) * 5, 1542);
								} else if (PublicInt[i + 25] == -1) {
									if (PublicInt[i + 45] == 2) {
										DrawImage(PublicInt[i + 10] - 25, PublicInt[i + 15] + 69, 1543);
										DrawImage(PublicInt[i + 10] - 24, PublicInt[i + 15] + 79, 1071);
									} else {
										AlphaFillArc(PublicInt[i + 10] - 24, PublicInt[i + 15] + 78, 18, 0,
												255, 255, 255, 100);
									}
								}
								// Fade counters run down to 0, and a ring at 0 is no longer drawn.
								// They start at -1 so rings stay visible until a result is set.
								if (PublicInt[i + 45] > 0) {
									PublicInt[i + 45]--;
								}
							}
						}

						//대기 시간이 끝나면 원을 좁혀간다.
						for (i = 0; i < 5; i++) {
							// A ring only shrinks while unresolved. Its delay counts down first,
							// then its size grows. Passing T_MoveSum marks it missed (-1) with a
							// two-frame fade.
							if (PublicInt[i + 25] == 0) {
								if (PublicInt[i + 5] != 0) {
									PublicInt[i + 5]--;
								} else {
									int T_MoveSum;
									if (PublicInt[32] >= 3) {
										T_MoveSum = 12;
									} else {
										T_MoveSum = PublicInt[32] * 2 + 6;
									}
									PublicInt[i] += T_MoveSum;
									if (PublicInt[i] >= T_MoveSum) {
										PublicInt[i + 25] = -1;
										PublicInt[i + 45] = 2;
									}
								}
							}
						}

						for (i = 0; i < 5; i++) {
							if (PublicInt[i + 5] == 0
									&& PublicInt[i + 45] != 0
									&& PublicInt[i + 25] != 3) {
								DrawArc(PublicInt[i + 10] - 24 + PublicInt[i] / 2,
										PublicInt[i + 15] + 78 + PublicInt[i] / 2,
										18 - PublicInt[i], 0, 360, T_CowCol2[i][0], T_CowCol2[i][1],
										T_CowCol2[i][2]);
							}
						}
						//애니메이션 종료조건.
						boolean T_Temp = true;
						int T_Sum = 0;
						for (i = 0; i < 5; i++) {
							if (PublicInt[i + 25] == 0) {
								T_Temp = false;
							} else {
								T_Sum = Math.max(0, T_Sum
										+ PublicInt[i + 25]);
							}
						}
						if (T_Temp) {
							if (T_Sum < 15) {
								PublicInt[41]++;
								if (PublicInt[41] == 5) {
									PublicInt[37] = 0;
									PublicInt[41] = 4;
									PublicInt[43] = 1;
								}
							} else {
								if (PublicInt[41] > 4) {
									drawRgbTemp(g, 0xa0000000, 0, 35, WIDTH,
											HEIGHT - 35);
									DrawCow(7, PublicInt[37] - 1);
									if (TEXTANI == 0) {
										if (PublicInt[41] == 5) {
											sound.PlaySound(49, false);
										}
									}

									if (PublicInt[41] == 6) {
										DrawImage(-66, 138, 1957);
										DrawImage(-4, 78, 1958);
										DrawImage(32, 111, 1959);
									} else if (PublicInt[41] == 7) {
										DrawImage(-66 + 15, 138 - 2, 1957);
										DrawImage(-4, 78 + 13, 1958);
										DrawImage(32 - 15, 111 - 2, 1959);
										DrawArc(-25, 106, 54, 0, 360, 255,
												255, 255);
									} else if (PublicInt[41] == 8) {
										DrawArc(-15, 115, 36, 0, 360, 255,
												255, 255);
									} else if (PublicInt[41] == 9) {
										DrawArc(-6, 124, 20, 0, 360, 255, 255,
												255);
									} else if (PublicInt[41] == 10) {
										FillArc(-1, 129, 9, 0, 360, 255, 255,
												255);
									}
								}

								PublicInt[41]++;
								if (PublicInt[41] == 12) {
									PublicInt[37] = 0;
									PublicInt[41] = 4;
									PublicInt[43] = 1;
								}
							}
						}
					} else {
						DrawCow(1, PublicInt[41]);
						PublicInt[41]++;
						if (PublicInt[41] == 7) {
							PublicInt[40] = 4;
							PublicInt[41] = 0;
							PublicInt[43] = 0;
							//cheese 수를 확인해본다.
							int T_Sum = 0;
							for (i = 0; i < 5; i++) {
								T_Sum = Math.max(0, T_Sum + PublicInt[i + 25]);
							}
							// Before MISSION[5][2], the result is fixed in the player's favour. At
							// 50 HP or less the round counts as a perfect 15, and a zero total is
							// raised to 1, so the 80-point loss never happens.
							if (!MISSION[5][2]) {
								if (PublicInt[35] <= 50) {
									T_Sum = 15;
								}
								if (T_Sum == 0) {
									T_Sum = 1;
								}
							}
							// Damage by final cheese total T_Sum. A total of 0 costs player HP
							// (35) 80. A total of 1..5 costs 20+(5-T_Sum), so 3 costs 22. A total
							// of 6..10 costs both sides T_Sum+20, so 8 costs 28 each. A total of
							// 11..14 costs the opponent (33) T_Sum+10. A total of 15 costs the
							// opponent 80. Flags 37 and 36 mark which side was hit.
							if (5 >= T_Sum) {
								PublicInt[37] = 20;
								if (T_Sum == 0) {
									PublicInt[35] = Math.max(0, PublicInt[35] - 80);
								} else {
									T_Sum = 5 - T_Sum;
									PublicInt[35] = Math.max(0, PublicInt[35] - 20 - T_Sum);
								}
							} else if (10 >= T_Sum) {
								PublicInt[35] = Math.max(0, PublicInt[35] - (T_Sum + 20));
								PublicInt[33] = Math.max(0, PublicInt[33] - (T_Sum + 20));
								PublicInt[37] = PublicInt[36] = 20;
							} else {
								PublicInt[36] = 20;
								if (T_Sum == 15) {
									PublicInt[33] = Math.max(0, PublicInt[33] - 80);
								} else {
									PublicInt[33] = Math.max(0, PublicInt[33] - T_Sum - 10);
								}
							}
						}
					}
					break;
				case 4:
					if (PublicInt[37] != 0) {
						DrawCow(2, PublicInt[41]);
					} else {
						DrawCow(4, PublicInt[41]);
					}
					if (PublicInt[36] != 0) {
						DrawCow(3, PublicInt[41]);
					} else {
						DrawCow(5, PublicInt[41]);
					}
					PublicInt[41]++;
					if (PublicInt[41] == 13) {
						// After the 13-frame reaction, a zero HP on either side ends the bout
						// (phase 5). Otherwise a new ring round starts at phase 2.
						if (PublicInt[35] == 0 || PublicInt[33] == 0) {
							PublicInt[40] = 5;
						} else {
							PublicInt[40] = 2;
						}
						PublicInt[41] = PublicInt[43] = PublicInt[44] = 0;
						PublicInt[37] = PublicInt[36] = 0;
						ShopCount_1 = ShopCount_2 = 0;
					}
					break;
				case 5:
					DrawCow(6, 0);
					if (TEXTANI == 0) {
						if (PublicInt[41] == 0) {
							if (PublicInt[35] != 0) {
								sound.PlaySound(46, false);
							} else {
								sound.PlaySound(47, false);
							}
						}
					}
					PublicInt[41]++;
					if (PublicInt[41] == 10) {
						// Non-zero player HP at the end means a win. DoMainCount2 counts wins up
						// to 50, and the 50th clears domain mission 24 once.
						if (PublicInt[35] != 0) {
							PublicInt[40] = 6;
							if (DoMainCount2 < 50) {
								if (++DoMainCount2 == 50) {
									C_Domain.Do_SetMissionClear(24);
								}
							}
						} else {
							PublicInt[40] = 8;
							PenaltyPoint[0] = PenaltyPoint[1] = -10;
							PenaltyPoint[2] = 20;
							PenaltyPoint[3] = -20;
							if (FestivalCheck) {
								for (i = 0; i < 4; i++) {
									PenaltyPoint[i] = 0;
								}
							}
						}
						PublicInt[41] = 0;
						KEYRESET();
						// Before MISSION[5][2] the bout is a tutorial. Penalties are zeroed, the
						// scratch array is dropped and play returns to the mountain menu.
						if (!MISSION[5][2]) {
							for (i = 0; i < 4; i++) {
								PenaltyPoint[i] = 0;
							}
							SECTION_1 = SECTION_2 = 0;
							PublicInt = null;
							SysCloseCheck = false;
							TimePass_1(18);
							M_AniCount_1++;
							INIT_MISSIONANI();
						}
					}
					break;
				case 6:
					DrawCow(6, 0);
					if (PublicInt[36] == 0) {
						DrawNPCText(PublicInt[32] + 20, 0, CowText[PublicInt[32] + 5][PublicInt[41] * 2], CowText[PublicInt[32] + 5][PublicInt[41] * 2 + 1]);
						if (OK_CHECK()) {
							byte[] T_TextSize = {1, 1, 1, 1, 2};
							PublicInt[41]++;
							if (PublicInt[41] == T_TextSize[PublicInt[32]]) {
								PublicInt[41] = 0;
								PublicInt[36] = 1;
								int[] T_Gold = {20, 50, 100, 150, 300};
								// The first three penalty values are -(k+1)*10 and the fourth
								// comes from T_Gold, for opponent k. During a festival all four
								// are zeroed and the next opponent is set up directly. After
								// opponent 4 it goes to phase 7.
								PenaltyPoint[0] = PenaltyPoint[1] = PenaltyPoint[2] = (PublicInt[32] + 1) * -10;
								PenaltyPoint[3] = T_Gold[PublicInt[32]];
								if (FestivalCheck) {
									for (i = 0; i < 4; i++) {
										PenaltyPoint[i] = 0;
									}
									PublicInt[36] = 0;
									if (PublicInt[32] == 4) {
										PublicInt[40] = 7;
									} else {
										PublicInt[40] = PublicInt[41] = 0;
										PublicInt[32]++;
										PublicInt[33] = NPC_HP[PublicInt[32]];
										PublicInt[34] = PublicInt[32] * 20 + 100;
										PublicInt[35] = PublicInt[34];
									}
								}
							}
						}
					} else {
						if (PublicInt[32] == 4) {
							CowReslut(2);
						} else {
							CowReslut(0);
						}
						if (OK_CHECK()) {
							if (TEXTANI == 0) {
								sound.PlaySound(3, false);
							}
							PublicInt[36] = 0;
							if (PublicInt[32] == 4) {
								VariablePlus(PlayerItem, 0, 1);
								VariableReset(1);
								ANICOUNT_1 = ANICOUNT_2 = 0;
								CowSubCheck();
							} else {
								PublicInt[40] = 7;
							}
						}
					}
					break;
				case 7:
					if (FestivalCheck) {
						sound.PlaySound(51, true);
						PC_Parameter();
						if (ANICOUNT_1 < 10) {
							PopUpBg_0(-2, 43, 130, 70, 0);
							g.setColor(0x52, 0x3e, 0x35);
							DrawStr(0, 64, 70, "在斗牛比赛中");
							DrawStr(0, 64, 87, "优胜。");
							ANICOUNT_1++;
							KEYRESET();
							return;
						} else if (ANICOUNT_1 == 10) {
							if (NPCTEXT_1 == null) {
								NPCTEXTLOAD_1(7, "FestivalText");
								TextLoading_1(NPCTEXT_1, 6);
							}
							// In the cow festival, FestivalCount[0] is the dialogue page index
							// rather than a time limit.
							DrawNPCText(28, 0, PublicString4[FestivalCount[0] * 2],
									PublicString4[FestivalCount[0] * 2 + 1]);
							if (OK_CHECK()) {
								if (MaxLineNum_1 != 0) {
									MaxLineNum_1--;
									FestivalCount[0]++;
								} else {
									ANICOUNT_1 = 11;
									MaxLineNum_1 = 0;
									NPCTEXT_1 = null;
								}
							}
							return;
						} else if (ANICOUNT_1 < 30) {
							PopUpBg_0(8, 50, 110, 90, 0);
							g.setColor(0x52, 0x3e, 0x35);
							DrawStr(0, 64, 78, "得到了");
							DrawStr(0, 64, 95, "奖品金钥匙 " + FestivalCount[7] + "个");
							ANICOUNT_1++;
							if (ANICOUNT_1 >= 30
									|| (ANICOUNT_1 >= 15 && OK_CHECK())) {
								VariablePlus(PlayerItem, 3, FestivalCount[7]);
								KEYRESET();
							}
							return;
						} else {
							FreeItemPR(0);
							if (OK_CHECK()) {
								VariableReset(14);
								for (i = 0; i < FestivalCount.length; i++) {
									FestivalCount[i] = 0;
								}
								FestivalCheck = false;
								INIT_MISSIONANI();
								SAVE_RMS(1);
								KEYRESET();
							}
							return;
						}
					}

					// Outside a festival, phase 7 is reached only while PublicInt[32] is below 4,
					// so the four names cover every index used here.
					String[] T_NPCNAME = new String[4];
					T_NPCNAME[0] = "米卡尼";
					T_NPCNAME[1] = "磨罗 ";
					T_NPCNAME[2] = "泊罗卡";
					T_NPCNAME[3] = "韩仁卡";
					DrawCow(6, 0);
					PopUpBg_0(-22, 20, 170, 140, 0);
					g.setColor(0x52, 0x3e, 0x35);

					if (PublicInt[32] == 3) {
						DrawStr(0, 65, 47, "最后在 " + T_NPCNAME[PublicInt[32]] + "被牛");
					} else {
						DrawStr(0, 65, 47, "" + T_NPCNAME[PublicInt[32]] + "被牛");
					}
					DrawStr(0, 65, 64, "要挑战吗？");
					DrawStr(0, 65, 81, "如果输了会丢失");
					DrawStr(0, 65, 98, "所有的宝箱。");
					if (LEFT_CHECK() || RIGHT_CHECK()) {
						PublicInt[41] ^= 1;
						if (TEXTANI == 0) {
							sound.PlaySound(38, false);
						}
					}
					ChoiceInfo(25, 130, PublicInt[41]);
					if (OK_CHECK()) {
						if (TEXTANI == 0) {
							sound.PlaySound(3, false);
						}
						if (PublicInt[41] == 0) {
							PublicInt[40] = PublicInt[41] = 0;
							PublicInt[32]++;
							// The next opponent starts from NPC_HP. The player's HP is reset to
							// 100 + 20 per opponent index, so opponent 2 gives 140.
							PublicInt[33] = NPC_HP[PublicInt[32]];
							PublicInt[34] = PublicInt[32] * 20 + 100;
							PublicInt[35] = PublicInt[34];
						} else {
							Ok_ClearCheck = true;
						}
					} else if (CLEAR_CHECK()) {
						Ok_ClearCheck = true;
					}
					if (OK_CLEAR()) {
						VariableReset(1);
						ANICOUNT_1 = ANICOUNT_2 = 0;
						CowSubCheck();
					}
					break;
				case 8:
					DrawCow(6, 0);
					if (FestivalCheck) {
						PC_Parameter();
						// Here FestivalCount[1] is reused as the banner frame counter before the
						// dialogue.
						if (FestivalCount[1] < 10) {
							PopUpBg_0(-2, 43, 130, 70, 0);
							g.setColor(0x52, 0x3e, 0x35);
							DrawStr(0, 64, 70, "在斗牛比赛");
							DrawStr(0, 64, 87, "中出局。");
							if (++FestivalCount[1] >= 10) {
								NPCTEXT_1 = null;
								KEYRESET();
							}
						} else {
							if (NPCTEXT_1 == null) {
								NPCTEXTLOAD_1(7, "FestivalText");
								TextLoading_1(NPCTEXT_1, 5);
							}
							DrawNPCText(15, 0, PublicString4[ANICOUNT_1 * 2],
									PublicString4[ANICOUNT_1 * 2 + 1]);
							if (OK_CHECK()) {
								if (MaxLineNum_1 != 0) {
									MaxLineNum_1--;
									ANICOUNT_1++;
								} else {
									MaxLineNum_1 = 0;
									NPCTEXT_1 = null;

									VariableReset(14);
									for (i = 0; i < FestivalCount.length; i++) {
										FestivalCount[i] = 0;
									}
									FestivalCheck = false;
									INIT_MISSIONANI();
									SAVE_RMS(1);
									KEYRESET();
								}
							}
						}
						return;
					}
					CowReslut(1);
					if (OK_CHECK()) {
						VariableReset(1);
						ANICOUNT_1 = ANICOUNT_2 = 0;
						// A loss that leaves gold at -1000 or lower ends the game instead of
						// returning to the sub-mission check.
						if (PlayerGold <= -1000) {
							GameOverState = 1;
						} else {
							CowSubCheck();
						}
					}
					break;
				}
				break;
			case 2:
				PopUpBg_0(-7, 31, 140, 80, 0);
				g.setColor(0x52, 0x3e, 0x35);
				DrawStr(0, 64, 56, "剩支线任务 " + (ANICOUNT_2) + "回");
				DrawOk(54, 93, ALLFRAME_0);
				if (OK_CHECK()) {
					ANICOUNT_1 = ANICOUNT_2 = 0;
					VariableReset(1);
				}
				break;
			case 3:
				DrawNPCText(20, 0, "谢谢你陪我练，", "奖励你。");
				if (ANICOUNT_1 == 0) {
					if (OK_CHECK()) {
						ANICOUNT_1 = 1;
					}
					break;
				} else if (ANICOUNT_1 == 1) {
					// The sub-mission table holds three rows per main mission from index 6.
					// MissionIndex 7 with ANICOUNT_2 1 reads row (7-6)*3+1 = 4. Column 0 is the
					// name index and column 3 the reward count.
					int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
					int T_Index2 = SM_Index[ANICOUNT_2 + T_Index1][0];
					int T_Index5 = SM_Index[ANICOUNT_2 + T_Index1][3];
					DrawSubMissionResult(SubMissionName[T_Index2], T_Index5);
					if (OK_CHECK()) {
						SubMissionCheck[ANICOUNT_2] = 2;
						VariablePlus(PlayerItem, 3, T_Index5);
						ANICOUNT_1 = ANICOUNT_2 = 0;
						VariableReset(1);
					}
				}
				break;
			}
			PC_Parameter();
			break;
		case 3:
			DrawFishing_BG(0);
			PatternMesh(true);
			if (Game_Hour1 >= 19) {
				DrawMoveCharacter(76, 155, 0, 4);
			}
			if (!MISSION[5][1]) {
				DrawMoveCharacter(50, 183, 15, 4);
				DrawMoveCharacter(70, 183, 1, 4);
			}
			PC_Parameter();

			DrawRect(124, 86, 5, 51, 102, 72, 54);
			FillRect(125, 87, 4, 50, 75, 50, 34);
			DrawImage(124, 85, 746);
			DrawImage(124, 137, 747);
			// FlyAniCount fills the gauge. The bar shrinks as it grows over the 50 px height.
			FillRect(126, 87 + FlyAniCount, 2, 50 - FlyAniCount, 109, 202, 255);
			DrawImage(128, 84 + FlyAniCount, 745);

			switch (SECTION_2) {
			case 0:
				FishingTool(78, 130, 0);
				DrawLine(47, 98, 33, 38, 255, 255, 255);

				if (FestivalCheck) {
					sound.PlaySound(51, true);
					if (ANICOUNT_2 == 0) {
						if (NPCTEXT_1 == null) {
							NPCTEXTLOAD_1(7, "FestivalText");
							TextLoading_1(NPCTEXT_1, 1);
						}
						DrawNPCText(28, 0, PublicString4[ANICOUNT_1 * 2],
								PublicString4[ANICOUNT_1 * 2 + 1]);

						if (OK_CHECK()) {
							if (MaxLineNum_1 != 0) {
								MaxLineNum_1--;
								ANICOUNT_1++;
							} else {
								ANICOUNT_2 = 1;
								MaxLineNum_1 = 0;
								NPCTEXT_1 = null;
							}
						}
					} else {
						PopUpBg_0(-12, 50, 150, 90, 0);
						g.setColor(0x52, 0x3e, 0x35);
						DrawStr(0, 64, 78, "限制时间 " + FestivalCount[2] + "内");
						DrawStr(0, 64, 95, "抓回 " + FestivalCount[1] + "斤鱼");
						DrawStr(0, 64, 112, "商品：金钥匙 " + FestivalCount[7] + "个");
						ANICOUNT_2++;
						if (ANICOUNT_2 >= 20) {
							VariableReset(3);
							FestivalCount[3] = (byte) (Game_Hour1 + FestivalCount[2]);
							FestivalCount[4] = Game_Minute;
							KEYRESET();
						}
					}
				}
				break;
			case 1:
				if (ANICOUNT_1 < 2) {
					FishingTool(78, 130, 0);
					DrawLine(47, 98, 33, 38, 255, 255, 255);
				} else if (ANICOUNT_1 < 3) {
					if (TEXTANI == 0) {
						if (ANICOUNT_1 == 2) {
							sound.PlaySound(43, false);
						}
					}
					FishingTool(93, 127, 1);
				} else if (ANICOUNT_1 < 4) {
					FishingTool(85, 127, 2);
				} else if (ANICOUNT_1 < 6) {
					FishingTool(78, 130, 3);
					DrawLine(50, 91, -5, 30, 255, 255, 255);
					DrawImage(30 + ALLFRAME_1, 122 - ALLFRAME_1, 1316 + ALLFRAME_1);
				}

				if (!DrawPaused()) {
					if (++ANICOUNT_1 == 6) {
						ANICOUNT_1 = 0;
						SECTION_2 = 2;
						TEXTANI = 0;
						KEYRESET();
					}
					if (CLEAR_CHECK()) {
						VariableReset(18);
					}
				}
				break;
			case 2:
				// The festival clock pauses during TEXTANI and the result states 4 and 5.
				if (FestivalCheck && TEXTANI == 0
						&& ANICOUNT_1 != 4 && ANICOUNT_1 != 5) {
					if (FestivalCount[3] == Game_Hour1
							&& FestivalCount[4] == Game_Minute) {
						if (FestivalCount[5] < 10) {
							PopUpBg_0(-2, 43, 130, 70, 0);
							g.setColor(0x52, 0x3e, 0x35);
							DrawStr(0, 64, 70, "超过限制时间 " + FestivalCount[2]);
							if (++FestivalCount[5] >= 10) {
								NPCTEXT_1 = null;
								ANICOUNT_1 = 0;
								KEYRESET();
							}
						} else {
							if (NPCTEXT_1 == null) {
								NPCTEXTLOAD_1(7, "FestivalText");
								TextLoading_1(NPCTEXT_1, 5);
							}
							DrawNPCText(15, 0, PublicString4[ANICOUNT_1 * 2],
									PublicString4[ANICOUNT_1 * 2 + 1]);
							if (OK_CHECK()) {
								if (MaxLineNum_1 != 0) {
									MaxLineNum_1--;
									ANICOUNT_1++;
								} else {
									MaxLineNum_1 = 0;
									NPCTEXT_1 = null;

									VariableReset(14);
									for (int i = 0; i < FestivalCount.length; i++) {
										FestivalCount[i] = 0;
									}
									FestivalCheck = false;
									PlayerSleeping = false;
									INIT_MISSIONANI();
									SAVE_RMS(1);
									KEYRESET();
								}
							}
						}
						break;
					} else {
						Game_Second += TIMESPEED;
						if (Game_Second >= 50) {
							Game_Second = 0;
							Game_Minute += 10;
							PlayerSleeping = true;
							TimeCheck_0();
						}
					}
				}
				switch (ANICOUNT_1) {
				case 0:
					FishingTool(78, 130, 3);
					DrawLine(50, 91, -5, 30, 255, 255, 255);
					DrawImage(30 + ALLFRAME_1, 122 - ALLFRAME_1, 1316 + ALLFRAME_1);

					if (!ParameterCheck()) {
						if (!DrawPaused()) {
							if (Game_Hour1 == 24) {
								SleepText();
							} else {
								FlyAniCount++;
								// Waiting for a bite: ShopCount_2 (10..50) is the frame of the
								// bite. Reaching 50 first ends in a miss. Pressing OK early reels
								// in nothing (-2).
								if (++ANICOUNT_2 >= ShopCount_2) {
									ANICOUNT_1 = 1;
									ANICOUNT_2 = 0;
								} else if (ANICOUNT_2 >= 50) {
									ANICOUNT_1 = 4;
									ANICOUNT_2 = 0;
								}

								if (ANICOUNT_1 == 0) {
									if (Rand(0, 10) == 0) {
										VibrationStart(50);
									}
								}
								if (OK_CHECK()) {
									ANICOUNT_1 = 2;
									ANICOUNT_2 = -2;
								}
								if (CLEAR_CHECK()) {
									VariableReset(18);
								}
							}
						}
					}
					break;
				case 1:
					FishingTool(78, 130, ALLFRAME_0 * 3);
					if (ALLFRAME_0 == 0) {
						DrawLine(46, 98, 0, 33, 255, 255, 255);
					} else {
						DrawLine(50, 91, -5, 30, 255, 255, 255);
					}
					DrawImage(30, 125 - ALLFRAME_0 * 3, 1318 - ALLFRAME_0 * 2);

					if (!DrawPaused()) {
						// The bite window lasts 8 frames with vibration. Missing it goes to the
						// result with ShopCount_2 reset.
						if (++ANICOUNT_2 == 8) {
							ANICOUNT_1 = 4;
							ANICOUNT_2 = 0;
							ShopCount_2 = 0;
						} else {
							VibrationStart(100);
						}

						if (ANICOUNT_1 == 1) {
							if (OK_CHECK()) {
								GetItemOperand(4);
								if (DoMainCount1 < 100) {
									for (int i = 0; i < ViewList.length; i++) {
										// Item 41 counts toward DoMainCount1, whose 100th catch
										// clears domain mission 22. During a festival it adds
										// FishSize to the weight in FestivalCount[0].
										if (ViewList[i] == 41) {
											if (++DoMainCount1 == 100) {
												C_Domain.Do_SetMissionClear(22);
											}
											break;
										}
									}
								}
								if (FestivalCheck) {
									for (int i = 0; i < ViewList.length; i++) {
										if (ViewList[i] == 41) {
											FestivalCount[0] +=
													FishSize;
											break;
										}
									}
								}
								ANICOUNT_1 = 2;
								if (GetItemCheck) {
									// ANICOUNT_2 is reused as an outcome flag: -1 if something was
									// caught, -2 if not.
									ANICOUNT_2 = -1;
								} else {
									ANICOUNT_2 = -2;
								}
								ANICOUNT_3 = 0;
								GetItemCheck = false;
								KEYRESET();
							}
						}

						if (CLEAR_CHECK()) {
							VariableReset(18);
						}
					}
					break;
				case 2:
					if (ANICOUNT_3 == 0) {
						FishingTool(93, 127, 1);
						if (ANICOUNT_2 == -1) {
							// Item ids below 50 and from 50 up use two image ranges: id 41 gives
							// 814 and id 55 gives 865.
							if (ViewList[0] < 50) {
								DrawImage(20, 83, 723 + 50 + ViewList[0]);
							} else {
								DrawImage(20, 83, 860 + (ViewList[0] - 50));
							}
						}
					} else if (ANICOUNT_3 == 1) {
						FishingTool(85, 127, 2);
						if (ANICOUNT_2 == -1) {
							if (ViewList[0] < 50) {
								DrawImage(80, 66, 723 + 50 + ViewList[0]);
							} else {
								DrawImage(80, 66, 860 + (ViewList[0] - 50));
							}
						}
					}
					if (!DrawPaused()) {
						if (!(ANICOUNT_3 != 0 || TEXTANI != 0)) {
							sound.PlaySound(44, false);
						}

						if (++ANICOUNT_3 == 2) {
							if (ANICOUNT_2 == -1) {
								ANICOUNT_1 = 3;
							} else if (ANICOUNT_2 == -2) {
								ANICOUNT_1 = 4;
							}
							ANICOUNT_2 = ANICOUNT_3 = 0;
						}

						if (CLEAR_CHECK()) {
							VariableReset(18);
						}
					}
					break;
				case 3:
					if (!DrawPaused()) {
						DrawGetItem();
						if (OK_CHECK()) {
							ViewList = null;
							if (MISSION[5][1]) {
								//메인미션 처리시 실행.
								if (!FestivalCheck) {
									VariableReset(17);
								} else {
									ANICOUNT_1 = 5;
								}
							} else {
								// Before MISSION[5][1], five of material 41 are needed to advance
								// the mission.
								if (PlayerMaterials[41] >= 5) {
									VariableReset(14);

									PublicInt = new int[40];
									M_AniCount_1++;
									INIT_MISSIONANI();
								} else {
									ANICOUNT_1 = 5;
								}
							}
						}
						if (CLEAR_CHECK()) {
							VariableReset(18);
						}
					}
					break;
				case 4:
				case 5:
					FishingTool(78, 130, 3);
					DrawLine(50, 91, -5, 30, 255, 255, 255);
					DrawImage(30 + ALLFRAME_1, 122 - ALLFRAME_1, 1316 + ALLFRAME_1);

					// ShopCount_2 doubles as a short delay. Paths that set it to 0 get four frames
					// before the popup.
					if (ShopCount_2 <= 3) {
						ShopCount_2++;
						KEYRESET();
						break;
					}
					if (FestivalCheck) {
						// In fishing, FestivalCount holds weight caught in [0], the target in [1],
						// the limit in [2], the deadline in [3] and [4], the timeout banner
						// counter in [5] and the dialogue page in [6].
						if (FestivalCount[0] < FestivalCount[1]) {
							PopUpBg_0(-2, 43, 130, 60, 0);
							g.setColor(0x52, 0x3e, 0x35);

							DrawStr(0, 64, 75, "剩" + (FestivalCount[1] - FestivalCount[0]) + "斤 .");
							if (++ANICOUNT_3 >= 10) {
								SECTION_2 = 1;
								ShopCount_2 = Rand(10, 50);
								ANICOUNT_1 = ANICOUNT_2 = ANICOUNT_3 = 0;
								ShopCount_1 = FlyAniCount = 0;
								ViewList = null;
							}
							break;
						} else {
							sound.PlaySound(51, true);
							if (ANICOUNT_3 < 10) {
								PopUpBg_0(-2, 33, 130, 80, 0);
								g.setColor(0x52, 0x3e, 0x35);
								DrawStr(0, 64, 63, "在钓鱼大赛上");
								DrawStr(0, 64, 80, "获胜。");
								ANICOUNT_3++;
								KEYRESET();
								break;
							} else if (ANICOUNT_3 == 10) {
								if (NPCTEXT_1 == null) {
									NPCTEXTLOAD_1(7, "FestivalText");
									TextLoading_1(NPCTEXT_1, 6);
								}
								DrawNPCText(28, 0, PublicString4[FestivalCount[6] * 2],
										PublicString4[FestivalCount[6] * 2 + 1]);

								if (OK_CHECK()) {
									if (MaxLineNum_1 != 0) {
										MaxLineNum_1--;
										FestivalCount[6]++;
									} else {
										ANICOUNT_3 = 11;
										MaxLineNum_1 = 0;
										NPCTEXT_1 = null;
									}
								}
								break;
							} else if (ANICOUNT_3 < 30) {
								PopUpBg_0(8, 50, 110, 90, 0);
								g.setColor(0x52, 0x3e, 0x35);
								DrawStr(0, 64, 78, "得到了奖品");
								DrawStr(0, 64, 95, "金钥匙 " + FestivalCount[7] + "个");
								ANICOUNT_3++;
								if (ANICOUNT_3 >= 30
										|| (ANICOUNT_3 >= 15 && OK_CHECK())) {
									VariablePlus(PlayerItem, 3, FestivalCount[7]);
									KEYRESET();
								}
								break;
							} else {
								FreeItemPR(0);
								if (OK_CHECK()) {
									VariableReset(14);
									for (int i = 0; i < FestivalCount.length; i++) {
										FestivalCount[i] = 0;
									}
									FestivalCheck = false;
									PlayerSleeping = false;
									INIT_MISSIONANI();
									SAVE_RMS(1);
									KEYRESET();
								}
								break;
							}
						}
					}
					if (MISSION[5][1]) {
						FishingPopUp(0);
					} else if (M_AniCount_3 != 0) {
						MissionInfo(49, true);
					} else if (ANICOUNT_1 == 4) {
						FishingPopUp(0);
					} else {
						FishingPopUp(1);
					}

					if (!ParameterCheck()) {
						if (OK_CHECK()) {
							// A new cast starts only when ShopCount_1 is 0. After the mission,
							// each cast outside a festival costs player state and 10 time units.
							if (ShopCount_1 == 0) {
								SECTION_2 = 1;
								ShopCount_2 = Rand(10, 50);
							}
							ANICOUNT_1 = ANICOUNT_2 = ANICOUNT_3 = 0;
							ShopCount_1 = FlyAniCount = 0;
							ViewList = null;

							if (MISSION[5][1] && !FestivalCheck) {
								PlayerState(0, -5, -5, -30);
								TimePass(10);
							}
						}
					}
					break;
				}
				break;
			}
			break;
		}
	}

}
