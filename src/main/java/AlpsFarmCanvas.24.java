import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte ALLFRAME_0;
	static byte ALLFRAME_1;
	static int HEIGHT;
	static int WIDTH;
	static int SC_X;
		
	Sound sound=new Sound(this);
	String[] NPCTEXT;
	Graphics g;
	CDomain C_Domain;
	
//	--- 전체 애니메이션에 관련된 변수들
	int M_AniCount_1; 
	int M_AniCount_2;
	int M_AniCount_3;
	int M_TalkCount;	
//	--- 게임내 표시되는 버퍼 목록들
	int[] PublicInt;	
	String[] PublicString3;
	boolean SysCloseCheck;
	
	int ANICOUNT_1;
	int ANICOUNT_2;	
	int StoryCount;
	
	boolean Keypress_SOFT1;
	int[] NPCLovePoint;
	
	int[][] CowAniXYpos;
	int[][] DogXYpos;
	int[][] PlayerXYpos;
	int[][] TreeXYPos1;
	
	public void MissionAni_20_4()
	{
		// Track 1 plays until the ending, where track 50 takes over.
		if(M_AniCount_1<278)	//--- 엔딩 이전에는 1번 BGM 재생
		  sound.PlaySound(1,true);
		
		if(M_AniCount_1<15)		//--- 장면 1
		{
			DrawTitle_1(16);
			g.setColor(0x16C0FC);		g.fillRect(0,0,WIDTH,12);
			
			if(M_AniCount_1<10)
			{
				DrawImage(70,102,1418);
				DrawImage(51+(ALLFRAME_1*2),107+ALLFRAME_1,758+ALLFRAME_1);
			}
			else
			{
				if(M_AniCount_1<11)	DrawMoveCharacter(77,102,0,6);
				else					DrawMoveCharacter(77,102,0,7);
			}
			if(M_AniCount_1<12)
			{
				// Walk in 10 px per frame from 228, reaching 118 at frame 11 before settling at
				// 108.
				DrawMoveCharacter(228-(M_AniCount_1*10),96,1,2);
				DrawMoveCharacter(228-(M_AniCount_1*10),106,15,2);
			}
			else
			{
				DrawMoveCharacter(108,96,1,6);
				DrawMoveCharacter(108,106,15,6);
			}
			
		}
		else if(M_AniCount_1<48)		//--- 장면 2
		{
			// Holds each cow's drift. It is nulled at every scene start, so it comes back zeroed.
			if(PublicInt==null)	PublicInt=new int[10];			
			
			DrawTitle_2();		
			g.setColor(0x16C0FC);		g.fillRect(0,0,WIDTH,12);
			if(M_AniCount_1<33)
			{
				// Starts where scene 1 left off. At frame 32 x is 30, then the walkers stop at 25.
				DrawMoveCharacter(115-(M_AniCount_1-15)*5,62,0,2);
				DrawMoveCharacter(147-(M_AniCount_1-15)*5,75,1,2);
				DrawMoveCharacter(176-(M_AniCount_1-15)*5,57,15,2);
			}
			else if(M_AniCount_1<35)
			{
				DrawMoveCharacter(25,62,0,6);
				DrawMoveCharacter(57,75,1,6);
				DrawMoveCharacter(86,57,15,6);
			}			
			else if(M_AniCount_1<38)
			{
				DrawMoveCharacter(25,62,0,7);
				DrawMoveCharacter(57,75,1,4);
				DrawMoveCharacter(86,57,15,6);
			}
			else if(M_AniCount_1<48)
			{
				DrawMoveCharacter(25-(M_AniCount_1-38)*5,62,0,2);
				DrawMoveCharacter(57-(M_AniCount_1-38)*5,75,1,2);
				DrawMoveCharacter(86-(M_AniCount_1-38)*5,57,15,2);
			}
			
			if(CowAniXYpos==null)
			{
				CowAniXYpos=new int[10][2];
				INT_LOAD(null,CowAniXYpos,"CowAniXYpos");
			}
			if(M_AniCount_1<33)
			{
				// Cows drift 2 px per frame while the walkers move, then 1 px once they stop.
				for(int i=0;i<10;i++)
				{
					PublicInt[i]+=2;
					DrawImage(14-(PublicInt[i])+CowAniXYpos[i][0],138+CowAniXYpos[i][1],570+ALLFRAME_0);
				}
			} 
			else
			{
				for(int i=0;i<10;i++)
				{
					PublicInt[i]++;
					DrawImage(14-(PublicInt[i])+CowAniXYpos[i][0],138+CowAniXYpos[i][1],570+ALLFRAME_0);
				}
			}			
		}
		else if(M_AniCount_1<84)		//--- 장면 3
		{ 
			g.setColor(0xCEFF6B);		g.fillRect(0,0,WIDTH,20);
			if(M_AniCount_1<82)
				DrawPlayerRest(M_AniCount_1-48,true);
			else if(M_AniCount_1<84)
			{
				DrawPlayerRest(M_AniCount_1-48,false);
				DrawMoveCharacter(55,60,0,5);
			}
		}
		else if(M_AniCount_1<134)		//--- 장면 4
		{ 
			g.setColor(0xCEFF6B);		g.fillRect(0,296,WIDTH,24);
			g.translate(0,-12);			DrawTitle_3(M_AniCount_1-84);		g.translate(0,12);			
		}
		else if(M_AniCount_1<164)		//--- 장면 5
		{
			g.setColor(0x16C0FC);		g.fillRect(0,0,WIDTH,20);
			g.translate(0,8);			DrawTitle_4(M_AniCount_1-134);		g.translate(0,-8);
		}
		else if(M_AniCount_1<184)		//--- 장면 6
		{
			g.setColor(0x52A1DE);		g.fillRect(54,0,WIDTH-54,20);
			g.setColor(0xffffff);		g.fillRect(0,0,31,20);
			g.translate(0,8);			DrawTitle_5();		 g.translate(0,-8); 			
		}
		else if(M_AniCount_1<278)		//--- 장면 7
		{
			g.setColor(0x16C0FC);		g.fillRect(0,0,WIDTH,20);
			
			if(M_AniCount_1<194)		DrawTitle_6(M_AniCount_1-184,true);
			else if(M_AniCount_1<200)	DrawTitle_6(10,true);
			else
			{
				DrawTitle_6(10,false);	
				if(M_AniCount_1<242)	DrawImage(80,120,384);
				else if(M_AniCount_1<251)		DrawImage(80,120+((M_AniCount_1-242)*13),M_AniCount_1%2+384);
			}
			
			if(M_AniCount_1>199)
			{
				if(M_AniCount_1<208)		DrawMoveCharacter(59,111,0,5);
				else if(M_AniCount_1<212)	DrawMoveCharacter(59,111,0,4);
				else if(M_AniCount_1<239)	DrawMoveCharacter(59,111,0,5);
				else if(M_AniCount_1<251)
				{
					DrawMoveCharacter(59,111+((M_AniCount_1-239)*10),0,1);
				}
			}
			
			if(M_AniCount_1>196)
			{
				if(M_AniCount_1<205)
				{
					DrawMoveCharacter(46,230-((M_AniCount_1-196)*10),1,0);
					DrawMoveCharacter(73,230-((M_AniCount_1-196)*10),15,0);
				}
				else			{
					if(M_AniCount_1<218)	DrawMoveCharacter(46,140,1,4);
					else if(M_AniCount_1<227)	DrawMoveCharacter(46,140,1,5);
					else if(M_AniCount_1<236)	DrawMoveCharacter(46,140+((M_AniCount_1-227)*10),1,1);
					
					if(M_AniCount_1<215)			DrawMoveCharacter(73,140,15,4);
					else if(M_AniCount_1<224)	DrawMoveCharacter(73,140+((M_AniCount_1-215)*10),15,1);
				}
			}				
			if(M_AniCount_1>251)
			{
				g.setColor(0x16C0FC);		g.fillRect(0,0,WIDTH,20);
				DrawTitleBG_2();
				if(M_AniCount_1>257)
				{					
					DrawImage(30,120,632);
				}
			}
			if(M_AniCount_1>270)		//--- 화면을 위아래에서 검게 닫아가는 처리
			{
				// Each band grows by a tenth of the height per frame. For HEIGHT 320 that is 32
				// px, so the bands meet at 160 on frame 275; later frames only overdraw.
				int T_Half=(HEIGHT/2)/5;
				T_Half*=(M_AniCount_1-270);
				g.setColor(0,0,0);
				g.fillRect(0,0,WIDTH,T_Half); 
				g.fillRect(0,HEIGHT-T_Half,WIDTH,T_Half);				
				SysCloseCheck=true;
			}
		}
		else		//--- 보여지는 엔딩부분..
		{
			sound.PlaySound(50,true);
			g.setColor(0,0,0);
			g.fillRect(0,0,WIDTH,HEIGHT);
					 
			if(M_AniCount_1<280)
			{				
				// Runs once, because the count moves to 279 here. It frees the position tables and
				// loads the 31 shared ending lines.
				if(M_AniCount_1==278)
				{
					DogXYpos=null;
					PlayerXYpos=null;
					TreeXYPos1=null;
					CowAniXYpos=null;					
					M_AniCount_1++;
					StoryCount=0;
					NPCTEXTLOAD(31,"EndText_0");
				}
								
				DrawImage(-56,-70,1890);
				g.setClip(0,155,240,142);
				
				g.setColor(255,239,223);
				
				for(int i=0;i<31;i++)		g.drawString(NPCTEXT[i],SC_X+64,HEIGHT-10+i*17-(StoryCount*2),1|16);				
				g.setClip(0,0,WIDTH,HEIGHT);
				
				StoryCount++;
				int T_Height=(31-1)*17;
				T_Height-=(StoryCount*2);
				int T_MaxLine=-160;
				
				if(T_Height>-100)		// --- -100이상였을때에는 .사용 가능하도록 해주는 부분임 
				{
					// OK jumps 10 frames (20 px), but only while the text bottom is above -100.
					if(OK_CHECK())	StoryCount+=10;
				}
				
				if(T_MaxLine<=T_Height)	return;
				
				M_AniCount_1++;					
				StoryCount=0;
				
				//--- 애정도가 가장 높은 NPC를 고른다
				byte[] T_List={0,1,2,3,4,6,7,8};
				// Picks the highest love point among the NPCs in T_List, skipping 5. Strict <
				// keeps the earlier entry on a tie.
				int T_Point=0;
				for(int i=1;i<8;i++)
				{
					if(NPCLovePoint[T_List[T_Point]]<NPCLovePoint[T_List[i]])
						T_Point=i;
				}
									
				// Branches on position in T_List, not on NPC number; position 5 is NPC 6.
				if(T_Point==0)				C_Domain.Do_SetMissionClear(7);
				else if(T_Point==1)		C_Domain.Do_SetMissionClear(8);
				else if(T_Point==2)		C_Domain.Do_SetMissionClear(9);
				else if(T_Point==3)		C_Domain.Do_SetMissionClear(6);	
				else if(T_Point==4)		C_Domain.Do_SetMissionClear(12);
				else if(T_Point==5) 		C_Domain.Do_SetMissionClear(10);
				else if(T_Point==6)		C_Domain.Do_SetMissionClear(11);
				else if(T_Point==7)		C_Domain.Do_SetMissionClear(5);
				
				byte listValue = T_List[T_Point];
				// Indexed by NPC number, not list position; T_List never holds 5, so entry 5 is
				// never read.
				ANICOUNT_1 = new byte[]{23,22,30,32,29,0,40,30,26}[listValue];					
				ANICOUNT_2=T_Point;

				// EndText_0 is the shared text, so NPC n's ending text is EndText_(n+1).
				NPCTEXTLOAD(ANICOUNT_1,"EndText_"+(T_List[T_Point]+1));					
				KEYRESET();
			}
			else if(M_AniCount_1<282)
			{	
				if(ANICOUNT_2>1)	DrawImage(-56,-70,1892);
				else				DrawImage(-56,-70,1891+ANICOUNT_2);
				
				g.setClip(0,155,240,142);
				g.setColor(255,239,223);
				
				for(int i=0;i<ANICOUNT_1;i++)	g.drawString(NPCTEXT[i],SC_X+64,HEIGHT-10+i*17-(StoryCount*2),1|16);				
				g.setClip(0,0,WIDTH,HEIGHT);
				
				StoryCount++;
				int T_Height=(ANICOUNT_1-1)*17;
				T_Height-=(StoryCount*2);		// --- 글자의 스크롤 스피드 배율!!
				int T_MaxLine=-160;
				
				if(T_Height>-100)		// --- -100이상였을때에는 .사용 가능하도록 해주는 부분임 
				{
					if(OK_CHECK())	StoryCount+=10;
				} 
					
				if(T_MaxLine<T_Height)	return;
				
				M_AniCount_1++;
				StoryCount=0;
				
				ANICOUNT_1=0;
				NPCTEXTLOAD(3,"EndingScroll");					
				KEYRESET();
			} 
			else if(M_AniCount_1<284)
			{
				g.setColor(255,239,223);
				if(ANICOUNT_1==0)
				{
					// Credits scroll 3 px per frame. After 215 frames the game-over text shows for
					// 15 frames, then mission 4 clears.
					for(int i=0;i<3;i++)		g.drawString(NPCTEXT[i],SC_X+64,HEIGHT-10+i*17-(StoryCount*3),1|16);
					
					StoryCount++;

					if(OK_CHECK())	StoryCount+=10;				
					if(StoryCount>215)
					{
						ANICOUNT_1=1;
						StoryCount=0;
					}	
					return;
				}
				else
				{
					if(StoryCount>2)	DrawStr(0,64,67,"游戏结束");								
	
					StoryCount++;				
					if(StoryCount<=15)		return;
					M_AniCount_1++;
					StoryCount=0;	
					ANICOUNT_1=0;
					
					C_Domain.Do_SetMissionClear(4); 
				}	
			}
		}	
		
		// Dialogue frames. The frame counter stops here until a finished talk at one of the listed
		// M_AniCount_2 values moves it on.
		if(M_AniCount_1==14 || M_AniCount_1==37 || M_AniCount_1==83 || M_AniCount_1==207
				|| M_AniCount_1==211 || M_AniCount_1==214 || M_AniCount_1==226 || M_AniCount_1==238)		//--- 대화 장면
		{
			// Speaker per dialogue line, using the character ids passed to DrawMoveCharacter; 38
			// entries, from dialogue 231.
			byte[] T_List={15,1,0,15,0,1, 15,1,0,15,1,0, 0,15,0,1,0,15, 1,0,15,1,0,
							15,0,  15,1, 0,15,1,0, 15,0, 15,1, 15,1,0};			
			int T_Count=M_AniCount_2-231;
								
			DrawNPCText(T_List[T_Count],0,PublicString3[M_TalkCount*2],PublicString3[M_TalkCount*2+1]);
			
			if(OK_CHECK())
			{
				if(TalkCount())
				{
					if(M_AniCount_2==269)		M_AniCount_1++;
					else							
					{
						if(M_AniCount_2==230)	M_AniCount_1++;
						else if(M_AniCount_2==236)	M_AniCount_1++;
						else if(M_AniCount_2==243)	M_AniCount_1++;
						else if(M_AniCount_2==244)	M_AniCount_1++;
						else if(M_AniCount_2==250)	M_AniCount_1++;
						else if(M_AniCount_2==253)	M_AniCount_1++;
						else if(M_AniCount_2==267)	M_AniCount_1++;
						else if(M_AniCount_2==268)	M_AniCount_1++;					
						TextLoading(NPCTEXT,M_AniCount_2);
					}
				}
			}
			else if(CLEAR_CHECK())
			{
				// Skip jumps to the next scene start and sets the dialogue index for that scene.
				if(M_AniCount_1<15)	SkipOperand(15,236);
				else if(M_AniCount_1<48)	SkipOperand(48,243);
				else if(M_AniCount_1<84)	SkipOperand(84,244);
				else			SkipOperand(251,0);
				M_AniCount_3=0; 
				
				PublicInt=null;		IMAGE_NULL();		KEYRESET();
			}
		}
		else if(M_AniCount_1>284)
		{
			ClearOperand(19,true);
			NPCTEXT=null;
			ANICOUNT_1=0;
			StoryCount=0;
		}
		else if(M_AniCount_1<400) 
		{
			// Holding soft key 1 freezes the animation.
			if(Keypress_SOFT1==false)
			{
				M_AniCount_1++;
				// Frees images at each scene start so the next scene can load its own.
				if(M_AniCount_1==15)		{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==48)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==84)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==134)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==164)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==184)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==252)	{	PublicInt=null;		IMAGE_NULL();	}
				else if(M_AniCount_1==278)	{	PublicInt=null;		IMAGE_NULL();	}
				
				// Clears keys on entering a dialogue frame so a held key does not skip its first
				// line.
				if(M_AniCount_1==14)		KEYRESET();
				else if(M_AniCount_1==37)	KEYRESET();
				else if(M_AniCount_1==83)	KEYRESET();						
				else if(M_AniCount_1==207)	KEYRESET();					
				else if(M_AniCount_1==211)	KEYRESET();
				else if(M_AniCount_1==214)	KEYRESET();
				else if(M_AniCount_1==226)	KEYRESET();
				else if(M_AniCount_1==238)	KEYRESET();
				else if(M_AniCount_1==278)	KEYRESET();	
			}
		}
		
	}				
	
}
