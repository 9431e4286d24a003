import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.rms.RecordStore;

import org.pelbelix.MIDletBridge;

class AlpsFarmCanvas extends FullCanvas implements Runnable
{
	static byte VIBRATOR = 0;
	static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	static int WIDTH;
	static int HEIGHT;
	Sound sound = new Sound(this);
	boolean Ok_ClearCheck = false;
	
	int C_XPos;
	int C_YPos;
	byte CX_Index;
	byte CY_Index;
	int M_XPos;
	int M_YPos;
	int M_AniCount_1 = 0;
	int M_AniCount_2 = 0;
	int M_AniCount_3 = 0;
	int ShopCount_1 = 0;
	int ShopCount_2 = 0;
	int M_TalkCount = 0;
	int StoryCount = 0;
	static int G_STATE = 0;
	byte PlayerNowPos;
	byte PlayerTool;
	byte SECTION_1 = 0;
	byte SECTION_2 = 0;
	byte CURSORPOS = 0;
	byte CHOICECURSOR = 0;
	byte ITEMCHOICE = 0;
	byte SCROLLCURSOR_1 = 0;
	byte SCROLLCURSOR_2 = 0;
	byte WH_KIND = 0;
	int ArrayCount = 0;
	byte StoryAniCount = 0;
	boolean TIMESTOP = false;
	
	
	boolean[][] MISSION;
	byte MissionIndex[];
	byte SaveSlotIndex = 0;
	boolean MissionView = false;
	
	byte Dragon_X;
	byte Dragon_Y;
	boolean Keypress = false;
	boolean Keypress_OK = false;
	boolean Keypress_CLEAR = false;
	boolean Keypress_L = false;
	boolean Keypress_R = false;
	boolean Keypress_UP = false;
	boolean Keypress_DOWN = false;
	boolean Keypress_POUND = false;
	boolean Keypress_STAR = false;
	boolean Keypress_SAND = false;
	boolean[] Keypress_Num = new boolean[10];
	boolean KeyLong_OK = false;
	boolean KeyLong_L = false;
	boolean KeyLong_R = false;
	boolean KeyLong_UP = false;
	boolean KeyLong_DOWN = false;
	boolean DragonCheck = false;
	boolean SysCloseCheck = false;
	byte NpcCount_10 = 0;
	byte[] MINI_AttTime;
	
	byte[] SubMissionCheck;
	byte[] SubMissionCount;
	int DragonCount = 0;
	int DragonXpos = 0;
	int ANICOUNT_1;
	int ANICOUNT_2;
	int ANICOUNT_3;
	
	byte TEXTANI = 0;
	byte FlyAniCount;
	
	byte CashToolState;
	byte CashToolCount_1;
	byte CashToolCount_2;
	byte CashToolCount_3;
	
	byte[][] FoodSetAni;

	int[] PenaltyPoint;
	int[] FoodMakePoint;
	int[] PublicInt;
	
	byte[] ViewList;
	boolean FestivalCheck;
	
	String[] PublicString4;	
	
	byte MINI_STATE;
	
	boolean[] NoDungEff;
	byte[] WarningCount;
	boolean[] WarningKind;
	
	String[] FoodName;
	String[] NPCTEXT_1;
	String[] NPCTEXT;
	String[][] CowText;
	String[] InfoFishing;
	byte[][] FoodParameter;
	byte[][] FoodNeedNum;
	byte[][] FoodMaterial;
	
	
	byte MINI_ANICOUNT_0;
	byte MINI_ANICOUNT_1;
	byte MINI_RemainShot;
	byte MINI_ItemCount_1;
	byte MINI_ItemCount_2;
	byte MiniPopUpCount;
	byte POPUPOPEN;
	byte POPUPCOUNT;
	byte MiniMoveCount;
	
