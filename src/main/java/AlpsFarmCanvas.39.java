import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

  static byte ALLFRAME_0;
  static byte ALLFRAME_1;
  static int SC_X;
  static int SC_Y;
  static int WIDTH;
  byte AM_PM;
  byte AnimalViewMax;
  byte CX_Index;
  byte CY_Index;
  byte D_Day;
  byte Game_Day;
  byte Game_Hour2;
  byte Game_Minute;
  byte Game_Month;
  byte Game_Second;
  int GetItemCount;
  byte[] GetItemList;
  boolean GetItemView;
  boolean MissionView;
  int PlayerFood;
  int PlayerGold;
  int PlayerHP;
  int PlayerStress;
  byte SaveSlotIndex;
  Graphics g;
  int TIMESPEED;
  byte[] MissionIndex;
  byte[] PrameterAni;
  String[] MaterialsName;
  String[] ItemName;
  boolean[] NoDungEff;
  Image[] NUMIMG_0;
  Image[] NUMIMG_1;
  Image[] NUMIMG_2;
  ANIMALOBJECTBONE[][] A_OBJECT;

  public void DrawAnimalMove(int[] Xpos, int[] Ypos, int[] Dir, int T_Index) {
    int T_View = 0;
    if (T_Index == 1) {
      // Index 1 is drawn 81 pixels to the right of index 0.
      T_View = 81;
    }

    int[] DrawOrder = new int[Ypos.length];
    for (int i = 0; i < Ypos.length; i++) {
      DrawOrder[i] = Ypos[i];
    }

    //將順序依Y座標依序由小到大放好
    if (AnimalViewMax > 1 && DrawOrder[0] > DrawOrder[1]) {
      int Temp1 = DrawOrder[0];
      DrawOrder[0] = DrawOrder[1];
      DrawOrder[1] = Temp1;
    }
    if (AnimalViewMax > 2 && DrawOrder[0] > DrawOrder[2]) {
      int Temp1 = DrawOrder[0];
      DrawOrder[0] = DrawOrder[2];
      DrawOrder[2] = Temp1;
    }
    if (AnimalViewMax > 2 && DrawOrder[1] > DrawOrder[2]) {
      int Temp1 = DrawOrder[1];
      DrawOrder[1] = DrawOrder[2];
      DrawOrder[2] = Temp1;
    }

    // This is the base frame. For example, ALLFRAME_1=0, grow 1 and state 2 give 400+5+20=425.
    int AnimalImg = ALLFRAME_1 + 400 + A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[T_Index] * 5 + (A_OBJECT[CX_Index][CY_Index].AG_STATE - 1) * 20;

    for (int k = 0; k < AnimalViewMax; k++) {
      for (int i = 0; i < AnimalViewMax; i++) {
        // Each animal is found by its Y value. Animals sharing a Y match every equal slot, so each
        // is drawn once per such slot.
        if (DrawOrder[k] == Ypos[i]) {

          if (A_OBJECT[CX_Index][CY_Index].AG_DIECHECK[T_Index] == false) {
            if (A_OBJECT[CX_Index][CY_Index].AG_SICK[T_Index] == 0) {
              switch (Dir[i]) {
                case 0:
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg);
                  break;
                case 1:
                  DrawImageREV(Xpos[i] + T_View, Ypos[i], AnimalImg);
                  break;
                case 2:
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg + 2);
                  break;
                case 3:
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg);
                  break;
              }

              // T_View tells which NoDungEff flag applies to this index.
              if ((NoDungEff[0] == true && T_View == 0) || (NoDungEff[1] == true && T_View == 81)) {
                DrawImage(Xpos[i] + T_View - 7, Ypos[i] - 7, 382);
              }
            } else {
              //動物生病狀態
              if (A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[T_Index] == 0) {
                  // Subtracting ALLFRAME_1 removes the walk frame before the sick offset is added.
                  // For example, ALLFRAME_1=1, grow 0, state 1: 401-1+4+13=417.
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg - ALLFRAME_1 + 4 + ALLFRAME_1 * 13);
              } else if (A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[T_Index] == 1) {
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg - ALLFRAME_1 + 4 + ALLFRAME_1 * 9);
              } else if (A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[T_Index] == 2) {
                  DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg - ALLFRAME_1 + 6 + ALLFRAME_1 * 3);
              }
            }
          } else {
            //動物死亡狀態
            byte T_ImgIndex = 4;
            if (A_OBJECT[CX_Index][CY_Index].AG_ANIMALGROW[T_Index] == 2) {
              T_ImgIndex = 6;
            }

              // Subtracting ALLFRAME_1 keeps the dead frame still.
              DrawImage(Xpos[i] + T_View, Ypos[i], AnimalImg + T_ImgIndex - ALLFRAME_1);
          }
        }
      }
    }
  }

  public void PC_Parameter() {
    //如果有得到物品時
    if (GetItemView) {
      g.setColor(0, 0, 0);
        drawRgbTemp(g, 0xa0000000, 0, 35, WIDTH, 28);
      g.setColor(255, 255, 255);
      g.drawString("[得到物品]", WIDTH + GetItemCount, 37, Graphics.TOP | Graphics.LEFT);
      for (int i = 0; i < GetItemList.length; i++) {
        // IDs below 50 are materials. IDs of 50 and up index ItemName after subtracting 50.
        if (GetItemList[i] < 50) {
            DrawImage(GetItemCount + 295 + i * 90, -38, 773 + GetItemList[i]);
          g.drawString(MaterialsName[GetItemList[i]], WIDTH + 130 + GetItemCount + i * 90, 37, Graphics.TOP | Graphics.LEFT);
        } else {
            DrawImage(GetItemCount + 295 + i * 90, -38, 810 + 50 + GetItemList[i] - 50);
          g.drawString(ItemName[GetItemList[i] - 50], WIDTH + 130 + GetItemCount + i * 90, 37, Graphics.TOP | Graphics.LEFT);
        }
      }
      GetItemCount -= 15;
      // The banner scrolls 15 pixels per call. With 2 items the limit is -540, so it closes on
      // call 37.
      if (GetItemCount < -360 - GetItemList.length * 90) {
        GetItemCount = 0;
        GetItemView = false;
      }
    }

      DrawLine(-56, -85, 239, 0, 255, 255, 255);
      DrawRect(-56, -84, 239, 33, 82, 62, 53);
      DrawLine(-56, -50, 239, 0, 82, 62, 53);
      FillRect(-55, -83, 238, 32, 255, 247, 231);
      FillRect(-54, -82, 236, 14, 175, 157, 145);
      DrawNum(NUMIMG_1, Game_Month, SC_X - 15, SC_Y - 79, 1);
      DrawImage(-8, -81, 630);
      DrawNum(NUMIMG_1, Game_Day, SC_X + 15, SC_Y - 79, 1);
      DrawImage(22, -81, 631);
    DrawImage(45, -81, 636);
    //任務進行中時顯示D_Day
    if (MissionIndex[SaveSlotIndex] < 20 && MissionIndex[SaveSlotIndex] > 5) {
      if (MissionView) {
          FillRect(62, -79, 15, 8, 98, 71, 50);
          DrawNum(NUMIMG_2, D_Day, SC_X + 71, SC_Y - 79, 0);
      }
    }

    DrawImage(90, -80, AM_PM + 638);
    DrawNum(NUMIMG_1, Game_Hour2, SC_X + 123, SC_Y - 79, 1);
    DrawImage(133, -78, 640);
    // This pads single-digit minutes with a leading zero.
    if (Game_Minute < 10) {
        DrawNum(NUMIMG_1, 0, SC_X + 139, SC_Y - 79, 1);
    }
      DrawNum(NUMIMG_1, Game_Minute, SC_X + 146, SC_Y - 79, 1);
      DrawSandTime(156, -81);

      DrawImage(-40, -66, 641);
      DrawGoldNum(NUMIMG_0, PlayerGold, SC_X + 25, SC_Y - 63);
      DrawImage(52, -61, 635);
      DrawImage(97, -61, 635);
      DrawImage(142, -61, 635);
    if (PlayerHP > 0) {
        // 100 points fill 25 pixels.
        FillRect(52, -60, PlayerHP * 25 / 100, 1, 192, 254, 251);
        FillRect(52, -59, PlayerHP * 25 / 100, 3, 0, 192, 255);
    }
    if (PlayerFood > 0) {
        FillRect(97, -60, PlayerFood * 25 / 100, 1, 192, 254, 251);
        FillRect(97, -59, PlayerFood * 25 / 100, 3, 0, 192, 255);
    }
    if (PlayerStress > 0) {
        // Stress is scaled by 300, so 150 stress fills 12 pixels.
        FillRect(142, -60, PlayerStress * 25 / 300, 1, 255, 193, 0);
        FillRect(142, -59, PlayerStress * 25 / 300, 3, 250, 60, 10);
    }
    //參數圖示動畫，計數歸零後停止
    if (PrameterAni[0] != 0) {
        DrawImage(35, -67, 642 + ALLFRAME_0 * 3);
      PrameterAni[0]--;
    } else {
        DrawImage(35, -67, 642);
    }
    if (PrameterAni[1] != 0) {
        DrawImage(80, -67, 643 + ALLFRAME_0 * 3);
      PrameterAni[1]--;
    } else {
        DrawImage(80, -67, 643);
    }
    if (PrameterAni[2] != 0) {
        DrawImage(125, -67, 644 + ALLFRAME_0 * 3);
      PrameterAni[2]--;
    } else {
        DrawImage(125, -67, 644);
    }

  }

  public void DrawSandTime(int Xpos, int Ypos) {
    // The exact-second checks run before the ranges. With TIMESPEED 1, seconds 48 and 49 pick
    // frames 389 and 390. Seconds from 48 up that match neither draw nothing.
    if (Game_Second == 50 - TIMESPEED * 2) {
        DrawImage(Xpos - 2, Ypos - 1, 389);
    } else if (Game_Second == 50 - TIMESPEED * 1) {
        DrawImage(Xpos - 2, Ypos - 1, 390);
    } else if (Game_Second < 10) {
        DrawImage(Xpos, Ypos, 386);
    } else if (Game_Second < 30) {
        DrawImage(Xpos, Ypos, 387);
    } else if (Game_Second < 48) {
        DrawImage(Xpos, Ypos, 388);
    }

  }
}
