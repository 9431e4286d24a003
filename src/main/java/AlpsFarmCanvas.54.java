import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable{
	static byte ALLFRAME_0;
	static int SC_X;
	static int SC_Y;
	int ShopCount_2;
	int MissionScroll;
	byte POPUPCOUNT;
	byte ClearAni;
	boolean SysCloseCheck;
	byte GameOverState;
	boolean FarmPopupCheck;
	boolean FestivalCheck;
	byte CashD_DAY;
	int CashHp;
	byte CashToolState;
	byte CashToolCount_1;
	byte CashToolCount_2;
	byte CashToolCount_3;
	byte CURSORPOS;
	byte CX_Index;
	byte CY_Index;
	Graphics g;
	Sound sound=new Sound(this);
	String[][] PopUpText;
	int[] RANKPOINT;
	byte Cash_Index;
	int[] Cash_Price;
	String[] NetWorkString;
	boolean MissionTalking;
	byte[] MissionIndex;
	byte SaveSlotIndex;
	boolean[] SaveCheck;
	boolean[][] MISSION;
	int NOWATTAIN;
	int TOTALATTAIN;
	int TOTALRANKPOINT;
	int M_AniCount_1;
	int[] PenaltyPoint;
	byte[] ToolStep;
	byte[] ToolHP;
	byte[][][] UserTool;
	int[] FruitPrice;
	int[] MeatNamePrice;
	byte SubMissionCheck[];
	int[] PlayerItem;
	int[] PlayerFruit;
	int[] PlayerMeat;
	int PlayerGold;
	int[][] AnimalSellPrice;
	byte PlayerTool;
	byte PlayerNowPos;
	byte POPUPOPEN;
	byte Game_Day;
	byte Game_Month;
	byte Game_Hour1;
	byte[][] MissionDay;
	byte WarningCount[];
	boolean WarningKind[];
	String[] PointSumName;
	String[][] MissionPopupText;
	Image[] NUMIMG_2;
	ANIMALOBJECTBONE A_OBJECT[][];
	CDomain C_Domain;
	
	public void DRAWPOPUP(){
		if(Game_Hour1>=19 && PlayerNowPos<=1&&FarmPopupCheck==false){
			// POPUPOPEN is a byte, so this stores -1. A nonzero value marks a popup open, and it
			// matches none of the numbered popups below.
			POPUPOPEN=0xffffffff;
			PopUpBg_0(-24,11,174,112,0);
			g.setColor(255,239,223);
			String[] T_PopupText={"7点以后植物和","动物因为休息"
			,"不会有排泄的","情况。"};
			g.setColor(82,62,53);
			for(int i=0;i<T_PopupText.length;i++){
				DrawStr(0,65,i*17+40,T_PopupText[i]);
			}
			POPUPCOUNT++;
			// The popup closes by itself after 10 frames. OK closes it early only during the first
			// 7 frames.
			if(POPUPCOUNT>=10 || (OK_CHECK() && POPUPCOUNT<7)){
				FarmPopupCheck=true;
				POPUPCOUNT=0;
				POPUPOPEN=0;
				KEYRESET();
			}
		}else if(POPUPOPEN!=0){

			if(POPUPOPEN==38 || POPUPOPEN==39){
				MINIResultPopUp(POPUPOPEN-38);
				POPUPCOUNT++;
				if(POPUPCOUNT>=15 || (OK_CHECK() && POPUPCOUNT<10)){
					POPUPCOUNT=0;
					POPUPOPEN=0;
					for(int i=0;i<4;i++){
						PenaltyPoint[i]=0;
					}
					KEYRESET();
				}
			}else if(POPUPOPEN==8){
				PopUpBg_0(-7,16,140,120,1);
				FillRect(-4,19,134,17,82,62,53);
				g.setColor(255,249,235);
				DrawStr(0,64,18,"现在我们混合状态");
				for(int i=0;i<3;i++){
					DrawBox_0(i*25+29,42,19,20);
					DrawBox_0(i*25+29,65,19,9);
					int T_Count=A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i];
					// 21 marks an empty feed slot. Values below 13 are fruit indexes, and 13 and
					// up are meat indexes offset by 13.
					if(T_Count!=21){
						if(T_Count<13){
							DrawImage(i*25+31,45,T_Count*10+168);
							DrawNum(NUMIMG_2,PlayerFruit[T_Count],i*25+42+SC_X,66+SC_Y,-1);
						}else{
							DrawImage(i*25+31,45,T_Count+828);
							DrawNum(NUMIMG_2,PlayerMeat[T_Count-13],i*25+42+SC_X,66+SC_Y,-1);
						}
					}
				}
				g.setColor(82,62,53);
				DrawStr(0,64,81,"数量不足！");
				DrawStr(0,64,96,"无法混合！");
				DrawStr(0,64,113,"（7键：选择饲料）");
				POPUPCOUNT++;
				if(POPUPCOUNT>=15 || (OK_CHECK() && POPUPCOUNT<10)){
					POPUPCOUNT=0;
					POPUPOPEN=0;
					KEYRESET();
				}
			}else if(POPUPOPEN==40){
				PopUpBg_0(-7,29,137,98,0);
				g.setColor(82,62,53);
				DrawStr(0,64,58,"变换了混合饲料");
				DrawStr(0,64,75,"种类。之前的饲");
				DrawStr(0,64,92,"料拿回仓库。");
				POPUPCOUNT++;
				if(POPUPCOUNT>=20 || (OK_CHECK() && POPUPCOUNT<15)){
					if(!MISSION[4][1] && M_AniCount_1==15){
						MissionTalking=true;
						M_AniCount_1++;
						TimePass_1(3);
					}
					POPUPCOUNT=0;
					POPUPOPEN=0;
					KEYRESET();
				}
			}else if(POPUPOPEN>40){
				// Steps 3 to 5 draw their own screens instead of the mission text.
				if(POPUPCOUNT<3)
					MissionPopup(POPUPOPEN);

				switch(POPUPCOUNT){
				case (0):
						// Popups 42, 45, ... (remainder 1) add attainment and go on to the
						// point-sum steps. Popups 43, 46, ... (remainder 2) set GameOverState.
						// Step 0 runs once, so TOTALATTAIN is added only once.
						if((POPUPOPEN-41)%3==1){
							TOTALATTAIN+=NOWATTAIN;
							if(NOWATTAIN>=150){
								C_Domain.Do_SetMissionClear(28);
							}
							TimePass_1(12);
						}
						ShopCount_2=0;
						POPUPCOUNT++;
						break;
					case (1):
						// This resets keys so the press that opened the popup cannot confirm step
						// 2.
						POPUPCOUNT++;
						KEYRESET();
						break;
					case (2):
						if(OK_CHECK()){
							if(SubMissionCheck[0]!=0 || SubMissionCheck[1]!=0 || SubMissionCheck[2]!=0 ){
								// Step 5 borrows ShopCount_2 to hold the mission scroll position.
								// Step 5 restores it when it returns to step 2.
								POPUPCOUNT=5;
								ShopCount_2=MissionScroll;
								MissionScroll=0;
							}
						}else if(CLEAR_CHECK()){
							for(int i=0;i<4;i++){
								WarningCount[i]=0;
								WarningKind[i]=false;
							}
							if((POPUPOPEN-41)%3==1){
								sound.PlaySound(3,false);
								POPUPCOUNT=3;
								KEYRESET();
							}
							else if((POPUPOPEN-41)%3==2){
								GameOverState=1;
								NOWATTAIN=0;
							}
							// POPUPCOUNT is still 2 only when the remainder-1 path did not move on
							// to step 3.
							if(POPUPCOUNT==2){
								// Popup 41 hands over to popup 20, which shows for 20 frames, then
								// popup 15 for 30 frames, then closes.
								if(POPUPOPEN==41)
									POPUPOPEN=20;
								else
									POPUPOPEN=0;
								POPUPCOUNT=0;
								MissionScroll=0;
								MissionPopupText=null;
								KEYRESET();
							}
						}
						break;
					case (3):
						DrawPointSum();
						if(OK_CHECK()){
							sound.PlaySound(3,false);
							POPUPCOUNT=4;
							KEYRESET();
						}
						break;
					case (4):
						DrawBoxBg_3(-4,30,42,104);
						int i;
						for(i=0;i<33;i++)
							DrawLine(i*4-2,55,2,0,82,62,53);
						DrawLine(-2,79,131,0,82,62,53);
						DrawLine(-2,127,131,0,82,62,53);
						for(i=0;i<33;i++)
							DrawLine(i*4-2,103,2,0,82,62,53);
						g.setColor(255,239,223);
						DrawStr(0,64,38,"完成任务 "+NOWATTAIN+"%");
						DrawImage(25,60,863);
						// One item is rewarded per full 50% of attainment and one per 1000 gold.
						// Example: 120% and 2500 gold give 2 + 2 items.
						DrawStr(2,46,62,"获得"+NOWATTAIN/50+"个!");
						DrawStr(0,64,86,"现有 "+PlayerGold+" 金币");
						DrawImage(25,108,863);
						DrawStr(2,46,110,"获得"+PlayerGold/1000+"个!");
						BY_BoxUi(48,132,34,13,6);
						DrawImage(54-ALLFRAME_0,133,988);
						if(OK_CHECK() || CLEAR_CHECK()){
							sound.PlaySound(3,false);
							VariablePlus(PlayerItem,3,(NOWATTAIN/50));
							VariablePlus(PlayerItem,3,(int) (PlayerGold/1000));
							for(i=0;i<4;i++){
								TOTALRANKPOINT+=RANKPOINT[i];
							}
							CashD_DAY=0;
							// MissionDay is indexed from MissionIndex 6, so this path needs
							// MissionIndex of at least 6.
							Game_Month=MissionDay[MissionIndex[SaveSlotIndex]-6][0];
							Game_Day=MissionDay[MissionIndex[SaveSlotIndex]-6][1];
							VariableReset(12);
							INIT_MISSIONANI();
							NOWATTAIN=0;
							if(POPUPOPEN==41)
								POPUPOPEN=20;
							else
								POPUPOPEN=0;
							POPUPCOUNT=0;
							MissionScroll=0;
							MissionPopupText=null;
							KEYRESET();
						}
						break;
					case (5):
						SubMissionPopup();
						if(CLEAR_CHECK()){
							POPUPCOUNT=2;
							MissionScroll=ShopCount_2;
							ShopCount_2=0;
							MissionPopupText=null;
							sound.PlaySoundNow(3,false);
						}
						break;
				}
			}else{
				if(POPUPOPEN==1 && MissionIndex[SaveSlotIndex]>=6 && !FestivalCheck){
					CashTool();
				}else{
					PopUpBg_0(-7,29,140,90,0);
					g.setColor(82,62,53);
					// PopUpText rows for these popups start at offset 14, and null lines are
					// skipped.
					for(int i=0;i<PopUpText[POPUPOPEN+14].length;i++){
						if(PopUpText[POPUPOPEN+14][i]!=null){
							DrawStr(0,64,i*17+59,PopUpText[POPUPOPEN+14][i].trim());
						}
					}
					if(POPUPOPEN==20){
						POPUPCOUNT++;
						if(POPUPCOUNT>=20){
							POPUPCOUNT=0;
							POPUPOPEN=15;
							KEYRESET();
						}
					}else if(POPUPOPEN==15){
						POPUPCOUNT++;
						if(POPUPCOUNT>=30){
							POPUPCOUNT=0;
							POPUPOPEN=0;
							KEYRESET();
						}
					}else{
						POPUPCOUNT++;
						if(POPUPCOUNT>=10 || (OK_CHECK() && POPUPCOUNT<7)){
							POPUPCOUNT=0;
							POPUPOPEN=0;
							KEYRESET();
						}
					}
				}
			}
		}
	}
	public void DrawPointSum(){
		int T_Sum=0;
		// The scores are computed only on the first frame, while ClearAni is 0. Later frames
		// redraw the cached RANKPOINT values, so the sums are not re-added each frame.
		if(ClearAni==0){
			SysCloseCheck=true;
			ClearAni=1;
			int i;
			for(i=0;i<4;i++)
				RANKPOINT[i]=0;
			for(i=0;i<PlayerFruit.length;i++)
				RANKPOINT[0]+=((FruitPrice[i])/2)*PlayerFruit[i];
			for(i=0;i<PlayerMeat.length;i++)
				RANKPOINT[1]+=((MeatNamePrice[i])/2)*PlayerMeat[i];
			// This walks 7 columns (W = 1, 3, ..., 13) by 3 rows (H = 1, 4, 7), which is 21 pens.
			for(int W=1;W<14;W+=2){
				for(int H=1;H<9;H+=3){
					if(A_OBJECT[W][H].AG_HOUSESTATE!=0){
						if(A_OBJECT[W][H].AG_AINMALOK[0])
							RANKPOINT[2]+=(AnimalSellPrice[A_OBJECT[W][H].AG_STATE-1][A_OBJECT[W][H].AG_STEP[0]-1]*10)/((3-A_OBJECT[W][H].AG_ANIMALGROW[0]));
						if(A_OBJECT[W][H].AG_AINMALOK[1])
							RANKPOINT[2]+=(AnimalSellPrice[A_OBJECT[W][H].AG_STATE-1][A_OBJECT[W][H].AG_STEP[1]-1]*10)/((3-A_OBJECT[W][H].AG_ANIMALGROW[1]));
					}
				}
			}
			RANKPOINT[3]+=PlayerGold;
		}
		for(int i=0;i<4;i++)
			T_Sum+=RANKPOINT[i];
		PopUpBg_0(-22,10,171,162,1);
		g.setColor(82,62,53);
		DrawStr(0,64,18,"完成任务");
		for(int i=0;i<4;i++){
			DrawStr(1,54,i*16+37,PointSumName[i]);
			DrawStr(1,130,i*16+37,RANKPOINT[i]+" 分");
		}
		DrawStr(0,64,113,"当前积分："+T_Sum+"分");
		// The total adds this round's T_Sum for display only. TOTALRANKPOINT itself takes
		// RANKPOINT when step 4 confirms.
		DrawStr(0,64,130,"总积分: "+(TOTALRANKPOINT+T_Sum)+"分");
		DrawOk(54,153,ALLFRAME_0);
	}
	public void CashTool(){
		int[] HpSize=new int[]{50,300,800};
		String[] CashList;
		switch(CashToolState){
			case 0:
				DrawBoxBg_3(-12,30,57,73);
				for(int k=0;k<2;k++)
					for(int i=0;i<37;i++)
						DrawLine(i*4-10,76+k*25,2,0,82,62,53);
				g.setColor(255,247,231);
				DrawStr(0,64,39,"因道具的耐久度为0");
				DrawStr(0,64,56,"不能使用。");
				BY_BoxUi(32,81,55,16,1);
				g.setColor(0x523E35);
				DrawStr(0,60,82,"已损坏");
				DrawImage(-4,105,712);
				DrawImage(110,105,713);
				// OK is ignored for the first 5 frames. Keys are cleared on the fifth frame so an
				// earlier press does not count.
				if(CashToolCount_3>=5){
					if(OK_CHECK()){
						sound.PlaySoundNow(3,false);
						CashToolState=1;
						// CashToolCount_1 becomes the result code: 0 means the tool is already
						// full, 1 means repaired, and 2 means no durability is left.
						if(ToolHP[PlayerTool]==UserTool[PlayerTool][ToolStep[PlayerTool]][0])
							CashToolCount_1=0;
						else{
							if(CashHp>0){
								CashToolCount_1=1;
								// The tool is filled from the CashHp pool. If the pool is short,
								// all of it goes in. Example: target 40, pool 25 gives ToolHP 25
								// and pool 0. The byte cast holds because the pool is then below a
								// byte-sized target.
								if(CashHp>=UserTool[PlayerTool][ToolStep[PlayerTool]][0]){
									ToolHP[PlayerTool]=UserTool[PlayerTool][ToolStep[PlayerTool]][0];
									CashHp-=UserTool[PlayerTool][ToolStep[PlayerTool]][0];
								}else{
									ToolHP[PlayerTool]=(byte) CashHp;
									CashHp=0;
								}
								Publickey(1);
								SaveCheck[SaveSlotIndex]=true;
								SAVE_RMS(1);
							}else{
								CashToolCount_1=2;
							}
						}
						CashToolCount_2=0;
					}else if(CLEAR_CHECK()){
						VariableReset(22);
					}
				}else{
					CashToolCount_3++;
					if(CashToolCount_3==5){
						KEYRESET();
					}
					if(CLEAR_CHECK()){
						VariableReset(22);
					}
				}
				break;
			case 1:
				DrawBoxBg_3(-12,40,57,53);
				g.setColor(0xFFEFDF);
				if(CashToolCount_1<=1)
					DrawStr(0,64,49,"结束修理");
				else if(CashToolCount_1==2)
					DrawStr(0,64,49,"剩余的耐久度不够");
				DrawStr(0,64,66,"剩余耐久度 : "+CashHp);
				for(int i=0;i<37;i++)
					DrawLine(i*4-10,91,2,0,82,62,53);
				DrawImage(-4,95,712);
				DrawImage(110,95,713);
				if(OK_CHECK() || CLEAR_CHECK()){
					sound.PlaySoundNow(3,false);
					// When the pool is empty, this returns to the notice screen, where OK is
					// accepted at once.
					if(CashToolCount_1==2){
						CashToolState=0;
						CashToolCount_1=0;
					}else{
						VariableReset(22);
					}
				}
				break;
			case 2:
				// Setting CashToolCount_3 to 1 on purchase stops this menu from drawing or taking
				// input.
				if(CashToolCount_3==0){
					if(UP_CHECK()){
						CashToolCount_1--;
						if(CashToolCount_1<0)
							CashToolCount_1=2;
						sound.PlaySoundNow(38,false);
					}else if(DOWN_CHECK()){
						CashToolCount_1++;
						if(CashToolCount_1>2)
							CashToolCount_1=0;
						sound.PlaySoundNow(38,false);
					}else if(LEFT_CHECK() || RIGHT_CHECK()){
						// This toggles between the two buttons, 0 and 1.
						CashToolCount_2^=1;
						sound.PlaySoundNow(38,false);
					}
					DrawBoxBg_3(-12,25,57,88);
					for(int k=0;k<3;k++)
						for(int i=0;i<37;i++)
							DrawLine(i*4-10,52+k*25,2,0,82,62,53);
					BY_BoxUi(2,32+CashToolCount_1*25,123,16,1);
					CashList=new String[]{"耐久度 "+HpSize[0]+"("+Cash_Price[6]+"元) *","耐久度 "+HpSize[1]+"("+Cash_Price[7]+"元) *","耐久度 "+HpSize[2]+"("+Cash_Price[8]+"元) *"};
					for(int i=0;i<CashList.length;i++){
						if(CashToolCount_1==i)
							g.setColor(0x523E35);
						else
							g.setColor(0xFFEFDF);
						DrawStr(0,64,33+i*25,CashList[i]);
					}
					BY_BoxUi(17,110,40,13,0);
					BY_BoxUi(73,110,40,13,0);
					BY_BoxUi(17+CashToolCount_2*56,110,40,13,1);
					g.setColor(255,247,231);
					DrawImage(24,111,1007);
					DrawImage(44,113,2024);
					DrawImage(84,113,984);
					if(OK_CHECK()){
						sound.PlaySoundNow(3,false);
						if(CashToolCount_2==0){
							CashToolCount_3=1;
							ShopCount_2=0;
							// Cash_Index 6 to 8 lines up with Cash_Price[6..8] and with HpSize.
							Cash_Index=(byte) (CashToolCount_1+6);
						}else{
							CashToolState=0;
							CashToolCount_1=1;
							CashToolCount_2=0;
						}
					}else if(CLEAR_CHECK()){
						CashToolState=0;
						CashToolCount_1=1;
						CashToolCount_2=0;
					}
				}
				break;
			case 3:
				// ShopCount_2 of 1 shows success and 2 shows failure. At 0 nothing is drawn.
				if(ShopCount_2==1){
					DrawBoxBg_3(-12,40,57,53);
					g.setColor(0xFFEFDF);
					DrawStr(0,64,49,"完成购买耐久度！");
					DrawStr(0,64,66,"剩余耐久度 : "+CashHp);
					for(int i=0;i<37;i++)
						DrawLine(i*4-10,91,2,0,82,62,53);
					DrawImage(-4,95,712);
					DrawImage(115,95,713);
					if(OK_CHECK() || CLEAR_CHECK()){
						sound.PlaySoundNow(3,false);
						CashToolState=0;
						CashToolCount_1=1;
						CashToolCount_2=0;
						ShopCount_2=0;
					}
				}else if(ShopCount_2==2){
					PopUpBg_0(-24,8,175,166,0);
					g.setColor(82,62,53);
					DrawStr(0,64,36,"购买失败");
					for(int i=0;i<NetWorkString.length;i++)
					DrawStr(0,64,53+i*17,NetWorkString[i]);
					BY_BoxUi(48,155,33,12,6);
					DrawImage(54-ALLFRAME_0,156,988);
					if(OK_CHECK() || CLEAR_CHECK()){
						sound.PlaySoundNow(3,false);
						CashToolState=0;
						CashToolCount_1=1;
						CashToolCount_2=0;
						ShopCount_2=0;
					}
				}
				break;
		}
	}
}