	/**
	 * Resets state for one numbered section; unknown numbers do nothing. Sections 4 and 5 write
	 * into PublicInt, which is null after sections 1, 14, 15 and 19, so one of them must follow a
	 * section 0.
	 */
	public void VariableReset(int Section)
	{
		switch (Section)
		{
		case 0 : 
			IMAGE_NULL();
			ANICOUNT_1 = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;
			SECTION_2 = 1;
			PublicInt = new int[50];
			// Slots 33 to 35 of the fresh 50-slot array start at 100.
			PublicInt[35] = 100;
			PublicInt[34] = 100;
			PublicInt[33] = 100;
			// Loaded once as 10 rows of 4 cells and kept until section 1 drops it.
			if(CowText == null)
			{
				CowText = new String[10][4];
				TEXT_LOAD(null, CowText, "CowText");
			}
			break;
		case 1 :
			// Penalties reach the player before they are zeroed. The fourth counter goes first and
			// the third is tripled.
			PlayerState(PenaltyPoint[3], PenaltyPoint[0], PenaltyPoint[1], PenaltyPoint[2] * 3);			
			for(int i = 0; i < 4; i++) PenaltyPoint[i] = 0;
			SECTION_1 = 0;
			SECTION_2 = 0;
			PublicInt = null;
			CowText = null;
			SysCloseCheck = false;
			MidnightCheck(30);			
			break;
		case 2 : 
			MINI_STATE = 0;
			MINI_ANICOUNT_0 = 0;
			MINI_ANICOUNT_1 = 0;
			MINI_RemainShot = 0;
			MINI_ItemCount_1 = 0;
			MINI_ItemCount_2 = 0;			
			for(int i = 0; i < 3; i++)
			PenaltyPoint[i] = 0;			
			for(int i = 0; i < 5; i++)
			MINI_AttTime[i] = 0;
			
			MiniMoveCount = 0;
			
			TimePass(30);
			break;
		case 3 :
			SECTION_2 = 1;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			SCROLLCURSOR_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = Rand(10, 40);	
			InfoFishing = null;
			break;
		case 4 :
			ANICOUNT_2++;
			ANICOUNT_3 = 0;
			PublicInt[5] = 0;
			PublicInt[6] = 0;
			PublicInt[7] = 0;
			PublicInt[30] = 0;
			PublicInt[31] = 3;
			KEYRESET();
			break;
		case 5 :
			// Only the count reaching exactly 4 sets PublicInt[1] to 2. Every other count,
			// including those past 4, sets 0.
			if(++PublicInt[0] == 4)
			{
				PublicInt[1] = 2;				
			}
			else PublicInt[1] = 0;
			PublicInt[2] = 0;
			PublicInt[3] = 0;
			PublicInt[4] = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			if(Rand(0,2) == 0)
			{
				ANICOUNT_3 = 1;
				ANICOUNT_2 = 10;
			}
			break;
		case 6 :
			TIMESTOP = true;
			WH_KIND = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;
			CURSORPOS = 0;
			CHOICECURSOR = 0;
			ITEMCHOICE = 0;
			SysCloseCheck = true;
			break;
		case 7 :
			// Cursor 0 maps to section 1.
			SECTION_1 = (byte) (1 + CURSORPOS);
			SECTION_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			break;
		case 8 :
			PlayerNowPos = 5;
			SECTION_1 = 0;
			CURSORPOS = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;	
			MidnightCheck(10);
			break;
		case 9 :
			MINI_ANICOUNT_1 = 0;
			MINI_ANICOUNT_0++;
			// Section 20 starts with 5 shots, so the fifth pass here moves to state 40.
			if(--MINI_RemainShot == 0)
			MINI_STATE = 40;
			else MINI_STATE = 1;
			KEYRESET();
			break;
		case 10 :
			SECTION_2 = 1;
			PlayerTool = 0;
			// Centres a 320 by 380 layout. On a 240 by 320 screen, M_XPos = -40 + 86 = 46 and
			// M_YPos = -30 + 95 = 65. The shift keeps the halves negative on screens smaller than
			// the layout.
			M_XPos = ((WIDTH - 320) >> 1) + 86;
			M_YPos = ((HEIGHT - 380) >> 1) + 95;
			CX_Index = 3;
			CY_Index = 4;
			// Cursor cells are 20 pixels wide. With the numbers above, indices 3 and 4 give 106
			// and 145.
			C_XPos = CX_Index * 20 + M_XPos;
			C_YPos = CY_Index * 20 + M_YPos;
			break;
		case 11 :
			M_AniCount_1 = 0;
			M_AniCount_2 = 0;
			M_AniCount_3 = 0;
			M_TalkCount = 0;
			SECTION_1 = 0;
			SECTION_2 = 0;
			CURSORPOS = 0;
			CHOICECURSOR = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;
			
			MiniMoveCount = 0;
			
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			NpcCount_10 = 0;
			StoryCount = 0;
			StoryAniCount = 0;
			TEXTANI = 0;
			for(int i = 0; i < 4; i++)
			{
				WarningCount[i] = 0;
				WarningKind[i] = false;
			}
			for(int i = 0; i < 3; i++)
			{
				SubMissionCheck[i] = 0;
				SubMissionCount[i] = 0;
			}
			// A mission below 20 has its 20 flags cleared and saved before slot 1 is reloaded, so
			// the reload sees the cleared flags.
			if(MissionIndex[SaveSlotIndex] < 20)
			{
				MissionView = false;
				G_STATE = 12;
				for(int i = 0; i < 20; i++)
				{				
					MISSION[MissionIndex[SaveSlotIndex]][i] = false;					
				}
				SAVE_RMS(1);
				LOAD_RMS(1);
			}
			else LOAD_RMS(1);
			LoadSetting();
			break;
		case 12 :
			SECTION_1 = 0;
			SECTION_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			ANICOUNT_1 = 0;
			ANICOUNT_3 = 0;
			CURSORPOS = 0;
			CHOICECURSOR = 0;
			NoDungEff[0] = false;
			NoDungEff[1] = false;
			for(int j = 0; j < 2; j++)
			{
				for(int i = 0; i < 4; i++)
				FoodSetAni[j][i] = 0;
			}
			SysCloseCheck = false;
			break;
		case 13 :
			DragonXpos = 0;
			Dragon_X = -1;
			Dragon_Y = -1;
			DragonCount = 0;
			DragonCheck = false;
			break;
		case 14 :
			SECTION_1 = 0;
			SECTION_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			PublicInt = null;
			ViewList = null;
			SysCloseCheck = false;
			break;
		case 15 :
			SECTION_1 = 0;
			SECTION_2 = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			PublicInt = null;
			FoodParameter = null;
			FoodMakePoint = null;
			FoodMaterial = null;
			FoodNeedNum = null;
			FoodName = null;
			SysCloseCheck = false;
			break;
		case 16 :
			PlayerNowPos = 2;
			CURSORPOS = 0;
			SECTION_1 = 1;
			SECTION_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			SysCloseCheck = true;
			sound.StopSound();
			break;
		case 17 :
			ShopCount_2 = Rand(10, 50);
			SECTION_2 = 1;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			ShopCount_1 = 0;
			FlyAniCount = 0;
			ViewList = null;
			if(MISSION[5][1] && !FestivalCheck)
			{
				PlayerState(0, -5, -5, -15);
				TimePass(10);
			}
			break;
		case 18 :
			// Nothing is reset unless MISSION[5][1] is set and FestivalCheck is clear.
			if(!FestivalCheck && MISSION[5][1])
			{
				SECTION_1 = 0;
				SECTION_2 = 0;
				ShopCount_2 = 0;
				PublicInt = null;
				SysCloseCheck = false;
				ANICOUNT_1 = 0;
				ANICOUNT_2 = 0;
				ANICOUNT_3 = 0;
				ShopCount_1 = 0;
				FlyAniCount = 0;
				ViewList = null;
				if(MISSION[5][1] && !FestivalCheck)
				{
					PlayerState(0, -5, -5, -15);
					TimePass(10);
				}
			}			
			break;
		case 19 : 
			SECTION_1 = 0;
			SECTION_2 = 0;
			ShopCount_1 = 0;
			ShopCount_2 = 0;
			ANICOUNT_1 = 0;
			ANICOUNT_2 = 0;
			ANICOUNT_3 = 0;
			SCROLLCURSOR_1 = 0;
			SCROLLCURSOR_2 = 0;
			PublicInt = null;
			PublicString4 = null;
			SysCloseCheck = false;
			TimePass(10);
			KEYRESET();
			break;
		case 20:
			MiniMoveCount = 0;
			MiniPopUpCount = 0;
			POPUPOPEN = 0;
			POPUPCOUNT = 0;
			MINI_AttTime[0] = (byte) Rand(3, 7);
			MINI_AttTime[1] = (byte) Rand(5, 11);
			MINI_AttTime[2] = (byte) Rand(3, 9);
			MINI_AttTime[3] = (byte) Rand(5, 13);
			MINI_AttTime[4] = (byte) Rand(3, 11);
			MINI_RemainShot = 5;
			IMAGE_NULL();
			break;
		case 21 : 
			MINI_STATE = 0;
			MINI_ANICOUNT_0 = 0;
			MINI_ANICOUNT_1 = 0;
			MINI_RemainShot = 0;
			MINI_ItemCount_1 = 0;
			MINI_ItemCount_2 = 0;	
			ANICOUNT_1++;			
			break;
		case 22 :
			CashToolState = 0;
			CashToolCount_1 = 0;
			CashToolCount_2 = 0;
			CashToolCount_3 = 0;
			ShopCount_2 = 0;
			POPUPCOUNT = 0;
			POPUPOPEN = 0;			
			KEYRESET();
			break;
		default :
			break;
		}
	}
	
