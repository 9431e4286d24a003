import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{ 
  ////////////////use while loop
  Graphics g;
  static int SC_X,SC_Y;
  
  ////////////////Game Setting
  byte CURSORPOS;
  byte TEXTANI;
  static byte ALLFRAME_0,ALLFRAME_1;
  byte SCROLLCURSOR_1,SCROLLCURSOR_2;
  byte CHOICECURSOR;
  
  ////////////////Player State
  byte Game_Hour1,Game_Minute;
  int CashHp;
  int PlayerItem[];
  byte PlayerSuperItem[][];
  byte ViewList[];
  byte FishSize;
  
  ////////////////Material
  byte FG_GrowDay[];
  
  int AnimalStepPoint[][];
  
  ////////////////popup
  int BoxAni;
  byte POPUPOPEN;
  boolean BoxAniCheck;
  
  ////////////////Farm
  int LottoGold;
  
  FARMOBJECTBONE F_OBJECT[][];
  ANIMALOBJECTBONE A_OBJECT[][];
  
  Image NUMIMG_0[]; 
  
  String[] MaterialsName;
  String[] ItemName;

  
  int SetColor[];
  
  byte PublicByte[][];


  public void UseItem() 
  {
    //Update PlayerItem
    VariablePlus(PlayerItem,(SCROLLCURSOR_1+SCROLLCURSOR_2),-1);

    switch((SCROLLCURSOR_1+SCROLLCURSOR_2))
    {
    case 6:
      PlayerState(100,0,0,0);
      break;
    case 7:
      PlayerState(500,0,0,0);
      break;
    case 8:
      PlayerState(1000,0,0,0);
      break;
    case 9:
      
      // Animal houses sit only on odd columns 1..13 and rows 1, 4 and 7. Each house holds two
      // animal slots.
      for(int W=1;W<14;W+=2)
      {
        for(int H=1;H<9;H+=3)
        {
          if(A_OBJECT[W][H].AG_HOUSESTATE!=0)
          {
            for(int i=0;i<2;i++)
            {
              if(A_OBJECT[W][H].AG_AINMALOK[i] && A_OBJECT[W][H].AG_SICK[i]==0)
              {
                A_OBJECT[W][H].AG_GETPOINT[i]=100;
                A_OBJECT[W][H].AG_SUPERITEM[i]=12;
              } 
            }
          }
        } 
      }
      
      break;
    case 10:
      
      for(int W=0;W<14;W++)
      {
        for(int H=0;H<9;H++)
        {
          if(F_OBJECT[W][H].FG_FOODOK && 
             F_OBJECT[W][H].FG_FOODGROW!=6 && 
             F_OBJECT[W][H].FG_DIECOUNT==0)
          {
            F_OBJECT[W][H].FG_WATERPOINT=100;
            F_OBJECT[W][H].FG_SUPERITEM=12; 
            F_OBJECT[W][H].FG_WARNING=0;
          }
        } 
      }
      break;
    case 11:
      
      for(int W=1;W<14;W+=2)
      {
        for(int H=1;H<9;H+=3)
        {
          if(A_OBJECT[W][H].AG_HOUSESTATE!=0)
          {
            for(int i=0;i<2;i++)
            {
              if(A_OBJECT[W][H].AG_AINMALOK[i] && A_OBJECT[W][H].AG_SICK[i]==0 && A_OBJECT[W][H].AG_STEP[i]>1)
              {
                // AG_STEP>1 keeps the index AG_STEP-2 at zero or above. The point is read for the
                // step being dropped to, whose zero-based row is the new step minus one. AG_STATE
                // must be at least 1 for the row index.
                A_OBJECT[W][H].AG_STEPPOINT[i]=AnimalStepPoint[A_OBJECT[W][H].AG_STATE-1][A_OBJECT[W][H].AG_STEP[i]-2];
                A_OBJECT[W][H].AG_STEP[i]--;
              } 
            }
          }
        } 
      }
      
      break;
      
    case 12:

      for(int W=0;W<14;W++)
      {
        for(int H=0;H<9;H++)
        {
          // A crop at grow stage 6 is handled apart from growing crops. Its step point counts down
          // to no lower than 1, and its water point rises by one.
          if(F_OBJECT[W][H].FG_FOODGROW==6)
          {
            if(F_OBJECT[W][H].FG_STEPPOINT>1)
            {              
              F_OBJECT[W][H].FG_STEPPOINT--;  
              F_OBJECT[W][H].FG_WATERPOINT++;
            }
          }
          else
          {
            if(F_OBJECT[W][H].FG_FOODOK && 
               F_OBJECT[W][H].FG_DIECOUNT==0)
            {
              int T_StepMax=FruitStepCheck(W,H);
              
              if(T_StepMax>1) //It can be grown up
              {
                // Growth value is FG_GrowDay[kind]*120 minus a bonus that shrinks as T_StepMax
                // rises. For example, GrowDay 3 with T_StepMax 4 gives 360-(60-20)=320, T_StepMax
                // 2 gives 360, and T_StepMax 5 gives 300.
                F_OBJECT[W][H].FG_STEPPOINT=(((FG_GrowDay[F_OBJECT[W][H].FG_FOODKIND]*12)*10)- 
                                             (60 -((5-T_StepMax)*20)));
              }
            }
          }
        } 
      }
      break;
    case 13:
      // Slot [k][0] is set to 12 and [k][1] records the current Game_Minute when the item is used.
      PlayerSuperItem[0][0]=12;
      PlayerSuperItem[0][1]=Game_Minute;
      break;
    case 14:
      PlayerSuperItem[1][0]=12;
      PlayerSuperItem[1][1]=Game_Minute;
      break;
    case 15:
      PlayerSuperItem[2][0]=12;
      PlayerSuperItem[2][1]=Game_Minute;
      break;
    case 16:   
      PlayerState(0,100,0,0);
      break;
    case 17:  
      
      PlayerState(0,0,0,-300);
      break;
    case 18:   
      PlayerState(0,0,100,0);
      break;
    case 19:
      // This adds the current LottoGold value rather than a fixed amount.
      PlayerState(LottoGold,0,0,0);
      break;
    case 20:
      PlayerState(0,100,100,-300);
      break;
    }
  } 
  
  public void DrawOpenEff(int Xpos,int Ypos,int Select)
  {
    int i;

    // Offsets are loaded once, on first use, as 24 x/y pairs. Each Select value uses two groups of
    // four pairs starting at Select*8.
    if(PublicByte==null)
    {
      PublicByte=new byte[24][2];
      BYTE_LOAD(null,PublicByte,"BoxOpenPos");
    }
    switch(Select)
    {
    case 0:
      for(i=0;i<4;i++)
      {
        DrawImage(Xpos+PublicByte[i][0],Ypos+PublicByte[i][1],
                  724);
      }
      
      for(i=0;i<4;i++)
      {
        DrawImage((Xpos-5)+PublicByte[i+4][0],Ypos+10+PublicByte[i+4][1],
                  725);
      }
      break;
    case 1:
      for(i=0;i<4;i++)
      {
        DrawImage((Xpos-10)+PublicByte[i+8][0],Ypos+9+PublicByte[i+8][1],
                  724);
      }
      
      for(i=0;i<4;i++)
      {
        DrawImage((Xpos-2)+PublicByte[i+12][0],Ypos-2+PublicByte[i+12][1],
                  725);
      }    
      break;
    case 2:
      for(i=0;i<4;i++)
      {
        DrawImage((Xpos-8)+PublicByte[i+16][0],Ypos-8+PublicByte[i+16][1],
                  726);
      }  
      
      for(i=0;i<4;i++)
      {
        DrawImage((Xpos-14)+PublicByte[i+20][0],Ypos+10+PublicByte[i+20][1],
                  727);
      }  
      break;
    }
  }
  
  public void CursorList(int Xpos,int Ypos,int T_Space,String T_Text,int row)
  {
    if(SCROLLCURSOR_1==row)
    {
      // The selected row is lifted by TEXTANI and drawn in yellow. The brown text colour is
      // restored afterwards so later draws keep the default colour.
      g.setColor(255,255,0);
      DrawStr(0,Xpos,Ypos-(TEXTANI)+(row*T_Space),T_Text);
      g.setColor(82,62,53);
    }
    else
    {
      DrawStr(0,Xpos,(row*T_Space)+Ypos,T_Text);
    }
  }
  
  public void DrawUseCheck(int row)
  {
    if(SCROLLCURSOR_1==row)
    {
      // Only the selected row's mark moves with ALLFRAME_1.
      DrawImage(ALLFRAME_1+107,(row*19)-3,991);
    }
    else
    {
      DrawImage(107,(row*19)-3,991);
    }
  }
  
  public void DrawItemUseChoice(int Xpos,int Ypos,int T_Cursor)
  {
    // Both buttons are drawn in style 0, 80 pixels apart, and then the one at T_Cursor is drawn
    // again in style 1.
    for(int i=0;i<2;i++)
    {
      BY_BoxUi((i*80)-3,137,54,14,0);
    }
    BY_BoxUi((T_Cursor*80)-3,137,54,14,1);
    
    // The highlighted choice's image is nudged by ALLFRAME_1.
    if(CHOICECURSOR==0)
    {
      DrawImage(Xpos+44+ALLFRAME_1,Ypos+166,986);
      DrawImage(Xpos+125,Ypos+167,984);
    }
    else
    {
      DrawImage(Xpos+44,Ypos+166,986);
      DrawImage(Xpos+125+ALLFRAME_1,Ypos+167,984);
    }
  }
  
  public void DrawItemList()
  {
    g.setColor(82,62,53);
    
    for(int i=0;i<7;i++)
    {
      // Absolute row 21 is the cash row. It shows CashHp in place of an item name and count.
      if(SCROLLCURSOR_2+i==21)
      {
        DrawImage(-18,(i*19)-2,1974);
        DrawImage(17,(i*19)-2,1975);
        
         DrawNum(
        NUMIMG_0,CashHp,
        SC_X+124,SC_Y+(i*19),1); 
      }
      else
      {
      ItemListicon(-18,-4,19,SCROLLCURSOR_2+i+860,i);
      
      CursorList(62,-6,19,ItemName[SCROLLCURSOR_2+i],i);
      
        DrawNum(
        NUMIMG_0,PlayerItem[SCROLLCURSOR_2+i],
        SC_X+11,SC_Y+(i*19),1);
      
        // Rows below 21 get a use mark only when the count is positive. Rows past 21 always show
        // the disabled mark.
        if(SCROLLCURSOR_2+i<21)
        {
      if(PlayerItem[SCROLLCURSOR_2+i]>0)
        DrawUseCheck(i);  
      else
              DrawImage(108,(i*19)-3,993);
        }
        else
        {
          DrawImage(108,(i*19)-3,993);
        }
      }
    }
  }
  
  public void DrawItemUse(int Xpos,int Ypos)
  {
    FillRect(-21,CURSORPOS*19-4,128,15,175,157,145);
    DrawImage(Xpos+155,Ypos+23+(CURSORPOS*19),(0+ALLFRAME_1)+622);
 
    g.setColor(82,62,53);

    // Only the first three items are listed here, and their icons are 860+i.
    for(int i=0;i<3;i++)
    {
      if(CURSORPOS==i)
        DrawImage(-18,(-4-TEXTANI)+(i*19),i+860);
      else
        DrawImage(-18,(i*19)-4,i+860);

     if(CURSORPOS==i)
     {
       g.setColor(255,255,0);
       DrawStr(0,62,(-3-TEXTANI)+(i*19),ItemName[i]);
       g.setColor(82,62,53);
     }
     else
       DrawStr(0,62,(i*19)-3,ItemName[i]);
       DrawNum(
        NUMIMG_0,PlayerItem[i],
        SC_X+11,SC_Y+(i*19),1);
      if(PlayerItem[i]<=0)
        DrawImage(108,(i*19)-3,993);
      else
        DrawUseCheck(i);
    }
        g.setColor(255,247,231);
    DrawStr(2,-15,132,"请选择对应钥匙的箱子。");
  }
  
  public void ItemListBG(int T_Ypos,int T_Height,int MaxLine,int Select)
  {
    DrawRect(-24,T_Ypos-5,175,T_Height+155,0,0,0);
    DrawRect(-23,T_Ypos-4,173,T_Height+153,191,125,102);
    DrawRect(-22,T_Ypos-3,171,T_Height+151,82,62,53);
    FillRect(-21,T_Ypos-2,170,19,191,125,102);
    FillRect(-21,T_Ypos+17,170,T_Height+131,255,247,231);
 
   for(int i=0;i<MaxLine;i++)
   {
     DrawLine(-19,(i*19)+(T_Ypos+37),150,0,136,151,45);
     DrawLine(-19,(i*19)+(T_Ypos+38),150,0,119,73,57);
     
     DrawImage(0,(T_Ypos-2)+(i*19)+36,705);
     DrawImage(32,(T_Ypos-2)+(i*19)+36,705);
     DrawImage(126,(T_Ypos-2)+(i*19)+36,705);
   }
   
   if(Select==0)
   {
     DrawImage(-18,(T_Height+138)+T_Ypos,710);
     DrawImage(-8,(T_Height+138)+T_Ypos,711);
     DrawImage(45,(T_Height+136)+T_Ypos,712);
     DrawImage(120,(T_Height+135)+T_Ypos,713);
   }
   else
   {
     DrawImage(-12,(T_Height+135)+T_Ypos,712);
     DrawImage(120,(T_Height+135)+T_Ypos,713);
   }
   
  }
  
  public void ItemListCursor(int Xpos,int Ypos,int MaxLine) 
    {
    DrawImage(Xpos,Ypos+(SCROLLCURSOR_1*19),(0+ALLFRAME_1)+622);
     
    // The up arrow is hidden on the first row and the down arrow on row MaxLine.
    if(SCROLLCURSOR_1!=0)
    DrawImage(Xpos+3,Ypos-9+(SCROLLCURSOR_1*19),0+ALLFRAME_1+706);
     
     if(SCROLLCURSOR_1!=MaxLine)
     DrawImage(Xpos+3,Ypos+18+(SCROLLCURSOR_1*19),0+ALLFRAME_1+708);
    }
  
  public void ItemListicon(int Xpos,int Ypos,int T_Space,int T_Index,int row)
  {
    if(SCROLLCURSOR_1==row)
      DrawImage(Xpos,Ypos-(TEXTANI)+(row*T_Space),T_Index);
    else
      DrawImage(Xpos,(row*T_Space)+Ypos,T_Index);
  }
  
  
  public void UP_DOWNCHECK(int T_MAX)
  {
    // Cursor movement is blocked once Game_Hour1 reaches 24 or while a popup is open. The cursor
    // wraps within 0..T_MAX inclusive, so T_MAX must fit in a byte.
    if(Game_Hour1<24 
      && POPUPOPEN==0)
    {
      if(UP_CHECK())
      {
        CURSORPOS--;
        
        if(CURSORPOS<0)
          CURSORPOS=(byte)T_MAX;
      }
      else
      if(DOWN_CHECK())
      {
        CURSORPOS++;
        
        if(CURSORPOS>T_MAX)
          CURSORPOS=0;
      }
    }
  }

  
  
  public void SleepViewText()
  {
    PopUpBg_0(3,20,120,110,0);
    
    String T_Text[]={"12点以后","为了明天的事","要睡觉。","要回到寝室。"};
    
    g.setColor(82,62,53);
    
    PopUpString(T_Text,65,43);
    
    DrawOk(53,112,ALLFRAME_0);
  }
  
  public void SleepText()
  {
    SleepViewText();
    
    // On confirmation VariableReset(16) is called.
    if(OK_CHECK())
    {
      VariableReset(16);
    }
  }
  
  public void DrawGetItem()
  {
    PopUpBg_0(-7,13,140,120,1);
    
    g.setColor(82,62,53);
    
    DrawStr(0,65,25,"* 获得物品 *");
    
    // A lone entry is drawn on row 1 so it sits lower in the box. Several entries start at row 0.
    if(ViewList.length==1)
    {
      DrawItemIcon(0,1);
    }
    else
    {
      for(int i=0;i<ViewList.length;i++)
      {
        DrawItemIcon(i,i);
      }
    }

    DrawOk(53,115,ALLFRAME_0);  
  }
  
  public void DrawItemIcon(int T_Index,int ListOrder)
  {    
    BY_BoxUi(3,ListOrder*22+44,120,17,3);
    FillRect(31,(ListOrder*22)+45,90,14,255,255,128);
    
    // Values below 50 index MaterialsName. Values of 50 and up are item indices offset by 50, so
    // the icon 810+value equals 860+(value-50), the same icon the item list uses.
    if(ViewList[T_Index]<50)
    {
      DrawImage(
        10,(ListOrder*22)+45,
        ViewList[T_Index]+(173+600));
        
        g.setColor(82,62,53);
    
       // Entry 41 also shows FishSize with its unit.
       if(ViewList[T_Index]==41)
         DrawStr(0,76,(ListOrder*22)+43,MaterialsName[ViewList[T_Index]]+" "+FishSize+"斤");
       else
    DrawStr(0,76,(ListOrder*22)+43,MaterialsName[ViewList[T_Index]]);
    }
    else
    {
      DrawImage(
        10,(ListOrder*22)+45,
        ViewList[T_Index]+(860-50));
        
        g.setColor(82,62,53);
    
    DrawStr(0,76,(ListOrder*22)+46,ItemName[ViewList[T_Index]-50]);   
    }
  }
  
  public void UI_320(int Xpos,int MaxDraw)
  {
  }



  public void CommonBox(int Xpos,int Ypos,int T_Width,int T_Height)
  {
    DrawImage(Xpos,Ypos-4,620);
    DrawImage(Xpos+T_Width-20,Ypos-6,621);
      
    DrawRect(Xpos,Ypos,T_Width,T_Height,0,0,0);
    DrawRect(Xpos+1,Ypos+1,T_Width-2,T_Height-2,191,125,102);
    DrawRect(Xpos+2,Ypos+2,T_Width-4,T_Height-4,82,62,53);
      
    DrawImage((Xpos+15)+BoxAni,(Ypos-3)+ALLFRAME_0,933+ALLFRAME_0);     
        
    // The strip slides 2 pixels only on frames where ALLFRAME_0 is 1. It turns back once BoxAni
    // reaches T_Width-50, and again when Xpos+BoxAni drops to -10 or below.
    if(ALLFRAME_0==1)
    {
      if(!BoxAniCheck)
      {
        BoxAni+=2;
              
        if((BoxAni+Xpos)>=(Xpos+T_Width)-50)
          BoxAniCheck=true;
      }
      else
      {
        BoxAni-=2;
              
        if((BoxAni+Xpos)<=-10)
          BoxAniCheck=false;
      }  
    }
  }
  
  public void TreeBox(int Xpos,int Ypos,int T_Width,int T_Height)
  { 
    DrawImage(Xpos+3,Ypos+3,935);
    DrawImage(Xpos+T_Width-6,Ypos+3,936);
        
    DrawLine(Xpos+7,Ypos+3,T_Width-14,0,119,73,57);
    DrawLine(Xpos+7,Ypos+4,T_Width-14,0,255,222,192);

    DrawLine(Xpos+7,Ypos+19,T_Width-14,0,191,125,102);
    DrawLine(Xpos+7,Ypos+20,T_Width-14,0,119,73,57);
    DrawLine(Xpos+7,Ypos+18,T_Width-14,0,248,198,152);

    FillRect(Xpos+7,Ypos+5,T_Width-13,13,248,198,152);   
  }
  
  public void BY_BoxUi(int Xpos,int Ypos,int T_Width,int Height,int Select)
  { 
    // Select must be a valid index into SetColor.
    g.setColor(SetColor[Select]);
    g.fillRect(SC_X+Xpos,SC_Y+Ypos,T_Width,Height);
    g.drawRect(SC_X+(Xpos+1),SC_Y+(Ypos-1),T_Width-3,Height+1);
  }

  public void BoxOutSide(int Xpos,int Ypos,int T_Width,int Height,                    
                         int T_R,int T_G,int T_B)
  {
    DrawRect(Xpos,Ypos,
             T_Width,Height,T_R,T_G,T_B);
    
    DrawRect(Xpos+1,Ypos-1,
             T_Width-2,Height+2,
             T_R,T_G,T_B);
  }
  
  public void DrawBoxBg_0(int Xpos,int Ypos,int T_Width)
  {
    // Shifts Xpos left by T_Width and doubles T_Width before use
    BoxOutSide((Xpos+=(-T_Width)),Ypos,93+(T_Width*=2),15,82,62,53);
    
    // T_Width is zero after doubling only when it was zero on entry, and that case picks the
    // grey-white trim. For example, Xpos 10 and T_Width 5 become Xpos 5 and T_Width 10, giving an
    // outer width of 103.
    if(T_Width==0)
       BoxOutSide(Xpos+1,Ypos+1,
     91+T_Width,13,255,247,231);
    else
    BoxOutSide(Xpos+1,Ypos+1,
               91+T_Width,13,192,224,128);   
  
    BoxOutSide(Xpos+2,Ypos+2,
               89+T_Width,11,82,62,53);
    
    FillRect(Xpos+3,Ypos+2,
             88+T_Width,12,114,93,83);
    
    FillRect(Xpos+5,Ypos+7,3,3,82,62,53);
    FillRect((Xpos+86+T_Width),Ypos+7,3,3,82,62,53);
    
    if(T_Width==0)
    {
    FillRect(Xpos+5,Ypos+7,2,2,175,157,145);
    FillRect((Xpos+86+T_Width),Ypos+7,2,2,175,157,145); 
    }
    else
    {
    FillRect(Xpos+5,Ypos+7,2,2,255,247,231);
    FillRect((Xpos+86+T_Width),Ypos+7,2,2,255,247,231);    
    }
    
    DrawLine(Xpos+2,Ypos+17,89+T_Width,0,0,0,0);
  }
  
   public void DrawBoxBg_1(int Xpos,int Ypos,int T_Width,int Height)
   {
    DrawBoxBg_3(Xpos,Ypos,T_Width,Height);
    DrawBoxComma(Xpos,Ypos,T_Width,Height);
   }
  
  public void DrawBoxBg_3(int Xpos,int Ypos,int T_Width,int Height)
  {
    BoxOutSide(Xpos,Ypos,T_Width+93,Height+15,82,62,53);
    
    BoxOutSide(Xpos+1,Ypos+1,T_Width+91,Height+13,255,247,231);
    
    BoxOutSide(Xpos+2,Ypos+2,T_Width+89,Height+11,82,62,53);
    
    FillRect(Xpos+3,Ypos+2,T_Width+88,Height+12,114,93,83);
  }
  
  
   public void DrawBoxComma(int Xpos,int Ypos,int T_Width,int Height)
   {
    // Height>>1 centres the corner dots vertically on the taller box.
    FillRect(Xpos+5,(Ypos+7)+(Height>>1),3,3,82,62,53);
    FillRect((Xpos+T_Width+86),(Ypos+7)+(Height>>1),3,3,82,62,53);
    FillRect(Xpos+5,(Ypos+7)+(Height>>1),2,2,175,157,145);
    FillRect((Xpos+T_Width+86),(Ypos+7)+(Height>>1),2,2,175,157,145);   
   }
  
  public void DrawBoxBg_2(int Xpos,int Ypos,int Width,int Height,
                          int R1,int G1,int B1,int R2,int G2,int B2)
  {  
    BY_BoxUi(Xpos,Ypos,Width,Height,4);
    
    BoxOutSide(Xpos+1,Ypos,Width-3,Height-2,R1,G1,B1);
    
    DrawLine(Xpos+3,Ypos,Width-7,0,82,62,53);
    DrawLine(Xpos+3,Ypos+Height-2,Width-7,0,82,62,53);
    DrawLine(Xpos+2,Ypos+1,0,Height-4,82,62,53);
    DrawLine(Xpos+Width-3,Ypos+1,0,Height-4,82,62,53);
    
    FillRect(Xpos+3,Ypos+1,Width-6,Height-3,R2,G2,B2);
  }
  
}
