import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static byte ALLFRAME_0;
    Image[] NUMIMG_1;
    Image[] NUMIMG_2;
    boolean Keypress_STAR;
    boolean Keypress_SAND;

    Graphics g;
    Sound sound = new Sound(this);
    static int WIDTH;
    static int HEIGHT;
    static int SC_X, SC_Y;

    static byte KEYINFO;
    boolean[] Keypress_Num = new boolean[10];

    byte PlayerNowPos;
    int MapMoveX;
    int MapMoveY;
    byte TEXTANI;
    byte POPUPOPEN;
    boolean FestivalCheck;
    boolean WareHouseCheck;
    boolean SysCloseCheck;

    int ANICOUNT_1;
    int ANICOUNT_2;
    int ANICOUNT_3;

    byte SCROLLCURSOR_2;

    byte SECTION_1;
    byte SECTION_2;
    byte CURSORPOS;

    byte Game_Hour1;

    byte FlyAniCount;

    byte SaveSlotIndex;
    byte[] MissionIndex;

    boolean[][] MISSION;
    int[] PenaltyPoint;
    byte[] SubMissionCheck;
    byte[] SubMissionCount;
    byte[][] SM_Index;

    int[] PublicInt;
    int[] NPC_HP;
    boolean Keypress_POUND;

	String[] InfoCow;
	String[] InfoFishing;
	String[] InfoCheese;

    /**
     * Updates the counting sub-missions of the current mission after one event. Only type 11
     * sub-missions count here. If several qualify, the last one checked decides whether the
     * progress popup (SECTION_2 2) or the completion popup (SECTION_2 3) opens.
     */
    public void CowSubCheck() {
        byte T_SubMissionCheck = 1;
        for (int i = 0; i < 3; ++i) {
            if (this.SubMissionCheck[i] != 1) continue;
            // Each mission owns three consecutive SM_Index rows, starting at mission 6. For
            // example, mission 7 uses rows 3 to 5. Column 0 holds the sub-mission type and column
            // 2 holds the target count.
            int T_Index1 = (this.MissionIndex[this.SaveSlotIndex] - 6) * 3;
            int T_Index2 = this.SM_Index[T_Index1 + i][0];
            byte T_Index3 = this.SM_Index[T_Index1 + i][1];
            int T_Index4 = this.SM_Index[T_Index1 + i][2];
            if (T_Index2 == 11) {
                this.SubMissionCount[i]++;
                if (this.SubMissionCount[i] < T_Index4) {
                    T_SubMissionCheck = 2;
                    // ANICOUNT_2 carries the number still missing for the popup. For example, a
                    // target of 5 reached 3 times gives 2.
                    this.ANICOUNT_2 = T_Index4 - this.SubMissionCount[i];
                    continue;
                }
                T_SubMissionCheck = 3;
                // Once the target is reached, ANICOUNT_2 holds the finished sub-mission's slot (0
                // to 2) instead of a count.
                this.ANICOUNT_2 = i;
                continue;
            }
        }
        if (T_SubMissionCheck == 2) {
            this.SysCloseCheck = true;
            this.SECTION_1 = 2;
            this.SECTION_2 = 2;
        } else if (T_SubMissionCheck == 3) {
            this.SysCloseCheck = true;
            this.SECTION_1 = 2;
            this.SECTION_2 = 3;
        }
    }

    public void DrawClrInfo() {
        if (this.PlayerNowPos == 4) {
            if (this.SECTION_1 == 2) {
                DrawImage(-55, -9, 1);
            } else {
                ObjectImage(1, HEIGHT - 15, 1);
                if (this.MISSION[5][1]) {
                    if (!this.FestivalCheck) {
                        ObjectImage(WIDTH - 35 - 1, HEIGHT - 15, 1979);
                    }
                }
            }
        } else {
            DrawImage(-19, 152, 1);
        }
    }

    /**
     * STAR opens the help text only when it is closed, and CLEAR_CHECK closes it. Returns true
     * while the help is showing, so the caller can skip its own input for that frame.
     */
    public boolean DrawPaused() {
        boolean T_Check = false;
        this.DrawClrInfo();
        if (this.TEXTANI == 0) {
            if (this.Keypress_STAR) {
                this.Keypress_STAR = false;
                this.sound.StopSound();
                this.TEXTANI = 1;
                this.SCROLLCURSOR_2 = 0;
                this.KEYRESET();
            }
        } else if (this.CLEAR_CHECK()) {
            this.sound.StopSound();
            this.TEXTANI = 0;
            this.SCROLLCURSOR_2 = 0;
            this.KEYRESET();
        }
        if (this.TEXTANI == 1) {
            if (this.PlayerNowPos == 4) {
                if (this.SECTION_1 == 2) {
                    DrawInfoText(0);
                } else {
                    DrawInfoText(1);
                }
            } else {
                DrawInfoText(2);
            }
            T_Check = true;
        } else {
        	this.InfoCow = null;
        	this.InfoFishing = null;
        	this.InfoCheese = null;
        }
        return T_Check;
    }

	/**
	 * Select 0 shows the cow help, 1 the fishing help and 2 the cheese help. Any other value
	 * leaves TempInfo null. Array sizes are the line counts loaded by TEXT_LOAD.
	 */
	public void DrawInfoText(int Select) {
		String[] TempInfo = null;
		PopUpBg_0(-12, 19, 150, 150, 1);
		g.setColor(82, 62, 53);
		DrawStr(0, 64, 29, "* 游戏说明 *");
		if (Select == 0) {
			if (this.InfoCow == null) {
				this.InfoCow = new String[33];
				TEXT_LOAD(this.InfoCow, null, "InfoCow");
			}
			TempInfo = this.InfoCow;
		} else if (Select == 1) {
			if (this.InfoFishing == null) {
				this.InfoFishing = new String[8];
				TEXT_LOAD(this.InfoFishing, null, "InfoFishing");
			}
			TempInfo = this.InfoFishing;
		} else if (Select == 2) {
			if (this.InfoCheese == null) {
				this.InfoCheese = new String[30];
				TEXT_LOAD(this.InfoCheese, null, "InfoCheese");
			}
			TempInfo = this.InfoCheese;
		}
		int TextSize = TempInfo.length;
		if (UP_CHECK()) {
			if (--this.SCROLLCURSOR_2 < 0) {
				this.SCROLLCURSOR_2 = 0;
			}
			sound.PlaySound(38, false);
		} else if (DOWN_CHECK()) {
			// Six lines are visible, so the first visible line is capped at TextSize - 6. For
			// InfoCow's 33 lines, the cap is 27. Each text needs at least six lines.
			if (++this.SCROLLCURSOR_2 > TextSize - 6) {
				this.SCROLLCURSOR_2 = (byte) (TextSize - 6);
			}
			sound.PlaySound(38, false);
		}
		for (int i = 0; i < 6; ++i) {
			DrawStr(0, 60, 17 * i + 46, TempInfo[this.SCROLLCURSOR_2 + i]);
		}
		ScrollBar(130, 45, 102, 6, TextSize, this.SCROLLCURSOR_2);
		DrawImage(107, 152, 713);
	}

	/**
	 * Number keys 1 to 5 map to lanes 0 to 4. Only the lowest pressed key is handled, and KEYRESET
	 * then clears every key.
	 */
	public void CowKeyCheck() {
        for (int i = 0; i < 5; ++i) {
            if (!this.Keypress_Num[i + 1]) continue;
            for (int k = 0; k < 5; ++k) {
                // Per slot k, PublicInt[k] is the timing value, [k+5] must be 0, [k+20] is the
                // lane and [k+25] is the result (0 means not yet judged). Only the first open slot
                // in the pressed lane is judged.
                if (i != this.PublicInt[k + 20] || this.PublicInt[k + 5] != 0 || this.PublicInt[k + 25] != 0) continue;
                if (this.PublicInt[k] >= 0) {
                    VibrationStart(200);
                    this.PublicInt[k] = 0;
                    this.PublicInt[k + 25] = 3;
                    this.PublicInt[k + 45] = 3;
                } else if (Math.abs(this.PublicInt[k]) <= (this.PublicInt[32] * 2 + 4) * 3) {
                    VibrationStart(100);
                    this.PublicInt[k + 25] = 2;
                    this.PublicInt[k + 45] = 3;
                } else {
                    VibrationStart(50);
                    this.PublicInt[k + 25] = -1;
                    this.PublicInt[k + 45] = 2;
                }
                // PublicInt[37] is set to 1 by the first judged press and is not changed
                // afterwards.
                if (this.PublicInt[37] != 0) break;
                this.PublicInt[37] = 1;
                break;
            }
            this.KEYRESET();
            break;
        }
    }

    public void DrawCowUi() {
        this.AlphaRect(-56, -49, 240, 34, 0, 0, 0, 150);
        this.DrawBoxBg_2(-56, -48, 25, 22, 228, 200, 172, 114, 93, 83);
        this.DrawBoxBg_2(159, -48, 25, 22, 228, 200, 172, 114, 93, 83);
        // Each portrait is clipped to its 19x19 frame. The full-screen clip is restored right
        // after, because later drawing relies on it.
        this.g.setClip(SC_X - 53, SC_Y - 47, 19, 19);
        this.DrawImage(-53, -46, 1623);
        this.g.setClip(SC_X + 162, SC_Y - 47, 19, 19);
        // Opponent frames are 9 image indices apart per PublicInt[32] value.
        this.DrawImage(162, -46, 1803 + this.PublicInt[32] * 9);
        this.g.setClip(0, 0, WIDTH, HEIGHT);
        this.DrawBoxBg_2(-31, -47, 41, 8, 192, 160, 128, 82, 62, 53);
        int i = 0;
        while (i < 5) {
            this.DrawImage(7 * i - 31 + 3, -47, 741);
            ++i;
        }
        i = 0;
        // Five pip slots are drawn, and PublicInt[32] + 1 of them are filled.
        while (i < this.PublicInt[32] + 1) {
            this.DrawImage(7 * i - 31 + 4, -46, 742);
            ++i;
        }
        this.DrawBoxBg_2(-32, -40, 71, 14, 228, 200, 172, 82, 62, 53);
        this.DrawBoxBg_2(89, -41, 71, 15, 228, 200, 172, 82, 62, 53);
        this.DrawImage(-29, -40, 1420);
        this.DrawImage(89 + 4, -41, 1440 + this.PublicInt[32]);
        this.DrawBoxBg_2(-55, -24, 86, 6, 192, 160, 128, 114, 93, 83);
        this.DrawBoxBg_2(97, -24, 86, 6, 192, 160, 128, 114, 93, 83);
        // HP bars are 80 px wide, so PublicInt[34] and NPC_HP[PublicInt[32]] must not be 0. A
        // remaining 1 px is raised to 2 so it stays visible. Zero stays empty.
        int T_Hp = this.PublicInt[35] * 80 / this.PublicInt[34];
        if (T_Hp > 0) {
            T_Hp = Math.max(2, this.PublicInt[35] * 80 / this.PublicInt[34]);
        }
        // Bars of 26 px or less, about a third of 80, switch to the orange warning colours.
        if (T_Hp > 26) {
            this.FillRect(-52, -23, T_Hp, 1, 255, 255, 192);
            this.FillRect(-52, -22, T_Hp, 2, 255, 255, 0);
        } else {
            this.FillRect(-52, -23, T_Hp, 1, 255, 186, 5);
            this.FillRect(-52, -22, T_Hp, 2, 255, 64, 0);
        }
        T_Hp = this.PublicInt[33] * 80 / this.NPC_HP[this.PublicInt[32]];
        if (T_Hp > 0) {
            T_Hp = Math.max(2, this.PublicInt[33] * 80 / this.NPC_HP[this.PublicInt[32]]);
        }
        if (T_Hp > 26) {
            // The opponent bar is right-aligned so it always ends at x = 180. For example, a 40 px
            // bar starts at 140.
            this.FillRect(100 - T_Hp + 80, -23, T_Hp, 1, 255, 255, 192);
            this.FillRect(100 - T_Hp + 80, -22, T_Hp, 2, 255, 255, 0);
        } else {
            this.FillRect(100 - T_Hp + 80, -23, T_Hp, 1, 255, 186, 5);
            this.FillRect(100 - T_Hp + 80, -22, T_Hp, 2, 255, 64, 0);
        }
        this.DrawBoxBg_2(-54, 223, 236, 3, 192, 160, 128, 114, 93, 83);
        this.FillRect(-52, 223, this.PublicInt[44], 2, 0, 255, 0);
    }

    /**
     * Select picks the scene. T_Ani is the frame counter within that scene.
     */
    public void DrawCow(int Select, int T_Ani) {
        int T_Sum;
        switch (Select) {
            case 0: {
                this.DrawImage(30 - 44, 120, 1602);
                this.DrawImage(72 + 36, 120, 1608);
                break;
            }
            case 1: {
                if (T_Ani == 4 || T_Ani == 5) {
                    this.DrawImage(30 - 44, 121, 1604);
                    this.DrawImage(72 + 36, 121, 1610);
                } else {
                    // The sound is not started while the help text is open.
                    if (this.TEXTANI == 0) {
                        this.sound.PlaySound(12, false);
                    }
                    this.DrawImage(30, 121, 1604);
                    this.DrawImage(72 - 8, 121, 1610);
                    this.DrawImage(30 + 6, 121 - 20, 1327);
                }
                if (T_Ani >= 2 && T_Ani <= 5) {
                    // The two effect sprites drift 3 px outward per frame from frame 2 to frame 5.
                    this.DrawImage(30 - 44 - (T_Ani - 2) * 3, 122, 1613);
                    this.DrawImage(126 + (T_Ani - 2) * 3, 122, 1613);
                }
                break;
            }
            case 2: {
                T_Sum = 0;
                for (int i = 0; i < 5; ++i) {
                    // The running total of the lane results is clamped at zero at every step, so
                    // misses (-1) can cancel earlier points but never push it negative. For
                    // example, 3, -1, -1, 2 gives 3, 2, 1, 3.
                    T_Sum = Math.max(0, this.PublicInt[i + 25] + T_Sum);
                }
                // Shifted by 10 so that a total of 10 leaves this cow at its base x positions.
                T_Sum -= 10;
                if (T_Ani < 5) {
                    this.DrawImage(30 - T_Ani * 2 + T_Sum, 121, 1604);
                } else if (T_Ani < 7) {
                    this.DrawImage(20 + T_Sum, 121, 1604);
                } else if (T_Ani < 8) {
                    this.DrawImage(20 + T_Sum, 120, 1602);
                } else {
                    this.DrawImage(20 + T_Sum, 121, 1605);
                }
                if (T_Ani == 0) {
                    this.DrawImage(31 + T_Sum, 136, 1613);
                    this.DrawImage(41 + T_Sum, 132, 1613);
                    break;
                }
                if (T_Ani == 1) {
                    this.DrawImage(34 + T_Sum, 133, 1613);
                    this.DrawImage(43 + T_Sum, 131, 1613);
                    break;
                }
                if (T_Ani == 2) {
                    this.DrawImage(36 + T_Sum, 130, 1613);
                    this.DrawImage(44 + T_Sum, 130, 1613);
                    break;
                }
                if (T_Ani != 3) break;
                this.DrawImage(45 + T_Sum, 129, 1613);
                break;
            }
            case 3: {
                T_Sum = 0;
                for (int i = 0; i < 5; ++i) {
                    T_Sum = Math.max(0, this.PublicInt[i + 25] + T_Sum);
                }
                if (T_Ani < 5) {
                    this.DrawImage(64 + T_Ani * 2 + T_Sum, 121, 1610);
                } else if (T_Ani < 7) {
                    this.DrawImage(74 + T_Sum, 121, 1610);
                } else if (T_Ani < 8) {
                    this.DrawImage(74 + T_Sum, 120, 1608);
                } else {
                    this.DrawImage(74 + T_Sum, 121, 1611);
                }
                if (T_Ani == 0) {
                    this.DrawImage(77 + T_Sum, 136, 1613);
                    this.DrawImage(87 + T_Sum, 132, 1613);
                    break;
                }
                if (T_Ani == 1) {
                    this.DrawImage(74 + T_Sum, 133, 1613);
                    this.DrawImage(85 + T_Sum, 131, 1613);
                    break;
                }
                if (T_Ani == 2) {
                    this.DrawImage(72 + T_Sum, 130, 1613);
                    this.DrawImage(84 + T_Sum, 130, 1613);
                    break;
                }
                if (T_Ani != 3) break;
                this.DrawImage(83 + T_Sum, 129, 1613);
                break;
            }
            case 4: {
                if (T_Ani < 8) {
                    this.DrawImage(30, 121, 1604);
                    break;
                }
                this.DrawImage(30, 121, 1606);
                break;
            }
            case 5: {
                if (T_Ani < 8) {
                    this.DrawImage(64, 121, 1610);
                    break;
                }
                this.DrawImage(64, 121, 1612);
                break;
            }
            case 6: {
                if (this.PublicInt[35] != 0) {
                    this.DrawImage(30, 121, 1606);
                    this.DrawImage(74, 132, 723);
                    this.DrawImage(74, 126, 556);
                    break;
                }
                this.DrawImage(30 - 10, 121 + 4, 1607);
                this.DrawImage(64, 121, 1612);
                break;
            }
            case 7: {
                T_Sum = 0;
                for (int i = 0; i < 5; ++i) {
                    T_Sum = Math.max(0, this.PublicInt[i + 25] + T_Sum);
                }
                // The total selects how hard this cow shakes. Totals above 15 draw no left cow at
                // all.
                if (T_Sum == 0) {
                    this.DrawImage(30 - 44, 120, 1602);
                } else if (T_Sum <= 5) {
                    if (T_Ani % 4 <= 1) {
                        this.DrawImage(30 - 44, 120, 1602);
                    } else {
                        this.DrawImage(30 - 44, 121, 1603);
                    }
                } else if (T_Sum <= 10) {
                    if (T_Ani % 2 == 0) {
                        this.DrawImage(30 - 44, 120, 1602);
                    } else {
                        this.DrawImage(30 - 44, 121, 1603);
                    }
                } else if (T_Sum <= 15) {
                    if (T_Ani % 2 == 0) {
                        this.DrawImage(30 - 44, 120, 1602);
                        this.DrawImage(30 - 55, 114, 1613);
                        this.DrawImage(30 - 47, 117, 1613);
                        this.DrawImage(30 - 58, 127, 1613);
                    } else {
                        this.DrawImage(30 - 44, 121, 1603);
                        this.DrawImage(30 - 55, 117, 1613);
                    }
                }
                if (T_Ani % 4 <= 1) {
                    this.DrawImage(72 + 36, 120, 1608);
                    if (T_Ani % 4 == 0) {
                        this.DrawImage(72 + 60, 122, 1613);
                        break;
                    }
                    this.DrawImage(72 + 63, 121, 1613);
                    this.DrawImage(72 + 63, 132, 1613);
                    break;
                }
                this.DrawImage(72 + 36, 121, 1609);
            }
        }
    }

    /**
     * Select 0 is a win, 1 is a loss and 2 is a win with the gold box. Case 2 needs a taller popup
     * and a fifth row.
     */
    public void CowReslut(int Select) {
        if (Select < 2) {
            this.PopUpBg_0(-22, 20, 170, 140, 0);
        } else {
            this.PopUpBg_0(-22, 20, 170, 155, 0);
        }
        this.g.setColor(82, 62, 53);
        if (Select == 0 || Select == 2) {
            this.DrawStr(0, 64, 46, "在斗牛中获胜");
        } else if (Select == 1) {
            this.DrawStr(0, 64, 46, "在斗牛中输了");
        }
        if (Select < 2) {
            for (int i = 0; i < 4; ++i) {
                this.BY_BoxUi(2, 67 + i * 18, 123, 14, 3);
            }
        } else {
            int i = 0;
            while (i < 5) {
                this.BY_BoxUi(2, 67 + i * 18, 123, 14, 3);
                ++i;
            }
            this.DrawImage(12, 139, 860);
            this.g.setColor(82, 62, 53);
            this.DrawStr(0, 76, 139, "获得黄金箱子！");
        }
        int i = 0;
        while (i < 3) {
            this.DrawImage(10, 67 + i * 18, 642 + i);
            ++i;
        }
        this.DrawImage(52, 69, 1048);
        this.DrawImage(47, 86, 1049);
        this.DrawImage(52, 105, 1050);
        i = 0;
        // The three scores in PenaltyPoint[0..2] are drawn with a plus icon when they are 0 or
        // more and a minus icon otherwise. PenaltyPoint[3] is the gold total.
        while (i < 3) {
            this.DrawNum(this.NUMIMG_2, this.PenaltyPoint[i], SC_X + 103, SC_Y + 70 + i * 18, -1);
            if (this.PenaltyPoint[i] >= 0) {
                this.DrawImage(113, 70 + i * 18, 1051);
            } else {
                this.DrawImage(113, 70 + i * 18, 1052);
            }
            ++i;
        }
        this.DrawImage(13, 121, 641);
        this.DrawGoldNum(this.NUMIMG_1, this.PenaltyPoint[3], SC_X + 77, SC_Y + 124);
        this.DrawImage(77 + 8, 122, 999);
        if (this.PenaltyPoint[3] >= 0) {
            this.DrawImage(113, 124, 1051);
        } else {
            this.DrawImage(113, 124, 1052);
        }
        if (Select < 2) {
            this.DrawOk(54, 141, ALLFRAME_0);
        } else {
            this.DrawOk(54, 157, ALLFRAME_0);
        }
    }

    /**
     * Select 0 to 3 picks the tackle pose around the anchor (Xpos, Ypos). Other values draw
     * nothing.
     */
    public void FishingTool(int Xpos, int Ypos, int Select) {
        switch (Select) {
            case 0: {
                this.DrawImage(Xpos, Ypos, 1300);
                this.DrawImage(Xpos - 10, Ypos - 32, 1301);
                this.DrawImage(Xpos - 32, Ypos - 41, 1302);
                break;
            }
            case 1: {
                this.DrawImage(Xpos, Ypos, 1306);
                this.DrawImage(Xpos + 7, Ypos - 36, 1304);
                this.DrawImage(Xpos - 2, Ypos - 42, 1305);
                this.DrawLine(Xpos - 43, Ypos - 35, 40, -5, 255, 255, 255);
                this.DrawImage(Xpos - 62, Ypos - 38, 1315);
                break;
            }
            case 2: {
                this.DrawImage(Xpos, Ypos, 1306);
                this.DrawImage(Xpos - 9, Ypos - 36, 1307);
                this.DrawImage(Xpos - 9, Ypos - 42, 1308);
                this.DrawImage(Xpos + 14, Ypos - 40, 1309);
                this.DrawImage(Xpos + 43, Ypos - 51, 1310);
                this.DrawImage(Xpos + 27, Ypos - 55, 1311);
                this.DrawImage(Xpos + 8, Ypos - 58, 1315);
                break;
            }
            case 3: {
                this.DrawImage(Xpos, Ypos, 1312);
                this.DrawImage(Xpos - 8, Ypos - 35, 1313);
                this.DrawImage(Xpos - 27, Ypos - 43, 1314);
                break;
            }
        }
    }

    public void PlayerGoingOut() {
        this.sound.PlaySound(4, true);
        this.PlayerVillageBG();
        // From hour 19 onward, PC_Parameter runs every frame before the menu.
        if (this.Game_Hour1 >= 19) {
            this.PC_Parameter();
        }
        switch (this.SECTION_1) {
            case 0: {
                if (this.SECTION_2 == 0) {
                    this.GoingOutMenu();
                    // At hour 24, only the sleep text is shown and all input is skipped.
                    if (this.Game_Hour1 == 24) {
                        this.SleepText();
                        break;
                    }
                    if (this.POPUPOPEN != 0) {
                        this.DRAWPOPUP();
                        break;
                    }
                    this.DrawMenuImage();
                    if (KEYINFO == 0) {
                    }
                    // When ParameterCheck returns true, this frame's input is skipped.
                    if (this.ParameterCheck()) break;
                    boolean T_MoveKeyCheck = false;
                    if (this.POPUPOPEN == 0) {
                        if (this.UP_CHECK()) {
                            this.sound.PlaySound(7, false);
                            T_MoveKeyCheck = true;
                            this.PlayerNowPos = 2;
                            // Each directional move costs 10 units of game time.
                            this.TimePass(10);
                        } else if (this.DOWN_CHECK()) {
                            T_MoveKeyCheck = true;
                            this.PlayerNowPos = 6;
                            this.TimePass(10);
                        } else if (this.LEFT_CHECK()) {
                            T_MoveKeyCheck = true;
                            this.PlayerNowPos = 3;
                            this.TimePass(10);
                        } else if (this.RIGHT_CHECK()) {
                            T_MoveKeyCheck = true;
                            this.PlayerNowPos = 4;
                            this.TimePass(10);
                        } else if (this.Keypress_POUND || this.Keypress_STAR) {
                            if (this.Keypress_STAR) {
                                this.PlayerNowPos = 0;
                            } else {
                                this.PlayerNowPos = 1;
                            }
                            this.MapChange();
                            this.SECTION_1 = 0;
                            this.CURSORPOS = 0;
                            this.ANICOUNT_1 = 0;
                            this.ANICOUNT_2 = 0;
                            this.ANICOUNT_3 = 0;
                            this.Keypress_POUND = false;
                            this.Keypress_STAR = false;
                            this.sound.StopSound();
                        } else if (this.Keypress_SAND) {
                            this.Keypress_SAND = false;
                            this.sound.StopSound();
                            this.WareHouseCheck = true;
                            // Setting SECTION_2 to 1 switches the next frames to the warehouse
                            // view below.
                            this.SECTION_2 = 1;
                            this.FlyAniCount = 0;
                            this.VariableReset(6);
                        }
                        // After a directional move, the map pan restarts from 0,0 for the new
                        // area.
                        if (T_MoveKeyCheck) {
                            this.VariableReset(7);
                            this.SECTION_1 = 0;
                            this.CURSORPOS = 0;
                            this.MapMoveX = 0;
                            this.MapMoveY = 0;
                        }
                    }
                    this.DrawMovePlayer(this.PlayerNowPos);
                    break;
                }
                this.PatternMesh(false);
                this.WareHouseView();
            }
        }
    }

    /**
     * Moves MapMoveX/Y half the remaining distance toward TempPos[Select] on each call.
     * Subtraction binds before >>, so the difference is halved. From 0 to 10, the steps are 5, 7,
     * 8, 9, then 10.
     */
    public void MapMoveOperand(byte[][] TempPos, int Select) {
        int T_Result = 0;
        if (this.MapMoveX != TempPos[Select][0]) {
            if (this.MapMoveX < TempPos[Select][0]) {
                T_Result = TempPos[Select][0] - this.MapMoveX >> 1;
                this.MapMoveX += T_Result;
            } else if (this.MapMoveX > TempPos[Select][0]) {
                T_Result = this.MapMoveX - TempPos[Select][0] >> 1;
                this.MapMoveX -= T_Result;
            }
            // A gap of 1 halves to 0 and would never close, so the value snaps to the target.
            if (T_Result == 0) {
                this.MapMoveX = TempPos[Select][0];
            }
        }
        T_Result = 0;
        if (this.MapMoveY != TempPos[Select][1]) {
            if (this.MapMoveY < TempPos[Select][1]) {
                T_Result = TempPos[Select][1] - this.MapMoveY >> 1;
                this.MapMoveY += T_Result;
            } else if (this.MapMoveY > TempPos[Select][1]) {
                T_Result = this.MapMoveY - TempPos[Select][1] >> 1;
                this.MapMoveY -= T_Result;
            }
            if (T_Result == 0) {
                this.MapMoveY = TempPos[Select][1];
            }
        }
    }
}
