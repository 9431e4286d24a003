import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
  Sound sound = new Sound(this);
  boolean Keypress_SOFT1;
  boolean TIMESTOP;
  boolean[][] MISSION;

  int StoryCount;

  int M_AniCount_1; //미션
  int M_AniCount_2; //미션
  int M_AniCount_3; //미션
  int M_TalkCount; //말하기 변수

  String PublicString3[];
  String [] NPCTEXT; //NPC Text
  
  public void MissionAni_17_1() {
    sound.PlaySound(30, true);
    if(M_AniCount_1 < 53) {
      PlayerVillageBG();
      if(M_AniCount_1 < 3) DrawMoveCharacter(40, 90, 0, 7);
      else if(M_AniCount_1 < 20) DrawMoveCharacter(40, 90, 0, 5);
      else if(M_AniCount_1 < 22) DrawMoveCharacter(40 + 8 * (M_AniCount_1 - 20), 90, 0, 3);
      else if(M_AniCount_1 < 37) DrawMoveCharacter(55, 90, 0, 7);
      else DrawMoveCharacter(55, 90, 0, 5);
      
      if(M_AniCount_1 < 3) DrawMoveCharacter(70, 90, 15, 6);
      else if(M_AniCount_1 < 19) DrawMoveCharacter(70, 90, 15, 5);
      else if(M_AniCount_1 < 35) DrawMoveCharacter(70 + 10 * (M_AniCount_1 - 19), 90, 15, 3);
      
      if(M_AniCount_1 > 5) {
        if(M_AniCount_1 < 16) DrawMoveCharacter(55, 220 - 10 * (M_AniCount_1 - 5), 4, 0);
        else if(M_AniCount_1 < 22) DrawMoveCharacter(55, 120, 4, 4);
        else if(M_AniCount_1 < 37) DrawMoveCharacter(55, 120, 4, 7);
        else if(M_AniCount_1 < 40) DrawMoveCharacter(55, 120, 4, 4);
        else if(M_AniCount_1 < 41) DrawMoveCharacter(55, 120, 4, 5);
        else if(M_AniCount_1 < 52) DrawMoveCharacter(55, 120 + 10 * (M_AniCount_1 - 41), 4, 1);
      }
    } else if(M_AniCount_1 < 56) {
      PlayerHouseBG_0();
    } else {
      PlayerVillageBG();
      if(M_AniCount_1 < 68) {
        DrawMoveCharacter(75, 85, 15, 5);
        DrawMoveCharacter(75, 110, 1, 4);
      } else if(M_AniCount_1 < 82) {
        DrawMoveCharacter(75, 85, 15, 6);
        DrawMoveCharacter(75, 110, 1, 6);
      } else {
        DrawMoveCharacter(75, 85, 15, 5);
        DrawMoveCharacter(75, 110, 1, 5);
      }
      
      if(M_AniCount_1 < 75) DrawMoveCharacter(10 * (M_AniCount_1 - 56) - 140, 95, 0, 3);
      else if(M_AniCount_1 < 78) DrawMoveCharacter(40, 95, 0, 7);
      else if(M_AniCount_1 < 79) DrawMoveCharacter(40, 95, 0, 5);
      else if(M_AniCount_1 < 92) DrawMoveCharacter(40, 95 + 10 * (M_AniCount_1 - 79), 0, 1);
    }
    //대화 구간
    if(M_AniCount_1 == 2 || M_AniCount_1 == 5 || M_AniCount_1 == 18 || M_AniCount_1 == 36 ||
       M_AniCount_1 == 39 || M_AniCount_1 == 55 || M_AniCount_1 == 77 || M_AniCount_1 == 94) {
      if(M_AniCount_1 < 56) {
        DrawNPCText(new byte[] {}[M_AniCount_2 - 64], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
      } else {
        DrawNPCText(new byte[] {}[M_AniCount_2 - 119], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
      }
      DrawSkipImage();
      if(OK_CHECK()) {
        if(TalkCount()) {
          if(M_AniCount_2 == 65 || M_AniCount_2 == 68 || M_AniCount_2 == 94 || M_AniCount_2 == 95 || M_AniCount_2 == 98 || M_AniCount_2 == 132) {
            M_AniCount_1++;
          } else if(M_AniCount_2 == 108) {
            M_AniCount_1++;
            TIMESTOP = false;
            SleepOperand(1);
            TIMESTOP = true;
            TimePass_1(6);
          } else if(M_AniCount_2 == 133) {
            MissionSetting(12);
          }
          TextLoading(NPCTEXT, M_AniCount_2);
        }
      } else if(CLEAR_CHECK()) {
        MissionSetting(12);
        SkipOperand(0, 133);
        M_AniCount_3 = 0;
      }
    } else if(M_AniCount_1 == 58) {
      if(!Keypress_SOFT1) {
        DrawStory(11, 108);
        if(StoryCount == -100) {
          StoryCount = 0;
          M_AniCount_1++;
          M_AniCount_2 = 119;
          TextLoading(NPCTEXT, M_AniCount_2);
          KEYRESET();
        }
      }
    } else if(M_AniCount_1 < 100 && !Keypress_SOFT1) {
      M_AniCount_1++;
      if(M_AniCount_1 == 53) TimePass_1(6);
      if(M_AniCount_1 == 2 || M_AniCount_1 == 5 || M_AniCount_1 == 18 || M_AniCount_1 == 36 ||
         M_AniCount_1 == 39 || M_AniCount_1 == 55 || M_AniCount_1 == 77 || M_AniCount_1 == 94) KEYRESET();
    }
  }
  public void MissionAni_17_2() {
    sound.PlaySound(30, true);
    PlayerVillageBG();
    if(M_AniCount_1 < 5) {
      DrawMoveCharacter(40, 75, 15, 7);
      DrawMoveCharacter(70, 75, 1, 6);
    } else if(M_AniCount_1 < 18) {
      DrawMoveCharacter(40, 75, 15, 6);
      DrawMoveCharacter(70, 75, 1, 6);
    } else {
      if(M_AniCount_1 < 32) DrawMoveCharacter(40, 75, 15, 5);
      else if(M_AniCount_1 < 47) DrawMoveCharacter(40, 75, 15, 7);
      else if(M_AniCount_1 < 62) DrawMoveCharacter(40 + 12 * (M_AniCount_1 - 47), 75, 15, 3);
      
      if(M_AniCount_1 < 28) DrawMoveCharacter(70, 75, 1, 5);
      else DrawMoveCharacter(70 + 10 * (M_AniCount_1 - 28), 75, 1, 3);
    }
    if(M_AniCount_1 > 7) {
      if(M_AniCount_1 < 25) DrawMoveCharacter(-115 + 10 * (M_AniCount_1 - 7), 95, 0, 3);
      else if(M_AniCount_1 < 28) DrawMoveCharacter(55, 95, 0, 4);
      else if(M_AniCount_1 < 45) DrawMoveCharacter(55 + 10 * (M_AniCount_1 - 28), 95, 0, 3);
    }
    //대화 구간
    if(M_AniCount_1 == 6 || M_AniCount_1 == 27 || M_AniCount_1 == 46) {
      DrawNPCText(new byte[] {}[M_AniCount_2 - 149], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
      DrawSkipImage();
      if(OK_CHECK()) {
        if(TalkCount()) {
          if(M_AniCount_2 == 159) {
            M_AniCount_1++;
          } else {
            if(M_AniCount_2 == 150 || M_AniCount_2 == 158) M_AniCount_1++;
            TextLoading(NPCTEXT, M_AniCount_2);
          }
        }
      } else if(CLEAR_CHECK()) {
        SkipOperand(63, 158);
        M_AniCount_3 = 0;
      }
    } else if(M_AniCount_1 == 2) {
      if(!Keypress_SOFT1) {
        DrawStory(16, 133);
        if(StoryCount == -100) {
          StoryCount = 0;
          M_AniCount_1++;
          M_AniCount_2 = 149;
          TextLoading(NPCTEXT, M_AniCount_2);
          KEYRESET();
        }
      }
    } else if(M_AniCount_1 == 63) {
      if(ResetInfoCheck()) ClearOperand(16, true);
    }
    else if(M_AniCount_1 < 100 && !Keypress_SOFT1) {
      M_AniCount_1++;
      if(M_AniCount_1 == 6 || M_AniCount_1 == 27 || M_AniCount_1 == 46 || M_AniCount_1 == 63) KEYRESET();
    }
  }
	
  public void MissionAni_18_0() {
	  byte T_Xpos = 0;
    VillagePlace_2_BG(false);
    PC_Parameter();
    DrawFountain(T_Xpos);
    
    if(M_AniCount_1 > 16) {
      if(M_AniCount_1 < 30) {
        DrawMoveCharacter(227 - 10 * (M_AniCount_1 - 16) + T_Xpos, 72, 4, 2);
        DrawMoveCharacter(250 - 10 * (M_AniCount_1 - 16) + T_Xpos, 72, 5, 2);
      } else if(M_AniCount_1 < 33) {
        DrawMoveCharacter(97 + T_Xpos, 72, 4, 5);
        DrawMoveCharacter(120 + T_Xpos, 72, 5, 5);
      } else {
        if(M_AniCount_1 < 51) DrawMoveCharacter(97 + T_Xpos, 72, 4, 7);
        else if(M_AniCount_1 < 55) DrawMoveCharacter(97 + 10 * (M_AniCount_1 - 51) + T_Xpos, 72, 4, 3);
        else if(M_AniCount_1 < 59) DrawMoveCharacter(135 + T_Xpos, 72, 4, 5);
        else if(M_AniCount_1 < 68) DrawMoveCharacter(135 + 10 * (M_AniCount_1 - 59) + T_Xpos, 72, 4, 3);
        
        if(M_AniCount_1 < 39) DrawMoveCharacter(120 + T_Xpos, 72, 5, 6);
        else if(M_AniCount_1 < 50) DrawMoveCharacter(120 + 10 * (M_AniCount_1 - 39) + T_Xpos, 72, 5, 3);
      }
    }

    DrawMoveCharacter(90 + T_Xpos, 87, 22, 5) ;
    DrawMoveCharacter(102 + T_Xpos, 102, 14, 6);
    DrawMoveCharacter(87 + T_Xpos, 126,  24, 4);
    DrawMoveCharacter(66 + T_Xpos, 132,  28, 4);

    if(M_AniCount_1 > 2) {
      if(M_AniCount_1 < 12) {
        DrawMoveCharacter(222 - 10 * (M_AniCount_1 - 2) + T_Xpos, 102, 15, 2);
        DrawMoveCharacter(247 - 10 * (M_AniCount_1 - 2) + T_Xpos, 92, 0, 2);
        DrawMoveCharacter(247 - 10 * (M_AniCount_1 - 2) + T_Xpos, 112, 1, 2);
      } else {
        if(M_AniCount_1 < 15) DrawMoveCharacter(122 + T_Xpos, 102, 15, 6);
        else if(M_AniCount_1 < 28) DrawMoveCharacter(122 + T_Xpos, 102, 15, 7);
        else if(M_AniCount_1 < 65) DrawMoveCharacter(122 + T_Xpos, 102, 15, 4);
        else DrawMoveCharacter(122 + T_Xpos, 102, 15, 7);
        /////////////////////////////////////////
        if(M_AniCount_1 < 54) {
          DrawMoveCharacter(147 + T_Xpos, 92, 0, 6);
          DrawMoveCharacter(147 + T_Xpos, 112, 1, 6);
        } else if(M_AniCount_1 < 65) {
          DrawMoveCharacter(147 + T_Xpos, 92, 0, 4);
          DrawMoveCharacter(147 + T_Xpos, 112, 1, 4);
        } else {
          if(M_AniCount_1 < 71) DrawMoveCharacter(147 + T_Xpos, 92, 0, 6);
          
          else if(M_AniCount_1 < 72) DrawMoveCharacter(147 + T_Xpos, 92, 0, 7);
          else if(M_AniCount_1 < 80) DrawMoveCharacter(147 + 10 * (M_AniCount_1 - 72) + T_Xpos, 92, 0, 3);
          
          if(M_AniCount_1 < 75) DrawMoveCharacter(147 + T_Xpos, 112, 1, 6);
          else DrawMoveCharacter(147 + T_Xpos, 112, 1, 7);
        }
      }
    }

//Talk
    if(!DrawSubTitle()) {
      sound.PlaySound(30, true);
      if(M_AniCount_1 == 14 || M_AniCount_1 == 16 || M_AniCount_1 == 32 || M_AniCount_1 == 35 || M_AniCount_1 == 38 ||
         M_AniCount_1 == 50 || M_AniCount_1 == 58 || M_AniCount_1 == 70 || M_AniCount_1 == 81
        ) {
        if(M_AniCount_1 < 36) DrawNPCText(new byte[] {}[M_AniCount_2 - 6], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
        else DrawNPCText(new byte[] {}[M_AniCount_2 - 12], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
        DrawSkipImage();
        if(OK_CHECK()) {
          if(TalkCount()) {
            if(M_AniCount_2 == 13 || M_AniCount_2 == 18 || M_AniCount_2 == 22 || M_AniCount_2 == 29 ||
               M_AniCount_2 == 37 || M_AniCount_2 == 40 || M_AniCount_2 == 53 || M_AniCount_2 == 61
              )
              {
              M_AniCount_1++;
            } else if(M_AniCount_2 == 65) {
              MISSION[17][0] = true;
              IMAGE_NULL();
              M_AniCount_1 = 0;
              TimePass_1(18);
            }
            TextLoading(NPCTEXT, M_AniCount_2);
          }
        } else if(CLEAR_CHECK()) {
          MissionSetting(13);
          SkipOperand(0, 112);
          M_AniCount_3 = 0;
        }
      } else if(M_AniCount_1 == 2) {
        if(!Keypress_SOFT1) {
          DrawStory(6, 0);
          if(StoryCount == -100) {
            StoryCount = 0;
            M_AniCount_1++;
            M_AniCount_2 = 6;
            TextLoading(NPCTEXT, M_AniCount_2);
            KEYRESET();
          }
        }
      } else if(M_AniCount_1 == 36) {
        if(!Keypress_SOFT1) {
          DrawStory(6, 29);
          if(StoryCount == -100) {
            StoryCount = 0;
            M_AniCount_1++;
            M_AniCount_2 = 35;
            TextLoading(NPCTEXT, M_AniCount_2);
            KEYRESET();
          }
        }
      }
      else if(M_AniCount_1 < 100 && !Keypress_SOFT1) {
        M_AniCount_1++;
        if(M_AniCount_1 == 1) StageTextLoad(17);
        if(M_AniCount_1 == 14 || M_AniCount_1 == 16 || M_AniCount_1 == 32 || M_AniCount_1 == 35 || M_AniCount_1 == 38 ||
           M_AniCount_1 == 50 || M_AniCount_1 == 58 || M_AniCount_1 == 70 || M_AniCount_1 == 81
          )
          KEYRESET();
      }
    }
  }
  
  public void MissionAni_18_1() {
    sound.PlaySound(30, true);
    PlayerHouseBG();
    PC_Parameter();
    if(M_AniCount_1 < 12) {
      DrawMoveCharacter(42, 92, 0, 5);
    } else if(M_AniCount_1 < 19) {
      DrawMoveCharacter(42, 92, 0, 7);
    } else if(M_AniCount_1 < 32) {
      DrawMoveCharacter(42, 92 + 10 * (M_AniCount_1 - 19), 0, 1);
      HouseOutSide();
    }
    
    if(M_AniCount_1 > 2) {
      if(M_AniCount_1 < 16) {
        DrawMoveCharacter(72, 222 - 10 * (M_AniCount_1 - 2), 2, 0);
        HouseOutSide();
      } else if(M_AniCount_1 < 23) {
        DrawMoveCharacter(72, 92, 2, 6);
      } else {
        DrawMoveCharacter(72, 92, 2, 5);
      }
    }
    //대화 구간
    if(M_AniCount_1 == 18 || M_AniCount_1 == 34) {
      DrawNPCText((M_AniCount_2 % 2) * 2, 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
      DrawSkipImage();
      if(OK_CHECK()) {
        if(TalkCount()) {
          if(M_AniCount_2 == 61 || M_AniCount_2 == 111) 
          {
            M_AniCount_1++;
          } else if(M_AniCount_2 == 112) {
            MissionSetting(13);
          }
          TextLoading(NPCTEXT, M_AniCount_2);
        }
      } else if(CLEAR_CHECK()) {
        MissionSetting(13);
        SkipOperand(0, 112);
        M_AniCount_3 = 0;
      }
    } else if(M_AniCount_1 == 2) {
      if(!Keypress_SOFT1) {
        DrawStory(16, 65);
        if(StoryCount == -100) {
          StoryCount = 0;
          M_AniCount_1++;
          M_AniCount_2 = 81;
          TextLoading(NPCTEXT, M_AniCount_2);
          KEYRESET();
        }
      }
    }
    
    else if(M_AniCount_1 < 100 && !Keypress_SOFT1) {
      M_AniCount_1++;
      if(M_AniCount_1 == 18 || M_AniCount_1 == 34) KEYRESET();
    }
  }
}
