import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	int M_AniCount_1;

	int MapMoveX;
	int MapMoveY;

	byte NpcCount_10;
	boolean NpcOpen_10;
	byte SECTION_1;

	static byte ALLFRAME_0;
	static byte ALLFRAME_1;

	Graphics g;
	static int HEIGHT;
	static int WIDTH;

	boolean[][] MISSION;
	boolean[] NpcOpen;

	int[] NPCLovePoint;
	byte[] NPCMeetIndex;

	byte[][] NpcHousePos2;

	int A_Pos1[][];

	int A_Pos2[][];

	byte NpcDoor[];
	byte NpcPos[][];
	byte PlayerPos[][];

	byte NpcHousePos2_1[][];

	int A_Pos3[][];
	byte T_Tile[];

	int VillageName[];

	byte NpcHousePos2_2[][];
	byte A_Pos4[][];
	byte T_Tile_1[];

	/**
	 * Draws the scene scrolled by MapMoveOperand for T_Pos, painted back to front, so each call
	 * covers earlier ones. T_Pos indexes A_Pos1, A_Pos2 and PlayerPos and may be 9.
	 */
	public void NpcMeetBG(int T_Pos) {
		MapMoveOperand(NpcHousePos2, T_Pos);

		g.setColor(202, 248, 111);
		g.fillRect(0, 0, WIDTH, HEIGHT);

		DrawBGTile(16, 15, MapMoveX - 96, MapMoveY - 74, 30, 1100);
		DrawImage(MapMoveX - 1, MapMoveY + 159, 691);

		// Houses 0 to 8 are drawn here. Row 9 is drawn below with an extra 35, 50 offset, so
		// A_Pos1 and NpcPos need at least 10 rows.
		for (int i = 0; i < 9; i++) {
			DrawImage(A_Pos1[i][0] + MapMoveX, A_Pos1[i][1] + MapMoveY, A_Pos1[i][2]);
		}

		if (!NpcOpen_10) {
			DrawImage(A_Pos1[9][0] + 35 + MapMoveX, A_Pos1[9][1] + 50 + MapMoveY, A_Pos1[9][2]);
		} else {
			// Adding ALLFRAME_0 to the image index picks the frame that many images after
			// A_Pos1[9][2].
			DrawImage(A_Pos1[9][0] + 35 + MapMoveX, A_Pos1[9][1] + 50 + MapMoveY, A_Pos1[9][2] + ALLFRAME_0);
		}
		PatternMesh(false);

		for (int i = 0; i < 9; i++) {
			// When SECTION_1 is nonzero, the house at T_Pos always shows an open door and its NPC,
			// even if NpcOpen[T_Pos] is false. Here houses 3 and 6 use direction 7 and the rest
			// use 6. The character at 101 takes the other one of the pair.
			if (SECTION_1 != 0 && T_Pos == i) {
				DrawOpenDoor(i);

				if (i != 3 && i != 6) {
					DrawMoveCharacter(A_Pos1[i][0] + MapMoveX + NpcPos[i][0], A_Pos1[i][1] + MapMoveY + NpcPos[i][1],
							NPCMeetIndex[i], 6);
				} else {
					DrawMoveCharacter(A_Pos1[i][0] + MapMoveX + NpcPos[i][0], A_Pos1[i][1] + MapMoveY + NpcPos[i][1],
							NPCMeetIndex[i], 7);
				}
			} else if (NpcOpen[i]) {
				DrawOpenDoor(i);

				// House 5 keeps its open door but hides its NPC once NPCLovePoint[5] reaches 501.
				if (i != 5 || NPCLovePoint[5] < 501) {
					DrawMoveCharacter(A_Pos1[i][0] + MapMoveX + NpcPos[i][0], A_Pos1[i][1] + MapMoveY + NpcPos[i][1],
							NPCMeetIndex[i], 5);
				}
			}
		}

		// The image at spot 9 is drawn only while NpcCount_10 is 0 or 1.
		if (NpcCount_10 <= 1) {
			if (SECTION_1 != 0 && T_Pos == 9) {
				DrawImage(A_Pos1[9][0] + MapMoveX + NpcPos[9][0], A_Pos1[9][1] + 4 + MapMoveY + NpcPos[9][1], 2007);
			} else if (NpcOpen_10) {
				DrawImage(A_Pos1[9][0] + MapMoveX + NpcPos[9][0], A_Pos1[9][1] + 4 + MapMoveY + NpcPos[9][1], 2008);
			}
		}

		// ALLFRAME_0 is added to y, so this image shifts with the frame value.
		DrawImage(A_Pos2[T_Pos][0] + MapMoveX, A_Pos2[T_Pos][1] + MapMoveY + ALLFRAME_0, 690);

		if (T_Pos != 3 && T_Pos != 6) {
			DrawMoveCharacter(A_Pos1[T_Pos][0] + MapMoveX + PlayerPos[T_Pos][0],
					A_Pos1[T_Pos][1] + MapMoveY + PlayerPos[T_Pos][1], 0, 7);
		} else {
			DrawMoveCharacter(A_Pos1[T_Pos][0] + MapMoveX + PlayerPos[T_Pos][0],
					A_Pos1[T_Pos][1] + MapMoveY + PlayerPos[T_Pos][1], 0, 6);
		}

		DrawBoxBg_1(A_Pos2[T_Pos][0] + MapMoveX - 31, A_Pos2[T_Pos][1] + MapMoveY - 22, -16, 2);

		if (T_Pos == 9 && NpcOpen_10) {
			DrawImage(A_Pos2[T_Pos][0] + MapMoveX - 24, A_Pos2[T_Pos][1] + MapMoveY - 20, 2006);
		} else if (T_Pos != 9 && NpcOpen[T_Pos]) {
			DrawImage(A_Pos2[T_Pos][0] + MapMoveX - 24, A_Pos2[T_Pos][1] + MapMoveY - 20, NPCMeetIndex[T_Pos] + 1420);
		} else {
			// Four copies 10 px apart, at x offsets -11, -1, 9 and 19 from A_Pos2[T_Pos][0] +
			// MapMoveX.
			for (int j = 0; j < 4; j++) {
				DrawImage(A_Pos2[T_Pos][0] + MapMoveX - 11 + j * 10, A_Pos2[T_Pos][1] + MapMoveY - 19, 689);
			}
		}
		PC_Parameter();

		// The two corner images appear only when SECTION_1 is 0.
		if (SECTION_1 == 0) {
			ObjectImage(WIDTH - 30, HEIGHT - 13, 84);
			ObjectImage(3, HEIGHT - 13, 1011);
		}
	}

	/**
	 * House 5 gets a framed door (an outline plus shaded strips) starting 26 px down. Every other
	 * house gets a plain 10x13 fill 36 px down. NpcDoor[i] shifts the door horizontally.
	 */
	public void DrawOpenDoor(int i) {
		if (i == 5) {
			DrawRect(A_Pos1[i][0] + MapMoveX + NpcDoor[i] - 2, A_Pos1[i][1] + MapMoveY + 26, 10, 11, 126, 94, 73);
			FillRect(A_Pos1[i][0] + MapMoveX + NpcDoor[i] - 1, A_Pos1[i][1] + MapMoveY + 27, 9, 2, 183, 150, 128);

			FillRect(A_Pos1[i][0] + MapMoveX + NpcDoor[i], A_Pos1[i][1] + MapMoveY + 27, 7, 1, 219, 197, 180);

			FillRect(A_Pos1[i][0] + MapMoveX + NpcDoor[i] - 1, A_Pos1[i][1] + MapMoveY + 29, 9, 9, 81, 37, 0);
		} else {
			FillRect(A_Pos1[i][0] + MapMoveX + NpcDoor[i], A_Pos1[i][1] + MapMoveY + 36, 10, 13, 81, 37, 0);
		}
	}

	/**
	 * This background uses fixed coordinates and ignores MapMoveX and MapMoveY.
	 */
	public void VillageBG() {
		DrawBGTile(16, 16, -96, -74, 10, 1100);

		DrawHouse_1(-73, -52);
		DrawHouse_2(85, -52);
		DrawHouse_3(-93, 129);
		DrawHouse_5(27, 129);
		DrawHouse_4(146, 129);

		DrawImage(-109, 40, 50);
		DrawImage(-8, 40, 50);
		DrawImage(71, 40, 50);
		DrawImage(171, 40, 50);
		DrawImage(-18, 148, 50);
		DrawImage(102, 148, 50);

		DrawImage(29, -46, 1353);
		DrawImage(49, -6, 1353);
		DrawImage(-11, 134, 1353);
		DrawImage(109, 134, 1353);
	}

	public void MiniVillageBG(int M_Pos) {
		MapMoveOperand(NpcHousePos2_1, M_Pos);

		DrawBGTile(16, 15, MapMoveX - 96, MapMoveY - 74, 31, 1100);

		DrawImage(MapMoveX - 56, MapMoveY + 106, 1253);
		DrawImage(MapMoveX - 36, MapMoveY + 106, 1255);

		// For i from 6 to 8 this gives x = 24, 44 and 64 before MapMoveX, with images 1253 to
		// 1255.
		for (int i = 6; i < 9; i++) {
			DrawImage(i * 20 - 96 + MapMoveX, MapMoveY + 106, i + 1247);
		}

		DrawImage(MapMoveX + 184, MapMoveY + 106, 1253);
		DrawImage(MapMoveX + 204, MapMoveY + 106, 1255);

		// One row of 16 tiles, 20 px apart, from x = -96 to 204. T_Tile needs 16 entries.
		for (int i = 0; i < 16; i++) {
			DrawImage(i * 20 - 96 + MapMoveX, MapMoveY + 126, T_Tile[i] + 1253);
		}

		DrawImage(MapMoveX + 96, MapMoveY - 14, 683);
		DrawImage(MapMoveX + 22, MapMoveY - 14, 688);
		DrawImage(MapMoveX - 34, MapMoveY + 26, 685);
		DrawImage(MapMoveX + 111, MapMoveY + 57, 687);
		DrawImage(MapMoveX + 34, MapMoveY + 140, 694);

		FillRect(MapMoveX - 11, MapMoveY + 62, 10, 13, 81, 37, 0);
		FillRect(MapMoveX + 39, MapMoveY + 22, 10, 13, 81, 37, 0);
		FillRect(MapMoveX + 119, MapMoveY + 22, 10, 13, 81, 37, 0);
		FillRect(MapMoveX + 128, MapMoveY + 93, 10, 13, 81, 37, 0);

		DrawImage(MapMoveX - 32, MapMoveY + 1, 1354);
		DrawImage(MapMoveX + 168, MapMoveY - 43, 1354);

		DrawImage(MapMoveX + 67, MapMoveY + 20, 693);

		DrawImage(MapMoveX - 6, MapMoveY + 116, 1021);
		DrawImage(MapMoveX + 92, MapMoveY + 116, 1021);
		DrawImage(MapMoveX + 155, MapMoveY + 75, 1021);

		DrawImage(MapMoveX - 6, MapMoveY + 158, 692);
		DrawImage(MapMoveX + 104, MapMoveY + 158, 692);
		DrawImage(MapMoveX + 144, MapMoveY + 158, 692);

		DrawImage(MapMoveX + 152, MapMoveY + 21, 50);
		DrawImage(MapMoveX + 112, MapMoveY + 141, 50);
		DrawImage(MapMoveX - 42, MapMoveY + 207, 50);
		DrawImage(MapMoveX + 109, MapMoveY + 207, 50);

		PatternMesh(false);

		DrawImage(A_Pos3[M_Pos][0] + MapMoveX, A_Pos3[M_Pos][1] + MapMoveY + ALLFRAME_0, 690);

		DrawBoxBg_1(A_Pos3[M_Pos][0] + MapMoveX - 31, A_Pos3[M_Pos][1] + MapMoveY - 22, -16, 2);
		DrawImage(A_Pos3[M_Pos][0] + MapMoveX - 12, A_Pos3[M_Pos][1] + MapMoveY - 19, VillageName[M_Pos]);

		// While MISSION[0][7] is false, character 15 is drawn beside character 0. When
		// M_AniCount_1 is 2 or 4 they switch to directions 7 and 6.
		if (!MISSION[0][7]) {
			int T_Dir1 = 5, T_Dir2 = 5;

			if (M_AniCount_1 == 2 || M_AniCount_1 == 4) {
				T_Dir1 = 7;
				T_Dir2 = 6;
			}

			// Any M_Pos other than 0 to 3 falls to the last position.
			if (M_Pos == 0) {
				DrawMoveCharacter(MapMoveX + 115, MapMoveY + 27, 0, T_Dir1);
				DrawMoveCharacter(MapMoveX + 135, MapMoveY + 27, 15, T_Dir2);
			} else if (M_Pos == 1) {
				DrawMoveCharacter(MapMoveX + 34, MapMoveY + 27, 0, T_Dir1);
				DrawMoveCharacter(MapMoveX + 54, MapMoveY + 27, 15, T_Dir2);
			} else if (M_Pos == 2) {
				DrawMoveCharacter(MapMoveX + 123, MapMoveY + 98, 0, T_Dir1);
				DrawMoveCharacter(MapMoveX + 141, MapMoveY + 98, 15, T_Dir2);
			} else if (M_Pos == 3) {
				DrawMoveCharacter(MapMoveX - 16, MapMoveY + 70, 0, T_Dir1);
				DrawMoveCharacter(MapMoveX + 4, MapMoveY + 70, 15, T_Dir2);
			} else {
				DrawMoveCharacter(MapMoveX + 77, MapMoveY + 162, 0, T_Dir1);
				DrawMoveCharacter(MapMoveX + 97, MapMoveY + 162, 15, T_Dir2);
			}
		} else {
			if (M_Pos == 0) {
				DrawMoveCharacter(MapMoveX + 115, MapMoveY + 27, 0, 5);
			} else if (M_Pos == 1) {
				DrawMoveCharacter(MapMoveX + 34, MapMoveY + 27, 0, 5);
			} else if (M_Pos == 2) {
				DrawMoveCharacter(MapMoveX + 123, MapMoveY + 98, 0, 5);
			} else if (M_Pos == 3) {
				DrawMoveCharacter(MapMoveX - 16, MapMoveY + 70, 0, 5);
			} else {
				DrawMoveCharacter(MapMoveX + 77, MapMoveY + 162, 0, 5);
			}
		}
		PC_Parameter();

		ObjectImage(WIDTH - 30, HEIGHT - 13, 84);
		ObjectImage(3, HEIGHT - 13, 1011);
	}

	public void DrawMountain_BG(int M_Pos) {
		MapMoveOperand(NpcHousePos2_2, M_Pos);

		// setColor(int) takes packed 0xRRGGBB. 13565803 is 0xCEFF6B, that is 206, 255, 107.
		g.setColor(13565803);
		g.fillRect(0, MapMoveY, 240, 12);

		DrawBGTile(16, 16, MapMoveX - 96, MapMoveY - 74, 4, 1100);
		DrawImage(MapMoveX + 4, MapMoveY + 106, 1235);
		DrawImage(MapMoveX + 4, MapMoveY + 186, 1235);

		// Three rows of five tiles at x = -36 to 44, reading T_Tile_1[0..4], [5..9] and [10..14].
		// T_Tile_1 needs 15 entries.
		for (int i = 0; i < 5; i++) {
			DrawImage((i + 3) * 20 - 96 + MapMoveX, MapMoveY + 126, T_Tile_1[i] + 1260);
		}

		for (int i = 0; i < 5; i++) {
			DrawImage((i + 3) * 20 - 96 + MapMoveX, MapMoveY + 146, T_Tile_1[i + 5] + 1260);
		}

		for (int i = 0; i < 5; i++) {
			DrawImage((i + 3) * 20 - 96 + MapMoveX, MapMoveY + 166, T_Tile_1[i + 10] + 1260);
		}

		DrawImage(MapMoveX - 15, MapMoveY + 162, ALLFRAME_1 + 1322);
		DrawImage(MapMoveX + 6, MapMoveY + 147, ALLFRAME_1 + 1298);
		DrawImage(MapMoveX + 29, MapMoveY + 153, ALLFRAME_1 + 1298);

		DrawImage(MapMoveX - 60, MapMoveY + 12, 1354);
		DrawImage(MapMoveX + 98, MapMoveY + 156, 1354);

		DrawImage(MapMoveX + 125, MapMoveY - 4, 1354);

		DrawImage(MapMoveX + 77, MapMoveY + 29, 1097);
		DrawImage(MapMoveX + 100, MapMoveY + 26, 1364);
		DrawImage(MapMoveX + 141, MapMoveY + 28, 1098);

		for (int i = 0; i < 2; i++) {
			DrawImage(MapMoveX - 43, i * 78 + 103 + MapMoveY, 1097);
			DrawImage(MapMoveX - 22, i * 85 + 99 + MapMoveY, 1097);
			DrawImage(MapMoveX + 47, i * 78 + 102 + MapMoveY, 1098);
			DrawImage(MapMoveX + 27, i * 85 + 98 + MapMoveY, 1098);

			DrawImage(MapMoveX + 0, i * 80 + 93 + MapMoveY, 340);
			DrawImage(MapMoveX + 21, i * 80 + 93 + MapMoveY, 340);
			DrawImage(MapMoveX - 2, i * 80 + 106 + MapMoveY, 340);
			DrawImage(MapMoveX + 23, i * 80 + 106 + MapMoveY, 340);
		}

		DrawImage(MapMoveX - 16, MapMoveY - 34, 143);
		DrawImage(MapMoveX + 24, MapMoveY - 34, 155);
		DrawImage(MapMoveX - 16, MapMoveY - 14, 155);
		DrawImage(MapMoveX + 4, MapMoveY - 14, 134);
		DrawImage(MapMoveX + 44, MapMoveY - 14, 131);
		DrawImage(MapMoveX + 4, MapMoveY + 6, 155);
		DrawImage(MapMoveX + 24, MapMoveY + 6, 121);

		DrawImage(MapMoveX + 89, MapMoveY + 50, 1602);
		DrawImage(MapMoveX + 125, MapMoveY + 50, 1608);
		DrawImage(MapMoveX + 150, MapMoveY + 75, 1360);

		DrawImage(MapMoveX - 28, MapMoveY + 1, 1353);
		DrawImage(MapMoveX - 89, MapMoveY - 26, 1353);
		DrawImage(MapMoveX - 53, MapMoveY - 70, 1353);

		DrawImage(MapMoveX + 103, MapMoveY - 68, 1353);
		DrawImage(MapMoveX + 136, MapMoveY - 55, 1353);
		DrawImage(MapMoveX + 164, MapMoveY - 45, 1353);
		DrawImage(MapMoveX + 190, MapMoveY - 70, 1353);
		DrawImage(MapMoveX - 74, MapMoveY + 113, 1353);
		DrawImage(MapMoveX + 64, MapMoveY + 92, 1353);
		DrawImage(MapMoveX + 187, MapMoveY + 153, 1353);

		PatternMesh(false);

		DrawImage(A_Pos4[M_Pos][0] + MapMoveX, A_Pos4[M_Pos][1] + MapMoveY + ALLFRAME_0, 690);

		DrawBoxBg_1(A_Pos4[M_Pos][0] + MapMoveX - 22, A_Pos4[M_Pos][1] + MapMoveY - 22, -34, 2);
		// The label image is M_Pos + 77. Any M_Pos other than 0 or 1 uses the last position below.
		DrawImage(A_Pos4[M_Pos][0] + MapMoveX - 5, A_Pos4[M_Pos][1] + MapMoveY - 19, M_Pos + 77);

		if (M_Pos == 0) {
			DrawMoveCharacter(MapMoveX + 4, MapMoveY - 9, 0, 5);
		} else if (M_Pos == 1) {
			DrawMoveCharacter(MapMoveX + 115, MapMoveY + 71, 0, 5);
		} else {
			DrawMoveCharacter(MapMoveX + 4, MapMoveY + 99, 0, 5);
		}

		PC_Parameter();
		ObjectImage(WIDTH - 30, HEIGHT - 13, 84);
		ObjectImage(3, HEIGHT - 13, 1011);
	}

	/**
	 * Only the vertical placement follows Ypos; the x positions are fixed.
	 */
	public void DrawTreeBG(int Ypos) {
		DrawImage(15, Ypos - 7, 1354);
		DrawImage(93, Ypos + 3, 1354);
		DrawTree(-41, Ypos - 64);
		DrawTree(39, Ypos - 74);
		DrawTree(117, Ypos - 65);
		DrawImage(-95, Ypos - 26, 1353);
		DrawImage(-70, Ypos - 43, 1353);
		DrawImage(195, Ypos - 47, 1353);
		DrawImage(175, Ypos - 26, 1353);
	}

}
