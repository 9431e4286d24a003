import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	static byte ALLFRAME_0;
	static byte ALLFRAME_1;
	static int HEIGHT;
	static int SC_X;
	static int SC_Y;
	static int WIDTH;
	boolean DragonCheck;
    int DragonCount = 0;
    int DragonXpos = 0;
	int M_AniCount_1;
	int M_XPos;
	int M_YPos;
	byte PlayerNowPos;
	boolean[][] MISSION;
	byte Dragon_X;
	byte Dragon_Y;
	FARMOBJECTBONE[][] F_OBJECT;
	ANIMALOBJECTBONE[][] A_OBJECT;

	public void DrawGoldDragon(){
        if(DragonCheck ){
            if(DragonCount == 0){
                // Phase 0 slides the dragon right 5 px per call until it reaches its tile's x,
                // then clamps and switches to phase 1. Example: starting at 0 with a target of 40
                // takes 8 calls. If it starts past the target, the first step already clamps.
                if(DragonXpos != Dragon_X*20+M_XPos){
                    DragonXpos += 5;
                    if(DragonXpos >= Dragon_X*20+M_XPos){
                        DragonXpos = Dragon_X*20+M_XPos;
                       DragonCount = 1;
                    }
                }
                ObjectImage(DragonXpos-55, Dragon_Y*20-13+M_YPos+ALLFRAME_0, 2349-400+ALLFRAME_0);
            }else {
                // The counter rises before the check, so the drawn phase values are 2..5 and
                // DragonFire receives 0..3. From 6 on, the dragon flies off.
                DragonCount ++;
                if(DragonCount < 6){
                    ObjectImage(Dragon_X*20-55+M_XPos, Dragon_Y*20-13+M_YPos, 2349-400+2);
                    // 불뿜기
                    DragonFire(Dragon_X*20-55+M_XPos-SC_X,Dragon_Y*20-13+M_YPos-SC_Y,DragonCount-2);
                    
                    if(DragonCount == 2){ // 땅날림
                        // The tile is reset at count 2, the first frame of phase 1. It happens
                        // only once because the counter never returns to 2.
                        F_OBJECT[Dragon_X][Dragon_Y].FG_STATE = 0;
                        F_OBJECT[Dragon_X][Dragon_Y].FG_HP = 0;
                    }
                    if(DragonCount == 5){
                        // The exit flight starts from the x the dragon was drawn at while
                        // standing.
                        DragonXpos = Dragon_X*20-55+M_XPos;
                    }
                    
                }else {
                    ObjectImage(DragonXpos, Dragon_Y*20-13+M_YPos, 2349-400+3);
                    // The dragon moves 20 px per call and is reset through VariableReset(13) only
                    // once it reaches WIDTH.
                    if(DragonXpos < WIDTH){
                        DragonXpos += 20;
                    }else {
                        VariableReset(13);
                    }
                }

            }
        }
    }
	
	// 목장 동물오브젝트를 생성함
	public void AnimalObject(int W, int H) {
		
        // This runs for every tile, before the position and visibility returns below, so skipped
        // tiles are still checked.
        AnimalFarmCheck(W, H);
		if(PlayerNowPos != 1)return;
		
        // Tiles outside -40..WIDTH horizontally or -40..HEIGHT vertically are not drawn.
        if(W*21+M_XPos < -40 || W*21+M_XPos >  WIDTH)return;
		if(H*21+M_YPos < -40 || H*21+M_YPos > HEIGHT)return;
		
		if(A_OBJECT[W][H].AG_STATE != 0) {
			
			switch(A_OBJECT[W][H].AG_HOUSESTATE){
			case 1:
				MakeHouseAni(W, H);
				break;
			case 2:
			case 3:
				AnimalHouse(W*20+M_XPos, H*20+M_YPos, A_OBJECT[W][H].AG_HOUSEKIND*4);
				
				if(A_OBJECT[W][H].AG_FOODBOX[0] > 0 || A_OBJECT[W][H].AG_FOODBOX[1] > 0){
					ObjectImage(W*20+M_XPos-12, H*20+M_YPos+14, 337);
					ObjectImage(W*20+M_XPos-14, H*20+M_YPos+17, 337);
					ObjectImage(W*20+M_XPos-10, H*20+M_YPos+17, 337);	
				}
				
				if(A_OBJECT[W][H].AG_AINMALOK[0] || A_OBJECT[W][H].AG_AINMALOK[1]){
					// If either animal slot is dead, HA_DIR is forced to 5 before animating.
					if(A_OBJECT[W][H].AG_DIECHECK[0] || A_OBJECT[W][H].AG_DIECHECK[1]){
						A_OBJECT[W][H].HA_DIR = 5;
					}
					// Slot 0 takes priority: slot 1 animates only when slot 0 is not present.
					if(A_OBJECT[W][H].AG_AINMALOK[0]) {
						AnimalAni(W, H, 0);
					}else {
						AnimalAni(W, H, 1);
					}
				} 
				
				if(A_OBJECT[W][H].AG_SICK[0] != 0 || A_OBJECT[W][H].AG_SICK[1] != 0) {
					ObjectImage(W*20+M_XPos-3-ALLFRAME_1, H*20+M_YPos-20+(ALLFRAME_1*3), 46+ALLFRAME_1);
				}
				
				// Only state 3 adds the growth overlay, which is driven by AG_ANIMALGROW[1].
				if(A_OBJECT[W][H].AG_HOUSESTATE == 3) {
					HouseAni_4(W*20+M_XPos, H*20+M_YPos,A_OBJECT[W][H].AG_ANIMALGROW[1]);
				}
				
				break;
			}
		}
		// This overlay is drawn on every call that reaches this point, at a fixed map position.
		if(!MISSION[4][1] && M_AniCount_1 < 4){
			for(int i = 0; i < 3;i++)
				ObjectImage(46+(i*10)+M_XPos, 75+ALLFRAME_0+M_YPos, 1014);		
		}
	}

	// 목장 동물집을 만든다
	public void AnimalHouse(int Xpos, int Ypos, int T_Index){

		// T_Index is AG_HOUSEKIND*4, so each kind uses four consecutive images. Example: kind 1
		// draws 315..318.
		ObjectImage(Xpos-20, Ypos-20, 311+T_Index);
		ObjectImage(Xpos+0, Ypos-20, 312+T_Index);
		ObjectImage(Xpos-20, Ypos-15, 313+T_Index);
		ObjectImage(Xpos+14, Ypos-15, 314+T_Index);
	
		// 동물사료
		ObjectImage(Xpos-13, Ypos-2, 335);

		// 목장 알람통
		ObjectImage(Xpos-18, Ypos+15, 336);
	}

	// 동물집을 짓는 애니메이션을 그린다
	public void MakeHouseAni(int W, int H){
		
		int Xpos = W*20+M_XPos;
		int Ypos = H*20+M_YPos;

		// ▶ 바닥그림자
		switch(A_OBJECT[W][H].AG_ANICOUNT[0]) {
		case 0: // 기본
			ObjectImage(Xpos-13, Ypos-36, 341);
			ShadowDraw(Xpos-12, Ypos-8, 297);
			break;
		case 1:
			ObjectImage(Xpos-23, Ypos-18, 36);
			ShadowDraw(Xpos-12, Ypos-8, 297);
			ObjectImage(Xpos-13, Ypos-12, 341);
			break;
		case 2:
			ShadowDraw(Xpos-12, Ypos-8, 297);
			ObjectImage(Xpos-13, Ypos-13, 341);
			ShadowDraw(Xpos-4, Ypos+5, 297);
			ObjectImage(Xpos-4, Ypos-18, 342);
			break;
		case 3:
			ShadowDraw(Xpos-12, Ypos-8, 297);
			ObjectImage(Xpos-13, Ypos-13, 341);
			ObjectImage(Xpos-15, Ypos-6, 36);
			ShadowDraw(Xpos-4, Ypos+5, 297);
			ObjectImage(Xpos-6, Ypos+1, 342);
			break;
		case 4:
			ShadowDraw(Xpos-12, Ypos-8, 297);
			ObjectImage(Xpos-13, Ypos-13, 341);
			ObjectImage(Xpos-17, Ypos-4, 37);
			ShadowDraw(Xpos-4, Ypos+5, 297);
			ObjectImage(Xpos-6, Ypos, 342);
			break;
		default:
			break;
		}

		// ▶ 꼬끼오알
		if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 5 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 7){
			HouseAni_1(Xpos, Ypos, 0);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 8 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 11){
			HouseAni_1(Xpos, Ypos, 1);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 12 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 13){
			HouseAni_1(Xpos, Ypos, 2);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 14 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 17){
			HouseAni_1(Xpos, Ypos, 3);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 18 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 21){
			HouseAni_1(Xpos, Ypos, 4);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 22 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 28){
			HouseAni_2(Xpos, Ypos, 0,A_OBJECT[W][H].AG_HOUSEKIND*4);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 29 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 30){
			HouseAni_2(Xpos, Ypos, 1,A_OBJECT[W][H].AG_HOUSEKIND*4);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 31 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 34){
			HouseAni_2(Xpos, Ypos, 2,A_OBJECT[W][H].AG_HOUSEKIND*4);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 35 && A_OBJECT[W][H].AG_ANICOUNT[0] <= 37){
			HouseAni_2(Xpos, Ypos, 3,A_OBJECT[W][H].AG_HOUSEKIND*4);
		}else if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 38){
			HouseAni_2(Xpos, Ypos, 4,A_OBJECT[W][H].AG_HOUSEKIND*4);
		}
		
		if(A_OBJECT[W][H].AG_ANICOUNT[0] == 5){
			ObjectImage(Xpos-38, Ypos, 339);		}

		// ▶ 성장꼬기마리
		HouseAni_4(Xpos, Ypos,A_OBJECT[W][H].AG_ANIMALGROW[0]);

		// ▶ 떨어지는 꼬끼오알
		switch(A_OBJECT[W][H].AG_ANICOUNT[0]) {
		case 38:
			HouseAni_3(Xpos-28, Ypos+7, 0);
			ObjectImageREV(Xpos-28, Ypos+7, 338);
			break;
		case 39:
			HouseAni_3(Xpos-38, Ypos, 1);
			ObjectImage(Xpos-38, Ypos, 339);
			break;
		case 40:
			ObjectImage(Xpos-18, Ypos+15, 336);
			HouseAni_3(Xpos-28, Ypos+7, 2);
			ObjectImageREV(Xpos-28, Ypos+7, 338);
			break;	
		case 41:
			ObjectImage(Xpos-18, Ypos+15, 336);
			HouseAni_3(Xpos-28, Ypos+7, 3);
			ObjectImage(Xpos-38, Ypos-23, 339);
			break;
		case 42:
			ShadowDraw(Xpos-8, Ypos+5, 297);
			ObjectImage(Xpos-13, Ypos-24, 335);
			break;
		case 43:
			ObjectImage(Xpos-13, Ypos, 335);
			ObjectImage(Xpos-20, Ypos-15, 36);
			break;
		case 44:
			ObjectImage(Xpos-13, Ypos-2, 335);
			ObjectImage(Xpos-22, Ypos-18, 39);
			break;
		case 45:
			ObjectImage(Xpos-13, Ypos-2, 335);
			ObjectImage(Xpos-12, Ypos-13, 40);
			break;
		}

		// From 42 on, this image remains drawn in every later frame.
		if(A_OBJECT[W][H].AG_ANICOUNT[0] >= 42){
			
			ObjectImage(Xpos-18, Ypos+15, 336);
		}
	}

	// 종류별로 기본이 되는 꼬끼오알통을 만든다
	public void  HouseAni_1(int Xpos, int Ypos, int Select){
		ShadowDraw(Xpos-4, Ypos+5, 297);
		ObjectImage(Xpos-6, Ypos, 342);

		ShadowDraw(Xpos-12, Ypos-8, 297);
		ObjectImage(Xpos-13, Ypos-13, 341);

		// Each step adds one more piece, so step 4 shows all four.
		if(Select >= 3){
			ObjectImage(Xpos+14, Ypos-20, 340);
		}
		if(Select >= 2){
			ObjectImage(Xpos-20, Ypos-20, 340);
		}

		if(Select >= 1){
			ObjectImage(Xpos-20, Ypos+1, 340);
		}
		
		if(Select >= 4){
			ObjectImage(Xpos+14, Ypos+1, 340);
		}
	}

	// 종류별로 골칼라가 들어가는 꼬끼오알통을 만든다
	public void  HouseAni_2(int Xpos, int Ypos, int Select, int ImgNum){

		// At step 4 the shadow and image 342 are no longer drawn.
		if(Select < 4){
			ShadowDraw(Xpos-4, Ypos+5, 297);
			ObjectImage(Xpos-6, Ypos, 342);
		}
		
		if(Select >= 2){
			ObjectImage(Xpos+0, Ypos-20, ImgNum+312);
		}else {
			ObjectImage(Xpos+14, Ypos-20, 340);
		}

		if(Select >= 1){
			ObjectImage(Xpos-20, Ypos-20, ImgNum+311);
		}else {
			ObjectImage(Xpos-20, Ypos-20, 340);
		}


		// For any non-negative Select this branch is always taken. The else branch runs only for
		// negative values.
		if(Select >= 0){
			ObjectImage(Xpos-20, Ypos-15, ImgNum+313);
		}else {
			ObjectImage(Xpos-20, Ypos+1, 340);
		}


		if(Select >= 3){
			ObjectImage(Xpos+14, Ypos-15, ImgNum+314);
		}else {
			ObjectImage(Xpos+14, Ypos+1, 340);
		}
	}

	// 떨어지는 꼬끼오알을 만든다
	public void  HouseAni_3(int Xpos, int Ypos,int Select){
		
		// Values outside 0..3 draw nothing.
		if(Select == 0){
			ObjectImage(Xpos+9, Ypos, 343);  						//#0
		}else if(Select == 1){
			ObjectImage(Xpos+19, Ypos+7, 345);  				//#1
		}else if(Select == 2){
			ObjectImage(Xpos+13, Ypos+7, 343);  				//#2
			ObjectImage(Xpos+9, Ypos-5, 344);
		}else if(Select == 3){
			ObjectImage(Xpos+12, Ypos+2, 344);  				//#3
			ObjectImage(Xpos+3, Ypos-6, 345);
		}
	}

	// 자라나는 꼬끼오
	public void  HouseAni_4(int Xpos, int Ypos,int Select){
		
		// Values 6..21 and 22..37 produce the same frames, 16 apart. Cases from 14 on use the
		// mirrored offsets. Any other value draws nothing.
		switch(Select) {
		case 6:	//#0
		case 22:
			HouseAni_3(Xpos-28, Ypos+7, 0);
			ObjectImageREV(Xpos-28, Ypos+7, 338);
			break;
		case 7:	//#1
		case 23:
			HouseAni_3(Xpos-38, Ypos, 1);
			ObjectImage(Xpos-38, Ypos, 339);
			break;
		case 8:	//#2
		case 24:
			HouseAni_3(Xpos-28, Ypos+7, 2);
			ObjectImageREV(Xpos-28, Ypos+7, 338);
			break;
		case 9:						//#3
		case 25:
			HouseAni_3(Xpos-28, Ypos+7, 3); 
			ObjectImage(Xpos-38, Ypos-23, 339);
			break;
		case 10:					//#0
		case 26:
			HouseAni_3(Xpos-28, Ypos-16, 0);
			ObjectImageREV(Xpos-28, Ypos-16, 338);
			break;
		case 11:					//#1
		case 27:
			HouseAni_3(Xpos-38, Ypos-23, 1);
			ObjectImage(Xpos-38, Ypos-23, 339);	
			break;
		case 12:					//#2
		case 28:
			HouseAni_3(Xpos-28, Ypos-16, 2);
			ObjectImageREV(Xpos-28, Ypos-16, 338);
			break;
		case 13:					//#3
		case 29:
			HouseAni_3(Xpos-28, Ypos-16, 3);
			ObjectImage(Xpos+22, Ypos-23, 339);									
			break;
		// ▶ 좌우 반전
		case 14:					//#0
		case 30:
			HouseAni_3(Xpos+12-20, Ypos-16, 0);
			ObjectImage(Xpos+12, Ypos-16, 338);
			break;
		case 15:					//#1
		case 31:
			HouseAni_3(Xpos+22-20, Ypos-23, 1);
			ObjectImage(Xpos+22, Ypos-23, 339);
			break;
		case 16:					//#2
		case 32:
			HouseAni_3(Xpos+12-20, Ypos-16, 2);
			ObjectImage(Xpos+12, Ypos-16, 338);
			break;
		case 17:					//#3
		case 33:
			HouseAni_3(Xpos+12-20, Ypos-16, 3);
			ObjectImage(Xpos+22, Ypos, 339);									
			break;
		case 18:					//#0
		case 34:
			HouseAni_3(Xpos+12-20, Ypos+7, 0);
			ObjectImage(Xpos+12, Ypos+7, 338);
			break;
		case 19:					//#1
		case 35:
			HouseAni_3(Xpos+22-20, Ypos, 1);
			ObjectImage(Xpos+22, Ypos, 339);
			break;
		case 20:					//#2
		case 36:
			HouseAni_3(Xpos+12-20, Ypos+7, 2);
			ObjectImage(Xpos+12, Ypos+7, 338);
			break;
		case 21:					//#3
		case 37:
			HouseAni_3(Xpos+12-20, Ypos, 3);
			ObjectImage(Xpos-38, Ypos, 339);									
			break;
		}
	}

	/**
	 * This only forwards to ObjectImage with the same arguments.
	 */
	public void ShadowDraw(int Xpos, int Ypos, int ImgNum){

		ObjectImage(Xpos, Ypos, ImgNum);
	}
}
