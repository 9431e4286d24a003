import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	Sound sound = new Sound(this);

	static int WIDTH, HEIGHT;
	Graphics g; // 자바용 그래픽 추상 클래스

	static byte ALLFRAME_0;
	static byte ALLFRAME_1;

	boolean SysKey_OK, SysKey_CLEAR, SysKey_DOWN, SysKey_UP, SysKey_L, SysKey_R,
			Keypress_SOFT1, Keypress_SAND;
	byte SysState, SysMenuCursor, SysMenuAniCount, OptionCount;
	int System_MenuCount;
	int HelpLine;
	String[] infoHelp_0, infoHelp_1;

	byte SaveSlotIndex;

	byte MissionIndex[], SubMissionCheck[];
	boolean MissionView, MissionTalking, SaveCheck[];
	int M_XPos, M_YPos, M_AniCount_1, M_AniCount_2, M_AniCount_3, M_TalkCount,
			MissionScroll;

	byte[][] MapTile_6, MapTile_7;
	String MissionPopupText[][];

	byte DragonViewCount1, DragonViewCount2;
	boolean DragonCheck;
	byte Dragon_X, Dragon_Y;
	int DragonXpos;

	byte PlayerNowPos;
	byte SECTION_1, CX_Index, CY_Index;
	boolean ToolMatchCheck;

	FARMOBJECTBONE[][] F_OBJECT;
	int[] PlayerItem;
	byte[][] PlayWaitCount;

	public void SystemMenu() {

		if (Keypress_SOFT1) {
			switch (SysState) {
			// 시스템 메뉴들을 보여주는 부분
			case 0:
				String T_Text[] = { "继续游戏", "确认任务", "物品栏", "游戏保存", "重新开始", "游戏帮助",
						"环境设定", "主菜单" };

				// Last cursor index, not the row count: 6 gives 7 rows with the mission entry
				// hidden, 7 gives all 8.
				byte T_ListCount = 6;
				if (MissionView) {
					T_ListCount = 7;
				}
				if (SysKey_UP) {
					SysKey_UP = false;
					SysMenuCursor--;
					if (SysMenuCursor < 0) {
						SysMenuCursor = T_ListCount;
					}
					sound.PlaySoundNow(38, false);
				} else if (SysKey_DOWN) {
					SysKey_DOWN = false;
					SysMenuCursor++;
					if (SysMenuCursor > T_ListCount) {
						SysMenuCursor = 0;
					}
					sound.PlaySoundNow(38, false);
				}

				if (MissionView) {
					DrawBoxBg_3(11, 0, 12, 165);
					for (int SS = 0; SS < 8; SS++) {
						for (int I = 0; I < 23; I++) {
							DrawLine(19 + I * 4, 21 + SS * 20, 2, 0, 82, 62, 53);
						}
					}
					for (int SS = 0; SS < 8; SS++) {
						DrawBoxComma(17, -29 + SS * 20, 0, 65);
					}
					DrawImage(20, 166, 712); // 상 화살표
					DrawImage(84, 166, 713); // 하 화살표

					BY_BoxUi(29, 3 + SysMenuCursor * 21, 72, 15, 1);
					g.setColor(0xffefdf);
					for (int SS = 0; SS < 8; SS++) {
						DrawStr(0, 65, 2 + SS * 20, T_Text[SS]);
					}
					g.setColor(82, 62, 53);
					DrawStr(0, 65, 2 + SysMenuCursor * 20,
							T_Text[SysMenuCursor]);
				} else {
					DrawBoxBg_3(11, 8, 12, 144);
					for (int SS = 0; SS < 7; SS++) {
						for (int I = 0; I < 23; I++) {
							DrawLine(19 + I * 4, 30 + SS * 20, 2, 0, 82, 62, 53);
						}
					}
					for (int SS = 0; SS < 7; SS++) {
						DrawBoxComma(17, -20 + SS * 20, 0, 65);
					}
					DrawImage(20, 153, 712); // 상 화살표
					DrawImage(84, 153, 713); // 하 화살표

					BY_BoxUi(29, 13 + SysMenuCursor * 20, 72, 15, 1);
					T_ListCount = 0;
					// T_ListCount is reused here as the displayed row counter, so rows after the
					// skipped entry close up with no gap.
					for (int SS = 0; SS < 8; SS++) {
						if (SS == 1) {
							continue;
						} else {
							if (T_ListCount == SysMenuCursor) {
								g.setColor(0x523e35);
							} else {
								g.setColor(0xffefdf);
							}
							DrawStr(0, 65, 11 + T_ListCount * 20, T_Text[SS]);
							T_ListCount++;
						}
					}
				}
				if (SysKey_OK)
				{
					SysKey_OK = false;
					// This check runs before that shift, so while System_MenuCount is nonzero the
					// one accepted row is 物品栏 with MissionView and 游戏保存 without it; any other row
					// leaves the menu open.
					if (System_MenuCount != 0 && SysMenuCursor != 2) {
						break;
					}
					// Without MissionView the list hides T_Text[1], so the cursor is shifted up by
					// one to match SysState numbering; e.g. displayed row 1 (物品栏) becomes state 2.
					if (!MissionView && SysMenuCursor > 0) {
						SysMenuCursor++;
					}
					if (SysMenuCursor == 0) {
						Keypress_SOFT1 = false;
						SysState = 0;
					} else if (SysMenuCursor >= 1 && SysMenuCursor <= 7) {
						SysState = SysMenuCursor;
					}
					SysMenuAniCount = 0;
					SysMenuCursor = 0;
					// In the yes/no pair, 0 confirms, so restart opens with the cancel choice
					// selected.
					if (SysState == 4) {
						SysMenuCursor = 1;
					}
					sound.PlaySoundNow(3, false);
				} else if (SysKey_CLEAR) {
					SysKey_CLEAR = false;
					Keypress_SOFT1 = false;
					SysMenuAniCount = 0;
					SysMenuCursor = 0;
					SysState = 0;

				}
				break;
			case 1:
				if (SysMenuAniCount == 0) {
					// 임무 팝업
					MissionPopup(41 + (MissionIndex[SaveSlotIndex] - 6) * 3);
					if (SysKey_OK || SysKey_CLEAR) {

						// OK goes on to the sub-mission popup only if some sub-mission flag is
						// set. Otherwise OK and CLEAR both close the popup.
						if (SysKey_OK == true
								&& (SubMissionCheck[0] != 0
										|| SubMissionCheck[1] != 0 || SubMissionCheck[2] != 0)) {
							SysMenuAniCount = 1;
						}
						SysKey_CLEAR = false;
						SysKey_OK = false;
						MissionScroll = 0;

						if (SysMenuAniCount == 0) {
							SysState = 0;
							SysMenuAniCount = 0;
							SysMenuCursor = 1;
							MissionPopupText = null;
							sound.PlaySoundNow(3, false);
						}
					}

				} else if (SysMenuAniCount == 1) {
					SubMissionPopup();
					if (SysKey_OK || SysKey_CLEAR) {
						SysKey_OK = false;
						SysKey_CLEAR = false;
						MissionScroll = 0;
						SysState = 0;
						SysMenuAniCount = 0;
						SysMenuCursor = 1;
						MissionPopupText = null;
						sound.PlaySoundNow(3, false);
					}

				}

				break;
			case 2:
				// 물품함
				if (MissionIndex[SaveSlotIndex] >= 4) {
					if (SysKey_CLEAR) {
						Keypress_SAND = false;
						SysKey_CLEAR = false;
						Keypress_SOFT1 = false;
						SysMenuAniCount = 0;
						SysMenuCursor = 0;
						SysState = 0;
					}
					// 물품함 열기는 Keypress_SAND 쪽으로 넘김
					Keypress_SAND = true;
					Keypress_SOFT1 = false;
					SysMenuAniCount = 0;
					SysKey_CLEAR = true;
					SysMenuCursor = 0;
					SysState = 0;
					break;
				} else {
					PopUpBg_0(-17, 13, 160, 140, 1);
					g.setColor(82, 62, 53);
					DrawStr(0, 64, 55, "还没开起物品栏，");
					DrawStr(0, 64, 75, "请按右软键返回。");

					if (SysKey_CLEAR) {
						SysKey_CLEAR = false;
						SysState = 0;
						// Puts the cursor back on this entry's row. Without MissionView every row
						// sits one lower because the mission entry is hidden. The same rule holds
						// in every later return.
						SysMenuCursor = 2;
						if (!MissionView) {
							SysMenuCursor--;
						}

					}

				}
				break;
			case 3:
				// 보존

				if (SysKey_L || SysKey_R) {
					SysKey_L = false;
					SysKey_R = false;
					// XOR toggles the yes/no cursor between 0 and 1.
					SysMenuCursor ^= 1;
					sound.PlaySoundNow(38, false);
				}
				if (SysMenuAniCount == 0) {
					DrawBoxBg_3(3, 43, 27, 51);
					g.setColor(0xfff7e7);
					DrawStr(0, 64, 61, "要保存吗？");
					ChoiceInfo_1(25, 92, SysMenuCursor);

					if (SysKey_OK) {
						SysKey_OK = false;
						sound.PlaySoundNow(3, false);
						if (SysMenuCursor == 0) {
							// IMAGE_NULL runs before SAVE_RMS(1) on the save path.
							IMAGE_NULL();
							SaveCheck[SaveSlotIndex] = true;
							SAVE_RMS(1);
							// The "结束保存" box stays up for 5 frames while this counts down to 0.
							SysMenuAniCount = 5;
							break;

						} else {
							SysState = 0;
							SysMenuCursor = 3;
							if (!MissionView) {
								SysMenuCursor--;
							}

						}

					} else if (SysKey_CLEAR) {
						SysKey_CLEAR = false;
						SysState = 0;
						SysMenuCursor = 3;
						if (!MissionView) {
							SysMenuCursor--;
						}

					}

				} else {
					DrawBoxBg_3(3, 58, 27, 21);
					g.setColor(0xfff7e7);
					DrawStr(0, 64, 70, "结束保存");

					SysMenuAniCount--;

					if (SysMenuAniCount == 0) {
						SysState = 0;
						SysMenuCursor = 3;
						if (!MissionView) {
							SysMenuCursor--;
						}
						// When the menu was entered with System_MenuCount set, finishing the save
						// closes the whole menu instead of going back to the list.
						if (System_MenuCount != 0) {
							System_MenuCount = 0;
							SysKey_OK = false;
							SysKey_CLEAR = false;
							Keypress_SOFT1 = false;
							SysMenuAniCount = 0;
							SysMenuCursor = 0;
							SysState = 0;
						}
					}

				}
				break;
			case 4:
				// 다시하기
				if (SysKey_L || SysKey_R) {
					SysKey_L = false;
					SysKey_R = false;
					SysMenuCursor ^= 1;
					sound.PlaySoundNow(38, false);
				}
				// Below stage 20 the prompt asks to restart the stage. From 20 on it asks to open
				// the mid-save file. Both confirm through VariableReset(11).
				if (MissionIndex[SaveSlotIndex] < 20) {
					DrawBoxBg_3(3, 28, 27, 71);
					g.setColor(0xfff7e7);
					DrawStr(0, 65, 38, "重新开始这关");
					DrawStr(0, 65, 55, "卡吗？（取消");
					DrawStr(0, 65, 72, "中途保存文档）");
				} else {
					DrawBoxBg_3(3, 43, 27, 51);
					g.setColor(0xfff7e7);
					DrawStr(0, 65, 50, "打开中途保存");
					DrawStr(0, 65, 67, "文档吗？");

				}

				ChoiceInfo_1(25, 92, SysMenuCursor);

				if (SysKey_OK) {
					SysKey_OK = false;
					sound.PlaySoundNow(3, false);
					if (SysMenuCursor == 0) {
						VariableReset(11);
						Keypress_SOFT1 = false;
						SysState = 0;
						SysMenuCursor = 0;
						SysMenuAniCount = 0;
					} else {
						SysState = 0;
						SysMenuCursor = 4;
						if (!MissionView) {
							SysMenuCursor--;
						}

					}

				} else if (SysKey_CLEAR) {
					SysKey_CLEAR = false;
					SysState = 0;
					SysMenuCursor = 4;
					if (!MissionView) {
						SysMenuCursor--;
					}
				}
				break;

			case 5:
				// 游戏帮助
				if (SysKey_L) {
					SysKey_L = false;
					// Help has 11 pages, 0 to 10, and paging wraps at both ends. Clearing
					// infoHelp_1 and HelpLine makes the new page load from its first line.
					SysMenuAniCount--;
					if (SysMenuAniCount < 0) {
						SysMenuAniCount = 10;
					}
					infoHelp_1 = null;
					HelpLine = 0;
					sound.PlaySoundNow(38, false);
				} else if (SysKey_R) {
					SysKey_R = false;
					SysMenuAniCount++;
					if (SysMenuAniCount > 10) {
						SysMenuAniCount = 0;
					}
					infoHelp_1 = null;
					HelpLine = 0;
					sound.PlaySoundNow(38, false);
				}

				PopUpBg_0(-24, -7, 175, 169, 1);
				DrawHelpText(-20, SysMenuAniCount);
				g.setColor(0);
				DrawStr(0, 64, 142, new StringBuffer().append(
						SysMenuAniCount + 1).append(" / 11").toString());
				DrawImage(125, 144, 713); // 하 화살표

				if (SysKey_CLEAR) {
					SysKey_CLEAR = false;
					HelpLine = 0;
					infoHelp_0 = null;
					infoHelp_1 = null;
					SysState = 0;
					SysMenuCursor = 5;
					SysMenuAniCount = 0;
					if (!MissionView) {
						SysMenuCursor--;
					}

				}

				break;

			case 6:
				// 환경설정
				DrawBoxBg_3(16, 13, 2, 123);
				Render_GameOption();
				DrawImage(85, 134, 713); // 하 화살표
				if (SysKey_CLEAR) {
					SysKey_CLEAR = false;

					// Leaving the options screen always writes settings through SAVE_RMS(0).
					SAVE_RMS(0);
					OptionCount = 0;
					SysState = 0;
					SysMenuCursor = 6;
					if (!MissionView) {
						SysMenuCursor--;
					}

				}
				break;

			case 7:
				// 回主菜单
				if (SysKey_L || SysKey_R) {
					SysKey_L = false;
					SysKey_R = false;
					SysMenuCursor ^= 1;
					sound.PlaySoundNow(38, false);
				}
				DrawBoxBg_3(3, 43, 27, 51);
				g.setColor(0xfff7e7);
				DrawStr(0, 65, 50, "回到主菜");
				DrawStr(0, 65, 69, "单吗？");
				ChoiceInfo_1(25, 93, SysMenuCursor);
				if (SysKey_OK) {
					SysKey_OK = false;
					if (SysMenuCursor == 0) {

						Keypress_SOFT1 = false;
						SysState = 0;
						// Mission talk state is reset before INIT_MAINMENU so the next game starts
						// without leftover counters.
						MissionTalking = true;
						M_AniCount_1 = 0;
						M_AniCount_2 = 0;
						M_AniCount_3 = 0;
						M_TalkCount = 0;
						SysMenuAniCount = 0;
						SysMenuCursor = 0;
						MissionView = false;

						INIT_MAINMENU();
					} else {
						SysState = 0;
						SysMenuCursor = 7;
						if (!MissionView) {
							SysMenuCursor--;
						}

					}

				}

				else if (SysKey_CLEAR) {
					SysKey_CLEAR = false;
					SysState = 0;
					SysMenuCursor = 7;
					if (!MissionView) {
						SysMenuCursor--;
					}

				}
				break;
			}
		}

	}

	public void DrawTileOutSide(int Select) {
		int T_Xpos, T_Ypos;
		switch (Select) {
		case 0:
			DrawOutSide(Select, MapTile_6);
			if (PlayerNowPos == 1) {
				// Posts stand in tile rows 7, 10 and 13. The -100 offset matches DrawOutSide, so
				// tile (5,5) lands on M_XPos, M_YPos.
				for (int I = 0; I < 3; I++) {
					T_Xpos = (M_XPos - 20);

					T_Ypos = ((I * 3 + 7) * 20 - 100) + M_YPos;
					ObjectImage(T_Xpos, T_Ypos, 1132);

					// The right-hand posts sit 140 px past the origin, which is tile column 12.
					T_Xpos = (M_XPos + 140);
					ObjectImage(T_Xpos, T_Ypos, 1132);
				}

			}
			break;
		case 1:
			DrawOutSide(Select, MapTile_7);
			if (PlayerNowPos == 1) {
				for (int I = 0; I < 3; I++) {
					T_Xpos = (M_XPos - 20);
					T_Ypos = ((I * 3 + 7) * 20 - 100) + M_YPos;
					ObjectImage(T_Xpos, T_Ypos, 1132);

					// Here the right-hand posts are 280 px past the origin, tile column 19.
					T_Xpos = (M_XPos + 280);
					ObjectImage(T_Xpos, T_Ypos, 1132);
				}

			}
			break;
		}
	}

	public void DrawOutSide(int Select, byte[][] T_MapTile) {
		int T_Xpos, T_Ypos;
		// Map 0 is 17 tiles wide and map 1 is 24. Both are 18 rows high.
		final int T_MAX = (Select * 7) + 17, T_MAX2 = 18;

		for (int Y = 0; Y < T_MAX2; Y++) {
			for (int X = 0; X < T_MAX; X++) {
				// Tile value 0 is empty and is never drawn. Other values map to image 1100 +
				// value.
				if (T_MapTile[Y][X] == 0)
					continue;

				T_Xpos = ((X * 20) - 100) + M_XPos;
				T_Ypos = ((Y * 20) - 100) + M_YPos;
				// Tiles are 20 px, so a tile that starts up to 19 px off the top or left edge is
				// still partly visible.
				if (T_Xpos > -20 && T_Xpos < (WIDTH) && T_Ypos > -20
						&& T_Ypos < (HEIGHT)) {
					ObjectImage(T_Xpos, T_Ypos, T_MapTile[Y][X] + 1100);
				}

			}
		}
	}

	public void FarmTile(int W, int H) {
		// FoodFarmCheck runs before the visibility test, so it is called even for tiles that are
		// not drawn.
		int T_ImgNum = FoodFarmCheck(W, H);
		// Only drawn when PlayerNowPos is 0 and the tile is near the screen.
		if (PlayerNowPos != 0 || W * 21 + M_XPos < -20
				|| W * 21 + M_XPos > WIDTH + 20 || H * 21 + M_YPos < -20
				|| H * 21 + M_YPos > HEIGHT + 20) {
			return;
		}

		ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos, 1104);
		if (PlayWaitCount[W][H] > 0) {
			// The wait countdown pauses while the system menu is open. While it runs, only the
			// overlay is shown.
			if (!Keypress_SOFT1)
				PlayWaitCount[W][H]--;
			ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos, 1133);
			ObjectImage(W * 20 + M_XPos + 2, H * 20 + M_YPos + 2, 629);
			return;
		}

		if (F_OBJECT[W][H].FG_STATE == 0)
			// 식물 없음
			if (F_OBJECT[W][H].FG_FOODOK) {
				// 식물이 정상적으로 자라고 있는 경우(이상상태가 아님)
				ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos, 1134 + T_ImgNum);
				if (F_OBJECT[W][H].FG_DIECOUNT == 0) {
					// 식물이 기본 성장상태인 경우
					if (F_OBJECT[W][H].FG_FOODGROW == 0) {
						ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos, 161 - 2);

						// 식물이 열매 맺힌 상태
					} else if (F_OBJECT[W][H].FG_FOODGROW == 6) {
						// 열매 익는 중
						if (F_OBJECT[W][H].FG_HOURCOUNT != 0) {
							// Crop image is 160 + kind * 10 + growth; e.g. kind 2 at growth 3
							// gives 183. At growth 6 a nonzero FG_HOURCOUNT animates ripening.
							FruitAni(W * 20 + M_XPos, H * 20 + M_YPos,
									F_OBJECT[W][H].FG_HOURCOUNT,
									(((160) + (F_OBJECT[W][H].FG_FOODKIND * 10)) + F_OBJECT[W][H].FG_FOODGROW));
							// 열매 다익음
						} else {
							ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos + 6,
									45);
							// 상호작용시에는 보여주지 않도록
							if (SECTION_1 != 6 || CX_Index != W
									|| CY_Index != H) {
								ObjectImage(
										W * 20 + M_XPos,
										H * 20 + ALLFRAME_0 + M_YPos,
										(((160) + (F_OBJECT[W][H].FG_FOODKIND * 10)) + F_OBJECT[W][H].FG_FOODGROW));
							}
						}
					} else {
						ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
								(((160) + (F_OBJECT[W][H].FG_FOODKIND * 10)) + F_OBJECT[W][H].FG_FOODGROW));
					}

					if (F_OBJECT[W][H].FG_WARNING == 1) {
						ObjectImage(W * 20 + 7 + M_XPos - ALLFRAME_1, H * 20
								- 12 + (ALLFRAME_1 * 3) + M_YPos, ALLFRAME_1
								+ 46);
					}
					// 벌레
					else if (F_OBJECT[W][H].FG_WARNING == 2)
						ObjectImage(W * 20 + 7 + M_XPos - ALLFRAME_1 * 2, H
								* 20 - 17 + (ALLFRAME_1 * 2) + M_YPos,
								ALLFRAME_1 + 48);
				} else {
					// FG_DIECOUNT 5 or 6 draws image 42, 3 or 4 draws 43, and other nonzero values
					// draw 44.
					if (F_OBJECT[W][H].FG_DIECOUNT != 5
							&& F_OBJECT[W][H].FG_DIECOUNT != 6) {
						if (F_OBJECT[W][H].FG_DIECOUNT == 3
								|| F_OBJECT[W][H].FG_DIECOUNT == 4) {
							ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
									43);
						} else {
							// 상호작용시에는 보여주지 않도록
							if (SECTION_1 != 6 || CX_Index != W
									|| CY_Index != H) {
								ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
										44);
							}
						}
					} else {
						ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
								42);
					}

				}
			} else {
				// 상태가 정상적이지 않은 경우
				ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos, 1133);
			}
		else {
			// 잡초인 경우
			switch (SECTION_1) {
			case 0:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
						109 + F_OBJECT[W][H].FG_STATE);
				// Dragon rolls happen only with item 34 held, mission 6 or later, and no dragon
				// shown.
				if (PlayerItem[34] > 0 && MissionIndex[SaveSlotIndex] >= 6
						&& !DragonCheck) {
					if (Rand(0, 50) == 0) {
						DragonViewCount1++;
						// After 50 hits, DragonViewCount2 steps 90, 80 … 0 and then back to 90.
						if (DragonViewCount1 >= 50) {
							DragonViewCount1 = 0;
							if (DragonViewCount2 <= 0) {
								DragonViewCount2 = 90;
							} else {
								DragonViewCount2 -= 10;
							}
							// If the ratio roll fails, the dragon appears at this weed tile. The
							// count goes to 100 so the next step starts again at 90.
							if (!RandRatio(DragonViewCount2)) {
								DragonViewCount2 = 100;

								DragonCheck = true;
								Dragon_X = (byte) W;
								Dragon_Y = (byte) H;
								// For a tile off the left edge, the dragon starts a further 30 px
								// left.
								if (W * 20 + M_XPos < 0) {
									DragonXpos = (W * 20 + M_XPos - 30);
								} else {
									DragonXpos = 0;
								}
							}
						}
					}
				}
				break;
			case 1:

				// The weed is hidden on the cursor tile while the held tool matches.
				if (CX_Index != W || CY_Index != H || !ToolMatchCheck) {
					ObjectImage(W * 20 + M_XPos, H * 20 + M_YPos,
							109 + F_OBJECT[W][H].FG_STATE);
				}
				break;
			}
		}
	}
}
