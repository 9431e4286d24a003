import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// This file shows part of the AlpsFarmCanvas class. It holds the popup drawing code for
// sub-missions, item buying and selling, and item quantity selection.
// Members used here but declared elsewhere in the class:
//   public void BoxOutSide(int Xpos, int Ypos, int T_Width, int Height, int T_R, int T_G, int T_B)
//   public void DrawOk(int Xpos, int Ypos, int T_Move)
//   public void PopUpBg_0(int Xpos, int Ypos, int T_Width, int T_Height, int Select)
//   public void KEYRESET()
//   public void DrawImage(int X, int Y, int Num)
//   public void FillRect(int X, int Y, int width, int height, int R, int G, int B)
//   public void DrawRect(int X, int Y, int width, int height, int R, int G, int B)
//   public void DrawStr(int select, int X, int Y, String Str)
//   public void DrawNum(Image[] img, int Num, int Xpos, int Ypos, int Space)
class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte ALLFRAME_0;
	static byte ALLFRAME_1;
	static int SC_X, SC_Y;									// スクロールの位置

	int ANICOUNT_2;												// アニメーション用のカウンタ
	int PublicInt[];											// 公共に使用するint
	byte SCROLLCURSOR_1;
	byte SCROLLCURSOR_2;
	int ShopCount_1;
	int ShopCount_2;
	Graphics g;
	String SubMissionName[] = new String [12];	// サブミッションの名前
	String CheeseName[];
	String MaterialsName[];
	String ItemName[];
	String SeedName[];
	Image[] NUMIMG_1;

	//サブミション	のキャンバス
	//-------------------------------------------------
	public void DrawSubMissionPopup()
	{   //DrawSubMissionPopup(AlpsFarmCanvas.java)
		// ANICOUNT_2 is a countdown, one step per call. Its starting value picks the message: 1 to
		// 10 means no sub-mission, 11 to 20 means items are missing.
		if(ANICOUNT_2 <= 10) // サブミッションがない
		{
			PopUpBg_0(-12,23,150,100,0);
			g.setColor(82,62,53);
			DrawStr(0,64,46,"没有支线");
			DrawStr(0,64,63,"任务");
			DrawStr(0,64,80,"支线任务在村里的");	
			DrawStr(0,64,97,"广场上得到。");	
		}
		else if(ANICOUNT_2 <= 20) // サブミッションのアイテムが足りない
		{
			PopUpBg_0(-2,33,130,80,0);
			g.setColor(82,62,53);
			DrawStr(0,64,64,"支线任务的");
			DrawStr(0,64,81,"物品不足。");
		}
		ANICOUNT_2--;

		// Reaching 10 ends the "items missing" message before it runs into the "no sub-mission"
		// range, so a start of 20 shows only that message and a start of 10 shows only the other.
		if(ANICOUNT_2 == 0 || ANICOUNT_2 == 10)
		{
			ANICOUNT_2 = 0;
			// キーを初期化する
			KEYRESET();
		}
	}
	
	//サブミッションクリアーBOX
	//---------------------------------
	public void DrawSubMissionResult(String T_Name,int T_Num)
	{   //DrawSubMissionResult(AlpsFarmCanvas.java)
		PopUpBg_0(-15,13,156,120,0);
		g.setColor(82,62,53);
		DrawImage(56,40,863);
		DrawStr(0,64,60,T_Name+" 结束支线任务");
		DrawStr(0,64,77,"得到 "+T_Num+" 个");	
		DrawStr(0,64,94,"金钥匙。");	
		DrawOk(54,114,ALLFRAME_0);
	}
	
	//サブミッション ＢＯＸ
	//-----------------------------------
	public void DrawSubMission(int Ypos,int index_0,int index_1,int index_2,int index_3)
	{   //DrawSubMission(AlpsFarmCanvas.java)
		// Negative index_1 values select the special mission kinds. Other values are item indexes.
		if(index_1 == -1)
		{
			DrawStr(0,64,Ypos+59,"找吉安露蔡兄弟");
			DrawStr(0,64,Ypos+76,"斗牛("+index_2+"回)");
			DrawStr(0,64,Ypos+93,"奖励：金钥匙"+(index_3)+" 个");
			DrawStr(0,64,Ypos+117,"游戏结束后确认。");
		}
		else if(index_1 == -2)
		{
			DrawStr(0,64,Ypos+59,"帮助");
			DrawStr(0,64,Ypos+76,"屈拉子("+index_2+"回)");
			DrawStr(0,64,Ypos+93,"奖励：金钥匙 "+(index_3)+" 个");
			DrawStr(0,64,Ypos+117,"游戏结束后确认。");
		}
		else if(index_1 == -3)
		{
			DrawStr(0,64,Ypos+59,CheeseName[index_2]+" 备窃");
			DrawStr(0,64,Ypos+93,"奖励：金钥匙 "+(index_3)+" 个");
			DrawStr(0,64,Ypos+117,"游戏结束后确认。");
		}
		else
		{
			String T_string = "个获得";
			// Values from 50 up index SeedName with 50 taken off, so 52 shows SeedName[2].
			if(index_1 >= 50)
				DrawStr(0,64,Ypos+59,SeedName[index_1-50]+" "+index_2+T_string);
			else
			{			
				// Item 41 is fish, so its amount reads as kilograms and not as a count.
				if(index_1 == 41){T_string = " KG 获得";}        // 鱼用
				DrawStr(0,64,Ypos+59,MaterialsName[index_1]+" "+index_2+T_string);
			}
			DrawStr(0,64,Ypos+76,"奖励：金钥匙 "+(index_3)+" 个");
			DrawStr(0,64,Ypos+117, SubMissionName[index_0]+"");
			DrawStr(0,64,Ypos+100,"送给");
		}
	}
	
	// アイテムバイセルＭＳＧ
	//-----------------------------
	public void ItemBuySellPopUp(String T_Name)
	{
		// FORM
		BoxOutSide(12,31,102,18,96,96,32);
		FillRect(14,32,99,17,255,255,128);
		g.setColor(82,62,53);
		DrawStr(0,64,32,(T_Name));
		DrawStr(0,64,87,"价格： "+ShopCount_2+"金币");
		// The arrows shift by ALLFRAME_1 so they bob with the frame.
		DrawImage(59,53-ALLFRAME_1,1013);								// ＵＰ
		DrawImage(59,80+ALLFRAME_1,1014);								// DOWN
		DrawImage(32,65,1907+ALLFRAME_1);								// RIGHT
		DrawImage(88,65,1909+ALLFRAME_1);								// LEFT
		FillRect(41,61,45,16,175,157,145);
		DrawRect(42,60,42,17,175,157,145);
		
		DrawNum(NUMIMG_1,ShopCount_1,SC_X+60,SC_Y+65,1);
		// Fish gets its own unit icon next to the quantity.
		if(T_Name.equals("鱼")) DrawImage(69,65,2003);
		else DrawImage(70,65,704);
		DrawImage(45,105,712);
		DrawImage(101,105,713);
	}

