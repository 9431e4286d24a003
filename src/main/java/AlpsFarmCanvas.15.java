import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas
        extends FullCanvas
        implements Runnable {

    static byte ALLFRAME_1;
    static int HEIGHT;
    static int WIDTH;
    boolean Keypress_SOFT1;
    int M_AniCount_1;
    int M_AniCount_2;
    int M_AniCount_3;
    int M_TalkCount;
    String[] NPCTEXT;
    int[] PublicInt;
    String[] PublicString3;
    int StoryCount;
    Graphics g;
    Sound sound = new Sound(this);
    boolean TIMESTOP; //시간이 멈춤/켜짐 
    boolean[][] MISSION;

    public void MissionAni_9_0() {
        if (M_AniCount_1 < 4) {
            PlayerHouseBG(); //배경 그린다

            PC_Parameter(); //각종 상태 정보 그린다

            DrawMoveCharacter(55, 85, 2, 5);
            PlayerHouseTable(35, 105);
            DrawMoveCharacter(55, 115, 3, 4);
        } else {
            PlayerVillageBG(); //마을 배경 그린다

            if (M_AniCount_1 < 10) {
                DrawMoveCharacter(35, 85, 0, 7);
                DrawMoveCharacter(65, 85, 2, 6);
            } else if (M_AniCount_1 < 40) {
                DrawMoveCharacter(38, 85, 0, 5);
                DrawMoveCharacter(65, 85, 2, 5);
            } else {
                DrawMoveCharacter(35, 85, 0, 7);
                DrawMoveCharacter(65, 85, 2, 6);
            }

            if (M_AniCount_1 < 15) { //화면 아래에서 등장
                DrawMoveCharacter(40, 225 - ((M_AniCount_1 - 4) * 10), 9, 0);
                DrawMoveCharacter(65, 225 - ((M_AniCount_1 - 4) * 10), 3, 0);
            } else {
                if (M_AniCount_1 < 18) {
                    DrawMoveCharacter(40, 115, 9, 4);
                } else if (M_AniCount_1 < 19) {
                    DrawMoveCharacter(40, 115, 9, 5);
                } else if (M_AniCount_1 < 29) {
                    DrawMoveCharacter(40, 115 + ((M_AniCount_1 - 19) * 10), 9, 1);
                }

                if (M_AniCount_1 < 18) {
                    DrawMoveCharacter(65, 115, 3, 4);
                } else if (M_AniCount_1 < 27) {
                    DrawMoveCharacter(65, 115, 3, 5);
                } else if (M_AniCount_1 < 31) {
                    DrawMoveCharacter(65, 115, 3, 4);
                } else if (M_AniCount_1 < 32) {
                    DrawMoveCharacter(65, 115, 3, 5);
                } else if (M_AniCount_1 < 43) {
                    DrawMoveCharacter(65, 115 + ((M_AniCount_1 - 32) * 10), 3, 1);
                }
            }

            if (M_AniCount_1 > 45 && M_AniCount_1 < 55) { //위아래에서 화면을 검게 덮는다
                int T_Half = (HEIGHT / 2 / 5) * (M_AniCount_1 - 45);
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, WIDTH, T_Half);
                g.fillRect(0, HEIGHT - T_Half, WIDTH, T_Half);
            }
        }

        if (!DrawSubTitle()) { //부제 그리기

            sound.PlaySound(30, true); //게임 배경 음악

            if (M_AniCount_3 != 0) { //처음 시작 기본 정보ok
                MissionInfo(52, false);
                if (M_AniCount_3 == 0) {
                    KEYRESET();
                }
            } else if (M_AniCount_1 == 3
                    || M_AniCount_1 == 17
                    || M_AniCount_1 == 30
                    || M_AniCount_1 == 45) { //대화 장면
                int i = M_AniCount_2 - 15;
                DrawNPCText((new byte[]{})[i], 0, PublicString3[(M_TalkCount * 2)], PublicString3[(M_TalkCount * 2) + 1]); //대사 그린다.
                DrawSkipImage();
                if (OK_CHECK()) {

                    if (TalkCount()) {
                        if (M_AniCount_2 == 20) {
                            M_AniCount_1++;
                            M_AniCount_3 = 5;
                            TIMESTOP = false;
                            SleepOperand(1);
                            TIMESTOP = true;
                        } else if (M_AniCount_2 == 30) {
                            PlayerState(1000, 0, 0, 0); //골드
                        } else if (M_AniCount_2 == 38) {
                            M_AniCount_1++;
                        } else if (M_AniCount_2 == 32 || M_AniCount_2 == 35) {
                            M_AniCount_1++;
                        }
                        TextLoading(NPCTEXT, M_AniCount_2);
                    }
                } else {
                    if (CLEAR_CHECK()) {
                        MissionSetting(4);
                        SkipOperand(0, 79);
                        M_AniCount_3 = 0;
                    }
                }
            } else {
                if (M_AniCount_1 == 1) { //설명
                    if (!Keypress_SOFT1) {
                        DrawStory(15, 0);
                        if (StoryCount == -100) {
                            StoryCount = 0;
                            M_AniCount_1++;
                            M_AniCount_2 = 15;
                            TextLoading(NPCTEXT, M_AniCount_2);
                            KEYRESET();
                        }
                    }
                } else if (M_AniCount_1 < 100) {
                    if (!Keypress_SOFT1) {
                        M_AniCount_1++;
                        if (M_AniCount_1 == 1) {
                            StageTextLoad(8);
                        }

                        if (M_AniCount_1 == 1
                                || M_AniCount_1 == 3
                                || M_AniCount_1 == 17
                                || M_AniCount_1 == 30
                                || M_AniCount_1 == 45) {
                            KEYRESET();
                        }
                        if (M_AniCount_1 == 54) {
                            MISSION[8][0] = true;
                            M_AniCount_1 = 0;
                            M_AniCount_3 = 5;
                            PublicInt = null;
                            TIMESTOP = false;
                            SleepOperand(1);
                            TIMESTOP = true;
                            KEYRESET();
                        }
                    }
                }
            }
        }
    }
    //------------------------------------------------------------//
    //--------------------------------------------------mission 9-1

    byte chickenMove1;
    byte chickenMove2;

    public void MissionAni_9_1() {
        if (M_AniCount_1 < 31) {
            sound.PlaySound(30, true);

            if (PublicInt == null) {
                PublicInt = new int[2];
            }

            DrawBGTile(16, 16, PublicInt[0] - 96, PublicInt[1] - 74, 0, 1100);
            DrawImage(PublicInt[0] + 0, PublicInt[1] - 28, 50);
            DrawImage(PublicInt[0] + 85, PublicInt[1] - 28, 50);
            DrawHouse_3(PublicInt[0] + 27, PublicInt[1] - 34);
            FillRect(PublicInt[0] + 52, PublicInt[1] + 36, 24, 26, 82, 36, 0);
            DrawImage(PublicInt[0] + -51, PublicInt[1] + 14, 381);
            for (int i = 0; i < 4; i++) {
                DrawImage(PublicInt[0] + -131 + (i * 41), PublicInt[1] + 58, 1364);
            }
            for (int i = 0; i < 4; i++) {
                DrawImage(PublicInt[0] + 94 + (i * 41), PublicInt[1] + 58, 1364);
            }

            byte T_Size;
            T_Size = 0;
            DrawImage(PublicInt[0] + -35, PublicInt[1] + 162 - T_Size, 263);
            DrawImage(PublicInt[0] + -15, PublicInt[1] + 162 - T_Size, 263);
            DrawImage(PublicInt[0] + -35, PublicInt[1] + 183 - T_Size, 164);
            DrawImage(PublicInt[0] + -15, PublicInt[1] + 183 - T_Size, 164);
            DrawImage(PublicInt[0] + 124, PublicInt[1] + 166 - T_Size, 323);
            DrawImage(PublicInt[0] + 144, PublicInt[1] + 166 - T_Size, 324);
            DrawImage(PublicInt[0] + 124, PublicInt[1] + 171 - T_Size, 325);
            DrawImage(PublicInt[0] + 158, PublicInt[1] + 171 - T_Size, 326);
            DrawImage(PublicInt[0] + 131, PublicInt[1] + 184 - T_Size, 335);

            if (chickenMove1 == 0) { //닭이 좌우로 오간다
                DrawImageREV(PublicInt[0] + 129 + chickenMove2, PublicInt[1] + 175 - T_Size, 410 + ALLFRAME_1);
            } else {
                DrawImage(PublicInt[0] + 142 - chickenMove2, PublicInt[1] + 175 - T_Size, 410 + ALLFRAME_1);
            }

            if (ALLFRAME_1 == 0) {
                if (chickenMove2++ > 10) {
                    chickenMove1 ^= 1;
                    chickenMove2 = 0;
                }
            }

            PC_Parameter();

            if (M_AniCount_1 < 4) { //이동
                DrawMoveCharacter(55, 85, 2, 6);
            } else if (M_AniCount_1 < 5) {
                DrawMoveCharacter(55, 85, 2, 4);
            } else if (M_AniCount_1 < 11) {
                DrawMoveCharacter(55, 85 - ((M_AniCount_1 - 5) * 9), 2, 0);
            }

            if (M_AniCount_1 < 5) { //이동
                DrawMoveCharacter(25, 85, 0, 7);
            } else if (M_AniCount_1 < 10) {
                DrawMoveCharacter(25 + ((M_AniCount_1 - 5) * 7), 85, 0, 3);
            } else if (M_AniCount_1 < 12) {
                DrawMoveCharacter(55, 85, 0, 4);
            } else if (M_AniCount_1 < 23) {
                DrawMoveCharacter(PublicInt[0] + 55, PublicInt[1] + 85, 0, 5);
            } else if (M_AniCount_1 < 24) {
                DrawMoveCharacter(55, 85, 0, 4);
            } else if (M_AniCount_1 < 29) {
                DrawMoveCharacter(55, 85 - ((M_AniCount_1 - 24) * 10), 0, 0);
            }
        } else {
            if (M_AniCount_1 < 77) {
                sound.PlaySound(32, true);

                PlayerHouseBG(); //배경 그린다

                PC_Parameter(); //각종 상태 정보 그린다

                if (M_AniCount_1 < 40) {
                    DrawMoveCharacter(85, 80, 2, 7);
                } else if (M_AniCount_1 < 57) {
                    DrawMoveCharacter(85, 80, 2, 6);
                } else {
                    DrawMoveCharacter(-6, 60, 2, 5);
                    DrawImage(-16, 73, 1273);
                    DrawImage(4, 73, 1274);
                }

                if (M_AniCount_1 > 57) {
                    if (M_AniCount_1 < 61) {
                        DrawMoveCharacter(25, 60, 3, 6);
                    } else if (M_AniCount_1 < 62) {
                        DrawMoveCharacter(25, 60, 3, 5);
                    } else if (M_AniCount_1 < 65) {
                        DrawMoveCharacter(25, 60 + ((M_AniCount_1 - 61) * 5), 3, 1);
                    } else {
                        DrawMoveCharacter(25, 75 + ((M_AniCount_1 - 64) * 10), 3, 1);
                    }
                }

                if (M_AniCount_1 < 42) {
                    DrawMoveCharacter(55, 220 - ((M_AniCount_1 - 31) * 14), 0, 0);
                    HouseOutSide(); //집 바깥 
                } else if (M_AniCount_1 < 45) {
                    DrawMoveCharacter(55, 80, 0, 7);
                } else if (M_AniCount_1 < 46) {
                    DrawMoveCharacter(65, 80, 0, 3);
                } else if (M_AniCount_1 < 57) {
                    DrawMoveCharacter(65, 80, 0, 7);
                } else if (M_AniCount_1 < 61) {
                    DrawMoveCharacter(25, 70, 0, 6);
                } else if (M_AniCount_1 < 62) {
                    DrawMoveCharacter(25, 70, 0, 4);
                } else if (M_AniCount_1 < 64) {
                    DrawMoveCharacter(25 + ((M_AniCount_1 - 61) * 10), 70, 0, 3);
                } else { //이동
                    DrawMoveCharacter(45, 70 + ((M_AniCount_1 - 63) * 10), 0, 1);
                    HouseOutSide(); //집 바깥
                }

                if (M_AniCount_1 > 48 && M_AniCount_1 < 58) { //위아래에서 화면을 검게 덮는다
                    int T_Half = (HEIGHT / 2 / 5) * (M_AniCount_1 - 48);
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, WIDTH, T_Half);
                    g.fillRect(0, HEIGHT - T_Half, WIDTH, T_Half);
                }
            } else {
                sound.PlaySound(30, true);

                PlayerVillageBG(); //마을 배경 그린다

                if (M_AniCount_1 < 82) {
                    DrawMoveCharacter(42, 85, 3, 7);
                } else if (M_AniCount_1 < 83) {
                    DrawMoveCharacter(42, 85, 3, 5);
                } else if (M_AniCount_1 < 97) {
                    DrawMoveCharacter(42, 85 + ((M_AniCount_1 - 83) * 10), 3, 1);
                }

                if (M_AniCount_1 < 85) {
                    DrawMoveCharacter(72, 85, 0, 6);
                } else {
                    DrawMoveCharacter(72, 85, 0, 5);
                }
            }
        }

        if (M_AniCount_3 != 0) { //처음 시작 기본 정보ok
            MissionInfo(53, false);
            if (M_AniCount_3 == 0) {
                KEYRESET();
            }
        } else if (M_AniCount_1 == 2
                || M_AniCount_1 == 23
                || M_AniCount_1 == 44
                || M_AniCount_1 == 47
                || M_AniCount_1 == 60
                || M_AniCount_1 == 81
                || M_AniCount_1 == 99) { //대화 장면
            int i = M_AniCount_2 - 38;
            DrawNPCText((new byte[]{})[i], 0, PublicString3[(M_TalkCount * 2)], PublicString3[(M_TalkCount * 2) + 1]); //대사 그린다.
            DrawSkipImage();
            if (OK_CHECK()) {
                if (TalkCount()) {
                    if (M_AniCount_2 == 43
                            || M_AniCount_2 == 44
                            || M_AniCount_2 == 47
                            || M_AniCount_2 == 50
                            || M_AniCount_2 == 69
                            || M_AniCount_2 == 78) {
                        M_AniCount_1++;
                    } else if (M_AniCount_2 == 79) {
                        MissionSetting(4);
                    }
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            } else {
                if (CLEAR_CHECK()) {
                    MissionSetting(4);
                    SkipOperand(0, 79);
                    M_AniCount_3 = 0;
                }
            }
        } else {
            if (M_AniCount_1 > 15 && M_AniCount_1 < 21) { //화면 흔들림
                if (!Keypress_SOFT1) {
                    M_AniCount_1++;
                    int T_Ypos = 0;
                    TalkBoxBG(-56, 182 + T_Ypos, 239, 52, 0); //보이스 창

                    g.setColor(255, 247, 231);
                    DrawStr(2, -50, 186 + T_Ypos, "");

                    if (M_AniCount_1 == 20) {
                        PublicInt[0] = 0;
                        PublicInt[1] = 0;
                    } else {
                        PublicInt[0] = Rand(-5, 5);
                        PublicInt[1] = Rand(-5, 5);
                    }

                    VibrationStart(500);
                }
            } else if (M_AniCount_1 < 150) {
                if (!Keypress_SOFT1) {
                    M_AniCount_1++;

                    if (M_AniCount_1 == 56) {
                        TimePass_1(12);
                    }

                    if (M_AniCount_1 == 2 || M_AniCount_1 == 23 || M_AniCount_1 == 44
                            || M_AniCount_1 == 47 || M_AniCount_1 == 60 || M_AniCount_1 == 81
                            || M_AniCount_1 == 99) {

                        KEYRESET();
                    }
                }
            }
        }
    }
    //--------------------------------------------------mission 9-2

    public void MissionAni_9_2() {
        sound.PlaySound(30, true);

        PlayerVillageBG(); //마을 배경 그린다

        if (M_AniCount_1 < 18) {
            DrawMoveCharacter(38, 75, 2, 7);
        } else if (M_AniCount_1 < 25) {
            DrawMoveCharacter(38, 75, 2, 5);
        } else {
            DrawMoveCharacter(38, 75, 2, 7);
        }

        if (M_AniCount_1 < 43) {
            DrawMoveCharacter(70, 75, 9, 6);
        } else if (M_AniCount_1 < 44) {
            DrawMoveCharacter(70, 75, 9, 7);
        } else if (M_AniCount_1 < 60) {
            DrawMoveCharacter(70 + ((M_AniCount_1 - 44) * 10), 75, 9, 3);
        }

        if (M_AniCount_1 < 10) {
            DrawMoveCharacter(50, 95, 0, 4);
        } else if (M_AniCount_1 < 18) {
            DrawMoveCharacter(50, 95, 0, 5);
        } else if (M_AniCount_1 < 21) {
            DrawMoveCharacter(50, 95, 0, 4);
        } else if (M_AniCount_1 < 25) {
            DrawMoveCharacter(50, 95, 0, 5);
        } else if (M_AniCount_1 < 40) { //이동
            DrawMoveCharacter(50, 95 + ((M_AniCount_1 - 25) * 10), 0, 1);
        }

        if (M_AniCount_1 > 2) {
            if (M_AniCount_1 < 15) { //화면 아래에서 등장
                DrawMoveCharacter(39, 239 - ((M_AniCount_1 - 3) * 10), 1, 0);
                DrawMoveCharacter(64, 239 - ((M_AniCount_1 - 3) * 10), 15, 0);
            } else {
                if (M_AniCount_1 < 25) {
                    DrawMoveCharacter(39, 119, 1, 4);
                    DrawMoveCharacter(64, 119, 15, 4);
                } else if (M_AniCount_1 < 40) { //다시 이동
                    DrawMoveCharacter(39, 119 + ((M_AniCount_1 - 25) * 10), 1, 1);
                    DrawMoveCharacter(64, 119 + ((M_AniCount_1 - 25) * 10), 15, 1);
                }
            }
        }

        if (M_AniCount_1 == 2
                || M_AniCount_1 == 17
                || M_AniCount_1 == 20
                || M_AniCount_1 == 42) { //대화 장면
            int i = M_AniCount_2 - 79;
            DrawNPCText((new byte[]{})[i], 0, PublicString3[(M_TalkCount * 2)], PublicString3[(M_TalkCount * 2) + 1]); //대사 그린다.
            DrawSkipImage();
            if (OK_CHECK()) {
                if (TalkCount()) {
                    if (M_AniCount_2 == 91
                            || M_AniCount_2 == 93
                            || M_AniCount_2 == 95
                            || M_AniCount_2 == 108) {
                        M_AniCount_1++;
                    }
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            } else {
                if (CLEAR_CHECK() && M_AniCount_1 <= 42) {
                    SkipOperand(62, 108);
                    M_AniCount_3 = 0;
                }
            }
        } else if (M_AniCount_1 == 61) {
            if (!Keypress_SOFT1) {
                DrawStory(12, 108);
                if (StoryCount == -100) {
                    StoryCount = 0;
                    M_AniCount_1++;
                    KEYRESET();
                }
            }
        } else if (M_AniCount_1 == 62) {
            if (ResetInfoCheck()) {
                ClearOperand(8, true);
            }
        } else if (M_AniCount_1 < 100) {
            if (!Keypress_SOFT1) {
                M_AniCount_1++;
                if (M_AniCount_1 == 2 || M_AniCount_1 == 17
                        || M_AniCount_1 == 20 || M_AniCount_1 == 42) {
                    KEYRESET();
                }
            }
        }
    }

}
