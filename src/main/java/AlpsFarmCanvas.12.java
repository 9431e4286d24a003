import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	CDomain C_Domain;;
	
    int [] PublicInt;
	byte PlayerNowPos;//角色当前位置
    int [] PlayerMaterials;	//玩家材料&&体力
    byte TEXTANI;//文本效果
	String [] NPCTEXT;	//NPC的台词等文本
	boolean Keypress_SOFT1;	//是否按压了MENU键(确定)
	static byte ALLFRAME_0;//动画帧
	String [] PublicString3;	//引用公用台词
	int M_AniCount_1;	//帧动画数控制
	int M_AniCount_2;	//文本数控制
	int M_AniCount_3;	//是否开始播放文本
	int StoryCount;		//纵向移动坐标
	int M_TalkCount;	//显示多少条文本
	boolean [][]MISSION;
	Sound sound = new Sound(this);
	
	//剧情动画
	public void MissionAni_4_4(){
		sound.PlaySound(30, true);
		if(PublicInt == null) PublicInt = new int[5];//0：娜迪亚X坐标　1：娜迪亚行走方向　3:主角Y坐标
		if(PublicInt[3] != 0){
			for(int i = 0;i < 15;i ++){
				DrawImage(i*20-96,PublicInt[3]-94,1127);
				DrawImage(i*20-96,PublicInt[3]-114,1127);
			}
		}
		DrawTitleBG_4(PublicInt[3]);
		PC_Parameter();
		if(M_AniCount_1 > 95) DrawImage(37+Rand(0,5),56+Rand(0,5),726+ALLFRAME_0);
		if(M_AniCount_1 < 15){
			if(PublicInt[1] == 0){	//行走方向从右往左
				DrawMoveCharacter(40+PublicInt[0],43,15,2);
				PublicInt[0] -= 5;
				if(PublicInt[0]<-15)PublicInt[1]^=1;
			}else{
				DrawMoveCharacter(40+PublicInt[0],43,15,3);
				PublicInt[0] += 5;
				if(PublicInt[0]>15)PublicInt[1]^=1;
			}
		}else{
			if(M_AniCount_1<19){
				DrawMoveCharacter(40,43+(M_AniCount_1-15)*8,15,1);
			}else if(M_AniCount_1<23){
				DrawMoveCharacter(40,75,15,6);
			}else if(M_AniCount_1<32){
				DrawMoveCharacter(40,75-(M_AniCount_1-22)*7,15,0);
			}else if(M_AniCount_1<42){
				DrawMoveCharacter(40,10,15,4);
			}else if(M_AniCount_1<43){
				DrawMoveCharacter(40,10,15,5);
			}else if(M_AniCount_1<53){
				DrawMoveCharacter(40,10+(M_AniCount_1-43)*7,15,1);
			}else if(M_AniCount_1<56){
				DrawMoveCharacter(40,75,15,6);
			}else if(M_AniCount_1<70){
				DrawMoveCharacter(40,75+(M_AniCount_1-56)*12,15,1);
			}
		}
		if(M_AniCount_1 < 19){
			DrawMoveCharacter(7,63,1,5);
		}else if(M_AniCount_1 < 25){
			DrawMoveCharacter(7,63,1,7);
		}else if(M_AniCount_1 < 50){
			DrawMoveCharacter(7,63,1,4);
		}else if(M_AniCount_1 < 56){
			DrawMoveCharacter(7,63,1,7);
		}else if(M_AniCount_1 < 59){
			DrawMoveCharacter(7+(M_AniCount_1-56)*8,63,1,3);
		}else if(M_AniCount_1 < 62){
			DrawMoveCharacter(31,63+(M_AniCount_1-59)*8,1,1);
		}else if(M_AniCount_1 < 63){
			DrawMoveCharacter(31,87,1,5);
		}else if(M_AniCount_1 < 71){
			DrawMoveCharacter(31,87,1,6);
		}else if(M_AniCount_1 < 81){
			DrawMoveCharacter(31,95+(M_AniCount_1-71)*13,1,1);
		}
		if(M_AniCount_1 < 12){
			DrawMoveCharacter(7,205-M_AniCount_1*10,0,0);
		}else if(M_AniCount_1 < 19){
			DrawMoveCharacter(7,85,0,4);
		}else if(M_AniCount_1 < 25){
			DrawMoveCharacter(7,85,0,7);
		}else if(M_AniCount_1 < 50){
			DrawMoveCharacter(7,85,0,4);
		}else if(M_AniCount_1 < 71){
			DrawMoveCharacter(7,85,0,7);
		}else {
			DrawMoveCharacter(7,85+PublicInt[3],0,5);
		}
		if(M_AniCount_1!=22)DrawMenuImage();
		if(M_AniCount_1 == 13 || M_AniCount_1 == 21 || M_AniCount_1 == 55 || M_AniCount_1 == 70){	//对话
			byte [] TempArray = {}; 
			DrawNPCText(TempArray[M_AniCount_2-74],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2 + 1]);
			DrawSkipImage();
			if(OK_CHECK()){
				if(TalkCount()){
					if(M_AniCount_2 == 75 || M_AniCount_2 == 105 || M_AniCount_2 == 113 || M_AniCount_2 == 117)M_AniCount_1++;//下一个动作
					if(M_AniCount_2 == 105){
						TEXTANI = 5;//下一段剧情文本
						M_AniCount_3 = 5;
					}
					TextLoading(NPCTEXT,M_AniCount_2);
				}
			}else if(CLEAR_CHECK()){	//点击CLEAR后直接跳过
				MISSION[3][4] = true;
				M_AniCount_1 = 3;
				PublicInt  = null;
				TimePass_1(18);
			}
		}else if(M_AniCount_1 == 14){
			if(PublicInt[0] == 0){
				M_AniCount_1++;
			}
		}else if(M_AniCount_1 == 22 || M_AniCount_1 == 54){
			if(M_AniCount_3!=0 && M_AniCount_1 == 22 && Keypress_SOFT1 == false){
				if(TEXTANI == 5){
					TEXTANI = 4;
					String [] T_Text = {"杰拉德和阿依林","各自还有罗卜特","拿出了铜钱和","白色卵石和珠子。"};
					NPCTEXT = null;
					NPCTEXT = T_Text;
				}
				DrawStory(4,0);
				if(StoryCount == -100){
					StoryCount = 0;
					TEXTANI = 0;
					StageTextLoad(3);
					M_AniCount_1++;
					M_AniCount_3 = 0;
					KEYRESET();
				}
			}
		}else if(Keypress_SOFT1 == false){
			M_AniCount_1++;
			if(M_AniCount_1 == 13 || M_AniCount_1 == 21 || M_AniCount_1 == 22 || M_AniCount_1 == 70){
				KEYRESET();
			}else if(M_AniCount_1 == 54){
				M_AniCount_1++;
				KEYRESET();
			}else if(M_AniCount_1 > 85 && M_AniCount_1 < 95)PublicInt[3]+=4;
			else if(M_AniCount_1 == 120){
				MISSION[3][4] = true;
				M_AniCount_1=0;
				PublicInt = null;
				TimePass_1(18);
			}
		}
	}
	//剧情动画（主角房间）
	public void MissionAni_4_5(){
		sound.PlaySound(30, true);
		PlayerHouseBG_0();
		if(M_AniCount_1 != 3)DrawMenuImage();
		if(M_AniCount_1 == 2){//显示剧情文本
			if(Keypress_SOFT1 == false){
				DrawStory(13,117);
				if(StoryCount == -100){
					StoryCount = 0;
					M_AniCount_1++;
					KEYRESET();
				}
			}
		}else if(M_AniCount_1 == 3){
			if(ResetInfoCheck()){
				ClearOperand(3,true);	
			}
		}else {
			if(Keypress_SOFT1==false){
				M_AniCount_1++;
			}
		}
	}
	//主角房间背景
	public void PlayerHouseBG_0(){
		PlayerHouseBG();	
		PC_Parameter();
		DrawFoodTable();
		DrawImage(51,104,1046);
		DrawMoveCharacter(56,115,0,4);
	}
	//剧情动画（村庄）
	public void MissionAni_5_0(){
		PlayerVillageBG();
		if(M_AniCount_1 == 0){//主角从家里走出
			DrawMoveCharacter(54,43,0,5);
		}else if(M_AniCount_1 < 5){
			DrawMoveCharacter(54,43+M_AniCount_1*8,0,1);
		}else if(M_AniCount_1 < 8){
			DrawMoveCharacter(54,83,0,5);
		}else if(M_AniCount_1 < 10){
			DrawMoveCharacter(54,83,0,7);
		}else if(M_AniCount_1 < 13){
			DrawMoveCharacter(54+(M_AniCount_1-10)*10,83,0,3);
		}else if(M_AniCount_1 < 24){
			DrawMoveCharacter(84,83,0,7);
		}else if(M_AniCount_1 < 30){
			DrawMoveCharacter(84,83,0,6);
		}else if(M_AniCount_1 < 35){
			DrawMoveCharacter(84,83,0,5);
		}else if(M_AniCount_1 < 50){
			DrawMoveCharacter(84,83,0,7);
		}else if(M_AniCount_1 < 56){
			DrawMoveCharacter(84,83,0,5);
		}else if(M_AniCount_1 < 59){
			DrawMoveCharacter(84-(M_AniCount_1-56)*10,83,0,2);
		}else if(M_AniCount_1 < 73){
			DrawMoveCharacter(54,83+(M_AniCount_1-59)*10,0,1);
		}
	//阿依林从家里走出
		if(M_AniCount_1 < 11){
			DrawMoveCharacter(227-M_AniCount_1*10,83,1,2);
		}else if(M_AniCount_1 < 28){
			DrawMoveCharacter(117,83,1,6);
		}else if(M_AniCount_1 < 43){
			DrawMoveCharacter(117,83,1,6);
		}else if(M_AniCount_1 < 54){
			DrawMoveCharacter(117+(M_AniCount_1-43)*10,83,1,3);
		}
	//杰拉德从海鲁家里走出
		if(M_AniCount_1 > 16){
			if(M_AniCount_1 < 18){
				DrawMoveCharacter(54,43,2,5);
			}else if(M_AniCount_1 < 23){
				DrawMoveCharacter(54,43+(M_AniCount_1-18)*8,2,1);
			}else if(M_AniCount_1 < 26){
				DrawMoveCharacter(54,83,2,7);
			}else if(M_AniCount_1<40){
				DrawMoveCharacter(54,83+(M_AniCount_1-26)*10,2,1);
			}
		}
		if(!DrawSubTitle()){
			sound.PlaySound(30, true);
			DrawMenuImage();
			if(M_AniCount_1 == 16 || M_AniCount_1 == 25 || M_AniCount_1 == 42 || M_AniCount_1 == 55){//对话
				byte [] TempArray = {};
				DrawNPCText(TempArray[M_AniCount_2],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2 + 1]);
				DrawSkipImage();
				if(OK_CHECK()){
					if(TalkCount()){
						if(M_AniCount_2 == 2)M_AniCount_2 =4;
						else if(M_AniCount_2 == 12)M_AniCount_2 =13;
						if(M_AniCount_2 == 5 || M_AniCount_2 == 9 || M_AniCount_2 == 13 || M_AniCount_2 == 14)M_AniCount_1++;//下一个动作
						TextLoading(NPCTEXT,M_AniCount_2);
					}
				}else if(CLEAR_CHECK() && M_AniCount_1<=55){	//点击CLEAR后直接跳过
					SkipOperand(73,14);
					M_AniCount_3 = 0;
				}
			}else if(M_AniCount_1 < 75 && Keypress_SOFT1 == false){
				M_AniCount_1++;
				if(M_AniCount_1 == 1)StageTextLoad(4);
				if(M_AniCount_1 == 16 || M_AniCount_1 == 25 || M_AniCount_1 == 42 || M_AniCount_1 == 55){
					KEYRESET();
				}
				if(M_AniCount_1 == 74){
					MISSION[4][0] = true;
					M_AniCount_1 = 0;
					PlayerNowPos = 1;
					PlayerMaterials[12] = 2;
					PlayerMaterials[13] = 2;
					PlayerMaterials[18] = 2;
					INIT_GAMECANVAS();
					CursorMove_L(1);
					TimePass_1(3);
					KEYRESET();	
				}
			}
		}
	}
	//剧情动画（村庄到主角房间）
	public void MissionAni_5_2(){
		sound.PlaySound(30, true);
		//先在村庄，之后在主角房间
		if(M_AniCount_1<13){
			PlayerVillageBG();
			if(M_AniCount_1<3){
				DrawMoveCharacter(54,83,2,7);
			}else if(M_AniCount_1<8){
				DrawMoveCharacter(54,83-(M_AniCount_1-3)*8,2,0);
			}
			if(M_AniCount_1<3){
				DrawMoveCharacter(84,83,0,6);
			}else if(M_AniCount_1<6){
				DrawMoveCharacter(84-(M_AniCount_1-3)*10,83,0,2);
			}else if(M_AniCount_1<12){
				DrawMoveCharacter(54,83-(M_AniCount_1-6)*8,0,0);
			}
		}else{
			PlayerHouseBG_0();
		}
		if(M_AniCount_1!=16)DrawMenuImage();
		if(M_AniCount_1 == 2){//对话
				DrawNPCText(M_AniCount_2 % 2 * 2,0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2 + 1]);
				DrawSkipImage();
				if(OK_CHECK()){
					if(TalkCount()){
						if(M_AniCount_2 == 146)M_AniCount_1++;
						TextLoading(NPCTEXT,M_AniCount_2);
					}
				}else if(CLEAR_CHECK()){	//点击CLEAR后直接跳过
					SkipOperand(16,146);
					M_AniCount_3 = 0;
				}
		}else if(M_AniCount_1 == 14){
			if(Keypress_SOFT1 == false){
				DrawStory(13,146);
				if(StoryCount == -100){
					StoryCount = 0;
					M_AniCount_1++;
					KEYRESET();
				}
			}
		}else if(M_AniCount_1 == 16){
			if(ResetInfoCheck()){
				ClearOperand(4,false);	
			}
			C_Domain.Do_SetMissionClear(14);	
		}else if(M_AniCount_1<100 && Keypress_SOFT1 == false){
			M_AniCount_1++;
		}
	}
	//剧情动画（伊林村）
	public void MissionAni_6_0(){
		IRINVillageBG();
		if(M_AniCount_1<6){
			DrawMoveCharacter(35,92,1,5);
		}else if(M_AniCount_1<8){
			DrawMoveCharacter(35,92,1,7);
		}else if(M_AniCount_1<11){
			DrawMoveCharacter(35+(M_AniCount_1-8)*10,92,1,3);
		}else {
			DrawMoveCharacter(65,92,1,7);
		}
		
		if(M_AniCount_1 < 13)DrawMoveCharacter(230-M_AniCount_1*10,92,0,2);
		else{
			DrawMoveCharacter(100,92,0,6);
		}
		if(!DrawSubTitle()){
			sound.PlaySound(30, true);
			DrawMenuImage();
			if(M_AniCount_1 == 15){//对话
					DrawNPCText(M_AniCount_2 % 2 * 1,0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2 + 1]);
					DrawSkipImage();
					if(OK_CHECK()){
						if(TalkCount()){
							if(M_AniCount_2 == 2)M_AniCount_2 =4;
							else if(M_AniCount_2 == 7)M_AniCount_2 = 8;
							TextLoading(NPCTEXT,M_AniCount_2);
						}
					}else if(CLEAR_CHECK() && M_AniCount_1<=15){	//点击CLEAR后直接跳过
						SkipOperand(15,8);
						M_AniCount_3 = 0;
					}
					if(M_AniCount_2 == 8){
						TextLoading(NPCTEXT,M_AniCount_2);
						MISSION[5][0] = true;
						M_AniCount_1=0;
						TimePass_1(3);	
					}
			}
			else if(M_AniCount_1 < 16 && Keypress_SOFT1 == false){
				M_AniCount_1++;
				if(M_AniCount_1 == 1){
					StageTextLoad(5);
				}
				if(M_AniCount_1 == 15){
					KEYRESET();
				}
			}
		}
	}
}
