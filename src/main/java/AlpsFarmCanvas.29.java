import com.nokia.mid.ui.FullCanvas;

// This file is one section of the AlpsFarmCanvas class. It covers feeding and collecting from animal
// pens, checking animal sale prices, checking the mini-game timers and penalties, and detecting a food change.
// Members used here but declared in other sections of the class:
//   public void VariablePlus(int[] T_Array, int T_Index, int T_PlusNum)
//   public void PlayerState(int T_Gold, int T_Hp, int T_Food, int T_Stress)
//   public void PC_Parameter()
//   public void M_VariablePlus(int T_Kind, int T_Index)
//   public boolean Mini_Penalty(int Select, int T_Point)
//   public void MiniCanvas(int i)
//   public boolean RandRatio(int ran)
//   public void VariableReset(int Select)
//   static class Sound extends Thread
//   class ANIMALOBJECTBONE
class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	byte[] MissionIndex;	//0 맨처음 1 연못치는 관련 2돌수거관련 3 일당관련 //4우물관련 5일당구매관련 6집업그레이드 7닭알관련 8코너짓기관련
			//9 송아지구입관련,10 농장동물 클리어관련
	byte[] MiniGame;		//0 펀치, 1 모ㄹ라, 2 메모리
	byte PlayerNowPos;
	boolean[] MiniCheck;
	boolean[] MiniDayCheck;
	int MiniCount;
	byte MiniMoveCount;
	boolean[] WarningKind;	// 0 무기한, 1 잘못된 장소, 2 밭, 3 동물농장, 4 저장고, 5 상점, 6 집, 7 집앞 마당
	int[] PenaltyPoint;		
	boolean TIMESTOP = false;
	byte MiniPopUpCount;
	byte[] FoodChangeTemp;		//먹이 교체시 임시로 이용 저장 됐다가 일정상태가 되면 먹이가 사라진다
	byte POPUPOPEN;
	boolean SysCloseCheck;
	Sound sound = new Sound(this);
	
    ANIMALOBJECTBONE[][] A_OBJECT;

	byte[] EggKindIndex;
	int[] PublicInt;		//잠깐 쓸 공용 메모리 순서대로 T1, T2, T3, T4...
	
	int[] AnimalPrice;		//0 닭 1 오리 2 돼지 3 소 4 양
	int[] PlayerFruit;
	int[] PlayerMeat;
	int[][] AnimalSellPrice;//0 닭 1 오리 2 돼지 3 소 4 양
							//[동물 종류][성장 단계별 판매 가격]
	
	byte CX_Index;		//현재 선택한 밭 
	byte CY_Index;
	byte CURSORPOS;		//현재 객체가 선택된 위치
	
	byte SaveSlotIndex;
	int PlayerHP;
	int PlayerStress;
	int PlayerFood;

	/**
	 * Returns one item per unit in the pen's food box, reading the three food slots in turn and
	 * wrapping back to slot 0.
	 */
	public void FoodBackCheck( byte[] FoodIndex )
	{
		int T_index = 0;
		//동물들의 먹이통이 들어 있을 경우
		if( A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] > 0 )
		{
			for( int k = 0; k < A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS]; k++ )
			{
				//다 썻을 경우 빈공간이 나올때까지 넘계준다
				if( FoodIndex[T_index] == 21 )
				{
					if( ++T_index > 2 ) T_index = 0;
				}
				// The check is repeated so that up to two slots holding 21 in a row are skipped.
				if( FoodIndex[T_index] == 21 )
				{
					if( ++T_index > 2 ) T_index = 0;
				}
				
				if( FoodIndex[T_index] <= 12 )
				{
					VariablePlus( PlayerFruit, FoodIndex[T_index], 1 ) ;
					//일당 부분 추가 부분  
					M_VariablePlus( 0, FoodIndex[T_index] );
				}
				else
				{
					// Slot values above 12 map to the meat list, for example 15 goes to
					// PlayerMeat[2].
					VariablePlus( PlayerMeat,  FoodIndex[ T_index ] - 13, 1 ) ;				
					//일당 부분 추가 부분  
					M_VariablePlus( 1, FoodIndex[ T_index ] - 13 );
				}
				if( ++T_index > 2 ) T_index = 0;
			}
		}
	}
	//동물 또는 기타 사용품들이 밖으로 나오는 부분 밭에서 수확하는 것은 제외
	public void ResetGetItem()
	{
		//성장개체의 먹이 취득
		FoodBackCheck( A_OBJECT[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS] );
		
		//각각의 케릭이 낳는 개인생산물
		if( A_OBJECT[CX_Index][CY_Index].AG_EGGNUM[CURSORPOS] > 0 )
		{
			if( !A_OBJECT[CX_Index][CY_Index].AG_EGGLIFE[CURSORPOS] )
			{
				// AG_STATE is 1-based, so it is lowered by one to match the EggKindIndex entries.
				// Products are stored at PlayerMeat[k + 8].
				for( int k = 0;k < 5; k++ )
				{
					//일단 종류별 인덱스가 맞아야 케릭선별 부분
					if( A_OBJECT[CX_Index][CY_Index].AG_STATE - 1 == EggKindIndex[k] )
					{
						VariablePlus( PlayerMeat, k + 8, A_OBJECT[CX_Index][CY_Index].AG_EGGNUM[CURSORPOS] ) ;
						//일당 부분 추가 부분  
						M_VariablePlus( 1, k + 8 );
					}
				}
			}
		}
	}
	
	/**
	 * The result goes in PublicInt[0]. A fully grown animal (AG_ANIMALGROW 2) uses the price table
	 * for its 1-based step. Any other animal sells for half its purchase price, for example 300
	 * gives 150.
	 */
	public void AnimalPriceCheck( int Select )
	{
		PublicInt = new int[1];
		int T_Kind1 = A_OBJECT[CX_Index][CY_Index].AG_STATE - 1;
		int T_Kind2;
		
		T_Kind2 = A_OBJECT[CX_Index][CY_Index].AG_STEP[Select] - 1;
		
		if( A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[Select] == 2 )
			PublicInt[0] = AnimalSellPrice[T_Kind1][T_Kind2];
		else
			PublicInt[0] = AnimalPrice[ T_Kind1 ] / 2;
	}

	/**
	 * Returns false only when a mini-game canvas was opened, and true to let normal play go on.
	 */
	public boolean MiniOpenCheck()
	{
		
		if( MissionIndex[SaveSlotIndex] < 7 || PlayerHP == 0 || PlayerFood == 0  ) return true;
		if( PlayerStress == 300 ) return true;
		for( int i = 0; i < 2; i++ )
		{
			if( MiniCheck[i] == true  )
			{
				PC_Parameter();
				MiniCanvas( i );
				
				return false;
			}
			else
			{
				// MiniCount is shared by both games. Every 1000 calls there is a 50% chance to
				// raise that game's counter, and above 5 it asks for play.
				if( ++MiniCount >= 1000 )
				{
					MiniCount = 0;
					
					if( MiniDayCheck[i] == false && RandRatio( 50 ) )
					{
						MiniGame[i]++;
						if( MiniGame[i] > 5 )
						{
							if( ! Mini_Penalty( i, 0 ) )
							{
								MiniGame[i] = 0;
							}
						}
					}
				}
				//  미니게임 팝업창 애니메이션 부분
				if( MiniGame[i] > 5 )
				{
					// Game 0 needs the player at position 0 and game 1 at position 1.
					if( ! ( ( i == 0 && PlayerNowPos == 0 ) || ( i == 1 && PlayerNowPos == 1 ) ) )
					{
						// 아이들이 적당한 곳에 있지 않을 경우
						if( MiniMoveCount == 0 )
							WarningKind[2 + i ] = true;
						
						MiniMoveCount++;
						
						//미니게임 부분 강제로 처리된 부분  
						if( MiniMoveCount >= 40 ) 
						{
							MiniMoveCount = 0;
							
							MiniGame[i] = 0;
							MiniCheck[i] = false;
							MiniDayCheck[i] = true;
							
							PlayerState( 0, -10, 0, 30 );
							
							if( i == 0 )
							{
								Mini_Penalty( 0, -20 );
								PenaltyPoint[0] -=  20;
							}
							else
							{
								Mini_Penalty( 1, -10 );
								PenaltyPoint[0] -=  10;
							}
							PenaltyPoint[1] -=  10;
							PenaltyPoint[2] +=  30;
							
							// 미니게임 창 강제로 닫아는 부분
							if( i == 0 )
								POPUPOPEN = 38;
							else
								POPUPOPEN = 39;
						}
						continue;
					}
					if( POPUPOPEN == -1 ) continue;
					
					sound.StopSound();
					
					// 미니게임 도중 게임창 애니메이션
					if( i == 0 )
						POPUPOPEN = 16;
					else
						POPUPOPEN = 17;
					// 게임 동작 중지 
					TIMESTOP = true;
					
					// The popup runs for 5 calls before the game opens.
					if( ++MiniPopUpCount >= 5 ) 
					{
						PC_Parameter();
						MiniCheck[i] = true;
						// 시스템창을 열어도 안닫히게 만들어주는 부분
						SysCloseCheck = true;
						
						VariableReset( 20 );
						PC_Parameter();
						MiniCanvas( i );
						
						return false;
					}
				}
			}
		}
		return true;
	}
	
	// false : 먹이 교체 되지 않음 true : 먹이 교체 됨 
	public boolean FoodChangeCheck()
	{
		for( int i = 0; i < 3; i++ )
		{
			// Only the first changed slot is acted on. The old food is returned, and the box and
			// its state are cleared.
			if( FoodChangeTemp[i] != A_OBJECT
			[CX_Index][CY_Index].AG_FOODINDEX[CURSORPOS][i] )
			{
				FoodBackCheck( FoodChangeTemp );
				
				A_OBJECT[CX_Index][CY_Index].AG_FOODBOX[CURSORPOS] = 0;
				A_OBJECT[CX_Index][CY_Index].AG_FOODSTATE[CURSORPOS] = 0;
				return true;
			}
		}
		return false;
	}
}
