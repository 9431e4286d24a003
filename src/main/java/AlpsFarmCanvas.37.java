import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
    boolean SysCloseCheck;
    boolean TIMESTOP;
    byte SECTION_1;
    int[][] ThumbXpos;
    int DragonCount;
    byte THUMBSTATE;
    byte CHOICECURSOR;
    String PublicString1;
    String PublicString2;
    byte CX_Index;
    byte CY_Index;
    byte CURSORPOS;
    int[] PlayerItem;
    int[] PlayerFruit;
    int[] PlayerMeat;
    boolean Keypress_OK;
    boolean MissionTalking;
    int PlayerGold;
    byte[] MedicalMoney;
    int[] AnimalPrice;
    String[] MeatName;
    byte[][] ExtensionNum;
    byte[] FoodDefault;
    boolean AnimalSickCheck;
    boolean[] NoDungEff;
    byte[][] AnimalPopUpPos;
    byte[][] FoodSetAni;
    byte POPUPOPEN;
    byte ThumbPos;
    Sound sound = new Sound(this);
    int HousePrice;
    byte Game_Hour1;
    byte[] MissionIndex;
    boolean[][] MISSION;
    int M_AniCount_1;
    int M_AniCount_3;
    byte[][] AnimalSellIndex;
    byte[][] AnimalSellNum;
    int[] PublicInt;
    int ArrayCount;
    byte SaveSlotIndex;
    ANIMALOBJECTBONE[][] A_OBJECT;
    byte DoMainCount3;
    byte[] EggKindIndex;
    CDomain C_Domain;

    public void ThumbnailOperand_K()
    {
        thumbSwitch:
        switch(THUMBSTATE)
        {
        case 0:
            // A dead animal in the slot overrides every other action and leads to its removal in
            // state 10.
            if(A_OBJECT[CX_Index][CY_Index].AG_DIECHECK[CURSORPOS])
            {
                THUMBSTATE = 10;
                TIMESTOP = true;
                SysCloseCheck = true;
                break;
            }
            // Slot 0 always exists. Any other slot needs the extension, and without one the build
            // dialog (state 2) opens instead.
            if(CURSORPOS == 0)
            {
                if(A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[CURSORPOS])
                {
                    THUMBSTATE = 3;
                    break;
                }
                // From hour 19 on, no animal can be placed, and only a popup is shown.
                if(Game_Hour1 >= 19)
                {
                    POPUPOPEN = 23;
                    break;
                }
                THUMBSTATE = 1;
                CHOICECURSOR = 0;
                TIMESTOP = true;
                SysCloseCheck = true;
                break;
            }
            // A house state of 3 is set together with AG_EXTENSION when an extension is started.
            // Testing it first keeps slot 1 closed while that state holds.
            if(A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE == 3)
                break;
            if(A_OBJECT[CX_Index][CY_Index].AG_EXTENSION)
            {
                if(A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[CURSORPOS])
                {
                    THUMBSTATE = 3;
                    break;
                }
                if(Game_Hour1 >= 19)
                {
                    POPUPOPEN = 23;
                    break;
                }
                THUMBSTATE = 1;
                CHOICECURSOR = 0;
                TIMESTOP = true;
                SysCloseCheck = true;
                break;
            } else
            {
                THUMBSTATE = 2;
                CHOICECURSOR = 0;
                TIMESTOP = true;
                SysCloseCheck = true;
                // AG_STATE is one-based. Every table lookup by kind here subtracts 1.
                MakeHouseCheck(ExtensionNum, A_OBJECT[CX_Index][CY_Index].AG_STATE - 1);
                break;
            }

        case 1:
            sound.PlaySound(3, false);
            if(CHOICECURSOR == 0)
            {
                // Gold is checked before anything is changed. A shortfall only shows popup 4.
                int T_Price = AnimalPrice[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1];
                if(PlayerGold >= T_Price)
                {
                    PlayerState(-T_Price, 0, 0, 0);
                    AnimalReset(CX_Index, CY_Index, CURSORPOS);
                    A_OBJECT[CX_Index][CY_Index].AG_EATDAY[CURSORPOS] = (byte)1;
                    A_OBJECT[CX_Index][CY_Index].AG_GETPOINT[CURSORPOS] = 100;
                    A_OBJECT[CX_Index][CY_Index].AG_STEP[CURSORPOS] = (byte)5;
                    A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[CURSORPOS] = true;
                    A_OBJECT[CX_Index][CY_Index].HA_Xpos = 0;
                    A_OBJECT[CX_Index][CY_Index].HA_Ypos = 0;
                    MoveOperand(CX_Index, CY_Index, CURSORPOS);
                    // Clears all three food choices to the empty marker 21, then sets slot 0 to
                    // the kind's default food.
                    for(int i = 0; i < 3; i++)
                        A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i] = (byte)21;

                    A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][0] = FoodDefault[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1];
                    PlayerState(0, 0, 0, 1);
                    // During mission 4, at tutorial step 7 the new animal gets 5 eggs and 5 dung
                    // in slot 0, so the next lessons have something to collect.
                    if(!MISSION[4][1] && M_AniCount_1 == 7)
                    {
                        A_OBJECT[CX_Index][CY_Index].AG_EGGNUM[0] = (byte)5;
                        A_OBJECT[CX_Index][CY_Index].AG_DUNG[0] = (byte)5;
                        M_AniCount_1++;
                        MissionTalking = true;
                        TimePass_1(3);
                    }
                } else
                {
                    POPUPOPEN = 4;
                }
            }
            THUMBSTATE = 0;
            CHOICECURSOR = 0;
            TIMESTOP = false;
            AnimalPopUpPos = (byte[][])null;
            // Until mission 4 is cleared, time stays stopped after every dialog.
            if(MissionIndex[SaveSlotIndex] == 4 && !MISSION[4][1])
                TIMESTOP = true;
            SysCloseCheck = false;
            break;

        case 2:
            sound.PlaySound(3, false);
            if(CHOICECURSOR == 0)
            {
                byte[] T_MakeNum2 = NeedNumByte(ExtensionNum, A_OBJECT[CX_Index][CY_Index].AG_STATE - 1);
                // The build goes through only if the required materials are present. Otherwise
                // popup 6.
                if(MakeNumCheck(T_MakeNum2))
                {
                    MakeStartTime(T_MakeNum2);
                    A_OBJECT[CX_Index][CY_Index].AG_EXTENSION = true;
                    A_OBJECT[CX_Index][CY_Index].AG_HOUSESTATE = 3;
                    A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[1] = (byte)5;
                    PlayerState(0, 0, 0, 5);
                } else
                {
                    POPUPOPEN = 6;
                }
            }
            THUMBSTATE = 0;
            CHOICECURSOR = 0;
            TIMESTOP = false;
            if(MissionIndex[SaveSlotIndex] == 4 && !MISSION[4][1])
                TIMESTOP = true;
            SysCloseCheck = false;
            break;

        case 3:
            switch(ThumbPos)
            {
            default:
                break;

            case 0:
                boolean T_Check = false;
                // Only the five kinds in EggKindIndex give eggs. Other kinds ignore this action.
                for(int k = 0; k < 5; k++)
                    if(EggKindIndex[k] == A_OBJECT[CX_Index][CY_Index].AG_STATE - 1)
                        T_Check = true;

                if(T_Check && FoodSetAni[CURSORPOS][2] == 0 && FoodSetAni[CURSORPOS][3] == 0)
                {
                    // The egg count is not lowered here. An empty nest only costs a step point and
                    // shows the failure effect.
                    if(A_OBJECT[CX_Index][CY_Index].AG_EGGNUM[CURSORPOS] <= 0)
                    {
                        A_OBJECT[CX_Index][CY_Index].AG_STEPPOINT[CURSORPOS]--;
                        NoDungEff[CURSORPOS] = true;
                        sound.PlaySound(28, false);
                    }
                    FoodSetAni[CURSORPOS][3] = 3;
                    if(MissionIndex[SaveSlotIndex] != 4)
                        PlayerState(0, 0, 0, 1);
                }
                break;

            case 1:
                // && binds before ||, so this skips when PlayerItem[32] is held from mission 6 on,
                // or when either cleaning animation is still running.
                if(PlayerItem[32] > 0 && MissionIndex[SaveSlotIndex] >= 6 || FoodSetAni[CURSORPOS][2] != 0 || FoodSetAni[CURSORPOS][3] != 0)
                    break;
                A_OBJECT[CX_Index][CY_Index].AG_DUNG[CURSORPOS]--;
                // Cleaning an empty pen still costs a step point and plays the failure effect. The
                // count is clamped back to zero.
                if(A_OBJECT[CX_Index][CY_Index].AG_DUNG[CURSORPOS] < 0)
                {
                    A_OBJECT[CX_Index][CY_Index].AG_DUNG[CURSORPOS] = (byte)0;
                    A_OBJECT[CX_Index][CY_Index].AG_STEPPOINT[CURSORPOS]--;
                    NoDungEff[CURSORPOS] = true;
                    sound.PlaySound(28, false);
                } else
                if(DoMainCount3 < 100 && ++DoMainCount3 == 100)
                    C_Domain.Do_SetMissionClear(27);
                FoodSetAni[CURSORPOS][2] = 3;
                if(MissionIndex[SaveSlotIndex] != 4)
                    PlayerState(0, 0, 0, 1);
                break;

            case 2:
                // Before mission 4 is cleared, the menu only opens at tutorial step 17.
                if(!MISSION[4][1] && M_AniCount_1 != 17)
                    break;
                if(Game_Hour1 >= 19)
                {
                    POPUPOPEN = 22;
                    break;
                }
                THUMBSTATE = 4;
                TIMESTOP = true;
                SysCloseCheck = true;
                sound.PlaySound(3, false);
                break;

            case 3:
                if(FoodSetAni[CURSORPOS][0] != 0 || FoodSetAni[CURSORPOS][1] != 0)
                    break;
                int[] T_FoodIndex = new int[3];
                int T_Sum = 0;
                // Food index 21 marks an empty slot, 0 to 12 index PlayerFruit, and 13 to 20 index
                // PlayerMeat after subtracting 13. Any chosen food with no stock exits the whole
                // outer switch with popup 8, so nothing is taken.
                for(int i = 0; i < 3; i++)
                {
                    T_FoodIndex[i] = A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i];
                    if(T_FoodIndex[i] != 21)
                        if(T_FoodIndex[i] <= 12)
                        {
                            if(PlayerFruit[T_FoodIndex[i]] == 0)
                            {
                                // a missing food ends the whole operation
                                POPUPOPEN = 8;
                                break thumbSwitch;
                            }
                            T_Sum += PlayerFruit[T_FoodIndex[i]];
                        } else
                        {
                            if(PlayerMeat[T_FoodIndex[i] - 13] == 0)
                            {
                                POPUPOPEN = 8;
                                break thumbSwitch;
                            }
                            T_Sum += PlayerMeat[T_FoodIndex[i] - 13];
                        }
                }
                // Six units are the fixed cost of one feeding, checked against the summed stock
                // before anything is taken.
                if(T_Sum < 6)
                {
                    POPUPOPEN = 8;
                    break;
                }
                // The food box holds at most 300, so a feeding that would pass it is refused with
                // popup 9.
                if(A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] + 6 > 300)
                {
                    POPUPOPEN = 9;
                    break;
                }
                T_Sum = 0;
                int k = 0;
                // Takes one unit of each chosen food per round until at least six are taken or six
                // rounds have run. With one food chosen, six rounds take one each; with three
                // chosen, two rounds take six.
                do
                {
                    if(k >= 6)
                        break;
                    for(int i = 0; i < 3; i++)
                        if(T_FoodIndex[i] != 21)
                            if(T_FoodIndex[i] <= 12)
                            {
                                if(PlayerFruit[T_FoodIndex[i]] > 0)
                                {
                                    VariablePlus(PlayerFruit, T_FoodIndex[i], -1);
                                    M_VariablePlus(0, T_FoodIndex[i]);
                                    T_Sum++;
                                }
                            } else
                            if(PlayerMeat[T_FoodIndex[i] - 13] > 0)
                            {
                                VariablePlus(PlayerMeat, T_FoodIndex[i] - 13, -1);
                                M_VariablePlus(1, T_FoodIndex[i] - 13);
                                T_Sum++;
                            }

                    if(T_Sum >= 6)
                        break;
                    k++;
                } while(true);
                A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] += 6;
                FoodSetAni[CURSORPOS][0] = 4;
                if(MissionIndex[SaveSlotIndex] != 4)
                    PlayerState(0, 0, 0, 1);
                NowFoodLikeCheck(CX_Index, CY_Index, CURSORPOS);
                break;

            case 4:
                if(!MISSION[4][1] || FoodSetAni[CURSORPOS][0] != 0 || FoodSetAni[CURSORPOS][1] != 0)
                    break;
                if(A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] > 0)
                {
                    // Takes out 10 per press, floored at zero. PlayerState is still called when
                    // the box was already empty.
                    A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] = Math.max(0, A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] - 10);
                    FoodSetAni[CURSORPOS][1] = 6;
                } else
                {
                    POPUPOPEN = 10;
                }
                PlayerState(0, 0, 0, 1);
                break;
            }
            break;

        case 4:
            // Before mission 4 is cleared, only choice 2 (treatment) goes through. Other choices
            // start tutorial talk at step 5.
            if(!MISSION[4][1] && CHOICECURSOR != 2)
            {
                MissionTalking = true;
                M_AniCount_3 = 5;
                KEYRESET();
                break;
            }
            sound.PlaySound(3, false);
            if(CHOICECURSOR == 0)
            {
                if(A_OBJECT[CX_Index][CY_Index].AG_SICK[CURSORPOS] == 0)
                {
                    THUMBSTATE = 5;
                    CHOICECURSOR = 0;
                    AnimalPriceCheck(CURSORPOS);
                } else
                {
                    POPUPOPEN = 3;
                }
            } else
            if(CHOICECURSOR == 1)
            {
                if(A_OBJECT[CX_Index][CY_Index].AG_SICK[CURSORPOS] == 0)
                {
                    // Only an animal whose AG_ANIMALGROW is 2 can be turned into meat, and kind
                    // index 8 never can.
                    if(A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[CURSORPOS] == 2)
                    {
                        int T_Kind1 = A_OBJECT[CX_Index][CY_Index].AG_STATE - 1;
                        int T_Kind2 = A_OBJECT[CX_Index][CY_Index].AG_STEP[CURSORPOS] - 1;
                        if(T_Kind1 != 8)
                        {
                            THUMBSTATE = 6;
                            CHOICECURSOR = 0;
                            PublicString1 = "";
                            PublicString2 = "";
                            PublicInt = new int[2];
                            // The sell-number table is loaded only while building this dialog and
                            // is dropped right after.
                            if(AnimalSellNum == null)
                            {
                                AnimalSellNum = new byte[11][10];
                                BYTE_LOAD((byte[])null, AnimalSellNum, "AnimalSellNum");
                            }
                            PublicString1 = PublicString1 + MeatName[AnimalSellIndex[T_Kind1][0]];
                            // Columns 0 to 4 hold the first product's count by AG_STEP and columns
                            // 5 to 9 the second's. With AG_STEP 2, counts come from columns 1 and
                            // 6.
                            PublicInt[0] = AnimalSellNum[T_Kind1][T_Kind2];
                            PublicString1 = PublicString1 + " " + PublicInt[0] + "\u4E2A";
                            // -1 means the kind has no second product. PublicInt[1] then stays 0,
                            // and state 6 skips it.
                            if(AnimalSellIndex[T_Kind1][1] != -1)
                            {
                                PublicString2 = PublicString2 + MeatName[AnimalSellIndex[T_Kind1][1]];
                                PublicInt[1] = AnimalSellNum[T_Kind1][T_Kind2 + 5];
                                PublicString2 = PublicString2 + " " + PublicInt[1] + "\u4E2A";
                            }
                            AnimalSellNum = (byte[][])null;
                        } else
                        {
                            POPUPOPEN = 12;
                        }
                    } else
                    {
                        POPUPOPEN = 11;
                    }
                } else
                {
                    POPUPOPEN = 3;
                }
            } else
            if(A_OBJECT[CX_Index][CY_Index].AG_SICK[CURSORPOS] == 0)
                POPUPOPEN = 18;
            else
            if(A_OBJECT[CX_Index][CY_Index].AG_MEDICALON[CURSORPOS])
                POPUPOPEN = 19;
            else
            {
                THUMBSTATE = 7;
                CHOICECURSOR = 0;
            }
            break;

        case 5:
            sound.PlaySound(3, false);
            if(CHOICECURSOR == 0)
            {
                ResetGetItem();
                AnimalReset(CX_Index, CY_Index, CURSORPOS);
                // PublicInt[0] is credited as gold and then released, so state 5 needs it filled
                // before entry.
                PlayerState(PublicInt[0], 0, 0, 0);
                POPUPOPEN = 13;
                DragonCount = 0;
                THUMBSTATE = 0;
                ThumbPos = 0;
                TIMESTOP = false;
                SysCloseCheck = false;
                MissionAnimalCheck();
            } else
            {
                THUMBSTATE = 4;
            }
            CHOICECURSOR = 0;
            PublicInt = null;
            break;

        case 6:
            sound.PlaySound(3, false);
            if(CHOICECURSOR == 0)
            {
                ResetGetItem();
                AnimalReset(CX_Index, CY_Index, CURSORPOS);
                int T_Kind1 = A_OBJECT[CX_Index][CY_Index].AG_STATE - 1;
                VariablePlus(PlayerMeat, AnimalSellIndex[T_Kind1][0], PublicInt[0]);
                M_VariablePlus(1, AnimalSellIndex[T_Kind1][0]);
                if(PublicInt[1] > 0)
                {
                    VariablePlus(PlayerMeat, AnimalSellIndex[T_Kind1][1], PublicInt[1]);
                    M_VariablePlus(1, AnimalSellIndex[T_Kind1][1]);
                }
                POPUPOPEN = 14;
                DragonCount = 0;
                THUMBSTATE = 0;
                ThumbPos = 0;
                CHOICECURSOR = 0;
                TIMESTOP = false;
                SysCloseCheck = false;
                MissionAnimalCheck();
            } else
            {
                THUMBSTATE = 4;
                CHOICECURSOR = 1;
            }
            PublicInt = null;
            break;

        case 7:
            if(CHOICECURSOR == 0)
            {
                A_OBJECT[CX_Index][CY_Index].AG_MEDICALON[CURSORPOS] = true;
                // MedicalMoney is stored in tens. A table value of 7 charges 70 gold.
                PlayerState(-(MedicalMoney[A_OBJECT[CX_Index][CY_Index].AG_STATE - 1] * 10), 0, 0, 0);
                // A life of zero is left as it is. Any other value gains one on treatment.
                if(A_OBJECT[CX_Index][CY_Index].AG_ANIMALLIFE[CURSORPOS] != 0)
                    A_OBJECT[CX_Index][CY_Index].AG_ANIMALLIFE[CURSORPOS]++;
                A_OBJECT[CX_Index][CY_Index].AG_MEDICANI[CURSORPOS] = 0;
                THUMBSTATE = 3;
                // After treatment the panel goes back to the action view with the menu entry
                // selected.
                ThumbPos = 2;
                CHOICECURSOR = 0;
                TIMESTOP = false;
                SysCloseCheck = false;
                if(!MISSION[4][1])
                {
                    MissionTalking = true;
                    M_AniCount_1++;
                    TIMESTOP = true;
                    TimePass_1(3);
                } else
                {
                    sound.PlaySound(3, false);
                }
            } else
            {
                THUMBSTATE = 4;
                CHOICECURSOR = 2;
            }
            break;

        case 8:
            sound.PlaySound(3, false);
            Keypress_OK = true;
            break;

        case 9:
            sound.PlaySound(3, false);
            // AnimalSickCheck adds a first confirmation step. Choosing yes only clears it, and the
            // demolition needs a second yes.
            if(!AnimalSickCheck)
            {
                if(CHOICECURSOR == 0)
                {
                    // Collects items from each occupied slot first. Slot 1 counts only when the
                    // extension exists.
                    for(int i = 0; i < 2; i++)
                        if((i == 0 || A_OBJECT[CX_Index][CY_Index].AG_EXTENSION) && A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[i])
                            ResetGetItem();

                    PlayerState(HousePrice, 0, 0, 0);
                    byte[] T_Reset = new byte[2058];
                    ArrayCount = 0;
                    // Resets the single cell at CX_Index, CY_Index, using the zero-filled buffer
                    // and starting ArrayCount at 0.
                    A_OBJECTRESET(CX_Index, CX_Index + 1, CY_Index, CY_Index + 1, T_Reset);
                    CURSORPOS = 0;
                    HousePrice = 0;
                    POPUPOPEN = 7;
                    DragonCount = 0;
                    ThumbXpos = (int[][])null;
                    PlayerState(0, 0, 0, 5);
                    SECTION_1 = 0;
                    THUMBSTATE = 0;
                    MissionAnimalCheck();
                    if(!MISSION[4][1] && M_AniCount_1 == 21)
                    {
                        M_AniCount_1++;
                        MissionTalking = true;
                        TimePass_1(3);
                    }
                } else
                {
                    // Cancel returns to the thumbnail state saved in PublicInt[0] before this
                    // dialog opened.
                    THUMBSTATE = (byte)PublicInt[0];
                }
                CHOICECURSOR = 0;
                PublicInt = null;
                TIMESTOP = false;
                SysCloseCheck = false;
            } else
            if(CHOICECURSOR == 0)
            {
                AnimalSickCheck = false;
            } else
            {
                THUMBSTATE = (byte)PublicInt[0];
                CHOICECURSOR = 0;
                PublicInt = null;
                TIMESTOP = false;
            }
            // During mission 4, time stays stopped whichever way the dialog ends.
            if(!MISSION[4][1])
                TIMESTOP = true;
            KEYRESET();
            break;

        case 10:
            ResetGetItem();
            AnimalReset(CX_Index, CY_Index, CURSORPOS);
            DragonCount = 0;
            THUMBSTATE = 0;
            CHOICECURSOR = 0;
            NoDungEff[CURSORPOS] = false;
            // Clears all four food and cleaning animation timers for the slot, so the next animal
            // starts idle.
            for(int i = 0; i < 4; i++)
                FoodSetAni[CURSORPOS][i] = 0;

            TIMESTOP = false;
            SysCloseCheck = false;
            break;
        }
    }
}
