import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    int G_STATE_tmp;
    static int G_STATE, MAIN_SLEEP;                   //主要游戏循环任务运行的状态   

    byte SECTION_1,SECTION_2;
    int ANICOUNT_1,ANICOUNT_2,ANICOUNT_3;
    
    boolean Keypress;  
    boolean SysKey_UP, SysKey_DOWN, SysKey_L, SysKey_R, SysKey_OK;
    String[] NPCTEXT,infoHelp_0,infoHelp_1;
    byte FlyAniCount,TEXTANI;
    int M_AniCount_2,HelpLine,scount;
    byte CHOICECURSOR;
    byte OptionCount;
    int[] PublicInt;
    static int WIDTH, HEIGHT;
    int SoundIndex1;
    static byte VIBRATOR, VOLUME, SPEED, KEYINFO;
    static byte ALLFRAME_0, ALLFRAME_1;
    
    Sound sound = new Sound(this);
    Graphics g;
    CDomain C_Domain;
    
 ///////////////////////////////////////////////////帮助说明/////////////////////////////////////////////////////////////////////////////////   
	public void DrawHelpText(int Ypos, int T_Select) {
		// TextLine holds the line count of each help topic, indexed by T_Select 0 to 10. Every
		// entry is at least 8, so a 7-line page always fits.
		int TextLine[] = new int[]{16,45,104,135,38,22,41,18,20,34,8};
		
		// Text loads only while infoHelp_1 is null. Before showing another topic it must be nulled
		// and HelpLine brought into range, or the old array is drawn and indexed past its end.
		if(infoHelp_1 == null) {
			infoHelp_1 = new String[TextLine[T_Select]];
			TEXT_LOAD(infoHelp_1, null, new StringBuffer().append("infoHelp_").append(T_Select+1).toString());
			// infoHelp_0 holds the 11 topic titles, one per T_Select.
			if(infoHelp_0 == null) {
				infoHelp_0 = new String[11];
				TEXT_LOAD(infoHelp_0, null, "infoHelp_0");
			}
		}
		
		DrawBoxBg_1(-6, Ypos+18, 46, 5);
        DrawImage(-2, Ypos + 18, ALLFRAME_1 + 622); 
        DrawImage(118, Ypos + 18, ALLFRAME_1 + 624);
        
		g.setColor(0x523E35);
		// The title is drawn nine times in dark brown, shifted 0 to 2 pixels each way, to build a
		// thick backing; the white copy goes on top.
		for(int k = 0; k < 3; k++) {
			for(int w = 0; w < 3; w++) {
				DrawStr(0, 63 + k*1, Ypos + 18+w*1, infoHelp_0[T_Select]);
			}
		}
        g.setColor(0xFFFFFF);
        DrawStr(0, 64, Ypos+18, infoHelp_0[T_Select]);
        
        if(UP_CHECK() || SysKey_UP) {
        	SysKey_UP  = false;
        	// Pages move by 7. The last page is clamped, so HelpLine may not be a multiple of 7
        	// there, and going up snaps to the page boundary. With 16 lines, down gives 0, 7, then
        	// 9; up from 9 gives 7, then 0.
        	if(TextLine[T_Select] != HelpLine + 7)
        		HelpLine -= 7;
        	else if(HelpLine%7 != 0)
        		HelpLine -= HelpLine%7;
        	else
	        	HelpLine -= 7;
        	
        	if(HelpLine < 0) HelpLine = 0;
	        
	        sound.PlaySoundNow(38, false); 
        } else if(DOWN_CHECK() || SysKey_DOWN) { 
        	SysKey_DOWN = false;
       		HelpLine += 7;
       		// The clamp keeps HelpLine+6 a valid index into infoHelp_1.
       		if(HelpLine > (TextLine[T_Select]-7)) HelpLine = TextLine[T_Select]-7;
        	
        	sound.PlaySoundNow(38, false); 
        }
        
        if(T_Select == 4) {
        	byte TF_Day1[] = new byte[]{1,1,1,1,1,1,2,2,2,2,2,2,2};
        	byte TF_Day2[] = new byte[]{2,2,2,2,3,3,3,3,4,4,4,5,5};
        	byte TF_Day3[] = new byte[]{2,2,3,3,3,4,4,4,5,5,5};
        	byte TF_Day4[] = new byte[]{8,8,10,10,10,10,12,12,12,15,15};
        	for(int i = 0; i < 7; i++) {
        		if((((HelpLine+i >= 6) && (HelpLine+i <= 18)) || ((HelpLine+i >= 27) && (HelpLine+i <= 37)))) {
        			FillRect(-1, Ypos+44+i*17, 63, 16, 153, 204, 0);
		        	FillRect( 62, Ypos+44+i*17, 33, 16, 255, 153, 204);
		        	FillRect( 95, Ypos+44+i*17, 33, 16, 153, 204, 255);
        		}
        		g.setColor(0);
        		if((HelpLine+i >= 6) && (HelpLine+i <= 18)) {
        			DrawStr(0, 30, Ypos+42+i*17, infoHelp_1[HelpLine+i]);
       				DrawStr(0, 79, Ypos+42+i*17, new StringBuffer().append(TF_Day1[HelpLine+i-6]).append("").toString());
       				DrawStr(0, 111, Ypos+42+i*17, new StringBuffer().append(TF_Day2[HelpLine+i-6]).append("").toString());
        		} else if((HelpLine+i >= 27) && (HelpLine+i <= 37)) {
        			DrawStr(0, 30, Ypos+42+i*17, infoHelp_1[HelpLine+i]);
       				DrawStr(0, 79, Ypos+42+i*17, new StringBuffer().append(TF_Day3[HelpLine+i-27]).append("").toString());
       				DrawStr(0, 111, Ypos+42+i*17, new StringBuffer().append(TF_Day4[HelpLine+i-27]).append("").toString());
        		} else {
					 if(((HelpLine+i == 1) || (HelpLine+i == 21))) 		FillRect(-4, Ypos+44+i*17, 135, 16, 153, 204, 0);
					 else if(((HelpLine+i == 2) || (HelpLine+i == 22) || (HelpLine+i == 23))) 	FillRect(-4, Ypos+44+i*17, 135, 16, 255, 153, 204);
					 else if(((HelpLine+i == 3) || (HelpLine+i == 4) || (HelpLine+i == 24) || (HelpLine+i == 25))) 	FillRect(-4, Ypos+44+i*17, 135, 16, 153, 204, 255);
	                
                    g.setColor(0);
	                DrawStr(0, 64, Ypos+42+i*17, infoHelp_1[HelpLine+i]);
        		}
        	}
        } else {
        	g.setColor(0);
	        for(int i = 0; i < 7; i++) {
	           	DrawStr(0, 64, Ypos+42+i*17, infoHelp_1[HelpLine+i]);
	        }
        }
        
        // The thumb is 117 pixels divided by the page count. For 16 lines that is 23/7 = 3 pages
        // and a thumb of 39; for 135 lines, 20 pages and a thumb of 5. Math.max keeps it at least
        // 1.
        int BarPos = Math.max(1, 117/((TextLine[T_Select]+7)/7));
        FillRect(140, Ypos+44, 4, 117, 114, 93, 83); 
	    
	    // On the clamped last page HelpLine/7 undercounts (9/7*39 = 39), so the thumb is pinned to
	    // the bottom at 117 - BarPos instead.
	    if(TextLine[T_Select] != HelpLine + 7) {
    		FillRect(140, Ypos+44 + HelpLine/7*BarPos, 4, BarPos, 82, 62, 53); 
       		FillRect(141, Ypos+44 + HelpLine/7*BarPos + 1, 2, BarPos - 2, 255, 240, 0);
	    }else {
    		FillRect(140, Ypos+44 + 117 - BarPos, 4, BarPos, 82, 62, 53); 
       		FillRect(141, Ypos+44 + 117 - BarPos + 1, 2, BarPos -2, 255, 240, 0);
	    }
	}
