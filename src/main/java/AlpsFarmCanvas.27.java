import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    ANIMALOBJECTBONE[][] A_OBJECT;
    boolean[] WarningKind;
    boolean GetItemCheck;
    byte[] ViewList;
    int[] PlayerItem;
    byte FishSize;
    int M_AniCount_1;
    boolean[][] MISSION;

    byte Game_Minute;

    public void GetItemOperand( int Select) {
        int[] T_GetItemIndex = new int[15];
        int T_Count = 0;
        ViewList = null;
        int i;
        for (i = 0; i < 11; i++) {
            if (RandRatio( M_Drape[ Select][ i])) {
                T_GetItemIndex[ T_Count++] = M_DrapeKind[ Select][ i];
            }
        }
        for (i = 0; i < 6; i++) {
            if (RandRatio( I_Drape[ Select][ i])) {
                // In fishing (Select 4), item kinds 3 and 4 need an extra roll.
                if (Select != 4 || (I_DrapeKind[ Select][ i] == 3 ? RandRatio( 1) : (I_DrapeKind[ Select][ i] != 4 || RandRatio( 2)))) {
                    // Items are stored as kind + 50 so one list holds both materials and items.
                    // Values below 50 are materials.
                    T_GetItemIndex[ T_Count++] = I_DrapeKind[ Select][ i] + 50;
                }
            }
        }
        if (Select != 4) {
            // With no drops outside fishing, ViewList stays null and GetItemCheck is left
            // unchanged.
            if (T_Count > 0) {
                GetItemCheck = true;
                // With more than 3 drops, the list is shuffled and only the first 3 are kept and
                // credited.
                if(T_Count > 3){
                for (i = 0; i < T_Count; i++) {
                    int TempIndex = Rand( 0, T_Count);
                    int TempList = T_GetItemIndex[ TempIndex];
                    T_GetItemIndex[ TempIndex] = T_GetItemIndex[ i];
                    T_GetItemIndex[ i] = TempList;
                }
                ViewList = new byte[3];
                }else{
                    ViewList = new byte[T_Count];
                }
                for (i = 0; i < ViewList.length; i++) {
                    ViewList[ i] = (byte) T_GetItemIndex[ i];
                    if (ViewList[ i] < 50) {
                        VariablePlus( PlayerMaterials, ViewList[ i], 1);
                    } else {
                        VariablePlus(PlayerItem, ViewList[ i] - 50, 1);
                    }
                }
            }
        } else {
            FishSize = 1;
            ViewList = new byte[1];
            GetItemCheck = true;
            // Fishing always gives exactly one entry. Until MISSION[5][1] is set, it is one unit
            // of material 41.
            if (!MISSION[5][1]) {
                ViewList[0] = 41;
                VariablePlus( PlayerMaterials, ViewList[ 0], 1);
            } else {
                if (T_Count > 0) {
                    ViewList[ 0] = (byte) T_GetItemIndex[ Rand( 0, T_Count)];
                    if (ViewList[ 0] < 50) {
                        if (ViewList[ 0] == 41) {
                            // Material 41 is credited FishSize units, not 1.
                            FishSize = (byte)Rand(3,6);
                            VariablePlus( PlayerMaterials, ViewList[ 0], FishSize);
                        } else {
                            VariablePlus( PlayerMaterials, ViewList[ 0], 1);
                        }
                    } else {
                        VariablePlus( PlayerItem, ViewList[ 0] - 50, 1);
                    }
                } else {
                    ViewList[0] = 41;
                    FishSize = (byte)Rand(1,3);
                    VariablePlus( PlayerMaterials, ViewList[ 0], FishSize);
                }
            }
        }
    }

    byte FirstGoldBox;

    public void BoxGetItemOperand() {
        int i;
        int[] T_GetItemIndex = new int[36];
        int T_Count = 0;
        if (FirstGoldBox == 1) {
            T_GetItemIndex[ T_Count++] = 2;
            T_GetItemIndex[ T_Count++] = Rand(9,21);
        } else {
            for (i = 0; i < B_DrapeKind[ CURSORPOS].length; i++) {
                if (B_Drape[ CURSORPOS][ i] > 0) {
                    if (RandRatio( B_Drape[ CURSORPOS][ i])) {
                        // Tool drops pass a second roll by kind: kinds 2 and 4 at 10, kinds 0 and
                        // 3 at 30, kind 1 at 20. Other kinds always pass.
                        if (B_DrapeKind[ CURSORPOS][ i][ 0] != 0 || // 0이면 도구
                                (B_DrapeKind[ CURSORPOS][ i][ 1] != 4 && B_DrapeKind[ CURSORPOS][ i][ 1] != 2
                                ? (B_DrapeKind[ CURSORPOS][ i][ 1] != 3 && B_DrapeKind[ CURSORPOS][ i][ 1] != 0
                                ? (B_DrapeKind[ CURSORPOS][ i][ 1] != 1
                                || RandRatio( 20))
                                : RandRatio( 30))
                                : RandRatio( 10))) {
                            T_GetItemIndex[ T_Count++] = B_DrapeKind[ CURSORPOS][ i][ 0];
                            T_GetItemIndex[ T_Count++] = B_DrapeKind[ CURSORPOS][ i][ 1];
                        }
                    }
                }
            }
        }
        ViewList = new byte[2];
        if (T_Count > 0) {
            int T_Index = 0;
            if (T_Count>3) {
                T_Index = Rand( 0, T_Count);
                // Entries come in (category, index) pairs, so the pick is moved down to an even
                // slot. With only one pair (count 2), slot 0 is used.
                if ((T_Index % 2) != 0) {
                    T_Index--;
                }
            }
            if (T_GetItemIndex[ T_Index] == 0) { // 도구
                // The tool index is split into a row of index / 5 and a column of index % 5. For
                // example, 7 gives ToolNum[1][2]. The count is capped at 999.
                ToolNum[ T_GetItemIndex[ T_Index + 1] /5][ T_GetItemIndex[ T_Index + 1] % 5] = Math.min(999,ToolNum[ T_GetItemIndex[ T_Index + 1] /5][ T_GetItemIndex[ T_Index + 1] % 5] + 1);
            } else if (T_GetItemIndex[ T_Index] == 1) { // 재료
                VariablePlus( PlayerMaterials, T_GetItemIndex[ T_Index + 1], 1);
            } else if (T_GetItemIndex[ T_Index] == 2) { // 아이템
                VariablePlus( PlayerItem, T_GetItemIndex[ T_Index + 1], 1);
            }
            
            ViewList[ 0] = (byte) T_GetItemIndex[ T_Index];
            ViewList[ 1] = (byte) T_GetItemIndex[ T_Index + 1];
        } else {
            ViewList[ 0] = 2;
            if (CURSORPOS == 2) {
                ViewList[ 1] = 6;
            } else if (CURSORPOS == 1) {
                ViewList[ 1] = 7;
            } else {
                if (RandRatio( 10)) {
                    if (!RandRatio( 1)) {
                        for (i = 0; i < 10; i++) {
                            if (RandRatio( 10 + 10 * i)) {
                                ViewList[ 1] = (byte) (30 - i);
                                break;
                            }
                        }
                    } else {
                        ViewList[ 1] = 31;
                    }
                } else {
                    ViewList[ 1] = 8;
                }
            }
            VariablePlus(PlayerItem, ViewList[ 1], 1);
        }
    }

    byte FG_MinusPoint[];

    byte FG_GrowDay[];
    boolean FG_CkeckOn;

    public void MakeStartTime(byte[] T_MakeNum) {
        // There is no stock check here, so MakeNumCheck must pass first or the counts go negative.
        PlayerMaterials[ MakeNeed[ 0]] -= T_MakeNum[ 0];
        PlayerMaterials[ MakeNeed[ 1]] -= T_MakeNum[ 1];
        PlayerMaterials[ MakeNeed[ 2]] -= T_MakeNum[ 2];
        PlayerMaterials[ MakeNeed[ 3]] -= T_MakeNum[ 3];
        PlayerMaterials[ MakeNeed[ 4]] -= T_MakeNum[ 4];
        PlayerMaterials[ MakeNeed[ 5]] -= T_MakeNum[ 5];
        A_OBJECT[ CX_Index][ CY_Index].AG_HOURCOUNT = 0;
        A_OBJECT[ CX_Index][ CY_Index].AG_MINUTECOUNT = 0;
    }

    byte PlayerTool;
    byte ToolStep[];
    byte ToolHP[];
    byte UserTool[][][];
 
    boolean ToolMatchCheck;
    byte GameOverState;

    public void TileStateCheck() {
        byte T_Index;
        if (ToolMatchCheck) {
            F_OBJECT[ CX_Index][ CY_Index].FG_HP -= UserTool[ PlayerTool][ ToolStep[ PlayerTool]][ 1];
            F_OBJECT[ CX_Index][ CY_Index].FG_HP = (byte) Math.max( 0, F_OBJECT[ CX_Index][ CY_Index].FG_HP);
            byte T_TileKind;
            if (F_OBJECT[ CX_Index][ CY_Index].FG_HP % 2 == 0) {
                // FG_STATE keeps the tile kind in its tens digit and the remaining stage in its
                // units digit, and the stage always equals FG_HP / 2. It is only rewritten on even
                // HP, so every stage takes two HP. For example, state 23 with HP 6 and a tool
                // power of 2 gives HP 4 and state 22.
                T_Index = (byte)(F_OBJECT[ CX_Index][ CY_Index].FG_STATE / 10 * 10);
                F_OBJECT[ CX_Index][ CY_Index].FG_STATE = (byte) (F_OBJECT[ CX_Index][ CY_Index].FG_HP / 2);
                F_OBJECT[ CX_Index][ CY_Index].FG_STATE += T_Index;
                T_TileKind = 0;
                // When the stage reaches 0, the tile is cleared and its kind is kept in T_TileKind
                // to pick the drop table.
                if (F_OBJECT[ CX_Index][ CY_Index].FG_STATE % 10 == 0) {
                    T_TileKind = F_OBJECT[ CX_Index][ CY_Index].FG_STATE;
                    F_OBJECT[ CX_Index][ CY_Index].FG_STATE = 0;
                }
                if (F_OBJECT[ CX_Index][ CY_Index].FG_STATE == 0 && (MISSION[1][0] || M_AniCount_1 >= 33)) {
                    if (T_TileKind == 10) {
                        if (Rand( 0, 10) == 0) {
                            F_OBJECT[ CX_Index][ CY_Index].FG_STATE = (byte) Rand( 41, 44);
                            // The HP is rebuilt as stage * 2 so the respawned tile keeps the FG_HP
                            // / 2 rule. The return skips the drop for this clear.
                            F_OBJECT[ CX_Index][ CY_Index].FG_HP = (byte)((F_OBJECT[ CX_Index][ CY_Index].FG_STATE % 10) * 2);
                            return;
                        }
                    } else if (T_TileKind == 20) {
                        if (Rand( 0, 10) == 0) {
                            F_OBJECT[ CX_Index][ CY_Index].FG_STATE = (byte) Rand( 31, 34);
                            F_OBJECT[ CX_Index][ CY_Index].FG_HP = (byte)((F_OBJECT[ CX_Index][ CY_Index].FG_STATE % 10) * 2);
                            return;
                        }
                    }
                    if (MISSION[1][0]) {
                        // The kind maps to a drop table: kind 10 uses table 0 and kind 50 uses
                        // table 4, the fishing branch of GetItemOperand.
                        GetItemOperand( ((T_TileKind / 10) - 1));
                    }
                }
            }
        } else {
            // A wrong tool only wears the tool by 5, down to 0. Game over at 0 only applies while
            // MISSION[1][0] is unset.
            ToolHP[ PlayerTool] = (byte)Math.max(0,ToolHP[ PlayerTool] - 5);
            if(!MISSION[1][0] && ToolHP[ PlayerTool] == 0){
                GameOverState = 1;
            }
        }
    }
    
    public void MakeHouseCheck(byte[][] NeedNum, int Select) {
        byte[] T_MakeNum = NeedNumByte( NeedNum, Select);
        int i,T_Count = 0;
        // This packs the non-zero needs to the front of HouseList and clears the rest. T_Count
        // never passes i, so it only writes rows that are already cleared.
        for (i = 0; i < 6; i++) {
            HouseList[ i][ 0] = 0;
            HouseList[ i][ 1] = 0;
            if (T_MakeNum[ i] != 0) {
                HouseList[ T_Count][ 0] = T_MakeNum[ i];
                HouseList[ T_Count++][ 1] = MakeNeed[ i];
            }
        }
    }
    
    public boolean MakeNumCheck( byte[] T_MakeNum) {
        return (T_MakeNum[ 0] <= PlayerMaterials[ MakeNeed[ 0]] && T_MakeNum[ 1] <= PlayerMaterials[ MakeNeed[ 1]] && T_MakeNum[ 2] <= PlayerMaterials[ MakeNeed[ 2]]
                && T_MakeNum[ 3] <= PlayerMaterials[ MakeNeed[ 3]] && T_MakeNum[ 4] <= PlayerMaterials[ MakeNeed[ 4]] && T_MakeNum[ 5] <= PlayerMaterials[ MakeNeed[ 5]]);
    }

    public byte[] NeedNumByte(byte[][] NeedNum, int Select) {
        // The row is copied so callers can change the result without touching NeedNum.
        byte[] T_MakeNum = new byte[6];
        for (int i = 0; i < 6; i++) {
            T_MakeNum[ i] = NeedNum[ Select][ i];
        }
        return T_MakeNum;
    }

    public void FarmStateCheck( int W, int H) {
        if (F_OBJECT[ W][ H].FG_FOODOK) {
            if (F_OBJECT[ W][ H].FG_FOODGROW != 6) {
                if (F_OBJECT[ W][ H].FG_DIECOUNT == 0) {
                    // Each call is one game minute step: 6 steps make an hour and 12 hours make a
                    // day, so a day is 72 calls.
                    F_OBJECT[ W][ H].FG_MINUTECOUNT++;
                    if (F_OBJECT[ W][ H].FG_MINUTECOUNT == 6) {
                        F_OBJECT[ W][ H].FG_MINUTECOUNT=0;
                        F_OBJECT[ W][ H].FG_HOURCOUNT++;
                        if (F_OBJECT[ W][ H].FG_HOURCOUNT == 12) {
                            F_OBJECT[ W][ H].FG_HOURCOUNT=0;
                            F_OBJECT[ W][ H].FG_DAYCOUNT++;
                        }
                        if (F_OBJECT[ W][ H].FG_SUPERITEM > 0) {
                            F_OBJECT[ W][ H].FG_SUPERITEM--;
                        }
                        if (F_OBJECT[ W][ H].FG_SUPERITEM == 0) {
                            F_OBJECT[ W][ H].FG_WATERPOINT -= FG_MinusPoint[ F_OBJECT[ W][ H].FG_FOODKIND];
                        }
                        // The water target is 100. A distance of 0–10 adds 10 score and 11–20 adds
                        // 5. A distance of 21–30 takes 10 and 31–40 takes 20 with a dry (1) or wet
                        // (2) warning. A distance of 41 or more kills the crop.
                        int T_Point = Math.abs(F_OBJECT[ W][ H].FG_WATERPOINT - 100);
                        if (T_Point >= 0 && T_Point <= 10) {
                            F_OBJECT[ W][ H].FG_STEPPOINT += 10;
                            F_OBJECT[ W][ H].FG_WARNING = 0;
                        } else if (T_Point >= 11 && T_Point <= 20) {
                            F_OBJECT[ W][ H].FG_STEPPOINT += 5;
                            F_OBJECT[ W][ H].FG_WARNING = 0;
                        } else if (T_Point >= 21 && T_Point <= 30) {
                            F_OBJECT[ W][ H].FG_STEPPOINT -= 10;
                            F_OBJECT[ W][ H].FG_WARNING = 0;
                        } else if (T_Point >= 31 && T_Point <= 40) {
                            F_OBJECT[ W][ H].FG_STEPPOINT -= 20;
                            if (F_OBJECT[ W][ H].FG_WATERPOINT - 100 < 0) {
                                F_OBJECT[ W][ H].FG_WARNING = 1;
                            } else {
                                F_OBJECT[ W][ H].FG_WARNING = 2;
                            }
                            WarningKind[0] = true;
                        } else if (T_Point >= 41) {
                            F_OBJECT[ W][ H].FG_DIECOUNT = 6;
                        }
                        if (F_OBJECT[ W][ H].FG_DIECOUNT != 6) {
                            F_OBJECT[ W][ H].FG_GROWCOUNT++;
                            // The stage advances every GrowDay * 12 / 6 hours, so six steps span
                            // the grow time. For example, GrowDay 3 gives a step every 6 hours.
                            // Stage 6 is kept for ripe, so growing stops at 5.
                            if (F_OBJECT[ W][ H].FG_GROWCOUNT == (FG_GrowDay[ F_OBJECT[ W][ H].FG_FOODKIND]*12)/6) {
                                F_OBJECT[ W][ H].FG_GROWCOUNT=0;
                                F_OBJECT[ W][ H].FG_FOODGROW++;
                                
                                if (F_OBJECT[ W][ H].FG_FOODGROW == 6) {
                                    F_OBJECT[ W][ H].FG_FOODGROW = 5;
                                   
                                }
                            }
                            // When ripe, STEPPOINT and WATERPOINT are reused to hold the grade and
                            // a grade-specific value. FOODGROW 6 then makes FarmStateCheck skip
                            // this crop from now on.
                            if((F_OBJECT[ W][ H].FG_DAYCOUNT - 1) >= FG_GrowDay[ F_OBJECT[ W][ H].FG_FOODKIND]){
                                int T_StepMax = FruitStepCheck( W, H);
                                if (T_StepMax == 1) {
                                    F_OBJECT[ W][ H].FG_STEPPOINT = 1;
                                    F_OBJECT[ W][ H].FG_WATERPOINT = 7;
                                } else if (T_StepMax == 2) {
                                    F_OBJECT[ W][ H].FG_STEPPOINT = 2;
                                    F_OBJECT[ W][ H].FG_WATERPOINT = 6;
                                } else if (T_StepMax == 3) {
                                    F_OBJECT[ W][ H].FG_STEPPOINT = 3;
                                    F_OBJECT[ W][ H].FG_WATERPOINT = 5;
                                } else if (T_StepMax == 4) {
                                    F_OBJECT[ W][ H].FG_STEPPOINT = 4;
                                    F_OBJECT[ W][ H].FG_WATERPOINT = 4;
                                }else if (T_StepMax == 5) {
                                    F_OBJECT[ W][ H].FG_STEPPOINT = 5;
                                    F_OBJECT[ W][ H].FG_WATERPOINT = 3;
                                }
                                F_OBJECT[ W][ H].FG_GROWCOUNT = 0;
                                F_OBJECT[ W][ H].FG_WARNING = 0;
                                    
                                F_OBJECT[ W][ H].FG_FOODGROW = 6;
                                F_OBJECT[ W][ H].FG_HOURCOUNT = 10;
                         
                                // This sets the minute that FarmFruitCheck matches against
                                // Game_Minute. Below 0 it is set to 50 instead.
                                if(Game_Minute - 10 < 0){
                                   F_OBJECT[ W][ H].FG_MINUTECOUNT = 50;
                                }else{
                                    F_OBJECT[ W][ H].FG_MINUTECOUNT = (byte)(Game_Minute - 10);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public int FoodFarmCheck(int W, int H) {
        int T_ImgNum = 0;
        // FG_CkeckOn lets this be called for drawing without moving the crop clock. The fruit
        // check runs before the state update.
        if(FG_CkeckOn) {
            FarmFruitCheck( W, H);
            FarmStateCheck( W, H);
        }
        if (F_OBJECT[ W][ H].FG_STATE == 0 && F_OBJECT[ W][ H].FG_FOODOK) {
            if (F_OBJECT[ W][ H].FG_WATERSTATE != 0) {
                // The water image index is WATERSTATE / 5, capped at 3. For example, 12 gives 2
                // and 17 gives 3. WATERSTATE drops by one on every call.
                T_ImgNum = F_OBJECT[ W][ H].FG_WATERSTATE / 5;
                if (T_ImgNum > 3) {
                    T_ImgNum = 3;
                }
                F_OBJECT[ W][ H].FG_WATERSTATE--;
            }
            if (F_OBJECT[ W][ H].FG_DIECOUNT == 0) {
                if (F_OBJECT[ W][ H].FG_HOURCOUNT != 0) {
                    if (F_OBJECT[ W][ H].FG_FOODGROW == 6) {
                        F_OBJECT[ W][ H].FG_HOURCOUNT--;
                    }
                }
            } else if (--F_OBJECT[ W][ H].FG_DIECOUNT == 0) {
                F_OBJECT[ W][ H].FG_DIECOUNT = 1;
            }
        }
        return T_ImgNum;
    }
    
   

    public int FruitStepCheck(int W, int H) {
        // The top score is GrowDay * 12 * 10, since the best water band adds 10 each hour. With
        // GrowDay 3 the top is 360: 341 or more is grade 1, 321–340 is grade 2, 301–320 grade 3,
        // 281–300 grade 4, and anything lower grade 5.
        int T_StepMax = FG_GrowDay[ F_OBJECT[ W][ H].FG_FOODKIND] * 12 * 10;
        return (F_OBJECT[ W][ H].FG_STEPPOINT >= (T_StepMax - 19) ? 1
                : (F_OBJECT[ W][ H].FG_STEPPOINT >= (T_StepMax - 39) && F_OBJECT[ W][ H].FG_STEPPOINT <= (T_StepMax - 20) ? 2
                : (F_OBJECT[ W][ H].FG_STEPPOINT >= (T_StepMax - 59) && F_OBJECT[ W][ H].FG_STEPPOINT <= (T_StepMax - 40) ? 3
                : (F_OBJECT[ W][ H].FG_STEPPOINT >= (T_StepMax - 79) && F_OBJECT[ W][ H].FG_STEPPOINT <= (T_StepMax - 60) ? 4 : 5))));
    }

    public void FarmFruitCheck(int W, int H) {
        // While ripe, each match of the stored minute counts once. Every fifth count worsens the
        // grade by one and lowers WATERPOINT by 2. The crop dies at grade 5 or at the tenth count.
        if (F_OBJECT[ W][ H].FG_FOODGROW == 6 && F_OBJECT[ W][ H].FG_MINUTECOUNT == Game_Minute) {
            F_OBJECT[ W][ H].FG_GROWCOUNT++;
            if (F_OBJECT[ W][ H].FG_GROWCOUNT % 5 == 0) {
                if (F_OBJECT[ W][ H].FG_STEPPOINT == 5) {
                    F_OBJECT[ W][ H].FG_DIECOUNT = 6;
                    F_OBJECT[ W][ H].FG_FOODGROW = 0;
                } else {
                    F_OBJECT[ W][ H].FG_STEPPOINT++;
                    F_OBJECT[ W][ H].FG_WATERPOINT -= 2;
                    if (F_OBJECT[ W][ H].FG_GROWCOUNT == 10) {
                        F_OBJECT[ W][ H].FG_DIECOUNT = 6;
                        F_OBJECT[ W][ H].FG_FOODGROW = 0;
                    }
                }
            }
        }
    }
    int ArrayCount;

    public void TileReset(int X, int Y) {
        byte[] T_Reset = new byte[ 21];
        ArrayCount = 0;
        F_OBJECTRESET( X, X + 1, Y, Y + 1, T_Reset);
        int T_Index = Rand( 1, 5);
        // The new tile gets a random kind and stage, with HP = stage * 2 to keep the FG_HP / 2
        // rule used by TileStateCheck.
        F_OBJECT[ X][ Y].FG_STATE = (byte) Rand( T_Index * 10 + 1, T_Index * 10 + 5);
        F_OBJECT[ X][ Y].FG_HP = (byte)((F_OBJECT[ X][ Y].FG_STATE % 10) * 2);
        PlayWaitCount[ X][ Y] = 100;
    }

 
    byte CURSORPOS;
    byte CX_Index;
    byte CY_Index;
    byte M_Drape[][];
    byte M_DrapeKind[][];
    byte I_Drape[][];
    byte I_DrapeKind[][];
    int[][] ToolNum;
    byte[] MakeNeed;
    int[][] HouseList;
    byte[][] PlayWaitCount;
    FARMOBJECTBONE[][] F_OBJECT;
    int[] PlayerMaterials;
    byte[][][] B_DrapeKind;
    byte[][] B_Drape;
}
