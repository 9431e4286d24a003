import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen game canvas; the panel drawing reads the cell at CX_Index and CY_Index from F_OBJECT
 * or A_OBJECT depending on PlayerNowPos.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {
    Image[] NUMIMG_0;
    Image[] NUMIMG_1;
    Image[] NUMIMG_2;
    String[] AnimalName;
    boolean[] HouseMakeCheck;
    byte[] ViewList;
    static byte ALLFRAME_0;
    static byte ALLFRAME_1;
    static int SC_X;
    static int SC_Y;
    byte SECTION_1;
    byte THUMBSTATE;
    byte CURSORPOS;
    byte PlayerNowPos;
    byte PlayerTool;
    int[] PlayerSeed;
    byte[] ToolStep;
    byte[] ToolHP;
    Graphics g;
    /**
     * Both grids are read at [CX_Index][CY_Index], so the indexes must lie inside the grid in use
     * for the current PlayerNowPos.
     */
    FARMOBJECTBONE[][] F_OBJECT;
    ANIMALOBJECTBONE[][] A_OBJECT;
    byte CX_Index;
    byte CY_Index;
    byte ListViewSize;

    // Draws the bottom information panel for the selected farm cell, the seed list,
    // the selected animal house or the house list.
    public void DownInformation() {
        int Xpos;
        // The panel spans y 195 to 235; the list rows start at Ldraw_y 197, which is Ypos + 2.
        int Ypos = 195;
        int T_Width;
        int T_Height = 40;

        // Any PlayerNowPos other than 0 or 1, or a SECTION_1 value with no case, draws nothing.
        switch (PlayerNowPos) {
            case 0:
                switch (SECTION_1) {
                    case 0:
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        Xpos = -56;
                        T_Width = 239;
                        UI_320(32, 3);
                        CommonBox(Xpos, Ypos, T_Width, T_Height);
                        BoxInside(Xpos, Ypos, T_Width, T_Height);

                        // FG_FOODOK false shows the bare field and the held tool; true shows the
                        // crop.
                        if (!F_OBJECT[CX_Index][CY_Index].FG_FOODOK) {
                            DrawImage(Xpos + 5, Ypos + 6, 938);
                            DrawImage(Xpos + 3, Ypos + 23, 939);

                            // FG_STATE 0 gets a single image and no HP number.
                            if (F_OBJECT[CX_Index][CY_Index].FG_STATE == 0) {
                                DrawImage(Xpos + 120, Ypos + 6, 944);
                            } else {
                                // Ten states share one stage image through integer division, e.g.
                                // FG_STATE 11 to 20 give 940 and 25 gives 941. Java rounds toward
                                // zero, so states 2 to 10 also give 940.
                                DrawImage(Xpos + 94, Ypos + 6,
                                        (F_OBJECT[CX_Index][CY_Index].FG_STATE - 11) / 10 + 940);
                                DrawImage(Xpos + 136, Ypos + 7, 937);
                                DrawImage(Xpos + 148, Ypos + 6, 945);
                                // This number is placed from SC_X and SC_Y, not from Xpos, so
                                // changing Xpos does not move it. The same holds for the other
                                // DrawNum calls in the crop panel and the seed list.
                                DrawNum(NUMIMG_1,
                                        F_OBJECT[CX_Index][CY_Index].FG_HP,
                                        SC_X + 147, SC_Y + 203, 1);
                            }

                            // Current tool and its level and durability.
                            if (PlayerTool < 4) {
                                // Five images per tool level, with the tool index inside the
                                // level, e.g. tool 2 at level 1 gives 816 + 2 + 5 = 823. The
                                // PlayerTool < 4 test keeps the ToolStep and ToolHP indexes in
                                // range.
                                DrawImage(Xpos + 57, Ypos + 22,
                                        PlayerTool + 816 + ToolStep[PlayerTool] * 5);
                                DrawImage(Xpos + 75, Ypos + 23, PlayerTool + 947);
                                DrawImage(Xpos + 112, Ypos + 24, 937);
                                // Levels are stored from 0 and shown from 1.
                                DrawNum(NUMIMG_1, ToolStep[PlayerTool] + 1,
                                        SC_X + 65, SC_Y + 220, 1);
                                DrawImage(Xpos + 130, Ypos + 24, 952);
                                DrawImage(Xpos + 159, Ypos + 24, 937);
                                DrawImage(Xpos + 167, Ypos + 23, 946);
                                DrawNum(NUMIMG_0, ToolHP[PlayerTool],
                                        SC_X + 160, SC_Y + 220, 1);
                            } else {
                                // Tool values of 4 and above have no level or durability to show.
                                DrawImage(Xpos + 120, Ypos + 23, 951);
                            }
                        } else {
                            DrawImage(Xpos + 10, Ypos + 6, 953);
                            DrawImage(Xpos + 3, Ypos + 23, 954);
                            DrawImage(Xpos + 93, Ypos + 6,
                                    F_OBJECT[CX_Index][CY_Index].FG_FOODKIND + 892);
                            DrawImage(Xpos + 145, Ypos + 7, 937);
                            DrawNum(NUMIMG_1,
                                    F_OBJECT[CX_Index][CY_Index].FG_DAYCOUNT,
                                    SC_X + 104, SC_Y + 203, 1);
                            DrawImage(Xpos + 169, Ypos + 6, 955);

                            // A nonzero FG_DIECOUNT marks the crop as dead; the number shown is
                            // always 0.
                            if (F_OBJECT[CX_Index][CY_Index].FG_DIECOUNT != 0) {
                                DrawImage(Xpos + 103, Ypos + 23, 961);
                                DrawImage(Xpos + 140, Ypos + 24, 937);
                                DrawImage(Xpos + 152, Ypos + 23, 962);
                                DrawNum(NUMIMG_1, 0,
                                        SC_X + 128, SC_Y + 220, 1);
                                // This break leaves the SECTION_1 switch, not just the if, so a
                                // dead crop shows only its death row and skips the growth and
                                // water rows below.
                                break;
                            }

                            // At FG_FOODGROW 6 the stored FG_STEPPOINT is shown instead of
                            // FruitStepCheck, and FG_WARNING is not checked.
                            if (F_OBJECT[CX_Index][CY_Index].FG_FOODGROW == 6) {
                                DrawNum(NUMIMG_1,
                                        F_OBJECT[CX_Index][CY_Index].FG_STEPPOINT,
                                        SC_X + 45, SC_Y + 220, 1);
                                DrawImage(Xpos + 110, Ypos + 24, 952);
                                DrawImage(Xpos + 140, Ypos + 24, 937);
                                DrawImage(Xpos + 157, Ypos + 23, 962);
                                DrawNum(NUMIMG_1,
                                        F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT,
                                        SC_X + 136, SC_Y + 220, 1);
                            } else {
                                // FG_WARNING 0 means no warning; other values draw image 955 +
                                // FG_WARNING in place of the step number.
                                if (F_OBJECT[CX_Index][CY_Index].FG_WARNING != 0) {
                                    DrawImage(Xpos + 85, Ypos + 23,
                                            F_OBJECT[CX_Index][CY_Index].FG_WARNING +
                                            955);
                                } else {
                                    DrawNum(NUMIMG_1,
                                            FruitStepCheck(CX_Index, CY_Index),
                                            SC_X + 23, SC_Y + 220, 1);
                                    DrawImage(Xpos + 88, Ypos + 24, 952);
                                }

                                DrawImage(Xpos + 120, Ypos + 24, 937);
                                DrawImage(Xpos + 127, Ypos + 23, 958);
                                DrawNum(NUMIMG_1,
                                        F_OBJECT[CX_Index][CY_Index].FG_WATERPOINT,
                                        SC_X + 125, SC_Y + 220, 1);
                                DrawImage(Xpos + 189, Ypos + 23, 959);
                            }
                        }
                        break;
                    case 2: // Seed list.
                        {
                            Xpos = -56;
                            T_Width = 239;
                            UI_320(32, 3);
                            CommonBox(Xpos, Ypos, T_Width, T_Height);

                            // Ldraw_x is Xpos + 24, just right of the left band spanning Xpos + 3
                            // to Xpos + 24. Slots end at -32 + ListViewSize * 24, so 8 slots reach
                            // 160, where the right band begins.
                            int Ldraw_x = -32; // 產品與作物陣列開始繪製的x座標.
                            int Ldraw_y = 197; // 產品與作物陣列開始繪製的y座標.
                            int Ldraw_width = 24; // 產品與作物陣列繪製的x間隔.
                            int Ldraw_height = 24; // 產品與作物陣列繪製的y間隔.

                            // CURSORPOS indexes ViewList below, so it must stay under
                            // ViewList.length.
                            if (ViewList.length != 0) {
                                // 左右箭頭位置的背景色塊.
                                AlphaRect(Xpos + 3, Ypos + 3, 21, T_Height - 5, 82, 62, 53, 100);
                                AlphaRect(Xpos + T_Width - 23, Ypos + 3, 21, T_Height - 5, 82, 62, 53, 100);

                                for (int i = 0; i < ListViewSize; ++i) {
                                    DrawRect(Ldraw_x + i * Ldraw_width, Ldraw_y,
                                            Ldraw_width, Ldraw_height, 82, 62, 53);
                                    DrawRect(Ldraw_x + (i * Ldraw_width) + 1, Ldraw_y + 1,
                                            Ldraw_width - 2, Ldraw_height - 2, 255, 247, 231);
                                    DrawRect(Ldraw_x + (i * Ldraw_width) + 2, Ldraw_y + 2,
                                            Ldraw_width - 4, Ldraw_height - 4, 82, 62, 53);
                                    FillRect(Ldraw_x + (i * Ldraw_width) + 3, Ldraw_y + 3,
                                            Ldraw_width - 5, Ldraw_height - 5, 144, 93, 83);
                                    DrawRect(Ldraw_x + i * Ldraw_width, Ldraw_y + Ldraw_height,
                                            Ldraw_width, 11, 82, 62, 53);
                                    FillRect(Ldraw_x + (i * Ldraw_width) + 1, Ldraw_y + Ldraw_height + 1,
                                            Ldraw_width - 1, 10, 175, 157, 145);
                                }

                                // The arrow frames step through ALLFRAME_1 only when the list is
                                // longer than the visible slots; otherwise frame 0 stays fixed.
                                byte T_Move = (ViewList.length > ListViewSize) ? ALLFRAME_1 : (byte) 0;

                                DrawImage(Ldraw_x - 16, Ldraw_y + 10, T_Move + 622);
                                // -32 + 198 puts this image at 166, inside the right band.
                                DrawImage(Ldraw_x + 198, Ldraw_y + 10, T_Move + 624);

                                // The highlight moves 24 px per cursor position, e.g. CURSORPOS 2
                                // starts at -32 + 48 + 1 = 17.
                                FillRect(Ldraw_x + (CURSORPOS * Ldraw_width) + 1, Ldraw_y + 1,
                                        Ldraw_width - 1, Ldraw_height + 10, 255, 247, 231);
                                // 游標其他效果
                                // 外框.
                                DrawRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 5, Ldraw_y - 19,
                                        48, Ldraw_height - 7, 82, 62, 53);
                                // 外框.
                                DrawRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 4, Ldraw_y - 18,
                                        46, Ldraw_height - 9, 175, 157, 145);
                                // 填滿白色.
                                FillRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 3, Ldraw_y - 17,
                                        45, Ldraw_height - 10, 255, 255, 255);
                                // The cursor's seed image drawn next uses the same 892 base as
                                // FG_FOODKIND in the crop panel, so one kind number maps to the
                                // same image in both places.
                                DrawImage(Ldraw_x + CURSORPOS * Ldraw_width + 9, Ldraw_y - 3, 648);
                                // 繪製當前游標作物種子.
                                DrawImage(Ldraw_x + CURSORPOS * Ldraw_width, Ldraw_y - 16, ViewList[CURSORPOS] + 892);

                                int SizeYpos = 236;
                                // Only entries 0 to ListViewSize-1 of ViewList are drawn and no
                                // scroll offset is applied, so a longer list shows just its head
                                // here and a shorter one leaves the remaining frames empty.
                                for (int i = 0; i < ViewList.length; ++i) {
                                    if ((ListViewSize > i)) {
                                        // The count drawn below reads PlayerSeed by seed kind, not
                                        // by list position, so PlayerSeed must cover every value
                                        // ViewList can hold.
                                        DrawImage(Ldraw_x + 5 + (i * Ldraw_width), SizeYpos - 22, 626);

                                        if ((CURSORPOS == i)) {
                                            // The item under the cursor sits 4 px higher than the
                                            // others and moves with ALLFRAME_0. Each kind owns ten
                                            // images, e.g. kind 3 uses 190.
                                            DrawImage(Ldraw_x + 3 + (i * Ldraw_width),
                                                    SizeYpos - 37 + ALLFRAME_0,
                                                    10 * ViewList[i] + 160);
                                        } else {
                                            DrawImage(Ldraw_x + 3 + (i * Ldraw_width),
                                                    SizeYpos - 33,
                                                    10 * ViewList[i] + 160);
                                        }

                                        // 剩餘數量.
                                        DrawNum(NUMIMG_0, PlayerSeed[ViewList[i]],
                                                SC_X + (Ldraw_x + 16 + i * Ldraw_width),
                                                SC_Y + Ldraw_y + 26, 1);
                                    }
                                }
                            } else {
                                FillRect(Xpos + 3, Ypos + 3, T_Width - 5, T_Height - 5, 114, 93, 83);
                                g.setColor(255, 239, 223);
                                DrawStr(0, 64, Ldraw_y + 5, "现在没有保有的种子。");
                                DrawImage(Xpos + 217, Ypos + 26, 712);
                            }
                        }
                        break;
                }
                break;
            case 1:
                switch (SECTION_1) {
                    case 0:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        // With THUMBSTATE 2 no panel is drawn for these sections.
                        if (THUMBSTATE != 2) {
                            Xpos = -56;
                            T_Width = 239;
                            T_Height = 40;

                            UI_320(32, 3);
                            // The animal panel is 8 px taller than the others and grows upward
                            // from Ypos - 8.
                            CommonBox(Xpos, Ypos - 8, T_Width, T_Height + 8);
                            FillRect(Xpos + 3, Ypos - 5, T_Width - 5, T_Height + 3, 82, 62, 53);

                            if (A_OBJECT[CX_Index][CY_Index].AG_STATE != 0) {
                                // HOUSESTATE 1 shows only the building text, 2 and 3 both show the
                                // two slots, and any other value leaves the box empty.
                                switch (A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE) {
                                    case 1:
                                        g.setColor(255, 239, 223);
                                        // AG_STATE counts from 1, so AG_STATE 1 names
                                        // AnimalName[0]; 0 means an empty lot and is handled by
                                        // the else below.
                                        DrawStr(0, Xpos + 88 + 32, Ypos + 10,
                                                AnimalName[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1] + " 盖畜舍中…");
                                        break;
                                    case 2:
                                    case 3:
                                        // Slot 1 is drawn TWIDTH = 119 px right of slot 0, past
                                        // the divider.
                                        int TX = 16;
                                        int TWIDTH = 119;
                                        FillRect(Xpos + 87 + 32, Ypos - 6, 2, 45, 191, 125, 102); // 分割線.

                                        // One column per animal slot.
                                        for (int i = 0; i < 2; ++i) {
                                            if (A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[i]) {
                                                if (!A_OBJECT[CX_Index][CY_Index].AG_DIECHECK[i]) {
                                                    BoxOutSide(Xpos + TX - 7 + i * TWIDTH, Ypos - 3,
                                                            47, 12, 192, 160, 128);
                                                    DrawImage(Xpos + TX - 4 + i * TWIDTH, Ypos - 2, 740);

                                                    DrawImage(Xpos + TX + 25 + i * TWIDTH, Ypos - 2, 741);
                                                    DrawImage(Xpos + TX + 31 + i * TWIDTH, Ypos - 2, 741);
                                                    DrawImage(Xpos + TX + 20 + i * TWIDTH, Ypos + 3, 741);
                                                    DrawImage(Xpos + TX + 26 + i * TWIDTH, Ypos + 3, 741);
                                                    DrawImage(Xpos + TX + 32 + i * TWIDTH, Ypos + 3, 741);

                                                    BoxOutSide(Xpos + TX + 42 + i * TWIDTH, Ypos - 3,
                                                            46, 12, 192, 160, 128);
                                                    DrawImage(Xpos + TX + 45 + i * TWIDTH, Ypos - 2, 739);
                                                    DrawImage(Xpos + TX + 68 + i * TWIDTH, Ypos + 1, 734);
                                                    DrawImage(Xpos + TX + 74 + i * TWIDTH, Ypos + 1, 734);
                                                    DrawImage(Xpos + TX + 80 + i * TWIDTH, Ypos + 1, 734);

                                                    DrawImage(Xpos + TX - 7 + i * TWIDTH, Ypos + 12, 733);
                                                    DrawImage(Xpos + TX - 5 + i * TWIDTH, Ypos + 14, 738);
                                                    DrawImage(Xpos + TX + 34 + i * TWIDTH, Ypos + 12, 732);
                                                    DrawImage(Xpos + TX + 36 + i * TWIDTH, Ypos + 13, 952);
                                                    DrawImage(Xpos + TX + 62 + i * TWIDTH, Ypos + 12, 732);
                                                    DrawImage(Xpos + TX + 64 + i * TWIDTH, Ypos + 13, 955);

                                                    // Food marks, more for a higher food state.
                                                    if (A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[i] > 0) {
                                                        // Thresholds run from -2 to 2, giving one to five
                                                        // marks, e.g. AG_FOODSTATE 0 draws three, and any
                                                        // state below -2 draws none even with food in the
                                                        // box.
                                                        if (A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[i] >= -2) {
                                                            DrawImage(Xpos + TX + 26 + i * TWIDTH, Ypos - 1, 742);
                                                        }

                                                        if (A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[i] >= -1) {
                                                            DrawImage(Xpos + TX + 32 + i * TWIDTH, Ypos - 1, 742);
                                                        }

                                                        if (A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[i] >= 0) {
                                                            DrawImage(Xpos + TX + 21 + i * TWIDTH, Ypos + 4, 742);
                                                        }

                                                        if (A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[i] >= 1) {
                                                            DrawImage(Xpos + TX + 27 + i * TWIDTH, Ypos + 4, 742);
                                                        }

                                                        if (A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[i] >= 2) {
                                                            DrawImage(Xpos + TX + 33 + i * TWIDTH, Ypos + 4, 742);
                                                        }
                                                    }

                                                    // Sickness takes priority over the warning icon;
                                                    // AG_WARNING 1 or 2 draws 736 and any other value
                                                    // draws 735.
                                                    if (A_OBJECT[CX_Index][CY_Index].AG_SICK[i] != 0) {
                                                        DrawImage(Xpos + TX + 80 + i * TWIDTH, Ypos + 1, 737);
                                                    } else {
                                                        if ((A_OBJECT[CX_Index][CY_Index].AG_WARNING[i] != 1) &&
                                                                (A_OBJECT[CX_Index][CY_Index].AG_WARNING[i] != 2)) {
                                                            DrawImage(Xpos + TX + 68 + i * TWIDTH, Ypos + 1, 735);
                                                        } else {
                                                            DrawImage(Xpos + TX + 74 + i * TWIDTH, Ypos + 1, 736);
                                                        }
                                                    }

                                                    DrawNum(NUMIMG_2,
                                                            A_OBJECT[CX_Index][CY_Index].AG_GETPOINT[i],
                                                            SC_X + (Xpos + TX + 18 + i * TWIDTH), SC_Y + 222, 1);

                                                    DrawNum(NUMIMG_2,
                                                            A_OBJECT[CX_Index][CY_Index].AG_STEP[i],
                                                            SC_X + (Xpos + TX + 46 + i * TWIDTH), SC_Y + 221, 1);

                                                    DrawNum(NUMIMG_2,
                                                            A_OBJECT[CX_Index][CY_Index].AG_EATDAY[i],
                                                            SC_X + (Xpos + TX + 74 + i * TWIDTH), SC_Y + 221, 1);

                                                } else {
                                                    g.setColor(255, 239, 223);
                                                    // AG_DIEKIND false is shown as natural death and
                                                    // true as death by sickness.
                                                    if (!A_OBJECT[CX_Index][CY_Index].AG_DIEKIND[i]) {
                                                        DrawStr(0, Xpos + 61 + i * TWIDTH, Ypos + 9, "自然死");
                                                    } else {
                                                        DrawStr(0, Xpos + 61 + i * TWIDTH, Ypos + 9, "病死");
                                                    }
                                                }
                                            } else {
                                                g.setColor(255, 239, 223);
                                                // Extension is tested before HOUSESTATE 3, so an
                                                // empty second slot in a house that cannot extend
                                                // shows the grey block even while building.
                                                if ((i == 1) && !A_OBJECT[CX_Index][CY_Index].AG_EXTENSION) {
                                                    FillRect(Xpos + 122, Ypos - 5, 115, 43, 96, 96, 96);
                                                    g.setColor(255, 239, 223);
                                                    DrawStr(0, Xpos + 61 + i * TWIDTH, Ypos + 10, "不能增加建筑");
                                                } else if ((i == 1) && (A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE == 3)) {
                                                    DrawStr(0, Xpos + 61 + i * TWIDTH, Ypos + 10, "增加建筑中……");
                                                } else {
                                                    DrawStr(0, Xpos + 61 + i * TWIDTH, Ypos + 10, "没有动物");
                                                }
                                            }
                                        }
                                        break;
                                }
                            } else {
                                g.setColor(255, 239, 223);
                                DrawStr(0, Xpos + 120, Ypos + 10, "空    地");
                            }
                        }
                        break;
                    case 1: // House list.
                        {
                            Xpos = -56;
                            T_Width = 239;
                            T_Height = 40;
                            UI_320(32, 3);
                            CommonBox(Xpos, Ypos, T_Width, T_Height);

                            int Ldraw_x = -32; // 產品與作物陣列開始繪製的x座標.
                            int Ldraw_y = 197; // 產品與作物陣列開始繪製的y座標.
                            int Ldraw_width = 24; // 產品與作物陣列繪製的x間隔.
                            int Ldraw_height = 24; // 產品與作物陣列繪製的y間隔.

                            // 背景色塊.
                            AlphaRect(Xpos + 3, Ypos + 3, 21, T_Height - 5, 82, 62, 53, 100);
                            AlphaRect(Xpos + T_Width - 23, Ypos + 3, 21, T_Height - 5, 82, 62, 53, 100);

                            for (int i = 0; i < ListViewSize; ++i) {
                                DrawRect(Ldraw_x + i * Ldraw_width, Ldraw_y,
                                        Ldraw_width, Ldraw_height, 82, 62, 53);
                                DrawRect(Ldraw_x + (i * Ldraw_width) + 1, Ldraw_y + 1,
                                        Ldraw_width - 2, Ldraw_height - 2, 255, 247, 231);
                                DrawRect(Ldraw_x + (i * Ldraw_width) + 2, Ldraw_y + 2,
                                        Ldraw_width - 4, Ldraw_height - 4, 82, 62, 53);
                                FillRect(Ldraw_x + (i * Ldraw_width) + 3, Ldraw_y + 3,
                                        Ldraw_width - 5, Ldraw_height - 5, 144, 93, 83);
                                DrawRect(Ldraw_x + i * Ldraw_width, Ldraw_y + Ldraw_height,
                                        Ldraw_width, 11, 82, 62, 53);
                                FillRect(Ldraw_x + (i * Ldraw_width) + 1, Ldraw_y + Ldraw_height + 1,
                                        Ldraw_width - 1, 10, 175, 157, 145);
                            }

                            byte T_Move = (ViewList.length > ListViewSize) ? ALLFRAME_1 : (byte) 0;
                            DrawImage(Ldraw_x - 16, Ldraw_y + 10, T_Move + 622);
                            DrawImage(Ldraw_x + 198, Ldraw_y + 10, T_Move + 624);
                            FillRect(Ldraw_x + (CURSORPOS * Ldraw_width) + 1, Ldraw_y + 1,
                                    Ldraw_width - 1, Ldraw_height + 10, 255, 247, 231);
                            // 游標其他效果
                            // 外框.
                            DrawRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 5, Ldraw_y - 19,
                                    48, Ldraw_height - 7, 82, 62, 53);
                            // 外框.
                            DrawRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 4, Ldraw_y - 18,
                                    46, Ldraw_height - 9, 175, 157, 145);
                            // 填滿白色.
                            FillRect(Ldraw_x + (CURSORPOS * Ldraw_width) - 3, Ldraw_y - 17,
                                    45, Ldraw_height - 10, 255, 255, 255);
                            DrawImage(Ldraw_x + CURSORPOS * Ldraw_width + 9, Ldraw_y - 3, 648);
                            // Unlike the seed list, the house list has no empty check, so ViewList
                            // must hold at least one entry and CURSORPOS must be below its length
                            // whenever this section is shown.
                            DrawImage(Ldraw_x + CURSORPOS * Ldraw_width + 3, Ldraw_y - 16, ViewList[CURSORPOS] + 905);

                            int SizeYpos = 236; // 第二層位置
                            for (int i = 0; i < ViewList.length; ++i) {
                                if ((ListViewSize > i)) {
                                    DrawImage(Ldraw_x + 5 + i * Ldraw_width, SizeYpos - 22, 626);

                                    if ((CURSORPOS == i)) {
                                        // The selected house uses the 916 set and the others the
                                        // 300 set, so both sets must hold an image for every house
                                        // kind.
                                        DrawImage(Ldraw_x + 5 + (i * Ldraw_width),
                                                SizeYpos - 37 + ALLFRAME_0,
                                                ViewList[i] + 916);
                                    } else {
                                        DrawImage(Ldraw_x + 5 + (i * Ldraw_width),
                                                SizeYpos - 33,
                                                ViewList[i] + 300);
                                    }

                                    // HouseMakeCheck is indexed by house kind, not list position,
                                    // and picks mark 627 or 628.
                                    if (HouseMakeCheck[ViewList[i]]) {
                                        DrawImage(Ldraw_x + 9 + i * Ldraw_width, SizeYpos - 13, 627);
                                    } else {
                                        DrawImage(Ldraw_x + 9 + i * Ldraw_width, SizeYpos - 13, 628);
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                    case 5:
                        // Sections 2 and 5 hand the whole panel to DrawMakeList.
                        DrawMakeList();
                        break;
                }
                break;
        }
    }
}
