import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
	static int SC_X = 0;
	static int SC_Y = 0;
	byte POPUPOPEN = 0;
	byte A_MaxIndex;
	byte CURSORPOS = 0;
	byte CashD_DAY;
	byte[] MissionIndex;
	boolean MissionView = false;
	byte SaveSlotIndex = 0;
	int[] MissionCount;
	int NOWATTAIN = 0;
	byte Game_Month;
	byte Game_Day;
	Sound sound = new Sound(this);
	int[] PlayerMaterials;
	int[] PlayerFruit;
	int[] PlayerMeat;
	Image[] NUMIMG_2;
	int[][] HouseList;
	byte[] Mission_D_day;
	int[][] MissionMax;
	int[] LastMissionMax;
	int[] LastMissionCount;
    byte[][] M_FoodCheck;    
	byte[][] M_EggCheck;
	byte[][] H_KeyIndex;
	ANIMALOBJECTBONE[][] A_OBJECT;

	public void DrawMakeList() {
		int Xpos = -7 - 49;
		int T_Width = 231 + 8;
		int T_Height = 40;
		int Ypos = 193 + 2;

		UI_320(32, 3);
		CommonBox(Xpos, Ypos, T_Width, T_Height);
		FillRect(Xpos + 3, Ypos + 3, T_Width - 5, (T_Height - 22), 192, 160, 128);
		FillRect(Xpos + 3, Ypos + 3 + 18, T_Width - 5, (T_Height - 22), 92, 62, 53);
		DrawImage(Xpos + 5, Ypos + 4, 755);
		DrawImage(Xpos + 5, Ypos + 4 + 19, 756);

		for (int i = 0; i < 6; i++) {
			if (HouseList[i][0] > 0) {
				DrawLine(Xpos + 41 + 15 + ((i * 31) - 2), Ypos + 4, 0, 15, 92, 62, 53);
				DrawLine(Xpos + 41 + 15 + ((i * 31) - 2), Ypos + 4 + 18, 0, 15, 192, 160, 128);
				DrawImage(Xpos + 41 + 15 + (i * 31) + 0, Ypos + 5, HouseList[i][1] + 773);
				DrawNum(NUMIMG_2, HouseList[i][0], SC_X + ((i * 31) + 21), SC_Y + Ypos + 5 + 7, -1);
				DrawImage(Xpos + 41 + 15 + (i * 31) + 0, Ypos + 5 + 18, HouseList[i][1] + 773);
				DrawNum(NUMIMG_2, PlayerMaterials[HouseList[i][1]], SC_X + ((i * 31) + 21), SC_Y + Ypos + 5 + 18 + 7, -1);
			}
		}
	}

	public void HouseKeyOperand(boolean soundCheck) {
		if (LEFT_CHECK()) {
			CURSORPOS = H_KeyIndex[0][CURSORPOS];
			if (soundCheck) {
				sound.PlaySound(54, false);
			}
		} else if (RIGHT_CHECK()) {
			CURSORPOS = H_KeyIndex[1][CURSORPOS];
			if (soundCheck) {
				sound.PlaySound(54, false);
			}
		} else if (UP_CHECK()) {
			CURSORPOS = H_KeyIndex[2][CURSORPOS];
			if (soundCheck) {
				sound.PlaySound(54, false);
			}
		} else if (DOWN_CHECK()) {
			CURSORPOS = H_KeyIndex[3][CURSORPOS];
			if (soundCheck) {
				sound.PlaySound(54, false);
			}
		}
	}

	public void M_VariablePlus(int T_Kind, int T_Index) {
		byte T_MIndex;

		if (MissionIndex[SaveSlotIndex] < 20)
		{
			if (MissionIndex[SaveSlotIndex] == 19) {
				if (T_Kind == 0) {
					for (int i = 0; i < 13; i++) {
						// The final mission keeps 13 fruits at 0-12 and 18 meats at 13-30, each
						// capped at 999.
						LastMissionCount[i] = Math.min(999, PlayerFruit[i]);
					}
				} else {
					for (int i = 0; i < 18; i++) {
						LastMissionCount[i + 13] = Math.min(999, PlayerMeat[i]);
					}
				}
			} else {
				// Missions below 6 give a negative index and update nothing.
				T_MIndex = (byte) (MissionIndex[SaveSlotIndex] - 6);

				if (T_MIndex >= 0) {
					if (T_Kind == 0) {
						for (int i = 0; i < M_FoodCheck[T_MIndex].length; i++) {
							if (T_Index == M_FoodCheck[T_MIndex][i]) {
								MissionCount[i] = PlayerFruit[T_Index];
							}
						}
					} else {
						int T_Length = M_FoodCheck[T_MIndex].length;
						for (int i = 0; i < M_EggCheck[T_MIndex].length; i++) {
							if (T_Index == M_EggCheck[T_MIndex][i]) {
								// Egg targets follow the food targets in MissionCount.
								MissionCount[i + T_Length] = PlayerMeat[T_Index];
							}
						}
					}
				}
			}
		}
	}

    
        
	public void MissionAnimalCheck() {
		if (MissionIndex[SaveSlotIndex] == 14) {
			// Mission 14 keeps its animal count in the slot after its food and egg entries.
			int T_Index = M_FoodCheck[8].length + M_EggCheck[8].length;
			MissionCount[T_Index] = 0;

			// Visits odd columns and rows 1, 4 and 7; each cell holds two animals.
			for (int W = 1; W < A_MaxIndex; W += 2) {
				for (int H = 1; H < 9; H += 3) {
					for (int i = 0; i < 2; i++) {
						if (A_OBJECT[W][H].AG_AINMALOK[i] && (A_OBJECT[W][H].AG_STATE == 11) && (A_OBJECT[W][H].AG_SICK[i] == 0) && (A_OBJECT[W][H].AG_ANIMALGROW[i] == 2) && !A_OBJECT[W][H].AG_DIECHECK[i]) {
							MissionCount[T_Index]++;
						}
					}
				}
			}
		}
	}

	public int TotalattainOperand() {
		byte M_Month = M_Day_Return(0);
		byte M_Day = M_Day_Return(1);
		byte N_Month = Game_Month;
		byte N_Day = Game_Day;
		int AttainCount = 0;
		int T_Attain = 0;

		// Steps one day at a time, treating every month as 31 days and wrapping December to
		// January; stops after 62 steps if the deadline is not reached.
		for (int i = 0; i < 62; i++) {
			if ((N_Month == M_Month) && (N_Day == M_Day)) {
				break;
			}
			N_Day++;
			if (N_Day > 31) {
				N_Day = 1;
				N_Month++;
				if (N_Month > 12) {
					N_Month = 1;
				}
			}
			AttainCount++;
		}
		// Days until the deadline plus one, times 200, over the mission's day allowance plus
		// CashD_DAY; e.g. 9 days, allowance 10 and CashD_DAY 0 give 10*200/10 = 200.
		T_Attain = ((((1 + AttainCount) * 200) / ((Mission_D_day[MissionIndex[SaveSlotIndex] - 6]) + CashD_DAY)));
		if (T_Attain < 10) {
			// never go below 10
			T_Attain = 10;
		}
		return T_Attain;
	}

	public boolean MissionClearCheck() {
		int TempIndex = MissionIndex[SaveSlotIndex] - 6;
		if (MissionIndex[SaveSlotIndex] == 19) {
			for (int i = 0; i < 31; i++) {
				if (LastMissionMax[i] > LastMissionCount[i]) {
					return false;
				}
			}
		} else {
			for (int i = 0; i < MissionMax[TempIndex].length; i++) {
				if (MissionMax[TempIndex][i] > MissionCount[i]) {
					return false;
				}
			}

		}
		// Three popup ids per mission; mission 19 (TempIndex 13) opens 81.
		POPUPOPEN = (byte) ((42 + (TempIndex * 3)));
		// Computed only on the first clear, and before the game date jumps to the deadline, since
		// it counts from the current date.
		if (NOWATTAIN == 0) {
			NOWATTAIN = TotalattainOperand();
			Game_Month = M_Day_Return(0);
			Game_Day = M_Day_Return(1);
		}
		MissionView = false;
		return true;
	}
}
