import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    boolean AG_CkeckOn_2;
    /**
     * Game clock. Medicine acts only on a tick that reads exactly 7:00:00.
     */
    byte Game_Hour1;
    byte Game_Minute;
    byte Game_Second;
    byte SaveSlotIndex;
    byte[] MissionIndex;
    byte[] MiniGame;
    boolean[] MiniDayCheck;
    byte[] AnimalGrowDay;
    /**
     * Per kind: entries 0-2 are liked foods and 3-5 disliked.
     */
    byte[][] AnimalLikeFood;
    /**
     * Per kind, twelve columns, one per feeding band.
     */
    byte[][] AnimalPoint;
    int[][] AnimalStepPoint;
    byte[] AnimalEatNum;
    byte[] EggKindIndex;
    boolean[] WarningKind;
    /**
     * One barn per grid cell. The per-animal arrays inside are indexed by slot 0 or 1.
     */
    ANIMALOBJECTBONE[][] A_OBJECT;
    CDomain C_Domain;

    // Advances the state of the animals kept in the barn at (W, H) by one tick.
    public void AnimalFarmCheck(int W, int H) {
        // A house under construction finishes after 45 ticks.
        if (A_OBJECT[W][H].AG_STATE != 0 && A_OBJECT[W][H].AG_HOUSESTATE % 2 == 1) {
            byte HouseNum = 0;
            // Odd house states mean building. State 3 uses counter slot 1 and also runs through
            // the animal update below in the same call.
            if (A_OBJECT[W][H].AG_HOUSESTATE == 3) {
                HouseNum = 1;
            }
            A_OBJECT[W][H].AG_ANICOUNT[HouseNum]++;
            A_OBJECT[W][H].AG_ANIMALGROW[HouseNum]++;
            // Runs on the 46th tick, when the count first exceeds 45. Zeroing ANIMALGROW clears
            // what the build loop added.
            if (A_OBJECT[W][H].AG_ANICOUNT[HouseNum] > 45) {
                A_OBJECT[W][H].AG_ANICOUNT[HouseNum] = 0;
                A_OBJECT[W][H].AG_ANIMALGROW[HouseNum] = 0;
                A_OBJECT[W][H].AG_MINUTECOUNT = 0;
                A_OBJECT[W][H].AG_HOURCOUNT = 0;
                A_OBJECT[W][H].AG_HOUSESTATE = 2;
            }
        }
        // Only the animal update is gated by this flag, so construction above always advances.
        if (AG_CkeckOn_2) {
            switch (A_OBJECT[W][H].AG_HOUSESTATE) {
                case 2:
                case 3:
                    for (int i = 0; i < 2; i++) {
                        // Two animal slots per barn. Empty or dead slots are left untouched.
                        if (A_OBJECT[W][H].AG_AINMALOK[i] && !A_OBJECT[W][H].AG_DIECHECK[i]) {
                            // Medicine takes effect at 7:00:00.
                            if (A_OBJECT[W][H].AG_MEDICALON[i] && Game_Hour1 == 7 && Game_Minute == 0
                                    && Game_Second == 0) {
                                // Gives back exactly what the first sick hour took: 100 step
                                // points for type 1 and 50 for type 2.
                                if (A_OBJECT[W][H].AG_SICK[i] == 1) {
                                    A_OBJECT[W][H].AG_STEPPOINT[i] += 100;
                                } else {
                                    A_OBJECT[W][H].AG_STEPPOINT[i] += 50;
                                }
                                // This is the only place SICKCHECK is cleared, and no eggs are
                                // laid while it stays set.
                                A_OBJECT[W][H].AG_SICKCHECK[i] = false;
                                A_OBJECT[W][H].AG_MEDICALON[i] = false;
                                A_OBJECT[W][H].AG_GETPOINT[i] = 100;
                                A_OBJECT[W][H].AG_SICKHOUR[i] = 0;
                                A_OBJECT[W][H].AG_SICK[i] = 0;
                                A_OBJECT[W][H].AG_WARNING[i] = 0;
                                MissionAnimalCheck();
                            }
                            A_OBJECT[W][H].AG_EATMINUTE[i]++;
                            // Six ticks make one game hour and twelve hours make one day (72
                            // ticks). Everything from here to the end of the egg check runs once
                            // per hour, not once per tick.
                            if (A_OBJECT[W][H].AG_EATMINUTE[i] == 6) {
                                A_OBJECT[W][H].AG_EATMINUTE[i] = 0;
                                A_OBJECT[W][H].AG_EATHOUR[i]++;
                                if (A_OBJECT[W][H].AG_EATHOUR[i] == 12) {
                                    A_OBJECT[W][H].AG_EATHOUR[i] = 0;
                                    A_OBJECT[W][H].AG_EATDAY[i]++;
                                    if (A_OBJECT[W][H].AG_ANIMALGROW[i] != 2) {
                                        // Equality tests, so they are met only at the rollover
                                        // where EATDAY takes that value. With AnimalGrowDay 6 the
                                        // animal is half-grown at EATDAY 6 (6/2 == 6/2) and adult
                                        // at 7 (7 - 1 == 6). With 7 it is half-grown on days 6 and
                                        // 7 and adult at 8.
                                        if (A_OBJECT[W][H].AG_EATDAY[i] - 1
                                                == AnimalGrowDay[A_OBJECT[W][H].AG_STATE - 1]) {
                                            A_OBJECT[W][H].AG_ANIMALGROW[i] = 2;
                                            MissionAnimalCheck();
                                        } else if (A_OBJECT[W][H].AG_EATDAY[i] / 2
                                                == AnimalGrowDay[A_OBJECT[W][H].AG_STATE - 1] / 2) {
                                            A_OBJECT[W][H].AG_ANIMALGROW[i] = 1;
                                        }
                                    }
                                }
                                // Counts down once per hour. While it is above zero, feeding is
                                // skipped and GETPOINT holds.
                                if (A_OBJECT[W][H].AG_SUPERITEM[i] > 0) {
                                    A_OBJECT[W][H].AG_SUPERITEM[i]--;
                                }
                                // AG_STATE 1-11 maps to kinds 0-10. T_SickLife has 11 entries, so
                                // other values throw.
                                int T_AnimalKind = A_OBJECT[W][H].AG_STATE - 1;
                                byte T_EatNum = AnimalEatNum[T_AnimalKind];
                                // Feeding: an empty food box lowers the point, a filled one raises it.
                                if (A_OBJECT[W][H].AG_SICK[i] == 0 && A_OBJECT[W][H].AG_SUPERITEM[i] == 0) {
                                    if (A_OBJECT[W][H].AG_FOODBOX[i] == 0) {
                                        A_OBJECT[W][H].AG_GETPOINT[i] -= T_EatNum;
                                    } else {
                                        // The point rises only when more than one meal remains. A
                                        // box of 3 with T_EatNum 3 ends at 0 with no gain, but the
                                        // point does not fall that hour either.
                                        if (A_OBJECT[W][H].AG_FOODBOX[i] - T_EatNum > 0) {
                                            A_OBJECT[W][H].AG_GETPOINT[i] += T_EatNum;
                                        }
                                        A_OBJECT[W][H].AG_FOODBOX[i] = Math.max(0,
                                                A_OBJECT[W][H].AG_FOODBOX[i] - T_EatNum);
                                    }
                                }
                                int T_GetPoint = A_OBJECT[W][H].AG_GETPOINT[i];
                                // Warnings are recomputed every hour from the current band and
                                // stay 0 while the animal is sick.
                                A_OBJECT[W][H].AG_WARNING[i] = 0;
                                // Step points, warnings and sickness by feeding range and animal kind.
                                if (A_OBJECT[W][H].AG_SICK[i] == 0) {
                                    // Bands are ten points wide from 51 to 160 and pick
                                    // AnimalPoint columns 1 to 11. A point of 50 or less uses
                                    // column 0 and sets no sickness, and above 160 nothing is
                                    // added. The reset to 100 lands in column 5.
                                    if (T_GetPoint <= 50) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][0];
                                    } else if (T_GetPoint >= 51 && T_GetPoint <= 60) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][1];
                                        // Underfeeding: kinds 4 and 7-9 fall sick in this band and
                                        // only warn at 61-70. The other kinds fall sick one band
                                        // higher and warn at 71-80.
                                        if (T_AnimalKind == 4 || T_AnimalKind >= 7 && T_AnimalKind <= 9) {
                                            A_OBJECT[W][H].AG_SICK[i] = 1;
                                            WarningKind[1] = true;
                                            MissionAnimalCheck();
                                        }
                                    } else if (T_GetPoint >= 61 && T_GetPoint <= 70) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][2];
                                        if (T_AnimalKind == 4 || T_AnimalKind >= 7 && T_AnimalKind <= 9) {
                                            A_OBJECT[W][H].AG_WARNING[i] = 1;
                                        }
                                        if (T_AnimalKind >= 0 && T_AnimalKind <= 3 || T_AnimalKind == 5
                                                || T_AnimalKind == 6 || T_AnimalKind == 10) {
                                            A_OBJECT[W][H].AG_SICK[i] = 1;
                                            WarningKind[1] = true;
                                            MissionAnimalCheck();
                                        }
                                    } else if (T_GetPoint >= 71 && T_GetPoint <= 80) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][3];
                                        if (T_AnimalKind >= 0 && T_AnimalKind <= 3 || T_AnimalKind == 5
                                                || T_AnimalKind == 6 || T_AnimalKind == 10) {
                                            A_OBJECT[W][H].AG_WARNING[i] = 1;
                                        }
                                    } else if (T_GetPoint >= 81 && T_GetPoint <= 90) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][4];
                                    } else if (T_GetPoint >= 91 && T_GetPoint <= 100) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][5];
                                    } else if (T_GetPoint >= 101 && T_GetPoint <= 110) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][6];
                                    } else if (T_GetPoint >= 111 && T_GetPoint <= 120) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][7];
                                    } else if (T_GetPoint >= 121 && T_GetPoint <= 130) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][8];
                                    } else if (T_GetPoint >= 131 && T_GetPoint <= 140) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][9];
                                        // Overfeeding: kinds 0-2, 6, 9 and 10 warn at 131-140 and
                                        // get type-2 sickness at 141-150. Kinds 3-5, 7 and 8 do
                                        // both one band later.
                                        if (T_AnimalKind >= 0 && T_AnimalKind <= 2 || T_AnimalKind == 6
                                                || T_AnimalKind == 9 || T_AnimalKind == 10) {
                                            A_OBJECT[W][H].AG_WARNING[i] = 2;
                                        }
                                    } else if (T_GetPoint >= 141 && T_GetPoint <= 150) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][10];
                                        if (T_AnimalKind >= 3 && T_AnimalKind <= 5 || T_AnimalKind == 7
                                                || T_AnimalKind == 8) {
                                            A_OBJECT[W][H].AG_WARNING[i] = 2;
                                        }
                                        if (T_AnimalKind >= 0 && T_AnimalKind <= 2 || T_AnimalKind == 6
                                                || T_AnimalKind == 9 || T_AnimalKind == 10) {
                                            A_OBJECT[W][H].AG_SICK[i] = 2;
                                            WarningKind[1] = true;
                                            MissionAnimalCheck();
                                        }
                                    } else if (T_GetPoint >= 151 && T_GetPoint <= 160) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] += AnimalPoint[T_AnimalKind][11];
                                        if (T_AnimalKind >= 3 && T_AnimalKind <= 5 || T_AnimalKind == 7
                                                || T_AnimalKind == 8) {
                                            A_OBJECT[W][H].AG_SICK[i] = 2;
                                            WarningKind[1] = true;
                                            MissionAnimalCheck();
                                        }
                                    }
                                }
                                // The food bonus, and with it the FOODSTATE update, is skipped for
                                // an animal that fell sick in the banding above during this same
                                // hour.
                                if (A_OBJECT[W][H].AG_SICK[i] == 0) {
                                    A_OBJECT[W][H].AG_STEPPOINT[i] += NowFoodLikeCheck(W, H, i);
                                }
                                // Dung piles up every third hour.
                                if (A_OBJECT[W][H].AG_SICK[i] == 0 && A_OBJECT[W][H].AG_EATHOUR[i] % 3 == 0) {
                                    // Dung hours are EATHOUR 0, 3, 6 and 9, four per day. That is
                                    // 8 dung a day for kinds 0, 1, 6, 8 and 9 and 12 for the rest,
                                    // capped at 99 so the byte cast holds.
                                    if (T_AnimalKind != 0 && T_AnimalKind != 1 && T_AnimalKind != 6 && T_AnimalKind != 8
                                            && T_AnimalKind != 9) {
                                        A_OBJECT[W][H].AG_DUNG[i] = (byte) Math.min(99, A_OBJECT[W][H].AG_DUNG[i] + 3);
                                    } else {
                                        A_OBJECT[W][H].AG_DUNG[i] = (byte) Math.min(99, A_OBJECT[W][H].AG_DUNG[i] + 2);
                                    }
                                    // Counts per animal and per dung hour, so two dirty animals in
                                    // one barn add 2.
                                    if (!MiniDayCheck[1] && A_OBJECT[W][H].AG_DUNG[i] >= 5) {
                                        MiniGame[1]++;
                                    }
                                    // Costs 10 step points every dung hour while dung stays above
                                    // 20.
                                    if (A_OBJECT[W][H].AG_DUNG[i] > 20) {
                                        A_OBJECT[W][H].AG_STEPPOINT[i] -= 10;
                                    }
                                }
                                // Untreated sickness: days each animal kind survives.
                                if (!A_OBJECT[W][H].AG_MEDICALON[i]) {
                                    byte[] T_SickLife = {1, 1, 2, 2, 1, 2, 2, 3, 3, 2, 3};
                                    if (A_OBJECT[W][H].AG_SICK[i] == 1) {
                                        // For type 1 the first sick hour charges 100 points, and
                                        // SICKHOUR then counts up from 1.
                                        if (A_OBJECT[W][H].AG_SICKHOUR[i] == 0) {
                                            if (!A_OBJECT[W][H].AG_SICKCHECK[i]) {
                                                A_OBJECT[W][H].AG_SICKCHECK[i] = true;
                                                A_OBJECT[W][H].AG_STEPPOINT[i] -= 100;
                                                A_OBJECT[W][H].AG_SICKHOUR[i]++;
                                            }
                                        } else {
                                            A_OBJECT[W][H].AG_SICKHOUR[i]++;
                                            // Days times 12 hours. For kind 7 (three days), death
                                            // comes when SICKHOUR reaches 36.
                                            if (A_OBJECT[W][H].AG_SICKHOUR[i] == T_SickLife[T_AnimalKind] * 12) {
                                                A_OBJECT[W][H].AG_DIECHECK[i] = true;
                                                A_OBJECT[W][H].AG_DIEKIND[i] = true;
                                                MissionAnimalCheck();
                                            }
                                        }
                                    } else if (A_OBJECT[W][H].AG_SICK[i] == 2) {
                                        if (A_OBJECT[W][H].AG_SICKHOUR[i] == 0) {
                                            if (!A_OBJECT[W][H].AG_SICKCHECK[i]) {
                                                A_OBJECT[W][H].AG_SICKCHECK[i] = true;
                                                A_OBJECT[W][H].AG_STEPPOINT[i] -= 50;
                                                A_OBJECT[W][H].AG_SICKHOUR[i]++;
                                            } else {
                                                // SICKCHECK is cleared only by the medicine branch,
                                                // so an animal that recovered from type-2 sickness
                                                // and gets it again dies here at once.
                                                A_OBJECT[W][H].AG_DIECHECK[i] = true;
                                                A_OBJECT[W][H].AG_DIEKIND[i] = true;
                                                MissionAnimalCheck();
                                            }
                                        } else {
                                            A_OBJECT[W][H].AG_SICKHOUR[i]++;
                                            // Type-2 sickness wears off after the same span
                                            // instead of killing, and GETPOINT restarts at 100.
                                            if (A_OBJECT[W][H].AG_SICKHOUR[i] == T_SickLife[T_AnimalKind] * 12) {
                                                A_OBJECT[W][H].AG_SICKHOUR[i] = 0;
                                                A_OBJECT[W][H].AG_GETPOINT[i] = 100;
                                                A_OBJECT[W][H].AG_SICK[i] = 0;
                                            }
                                        }
                                    }
                                }
                                // Quality step from the accumulated step points.
                                if (AnimalStepPoint[T_AnimalKind][3] > A_OBJECT[W][H].AG_STEPPOINT[i]) {
                                    // STEP 5 is the lowest step and 1 the highest. This assumes
                                    // the AnimalStepPoint columns fall from [0] to [3], so the
                                    // last test always holds when reached.
                                    A_OBJECT[W][H].AG_STEP[i] = 5;
                                } else if (AnimalStepPoint[T_AnimalKind][2] > A_OBJECT[W][H].AG_STEPPOINT[i]) {
                                    A_OBJECT[W][H].AG_STEP[i] = 4;
                                } else if (AnimalStepPoint[T_AnimalKind][1] > A_OBJECT[W][H].AG_STEPPOINT[i]) {
                                    A_OBJECT[W][H].AG_STEP[i] = 3;
                                } else if (AnimalStepPoint[T_AnimalKind][0] > A_OBJECT[W][H].AG_STEPPOINT[i]) {
                                    A_OBJECT[W][H].AG_STEP[i] = 2;
                                } else if (AnimalStepPoint[T_AnimalKind][0] <= A_OBJECT[W][H].AG_STEPPOINT[i]) {
                                    A_OBJECT[W][H].AG_STEP[i] = 1;
                                }
                                // Adult animals get a lifespan and die when it runs out.
                                if (A_OBJECT[W][H].AG_ANIMALGROW[i] == 2) {
                                    // ANIMALLIFE 0 means not yet set, so it is filled on the first
                                    // adult hour: 8 days for kinds 0-1, 10 for 2-5, 12 for 6, 7
                                    // and 9, and 15 for 8 and 10. Kind 10 gets 100 instead while
                                    // the current slot's mission index is 14.
                                    if (A_OBJECT[W][H].AG_ANIMALLIFE[i] == 0) {
                                        if (T_AnimalKind != 0 && T_AnimalKind != 1) {
                                            if (T_AnimalKind != 2 && T_AnimalKind != 3 && T_AnimalKind != 4
                                                    && T_AnimalKind != 5) {
                                                if (T_AnimalKind != 6 && T_AnimalKind != 7 && T_AnimalKind != 9) {
                                                    if (T_AnimalKind == 8) {
                                                        A_OBJECT[W][H].AG_ANIMALLIFE[i] = 15;
                                                    } else if (T_AnimalKind == 10) {
                                                        if (MissionIndex[SaveSlotIndex] == 14) {
                                                            A_OBJECT[W][H].AG_ANIMALLIFE[i] = 100;
                                                        } else {
                                                            A_OBJECT[W][H].AG_ANIMALLIFE[i] = 15;
                                                        }
                                                    }
                                                } else {
                                                    A_OBJECT[W][H].AG_ANIMALLIFE[i] = 12;
                                                }
                                            } else {
                                                A_OBJECT[W][H].AG_ANIMALLIFE[i] = 10;
                                            }
                                        } else {
                                            A_OBJECT[W][H].AG_ANIMALLIFE[i] = 8;
                                        }
                                    } else {
                                        // Days since adulthood. With AnimalGrowDay 6 and a life of
                                        // 8, the animal dies when EATDAY reaches 15. DIECHECK then
                                        // drops the slot from the loop, so death fires once.
                                        int T_AnimalLife = A_OBJECT[W][H].AG_EATDAY[i] - 1 - AnimalGrowDay[T_AnimalKind];
                                        if (T_AnimalLife > 0 && A_OBJECT[W][H].AG_ANIMALLIFE[i] == T_AnimalLife) {
                                            A_OBJECT[W][H].AG_DIECHECK[i] = true;
                                            MissionAnimalCheck();
                                        }
                                    }
                                }
                                // Egg laying for the egg-laying kinds.
                                byte T_EggCount = 5;
                                byte T_EggDay = 1;
                                if (A_OBJECT[W][H].AG_EGGHOUR[i] > 0) {
                                    A_OBJECT[W][H].AG_EGGHOUR[i]++;
                                }
                                // Each lay adds 5 eggs, and the next one needs one more day since
                                // adulthood. The first comes once EATDAY - 1 - AnimalGrowDay
                                // reaches 1.
                                for (int k = 0; k < 5; k++) {
                                    // A kind listed twice in EggKindIndex is handled twice per
                                    // hour.
                                    if (T_AnimalKind == EggKindIndex[k]) {
                                        // EGGHOUR starts at 1 on the first lay and rises each
                                        // hour. On reaching 13 it is clamped to 12 and EGGLIFE is
                                        // set. Because it climbs back to 13 every hour, this
                                        // branch then always wins, and no more eggs are laid until
                                        // EGGHOUR is back at 0.
                                        if (A_OBJECT[W][H].AG_EGGHOUR[i] > 0 && 12 < A_OBJECT[W][H].AG_EGGHOUR[i]) {
                                            A_OBJECT[W][H].AG_EGGHOUR[i] = 12;
                                            A_OBJECT[W][H].AG_EGGLIFE[i] = true;
                                        } else if (A_OBJECT[W][H].AG_EATDAY[i] - 1 - AnimalGrowDay[T_AnimalKind]
                                                >= (A_OBJECT[W][H].AG_EGGDAY[i] + 1) * T_EggDay) {
                                            // Eggs are skipped while SICKCHECK is set, but EGGDAY
                                            // still advances, so that day's lay is lost.
                                            if (!A_OBJECT[W][H].AG_SICKCHECK[i]) {
                                                A_OBJECT[W][H].AG_EGGNUM[i] += T_EggCount;
                                                if (A_OBJECT[W][H].AG_EGGHOUR[i] == 0) {
                                                    A_OBJECT[W][H].AG_EGGHOUR[i] = 1;
                                                }
                                            }
                                            A_OBJECT[W][H].AG_EGGDAY[i]++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Rates the food in the slot against the animal's liked (first three) and disliked (last three) foods.
    public int NowFoodLikeCheck(int T_W, int T_H, int T_CURSORPOS) {
        int T_StepPoint1 = 0;
        int T_StepPoint2 = 0;
        int T_Count1 = 0;
        int T_Count2 = 3;
        int[] T_Point = {2, 5, 8, -3, -7, -10};
        for (int i = 0; i < 3; i++) {
            // Each row of AnimalLikeFood needs six distinct foods. A repeated entry lets one slot
            // match twice and can push a counter past its three entries.
            for (int k = 0; k < 6; k++) {
                if (A_OBJECT[T_W][T_H].AG_FOODINDEX[T_CURSORPOS][i]
                        == AnimalLikeFood[A_OBJECT[T_W][T_H].AG_STATE - 1][k]) {
                    // Points depend on how many matches were found, not on which food matched.
                    // One, two or three liked foods give 2, 5 or 8, and one, two or three disliked
                    // give -3, -7 or -10, because each match overwrites the previous value.
                    if (k < 3) {
                        T_StepPoint1 = T_Point[T_Count1];
                        T_Count1++;
                    } else {
                        T_StepPoint2 = T_Point[T_Count2];
                        T_Count2++;
                    }
                }
            }
        }
        // Reachable sums are 8, 5, 2, 0, -1, -3, -5, -7 and -10, so every sum lands in a branch
        // below. For example, two liked foods and one disliked give 5 - 3 = 2, which sets
        // FOODSTATE to 0.
        T_StepPoint1 += T_StepPoint2;
        // A sum of 8 needs all three slots liked. The mission call then repeats every healthy hour
        // that still holds it.
        if (T_StepPoint1 == 8) {
            C_Domain.Do_SetMissionClear(20);
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = 2;
        } else if (T_StepPoint1 == -10) {
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = -2;
        } else if (T_StepPoint1 == 0) {
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = 0;
        } else if (T_StepPoint1 == 2) {
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = 0;
        } else if (T_StepPoint1 == 5) {
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = 1;
        } else if (T_StepPoint1 < 0) {
            A_OBJECT[T_W][T_H].AG_FOODSTATE[T_CURSORPOS] = -1;
        }
        return T_StepPoint1;
    }

    /**
     * Empties slot Select. Clearing AINMALOK removes it from AnimalFarmCheck. House fields such as
     * AG_STATE and AG_HOUSESTATE are kept, and GETPOINT restarts at 0, not the 100 used after
     * medicine or recovery.
     */
    public void AnimalReset(int Xindex, int Yindex, int Select) {
        A_OBJECT[Xindex][Yindex].AG_ANIMALGROW[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_ANIMALHOUR[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EATDAY[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EATMINUTE[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EATHOUR[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_ANIMALMINUTE[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_GETPOINT[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_STEPPOINT[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_WARNING[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_SICK[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_DUNG[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EGGNUM[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EGGHOUR[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_EGGDAY[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_FOODBOX[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_FOODSTATE[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_STEP[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_ANIMALLIFE[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_SICKHOUR[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_SUPERITEM[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_MEDICANI[Select] = 0;
        A_OBJECT[Xindex][Yindex].AG_DIECHECK[Select] = false;
        A_OBJECT[Xindex][Yindex].AG_DIEKIND[Select] = false;
        A_OBJECT[Xindex][Yindex].AG_SICKCHECK[Select] = false;
        A_OBJECT[Xindex][Yindex].AG_MEDICALON[Select] = false;
        A_OBJECT[Xindex][Yindex].AG_EGGLIFE[Select] = false;
        A_OBJECT[Xindex][Yindex].AG_AINMALOK[Select] = false;
    }
}
