import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static int WIDTH; 
    
    boolean Keypress_SOFT1;
    
    int M_AniCount_1;
    int M_AniCount_2;
    int M_AniCount_3;
    int M_TalkCount;
    
    int StoryCount;
    
    String[] PublicString3;
    
    int[] PublicInt;
    
    int[] CartTree;
    
    CDomain C_Domain;
    
    Sound sound = new Sound(this);
    
    String[] NPCTEXT;

    boolean TIMESTOP;
    
    boolean[][] MISSION;
    
    public void MissionAni_10_0(){
    	PlayerVillageBG();
    	if(M_AniCount_1>5){
    		if(M_AniCount_1<9){
    			DrawMoveCharacter(55, (M_AniCount_1 -5) *10 + 40, 0, 1);
    		}else if(M_AniCount_1<10){
    			DrawMoveCharacter(55, 70, 0, 5);
    		}else if(M_AniCount_1<34){
    			DrawMoveCharacter(55, 70, 0, 6);
    		}else{
    			DrawMoveCharacter(55, 70, 0, 5);
    		}
    	}
    	if(M_AniCount_1<6){
    		DrawMoveCharacter(55, M_AniCount_1 *10 + 40, 2, 1);
    	}else if(M_AniCount_1<8){
    		DrawMoveCharacter(55, 90, 2, 5);
    	}else if(M_AniCount_1<34){
    		DrawMoveCharacter(55, 90, 2, 6);
    	}else{
    		DrawMoveCharacter(55, 90, 2, 4);
    	}
    	if(M_AniCount_1<14){
    		DrawMoveCharacter(M_AniCount_1 * 10 - 115, 85, 11, 3);
    	}else if(M_AniCount_1<17){
    		DrawMoveCharacter(25, 85, 11, 7);
    	}else if(M_AniCount_1<18){
    		DrawMoveCharacter(25, 85, 11, 6);
    	}else if(M_AniCount_1<32){
    		DrawMoveCharacter(25 - (M_AniCount_1 - 18) * 10, 85, 11, 2);
    	}
    	//////////TALK
    	if(DrawSubTitle()==false){
    		sound.PlaySound(30, true);
    		if(M_AniCount_1==16||M_AniCount_1==33||M_AniCount_1==36){
    			byte []NPC={};
    			DrawNPCText(NPC[M_AniCount_2], 0, 
    					PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
    			DrawSkipImage();
    			if(OK_CHECK()==true){
    				if(TalkCount()==true){
    					if(M_AniCount_2==22||M_AniCount_2==23||M_AniCount_2==34){
    						M_AniCount_1++;
    					}
    					TextLoading(NPCTEXT, M_AniCount_2);
    				}
    			}else if(CLEAR_CHECK()==true){
    				M_AniCount_2=50;
    				TextLoading(NPCTEXT, M_AniCount_2);
    				MissionSetting(5);
    				SkipOperand(0, 50);
    				M_AniCount_3=0;
    			}
    		}else if(M_AniCount_1==38){
    			if(Keypress_SOFT1==false){
    				DrawStory(16, 34);
    				if(StoryCount==-100){
    					StoryCount=0;
    					M_AniCount_1++;
    					KEYRESET();
    				}
    			}
    		}else if(M_AniCount_1<100){
    			if(Keypress_SOFT1==false){
    				M_AniCount_1++;
    				if(M_AniCount_1==1){
    					StageTextLoad(9);
    				}
    				if(M_AniCount_1==16||M_AniCount_1==33||M_AniCount_1==35){
    					KEYRESET();
    				}
    				if(M_AniCount_1==40){
    					MissionSetting(5);
    					SkipOperand(0, 50);
    					M_AniCount_3=0;
    				}
    			}
    		}
    	}
    }
    public void MissionAni_10_1(){
    	sound.PlaySound(30, true);
    	if(M_AniCount_1<30){
    		PlayerVillageBG();
    		if(M_AniCount_1<8){
    			DrawMoveCharacter(55, 85, 2, 5);
    		}else{
    			DrawMoveCharacter(55, 85, 2, 6);
    		}
    		if(M_AniCount_1<12){
    			DrawMoveCharacter(M_AniCount_1*10 - 95, 85, 11, 3);
    		}else if(M_AniCount_1<15){
    			DrawMoveCharacter(25, 85, 11, 7);
    		}else if(M_AniCount_1<16){
    			DrawMoveCharacter(25, 85, 11, 6);
    		}else{
    			DrawMoveCharacter(25-(M_AniCount_1-16)*11, 85, 11, 2);
    		}
    	}else if(M_AniCount_1<48){// 로버트 집 
    		RobertoHouseBG();
    		PC_Parameter();
    		DrawMoveCharacter(47, 85, 6, 5);
    		DrawMoveCharacter(67, 85, 7, 5);
    		PlayerHouseTable(35, 105);
    		if(M_AniCount_1<33){
    			DrawMoveCharacter(55, 115, 2, 4);
    		}else if(M_AniCount_1<34){
    			DrawMoveCharacter(55, 115, 2, 5);
    		}else{//퇴장
    			DrawMoveCharacter(55, (M_AniCount_1-34)*10+115, 2, 1);
    			HouseOutSide();
    		}
    	}else if(M_AniCount_1<51){
    		PlayerHouseBG();
    		PC_Parameter();
    		DrawMoveCharacter(55, 85, 2, 5);
    		PlayerHouseTable(35, 105);
    		DrawMoveCharacter(55, 115, 0, 4);
    	}else{
    		PlayerVillageBG();
    		if(M_AniCount_1<65){
    			DrawMoveCharacter(55, 70, 0, 6);
    			DrawMoveCharacter(55, 90, 2, 6);
    		}else{
    			DrawMoveCharacter(55, 70, 0, 5);
    			DrawMoveCharacter(55, 90, 2, 4);
    		}
    		if(M_AniCount_1<55){
    			DrawMoveCharacter(25, 85, 11, 7);
    		}else if(M_AniCount_1<56){
    			DrawMoveCharacter(25, 85, 11, 6);
    		}else if(M_AniCount_1<68){
    			DrawMoveCharacter(25-(M_AniCount_1-56)*12, 85, 11, 2);
    		}
    		if(M_AniCount_1>70){
    			if(M_AniCount_1<80){
    				DrawMoveCharacter(250-(M_AniCount_1-70)*13, 80, 27, 2);
    			}else{
    				DrawMoveCharacter(133, 80, 27, 6);
    			}
    		}
    	}
    	/////////TALK
    	if(M_AniCount_1==14||M_AniCount_1==32||M_AniCount_1==50||M_AniCount_1==54||
    			M_AniCount_1==68||M_AniCount_1==82){
			if(M_AniCount_1<=14){
				byte []NPC={};
				DrawNPCText(NPC[M_AniCount_2-50], 0, 
						PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();
			}else{
				byte []NPC={};
				DrawNPCText(NPC[M_AniCount_2-72], 0, 
						PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();
			}
			if(OK_CHECK()==true){
				if(TalkCount()==true){
					if(M_AniCount_2==114){
						M_AniCount_1++;
					}else{
						if(M_AniCount_2==60||M_AniCount_2==88||M_AniCount_2==103||
								M_AniCount_2==109||M_AniCount_2==113){
							M_AniCount_1++;
						}
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				}
			}else if(CLEAR_CHECK()==true&&M_AniCount_1<=82){
				if(M_AniCount_1<30){
					TIMESTOP=false;
					SleepOperand(1);
					TIMESTOP=true;
				}
				SkipOperand(85, 113);
				M_AniCount_3=0;
			}
    	}else if(M_AniCount_1==30){
			if(Keypress_SOFT1==false){
				DrawStory(12, 60);
				if(StoryCount==-100){
					StoryCount=0;
					M_AniCount_1++;
					M_AniCount_2=72;
					TextLoading(NPCTEXT, M_AniCount_2);
					KEYRESET();
				}
			}
    	}else if(M_AniCount_1==85){
			if(ResetInfoCheck()==true){
				ClearOperand(9, true);
			}
			C_Domain.Do_SetMissionClear(15);
    	}else if(M_AniCount_1<100){
    		if(Keypress_SOFT1==false){	
    			M_AniCount_1++;
        		if(M_AniCount_1==30){
        			TIMESTOP=false;
        			SleepOperand(1);
        			TIMESTOP=true;
        			KEYRESET();
        		}
        		if(M_AniCount_1==30||M_AniCount_1==48||M_AniCount_1==51){
        			TimePass_1(6);
        		}
    			if(M_AniCount_1==14||M_AniCount_1==32||
			    		M_AniCount_1==50||M_AniCount_1==54||
					    M_AniCount_1==68||M_AniCount_1==82){
    				KEYRESET();
    			}
    		}
    	}
    }
    public void MissionAni_11_0(){
    	PlayerVillageBG();
    	if(M_AniCount_1<13){
    		DrawMoveCharacter(55, 70, 0, 5);
    	}else{
    		DrawMoveCharacter(55, 70, 0, 6);
    	}
    	if(M_AniCount_1<2){
    		DrawMoveCharacter(55, 90, 2, 6);
    	}else if(M_AniCount_1<13){
    		DrawMoveCharacter(55, 90, 2, 4);
    	}else{
    		DrawMoveCharacter(55, 90, 2, 6);
    	}
    	if(M_AniCount_1>4){
    		if(M_AniCount_1<17){
    			DrawMoveCharacter((M_AniCount_1-4) * 11- 115, 85, 11, 3);
    		}else if(M_AniCount_1<20){
    			DrawMoveCharacter(25, 85, 11, 7);
    		}else if(M_AniCount_1<21){
    			DrawMoveCharacter(25, 85, 11, 6);
    		}else{
    			DrawMoveCharacter(25-(M_AniCount_1-21)*10, 85, 11, 2);
    		}
    	}	
    	//////////////////Talk
    	if(DrawSubTitle()==false){
    		sound.PlaySound(30, true);
    		if(M_AniCount_1==4||M_AniCount_1==19||M_AniCount_1==37){
    			byte []NPC={};
				DrawNPCText(NPC[M_AniCount_2], 0, 
						PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();
    			if(OK_CHECK()==true){
    				if(TalkCount()==true){
    					if(M_AniCount_2==2||M_AniCount_2==18){
    						M_AniCount_1++;
    					}else if(M_AniCount_2==19){
    						MISSION[10][0]=true;
    						IMAGE_NULL();
    						M_AniCount_1=0;
    						TimePass_1(54);
    					}
    					TextLoading(NPCTEXT, M_AniCount_2);
    				}
    			}else if(CLEAR_CHECK()==true){
    				MissionSetting(6);
    				SkipOperand(1, 101);
    				M_AniCount_3=0;
    			}
    		}else if(M_AniCount_1<100){
    			if(Keypress_SOFT1==false){
    				M_AniCount_1++;
    				if(M_AniCount_1==1){
    					StageTextLoad(10);
    				}
    				if(M_AniCount_1==4||M_AniCount_1==19||M_AniCount_1==37){
    					KEYRESET();
    				}
    			}
    		}
    	}
    }
    public void MissionAni_11_1(){
    	sound.PlaySound(30, true);
    	if(M_AniCount_1<3){
    		PlayerHouseBG_0();
    	}else if(M_AniCount_1<23){
    		DrawTitleBG_4(0);
    		PC_Parameter();
    		if(M_AniCount_1<18){
    			DrawImage(55, 60, 1417);
    		}else{
    			DrawMoveCharacter(55, 65, 0, 5);
    		}
    		if(M_AniCount_1>6){
    			if(M_AniCount_1<20){
    				DrawMoveCharacter(55, 230-(M_AniCount_1-6)*10, 1, 0);
    			}
    			else{
    				DrawMoveCharacter(55, 100, 1, 4);
    			}
    		}
    	}else{
    		if(PublicInt==null){
    			PublicInt=new int[30];
    			for(int i=0;i<10;i++){
    				PublicInt[i]=CartTree[i];
    			}
    		}
			DrawTitleBG_0(PublicInt[21]-44,0);
			if(PublicInt[22]!=130){
				PublicInt[22]++;
			}
			if(PublicInt[22]>=20){
				if(PublicInt[22]<50){
					PublicInt[21]--;
				}else if(PublicInt[22]>=100&&PublicInt[22]<130){
					PublicInt[21]++;
				}
			}
			DrawBGTile(0x10, 0xA, -96, 43, 0x17, 0x44c);
			PC_Parameter();
			for(int i=0;i<5;i++){
				DrawImage(PublicInt[i],0xb,1353);
			}
			if(M_AniCount_1<41){
				DrawMoveCharacter(140-(M_AniCount_1-23)*5, 90, 6, 2);
				DrawMoveCharacter(140-(M_AniCount_1-23)*5, 105, 15, 2);
			}else if(M_AniCount_1<43){
				DrawMoveCharacter(55, 90, 6, 2);
				DrawMoveCharacter(55, 105, 15, 2);
			}else{
				DrawMoveCharacter(55-(M_AniCount_1-43)*5, 90, 6, 2);
				DrawMoveCharacter(55-(M_AniCount_1-43)*5, 105, 15, 2);
			}
			DrawTree(PublicInt[5], 123);
			DrawTree(PublicInt[6], 120);
			DrawImage(PublicInt[7], 192, 1354);
			DrawTree(PublicInt[8], 123);
			DrawTree(PublicInt[9], 120);
			for(int i=0;i<10;i++){
				PublicInt[i] += 5;
				if(i>=5) PublicInt[i] += 5;
				if(PublicInt[i]>WIDTH){//when out of the width(along to x axis)
					PublicInt[i] = CartTree[i] - 300;
				}
			}
    	}
    	if(M_AniCount_1==22||M_AniCount_1==42){
    		byte []NPC={};
    		DrawNPCText(NPC[M_AniCount_2-48], 0, 
    				PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
    		DrawSkipImage();
    		if(OK_CHECK()==true){
    			if(TalkCount()==true){
    				if(M_AniCount_2==55){
    					M_AniCount_1++;
    					PublicInt=null;
    					IMAGE_NULL();
    					TimePass_1(12);
    				}else if(M_AniCount_2==62){
    					M_AniCount_1++;
    				}
    				TextLoading(NPCTEXT, M_AniCount_2);
    			}
    		}else if(CLEAR_CHECK()==true){
    			MissionSetting(6);
				SkipOperand(1, 101);
				M_AniCount_3=0;
    		}
    	}else if(M_AniCount_1==2){
    		if(Keypress_SOFT1==false){
    			DrawStory(10, 19);
    			if(StoryCount==-100){
    				StoryCount=0;
    				M_AniCount_1++;
    				IMAGE_NULL();
    				TimePass_1(90);
    				KEYRESET();
    			}
    		}
    	}else if(M_AniCount_1==5){
    		if(Keypress_SOFT1==false){
    			DrawStory(19, 29);
    			if(StoryCount==-100){
    				StoryCount=0;
    				M_AniCount_1++;
    				M_AniCount_2=48;
    				TextLoading(NPCTEXT, M_AniCount_2);
    				KEYRESET();
    			}
    		}
    	}else if(M_AniCount_1<100){
    		if(Keypress_SOFT1==false){
    			M_AniCount_1++;
    			if(M_AniCount_1==59){
    				MISSION[10][1]=true;
    				PublicInt=null;
    				M_AniCount_1=0;
    				IMAGE_NULL();
    				TimePass_1(6);
    			}
    			if(M_AniCount_1==22||M_AniCount_1==42){
    				KEYRESET();
    			}
    		}
    	}
    }
    public void MissionAni_11_2(){
    	sound.PlaySound(32, true);
    	VillageBG();
    	PC_Parameter();
    	if(M_AniCount_1<28){
    		DrawMoveCharacter(75, 80, 27, 6);
    	}else if(M_AniCount_1<29){
    		DrawMoveCharacter(75, 80, 27, 7);
    	}else if(M_AniCount_1<47){
    		DrawMoveCharacter((M_AniCount_1-29) *10 +75, 80, 27, 3);
    	}
    	if(M_AniCount_1<29){
    		DrawMoveCharacter(45, 80, 28, 7);
    	}else if(M_AniCount_1<47){
    		DrawMoveCharacter((M_AniCount_1-29) *10 +45, 80, 28, 3);
    	}
    	if(M_AniCount_1<23){
    		DrawMoveCharacter(225-M_AniCount_1*10, 100, 15, 2);
    	}else if(M_AniCount_1<25){
    		DrawMoveCharacter(-5, 100, 15, 6);
    	}else{
    		DrawMoveCharacter(-5, 100, 15, 7);
    	}
    	if(M_AniCount_1==27||M_AniCount_1==49){
    		byte []NPC={};
    		DrawNPCText(NPC[M_AniCount_2-62], 0, 
    				PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
    		DrawSkipImage();
    		if(OK_CHECK()==true){
    			if(TalkCount()==true){
    				if(M_AniCount_2==70){
    					M_AniCount_1++;
    				}else if(M_AniCount_2==71){
    					M_AniCount_1=0;
    					MISSION[10][2]=true;
    					IMAGE_NULL();
    					TimePass_1(30);
    				}
    				TextLoading(NPCTEXT, M_AniCount_2);
    			}
    		}else if(CLEAR_CHECK()==true){
    			MissionSetting(6);
    			SkipOperand(1, 101);
				M_AniCount_3=0;
    		}
    	}else if(M_AniCount_1<100){
    		if(Keypress_SOFT1==false){
    			M_AniCount_1++;
    			if(M_AniCount_1==27||M_AniCount_1==49){
    				KEYRESET();
    			}
    		}
    	}
    }
    public void MissionAni_11_3(){
    	sound.PlaySound(30, true);
    	PlayerVillageBG();
    	if(M_AniCount_1<13){
    		DrawMoveCharacter(80, 80, 0, 5);
    	}else if(M_AniCount_1<25){
    		DrawMoveCharacter(80, 80, 0, 6);
    	}else if(M_AniCount_1<28){
    		DrawMoveCharacter(80-(M_AniCount_1-25)*10, 80, 0, 2);
    	}else if(M_AniCount_1<38){
    		DrawMoveCharacter(55, 80, 0, 6);
    	}else if(M_AniCount_1<43){
    		DrawMoveCharacter(55, 80-(M_AniCount_1-38)*10, 0, 0);
    	}
    	if(M_AniCount_1<17){
    		DrawMoveCharacter(M_AniCount_1*10-110, 80, 2, 3);
    	}else if(M_AniCount_1<20){
    		DrawMoveCharacter(55, 80, 2, 7);
    	}else if(M_AniCount_1<21){
    		DrawMoveCharacter(55, 80, 2, 4);
    	}else if(M_AniCount_1<26){
    		DrawMoveCharacter(55, 80-(M_AniCount_1-21)*10, 2, 0);
    	}
    	if(M_AniCount_1>21){
    		if(M_AniCount_1<34){
    			DrawMoveCharacter((M_AniCount_1-21)*11-110, 80, 15, 3);
    		}else if(M_AniCount_1<44){
    			DrawMoveCharacter(30, 80, 15, 7);
    		}else{
    			DrawMoveCharacter(30, 80, 15, 5);
    		}
    	}
    	if(M_AniCount_1==19||M_AniCount_1==36||M_AniCount_1==46){
        	byte []NPC={};
    		DrawNPCText(NPC[M_AniCount_2-71], 0, 
    				PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
    		DrawSkipImage();
    		if(OK_CHECK()==true){
    			if(TalkCount()==true){
    				if(M_AniCount_2==88||M_AniCount_2==100){
						M_AniCount_1++;
					}else if(M_AniCount_2==101){
						MissionSetting(6);
					}
    				TextLoading(NPCTEXT, M_AniCount_2);
    			}
    		}else if(CLEAR_CHECK()==true){
    			MissionSetting(6);
				SkipOperand(1, 101);
				M_AniCount_3=0;
    		}
    	}else if(M_AniCount_1<100){
    		if(Keypress_SOFT1==false){
    			M_AniCount_1++;
    			if(M_AniCount_1==19||M_AniCount_1==36||M_AniCount_1==46){
    				KEYRESET();
    			}
    		}
    	}
    }

	
}
