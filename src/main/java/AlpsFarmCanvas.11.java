import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	/*****************************************************
	 * MissionAnimation
	 *****************************************************/
	boolean Keypress;
	boolean Keypress_SOFT1;
	int M_AniCount_1;
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;
	String[] NPCTEXT;
	byte PlayerNowPos;
	byte PlayerTool;
	int[] PublicInt;
	String[] PublicString3;
	byte SECTION_1;
	int StoryCount;
	byte TEXTANI;
	boolean TIMESTOP;
	Sound sound = new Sound(this);
	boolean[][] MISSION;
	boolean[] NpcOpen;
	GROUNDOBJECTBONE[][] G_OBJECT;
	
	public void MissionAni_2_0() {
		PlayerVillageBG();

		if (M_AniCount_1 < 2) {
			DrawMoveCharacter(40, 77, 2, 7);
			DrawMoveCharacter(70, 77, 0, 6);
		} else {
			DrawMoveCharacter(43, ((M_AniCount_1-2)*10)+80, 2, 1);
			DrawMoveCharacter(67, ((M_AniCount_1-2)*10)+77, 0, 1);
		}

		if ( !DrawSubTitle() ) {
			sound.PlaySound(30,true);
			if (TEXTANI != 0) {
				if (!Keypress_SOFT1) {
					if (TEXTANI == 5) {
						TEXTANI = 4;
						String[] T_Text = {
								"第2天杰拉德起了","个大早，吃完早饭",
								"和爷爷出门了。" };
						NPCTEXT = T_Text;
					}
					DrawStory(3, 0);
					if (StoryCount == -100) {
						StoryCount = 0;
						TEXTANI = 0;
						StageTextLoad(1);
						KEYRESET();
					}
				}
			} else {
				DrawMenuImage();
				if (M_AniCount_1 == 1) {

					DrawNPCText(2-(M_AniCount_2%2)*2,0,
							PublicString3[M_TalkCount*2] ,
							PublicString3[M_TalkCount*2+1] );
					DrawSkipImage();
					if (OK_CHECK()) {
						if (TalkCount()) {
							if (M_AniCount_2 == 5) M_AniCount_2 = 7;
							if (M_AniCount_2 == 7) M_AniCount_1++;
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					} else if (CLEAR_CHECK()) {
						if (M_AniCount_1 <= 1) {
							SkipOperand(19, 7);
							M_AniCount_3 = 0;
						}
					}

				} else if (M_AniCount_1 < 22) {
					if (!Keypress_SOFT1) {
						M_AniCount_1++;
						if (M_AniCount_1 == 1) TEXTANI = 5;
						else if (M_AniCount_1 == 22) {
							M_AniCount_1 = 20;
							TimePass_1(3);
							PlayerNowPos = 0;
							INIT_GAMECANVAS();
							TIMESTOP = true;
						}
						if (M_AniCount_1 == 1) KEYRESET();
					}

				}
			}
		}
	}
	public void MissionAni_3_0() {
		PlayerVillageBG();

		if (M_AniCount_1 < 11) {
			DrawMoveCharacter(40, 90, 0, 5);
		} else if (M_AniCount_1 < 19) {
			DrawMoveCharacter(40, 90, 0, 7);
		} else if (M_AniCount_1 < 29) {
			DrawMoveCharacter(40, 90, 0, 5);
		} else DrawMoveCharacter(40, ((M_AniCount_1-29)*10)+90, 0, 1);
		if (M_AniCount_1 > 1 && M_AniCount_1 < 28) {
			if (M_AniCount_1 < 13) DrawMoveCharacter(70, 205-((M_AniCount_1-1)*10), 15, 0);
			else if (M_AniCount_1 < 16) DrawMoveCharacter(70, 90, 15, 6);
			else DrawMoveCharacter(70, ((M_AniCount_1-16)*10)+90, 15, 1);
		}
		if (!DrawSubTitle() ) {
			sound.PlaySound(30,true);
			DrawMenuImage();
			if (M_AniCount_1 == 15 || M_AniCount_1 == 28) {

				DrawNPCText(15-(M_AniCount_2%2)*15,0,
						PublicString3[M_TalkCount*2] ,
						PublicString3[M_TalkCount*2+1] );
				DrawSkipImage();
				if (OK_CHECK()) {
					if (TalkCount()) {
						if (M_AniCount_2 == 24) M_AniCount_2 = 26;
						else if (M_AniCount_2 == 32) M_AniCount_2 = 34;
						if (M_AniCount_2 == 39 || M_AniCount_2 == 40) M_AniCount_1++;
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				} else if (CLEAR_CHECK()) {
					if (M_AniCount_1 <= 28) {
						SkipOperand(39, 40);
						M_AniCount_3 = 0;
					}
				}

			} else if (M_AniCount_1 == 0) {
				M_AniCount_2 = 20;
				StageTextLoad(2);
				M_AniCount_1++;
			} else if (M_AniCount_1 == 1) {
				if (!Keypress_SOFT1) {
					DrawStory(20, 0);
					if (StoryCount == -100) {
						StoryCount = 0;
						M_AniCount_1++;
						KEYRESET();
					}
				}
			} else if (!Keypress_SOFT1) {
				M_AniCount_1++;
				if (M_AniCount_1 == 15 || M_AniCount_1 == 28) KEYRESET();
				else if (M_AniCount_1 == 40) {
					MISSION[2][0] = true;
					PlayerNowPos = 0;
					INIT_GAMECANVAS();
					TIMESTOP = true;
					KEYRESET();
				}
			}
		}
	}
	public void MissionAni_3_1() {

		sound.PlaySound(30,true);
		PlayerHouseBG();
		PC_Parameter();
		DrawFoodTable();

		if (M_AniCount_1 < 57) {
			DrawMoveCharacter(56, 115, 0, 4);
		} else if (M_AniCount_1 < 58) {
			DrawMoveCharacter(56, 115, 0, 5);
		} else if (M_AniCount_1 < 72) {
			DrawMoveCharacter(56, ((M_AniCount_1-58)*10)+115, 0, 1);
			HouseOutSide();
		}
		if (M_AniCount_1 != 73) DrawMenuImage();
		if (M_AniCount_1 == 56 || M_AniCount_1 == 72) {

			DrawNPCText(2-(M_AniCount_2%2)*2,0,
					PublicString3[M_TalkCount*2] ,
					PublicString3[M_TalkCount*2+1] );
			DrawSkipImage();
			if (OK_CHECK()) {
				if (TalkCount()) {
					if (M_AniCount_2 == 103) M_AniCount_1++;
					else {
						if (M_AniCount_2==102) M_AniCount_1++;
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				}
			} else if (CLEAR_CHECK()) {
				if (M_AniCount_1 <= 72) {
					SkipOperand(73, 102);
					M_AniCount_3 = 0;
				}
			}

		} else if (M_AniCount_1 == 73) {
			if ( ResetInfoCheck() ) {
				ClearOperand(2, false);
			}
		} else if (!Keypress_SOFT1) {
			M_AniCount_1++;
			if (M_AniCount_1 == 56 || M_AniCount_1 == 72) KEYRESET();
		}
	}
	public void MissionAni_4_0() {
		PlayerVillageBG();
		if ( !DrawSubTitle() ) {
			sound.PlaySound(30, true);
			if (M_AniCount_3 != 0) {

				MissionInfo(35, false);
				if (M_AniCount_3 == 0) KEYRESET();

			} else {

				if (M_AniCount_1 < 5) DrawMoveCharacter(54, (M_AniCount_1*8)+43, 0, 1);
				else if (M_AniCount_1 < 15) DrawMoveCharacter(54, 75, 0, 5);
				else if (M_AniCount_1 < 33) DrawMoveCharacter(54+((M_AniCount_1-15)*10), 75, 0, 3);

				if (M_AniCount_1 < 12) {
					DrawMoveCharacter(44, 220-(M_AniCount_1*10), 1, 0);
					DrawMoveCharacter(64, 220-(M_AniCount_1*10), 15, 0);
				} else if (M_AniCount_1 < 15) {
					DrawMoveCharacter(44, 100, 1, 4);
					DrawMoveCharacter(64, 100, 15, 4);
				} else {
					DrawMoveCharacter(44+((M_AniCount_1-15)*10), 100, 1, 3);
					DrawMoveCharacter(67+((M_AniCount_1-15)*10), 100, 15, 3);
				}
				DrawMenuImage();
				if (M_AniCount_1 == 13) {
					byte[] T_NPC = {};
					DrawNPCText(T_NPC[M_AniCount_2],0,
							PublicString3[M_TalkCount*2] ,
							PublicString3[M_TalkCount*2+1] );

					DrawSkipImage();
					if (OK_CHECK()) {
						if (TalkCount()) {
							if (M_AniCount_2 == 15) M_AniCount_2 = 18;
							if (M_AniCount_2 == 18) M_AniCount_1++;
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					} else if (CLEAR_CHECK()) {
						if (M_AniCount_1 <= 13)
							SkipOperand(33, 18);
					}
				} else if (M_AniCount_1 == 33) {
					GoingOutMenu();
					if (Keypress) {
						if (Keypress_SOFT1) {
							DrawMovePlayer(0);
							KEYRESET();
							return ;
						} else if (RIGHT_CHECK()) {
							MISSION[3][0] = true;
							M_AniCount_1 = 0;
							M_AniCount_3 = 5;
							PlayerNowPos = 4;
							TimePass_1(3);
							INIT_GAMECANVAS();
							TIMESTOP = true;
						} else M_AniCount_3 = 5;
						KEYRESET();
					}

					if ( !MISSION[3][0] )
						DrawMovePlayer(0);
					else DrawMovePlayer(4);

				} else if (!Keypress_SOFT1) {
					M_AniCount_1++;
					if (M_AniCount_1 == 1) StageTextLoad(3);
					if (M_AniCount_1 == 33) M_AniCount_3 = 5;
					if (M_AniCount_1 == 13 || M_AniCount_1 == 33) KEYRESET();
				}

			}
		}

	}
	public void MissionAni_4_1() {
		DrawTile_BM();
		PC_Parameter();

		if (M_AniCount_1 < 49) {
			if ( M_AniCount_1 < 14 ) {
				DrawMoveCharacter(221-(M_AniCount_1*10), 50, 15, 2);
				DrawMoveCharacter(251-(M_AniCount_1*10), 50, 1, 2);
				DrawMoveCharacter(233-(M_AniCount_1*10), 70, 0, 2);
			} else if (M_AniCount_1 < 15) {
				DrawMoveCharacter(81, 50, 15, 6);
				DrawMoveCharacter(111, 50, 1, 6);
				DrawMoveCharacter(93,  70, 0, 6);
			} else {

				if (M_AniCount_1 < 22) DrawMoveCharacter(81,  50, 15, 7);
				else if (M_AniCount_1 < 32) DrawMoveCharacter(81,  50, 15, 6);
				else if (M_AniCount_1 < 35) DrawMoveCharacter(81, 50, 15, 5);
				else DrawMoveCharacter(81+((M_AniCount_1-34)*10), 50, 15, 3);

				if (M_AniCount_1 < 35) DrawMoveCharacter(111,  50, 1, 6);
				else DrawMoveCharacter(111+((M_AniCount_1-34)*10),  50, 1, 3);

				if (M_AniCount_1 < 20) DrawMoveCharacter(93,  70, 0, 4);
				else DrawMoveCharacter(93,  70, 0, 6);

			}
		} else if (M_AniCount_1 < 50) {
			DrawMoveCharacter(93,  70, 0, 6);
		} else if (M_AniCount_1 < 51) {
			DrawMoveCharacter(93,  70, 0, 7);
		} else if (M_AniCount_1 < 65) {
			DrawMoveCharacter(93+((M_AniCount_1-51)*10), 70, 0, 3);
		}

		if (M_AniCount_1 > 16) {
			sound.PlaySound(32, true);
			if (M_AniCount_1 < 32) DrawMoveCharacter(-109+((M_AniCount_1-16)*10),  70, 16, 3);
			else DrawMoveCharacter(51,  70, 16, 7);
		} else sound.PlaySound(30, true);

		if (M_AniCount_3 != 0) {
			if (M_AniCount_1 == 66) {
				MissionInfo(37, false);
				if (M_AniCount_3 == 0) {
					KEYRESET();

					MISSION[3][1] = true;
					NpcOpen[5] = true;
					M_AniCount_1 = 0;
					INIT_MISSIONANI();
					TimePass_1(2);

				}
			}
		} else {
			DrawMenuImage();
			if (M_AniCount_1 == 16 || M_AniCount_1 == 34 || M_AniCount_1 == 49 || M_AniCount_1 == 65) {
				byte[] T_NPC = {};
				DrawNPCText(T_NPC[M_AniCount_2-18],0,
						PublicString3[M_TalkCount*2] ,
						PublicString3[M_TalkCount*2+1] );

				DrawSkipImage();
				if (OK_CHECK()) {
					if (TalkCount()) {
						if (M_AniCount_2 == 25 ||
								M_AniCount_2 == 28 ||
								M_AniCount_2 == 44) M_AniCount_1++;
						else if (M_AniCount_2 == 45) {
							M_AniCount_1++;
							M_AniCount_3 = 5;
						}
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				} else if (CLEAR_CHECK()) {
					if (M_AniCount_1 <= 65) {
						SkipOperand(66, 45);
					}
				}
			} else if (!Keypress_SOFT1) {
				M_AniCount_1++;
				if (M_AniCount_1 == 16 || M_AniCount_1 == 34 || M_AniCount_1 == 49 || M_AniCount_1 == 65) KEYRESET();
			}
		}
	}
	public void MissionAni_4_2() {
		sound.PlaySound(30, true);
		DrawTitleBG_4(0);
		PC_Parameter();

		if (M_AniCount_1 < 2) DrawMoveCharacter(15, 75, 0, 6);
		else if (M_AniCount_1 < 4) DrawMoveCharacter(15, 75, 0, 7);
		else if (M_AniCount_1 < 18) DrawMoveCharacter(15, 75, 0, 5);
		else if (M_AniCount_1 < 23) DrawMoveCharacter(15, 75, 0, 7);
		else if (M_AniCount_1 < 37)
			DrawMoveCharacter(15, ((M_AniCount_1-23)*10)+75, 0, 1);

		if (M_AniCount_1 > 6) {
			if (M_AniCount_1 < 22) {
				DrawMoveCharacter(45, 218-((M_AniCount_1-6)*10), 15, 0);
				DrawMoveCharacter(55, 233-((M_AniCount_1-6)*10), 1, 0);
			} else {
				if (M_AniCount_1 < 23) DrawMoveCharacter(45, 68, 15, 6);
				else {
					if (PublicInt == null) PublicInt = new int[5];
					if (PublicInt[1] == 0) {
						DrawMoveCharacter(45+PublicInt[0], 68, 15, 2);
						PublicInt[0] -= 5;
						if (PublicInt[0] < -15) PublicInt[1] ^= 1;
					} else {
						DrawMoveCharacter(45+PublicInt[0], 68, 15, 3);
						PublicInt[0] += 5;
						if (PublicInt[0] > 15) PublicInt[1] ^= 1;
					}
				}

				if (M_AniCount_1 < 26) DrawMoveCharacter(55, 83, 1, 6);
				else if (M_AniCount_1 < 30) DrawMoveCharacter(55, 83+((M_AniCount_1-26)*10), 1, 1);
				else DrawMoveCharacter(55, 123, 1, 5);

			}
		}

		DrawMenuImage();
		if (M_AniCount_1 == 6 || M_AniCount_1 == 22  || M_AniCount_1 == 37) {
			byte[] T_NPC = {};
			DrawNPCText(T_NPC[M_AniCount_2-45],0,
					PublicString3[M_TalkCount*2] ,
					PublicString3[M_TalkCount*2+1] );

			DrawSkipImage();
			if (OK_CHECK()) {
				if (TalkCount()) {
					if (M_AniCount_2 == 46 || M_AniCount_2 == 71) M_AniCount_1++;
					TextLoading(NPCTEXT, M_AniCount_2);
				}
			} else if (CLEAR_CHECK()) {
				if (M_AniCount_1 <= 37) {
					SkipOperand(37, 72);
					M_AniCount_3 = 0;
				}
			}
			if (M_AniCount_2 == 72) {
				MISSION[3][2] = true;
				M_AniCount_1 = 0;

				/* Randomize the ground objects */
				int T_Index[] = ArrayShuffle(7 * 9);
				 for (int i = 0; i < 7*9; i++) {
					 if (i < 7) G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE = (byte) Rand(11, 14);
					 	else if (i < 14) G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE = (byte) Rand(21, 24);
					 		else if (i < 21) G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE = (byte) Rand(31, 34);
					 			else if (i < 30) G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE = (byte) Rand(41, 44);
					 				else G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE = 0;
					 G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_HP = (byte) (G_OBJECT[T_Index[i]%7][T_Index[i]%9].G_STATE%10*2);
				 }

				PlayerNowPos = 4;
				VariableReset(7);
				VariableReset(10);

				TimePass_1(2);

				INIT_GAMECANVAS();
				SECTION_1 = 1;
				PlayerTool = 0;
				TIMESTOP = true;

				PublicInt = null;

			}

		} else if (!Keypress_SOFT1) {
			M_AniCount_1++;
			if (M_AniCount_1 == 6 || M_AniCount_1 == 22 || M_AniCount_1 == 37) KEYRESET();
		}

	}
	public void MissionAni_4_3() {
		sound.PlaySound(30,true);

		DrawTile_BM();
		PC_Parameter();

		if (M_AniCount_3 != 0) {

			if (M_AniCount_1 == 0) {
				MissionInfo(38, true);
				if (M_AniCount_3 == 0) M_AniCount_1++;
			} else if (M_AniCount_1 == 2) {
				MissionInfo(39, true);
				if (M_AniCount_3 == 0) {
					M_TalkCount = 0;
					M_AniCount_1++;
				}
			}
			if (M_AniCount_1 == 1) sound.StopSound();
			if (M_AniCount_3 == 0) KEYRESET();

		} else {

			if (M_AniCount_1 > 2) {
				if (M_AniCount_1 < 4) DrawMoveCharacter(55, 55, 0, 5);
				else if (M_AniCount_1 < 20) DrawMoveCharacter(55+((M_AniCount_1-4)*10), 55, 0, 3);
			}

			DrawMenuImage();
			if (M_AniCount_1 == 0 || M_AniCount_1 == 2 || M_AniCount_1 == 3) {

				DrawNPCText(0,0,
						PublicString3[M_TalkCount*2] ,
						PublicString3[M_TalkCount*2+1] );

				DrawSkipImage();				
				if (OK_CHECK()) {
					if (TalkCount()) {
						if (M_AniCount_2 == 73) M_AniCount_3 = 5;
						else if (M_AniCount_2 == 74) M_AniCount_1++;
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				} else if (CLEAR_CHECK()) {
					if (M_AniCount_1 <= 0) SkipOperand(0, 73);
					else if (M_AniCount_1 > 2) {
						SkipOperand(19, 74);
						M_AniCount_3 = 0;
					}
				}
			} else if (!Keypress_SOFT1) {
				M_AniCount_1++;
				if (M_AniCount_1 == 2 || M_AniCount_1 == 3) KEYRESET();
				else if (M_AniCount_1 == 20) {
					MISSION[3][3] = true;
					M_AniCount_1 = 0;
					INIT_MISSIONANI();
					TimePass_1(6);
				}
			}
		}
	}
}
