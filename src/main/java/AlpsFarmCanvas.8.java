import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static int G_STATE; // 主遊戲流程管理
    Sound sound = new Sound(this); // 音效設為field(才能全局存取)
    byte CX_Index; // 當前指標X位置
    byte CY_Index; // 當前指標Y位置
    byte PlayerTool; //* 人物身上持有的裝備
    byte SaveSlotIndex; //* 儲存當前遊玩中的存檔資料儲存位置
    String[] PublicString3; // 對話文字(每段兩行)
    String[] NPCTEXT;
    int M_TalkCount; //*--DrawMission 對話進行中的文字段落索引
    boolean MissionTalking; //*--DrawMission  任務挑戰中顯示對話訊息用
    int M_AniCount_1; //*--任務流程的階段計數
    int M_AniCount_2; //*--NPC和玩家之間的對話選單和文字進行計數
    int M_AniCount_3; //*--NPC和玩家之間的出場行動動畫計數
    int M_XPos; //*--動態X座標，通用型需要
    int M_YPos; //*--動態Y座標，通用型需要
    int StoryCount;
    byte TEXTANI;
    static byte ALLFRAME_0;  //場景疊加偏移
    boolean Keypress_SOFT1;
    byte[] MissionIndex; //任務狀態旗標
    boolean[][] MISSION;
    FARMOBJECTBONE[][] F_OBJECT;

    public void DrawMission() {
        if (MissionTalking) {
            // The mission number is stored per save slot. Values other than 1, 2 and 4 draw
            // nothing.
            switch (MissionIndex[SaveSlotIndex]) {
                case 1:
                    DrawMission_2();
                    break;
                case 2:
                    DrawMission_3();
                    break;
                case 4:
                    DrawMission_5();
                    break;
            }
        }

    }

    public void DrawMission_2() {
        // At stages 26 and 28 a TEXTANI countdown runs first. Each frame returns early, and
        // KEYRESET drops key presses made during the pause.
        if (M_AniCount_1 == 26 || M_AniCount_1 == 28) {
            if (TEXTANI != 0) {
                TEXTANI--;
                KEYRESET();
                return;
            }
        }
        sound.PlaySound(30, true);
        // A nonzero M_AniCount_3 means an info panel or story is showing. MissionInfo may bring it
        // to 0, which is why it is checked again right after each call.
        if (M_AniCount_3 != 0) {
            if (M_AniCount_1 == 21) {
                MissionInfo(20, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                    TimePass_1(1);
                }
            } else if (M_AniCount_1 == 23) {
                MissionInfo(21, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                    TimePass_1(1);
                }
            } else if (M_AniCount_1 == 25) {
                MissionInfo(22, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                    TimePass_1(1);
                }
            } else if (M_AniCount_1 == 27) {
                MissionInfo(23, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                    TimePass_1(1);
                }
            } else if (M_AniCount_1 == 29) {
                MissionInfo(24, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                    TimePass_1(1);
                }
            } else if (M_AniCount_1 == 31) {
                // A value of 5 marks the first frame. Setting it to 4 makes the story text load
                // only once.
                if (M_AniCount_3 == 5) {
                    M_AniCount_3 = 4;
                    String[] T_Text = {
                            "杰拉德和爷爷吃完"
                            , "杰拉德准备的便餐",
                            "稍微休息后又来到",
                            "了田地。"
                    };
                    NPCTEXT = T_Text;
                }
                DrawStory(4, 0);
                // DrawStory sets StoryCount to -100 when the story has finished. It is reset to 0
                // here before the next story uses it.
                if (StoryCount == -100) {
                    StoryCount = 0;
                    M_AniCount_3 = 0;
                    StageTextLoad(1);
                    TimePass_1(3);
                    PlayerTool = 0;
                    // 隨機選出20塊田地，設定作物狀態
                    int[] T_Index = ArrayShuffle(63);
                    for (int i = 0; i < 20; i++) {
                        // Values 0..62 split into a row (%7) and a column (%9). Since 7 and 9
                        // share no factor and 7*9 = 63, every value gives a different cell, so the
                        // 20 picks are 20 distinct fields. For example, 40 maps to [5][4].
                        F_OBJECT[T_Index[i] % 7][T_Index[i] % 9].FG_STATE = (byte) Rand(
                                11 + (i / 5) * 10,
                                13 + (i / 5) * 10
                        );
                        // HP is twice the last digit of the state. For example, state 32 gives HP
                        // 4.
                        F_OBJECT[T_Index[i] % 7][T_Index[i] % 9].FG_HP = (byte) ((F_OBJECT
                                [T_Index[i] % 7][T_Index[i] % 9].FG_STATE % 10) * 2);
                    }
                    KEYRESET();
                }
            } else if (M_AniCount_1 == 32) {
                // Resetting to 5 chains stage 33's panel straight after this one instead of
                // returning to the field.
                MissionInfo(26, true);
                if (M_AniCount_3 == 0) {
                    M_AniCount_3 = 5;
                    M_AniCount_1++;
                }
            } else if (M_AniCount_1 == 33) {
                MissionInfo(27, true);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            } else if (M_AniCount_1 == 34) {
                MissionInfo(28, true);

            }
            //CHECK END, STOP MISIC
            if (!MissionTalking) {
                sound.StopSound();
            }
            // Once the panel closes, pending keys are cleared so the closing press does not act on
            // the next screen.
            if (M_AniCount_3 == 0) {
                KEYRESET();
            }
        } else {
            if (M_AniCount_1 != 36) {
                DrawMenuImage();
            }
            if (!MISSION[1][0]) {
                if (M_AniCount_1 == 20 || M_AniCount_1 == 22 || M_AniCount_1 == 24 || M_AniCount_1 == 26 || M_AniCount_1 == 28
                        || M_AniCount_1 == 30 || M_AniCount_1 == 31 || M_AniCount_1 == 34) {
                    if (M_AniCount_1 == 30 || M_AniCount_1 == 31) {
                        // Stages 30 and 31 flip the speaker side. An even line count gives 2 and
                        // an odd one gives 0, the reverse of the other stages. PublicString3 holds
                        // two lines per segment, so it needs at least 2*(M_TalkCount+1) entries.
                        DrawNPCText(2 - ((M_AniCount_2 % 2) * 2), 0, PublicString3[M_TalkCount * 2]
                                , PublicString3[M_TalkCount * 2 + 1]
                        );
                        DrawSkipImage();
                    } else {
                        DrawNPCText(((M_AniCount_2 % 2) * 2), 0, PublicString3[M_TalkCount * 2]
                                , PublicString3[M_TalkCount * 2 + 1]
                        );
                        DrawSkipImage();
                    }
                    if (OK_CHECK()) {
                        if (TalkCount()) {
                            // When a talk segment ends, some line counts jump ahead past lines
                            // that this path does not show. For example, 10 goes to 12.
                            if (M_AniCount_2 == 8) {
                                M_AniCount_2 = 9;
                            } else if (M_AniCount_2 == 10) {
                                M_AniCount_2 = 12;
                            } else if (M_AniCount_2 == 18) {
                                M_AniCount_2 = 19;
                            } else if (M_AniCount_2 == 20) {
                                M_AniCount_2 = 21;
                            } else if (M_AniCount_2 == 24) {
                                M_AniCount_2 = 27;
                            } else if (M_AniCount_2 == 28) {
                                M_AniCount_2 = 30;
                            } else if (M_AniCount_2 == 34) {
                                M_AniCount_2 = 38;
                            } else if (M_AniCount_2 == 39) {
                                M_AniCount_2 = 44;
                            } else if (M_AniCount_2 == 45) {
                                M_AniCount_2 = 47;
                            } else if (M_AniCount_2 == 51) {
                                M_AniCount_2 = 53;
                            } else if (M_AniCount_2 == 54) {
                                M_AniCount_2 = 56;
                            } else if (M_AniCount_2 == 57) {
                                M_AniCount_2 = 58;
                            } else if (M_AniCount_2 == 59) {
                                M_AniCount_2 = 61;
                            } else if (M_AniCount_2 == 66) {
                                M_AniCount_2 = 68;
                            } else if (M_AniCount_2 == 72) {
                                M_AniCount_2 = 74;
                            }

                            // 77 is the last line of this mission's talk. Only the stage advances
                            // and no further text is loaded.
                            if (M_AniCount_2 == 77) {
                                M_AniCount_1++;
                            } else {
                                // These line counts close a talk block. The stage moves to the
                                // next odd stage, and M_AniCount_3 = 5 starts its info panel.
                                if (M_AniCount_2 == 9 || M_AniCount_2 == 19 || M_AniCount_2 == 21 || M_AniCount_2 == 27
                                        || M_AniCount_2 == 38 || M_AniCount_2 == 68) {
                                    M_AniCount_1++;
                                    M_AniCount_3 = 5;
                                } else if (M_AniCount_2 == 58) {
                                    M_AniCount_1++;
                                    M_AniCount_3 = 5;
                                    TimePass_1(6);
                                }
                                TextLoading(NPCTEXT, M_AniCount_2);
                            }
                        }
                    } else if (CLEAR_CHECK()) {
                        // Each skip jumps to the stage and line a finished talk would reach. These
                        // are the same end lines listed in the end-of-talk check (9, 19, 21, 27,
                        // 38, 58, 68, 77). Keep the two lists in step when changing either.
                        if (M_AniCount_1 <= 20) {
                            SkipOperand(21, 9);
                        } else if (M_AniCount_1 <= 22) {
                            SkipOperand(23, 19);
                        } else if (M_AniCount_1 <= 24) {
                            SkipOperand(25, 21);
                        } else if (M_AniCount_1 <= 26) {
                            SkipOperand(27, 27);
                        } else if (M_AniCount_1 <= 28) {
                            SkipOperand(29, 38);
                        } else if (M_AniCount_1 <= 30) {
                            SkipOperand(31, 58);
                        } else if (M_AniCount_1 <= 31) {
                            SkipOperand(32, 68);
                        } else if (M_AniCount_1 <= 34) {
                            SkipOperand(36, 77);
                            // The final skip lands on stage 36 with no info panel pending.
                            M_AniCount_3 = 0;
                        }
                    }
                } else if (M_AniCount_1 == 21) {// 指標移到指定格子時觸發對話
                    // The talk at stage 22 starts only when the cursor reaches cell (1,4).
                    if (CX_Index == 1 && CY_Index == 4) {
                        M_AniCount_1++;
                        MissionTalking = true;
                    }
                } else if (M_AniCount_1 == 35) {
                    if (!Keypress_SOFT1) {
                        DrawStory(11, 77);
                        if (StoryCount == -100) {
                            StoryCount = 0;
                            M_AniCount_1++;
                            KEYRESET();
                        }
                    }
                } else if (M_AniCount_1 == 36) {
                    if (ResetInfoCheck()) {
                        G_STATE = 12;
                        ClearOperand(1, true);
                    }
                }
            }
        }
    }

    // 產生 0 ~ T_MAX-1 的打亂順序陣列
    public int[] ArrayShuffle(int T_MAX) {
        int[] T_Index = new int[T_MAX];
        for (int i = 0; i < T_MAX; i++) {
            T_Index[i] = i;
        }
        for (int i = 0; i < T_MAX; i++) {
            // The random index must stay below T_MAX, so Rand must never return its upper bound
            // here. Each pass is a swap, so the result is always a permutation of 0..T_MAX-1. A
            // T_MAX of 0 returns an empty array.
            int TempIndex = Rand(0, T_MAX);
            int TempList = T_Index[TempIndex];
            T_Index[TempIndex] = T_Index[i];
            T_Index[i] = TempList;
        }
        return T_Index;
    }

    public void DrawMission_3() {
        sound.PlaySound(30, true);
        if (M_AniCount_3 != 0) {
            if (M_AniCount_1 == 41) {
                MissionInfo(29, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            } else if (M_AniCount_1 == 43) {
                MissionInfo(30, false);
                if (M_AniCount_3 == 0) {
                    M_AniCount_1++;
                    M_AniCount_3 = 5;
                }
            } else if (M_AniCount_1 == 44) {
                MissionInfo(31, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            } else if (M_AniCount_1 == 46) {
                MissionInfo(32, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            } else if (M_AniCount_1 == 48) {
                MissionInfo(33, false);
                if (M_AniCount_3 == 0) {
                    M_AniCount_1++;
                    M_AniCount_3 = 5;
                }
            } else if (M_AniCount_1 == 49) {
                MissionInfo(34, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            } else if (M_AniCount_1 == 51) {
                MissionInfo(56, false);
                if (M_AniCount_3 == 0) {
                    MissionTalking = false;
                }
            }
            //CHECK END, STOP MISIC
            if (!MissionTalking) {
                sound.StopSound();
            }
            if (M_AniCount_3 == 0) {
                KEYRESET();
            }
        } else {
            if (M_AniCount_2 != 53 && M_AniCount_2 != 54 && M_AniCount_2 != 55) {
                DrawMenuImage();
            }
            if (M_AniCount_1 < 42) {
                for (int i = 1; i < 5; i++) {
                    // Four objects are placed 20 apart from M_XPos+27 to M_XPos+87. Before stage
                    // 42 they sit at y+83, and at stage 47 they sit at y+63.
                    ObjectImage(M_XPos + 7 + (i * 20), M_YPos + 83 + ALLFRAME_0, 1014);
                }
            } else if (M_AniCount_1 == 47) {
                for (int i = 1; i < 5; i++) {
                    ObjectImage(M_XPos + 7 + (i * 20), M_YPos + 63 + ALLFRAME_0, 1014);
                }

            }
            if (M_AniCount_2 == 53) {
                TEXTANI = 0;
            } else if (M_AniCount_2 == 54) {
                if (TEXTANI < 15) {
                    TEXTANI++;
                    KEYRESET();
                    return;
                }
            }
            if (M_AniCount_2 == 58) {
                TEXTANI = 0;
            } else if (M_AniCount_2 == 59) {
                if (TEXTANI < 15) {
                    TEXTANI++;
                    KEYRESET();
                    return;
                }
            }
            if (M_AniCount_1 == 40 || M_AniCount_1 == 42 || M_AniCount_1 == 45
                    || M_AniCount_1 == 47 || M_AniCount_1 == 50 || M_AniCount_1 == 52) {

                if (M_AniCount_1 == 45 || M_AniCount_1 == 47) {
                    DrawNPCText(2 - ((M_AniCount_2 % 2) * 2), 0, PublicString3[M_TalkCount * 2]
                            , PublicString3[M_TalkCount * 2 + 1]
                    );
                    DrawSkipImage();
                } else {
                    DrawNPCText(((M_AniCount_2 % 2) * 2), 0, PublicString3[M_TalkCount * 2]
                            , PublicString3[M_TalkCount * 2 + 1]
                    );
                    DrawSkipImage();
                }
                if (OK_CHECK()) {
                    if (TalkCount()) {
                        if (M_AniCount_2 == 46) {
                            M_AniCount_2 = 48;
                        } else if (M_AniCount_2 == 49) {
                            M_AniCount_2 = 51;
                        } else if (M_AniCount_2 == 52) {
                            M_AniCount_2 = 53;
                        } else if (M_AniCount_2 == 56) {
                            M_AniCount_2 = 57;
                        } else if (M_AniCount_2 == 67) {
                            M_AniCount_2 = 69;
                        } else if (M_AniCount_2 == 71) {
                            M_AniCount_2 = 73;
                        } else if (M_AniCount_2 == 75) {
                            M_AniCount_2 = 76;
                        } else if (M_AniCount_2 == 77) {
                            M_AniCount_2 = 79;
                        } else if (M_AniCount_2 == 80) {
                            M_AniCount_2 = 82;
                        } else if (M_AniCount_2 == 84) {
                            M_AniCount_2 = 85;
                        } else if (M_AniCount_2 == 89) {
                            M_AniCount_2 = 91;
                        } else if (M_AniCount_2 == 97) {
                            M_AniCount_2 = 99;
                        }

                        // These line counts end a talk block. They open the next stage's panel and
                        // advance time by 6.
                        if (M_AniCount_2 == 53 || M_AniCount_2 == 57 || M_AniCount_2 == 76 || M_AniCount_2 == 79
                                || M_AniCount_2 == 85) {
                            M_AniCount_1++;
                            M_AniCount_3 = 5;
                            TimePass_1(6);
                        } else if (M_AniCount_2 == 99) {
                            TEXTANI = 0;
                            M_AniCount_1++;
                            TimePass_1(3);
                            INIT_MISSIONANI();
                        }
                        TextLoading(NPCTEXT, M_AniCount_2);
                    }
                } else if (CLEAR_CHECK()) {
                    if (M_AniCount_1 <= 40) {
                        SkipOperand(41, 53);
                        TimePass_1(6);
                    } else if (M_AniCount_1 <= 42) {
                        SkipOperand(43, 57);
                        TimePass_1(6);
                    } else if (M_AniCount_1 <= 45) {
                        SkipOperand(46, 76);
                        TimePass_1(6);
                    } else if (M_AniCount_1 <= 47) {
                        SkipOperand(48, 79);
                        TimePass_1(6);
                    } else if (M_AniCount_1 <= 50) {
                        SkipOperand(51, 85);
                        TimePass_1(6);
                    } else if (M_AniCount_1 <= 52) {
                        SkipOperand(53, 99);
                        M_AniCount_3 = 0;
                        TimePass_1(3);
                        TEXTANI = 0;
                        INIT_MISSIONANI();
                    }
                }
            }
        }
    }
}