// ２個目のスクロールバーのBOX
//---------------------------------------------------------
	public void DrawItemNum(int Select)
	{
		PopUpBg_0(-2,23,130,100,1);
		
		// FORM
		BoxOutSide(12,31,102,18,96,96,32);
		FillRect(14,32,99,17,255,255,128);
		g.setColor(82,62,53);

		// With Select 0 the cursor sum is a position in PublicInt, which holds the item index.
		// Otherwise the sum is the ItemName index itself.
		if(Select == 0)DrawStr(0,64,34,(ItemName[PublicInt[SCROLLCURSOR_1+SCROLLCURSOR_2]]));
		else DrawStr(0,64,34,(ItemName[SCROLLCURSOR_1+SCROLLCURSOR_2]));
		if(Select == 0)DrawStr(0,64,89,"发送物品？");
		else DrawStr(0,64,89,"接收物品？");

		DrawImage(59,53-ALLFRAME_1,1013);								// ＵＰ
		DrawImage(59,80+ALLFRAME_1,1014);								// DOWN
		DrawImage(32,65,1907+ALLFRAME_1);								// RIGHT
		DrawImage(88,65,1909+ALLFRAME_1);								// LEFT
		FillRect(41,61,45,16,175,157,145);
		DrawRect(42,60,42,17,175,157,145);
		
		DrawNum(NUMIMG_1,ShopCount_1,SC_X+60,SC_Y+66,1);
		DrawImage(70,66,704);
		DrawImage(8,105,712);
		DrawImage(102,105,713);
	}


}
