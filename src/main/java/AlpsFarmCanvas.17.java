import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    boolean Keypress_SOFT1;
    int StoryCount;
    boolean[][] MISSION;

    int M_AniCount_1, M_AniCount_2, M_AniCount_3;
    int M_TalkCount;

    String PublicString3[];
    String NPCTEXT[];

    Sound sound = new Sound(this);

    public void MissionAni_11_4() {

	if (M_AniCount_1 < 43) {
	    sound.PlaySound(30, true);

	    DrawTitleBG_4(0);

	    PC_Parameter();

	    if (M_AniCount_1 < 20) {
		DrawImage(55, 60, 1417);
	    } else if (M_AniCount_1 < 22) {
		DrawMoveCharacter(55, 60, 0, 6);
	    } else if (M_AniCount_1 < 23) {
		DrawMoveCharacter(55, 60, 0, 5);
	    } else if (M_AniCount_1 < 41) {
		DrawMoveCharacter(55, 60 + (M_AniCount_1 - 23) * 10, 0, 1);
	    }

	    if (M_AniCount_1 < 18) {
		DrawMoveCharacter(20, 225 - M_AniCount_1 * 10, 15, 0);
		DrawMoveCharacter(22, 235 - M_AniCount_1 * 10, 1, 0);
	    } else if (M_AniCount_1 < 25) {
		DrawMoveCharacter(20, 55, 15, 7);
		DrawMoveCharacter(22, 65, 1, 7);
	    } else {
		DrawMoveCharacter(28, 53, 15, 5);
		DrawMoveCharacter(22, 65, 1, 5);
	    }
	} else {
	    sound.PlaySound(32, true);

	    IzabellaHouseBG();

	    if (M_AniCount_1 < 47) {
		DrawMoveCharacter(85 - (M_AniCount_1 - 43) * 10, 140, 29, 2);
	    } else if (M_AniCount_1 < 52) {
		DrawMoveCharacter(55, 140, 29, 5);
	    } else if (M_AniCount_1 < 55) {
		DrawMoveCharacter(55 + (M_AniCount_1 - 52) * 10, 140, 29, 3);
	    } else if (M_AniCount_1 < 60) {
		DrawMoveCharacter(85, 140 + (M_AniCount_1 - 55) * 10, 29, 1);
		HouseOutSide();
	    }

	    if (M_AniCount_1 < 49) {
		DrawMoveCharacter(45, 220 - (M_AniCount_1 - 43) * 10, 15, 0);
		DrawMoveCharacter(65, 220 - (M_AniCount_1 - 43) * 10, 1, 0);
		HouseOutSide();
	    } else if (M_AniCount_1 < 55) {
		DrawMoveCharacter(45, 160, 15, 4);
		DrawMoveCharacter(65, 160, 1, 4);
	    } else if (M_AniCount_1 < 61) {
		DrawMoveCharacter(45, 160 - (M_AniCount_1 - 55) * 10, 15, 0);
		DrawMoveCharacter(65, 160 - (M_AniCount_1 - 55) * 10, 1, 0);
	    } else {
		DrawMoveCharacter(45, 105, 15, 4);
		DrawMoveCharacter(65, 105, 1, 4);
	    }
	}

	if (M_AniCount_1 == 21 || M_AniCount_1 == 42 || M_AniCount_1 == 51 || M_AniCount_1 == 63) {

	    int talkIndex = M_AniCount_2 - 101;
	    // speaker index table for this scene's dialogue lines
	    DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
	    DrawSkipImage();

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 146) {
			M_AniCount_1++;
		    } else {
			if (M_AniCount_2 == 113 || M_AniCount_2 == 115 || M_AniCount_2 == 120) {
			    M_AniCount_1++;

			    if (M_AniCount_2 == 115) {
				TimePass_1(12);
			    }
			}

			TextLoading(NPCTEXT, M_AniCount_2);
		    }
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    if (M_AniCount_1 <= 63) {
			if (M_AniCount_1 < 43) {
			    TimePass_1(12);
			}
			SkipOperand(64, 120);
			M_AniCount_3 = 0;
		    }
		}
	    }
	} else if (M_AniCount_1 == 64) {
	    if (ResetInfoCheck() == true) {
		ClearOperand(10, true);
	    }
	} else {
	    if (M_AniCount_1 < 100) {
		if (Keypress_SOFT1 == false) {
		    M_AniCount_1++;

		    if (M_AniCount_1 == 21 || M_AniCount_1 == 42 || M_AniCount_1 == 51 || M_AniCount_1 == 63) {
			KEYRESET();
		    }
		}
	    }
	}
    }

    public void MissionAni_12_0() {

	VillageBG();

	PC_Parameter();

	DrawMoveCharacter(75, 80, 27, 6);
	DrawMoveCharacter(45, 80, 28, 7);

	if (DrawSubTitle() == false) {

	    sound.PlaySound(32, true);

	    if (M_AniCount_1 == 2) {
		int talkIndex = M_AniCount_2;
		// speaker index table for this scene's dialogue lines
		DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
		DrawSkipImage();

		if (OK_CHECK() == true) {
		    if (TalkCount() == true) {
			if (M_AniCount_2 == 8) {
			    MISSION[11][0] = true;

			    IMAGE_NULL();

			    M_AniCount_1 = 0;

			    TimePass_1(6);
			}

			TextLoading(NPCTEXT, M_AniCount_2);
		    }
		} else {
		    if (CLEAR_CHECK() == true) {
			MissionSetting(7);
			SkipOperand(0, 81);
			M_AniCount_3 = 0;
		    }
		}
	    } else {
		if (M_AniCount_1 < 100) {
		    if (Keypress_SOFT1 == false) {
			M_AniCount_1++;

			if (M_AniCount_1 == 1) {
			    StageTextLoad(11);
			}
			if (M_AniCount_1 == 2) {
			    KEYRESET();
			}
		    }
		}
	    }
	}
    }

    public void MissionAni_12_1() {

	sound.PlaySound(32, true);

	HouseBackBG();

	PC_Parameter();

	DrawCart(6, 20, 0, 1, 1);

	if (M_AniCount_1 < 2) {
	    DrawMoveCharacter(75, 60, 0, 4);
	} else if (M_AniCount_1 < 3) {
	    DrawMoveCharacter(75, 60, 0, 6);
	} else if (M_AniCount_1 < 30) {
	    DrawMoveCharacter(75 - (M_AniCount_1 - 3) * 10, 60, 0, 2);
	} else if (M_AniCount_1 < 45) {
	    DrawMoveCharacter((M_AniCount_1 - 30) * 10 - 125, 60, 0, 3);
	} else {
	    DrawMoveCharacter(25, 60, 0, 7);
	}

	if (M_AniCount_1 > 10) {
	    if (M_AniCount_1 < 25) {
		DrawMoveCharacter(225 - (M_AniCount_1 - 10) * 10, 60, 27, 2);
	    } else if (M_AniCount_1 < 27) {
		DrawMoveCharacter(75, 60, 27, 6);
	    } else if (M_AniCount_1 < 48) {
		DrawMoveCharacter(75, 60, 27, 4);
	    } else {
		DrawMoveCharacter(75, 60, 27, 6);
	    }
	}

	if (M_AniCount_1 == 29 || M_AniCount_1 == 47 || M_AniCount_1 == 50) {

	    int talkIndex = M_AniCount_2 - 8;
	    // speaker index table for this scene's dialogue lines
	    DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
	    DrawSkipImage();

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 9 || M_AniCount_2 == 10) {
			M_AniCount_1++;
		    } else if (M_AniCount_2 == 11) {
			MISSION[11][1] = true;

			IMAGE_NULL();

			M_AniCount_1 = 0;
		    }

		    TextLoading(NPCTEXT, M_AniCount_2);
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    MissionSetting(7);
		    SkipOperand(0, 81);
		    M_AniCount_3 = 0;
		}
	    }
	} else {
	    if (M_AniCount_1 < 100) {
		if (Keypress_SOFT1 == false) {
		    M_AniCount_1++;

		    if (M_AniCount_1 == 29 || M_AniCount_1 == 47 || M_AniCount_1 == 50) {
			KEYRESET();
		    }
		}
	    }
	}
    }

    public void MissionAni_12_2() {

	sound.PlaySound(30, true);

	PestalozziHouseBG();

	if (M_AniCount_1 < 3) {
	    DrawMoveCharacter(25, 100, 12, 6);
	} else if (M_AniCount_1 < 4) {
	    DrawMoveCharacter(25, 100, 12, 7);
	} else if (M_AniCount_1 < 14) {
	    DrawMoveCharacter(25 + (M_AniCount_1 - 4) * 10, 100, 12, 3);
	} else if (M_AniCount_1 < 29) {
	    DrawMoveCharacter(115, 100 - (M_AniCount_1 - 13) * 10, 12, 0);
	}

	if (M_AniCount_1 < 4) {
	    DrawMoveCharacter(-5, 100, 8, 7);
	} else if (M_AniCount_1 < 17) {
	    DrawMoveCharacter(-5 + (M_AniCount_1 - 4) * 10, 100, 8, 3);
	} else if (M_AniCount_1 < 29) {
	    DrawMoveCharacter(115, 100 - (M_AniCount_1 - 17) * 10, 8, 0);
	}

	PC_Parameter();

	if (M_AniCount_1 == 2) {
	    int talkIndex = M_AniCount_2 - 11;
	    // speaker index table for this scene's dialogue lines
	    DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
	    DrawSkipImage();

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 22) {
			M_AniCount_1++;
		    }

		    TextLoading(NPCTEXT, M_AniCount_2);
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    MissionSetting(7);
		    SkipOperand(0, 81);
		    M_AniCount_3 = 0;

		}
	    }
	} else {
	    if (M_AniCount_1 < 100) {
		if (Keypress_SOFT1 == false) {
		    M_AniCount_1++;

		    if (M_AniCount_1 == 2) {
			KEYRESET();
		    }

		    if (M_AniCount_1 == 29) {
			MISSION[11][2] = true;

			IMAGE_NULL();

			M_AniCount_1 = 0;
		    }
		}
	    }
	}
    }

    public void MissionAni_12_3() {

	if (M_AniCount_1 < 39) {
	    sound.PlaySound(32, true);
	} else {
	    sound.PlaySound(31, true);
	}

	HouseBackBG();

	PC_Parameter();

	DrawCart(6, 20, 0, 1, 1);

	if (M_AniCount_1 < 28) {
	    DrawMoveCharacter(25, 73, 0, 7);
	} else if (M_AniCount_1 < 32) {
	    DrawMoveCharacter(25, 73, 0, 6);
	} else if (M_AniCount_1 < 36) {
	    DrawMoveCharacter(25 + (M_AniCount_1 - 32) * 10, 73, 0, 3);
	} else {
	    DrawMoveCharacter(55, 73, 0, 7);
	}

	if (M_AniCount_1 < 3) {
	    DrawMoveCharacter(65, 70, 27, 6);
	} else if (M_AniCount_1 < 15) {
	    DrawMoveCharacter(65, 70, 27, 5);
	} else if (M_AniCount_1 < 22) {
	    DrawMoveCharacter(65, 70, 27, 7);
	} else if (M_AniCount_1 < 24) {
	    DrawMoveCharacter(65, 70 + (M_AniCount_1 - 22) * 10, 27, 1);
	} else if (M_AniCount_1 < 39) {
	    DrawMoveCharacter(65 - (M_AniCount_1 - 24) * 15, 80, 27, 2);
	}

	if (M_AniCount_1 > 2) {
	    if (M_AniCount_1 < 18) {
		DrawMoveCharacter(110, 225 - (M_AniCount_1 - 2) * 10, 12, 0);
		DrawMoveCharacter(110, 245 - (M_AniCount_1 - 2) * 10, 8, 0);
	    } else {
		DrawMoveCharacter(110, 65, 12, 6);
		DrawMoveCharacter(110, 85, 8, 6);
	    }
	}

	if (M_AniCount_1 == 2 || M_AniCount_1 == 21 || M_AniCount_1 == 39) {

	    int talkIndex = M_AniCount_2 - 22;
	    // speaker index table for this scene's dialogue lines
	    DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
	    DrawSkipImage();

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 22 || M_AniCount_2 == 32 || M_AniCount_2 == 34) {
			M_AniCount_1++;
		    } else if (M_AniCount_2 == 43) {
			M_AniCount_1 = 0;

			MISSION[11][3] = true;

			IMAGE_NULL();

			TimePass_1(6);
		    }

		    TextLoading(NPCTEXT, M_AniCount_2);
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    MissionSetting(7);
		    SkipOperand(0, 81);
		    M_AniCount_3 = 0;
		}
	    }
	} else {
	    if (M_AniCount_1 < 100) {
		if (Keypress_SOFT1 == false) {
		    M_AniCount_1++;

		    if (M_AniCount_1 == 2 || M_AniCount_1 == 21 || M_AniCount_1 == 39) {
			KEYRESET();
		    }
		}
	    }
	}
    }

    public void MissionAni_12_4() {

	if (M_AniCount_1 < 5) {
	    sound.PlaySound(30, true);

	    IzabellaHouseBG();

	    DrawMoveCharacter(55, 105, 0, 4);
	} else if (M_AniCount_1 < 23) {
	    sound.PlaySound(31, true);

	    PlayerVillageBG();

	    if (M_AniCount_1 < 12) {
		DrawMoveCharacter(40, 75, 1, 7);
		DrawMoveCharacter(70, 75, 15, 6);
	    } else {
		DrawMoveCharacter(40, 75, 1, 5);
		DrawMoveCharacter(70, 75, 15, 5);
	    }

	    if (M_AniCount_1 < 18) {
		DrawMoveCharacter(57, 225 - (M_AniCount_1 - 5) * 10, 0, 0);
	    } else {
		DrawMoveCharacter(57, 95, 0, 4);
	    }
	} else {
	    sound.PlaySound(30, true);

	    PlayerHouseBG_0();
	}

	if (M_AniCount_1 != 4 && M_AniCount_1 != 20 && M_AniCount_1 != 25) {
	    if (M_AniCount_1 == 2) {
		if (Keypress_SOFT1 == false) {
		    DrawStory(8, 43);

		    if (StoryCount == -100) {
			StoryCount = 0;

			M_AniCount_1++;
			M_AniCount_2 = 51;

			TextLoading(NPCTEXT, M_AniCount_2);

			KEYRESET();
		    }
		}
	    } else if (M_AniCount_1 == 21) {
		if (Keypress_SOFT1 == false) {
		    DrawStory(11, 62);

		    if (StoryCount == -100) {
			StoryCount = 0;

			M_AniCount_1++;
			M_AniCount_2 = 73;

			TextLoading(NPCTEXT, M_AniCount_2);

			TimePass_1(3);

			KEYRESET();
		    }
		}
	    } else {
		if (M_AniCount_1 < 100) {
		    if (Keypress_SOFT1 == false) {
			M_AniCount_1++;

			if (M_AniCount_1 == 4 || M_AniCount_1 == 20 || M_AniCount_1 == 25) {
			    KEYRESET();
			}
		    }
		}
	    }
	} else {
	    if (M_AniCount_1 < 25) {
		int talkIndex = M_AniCount_2 - 51;
		// speaker index table for this scene's dialogue lines
		DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
		DrawSkipImage();
	    } else {
		int talkIndex = M_AniCount_2 - 73;
		// speaker index table for this scene's dialogue lines
		DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
		DrawSkipImage();
	    }

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 59) {
			M_AniCount_1++;

			TimePass_1(3);
		    } else if (M_AniCount_2 == 62) {
			M_AniCount_1++;
		    } else if (M_AniCount_2 == 81) {
			MissionSetting(7);
		    }

		    TextLoading(NPCTEXT, M_AniCount_2);
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    MissionSetting(7);
		    SkipOperand(0, 81);
		    M_AniCount_3 = 0;
		}
	    }
	}
    }

    public void MissionAni_12_5() {

	sound.PlaySound(31, true);

	IzabellaHouseBG();

	DrawMoveCharacter(35, 105, 0, 4);
	DrawMoveCharacter(55, 105, 1, 4);
	DrawMoveCharacter(75, 105, 15, 4);

	if (M_AniCount_1 == 4) {
	    int talkIndex = M_AniCount_2 - 89;
	    // speaker index table for this scene's dialogue lines
	    DrawNPCText((new byte[]{})[talkIndex], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
	    DrawSkipImage();

	    if (OK_CHECK() == true) {
		if (TalkCount() == true) {
		    if (M_AniCount_2 == 101) {
			M_AniCount_1++;
		    }

		    TextLoading(NPCTEXT, M_AniCount_2);
		}
	    } else {
		if (CLEAR_CHECK() == true) {
		    if (M_AniCount_1 <= 4) {
			SkipOperand(8, 101);
			M_AniCount_3 = 0;
		    }
		}
	    }
	} else if (M_AniCount_1 == 2) {
	    if (Keypress_SOFT1 == false) {
		DrawStory(8, 81);

		if (StoryCount == -100) {
		    StoryCount = 0;

		    M_AniCount_1++;
		    M_AniCount_2 = 89;

		    TextLoading(NPCTEXT, M_AniCount_2);

		    KEYRESET();
		}
	    }
	} else if (M_AniCount_1 == 6) {
	    if (Keypress_SOFT1 == false) {
		DrawStory(10, 101);

		if (StoryCount == -100) {
		    StoryCount = 0;

		    M_AniCount_1++;

		    KEYRESET();
		}
	    }
	} else if (M_AniCount_1 == 8) {
	    if (ResetInfoCheck() == true) {
		ClearOperand(11, true);
	    }
	} else {
	    if (M_AniCount_1 < 100) {
		if (Keypress_SOFT1 == false) {
		    M_AniCount_1++;

		    if (M_AniCount_1 == 4) {
			KEYRESET();
		    }
		}
	    }
	}
    }

    public void MissionAni_13_0() {

	PlayerHouseBG_0();

	if (DrawSubTitle() == false) {
	    sound.PlaySound(30, true);

	    if (M_AniCount_1 == 4) {
		DrawNPCText(M_AniCount_2 % 2 * 2, 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
		DrawSkipImage();

		if (OK_CHECK() == true) {
		    if (TalkCount() == true) {
			if (M_AniCount_2 == 39) {
			    MISSION[12][0] = true;

			    IMAGE_NULL();

			    M_AniCount_1 = 0;

			    TimePass_1(6);
			}

			TextLoading(NPCTEXT, M_AniCount_2);
		    }
		} else {
		    if (CLEAR_CHECK() == true) {
			MissionSetting(8);
			SkipOperand(0, 67);
			M_AniCount_3 = 0;
		    }
		}
	    } else if (M_AniCount_1 == 2) {
		if (Keypress_SOFT1 == false) {
		    DrawStory(19, 0);

		    if (StoryCount == -100) {
			StoryCount = 0;

			M_AniCount_1++;
			M_AniCount_2 = 19;

			TextLoading(NPCTEXT, M_AniCount_2);

			KEYRESET();
		    }
		}
	    } else {
		if (M_AniCount_1 < 100) {
		    if (Keypress_SOFT1 == false) {
			M_AniCount_1++;

			if (M_AniCount_1 == 1) {
			    StageTextLoad(12);
			}
			if (M_AniCount_1 == 4) {
			    KEYRESET();
			}
		    }
		}
	    }
	}
    }
}
