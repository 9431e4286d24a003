import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte ALLFRAME_0;

	byte[] ViewList;
	byte SECTION_1;
	int ANICOUNT_2;	
	
	byte PlayerNowPos;
	
	byte THUMBSTATE;
	byte ThumbPos;
	byte CHOICECURSOR;
	byte CURSORPOS;
	byte CX_Index,CY_Index;
	
	boolean[] HouseMakeCheck;
	
	String[] SeedName;
	String[] AnimalName;
	FARMOBJECTBONE[][] F_OBJECT;
	Sound sound = new Sound(this);
	Graphics g;
	
	public void ChoicePopUp()
	{
		switch(PlayerNowPos)
		{
			case 0:
				switch(SECTION_1)
				{
				case 4:
				if(ANICOUNT_2==0)
				{
					PopUpBg_0(8,23,110,100,0);
					String[] T_Text={"\u8981\u89e3\u9664",
									SeedName[F_OBJECT[CX_Index][CY_Index].FG_FOODKIND]+"\u5417\uff1f"};
					g.setColor(82,62,53);
					PopUpString(T_Text,65,50);
					ChoiceInfo(25,98,CHOICECURSOR);
				}
				break;
				
				}
				break;
			
			case 1:
				switch(SECTION_1)
				{
				case 2:
					PopUpBg_0(3,23,120,100,0);
					if(HouseMakeCheck[ViewList[CURSORPOS]])
					{
						String[] T_Text={"\u8981\u505a "+AnimalName[ViewList[CURSORPOS]],"\u755c\u820d\u5417\uff1f"};
						g.setColor(82,62,53);
						PopUpString(T_Text,65,50);
						ChoiceInfo(25,97,CHOICECURSOR);
					}else
					{
						String[] T_Text={"\u56e0\u6750\u6599\u4e0d\u8db3\u65e0","\u6cd5\u505a\u755c\u820d\u3002"};
						g.setColor(82,62,53);
						PopUpString(T_Text,65,57);
						DrawOk(54,104,ALLFRAME_0);
					}
					break;
				
				
				case 8:
					AnimalThumbnail();
					break;
				}
				break;
			}
	}
	
	public void ThumbnailOperand_M()
	{
		
		switch(THUMBSTATE)
		{
			case 0:
				if(LEFT_CHECK() || RIGHT_CHECK())
				{
					CURSORPOS^=1;
					sound.PlaySound(3,false);
				}
				break;
			case 1:
				ChoceCursorMove();
				break;
			case 2:
				ChoceCursorMove();
				break;
			case 3:
				if(LEFT_CHECK())
				{
					ThumbPos--;
					if(ThumbPos<0)
					{
						ThumbPos=4;
					}
					sound.PlaySound(54,false);
				}
				else if(RIGHT_CHECK())
				{
					ThumbPos++;
					if(ThumbPos>4)
					{
						ThumbPos=0;
					}
					sound.PlaySound(54,false);
				}
				else if(UP_CHECK())
				{
				if(ThumbPos==0)
				{
					ThumbPos=3;
				}
				else if(ThumbPos==1)
				{
					ThumbPos=4;
				}
				else if(ThumbPos==2)
				{
					ThumbPos=0;
				}
				else if(ThumbPos<=4)
				{
					ThumbPos=2;
				}
				sound.PlaySound(54,false);
				}
				else if(DOWN_CHECK())
				{
					if(ThumbPos<=1)
					{
						ThumbPos=2;
					}
					else if(ThumbPos==2)
					{
						ThumbPos=3;
					}
					else if(ThumbPos==3)
					{
						ThumbPos=0;
					}
					else if(ThumbPos==4)
					{
						ThumbPos=1;
					}
					sound.PlaySound(54,false);
				}
				break;

			case 4:
				if(UP_CHECK())
				{
					if(--CHOICECURSOR<0)
					{
						CHOICECURSOR=2;
					}
					sound.PlaySound(3,false);
				}
				else if(DOWN_CHECK())
				{
					if(++CHOICECURSOR>2)
					{
						CHOICECURSOR=0;
					}
					sound.PlaySound(3,false);
				}
				break;
			
				case 5:
					ChoceCursorMove();
					break;
				case 6:
					ChoceCursorMove();
					break;
				case 7:
					ChoceCursorMove();
					break;
				case 8:
					// cursor moves over a grid of 3 rows by 7 columns, wrapping at the edges
					if(UP_CHECK())
					{
						if(CHOICECURSOR/7==0)
						{
							CHOICECURSOR+=14;
						}
						else
						{
							CHOICECURSOR-=7;
						}
						sound.PlaySound(54,false);
					}
					else if(DOWN_CHECK())
					{
						if(CHOICECURSOR/7==2)
						{
							CHOICECURSOR-=14;
						}
						else
						{
							CHOICECURSOR+=7;
						}
						sound.PlaySound(54,false);
					}
					else if(LEFT_CHECK())
					{
						if(CHOICECURSOR%7==0)
						{
							CHOICECURSOR+=6;
						}
						else
						{
							CHOICECURSOR--;
						}
						sound.PlaySound(54,false);
					}
					else if(RIGHT_CHECK())
					{
						if(CHOICECURSOR%7==6)
						{
							CHOICECURSOR-=6;
						}
						else 
						{
							CHOICECURSOR++;
						}
						sound.PlaySound(54,false);
					}
					break;
				case 9:
							ChoceCursorMove();
								break;
			}
	}
	
	
	
}