////////////////////////////////////////////////选项////////////////////////////////////////////////////////////////////////////// 
	public void INIT_GAMEOPTION() {

        G_STATE = 5;
        OptionCount = 0;
        
        KEYRESET();
    }

    public void Render_GameOption() {
        byte T_Ypos;
        // G_STATE 5 is the standalone options screen, with its own background, a layout 13 pixels
        // lower and the CLEAR exit. Other states draw the same list as an overlay.
        if (G_STATE == 5) {
            g.setColor(0xCEFF6B);
            g.fillRect(0,HEIGHT-10,WIDTH,10); 
            
            DrawMainMenu_4();
            
    		T_Ypos = -10;
        } else {
    		T_Ypos = -23;
        }
        
        if (UP_CHECK()||SysKey_UP) {
        	SysKey_UP = false;
            // OptionCount wraps within 0 to 2, so only the speed, volume and vibration rows are
            // reachable.
            OptionCount--;
            if (OptionCount < 0) {
                OptionCount = 2;
            }
            sound.PlaySoundNow(38, false);
        } else if (DOWN_CHECK()||SysKey_DOWN) {
        	SysKey_DOWN = false;
            OptionCount++;
            if (OptionCount > 2) {
                OptionCount = 0;
            }
            sound.PlaySoundNow(38, false);
        } else if (LEFT_CHECK()||SysKey_L) {
        	SysKey_L = false;
            if (OptionCount == 0) {
                // SPEED wraps within 1 to 10, so MAIN_SLEEP runs from 140 at SPEED 1 down to 50 at
                // SPEED 10.
                SPEED--;
                if (SPEED < 1) {
                    SPEED = 10;
                }
                MAIN_SLEEP = 150 - SPEED * 10;
                sound.PlaySoundNow(3, false);
            } else if (OptionCount == 1) {
                // XOR with 1 flips between 0 and 1. Turning it on restarts sound 2 looping;
                // turning it off stops sound.
                VOLUME = (byte)(VOLUME^1);
                if (VOLUME == 1) {
                    sound.PlaySoundNow(2, true);
                } else {
                    sound.StopSnd();
                }
            } else if (OptionCount == 2) {
                VIBRATOR = (byte)(VIBRATOR^1);
                VibrationStart(500);
            } else {
                KEYINFO = (byte)(KEYINFO^1);
            }
        } else if (RIGHT_CHECK()||SysKey_R||OK_CHECK()||SysKey_OK) {
        	SysKey_R = false;
        	SysKey_OK = false;
            if (OptionCount == 0) {
                SPEED++;
                if (SPEED > 10) {
                    SPEED = 1;
                }
                MAIN_SLEEP = 150 - SPEED * 10;
                sound.PlaySoundNow(3, false);
            } else if (OptionCount == 1) {
                VOLUME = (byte)(VOLUME^1);
                if (VOLUME == 1) {
                    sound.PlaySoundNow(2, true);
                } else {
                    sound.StopSnd();
                }
            } else if (OptionCount == 2) {
                VIBRATOR = (byte)(VIBRATOR^1);
                VibrationStart(500);
            } else if (OptionCount == 3) {
                KEYINFO = (byte)(KEYINFO^1);
            }
        }
        
        for (int i = 0; i < 3; i++) {
 	        DrawImage(38, T_Ypos+48 + i * 37, i + 1899);
        	if(G_STATE == 5) {
        		BY_BoxUi(27, T_Ypos+65 + i * 37, 75, 12, 5);
        	} else {
        		BY_BoxUi(27, T_Ypos+65 + i * 37, 75, 12, 0);
        	}
            if (i == OptionCount) {
                if(G_STATE != 5) {
	        		BY_BoxUi(22, T_Ypos+46+i*37, 85, 15, 7);
                }
 	        	DrawImage(38, T_Ypos+47 + i*37+ALLFRAME_0, i + 1902);
 	        	DrawImage(28 - ALLFRAME_0, T_Ypos+50 + i*37, 99);
	            DrawImage(91 + ALLFRAME_0, T_Ypos+50 + i*37, 99);
	            DrawImage(30, T_Ypos+67 + i*37, ALLFRAME_1 + 1907);
	            DrawImage(92, T_Ypos+67 + i*37, ALLFRAME_1 + 1909);
            }
        }
        
        for(int w = 0; w < 1; w++) {
	        for (int i = 0; i < 10; i++) {
	            DrawImage(39 + i * 5, T_Ypos+66 + w*37, 1911);
	        }
	    }
        // Segment colour steps every two segments: green goes 230, 190, 150, 110, 70 along the
        // bar, and the top highlight goes 255 down to 95.
        for (int i = 0; i < SPEED; i++) {
	    	BoxOutSide(39 + i * 5, T_Ypos+67, 5, 7, 82, 62, 53);
	    	FillRect(   40 + i * 5, T_Ypos+68, 4, 6, 0xFF,230-(i/2)*40, 0);
	    	FillRect(   40 + i * 5, T_Ypos+68, 4, 1, 0xFF,255-(i/2)*40, 0);
        }
        
        // VOLUME and VIBRATOR are 0 or 1 here and select both the frame and a 2-pixel shift.
        DrawImage(58-VOLUME*2,T_Ypos+104, VOLUME*(-1) + 1906);
 	    DrawImage(58-VIBRATOR*2,T_Ypos+139, VIBRATOR + 1905);
 	    
        if (G_STATE == 5) {
	    	// Leaving the standalone screen saves the settings with SAVE_RMS(0) before returning
	    	// to the main menu.
	    	if (CLEAR_CHECK()) {
	            OptionCount = 0;
	            SAVE_RMS(0);
	            INIT_MAINMENU();
	        }
        }
    }

