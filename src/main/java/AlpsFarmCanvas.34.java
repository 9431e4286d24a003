import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	static byte ALLFRAME_0;
	static byte ALLFRAME_1;
	/* Talk Variable */
	byte TEXTANI = 0;
	/* 게임시간 변수 */
	byte Game_Hour1;
	boolean TIMESTOP = false;
	/* Drawing Key Variable */
	boolean Keypress = false;						// 키입력상태
	boolean KeyLong_OK;
	boolean Keypress_SOFT1 = false;
	boolean SysCloseCheck = false;
	int M_AniCount_1 = 0;			// 주요이벤트관련 Count 전용변수
	int ANICOUNT_2 = 0;
	/* 현재 cursor의 위치 index */
	byte CX_Index = 0;
	byte CY_Index = 0;
	/* Cursor Info Variable */
	int C_XPos = 0;
	int C_YPos = 0;
	/* Menu Count Variable */
	byte CURSORPOS = 0;
	/* Player Variable */
	byte SeedListIndex = 0;
	int[] PlayerSeed;
	int GetItemCount = 0;
	boolean GetItemCheck = false;
	boolean GetItemView = false;
	byte[] GetItemList;
	byte[] ViewList;
	boolean MissionTalking = false;
	byte PlayerTool = 0;
	byte PlayerNowPos = 0;			// player의 현재 위치설정변수
	byte SECTION_1 = 0;

	// 그림 그리기
	Graphics g;

	// 기타 사운드
	Sound sound = new Sound(this);

	/*****************************
	 * 유져 전용 영역
	 *****************************/
	// 미션 관련
	byte[] MissionIndex;
	boolean[][] MISSION;				//  [주요이벤트관련 미션 Check Variable]
	byte SaveSlotIndex = 0;

	// Player Info
	int PlayerFruit[];

	// Object List
	FARMOBJECTBONE[][] F_OBJECT;
	ANIMALOBJECTBONE[][] A_OBJECT;

	// TOOL 관련 변수
	byte[] ToolStep;
	byte[] ToolHP;

	// 도구Step 에 따른 값 : [0~4][Step][0:공구HP, 1:1회 사용량]
	byte[][][] UserTool;

	/**
	 * Runs every frame: draws the cursor and also steps the running tool action chosen by
	 * SECTION_1. An action ends by setting SECTION_1 to 0 and clearing SysCloseCheck.
	 */
	public void CursorRender() {
		switch (PlayerNowPos) {
			case 0:
				switch (SECTION_1) {
					case 1:
						if (!Keypress_SOFT1) {
							ANICOUNT_2++;
							if (PlayerTool == 4) {
								ObjectImage(C_XPos, C_YPos - 20 + (ALLFRAME_1 * 2), 33);
								if (ANICOUNT_2 == 1 || ANICOUNT_2 == 3) {
									ObjectImage(C_XPos + 2, C_YPos + 2, 629);
								}
								if (ANICOUNT_2 == 3) {
									ANICOUNT_2 = 0;
									SECTION_1 = 0;
									SysCloseCheck = false;
								}
							} else {	// 기타 다른 기구들은 에니 1,2하고 바로 캔슬.
								ToolAni(C_XPos, C_YPos, PlayerTool);

								if (ANICOUNT_2 == 2) {
									TileStateCheck();
								} else if (ANICOUNT_2 == 3) {
									ANICOUNT_2 = 0;
									SECTION_1 = 0;
									SysCloseCheck = false;

									if (GetItemCheck && !GetItemView) {
										if (ViewList != null) {
											GetItemView = true;
											GetItemCount = 0;
											if (GetItemList != null) {
												GetItemList = null;
											}

											// ViewList is cleared just below, so its items are
											// copied here for the pickup display.
											GetItemList = new byte[ViewList.length];
											for (int i = 0; i < ViewList.length; i++) {
												GetItemList[i] = ViewList[i];
											}
										}
									}

									ViewList = null;
									GetItemCheck = false;

									if (!MISSION[1][0]) {
										Keypress = false;
										if (M_AniCount_1 == 25) {
											M_AniCount_1++;
											MissionTalking = true;
											TEXTANI = 5;
											KEYRESET();
										} else if (M_AniCount_1 == 27 && F_OBJECT[CX_Index][CY_Index].FG_STATE == 0) {
											M_AniCount_1++;
											MissionTalking = true;
											TEXTANI = 5;
											KEYRESET();
										} else if (M_AniCount_1 == 29) {
											if (F_OBJECT[1][4].FG_STATE == 0 && F_OBJECT[2][4].FG_STATE == 0 && F_OBJECT[3][4].FG_STATE == 0 && F_OBJECT[4][4].FG_STATE == 0) {
												M_AniCount_1++;
												MissionTalking = true;
												TimePass_1(18);
												KEYRESET();
											}
										} else if (M_AniCount_1 == 33) {
											// Any tile in the 7x9 grid with FG_STATE not 0 returns
											// from the whole method, so the mission step waits and
											// DrawGoldDragon is skipped for that frame.
											for (int W = 0; W < 7; W++) {
												for (int H = 0; H < 9; H++) {
													if (F_OBJECT[W][H].FG_STATE != 0) {
														return;

													}

												}

											}
											M_AniCount_1++;
											MissionTalking = true;
											TimePass_1(18);
											KEYRESET();
										}

									}

								}
							}
						} else {
							// While soft key 1 is held the animation stays paused and nothing more
							// is drawn this frame.
							return;
						}
						break;
					case 2:
					case 0:
						// Indexed by PlayerTool, so PlayerTool must stay between 0 and 4.
						byte[] T_ImgIndex = {10, 14, 17, 20, 33};

						ObjectImage(C_XPos - 1, C_YPos - 1, (ALLFRAME_0 + 715));
						// The tile is dying, so only the dragon is drawn. Returning here keeps it
						// from being drawn a second time at the end.
						if (F_OBJECT[CX_Index][CY_Index].FG_DIECOUNT != 0) {
							// 풀이 죽는 도중이므로 황금용만 출력
							DrawGoldDragon();
							return;
						}

						if (F_OBJECT[CX_Index][CY_Index].FG_STATE == 0) {
							if (!MISSION[2][1] && M_AniCount_1 == 41) {	// 미션중	
								ObjectImage(C_XPos, C_YPos - 25 + (ALLFRAME_1 * 2), T_ImgIndex[PlayerTool]);	// 기구출력
								return;
							}

							if (F_OBJECT[CX_Index][CY_Index].FG_FOODOK) {	// 이 타일에 씨앗이 떨어진 경우							
								if (F_OBJECT[CX_Index][CY_Index].FG_FOODGROW == 6) {
									ObjectImage(C_XPos + 15, C_YPos - 10 + ALLFRAME_1, 33);
								} else {
									ObjectImage(C_XPos + 36 + (ALLFRAME_1 * 2), C_YPos + 12 + ALLFRAME_1, (297 + ALLFRAME_1));
									ObjectImage(C_XPos + 20, C_YPos - 20 - (ALLFRAME_1 * 2), (350 + (ToolStep[4] * 3)));

									WaterGauge(C_XPos, C_YPos + 10);
								}
							} else {
								DrawToolKind(T_ImgIndex[PlayerTool]);	// 기구출력
							}

						} else {
							DrawToolKind(T_ImgIndex[PlayerTool]);	// 기구출력
						}
						break;

					case 3:
						if (!Keypress_SOFT1) {
							ANICOUNT_2++;
							ToolAni(C_XPos, C_YPos, 4);					// 도구 에니
							if (ANICOUNT_2 == 8) {
								ANICOUNT_2 = 0;
								SECTION_1 = 0;
								SysCloseCheck = false;

								// ViewList must be set and CURSORPOS must be inside it, because
								// ViewList is set to null further down.
								SeedListIndex = ViewList[CURSORPOS];

								VariablePlus(PlayerSeed, ViewList[CURSORPOS], -1);

								F_OBJECT[CX_Index][CY_Index].FG_FOODKIND = ViewList[CURSORPOS];	// 풀 종류번호
								F_OBJECT[CX_Index][CY_Index].FG_FOODGROW = 0;	// 풀 성장(seed)
								F_OBJECT[CX_Index][CY_Index].FG_GROWCOUNT = 0;	// 풀 카운트
								F_OBJECT[CX_Index][CY_Index].FG_WARNING = 0;

								// 물 수치 정하기 > 초기값(100)
								F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT = 100;

								F_OBJECT[CX_Index][CY_Index].FG_FOODOK = true;	// 씨뿌린 타일() > 풀을 길러낸다.						
								F_OBJECT[CX_Index][CY_Index].FG_MINUTECOUNT = 0;
								F_OBJECT[CX_Index][CY_Index].FG_HOURCOUNT = 0;
								F_OBJECT[CX_Index][CY_Index].FG_DAYCOUNT = 1;
								F_OBJECT[CX_Index][CY_Index].FG_SUPERITEM = 0;

								ViewList = null;

								// 미션중이라면...
								if (!MISSION[2][1]) {
									if (M_AniCount_1 == 44 && PlayerSeed[0] == 0) {	// 씨앗을 다 심을 경우
										M_AniCount_1++;
										MissionTalking = true;
									}

									// During this mission a new seed starts at 90 water instead of
									// 100, so the watering step can later reach exactly 100.
									F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT = 90;
								}
							}
						} else {
							return;
						}
						break;

					case 4:
						// If ANICOUNT_2 is 0 this action waits and draws nothing.
						if (ANICOUNT_2 != 0) {
							if (!Keypress_SOFT1) {
								ANICOUNT_2++;
								ToolAni(C_XPos, C_YPos, 7);
								if (ANICOUNT_2 == 5) {
									TileReset(CX_Index, CY_Index);
									PlayerState(0, 0, 0, 1);

									// Mission checks run only while this save slot's mission index
									// is below 20.
									if (MissionIndex[SaveSlotIndex] < 20 && !MISSION[2][1]) {
										if (M_AniCount_1 == 51) {
											boolean T_Check = true;
											for (int i = 1; i < 5; i++) {
												if (F_OBJECT[i][5].FG_DIECOUNT != 0) {
													T_Check = false;
												}

											}

											if (T_Check) {
												M_AniCount_1++;
												MissionTalking = true;
											}

										}

									}

									SECTION_1 = 0;
									ANICOUNT_2 = 0;

									if (MISSION[2][1]) {
										TIMESTOP = false;
									}

									SysCloseCheck = false;

									KEYRESET();
								}

							} else {
								return;
							}
						}
						break;
					case 5:	// 물주기...

						ToolAni(C_XPos, C_YPos, 5);

						// 19시 이전에만 해당타일에 물이 채워진다
						if (Game_Hour1 < 19) {
							if (F_OBJECT[CX_Index][CY_Index].FG_FOODGROW != 6) {
								F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT += UserTool[4][ToolStep[4]][1];
							}

							if (F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT > 500) {	// 최대값 설정
								F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT = 500;
							}

						}

						F_OBJECT[CX_Index][CY_Index].FG_WATERSTATE += 2;

						// Distance from the ideal 100. Any value from 70 to 130 clears the
						// warning, for example 120 gives 20, but 140 gives 40 and keeps it.
						int T_Point = Math.abs(F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT - 100);
						if (T_Point >= 0 && T_Point <= 30) {
							F_OBJECT[CX_Index][CY_Index].FG_WARNING = 0;	// 적당수치의 물이 형성되었다			
						}

						// Each frame the key is held uses one dose. For example, HP 3 with a dose
						// of 5 gives -2, which is clamped to 0.
						ToolHP[4] -= UserTool[4][ToolStep[4]][1];	// 기구의 HP감소			
						if (ToolHP[4] < 0) {
							ToolHP[4] = 0;
						}


						// 에니메이션 종료 조건
						// case1) 기구 hp 소진 or 키를 떼었을 경우
						// case2) 풀이 죽는 도중 or 다자란 경우
						if (ToolHP[4] == 0 || !KeyLong_OK) {
							ANICOUNT_2 = 0;
							SECTION_1 = 0;
							SysCloseCheck = false;

							sound.StopSound();
							KEYRESET();
						} else if (F_OBJECT[CX_Index][CY_Index].FG_DIECOUNT != 0 || F_OBJECT[CX_Index][CY_Index].FG_FOODGROW == 6) {
							ANICOUNT_2 = 0;
							SECTION_1 = 0;
							SysCloseCheck = false;

							sound.StopSound();
							KEYRESET();
						}

						// 미션 중이며 해당타일의 물이 100인 경우
						if (!MISSION[2][1] && F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT == 100) {
							ANICOUNT_2 = 0;
							SECTION_1 = 0;
							SysCloseCheck = false;

							KEYRESET();

							M_AniCount_1++;
							MissionTalking = true;
						}
						break;

					case 6:	// 풀 회수
						if (!Keypress_SOFT1) {
							ANICOUNT_2++;
							ToolAni(C_XPos, C_YPos, 6);
							if (ANICOUNT_2 == 6) {
								ANICOUNT_2 = 0;
								SECTION_1 = 0;
								SysCloseCheck = false;

								// 증가값 +[종류번호][물상태를 먹이수치에 적용]				
								VariablePlus(PlayerFruit, F_OBJECT[CX_Index][CY_Index].FG_FOODKIND, F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT);

								M_VariablePlus(0, F_OBJECT[CX_Index][CY_Index].FG_FOODKIND);
								if ((MissionIndex[SaveSlotIndex] < 20 && !MISSION[2][1])) {
									// 미션중의 경우, 미션완료 Check
									if (PlayerFruit[0] == 4) {
										M_AniCount_1++;
										MissionTalking = true;
									}
								}
								TileReset(CX_Index, CY_Index);	//타일 초기화
								KEYRESET();
							}
						} else {
							return;
						}
						break;

				}

				DrawGoldDragon();
				break;
			case 1:
				ObjectImage(C_XPos - 20 - ALLFRAME_1, C_YPos - 20 - ALLFRAME_1, (743 + ALLFRAME_1));

				if (A_OBJECT[CX_Index][CY_Index].AG_STATE > 0) {
					// AG_STATE 1 maps to image 905, and each higher state uses the next image.
					ObjectImage(C_XPos - 16, C_YPos + 13, ((905 + A_OBJECT[CX_Index][CY_Index].AG_STATE) - 1));
				}

				break;
		}

	}

	public void DrawToolKind(int T_Index) {
		// Tools 0 to 3 with no HP left draw image 24 + 2 × tool (tool 2 gives 28). Tool 0 is drawn
		// mirrored.
		if (PlayerTool < 4) {
			if (ToolHP[PlayerTool] == 0) {
				if (PlayerTool == 0) {
					ObjectImageREV(C_XPos, C_YPos - 25, (24 + (PlayerTool * 2)));	// 기구출력 (방향이 반대)
				} else {
					ObjectImage(C_XPos, C_YPos - 25, (24 + (PlayerTool * 2)));	// 기구출력 [X]								
				}

			} else {
				if (PlayerTool == 0) {
					ObjectImageREV(C_XPos, C_YPos - 25 + (ALLFRAME_1 * 2), T_Index);
				} else {
					ObjectImage(C_XPos, C_YPos - 25 + (ALLFRAME_1 * 2), T_Index);	// 그외 기구출력
				}
			}
		} else {
			// Tool 4 is drawn 5 pixels lower than the others.
			if (PlayerTool == 4) {
				ObjectImage(C_XPos, C_YPos - 20 + (ALLFRAME_1 * 2), T_Index);
			} else {
				ObjectImage(C_XPos, C_YPos - 25 + (ALLFRAME_1 * 2), T_Index);	// 그외 기구출력
			}
		}

	}

	// For 과일 Ani Count
	public void FruitAni(int Xpos, int Ypos, int T_AniCount, int FruitKind) {
		// Frames 9 and above show the fruit lifted with image 298. Frames 8 and below show base
		// image 45.
		if (T_AniCount >= 9) {
			ObjectImage(Xpos + 4, Ypos + 15, 298);
			ObjectImage(Xpos, Ypos - 15, FruitKind);
		}
		if (T_AniCount <= 8) {
			ObjectImage(Xpos, Ypos + 6, 45);
		}
		if (T_AniCount == 8) {
			ObjectImage(Xpos - 9, Ypos, 36);
		} else if (T_AniCount == 7) {
			ObjectImage(Xpos - 15, Ypos, 37);
		} else if (T_AniCount == 6) {
			ObjectImage(Xpos - 3, Ypos + 6, 38);
		}

		if (T_AniCount == 8 || T_AniCount == 6 || T_AniCount == 4 || (T_AniCount <= 3 && T_AniCount >= 0)) {
			ObjectImage(Xpos, Ypos, FruitKind);
		} else if (T_AniCount == 7) {
			ObjectImage(Xpos, Ypos - 5, FruitKind);
		} else if (T_AniCount == 5) {
			ObjectImage(Xpos, Ypos - 3, FruitKind);
		}

		if (T_AniCount == 10) {
			ObjectImage(Xpos - 12, Ypos - 12, 39);
		} else if (T_AniCount == 8) {
			ObjectImage(Xpos - 3, Ypos - 20, 40);
		}

	}

	public void WaterGauge(int Xpos, int Ypos) {
		g.setColor(0, 0, 0);
		g.drawRect((Xpos + 63), (Ypos - 31), 5, 25);

		g.setColor(255, 255, 255);
		g.fillRect((Xpos + 64), (Ypos - 30), 4, 24);

		g.setColor(7, 251, 248);

		// The fill height is current HP scaled to the 24-pixel gauge by the step's capacity. For
		// example, 30 of 60 gives 12 pixels, filling up from the bottom.
		int T_Gauge = (ToolHP[4] * 24) / UserTool[4][ToolStep[4]][0];
		g.fillRect((Xpos + 64), (Ypos - 6 - T_Gauge), 4, T_Gauge);

	}

}
