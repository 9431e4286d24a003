import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class AlpsFarmCanvas extends FullCanvas
		implements Runnable
{
  static int SC_X;
  static int SC_Y;
  static byte ALLFRAME_0;
  
  
Graphics g;
  Image[] NUMIMG_2;
  
  byte SCROLLCURSOR_1;  
  byte SCROLLCURSOR_2;
    
  boolean SysKey_UP; 
  boolean SysKey_DOWN; 
  byte TEXTANI;
  
  
  String[][] PopUpText;
  
  byte[] MissionIndex;		
  int[] MissionCount; 		

  
  int[] PenaltyPoint;		
  byte[] SubMissionCheck;	
byte[][] SM_Index;
  int[][] MissionMax;		
byte SaveSlotIndex;
  

  byte POPUPOPEN;
  int MissionScroll;
  int[] LastMissionMax; 		
  int[] LastMissionCount;		
  int NOWATTAIN;
  String[][] MissionPopupText;
  
  /**
   * PopupIndex starts at 41 and packs two values. (PopupIndex - 41) / 3 picks the text row and
   * (PopupIndex - 41) % 3 picks the state: 0 in progress, 1 finished, 2 failed. For example, 47
   * gives row 2 in state 0.
   */
  public void MissionPopup(int PopupIndex)
  {
    DrawBoxBg_3(-24, 9, 82, 149);
    FillRect(-21, 11, 170, 17, 175, 157, 145);
    g.setColor(82, 62, 53);
    DrawStr(0, 64, 13, new StringBuffer().append("* 第 ").append(MissionIndex[SaveSlotIndex] + 1).append(" 话 任务 *").toString());
    g.setColor(0xFFFF80);
    DrawStr(0, 64, 30, new StringBuffer().append("日期 : 到").append(M_Day_Return(0)).append("月 ").append(M_Day_Return(1)).append("日").toString());
    g.setColor(255, 247, 231);
    DrawStr(1, 52, 46, "[品种 /");
    DrawStr(1, 132, 46, "目标 / 现在]");
    // The popup text table is loaded on first use only, then kept for later calls.
    if(MissionPopupText == null)
    {
      int sizes[] = {
        14, 31
      };
      MissionPopupText = new String[sizes[0]][sizes[1]];
      TEXT_LOAD(null, MissionPopupText, "MissionPopupText");
    }
    int TextSize = 0;
    // The line count stops at the first null, so a row with fewer than 31 lines ends at its first
    // empty slot.
    for(int i = 0; i < MissionPopupText[(PopupIndex - 41) / 3].length && MissionPopupText[(PopupIndex - 41) / 3][i] != null; i++)
    {
      TextSize++;
    }

    // Mission 14 in progress gets two fixed lines after its loaded text; these are drawn below
    // when T_ListNum reaches the last two positions.
    if(((PopupIndex - 41) % 3 == 0) && MissionIndex[SaveSlotIndex] == 14) 
    {
      TextSize += 2;
    }
    // At most 4 lines are visible; shorter lists show every line and never scroll.
    byte T_MaxLine = 4;
    if(T_MaxLine > TextSize)
    {
      T_MaxLine = (byte)TextSize;
    }
    if(UP_CHECK() || SysKey_UP)
    {
      SysKey_UP = false;
      MissionScroll--;
      if(MissionScroll < 0)
      {
        MissionScroll = 0;
      }
    } else
    if(DOWN_CHECK() || SysKey_DOWN)
    {
      SysKey_DOWN = false;
      MissionScroll++;
      // MissionScroll stays within 0 to TextSize - T_MaxLine, so T_ListNum never passes the last
      // line. With 6 lines the top can reach 2.
      if(MissionScroll > TextSize - T_MaxLine)
      {
        MissionScroll = TextSize - T_MaxLine;
      }
    }
    for(int i = 0; i < T_MaxLine; i++)
    {
      int T_ListNum = i + MissionScroll;
      // Mission 19 reads its targets and counts from the LastMission arrays instead of MissionMax.
      if(MissionIndex[SaveSlotIndex] == 19) 
      {
        g.setColor(0xFFF7E7);
        DrawStr(1, 55, i * 17 + 67, MissionPopupText[(PopupIndex - 41) / 3][T_ListNum]);
        DrawStr(1, 87, i * 17 + 67, new StringBuffer().append(LastMissionMax[T_ListNum]).append("").toString());
        DrawStr(1, 100, i * 17 + 67, " / ");
        if(LastMissionMax[T_ListNum] <= LastMissionCount[T_ListNum] )
          g.setColor(0xFFFF80);
        DrawStr(1, 126, i * 17 + 67, new StringBuffer().append(LastMissionCount[T_ListNum]).append("").toString());
        continue;
      }
      g.setColor(0xFFF7E7);
      if(MissionIndex[SaveSlotIndex] == 14 && ((PopupIndex - 41) % 3 == 0))
      {
        if(TextSize == T_ListNum + 2)
        {
          DrawStr(0, 64, i * 17 + 70, "成长体：没有得病的。");
          continue;
        }
        if(TextSize == T_ListNum + 1)
        {
          DrawStr(0, 64, i * 17 + 70, "完全养大的动物。");
          continue;
        }
      }
      DrawStr(1, 55, i * 17 + 67, MissionPopupText[(PopupIndex - 41) / 3][T_ListNum]);
      // MissionMax rows start at mission 6, so this path needs MissionIndex of at least 6.
      DrawStr(1, 87, i * 17 + 67, new StringBuffer().append(MissionMax[MissionIndex[SaveSlotIndex] - 6][T_ListNum]).append("").toString());
      DrawStr(1, 100, i * 17 + 67, " / ");
      // The current count turns yellow once it reaches the target.
      if(MissionMax[MissionIndex[SaveSlotIndex] - 6][T_ListNum] <= MissionCount[T_ListNum] )
        g.setColor(0xFFFF80);
      DrawStr(1, 126, i * 17 + 67, new StringBuffer().append(MissionCount[T_ListNum]).append("").toString());
    }

    if(TextSize > 4)
    {
      ScrollBar(142, 58, 84, T_MaxLine, TextSize, MissionScroll);
    }
    g.setColor(255, 255, 128);
    if(((PopupIndex - 41) % 3) == 1)
      DrawStr(0, 64, 140, new StringBuffer().append("*任务结束!达成率:").append(NOWATTAIN).append("%*").toString());
    else
    if(((PopupIndex - 41) % 3) == 2)
      DrawStr(0, 64, 140, "* 任务失败 *");
    else
      DrawStr(0, 64, 140, "* 任务进行中 *");
    // The sub-mission button appears only while at least one sub mission is active or finished.
    if(SubMissionCheck[0] != 0 || SubMissionCheck[1] != 0 || SubMissionCheck[2] != 0)
    {
      BY_BoxUi(-20, 157, 73, 13, 6);
      DrawImage(-12, 158, 2019);
    }
    BY_BoxUi(110, 157, 38, 13, 6);
    DrawImage(84, 160, 2020);
  }
  
  public void SubMissionPopup()
  {
    DrawBoxBg_3(-24, 9, 82, 149);
    FillRect(-21, 11, 170, 17, 175, 157, 145);
    g.setColor(82, 62, 53);
    DrawStr(0, 64, 12, new StringBuffer().append("* 第 ").append(MissionIndex[SaveSlotIndex] + 1).append(" 话 支线任务 *").toString());
    byte TextSize = 0;
    // TextSize counts the sub missions whose check is nonzero, from 0 to 3.
    if(SubMissionCheck[0] != 0)
      TextSize++;
    if(SubMissionCheck[1] != 0)
      TextSize++;
    if(SubMissionCheck[2] != 0)
      TextSize++;
    if(UP_CHECK() || SysKey_UP)
    {
      SysKey_UP = false;
      if(--MissionScroll < 0)
        MissionScroll = 0;
    } else
    if(DOWN_CHECK() || SysKey_DOWN)
    {
      SysKey_DOWN = false;
      if(++MissionScroll >= TextSize)
        MissionScroll = TextSize - 1;
    }
    // Map the scroll position to the index of the active sub mission
    int TM_Index = 0;
    // For example, with checks {0, 1, 2} and MissionScroll 1, the skipped inactive slot makes
    // TM_Index 2.
    for(int i = 0; i < 3; i++)
    {
      if(SubMissionCheck[i] == 0)
        continue;
      if(TM_Index == MissionScroll)
      {
        TM_Index = i;
        break;
      }
      TM_Index++;
    }

    // Each mission owns three consecutive SM_Index rows from mission 6 on, so mission 8 uses rows
    // 6 to 8.
    int T_Index1 = (MissionIndex[SaveSlotIndex] - 6) * 3;
    int T_Index2 = SM_Index[T_Index1 + TM_Index][0];
    int T_Index3 = SM_Index[T_Index1 + TM_Index][1];
    int T_Index4 = SM_Index[T_Index1 + TM_Index][2];
    int T_Index5 = SM_Index[T_Index1 + TM_Index][3];
    g.setColor(0xFFF7E7);
    DrawSubMission(-10, T_Index2, T_Index3, T_Index4, T_Index5);
    
    ScrollBar(142, 53, 84, 1, TextSize, MissionScroll);
    
    g.setColor(255, 255, 128);
    // A check of 1 shows the sub mission as in progress and 2 shows it as finished.
    if(SubMissionCheck[TM_Index] == 1)
      DrawStr(0, 64, 130, "* 进行支线任务 *");
    else
      if(SubMissionCheck[TM_Index] == 2)
        DrawStr(0, 64, 130, "* 结束支线任务！ *"); 
    BY_BoxUi(82, 157, 66, 13, 6);
    DrawImage(84, 160, 2020);
  }
  
  
  public void MINIResultPopUp(int Select)
  {
    PopUpBg_0(-22, 20, 170, 140, 0);
    g.setColor(82, 62, 53);
    if(Select == 0)
      DrawStr(0, 64, 46, "野猪的暴乱");
    else
      DrawStr(0, 64, 46, "狼的暴乱");
    DrawBoxBg_0(17, 63, 0);
    DrawImage(43, 65, 697);
    // Select 0 is the boar riot and any other value the wolf riot; the picture is 698 + Select.
    DrawImage(65, 65, Select + 698);
    for(int i = 0; i < 3; i++)
      BY_BoxUi(2, i * 18 + 85, 123, 14, 3);

    DrawImage(37, 86, 695);
    DrawImage(54, 105, 1048);
    DrawImage(43, 124, 1050);
    DrawImage(10, 103, 642);
    DrawImage(10, 121, 644);
    for(int i = 0; i < 3; i++)
    {
      // DrawNum gets coordinates shifted by SC_X and SC_Y, while the DrawImage calls here are
      // given unshifted ones.
      DrawNum(NUMIMG_2, PenaltyPoint[i], SC_X + 103, SC_Y + (i * 18 + 88), -1);
      // Zero and positive points share image 1051; negative points use 1052.
      if(PenaltyPoint[i] >= 0)
        DrawImage(113, i * 18 + 88, 1051);
      else
        DrawImage(113, i * 18 + 88, 1052);
    }

    // The OK button is hidden while POPUPOPEN is nonzero.
    if(POPUPOPEN == 0)
      DrawOk(54, 141, ALLFRAME_0);
  }
  
  public void ChoiceInfo(int Xpos, int Ypos, int Select)
  {
    BY_BoxUi(Xpos, Ypos, 34, 13, 3);
    BY_BoxUi(Xpos + 42, Ypos, 34, 13, 3);

    if(Select == 0)
    {
      BY_BoxUi(Xpos, Ypos, 34, 13, 2);
      // Only the selected option's image is offset by ALLFRAME_0 in both position and image
      // number, which animates it.
      DrawImage(Xpos + 10, (Ypos + 2) - ALLFRAME_0, 728 + ALLFRAME_0);
      DrawImage(Xpos + 52, Ypos + 1, 730);
    } else
    {
      DrawImage(Xpos + 10, Ypos + 1, 728);
      BY_BoxUi(Xpos + 42, Ypos, 34, 13, 2);
      DrawImage(Xpos + 52, Ypos + 1, 730 + ALLFRAME_0);
    }
  }
  
  public void ChoiceInfo_1(int Xpos, int Ypos, int Select)
  {
    BY_BoxUi(Xpos, Ypos, 34, 13, 6);
    BY_BoxUi(Xpos + 42, Ypos, 34, 13, 6);

    if(Select == 0)
    {
      DrawRect(Xpos, Ypos - 1, 34, 14, 255, 255, 128);
      DrawImage(Xpos + 10, (Ypos + 2) - ALLFRAME_0, 728 + ALLFRAME_0);
      DrawImage(Xpos + 52, Ypos + 1, 730);
    } else
    {
      DrawRect(Xpos + 42, Ypos - 1, 34, 14, 255, 255, 128);
      DrawImage(Xpos + 10, Ypos + 1, 728);
      DrawImage(Xpos + 52, Ypos + 1, 730 + ALLFRAME_0);
    }
  }
  
  public void DrawParameter(int T_Num1, int T_Num2, int T_Num3)
  {
    PopUpBg_0(-4, 40, 131, 102, 1);
    for(int i = 0; i < 3; i++)
    {
      BY_BoxUi(8, i * 22 + 61, 110, 17, 3);
      FillRect(36, i * 22 + 62, 80, 15, 255, 255, 128);
      DrawImage(13, i * 22 + 62, i + 642);
    }

    DrawImage(53, 64, 1048);
    DrawNum(NUMIMG_2, T_Num1, SC_X + 83, SC_Y + 66, -1);
    DrawImage(91, 65, 1051);
    DrawImage(48, 86, 1049);
    DrawNum(NUMIMG_2, T_Num2, SC_X + 88, SC_Y + 88, -1);
    DrawImage(96, 87, 1051);
    DrawImage(43, 109, 1050);
    DrawNum(NUMIMG_2, T_Num3, SC_X + 92, SC_Y + 111, -1);
    DrawImage(100, 111, 1052);
  }
  
    
  public void DrawOk(int Xpos, int Ypos, int T_Move)
  {
    BY_BoxUi(Xpos - 6, Ypos - 1, 33, 12, 2);
    DrawImage(Xpos - T_Move, Ypos, 988);
  }
 
    
  public void DrawTextInfo(int Xpos, int Ypos, String Str[], int Select)
  {
    int T_length = Str[Select].length();
    if(T_length < 11)
    {
      DrawStr(2, Xpos, Ypos, Str[Select].trim());
    } 
    else
    {
      DrawStr(2, Xpos, Ypos, Str[Select].substring(0, 11).trim());
      DrawStr(2, Xpos, Ypos + 16, Str[Select].substring(11, T_length).trim());
    }
  }
  
  public void PopUpString(String PopUpText[], int Xpos, int Ypos)
  {
    for(int i = 0; i < PopUpText.length; i++)
      DrawStr(0, Xpos, i * 17 + Ypos, PopUpText[i]);

  }
  
  public void PopUpBg_0(int Xpos, int Ypos, int T_Width, int T_Height, int Select)
  {
    DrawRect(Xpos, Ypos, T_Width, T_Height, 0, 0, 0);
    DrawRect(Xpos + 1, Ypos + 1, T_Width - 2, T_Height - 2, 0, 0, 0);
    DrawRect(Xpos + 2, Ypos + 2, T_Width - 4, T_Height - 4, 191, 125, 102);
    DrawRect(Xpos + 3, Ypos + 3, T_Width - 6, T_Height - 6, 82, 62, 53);
    FillRect(Xpos + 4, Ypos + 4, T_Width - 7, 2, 144, 174, 32);
    FillRect(Xpos + 4, (Ypos + T_Height) - 5, T_Width - 7, 2, 144, 174, 32);
    FillRect(Xpos + 4, Ypos + 6, T_Width - 7, T_Height - 11, 192, 224, 128);
    // Select 0 adds the decorations on top of the frame. Any other value draws the bare frame.
    if(Select == 0)
    {
      DrawImage(Xpos + 1, Ypos - 2, 620);
      DrawImage(((Xpos + T_Width) - 23), Ypos - 9, 757);
      DrawImage(Xpos + (T_Width >> 1) - 7, Ypos + 8, 714);
    }
  }
  
  public void PopUpBg_1(int Xpos, int Ypos, int T_Width, int T_Height)
  {
    DrawRect(Xpos, Ypos, T_Width, T_Height, 0, 0, 0);
    DrawRect(Xpos + 1, Ypos + 1, T_Width - 2, T_Height - 2, 0, 0, 0);
    DrawRect(Xpos + 2, Ypos + 2, T_Width - 4, T_Height - 4, 190, 124, 98);
    DrawRect(Xpos + 3, Ypos + 3, T_Width - 6, T_Height - 6, 190, 124, 98);
    FillRect(Xpos + 3, Ypos + 3, T_Width - 5, T_Height - 7, 255, 204, 102);
    DrawLine(Xpos + 3, (Ypos + T_Height) - 4, T_Width - 6, 0, 249, 226, 176);
  }
  
  public void PopUpBg_2(int Xpos, int Ypos, int T_Width, int T_Height)
  {
    FillRect(Xpos, Ypos, T_Width, T_Height, 255, 255, 255);
    FillRect(Xpos, Ypos + T_Height, T_Width, 1, 224, 160, 34);
    FillRect(Xpos + T_Width / 2, Ypos + 1, 1, 1, 185, 171, 170);
  }
  
  
  
  public void PopUpBg_3()
  {
    PopUpBg_1(-22, 46, 171, 90);
    FillRect(-10, 52, 148, 83, 255, 255, 255);
    DrawLine(15, 52, 96, 0, 224, 160, 34);
    DrawLine(15, 53, 96, 0, 224, 160, 34);
    DrawImage(-10, 52, 2012);
    DrawImageREV(111, 52, 2012);
  }
  
  public void ScrollBar(int Xpos, int Ypos, int Height, int ScreenMax, int ListMax, int CursorPos)
  {
    // The bar is drawn only when ListMax is at least ScreenMax.
    if(ScreenMax < ListMax + 1)
    {
      int T_CursorPos = CursorPos;

      // BarPos is both the bar height and the step per scroll position. Math.max keeps it at least
      // 1 when there are more positions than pixels. Height 84, ListMax 12 and ScreenMax 4 give 84
      // / 9 = 9.
      int BarPos = Math.max(1, Height / ((ListMax + 1) - ScreenMax));
      FillRect(Xpos, Ypos, 4, Height, 82, 62, 53);
      if(ListMax != CursorPos + ScreenMax)
      {
        FillRect(Xpos + 0, Ypos + BarPos * T_CursorPos, 4, BarPos, 82, 62, 53);
        FillRect((Xpos + 1), (BarPos * T_CursorPos + Ypos) + 1, 2, BarPos - 2, 255, 240, 0);
      } else
      {
        // Last page: pin the bar to the bottom of the track
        FillRect(Xpos + 0, (Ypos + Height) - BarPos, 4, BarPos, 82, 62, 53);
        FillRect((Xpos + 1), ((Ypos + Height) - BarPos) + 1, 2, BarPos - 2, 255, 240, 0);
      }
    }
  }
  
  public void ScrollMove(int MaxList1, int MaxList2, int UpDown)
  {
    switch(UpDown)
    {
    case 0:
      if(SCROLLCURSOR_1 > 0)
      {
        SCROLLCURSOR_1--;
      } else
      if(SCROLLCURSOR_2 > 0)
      {
        SCROLLCURSOR_2--;
      } else
      {
        // Moving up past the very top wraps both cursors to their maximums. Moving down past the
        // end wraps them back to 0. The values are cast to byte, so the maximums must fit in a
        // byte.
        SCROLLCURSOR_1 = (byte)MaxList1;
        SCROLLCURSOR_2 = (byte)MaxList2;
      }
      break;

    case 1:
      if(SCROLLCURSOR_1 < MaxList1)
      {
        SCROLLCURSOR_1++;
      } else
      if(SCROLLCURSOR_2 < MaxList2)
      {
        SCROLLCURSOR_2++;
      } else
      {
        SCROLLCURSOR_1 = 0;
        SCROLLCURSOR_2 = 0;
      }
      break;
    }
    TEXTANI = 1;
  }
 
  
  public void MakeSaveFile()
  {
    try
    {
      RecordStore rs = RecordStore.openRecordStore("/A/AConfig", true);
      // A store that is new, with no records, or whose first record is empty, is reset. RMS record
      // ids start at 1.
      if(rs.getNumRecords() > 0)
      {
        byte Getbuff[] = rs.getRecord(1);
        ByteArrayInputStream bis = new ByteArrayInputStream(Getbuff);
        DataInputStream dis = new DataInputStream(bis);
        if(dis.available() == 0)
          SaveDataReset(0);
      } else{
        SaveDataReset(0);
      }
      rs.closeRecordStore();

      // The SaveSlotIndex field itself is the loop variable, so SaveDataReset(2) applies to the
      // slot being checked. It is set back to 0 after the loop.
      for(SaveSlotIndex = 0; SaveSlotIndex < 3; SaveSlotIndex++)
      {
        rs = RecordStore.openRecordStore(new StringBuffer().append("/A/Slot_").append(SaveSlotIndex).toString(), true);
        if(rs.getNumRecords() > 0)
        {
          byte Getbuff[] = rs.getRecord(1);
          ByteArrayInputStream bis = new ByteArrayInputStream(Getbuff);
          DataInputStream dis = new DataInputStream(bis);
          if(dis.available() == 0)
            SaveDataReset(2);
        } else
        {
        	SaveDataReset(2);
        }
        rs.closeRecordStore();
      }

      SaveSlotIndex = 0;
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

}
