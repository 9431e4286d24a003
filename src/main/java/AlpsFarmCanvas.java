import com.nokia.mid.ui.FullCanvas;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
  /**
   * Static fields are shared by every canvas instance and keep their values for as long as the
   * class stays loaded.
   */
  static byte ALLFRAME_0;
  static byte ALLFRAME_1;
  static boolean CALL;
  static final byte CP_NUM = 1;
  /**
   * Build-time switches: being static final constants, they cannot be changed while the program
   * runs.
   */
  private static final boolean DEBUGMODE = false;
  private static final int D_M = 1;
  private static final int D_S = 5;
  private static final int EAT_0 = 33;
  private static final int EAT_1 = 33;
  private static final int EAT_10 = 50;
  private static final int EAT_2 = 33;
  private static final int EAT_3 = 33;
  private static final int EAT_4 = 33;
  private static final int EAT_5 = 50;
  private static final int EAT_6 = 33;
  private static final int EAT_7 = 50;
  private static final int EAT_8 = 33;
  private static final int EAT_9 = 33;
  private static final boolean EVENTMODE = false;
  private static final boolean FREEMODE = false;
  private static final boolean GXGPLAYERMODE = false;
  private static final String GXG_Address1 = "socket://203.0.113.1:8004";
  private static final String GXG_Address2 = "socket://game-gateway.example:7300";
  static final byte GXG_NUM = 0;
  static int G_STATE;
  static int HEIGHT;
  private static final int IMAGEMAXNUM = 2040;
  static byte KEYINFO;
  /**
   * Raw key codes kept as bytes; they widen to int unchanged, so comparing them with an int key
   * code gives the right result. Pound and star are the character codes of '#' (35) and '*' (42).
   */
  private static final byte KEY_CLEAR = -7;
  private static final byte KEY_DOWN = -2;
  private static final byte KEY_LEFT = -3;
  private static final byte KEY_OK = -5;
  private static final byte KEY_POUND = 35;
  private static final byte KEY_RIGHT = -4;
  private static final byte KEY_SAND = -10;
  private static final byte KEY_SOFT1 = 90;
  private static final byte KEY_STAR = 42;
  private static final byte KEY_UP = -1;
  private static final int L_M = 2;
  private static final int L_S = 6;
  static int MAIN_SLEEP;
  private static final int MAKESIZE = 240;
  static byte[] MCID;
  private static final String MCID_1 = "MCID_1_PLACEHOLDER";
  private static final String MCID_2 = "MCID_2_PLACEHOLDER";
  static byte[] MIN;
  private static final boolean MISSONFAST = false;
  private static final boolean MISSONTESTFAST = false;
  private static final boolean NETDEBUG = false;
  static boolean NET_RUN;
  static byte N_STATE;
  static byte PORTINDEX;
  private static final int R_M = 3;
  private static final int R_S = 7;
  static int SC_X;
  static int SC_Y;
  private static final boolean SLOTOPEN = false;
  static byte SPEED;
  private static final byte STARTNUM1 = 0;
  private static final byte STARTNUM2 = 0;
  private static final byte STARTNUM3 = 0;
  private static final byte STATESELECT = 0;
  static final byte S_GAMECANVAS = 11;
  static final byte S_GAMEHELP = 4;
  static final byte S_GAMEOPTION = 5;
  static final byte S_GAMERANK = 6;
  static final byte S_GAMESEND = 8;
  static final byte S_GAMESPECIAL = 9;
  static final byte S_GAMESTART = 3;
  static final byte S_GAMEWORK = 7;
  /**
   * A second key-code set whose values mostly differ from the KEY_ set (up is 1 here, -1 there),
   * so a code must be compared against the set it came from.
   */
  private static final byte S_KEY_CLEAR = 99;
  private static final byte S_KEY_DOWN = 6;
  private static final byte S_KEY_LEFT = 2;
  private static final byte S_KEY_OK = 8;
  private static final byte S_KEY_RIGHT = 5;
  private static final byte S_KEY_SAND = 110;
  private static final byte S_KEY_SAND1 = 0;
  private static final byte S_KEY_SOFT1 = -6;
  private static final byte S_KEY_UP = 1;
  /**
   * Screen-state codes run from 0 to 12 with no gaps or repeats, so a new state needs a value
   * outside this range.
   */
  static final byte S_LOGO = 0;
  static final byte S_MAINMENU = 2;
  static final byte S_MISSIONANI = 12;
  static final byte S_PROLOGUE = 10;
  static final byte S_TITLE = 1;
  private static final boolean TEST_Address = false;
  /**
   * Each direction has a pair of codes where the _S value is the _M value plus 4: up 0 and 4, down
   * 1 and 5, left 2 and 6, right 3 and 7.
   */
  private static final int U_M = 0;
  private static final int U_S = 4;
  static byte VERCHECK;
  static byte VIBRATOR;
  static byte VOLUME;
  static int WIDTH;
  /**
   * MIDP face 0, style 0 and size 8 are FACE_SYSTEM, STYLE_PLAIN and SIZE_SMALL.
   */
  static Font font = Font.getFont(0, 0, 8);
  boolean AG_CkeckOn_2;
  byte AG_Open;
  byte AM_PM;
  int ANICOUNT_1;
  int ANICOUNT_2;
  int ANICOUNT_3;
  byte A_MaxIndex;
  byte[][] AnimalPopUpPos;
  byte[][] AnimalSellNum;
  boolean AnimalSickCheck;
  byte AnimalViewMax;
  int ArrayCount;
  int BoxAni;
  boolean BoxAniCheck;
  byte CHOICECURSOR;
  byte CURSORPOS;
  byte CX_Index;
  byte CY_Index;
  int C_XPos;
  int C_YPos;
  byte CashD_DAY;
  int CashHp;
  boolean CashPopupCheck;
  byte CashToolCount_1;
  byte CashToolCount_2;
  byte CashToolCount_3;
  byte CashToolState;
  byte Cash_Index;
  int[] Cash_Price;
  byte[][] CheeseMaterial;
  byte[][] CheeseNeedNum;
  byte[][] CheeseParameter;
  int[] CheesePrice;
  byte ClearAni;
  int[][] CowAniXYpos;
  String[][] CowText;
  byte D_Day;
  byte DoMainCount1;
  byte DoMainCount2;
  byte DoMainCount3;
  int[][] DogXYpos;
  boolean DragonCheck;
  int DragonCount;
  byte DragonViewCount1;
  byte DragonViewCount2;
  int DragonXpos;
  byte EventPageCount;
  boolean EventPageView;
  boolean FG_CkeckOn;
  byte FG_Open;
  byte F_MaxIndex;
  boolean FarmPopupCheck;
  boolean FestivalCheck;
  byte FirstGoldBox;
  byte FishSize;
  byte FlyAniCount;
  int FoodAniCount;
  int FoodGameCount;
  byte FoodGameState;
  int FoodLevel;
  int[] FoodMakePoint;
  byte[][] FoodMaterial;
  byte FoodMissionCount;
  String[] FoodName;
  byte[][] FoodNeedNum;
  byte[][] FoodParameter;
  int FoodPoint;
  byte[] FoodTool;
  byte FoodWarning;
  byte FreeModeCheck;
  int G_STATE_tmp;
  String[] GameEvent;
  byte[] GameEventIndex;
  byte GameOverAni;
  byte GameOverState;
  byte Game_Day;
  byte Game_Hour1;
  byte Game_Hour2;
  byte Game_Minute;
  byte Game_Month;
  byte Game_Second;
  byte Game_Year;
  boolean GetItemCheck;
  int GetItemCount;
  byte[] GetItemList;
  boolean GetItemView;
  String[][] Get_Name_Min;
  byte GroundOpen;
  int HelpLine;
  int HousePrice;
  byte ITEMCHOICE;
  String[] InfoCheese;
  String[] InfoCow;
  String[] InfoFishing;
  byte ItemResetCount;
  int KEYCODEa;
  boolean KeyLong_DOWN;
  boolean KeyLong_L;
  boolean KeyLong_OK;
  boolean KeyLong_R;
  boolean KeyLong_UP;
  boolean Keypress;
  boolean Keypress_CLEAR;
  boolean Keypress_DOWN;
  boolean Keypress_L;
  boolean Keypress_OK;
  boolean Keypress_POUND;
  boolean Keypress_R;
  boolean Keypress_SAND;
  boolean Keypress_SOFT1;
  boolean Keypress_STAR;
  boolean Keypress_UP;
  int LottoGold;
  byte MAINMENUCURSOR;
  byte MINI_ANICOUNT_0;
  byte MINI_ANICOUNT_1;
  byte MINI_ItemCount_1;
  byte MINI_ItemCount_2;
  byte MINI_RemainShot;
  byte MINI_STATE;
  int M_AniCount_1;
  int M_AniCount_2;
  int M_AniCount_3;
  int M_TalkCount;
  int M_XPos;
  int M_YPos;
  int MapMoveX;
  int MapMoveY;
  byte[][] MapTile;
  byte MaxLineNum;
  byte MaxLineNum_1;
  byte MenuAniCount;
  int MenuImageYpos;
  int MiniCount;
  byte MiniMoveCount;
  byte MiniPopUpCount;
  int MissionScroll;
  boolean MissionTalking;
  String[][] MissionText;
  boolean MissionView;
  byte MissionViewCount;
  int NOWATTAIN;
  byte[][] NPCGetItem;
  byte[][] NPCItemIndex;
  boolean NPCMeetCheck;
  String[] NPCTEXT;
  String[] NPCTEXT_1;
  String[] NetWorkString;
  byte NightCount;
  byte Night_Move_1;
  byte Night_Move_2;
  byte NpcCount_10;
  boolean NpcFirstOpen;
  boolean NpcOpen_10;
  boolean Num_Minus;
  int Num_Temp1;
  int Num_Temp2;
  boolean Ok_ClearCheck;
  byte OptionCount;
  byte POPUPCOUNT;
  byte POPUPOPEN;
  byte ParameterCount;
  boolean ParameterZero;
  byte PatternCount_1;
  byte PeopleOrder;
  int PlayerFood;
  int PlayerGold;
  byte PlayerGun;
  int PlayerHP;
  byte PlayerNowPos;
  boolean PlayerSleeping;
  int PlayerStress;
  byte PlayerTool;
  int[][] PlayerXYpos;
  byte[][] PublicByte;
  byte[] PublicByte_1;
  int[] PublicInt;
  String PublicString1;
  String PublicString2;
  String[] PublicString3;
  String[] PublicString4;
  String[] PublicString5;
  byte SCROLLCURSOR_1;
  byte SCROLLCURSOR_2;
  byte SECTION_1;
  byte SECTION_2;
  byte SaveSlotIndex;
  byte SeedListIndex;
  int ShopCount_1;
  int ShopCount_2;
  int SoundIndex;
  int SoundIndex1;
  byte StoryAniCount;
  int StoryCount;
  int StressDownCount;
  String[][] SubMission_0;
  String[] SubTitle;
  byte SubTitleAni;
  boolean SysCloseCheck;
  boolean SysKey_CLEAR;
  boolean SysKey_DOWN;
  boolean SysKey_L;
  boolean SysKey_OK;
  boolean SysKey_R;
  boolean SysKey_UP;
  byte SysMenuAniCount;
  byte SysMenuCursor;
  byte SysState;
  int System_MenuCount;
  byte TEXTANI;
  byte THUMBSTATE;
  boolean TIMESTOP;
  int TOTALATTAIN;
  int TOTALRANKPOINT;
  String[][] T_Info;
  int[][] ThumbDir;
  byte ThumbPos;
  int[][] ThumbXpos;
  int[][] ThumbYpos;
  boolean ToolMatchCheck;
  int[][] TrainTree;
  int[][] TreeXYPos1;
  byte[] ViewList;
  byte WH_KIND;
  boolean WareHouseCheck;
  byte Week;
  byte chickenMove1;
  byte chickenMove2;
  Graphics g;
  boolean hi_sh;
  String[] infoHelp_0;
  String[] infoHelp_1;
  int scount;
  /**
   * The no-argument constructor seeds from the clock, so the random sequence differs from one run
   * to the next.
   */
  Random random = new Random();
  /**
   * Runs as a field initializer, before the constructor body, so Sound receives this canvas while
   * any field set in the constructor still holds its default value.
   */
  Sound sound = new Sound(this);
  /**
   * Ten flags with indices 0 to 9; any other index throws ArrayIndexOutOfBoundsException.
   */
  boolean[] Keypress_Num = new boolean[10];
  /**
   * Fixed lengths, so whatever fills these arrays must not supply more entries than each one
   * holds.
   */
  String[] InfoMaterials = new String[42];
  String[] InfoItem = new String[35];
  String[] InfoTool = new String[25];
  String[] InfoMeat = new String[19];
  String[] InfoFruit = new String[13];
  String[] SubMissionName = new String[12];
  String[][] PopUpText;
  int[] RANKPOINT;
  int TIMESPEED;
  byte[] MissionIndex;
  boolean[] SaveCheck;
  boolean[][] MISSION;
  int[] MissionCount;
  byte Dragon_X;
  byte Dragon_Y;
  byte[] FestivalCount;
  byte[] PrameterAni;
  byte[][] PlayerSuperItem;
  boolean[] NpcOpen;
  byte[] MiniGame;
  boolean[] MiniCheck;
  boolean[] MiniDayCheck;
  byte[] MINI_AttTime;
  int[] PenaltyPoint;
  boolean[] PendantCheck;
  int[] NPCLovePoint;
  byte[] FG_MinusPoint;
  byte[] FG_GrowDay;
  byte[] MaxListSize;
  int[][] C_XYPOS;
  byte[] ToolStep;
  byte[] ToolHP;
  int[][] ToolNum;
  byte[][][] UserTool;
  String[][] ToolName;
  byte[] NPCMeetIndex;
  byte[] MedicalMoney;
  int[] SeedPrice;
  int[] FruitPrice;
  int[] MeatNamePrice;
  int[] AnimalPrice;
  int[] MaterialsPrice;
  int[] ItemPrice;
  int[][] ToolPrice;
  byte[][] M_Drape;
  byte[][] M_DrapeKind;
  byte[][] I_Drape;
  byte[][] I_DrapeKind;
  byte[][][] B_DrapeKind;
  byte[][] B_Drape;
  byte[][] MapTile_5;
  byte[][] MapTile_6;
  byte[][] MapTile_7;
  byte[][] MapTile_36;
  byte[][] NpcHousePos1;
  byte[][] NpcHousePos2;
  byte[][] NpcHousePos3;
  int[][] A_Pos1;
  int[][] A_Pos2;
  byte[] NpcDoor;
  byte[][] NpcPos;
  byte[][] PlayerPos;
  byte[][] NpcHousePos1_1;
  byte[][] NpcHousePos2_1;
  byte[][] NpcHousePos3_1;
  int[][] A_Pos3;
  byte[] T_Tile;
  int[] VillageName;
  byte[][] NpcHousePos1_2;
  byte[][] NpcHousePos2_2;
  byte[][] NpcHousePos3_2;
  byte[][] A_Pos4;
  byte[] T_Tile_1;
  int[][] TreeXYPos;
  byte[] DogAni;
  int[] CartTree;
  byte[] SubMissionCheck;
  byte[] SubMissionCount;
  byte[][] SM_Index;
  String[] CheeseName;
  String[] CheeseMake;
  String[] MaterialsName;
  String[] MeatName;
  String[] ItemName;
  String[] SeedName;
  String[] AnimalName;
  int[] ItemKey;
  int[] PlayerSeed;
  int[] PlayerMaterials;
  int[] PlayerItem;
  int[] PlayerFruit;
  int[] PlayerMeat;
  byte[] ShopItemList;
  byte[] MakeNeed;
  byte[] HouseKindIndex;
  byte[][] MakeNeedNum;
  byte[][] ExtensionNum;
  boolean[] HouseMakeCheck;
  int[][] HouseList;
  byte[] AnimalGrowDay;
  byte[] AnimalMaxNum;
  byte[] FoodDefault;
  byte[][] AnimalLikeFood;
  byte[][] AnimalPoint;
  int[][] AnimalStepPoint;
  int[][] AnimalSellPrice;
  byte[][] AnimalSellIndex;
  byte[] AnimalEatNum;
  byte[] EggKindIndex;
  byte[][] HA_GrowPos;
  byte[][] PlayWaitCount;
  byte[][] CheckCount;
  byte[][] FoodSetAni;
  boolean[] NoDungEff;
  byte[] FoodChangeTemp;
  int[] MenuCount;
  int f_;
  byte[] Mission_D_day;
  byte[][] MissionDay;
  byte[] WarningCount;
  boolean[] WarningKind;
  int[][] MissionMax;
  int[] LastMissionMax;
  int[] LastMissionCount;
  byte[][] M_FoodCheck;
  byte[][] M_EggCheck;
  byte[][] H_KeyIndex;
  int[][] A_Pos5;
  int[][] A_Pos6;
  int[] NPC_HP;
  String[] MiniName;
  int[] SetColor;
  int NowMapIndex;
  int[] NPCMoveYpos;
  String[] PointSumName;
  String[][] MissionPopupText;
  Image[] NUMIMG_0;
  Image[] NUMIMG_1;
  Image[] NUMIMG_2;
  Image[] AllObjectImg;
  Image[] PublicImg;
  AlpsFarm20100906131402234 alpsfarm;
  /**
   * Two-dimensional grids of objects; every cell is null until an object is assigned to it.
   */
  FARMOBJECTBONE[][] F_OBJECT;
  ANIMALOBJECTBONE[][] A_OBJECT;
  GROUNDOBJECTBONE[][] G_OBJECT;
  byte ListViewSize;
  int MaxLineSize;
  CDomain C_Domain;

  /**
   * Inner, non-static class, so each instance keeps a reference to its canvas and can only be
   * created through one. All fields start at zero or false, and a byte counter incremented past
   * 127 wraps to -128.
   */
  class FARMOBJECTBONE {
    int FG_STEPPOINT;
    byte FG_STATE;
    byte FG_HP;
    byte FG_WARNING;
    byte FG_GROWCOUNT;
    byte FG_HOURCOUNT;
    byte FG_DAYCOUNT;
    byte FG_WATERSTATE;
    byte FG_FOODKIND;
    boolean FG_FOODOK;
    byte FG_FOODGROW;
    byte FG_MINUTECOUNT;
    int FG_WATERPOINT;
    byte FG_SUPERITEM;
    byte FG_DIECOUNT;
  }

  /**
   * Same rules as the class above: an inner class, byte fields limited to -128..127, and every
   * field zero when a new instance is created.
   */
  class GROUNDOBJECTBONE {
    byte G_STATE;
    byte G_HP;
  }
}
