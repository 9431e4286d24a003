import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	static int WIDTH;
	static int HEIGHT;

	static byte KEYINFO;
	boolean Keypress;
	static byte ALLFRAME_0;

	public void DrawMission_5() {
		sound.PlaySound(30, true);
		// Odd steps show a mission info panel while M_AniCount_3 is nonzero; even steps run
		// dialogue.
		if (M_AniCount_3 != 0) {
			if (!Keypress_SOFT1) {
				if (M_AniCount_1 == 1) {
					MissionInfo(54, false);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 3) {
					MissionInfo(55, false);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 5) {
					MissionInfo(44, false);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 7) {
					MissionInfo(45, false);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 9) {
					MissionInfo(46, true);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 10) {
					MissionInfo(47, true);
					if (M_AniCount_3 == 0) {
						M_AniCount_1++;
					}
				} else if (M_AniCount_1 == 12) {
					// M_AniCount_3 drops only on frames where ALLFRAME_0 is 0, so a count of 5
					// needs five such frames.
					if (ALLFRAME_0 == 0) {
						DrawRect(-46, 192, 45, 12, 255, 0, 0);
						M_AniCount_3--;
					}
					if (M_AniCount_3 == 0) {
						M_AniCount_1++;
					}
				} else if (M_AniCount_1 == 14) {
					MissionInfo(57, true);
					if (M_AniCount_3 == 0) {
						// Moving on to step 15 here ensures the fruit is granted only once.
						M_AniCount_1++;
						MissionTalking = false;
						PlayerFruit[0] = 10;
						PlayerFruit[2] = 10;
						PlayerFruit[11] = 10;
					}
				} else if (M_AniCount_1 == 15) {
					MissionInfo(57, true);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 17) {
					MissionInfo(58, true);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 19) {
					MissionInfo(59, true);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				} else if (M_AniCount_1 == 21) {
					MissionInfo(60, true);
					if (M_AniCount_3 == 0) {
						MissionTalking = false;
					}
				}
				if (!MissionTalking) {
					sound.StopSound();
				}
				// Keys are cleared when the panel closes, so the press that closed it does not
				// also advance the dialogue.
				if (M_AniCount_3 == 0) {
					KEYRESET();
				}
			}
		} else {
			// Step 2 advances TEXTANI on its first three frames and then waits for OK before
			// setting it to 5.
			if (M_AniCount_1 == 2 && TEXTANI < 5) {
				if (TEXTANI < 3) {
					TEXTANI++;
					KEYRESET();
				} else {
					if (OK_CHECK()) {
						TEXTANI = 5;
						KEYRESET();
					}
				}
			} else {
				if (M_AniCount_1 != 2) {
					DrawMenuImage();
				}
				if (M_AniCount_1 == 0 || M_AniCount_1 == 2 || M_AniCount_1 == 4 || M_AniCount_1 == 6 || M_AniCount_1 == 8
						|| M_AniCount_1 == 11 || M_AniCount_1 == 13 || M_AniCount_1 == 16 || M_AniCount_1 == 18
						|| M_AniCount_1 == 20 || M_AniCount_1 == 22) {

					if (M_AniCount_1 >= 7 && M_AniCount_1 <= 17) {
						if (M_AniCount_1 > 10) {
							DrawNPCText(2 - M_AniCount_2 % 2 * 2, 0, PublicString3[M_TalkCount * 2],
									PublicString3[M_TalkCount * 2 + 1]);
							DrawSkipImage();
						} else {
							// This table is indexed by M_AniCount_2 - 39, so it covers text
							// indices 39..65 only (27 entries); index 39 picks 11. Step 8 leaves
							// this branch on reaching 66, before it could index past the end.
							byte[] T_NPC = { 11, 0, 11, 0, 11, 2, 0, 11, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2,
									0, 2, 0 };
							int i = M_AniCount_2 - 39;
							DrawNPCText(T_NPC[i], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
							DrawSkipImage();
						}
					} else {
						DrawNPCText(M_AniCount_2 % 2 * 2, 0, PublicString3[M_TalkCount * 2],
								PublicString3[M_TalkCount * 2 + 1]);
						DrawSkipImage();
					}
					if (OK_CHECK()) {
						if (TalkCount()) {
							// Some text indices are skipped after certain lines, so M_AniCount_2
							// does not always count by one.
							if (M_AniCount_2 == 16) {
								M_AniCount_2 = 18;
							} else if (M_AniCount_2 == 20) {
								M_AniCount_2 = 22;
							} else if (M_AniCount_2 == 24) {
								M_AniCount_2 = 25;
							} else if (M_AniCount_2 == 26) {
								M_AniCount_2 = 28;
							} else if (M_AniCount_2 == 29) {
								M_AniCount_2 = 31;
							} else if (M_AniCount_2 == 32) {
								M_AniCount_2 = 33;
							} else if (M_AniCount_2 == 34) {
								M_AniCount_2 = 36;
							} else if (M_AniCount_2 == 38) {
								M_AniCount_2 = 39;
							} else if (M_AniCount_2 == 49) {
								M_AniCount_2 = 51;
							} else if (M_AniCount_2 == 65) {
								M_AniCount_2 = 66;
							} else if (M_AniCount_2 == 67) {
								M_AniCount_2 = 71;
							} else if (M_AniCount_2 == 77) {
								M_AniCount_2 = 78;
							} else if (M_AniCount_2 == 81) {
								M_AniCount_2 = 84;
							} else if (M_AniCount_2 == 87) {
								M_AniCount_2 = 91;
							} else if (M_AniCount_2 == 97) {
								M_AniCount_2 = 99;
							} else if (M_AniCount_2 == 104) {
								M_AniCount_2 = 108;
							} else if (M_AniCount_2 == 110) {
								M_AniCount_2 = 112;
							} else if (M_AniCount_2 == 116) {
								M_AniCount_2 = 119;
							} else if (M_AniCount_2 == 122) {
								M_AniCount_2 = 124;
							} else if (M_AniCount_2 == 126) {
								M_AniCount_2 = 130;
							} else if (M_AniCount_2 == 134) {
								M_AniCount_2 = 136;
							}
							// These text indices end a dialogue step: the next odd step opens and
							// M_AniCount_3 = 5 reopens the mission info panel.
							if (M_AniCount_2 == 22 || M_AniCount_2 == 25 || M_AniCount_2 == 33 || M_AniCount_2 == 39
									|| M_AniCount_2 == 66 || M_AniCount_2 == 78 || M_AniCount_2 == 84
									|| M_AniCount_2 == 99 || M_AniCount_2 == 119 || M_AniCount_2 == 130) {
								M_AniCount_1++;
								M_AniCount_3 = 5;
							}

							if (M_AniCount_2 == 99) {
								A_OBJECT[3][4].AG_SICK[0] = 1;
							}
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					} else if (CLEAR_CHECK()) {
						if (M_AniCount_1 <= 0) {
							SkipOperand(1, 22);
						} else if (M_AniCount_1 <= 2) {
							SkipOperand(3, 25);
						} else if (M_AniCount_1 <= 4) {
							SkipOperand(5, 33);
						} else if (M_AniCount_1 <= 6) {
							SkipOperand(7, 39);
						} else if (M_AniCount_1 <= 8) {
							SkipOperand(9, 66);
						} else if (M_AniCount_1 <= 11) {
							SkipOperand(12, 78);
						} else if (M_AniCount_1 <= 13) {
							SkipOperand(14, 84);
						} else if (M_AniCount_1 <= 16) {
							SkipOperand(17, 99);
							A_OBJECT[3][4].AG_SICK[0] = 1;
						} else if (M_AniCount_1 <= 18) {
							SkipOperand(19, 119);
						} else if (M_AniCount_1 <= 20) {
							SkipOperand(21, 130);
						} else if (M_AniCount_1 <= 22) {
							SkipOperand(0, 141);
							M_AniCount_3 = 0;
						}
					}
					if (M_AniCount_2 == 141) {
						TextLoading(NPCTEXT, M_AniCount_2);
						MISSION[4][1] = true;
						M_AniCount_1 = 0;
						TEXTANI = 0;
						SysCloseCheck = false;
						INIT_MISSIONANI();
						TimePass_1(6);
						KEYRESET();
					}

				}
			}
		}
	}

	public void DrawFestival() {
		sound.PlaySound(51, true);
		PlayerHouseBG();
		PC_Parameter();
		if (M_AniCount_1 < 11) {
			DrawMoveCharacter(56, 80, 0, 5);
			// The two walkers move 10 px left each frame: frame 0 is at 215, frame 10 is at 115.
			DrawMoveCharacter(43, 215 - M_AniCount_1 * 10, 15, 0);
			DrawMoveCharacter(69, 215 - M_AniCount_1 * 10, 1, 0);
		} else if (M_AniCount_1 < 14) {
			DrawMoveCharacter(56, 80, 0, 5);
			DrawMoveCharacter(43, 105, 15, 4);
			DrawMoveCharacter(69, 105, 1, 4);
		} else if (M_AniCount_1 < 26) {
			// From frame 14 all three move right 10 px per frame until frame 25.
			DrawMoveCharacter(56, (M_AniCount_1 - 14) * 10 + 80, 0, 1);
			DrawMoveCharacter(43, (M_AniCount_1 - 14) * 10 + 105, 15, 1);
			DrawMoveCharacter(69, (M_AniCount_1 - 14) * 10 + 105, 1, 1);
		}
		HouseOutSide();
		// Frame 13 holds until OK; every other frame advances on its own.
		if (M_AniCount_1 == 13) {
			DrawNPCText(15, 0, PublicString4[0], PublicString4[1]);
			if (OK_CHECK()) {
				M_AniCount_1++;
			}
		} else {
			if (M_AniCount_1 == 0) {
				SysCloseCheck = true;
				NPCTEXT_1 = null;
				NPCTEXTLOAD_1(7, "FestivalText");
				TextLoading_1(NPCTEXT_1, 0);
			}
			M_AniCount_1++;
			// Keys are cleared on arriving at 13, so a held key does not dismiss the text at once.
			if (M_AniCount_1 == 13) {
				KEYRESET();
			}
			// Frame 27 ends the scene; the mission index chooses which festival setup follows.
			if (M_AniCount_1 >= 27) {
				M_AniCount_1 = 0;
				NPCTEXT_1 = null;
				switch (MissionIndex[SaveSlotIndex]) {
				case 8:
				case 16:
					PlayerNowPos = 4;
					INIT_GAMECANVAS();
					CURSORPOS = 2;
					VariableReset(7);
					FlyAniCount = 0;
					PublicInt = new int[40];
					if (MissionIndex[SaveSlotIndex] == 8) {
						FestivalCount[0] = 0;
						FestivalCount[1] = 10;
						FestivalCount[2] = 3;
						FestivalCount[7] = 2;
					} else {
						FestivalCount[0] = 0;
						FestivalCount[1] = 15;
						FestivalCount[2] = 3;
						FestivalCount[7] = 10;
					}
					break;
				case 10:
					IMAGE_NULL();
					PlayerNowPos = 4;
					INIT_GAMECANVAS();
					FestivalCount[7] = 4;
					CURSORPOS = 1;
					VariableReset(7);
					break;
				case 12:
				case 18:
					PlayerNowPos = 2;
					INIT_GAMECANVAS();
					CURSORPOS = 3;
					VariableReset(7);
					if (MissionIndex[SaveSlotIndex] == 12) {
						FestivalCount[0] = 4;
						FestivalCount[7] = 6;
					} else {
						FestivalCount[0] = 10;
						FestivalCount[7] = 12;
					}
					FestivalCount[1] = 0;
					break;
				case 14:
					PlayerNowPos = 4;
					INIT_GAMECANVAS();
					CURSORPOS = 0;
					VariableReset(7);
					VariableReset(10);
					int[] Bingo = ArrayShuffle(63);
					for (int i = 0; i < 30; i++) {
						if (i < 7) {
							// If Bingo holds each of 0..62 once, (v % 7, v % 9) reaches every cell
							// of the 7x9 grid exactly once, because 7 and 9 share no factor; 20
							// maps to [6][2]. Entries 0..29 get seeded, 30..62 get cleared.
							G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = (byte) Rand(11, 14);
						} else if (i < 14) {
							G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = (byte) Rand(21, 24);
						} else if (i < 21) {
							G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = (byte) Rand(31, 34);
						} else if (i < 30) {
							G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = (byte) Rand(41, 44);
						} else {
							G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = 0;
						}
						// HP is twice the last digit of the state, so state 23 gives HP 6.
						G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_HP = (byte) (G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE
								% 10 * 2);
					}
					for (int i = 30; i < 63; i++) {
						G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_STATE = 0;
						G_OBJECT[Bingo[i] % 7][Bingo[i] % 9].G_HP = 0;
					}
					FestivalCount[0] = 3;
					FestivalCount[1] = 0;
					FestivalCount[7] = 8;
					break;
				}
				KEYRESET();
			}
		}
	}

	/**
	 * Jumps to step NUM_0 and text NUM_1, resetting the line counters and arming the info panel
	 * for the new step.
	 */
	public void SkipOperand(int NUM_0, int NUM_1) {
		MaxLineNum = 0;
		M_TalkCount = 0;
		M_AniCount_1 = NUM_0;
		M_AniCount_2 = NUM_1;
		M_AniCount_3 = 5;
		TextLoading(NPCTEXT, M_AniCount_2);

	}

	public void DrawSkipImage() {
		DrawImage(157, 216, 2);
		DrawImage(ALLFRAME_0 + 170, 195, 711);
	}

	public void DrawMenuImage() {
		// The menu offset changes only when KEYINFO is not 1, no system close is open and the game
		// is not over.
		if (KEYINFO != 1 && !SysCloseCheck && GameOverState == 0) {
			if (GetItemView) {
				MenuImageYpos = 27;
			} else {
				MenuImageYpos = 0;
			}
		}
	}

	public void MissionAni_1_0() {
		PlayerVillageBG();
		if (M_AniCount_1 == 0) {
			DrawMoveCharacter(54, 43, 0, 5);
		} else if (M_AniCount_1 < 5) {
			DrawMoveCharacter(54, M_AniCount_1 * 10 + 43, 0, 1);
		} else if (M_AniCount_1 < 6) {
			DrawMoveCharacter(54, 83, 0, 5);
		} else if (M_AniCount_1 < 7) {
			DrawMoveCharacter(54, 83, 0, 6);
		} else if (M_AniCount_1 < 8) {
			DrawMoveCharacter(54, 83, 0, 7);
		} else if (M_AniCount_1 < 29) {
			DrawMoveCharacter(54, 83, 0, 5);
		} else if (M_AniCount_1 < 43) {
			DrawMoveCharacter(54, (M_AniCount_1 - 29) * 10 + 83, 0, 1);
		}
		if (M_AniCount_1 > 9) {
			if (M_AniCount_1 < 22) {
				DrawMoveCharacter(54, 230 - (M_AniCount_1 - 9) * 10, 2, 0);
			} else if (M_AniCount_1 < 28) {
				DrawMoveCharacter(54, 110, 2, 4);
			} else if (M_AniCount_1 < 29) {
				DrawMoveCharacter(54, 110, 2, 5);
			} else if (M_AniCount_1 < 42) {
				DrawMoveCharacter(54, (M_AniCount_1 - 29) * 10 + 110, 2, 1);
			}
		}
		if (M_AniCount_1 == 44) {
			GoingOutMenu();
		}
		if (!DrawSubTitle()) {
			sound.PlaySound(30, true);
			if (M_AniCount_3 != 0) {
				if (M_AniCount_1 == 25) {
					MissionInfo(0, false);
				} else if (M_AniCount_1 == 44) {
					MissionInfo(1, false);
				}
				if (M_AniCount_3 == 0) {
					KEYRESET();
				}
			} else {
				DrawMenuImage();
				if (M_AniCount_1 == 9 || M_AniCount_1 == 24 || M_AniCount_1 == 27) {
					DrawNPCText(M_AniCount_2 % 2 * 2, 0, PublicString3[M_TalkCount * 2],
							PublicString3[M_TalkCount * 2 + 1]);
					DrawSkipImage();
					if (OK_CHECK()) {
						if (TalkCount()) {
							if (M_AniCount_2 == 1 || M_AniCount_2 == 11) {
								M_AniCount_1++;
							} else if (M_AniCount_2 == 2) {
								M_AniCount_1++;
								M_AniCount_3 = 5;
							}

							if (M_AniCount_2 == 3) {
								M_AniCount_2 = 7;
							} else if (M_AniCount_2 == 11) {
								M_AniCount_2 = 12;
							}
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					} else if (CLEAR_CHECK()) {
						if (M_AniCount_1 <= 26) {
							SkipOperand(25, 7);
						} else if (M_AniCount_1 <= 27) {
							SkipOperand(44, 12);
						}
					}
				} else if (M_AniCount_1 < 44) {
					// The timeline advances only while SOFT1 is not held.
					if (!Keypress_SOFT1) {
						M_AniCount_1++;
						if (M_AniCount_1 == 1) {
							StageTextLoad(0);
						}
						if (M_AniCount_1 == 44) {
							M_AniCount_3 = 5;
						}
						// Keys are cleared on entering each dialogue or info step so a leftover
						// press does not skip it.
						if (M_AniCount_1 == 9 || M_AniCount_1 == 24 || M_AniCount_1 == 27 || M_AniCount_1 == 44) {
							KEYRESET();
						}
					}
				} else {
					// At the final step POUND finishes the mission; any other key except SOFT1
					// reopens the info panel.
					if (Keypress) {
						if (Keypress_SOFT1) {
							KEYRESET();
						} else {
							if (Keypress_POUND) {
								MISSION[0][0] = true;
								M_AniCount_1 = 0;
								GroundOpen = 0;
								// This centres a 320x380 layout; with WIDTH 240, (240 - 320) >> 1
								// is -40, so M_XPos is 46.
								M_XPos = ((WIDTH - 320) >> 1) + 86;
								M_YPos = ((HEIGHT - 380) >> 1) + 95;
								A_OBJECT[1][1].AG_STATE = 1;
								A_OBJECT[3][4].AG_STATE = 4;
								A_OBJECT[5][7].AG_STATE = 2;
								TimePass_1(1);
							} else {
								M_AniCount_3 = 5;
							}
							KEYRESET();
						}
					}
				}
			}
		}
	}
	
	public void MissionAni_1_1() {
		sound.PlaySound(30, true);
		DrawTileOutSide(0);
		for (int i = 0; i < 3; i++) {
			// Fence posts go at y offsets 40, 100 and 160 from M_YPos, on both sides of the pen.
			ObjectImage(M_XPos - 20, (i * 3 + 7) * 20 - 100 + M_YPos, 1132);
			ObjectImage(M_XPos + 140, (i * 3 + 7) * 20 - 100 + M_YPos, 1132);
		}
		DrawBGTile(7, 9, -10, -21, 5, 1100);
		AnimalHouse(M_XPos + 20, M_YPos + 20, 0);
		AnimalHouse(M_XPos + 60, M_YPos + 80, 4);
		AnimalHouse(M_XPos + 100, M_YPos + 140, 8);
		AnimalAni(1, 1, 0);
		AnimalAni(3, 4, 0);
		AnimalAni(5, 7, 0);
		PC_Parameter();
		CharacterMove_0();
		if (M_AniCount_3 != 0) {
			MissionInfo(2, false);
			if (M_AniCount_3 == 0) {
				KEYRESET();
			}
		} else {
			DrawMenuImage();
			if (M_AniCount_1 == 22) {
				DrawNPCText(2 - M_AniCount_2 % 2 * 2, 0, PublicString3[M_TalkCount * 2],
						PublicString3[M_TalkCount * 2 + 1]);
				DrawSkipImage();
				if (OK_CHECK()) {
					if (TalkCount()) {
						if (M_AniCount_2 == 19) {
							M_AniCount_1++;
						}
						if (M_AniCount_2 == 16) {
							M_AniCount_2 = 18;
						} else if (M_AniCount_2 == 19) {
							M_AniCount_2 = 21;
						}
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				} else if (CLEAR_CHECK()) {
					if (M_AniCount_1 <= 22) {
						SkipOperand(50, 21);
					}
				}
			} else if (M_AniCount_1 < 50) {
				if (!Keypress_SOFT1) {
					M_AniCount_1++;
					if (M_AniCount_1 == 50) {
						M_AniCount_3 = 5;
					}
					if (M_AniCount_1 == 22 || M_AniCount_1 == 50) {
						KEYRESET();
					}
				}
			} else {
				if (Keypress) {
					if (Keypress_SOFT1) {
						KEYRESET();
					} else {
						// Here STAR, not POUND, finishes the mission.
						if (Keypress_STAR) {
							MISSION[0][1] = true;
							M_AniCount_1 = 0;
							GroundOpen = 0;
							M_XPos = ((WIDTH - 320) >> 1) + 86;
							M_YPos = ((HEIGHT - 380) >> 1) + 95;
							TimePass_1(1);
						} else {
							M_AniCount_3 = 5;
						}
						KEYRESET();
					}
				}
			}
		}
	}

	Graphics g;
	Sound sound = new Sound(this);
	boolean MissionTalking = false;
	byte TEXTANI;

	boolean GetItemView;

	String[] PublicString3;

	String[] PublicString4;

	int M_AniCount_1;
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;

	boolean SysCloseCheck;
	byte PlayerNowPos;

	byte[] FestivalCount;

	byte[] MissionIndex;

	String[] NPCTEXT;

	boolean[][] MISSION;
	byte CURSORPOS; // cursor
	byte GroundOpen;
	int MenuImageYpos;
	int[] PlayerFruit;
	int[] PublicInt;
	ANIMALOBJECTBONE[][] A_OBJECT;

	String[] NPCTEXT_1;

	GROUNDOBJECTBONE[][] G_OBJECT;
	int M_XPos;
	int M_YPos;
	byte GameOverState;
	byte SaveSlotIndex;
	byte MaxLineNum;
	byte FlyAniCount;

	boolean Keypress_SOFT1;
	boolean Keypress_POUND;
	boolean Keypress_STAR;

	// Blacks out the bands above and below the play area
	public void T_Size() {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, WIDTH, 60);
		g.fillRect(0, 265, WIDTH, 55);
	}

}