	// Splits text into lines that fit the given width; '|' and '$' force a line break.
	// The result length is rounded up to an even number.
	public static String[] get_StringDivide(int wid, String str)
	{
		boolean check = false;
		int off = 0;
		String dest;		
		Vector vt = new Vector();
		for(int tem = 0; tem <= str.length(); tem++)
		{
			check = false;
			if(tem == str.length()) 
			{
				check = true;
			}
			else 
			{
				// Two break characters in a row give an empty line between them.
				if(str.charAt(tem) == '|' || str.charAt(tem) == '$') check = true;
				else
				{
					// Using >= keeps every line narrower than wid. The character at tem opens the
					// next line.
					if(font.stringWidth(str.substring(off, tem + 1)) >= wid)
					check = true;	
				}	
			}
			
			if(check)
			{
				// charAt(off) is read on the final pass, so str must not be empty. A break
				// character left at off by the previous line is skipped here.
				char ch = str.charAt(off);
				if(ch == '|' || ch == '$') off++;
				dest = str.substring(off, tem).trim();
				vt.addElement(dest);
				off = tem;
			}
		}
		
		byte TempArray = 0;
		if(vt.size() % 2 == 1) TempArray = 1;
		// The padding slot stays null, so a caller walking the result in pairs must allow a null
		// last line.
		String[] rtn = new String[vt.size() + TempArray];
		for(int tem = 0; tem < vt.size(); tem++) rtn[tem] = new String("" + (String) vt.elementAt(tem));
		return rtn;
	}	
			
