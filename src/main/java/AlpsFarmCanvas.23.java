import com.nokia.mid.ui.FullCanvas;

// Mission animation handlers for missions 20-1, 20-2 and 20-3: they draw the scene,
// move the characters, show story and dialogue, and advance the mission state.
class AlpsFarmCanvas extends FullCanvas implements Runnable {

	int M_AniCount_1, M_AniCount_2, M_AniCount_3,
		StoryCount, M_TalkCount;
	static byte ALLFRAME_0, ALLFRAME_1;
	boolean TIMESTOP, Keypress_SOFT1,
		SysCloseCheck;
	Sound sound = new Sound(this);

	String[] NPCTEXT;
	String[] PublicString3;
	boolean[][] MISSION;

	public void MissionAni_20_1() {
		sound.PlaySound(30, true);
		
		FarmOpenBG();
		DrawImage(44,45,154);
		DrawImage(103,83,153);
		if(M_AniCount_1 < 52) DrawImage(25,83,155);
		else if(M_AniCount_1 < 55) DrawImage(25,83,154);
		else if(M_AniCount_1 >= 55 && M_AniCount_1 <= 58) DrawImage(25,83,208-M_AniCount_1);
		else if(M_AniCount_1 < 63) DrawImage(31,85,9);
		
		if(M_AniCount_1 < 3) DrawMoveCharacter(45,19,0,5);
		else if(M_AniCount_1 < 20) DrawImage(43,15+(ALLFRAME_1*7),ALLFRAME_1+3);
		else if(M_AniCount_1 < 38) DrawMoveCharacter(43,19,0,5);
		else if(M_AniCount_1 < 40) DrawMoveCharacter(43-(M_AniCount_1-38)*10,19,0,2);
		else if(M_AniCount_1 < 45) DrawMoveCharacter(27,19+(M_AniCount_1-40)*9,0,1);
		else if(M_AniCount_1 < 47) DrawMoveCharacter(27,56,0,5);
		else if(M_AniCount_1 < 52) DrawImage(27,52+(ALLFRAME_0*7),ALLFRAME_0+3);
		else if(M_AniCount_1 < 55) DrawMoveCharacter(27,56,0,5);
		else if(M_AniCount_1 < 60) DrawImage(27,52+(ALLFRAME_0*7),ALLFRAME_0+3);
		else if(M_AniCount_1 < 63) DrawMoveCharacter(27,56,0,5);
		else if(M_AniCount_1 < 77) DrawMoveCharacter(27-(M_AniCount_1-63)*10,56,0,2);
		
		if(M_AniCount_1 < 3) DrawMoveCharacter(7,74,1,7);
		else if(M_AniCount_1 < 20) DrawImage(7,73-(ALLFRAME_1*2),ALLFRAME_1+7);
		else DrawMoveCharacter(7,74,1,7);
		
		if(M_AniCount_1 < 3) DrawMoveCharacter(123,74,15,6);
		else if(M_AniCount_1 < 20) DrawImage(123-(ALLFRAME_1*10),74-ALLFRAME_1,ALLFRAME_1+5);
		else if(M_AniCount_1 < 21) DrawMoveCharacter(123,74,15,6);
		else if(M_AniCount_1 < 28) DrawMoveCharacter(123-(M_AniCount_1-21)*11,74,15,2);
		else if(M_AniCount_1 < 30) DrawMoveCharacter(45,74,15,6);
		else if(M_AniCount_1 < 35) DrawImage(45-(ALLFRAME_0*10),72-ALLFRAME_1,ALLFRAME_0+5);
		else DrawMoveCharacter(47,74,15,6);
		
		// Frames 2, 20, 37, 54, 62 and 78 pause the animation for dialogue
		if(M_AniCount_1 != 2 && M_AniCount_1 != 20 && M_AniCount_1 != 37 && M_AniCount_1 != 54 &&
				M_AniCount_1 != 62 && M_AniCount_1 != 78) {
			if(M_AniCount_1 < 100) {
				if(Keypress_SOFT1 == false) {
					M_AniCount_1++;
					if((M_AniCount_1 == 2 || M_AniCount_1 == 20 || M_AniCount_1 == 37 ||
							M_AniCount_1 == 54 || M_AniCount_1 == 62 || M_AniCount_1 == 78))
						KEYRESET();
				}
			}
		} else {
			byte[] NPC_ID = {};
			DrawNPCText(NPC_ID[M_AniCount_2-78],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			DrawSkipImage();
			
			if(OK_CHECK()) {
				if(TalkCount()) {
					if(M_AniCount_2 == 83 || M_AniCount_2 == 85 || M_AniCount_2 == 88 ||
							M_AniCount_2 == 91 || M_AniCount_2 == 109) M_AniCount_1++;
					else if(M_AniCount_2 == 112) {
						MISSION[19][1] = true;
						IMAGE_NULL();
						M_AniCount_1 = 0;
						TimePass_1(6);
					}
					TextLoading(NPCTEXT,M_AniCount_2);
				}
			} else {
				if(CLEAR_CHECK()) {
					MissionSetting(15);
					SkipOperand(0,153);
					M_AniCount_3=0;
				}
			}
		}
	}
	
	public void MissionAni_20_2() {
		sound.PlaySound(30, true);
		if(M_AniCount_1 < 24) {
			IzabellaHouseBG();
			if(M_AniCount_1 < 4) DrawImage(58,94,9);
			else DrawImage(43,91,1038);
			
			if(M_AniCount_1 < 7) DrawMoveCharacter(53,105,0,4);
			else if(M_AniCount_1 < 21) {
				DrawMoveCharacter(53,105+(M_AniCount_1-7)*10,0,1);
				HouseOutSide();
			}
		} else {
			PlayerVillageBG();
			DrawMoveCharacter(40,95,0,7);
			DrawMoveCharacter(66,95,15,6);
		}
		
		if(M_AniCount_1 != 2 && M_AniCount_1 != 6 && M_AniCount_1 != 23 && M_AniCount_1 != 27) {
			if(M_AniCount_1 == 4) {
				if(Keypress_SOFT1 == false) {
					DrawStory(8,119);
					if(StoryCount == -100) {
						StoryCount = 0; M_AniCount_1++;
						M_AniCount_2 = 127;
						TextLoading(NPCTEXT,M_AniCount_2);
						KEYRESET();
					}
				}
			} else if(M_AniCount_1 == 25) {
				if(Keypress_SOFT1 == false) {
					DrawStory(8,135);
					if(StoryCount == -100) {
						StoryCount = 0; M_AniCount_1++;
						M_AniCount_2 = 143;
						TextLoading(NPCTEXT,M_AniCount_2);
						KEYRESET();
					}
				}
			} else {
				if(M_AniCount_1 < 100) {
					if(Keypress_SOFT1 == false) {
						M_AniCount_1++;
						if(M_AniCount_1 == 2 || M_AniCount_1 == 6 || M_AniCount_1 == 23)
							KEYRESET();
					}
				}
			}
		} else {
			byte[] NPC_ID = {};
			if(M_AniCount_1<=2) DrawNPCText(NPC_ID[M_AniCount_2-112],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			else if(M_AniCount_1<=23) DrawNPCText(NPC_ID[M_AniCount_2-127],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			else DrawNPCText(NPC_ID[M_AniCount_2-143],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			DrawSkipImage();
			
			if(OK_CHECK()) {
				if(TalkCount()) {
					if(M_AniCount_2 == 119 || M_AniCount_2 == 134 || M_AniCount_2 == 135) {
						M_AniCount_1++;
						if(M_AniCount_2 == 135) {
							TIMESTOP = false;
							for(int i=0;i<7;i++) {
								SleepOperand(1);
							}
							TIMESTOP = true;
							TimePass_1(6);
						}
					}
					else if(M_AniCount_2 == 153) MissionSetting(15);
					TextLoading(NPCTEXT,M_AniCount_2);
				}
			} else {
				if(CLEAR_CHECK()) {
					MissionSetting(15);
					SkipOperand(0,153);
					M_AniCount_3=0;
				}
			}
		}
	}
	
	public void MissionAni_20_3() {
		if(M_AniCount_1 < 35) {
			sound.PlaySound(30, true);
			PlayerVillageBG();
			if(M_AniCount_1 < 30) DrawMoveCharacter(55,70,2,5);
			else if(M_AniCount_1 < 34) DrawMoveCharacter(55,70-(M_AniCount_1-30)*10,2,0);
			
			if(M_AniCount_1 < 10) DrawMoveCharacter(55,90,0,4);
			else if(M_AniCount_1 < 17) DrawMoveCharacter(55,90,0,5);
			else if(M_AniCount_1 < 20) DrawMoveCharacter(55,90,0,4);
			else if(M_AniCount_1 < 36) DrawMoveCharacter(55,90+(M_AniCount_1-20)*10,0,1);
			
			if(M_AniCount_1 > 2) {
				if(M_AniCount_1 < 14) {
					DrawMoveCharacter(42,230-(M_AniCount_1-2)*10,1,0);
					DrawMoveCharacter(68,230-(M_AniCount_1-2)*10,15,0);
				} else if(M_AniCount_1 < 20) {
					DrawMoveCharacter(42,110,1,4);
					DrawMoveCharacter(68,110,15,4);
				} else if(M_AniCount_1 < 36) {
					DrawMoveCharacter(42,110+(M_AniCount_1-20)*10,1,1);
					DrawMoveCharacter(68,110+(M_AniCount_1-20)*10,15,1);
				}
			}
		} else {
			sound.PlaySound(31, true);
			PlayerHouseBG();
			PC_Parameter();
			DrawMoveCharacter(55,85,2,5);
			PlayerHouseTable(35,105);
			
			if(M_AniCount_1 > 38) {
				if(M_AniCount_1 < 48) {
					DrawMoveCharacter(55,215-(M_AniCount_1-38)*10,8,0);
					HouseOutSide();
				}
				else if(M_AniCount_1 < 55) DrawMoveCharacter(55,115,8,4);
				else if(M_AniCount_1 < 65) {
					DrawMoveCharacter(55,115+(M_AniCount_1-55)*10,8,1);
					HouseOutSide();
				}
			}
		}
		
		if(M_AniCount_1 != 2 && M_AniCount_1 != 16 && M_AniCount_1 != 19 &&
				M_AniCount_1 != 38 && M_AniCount_1 != 50 && M_AniCount_1 != 54 && M_AniCount_1 != 67) {
			if(M_AniCount_1 == 52) {
				if(Keypress_SOFT1 == false) {
					DrawStory(21,192);
					if(StoryCount == -100) {
						StoryCount = 0; M_AniCount_1++;
						M_AniCount_2 = 213;
						TextLoading(NPCTEXT,M_AniCount_2);
						KEYRESET();
					}
				}
			} else if(M_AniCount_1 == 69) {
				if(ResetInfoCheck()) {
					SysCloseCheck = false;
					MISSION[19][3] = true;
					IMAGE_NULL();
					M_AniCount_1 = 0;
					TimePass_1(6);
				}
			} else {
				if(M_AniCount_1 < 200) {
					if(Keypress_SOFT1 == false) {
						M_AniCount_1++;
						if(M_AniCount_1 == 35)
							TimePass_1(3);
						if((M_AniCount_1 == 2 || M_AniCount_1 == 16 || M_AniCount_1 == 19 ||
								M_AniCount_1 == 38 || M_AniCount_1 == 50 || M_AniCount_1 == 54 || M_AniCount_1 == 67))
							KEYRESET();
					}
				}
			}
		} else {
			byte[] NPC_ID = {};
			if(M_AniCount_1<=50) DrawNPCText(NPC_ID[M_AniCount_2-153],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			else DrawNPCText(NPC_ID[M_AniCount_2-213],0,PublicString3[M_TalkCount*2],PublicString3[(M_TalkCount*2)+1]);
			DrawSkipImage();
			
			if(OK_CHECK()) {
				if(TalkCount()) {
					if(M_AniCount_2 == 158 || M_AniCount_2 == 167 || M_AniCount_2 == 171 ||
							M_AniCount_2 == 173 || M_AniCount_2 == 192 || M_AniCount_2 == 230 ||
							M_AniCount_2 == 231)
						M_AniCount_1++;
					TextLoading(NPCTEXT,M_AniCount_2);
				}
			} else {
				if(CLEAR_CHECK()) {
					if(M_AniCount_1 < 35) {
						SkipOperand(35,171);
						TimePass_1(3);
					}
					else SkipOperand(69,231);
					M_AniCount_3=0;
					IMAGE_NULL();
				}
			}
		}
	}
}
