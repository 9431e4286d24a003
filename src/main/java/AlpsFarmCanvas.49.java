import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
	
	
	static int SC_X	= 0;
	static int SC_Y	= 0;

	static byte ALLFRAME_0		= 0;			// 첫번째 전체 프레임 번호
	static byte ALLFRAME_1		= 0;			// 두번째 전체 프레임 번호
	
	Graphics g;										// 전체 화면의 그래픽 콘텍스트
 
	byte TEXTANI		= 0;

	/**
	 * Reused by the warehouse: a frame counter for animations, and in the tool tab the sale price
	 * shown after equipping.
	 */
	int ANICOUNT_1			= 0;
	int ANICOUNT_2			= 0;
	/**
	 * Nonzero while the first-gold-box notice is shown in the item tab; it also blocks
	 * WareHouseMove.
	 */
	int ANICOUNT_3			= 0;

	Sound sound 		= new Sound(this);	

	//창고 Flag
	boolean WareHouseCheck	= false;				//창고 작동 체크
	boolean SysCloseCheck	= false;				//시스템 닫기 체크
  
	// 창고 관련
	byte CHOICECURSOR		= 0;						// 아이템창고의 선택창 커서
	byte CURSORPOS			= 0;						// 창고의 선택창 안의 커서
	byte FirstGoldBox		= 0;						// 금상자 열기 여부(0<아직안열었음> 1<방금연 상태> 2<아웃진행중>)
	int LottoGold	= 0;						// 복권 상금 금액

	String[] InfoMaterials = new String[42];
	String[] InfoItem = new String[35];
	String[] InfoTool = new String[25];
	String[] InfoMeat = new String[19];
	String[] InfoFruit = new String[13];
	String[][] T_Info;
	String[][]	PopUpText;
	/**
	 * Result of a box opening. [0] is the kind (0 tool, 1 material, 2 item, -1 failed) and [1] is
	 * the index within that kind. It is null when no result is pending.
	 */
	byte[] ViewList;
	byte[] MaxListSize;
	
	/**
	 * Indexed by tool kind; holds the step that is currently equipped.
	 */
	byte[] ToolStep;
	/**
	 * Indexed by tool kind; the equipped tool's current HP.
	 */
	byte[] ToolHP;
	/**
	 * Count owned, indexed [step][kind], the opposite order to UserTool.
	 */
	int[][] ToolNum;
	
	byte [][][]	UserTool;			// [도구][단계][0] = 최대 HP

	byte PlayerGun			= 0;
	
	String[][]	ToolName;
	/**
	 * Indexed [step][kind], like ToolNum.
	 */
	int[][]	ToolPrice;

	String[] MaterialsName;	
	String[] MeatName;	
	String[] ItemName;
	String[] SeedName;
	int[] PlayerSeed;
	int[] PlayerMaterials;
	int[] PlayerItem;
	
	int[] PlayerFruit;
	int[] PlayerMeat;
	
	byte[][] PublicByte;

	byte ITEMCHOICE		= 0;
	byte WH_KIND		= 0;		    	// 창고의 물품들 종류
	byte SCROLLCURSOR_1		= 0;		  	// 첫번째 스크롤 바의 커서
	byte SCROLLCURSOR_2		= 0;		  	// 두번째 스크롤 바의 커서 (선택할수 있는 특정 칸수 만큼)    
	
	Image[] NUMIMG_0;


	/**
	 * Draws the warehouse and handles its input for one frame; call it once per frame. ITEMCHOICE
	 * is the sub-state of the current tab, and the ANICOUNT_* fields are its frame counters.
	 */
	public void PlayerWareHouse() {
		WareHouseCheck = true;
		SysCloseCheck = true;
		// Tabs and cursor move only when no popup is open and the first-gold-box notice
		// (ANICOUNT_3) is not pending. Otherwise a key press would move the list behind the popup.
		if (ITEMCHOICE == 0 && ANICOUNT_3 == 0) {
			WareHouseMove();
		}

    	int Xpos = -34;
    	int Ypos = -27;
    	int WI = 197;
    	int HE = 155;
    	DrawRect( Xpos + 0, Ypos + 0, WI - 0, HE - 0, 0, 0, 0 );
    	DrawRect( Xpos + 1, Ypos + 1, WI - 2, HE - 2, 191, 125, 102 );
    	DrawRect( Xpos + 2, Ypos + 2, WI - 4, HE - 4, 82, 62, 53 );
    	FillRect( Xpos + 3, Ypos + 3, WI - 5,19, 191, 125, 102 );
    	FillRect( Xpos + 3, Ypos + 22, WI - 5, HE - 24, 255, 247, 231 );
    	TreeBox( Xpos + 3, Ypos, 38, 20 );
    	// Each tab has a selected icon (971 and up) and a plain one (965 and up). The selected
    	// icon sits one pixel higher and is shifted by ALLFRAME_1 so it moves with the frame
    	// counter.
    	if( WH_KIND == 0 ) {
    		DrawImage( Xpos + 10 + ALLFRAME_1, Ypos + 5, 971 );
    	} else {
    		DrawImage( Xpos + 10, Ypos + 6, 965 );
    	}
    	for( int i = 0; i < 4; i++ ) {
    		TreeBox( Xpos + 35 + i * 30, Ypos, 36, 20 );
    		if( WH_KIND == i + 1 ) {
    			DrawImage( Xpos + 41 + i * 30 + ALLFRAME_1, Ypos + 5, 972 + i );
    		} else {
    			DrawImage( Xpos + 41 + i * 30, Ypos + 6, 966 + i );
    		}
    	}
    	TreeBox( Xpos + 154, Ypos, 37, 20 );
    	if( WH_KIND == 5 ) {
    		DrawImage( Xpos + 155 + 4 + ALLFRAME_1, Ypos + 5, 976 );
    	} else {
    		DrawImage( Xpos + 155 + 4, Ypos + 6, 970 );
    	}
    	// The row highlight and scroll bar are hidden while a box is being opened or its result is
    	// shown, because that view is not a scrolled list.
    	if( WH_KIND > 0 || ( ITEMCHOICE != 2 && ITEMCHOICE != 3 ) ) {
    		// Rows are 19 pixels apart, so the highlight follows SCROLLCURSOR_1, the row within
    		// the visible window.
    		FillRect( Xpos + 7, SCROLLCURSOR_1 * 19 - 4, 150, 15, 175, 157, 145 );
    		DrawLine( Xpos + 157, SCROLLCURSOR_1 * 19 - 3, 0, 12, 175, 157, 145 );
    		ScrollBar( 156, -2, 123, 7, MaxListSize[WH_KIND], SCROLLCURSOR_2 );
    	}
    	int T_MaxLine = 7;
    	if( WH_KIND == 0 ) {
    		if( ITEMCHOICE == 2 || ITEMCHOICE == 3 ) {										//박스 사용 중일시
    			T_MaxLine = 3;
    		}
    	}
    	for( int i2 = 0; i2 < T_MaxLine; i2++ ) {
    		DrawLine( Xpos + 5, i2 * 19 + 12, WI - 25, 0, 136, 151, 45 );	// 아이템창
    		DrawLine( Xpos + 5, i2 * 19 + 13, WI - 25, 0, 119, 73, 57 );	// 아이템창
    		// Item index 21 in the item tab is a special row. It gets its own box layout and its
    		// own text, and it can never be selected.
    		if( WH_KIND == 0 && SCROLLCURSOR_2 + i2 == 21 ) {
    			BY_BoxUi( 106, i2 * 19 - 3, 25, 13, 0 );
    		} else if( WH_KIND < 2 ) {
    			BY_BoxUi( -2, i2 * 19 - 2, 19, 11, 0 );
    			BY_BoxUi( 106, i2 * 19 - 3, 34, 13, 0 );
    		} else {
    			FillRect( 9, i2 * 19 - 2, 19, 11, 175, 157, 145 );
    			DrawRect( 10, i2 * 19 - 3, 16, 12, 175, 157, 145 );
    		}
    		if( WH_KIND == 0 && SCROLLCURSOR_2 + i2 == 21 ) {
    			DrawImage( Xpos + 33, Ypos + 36 + ( i2 * 19 ), 705 );
    			DrawImage( Xpos + 136, Ypos + 36 + ( i2 * 19 ), 705 );
    		} else if( WH_KIND < 2 ) {
    			DrawImage( Xpos + 52, Ypos + 36 + ( i2 * 19 ), 705 );
    			DrawImage( Xpos + 136, Ypos + 36 + ( i2 * 19 ), 705 );
    		} else {
    			DrawImage( Xpos + 34, Ypos + 36 + ( i2 * 19 ), 705 );
    			DrawImage( Xpos + 66, Ypos + 36 + ( i2 * 19 ), 705 );
    			DrawImage( Xpos + 160, Ypos + 36 + ( i2 * 19 ), 705 );
    		}
    	}
    	CommonBox( Xpos, Ypos + 154, 197, 52 );

    	FillRect( Xpos + 3, Ypos + 157, 192, 47, 114, 93, 83 );
    	
    	DrawImage( Xpos + 5, Ypos + 198, 710 );
    	DrawImage( Xpos + 15, Ypos + 198, 711 );

    	if( WH_KIND < 2 ) {
			DrawImage( Xpos + 79, Ypos + 191, 712 );
		}
		DrawImage( Xpos + 123 + 47, Ypos + 191, 713 );
	
    	//----------------------- 본격적인 창고 작업 -------------------------
    	int T_Index_1;		// 저장소 결정 인덱스 1
    	int T_Index_2;		// 저장소 결정 인덱스 2

		switch( WH_KIND ) {
			
    		case 0:			// ---- 아이템 창고 부분 ----
				switch( ITEMCHOICE ) {
					case 0:	// --- 아이템 창고부분 ---
						DrawItemList();
						if( TEXTANI != 0 )
							TEXTANI = (byte)( TEXTANI - 1 );
    	    			g.setColor( 255, 247, 231 );
    	    			// SCROLLCURSOR_1 + SCROLLCURSOR_2 is the absolute list index. This pair is
    	    			// used the same way throughout.
    	    			if( SCROLLCURSOR_1 + SCROLLCURSOR_2 != 21 ) {
							DrawTextInfo( -25, 130, InfoItem, SCROLLCURSOR_1 + SCROLLCURSOR_2 );
						} else {
							DrawStr( 2, -20, 132, "道具的耐久度为0时，" );
							DrawStr( 2, -20, 148, "可以修理。" );
						}
    	    			
    	    			if( ANICOUNT_3 != 0 ) {
    	    				FreeItemPR( -10 );
		    				if( OK_CHECK() ) {
		    					sound.PlaySoundNow(3, false);
								ANICOUNT_3 = 0;
		    				}
    	    				
    	    			} else {
	    					if( OK_CHECK() ) {
	    						sound.PlaySoundNow(3, false);
	    						// Only indexes 0..20 with a count above zero open a choice. Index
	    						// 21 is shown but never acts.
	    						if( PlayerItem[SCROLLCURSOR_1 + 0 + SCROLLCURSOR_2] > 0 && SCROLLCURSOR_1 + SCROLLCURSOR_2 <= 20 ) {
	    							// Indexes 3..5 are boxes and go straight to opener selection.
	    							// Every other index goes through the use/cancel choice first.
	    							if ( SCROLLCURSOR_1 + SCROLLCURSOR_2 >= 3 && SCROLLCURSOR_1 + SCROLLCURSOR_2 <= 5 ) {		//아이템 사용
										ITEMCHOICE = 2;
										ANICOUNT_1 = 0;
										ANICOUNT_2 = 0;
										CURSORPOS = 0;
										CHOICECURSOR = 0;
									} else {
										ITEMCHOICE = 1;
										CHOICECURSOR = 0;
									}
	    						} 
			    			}
    	    			} 
		    			break;
					case 1:	// --- 사용 또는 중지 선택 창 ---
						// From case 0 only indexes 0..2 reach this branch. They are the openers
						// consumed in case 2, so they are not used on their own.
						if( SCROLLCURSOR_1 + SCROLLCURSOR_2 <= 3 ) {
							DrawItemList();
							PopUpBg_0( -2, 23, 130, 100, 0 );
							g.setColor( 82, 62, 53 );
							String[] T_Text = new String[2];
							T_Text[0] = "可以利用钥匙";
							T_Text[1] = "打开。";
							PopUpString( T_Text, 64, 55 );
							DrawOk( 20 + 34, 76 + 27, ALLFRAME_0 );
							if( OK_CHECK() ) {
								sound.PlaySoundNow(3, false);
								ITEMCHOICE = 0;
								CHOICECURSOR = 0;
							}
						} else {
							if( LEFT_CHECK() || RIGHT_CHECK() ) {
								// CHOICECURSOR toggles between 0 (use) and 1 (cancel).
								CHOICECURSOR ^= 1;
								sound.PlaySoundNow(38, false);
							}
							DrawItemList();
							DrawItemUseChoice( Xpos, Ypos, CHOICECURSOR );
							if( OK_CHECK() ) {
								sound.PlaySoundNow(3, false);
								if( CHOICECURSOR == 0 ) {  
									if( SCROLLCURSOR_1 + SCROLLCURSOR_2 <= 5 ) {
										ITEMCHOICE = 2;
									} else {
										ITEMCHOICE = 4;
										// Cleared so the effect sequence in case 4 starts without
										// old data.
										PublicByte = null;
									}
									ANICOUNT_1 = 0;
									ANICOUNT_2 = 0;
								} else {
									ITEMCHOICE = 0;	
								}
								CURSORPOS = 0;		// 사용할때의 커서 부분도 초기화
								CHOICECURSOR = 0;
							}	// 여기까지 OK CHECK
							else if( CLEAR_CHECK() ) {
								ITEMCHOICE = 0;
								CHOICECURSOR = 0;
							}
						}
		    			break;
		    			
					case 2:	// --- 아이템 사용부분 ---
		    			
						if( UP_CHECK() ) {
							// CURSORPOS picks the opener in slots 0..2 and wraps in both
							// directions.
							if( --CURSORPOS < 0 ) {
								CURSORPOS = 2;
							}
							TEXTANI = 1;
							sound.PlaySoundNow(38, false);
						}
						else if( DOWN_CHECK() ) {
							if( ++CURSORPOS > 2 ) {
								CURSORPOS = 0;
							}
							TEXTANI = 1;
							sound.PlaySoundNow(38, false);
						}		    			
						DrawItemUse( Xpos, Ypos );
						if( TEXTANI != 0 ) TEXTANI--;
						if( OK_CHECK() ) {
							sound.PlaySoundNow(3, false);
							// Only the opener's count is checked here. The box count was checked
							// before entering this state.
							if( PlayerItem[0 + CURSORPOS] > 0 ) {
			    				T_Index_2 =  SCROLLCURSOR_1 + SCROLLCURSOR_2;
								// A matching pair always opens, and it consumes one opener and one
								// box: box 3 with opener 0, box 4 with opener 1, box 5 with opener
								// 2.
								if( 	( T_Index_2 == 3 && CURSORPOS == 0 ) || 
										( T_Index_2 == 4 && CURSORPOS == 1 ) ||
										( T_Index_2 == 5 && CURSORPOS == 2 ) ) {
									VariablePlus( PlayerItem, CURSORPOS, -1 );
									VariablePlus( PlayerItem, SCROLLCURSOR_1 + SCROLLCURSOR_2, -1 );
									// FirstGoldBox goes from 0 to 1 only on the first successful
									// opening with opener 0. Below it becomes 2 and arms the
									// notice.
									if( FirstGoldBox == 0 && CURSORPOS == 0 ) {
										FirstGoldBox = 1;
									}
									BoxGetItemOperand( );
			    					PublicByte = null;
								} else {
			    					// Value passed to RandRatio for a mismatched pair. Box 5 gets
			    					// 10 with opener 0 and 40 with opener 1. Box 4 gets 40 with
			    					// opener 0 and 100 with opener 2. Box 3 gets 100.
			    					int T_Ratio;
	
									if( T_Index_2 == 5 ) {
										if( CURSORPOS == 0 )
											T_Ratio = 10;
										else
											T_Ratio = 40;
									} else if( T_Index_2 == 4 ) {
										if( CURSORPOS == 0 )
											T_Ratio = 40;
										else
											T_Ratio = 100;
									} else {
										T_Ratio = 100;
									}
									 		
					    			if( RandRatio( T_Ratio ) ) {
			    						VariablePlus( PlayerItem, CURSORPOS, -1 );
										VariablePlus( PlayerItem, SCROLLCURSOR_1 + SCROLLCURSOR_2, -1 );
			    						if( FirstGoldBox == 0 && CURSORPOS == 0 ) {
			    							FirstGoldBox = 1;
			    						}
										BoxGetItemOperand( );
			    						PublicByte = null;
			    					} else {
										// On failure the box is still used up but the opener is
										// kept. ViewList {-1} makes case 3 show the failure popup.
										VariablePlus( PlayerItem, SCROLLCURSOR_1 + SCROLLCURSOR_2, -1 );
										ViewList = new byte[1];
										ViewList[0] = -1;
			    					}
								} 

								// Case 3 is entered on success and on failure alike. It reads
								// ViewList, which BoxGetItemOperand or the failure branch has just
								// filled.
								ITEMCHOICE = (byte)( 3 );
								if( FirstGoldBox == 1 ) {
									FirstGoldBox = (byte)2;
									ANICOUNT_3 = (byte)5;
								}
								// The game is saved right after the attempt, before the reveal
								// animation, so the outcome is stored even if the animation is cut
								// short.
								SAVE_RMS( 1 );
							}
			    		}	// 여기까지 OK CHECK
		    			else if( CLEAR_CHECK() ) {
		    				ITEMCHOICE = 0;
		    				CURSORPOS = 0;
		    			}
		    			break;
					case 3:	// --- 아이템 사용부분 (아이템 획득 나타냄) ---
		    			DrawItemUse( Xpos, Ypos ); 
						if( ViewList[0] >= 0 ) {
							PopUpBg_0( -7, 13, 140, 120, 1 );

							if( ANICOUNT_2 == 0 && ANICOUNT_1 < 8 ){
								DrawImage( 46, 91, 723 );
							}
							int T_ItemImg = 0;
							if( ViewList[0] == 0 ) {
								T_ItemImg = 816 + ViewList[1];
							} else if( ViewList[0] == 1 ) {
								T_ItemImg = 773 + ViewList[1];
							} else if( ViewList[0] == 2 ) {
								T_ItemImg = 860 + ViewList[1];
							}
							// Frames 0..5 show the box opening; from frame 6 the item image is
							// drawn.
							switch( ANICOUNT_1 ) {
								case 0:
								case 2:
									DrawImage( 51,  21 + ( ANICOUNT_1 * 27 ), 717 + CURSORPOS * 2 );
									break;
									
								case 1:
								case 3:
									sound.PlaySoundNow(17, false);
									DrawImage( 40, 84, 37 );
									DrawImage( 51, 79, 717 + CURSORPOS * 2 );
									break;
									
								case 4:
									DrawImage( 51, 72, 718 + CURSORPOS * 2 );
									DrawImage( 42, 66, 39 );
									DrawImage( 56, 53, T_ItemImg );
									break;
									
								case 5:
									if( ANICOUNT_2 == 0 ) {
										DrawImage( 51, 72, 718 + CURSORPOS * 2 );
										DrawImage( 53, 33, 40 );
										sound.PlaySoundNow(52, false);
									}
									
									DrawImage( 56, 50, T_ItemImg );
									break;
									
								default:
									if( ANICOUNT_2 == 0 && ANICOUNT_1 < 8 )
										DrawImage( 51, 72, 718 + CURSORPOS * 2 );
									DrawImage( 56, 50, T_ItemImg );
									break;
							}
							// Three overlapping effect layers: layer 0 on frames 6-8 and 12-14,
							// layer 1 on frames 7-9 and 11-13, layer 2 on frames 8-12.
							switch( ANICOUNT_1 ) {
								case 6:
								case 7:
								case 8:
								case 12:
								case 13:
								case 14:
									DrawOpenEff( 50, 44, 0 );
									break;
							}
		
							switch( ANICOUNT_1 ) {
								case 7:
								case 8:
								case 9:
								case 11:
								case 12:
								case 13:
									DrawOpenEff( 50, 44, 1 );
									break;
							}
		
							switch( ANICOUNT_1 ) {
								case 8:
								case 9:
								case 10:
								case 11:
								case 12:
									DrawOpenEff( 50, 44, 2 );
									break;
							}
							// The result text appears from frame 10, and stays once the loop has
							// run (ANICOUNT_2 == 1). KEYRESET runs every time frame 10 comes
							// round.
							if( ANICOUNT_1 >= 10 || ANICOUNT_2 == 1 ) {
								if( ANICOUNT_1 == 10 ) {
									KEYRESET();
								}
		    					g.setColor( 82, 62, 53 ); 
								
								if( ViewList[0] == 0 ) {
									// For tools, ViewList[1] encodes step * 5 + kind. For example,
									// 7 gives ToolName[1][2].
									DrawStr( 0,  65, 80,  "已获得" + ToolName[ViewList[1] / 5][ViewList[1] % 5] + "" );
								} else if( ViewList[0] == 1 ) {
									DrawStr( 0, 65, 80,  "已获得" + MaterialsName[ViewList[1]] + "" );
								} else if( ViewList[0] == 2 ) {
									DrawStr( 0,  65, 80,   "已获得" + ItemName[ViewList[1]] + "" );
								}  
		    		    		DrawOk( 20 + 34, 88 + 27, ALLFRAME_0 );
		    		    		if( OK_CHECK() ) {
		    		    			sound.PlaySoundNow(3, false);
		        					ITEMCHOICE = 0;
		        					ANICOUNT_1 = 0;
		        					ANICOUNT_2 = 0;
		        					CURSORPOS = 0;
		        					ViewList = null;
		        					PublicByte = null;
		        				} 
		        			}
		        			if( ViewList != null ) {
		        				ANICOUNT_1 ++;
		        				// After frame 14 the animation loops back to frame 5 and keeps
		        				// looping until OK is pressed.
		        				if( ANICOUNT_1 > 14 ) {
		        					ANICOUNT_1 = 5;
		        					ANICOUNT_2 = 1;
		        				}
		        			}
		        		} else {
		        			PopUpBg_0( -2, 23, 130, 100, 0 );
							g.setColor( 82, 62, 53 );
							String[] T_Text = new String[2];
							T_Text[0] = "打开箱子";
							T_Text[1] = "失败。";
							PopUpString( T_Text, 64, 55 );
							DrawOk( 20 + 34, 77 + 27, ALLFRAME_0 );
							if( OK_CHECK() ) {
								sound.PlaySoundNow(3, false);
								ITEMCHOICE = (byte)( 0 );
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								CURSORPOS = 0;
								ViewList = null;
							}
		        		}
		    			break;
		    			
					case 4:	// --- 사용 아이템 연출 ---
						DrawItemList();
						
						// Index 6..20 of the item list selects which effect and text are shown.
						T_Index_1 =  SCROLLCURSOR_1 + SCROLLCURSOR_2;
						PopUpBg_0( -7, 18, 140, 110, 1 );
						g.setColor( 82, 62, 53 );
						switch ( T_Index_1 ) {
							case 6:
							case 7:
							case 8:
							case 19:
								if( ANICOUNT_1 == 0 ) {
									if( T_Index_1 == 19 )
										LottoGold = Rand( 4000, 10001 - 4000 );
									DrawImage( 53, 22 + 12, 1083 );
									DrawImage( 56, 71 + 12, 626 ); 
								} else if( ANICOUNT_1 == 1 ) {
									sound.PlaySoundNow(17, false);
									DrawImage( 53, 52 + 12, 1084 );
								} else if( ANICOUNT_1 == 2 ) {
									DrawImage( 53, 37 + 12, 1083 );
									DrawImage( 56, 71 + 12, 626 ); 
								} else {
									DrawImage( 53, 52 + 12, 1084 );
								}
		
								if( ANICOUNT_1 == 3 ) {
									sound.PlaySoundNow(17, false);
								} else if( ANICOUNT_1 == 4 ) {
									sound.PlaySoundNow(52, false);
								}
								if( ANICOUNT_1 >= 4 && ANICOUNT_1 <= 6 )
									DrawOpenEff( 52, 51 + 12, ANICOUNT_1 - 4 );
								ANICOUNT_1++;
								// Once past frame 6, KEYRESET runs once at frame 7. After that the
								// counter is held at 8, so the last image stays.
								if( ANICOUNT_1 > 6 ) {
									if( ANICOUNT_1 == 7 ) {
										KEYRESET(); 
									} else {
										ANICOUNT_1 = 8; 
									}
									ANICOUNT_2 = 1; 
								} 
								break;
								
							case 9:
							case 10:
								if( T_Index_1 == 9 ) {
									DrawImage( 47, 48 + 12, 1612 ); 
								} else {
									DrawImage( 51, 52 + 12, 1089 );
								}
								
								if( ANICOUNT_1 == 0 ) {
									sound.PlaySoundNow(52, false);
									DrawImage( 50, 14 + 12, 1086 );
								} else if( ANICOUNT_1 == 1 ) {
									DrawImage( 41, 35 + 12, 1087 );
								} else if( ANICOUNT_1 == 2 ) {
									DrawImage( 51, 67 + 12, 1088 );
								} else if( ANICOUNT_1 >= 4 && ANICOUNT_1 <= 6 ) {
									if( ANICOUNT_1 == 4 )
										sound.PlaySoundNow(52, false);
									DrawOpenEff( 50, 47 + 12, ANICOUNT_1 - 4 );
								}
								ANICOUNT_1++;
		
								// Same scheme: KEYRESET at frame 8, then the counter is held at 9.
								if( ANICOUNT_1 > 7 ) {
									if( ANICOUNT_1 == 8 ) {
										KEYRESET(); 
									} else { 
										ANICOUNT_1 = 9;
									}
									ANICOUNT_2 = 1;
								}	
								break;
								
							case 11:
							case 12:
								if( T_Index_1 == 11 ) {
									DrawImage( 47, 48 + 12, 1612 );
								} else {
									DrawImage( 51, 52 + 12, 1089 );
								}
								
								if( ANICOUNT_1 == 1 ) {
									DrawImage( 47, 16 + 12, 1085 );
								} else if( ANICOUNT_1 == 2 ) {
									DrawImage( 47, 33 + 12, 1085 );
								} else if( ANICOUNT_1 == 3 ) {
									DrawImage( 47, 28 + 12, 1085 );
								} else if( ANICOUNT_1 >= 4 && ANICOUNT_1 < 9 ) {
									 DrawImage( 47, 33 + 12, 1085 );
								}
								if( ANICOUNT_1 == 5 ) {
									sound.PlaySoundNow(52, false);
									DrawImage( 51, 67 + 12, 1088 );
								} else if( ANICOUNT_1 == 6 ) {
		    						DrawImage( 41, 35 + 12, 1087 );
								} else if( ANICOUNT_1 == 7 ) {
									DrawImage( 50, 14 + 12, 1086 );
								}
								ANICOUNT_1++;
								// Same scheme: KEYRESET at frame 10, then the counter is held at
								// 11.
								if( ANICOUNT_1 > 9 ) {
									if( ANICOUNT_1 == 10 ) {
										KEYRESET(); 
									} else {
										ANICOUNT_1 = 11;
									}
									ANICOUNT_2 = 1;
								}
								break;
		
							case 13:
							case 14:
							case 15:
							case 16:
							case 17:
							case 18:
							case 20:
		    					if( T_Index_1 == 20 ) {
									DrawImage( 45, 48 + 10, 1082 );	//엑스 칼리버
		    					} else { 
		    						DrawImage( 45, 48 + 10, 1076 + T_Index_1 - 13 ); // 전설무기 중하나
		    					}
		    					if( ANICOUNT_1 == 0 ) {
		    						sound.PlaySoundNow(52, false);
									DrawImage( 50, 14 + 12, 1086 );
		    					} else if( ANICOUNT_1 == 1 ) {
		    						DrawImage( 41, 35 + 12, 1087 );
		    					} else if( ANICOUNT_1 == 2 ) {
									DrawImage( 51, 67 + 12, 1088 );
								} else if( ANICOUNT_1 >= 4 && ANICOUNT_1 <= 6 ) {
									if( ANICOUNT_1 == 4 ) {
										sound.PlaySoundNow(52, false);
									}
								    DrawOpenEff( 50, 47 + 12, ANICOUNT_1 - 4 );
								}
								ANICOUNT_1++;
								
								if( ANICOUNT_1 > 7 ) {
									if( ANICOUNT_1 == 8 ) {
										KEYRESET(); 
									} else {
										ANICOUNT_1 = 9; 
									}
									ANICOUNT_2 = 1;
								} 
								break;
						}
		    			if( ANICOUNT_2 == 1 ) {
		    				if( T_Index_1 == 19 ) {
								DrawStr( 0, 64, 20 + 14, "得到" + LottoGold + "金币了." );
							} else if( T_Index_1 == 6 || T_Index_1 == 7 || T_Index_1 == 8 ) {
								DrawStr( 0, 64, 20 + 14, PopUpText[T_Index_1 - 6][0].trim() );
		    				} else { 
								for( int i = 0; i < 2; i++ ) {
									DrawStr( 0, 64, i * 17 + 14 + 12, PopUpText[T_Index_1 - 6][i].trim() );
								}
		    				} 
							if( T_Index_1 == 9 || T_Index_1 == 10 ) {
								DrawStr( 0, 64, 88, PopUpText[T_Index_1 - 6][2].trim() );
							}

							DrawOk( Xpos + 79, Ypos + 132, ALLFRAME_0 );
							if( OK_CHECK() ) {
								sound.PlaySoundNow(3, false);
								// The item is consumed only here, on confirmation, not when the
								// effect starts.
								UseItem();
								ANICOUNT_1 = 0;
								ANICOUNT_2 = 0;
								ITEMCHOICE = 0;
								PublicByte = null;
							}
						}	// Anicount 2 == 1
		    			break;
					default:
						break;
				}
	    		break;
			case 1:
				g.setColor( 82, 62, 53 );

				for( int i = 0; i < 7; i++ ) {
					// Row 0 of the tool tab is the gun. Row n >= 1 maps to tool n - 1 as [ (n-1)/5
					// ][ (n-1)%5 ], that is [step][kind].
					if( SCROLLCURSOR_2 + i == 0 ) {
						CursorList( 62, -6, 19, "旧枪", i );
						DrawImage( 0 - 18, i * 19 - 4, 815 );
						DrawNum( NUMIMG_0, (int)PlayerGun, SC_X + 11, SC_Y + i * 19, 1 );
						if( PlayerGun == 0 ) {
							DrawImage( 108, i * 19 - 3, 993 );
						} else {
							if( SCROLLCURSOR_1 == i )
								DrawImage( 108 + ALLFRAME_1, i * 19 - 3, 991 );
							else
								DrawImage( 108, i * 19 - 3, 991 );
						}
					} else {
						T_Index_1 = (i - 1 + SCROLLCURSOR_2 ) / 5;
						T_Index_2 = (i - 1 + SCROLLCURSOR_2 ) % 5;
			    		ItemListicon( 0 - 18, -4, 19, 816 + 0 + i - 1 + SCROLLCURSOR_2, i );
						CursorList( 62, -6, 19, ToolName[T_Index_1][T_Index_2], i );
						DrawNum( NUMIMG_0, (int)ToolNum[T_Index_1][T_Index_2], SC_X + 11, SC_Y + i * 19, 1 );
			    			
						if( ToolNum[T_Index_1][T_Index_2] > 0 ) {
							// ToolStep[kind] == step marks the tool that is currently equipped.
							if( ToolStep[T_Index_2] == T_Index_1 ) {
								if( ALLFRAME_1 == 0 ) {
									DrawImage( 107, i * 19 - 3, 1973 );
								} else {
									DrawUseCheck( i );
								}
							} else {
					    		DrawUseCheck( i );
							}
						} else {
							if( ToolStep[T_Index_2] == T_Index_1 ) {
								DrawImage( 107, i * 19 - 3, 1973 );
							} else {
								DrawImage( 108, i * 19 - 3, 993 );
							}
						}
					}
				}
				if( TEXTANI != 0 )
					TEXTANI = (byte)( TEXTANI - 1 );
		    	switch( ITEMCHOICE ) {
		    		//단순 아이템 리스트 보여줌
		    		case 0:
		    			g.setColor( 255, 247, 231 );
						if( SCROLLCURSOR_1 + SCROLLCURSOR_2 == 0 ) {
							DrawStr( 2, -25, 130, "几十年前的枪。" );
						} else {
		    				DrawTextInfo( -25, 130, InfoTool, SCROLLCURSOR_1 + SCROLLCURSOR_2 - 1 );
						}
    	    			if( OK_CHECK() ) {
    	    				sound.PlaySoundNow(3, false);
    	    				// For the gun row this gives (-1)/5 = 0 and (-1)%5 = -1. The || below
    	    				// short-circuits before ToolNum[0][-1] is read.
    	    				T_Index_1 = ((SCROLLCURSOR_1 + SCROLLCURSOR_2) - 1 ) / 5;
    	    				T_Index_2 = ((SCROLLCURSOR_1 + SCROLLCURSOR_2) - 1 ) % 5;
							if( SCROLLCURSOR_1 + SCROLLCURSOR_2 == 0 || ToolNum[T_Index_1][T_Index_2] > 0 ) {
								CHOICECURSOR = 0;
	    	    				ITEMCHOICE = 1;
							}
    	    			}
		    			break;
		    		case 1:
		    		case 2:
		    			if( SCROLLCURSOR_1 + SCROLLCURSOR_2 == 0 ) {
							PopUpBg_0( -12, 28, 150, 90, 0 );
							g.setColor( 82, 62, 53 );
							String[] T_Text = new String[2];
							T_Text[0] = "出现动物时";
							T_Text[1] = "制动使用。";
							PopUpString( T_Text, 64, 55 );
							DrawOk( 20 + 34, 71 + 27, ALLFRAME_0 );
							if( OK_CHECK() ) {
								sound.PlaySoundNow(3, false);
								ITEMCHOICE = 0;	
								CHOICECURSOR = 0;
							}
						} else {
			    			T_Index_1 = (SCROLLCURSOR_1 + SCROLLCURSOR_2 - 1 ) / 5;
	    	    			T_Index_2 = (SCROLLCURSOR_1 + SCROLLCURSOR_2 - 1 ) % 5;
	    	    			
	    	    			if( ITEMCHOICE == 1 ) {
		    	    			if( LEFT_CHECK() || RIGHT_CHECK() ) {
		    	    				CHOICECURSOR ^= 1;
									sound.PlaySoundNow(38, false);
		    	    			}
	    	    			}
		    				DrawItemUseChoice( Xpos, Ypos, CHOICECURSOR );
		    				if( ITEMCHOICE == 2 ) {
								PopUpBg_0( -12, 23, 150, 100, 0 );
								g.setColor( 82, 62, 53 );
								String[] T_Text = new String[3];
								T_Text[0] = "装备完成。";
								T_Text[1] = "以前的道具以";
								T_Text[2] = ANICOUNT_1 + "金币卖出。";
								PopUpString( T_Text, 64, 50 );
								DrawOk( Xpos + 79, Ypos + 132, ALLFRAME_0 );
								if( OK_CHECK() ) {
									sound.PlaySoundNow(3, false);
									ITEMCHOICE = 0;	
									CHOICECURSOR = 0;
									ANICOUNT_1 = 0;
								}
		    				}
		    				
		    				if( ITEMCHOICE == 1 ) {
			    	    		if( OK_CHECK() ) {
			    	    			sound.PlaySoundNow(3, false);
									if( CHOICECURSOR == 0 ) {
										ANICOUNT_1 = 0;
										// Refund = price of the old step * HP percent / 100, using
										// integer division. For example, price 200 with HP 30 of
										// max 60 gives 50% and 100 gold. It must be computed
										// before ToolStep changes.
										ANICOUNT_1 = ToolHP[T_Index_2] * 100 / UserTool[T_Index_2][ToolStep[T_Index_2]][0];
										
										ANICOUNT_1 = ToolPrice[ToolStep[T_Index_2]][T_Index_2] * ANICOUNT_1 / 100;
										PlayerState( ANICOUNT_1, 0, 0, 0 );
										
										ToolNum[T_Index_1][T_Index_2]--;
										
										ToolStep[T_Index_2] = (byte)T_Index_1;
										// The newly equipped tool starts at full HP for its step.
										ToolHP[T_Index_2] = UserTool[T_Index_2][ToolStep[T_Index_2]][0];
										ITEMCHOICE = 2;
										CHOICECURSOR = 0;
									} else {
										ITEMCHOICE = 0;
										CHOICECURSOR = 0;
									}
									
			    	    		} else if( CLEAR_CHECK() ) {
			    	    			ITEMCHOICE = 0;
			    	    			CHOICECURSOR = 0;
			    	    		}
		    				}
		    			}
		    			break;
		    	}
		    	break;
			case 2:
				g.setColor( 82, 62, 53 );
				for( int i = 0; i < 7; i++ ) {
	    			// Seed tab: list indexes 0..12 are seeds, and 13 onward are fruits mapped back
	    			// to 0.. in the same SeedName table. Fruit icons are 8 ids after the seed
	    			// icons.
	    			if( SCROLLCURSOR_2 + i < 13 )
	    				T_Index_1 = i + SCROLLCURSOR_2;
					else
						T_Index_1 = SCROLLCURSOR_2 + i - 13;
					if( SCROLLCURSOR_2 + i < 13 ) {
						ItemListicon( 0 - 18, -4, 19, 168 - 8 + T_Index_1 * 10, i );
						CursorList( 80, -6, 19, SeedName[T_Index_1] + " 种子", i );
						DrawNum( NUMIMG_0, (int)PlayerSeed[T_Index_1], SC_X + 22, SC_Y + i * 19, 1 );
					} else {
						ItemListicon( 0 - 18, -4, 19, 168 + T_Index_1 * 10 , i );
						CursorList( 80, -6, 19, SeedName[T_Index_1], i );
						DrawNum( NUMIMG_0, (int)PlayerFruit[T_Index_1], SC_X + 22, SC_Y + i * 19, 1 );
					}
				}// for

				if( TEXTANI != 0 ) TEXTANI = (byte)( TEXTANI - 1 );
    			g.setColor( 255, 247, 231 );
    			if( SCROLLCURSOR_1 + SCROLLCURSOR_2 < 13 ) {
    				DrawStr( 2, -22, 130, SeedName[SCROLLCURSOR_1 + SCROLLCURSOR_2] + "的种子." );
				} else { 
					DrawTextInfo( -23, 129, InfoFruit, SCROLLCURSOR_1 + SCROLLCURSOR_2 - 13 );
				}
		    	break;
			case 3:
				g.setColor( 82, 62, 53 );
				for( int i = 0; i < 7; i++ ) {
					ItemListicon( 0 - 17, -4, 19, 841 + i + SCROLLCURSOR_2, i );
					CursorList( 80, -6, 19, MeatName[i + SCROLLCURSOR_2], i );
					DrawNum( NUMIMG_0, (int)PlayerMeat[i + SCROLLCURSOR_2], SC_X + 22, SC_Y + i * 19, 1 );
				}// for
		    	
				if( TEXTANI != 0 ) TEXTANI = (byte)( TEXTANI - 1 );
				g.setColor( 255, 247, 231 );
    			DrawTextInfo( -23, 130, InfoMeat, SCROLLCURSOR_1 + SCROLLCURSOR_2 );
		    	break;
			case 4:
				g.setColor( 82, 62, 53 );
				for( int i = 0; i < 7; i++ ) {
					ItemListicon( 0 - 17, -4, 19, 773 + i + SCROLLCURSOR_2, i );
					CursorList( 80, -6, 19, MaterialsName[i + SCROLLCURSOR_2], i );
					DrawNum( NUMIMG_0, (int)PlayerMaterials[i + SCROLLCURSOR_2], SC_X + 22, SC_Y + i * 19, 1 );
				}// for
		    	
				if( TEXTANI != 0 ) TEXTANI = (byte)( TEXTANI - 1 );
				g.setColor( 255, 247, 231 );
    			DrawTextInfo( -23, 130, InfoMaterials, SCROLLCURSOR_1 + SCROLLCURSOR_2 );
		    	break;
			case 5:
				String[] T_Info = new String[1];
				T_Info[0] = "??????????";
				g.setColor( 82, 62, 53 );
				for( int i = 0; i < 7; i++ ) {
					T_Index_1 = i + SCROLLCURSOR_2;
					// This tab lists PlayerItem from index 21 onward. Entries beyond the first 11
					// are shown as question marks while their count is 0.
					if( T_Index_1 < 11 ) {
						ItemListicon( 0 - 17, -4, 19, 917 - 36 + T_Index_1, i );
						CursorList( 80, -6, 19, ItemName[T_Index_1 + 21], i );
						DrawNum( NUMIMG_0, (int)PlayerItem[T_Index_1 + 21], SC_X + 22, SC_Y + i * 19, 1 );
					} else {
						if( PlayerItem[T_Index_1 + 21] == 0 ) {
							CursorList( 80, -6, 19, T_Info[0], i );
						} else {
			    			ItemListicon( 0 - 17, -4, 19, 741 + T_Index_1, i );
							CursorList( 80, -6, 19, ItemName[T_Index_1 + 21], i );

						}
						DrawNum( NUMIMG_0, (int)PlayerItem[T_Index_1 + 21], SC_X + 22, SC_Y + i * 19, 1 );
					}
				}// for
		    	
				if( TEXTANI != 0 ) TEXTANI = (byte)( TEXTANI - 1 );
				g.setColor( 255, 247, 231 );
				if( SCROLLCURSOR_1 + SCROLLCURSOR_2 < 11 ) { 
					DrawTextInfo( -25, 130, InfoItem, SCROLLCURSOR_1 + SCROLLCURSOR_2 + 21 );
				} else {
					if( PlayerItem[SCROLLCURSOR_1 + SCROLLCURSOR_2 + 21] == 0 ) {
			    		DrawTextInfo( -25, 130, T_Info, 0 );
					} else {
						DrawTextInfo( -25, 130, InfoItem, SCROLLCURSOR_1 + SCROLLCURSOR_2 + 21 );
					}
				}
		    	break;
			default:
				break;
		}
	}

}