////////////////////////////////////////////////////游戏排名//////////////////////////////////////////////////////////////////////////
    public void INIT_GAMERANK() {
        G_STATE = 6;
        ANICOUNT_1 = 0;
        ANICOUNT_2 = 0;
        CHOICECURSOR = 0; 
        PublicInt = null;
        
    	KEYRESET();
    }
    
    public void Render_GameRank() {
        g.setColor(0x000000);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(0xFFFFFF);
        g.drawString("按任意键", WIDTH / 2 - 28, HEIGHT / 2 - 18, 0);
        g.drawString("继续游戏", WIDTH / 2 - 28, HEIGHT / 2 + 1, 0);
        
        // Any key resumes the state kept in G_STATE_tmp and restarts SoundIndex1 looping. Keys are
        // reset before the state switch.
        if (Keypress) {
            KEYRESET();
           	sound.PlaySound(SoundIndex1, true);
            G_STATE = G_STATE_tmp; 
        }
    }
    
    public void INIT_GAMEWORK() {
        G_STATE = 7;

    	C_Domain.Do_InitMain();
    	
        KEYRESET();
    }
    
    public void Render_GameWork() {
    	
    }
    
    public void Render_GameSend() {
    	
    }
    
///////////////////////////////////////////////////免费版资源栏描述////////////////////////////////////////////////////////////////
	public void FreeItemPR(int Ypos)
	{
		PopUpBg_0(-12, Ypos+18, 150, 130, 0);  
		g.setColor(82,62,53);
		String T_Text[] = new String[]{"利用主菜单的","材料物品栏","可以得到更多的","黄金钥匙。"};
		PopUpString(T_Text, 64, Ypos+41);
        DrawOk(54, Ypos+129, ALLFRAME_0);
	}
