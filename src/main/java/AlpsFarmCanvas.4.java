import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
  byte CHOICECURSOR = 0;
  byte CX_Index = 0;
  byte CY_Index = 0;
  int M_XPos = 0;
  int M_YPos = 0;
  int C_XPos = 0;
  int C_YPos = 0;
  CDomain C_Domain;
  byte SECTION_1 = 0;
  String[] SubTitle;
  int CashHp = 0;
  int ANICOUNT_1 = 0;
  int ANICOUNT_2 = 0;
  byte TEXTANI = 0;
  byte[] MissionIndex;
  byte MaxLineNum = 0;
  byte SaveSlotIndex = 0;
  boolean[] SaveCheck;
  int MissionScroll = 0;
  byte SCROLLCURSOR_1 = 0;
  byte SCROLLCURSOR_2 = 0;
  Sound sound = new Sound(this);
  int[] ItemKey;
  byte Game_Hour1;
  int[] PlayerItem;
  int[] PlayerFruit;
  int[] PlayerMeat;
  byte[][] PlayWaitCount;
  int[] LastMissionCount;
  Image[] NUMIMG_2;
  byte ItemResetCount = 0;
  Graphics g;
  String[] infoHelp_0;
  String[] infoHelp_1;
  int HelpLine = 0;
  byte PlayerNowPos;
  byte MenuAniCount = 0;
  byte PatternCount_1 = 0;
  static int G_STATE;
  static int WIDTH;
  static int HEIGHT;
  byte SeedListIndex = 0;
  static byte ALLFRAME_0 = 0;
  static byte ALLFRAME_1 = 0;
  static int SC_X;
  static int SC_Y;

  /**
   * Title-menu state machine on SECTION_1. 0 is the two-option menu. 1 and 2 are the slot lists
   * reached from option 0 and option 1. 3 asks before reusing an occupied slot, and 4 starts a new
   * game.
   */
  public void Render_GameStart() {
    DrawMainMenu_4();
    g.setColor(13565803);
    g.fillRect(0, HEIGHT - 10, WIDTH, 10);
    String[] T_Text;
    int i;
    switch (SECTION_1) {
      case 0:
        if (MenuAniCount == 0) {
          if (UP_CHECK() || DOWN_CHECK()) {
            // With only two options, up and down both just flip ANICOUNT_1 between 0 and 1.
            ANICOUNT_1 ^= 1;
            sound.PlaySound(38, false);
          }
          DrawImage(34, 45, 100);
          DrawImage(34, 80, 101);
          if (ANICOUNT_1 == 0) {
            DrawImage(34, 44 + ALLFRAME_0, 102);
          } else {
            DrawImage(34, 79 + ALLFRAME_0, 103);
          }
          // The arrows follow the cursor 35 pixels per option and sway by ALLFRAME_0 in opposite
          // directions.
          DrawImage(21 - ALLFRAME_0, 48 + (ANICOUNT_1 * 35), 99);
          DrawImage(98 + ALLFRAME_0, 48 + (ANICOUNT_1 * 35), 99);
          if (OK_CHECK()) {
            sound.PlaySound(3, false);
            MenuAniCount = 1;
            // The 20 subtitles are loaded once, before any slot list can show them.
            if (SubTitle == null) {
              SubTitle = new String[20];
              TEXT_LOAD(SubTitle, (String[][]) null, "SubTitle");
            }
          } else if (CLEAR_CHECK()) {
            INIT_MAINMENU();
          }
          // Leaving here skips the MenuAniCount++ below, so the menu waits at frame 0 until OK is
          // pressed.
          break;
        } else if (MenuAniCount < 4) {
          // Frames 1 to 3 slide the rows up 12 pixels per frame. Option 1 ends near y 43, the top
          // row that frames 4 to 6 draw it on. The other option is hidden on frame 3.
          if (ANICOUNT_1 == 0) {
            if (MenuAniCount != 3) {
              DrawImage(34, 80 - (MenuAniCount * 12), 101);
            }
            DrawImage(34, 44 + ALLFRAME_0, 102);
            DrawImage(21, 48, 99);
            DrawImage(98, 48, 99);
          } else {
            if (MenuAniCount != 3) {
              DrawImage(34, 45, 100);
            }
            DrawImage(34, 79 - (MenuAniCount * 12), 103);
            DrawImage(21, 83 - (MenuAniCount * 12), 99);
            DrawImage(98, 83 - (MenuAniCount * 12), 99);
          }
        } else {
          if (ANICOUNT_1 == 0) {
            DrawImage(34, 44, 102);
          } else {
            DrawImage(34, 44, 103);
          }
          DrawImage(21, 48, 99);
          DrawImage(98, 48, 99);
          // Each frame the left edge moves 30 left while the width grows by 60, so the box widens
          // about a fixed centre.
          DrawBoxBg_1(42 - (MenuAniCount - 4) * 30, 65, (MenuAniCount - 4) * 60 - 50, 65);
          DrawBoxComma(42 - (MenuAniCount - 4) * 30, 40, (MenuAniCount - 4) * 60 - 50, 65);
          DrawBoxComma(42 - (MenuAniCount - 4) * 30, 90, (MenuAniCount - 4) * 60 - 50, 65);
          // This draws 15 more dashes per frame at a 4-pixel pitch, 60 pixels, matching the box
          // growth.
          for (i = 0; i < (MenuAniCount - 4) * 15 + 10; i++) {
            DrawLine(44 - (MenuAniCount - 4) * 30 + (i * 4), 92, 2, 0, 82, 62, 53);
            DrawLine(44 - (MenuAniCount - 4) * 30 + (i * 4), 118, 2, 0, 82, 62, 53);
          }
        }
        // After frame 6 the animation ends and the list for the chosen option opens with a clean
        // key state.
        MenuAniCount++;
        if (MenuAniCount > 6) {
          MenuAniCount = 0;
          if (ANICOUNT_1 == 0) {
            SECTION_1 = 1;
          } else {
            SECTION_1 = 2;
          }
          KEYRESET();
        }
        break;
      case 1:
      case 2:
        if (UP_CHECK()) {
          // The cursor wraps over the three save slots, 0 to 2.
          ANICOUNT_2--;
          if (ANICOUNT_2 < 0) {
            ANICOUNT_2 = 2;
          }
          sound.PlaySound(38, false);
        } else if (DOWN_CHECK()) {
          ANICOUNT_2++;
          if (ANICOUNT_2 > 2) {
            ANICOUNT_2 = 0;
          }
          sound.PlaySound(38, false);
        }
        // falls through: the slot list is drawn in sections 1 to 4
      case 3:
      case 4:
        if (ANICOUNT_1 == 0) {
          DrawImage(34, 44, 102);
        } else {
          DrawImage(34, 44, 103);
        }
        DrawImage(21, 48, 99);
        DrawImage(98, 48, 99);
        DrawBoxBg_1(-33, 65, 100, 65);
        DrawBoxComma(-33, 40, 100, 65);
        DrawBoxComma(-33, 90, 100, 65);
        for (i = 0; i < 40; i++) {
          DrawLine(-31 + (i * 4), 92, 32, 0, 82, 62, 53);
          DrawLine(-31 + (i * 4), 118, 32, 0, 82, 62, 53);
        }
        BY_BoxUi(-22, 71 + (ANICOUNT_2 * 26), 172, 17, 1);
        for (i = 0; i < 3; i++) {
          // An empty slot shows its label only when selected; otherwise it is drawn as a dashed
          // line.
          if (!SaveCheck[i]) {
            if (ANICOUNT_2 == i) {
              g.setColor(82, 62, 53);
              DrawStr(0, 64, 70 + (i * 26), "\u91cd\u65b0\u5f00\u59cb");
            } else {
              for (int k = 0; k < 27; k++) {
                DrawLine(4 - 15 + (k * 6), 78 + (i * 26), 4, 0, 175, 157, 145);
              }
            }
          } else {
            if (ANICOUNT_2 == i) {
              g.setColor(82, 62, 53);
            } else {
              g.setColor(175, 157, 145);
            }
            // Stage numbers 0 to 19 are shown one-based with their subtitle. Any higher index is
            // shown with the fixed text.
            if (MissionIndex[i] < 20) {
              DrawStr(0, 64, 73 + (i * 26), new StringBuffer().append("\u7b2c ").append(MissionIndex[i] + 1).append(" \u5e55 ").append(SubTitle[MissionIndex[i]]).toString());
            } else {
              DrawStr(0, 64, 73 + (i * 26), "\u65e0\u9650\u6a21\u5f0f");
            }
          }
        }
        if (SECTION_1 == 3) {
          ChoceCursorMove();
          PopUpBg_0(-7, 8, 140, 125, 0);
          T_Text = new String[]{"\u91cd\u65b0\u5f00\u59cb\u4f1a\u628a", "\u73b0\u5728\u7684\u6570\u636e\u521d", "\u59cb\u5316\uff0c\u91cd\u65b0\u5f00", "\u59cb\u5417?"};
          g.setColor(82, 62, 53);
          PopUpString(T_Text, 64, 32);
          ChoiceInfo(25, 110, CHOICECURSOR);
        } else if (SECTION_1 == 4) {
          DrawBoxBg_3(-33, 25, 100, 130);
          FillRect(-30, 79, 188, 90, 82, 60, 49);
          DrawBoxComma(-33, 12, 100, 65);
          DrawBoxComma(-33, 92, 100, 65);
          for (i = 0; i < 47; i++) {
            DrawLine(-31 + (i * 4), 64, 2, 0, 82, 62, 53);
          }
          if (CHOICECURSOR == 0) {
            BY_BoxUi(-22, 43, 172, 17, 1);
          }
          if (CHOICECURSOR == 0) {
            g.setColor(82, 62, 53);
          } else {
            g.setColor(175, 157, 145);
          }
          DrawStr(0, 64, 43, "1\u5e55 \u5f00\u59cb\u6d4f\u89c8\u6751\u5b50");
          g.setColor(255, 255, 255);
          if (CHOICECURSOR == 0) {
            T_Text = new String[]{"\u5f00\u59cb", "\u7ec3\u4e60\u6a21\u5f0f"};
            PopUpString(T_Text, 64, 96);
          }
        }
        break;
    }
    switch (SECTION_1) {
      case 1:
        if (OK_CHECK()) {
          TEXTANI = 0;
          SaveSlotIndex = (byte) ANICOUNT_2;
          // An occupied slot is loaded directly; an empty one goes to the new-game screen.
          if (SaveCheck[SaveSlotIndex]) {
            SubTitle = null;
            LOAD_RMS(1);
            LoadSetting();
          } else {
            sound.PlaySound(3, false);
            SECTION_1 = 4;
          }
        } else if (CLEAR_CHECK()) {
          SECTION_1 = 0;
          ANICOUNT_2 = 0;
        }
        // falls through: the slot choice below also runs for section 1
      case 2:
        if (OK_CHECK()) {
          sound.PlaySound(3, false);
          SaveSlotIndex = (byte) ANICOUNT_2;
          // An occupied slot must be confirmed in section 3 before it is reset; an empty one goes
          // straight to section 4.
          if (SaveCheck[SaveSlotIndex]) {
            SECTION_1 = 3;
          } else {
            SECTION_1 = 4;
          }
        } else if (CLEAR_CHECK()) {
          SECTION_1 = 0;
          ANICOUNT_2 = 0;
        }
        break;
      case 4:
        if (OK_CHECK()) {
          sound.PlaySound(3, false);
          SubTitle = null;
          TEXTANI = 0;
          SaveSlotIndex = (byte) ANICOUNT_2;
          SaveDataReset(1);
          // Only a new game in the first slot gets two extra of each of the first three items.
          if (SaveSlotIndex == 0) {
            PlayerItem[0] += 2;
            PlayerItem[1] += 2;
            PlayerItem[2] += 2;
          }
          INIT_PROLOGUE();
        } else if (CLEAR_CHECK()) {
          CHOICECURSOR = 0;
          if (ANICOUNT_1 == 0) {
            SECTION_1 = 1;
          } else {
            SECTION_1 = 2;
          }
        }
        break;
      case 3:
        if (OK_CHECK()) {
          sound.PlaySound(3, false);
          // Choice 0 confirms and goes on to section 4, and any other choice returns to the list.
          // The cursor is reset so the next popup starts on choice 0.
          if (CHOICECURSOR == 0) {
            SECTION_1 = 4;
          } else {
            SECTION_1 = 2;
          }
          CHOICECURSOR = 0;
        } else if (CLEAR_CHECK()) {
          CHOICECURSOR = 0;
          SECTION_1 = 2;
        }
        break;
    }
  }

  /**
   * Restores a loaded slot into play. The cursor is recentred at cell (3,4) and then walked back
   * to the cell it was on.
   */
  public void LoadSetting() {
    byte T_CX_Index = CX_Index;
    byte T_CY_Index = CY_Index;
    // The shift binds after the subtraction. For WIDTH 240 this gives (-80 >> 1) + 86 = 46.
    M_XPos = (WIDTH - 320 >> 1) + 86;
    M_YPos = (HEIGHT - 380 >> 1) + 95;
    CX_Index = 3;
    CY_Index = 4;
    // Cells are 20 pixels, so cell (3,4) sits 60 and 80 pixels from the map origin.
    C_XPos = CX_Index * 20 + M_XPos;
    C_YPos = CY_Index * 20 + M_YPos;
    int i;
    for (i = 0; i < 14; i++) {
      for (int k = 0; k < 9; k++) {
        PlayWaitCount[i][k] = 0;
      }
    }
    ItemResetCount = 0;
    SeedListIndex = 0;
    if (MissionIndex[SaveSlotIndex] < 20) {
      // Whatever StageTextLoad leaves in MaxLineNum is discarded; the previous value is kept.
      byte T_MaxLineNum = MaxLineNum;
      StageTextLoad(MissionIndex[SaveSlotIndex]);
      MaxLineNum = T_MaxLineNum;
      if (G_STATE == 12) {
        INIT_MISSIONANI();
      } else {
        INIT_GAMECANVAS();
        D_DayOperand();
      }
      // For stage 19, fruit 0 to 12 fill indexes 0 to 12 and meat 0 to 17 fill 13 to 30, each
      // capped at 999.
      if (MissionIndex[SaveSlotIndex] == 19) {
        for (i = 0; i < 13; i++) {
          LastMissionCount[i] = Math.min(999, PlayerFruit[i]);
        }
        for (i = 0; i < 18; i++) {
          LastMissionCount[i + 13] = Math.min(999, PlayerMeat[i]);
        }
      }
    } else {
      INIT_GAMECANVAS();
      C_Domain.Do_SetMissionClear(13);
    }
    // Each move call must step the index one cell towards the saved value, or these loops do not
    // end.
    if (PlayerNowPos < 2) {
      if (T_CX_Index < CX_Index) {
        for (i = 0; T_CX_Index != CX_Index; i++) {
          CursorMove_L(PlayerNowPos);
        }
      } else if (T_CX_Index > CX_Index) {
        for (i = 0; T_CX_Index != CX_Index; i++) {
          CursorMove_R(PlayerNowPos);
        }
      }
      if (T_CY_Index < CY_Index) {
        for (i = 0; T_CY_Index != CY_Index; i++) {
          CursorMove_UP(PlayerNowPos);
        }
      } else if (T_CY_Index > CY_Index) {
        for (i = 0; T_CY_Index != CY_Index; i++) {
          CursorMove_DOWN(PlayerNowPos);
        }
      }
    }
    // Runs after the slot setup so the values from store 0 replace those of the slot.
    Publickey(0);
    if (Game_Hour1 >= 19) {
      PatternCount_1 = 80;
    }
  }

  /**
   * Select 0 reads items 3 to 5 and CashHp from store 0. Any other value writes them there and
   * reads them back.
   */
  public void Publickey(int Select) {
    if (Select == 0) {
      LOAD_RMS(0);
      PlayerItem[3] = ItemKey[0];
      PlayerItem[4] = ItemKey[1];
      PlayerItem[5] = ItemKey[2];
      CashHp = ItemKey[3];
    } else {
      ItemKey[0] = PlayerItem[3];
      ItemKey[1] = PlayerItem[4];
      ItemKey[2] = PlayerItem[5];
      ItemKey[3] = CashHp;
      SAVE_RMS(0);
      LOAD_RMS(0);
    }
  }

  public void INIT_GAMEHELP() {
    G_STATE = 4;
    SECTION_1 = 0;
    ANICOUNT_1 = 0;
    SCROLLCURSOR_1 = 0;
    SCROLLCURSOR_2 = 0;
    MissionScroll = 0;
    HelpLine = 0;
    // The topic list is loaded once and kept until help is left from the list page.
    if (infoHelp_0 == null) {
      infoHelp_0 = new String[11];
      TEXT_LOAD(infoHelp_0, (String[][]) null, "infoHelp_0");
    }
    KEYRESET();
  }

  /**
   * Page 0 is the topic list and pages 1 to 11 are topics. Left and right wrap over all 12 pages.
   */
  public void Render_GameHelp() {
    DrawMainMenu_4();
    g.setColor(13565803);
    g.fillRect(0, HEIGHT - 10, WIDTH, 10);
    int i;
    if (LEFT_CHECK()) {
      // A page change drops infoHelp_1 and resets the scroll so the next topic is drawn from its
      // top.
      SECTION_1--;
      if (SECTION_1 < 0) {
        SECTION_1 = 11;
      }
      infoHelp_1 = null;
      HelpLine = 0;
      SCROLLCURSOR_1 = 0;
      SCROLLCURSOR_2 = 0;
      sound.PlaySound(38, false);
    } else if (RIGHT_CHECK()) {
      SECTION_1++;
      if (SECTION_1 > 11) {
        SECTION_1 = 0;
      }
      infoHelp_1 = null;
      HelpLine = 0;
      SCROLLCURSOR_1 = 0;
      SCROLLCURSOR_2 = 0;
      sound.PlaySound(38, false);
    }
    byte[] T_ListSize = {11};
    switch (SECTION_1) {
      case 0:
        if (UP_CHECK()) {
          // Seven rows show 11 entries, so the row cursor stays within 0 to 6 and the offset
          // within 0 to 4. The index SCROLLCURSOR_2 + i stays at or below 10.
          ScrollMove(6, T_ListSize[0] - 7, 0);
          sound.PlaySound(38, false);
        } else if (DOWN_CHECK()) {
          ScrollMove(6, T_ListSize[0] - 7, 1);
          sound.PlaySound(38, false);
        }
        g.setColor(0x3f7a1a);
        for (i = 0; i < 34; i++) {
          for (int k = 0; k < 6; k++) {
            DrawLine(-4 + (i * 4), 32 + (k * 21), 2, 0, 82, 62, 53);
          }
        }
        DrawBoxBg_1(-6, SCROLLCURSOR_1 * 21 + 13, 46, 5);
        DrawImage(-2, SCROLLCURSOR_1 * 21 + 13, 622 + ALLFRAME_1);
        DrawImage(118, SCROLLCURSOR_1 * 21 + 13, 624 + ALLFRAME_1);
        // The text is drawn nine times, shifted up to one pixel each way around (64,14), to
        // outline the text drawn on top.
        for (int k = 0; k < 3; k++) {
          for (int w = 0; w < 3; w++) {
            for (i = 0; i < 7; i++) {
              if (i == SCROLLCURSOR_1) {
                g.setColor(0x523e35);
              } else {
                g.setColor(0xcaf86f);
              }
              DrawStr(0, 63 + (k * 1), 13 + (w * 1) + (i * 21), infoHelp_0[SCROLLCURSOR_2 + i]);
            }
          }
        }
        for (i = 0; i < 7; i++) {
          if (i == SCROLLCURSOR_1) {
            g.setColor(0xffffff);
          } else {
            g.setColor(0x000000);
          }
          DrawStr(0, 64, 14 + (i * 21), infoHelp_0[SCROLLCURSOR_2 + i]);
        }
        ScrollBar(140, 25, 122, 7, T_ListSize[0], SCROLLCURSOR_2);
        if (OK_CHECK()) {
          sound.PlaySound(3, false);
          // Row 2 at offset 4 opens topic 7, shown by DrawHelpText as index 6.
          SECTION_1 = (byte) (SCROLLCURSOR_1 + SCROLLCURSOR_2 + 1);
          ANICOUNT_1 = 0;
          SCROLLCURSOR_1 = 0;
          SCROLLCURSOR_2 = 0;
          KEYRESET();
        }
        break;
      default:
        g.setColor(0x3f7a1a);
        for (i = 0; i < 34; i++) {
          for (int k = 0; k < 8; k++) {
            if (k != 0) {
              DrawLine(-4 + (i * 4), 41 + (k * 17), 2, 0, 82, 62, 53);
            }
          }
        }
        DrawHelpText(0, SECTION_1 - 1);
        break;
    }
    // This shows the page number one-based out of 12.
    DrawNum(NUMIMG_2, SECTION_1 + 1, SC_X + 44, SC_Y + 164, 0);
    DrawImage(52, 163, 937);
    DrawNum(NUMIMG_2, 12, SC_X + 64, SC_Y + 164, 0);
    DrawImage(24, 161, 622 + ALLFRAME_1);
    DrawImage(74, 161, 624 + ALLFRAME_1);
    if (CLEAR_CHECK()) {
      if (SECTION_1 == 0) {
        SECTION_1 = 0;
        ANICOUNT_1 = 0;
        MissionScroll = 0;
        SCROLLCURSOR_1 = 0;
        SCROLLCURSOR_2 = 0;
        HelpLine = 0;
        // Dropping the list makes INIT_GAMEHELP load it again on the next visit.
        infoHelp_0 = null;
        infoHelp_1 = null;
        INIT_MAINMENU();
      } else {
        byte T_SECTION_1 = SECTION_1;
        SECTION_1 = 0;
        ANICOUNT_1 = 0;
        MissionScroll = 0;
        SCROLLCURSOR_1 = 0;
        SCROLLCURSOR_2 = 0;
        HelpLine = 0;
        infoHelp_1 = null;
        // moves the list cursor back to the topic that was just closed
        for (i = 0; i < T_SECTION_1 - 1; i++) {
          ScrollMove(6, T_ListSize[0] - 7, 1);
        }
      }
    }
  }
}
