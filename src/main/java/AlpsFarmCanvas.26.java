import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte ALLFRAME_0;
	static int HEIGHT, WIDTH;																												//화면의 너비와 높이
	
	static int SC_X, SC_Y;																													//폰마다 달라지는 화면의 좌표
	//---------------------------------------------------------------------------------------------------------------
	//*****************************메인 시스템************************
	Graphics g;
	Sound sound = new Sound(this);
	CDomain C_Domain;
	boolean SysCloseCheck;																													//팝업창 이미지가 떠있을 때 도메인 키(소프트키)기능 잠기는 역할이 된다.
	boolean Keypress;																															//키를 눌렀을 때 참이 되는 불린
	boolean Keypress_OK;
	boolean Keypress_SOFT1;
	boolean Keypress_Num[] = new boolean[10];																								//숫자키 여러가지를 동시에 눌렀을 때
	boolean MissionTalking;																													//미션관련해서 이벤트가 있거나 NPC와 말을 할 떄 참이 된다.
	int M_AniCount_1, M_AniCount_3;																								//애니메이션에서 쓰이는 카운트

	//---------------------------------------------------------------------------------------------------------------
	//------------------------------------------어떠한 기능들을 쓸 때 여러번 반복되는 코드들--------------------------
	int M_XPos, M_YPos;																														//CURSOR의 움직일 때의 각각의 좌표에 들어갈 변수들의 합이 되는 변수
	byte CHOICECURSOR;																														//일반적인 메시지 창을 띄웠을 때의 커서가 되는 역할
	byte CURSORPOS;
	byte CX_Index, CY_Index;
	byte[] ViewList;

	byte SECTION_1;
	byte POPUPOPEN;
	byte GameOverState;
	byte SaveSlotIndex;
	byte PlayerNowPos;
	boolean PlayerSleeping;

	int PlayerGold, PlayerHP, PlayerFood, PlayerStress;

	byte Game_Hour1, Game_Minute, Game_Second;
	int TIMESPEED;

	boolean FG_CkeckOn, AG_CkeckOn_2;
	byte FG_Open, AG_Open;
	byte F_MaxIndex, A_MaxIndex;

	byte[] MissionIndex;
	boolean[][] MISSION;

	int ANICOUNT_2;
	//---------------------------------------------------------------------------------------------------------------
	String SubTitle[], MissionText[][];
	byte SubTitleAni;
	int MissionScroll;//팝업창 스크롤
	//---------------------------------------------------------------------------------------------------------------
	byte MissionViewCount;
	int MissionCount[];//얼마나 증가해야하는지
	byte PrameterAni[];
	//0 hp1 영양,2 스트레스
	//아이템을 먹었을때 그 캐릭터의 능력치에 따라서 바뀌는 애니메이션
	byte PlayerTool;//가지고 있는 도구
	byte PlayerSuperItem[][];
	byte ToolStep[];
	byte ToolHP[];
	byte UserTool[][][];
	int PlayerItem[];
	//-------------------------------------------------------|
	byte MakeNeedNum[][];																											 //조합창에 메시지 창이 설정부분 (필요개수)
	boolean HouseMakeCheck[];																										 //각각의 조건을 만족했는가
	//--------------------------------------------------------------------------------------------------------
	byte M_FoodCheck[][], M_EggCheck[][];
	//숫자 폰트 이미지
	Image NUMIMG_2[];

	//---------------------------------------------------------------------------------------------------------------

	FARMOBJECTBONE F_OBJECT[][];

	byte ListViewSize;
	int C_XPos, C_YPos;

	//-----------------------------------------------------------------------------------------------

	public void MissionInfo(int Select, boolean MissionOk) {

		Keypress_SOFT1 = false;

		PopUpBg_0(-17, 13, 160, 140, 1);//가이드 팝업창
		g.setColor(82, 62, 53);
		if (!MissionOk) {
			DrawStr(0, 64, 25, "* 游戏说明 *");
		} else {
			DrawStr(0, 64, 25, "* 游戏任务 *");
		}

		if (MissionText == null) {
			MissionText = new String[63][12];
			TEXT_LOAD(null, MissionText, "MissionText");																			 //스트링 배열로 불러들이고 그미션에 맞는 텍스트 파일을 불러들인다

		}
		// Only the lines before the first null count as pages. Up to 4 lines are shown, and the
		// scroll ranges over 0..TextSize-4.
		int TextSize = 0;
		//스트링 배열에 맞는 페이지수 만큼 숫자를 체크한다.
		for (int i = 0; i < MissionText[Select].length; i++) {
			if (MissionText[Select][i] == null) {
				break;
			} else {
				TextSize++;
			}
		}

		int T_MaxLine = 4;//출력될 문구의 양
		if (T_MaxLine > TextSize) {
			T_MaxLine = TextSize;
		}

		if (UP_CHECK()) {
			if (--MissionScroll < 0)																									//텍스트가 스크롤이 될 포지션을 구하고 문구의 길이를 넘기면 계속해서 멈추게 해준다.
				MissionScroll = 0;
		} else if (DOWN_CHECK())																																				//텍스트가 스크롤이 될 포지션을 구하고 문구의 길이를 넘기면 계속해서 멈추게 해준다.
		{
			if (++MissionScroll > TextSize - T_MaxLine)
				MissionScroll = TextSize - T_MaxLine;
		}

		if (Select == 6) {
			for (int i = 0; i < 3; i++) {
				//팝업창 메시지 출력상자
				BY_BoxUi(-7, 47 + i * 22, 140, 17, 3);
				FillRect(21, 48 + i * 22, 110, 15, 255, 255, 128);
				DrawImage(-2, 48 + i * 22, 642 + i);
			}
			g.setColor(82, 62, 53);
			for (int i = 0; i < T_MaxLine; i++) {
				//불러들인 텍스트 파일에 대한 정보를 화면에 출력하는 함수
				DrawStr(0, 76, 46 + i * 22, MissionText[Select][MissionScroll + i]);
			}
		} else {
			for (int i = 0; i < T_MaxLine; i++) {
				//불러들인 텍스트 파일에 대한 정보를 화면에 출력하는 함수
				DrawStr(0, 64, 46 + i * 19, MissionText[Select][MissionScroll + i]);
			}
		}
		if (TextSize > 4) {
			//스크롤값이 일정수치를 넘어갈 때 스크롤 상자를 스크롤 값에 맞춰 이동하는 애니메이션 함수
			ScrollBar(134, 40, 92, T_MaxLine, TextSize, MissionScroll);
		}
		DrawOk(54, 135, ALLFRAME_0);
		// The first two frames clear the keys, so the press that opened this popup cannot close it
		// at once. OK is accepted from the third frame on.
		if (MissionViewCount < 2) {
			MissionViewCount++;
			KEYRESET();
		} else {
			if (OK_CHECK()) {
				M_AniCount_3 = 0;
				MissionScroll = 0;
				MissionViewCount = 0;
			}
		}
	}

	public boolean DrawSubTitle() {

		if (M_AniCount_1 == 0) {
			Keypress_SOFT1 = false;
		}
		if (SubTitleAni != 0) {
			if (M_AniCount_1 == 0) {
				if (SubTitle == null) {

					sound.PlaySound(35, false);

					SubTitle = new String[20];
					TEXT_LOAD(SubTitle, null, "SubTitle");
				}

				for (int i = 0; i < 11; i++) {
					for (int k = 0; k < 14; k++) {
						ObjectImage(i * 24 - 12, k * 24 - 5, 114);
					}
				}
				int Xpos = 0;

				// Below 6 the box opens from the centre. At 1, Xpos is -45 and the width is 0; at
				// 3 it is -25 with width 40; from 6 on the full width of 90 is used.
				if (SubTitleAni < 6)
					Xpos = SubTitleAni * 10 - 55;
				//팝업창 이미지 출력부분(마침표 상자는 애니메이션에 맞춰지는게 아니기 때문에 구별시켜주는 역할을 해준다.)
				if (SubTitleAni > 3) {
					DrawImage(32, 35, 112);
					DrawImage(32, 97, 113);
				} else if (SubTitleAni > 2) {
					DrawImage(32, 45, 112);
					DrawImage(32, 87, 113);
				}
				FillRect(19 - Xpos, 53, 90 + Xpos * 2, 42, 82, 62, 53);
				DrawRect(18 - Xpos, 54, 91 + Xpos * 2, 39, 255, 247, 231);
				FillRect(19 - Xpos, 57, 90 + Xpos * 2, 34, 114, 93, 83);
				DrawRect(19 - Xpos, 56, 89 + Xpos * 2, 35, 114, 93, 83);
				DrawLine(19 - Xpos, 95, 90 + Xpos * 2, 0, 0, 0, 0);
				DrawImage(6 - Xpos, 53, 117);																								//팝업창의 왼쪽 화살표 출력
				DrawImage(109 + Xpos, 53, 118);																								//팝업창의 오른쪽 화살표 출력

				//팝업창의 마침표 상자 숫자 출력부분
				if (SubTitleAni > 2) {
					DrawImage(41, 61, 115);
					// Two-digit mission numbers are drawn 3 px further right.
					if (MissionIndex[SaveSlotIndex] + 1 < 10) {
						DrawNum(NUMIMG_2, MissionIndex[SaveSlotIndex] + 1, SC_X + 62, SC_Y + 61, 0);
					} else {
						DrawNum(NUMIMG_2, MissionIndex[SaveSlotIndex] + 1, SC_X + 65, SC_Y + 61, 0);
					}
					DrawImage(74, 61, 116);
				}
				//팝업창 안에 스트링이 출력하는부분
				if (SubTitleAni > 4) {
					g.setColor(255, 247, 231);
					DrawStr(0, 64, 75, SubTitle[MissionIndex[SaveSlotIndex]]);
				}
				SysCloseCheck = true;
				// The subtitle grows by 2 per frame and closes at 35. The text array is dropped so
				// the next showing reloads it and plays the sound again.
				if ((SubTitleAni += 2) >= 35) {
					SubTitle = null;

					SubTitleAni = 0;
					SysCloseCheck = false;
					KEYRESET();
				}

				return true;
			}
		}
		return false;
	}

	//유저 컨트롤
	public void Operand_GameCanvas() {
		// Player input and clock ticks run only when there is no popup, the player is alive, the
		// stress limit is not reached, the hour is not 24, no mission talk is running and the game
		// is not over.
		if (SECTION_1 != 7 && POPUPOPEN == 0 && PlayerHP != 0 && PlayerFood != 0 && PlayerStress != 300 && !Keypress_SOFT1 && Game_Hour1 != 24 && !MissionTalking && GameOverState == 0) {
			TimeCheck();
			if (SECTION_1 != 5) {
				if (ALLFRAME_0 == 0) {
					//도구의 내구도 회복 시키는 함수
					if (ToolStep[4] == 4) {
						ToolHP[4] += 3;
					} else if (ToolStep[4] == 3) {
						ToolHP[4] += 5;
					} else if (ToolStep[4] == 2) {
						ToolHP[4] += 7;
					} else if (ToolStep[4] == 1) {
						ToolHP[4] += 10;
					} else {
						ToolHP[4] = UserTool[4][ToolStep[4]][0];
					}
					if (ToolHP[4] > UserTool[4][ToolStep[4]][0]) {
						ToolHP[4] = UserTool[4][ToolStep[4]][0];
					}
				}
			}
			// During certain tutorial steps (21, 23, 25, 27 in mission 1 and 41, 44, 46 in mission
			// 2) cursor movement is locked so the player follows the script.
			if ((MissionIndex[SaveSlotIndex] == 1 && M_AniCount_1 != 23 && M_AniCount_1 != 25 && M_AniCount_1 != 27) || (MissionIndex[SaveSlotIndex] == 2 && M_AniCount_1 != 41 && M_AniCount_1 != 46) || MissionIndex[SaveSlotIndex] >= 3) {

				if (SECTION_1 == 0) {

					if (UP_LCHECK()) {
						CursorMove_UP(PlayerNowPos);																						//커서가 이동하고 커서가 움직이는 방향으로 대한 정보를 담고 있는 함수(상하좌우)
					} else if (DOWN_LCHECK()) {
						CursorMove_DOWN(PlayerNowPos);																						//커서가 이동하고 커서가 움직이는 방향으로 대한 정보를 담고 있는 함수(상하좌우)
					} else if (LEFT_LCHECK()) {
						CursorMove_L(PlayerNowPos);																						//커서가 이동하고 커서가 움직이는 방향으로 대한 정보를 담고 있는 함수(상하좌우)
					} else if (RIGHT_LCHECK()) {
						CursorMove_R(PlayerNowPos);																						//커서가 이동하고 커서가 움직이는 방향으로 대한 정보를 담고 있는 함수(상하좌우)
					}
				}

			}
			if (MissionIndex[SaveSlotIndex] < 20) {
				//Mission1
				if (!MISSION[1][0] && M_AniCount_1 == 21) {
					if (CX_Index == 1 && CY_Index == 4) {
						M_AniCount_1++;
						MissionTalking = true;
					}
				}
			}
			switch (PlayerNowPos) {
				case 0:
					switch (SECTION_1) {
						case 0:
							//MISSION1
							if (!MISSION[1][0]) {

								if (M_AniCount_1 == 25 || M_AniCount_1 == 27) {
									if (Keypress && !Keypress_OK && !Keypress_Num[5]) {
										MissionTalking = true;
										M_AniCount_3 = 5;
										KEYRESET();
										break;
									}
								} else if (M_AniCount_1 == 21) {
									break;
								}
							}
							//MISSION2
							else if (!MISSION[2][1]) {
								if (M_AniCount_1 == 46) {
									if (Keypress && !Keypress_OK && !Keypress_Num[5]) {
										MissionTalking = true;
										M_AniCount_3 = 5;
										KEYRESET();
										break;
									}
								} else if (M_AniCount_1 == 44) {
									break;
								}
							}

							//음식이 준비가 되었는지의 여부
							if (!F_OBJECT[CX_Index][CY_Index].FG_FOODOK) {
								//도구 변경(좌)
								if (Keypress_Num[1]) {
									Keypress_Num[1] = false;
									// Tools cycle through 0..4 and wrap at both ends.
									if (--PlayerTool < 0)
										PlayerTool = 4;
									if ((!MISSION[1][0] && M_AniCount_1 == 23) || (!MISSION[2][1] && M_AniCount_1 == 41)) {
										KEYRESET();
									}
								}
								//도구 변경(우)
								else if (Keypress_Num[3]) {
									Keypress_Num[3] = false;
									if (++PlayerTool > 4)
										PlayerTool = 0;
									if ((!MISSION[1][0] && M_AniCount_1 == 23) || (!MISSION[2][1] && M_AniCount_1 == 41)) {
										KEYRESET();
									}
								}
							}
							// Step 23 advances only once tool 0 is chosen. Any other key press
							// opens the talk with M_AniCount_3 = 5 instead.
							if (!MISSION[1][0] && M_AniCount_1 == 23) {
								if (PlayerTool == 0) {
									M_AniCount_1++;
									MissionTalking = true;
									KEYRESET();
									break;
								}
								if (Keypress) {
									MissionTalking = true;
									M_AniCount_3 = 5;
									KEYRESET();
								}
							}
							//Mission2-----------MISSION2의 스텝을 밟고 있을 때 조건에 따라서 진행이된다.
							else if (!MISSION[2][1] && M_AniCount_1 == 41) {
								if (Keypress && !Keypress_OK && !Keypress_Num[5]) {
									MissionTalking = true;
									M_AniCount_3 = 5;
									KEYRESET();
								}
							}
							break;
						case 2:
							ListCursorMove(0);
							break;
						case 4:
							if (ANICOUNT_2 == 0) {
								ChoceCursorMove();																									 //popUp메시지 창을 켰을 때 선택지 이동.

							}
							break;
					}
					break;
				case 1:
					switch (SECTION_1) {
						case 1:
							//*******************************조합 커서 리스트**************************************
							ListCursorMove(1);
							break;
						case 2:
							// The choice cursor moves only when every requirement for the selected
							// entry is met.
							if (HouseMakeCheck[ViewList[CURSORPOS]]) {
								ChoceCursorMove();
							}
							break;
						case 8:
							ThumbnailOperand_M();
							break;
					}
					break;
				default:
					break;
			}

		} else {

			FG_CkeckOn = false;
			AG_CkeckOn_2 = false;
		}
	}

	//커서 이동과 관련된 함수
	public void CursorMove_UP(int Select) {
		if (Select == 0) {
			// Wrapping is done by stepping the other way nine times rather than assigning 8. From
			// -1, nine DOWN calls end on row 8, and M_YPos scrolls along the way.
			if (--CY_Index < 0) {
				for (int i = 0; i < 9; i++)
					CursorMove_DOWN(0);
			}
			if (CY_Index * 20 + M_YPos < 60)
				M_YPos += 20;
		} else {
			// Rows in this mode are 1, 4 and 7. Going up from 1 gives -2, and three DOWN calls
			// wrap it to 7 (-2, 1, 4, 7). Each call also moves the scroll offset, so the view
			// follows the wrap.
			if ((CY_Index -= 3) < 1) {
				for (int i = 0; i < 3; i++)
					CursorMove_DOWN(1);
			}
			if (CY_Index * 20 + M_YPos < 80)
				M_YPos += 60;
		}
		C_YPos = CY_Index * 20 + M_YPos;
	}

	public void CursorMove_DOWN(int Select) {
		if (Select == 0) {
			if (++CY_Index > 8) {
				for (int i = 0; i < 9; i++)
					CursorMove_UP(0);
			}
			if (CY_Index * 20 + M_YPos + 80 > HEIGHT)
				M_YPos -= 20;
		} else {
			// The mirror of the wrap in CursorMove_UP: 7 + 3 = 10, and three UP calls return to 1.
			if ((CY_Index += 3) > 7) {
				for (int i = 0; i < 3; i++)
					CursorMove_UP(1);
			}
			if (CY_Index * 20 + M_YPos + 100 > HEIGHT)
				M_YPos -= 60;
		}
		C_YPos = CY_Index * 20 + M_YPos;

	}

	public void CursorMove_L(int Select) {
		if (Select == 0) {
			if (--CX_Index < 0) {
				if (FG_Open == 0) {
					for (int i = 0; i < 7; i++)
						CursorMove_R(0);
				} else {
					for (int i = 0; i < 14; i++)
						CursorMove_R(0);
				}
			}
			if (CX_Index * 20 + M_XPos < 20)
				M_XPos += 20;
		} else {
			// Pen columns are odd: 1, 3, 5, or up to 13 once AG_Open is set. From 1, -2 gives -1,
			// and 3 (or 7) RIGHT calls land on 5 (or 13). TimePass walks the same odd columns.
			if ((CX_Index -= 2) < 0) {
				if (AG_Open == 0) {
					for (int i = 0; i < 3; i++)
						CursorMove_R(1);
				} else {
					for (int i = 0; i < 7; i++)
						CursorMove_R(1);
				}
			}
			if (CX_Index * 20 + M_XPos < 40)
				M_XPos += 40;
		}

		C_XPos = CX_Index * 20 + M_XPos;
	}

	public void CursorMove_R(int Select) {
		if (Select == 0) {
			if (FG_Open == 0) {
				if (++CX_Index > 6) {
					for (int i = 0; i < 7; i++)
						CursorMove_L(0);
				}
			} else {
				if (++CX_Index > 13) {
					for (int i = 0; i < 14; i++)
						CursorMove_L(0);
				}
			}
			if (CX_Index * 20 + M_XPos + 70 > WIDTH)
				M_XPos -= 20;
		} else {
			if (AG_Open == 0) {
				if ((CX_Index += 2) > 5) {
					for (int i = 0; i < 3; i++)
						CursorMove_L(1);
				}
			} else {
				if ((CX_Index += 2) > 13) {
					for (int i = 0; i < 7; i++)
						CursorMove_L(1);
				}
			}
			if (CX_Index * 20 + M_XPos + 60 > WIDTH)
				M_XPos -= 40;
		}

		C_XPos = CX_Index * 20 + M_XPos;
	}

	//------------------------------------------------------------------------------------------------------------------
	public void ChoceCursorMove() {
		if (LEFT_CHECK() || RIGHT_CHECK()) {
			// Only two choices exist, so XOR with 1 toggles between 0 and 1.
			CHOICECURSOR ^= 1;

			sound.PlaySound(38, false);
		}
	}
	//------------------------------------------------------------------------------------------------------------------
	//*********************************************목록 커서 이동******************************************************

	public void ListCursorMove(int Select) {
		if (LEFT_CHECK()) {
			CURSORPOS--;
			// When the list is longer than the visible window, the cursor stops at the left edge
			// and the list itself rotates one place right, moving the last entry to the front. A
			// short list just wraps the cursor.
			if (ListViewSize < ViewList.length) {
				if (CURSORPOS < 0) {
					CURSORPOS = 0;
					byte[] TempList = new byte[ViewList.length];
					for (int i = 0; i < ViewList.length - 1; i++) {
						TempList[i + 1] = ViewList[i];
					}
					TempList[0] = ViewList[ViewList.length - 1];
					ViewList = TempList;
				}
			} else {
				if (CURSORPOS < 0)
					CURSORPOS = (byte) (ViewList.length - 1);
			}

			if (Select == 1) {
				MakeHouseCheck(MakeNeedNum, ViewList[CURSORPOS]);
			}
		} else if (RIGHT_CHECK()) {
			CURSORPOS++;
			// The cursor stops at the last visible slot and the list rotates one place left,
			// moving the first entry to the end.
			if (ListViewSize < ViewList.length) {
				if (CURSORPOS > (ListViewSize - 1)) {
					CURSORPOS = (byte) (ListViewSize - 1);
					byte[] TempList = new byte[ViewList.length];
					for (int i = 1; i < ViewList.length; i++) {
						TempList[i - 1] = ViewList[i];
					}
					TempList[ViewList.length - 1] = ViewList[0];
					ViewList = TempList;
				}
			} else {
				if (CURSORPOS > ViewList.length - 1)
					CURSORPOS = 0;
			}

			if (Select == 1) {
				MakeHouseCheck(MakeNeedNum, ViewList[CURSORPOS]);
			}
		}
	}

	//---------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------
	//시간이 지나가는 함수
	public void TimePass(int T_MINUTE) {
		if (FG_Open == 0)
			F_MaxIndex = 7;																													 //그리고 받이 몇개가 열렸는가를 판단한다.
		else
			F_MaxIndex = 14;

		if (AG_Open == 0)
			A_MaxIndex = 7;
		else
			A_MaxIndex = 14;

		// TIMESPEED is held at 0 while the catch-up ticks run and is restored afterwards. Only
		// whole tens count: TimePass(25) runs 2 ticks, and under 10 runs none.
		int TempSpeed = TIMESPEED;

		TIMESPEED = 0;
		T_MINUTE = T_MINUTE / 10;
		for (int i = 0; i < T_MINUTE; i++) {
			Game_Second = 50;
			TimeCheck();
			for (int W = 0; W < F_MaxIndex; W++) {
				for (int H = 0; H < 9; H++) {
					//음식이나타나거나 야채가 익는 기능
					FoodFarmCheck(W, H);
				}
			}
			// Animal pens sit on odd columns and on rows 1, 4 and 7, matching the cursor steps in
			// Select mode 1.
			for (int W = 1; W < A_MaxIndex; W += 2) {
				for (int H = 1; H < 9; H += 3) {
					//성장하는 기능
					AnimalFarmCheck(W, H);
				}
			}

		}
		TIMESPEED = TempSpeed;
	}

	public void TimePass_1(int T_Minute) {
		PlayerSleeping = true;
		// T_Minute counts 10-minute steps, not minutes. PlayerSleeping is true only for the
		// duration of this loop.
		for (int i = 0; i < T_Minute; i++) {
			Game_Second = 0;
			Game_Minute += 10;
			TimeCheck_0();
		}
		PlayerSleeping = false;

	}

	public boolean MidnightCheck(int T_Minute) {
		boolean MidCheck = false;
		// If the request reaches past midnight, only the minutes left in hour 23 are passed, in
		// 10-minute steps. From 23:40, (60-40)/10 = 2 calls of TimePass(10). The minute is copied
		// first so the loop bound stays fixed while TimePass runs.
		if (Game_Hour1 == 23 && 60 - Game_Minute <= T_Minute) {
			int T_GameMinute = Game_Minute;
			for (int i = 0; i < (60 - T_GameMinute) / 10; i++) {
				TimePass(10);
			}
			MidCheck = true;
		} else {
			// At hour 24 or later no time passes; true tells the caller midnight has been reached.
			if (Game_Hour1 >= 24) {
				MidCheck = true;
			} else {
				TimePass(T_Minute);
			}
		}
		return MidCheck;
	}

	//---------------------------------------------------------------------------------------------------------------
	//------------------------------------------변수 하나를 증가시켜주기 위한 함수--------------------------------------
	public void VariablePlus(int[] T_Array, int T_Index, int T_PlusNum) {
		// Only the upper bound is capped; a negative amount is not clamped.
		T_Array[T_Index] = Math.min(999, T_Array[T_Index] + T_PlusNum);// 최대 999로 제한한다.
		// Missions are cleared only when the passed array is PlayerItem itself and the amount is a
		// gain. Index 0 clears 2, 21..31 clear 3, and 32 and up clear 18. Indices 1..20 clear
		// nothing.
		if (PlayerItem == T_Array && T_PlusNum > 0) {

			if (T_Index == 0) {

				C_Domain.Do_SetMissionClear(2);
			} else if (T_Index >= 21 && T_Index <= 31) {

				C_Domain.Do_SetMissionClear(3);
			} else if (T_Index >= 32) {

				C_Domain.Do_SetMissionClear(18);
			}
		}
	}

	public void PlayerState(int T_Gold, int T_Hp, int T_Food, int T_Stress) {

		// Gold is kept between -2000 and 2,000,000,000.
		PlayerGold = (PlayerGold + T_Gold < 0 ? Math.max(-2000, PlayerGold + T_Gold) : Math.min(2000000000, PlayerGold + T_Gold));
		if (PlayerGold >= 100000000) {
			C_Domain.Do_SetMissionClear(17);
		}
		// While this super item is held, only gains apply to HP and any loss is ignored. The same
		// rule covers food, and for stress only decreases apply.
		if (PlayerSuperItem[1][0] > 0) {
			if (T_Hp > 0) {
				// HP and food stay in 0..100 and stress in 0..300. At 0 HP, 0 food or 300 stress,
				// Operand_GameCanvas stops taking input.
				PlayerHP = (PlayerHP + T_Hp > 100 ? 100 : Math.max(0, PlayerHP + T_Hp));
				PrameterAni[0] = (byte) (T_Hp != 0 ? 4 : 0);
			}
		} else {
			PlayerHP = (PlayerHP + T_Hp > 100 ? 100 : Math.max(0, PlayerHP + T_Hp));
			PrameterAni[0] = (byte) (T_Hp != 0 ? 4 : 0);
		}

		if (PlayerSuperItem[0][0] > 0) {
			if (T_Food > 0) {
				PlayerFood = (PlayerFood + T_Food > 100 ? 100 : Math.max(0, PlayerFood + T_Food));
				PrameterAni[1] = (byte) (T_Food != 0 ? 4 : 0);
			}
		} else {
			PlayerFood = (PlayerFood + T_Food > 100 ? 100 : Math.max(0, PlayerFood + T_Food));
			PrameterAni[1] = (byte) (T_Food != 0 ? 4 : 0);
		}
		if (PlayerSuperItem[2][0] > 0) {
			if (T_Stress < 0) {
				PlayerStress = (PlayerStress + T_Stress > 300 ? 300 : Math.max(0, PlayerStress + T_Stress));
				PrameterAni[2] = (byte) (T_Stress != 0 ? 4 : 0);
			}
		} else {
			PlayerStress = (PlayerStress + T_Stress > 300 ? 300 : Math.max(0, PlayerStress + T_Stress));
			PrameterAni[2] = (byte) (T_Stress != 0 ? 4 : 0);
		}
		if (MissionIndex[SaveSlotIndex] == 12) {
			// During mission 12 the gold total is stored in the MissionCount slot that follows the
			// food and egg counters.
			MissionCount[M_FoodCheck[6].length + M_EggCheck[6].length] = PlayerGold;
		}
	}
}
