import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
	
	byte FlyAniCount;
	static byte ALLFRAME_1 ;
	//world//
	byte PlayerNowPos;
	
	int FoodPoint;//먹이
	String [] PublicString3;
	
	byte FoodMissionCount;
	
	//////////////////////////////
	Sound sound = new Sound(this);
	
	boolean[][] MISSION;
	
	int M_AniCount_1, M_AniCount_2;//장면 진행 도우미
	int M_AniCount_3;
	int StoryCount;
	
	
	////공용으로 쓰는 int배열///
	int[] PublicInt;
	
	int M_TalkCount;

	String [] NPCTEXT;
	
	boolean SysCloseCheck=false;//게임 종료 체크
	
	boolean Keypress_STAR;
	
	int[] PlayerMaterials;
	int[] PlayerMeat;
	
	
	////////////////////Standing Menu///////////////////////
	
	byte CURSORPOS;
	
 	
	public void MissionAni_6_1() {
		sound.PlaySound(30, true);
		DrawFishing_BG(-60);
		PC_Parameter();
		
		if(M_AniCount_1==0) {
			FishingTool(78,70,0);
			DrawLine(46, 38, 0, 33, 255, 255, 255);
			DrawImage(30,65,1318);
		}
		else if(M_AniCount_1==1) {
			FishingTool(78,70,3);
			DrawLine(50, 31, 0, 30, 255, 255, 255);
			DrawImage(31,57,1319);
		}
		else if(M_AniCount_1==2) {
			FishingTool(93,67,1);
		}
		else if(M_AniCount_1==3) {
			FishingTool(85,67,2);
		}
		else {
			FishingTool(78,70,3);
			DrawLine(50, 31, -5, 30, 255, 255, 255);
			DrawImage(30+ALLFRAME_1,62-ALLFRAME_1,1316+ALLFRAME_1);
		}
		
		

		if(M_AniCount_1 < 11)
			DrawMoveCharacter(76,95,15,4);
		else if(M_AniCount_1 < 12)//대기
			DrawMoveCharacter(76,95,15,5);
		else if(M_AniCount_1 < 16)
			DrawMoveCharacter(76,95+(M_AniCount_1-12)*6,15,1);
		else if(M_AniCount_1 < 27)
			DrawMoveCharacter(76,119,15,6);
		else if(M_AniCount_1 < 35)
			DrawMoveCharacter(46,115,15,7);
		else if(M_AniCount_1 < 55)
			DrawMoveCharacter(46,115,15,6);
		else if(M_AniCount_1 < 59)
			DrawMoveCharacter(46,115,15,7);
		else if(M_AniCount_1 < 60)
			DrawMoveCharacter(46,115,15,6);
		else if(M_AniCount_1 < 74) //끝으로 진행
			DrawMoveCharacter(46-(M_AniCount_1-60)*10,115,15,2);
		
		if(M_AniCount_1 > 5) {
			if(M_AniCount_1 < 21) {
				DrawMoveCharacter((M_AniCount_1-5)*10-114,115,0,3);
				DrawMoveCharacter((M_AniCount_1-5)*10-114,125,1,3);
			}
			else if(M_AniCount_1 < 27) {
				DrawMoveCharacter(46,115,0,7);
				DrawMoveCharacter(46,125,1,7);
			}
			else {
				DrawMoveCharacter(76,119,0,6);
				if(M_AniCount_1 < 35) 
					DrawMoveCharacter(46,125,1,7);
				else if(M_AniCount_1 < 55)
					DrawMoveCharacter(46,125,1,6);
				else if(M_AniCount_1 < 63)
					DrawMoveCharacter(46,125,1,7);
				else if(M_AniCount_1 < 71)
					DrawMoveCharacter(46,125,1,6);
				else
					DrawMoveCharacter(46,125,1,7);
			}
		}
		
		if(M_AniCount_1 > 28) {
			if(M_AniCount_1 < 41)
				DrawMoveCharacter((M_AniCount_1-28)*10-110,120,20,3);
			else if(M_AniCount_1 < 43)
				DrawMoveCharacter(20,120,20,7);
			else if(M_AniCount_1 < 44)
				DrawMoveCharacter(20,120,20,6);
			else if(M_AniCount_1 < 57)
				DrawMoveCharacter(20-(M_AniCount_1-44)*10,120,20,2);
		}
		
		
		
		
		DrawTree(-56, 90);
		
		if(M_AniCount_3!=0) {
			if(M_AniCount_1==25) {
				MissionInfo(48,false);
				if(M_AniCount_3==0) {
					M_AniCount_1++;
					M_AniCount_3=5;
					KEYRESET();
				}
			}
			else if(M_AniCount_1==26) {
				MissionInfo(49,true);
				if(M_AniCount_3==0) {
					PlayerNowPos=4;
					TimePass_1(2);
					INIT_GAMECANVAS();
					CURSORPOS=2;
					
					VariableReset(7);
					
					FlyAniCount=0;
					SysCloseCheck=true;
					PublicInt= new int[40];
					VariableReset(3);
					TimePass_1(1);
					KEYRESET();
					Keypress_STAR=true;
					
				}
			}
		}
		else {
			DrawMenuImage();
			
			if(M_AniCount_1==5 || M_AniCount_1==24 || M_AniCount_1==28 || M_AniCount_1==42 || M_AniCount_1==58 || M_AniCount_1==75) {
				
				DrawNPCText((new byte[]{})[M_AniCount_2-8],
						0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();

				if(OK_CHECK()) {
					if(TalkCount()) {//대화 진행체크
						if(M_AniCount_2==11) M_AniCount_2=13;
						else if(M_AniCount_2==15) M_AniCount_2=17;
						else if(M_AniCount_2==36) M_AniCount_2=37;
						else if(M_AniCount_2==44) M_AniCount_2=46;
						else if(M_AniCount_2==47) M_AniCount_2=48;
						else if(M_AniCount_2==50) M_AniCount_2=51;
						
						if(M_AniCount_2==9 || M_AniCount_2==22 || M_AniCount_2==32 || M_AniCount_2==49) M_AniCount_1++;
						else if(M_AniCount_2==17) {
							M_AniCount_1++;
							M_AniCount_3=5;
						}
						TextLoading(NPCTEXT,M_AniCount_2);//대화 진행함수
					}
				}
				else if(CLEAR_CHECK()) {
					if(M_AniCount_1 <= 24) SkipOperand(25, 17);
					else if(M_AniCount_1 >= 28) {
						SkipOperand(28, 51);
						M_AniCount_3 = 0;
					}
				}
				
				if(M_AniCount_2==51) {
					TextLoading(NPCTEXT,M_AniCount_2);//대화 진행함수
					
					MISSION[5][1]=true;
					M_AniCount_1 = 0;
					PublicInt = null;
					TimePass_1(3);
				}		
				
			}
			else if(M_AniCount_1 < 100) {//키눌름 체크
				if(!Keypress_SOFT1) M_AniCount_1++;
				else return;
				
				if(M_AniCount_1==5 || M_AniCount_1==24 || M_AniCount_1==28 || M_AniCount_1==42 || M_AniCount_1==58 || M_AniCount_1==75) KEYRESET();
			}
			
			
		}
		
		
	}
	
	
	public void MissionAni_6_2() {
		if(M_AniCount_1 < 55) {
			sound.PlaySound(30, true);
			CowFight_BG();
			PC_Parameter();
			
			if(M_AniCount_1 < 8) {
				DrawMoveCharacter(93,75,21,5);
				DrawMoveCharacter(80,100,20,7);
				DrawMoveCharacter(110,127,22,4);
				DrawMoveCharacter(80,126,23,4);
			} 
			else {
				DrawMoveCharacter(93,75,21,6);
				DrawMoveCharacter(80,100,20,6);
				DrawMoveCharacter(110,127,22,6);
				DrawMoveCharacter(80,126,23,6);
			}
			
		
			DrawMoveCharacter(110,100,24,6);
			
			if(M_AniCount_1 < 11)
				DrawMoveCharacter(M_AniCount_1*14-110,100,15,3);
			else if(M_AniCount_1 < 14)
				DrawMoveCharacter(30,100,15,7);
			else if(M_AniCount_1 < 16)
				DrawMoveCharacter(30,100,15,6);
			else if(M_AniCount_1 < 18)
				DrawMoveCharacter(30,100,15,4);
			else if(M_AniCount_1 < 20)
				DrawMoveCharacter(30,100,15,5);
			else if(M_AniCount_1 < 30)
				DrawMoveCharacter(30,100,15,7);
			else if(M_AniCount_1 < 36)
				DrawMoveCharacter(30,100,15,6);
			else if(M_AniCount_1 < 37)
				DrawMoveCharacter(30,100,15,7);
			else if(M_AniCount_1 < 39)
				if(M_AniCount_2 < 94) DrawMoveCharacter(7,95,15,7);
				else DrawMoveCharacter(7,92,15,5);
			else if(M_AniCount_1 < 40)
				DrawMoveCharacter(7,95,15,6);
			else if(M_AniCount_1 < 55)
				DrawMoveCharacter(7-(M_AniCount_1-40)*10,95,15,2);
			
			
			
			if(M_AniCount_1 > 21) {
				if(M_AniCount_1 < 33) {
					DrawMoveCharacter((M_AniCount_1-20)*10-113,95,0,3);
					DrawMoveCharacter((M_AniCount_1-20)*10-113,115,1,3);
				}
				else if(M_AniCount_1 < 37) {
					DrawMoveCharacter(7,95,0,7);
					DrawMoveCharacter(7,115,1,7);
				}
				else if(M_AniCount_1 < 39) {
					if(M_AniCount_2 < 94) {
						DrawMoveCharacter(30,100,0,7);
						DrawMoveCharacter(7,115,1,7);
					}
					else {
						DrawMoveCharacter(30,100,0,6);
						DrawMoveCharacter(7,115,1,4);
					}
				}
				else if(M_AniCount_1 < 40) {
					DrawMoveCharacter(30,100,0,6);
					DrawMoveCharacter(7,115,1,6);
				}
				else if(M_AniCount_1 < 55) {
					DrawMoveCharacter(30-(M_AniCount_1-40)*10,100,0,2);
					DrawMoveCharacter(7-(M_AniCount_1-40)*10,115,1,2);
				}
			}
			
				
			if(M_AniCount_3!=0) {
				if(M_AniCount_1==37) {
					MissionInfo(50,true);
					if(M_AniCount_3==0) {
						IMAGE_NULL();
						
						PlayerNowPos=4;
						INIT_GAMECANVAS();
						CURSORPOS=1;
						
						VariableReset(7);
						SysCloseCheck=true;
						
						VariableReset(0);
						TimePass_1(3);
						sound.StopSound();
						KEYRESET();
						Keypress_STAR=true;
						return;
					}
				}
				return;
			}
			else DrawMenuImage();
		}
		else if(M_AniCount_1 < 105) {
			sound.PlaySound(33, true);
			PlayerHouseBG();
			PC_Parameter();
							
			if(M_AniCount_1 < 60) {
				DrawMoveCharacter(83,65,15,7);
				DrawMoveCharacter(83,82,0,7);
				DrawMoveCharacter(128,75,1,6);
			}
			else if(M_AniCount_1 < 61) {// 기다림
				DrawMoveCharacter(83,65,15,5);
				DrawMoveCharacter(83,82,0,5);
				DrawMoveCharacter(126,75,1,5);
			}
			else if(M_AniCount_1 < 66) {
				DrawMoveCharacter(83,65+(M_AniCount_1-61)*10,15,1);
				DrawMoveCharacter(83,82+(M_AniCount_1-61)*10,0,1);
				DrawMoveCharacter(126,75+(M_AniCount_1-61)*6,1,1);
			}
			else {
				if(M_AniCount_1 < 72) {// 그대로
					DrawMoveCharacter(126,105,1,5);
				}
				else if(M_AniCount_1 < 79) {// 왼쪽이동
					DrawMoveCharacter(126-(M_AniCount_1-72)*10,105,1,2);
					DrawImage(106,125,1043);
				}
				else if(M_AniCount_1 < 89) {// 아래이동
					DrawMoveCharacter(56,105+(M_AniCount_1-79)*10,1,1);
					HouseOutSide();
				}

				if(M_AniCount_1 < 78) {
					DrawMoveCharacter(83,115,15,7);
					DrawMoveCharacter(83,132,0,7);
				}
				else if(M_AniCount_1 < 83) {
					DrawMoveCharacter(83,115,15,6);
					DrawMoveCharacter(83,132,0,6);
				}
				else {
					if(M_AniCount_1 < 92) {// 그대로
						DrawMoveCharacter(83,115,15,5);
					}
					else if(M_AniCount_1 < 94) {
						DrawMoveCharacter(83-(M_AniCount_1-92)*10,115,15,2);
					}
					else if(M_AniCount_1 < 102) {
						DrawMoveCharacter(83-20,115+(M_AniCount_1-94)*10,15,1);
						HouseOutSide();
					}
					DrawMoveCharacter(83,132,0,5);
					
				}
					
				
			}

			
			if(M_AniCount_3!=0) {
				if(M_AniCount_1==58) {
					MissionInfo(61,true);
					if(M_AniCount_3==0) {
						PlayerNowPos=2;
						INIT_GAMECANVAS();
						CURSORPOS=1;
						VariableReset(7);
						FoodPoint=0;
						SysCloseCheck=true;
						TimePass_1(1);
						sound.StopSound();
						KEYRESET();
						return;
					}
				}
				else if (M_AniCount_1==70) {
					MissionInfo(62,true);
					if(M_AniCount_3==0) {
						PlayerMeat[11]=10;
						PlayerMaterials[23]=2;
						PlayerNowPos=2;
						INIT_GAMECANVAS();
						CURSORPOS=3;
						VariableReset(7);
						SysCloseCheck=true;
						TimePass_1(1);
						sound.StopSound();
						KEYRESET();
						return;
					}

				}
				return;
			}
			else DrawMenuImage();
		}
		else {
			sound.PlaySound(30, true);
			PlayerHouseBG_0();
			if(M_AniCount_1!=107) DrawMenuImage();
		}
		
		if(M_AniCount_1==13 || M_AniCount_1==21 || M_AniCount_1==35 || M_AniCount_1==36 || M_AniCount_1==38 || M_AniCount_1==57
				|| M_AniCount_1==59 || M_AniCount_1==69 || M_AniCount_1==71 || M_AniCount_1==91) {
			DrawNPCText((new byte[]{})[M_AniCount_2-51],
					0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
			DrawSkipImage();
			if(OK_CHECK()) {
				if(TalkCount()) {//대화 진행체크
					if(M_AniCount_2==69) M_AniCount_2=71;
					else if(M_AniCount_2==77) M_AniCount_2=79;
					else if(M_AniCount_2==101) M_AniCount_2=103;
					else if(M_AniCount_2==104) M_AniCount_2=106;
					else if(M_AniCount_2==108) M_AniCount_2=110;
					else if(M_AniCount_2==112) M_AniCount_2=115;
					else if(M_AniCount_2==123) M_AniCount_2=127;
					else if(M_AniCount_2==129) M_AniCount_2=132;
					
					if(M_AniCount_2==56 || M_AniCount_2==59 || M_AniCount_2==60 || M_AniCount_2==103 || M_AniCount_2==132
							|| M_AniCount_2==143 || M_AniCount_2==146) M_AniCount_1++;
					else if(M_AniCount_2==73 || M_AniCount_2==121 || M_AniCount_2==133) {
						M_AniCount_1++;
						M_AniCount_3=5;
						FoodMissionCount=0;
					}
					TextLoading(NPCTEXT,M_AniCount_2);//대화 진행함수
				}
			}
			else if(CLEAR_CHECK()) {
				if(M_AniCount_1 <= 36) SkipOperand(37, 73);
				else if(M_AniCount_1 <= 57) SkipOperand(58, 121);
				else if(M_AniCount_1 <= 69) SkipOperand(70, 133);
				else if(M_AniCount_1 <= 91) {
					SkipOperand(106, 146);
					M_AniCount_3 = 0;
				}
				
			}
		}
		else if(M_AniCount_1==105) {
			if(!Keypress_SOFT1) {
				DrawStory(12,146);
				if (StoryCount==-100) {
					StoryCount=0;
					M_AniCount_1++;
					KEYRESET();
				}
			}
		}
		else if(M_AniCount_1==107) {
			if(ResetInfoCheck()) ClearOperand(5, true);
		}
		else if (M_AniCount_1 < 200) {//키눌름 체크
			if(!Keypress_SOFT1) M_AniCount_1++;
			else return;
			if(M_AniCount_1==105) TimePass_1(12);
			
			
			if(M_AniCount_1==13 || M_AniCount_1==21 || M_AniCount_1==35 || M_AniCount_1==36 || M_AniCount_1==38 || M_AniCount_1==57
					|| M_AniCount_1==59 || M_AniCount_1==69 || M_AniCount_1==71 || M_AniCount_1==91) KEYRESET();
		}
	}
	
	
	public void MissionAni_7_0() {
		PlayerVillageBG();
		if(M_AniCount_1 > 1)
			DrawMoveCharacter(54,33+(M_AniCount_1-1)*10,2,1);
		
		if(!DrawSubTitle()) {
			sound.PlaySound(30, true);
			if(M_AniCount_1==0) {
				M_AniCount_1++;
				StageTextLoad(6);
			}
			else if(M_AniCount_1==1) {
				if(!Keypress_SOFT1) {
					DrawStory(21,0);
					if (StoryCount==-100) {
						StoryCount=0;
						M_AniCount_1++;
						KEYRESET();
					}
				}
			}
			else if(M_AniCount_1 < 75 && !Keypress_SOFT1) {
				M_AniCount_1++;
				if(M_AniCount_1==21) {
					MISSION[6][0]=true;
					TimePass_1(3);
					M_AniCount_1=0;
					M_AniCount_2=21;
					TextLoading(NPCTEXT,M_AniCount_2);//대화 진행함수
				}
			}
		}
	}
	
	
	boolean Keypress_SOFT1;//SOFT KEY
}
