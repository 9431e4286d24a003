import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	// can_InfoMation
	static int WIDTH, HEIGHT;
	static int SC_X, SC_Y;
	static byte ALLFRAME_0, ALLFRAME_1;
	Graphics g;

	// imgAnim
	byte FlyAniCount=0; 
	int  FoodAniCount=0;
	byte FoodWarning;
	byte FoodSetAni[][];

	// ani Variable
	byte CHOICECURSOR,THUMBSTATE,CURSORPOS;
	boolean AnimalSickCheck;
	boolean MissionTalking;

	// House Variable
	byte CX_Index, CY_Index;
	int HousePrice;
	byte AnimalViewMax;
	byte AnimalPopUpPos[][]; 

	// Farm Variable
	byte MedicalMoney[];
	int AnimalPrice[];
	String AnimalName[];
	
	// MyInfo Variable
	int PlayerGold;
	int PlayerFruit[]; 
	int PlayerMeat[];
	byte AnimalMaxNum[];
	int PublicInt[];
	String PublicString1,PublicString2;

	// Img Num 
	Image NUMIMG_1[];
	Image NUMIMG_2[];

	ANIMALOBJECTBONE A_OBJECT[][];

	public void  DragonFire(int Xpos, int Ypos, int T_Count ) {
		// T_Count 0..2 draw fewer flames each step. Any other value draws the single last flame.
		if(T_Count==0){
			DrawImage(Xpos+55,Ypos+21,1955);
			DrawImage(Xpos+61,Ypos+15,1955);
			DrawImage(Xpos+56,Ypos+5,1955);
			DrawImage(Xpos+48,Ypos+10,1955);
			DrawImage(Xpos+44,Ypos+18,1955);
		}
		else if(T_Count==1){
			DrawImage(Xpos+65,Ypos+14,1955);
			DrawImage(Xpos+61,Ypos+7,1955);
			DrawImage(Xpos+58,Ypos+19,1955);
			DrawImage(Xpos+49,Ypos+12,1955);
		}
		else if(T_Count==2){
			DrawImage(Xpos+66,Ypos+14,1955);
			DrawImage(Xpos+56,Ypos+9,1955);
		}
		else {
			DrawImage(Xpos+70,Ypos+14,1955);
		}
	}

	public void  DrawDUNG( int T_Select) {
		if(A_OBJECT[CX_Index][CY_Index].AG_AINMALOK[T_Select]) {
			if(A_OBJECT[CX_Index][CY_Index].AG_DUNG[T_Select]>0) {
				// The first dung pile is hidden while FoodSetAni[T_Select][2] is nonzero. More
				// piles appear once the count passes 10 and then 20.
				if(FoodSetAni[T_Select][2]==0) {
					DrawImage(T_Select*85+36,16,377);
				}
				if(A_OBJECT[CX_Index][CY_Index].AG_DUNG[T_Select]>10) {
					DrawImage(T_Select*85+44,22,377);
				}
				if(A_OBJECT[CX_Index][CY_Index].AG_DUNG[T_Select]>20) {
					DrawImage(T_Select*85+35,25,377);
				}
				DrawFly(38,21,T_Select);

				// DrawNum calls in this class add SC_X and SC_Y, while DrawImage calls do not.
				DrawNum( NUMIMG_2, A_OBJECT[CX_Index][CY_Index].AG_DUNG[T_Select],SC_X+(T_Select*85+54), SC_Y+33, 1);
			}
		}
	}

	public void  DrawThumbCursor( int Xpos, int YPos, int T_Width, int T_Height ) {
		// The cursor alternates between brown and white with ALLFRAME_1.
		if(ALLFRAME_1==0) {
			DrawRect( Xpos,YPos,T_Width,T_Height, 82,62,53);
		}
		else {
			DrawRect( Xpos,YPos,T_Width,T_Height, 255,255,255);
		}
	}

	public void 	ThumbPopUp() {
		// THUMBSTATE 3 and any unlisted value draw no popup.
		switch( THUMBSTATE ) {
		case   1:
			AnimalSettingPopUp();       //    動物配備提示
			break;
		case   2:
			HouseUpgrade();				//    豬圈擴建
			break;
		case   4:
			AnimalPopUp_0();			//    飼養類型
			break;
		case   5:
			AnimalPopUp_1();			//    動物交易
			break;
		case   6:
			AnimalPopUp_2();			//    動物屠宰
			break;
		case   7:
			AnimalPopUp_3();			//    動物治療
			break;
		case   8:
			AnimalPopUp_4();			//    飼料投放
			break;
		case   9:
			AnimalPopUp_5();			//    豬圈撤去
			break;
		case  10:
			AnimalPopUp_6();			//    動物死亡提示
			break;
		}
	}

	/* -----------------------------------------------------------------------------------------------------------
			配備新動物提示
	   ----------------------------------------------------------------------------------------------------------- */
	public void 	AnimalSettingPopUp() {
		// The popup positions are loaded once, on first use.
		if( AnimalPopUpPos==null ) {
			AnimalPopUpPos = new byte[11][2];
			BYTE_LOAD( null, AnimalPopUpPos, "AnimalPopUpPos" );             // 配備提示看板位置
		}

		// AG_STATE is 1-based, so it must be 1..11 to index the 11 rows of AnimalPopUpPos and the
		// other per-type tables.
		int A_Type=A_OBJECT[CX_Index][CY_Index].AG_STATE-1;
		int T_Ypos=0;
		PopUpBg_0(-12,T_Ypos-2,150,150,0);	                             // 顯示UI
		BY_BoxUi( 3,T_Ypos+45,120,36,3 );		
		FillRect( 5,T_Ypos+46,116,16,  255,255,128);

		g.setColor(82,62,53);
		DrawStr( 0, 65,T_Ypos+25,"* 配置动物 *" );
		
		DrawImage( 7,T_Ypos+49,994); 
		DrawGoldNum(  NUMIMG_1, PlayerGold,SC_X+84,SC_Y+50);
		DrawImage(94,T_Ypos+50,999);

		DrawImage( AnimalPopUpPos[A_Type][0]+10, AnimalPopUpPos[A_Type][1]+64, A_Type*20+400 );
		DrawImage( 33,T_Ypos+69,996);  
		DrawNum( NUMIMG_1,AnimalMaxNum[A_Type] ,SC_X+46,SC_Y+68,1);

		DrawImage( 60,T_Ypos+70,997); 
		DrawNum( NUMIMG_1, AnimalPrice[A_Type],SC_X+84,SC_Y+68,1);
		DrawImage(94,T_Ypos+68,999);

		DrawStr( 0, 65,T_Ypos+96, "要配置"+AnimalName[A_Type]+"吗？");

		// 選擇項
		ChoiceInfo(25,T_Ypos+126,CHOICECURSOR);
	}
   
	/* -----------------------------------------------------------------------------------------------------------
			豬圈擴建
	   ----------------------------------------------------------------------------------------------------------- */
	public void HouseUpgrade() {
		PopUpBg_0(-12,11,150,120,1);

		BoxOutSide(21,22,85,13,96,96,32);
		FillRect( 23,23,82,12,  255,255,128);
		DrawImage(51,23,1027);
		String[] T_Text1 = { "扩大圈子可以","多养 "+AnimalMaxNum[A_OBJECT[CX_Index][CY_Index].AG_STATE-1]+"只，","要扩大吗？" };
		g.setColor(82,62,53);
		PopUpString( T_Text1,65,47);		// 顯示

		// 選擇項
		ChoiceInfo(25,110,CHOICECURSOR);

		DrawMakeList();
	}

	/* -----------------------------------------------------------------------------------------------------------
		飼養類型選擇
	   ----------------------------------------------------------------------------------------------------------- */
	public void 	AnimalPopUp_0() {
		int i;
		PopUpBg_0(-2,21,130,92,1);

		// 選項
		for( i=0;i<3;i++ ) {
			BY_BoxUi( 21,37+i*18,85,13,3); 
			if(CHOICECURSOR==i) {
				BoxOutSide( 21,37+(CHOICECURSOR)*18,85,13,96,96,32);
				FillRect( 23,37+(CHOICECURSOR)*18+1,82,12,  255,255,128);
				// The selected row is shifted by ALLFRAME_0 to make it wiggle.
				DrawImage(ALLFRAME_0+51,39+(CHOICECURSOR)*18, i*2+1055);
			}
			else {
				DrawImage(49,39+i*18, i*2+1055);
			}
		}
		DrawImage( 49,97, 712); 
		DrawImage( 100,97,713); 
	}

	/* -----------------------------------------------------------------------------------------------------------
			動物買賣
	   ----------------------------------------------------------------------------------------------------------- */
	public void 	AnimalPopUp_1() {  
		PopUpBg_0(-2,8,130,117,1);
		g.setColor(82,62,53);
		DrawStr( 0, 65, 16, "* 买卖 *" );
		DrawStr( 0, 65, 39, "可以卖出"+PublicInt[0]);
		DrawStr( 0, 65, 56, "金币,要卖出吗？");

		// CheckItem
		ChoiceInfo(25,101,CHOICECURSOR);
	}
	
	/* -----------------------------------------------------------------------------------------------------------
					動物屠宰
	   ----------------------------------------------------------------------------------------------------------- */
	public void 	AnimalPopUp_2() {  
		PopUpBg_0(-19,8,165,137,1);
		g.setColor(82,62,53);
		DrawStr( 0, 65, 16, "* 屠宰 *" );
		DrawStr( 0, 65, 33, "屠宰"+AnimalViewMax+"只"+AnimalName[A_OBJECT[CX_Index][CY_Index].AG_STATE-1]+" "+"的话" );
		g.setColor(0,0,255);
		DrawStr(0, 65, 67, PublicString1);
		DrawStr(0, 65, 84, PublicString2);
		g.setColor(82,62,53);

		DrawStr( 0, 65, 50, "可以得到" );
		DrawStr( 0, 65, 101, "确定要屠宰吗？");
		
		// 選擇項
		ChoiceInfo(25,121,CHOICECURSOR);
	}

	public void 	AnimalPopUp_3() {
		PopUpBg_0(-2,11,130,112,1);
		// The cost shown is MedicalMoney times 10. For example, 3 is shown as 30.
		String T_Text[] = {"* 治疗疾病 *","治疗疾病需要 ",""+MedicalMoney[A_OBJECT[CX_Index][CY_Index].AG_STATE-1]*10+"金币，要","治疗吗？"};
		g.setColor(82,62,53);
		PopUpString( T_Text,64,22);
		// 選擇項
		ChoiceInfo(25,100,CHOICECURSOR);
	}

	public void 	AnimalPopUp_4() {
		int T_CountNum,i2;

		//  動物喂食設定
		if(MissionTalking==false) {
			if (OK_CHECK()) {
				T_CountNum=0;
				for( i2=0;i2<3;i2++ ) {
					// A food slot equal to CHOICECURSOR is cleared to 21, so pressing OK on an
					// already chosen item deselects it. 21 is one past the last grid index (3 rows
					// x 7 = 21 cells, 0..20), so it marks an empty slot.
					if(A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i2]==CHOICECURSOR) {
						A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i2]=21;
						T_CountNum++;
						break;
					}
				}
				if(T_CountNum==0) {
					T_CountNum=0;
					for( i2=0;i2<3;i2++ ) {
						if(A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i2]!=21) {
							T_CountNum++;
						}
					}
					// With at most two slots in use, the choice goes into the first empty slot.
					// Each item can therefore appear at most once, and never more than three are
					// kept.
					if(T_CountNum<=2) {
						for( i2=0;i2<3;i2++ ) {
							if(A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i2]==21) {
								A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i2]=CHOICECURSOR;
								break;
							}
						}
					}
					else if(T_CountNum==3) {
						// Setting 21 enters the second warning branch, which counts up to 40. The
						// warning shows for 19 frames and then resets the scroll.
						FoodWarning=21;
					}
				}
			}
		}

		// UI顯示
		PopUpBg_0(-24,8,175,166,1);
		FillRect( -20,12,169,15,82,62,53);

		// 板說明
		g.setColor(255,239,223);
		// The clip keeps the scrolling help text inside the 160x15 title band. It must be reset
		// before the grid is drawn, or every later draw would be cut off.
		g.setClip(SC_X-15, SC_Y+12, 160, 15);

		if(FoodWarning==0) {
			DrawStr( 2, FoodAniCount+149, 9, "选择混合饲料的植物（最多选择3种，总数6个以上）");
			// The text moves 10 px left per frame and starts over after passing -600, so one pass
			// lasts 61 frames.
			FoodAniCount-=10;
			if(FoodAniCount<-600) {
				FoodAniCount=0;
			}
		}
		else if(FoodWarning<20) {
			if(ALLFRAME_1==1) DrawStr( 0, 64,12, "最少检查1个以上！");
			FoodWarning++;
			if(FoodWarning>=20) {
				FoodWarning=0;
				FoodAniCount=0;
			}
		}
		else if(FoodWarning<40) {
			if(ALLFRAME_1==1) DrawStr( 0, 64,12, "最少检查1个以上！");
			FoodWarning++;
			if(FoodWarning>=40) {
				FoodWarning=0;
				FoodAniCount=0;
			}
		}
		g.setClip(0, 0, WIDTH, HEIGHT);	

		// farm food type view
		int h,w,i,T_Count=0;
		for( h=0;h<3;h++ ) {
			for( w=0;w<7;w++ ) {		
				DrawBox_0( w*23-14,h*38+45,19,20);
				DrawBox_0( w*23-14,h*38+68,19,9);
				if(ALLFRAME_0==0) {
					for( i=0;i<3;i++ ) {
						// Chosen cells are outlined only when ALLFRAME_0 is 0, so the outline
						// blinks.
						if(A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i]==T_Count) {
							DrawBox_1( w*23-14,h*38+45,19,20);
						}
					}
				}
				// Cell index is h*7+w. Cells 0..12 are fruit, and 13..20 are meat read from
				// PlayerMeat[T_Count-13], so PlayerMeat needs at least 8 entries.
				if(T_Count<13) {
					DrawImage(w*23-12,h*38+48, 168+T_Count*10);
					DrawNum( NUMIMG_2, PlayerFruit[T_Count],SC_X+(w*23-1), SC_Y+(h*38+69), -1);
				}
				else {
					DrawImage(w*23-12,h*38+48, 828+T_Count);
					DrawNum( NUMIMG_2, PlayerMeat[T_Count-13],SC_X+(w*23-1), SC_Y+(h*38+69), -1);
				}
				T_Count++;
			}
		}

		// new curosr                          
		T_Count=0;
		for( h=0;h<3;h++ ) {
			for( w=0;w<7;w++ ) {
				if(CHOICECURSOR==T_Count) {
					DrawBoxBg_3( w*23-16,h*38+44,-71,6);

					// The last column uses a fixed x of 91 and the mirrored frame, so the tooltip
					// box stays on screen.
					if(w<6) {
						DrawBox_3(w*23-24,h*38+28,0);
						if(T_Count<13) DrawImage(w*23-14,h*38+31, 892+T_Count);
					}
					else {
						DrawBox_3(91,h*38+28,1);
						if(T_Count<13) DrawImage(101,h*38+31, 892+T_Count);
					}
					// The item icon is drawn again so it sits on top of the cursor background.
					if(T_Count<13) {
						DrawImage(w*23-12,h*38+48, 168+T_Count*10);			
					}
					else {
						DrawImage(w*23-12,h*38+48, 828+T_Count);
					}
				}
				DrawBox_2(w*23-14,h*38+58);
				for( i=0;i<3;i++ ) {
					if(A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i]==T_Count) {
						DrawImage(w*23-13,h*38+59,1933);
					}
				}
				T_Count++;
			}
		}
		DrawImage( -18,156,  1998); 
		DrawImage( 101,156, 1999);

	}

	/* -----------------------------------------------------------------------------------------------------------
		豬圈撤去
	   ----------------------------------------------------------------------------------------------------------- */
	public void	AnimalPopUp_5() {			
		String[] T_Text1 = {"撤除畜舍的话，","扩建畜舍也会撤","除，卖掉动物",""+"可获得 "+HousePrice+"金币","要撤除吗？"};
		String[] T_Text2 = {"退出时生病的","动物会丢掉。","要退出吗？"};

		// The sick-animal warning is shorter, so it uses a smaller panel and moves the choices up.
		if(AnimalSickCheck==false) PopUpBg_0(-11,11,150,155,1);
		else  PopUpBg_0(-11,11,150,110,1);

		BoxOutSide(21,22,85,13,96,96,32);
		FillRect( 23,23,82,12,  255,255,128);
		DrawImage(47,24,1029);

		g.setColor(82,62,53);
		if(AnimalSickCheck==false)  {
			PopUpString( T_Text1,65,42);
			ChoiceInfo(25,145,CHOICECURSOR); 
		}
		else {
			PopUpString( T_Text2,65,42);
			ChoiceInfo(25,99,CHOICECURSOR); 
		}
	}

	/* -----------------------------------------------------------------------------------------------------------
			動物死亡提示
	   ----------------------------------------------------------------------------------------------------------- */
	public void 	AnimalPopUp_6() {
		PopUpBg_0(-2,21,130,97,0);

		String T_AnimalName = AnimalName[A_OBJECT[CX_Index][CY_Index].AG_STATE-1];
		g.setColor(82,62,53);
		// Text appears only when AG_DIECHECK is set. AG_DIEKIND false shows the old-age line, and
		// true shows the sickness line.
		if(A_OBJECT[CX_Index][CY_Index].AG_DIECHECK[CURSORPOS]) {
			if(A_OBJECT[CX_Index][CY_Index].AG_DIEKIND[CURSORPOS]==false) {
				DrawStr( 0, 65, 53, T_AnimalName+"老死了。" );
			}
			else {
				DrawStr( 0, 65, 53, T_AnimalName+"病死了。" );
			}
			DrawStr( 0, 65, 75, "从畜舍处理." );
		}
		DrawOk(54,100,ALLFRAME_0);
	}


	public void 	DrawFly( int Xpos, int Ypos,int animalIndex ) {                
		// FlyAniCount values outside 0..5 draw no fly.
		if(FlyAniCount==0) DrawImage( animalIndex*85+Xpos,Ypos,375);  
		else if(FlyAniCount==1) DrawImage( Xpos-4+animalIndex*85,Ypos-4,375); 
		else if(FlyAniCount==2) DrawImage( Xpos-2+animalIndex*85,Ypos-9,376);  
		else if(FlyAniCount==3) DrawImage( Xpos+5+animalIndex*85,Ypos-9,376);  
		else if(FlyAniCount==4) DrawImage( Xpos+11+animalIndex*85,Ypos-4,375);  
		else if(FlyAniCount==5) DrawImage( Xpos+7+animalIndex*85,Ypos,375);  
	}
	
	public void	AnimalMove(int A_POSX[],int A_POSY[],int A_DIR[],byte A_TIMEWAIT[],int Select) {
		int i,RightMax;

		// Animals with AG_STATE 6 or above get a narrower right limit of 30 instead of 40.
		RightMax=40;
		if(A_OBJECT[CX_Index][CY_Index].AG_STATE>=6) {
			RightMax=30;
		}

		if(A_TIMEWAIT[Select]==0) { 
			for( i=0;i<AnimalViewMax;i++ ) {
				if(Select==i) continue;
				// Two animals collide when both x and y are within 10 px.
				if(HitCheck(A_POSX[Select],A_POSX[i],10)) {
					if(HitCheck(A_POSY[Select],A_POSY[i],10)) {
						// XOR 1 swaps left with right (0/1) and up with down (2/3). The 5-frame
						// wait keeps the pair from flipping back on the very next frame.
						A_DIR[Select]^=1;
						A_TIMEWAIT[Select]=5;
						break;
					}
				}
			}
		}
		else A_TIMEWAIT[Select]--;

		// Each frame moves 2 px. When Rand(0,50) returns 0, or a bound is reached, a new direction
		// is picked instead. A_DIR values outside 0..3 match no case, so the animal stands still.
		switch(A_DIR[Select]) {
		case 0:
			if(A_POSX[Select]>-12)  {
				if(Rand(0,50)==0) {
					A_DIR[Select]=Rand(0,4);
					break;
				}
				else A_POSX[Select]-=2;
			}
			else A_DIR[Select]=Rand(0,4);
			break; 
		case 1:
			if(A_POSX[Select]<RightMax) {
				if(Rand(0,50)==0) {
					A_DIR[Select]=Rand(0,4);
					break;
				}
				else A_POSX[Select]+=2;
			}
			else 	A_DIR[Select]=Rand(0,4);
			break;		
		case 2:
			if(A_POSY[Select]>52) { 
				if(Rand(0,50)==0) {
					A_DIR[Select]=Rand(0,4);
					break;
				}
				else A_POSY[Select]-=2;
			}
			else A_DIR[Select]=Rand(0,4);
			break;		
		case 3:
			if(A_POSY[Select]<95) {
				if(Rand(0,50)==0) {
					A_DIR[Select]=Rand(0,4);
					break;
				}
				else A_POSY[Select]+=2;
			} 
			else {
				A_DIR[Select]=Rand(0,4);
			}
			break;		
		}
	}

	public void	AnimalDownMove(int A_POSX[],int A_POSY[],int A_DIR[],int Select) {
		// The animal is forced to face down and slides to y 95. Animals 0, 1 and 2 also drift left
		// toward their own x limits of -5, 0 and 10. In 2 px steps they can stop up to 1 px past a
		// limit.
		A_DIR[Select]=3; 
		if(A_POSY[Select]<95) A_POSY[Select]+=2;   
		if(Select==0 && A_POSX[0]>-5) A_POSX[0]-=2;
		if(Select==1 && A_POSX[1]>0) A_POSX[1]-=2;
		if(Select==2 && A_POSX[2]>10) A_POSX[2]-=2;
	}
}
