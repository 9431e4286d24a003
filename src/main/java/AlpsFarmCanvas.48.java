import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

// This file shows one part of the AlpsFarmCanvas class: the drawing, text, popup and
// parameter-check routines. The members below are declared in other parts of the class
// and are used here.
//   public void DrawPlayerRest(int T_AniState, boolean T_View)
//   public boolean MidnightCheck(int T_Minute)
//   public void PlayerState(int T_Gold, int T_Hp, int T_Food, int T_Stress)
//   public void PatternMesh(boolean MiniCheck)
//   public void DrawTileOutSide(int Select)
//   public void PC_Parameter()
//   public void PlayerWareHouse()
//   public void BY_BoxUi(int Xpos, int Ypos, int T_Width, int Height, int Select)
//   public void DrawMoveCharacter(int Xpos, int YPos, int T_Who, int T_Dir)
//   public void DrawOk(int Xpos, int Ypos, int T_Move)
//   public void PopUpString(String[] PopUpText, int Xpos, int Ypos)
//   public void PopUpBg_0(int Xpos, int Ypos, int T_Width, int T_Height, int Select)
//   public int Rand(int i, int j)
//   public void KEYRESET()
//   public boolean OK_CHECK()
//   public boolean CLEAR_CHECK()
//   public void VariableReset(int Select)
//   public static String[] get_StringDivide(int wid, String str)
//   public void DrawImage(int X, int Y, int Num)
//   public void DrawImageREV(int X, int Y, int Num)
//   public void ObjectImage(int X, int Y, int Num)
//   public void FillRect(int X, int Y, int width, int height, int R, int G, int B)
//   public void DrawRect(int X, int Y, int width, int height, int R, int G, int B)
//   public void DrawLine(int XPos, int YPos, int Width, int Height, int R, int G, int B)
//   public void DrawStr(int select, int X, int Y, String Str)
//   public void IMAGE_NULL()
//   static class Sound extends Thread
//   class GROUNDOBJECTBONE
class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte ALLFRAME_0;
	static int HEIGHT;
	static int SC_X;
	static int SC_Y;
	static int WIDTH;
	byte[] MissionIndex;
	int[] NPCLovePoint;
	byte[] DogAni;
	String[] ItemName;
	int[] PlayerMaterials;
	int[] PlayerItem;
	GROUNDOBJECTBONE[][] G_OBJECT;
	boolean TIMESTOP;
	boolean WareHouseCheck;
	boolean FestivalCheck;
	boolean SysCloseCheck;
	boolean ToolMatchCheck;
	int M_AniCount_2;
	int M_TalkCount;
	int M_XPos;
	int M_YPos;
	byte CHOICECURSOR;
	byte CX_Index;
	byte CY_Index;
	int PlayerHP;
	byte ParameterCount;
	boolean ParameterZero;
	int PlayerFood;
	int PlayerStress;
	byte GameOverState;
	int StressDownCount;
	byte POPUPOPEN;
	byte PlayerNowPos;
	byte SECTION_1;
	byte SECTION_2;
	byte WH_KIND;
	byte SCROLLCURSOR_1;
	byte SCROLLCURSOR_2;
	byte CURSORPOS;
	byte ITEMCHOICE;
	int ANICOUNT_3;
	int ShopCount_2;
	int ShopCount_1;
	int[] PublicInt;
	byte SaveSlotIndex;
	Graphics g;
	Sound sound = new Sound(this);
	
	byte FlyAniCount;
	
	int MaxLineSize;
	byte MaxLineNum;
	String[] PublicString3;
	byte MaxLineNum_1;
	String[] PublicString4;
	
	
	public int LovePoint(int T_Index)
	{
		int T_Num = 0;
		
		// Returns 0 up to 20, 1 to 10 in steps of 50 up to 500, and 11 above 500; for example 120
		// gives 3.
		if( NPCLovePoint[T_Index] <= 20 )
		{
			return T_Num;
		}
		else if( NPCLovePoint[T_Index] <= 500 )
		{
			// The loop always matches, because the last bound 50 + 50 * 9 is 500.
			for( int i = 0; i < 10; i++ )
			{
				if( NPCLovePoint[T_Index] <= 50 + 50 * i )
				{
					T_Num = i + 1;
					break;
				}
			}
			return T_Num;
		}
		else
		{
			T_Num = 11;
			return T_Num;
		}
	}
	
	public void DrawMovePlayer(int T_DIR)
	{
		// Any value not listed here draws nothing.
		switch(T_DIR)
		{
			case 0:		//정지
			case 1:
			case 5:
				DrawMoveCharacter(54, 121 - 18, 0, 5);	break;
			
			case 2:		//북
				DrawMoveCharacter(56, 74 - 18, 0, 0);	break;
			case 3:		//서
				DrawMoveCharacter(-18, 121 - 18, 0, 2);	break;
			case 4:		//동
				DrawMoveCharacter(131, 121 - 18, 0, 3);	break;
			case 6:		//남
				DrawMoveCharacter(56, 166 - 18, 0, 1);	break;
		}
	}
	
	public void GoingOutMenu()
	{
		DrawImage(54, 68, 63);				//Go Menu BOX
			DrawImage(54, 155, 64);
			DrawImage(-22, 105, 65);
			DrawImage(132, 105, 66);
		DrawImage(50, 88, 67);				//Go Menu 글씨
			DrawImage(50, 140, 68);
			DrawImage(-2, 109, 69);
			DrawImage(103, 109, 70);
		PatternMesh(false);									//전체맵 랜더링
		ObjectImage( 2, HEIGHT - 14, 71 );
		ObjectImage( WIDTH - 69, HEIGHT - 14, 72 );
	}
	
	
	public void TextLoading(String[] T_TEXT, int T_Index)
	{
		PublicString3 = null;
	
		PublicString3 = get_StringDivide( MaxLineSize, T_TEXT[T_Index] );
	
		// MaxLineNum counts the two-line steps after the first two lines; for example 6 or 7 lines
		// both give 2.
		if( PublicString3.length > 2 )
			MaxLineNum = (byte)((PublicString3.length - 2) / 2);
		else
			MaxLineNum = 0;
	}
	
	public void TextLoading_1(String[] T_TEXT, int T_Index)	//롤링 두개 할수 있음
	{
		PublicString4 = null;
	
		PublicString4 = get_StringDivide( MaxLineSize, T_TEXT[T_Index] );
	
		if( PublicString4.length > 2 )
			MaxLineNum_1 = (byte)((PublicString4.length - 2) / 2);
		else
			MaxLineNum_1 = 0;
	}
	
	public boolean TalkCount()
	{
		// Returns false while more text steps remain and consumes one; at zero it resets
		// M_TalkCount, advances M_AniCount_2 and returns true.
		boolean T_Exit = false;
		
		if( MaxLineNum != 0 )
		{
			MaxLineNum--;
			M_TalkCount++;
			T_Exit = false;
		}
		else
		{
			M_TalkCount = 0;
			M_AniCount_2++;
			T_Exit = true;
		}
		
		return T_Exit;
	}
	

	public void ShopBoxBG( int T_R, int T_G, int T_B )
	{
		int Xpos = -56, T_Width = 239, T_Height = 45, Ypos = 177;
		
		DrawRect(Xpos, Ypos, T_Width, T_Height, 0, 0, 0);	//소지금
			DrawRect(Xpos + 1, Ypos + 1, T_Width - 2, T_Height - 2, 175, 157, 145);
			DrawRect(Xpos + 2, Ypos + 2, T_Width - 4, T_Height - 4, 175, 157, 145);
			FillRect(Xpos + 3, Ypos + 3, T_Width - 5, T_Height - 5, T_R, T_G, T_B);
		
	}
	
	
	public void TalkBoxBG(int Xpos, int Ypos, int T_Width, int T_Height, int Select)
	{
		DrawRect(Xpos, Ypos, T_Width, T_Height, 0, 0, 0);
			// The fill goes in before the light border at +1 so the border stays on top of its
			// edge.
			FillRect(Xpos + 2, Ypos + 2, T_Width - 3, T_Height - 3, 82, 62, 53);
			
			DrawRect(Xpos + 1, Ypos + 1, T_Width - 2, T_Height - 2, 175, 157, 145);
		
		// Only Select 0 gets the third border line.
		if( Select == 0 )
			DrawRect(Xpos + 2, Ypos + 2, T_Width - 4, T_Height - 4, 175, 157, 145);
	}
	
	public void DrawNPCText( int NPC_Index, int Select, String Text1, String Text2 )
	{
		int T_Ypos = 0;
		
		TalkBoxBG(-56, T_Ypos + 182, 239, 52, 0);
		
		if( NPC_Index == 0 )
		{
			TalkBoxBG(110, T_Ypos + 164, 71, 16, 1);
			DrawImage(98, T_Ypos + 164, 1006);			//화살표
			DrawLine(112, T_Ypos + 181, 68, 0, 0, 0, 0);		//선
			DrawImage(113, T_Ypos + 166, 1420);		//얼굴
		}
		else
		{
			TalkBoxBG(-55, T_Ypos + 164, 71, 16, 1);
			DrawImage(15, T_Ypos + 164, 1000);			//화살표
			DrawLine(-54, T_Ypos + 181, 68, 0, 0, 0, 0);		//선
			DrawImage(-51, T_Ypos + 166, NPC_Index + 1420);		//얼굴
		}
		
		// {xpos, ypos} offsets of each NPC portrait
		int[][] NPCXYPOS = {{0,0},{148,1},{148,1},{164,-1},{156,-5},{154,-3},{154,-5},{163,-5},{150,-7},{144,-5},{165,-3},{136,7},{145,-3},{154,-3},{158,-2},{157,0},{134,-19},{144,-4},{148,-9},{150,-4},{156,-5},{156,-1},{156,-7},{156,-2},{156,3},{156,1},{156,5},{161,-3},{161,7},{164,8}};
		
		DrawImage( NPCXYPOS[NPC_Index][0] - 44, NPCXYPOS[NPC_Index][1] + 122, NPC_Index + 650 );
		g.setColor( 255, 247, 231 );
		
		DrawStr( 2, -50, T_Ypos + 190, Text1.trim() );
		
		// Text2 may be null for a one-line message; Text1 may not.
		if( Text2 != null )
			DrawStr( 2, -50, T_Ypos + 208, Text2.trim() );
		
		if( Select == 0 )
			DrawImage( 170 + ALLFRAME_0, T_Ypos + 195, 711 );	//포인터
	}
	
	public void Draw_Name10()
	{
		int T_Ypos = 0;
		
		TalkBoxBG(-55, T_Ypos + 164, 71, 16, 1);
		DrawImage(15, T_Ypos + 164, 1000);			//화살표
		DrawImage(-51, T_Ypos + 166, 2006);		//얼굴
	}
	
	public void BM_TileReset()
	{
		for( int W = 0; W < 7; W++ )
		{
			for( int H = 0; H < 9; H++ )
			{
				// A 0 leaves that tile as it was; otherwise the tens digit is T_Index and G_HP is
				// twice the units digit, so 34 gives HP 8.
				int T_Index = Rand(0, 5);
				if( T_Index != 0 )
				{
					G_OBJECT[W][H].G_STATE = (byte)(Rand(T_Index * 10 + 1, T_Index * 10 + 7));
					G_OBJECT[W][H].G_HP = (byte)((G_OBJECT[W][H].G_STATE % 10) * 2);
				}
			}
		}
		
	}
	
	
	public void DrawTile_BM()
	{
		DrawTileOutSide( 0 );
		
		/* 산 */
		MountainObject( M_XPos, M_YPos );
		
		for( int W = 0; W < 7; W++ )
		{
			for( int H = 0; H < 9; H++ )
			{
				ObjectImage( W * 20 + M_XPos, H * 20 + M_YPos, 1104 );
				
				if( G_OBJECT[W][H].G_STATE == 0 )
					ObjectImage( W * 20 + M_XPos, H * 20 + M_YPos, 1133 );
				else
				{
					// The tile under the cursor is skipped only outside SECTION_2 1 and while
					// ToolMatchCheck is set.
					if( SECTION_2 == 1 )
						ObjectImage( W * 20 + M_XPos, H * 20 + M_YPos, G_OBJECT[W][H].G_STATE + 109 );
					else if( CX_Index != W || CY_Index != H )
						ObjectImage( W * 20 + M_XPos, H * 20 + M_YPos, G_OBJECT[W][H].G_STATE + 109 );
					else if( ToolMatchCheck == true )
					{
						// the tile under the cursor is not drawn while the tool matches
					}
					else
						ObjectImage( W * 20 + M_XPos, H * 20 + M_YPos, G_OBJECT[W][H].G_STATE + 109 );
				}
			}
		}
		
		if( FestivalCheck == true )		//페스티벌 구조물
		{
			// Festival pieces are placed against the map origin less the scroll offset SC_X and
			// SC_Y.
			int T_X = M_XPos - SC_X;
			int T_Y = M_YPos - SC_Y;
			DrawMoveCharacter( T_X - 37, T_Y + 68, 27, 7 );
			DrawMoveCharacter( T_X - 24, T_Y + 115, 11, 7 );
			DrawMoveCharacter( T_X + 63, T_Y - 37, 6, 5 );
			DrawMoveCharacter( T_X + 83, T_Y - 37, 7, 5 );
			DrawMoveCharacter( T_X + 153, T_Y + 18, 20, 6 );
			DrawMoveCharacter( T_X + 163, T_Y + 72, 21, 6 );
			DrawMoveCharacter( T_X + 51, T_Y + 187, 24, 4 );
			DrawMoveCharacter( T_X + 112, T_Y + 184, 16, 4 );
		}
		
		
	}
	
	public void MountainObject( int Xpos, int Ypos )
	{
		ObjectImage( Xpos - 56, Ypos - 11, 1353 );		//산
			ObjectImage( Xpos - 86, Ypos + 49, 1353 );
			ObjectImage( Xpos - 67, Ypos + 110, 1353 );
			ObjectImage( Xpos + 204, Ypos - 11, 1353 );
			ObjectImage( Xpos + 184, Ypos + 27, 1353 );
			ObjectImage( Xpos + 175, Ypos + 128, 1353 );
		ObjectImage( Xpos - 46, Ypos + 55, 1354 );		//그림자
			ObjectImage( Xpos - 64, Ypos + 175, 1354 );
			ObjectImage( Xpos + 169, Ypos - 25, 1354 );
			ObjectImage( Xpos + 154, Ypos + 115, 1354 );
	}
	
	public void WareHouseView()
	{
		PlayerWareHouse();				//상자
			
			if( ITEMCHOICE == 0 )
			{
				if( CLEAR_CHECK() == true )
				{
					SECTION_2 = 0;
					TIMESTOP = false;
					WH_KIND = 0;
					SCROLLCURSOR_1 = 0;
					SCROLLCURSOR_2 = 0;
					CURSORPOS = 0;
					CHOICECURSOR = 0;
					// FlyAniCount holds the cursor position to return to, so it has to be read
					// before it is cleared on the next line.
					CURSORPOS = FlyAniCount;
					FlyAniCount = 0;
					WareHouseCheck = false;
					SysCloseCheck = false;
				}
			}
	}
	
	
	public void BuySellChoice(int Select)
	{
		int T_Ypos = 53;
	
		BY_BoxUi( 17, 159 + T_Ypos, 40, 13, 0 );				//구매
		BY_BoxUi( 73, 159 + T_Ypos, 40, 13, 0 );				//판매
		// ANICOUNT_3 is 0 for buy and 1 for sell; 17 + 56 * ANICOUNT_3 lands on one of the two
		// boxes above.
		BY_BoxUi( 17 + ANICOUNT_3 * 56, 159 + T_Ypos, 40, 13, 1 );
		
		int T_Move1 = 0;
		int T_Move2 = 0;
		
		// Only the selected button wobbles with ALLFRAME_0.
		if( ANICOUNT_3 == 0 )		//구매
			T_Move1 = ALLFRAME_0;
		else		//판매
			T_Move2 = ALLFRAME_0;
		
		g.setColor( 255, 247, 231 );
		
		if( Select == 0 )		//구매
		{
			DrawStr( 0, 64, T_Ypos + 137, "价格是 " + ShopCount_2 + "金币." );
			DrawImage( 26 - T_Move1 * 2, T_Ypos + 160, 1007 );		//구매
		}
		else if( Select == 1 )		//판매
		{
			DrawStr( 0, 64, T_Ypos + 137, "价格是 " + ShopCount_2 + "金币." );
			DrawImage( 26 - T_Move1 * 2, T_Ypos + 160, 1009 );		//판매
		}
		else if( Select == 2 )		//수리
		{
			DrawStr( 0, 64, T_Ypos + 137, "修理价格是 " + ShopCount_2 + "金币." );
			DrawImage( 26 - T_Move1 , T_Ypos + 160, 1015 );		//수리
		}
		else if( Select == 3 )
		{
			DrawStr( 0, 64, T_Ypos + 137, ItemName[PublicInt[SCROLLCURSOR_1 + SCROLLCURSOR_2]] + " " + ShopCount_1 + "个" );
			DrawImage( 26 - T_Move1, 160 - T_Move1 + T_Ypos, 1292 + T_Move1 );
		}
		else if( Select == 4 )
		{
			DrawStr( 0, 64, T_Ypos + 137, "价格是 " + ShopCount_2 + "金币." );
			DrawImage( 26 - T_Move1 * 2, T_Ypos + 160, 1007 );		//구매
		}
		
		DrawImage(81, 160 - T_Move2 + T_Ypos, 984 );
		
	}
	
	public void FishingPopUp( int Select )
	{
		if( Select == 0 )
		{
			PopUpBg_0(-2, 28, 130, 90, 0);
			
			g.setColor( 82, 62, 53 );
			
			String[] T_Text = {"什么也没掉着。"};
			PopUpString(T_Text, 65, 63);
			
			BY_BoxUi( 48, 97, 33, 12, 6 );
			DrawImage( 54 - ALLFRAME_0, 98, 988 );
		}
		else
		{
			PopUpBg_0(-2, 28, 130, 90, 0);
			
			g.setColor( 82, 62, 53 );
			
			// Shows how many remain of 5, counted from PlayerMaterials[41].
			DrawStr( 0, 65, 62, "剩" + (5 - PlayerMaterials[41]) + "斤 ." );
			
			BY_BoxUi( 48, 97, 33, 12, 6 );
			DrawImage( 54 - ALLFRAME_0, 98, 988 );
		}
	}
	
	public void DrawFoodZero()
	{
		PopUpBg_0(-7, 18, 140, 115, 0);
		
		String[] T_Text = {"满腹感为0，去","厨房找吃的。" };				
		g.setColor( 82, 62, 53 );
		
		PopUpString(T_Text, 64, 61);
	}
	
	
	public boolean ParameterCheck()
	{
		boolean T_Exit = false;
		
		// Game over takes priority and reports blocked without drawing anything.
		if( GameOverState != 0 )
			return true;
		
		// While another popup is open, this check reports nothing and leaves the counter
		// untouched.
		if( POPUPOPEN != 0 )
			return false;
		
		// Only one warning is drawn per frame: HP 0 first, then stress 300, then food 0.
		if( PlayerHP == 0 || PlayerFood == 0 || PlayerStress == 300 )
		{
			if( PlayerHP == 0 )
			{
				PopUpBg_0(-7, 18, 140, 105, 0);
				
				String[] T_Text = {"体力值为0", "去野外休息。" };				
				g.setColor( 82, 62, 53 );
				
				PopUpString(T_Text, 64, 54);
				
			}
			else if( PlayerStress == 300 )
			{
				PopUpBg_0(-7, 18, 140, 115, 0);
				
				String[] T_Text = {"压力值为100", "去野外休息。" };					
				g.setColor( 82, 62, 53 );
				
				PopUpString(T_Text, 64, 61);
			}
			else if( PlayerFood == 0 )
			{
				DrawFoodZero();
			}
				TIMESTOP = true;
				ParameterCount++;
				
				// The warning popup stays for 10 calls before acting; HP or stress hands over to
				// the rest animation through ParameterZero.
				if( ParameterCount >= 10 )
				{
					if( PlayerHP == 0 || PlayerStress == 300 )
					{
						ParameterZero = true;
						ParameterCount = 0;
					}
					else
					{
						if( PlayerFood == 0 )
						{
							PlayerNowPos = 2;
							ParameterCount = 0;
							TIMESTOP = false;
							VariableReset(12);
							// Tested again because VariableReset(12) runs between the two checks.
							if( PlayerFood == 0 )
							{
								SECTION_1 = 2;
								CURSORPOS = 1;
								SysCloseCheck = true;
								MidnightCheck(40);
							}
						}
					}
					
					IMAGE_NULL();
					KEYRESET();
					sound.StopSound();
				}
				
				
			T_Exit = true;
		}
		
		return T_Exit;
	}
	
	public void ParameterZeroAni()
	{
		sound.PlaySound( 53, true );		//잠자기
		
		// ParameterCount is 0 only on the first frame after ParameterCheck hands over, so the
		// starting point is set once per rest.
		if( ParameterCount == 0 )
		{
			if( PlayerHP == 0 )
				StressDownCount = -100;
			else
				StressDownCount = 0;
		}
		
		DrawPlayerRest( ParameterCount, true );		//애니 효과
			PC_Parameter();								//스탯창
			
			if( PlayerItem[33] > 0 && MissionIndex[SaveSlotIndex] >= 6 )
			{
		
				// The marker moves right over counts 0 to 6, waits at 87, flips at 11, moves back
				// over 15 to 21 and then stays at -4.
				if( ParameterCount < 7 )
					DrawImage( ParameterCount * 13 - 4, 12 + ALLFRAME_0, 1953 + ALLFRAME_0 );		//이동하는 디자인
				else if( ParameterCount < 11 )
					DrawImage( 87, 12 + ALLFRAME_0, 1953 + ALLFRAME_0 );
				else if( ParameterCount < 15 )
					DrawImageREV( 87, 12 + ALLFRAME_0, 1953 + ALLFRAME_0 );
				else if( ParameterCount < 22 )
					DrawImageREV( 87 - (ParameterCount - 15) * 13, 12 + ALLFRAME_0, 1953 + ALLFRAME_0 );
				else
					DrawImageREV( -4, 12 + ALLFRAME_0, 1953 + ALLFRAME_0 );
					
				// Each slot p = 4k + i (0, 1, 2, 4, 5, 6) shows a three-stage image over counts p
				// to p+2 on the way out and p+16 to p+18 mirrored on the way back.
				for( int i = 0; i < 3; i++ )
				{
					for( int k = 0; k < 2; k++ )
					{
						if( ParameterCount >= ((4 * k) + i) && ParameterCount <= ((4 * k) + 2 + i) )
						{
							if( ParameterCount == (4 * k) + i )
								DrawImage(  6 + (4 * k + i) * 13, 44, 1962 );
							else if( ParameterCount == (4 * k) + 1 + i )
								DrawImage(  6 + (4 * k + i) * 13, 49, 1963 );
							else
								DrawImage(  6 + (4 * k + i) * 13, 82, 1964 );
						}
						
						if( ParameterCount >= ((4 * k) + 16 + i) && ParameterCount <= ((4 * k) + 18 + i) )
						{
							if( ParameterCount == (4 * k) + 16 + i )
								DrawImage(  89 - (4 * k + i) * 13, 44, 1962 );
							else if( ParameterCount == (4 * k) + 17 + i )
								DrawImage(  89 - (4 * k + i) * 13, 49, 1963 );
							else
								DrawImage(  89 - (4 * k + i) * 13, 82, 1964 );
						}
					}
				}
				
			}
			int T_width = 0, Ypos = 45, x = 54 - (ALLFRAME_0 * 7);
			DrawImage( x, 160 + (ALLFRAME_0 * 5), 760 + ALLFRAME_0 );
			
			DrawRect( 13, 162 + Ypos, 101, 6, 102, 72, 54 );
			FillRect(14, 163 + Ypos, 100, 5, 75, 50, 34);
			
			DrawImage(12, 162 + Ypos, 763);			//수치 양끝 이미지
			DrawImage(114, 162 + Ypos, 764);
			
			if( PlayerHP == 0 )
			{
				// HP rest gauge: StressDownCount runs from -100 up to 0, so the width is 100 +
				// StressDownCount pixels (0 to 100).
				T_width = (((100 + StressDownCount) * 100) / 100);
				
				FillRect(14, 164 + Ypos, T_width, 1, 192, 254, 251);			//수치
				FillRect(14, 164 + 1 + Ypos, T_width, 2, 0, 192, 255);			//게이지 아래의 색도
			}
			else
			{
				// Stress rest gauge: StressDownCount runs from 0 down to -300, scaled to 100
				// pixels; for example -150 gives (150 * 100) / 300 = 50.
				T_width = (((300 + StressDownCount) * 100) / 300);
				
				FillRect(14, 164 + Ypos, T_width, 1, 254, 185, 4);
				FillRect(14, 164 + 1 + Ypos, T_width, 2, 254, 62, 0);
			}
			
			DrawImage( 9 + T_width, 156 + Ypos, 762 );	//위치
			
			if( ParameterCount > 34 )
			{
				PopUpBg_0(3, 23, 120, 100, 0);
				DrawOk( 54, 163 - 58, ALLFRAME_0 );
				
				g.setColor( 82, 62, 53 );
				
				if( PlayerHP == 0 )
				{
					String[] T_Text = {"体力增加 " + (StressDownCount + 100) + "", "。"};
					PopUpString(T_Text, 65, 57);
				}
				else if( PlayerStress == 300 )
				{
					// Shown on the 100 scale: StressDownCount -90 prints -30.
					String[] T_Text = {"压力减少 " + (StressDownCount / 3) + "", "."};
					
					PopUpString(T_Text, 65, 57);
					
				}
					
				// From 35 to 39 keys are cleared each frame, so OK is accepted only once the count
				// reaches 40.
				if( ParameterCount < 40 )
				{
					ParameterCount++;
					KEYRESET();
				}
				else
				{
					if( OK_CHECK() == true )
					{
						sound.PlaySound( 3, false );
						ParameterZero = false;
						ParameterCount = 0;
						TIMESTOP = false;
						
						// The dog animation state is cleared so it starts fresh after the rest.
						for( int i = 0; i < 3; i++ )
							DogAni[i] = 0;
					
						if( PlayerHP == 0 )
							PlayerState(0, 100 + StressDownCount, 0, 0);
						else if( PlayerStress == 300 )
							PlayerState(0, 0, 0, StressDownCount);
							
						for( int i = 0; i < 2; i++ )		//시간이동
							MidnightCheck(60);
						
						KEYRESET();
					}
				}
			}
			else
			{
				// One frame of recovery for each ParameterCount value from 0 to 34, so 35 steps;
				// at +1 a step, HP regains 35, or 70 with item 33 and mission 6 or more, plus 1
				// for each frame OK is held.
				ParameterCount++;
				
					if( PlayerHP == 0 )
					{
						if( PlayerItem[33] > 0 && MissionIndex[SaveSlotIndex] >= 6 )
							StressDownCount++;
						
						StressDownCount++;
							
						if( OK_CHECK() == true )
							StressDownCount++;
							
						// Clamp so the HP gained never exceeds the full 100.
						if( StressDownCount >= 0 )
							StressDownCount = 0;
					}
					else
					{
						if( PlayerItem[33] > 0 && MissionIndex[SaveSlotIndex] >= 6 )
							StressDownCount -=4;
						
						StressDownCount -= 1;
						
						if( OK_CHECK() == true )
							StressDownCount -= 6;
						
						// Clamp so stress relief never exceeds the whole 300 scale.
						if( -300 >= StressDownCount )
							StressDownCount = -300;
					}
			}
	}
}
