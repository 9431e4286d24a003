import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {



static byte ALLFRAME_0;



	Sound sound = new Sound(this);
	boolean[][] MISSION;

 	CDomain 	C_Domain;


int M_AniCount_1 ;
int M_AniCount_2 ;
int M_AniCount_3 ;
int M_TalkCount ;
		String[] NPCTEXT;
		String[] PublicString3;


int StoryCount;

boolean Keypress_SOFT1;
	public void MissionAni_13_1(){														//[13][1]	리나 설명
		sound.PlaySound(30,true);
			if(M_AniCount_1 < 15){
				AnnaHouseBG();
				PC_Parameter();
				DrawMoveCharacter(45,70,14,5);	//리나 누워
				DrawMoveCharacter(65,70,3,5);	//피오나 앞 + 브라 의상
				PlayerHouseTable(35,90);
				DrawImage(55,90,1251);	//파워리나 음식
				DrawImage(75,90,1044);	//와인병
				if(M_AniCount_1 < 12){							//새벽의 컨테이너
					DrawMoveCharacter(55,220 - M_AniCount_1*10,0,0);
					HouseOutSide();
				}else{
					DrawMoveCharacter(55,100,0,4);
				}

			}else{
				PlayerHouseBG_0(); //	플레이어하우스배경1
			}




			if(M_AniCount_1 == 14 || M_AniCount_1 == 17){	//리나대사 + 피오나 대사

				DrawNPCText((new byte[]{})[M_AniCount_2 - 39],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();
			if(OK_CHECK()){ //		입력
				if(TalkCount()){
				 if(M_AniCount_2 == 60){	//리나 대사 끝
					M_AniCount_1++;
					IMAGE_NULL();
					PlayerState(1000,0,0,0);
					TimePass_1(6);
				 }
				 else if(M_AniCount_2 == 67){	//피오나 대사 끝
					MissionSetting(8);
				 }
					TextLoading(NPCTEXT,M_AniCount_2);
				}
			}else if(CLEAR_CHECK()){
				MissionSetting(8);
				SkipOperand(0,67);
				M_AniCount_3 = 0;
			}
	  }else{
			 if(M_AniCount_1 < 100 && !Keypress_SOFT1){
				M_AniCount_1++;
			 if(M_AniCount_1 == 14 || M_AniCount_1 == 17){
				KEYRESET();
			 }
			}
		}
	}

	public void MissionAni_13_2(){															//[13][2]	피오나 설명
		sound.PlaySound(30,true);
		AnnaHouseBG();
		PC_Parameter();
		DrawMoveCharacter(45,60,14,5);	//리나 누워
		DrawMoveCharacter(65,60,3,5);	//피오나 앞 + 브라 의상
    PlayerHouseTable(35,80);
		DrawMoveCharacter(55,90,0,4);	//새벽의 컨테이너
		if(M_AniCount_1 == 2){
					DrawNPCText((new byte[]{})[M_AniCount_2 - 67],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
					DrawSkipImage();
					if(OK_CHECK()){
						if(TalkCount()){
							if(M_AniCount_2 == 77){
								M_AniCount_1++;
							}
							TextLoading(NPCTEXT,M_AniCount_2);
						}
					}else if(CLEAR_CHECK() && M_AniCount_1 <= 2){
						SkipOperand(5,67);
						M_AniCount_3 = 0;
					}
	 	}else if(M_AniCount_1 == 4){
		      if(!Keypress_SOFT1){
		       DrawStory(12,77);
		       if(StoryCount == -100){
			    StoryCount = 0;
		   	    M_AniCount_1++;
		 	    KEYRESET();
		       }
		     }
		}else if(M_AniCount_1 == 5){		//2행동
			if(ResetInfoCheck()){
				ClearOperand(9+3,true);
			}

		 }else if(M_AniCount_1 < 100 && !Keypress_SOFT1){
			 M_AniCount_1++;
			 if(M_AniCount_1 == 2){
				KEYRESET();
			}
	 	  }
  }
	public void MissionAni_14_0(){														//[14][0]	에이나 설명
		DrawTitleBG_4(0);
		PC_Parameter();
		if(M_AniCount_1 < 10){
			DrawImage(55,60,1417);	//에이나 찻잔
		}else if(M_AniCount_1 < 17) {
			DrawMoveCharacter(55,60,0,5); //파워 바로 쳐다보는
		}else if(M_AniCount_1 < 30){
			DrawMoveCharacter(55,60,0,6);	//파워 바로 쳐다보는
		}else{
			DrawMoveCharacter(55,60,0,5);
		}
		if(M_AniCount_1 > 2){
			if(M_AniCount_1 < 20){
				DrawMoveCharacter(25,230 - (M_AniCount_1-2)*10,15,0);
			}else if(M_AniCount_1 < 30){						//에이나
				DrawMoveCharacter(25,60,15,7);
			}else{
				DrawMoveCharacter(25,60,15,5);
			}
		}
		if(M_AniCount_1 > 22){
			if(M_AniCount_1 < 37){									//피오나 입장
				DrawMoveCharacter(38,230 - (M_AniCount_1-22)*10,1,0);
			}else{
				DrawMoveCharacter(38,85,1,4);
			}
	    }
		if(!DrawSubTitle()){
			sound.PlaySound(30,true);
			if(M_AniCount_1 == 22 || M_AniCount_1 == 39) {
					DrawNPCText((new byte[]{})[M_AniCount_2 - 21],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
					DrawSkipImage();
				if(OK_CHECK()){ //입력
					if(TalkCount()){
					 if(M_AniCount_2 == 36){		//1행동
						M_AniCount_1++;
					 }else if(M_AniCount_2 == 52){	//2행동
						MISSION[13][0] = true;
						IMAGE_NULL();
						M_AniCount_1 = 0;
						TimePass_1(6);
					 }
					 	TextLoading(NPCTEXT,M_AniCount_2);
			 	    }
				}else if(CLEAR_CHECK()){
					MissionSetting(9);
					SkipOperand(0,96);
					M_AniCount_3 = 0;
				}
			}else{
		    	if(M_AniCount_1 == 2){
		 	    	if(!Keypress_SOFT1){
		   		 DrawStory(21,0);
		   		 if(StoryCount == -100){
		 		  StoryCount = 0;
		  		  M_AniCount_1++;
				  M_AniCount_2 = 21;		//피오나 대사 번호
				  TextLoading(NPCTEXT,M_AniCount_2);		//텍스트
		 		  KEYRESET();
		   		 }
			   }
			}
			else{
		 	    if(M_AniCount_1 < 100  && !Keypress_SOFT1){
		     	   M_AniCount_1++;
		     	   if(M_AniCount_1 == 1){
					StageTextLoad(13);
		     	   }
		    	   if(M_AniCount_1 == 22 || M_AniCount_1 == 39){		//대화창 생성
					KEYRESET();
		  	       }
		    	}
			}
		}
	}
	}

	public void MissionAni_14_1(){				           //[14][1]	에이나 집에 입장
		PlayerHouseBG(); //	플레이어하우스배경1
		PC_Parameter();
		if(M_AniCount_1 < 3){
			sound.PlaySound(30,true);
			DrawMoveCharacter(35,90,0,7);	//파워 바로 쳐다보는
			DrawMoveCharacter(65,90,2,6);	//피오나 바로 쳐다보는
		}else{
			sound.PlaySound(32,true);
			if(M_AniCount_1 < 17){
	 		DrawMoveCharacter(35,90,0,5);
			}else if(M_AniCount_1 < 20){
				DrawMoveCharacter(35 + (M_AniCount_1 - 17)*5,90,0,3);
			}else if(M_AniCount_1 < 50){
				DrawMoveCharacter(50,90,0,5);
			}else if(M_AniCount_1 < 58){
				DrawMoveCharacter(50,90,0,7);
			}else{
			 	DrawMoveCharacter(50,90,0,5);
			}

			if(M_AniCount_1 < 17){
	 			DrawMoveCharacter(65,90,2,5);
			}else if(M_AniCount_1 < 40){							//이동(아래)
				DrawMoveCharacter(65,(M_AniCount_1-16)*10+90,2,1);
				HouseOutSide();
			}else 	if(M_AniCount_1 < 53){
	 			DrawMoveCharacter(75,210 - (M_AniCount_1 - 40)*10,2,0);
				HouseOutSide();
			}else 	if(M_AniCount_1 < 56){
	 			DrawMoveCharacter(75,90,2,6);
			}else{												//이동(아래)
				DrawMoveCharacter(75,(M_AniCount_1-56)*10+90,2,1);
				HouseOutSide();
			}
		}
	    if(M_AniCount_1 > 2){
	    	 if(M_AniCount_1 >= 12){
				 if(M_AniCount_1 < 19){							//에이나
	 		    	DrawMoveCharacter(50,110,3,4);
	 		      }else if(M_AniCount_1 < 25){							//에이나
	 		    	DrawMoveCharacter(50,110,3,5);
				 }else if(M_AniCount_1 < 29){						//에이나
	 		    	DrawMoveCharacter(50,110,3,4);
				 }else if(M_AniCount_1 < 30){						//에이나
	 		    	DrawMoveCharacter(50,110,3,5);
	 		      }else if(M_AniCount_1 < 40){							//이동(아래)
					DrawMoveCharacter(50,(M_AniCount_1-30)*10+110,3,1);
					HouseOutSide();
				 }
	    	 }else{
				 DrawMoveCharacter(50,210 - (M_AniCount_1 - 2)*10,3,0);
				 HouseOutSide();
			}
	    }
		if(M_AniCount_1 == 2 || M_AniCount_1 == 13 || M_AniCount_1 == 16 || M_AniCount_1 == 28 || M_AniCount_1 == 55){	//대화창 생성
			if(M_AniCount_1 <= 13){
				DrawNPCText((new byte[]{})[M_AniCount_2 - 52],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			}else{
				DrawNPCText((new byte[]{})[M_AniCount_2 - 79],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			}
			DrawSkipImage();
			if(OK_CHECK()){ //입력
				if(TalkCount()){
					if(M_AniCount_2 == 61 || M_AniCount_2 == 70 || M_AniCount_2 == 85 || M_AniCount_2 == 89 || M_AniCount_2 == 96){
						M_AniCount_1++;
					}
				 TextLoading(NPCTEXT,M_AniCount_2);
				}
			}else if(CLEAR_CHECK()){
				MissionSetting(9);
				SkipOperand(0,96);
				M_AniCount_3 = 0;
			}
		}
		else if(M_AniCount_1 == 14){
			  if(!Keypress_SOFT1){
			   DrawStory(9,70);
			   if(StoryCount == -100){
				StoryCount = 0;
				M_AniCount_1++;
				M_AniCount_2 = 79;		//에이나 대사 번호
				TextLoading(NPCTEXT,M_AniCount_2);
				KEYRESET();
			   }
			 }
		}else{
				if(M_AniCount_1 < 100 && !Keypress_SOFT1){
					M_AniCount_1++;
					if(M_AniCount_1 == 2 || M_AniCount_1 == 13 || M_AniCount_1 == 16 || M_AniCount_1 == 28 || M_AniCount_1 == 55){
						KEYRESET();
					}
					if(M_AniCount_1 == 68){
						MissionSetting(9);
					}
				 }
 	   }
	}
	public void MissionAni_14_2(){		//								[14][2]	파워리나 피오나 집 돌아오는 길

		sound.PlaySound(31,true);
	   	// 플레이어하우스 문 입장
		PlayerVillageBG();
		if(M_AniCount_1 < 20){		//	플레이어 집앞에 얼쩡대는 배경
			DrawMoveCharacter(52,75,0,5);
		}else if(M_AniCount_1 < 21){		//	플레이어 집앞에 얼쩡대는 배경
			DrawMoveCharacter(55,75,0,4);
		}else if(M_AniCount_1 < 26){		//	플레이어 집안으로 이동
			DrawMoveCharacter(55,75 - (M_AniCount_1 - 21)*8,0,0);
		}


		if(M_AniCount_1 < 13){								//피오나 집으로 이동
			DrawMoveCharacter(42,225 - M_AniCount_1*10,15,0);	//리나
			DrawMoveCharacter(65,227 - M_AniCount_1*10,1,0);
		}else{
      		if(M_AniCount_1 < 20){							//정지
	 		 DrawMoveCharacter(65,97,1,4);
	     	}else if(M_AniCount_1 < 22){						//플레이어 질문
				DrawMoveCharacter(65,97 - (M_AniCount_1-20)*8,1,0);
			}else if(M_AniCount_1 < 24){
				DrawMoveCharacter(65 - (M_AniCount_1-22)*6,81,1,2);
			}else if(M_AniCount_1 < 30){
				DrawMoveCharacter(53,81 - (M_AniCount_1-24)*8,1,0);
			}


			if(M_AniCount_1 < 22){
				DrawMoveCharacter(42,95,15,4);
			}else if(M_AniCount_1 < 24){
				DrawMoveCharacter(42 + (M_AniCount_1-22)*6,95,15,3);
			}else if(M_AniCount_1 < 32){
				DrawMoveCharacter(53,95 - (M_AniCount_1-24)*8,15,0);
			}
		}
		if(M_AniCount_1 == 15 || M_AniCount_1 == 19){		//대사창
			if(M_AniCount_1 <= 15){
				DrawNPCText((new byte[]{})[M_AniCount_2 - 96],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			}else{
				DrawNPCText((new byte[]{})[M_AniCount_2 - 126],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			}
			DrawSkipImage();
			if(OK_CHECK()){ //	입력
				if(TalkCount()){
					if(M_AniCount_2 == 144){
					 M_AniCount_1++;
					}else{
					 if(M_AniCount_2 == 102){
					  M_AniCount_1++;
				 	 }
					 TextLoading(NPCTEXT,M_AniCount_2);
	   		    	}
				}
 	   		}else if(CLEAR_CHECK() && M_AniCount_1 <= 19){
				SkipOperand(33,102);
	  			M_AniCount_3 = 0;
		  	}
 	  	}
		else if(M_AniCount_1 == 17){
			  if(!Keypress_SOFT1){
			   DrawStory(24,102);
			   if(StoryCount == -100){
				StoryCount = 0;
				M_AniCount_1++;
				M_AniCount_2 = 126;
				TextLoading(NPCTEXT,M_AniCount_2);
				KEYRESET();
			   }
			 }
		}
		else if(M_AniCount_1 == 34){
			if(ResetInfoCheck()){
				ClearOperand(13,true);
			}
		}
		else if(M_AniCount_1 < 100 && !Keypress_SOFT1){
			M_AniCount_1++;
			if(M_AniCount_1 == 15 || M_AniCount_1 == 19 || M_AniCount_1 == 34){
				KEYRESET();
			}
		}
 	}

	public void MissionAni_15_0(){		//									[15][0]

		PlayerVillageBG();
		if(M_AniCount_1 < 8){
			DrawMoveCharacter(55,75,0,5);	//	파워리나
		}else{
			DrawMoveCharacter(55,75,0,7);	//	파워리나(선 장면)
		}
		if(M_AniCount_1 < 15){
			DrawMoveCharacter(225 - M_AniCount_1*10,75,15,2);
			DrawImage(225 - M_AniCount_1*10,95,ALLFRAME_0 + 600);
		}else{
			DrawMoveCharacter(85,75,15,6);
			DrawImageREV(85,95,602);
		}

		if(!DrawSubTitle()){
			sound.PlaySound(30,true);
			if(M_AniCount_1 == 17){
					// speaker alternates between the two characters with each line
					DrawNPCText(15 - M_AniCount_2 % 2 * 15,0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
					DrawSkipImage();
					if(OK_CHECK()){		//입력
						if(TalkCount()){
							if(M_AniCount_2 == 29){
								MissionSetting(10);
							}
							TextLoading(NPCTEXT,M_AniCount_2);
		  				}
	 	   		}else if(CLEAR_CHECK()){
				  MissionSetting(10);
				  SkipOperand(0,29);
				  M_AniCount_3 = 0x00;
	 		  		}
			}
		    else if(M_AniCount_1 < 100 && !Keypress_SOFT1){
		     	    M_AniCount_1++;
		     	    if(M_AniCount_1 == 1){
		   			StageTextLoad(14);
		     	    }
		    	    if(M_AniCount_1 == 17){
					KEYRESET();
		  	    	}
		    	}
	      }
    }


	public void MissionAni_15_1(){					//[15][1]	EDA 관란

		PlayerVillageBG();
		if(M_AniCount_1 < 10){
			DrawMoveCharacter(75,75,0,6);	//	파워리나(선 장면)
			DrawMoveCharacter(45,75,15,7);
		}else if(M_AniCount_1 < 28){
			DrawMoveCharacter(75,75,0,5);	//	파워리나
			DrawMoveCharacter(45,75,15,5);
		}else if(M_AniCount_1 < 48){
			DrawMoveCharacter(75,75,0,6);	//	파워리나(선 장면)
			DrawMoveCharacter(45,75,15,6);
		}else{
			DrawMoveCharacter(75,75,0,5);	//	파워리나
			if(M_AniCount_1 < 54){
				DrawMoveCharacter(45,75,15,5);
			}else if(M_AniCount_1 < 69){
				DrawMoveCharacter(45,(M_AniCount_1-54)*10+75,15,1);
			}
 		}

		 if(M_AniCount_1 < 31){
    		 DrawImage(35,95,612);	//에다 79
   		}else if(M_AniCount_1 < 35){
    		 DrawImage(35,95,610);	//PLAYER
		}else if(M_AniCount_1 < 52){
    		 DrawImage(35 - (M_AniCount_1 - 35)*10,95,ALLFRAME_0 + 610);	//PLAYER
    	}


		if(M_AniCount_1 > 2){
			if(M_AniCount_1 < 15){
				DrawMoveCharacter(60,230 - (M_AniCount_1 - 2)*10,1,0);	//	피오나 위쪽으로 이동
			}else if(M_AniCount_1 < 28){
				DrawMoveCharacter(60,100,1,4);	//	피오나
			}else if(M_AniCount_1 < 48){
				DrawMoveCharacter(60,100,1,6);	//	피오나
			}else if(M_AniCount_1 < 57){
				DrawMoveCharacter(60,100,1,4);	//	피오나
			}else{
				DrawMoveCharacter(60,100,1,5);	//	피오나
			}
		}

		if(M_AniCount_1 > 17){


			if(M_AniCount_1 < 31){
			 DrawMoveCharacter((M_AniCount_1-17)*9-120,89,13,3);	//플레이어
			}else if(M_AniCount_1 < 34){
		 	 DrawMoveCharacter(6,89,13,7);
			}else if(M_AniCount_1 < 35){
		 	 DrawMoveCharacter(6,89,13,6);
			}else if(M_AniCount_1 < 52){
			 DrawMoveCharacter(6-(M_AniCount_1-35)*9,89,13,2);
			}

			 sound.PlaySound(32,true);
		}else{
			 sound.PlaySound(30,true);
	   }
		if(M_AniCount_1 == 2 || M_AniCount_1 == 17 || M_AniCount_1 == 33  || M_AniCount_1 == 53 || M_AniCount_1 == 70){
			DrawNPCText((new byte[]{})[M_AniCount_2 - 29],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			DrawSkipImage();
			if(OK_CHECK()){		//입력
				if(TalkCount()){
					if(M_AniCount_2 == 56){
						M_AniCount_1++;
					}else{
					if(M_AniCount_2 == 31 || M_AniCount_2 == 39 || M_AniCount_2 == 50 || M_AniCount_2 == 55){
						M_AniCount_1++;
					}
					TextLoading(NPCTEXT,M_AniCount_2);
					}
  				}
	 		}
			else if(CLEAR_CHECK() && M_AniCount_1 <= 70){
	 			SkipOperand(72,55);
				M_AniCount_3 = 0x00;
		 	}
 		}else if(M_AniCount_1 == 72){
			if(ResetInfoCheck()){
				ClearOperand(14,true);
			}
			C_Domain.Do_SetMissionClear(16);	//[16][0]EDA등장
    	}
		else 	if(M_AniCount_1 < 100 && !Keypress_SOFT1){
			M_AniCount_1++;
			if(M_AniCount_1 == 2 || M_AniCount_1 == 17 || M_AniCount_1 == 33 || M_AniCount_1 == 53 || M_AniCount_1 == 70){
				KEYRESET();
	    	     }
		 }
    	}


}