////////////////////////////////////////////////////游戏介绍///////////////////////////////////////////////////////////////
    public void INIT_GAMESPECIAL() { 
        G_STATE = 9;
    	KEYRESET();
        scount = 0; 
        SECTION_1 = 0;
        SECTION_2 = 0;
        ANICOUNT_1 = 0;
        ANICOUNT_2 = 0; 
        ANICOUNT_3 = 0;
        CHOICECURSOR = 0;
        FlyAniCount = 0;
        TEXTANI = 0;
    }

    public void Render_GameSpecial() {
    	DrawMainMenu_4();
        g.setColor(0xCEFF6B);
        g.fillRect(0,HEIGHT-10,WIDTH,10); 
        
        // The rest of this frame still draws the credits after INIT_MAINMENU.
        if(CLEAR_CHECK()) {
        	FlyAniCount = 0;
        	TEXTANI = 0;
            INIT_MAINMENU();  // 切换到主菜单
        }
        
        // scount stays 0 or 1, one per credits page; the indicator below shows scount+1 of 2.
        if (LEFT_CHECK()) {
        	if(scount > 0) {
        		scount--;
        	}
        } else if (RIGHT_CHECK()) { 
            if (scount < 1) {
	        	scount++;
            }
        }
        
    	String[] T_Text = new String[]{"发行商","示例发行商甲","数字娱乐","网址：www.publisher.example","开发商","示例开发商乙","游戏工作室"};
        String[] T_Text1 = new String[]{"[示例游戏制作","工作室]","网址：www.developer.example","客服邮箱：","support@developer.example","客服电话：","000-00000000 "};

        g.setColor(0, 0, 0);
    	if(scount == 0)
        	PopUpString(T_Text, 64, 15);
    	else if(scount == 1)
        	PopUpString(T_Text1, 64, 15);
        g.setColor(0, 0, 0);
        DrawStr(0, 64, 162, new StringBuffer().append(scount+1).append("/").append(2).toString());
    }
///////////////////////////////////////////游戏情景介绍/////////////////////////////////////////////////////////////
    public void INIT_PROLOGUE() {
    	CHANGE_STATE(10);
        SECTION_1 = 0;
        ANICOUNT_1 = 0;
        ANICOUNT_2 = 0;
        ANICOUNT_3 = 0; 
        PublicInt = new int[20]; 
        NPCTEXTLOAD(166, "Prologue");
        TextLoading(NPCTEXT, M_AniCount_2);

        Publickey(0);
        KEYRESET();
    }
}
