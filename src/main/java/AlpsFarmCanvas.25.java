import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

/**
 * Mission setup, mission clearing and the end-of-story reset. Per-save progress is read through
 * MissionIndex[SaveSlotIndex].
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {
    Sound sound = new Sound(this);
    Graphics g;
    static byte ALLFRAME_0;

    boolean SysCloseCheck;

    byte POPUPCOUNT;

    int ArrayCount;

    int PlayerGold;
    int PlayerHP;
    int PlayerFood;

    int PlayerStress;

    int[] PublicInt;
    byte[] MissionIndex;//每個存檔的任務進度
    int[] MissionCount;
    byte D_Day;

    byte[] FestivalCount;

    boolean FestivalCheck;
    byte ClearAni;
    byte CashD_DAY;

    boolean[][] MISSION;
    boolean MissionTalking;
    int M_AniCount_1;
    int M_AniCount_2;
    int M_AniCount_3;
    int M_TalkCount;

    byte[][] M_EggCheck;
    boolean[] NpcOpen;

    boolean NpcOpen_10;
    boolean[] SaveCheck;
    byte CURSORPOS;
    byte SECTION_1;
    byte MiniMoveCount;

    int TOTALATTAIN;
    int TOTALRANKPOINT;

    byte PlayerNowPos;
    boolean TIMESTOP;
    boolean MissionView;

    byte ItemResetCount;

    byte[] ToolHP;

    byte[] ToolStep;
    byte[][][] UserTool;
    byte SaveSlotIndex;

    String[][] T_Info;
    int[] PlayerSeed;
    int[] PlayerMaterials;
    int[] PlayerFruit;
    int[] PlayerMeat;

    byte Game_Month;
    byte Game_Day;

    byte[] WarningCount;
    boolean[] WarningKind;

    byte[] MiniGame;
    boolean[] MiniCheck;
    boolean[] MiniDayCheck;

    byte SCROLLCURSOR_1;

    byte[][] M_FoodCheck;

    byte[] SubMissionCheck;
    byte[] SubMissionCount;

    byte POPUPOPEN;
    byte AG_Open;
    byte FG_Open;

    /**
     * SELECT 0 and 2 set up their own missions, 1 and 3 resume, and 4 to 15 use the tables below.
     * A SELECT above 15 would index past the 12-row tables.
     */
    public void MissionSetting(int SELECT) {
        MissionView = true;

        switch (SELECT) {
            case 0:
                TimeReset(3, 10, 8, 0);
                for (int i = 0; i < 2; i++) {
                    MISSION[6][i] = true;
                }
                break;
            case 2:
                TimeReset(3, 15, 7, 0);
                for (int i = 0; i < 3; i++) {
                    MISSION[7][i] = true;
                }
                break;
        }

        switch (SELECT) {
   
            case 0:
                MissionTalking = false;
                FarmReset_0(7, 1, 4);
                PlayerGold = 800;
                PlayerSeed[0] += 5;
                PlayerSeed[2] += 5;
                PlayerSeed[5] += 5;
                PlayerSeed[11] += 5;
                PlayerMaterials[41] += 5;
                PlayerFruit[3] = 66;
                M_VariablePlus(0, 3);
                // Runs for i = 3 and 5 only.
                for (int i = 3; i < 6; i += 2) {
                    AnimalHouseReset(true, i, 4, 1, 1);
                }
                break;
            case 2:
                MissionTalking = false;
                NpcOpen[7] = true;
                NpcOpen_10 = true;
                FarmReset_0(7, 1, 4);
                PlayerGold = 1000;
                PlayerSeed[1] += 5;
                PlayerSeed[2] += 5;
                PlayerSeed[10] += 5;
                PlayerSeed[12] += 5;
                PlayerMaterials[41] += 5;
                PlayerFruit[3] = 66;
                M_VariablePlus(0, 3);
                AnimalHouseReset(true, 1, 1, 1, 1);
                AnimalHouseReset(true, 1, 4, 2, 1);

                break;
        }

        // SELECT 1 and 3 only advance M_AniCount_1 and reopen the game screen. They set no time,
        // gold or items.
        switch (SELECT) {
            case 1:
            case 3:
                M_AniCount_1++;
                TIMESTOP = false;
                PlayerNowPos = 5;
                if (SELECT == 1) {
                    POPUPOPEN = 41;
                } else {
                    POPUPOPEN = 44;
                }
                INIT_GAMECANVAS();
                D_DayOperand();
                KEYRESET();
                break;
        }

        if (SELECT >= 4) {
                // One row per SELECT from 4 to 15: the first three values go to TimeReset and the
                // last is how many MISSION[SELECT + 4] flags are set. Example: SELECT 13 uses {3,
                // 29, 13, 2} and sets MISSION[17][0] and [1].
                byte TimeData[][] = new byte[][]{{6, 8, 9, 2}, {6, 26, 7, 1}, {7, 15, 7, 4}, {7, 26, 7, 5}, {9, 2, 7, 2}, {10, 5, 7, 2}, {11, 16, 7, 1}, {12, 11, 7, 2}, {3, 7, 7, 2}, {3, 29, 13, 2}, {5, 7, 13, 1}, {6, 14, 8, 3}};
                TimeReset(TimeData[SELECT - 4][0], TimeData[SELECT - 4][1], TimeData[SELECT - 4][2], 0);
                for (int i = 0; i < TimeData[SELECT - 4][3]; i++) {
                    MISSION[SELECT + 4][i] = true;
                }

                // Starting gold is the table value times 1000, so SELECT 13 starts with 3000.
                PlayerGold = (new byte[]{1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 3, 5})[SELECT - 4] * 1000;
                PlayerMaterials[41] += 5;

                MissionTalking = false;
                M_AniCount_1 = 0;
                TIMESTOP = false;
                PlayerNowPos = 5;
                // Popup ids step by 3 from 47: SELECT 4 gives 47 and SELECT 13 gives 74. This
                // continues the 41 and 44 used for SELECT 1 and 3.
                POPUPOPEN = (byte) ((SELECT - 4) * 3 + 47);
                INIT_GAMECANVAS();

                switch (SELECT) {
                
                    case 4:
                        PublicInt = null;
                        NpcOpen[1] = true;
                        NpcOpen[6] = true;
                        FarmReset_0(7, 1, 4);
                        PlayerSeed[0] += 5;
                        PlayerSeed[5] += 5;
                        PlayerSeed[6] += 5;
                        PlayerSeed[8] += 5;
                        PlayerSeed[12] += 5;
                        PlayerFruit[3] = 99;
                        PlayerFruit[11] = 33;
                        // Each PlayerFruit index set here is then passed to M_VariablePlus(0,
                        // index). Keep the two paired when changing starting fruit.
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 2, 1);
                        AnimalHouseReset(true, 1, 4, 4, 1);
                        AnimalHouseReset(true, 3, 4, 7, 1);
                        break;
                    case 5:

                        FarmReset_0(7, 1, 4);
                        PlayerSeed[4] += 10;
                        PlayerSeed[7] += 10;
                        PlayerSeed[9] += 10;
                        PlayerSeed[10] += 10;
                        PlayerFruit[3] = 132;
                        PlayerFruit[11] = 33;
                        PlayerFruit[0] = 33;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 1, 1);
                        AnimalHouseReset(true, 1, 4, 2, 1);
                        AnimalHouseReset(true, 3, 4, 2, 1);
                        AnimalHouseReset(true, 1, 7, 5, 1);
                        AnimalHouseReset(true, 3, 7, 9, 1);
                        break;
                    case 6:

                        NpcOpen[2] = true;
                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 33;
                        PlayerFruit[11] = 50;
                        PlayerFruit[0] = 83;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 6, 1);
                        AnimalHouseReset(true, 1, 4, 8, 1);
                        AnimalHouseReset(true, 3, 4, 9, 1);
                        break;
                    case 7:

                        NpcOpen[8] = true;
                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 66;
                        PlayerFruit[11] = 33;
                        PlayerFruit[0] = 83;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 1, 1);
                        AnimalHouseReset(true, 5, 1, 7, 1);
                        AnimalHouseReset(true, 1, 4, 8, 1);
                        AnimalHouseReset(true, 3, 4, 9, 1);
                        break;
                    case 8:
                        // PlayerGold was already set above, so this stores 1000. ClearOperand
                        // zeroes only MissionCount[0..19], so this index must stay below 20.
                        MissionCount[M_FoodCheck[6].length + M_EggCheck[6].length] = PlayerGold;   //存進金錢
                        NpcOpen[4] = true;  
                        
                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 66;
                        PlayerFruit[11] = 83;
                        PlayerFruit[0] = 83;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 3, 1);
                        AnimalHouseReset(true, 5, 1, 6, 1);
                        AnimalHouseReset(true, 1, 4, 7, 1);
                        AnimalHouseReset(true, 3, 4, 8, 1);
                        AnimalHouseReset(true, 5, 4, 9, 1);
                        break;
                    case 9:

                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 33;
                        PlayerFruit[11] = 116;
                        PlayerFruit[0] = 33;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 6, 1);
                        AnimalHouseReset(true, 5, 1, 7, 1);
                        AnimalHouseReset(true, 1, 4, 9, 1);
                        AnimalHouseReset(true, 3, 4, 10, 1);
                        break;
                    case 10:

                        FarmReset_0(7, 1, 4);
                        PlayerFruit[11] = 116;
                        PlayerFruit[0] = 50;
                        PlayerFruit[5] = 50;
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        M_VariablePlus(0, 5);
                        AnimalHouseReset(true, 1, 1, 5, 1);
                        AnimalHouseReset(true, 3, 1, 6, 1);
                        AnimalHouseReset(true, 5, 1, 7, 1);
                        AnimalHouseReset(true, 1, 4, 8, 1);
                        AnimalHouseReset(true, 3, 4, 11, 1);
                        break;
                    case 11:

                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 66;
                        PlayerFruit[11] = 116;
                        PlayerFruit[0] = 50;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 2, 1);
                        AnimalHouseReset(true, 3, 1, 4, 1);
                        AnimalHouseReset(true, 5, 1, 6, 1);
                        AnimalHouseReset(true, 1, 4, 7, 1);
                        AnimalHouseReset(true, 3, 4, 8, 1);
                        AnimalHouseReset(true, 5, 4, 10, 1);
                        break;
                    case 12:

                        FarmReset_0(7, 1, 4);
                        break;
                    case 13:
                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 132;
                        PlayerFruit[11] = 149;
                        PlayerFruit[0] = 50;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 2, 1);
                        AnimalHouseReset(true, 5, 1, 3, 1);
                        AnimalHouseReset(true, 1, 4, 4, 1);
                        AnimalHouseReset(true, 3, 4, 5, 1);
                        AnimalHouseReset(true, 5, 4, 6, 1);
                        AnimalHouseReset(true, 1, 7, 7, 1);
                        AnimalHouseReset(true, 3, 7, 8, 1);
                        AnimalHouseReset(true, 5, 7, 10, 1);
                        break;
                    case 14:
                        FarmReset_0(7, 1, 4);
                        PlayerFruit[3] = 132;
                        PlayerFruit[11] = 116;
                        PlayerFruit[0] = 83;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        // This is the only mission whose animal houses are reset with false.
                        AnimalHouseReset(false, 1, 1, 1, 1);
                        AnimalHouseReset(false, 3, 1, 2, 1);
                        AnimalHouseReset(false, 5, 1, 3, 1);
                        AnimalHouseReset(false, 1, 4, 4, 1);
                        AnimalHouseReset(false, 3, 4, 5, 1);
                        AnimalHouseReset(false, 5, 4, 6, 1);
                        AnimalHouseReset(false, 1, 7, 7, 1);
                        AnimalHouseReset(false, 3, 7, 8, 1);
                        AnimalHouseReset(false, 5, 7, 9, 1);
                        break;
                    case 15:
                        FG_Open=1;
                        AG_Open=1;
                        // The same larger farm and open flags are set when the story ends in
                        // ClearOperand.
                        FarmReset_0(14, 1, 7);
                        for(int i=0;i<PlayerSeed.length;i++){
                            PlayerSeed[i]+=20;
                        }                        
                        PlayerFruit[3] = 132;
                        PlayerFruit[11] = 149;
                        PlayerFruit[0] = 83;
                        M_VariablePlus(0, 3);
                        M_VariablePlus(0, 11);
                        M_VariablePlus(0, 0);
                        
                        AnimalHouseReset(true, 1, 1, 1, 1);
                        AnimalHouseReset(true, 3, 1, 2, 1);
                        AnimalHouseReset(true, 5, 1, 3, 1);
                        AnimalHouseReset(true, 1, 4, 4, 1);
                        AnimalHouseReset(true, 3, 4, 5, 1);
                        AnimalHouseReset(true, 5, 4, 6, 1);
                        AnimalHouseReset(true, 1, 7, 7, 1);
                        AnimalHouseReset(true, 3, 7, 8, 1);
                        AnimalHouseReset(true, 5, 7, 9, 1);
                        AnimalHouseReset(true, 7, 7, 10, 1);                        
                        
                        break;
                }

                D_DayOperand();
                KEYRESET();
        }
    }

    // 計算從目前日期到任務日期的天數
    public void D_DayOperand() {
        // Counts days forward from the current game date to the date from M_Day_Return(0) and
        // M_Day_Return(1), treating every month as 30 days and wrapping month 12 to 1. Example:
        // from 3/28 to 4/2 the steps are 29, 30, 4/1 and 4/2, so D_Day is 4. It runs only from
        // mission index 6 on; below that D_Day keeps its old value.
        if (MissionIndex[SaveSlotIndex] >= 6) {
            int T_Game_Month = Game_Month;
            int T_Game_Day = Game_Day;
            D_Day = 0;
            for (int i = 0; i < 10; i++) {
                if (T_Game_Month != M_Day_Return(0) || T_Game_Day != M_Day_Return(1)) {
                    T_Game_Day++;
                    if (T_Game_Day >= 31) {
                        T_Game_Day = 1;
                        T_Game_Month++;
                        if (T_Game_Month >= 13) {
                            T_Game_Month = 1;
                        }
                    }
                    D_Day++;
                    // Resetting i means the limit of 10 never ends the loop, so it stops only when
                    // the dates match. The target must be a month from 1 to 12 and a day from 1 to
                    // 30. D_Day is a byte, so distances over 127 days wrap negative.
                    i = 0;
                } else {
                    break;
                }

            }
        }
    }


    public void ClearOperand(int Select, boolean T_TimeCheck) {
        // The 100-point reward depends on the index before the increment, so only the first six
        // clears earn it.
        if (MissionIndex[SaveSlotIndex] < 6) {
            TOTALATTAIN+=100;
            TOTALRANKPOINT+=100;
        }
        MissionIndex[SaveSlotIndex]++;

        SysCloseCheck = false;
        // Clearing into mission 8, 10, 12, 14, 16 or 18 starts a festival. SysCloseCheck was
        // cleared just above, so it stays true only in this case.
        if (MissionIndex[SaveSlotIndex] == 8 || MissionIndex[SaveSlotIndex] == 10 || MissionIndex[SaveSlotIndex] == 12 || MissionIndex[SaveSlotIndex] == 14 || MissionIndex[SaveSlotIndex] == 16 || MissionIndex[SaveSlotIndex] == 18) {
            FestivalCheck = true;
            SysCloseCheck = true;
            for (int i = 0; i < FestivalCount.length; i++) {
                FestivalCount[i] = 0;
            }
            sound.StopSound();
        }
        MissionView = false;
        SECTION_1 = 0;
        CURSORPOS = 0;
        SCROLLCURSOR_1 = 0;
        POPUPOPEN = 0;
        POPUPCOUNT = 0;
        ClearAni = 0;
        CashD_DAY = 0;

        // Marks all 20 flags of the cleared mission, so every MISSION row passed in needs at least
        // 20 entries.
        for (int i = 0; i < 20; i++) {
            MISSION[Select][i] = true;
        }
        M_AniCount_1 = 0;
        M_AniCount_2 = 0;
        M_AniCount_3 = 0;
        M_TalkCount = 0;

        for (int i = 0; i < 20; i++) {
            MissionCount[i] = 0;
        }
        for (int i = 0; i < 3; i++) {
            SubMissionCheck[i] = 0;
            SubMissionCount[i] = 0;
        }
        if (T_TimeCheck) {
            // TIMESTOP is forced false for SleepOperand and restored afterwards, so a paused clock
            // stays paused after the clear.
            if (TIMESTOP) {
                TIMESTOP = false;
                SleepOperand(1);
                TIMESTOP = true;
            } else {
                SleepOperand(1);
            }
        }

        // The incremented index is saved before either branch. The story-end branch saves again
        // once the farm is reset.
        SaveCheck[SaveSlotIndex] = true;
        SAVE_RMS(1);

        // Index 20 ends the story mode.
        if (MissionIndex[SaveSlotIndex] < 20) {
            INIT_MISSIONANI();
        } else {
            // 故事模式通關：重置農場，以排行點數作為金幣
            TIMESTOP = false;

            MiniMoveCount = 0;
            for (int i = 0; i < 2; i++) {
                MiniGame[i] = 0;
                MiniCheck[i] = false;
                MiniDayCheck[i] = false;
            }

            for (int i = 0; i < 4; i++) {
                WarningCount[i] = 0;
                WarningKind[i] = false;
            }

            // Refills ToolHP[4] to the value for the tool's current step.
            ToolHP[4] = UserTool[4][ToolStep[4]][0];

            // Zero-filled buffer handed to both object resets. ArrayCount is set back to 0 before
            // each call.
            byte T_Reset[] = new byte[2646];

            ArrayCount = 0;
            F_OBJECTRESET(0, 14, 0, 9, T_Reset);
            ArrayCount = 0;
            A_OBJECTRESET(1, 14, 1, 9, T_Reset);

            BM_TileReset();

            PlayerGold = TOTALRANKPOINT;
            PlayerHP = 100;
            PlayerFood = 100;
            PlayerStress = 0;

            // All-zero source. It clears the first 13 fruit, 19 meat and 20 mission counters, so
            // those arrays must be at least that long.
            int T_Reset1[] = new int[20];
            System.arraycopy(T_Reset1, 0, PlayerFruit, 0, 13);
            System.arraycopy(T_Reset1, 0, PlayerMeat, 0, 19);
            System.arraycopy(T_Reset1, 0, MissionCount, 0, 20);

            PlayerNowPos = 5;
            FG_Open=1;
            AG_Open=1;
            FarmReset_0(14, 1, 7);    
            SAVE_RMS(1);
            INIT_MAINMENU();
        }
        KEYRESET();
    }

    /**
     * Shown once mission index 6 is reached. OK sets ItemResetCount so the next ResetInfoCheck
     * call shows the help page instead.
     */
    public void ItemResetInfo() {
        String[] T_Info = {"故事模式通关后","所有的物品会","换算成排行的点数，","排行点数可以","在无限模式里","换成金币。",};
        PopUpBg_0(-22, 20, 171, 142, 0);
        g.setColor(82, 62, 53);
        for (int i = 0; i < T_Info.length; i++) {
            DrawStr(0, 64, 45 + i * 16, T_Info[i]);
        }

        DrawOk(54, 143, ALLFRAME_0);

        if (OK_CHECK()) {
            ItemResetCount = 1;
            KEYRESET();
        }
    }

    /**
     * Returns true only on the frame OK is pressed. It then clears ItemResetCount and drops T_Info
     * so it is loaded again next time.
     */
    public boolean DrawGameTip() {
        if (T_Info == null) {
            T_Info = new String[20][6];
            TEXT_LOAD(null, T_Info, "T_Info");
        }
        DrawBoxBg_3(-22, 12, 78, 135);
        g.setColor(255, 239, 223);
        DrawStr(0, 64, 19, "* 游戏帮助 *");
        int TextSize = 0;
        // Lines are counted up to the first null, so a row may hold fewer than six strings.
        // MissionIndex must stay below 20 to index T_Info.
        for (int i = 0; i < T_Info[MissionIndex[SaveSlotIndex]].length; i++) {
            if (T_Info[MissionIndex[SaveSlotIndex]][i] != null) {
                TextSize++;
            } else {
                break;
            }
        }
        for (int i = 0; i < TextSize; i++) {
            DrawStr(0, 64, 37 + i * 18, T_Info[MissionIndex[SaveSlotIndex]][i]);
        }
        BY_BoxUi(48, 146, 34, 13, 6);
        DrawImage(54 - ALLFRAME_0, 147, 988);
        if (OK_CHECK()) {
            T_Info = null;
            ItemResetCount = 0;
            KEYRESET();
            return true;
        }
        return false;
    }

    /**
     * Two-step popup: the first screen's OK sets ItemResetCount to 1, and the help page follows on
     * later calls. Past index 6 only the help page is shown. Returns true only when the help page
     * is dismissed, and sets SysCloseCheck on every call.
     */
    public boolean ResetInfoCheck() {
        SysCloseCheck = true;
        if (MissionIndex[SaveSlotIndex] <= 5) {
            if (ItemResetCount != 0) {
                return DrawGameTip();
            }
            PopUpBg_0(-7, 24, 140, 100, 0);
            g.setColor(82, 62, 53);
            DrawStr(0, 64, 50, "完成任务");
            DrawStr(0, 64, 80, "点数：100点");

            DrawOk(54, 105, ALLFRAME_0);
            if (OK_CHECK()) {
                ItemResetCount = 1;
                KEYRESET();
            }
        } else if (MissionIndex[SaveSlotIndex] == 6) {
            if (ItemResetCount != 0) {
                return DrawGameTip();
            }
            ItemResetInfo();
        } else {
            return DrawGameTip();
        }
        return false;
    }

};
