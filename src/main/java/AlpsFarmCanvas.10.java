import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static int HEIGHT;
	static int WIDTH;
	byte CURSORPOS;
	byte GroundOpen;
	boolean Keypress;
	boolean Keypress_SOFT1;
	boolean Keypress_STAR;
	int M_AniCount_1;
	int M_AniCount_2;
	/**
	 * Any nonzero value routes each frame into the MissionInfo branch; 5 is the value used
	 * everywhere to open it. It is re-read after MissionInfo, so keys are cleared on the frame it
	 * reaches 0.
	 */
	int M_AniCount_3;
	int M_TalkCount;
	int M_XPos;
	int M_YPos;
	String[] NPCTEXT;
	String[] NPCTEXT_1;
	byte PlayerNowPos;
	String[] PublicString3;
	byte SCROLLCURSOR_1;
	byte SCROLLCURSOR_2;
	byte SECTION_1;
	int StoryCount;
	int System_MenuCount;
	Sound sound = new Sound(this);
	boolean[][] MISSION;
	int[] SeedPrice;

	//----------------------------------------------------------
	//--------------Mission Section----------------
	//----------------------------------------------------------
	public void CharacterMove_0()
	{
		// Frames 0..14 walk left 8 px per frame, from x=157 to x=45. Frame 15 would land on 37,
		// where the figure stands. Frames 24..49 walk on left to 37-25*8 = -163, off screen.
		if( M_AniCount_1 < 15 ) 		DrawMoveCharacter(157-M_AniCount_1*8, 66, 2, 2);
		else{
			if( M_AniCount_1 < 17 ) 		DrawMoveCharacter(37, 66, 2, 6);
			else if( M_AniCount_1 < 23 ) 	DrawMoveCharacter(37, 66, 2, 7);
			else if( M_AniCount_1 < 24 ) 	DrawMoveCharacter(37, 66, 2, 6);
			else if( M_AniCount_1 < 50 ) 	DrawMoveCharacter(37-(M_AniCount_1-24)*8, 66, 2, 2);
		}
		// This figure walks in 33 px to the right of the first (190 vs 157) and stops at 70 for
		// the same frames.
		if( M_AniCount_1 < 15 ) 		DrawMoveCharacter(190-M_AniCount_1*8, 66, 0, 2);
		else{
			if( M_AniCount_1 < 17 ) 		DrawMoveCharacter(70, 66, 0, 6);
			else if( M_AniCount_1 < 19 ) 	DrawMoveCharacter(70, 66, 0, 4);
			else if( M_AniCount_1 < 21 ) 	DrawMoveCharacter(70, 66, 0, 5);
			else if( M_AniCount_1 < 24 ) 	DrawMoveCharacter(70, 66, 0, 6);
			else if( M_AniCount_1 < 50 ) 	DrawMoveCharacter(70-(M_AniCount_1-24)*8, 66, 0, 2);
		}
	}
	public void MissionAni_1_2()
	{
		sound.PlaySound(30, true);
		MissionBG_0();
		CharacterMove_0();

		if(M_AniCount_3 != 0)
		{
			MissionInfo(3, false);

			if(M_AniCount_3 == 0)					KEYRESET();
		}
		else
		{
			DrawMenuImage();
			
			if(M_AniCount_1 == 22)
			{
				// Even and odd text indices alternate the first argument between 0 and 2.
				DrawNPCText(M_AniCount_2%2*2, 0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();

				if( OK_CHECK() )
				{
					if(TalkCount())
					{
						if(M_AniCount_2 == 33)
							M_AniCount_1++;
						
						// These jumps skip text indices 24 and 29..31 in this exchange.
						if(M_AniCount_2 == 23)	M_AniCount_2 = 25;
						else if(M_AniCount_2 == 28)	M_AniCount_2 = 32;
						
						TextLoading(NPCTEXT, M_AniCount_2);
					}
				}
				else if( CLEAR_CHECK() && M_AniCount_1<=22 )
					SkipOperand(50, 33);
			}
			else if(M_AniCount_1 < 50)
			{
				if( !Keypress_SOFT1 )
				{
					M_AniCount_1++;
					
					if(M_AniCount_1 == 50)
						M_AniCount_3 = 5;
					
					// Keys are cleared when the walk stops at 22 and at 50. A key held during the
					// walk then cannot advance the talk or close the info box.
					if(M_AniCount_1 == 22 || M_AniCount_1 == 50)
						KEYRESET();
				}
			}
			else if( Keypress )
			{
				if( Keypress_SOFT1 )
				{
					KEYRESET();
				}
				else
				{
					if( CLEAR_CHECK() )
					{
						MISSION[0][2] = true;
						M_AniCount_1 = 0;
						
						CURSORPOS = 1;

						TimePass_1(1);
					}
					else
					{
						M_AniCount_3 = 5;
					}

					KEYRESET();
				}
			}
		}
	}

	public void MissionBG_0()
	{
		DrawTileOutSide(0);
		
		for(int i = 0; i < 9; i++)
		{
			for(int k = 0; k < 7; k++)
			{
				// Fills a 7x9 grid of 20 px cells, shifted 20 px left and 21 px up, under the
				// tiles drawn next.
				DrawImage(10+k*20 - 20, i*20 - 21, 1104);
			}
		}
		
		DrawBGTile(7, 9, -10, -21, 16, 120);

		PC_Parameter();
	}
	public void MissionAni_1_3()
	{
		sound.PlaySound(30, true);
		
		PlayerHouseBG();
		PC_Parameter();

		if(M_AniCount_1 < 2)
		{
			if(M_AniCount_3 == 0)		HouseKeyOperand(false);

			PlayerHouseMenu();

			if(M_AniCount_3 != 0)
			{
				MissionInfo(4, false);

				if(M_AniCount_3 == 0)		KEYRESET();
			}
			else
			{
				if( OK_CHECK() )
				{
					if(CURSORPOS == 1)
					{
						CURSORPOS = 0;
						M_AniCount_1++;
					}
					else	M_AniCount_3 = 5;
				}
				
				// The first frame of this stage moves straight to step 1 and opens the info box
				// once.
				if(M_AniCount_1 == 0)
				{
					M_AniCount_1++;
					M_AniCount_3 = 5;
				}
				
				DrawMenuImage();
			}
		}
		else
		{
			DrawFoodTable();
			
			if(M_AniCount_1<8)		DrawImage(49, 106, 2002);
			
			if(M_AniCount_1<11)		DrawMoveCharacter(56, 115, 0, 4);
			else if(M_AniCount_1 < 12)	DrawMoveCharacter(56, 115, 0, 5);
			else if(M_AniCount_1<23)
			{
				// Walks down 7 px per frame over frames 12..22, reaching y = 115+10*7 = 185.
				DrawMoveCharacter(56, 115+(M_AniCount_1-12)*7, 0, 1);

				HouseOutSide();
			}
			
			if(M_AniCount_3 != 0)
			{
				if(M_AniCount_1 == 7)
					MissionInfo(5, false);
				else if(M_AniCount_1 == 8)
					MissionInfo(6, false);
				else if(M_AniCount_1 == 9)
					MissionInfo(7, true);
				else if(M_AniCount_1 == 10)
				{
					MissionInfo(19, false);

					// Once info 19 closes, System_MenuCount stays nonzero. From then on any key
					// except SOFT1 reopens the info box instead of advancing.
					if(M_AniCount_3 == 0)	System_MenuCount = 1;
				}
				else if(M_AniCount_1 == 23)
					MissionInfo(8, false);

				if(M_AniCount_3 == 0)		KEYRESET();
			}
			else
			{
				// Steps 7 and 9 only open an info box this frame, so the menu image is left out
				// there.
				if(!(M_AniCount_1==7 || M_AniCount_1==9))	DrawMenuImage();
				
				if(System_MenuCount != 0)
				{
					if(Keypress && !Keypress_SOFT1)
						M_AniCount_3 = 5;
				}
				else if(M_AniCount_1 == 6 ||M_AniCount_1 == 8 ||M_AniCount_1 == 10)
				{
					DrawNPCText(M_AniCount_2%2*2, 0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
					DrawSkipImage();

					if( OK_CHECK() )
					{
						if(TalkCount())
						{
							if(M_AniCount_2 == 57)
								M_AniCount_1++;
							else if(M_AniCount_2 == 38)
							{
								M_AniCount_1++;
								M_AniCount_3 = 5;
							}
							else if(M_AniCount_2 == 54)
							{
								M_AniCount_1++;
								M_AniCount_3 = 5;

								// Reaching the end of text 54 grants SeedPrice[0]*10 through
								// PlayerState and opens the info box.
								PlayerState(SeedPrice[0]*10, 0, 0, 0);
							}
							
							if(M_AniCount_2 == 39)	M_AniCount_2 = 41;
							else if(M_AniCount_2 == 44)	M_AniCount_2 = 46;
							else if(M_AniCount_2 == 48)	M_AniCount_2 = 50;
							else if(M_AniCount_2 == 51)	M_AniCount_2 = 53;
							else if(M_AniCount_2 == 54)	M_AniCount_2 = 56;
							
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					}
					else if( CLEAR_CHECK() )
					{
						if(M_AniCount_1<=6)
							SkipOperand(7, 38);
						else if(M_AniCount_1<=8)
						{
							// Talking through to index 54 already grants SeedPrice[0]*10 (see
							// above). Skipping grants it only when that point was not reached, so
							// it is never paid twice.
							if(M_AniCount_2< 54)
								PlayerState(SeedPrice[0]*10, 0, 0, 0);

							SkipOperand(9, 56);
						}
						else if(M_AniCount_1<=10)
							SkipOperand(23, 57);
					}
				}
				else if(M_AniCount_1 == 7 || M_AniCount_1 == 9)
				{
					M_AniCount_3 = 5;
					M_AniCount_1++;
					KEYRESET();
				}
				else if(M_AniCount_1<23)
				{
					if( !Keypress_SOFT1 )
					{
						M_AniCount_1++;
						if(M_AniCount_1 == 23)
							M_AniCount_3 = 5;

						if(M_AniCount_1 == 6 ||M_AniCount_1 == 8 || M_AniCount_1 == 10 || M_AniCount_1 == 23)
							KEYRESET();
					}
				}
				else if( Keypress )
				{
					if( Keypress_SOFT1 )
					{
						KEYRESET();
					}
					else
					{
						if( CLEAR_CHECK() )
						{
							MISSION[0][3] = true;
							M_AniCount_1 = 0;

							TimePass_1(1);
							
							IMAGE_NULL();
						}
						else
						{
							M_AniCount_3 = 5;
						}

						KEYRESET();
					}
				}
			}
		}
	}
	
	public void DrawFoodTable()
	{
		DrawMoveCharacter(56, 85, 2, 5);
		DrawImage(35, 105, 1192);
		DrawImage(55, 105, 1181);
		DrawImage(75, 105, 1182);

		for(int i = 0; i < 3; i++)
			DrawImage(35+i*20, 125, 1205+i);

		DrawImage(67, 102, 1044);
		DrawImage(50, 107, 1045);
	}

	public void MissionAni_1_4()
	{
		sound.PlaySound(4, true);
		PlayerVillageBG();
		GoingOutMenu();

		if(M_AniCount_1 == 0)
		{
			M_AniCount_1++;
			M_AniCount_3 = 5;
		}
		
		if(M_AniCount_3 != 0)
		{
			MissionInfo(9, false);

			if(M_AniCount_3 == 0)		KEYRESET();
		}
		else
		{
			DrawMenuImage();

			if(Keypress)
			{
				if(Keypress_SOFT1)
				{
					// Draws the pose and returns early, so the pose is not drawn a second time
					// below in this frame.
					DrawMovePlayer(0);
					KEYRESET();
					return;
				}
				else if( DOWN_CHECK() )
				{
					// Only DOWN completes this mission; any other key reopens the info box.
					MISSION[0][4] = true;
					M_AniCount_1 = 0;

					SCROLLCURSOR_1 = 0;

					TimePass_1(3);
				}
				else	M_AniCount_3 = 5;

				KEYRESET();
			}

			if(!MISSION[0][4])
				DrawMovePlayer(0);
			else	DrawMovePlayer(6);
		}
	}

	public void MissionAni_1_5()
	{
		sound.PlaySound(39, true);

		NpcMeetBG(CURSORPOS);
		
		ObjectImage(WIDTH-30, HEIGHT-13, 84);
		ObjectImage(3, HEIGHT-13, 1011);

		if(M_AniCount_3 != 0)
		{
			if(M_AniCount_1 == 0)		MissionInfo(10, false);
			else if(M_AniCount_1 == 2)
			{
				MissionInfo(11, false);

				if(M_AniCount_3 == 0)
				{
					M_AniCount_1++;
					M_AniCount_3 = 5;
				}
			}
			else if(M_AniCount_1 == 3)
			{
				MissionInfo(12, true);

				if(M_AniCount_3 == 0)		M_AniCount_1++;
			}
			else if(M_AniCount_1 == 5)		MissionInfo(13, false);

			if(M_AniCount_3 == 0)	KEYRESET();
		}
		else
		{
			DrawMenuImage();

			if(M_AniCount_1 == 1 || M_AniCount_1 == 4)
			{
				DrawNPCText(15, 0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();

				if( OK_CHECK() )
				{
					if(TalkCount())
					{
						// 58 and 59 end the two talk segments, at steps 1 and 4.
						if(M_AniCount_2 == 58 || M_AniCount_2 == 59)
						{
							M_AniCount_1++;
							M_AniCount_3 = 5;
						}

						TextLoading(NPCTEXT, M_AniCount_2);
					}
				}
				else if( CLEAR_CHECK() )
				{
					if(M_AniCount_1<=1)	SkipOperand(2, 58);
					else if(M_AniCount_1<=4)	SkipOperand(5, 59);
				}
			}
			else if(M_AniCount_1 == 0)
			{
				NPCMeetKeyOperand();
				
				if( OK_CHECK() )
				{
					if(CURSORPOS == 0)
					{
						SCROLLCURSOR_1 = 0;

						M_AniCount_1++;
						SECTION_1 = 1;
					}
					else	M_AniCount_3 = 5;
				}
				else if( CLEAR_CHECK() )
				{
					M_AniCount_3 = 5;
				}
			}
			else if(M_AniCount_1 == 5)
			{
				if( Keypress )
				{
					if( Keypress_SOFT1 )
					{
						KEYRESET();
					}
					else
					{
						if( CLEAR_CHECK() )
						{
							MISSION[0][5] = true;
							SCROLLCURSOR_1 = 0;
							SCROLLCURSOR_2 = 0;
							SECTION_1 = 0;
							M_AniCount_1 = 0;

							TimePass_1(2);
							
							IMAGE_NULL();
						}
						else
						{
							M_AniCount_3 = 5;
						}

						KEYRESET();
					}
				}
			}
		}
	}

	public void MissionAni_1_6()
	{
		sound.PlaySound(4, true);
		PlayerVillageBG();
		GoingOutMenu();

		if(M_AniCount_1 == 0)
		{
			M_AniCount_1++;
			M_AniCount_3 = 5;
		}
		
		if(M_AniCount_3 != 0)
		{
			MissionInfo(14, false);

			if(M_AniCount_3 == 0)		KEYRESET();
		}
		else
		{
			DrawMenuImage();

			if(Keypress)
			{
				if(Keypress_SOFT1)
				{
					DrawMoveCharacter(44, 103, 0, 5);
					DrawMoveCharacter(64, 103, 15, 5);
					
					KEYRESET();
					return;
				}
				else if( LEFT_CHECK() )
				{
					// Only LEFT completes this mission; any other key reopens the info box.
					MISSION[0][6] = true;
					M_AniCount_1 = 0;

					INIT_GAMECANVAS();
					PlayerNowPos = 3;
					SECTION_1 = 0;
					CURSORPOS = 0;

					SCROLLCURSOR_1 = 0;

					TimePass_1(2);
				}
				else	M_AniCount_3 = 5;

				KEYRESET();
			}

			if(!MISSION[0][6])
			{
				DrawMoveCharacter(44, 103, 0, 5);
				DrawMoveCharacter(64, 103, 15, 5);
			}
			else
			{
				DrawMoveCharacter(-18, 103, 0, 2);
				DrawMoveCharacter(2, 103, 15, 2);
			}
		}
	}

	public void MissionAni_1_7()
	{
		if(SECTION_1 != 1)	sound.PlaySound(5, true);

		if(M_AniCount_3 != 0)
		{
			if(M_AniCount_1 == 1)
				MissionInfo(15, false);
			else if(M_AniCount_1 == 3)
				MissionInfo(16, false);
			else if(M_AniCount_1 == 5)
				MissionInfo(42, false);
			
			if(M_AniCount_3 == 0)	KEYRESET();
		}
		else
		{
			DrawMenuImage();
			if(M_AniCount_1 == 2 || M_AniCount_1 == 4)
			{
				DrawNPCText(M_AniCount_2%2*15, 0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);
				DrawSkipImage();

				if( OK_CHECK() )
				{
					if(TalkCount())
					{
						if(M_AniCount_2 == 70)
						{
							M_AniCount_2 = 71;
							M_AniCount_1++;
							M_AniCount_3 = 5;

							SECTION_1 = 1;

							NPCTEXTLOAD_1(26, "NpcMeet_4");
							TextLoading_1(NPCTEXT_1, 0);
							
							sound.StopSound();
						}
						else
						{
							if(M_AniCount_2 == 72)
							{
								M_AniCount_1++;
								M_AniCount_3 = 5;
							}

							if(M_AniCount_2 == 60)		M_AniCount_2 = 62;
							
							TextLoading(NPCTEXT, M_AniCount_2);
						}
					}
				}
				else if( CLEAR_CHECK() )
				{
					if(M_AniCount_1<=2)
					{
						// Skipping from step 2 must perform the same switch as reaching text 70,
						// or the next segment would read the old text set.
						SECTION_1 = 1;

						NPCTEXTLOAD_1(26, "NpcMeet_4");
						TextLoading_1(NPCTEXT_1, 0);

						SkipOperand(3, 71);

						sound.StopSound();
					}
					else{
						if(M_AniCount_1<=4)
							SkipOperand(5, 72);
					}
				}
			}
			else if(M_AniCount_1 == 0)
			{
				M_AniCount_1++;
				M_AniCount_3 = 5;

				Keypress_SOFT1 = false;
			}
			else if(M_AniCount_1 == 1)
			{
				if( OK_CHECK() )
				{
					if(CURSORPOS == 0)		M_AniCount_1++;
					else					M_AniCount_3 = 5;
				}
				else if( CLEAR_CHECK() )
				{
					M_AniCount_3 = 5;
				}
			}
			else if(M_AniCount_1 == 5)
			{
				if( Keypress )
				{
					if( Keypress_SOFT1 )
					{
						KEYRESET();
					}
					else
					{
						if( CLEAR_CHECK() )
						{
							MISSION[0][7] = true;
							M_AniCount_1 = 0;

							CURSORPOS = 2;

							TimePass_1(2);
							
							INIT_MISSIONANI();
						}
						else if( OK_CHECK() )
						{
							// Here only OK reopens the info box; other keys are just cleared.
							M_AniCount_3 = 5;
						}

						KEYRESET();
					}
				}
			}
		}
	}

	public void MissionAni_1_8()
	{
		sound.PlaySound(4, true);
		PlayerVillageBG();
		GoingOutMenu();

		if(M_AniCount_1 == 0)
		{
			M_AniCount_1++;
			M_AniCount_3 = 5;
		}
		
		if(M_AniCount_3 != 0)
		{
			MissionInfo(43, false);

			if(M_AniCount_3 == 0)		KEYRESET();
		}
		else
		{
			DrawMenuImage();

			if(Keypress)
			{
				if(Keypress_SOFT1)
				{
					DrawMoveCharacter(44, 103, 0, 5);
					DrawMoveCharacter(64, 103, 15, 5);
					
					KEYRESET();
					return;
				}
				
				// Only STAR completes this mission; other keys reopen the info box.
				if( Keypress_STAR)
				{
					CURSORPOS = 0;
					SCROLLCURSOR_1 = 0;
					MISSION[0][8] = true;
					M_AniCount_1 = 0;

					GroundOpen = 0;

					// Centres a layout built for 320x380. With WIDTH 176 and HEIGHT 208 this gives
					// M_XPos = (-144>>1)+86 = 14 and M_YPos = (-172>>1)+95 = 9. The arithmetic
					// shift keeps negative offsets negative.
					M_XPos = ((WIDTH-320)>>1) + 86;
					M_YPos = ((HEIGHT-380)>>1) + 95;

					TimePass_1(1);
				}
				else	M_AniCount_3 = 5;

				KEYRESET();
			}

			DrawMoveCharacter(44, 103, 0, 5);
			DrawMoveCharacter(64, 103, 15, 5);
		}
	}

	public void MissionAni_1_9()
	{
		sound.PlaySound(30, true);
		MissionBG_0();

		DrawMoveCharacter(37, 66, 2, 7);

		// Two figures 20 px apart walk left from 187/207 to 83/103 by frame 13. They stand at
		// 75/95 until frame 16 and then walk right 8 px per frame through frame 35.
		if( M_AniCount_1 < 14 ) 			
		{
			DrawMoveCharacter(187-M_AniCount_1*8, 66, 0, 2);
			DrawMoveCharacter(207-M_AniCount_1*8, 66, 15, 2);
		}
		else
		{
			if( M_AniCount_1 < 17 ) 		
			{
				DrawMoveCharacter(75, 66, 0, 6);
				DrawMoveCharacter(95, 66, 15, 6);
			}
			else if( M_AniCount_1 < 36 ) 	
			{
				DrawMoveCharacter((M_AniCount_1-17)*8+75, 66, 0, 3);
				DrawMoveCharacter((M_AniCount_1-17)*8+95, 66, 15, 3);
			}
		}

		if(M_AniCount_3 != 0)
		{
			if(M_AniCount_1 == 16)
				MissionInfo(18, true);

			if(M_AniCount_3 == 0)		KEYRESET();
		}
		else
		{
			// Step 38 shows the clear screen, which draws no menu image.
			if(M_AniCount_1 != 38)	DrawMenuImage();

			if(M_AniCount_1==15 || M_AniCount_1==16 || M_AniCount_1==36)
			{
				// The table has 24 entries, so M_AniCount_2 must stay within 72..95 while this
				// branch draws. Each entry is the first argument to DrawNPCText for that text
				// index.
				int i = M_AniCount_2-72;
				byte[] k = { 0,2,0,2,15,0,15,2,0,2,0,2,0,15,0,15,0,2,0,15,2,15,0,2 };
				
				DrawNPCText(k[i], 0, PublicString3[M_TalkCount*2], PublicString3[M_TalkCount*2+1]);

				DrawSkipImage();

				if( OK_CHECK() )
				{
					if(TalkCount())
					{
						// Text 95 ends step 16 and starts the walk; text 96 ends step 36 and
						// starts the story.
						if(M_AniCount_2 == 96)	M_AniCount_1++;
						else
						{
							if(M_AniCount_2 == 73)
							{
								M_AniCount_2 = 75;
								M_AniCount_1++;
								M_AniCount_3 = 5;
							}
							else if(M_AniCount_2 == 78)	M_AniCount_2 = 79;
							else if(M_AniCount_2 == 80)	M_AniCount_2 = 82;
							else if(M_AniCount_2 == 86)	M_AniCount_2 = 88;
							else if(M_AniCount_2 == 93)	M_AniCount_2 = 94;

							if(M_AniCount_2 == 95)	M_AniCount_1++;

							TextLoading(NPCTEXT, M_AniCount_2);
						}
					}
				}
				else if( CLEAR_CHECK() )
				{
					if(M_AniCount_1<=15)
						SkipOperand(16, 75);
					else if(M_AniCount_1<=36)
					{
						SkipOperand(37, 96);
						// Clears the counter set by SkipOperand, so the story starts without an
						// info box.
						M_AniCount_3 = 0;
					}
				}
			}
			else if(M_AniCount_1 == 37)
			{
				if( !Keypress_SOFT1 )
				{
					DrawStory(8, 96);

					// DrawStory reports completion with StoryCount = -100; it is reset to 0 before
					// the next story.
					if(StoryCount == -100)
					{
						StoryCount = 0;
						M_AniCount_1++;

						KEYRESET();
					}
				}
			}
			else if(M_AniCount_1 == 38)
			{
				if(ResetInfoCheck())
					ClearOperand(0, true);
			}
			else if(M_AniCount_1<40)
			{
				if( !Keypress_SOFT1 )
				{
					M_AniCount_1++;

					if(M_AniCount_1==15 || M_AniCount_1==16 || M_AniCount_1==36)
							KEYRESET();
				}
			}
		}
	}
}
