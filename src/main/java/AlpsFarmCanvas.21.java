import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
	Sound sound = new Sound(this);
	int M_AniCount_1;
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;
	boolean Keypress_SOFT1;
	
	int CartTree[];
	String NPCTEXT[];
	int StoryCount;
	int PublicInt[];
	String PublicString3[];
	
	public void MissionAni_18_2() {
		this.sound.PlaySound(30, true);
		if (this.M_AniCount_1 < 52) {
			PlayerVillageBG();
			if (this.M_AniCount_1 < 16) {
				DrawMoveCharacter(55, 77, 0, 5);
			}
			else if (this.M_AniCount_1 < 21) {
				DrawMoveCharacter(55, 77 - 10 * (this.M_AniCount_1 - 16), 0, 0);
			}
			else if (this.M_AniCount_1 > 24) {
				if (this.M_AniCount_1 < 29) {
					DrawMoveCharacter(55, 27 + 10 * (this.M_AniCount_1 - 24), 0, 1);
				}
				else if (this.M_AniCount_1 < 33) {
					DrawMoveCharacter(55, 77, 0, 5);
				}
				else {
					DrawMoveCharacter(55 - 10 * (this.M_AniCount_1 - 33), 77, 0, 2);
				}
			}
		
			if (this.M_AniCount_1 < 13) {
				DrawMoveCharacter(45, 230 - 10 * this.M_AniCount_1, 15, 0);
				DrawMoveCharacter(65, 230 - 10 * this.M_AniCount_1, 1, 0);
			}
			else if (this.M_AniCount_1 < 19) {
				DrawMoveCharacter(45, 100, 15, 4);
				DrawMoveCharacter(65, 100, 1, 4);
			}
			else if (this.M_AniCount_1 < 24) {
				DrawMoveCharacter(45, 100, 15, 7);
				DrawMoveCharacter(65, 100, 1, 6);
			}
			else if (this.M_AniCount_1 < 33) {
				DrawMoveCharacter(45, 100, 15, 4);
				DrawMoveCharacter(65, 100, 1, 4);
			}
			else {
				DrawMoveCharacter(45 - 10 * (this.M_AniCount_1 - 33), 100, 15, 2);
				DrawMoveCharacter(65 - 10 * (this.M_AniCount_1 - 33), 100, 1, 2);
			}
		}
		else if (this.M_AniCount_1 < 94) {
			int T_Xpos = 0;
			VillagePlace_2_BG(false);
			PC_Parameter();
			DrawFountain(T_Xpos);
			DrawMoveCharacter(T_Xpos + 90, 87, 22, 5);
			DrawMoveCharacter(T_Xpos + 102, 102, 14, 6);
			DrawMoveCharacter(T_Xpos + 87, 126, 24, 4);
			DrawMoveCharacter(T_Xpos + 66, 132, 28, 4);
		
			if (this.M_AniCount_1 > 58) {
				if (this.M_AniCount_1 < 68) {
					DrawMoveCharacter(T_Xpos + (235 - 10 * (this.M_AniCount_1 - 58)), 72, 4, 2);
				}
				else if (this.M_AniCount_1 < 84) {
					DrawMoveCharacter(T_Xpos + 145, 72, 4, 5);
				}
				else if (this.M_AniCount_1 < 94) {
					DrawMoveCharacter(T_Xpos + (145 + 10 * (this.M_AniCount_1 - 84)), 72, 4, 3);
				}
			}
		
			if (this.M_AniCount_1 < 56) {
				DrawMoveCharacter(T_Xpos + 122, 102, 15, 6);
			}
			else if (this.M_AniCount_1 < 72) {
				DrawMoveCharacter(T_Xpos + 122, 102, 15, 7);
			}
			else if (this.M_AniCount_1 < 82) {
				DrawMoveCharacter(T_Xpos + (122 + 10 * (this.M_AniCount_1 - 72)), 102, 15, 3);
			}
		
			if (this.M_AniCount_1 < 65) {
				DrawMoveCharacter(T_Xpos + 147, 92, 0, 6);
			}
			else if (this.M_AniCount_1 < 72) {
				DrawMoveCharacter(T_Xpos + 147, 92, 0, 4);
			}
			else if (this.M_AniCount_1 < 82) {
				DrawMoveCharacter(T_Xpos + (147 + 10 * (this.M_AniCount_1 - 72)), 92, 0, 3);
			}
		
			if (this.M_AniCount_1 < 72) {
				DrawMoveCharacter(T_Xpos + 147, 112, 1, 6);
			}
			else if (this.M_AniCount_1 < 82) {
				DrawMoveCharacter(T_Xpos + (147 + 10 * (this.M_AniCount_1 - 72)), 112, 1, 3);
			}
			if (this.M_AniCount_1 == 93) {
				IMAGE_NULL();
			}
		}
		else {
			if (this.PublicInt == null) {
				this.PublicInt = new int [30];
				for (int i = 0; i <  10; i++) {
					this.PublicInt[i] = this.CartTree[i];
				}
			}
			
			DrawTitleBG_0(this.PublicInt[21] - 44, 0);
			if (this.PublicInt[22] != 130) {
				this.PublicInt[22]++;
			}
			
			if (this.PublicInt[22] >= 20) {
				if (this.PublicInt[22] < 50) {
					this.PublicInt[21]--;
				}
				else if (this.PublicInt[22] >= 100 && this.PublicInt[22] < 130) {
					this.PublicInt[21]++;
				}
			}
			
			DrawBGTile(16, 10, -96, 43, 23, 1100);
			PC_Parameter();
			
			for (int i = 0; i < 5; i++) {
				DrawImage(this.PublicInt[i], 11, 1353);
			}

			if (this.M_AniCount_1 < 101) {
				DrawMoveCharacter((this.M_AniCount_1 - 94) * 5 + 20, 80, 15, 3);
				DrawMoveCharacter((this.M_AniCount_1 - 94) * 5 + 20, 100, 0, 3);
				DrawMoveCharacter((this.M_AniCount_1 - 94) * 5 + 20, 120, 1, 3);

			}
			else {
				if (this.M_AniCount_1 < 104) {
					DrawMoveCharacter(55, 80, 15, 3);
				}
				else if (this.M_AniCount_1 < 122) {
					DrawMoveCharacter(55 + (this.M_AniCount_1 - 104) * 10, 80, 15, 3);
				}
				DrawMoveCharacter(55, 100, 0, 3);
				if (this.M_AniCount_1 < 125) {
					DrawMoveCharacter(55, 120, 1, 3);
				}
				else if (this.M_AniCount_1 < 143) {
					DrawMoveCharacter(55 + (this.M_AniCount_1 - 125) * 10, 120, 1, 3);
				}
			}
			DrawTree(this.PublicInt[5], 123);
			DrawTree(this.PublicInt[6], 120);
			
			DrawImage(this.PublicInt[7], 192, 1354);
			
			DrawTree(this.PublicInt[8], 123);
			DrawTree(this.PublicInt[9], 120);
			
			// scroll the scenery left; the near layer moves twice as fast and wraps around once off screen
			for (int i = 0; i < 10; i++) {
				this.PublicInt[i] -= 5;
				if (i >= 5) {
					this.PublicInt[i] -= 5;
				}
				
				if (this.PublicInt[i] < -150) {
					this.PublicInt[i] = this.CartTree[i] + 350;
				}
			}
		}
		if (this.M_AniCount_1 == 15 || this.M_AniCount_1 == 23 || this.M_AniCount_1 == 32 || this.M_AniCount_1 == 58 || this.M_AniCount_1 == 71 || this.M_AniCount_1 == 83 || this.M_AniCount_1 == 103 || this.M_AniCount_1 == 124) {
			byte NPCINDEX[] = {};
			int CH = this.M_AniCount_2 - 112;
			DrawNPCText(NPCINDEX[CH], 0, this.PublicString3[this.M_TalkCount * 2], this.PublicString3[this.M_TalkCount * 2 + 1]);
			DrawSkipImage();
			if (OK_CHECK()) {
				if (TalkCount()) {
					if (this.M_AniCount_2 == 159) {
						this.M_AniCount_1++;
					}
					else {
						if (this.M_AniCount_2 == 115 || this.M_AniCount_2 == 118 || this.M_AniCount_2 == 121 || this.M_AniCount_2 == 125 || this.M_AniCount_2 == 137 || this.M_AniCount_2 == 138 || M_AniCount_2 == 157) {
							this.M_AniCount_1++;
						}
						if (this.M_AniCount_2 == 138) {
							PublicInt = null;
						}
						TextLoading(this.NPCTEXT, this.M_AniCount_2);
					}
				}
			}
			else if (CLEAR_CHECK()) {
				SkipOperand(145, 157);
				this.M_AniCount_3 = 0;
				if (M_AniCount_2 <= 138) {
					this.PublicInt = null;
				}
			}
		}
		else if (M_AniCount_1 == 145) {
			if (ResetInfoCheck()) {
				ClearOperand(17, true);
			}
		}
		else if (M_AniCount_1 < 200) {
			if (!this.Keypress_SOFT1) {
				this.M_AniCount_1++;
				if (this.M_AniCount_1 == 52 || this.M_AniCount_1 == 94) {
					TimePass_1(6);
				}
				if (this.M_AniCount_1 == 15 || this.M_AniCount_1 == 23 || this.M_AniCount_1 == 32 || this.M_AniCount_1 == 58 || this.M_AniCount_1 == 71 || this.M_AniCount_1 == 83 || this.M_AniCount_1 == 103 || this.M_AniCount_1 == 124 || this.M_AniCount_1 == 145) {
					KEYRESET();
				}
			}
		}
	}

	public void MissionAni_19_0() {
		byte NPCINDEX[] = {};
		if (this.M_AniCount_1 < 33) {
			VillagePlace_0_BG(false);
			
			if (this.M_AniCount_1 < 14) {
				DrawMoveCharacter(45, 232 - 10 * this.M_AniCount_1, 0, 0);
				DrawMoveCharacter(66, 232 - 10 * this.M_AniCount_1, 2, 0);
			}
			else {
				if (this.M_AniCount_1 < 17) {
					DrawMoveCharacter(45, 92, 0, 4);
				}
				else if (M_AniCount_1 < 18) {
					DrawMoveCharacter(45, 92, 0, 5);
				}
				else if (M_AniCount_1 < 30) {
					DrawMoveCharacter(45, 92 + (this.M_AniCount_1 - 18) * 10, 0, 1);
				}
				if (this.M_AniCount_1 < 19) {
					DrawMoveCharacter(66, 92, 2, 4);
				}
				else {
					DrawMoveCharacter(66, 92, 2, 5);
				}
			}
			HouseOutSide();
			if (DrawSubTitle()) {
				return;
			}
			sound.PlaySound(30, true);
		}
		else if (this.M_AniCount_1 < 36) {
			sound.PlaySound(30, true);
			IzabellaHouseBG();
			DrawImage(67, 92, 1044);
			DrawMoveCharacter(53, 105, 0, 4);
		}
		else {
			sound.PlaySound(30, true);
			PlayerHouseBG();
			PC_Parameter();
			DrawMoveCharacter(55, 85, 2, 5);
			PlayerHouseTable(35, 105);
			if (this.M_AniCount_1 < 45) {
				DrawMoveCharacter(55, 205 - (this.M_AniCount_1 - 36) * 10, 0, 0);
			}
			else if (this.M_AniCount_1 < 48) {
				DrawMoveCharacter(55, 115, 0, 4);
			}
			else if (this.M_AniCount_1 < 49) {
				DrawMoveCharacter(55, 115, 0, 5);
			}
			else {
				DrawMoveCharacter(55, 115 + 10 * (this.M_AniCount_1 - 49), 0, 1);
			}
			HouseOutSide();
		}
		
		if (this.M_AniCount_1 == 16 || this.M_AniCount_1 == 32 || this.M_AniCount_1 == 35 || this.M_AniCount_1 == 47) {
			int CH = M_AniCount_2 - 7;
			DrawNPCText(NPCINDEX[CH], 0, this.PublicString3[this.M_TalkCount * 2], this.PublicString3[this.M_TalkCount * 2 + 1]);
			DrawSkipImage();
			if (OK_CHECK()) {
				if (TalkCount()) {
					if (this.M_AniCount_2 == 33 || this.M_AniCount_2 == 34 || M_AniCount_2 == 46 || M_AniCount_2 == 54) {
						this.M_AniCount_1++;
						if (this.M_AniCount_1 == 33 || this.M_AniCount_1 == 36) {
							TimePass_1(6);
						}
					}
					TextLoading(this.NPCTEXT, this.M_AniCount_2);
				}
			}
			else if (CLEAR_CHECK()) {
				MissionSetting(14);
				SkipOperand(0, 54);
				this.M_AniCount_3 = 0;
			}
		}
		else if (this.M_AniCount_1 == 2) {
			if (!this.Keypress_SOFT1) {
				DrawStory(7, 0);
				if (this.StoryCount == -100) {
					this.StoryCount = 0;
					this.M_AniCount_1++;
					this.M_AniCount_2 = 7;
					TextLoading(this.NPCTEXT, M_AniCount_2);
					KEYRESET();
				}
			}
		}
		else if (M_AniCount_1 < 100) {
			if (!this.Keypress_SOFT1) {
				this.M_AniCount_1++;
				if (M_AniCount_1 == 1) { 
					StageTextLoad(18);
				}
				if (M_AniCount_1 == 60) {
					MissionSetting(14);
				}
				if (this.M_AniCount_1 == 16 || this.M_AniCount_1 == 32 || this.M_AniCount_1 == 35 || this.M_AniCount_1 == 47) {
					KEYRESET();
				}
			}
		}
	}
}