	public byte[] FileWrite(String Dir)
	{
		RecordStore rs;		
		ByteArrayInputStream bis;
		DataInputStream dis;				
		byte Read_Data[] = null;
		try
		{
			// Opens or creates the store named Dir and returns record 1. Returns null if the store
			// has no records or any step fails.
			rs = RecordStore.openRecordStore(Dir, true);
			if(rs.getNumRecords() > 0)
			{
				bis = new ByteArrayInputStream(rs.getRecord(1));
				dis = new DataInputStream(bis);
				Read_Data = new byte[dis.available()];
				dis.read(Read_Data, 0, dis.available());
				dis.close();
				bis.close();				
			}
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return Read_Data;		
	}	

	public byte[] ResourceWrite(String Dir)
	{
		InputStream in;			
		byte Read_Data[] = null;
		try
		{
			in = MIDletBridge.getResourceAsStream(getClass(), Dir);
			Read_Data = new byte[in.available()];
			in.read(Read_Data);
			in.close();			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return Read_Data;		
	}	
	
	public byte MakeByte(boolean T_Data)
	{
		byte Ret = 0;
		if(T_Data) Ret = 1;
		return Ret;
	}
	
	public boolean MakeBoolean(byte T_Data)
	{
		boolean Ret = false;
		if(T_Data != 0) Ret = true;		
		return Ret;
	}	
	
	// Reads a big-endian int at the given offset.
	public int MakeInt(byte[] Buffer, int ArrayCount)
	{
		int RtnVal = ((Buffer[0 + ArrayCount] & 0xFF) << 24) | 
		 ((Buffer[1 + ArrayCount] & 0xFF) << 16) | 
		 ((Buffer[2 + ArrayCount] & 0xFF) << 8) | 
		 (Buffer[3 + ArrayCount] & 0xFF);
		// The field advances by 4, not the parameter, so callers that pass this.ArrayCount step
		// through a buffer one int at a time. Bytes 01 02 03 04 read as 0x01020304.
		this.ArrayCount += 4;		 
		return RtnVal;
	}
	
	// Writes an int big-endian at the given offset.
	public void MakeByte(byte[] Buffer, int ArrayCount, int T_Data)
	{
		Buffer[0 + ArrayCount] = (byte)((T_Data & 0xFF000000) >> 24);
		Buffer[1 + ArrayCount] = (byte)((T_Data & 0x00FF0000) >> 16);
		Buffer[2 + ArrayCount] = (byte)((T_Data & 0x0000FF00) >> 8);
		Buffer[3 + ArrayCount] = (byte)(T_Data & 0x000000FF);
		// The field advances by 4 as in MakeInt, so reads and writes keep the same layout.
		this.ArrayCount += 4;
	}
	
	public void VibrationStart(int TimeVal)
	{
		// Vibrates only when VIBRATOR is 0, at frequency 1 for TimeVal milliseconds.
		if(VIBRATOR == 0)
		DeviceControl.startVibra(1, TimeVal);
	}
	
	public void ExceptionMessage(String ErrorMsg, Exception Exc)
	{
	}
	
	public void Debug(String Msg)
	{
	}
			
	public void KEYRESET()
	{
		Keypress_OK = Keypress_CLEAR = Keypress_L = Keypress_R = Keypress_UP =
		Keypress_DOWN = Keypress_POUND = Keypress_STAR = Keypress_SAND = Keypress = KeyLong_OK = KeyLong_L = 
		KeyLong_R = KeyLong_UP = KeyLong_DOWN = false;
		for(int i = 0; i < 10; i++)
		Keypress_Num[i] = false;
	}
	
	/**
	 * Reading a press clears it, so each press is acted on once. Keypad 5 counts as OK, and 4, 6,
	 * 2 and 8 act the same way for left, right, up and down.
	 */
	public boolean OK_CHECK()
	{
		if(Keypress_Num[5] || Keypress_OK)
		{
			Keypress_Num[5] = Keypress_OK = false;
			return true;
		}
		else return false;
	}
	
	public boolean CLEAR_CHECK()
	{
		if(Keypress_CLEAR)
		{
			Keypress_CLEAR = false;
			return true;
		}
		else return false;
	}
	
	public boolean LEFT_CHECK()
	{
		if(Keypress_Num[4] || Keypress_L)
		{
			Keypress_Num[4] = Keypress_L = false;
			return true;
		}
		else return false;
	}
	
	public boolean RIGHT_CHECK()
	{
		if(Keypress_Num[6] || Keypress_R)
		{
			Keypress_Num[6] = Keypress_R = false;
			return true;
		}
		else return false;
	}
	
	public boolean UP_CHECK()
	{
		if(Keypress_Num[2] || Keypress_UP)
		{
			Keypress_Num[2] = Keypress_UP = false;
			return true;
		}
		else return false;
	}
	
	public boolean DOWN_CHECK()
	{
		if(Keypress_Num[8] || Keypress_DOWN)
		{
			Keypress_Num[8] = Keypress_DOWN = false;
			return true;
		}
		else return false;
	}
	
	/**
	 * Long-hold flags are not cleared here, so these keep returning true while the key is held.
	 */
	public boolean OK_LCHECK()
	{
		return (OK_CHECK() || KeyLong_OK);		
	}
	
	public boolean LEFT_LCHECK()
	{
		return (LEFT_CHECK() || KeyLong_L);		
	}
	
	public boolean RIGHT_LCHECK()
	{
		return (RIGHT_CHECK() || KeyLong_R);		
	}
	
	public boolean UP_LCHECK()
	{
		return (UP_CHECK() || KeyLong_UP);		
	}
	
	public boolean DOWN_LCHECK()
	{
		return (DOWN_CHECK() || KeyLong_DOWN);		
	}
	
	public boolean OK_CLEAR()
	{
		if(Ok_ClearCheck)
		{
			Ok_ClearCheck = false;
			return true;
		}
		else return false;
	}	
	
	public void NPCTEXTLOAD_1(int MaxNum, String FileName)
	{
		NPCTEXT_1 = null;
		// MaxNum must cover every line of the file, or loading stops early.
		NPCTEXT_1 = new String[MaxNum];
		TEXT_LOAD(NPCTEXT_1, null, FileName);
	}
	
	public void NPCTEXTLOAD(int MaxNum, String FileName)
	{
		NPCTEXT = null;
		NPCTEXT = new String[MaxNum];
		TEXT_LOAD(NPCTEXT, null, FileName);		
	}
	
	public void StageTextLoad(int Select)
	{
		// One line count per mission file. Select 0 to 19 maps to Mission_1 to Mission_20.
		final int[] T_TextLength = new int[] {104, 88, 103, 130, 159, 158, 102, 159, 120, 114, 146, 111, 89, 144, 56, 183, 159, 159, 166, 269};
		NPCTEXTLOAD(T_TextLength[Select], "Mission_" + (Select + 1));
		if(T_TextLength[Select] > M_AniCount_2) TextLoading(NPCTEXT, M_AniCount_2);
	}
	
	// Loads a UTF-8 text resource: lines end with CR, and in table mode cells are separated by '|'.
	public void TEXT_LOAD(String[] Str_1, String[][] Str_2, String FileName)
	{	
		// A file with more lines, rows or cells than the arrays hold stops with an index
		// exception. Entries read so far stay filled and the rest stay null.
		try
		{
			InputStream in = MIDletBridge.getResourceAsStream(getClass(), "/TEXT/" + FileName + ".txt");
			int len = in.available();
			// skip the UTF-8 byte order mark
			in.skip(3);
			// available() is taken as the whole resource length, so the buffer holds everything
			// after the three skipped bytes.
			byte[] buffer = new byte[len - 3];
			in.read(buffer);
			in.close();
			int[] CountNum = new int[4];
			CountNum[1] = 1;
			if(Str_1 != null)
			{
				for(int i = 0; i < buffer.length; i++)
				{
					if(buffer[i] == 13)
					{
						// Lines must end in CR LF. The start skips both the CR and the LF, and the
						// count restarts at 0 because the LF byte is counted into the next line.
						// For "ab\r\ncd\r" this yields "ab" at offset 0 and "cd" at offset 4.
						// Bytes after the last CR are dropped.
						Str_1[CountNum[2]++] = new String(buffer, CountNum[0], CountNum[1] - 1, "UTF-8");
						CountNum[0] = CountNum[0] + CountNum[1] + 1;
						CountNum[1] = 0;
					}
					else CountNum[1]++;
				}
			}
			else
			{
				for(int i = 0; i < buffer.length; i++)
				{
					if(buffer[i] == 124)
					{
						// The count always runs one above the cell length, so restarting it at 1
						// after a '|' keeps that offset. "ab|cd\r" gives "ab", then "cd" at offset
						// 3.
						Str_2[CountNum[3]][CountNum[2]++] = new String(buffer, CountNum[0], CountNum[1] - 1, "UTF-8");
						CountNum[0] += CountNum[1];
						CountNum[1] = 1;
					}
					else if(buffer[i] == 13)
					{
						// A CR closes the last cell of the row, advances the row and resets the
						// column. Rows must end in CR LF, as in list mode.
						Str_2[CountNum[3]++][CountNum[2]] = new String(buffer, CountNum[0], CountNum[1] - 1, "UTF-8");
						CountNum[0] = CountNum[0] + CountNum[1] + 1;
						CountNum[2] = 0;
						CountNum[1] = 0;
					}
					else CountNum[1]++;
				}
			}
			Runtime.getRuntime().gc();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	
}
