import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable { 
	static byte ALLFRAME_1;
	byte SECTION_2;
	static int HEIGHT, WIDTH;
	int NowMapIndex;
	static int SC_X, SC_Y;
	byte MapTile[][]; 
	int NPCMoveYpos[];
	int PublicInt[];
	boolean MISSION[][];
	boolean FestivalCheck;
	Graphics g;

	public void DrawFishing_BG(int Ypos) {
		int i;
		
		// PublicInt holds 1 in slot 0 once set up; slots 1-8 are four goldfish x,y pairs, slots
		// 9-32 twelve small fish x,y pairs. DrawNpcMove uses the same array with another layout.
		if (PublicInt == null || PublicInt[0] == 0){
			PublicInt = new int[40];
			PublicInt[0] = 1;
			for (i=0; i<4; i++) {
				PublicInt[i*2+1] = Rand(-50, 200);
				PublicInt[i*2+2] = Rand(85, 145);
			}
			PublicInt[9] = -114; PublicInt[10] = 78;   PublicInt[11] = -74;  PublicInt[12] = 103;  
			PublicInt[13] = 39;  PublicInt[14] = 141;  PublicInt[15] = 153;  PublicInt[16] = 98;  
			PublicInt[17] = 184; PublicInt[18] = 139;  PublicInt[19] = -110; PublicInt[20] = 131;  
			PublicInt[21] = -50; PublicInt[22] = 151;  PublicInt[23] = -2;   PublicInt[24] = 124; 
		    PublicInt[25] = 38;  PublicInt[26] = 93;   PublicInt[27] = 116;  PublicInt[28] = 93;	
		    PublicInt[29] = 133; PublicInt[30] = 131;  PublicInt[31] = 208;  PublicInt[32] = 89;  
		    
		} else {
			for (i=0; i<4; i++) {
				// Goldfish drift 1px left per frame; past -120 they reappear at x 220.
				PublicInt[i*2+1]--;
				if (PublicInt[i*2+1] < -120) PublicInt[i*2+1] = 220;
			} 
			
			// Small fish move 2px per frame and wrap from below -160 to 250. The twelve pairs
			// cover the five minnows and seven catfish drawn below.
			for (i=0; i<12; i++) {
				PublicInt[9+i*2]-=2;
				if (PublicInt[9+i*2] < -160) PublicInt[9+i*2] = 250;
			} 
		}
		
		// Tiles are reloaded only when another map was last loaded; the old grid is dropped first.
		if (NowMapIndex != 8) {
			MapTile = null;
			NowMapIndex = 8;
			MAPTILE_LOAD("Map8");
		}
		
		// 강 그리기 
		
		int T_Xpos, T_Ypos;
		// 19 rows by 16 columns of 20px tiles from (-96,-74). A tile is skipped unless its screen
		// position, offset by SC_X/SC_Y, falls within -20 up to WIDTH/HEIGHT.
		for (i=0; i<19; i++) {
			for (int k=0; k<16; k++) {
				T_Xpos = -96 + k*20;
				T_Ypos = -74 + i*20 + Ypos; 
				if (T_Xpos + SC_X > -20 && T_Xpos + SC_X < WIDTH && T_Ypos + SC_Y > -20 && T_Ypos + SC_Y < HEIGHT) {
					if (MapTile[i][k] == -1) { DrawImage(T_Xpos, T_Ypos, 1180+101);  } 
					else if (MapTile[i][k] == -2) { DrawImage(T_Xpos, T_Ypos, 1180+102); }
					else DrawImage(T_Xpos, T_Ypos, 1100+((int)MapTile[i][k])); 
				}
			}
		}
		
		DrawImage(-56, 46+Ypos, 1236); // 낚시터그림자 
		
		// 나무 뒤로 보이는 낚시터 그림자 
		
		DrawImage(64, 166+Ypos, 1236);
		DrawImage(84, 166+Ypos, 1236);
		
		DrawTreeBG(Ypos);
		
		if (FestivalCheck) {
			DrawMoveCharacter(76, 22, 1, 5);
			DrawMoveCharacter(96, 22, 15, 5);
			DrawMoveCharacter(23, 22, 28, 5);
			DrawMoveCharacter(-31, 22, 9, 5);
			DrawMoveCharacter(176, 22, 6, 5);
			DrawMoveCharacter(199, 22, 7, 5);
		}
		
		DrawImage(-98, Ypos+38, 1364); // 낚시터 테이블 .. 
		for (i=0; i<7; i++) { DrawImage(-35+i*41, Ypos+38, 1364); }
		
		
		for (i=0; i<4; i++) { DrawImage(-101+i*41, 160+Ypos, 1364);	}
		for (i=0; i<3; i++) { DrawImage(105+i*41, 160+Ypos, 1364);	}
		
		DrawImage(-62, 31+Ypos, 329); 
		DrawImage(-37, 31+Ypos, 329); 
		
		DrawImage(60, 155+Ypos, 329); 
		DrawImage(103, 155+Ypos, 329); 
		
		// The player figure is drawn only when the scene is not scrolled.
		if (Ypos == 0) DrawMoveCharacter(76, 155, 0, 4);
		

		// ALLFRAME_1 picks the animation frame.
		DrawImage(PublicInt[1], PublicInt[2]+Ypos, 1322+ALLFRAME_1); // 금붕어
		DrawImage(PublicInt[3], PublicInt[4]+Ypos, 1322+ALLFRAME_1);
		DrawImage(PublicInt[5], PublicInt[6]+Ypos, 1298+ALLFRAME_1);
		DrawImage(PublicInt[7], PublicInt[8]+Ypos, 1298+ALLFRAME_1);
		
		for (i=0; i<5; i++) DrawImage(PublicInt[9+i*2], PublicInt[10+i*2]+Ypos, 1320); // 송사리
		for (i=0; i<7; i++) DrawImage(PublicInt[19+i*2], PublicInt[20+i*2]+Ypos, 1321); // 메기 
		
		// Trees are drawn last so they cover the fish.
		DrawTree(-56, 150+Ypos);
		DrawTree(155, 123+Ypos);
		
	}
	
	public void CowFight_BG() {
		int i;
		
		DrawBGTile(16, 16, -96, -74, 9, 1100);
		DrawTreeBG(0);
		
		// The mission items are split so the first ones sit behind the table row and the rest in
		// front of it.
		if (MISSION[5][2]) {
			
			DrawImage(-39, 14, 681);  
			DrawImage(74, 34, 1650);
			
		}
		
		for (i=0; i<8; i++) { DrawImage(-101+i*41, 47, 1364);	}
		
		if (MISSION[5][2]) {
			
			DrawImage(122, 33, 1759);
			DrawImage(-16, 49, 1704);
			DrawImage(26, 46, 682);
			DrawImage(105, 49, 1677);
			DrawImage(145, 49, 1686);
			DrawImage(165, 49, 680);
  
		}
		
	}
	
	public void VillagePlace_0_BG(boolean DrawIcon) {
		int i;
		g.setColor(0, 0, 0);
		g.fillRect(0, 25, WIDTH, 46 + 1);
		g.fillRect(0, 270, WIDTH, 50); // SOFTWARE BUTTON
		
		DrawBGTile(12, 11, -56, -17, 1, 1180);
		

		// 비석 
		for (i=0; i<3; i++) {
			DrawImage(24+i*20, 103, 1205+i);
		}
		
		DrawImage(-36, 143, 1205);
		DrawImage(-16, 143, 1207);
		
		DrawImage(-32, 46, 1003);
		DrawImage(130, 111+13, 1003);
		
		DrawImage(125, 112, 1004);
		
		DrawImage(10, 112+8, 1004);
		
		DrawImage(-25, 140, 1004);
		
		if (DrawIcon) DrawImage(29, 48 + 8, 1005);
		DrawMoveCharacter(46, 60, 11, 5);
		DrawImage(44, 83, 1181);
		if (DrawIcon) DrawMoveCharacter(36, 90, 0, 4);
		// 비석 끝

		PC_Parameter(); 
		
	}
	
	public void VillagePlace_1_BG() {
		g.setColor(0, 0, 0);
		g.fillRect(0, 25, WIDTH, 46);
		g.fillRect(0, 270, WIDTH, 50); // SOFTWARE BUTTON
		
		DrawBGTile(12, 11, -56, -17, 2, 1180);
		
		
		// 비석 
		DrawImage(24, 103, 1205);
		DrawImage(44, 103, 1252);
		DrawImage(64, 103, 1207);

		DrawImage(-35, 121, 1004);
		DrawImage(4, 140, 1004);
		
		
		DrawImage(-32, 46, 1003); // 나무 1

		DrawImage(-14, 24, 1019);
		DrawImage(6, 14, 1019);
		DrawImage(6, 43, 1019);
		DrawImage(146, 23, 1019);	
		DrawImage(146, 44, 1019);	
		DrawImage(4, 64, 1017); // 나무 2
		
		// 중간에 길 
		
		DrawImage(88, 66, 1018);
		DrawImage(88, 76, 1018);
		DrawImage(147, 90, 1018);
		DrawImage(29, 48 + 8, 1005);
		
		DrawImage(46, 60, 1776);
		DrawImage(44, 83, 1251);
		DrawMoveCharacter(40, 90, 0, 4);
		

	}
	
	public void VillagePlace_2_BG(boolean CharacterMove) {
		int i;
		
		DrawBGTile(16, 16, -96, -74, 3, 1163);
		
		// Edge tiles fill columns 0-3 and 11-15 only, leaving columns 4-10 open.
		for (i=0; i<4; i++) {
			DrawImage(-96+20*i, -74, 1100+41);
		}
		
		for (i=11; i<16; i++) {
			DrawImage(-96+20*i, -74, 1100+41);
		}
		
		for (i=0; i<4; i++) {
			DrawImage(-96+20*i, 6, 1100+41);
		}
		
		for (i=11; i<16; i++) {
			DrawImage(-96+20*i, 6, 1100+41);
		}
		
		for (i=0; i<4; i++) {
			DrawImage(-96+20*i, 206, 1100+42);
		}
		
		for (i=11; i<16; i++) {
			DrawImage(-96+20*i, 206, 1100+38);
		}
		
		DrawImage(-39, -2, 1371); 
		DrawImage(161, -2, 1371); 
		
		DrawImage(103, 19, 1021);
		
		// NPCs 0-3 are drawn before the fountain and NPCs 4-6 after it, so the latter overlap it.
		if (CharacterMove) {
			DrawNpcMove(true);
			DrawFountain(0);
			DrawNpcMove(false); 
		}
		
		
		
		DrawImage(-58, 119, 1371); 
		DrawImage(-56, 172, 50);
		DrawImage(118, 172, 50);
		
		DrawImage(104, 159, 1021);
		DrawImage(143, 162, 1021);
		DrawImage(-16, 160, 1021);
		DrawImage(-36, 166, 1021);
	}
	
	
	public void VillagePlace_3_BG() {
		int i;
	
		DrawMoveCharacter(-37, 68, 27, 5); 
		DrawMoveCharacter(53, 68, 0, 5);
		DrawMoveCharacter(143, 68, 23, 5);
		
		// 여기서부터 상점
		for (i=0; i<3; i++) { 
			PlayerHouseTable(-56 + 90*i, 88);
			
			if (SECTION_2 == 9){
				DrawImage(-45 + 90*i, 82, 1040+3);
				
			} else {

				DrawImage(-55 + 90*i, 88, 849);
				DrawImage(-37 + 90*i, 90, 1041);
				DrawImage(-15 + 90*i, 88, 852);
			}		
			
		} 
		
		
		
		
	}
	
	
	public void DrawFountain(int Xpos) {
		
		DrawImage(Xpos+52, 50, 1090); // 분수 밑의 그림자
		
		DrawImage(Xpos+34, 101, 1091); // 분수 왼쪽 
		DrawImage(Xpos+64, 101, 1092); // 분수 오른쪽 
		
		DrawImage(Xpos+34, 126, 1093); // 분수 왼쪽 
		DrawImage(Xpos+64, 126, 1094); // 분수 오른쪽
		
		
	}
	
	public void DrawNpcMove(boolean T_UpDown) {

		int i;
		
		// Seven NPCs of five ints each: wait counter, direction (0 moves left), a random value, x,
		// and y from NPCMoveYpos. The array is allocated only when null, so one left by
		// DrawFishing_BG is reused as is.
		if (PublicInt == null) {
			PublicInt = new int[40];
			for (i=0; i<35; i+=5) {
				PublicInt[i+0] = 0;
				PublicInt[i+1] = Rand(0,2); // 어디서 시작하면서, 그 시작점이 좌우 어디편에서 나오나
				PublicInt[i+2] = Rand(0,2);
				// Half the NPCs start off-screen on the side they walk from; the rest start at x
				// 10-50.
				if (Rand(0,2) == 0) {
					if (PublicInt[i+1] == 0) // 오른쪽
						PublicInt[i+3] = WIDTH + Rand(10, 50);
					else // 왼쪽에서 
						PublicInt[i+3] = -100 - Rand(10, 50);
				} else {
					PublicInt[i+3] = Rand(10, 50);
				}
				PublicInt[i+4] = NPCMoveYpos[i/5];
			}
		}
		
		for (i=0; i<35; i+=5) {
			if (T_UpDown && i >= 20) continue;
			if (!T_UpDown && i < 20) continue;
			
			// While waiting, the NPC is not drawn. Its counter counts down only on calls for its
			// own half.
			if (PublicInt[i+0] > 0) {
				PublicInt[i+0]--;
			} else {
		
				if (PublicInt[i+1] == 0) {
					// NPCs 0-4 use characters 20-24 and NPCs 5-6 use 28-29.
					if (i/5 + 20 < 25) DrawMoveCharacter(PublicInt[i+3], PublicInt[i+4], i/5 + 20, 2);
					else DrawMoveCharacter(PublicInt[i+3], PublicInt[i+4], i/5 + 23, 2);
					
					PublicInt[i+3] -= 5;
					// Once off-screen, the NPC waits 20-30 calls, then walks back the other way
					// from that edge.
					if (PublicInt[i+3] < -100) {
						PublicInt[i+0] = Rand(20, 30);
						PublicInt[i+1] = 1;
						PublicInt[i+2] = Rand(0, 2);
						PublicInt[i+3] = - 100;
						PublicInt[i+4] = NPCMoveYpos[i/5];
					}
				} else {
					if (i/5 + 20 < 25) DrawMoveCharacter(PublicInt[i+3], PublicInt[i+4], i/5 + 20, 3);
					else DrawMoveCharacter(PublicInt[i+3], PublicInt[i+4], i/5 + 23, 3);
					
					PublicInt[i+3] += 5;
					if (PublicInt[i+3] > WIDTH) {
						PublicInt[i+0] = Rand(20, 30);
						PublicInt[i+1] = 0;
						PublicInt[i+2] = Rand(0, 2);
						PublicInt[i+3] = WIDTH;
						PublicInt[i+4] = NPCMoveYpos[i/5];
					}
				}
				
			}
			
		}
		
		
	}
	
	
}
