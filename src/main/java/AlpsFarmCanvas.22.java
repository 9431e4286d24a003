import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	String[] NPCTEXT;
	String[] PublicString3;
	Sound sound = new Sound(this);

	int M_AniCount_1;
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;

	boolean[][] MISSION;

	boolean Keypress_SOFT1;

	int StoryCount;

	public void MissionAni_19_1() {

		sound.PlaySound(30, true);

		VillagePlace_2_BG(false);
		PC_Parameter();

		if (M_AniCount_1 > 55) {
			if (M_AniCount_1 < 73)
				DrawMoveCharacter(56 + (10 * (M_AniCount_1 - 55)) - 170, 42, 28,
						3);
			else if (M_AniCount_1 < 105)
				DrawMoveCharacter(56, 42, 28, 5);
			else if (M_AniCount_1 < 147)
				DrawMoveCharacter(56, 42, 28, 6);
			else
				DrawMoveCharacter(56, 42, 28, 5);
		}

		if (M_AniCount_1 < 77)
			DrawMoveCharacter(7, 70, 11, 4);
		else if (M_AniCount_1 < 83)
			DrawMoveCharacter(7, 70, 11, 7);
		else if (M_AniCount_1 < 86)
			DrawMoveCharacter(7, 70, 11, 4);
		else if (M_AniCount_1 < 92)
			DrawMoveCharacter(7, 70, 11, 7);
		else if (M_AniCount_1 < 124)
			DrawMoveCharacter(7, 70, 11, 4);
		else if (M_AniCount_1 < 130)
			DrawMoveCharacter(7, 70, 11, 7);
		else
			DrawMoveCharacter(7, 70, 11, 4);

		if (M_AniCount_1 < 70) {
			DrawMoveCharacter(22, 92, 24, 7);
			DrawMoveCharacter(43, 92, 23, 6);
		} else if (M_AniCount_1 < 77) {
			DrawMoveCharacter(22, 92, 24, 4);
			DrawMoveCharacter(43, 92, 23, 4);
		} else if (M_AniCount_1 < 83) {
			DrawMoveCharacter(22, 92, 24, 7);
			DrawMoveCharacter(43, 92, 23, 6);
		} else if (M_AniCount_1 < 86) {
			DrawMoveCharacter(22, 92, 24, 4);
			DrawMoveCharacter(43, 92, 23, 4);
		} else if (M_AniCount_1 < 92) {
			DrawMoveCharacter(22, 92, 24, 7);
			DrawMoveCharacter(43, 92, 23, 6);
		} else if (M_AniCount_1 < 124) {
			DrawMoveCharacter(22, 92, 24, 4);
			DrawMoveCharacter(43, 92, 23, 4);
		} else if (M_AniCount_1 < 130) {
			DrawMoveCharacter(22, 92, 24, 7);
			DrawMoveCharacter(43, 92, 23, 6);
		} else {
			DrawMoveCharacter(22, 92, 24, 4);
			DrawMoveCharacter(43, 92, 23, 4);
		}
		DrawMoveCharacter(43, 65, 10, 4);
		if (M_AniCount_1 < 77) {
			DrawMoveCharacter(83, 70, 12, 4);
			DrawMoveCharacter(104, 51, 22, 6);
		} else if (M_AniCount_1 < 83) {
			DrawMoveCharacter(83, 70, 12, 7);
			DrawMoveCharacter(104, 51, 22, 5);
		} else if (M_AniCount_1 < 86) {
			DrawMoveCharacter(83, 70, 12, 4);
			DrawMoveCharacter(104, 51, 22, 6);
		} else if (M_AniCount_1 < 92) {
			DrawMoveCharacter(83, 70, 12, 7);
			DrawMoveCharacter(104, 51, 22, 5);
		} else if (M_AniCount_1 < 124) {
			DrawMoveCharacter(83, 70, 12, 4);
			DrawMoveCharacter(104, 51, 22, 6);
		} else if (M_AniCount_1 < 130) {
			DrawMoveCharacter(83, 70, 12, 7);
			DrawMoveCharacter(104, 51, 22, 5);
		} else {
			DrawMoveCharacter(83, 70, 12, 4);
			DrawMoveCharacter(104, 51, 22, 6);
		}
		DrawMoveCharacter(104, 79, 9, 4);

		if (M_AniCount_1 > 2) {
			if (M_AniCount_1 < 20) {
				DrawMoveCharacter(224 - (10 * (M_AniCount_1 - 2)), 111, 0, 2);
				DrawMoveCharacter(224 - (10 * (M_AniCount_1 - 2)), 131, 15, 2);
				DrawMoveCharacter(249 - (10 * (M_AniCount_1 - 2)), 111, 2, 2);
				DrawMoveCharacter(249 - (10 * (M_AniCount_1 - 2)), 131, 1, 2);
			} else {
				if (M_AniCount_1 < 21) {
					DrawMoveCharacter(54, 111, 0, 6);
					DrawMoveCharacter(54, 131, 15, 6);
				} else if (M_AniCount_1 < 34) {
					DrawMoveCharacter(54, 111, 0, 7);
					DrawMoveCharacter(54, 131, 15, 7);
				} else if (M_AniCount_1 < 50) {
					DrawMoveCharacter(54, 111, 0, 6);
					DrawMoveCharacter(54, 131, 15, 6);
				} else if (M_AniCount_1 < 73) {
					DrawMoveCharacter(54, 111, 0, 7);
					DrawMoveCharacter(54, 131, 15, 7);
				} else if (M_AniCount_1 < 150) {
					DrawMoveCharacter(54, 111, 0, 4);
					DrawMoveCharacter(54, 131, 15, 4);
				} else if (M_AniCount_1 < 165) {
					DrawMoveCharacter(54, 111, 0, 7);
					DrawMoveCharacter(54, 131, 15, 7);
				} else {
					if (M_AniCount_1 < 205) {
						DrawMoveCharacter(54, 111, 0, 6);
					} else if (M_AniCount_1 < 211)
						DrawMoveCharacter(54, 111, 0, 7);
					else if (M_AniCount_1 < 228)
						DrawMoveCharacter(54 + (10 * (M_AniCount_1 - 211)),
								111, 0, 3);

					if (M_AniCount_1 < 171)
						DrawMoveCharacter(54, 131, 15, 6);
					else if (M_AniCount_1 < 173)
						DrawMoveCharacter(54, 131, 15, 7);
				}
				if (M_AniCount_1 < 73) {
					DrawMoveCharacter(79, 111, 2, 6);
					DrawMoveCharacter(79, 131, 1, 6);
				} else if (M_AniCount_1 < 150) {
					DrawMoveCharacter(79, 111, 2, 4);
					DrawMoveCharacter(79, 131, 1, 4);
				} else {
					if (M_AniCount_1 < 211)
						DrawMoveCharacter(79, 111, 2, 6);
					else if (M_AniCount_1 < 228)
						DrawMoveCharacter(79 + (10 * (M_AniCount_1 - 211)),
								111, 2, 3);

					if (M_AniCount_1 > 172 && M_AniCount_1 < 191)
						DrawMoveCharacter(54 + (10 * (M_AniCount_1 - 173)),
								131, 15, 3);

					if (M_AniCount_1 < 171)
						DrawMoveCharacter(79, 131, 1, 6);
					else if (M_AniCount_1 < 186) {
						DrawMoveCharacter(79 + (10 * (M_AniCount_1 - 171)),
								131, 1, 3);
					}
				}
			}

			if (M_AniCount_1 > 23) {
				if (M_AniCount_1 < 37)
					DrawMoveCharacter(24 + (10 * (M_AniCount_1 - 23)) - 140,
							111, 4, 3);
				else if (M_AniCount_1 < 40) {
					DrawMoveCharacter(24, 111, 4, 7);
				} else if (M_AniCount_1 < 54)
					DrawMoveCharacter(24 - (10 * (M_AniCount_1 - 40)), 111, 4,
							2);

				if (M_AniCount_1 > 94) {
					if (M_AniCount_1 < 108) {
						DrawMoveCharacter(24 + (10 * (M_AniCount_1 - 94)) - 140,
								42, 4, 3);
					} else if (M_AniCount_1 < 119) {
						DrawMoveCharacter(24, 42, 4, 7);
					} else if (M_AniCount_1 < 140) {
						DrawMoveCharacter(24, 42, 4, 6);
					} else if (M_AniCount_1 < 153) {
						DrawMoveCharacter(24, 42, 4, 7);
					} else if (M_AniCount_1 < 157) {
						DrawMoveCharacter(24 - (10 * (M_AniCount_1 - 153)), 42,
								4, 2);
					} else if (M_AniCount_1 < 165)
						DrawMoveCharacter(24 - 33, 42 + (10 * (M_AniCount_1 - 157)), 4, 1);
					else if (M_AniCount_1 < 168)
						DrawMoveCharacter(24 - 33 + (10 * (M_AniCount_1 - 165)),
								111, 4, 3);
					else if (M_AniCount_1 < 194) {
						DrawMoveCharacter(21, 111, 4, 7);
					} else if (M_AniCount_1 < 208) {
						DrawMoveCharacter(21 - (10 * (M_AniCount_1 - 194)),
								111, 4, 2);
					}

					if (M_AniCount_1 > 110) {
						if (M_AniCount_1 < 121)
							DrawMoveCharacter(
									10 * (M_AniCount_1 - 110) - 110, 42, 5, 3);
						else if (M_AniCount_1 < 133) {
							DrawMoveCharacter(0, 42, 5, 7);
						} else if (M_AniCount_1 < 144)
							DrawMoveCharacter(
									-(10 * (M_AniCount_1 - 133)), 42, 5, 2);
					}
				}
			}
		}

		if (M_AniCount_1 < 72) {
			DrawMoveCharacter(13, 148, 27, 7);
			DrawMoveCharacter(44, 148, 29, 6);
		} else if (M_AniCount_1 < 77) {
			DrawMoveCharacter(13, 148, 27, 4);
			DrawMoveCharacter(44, 148, 29, 4);
		} else if (M_AniCount_1 < 83) {
			DrawMoveCharacter(13, 148, 27, 7);
			DrawMoveCharacter(44, 148, 29, 6);
		} else if (M_AniCount_1 < 86) {
			DrawMoveCharacter(13, 148, 27, 4);
			DrawMoveCharacter(44, 148, 29, 4);
		} else if (M_AniCount_1 < 92) {
			DrawMoveCharacter(13, 148, 27, 7);
			DrawMoveCharacter(44, 148, 29, 6);
		} else if (M_AniCount_1 < 124) {
			DrawMoveCharacter(13, 148, 27, 4);
			DrawMoveCharacter(44, 148, 29, 4);
		} else if (M_AniCount_1 < 130) {
			DrawMoveCharacter(13, 148, 27, 7);
			DrawMoveCharacter(44, 148, 29, 6);
		} else {
			DrawMoveCharacter(13, 148, 27, 4);
			DrawMoveCharacter(44, 148, 29, 4);
		}

		DrawImage(-58, 119, 1371);

		// The listed frames pause the animation for dialogue
		if (M_AniCount_1 != 23 && M_AniCount_1 != 39 && M_AniCount_1 != 55
				&& M_AniCount_1 != 76 && M_AniCount_1 != 85
				&& M_AniCount_1 != 94 && M_AniCount_1 != 110
				&& M_AniCount_1 != 123 && M_AniCount_1 != 132
				&& M_AniCount_1 != 146 && M_AniCount_1 != 149
				&& M_AniCount_1 != 152 && M_AniCount_1 != 170
				&& M_AniCount_1 != 193 && M_AniCount_1 != 210) {

			if (M_AniCount_1 == 2) {

				if (!Keypress_SOFT1) {

					DrawStory(7,54);

					if (StoryCount == -100) {

						StoryCount = 0;
						M_AniCount_1++;
						M_AniCount_2 = 61;
						TextLoading(NPCTEXT, M_AniCount_2);
						KEYRESET();
					}
				}
			} else if (M_AniCount_1 == 230) {
				if (!Keypress_SOFT1) {
					DrawStory(24, 142);

					if (StoryCount == -100) {

						StoryCount = 0;
						M_AniCount_1++;
						KEYRESET();
					}
				}
			} else if (M_AniCount_1 == 232) {
				if (ResetInfoCheck())
					ClearOperand(18, true);
			} else if (M_AniCount_1 < 400) {
				if (!Keypress_SOFT1) {
					M_AniCount_1++;
					if (M_AniCount_1 == 23 || M_AniCount_1 == 39
							|| M_AniCount_1 == 55 || M_AniCount_1 == 76
							|| M_AniCount_1 == 85 || M_AniCount_1 == 94
							|| M_AniCount_1 == 110 || M_AniCount_1 == 123
							|| M_AniCount_1 == 132 || M_AniCount_1 == 146
							|| M_AniCount_1 == 149 || M_AniCount_1 == 152
							|| M_AniCount_1 == 170 || M_AniCount_1 == 193
							|| M_AniCount_1 == 210)
						KEYRESET();
				}
			}
		} else {
			int i = M_AniCount_2 - 61;
			DrawNPCText((new byte[] { })[i], 0,
					PublicString3[(M_TalkCount * 2)],
					PublicString3[(M_TalkCount * 2) + 1]);
			DrawSkipImage();

			if (OK_CHECK()) {
				if (TalkCount()) {
					if (M_AniCount_2 == 64 || M_AniCount_2 == 72
							|| M_AniCount_2 == 76 || M_AniCount_2 == 81
							|| M_AniCount_2 == 84 || M_AniCount_2 == 97
							|| M_AniCount_2 == 99 || M_AniCount_2 == 106
							|| M_AniCount_2 == 117 || M_AniCount_2 == 118
							|| M_AniCount_2 == 119 || M_AniCount_2 == 123
							|| M_AniCount_2 == 132 || M_AniCount_2 == 137
							|| M_AniCount_2 == 142)
						M_AniCount_1 ++;

					TextLoading(NPCTEXT, M_AniCount_2);
				}
			} else if (CLEAR_CHECK()) {
				SkipOperand(232, 142);
				M_AniCount_3 = 0;
			}
		}

	}

	public void MissionAni_20_0() {

		if (M_AniCount_1 < 50) {

			RobertoVillageBG();

			if (M_AniCount_1 > 2) {
				if (M_AniCount_1 < 16) {
					DrawMoveCharacter(224 - (10 * (M_AniCount_1 - 2)), 97, 2,
							2);
				} else if (M_AniCount_1 < 25)
					DrawMoveCharacter(84, 97, 2, 6);
				else if (M_AniCount_1 < 33) {
					DrawMoveCharacter(84, 97, 2, 7);
				} else if (M_AniCount_1 < 39) {
					DrawMoveCharacter(84, 97, 2, 6);
				} else if (M_AniCount_1 < 42)
					DrawMoveCharacter(84 - (10 * (M_AniCount_1 - 39)), 97, 2,
							2);
				else if (M_AniCount_1 < 47) {
					DrawMoveCharacter(54, 97 - (9 * (M_AniCount_1 - 42)), 2, 0);
				}
			}

			if (M_AniCount_1 < 10) {
				DrawMoveCharacter(54, 92, 6, 5);

				DrawMoveCharacter(54, 110, 15, 4);
			} else {

				if (M_AniCount_1 < 39) {
					DrawMoveCharacter(54, 92, 6, 7);
				} else if (M_AniCount_1 < 43) {

					DrawMoveCharacter(54, 87 - ((M_AniCount_1 - 39) * 9), 6, 0);
				}

				if (M_AniCount_1 < 19) {
					DrawMoveCharacter(54, 110, 15, 7);

				} else if (M_AniCount_1 < 36) {
					DrawMoveCharacter(54 + (10 * (M_AniCount_1 - 19)), 110,
							15, 3);

				}

			}
			DrawImage(192, 112, 1353);

			if(DrawSubTitle())
				return;

			 sound.PlaySound(30, true);

		} else {

			 sound.PlaySound(30, true);

			PlayerHouseBG();
			PC_Parameter();
			DrawMoveCharacter(55, 85, 0, 5);
			PlayerHouseTable(35, 105);

			DrawImage(67, 102, 1044);
			DrawImage(50, 107, 1045);
			DrawImage(51, 104, 1046);


			if (M_AniCount_1 < 69) {
				DrawMoveCharacter(45, 115, 1, 4);

			} else {
				DrawMoveCharacter(45, 115, 1, 5);

			}

			if (M_AniCount_1 < 58) {
				DrawMoveCharacter(70, 215 - (M_AniCount_1 - 50) * 10, 15, 0);
				HouseOutSide();
			} else if (M_AniCount_1 < 61) {
				DrawMoveCharacter(70, 135, 15, 4);
			} else if (M_AniCount_1 < 63) {
				DrawMoveCharacter(70, 135 - (M_AniCount_1 - 61) * 10, 15, 0);
			} else if (M_AniCount_1 < 66) {
				DrawMoveCharacter(70, 115, 15, 4);
			} else if (M_AniCount_1 < 74) {
				DrawMoveCharacter(70, 115 + (M_AniCount_1 - 66) * 10, 15, 1);
				HouseOutSide();
			}

		}

		if (M_AniCount_1 == 18 || M_AniCount_1 == 38 || M_AniCount_1 == 60
				|| M_AniCount_1 == 65 || M_AniCount_1 == 76) {
			int i = M_AniCount_2 - 32;
			DrawNPCText((new byte[] { })[i], 0,
					PublicString3[(M_TalkCount * 2)],
					PublicString3[(M_TalkCount * 2) + 1]);
			DrawSkipImage();

			if (OK_CHECK()) {
				if (TalkCount()) {
					if (M_AniCount_2 == 42
							|| M_AniCount_2 == 46
							|| M_AniCount_2 == 47
							|| M_AniCount_2 == 74) {

						M_AniCount_1++;

					}  else if (M_AniCount_2 == 78) {
						MISSION[19][0] = true;
						IMAGE_NULL();
						M_AniCount_1 = 0;
						TimePass_1(6);
					}

					TextLoading(NPCTEXT, M_AniCount_2);
				}
			} else if (CLEAR_CHECK()) {
				MissionSetting(15);
				SkipOperand(0, 153);
				M_AniCount_3 = 0;
			}
		} else if (M_AniCount_1 == 2) {

			if (!Keypress_SOFT1) {

				DrawStory(32, 0);

				if (StoryCount == -100) {

					StoryCount = 0;
					M_AniCount_1++;
					M_AniCount_2 = 32;
					TextLoading(NPCTEXT, M_AniCount_2);
					KEYRESET();
				}
			}
		} else if (M_AniCount_1 < 100) {

			if (!Keypress_SOFT1) {
				M_AniCount_1++;
				if (M_AniCount_1 == 1)
					StageTextLoad(19);
				if (M_AniCount_1 == 50)
					TimePass_1(6);
				if (M_AniCount_1 == 18 || M_AniCount_1 == 38
						|| M_AniCount_1 == 60 || M_AniCount_1 == 65
						|| M_AniCount_1 == 76)
					KEYRESET();
			}
		}

	}

}
