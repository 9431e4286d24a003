import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	Sound sound = new Sound(this); //사운드
	/**
	 * This is static, so all instances share one frame counter.
	 */
	static byte ALLFRAME_1; //전체 프레임 당 카운팅
	byte Night_Move_1; 	//밤이 아니면 ALLFRAME_1 값을 받는다..
	byte Night_Move_2;	//1이면 동물이 이번 프레임에 움직인다..
	int M_XPos , M_YPos; //전체 맵 x,y 좌표
	byte ToolStep[]; //도구 사용 단계값 
	byte[] ViewList; //작물 이미지 목록
	byte PlayerNowPos;	//플레이어의 현재 위치
	byte NightCount; //밤 움직임 주기 카운트
	byte CX_Index, CY_Index; //커서가 가리키는 칸 인덱스
	int C_XPos, C_YPos; //c x,y 좌표
	byte Game_Hour1, CURSORPOS; //게임 시간 ,커서 위치
	int ANICOUNT_2; //도구사물시 도구사용 frame
	boolean ToolMatchCheck; //현재 도구가 맞는지 체크
	byte[][] HA_GrowPos; //각 동물 종류별 x,y 위치값 
	Image[] PublicImg;
	/*Class*/
	FARMOBJECTBONE[][] F_OBJECT;
	ANIMALOBJECTBONE[][] A_OBJECT;

	/* 도구 애니메이션함수 */
	public void ToolAni(int Xpos, int Ypos, int Select)
	{
		byte T_MovePos = 0;
		// 도구가 맞으면 밭 이미지를 움직여 그린다
		if(PlayerNowPos < 2 && (ToolMatchCheck) && (F_OBJECT[CX_Index][CY_Index].FG_STATE != 0))
			switch (Select)
			{
				case 0:
				case 1:
					if(ANICOUNT_2 == 2) T_MovePos = 1;
					ObjectImage(CX_Index * 20 + M_XPos, CY_Index * 20 + M_YPos + T_MovePos, F_OBJECT[CX_Index][CY_Index].FG_STATE + 109);
				break;
				case 2:
					if(ANICOUNT_2 == 3) T_MovePos = 2;
					ObjectImage(CX_Index * 20 + M_XPos + T_MovePos, CY_Index * 20 + M_YPos - T_MovePos, F_OBJECT[CX_Index][CY_Index].FG_STATE + 109);
				break;
				case 3:
					if(ANICOUNT_2 == 3) T_MovePos = 1;
					ObjectImage(CX_Index * 20 + M_XPos + T_MovePos, CY_Index * 20 + M_YPos, F_OBJECT[CX_Index][CY_Index].FG_STATE + 109);
				break;
			}
		switch (Select)
		{
			case 0:
				byte hoe_num ;
				// With the wrong tool, odd frames draw the mark 629 and switch to the alternate
				// tool images, so the tool blinks.
				if (!ToolMatchCheck && (ANICOUNT_2 % 2 != 0)) // 도구가 틀리면
				{
					ObjectImage(Xpos + 2, Ypos + 2, 629);
					hoe_num = 24;
				}
				else	hoe_num = 10;
				// During the raise frame the tool bobs by ALLFRAME_1 * 2 pixels.
				if (ANICOUNT_2 == 1)ObjectImage(Xpos + 27, Ypos - 48 + ALLFRAME_1 * 2, hoe_num);
				else if (ANICOUNT_2 == 2)
				{
					ObjectImage(Xpos - 3, Ypos - 17, hoe_num + 1);
					ObjectImage(Xpos - 3, Ypos - 38, 12);
				}
				else if(ANICOUNT_2 == 3)
				{
					if(ToolMatchCheck) 
					{
						ObjectImage(Xpos - 3, Ypos - 1, 13);
						sound.PlaySound(13, false);
					}
					else
					{
						ObjectImage(Xpos - 3, Ypos - 3, 23);
						sound.PlaySound(18, false);
					}
					ObjectImage(Xpos - 1, Ypos - 17, hoe_num + 1);
				}
			break;
			case 1:
				byte pick_num;
				if (!ToolMatchCheck && (ANICOUNT_2 % 2 != 0)) // 도구가 틀리면
				{
					ObjectImage(Xpos + 2, Ypos + 2, 629);
					pick_num = 26;
				}
				else	pick_num = 14;
				if (ANICOUNT_2 == 1)ObjectImage(Xpos - 38, Ypos - 46 + ALLFRAME_1 * 2, pick_num);
				else if(ANICOUNT_2 == 2)
				{
					ObjectImage(Xpos - 5, Ypos - 21, pick_num + 1);
					ObjectImage(Xpos - 41, Ypos - 46, 16);
				}
				else if(ANICOUNT_2 == 3)
				{
					if(ToolMatchCheck) 
					{
						ObjectImage(Xpos, Ypos - 1, 13);
						sound.PlaySound(14, false);
					}
					else
					{
						ObjectImage(Xpos - 1, Ypos - 2, 23);
						sound.PlaySound(18, false);
					}
					ObjectImage(Xpos - 5, Ypos - 21, pick_num + 1);
				}
			break;
			case 2:
				byte scythe_num;
				if (!ToolMatchCheck && (ANICOUNT_2 % 2 != 0)) // 도구가 틀리면
				{
					ObjectImage(Xpos + 2, Ypos + 2, 629); 
					scythe_num = 28;
				}
				else	scythe_num = 17;
				if (ANICOUNT_2 == 1)ObjectImage(Xpos + 25, Ypos - 35 + ALLFRAME_1 * 2,scythe_num);
				else if(ANICOUNT_2 == 2)
				{
					ObjectImage(Xpos - 7, Ypos - 12, scythe_num + 1);
					ObjectImage(Xpos - 33, Ypos  - 28, 19);
					if(!ToolMatchCheck)
					{
						ObjectImage(Xpos + 5, Ypos  - 3, 23);
						sound.PlaySound(18, false);
					}else sound.PlaySound(15, false);
				}
				else if(ANICOUNT_2 == 3) ObjectImage(Xpos + 2, Ypos - 21, scythe_num + 1);
			break;
			case 3:
				byte axe_num;
				if (!ToolMatchCheck && (ANICOUNT_2 % 2 != 0)) // 도구가 틀리면
				{
					ObjectImage(Xpos + 2, Ypos + 2, 629);
					axe_num = 30;
				}
				else	axe_num = 20;
				if (ANICOUNT_2 == 1)ObjectImage(Xpos + 28, Ypos - 46 + ALLFRAME_1 * 2,axe_num);
				else if(ANICOUNT_2 == 2)
				{
					if(ToolMatchCheck)ObjectImage(Xpos - 2, Ypos + 6, 13);
					else ObjectImage(Xpos - 7, Ypos + 1, 23);
					ObjectImage(Xpos - 3, Ypos - 8, axe_num + 1);
					ObjectImage(Xpos - 3, Ypos - 40, 22);
				}
				else if(ANICOUNT_2 == 3)
				{
					if(ToolMatchCheck) sound.PlaySound(16, false);
					else sound.PlaySound(18, false);
					ObjectImage(Xpos + 7, Ypos - 12, axe_num + 1);
				}
			break;
			case 4:
				int x_get = Xpos - 20;
				if((ANICOUNT_2 >= 5 && ANICOUNT_2 <= 8) || ANICOUNT_2 == 3) {
					ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos, 1134);
					ObjectImage(x_get + 10, Ypos - 4, 36);
				}
				if(ANICOUNT_2 <= 2)
					ObjectImage(x_get, Ypos, 32);
				if(ANICOUNT_2 == 2 || ANICOUNT_2 == 3)
					ObjectImage(x_get + 21, Ypos, ViewList[CURSORPOS] * 10 + 160);
				if(ANICOUNT_2 == 0 || ANICOUNT_2 == 2)
					ObjectImage(x_get + 40, Ypos, 33);
				if(ANICOUNT_2 == 1) 
				{
					ObjectImage(x_get + 21, Ypos - 6, ViewList[CURSORPOS] * 10 + 160);
					ObjectImage(x_get + 33, Ypos - 7, 33);
				}
				else if(ANICOUNT_2 == 3)
				{ 
					ObjectImage(x_get + 6, Ypos, 32);
					ObjectImage(x_get + 34, Ypos, 33);
				}
				else if(ANICOUNT_2 == 4)
				{
					ObjectImage(x_get + 1, Ypos - 20, 32);
					ObjectImage(x_get + 39, Ypos - 20, 33);
				}
				else if(ANICOUNT_2 == 5 || ANICOUNT_2 == 7)
				{
					ObjectImage(x_get + 1, Ypos - 20, 32);
					ObjectImage(x_get + 16, Ypos + 2, 13);
					ObjectImage(x_get + 24, Ypos - 10, 35);
					sound.PlaySound(17, false);
				}
				else if(ANICOUNT_2 == 6 || ANICOUNT_2 == 8)
				{
					ObjectImage(x_get + 20, Ypos + 2, 13);
					ObjectImage(x_get + 6, Ypos - 10, 34);
					ObjectImage(x_get + 39, Ypos - 20, 33);
					sound.PlaySound(17, false);
				}
			break;
			case 5:
					if (ANICOUNT_2 <= 1)
					{
						// Each ToolStep[4] level uses three images, starting at 351 (frames 0 and
						// 1) or 352 (later frames).
						ObjectImage(C_XPos + 20, C_YPos - 30, ToolStep[4]*3 + 351);
						// The even/odd frame alternates between images 365 and 366 and shifts the
						// sprite 2 pixels.
						ObjectImage(C_XPos + 1 + (ANICOUNT_2 % 2) * 2, C_YPos - 11, (ANICOUNT_2 % 2) + 365);
						ObjectImage(C_XPos + 40, C_YPos + 8, 298);
					}
					else
					{
						ObjectImage(C_XPos + 20, C_YPos - 30, ToolStep[4]*3 + 352);
						ObjectImage(C_XPos + 1 + (ANICOUNT_2 % 2) * 2, C_YPos - 14, (ANICOUNT_2 % 2) + 365);
						ObjectImage(C_XPos + 38, C_YPos + 7, 297);
					}
				WaterGauge(C_XPos,C_YPos + 10);
			break;
			case 6:
				if (ANICOUNT_2 == 2 || ANICOUNT_2 == 3 || ANICOUNT_2 == 5) {
					ObjectImage(CX_Index * 20 + M_XPos - 25, CY_Index * 20 + M_YPos - 3, 398);
				}
				else if(ANICOUNT_2 == 4) ObjectImage(CX_Index*20 + M_XPos - 27, CY_Index*20 + M_YPos - 3, 399);
				if(ANICOUNT_2 < 6)
				{
					int X_Distance = 0, Y_Distance = 0;
					if(ANICOUNT_2 == 3){
						X_Distance = -23;
						Y_Distance = -20;
					}
					else if(ANICOUNT_2 == 4 || ANICOUNT_2 == 5){
						X_Distance = -23;
						Y_Distance = -5;
					}
					ObjectImage(CX_Index*20 + M_XPos + X_Distance, CY_Index*20 + M_YPos + Y_Distance,
							F_OBJECT[CX_Index][CY_Index].FG_FOODKIND*10 + 160 + F_OBJECT[CX_Index][CY_Index].FG_FOODGROW);
				}
				if(ANICOUNT_2 == 4)
					ObjectImage(CX_Index*20 + M_XPos - 26, CY_Index*20 + M_YPos - 5, 38);
				if(ANICOUNT_2 == 1) { 
					sound.PlaySound(57, false);
					ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 7, 33);
				}
				else if(ANICOUNT_2 == 2) ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 7, 299);
				else if(ANICOUNT_2 == 3) ObjectImage(CX_Index*20 + M_XPos - 22, CY_Index*20 + M_YPos - 25, 299);
				else if(ANICOUNT_2 == 4) ObjectImage(CX_Index*20 + M_XPos - 22, CY_Index*20 + M_YPos - 25, 35);
				else if(ANICOUNT_2 == 5) ObjectImage(CX_Index*20 + M_XPos - 22, CY_Index*20 + M_YPos - 25, 33);
				else if(ANICOUNT_2 == 6) ObjectImage(CX_Index*20 + M_XPos + 5, CY_Index*20 + M_YPos - 15, 33);
				break;
			case 7:
				ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos, 1133);
				int Y_Distance = 0;
				// Case 7 tests ANICOUNT_2 - 1, so its steps run one frame behind case 6.
				if(ANICOUNT_2 - 1 == 3) Y_Distance = -20;
				else if(ANICOUNT_2 - 1 == 4) Y_Distance = -30;

				// Growth stage 0 has its own image, 159, instead of the crop formula.
				if(F_OBJECT[CX_Index][CY_Index].FG_FOODGROW == 0 ) 
					ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos + Y_Distance, 159);
				else
					ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos + Y_Distance, 
							F_OBJECT[CX_Index][CY_Index].FG_FOODKIND*10 + 160 + F_OBJECT[CX_Index][CY_Index].FG_FOODGROW);

				if(ANICOUNT_2 - 1 == 1) {
					sound.PlaySound(57, false);
					ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 7, 33);
				}
				else if(ANICOUNT_2 - 1 == 2) ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 7, 299);
				else if(ANICOUNT_2 - 1 == 3) ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 25, 299);
				else if(ANICOUNT_2 - 1 == 4) ObjectImage(CX_Index*20 + M_XPos, CY_Index*20 + M_YPos - 35, 299);
			break;
		}
	}

	/* 동물 맵 밖으로 나가지 못하게 하는것*/
	public void MoveOperand(int W,int H,int Select)
	{
		if(A_OBJECT[W][H].AG_ANIMALGROW[Select]==2)
		{
			// From hour 19 on, grown animals go to sleep (direction 4) and the others head down
			// (direction 3).
			if(Game_Hour1 >= 19) A_OBJECT[W][H].HA_DIR = 4;
			else A_OBJECT[W][H].HA_DIR = (byte)Rand(0,5);
			// Setting HA_Xpos to zero starts the sleep counter used in case 4.
			if(A_OBJECT[W][H].HA_DIR == 4)A_OBJECT[W][H].HA_Xpos = 0;
		}
		else{
			if(Game_Hour1 >= 19) A_OBJECT[W][H].HA_DIR = 3;
			else A_OBJECT[W][H].HA_DIR = (byte)Rand(0,4);
		}
	}

	/* 동물 애니메이션 관련 함수 */ 
	public void AnimalAni(int W, int H, int Select){
		// Both offsets at zero mean the animal has no position yet, so a start position and
		// direction are chosen.
		if(A_OBJECT[W][H].HA_Xpos == 0 && A_OBJECT[W][H].HA_Ypos == 0)
		{
			if(A_OBJECT[W][H].AG_ANIMALGROW[Select]==2)
			{
				// AG_STATE is 1-based, so it is reduced by one to index HA_GrowPos and the image
				// blocks.
				A_OBJECT[W][H].HA_Xpos = HA_GrowPos[A_OBJECT[W][H].AG_STATE-1][0];
				A_OBJECT[W][H].HA_Ypos = HA_GrowPos[A_OBJECT[W][H].AG_STATE-1][1];
				A_OBJECT[W][H].HA_DIR = 4;
			}else{
				A_OBJECT[W][H].HA_Xpos = 5;
				if(Game_Hour1 >= 19)
				{
					A_OBJECT[W][H].HA_Ypos = 19;
					A_OBJECT[W][H].HA_DIR = 3;
				}else{
					A_OBJECT[W][H].HA_Ypos = (byte)Rand(10,20);
					A_OBJECT[W][H].HA_DIR = (byte)Rand(0,4);
				}
			}
		}
		// Cells are 20 pixels. Starting one cell up and left gives the animal a 40-pixel area,
		// which the bounds 5, 35, 23 and 38 below are measured in.
		int Xpos1 = W*20+M_XPos-20;
		int Ypos1 = H*20+M_YPos-20;
		if(Game_Hour1 >= 19)
		{
			// At night the walk frame flips only every fifth count, which slows the animation.
			if(NightCount%5 == 0) {
				Night_Move_1 ^= 1;  //밤에는 5카운트마다 프레임 전환
				Night_Move_2 = 1; 
			}
		}
		else {
			Night_Move_1 = ALLFRAME_1; //밤이 아니면 ALLFRAME값 넣는다..
			Night_Move_2 = 1; /* always move*/
		}
		switch(A_OBJECT[W][H].HA_DIR)
		{
			case 0:
				// The sprite index is 400 + walk frame + growth*5 + (state-1)*20. For example,
				// frame 1, growth 2 and state 2 give 431. Up sprites start at 402 instead.
				int LeftImg = Night_Move_1+400+A_OBJECT[W][H].AG_ANIMALGROW[Select]*5+(A_OBJECT[W][H].AG_STATE-1)*20;
				AniImageLoad(LeftImg);
				if(A_OBJECT[W][H].HA_Xpos <=5)
					MoveOperand(W,H,Select);
				else if(Night_Move_2 == 1) A_OBJECT[W][H].HA_Xpos--;
				ObjectImage(A_OBJECT[W][H].HA_Xpos+Xpos1,A_OBJECT[W][H].HA_Ypos+Ypos1,LeftImg);
				break;

			case 1:
				int RightImg = Night_Move_1+400+A_OBJECT[W][H].AG_ANIMALGROW[Select]*5+(A_OBJECT[W][H].AG_STATE-1)*20;
				AniImageLoad(RightImg);
				if(A_OBJECT[W][H].HA_Xpos+PublicImg[RightImg].getWidth()>=35)
					MoveOperand(W,H,Select);
				else if(Night_Move_2 == 1) A_OBJECT[W][H].HA_Xpos++;
				// Right reuses the left-facing sprite, drawn mirrored.
				ObjectImageREV(A_OBJECT[W][H].HA_Xpos+Xpos1,A_OBJECT[W][H].HA_Ypos+Ypos1,RightImg);
				break;

			case 2:
				int UpImg = Night_Move_1+402+A_OBJECT[W][H].AG_ANIMALGROW[Select]*5+(A_OBJECT[W][H].AG_STATE-1)*20;
				AniImageLoad(UpImg);
				if(A_OBJECT[W][H].HA_Ypos+PublicImg[UpImg].getHeight()<=23)
					MoveOperand(W,H,Select);
				else if(Night_Move_2 == 1)
					A_OBJECT[W][H].HA_Ypos--;
				ObjectImage(A_OBJECT[W][H].HA_Xpos+Xpos1,A_OBJECT[W][H].HA_Ypos+Ypos1,UpImg);
				break;

			case 3:
				int DownImg = Night_Move_1+400+A_OBJECT[W][H].AG_ANIMALGROW[Select]*5+(A_OBJECT[W][H].AG_STATE-1)*20;
				AniImageLoad(DownImg);
				if(A_OBJECT[W][H].HA_Ypos+PublicImg[DownImg].getHeight()>=38)
					MoveOperand(W,H,Select);
				else if(Night_Move_2 == 1) A_OBJECT[W][H].HA_Ypos ++;
				ObjectImage(A_OBJECT[W][H].HA_Xpos+Xpos1,A_OBJECT[W][H].HA_Ypos+Ypos1,DownImg);
				break;

			case 4: //잠자는 이미지 출력
				int SleepImg = A_OBJECT[W][H].AG_STATE-1;
				ObjectImage(HA_GrowPos[SleepImg][0]+Xpos1,HA_GrowPos[SleepImg][1]+Ypos1,Night_Move_1+414+SleepImg*20);
				if(Night_Move_2 == 1) {
					// While sleeping, HA_Xpos only counts frames. The sprite is drawn at
					// HA_GrowPos, and after 40 steps the animal wakes, unless it is still night.
					A_OBJECT[W][H].HA_Xpos++;
					if(A_OBJECT[W][H].HA_Xpos > 40){
						A_OBJECT[W][H].HA_Xpos = HA_GrowPos[SleepImg][0];
						A_OBJECT[W][H].HA_DIR = (byte)Rand(0,4);
						if(Game_Hour1 >= 19) A_OBJECT[W][H].HA_DIR = 4;
					}
				}
				break;

			case 5:
				if(A_OBJECT[W][H].AG_DIECHECK[Select] || A_OBJECT[W][H].AG_DIECHECK[Select])
				{
					byte T_ImgIndex = 0;
					if(A_OBJECT[W][H].AG_ANIMALGROW[Select]==2) T_ImgIndex = 2;
					int ImageNum = 404 + T_ImgIndex+A_OBJECT[W][H].AG_ANIMALGROW[Select]*5 + (A_OBJECT[W][H].AG_STATE-1)*20;
					AniImageLoad(ImageNum);

					// Shift binds looser than minus, so this is (40 - width) >> 1, which centers
					// the sprite in the 40-pixel area; a 24-pixel-wide image gives 8.
					int Img_Xpos  = 40 - PublicImg[ImageNum].getWidth()>>1;
					int Img_Ypos  = (40 - PublicImg[ImageNum].getHeight()>>1) + 6;
					ObjectImage(Xpos1 + Img_Xpos ,Ypos1+Img_Ypos, ImageNum);
				}
				else {
					MoveOperand(W,H,Select);
					// Redraws with the direction MoveOperand just picked. The return skips the
					// shadow and the Night_Move_2 reset here because the nested call already does
					// both.
					AnimalAni(W,H,Select);
					return;
				}
				break;
		}
		ObjectImage(W*20+M_XPos-18, H*20+M_YPos+15,336);
		// Clearing this means that at night an animal steps only on frames where NightCount % 5 ==
		// 0 sets it again; by day it is set to 1 every call.
		Night_Move_2 = 0; 
	}
	public void AniImageLoad(int Num){
		try {
			DrawImageLoad(Num);
		}catch (Exception e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e) {
			e.printStackTrace();
			IMAGE_NULL();
			// Clears the image cache and retries, so PublicImg[Num] is filled before the caller
			// reads its width or height.
			AniImageLoad(Num);
		}
	}
}
