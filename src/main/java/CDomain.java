/*
 * Runs a background networking thread for the challenge screens and keeps the player's challenge
 * progress as six ints in a record store. The six values are loaded at construction, and each
 * mission clear updates and saves them. Outgoing requests are fixed-width text packets built into
 * a send buffer. Replies are read as a 6-byte length header followed by a body. Each body is
 * parsed into the shared title, list and popup fields and usually changes the display mode.
 * Drawing helpers all go through one static Graphics, so Set_Graphics must be called before any of
 * them.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class CDomain extends Thread implements CDomission
{
	AlpsFarmCanvas	alpsfarm;
	/**
	 * While true, run() parks in wait() on this object and re-checks the flag after every wake-up;
	 * Closed gates all network steps in run().
	 */
	boolean			Thread_Lock;
	boolean			Closed;
	
	public final static String	DO_IP = "203.0.113.14";
	public final static int		DO_PORT = 8008;
	
	public final static int		LINEHEIGHT = 15;
	public final static int		TEXTWIDTH = 140;
	
	public final static int SECOND = 1000;
	public final static int MINUTE = SECOND*60;
	
	int do_keybuf;
	public static int do_lcdwidth, do_lcdwidth_half;
	public static int do_lcdheight, do_lcdheight_half;
	public Image[] doimg = new Image[17];
	private boolean m_is_draw=true;
	public static final int DO_LINE_OFFSET = 19;
	public static final int DO_OFFSET = 30;
	
/* 네트워크 */
	public final static String PACKET_MOBICLE_HEADER = "MS";
	public final static String PACKET_KTF_HEADER = "SKT";

	public final static int 	DO_MODE_MAIN 		= 0;
	public final static int 	DO_MODE_MISSION_LIST = 1;
	public final static int 	DO_MODE_GAMER_INFO 	= 2; 
	public final static int 	DO_MODE_INFO		= 3; 
	public final static int 	DO_MODE_GAME_LIST 	= 4; 
	public final static int 	DO_MODE_FRIEND_LIST	= 5;
	
	public static final int DIR_LEFTUP = -1;
	public static final int DIR_RIGHTDOWN = 1; 

	public final static int NETSTATE_NONE 		= 0;
	public final static int NETSTATE_CONNECTING	= 1;
	/**
	 * Shares the value 1 with NETSTATE_CONNECTING, so the two states cannot be told apart by
	 * value.
	 */
	public final static int NETSTATE_RECV_LENGTH	= 1;
	public final static int NETSTATE_RECV_DATA		= 2;
	
	public final static int DO_RECVBUFFER_SIZE		= 768;
	public final static int DO_SENDBUFFER_SIZE		= 192;
	public final static int PACKET_RESERVE_NONE		= 0;
	public final static int PACKET_RESERVE_SEND		= 1;
	public final static int PACKET_RESERVE_READHEADER = 2;
	/**
	 * A reply header is 6 bytes: two type bytes, then the total packet length as 4 decimal
	 * characters.
	 */
	public static final int DO_RECV_HEADER_LENGTH = 6;
	/**
	 * The outgoing header fills bytes 0 to 18: "MS" at 0, a 4-character length at 2, "SKT" at 6
	 * and the phone number from offset 9; the body starts at 19.
	 */
	public static final int DO_SEND_HEADER_LENGTH = 19;

	int 		Do_Mode;
	int[] 		Do_Mode_List = new int[4];
	int 		Do_Depth;
	int 		Do_TempNum;
	String   Do_TempStr;
	
	boolean 		Connected;
	int 		Do_NetState;
	int 		Do_SendBuffer_Len;
	int 		Do_RecvBuffer_Len;
	int 		Recvd_Length;
	int			Packet_Reserve;
	
	byte[] 		Do_SendBuffer;
	byte[]  	Do_RecvBuffer;
	
	String	   Do_Min;
	String[] 	Do_Nic = new String[2];
	int			Do_Nic_Cnt;
	StringBuffer 	NicBuffer = new StringBuffer();
	
	private DataOutputStream dos = null;
	private DataInputStream dis = null;
	
	boolean 	Net_Suspend;
 
	/**
	 * Index 0 holds points, 1 the success count, 2 a value from the server, 3 the score total, 4 a
	 * bitmask of cleared missions and 5 a bitmask of clears not yet sent.
	 */
	int[]	Do_PhoneData = new int[6];
	int		TempInt;
	int     Do_Ix, Do_Iy;
	int		Do_New;
	int		Do_OnGameId;
/* 네트워크 여기까지 */	

/* 데이터 */ 
	public final static int STRDATA_MAX = 28; 
	/**
	 * Entries 1 to 3 label the main menu, 4 and 5 the gamer info menu, and 18 to 20 are suffixes
	 * appended to numbers.
	 */
	public final static String[] DO_STRDATA = {
		"挑战课题", "挑战课题目录", "玩家情报", "挑战课题是？", "游戏目录", 
		"看朋友情报", "获得点数", "完成课题", "玩家点数总和", "未登录点数",
		"游戏名", "玩家 ID", "玩家点数", "玩家排行", "玩游戏",  
		"已登录的朋友", "新的ID登陆", "新朋友登陆",
		" 点", "/1000 点", " 个", " 位", " 个",  
		" 名", "确认", "取消", "1.是", "2.否",
		"\u9738\u70d9\u9611 \u69b4\u6241\u77eb\u6401\u8f91 \u9738\u70d9\u72fc \u592f\u8d30 \u5112\u629a\u82de\u7ef0 \u558a\u6863\u80ba \u5d14\u5df1\u4e14 \u8350 \u4e50\u7ef0 \u82de\u529b\u752b \u6863\u5088\u82de\u529b\u627c\u7eca \u94a6\u806a\u4fc3. \u82de\u529b \u5d14\u5df1 \u77eb \u6398\u7ef0 \u75e2\u8350\u752b \u9738\u635e\u8d63 \u75e2\u8350\u627c\u7eca \u7a8d\u54e5 \u9738\u70d9 \u5bf8 \u5f25\u63aa 1000\u75e2\u9611 \u88d9\u57ab\u554a\u74f7\u94a6\u806a\u4fc3",
		"\u9738\u635e\u8d63 \u75e2\u8350\u7ef0 \u845b\u7535 \u9738\u70d9\u4fca\u8f91 \u6398\u7bee \u75e2\u8350\u554a \u94a6\u9b42\u767b\u7ee2 \u6241\u5e9f\u9093\u806a\u4fc3. \u8f91\u6eda\u4fca \u7acb\u52a0\u7a8d\u54af \u78ca\u811a\u72fc \u6ca5\u710a \u6325 \u9152\u806a\u627c \u6bbf\u5e9f\u8304 \u6a21\u5907\u72fc \u9738\u635e\u8d63\u75e2\u8350\u5531 \u5d14\u5df1\u8304 \u82de\u529b\u752b \u676d \u8350 \u4e50\u56bc\u806a\u4fc3.",
		"是", "否"
	};

	public static final int[][] DO_LISTINFO = {{125, 3, 4, 6, 0}, {68, 6, 1, 10, 6}, {144, 2, 5, 11, 0},
		{0, 0, 0, 0, 2}, {68, 6, 1, 11, 6}, {68, 6, 1, 15, 6}};

	public final static String STRCODE = "0123456789abcdefghijklmnopqrstuvwxyz.*!?";
	public final static int STRCODE_CHAR_PERLNE = 10;
	public final static String HIDDEN_SUBJECT_TEXT = "隐藏的任务。";
/* 데이터 여기까지 */


/* 화면 요소 */
	int 		Do_CurPage;
	int[] 		Do_Cur = new int[5];
	int[] 		Do_Page = new int[5];
	int 		Do_MaxList;
	int 		Do_TotalPage;
	String[]  	Do_Str_Top = new String[5];
	String[] 	Do_Str_Left = new String[6];
	String[] 	Do_Str_Right = new String[6];
	String[]  	Do_Str_Text = new String[6]; 
	int[] 		Do_Str_Code = new int[6];
	
	
	int 		Do_Who;
	int 		Do_PopCurTop;
	int 		Do_PopCurBottom;

	int 		Do_Popon;
	int 		Do_PopMessage;
	public static final int POPUPTYPE_NONE = 0;
	public static final int POPUPTYPE_OK = 1;
	public static final int POPUPTYPE_OKCLR = 2;
	public static final int POPUPTYPE_STRINPUT = 3;
	public static final int POPUPTYPE_CONNECT = 4;
	public static final int POPUPTYPE_RECEIVE = 5;

	public static final int POPTEXT_INITX = 18;
	public static final int POPTEXT_INITY = 36;

	String 		Do_MultiText;
	
// 화면 요소 여기까지

	public static final String[] PARSESTR = {"样", "点", "位", "个", "名" };
	
	/**
	 * Entry 0 is the offset of the first field after the 2-byte type; the rest are the widths of
	 * the user-info fields in reply order.
	 */
	public static final int PARSE_USERINFO[] = {2, 8, 8, 8, 4, 4}; 
	/**
	 * Indexes 0 to 2 are the title widths for friend, game and challenge lists. Indexes 1 to 3 are
	 * the entry name widths, and indexes 5 to 7 are the full entry sizes.
	 */
	public static final int PARSESIZE[] = {4, 8, 16, 32, 64, 16, 24, 102 };
	
	public static final int EVENTVIEW_FRAME = 20;
	int		Do_EventFrame;
	int		Do_Frame;

	public static final int CLIENT_PACKET_NUM = 8;
	public static final int INDEX_CLPACKET_USER_INFO = 0;
	public static final int INDEX_CLPACKET_REGISTER = 1;
	public static final int INDEX_CLPACKET_GAME_LIST = 2;
	public static final int INDEX_CLPACKET_CHALLENGE_LIST = 3;
	public static final int INDEX_CLPACKET_FRIEND_LIST = 4;
	public static final int INDEX_CLPACKET_FRIEND_REGISTER = 5;
	public static final int INDEX_CLPACKET_FRIEND_DEL = 6;
	public static final int INDEX_CLPACKET_CONNECTION_KEEP  = 7;
	public static final String CLPACKET_USER_INFO = "C1";
	public static final String CLPACKET_REGISTER 		= "C3";
	public static final String CLPACKET_GAME_LIST		= "C6";
	public static final String CLPACKET_CHALLENGE_LIST  = "C8";
	public static final String CLPACKET_FRIEND_LIST 	= "CA";
	public static final String CLPACKET_FRIEND_REGISTER = 	"CC";
	public static final String CLPACKET_FRIEND_DEL 		= "CE";
	public static final String 	CLPACKET_CONNECTION_KEEP  = "DU";
	public static final String DO_SENDHEADER[] = { 
													CLPACKET_USER_INFO, 
													CLPACKET_REGISTER , 			   
													CLPACKET_GAME_LIST ,  
													CLPACKET_CHALLENGE_LIST, 
													CLPACKET_FRIEND_LIST,  
													CLPACKET_FRIEND_REGISTER, 
													CLPACKET_FRIEND_DEL, 
													CLPACKET_CONNECTION_KEEP, 
												  };  

	public static final String 	SRPACKET_USER_INFO 	= "S5";
	public static final String 	SRPACKET_USER_REGI_SUCCESS 	= "S4";
	public static final String 	SRPACKET_GAME_LIST  		= "S7";
	public static final String 	SRPACKET_FRREGI_SUCCESS  	= "SD";
	public static final String 	SRPACKET_FRIEND_LIST  		= "SB";
	public static final String 	SRPACKET_NOREGI_USER  		= "S2";
	public static final String 	SRPACKET_ERROR 	    		= "FF";
	public static final String 	ERPACKET_FAIL_GAME_LIST	   	= "C6"; 
	public static final String 	ERPACKET_FAIL_USER_REGISTER	   	= "C3";
	public static final String 	ERPACKET_FAIL_CHALLENGE_LIST   = "C8";
	public static final String ERPACKET_FAIL_FRIEND_REGISTER = "CC";
	public static final String 	SRPACKET_FRDEL_SUCCESS   = "SF";
	public static final String SRPACKET_CHALLENGE_LIST = "S9";
	public static final String 	SRPACKET_CONNECTION_KEEP   = "DU";
	
	static Graphics front_gr = null;
	
	Font m_basic_font;
	int m_font_align;
	
	public static final int TRUE = 0x01;
	public static final int FALSE = 0;

	public static final int S_FONT_LARGE = 0;
	
	public static final int S_ALIGN_CENTER = 0x01;
	public static final int S_ALIGN_LEFT = 0x04;
	public static final int S_ALIGN_RIGHT = 0x08;
	
	public static final int S_GR_TRANSPARENT = 0;
	
	// SWAP 키
		public static final int	SWAP_KEY_UP = -1;
		public static final int	SWAP_KEY_DOWN = -2;	
		public static final int	SWAP_KEY_LEFT = -3;
		public static final int	SWAP_KEY_RIGHT = -4;
		public static final int	SWAP_KEY_OK = -5;
		public static final int	SWAP_KEY_CLR = -22;
		public static final int	SWAP_KEY_1 = '1';
		public static final int	SWAP_KEY_2 = '2';
		public static final int	SWAP_KEY_4 = '4';
		public static final int	SWAP_KEY_5 = '5';
		public static final int	SWAP_KEY_6 = '6';
		public static final int	SWAP_KEY_8 = '8';
		public static final int	SWAP_KEY_STAR = '*';
		public static final int	SWAP_KEY_SHARP = '#';
		
		/**
		 * Maps colour indexes 0 to 3 to grey levels from white (0xFF) down to black.
		 */
		public static final int gnex_palette[] = {0xFF, 0xC0, 0x80, 0x00};
		public static final int[][] DO_CURALPHA = {{0xA1, 0xDD, 0x82}, {0xC2, 0xE9, 0xAB}, {0xD2, 0xED, 0xCC}, {0xC2, 0xE9, 0xAB}};
		
		public static final int PAGELINE_MAX = 6;	
		public static final int PHONEDATA_NUM = 6;
		public static final int DOIMG_NUM = 17;
		public static final int DEPTH_MAX = 5;
		
		public static final int PACKET_REPEAT_TIME =500;
		public static final String SUBJECT_FILE_NAME = "s.dat";		
		
		/**
		 * Stores the screen size in static fields, loads the popup image and the saved progress,
		 * and then starts the thread. Because Thread_Lock is already true, the thread blocks in
		 * wait() immediately.
		 */
		public CDomain(int _width, int _height, AlpsFarmCanvas _alps) 
		{	
			do_lcdwidth  = _width;
			do_lcdwidth_half = do_lcdwidth >> 1;
			do_lcdheight = _height;
			do_lcdheight_half = do_lcdheight >> 1; 
			
			alpsfarm		= _alps;
	    	try{ 
	    		
	    		doimg[11] = Image.createImage("/IMG/doimg_11.png");		

	    	}catch(Exception ex) { ex.printStackTrace(); System.out.println(ex); }
	    	
	    	Do_LoadDo();
	    	
			Thread_Lock = true;
			Closed		= true;			
			this.start();
		}
		/**
		 * Every drawing helper uses this static Graphics, so it must be set before any drawing.
		 */
		public void Set_Graphics(Graphics g)
		{
			front_gr = g;
		}
		/**
		 * Writes the six progress ints as one 24-byte record, in little-endian order. Record 1 is
		 * overwritten if it exists; otherwise it is added. Exceptions are printed and not
		 * rethrown.
		 */
		void Do_SaveDo()
		{  		
		    byte[] buf = new byte[4];
		    ByteArrayOutputStream bos = null;
		    DataOutputStream dos = null;
		    try
		    {
		    	bos = new ByteArrayOutputStream();
		    	dos = new DataOutputStream(bos);	
		    		    
	            RecordStore rs = RecordStore.openRecordStore(SUBJECT_FILE_NAME, true); 
		        for(int i = 0; i < PHONEDATA_NUM; i++)
		        {
		        	// The same 4-byte scratch array is refilled for each int. For example, 300
		        	// (0x12C) is written as 2C 01 00 00.
		        	IntToByte(buf, Do_PhoneData[i]);
		        	dos.write( buf, 0, 4);   
		        }
		        buf = bos.toByteArray();
		        System.out.println("buf==" + buf.length);
		        // Only record 1 is ever used, so a store that already has records is always
		        // updated in place.
		        if(rs.getNumRecords() > 0)
		        {
		       		rs.setRecord(1, buf, 0, buf.length);
		        	
		        }//if
		        else
		        {
		       		rs.addRecord(buf, 0, buf.length);                    		      
		        	
		        }//else
		        
		        rs.closeRecordStore();
		        dos.close();  
		        bos.close();  
		    }catch( Exception e ) 
		    {
		    	e.printStackTrace();
		    	System.out.println(e);
		    	
		    }           	
		}
	
	/**
	 * Reverses Do_SaveDo. It reads record 1 and decodes the six ints at byte offsets 0, 4, 8 and
	 * so on up to 20. If the store is empty, all six values are reset to zero.
	 */
	void Do_LoadDo()
	{						
	    try { 
	     	ByteArrayInputStream bis = null;
		    DataInputStream dis = null; 
			
            RecordStore rs = RecordStore.openRecordStore(SUBJECT_FILE_NAME, true);
            
            if (rs.getNumRecords() > 0)
            {
			    bis = new ByteArrayInputStream(rs.getRecord(1));
			    dis = new DataInputStream(bis); 	   		    
			  
			    // For a byte-array stream, available() is the whole record length, so the entire
			    // record is read in one call.
			    int file_size = dis.available();
			    byte[] buf = new byte[file_size];
                
			    dis.read(buf, 0, file_size);
			    
			    for(int i = 0; i < PHONEDATA_NUM; i++)
			    {
			    	// A record shorter than 24 bytes makes ByteToInt throw; the catch below prints
			    	// it, and the remaining ints keep their current values.
			    	Do_PhoneData[i] = ByteToInt(buf, i*4);
			    }//for	           
			    dis.close();
			    bis.close();
            }//if
            else
            {
           		for(int i = 0; i < PHONEDATA_NUM; i++)
                {
                	Do_PhoneData[i] = 0;            	
                }//for
            }//else
            
            rs.closeRecordStore();
        } catch (Exception ex) { ex.printStackTrace(); System.out.println(ex); }		
	}
	/**
	 * Resets navigation to the main mode at depth 0, clears both nicknames to eight spaces and
	 * allocates the receive buffer. It also caches the phone number that is later written into
	 * every packet header.
	 */
	void Do_InitMain()
	{	
		do_keybuf = 0;
		// Centres a 176x202 layout on the screen; a 240-pixel-wide screen gives (240 - 176) >> 1 =
		// 32.
		Do_Ix = ((do_lcdwidth - 176) >> 1);
		Do_Iy = ((do_lcdheight - 202) >> 1);
		
		Do_Depth = 0;
		Do_Cur[Do_Depth] = 0;
		Do_Who = 0;
		Do_Popon = POPUPTYPE_NONE;
		Do_Mode = DO_MODE_MAIN;
		Do_Nic[0] = new String("        ");
		Do_Nic[1] = new String("        ");
		Do_NetState = NETSTATE_NONE;
		Net_Suspend = false;
		Do_RecvBuffer = new byte[DO_RECVBUFFER_SIZE];
        // Drops the first digit of the full number; for example, "0111234567" becomes "111234567".
        // The packet header has room for up to 10 bytes of this value.
        Do_Min = getMin().substring(1);

		Do_SetTextData();
	} 
	
	/**
	 * Marks mission index as cleared only on its first clear, so repeated calls for the same index
	 * change nothing. It adds the mission's points to both the point count and the score total,
	 * and sets the index bit in both bitmasks. Bit 5 stays set until a user-info reply arrives.
	 * The progress is then saved, and Do_EventFrame = 20 starts the popup animation that
	 * DO_clearPopup counts down.
	 */
	void Do_SetMissionClear(int index)
	{

		// Tests bit index of the cleared mask; for example, index 3 checks (mask >> 3) & 1.
		if(((Do_PhoneData[4] >> (index)) & 0x01) == 0)  //이전에 클리어한적 없다면 
		{ 
		
			Do_PhoneData[0] += DO_MISSION_CODE[index][2];
			Do_PhoneData[1]++; //성공 횟수			
			Do_PhoneData[3] += DO_MISSION_CODE[index][2];   //점수 합계
			Do_PhoneData[4] |= 0x01 << (index);	
			Do_PhoneData[5] |= 0x01 << (index);	
			Do_New = DO_MISSION_CODE[index][0];
			//미션코드 
			
			Do_SaveDo();
			Do_EventFrame = 20;
	
		}//if
	
	}	
	
	/**
	 * Applies server-reported clears: any entry whose code matches and whose bit is still unset
	 * gets its points, count and cleared bit. It leaves the score total and the unsent mask alone
	 * and does not save; the user-info parser saves afterwards.
	 */
	void Do_SetCodeClear(int miss_code)
	{
		for (int count = 0; count < 30; count++)
		{
			if(miss_code == DO_MISSION_CODE[count][0])
			{
				if(((Do_PhoneData[4] >> (count)) & 0x01) == 0)
				{
					
					Do_PhoneData[0] += DO_MISSION_CODE[count][2];
					Do_PhoneData[1]++;
					Do_PhoneData[4] |= 0x01 << count;
				}
			}			
			
		}
	}
	
	/**
	 * Draws one frame of the clear popup and counts Do_EventFrame down. With a 220-pixel screen,
	 * the image top is at 210 on frames 20 and 0, at 200 on frames 19 and 1, and at 190 otherwise,
	 * so it rises, holds, then sinks.
	 */
	void DO_clearPopup()
	{
		int _ani;
		
		switch(Do_EventFrame)
		{
		case 20:
		case 0:
			_ani = -10;
			break;
		case 19:
		case 1:
			_ani = -20;
			break;
		
		default:
			_ani = -30;
		}

		Copy_Image((do_lcdwidth_half - (doimg[11].getWidth() >> 1)), (do_lcdheight + _ani), doimg[11]);	
		Do_EventFrame--;
	}
	
	/**
	 * Entering a new mode pushes the current mode onto Do_Mode_List and goes one level deeper,
	 * starting at cursor 0 on page 0. Asking for the current mode only rebuilds the texts. Either
	 * way, any popup is closed.
	 */
	void Do_SetMode(int mode)
	{
		if(mode != Do_Mode)
		{
			// Depth indexes Do_Mode_List, which has 4 slots, and Do_Cur and Do_Page, which have 5,
			// so nesting must stay within those sizes.
			if(Do_Depth >= 0)
			Do_Mode_List[Do_Depth] = Do_Mode;

			Do_Mode = mode;
			Do_Depth++;
			Do_Cur[Do_Depth] = 0;
			Do_Page[Do_Depth] = 0;
		}
		Do_SetTextData(); // 화면에 표시될 텍스트 데이터를 설정한다.
		Do_Popon = POPUPTYPE_NONE;
	}

/* 텍스트 데이터(Mode별로 리스트 화면의 Title 부분 텍스트들을 설정함.)  */
	void Do_SetTextData()
	{

		// Only the main mode and the mission list at depth 1 build texts here; the other list
		// modes get their texts from DO_parseData.
		switch(Do_Mode)
		{
			case DO_MODE_MAIN:
				Do_Str_Top[0] = new String(Do_PhoneData[0] + DO_STRDATA[19]);
				//성공횟수는 점수와 다른 출력포멧!
				Do_Str_Top[1] = new String(Do_PhoneData[1] + "/" + 30 + DO_STRDATA[20]); 
				Do_Str_Top[2] = new String(Do_PhoneData[2] + DO_STRDATA[18]);
				Do_Str_Top[3] = new String(Do_PhoneData[3] + DO_STRDATA[18]);
				
				for(int do_i = 0; do_i < 3; do_i++)
				{
					Do_Str_Left[do_i] = new String(DO_STRDATA[do_i+1]);
				}
				 
				Do_MaxList = 3;
			break;
			
			case DO_MODE_MISSION_LIST:
						
				  // 30 missions are shown six per page. On page 4, min(6, 30 - 24) = 6 rows are
				  // shown, which is why the last page index is 4.
				  if(1 == Do_Depth) 
				  {
					 Do_TotalPage	= 4;
					 Do_Str_Top[0]	= new String("阿尔卑斯农厂物语");
					 
					 TempInt = Math.min(PAGELINE_MAX, (30  - Do_Page[Do_Depth] * PAGELINE_MAX));
					 for(int do_i = 0; do_i < TempInt; do_i++)
					 {
						Do_TempNum 		= (Do_Page[Do_Depth] * PAGELINE_MAX) + do_i ;   /*미션 넘버*/
						Do_Str_Left[do_i] = new String(DO_MISSION_NAME[Do_TempNum]);
						// The code is the mission's category times 10 plus the cleared bit. For
						// example, category 1 not cleared gives 10, and cleared gives 11.
						Do_Str_Code[do_i] = DO_MISSION_CODE[Do_TempNum][1]*10 + ((Do_PhoneData[4] >> (Do_TempNum)) & 0x01);	/*코드 + 클리어 여부*/
						Do_Str_Right[do_i] = new String(DO_MISSION_CODE[Do_TempNum][2] + DO_STRDATA[18] ); /*획득 가능 점수 */	
						// A code of 10 means a category-1 mission that has not been cleared, so
						// its description is replaced by the hidden-task text.
						if(10 == Do_Str_Code[do_i])
						{
							Do_Str_Text[do_i] = new String(HIDDEN_SUBJECT_TEXT);
						} //if
						else{
							Do_Str_Text[do_i] = new String(DO_MISSION_INFO[Do_TempNum]);
						}
					 }//for 
					 Do_MaxList = Math.min(PAGELINE_MAX, (30 - Do_Page[Do_Depth] * PAGELINE_MAX));	 
				 }//if
				 break; 
		    case DO_MODE_INFO:
				Do_TotalPage = 2;
		    	break;
			case DO_MODE_GAMER_INFO:
			case DO_MODE_GAME_LIST:
			case DO_MODE_FRIEND_LIST:
				
			default:
				break;
		
		}
		
	}

	/**
	 * A string-input popup starts the current nickname as eight underscores, with no characters
	 * typed yet. Every popup type resets both popup cursors and records which message to show.
	 */
	void Do_SetPopup(int type, int message)
	{
		if(POPUPTYPE_STRINPUT == type)
		{
			NicBuffer = new StringBuffer("________");	
			
			Do_Nic[Do_Who] = NicBuffer.toString();	
			
			Do_Nic_Cnt = 0;
		}
	
		Do_Popon = type;
		Do_PopCurTop = 0;
		Do_PopCurBottom = 0;
		Do_PopMessage  = message;
	}

	/**
	 * Leaves its result in Do_TempStr, right-padded with spaces to amount characters. A value of 0
	 * or more is formatted as decimal; a negative value pads the current Do_TempStr instead. For
	 * example, (6, 4) gives "6   ". Longer text is not truncated.
	 */
	void Do_InsertField(int value, int amount)
	{
		StringBuffer tempstr_buffer = null;
		
		if(value >= 0 )
			tempstr_buffer = new StringBuffer("" + value);
		else
			tempstr_buffer = new StringBuffer(Do_TempStr);
		
		int _num = amount - tempstr_buffer.length();
		for(int count = 0; count < _num; count++)
		{
			tempstr_buffer.append(' ');
		}
		Do_TempStr = new String(tempstr_buffer);
		
	}
	
	/**
	 * Builds a request in the send buffer and sends it. The body starts with the 2-character
	 * command from DO_SENDHEADER. The total length written at offset 2 is 19 plus the body length.
	 * For example, a game list with nickname "abc" on page 0 gives "C6" + "abc     " + "1   " + "6
	 * " = 18 characters, so the length field is "37  ".
	 */
	void Do_MakePacket(int packet_kind)
	{
		StringBuffer send_tempstr = new StringBuffer(DO_SENDHEADER[packet_kind]);
	
		// Every request except user info and friend list carries the 8-character nickname.
		// Register requests send only the Do_Nic_Cnt characters actually typed.
		if((packet_kind != INDEX_CLPACKET_USER_INFO) && (packet_kind != INDEX_CLPACKET_FRIEND_LIST))
		{
			if(packet_kind == INDEX_CLPACKET_REGISTER || packet_kind == INDEX_CLPACKET_FRIEND_REGISTER)
				Do_TempStr = new String(Do_Nic[Do_Who].toCharArray(), 0, Do_Nic_Cnt);	
			else
				Do_TempStr = new String(Do_Nic[Do_Who]);
			
			Do_InsertField(-1, 8);
			send_tempstr.append(Do_TempStr);		
		}
		
		// User info carries "6" in a 4-character field, and a challenge list request carries the
		// current game id.
		if(packet_kind == INDEX_CLPACKET_USER_INFO)
		{
			Do_InsertField(6, 4);
			send_tempstr.append(Do_TempStr);
		}
		else if(packet_kind == INDEX_CLPACKET_CHALLENGE_LIST)
		{
			Do_InsertField(Do_OnGameId, 4);
			send_tempstr.append(Do_TempStr);
		}
		// List requests send the 1-based page number and a page size of 6, each in a 4-character
		// field.
		if((packet_kind == INDEX_CLPACKET_GAME_LIST) || (packet_kind == INDEX_CLPACKET_CHALLENGE_LIST) || (packet_kind == INDEX_CLPACKET_FRIEND_LIST))
		{
			Do_InsertField(Do_Page[Do_Depth] + 1, 4); // 페이지 관련 packet size
			send_tempstr.append(Do_TempStr);		
			Do_InsertField(6, 4);
			send_tempstr.append(Do_TempStr); // 페이지 관련 packet size 라인.
			
		}
		// Lists each mission whose unsent bit is set. A count field comes first, then one
		// 4-character code per mission. With all 30 bits set, the body is 2 + 4 + 4 + 120 = 130
		// bytes, which fits the 173 bytes left after the header.
		if(packet_kind == INDEX_CLPACKET_USER_INFO)
		{
			int _cnt=0;
			StringBuffer subject_tempstr = new StringBuffer();
			
			for(int i=0; i<30; i++)
			{
				if(((Do_PhoneData[5] >> (i)) & 0x01) == 1)			
				{					
					_cnt++;		
		
					Do_InsertField(DO_MISSION_CODE[i][0], 4);
					subject_tempstr.append(Do_TempStr);
				}
			}
			Do_InsertField(_cnt, 4);
			send_tempstr.append(Do_TempStr);
			if(_cnt > 0)
				send_tempstr.append(subject_tempstr.toString());

		}	
		// A fresh zero-filled buffer is used each time, so header bytes not written by the copies
		// below stay 0.
		Do_SendBuffer = null;
		Do_SendBuffer = new byte[DO_SENDBUFFER_SIZE];
		System.arraycopy(PACKET_MOBICLE_HEADER.getBytes(), 0, Do_SendBuffer, 0, 2);
		Do_SendBuffer_Len = DO_SEND_HEADER_LENGTH + send_tempstr.length();
		Do_InsertField(Do_SendBuffer_Len, 4);
		byte[] tobyte = Do_TempStr.getBytes();
		System.arraycopy(tobyte, 0, Do_SendBuffer, 2 , tobyte.length); 
		System.arraycopy(PACKET_KTF_HEADER.getBytes(), 0, Do_SendBuffer, 6 , 3); 
		System.arraycopy(Do_Min.getBytes(), 0, Do_SendBuffer, 9 , Do_Min.length());
		tobyte = send_tempstr.toString().getBytes();
		System.arraycopy(send_tempstr.toString().getBytes(), 0, Do_SendBuffer, 19 , tobyte.length);	
		
		// Every request except the keep-alive reply shows the receiving popup while a reply is
		// awaited.
		if(INDEX_CLPACKET_CONNECTION_KEEP != packet_kind)		
				Do_SetPopup(POPUPTYPE_RECEIVE, 0);
		
		Do_SendPacket();	
	}
	
	/**
	 * Writes exactly Do_SendBuffer_Len bytes. While Closed is false, it also arms run() to read a
	 * 6-byte reply header on its next pass.
	 */
	void Do_SendPacket()
	{	

		try
		{
			dos.write(Do_SendBuffer, 0, Do_SendBuffer_Len);
			dos.flush();
			if(Closed != true)				
			{
				Do_RecvBuffer_Len = DO_RECV_HEADER_LENGTH;
				Do_NetState = NETSTATE_CONNECTING;
				Packet_Reserve = PACKET_RESERVE_READHEADER;
			}
		}catch( Exception ex ) 
		{ 
			ex.printStackTrace();
			System.out.println(ex);
		}
	}
	/**
	 * Runs on the networking thread and blocks until the 6-byte header arrives. Bytes 2 to 5 hold
	 * the total length as decimal text. For example, "120 " gives a body of 114 bytes, which is
	 * then read at once.
	 */
	void Do_RecvLength()
	{	
			
		try
		{
			dis.readFully(Do_RecvBuffer, 0, Do_RecvBuffer_Len);
			Do_TempStr = new String(Do_RecvBuffer, 2, 4).trim();
			int _recv_len = Integer.parseInt(Do_TempStr) - DO_RECV_HEADER_LENGTH; // 수신 패킷 말고, 실제로 수신할 패킷의 길이이므로 헤더는 빼준다. 
			// Rejects lengths outside the receive buffer before they are used to size a read; the
			// exception is caught and printed below.
			if(_recv_len < 0 || _recv_len > DO_RECVBUFFER_SIZE)
				throw new IllegalArgumentException("packet length " + _recv_len);
			Do_RecvBuffer_Len = _recv_len;
			Do_NetState = NETSTATE_RECV_DATA;
			Do_RecvData();
		}catch( Exception ex ) 
		{ 
			ex.printStackTrace();
			System.out.println(ex);
		}
	}
	/**
	 * Reads the whole body into the start of the receive buffer, overwriting the header. A
	 * successful parse re-arms run() to read the next header.
	 */
	void Do_RecvData()
	{			
		try
		{
			dis.readFully(Do_RecvBuffer, 0, Do_RecvBuffer_Len); // Do_RecvBuffer_Len 단위 만큼 버퍼 읽어서... Do_RecvBuffer에 넣어준다... 
			// DO_parseData always returns 1, so every body that parses without throwing re-arms
			// the reader.
			if(1 == DO_parseData())
			{					
				Do_RecvBuffer_Len = DO_RECV_HEADER_LENGTH; // 헤더 길이 만큼 우선 수신한다.. 
				Do_NetState = NETSTATE_CONNECTING;
				Packet_Reserve = PACKET_RESERVE_READHEADER;
			}//if
		}catch( Exception ex ) 
		{ 
			ex.printStackTrace();
			System.out.println(ex);
		}
	}
	
	/**
	 * Dispatches on the 2-character type at the start of the body. Some replies only open a popup
	 * or send a follow-up request. A user-info reply fills the title fields and opens the
	 * gamer-info screen. List replies set _code to 0 for friends, 1 for games or 2 for challenges,
	 * and are decoded after the type checks.
	 */
	int DO_parseData()
	{
		int _code = -1;
		// Drawing is flagged off while fields are rewritten; it is turned back on only for reply
		// types that are not lists.
		m_is_draw = false;

		Do_TempStr = new String(Do_RecvBuffer, 0, 2);
		if(Do_TempStr.compareTo(SRPACKET_NOREGI_USER) == 0) // 회원가입 되어있는 번호가 아닐경우.
		{ 
			Do_SetPopup(POPUPTYPE_STRINPUT, 1);
		
		}
		
		else if(Do_TempStr.compareTo(SRPACKET_USER_REGI_SUCCESS) == 0) // 회원가입 성공 패킷을 수신한 경우
		{
			Do_MakePacket(INDEX_CLPACKET_USER_INFO); // 회원가입이 되었다면, 첫 유저 정보입력 패킷을 날린다.
		}
		else if(Do_TempStr.compareTo(SRPACKET_FRREGI_SUCCESS) == 0) // 친구 신청 성공 패킷
		{
			Do_SetPopup(POPUPTYPE_OK, 5);
		}else if(Do_TempStr.compareTo(SRPACKET_FRDEL_SUCCESS) == 0)
		{
			Do_SetPopup(POPUPTYPE_OK, 7);
		}
		else if(Do_TempStr.compareTo(SRPACKET_USER_INFO) == 0) // 개인정보 수신
		{	int _size;
			String recv_tempstr = null;
			int _suc_miss_num = 0;
			int _i;

			// User-info fields start at offset 2 with widths 8, 8, 8, 4 and 4. The nickname is at
			// 2 to 9 and the value stored in slot 2 is at 10 to 17. Each field, with a suffix,
			// also becomes a title string.
			_size =  PARSE_USERINFO[0];
			
			int _start = _size;
			for (_i= 0; _i < PARSESTR.length; _i++)
			{	
				_size = PARSE_USERINFO[_i+1];	
				recv_tempstr = new String(Do_RecvBuffer, _start, _size).trim(); 
				if(_i  == 0)
					Do_Nic[0] = new String(recv_tempstr);
				else if(1 == _i)
						Do_PhoneData[2] = Integer.parseInt(recv_tempstr);
				Do_Str_Top[_i] = new String(recv_tempstr + PARSESTR[_i]); 
				_start += _size; 
			
			}
			// After the loop, _i is 5, so the clear count is read at offset 34. Each 4-character
			// mission code that follows is read from offset 38 onward.
			_size = PARSE_USERINFO[_i];
			
			recv_tempstr = new String(Do_RecvBuffer, _start, _size).trim();  //완료미션 갯수.
						
			_suc_miss_num = Integer.parseInt(recv_tempstr); //완료 미션 갯수
	    
			_start += _size;

			// Stops early if the announced count runs past the received length, rather than
			// reading stale buffer bytes.
			for(int _suc_miss_count = 0; _suc_miss_count < _suc_miss_num; _suc_miss_count++)
			{
				if(_start + _size > Do_RecvBuffer_Len)
					break;
				
				int _suc_miss_code  = Integer.parseInt(new String(Do_RecvBuffer, _start, _size).trim()); 
				Do_SetCodeClear(_suc_miss_code);
				_start += _size;
				
			}
			// The server now holds the reported clears, so the unsent mask and score total are
			// reset before saving.
			Do_PhoneData[3] = 0;
			Do_PhoneData[5] = 0;
			Do_SaveDo();
			
			Do_Str_Left[0] = new String(DO_STRDATA[4]); 
			Do_Str_Left[1] = new String(DO_STRDATA[5]);
			Do_SetMode(DO_MODE_GAMER_INFO);		
		}
		else if(Do_TempStr.compareTo(SRPACKET_GAME_LIST) == 0)
		{
			_code = 1;		} 
		else if(Do_TempStr.compareTo(SRPACKET_CHALLENGE_LIST) == 0)
		{	_code = 2;	} 
		else if (Do_TempStr.compareTo(SRPACKET_FRIEND_LIST) == 0) {
        	_code = 0;			
		}
		else if(Do_TempStr.compareTo(SRPACKET_CONNECTION_KEEP) ==0)
		{
			Do_MakePacket(INDEX_CLPACKET_CONNECTION_KEEP);
		}
		else if(Do_TempStr.compareTo(SRPACKET_ERROR) == 0)
		{
			// For an error reply, the two bytes after "FF" name the request that failed, using the
			// same command codes as outgoing packets.
			String recv_tempstr = new String(Do_RecvBuffer, 2, 2);
			if(recv_tempstr.compareTo(ERPACKET_FAIL_USER_REGISTER) == 0)
			{
				Do_SetPopup(POPUPTYPE_STRINPUT, 2); //닉네임 STRINPUT
			}
			else if(recv_tempstr.compareTo(ERPACKET_FAIL_GAME_LIST) == 0)
			{
				Do_SetPopup(POPUPTYPE_OK, 8);
			} 
			else if(recv_tempstr.compareTo(ERPACKET_FAIL_CHALLENGE_LIST) == 0)
			{
				Do_SetPopup(POPUPTYPE_OK, 8);
			}
			else if(recv_tempstr.compareTo(ERPACKET_FAIL_FRIEND_REGISTER) == 0)
			{   
				// For a failed friend registration, the rest of the body after byte 4 becomes the
				// popup text, and the nickname prompt reopens.
				Do_MultiText = new String(Do_RecvBuffer, 4, Math.max(0, Do_RecvBuffer_Len - 4)); 
				Do_SetPopup(POPUPTYPE_STRINPUT, 4);
			}//else if
		}//else if	
		
		if(-1 == _code)
			m_is_draw = true;
		else
		{
		
			switch (_code)
	        {	
				case 0:
				case 1:
				case 2:
					String recv_tempstr;
					// The list title starts at offset 2 and is 4, 8 or 16 bytes wide for friend,
					// game or challenge lists.
					recv_tempstr = new String(Do_RecvBuffer, 2, PARSESIZE[_code]).trim();		
					if(_code == 0)
						Do_Str_Top[0] = new String(recv_tempstr + PARSESTR[4]); 
					else if(_code == 1)
						Do_Str_Top[0] = new String(recv_tempstr + PARSESTR[0]);
					else					
						Do_Str_Top[0] = new String(recv_tempstr);
						
					int _start = 2 + PARSESIZE[_code];
			    
					Do_CurPage = Integer.parseInt(new String(Do_RecvBuffer, _start, 4).trim());//현재 페이지
					_start += 4;
			    
					Do_TotalPage = Integer.parseInt(new String(Do_RecvBuffer, _start, 4).trim()); 
				
					// The total page count from the server is turned into the last page index; 3
					// pages becomes 2.
					if(Do_TotalPage > 0) Do_TotalPage--;
				
					_start += 4;
			    
					// Rows are limited by both the page size and the bytes left. Friend entries
					// are 8 + 8 = 16 bytes, game entries 16 + 4 + 4 = 24, and challenge entries 32
					// + 4 + 64 + 2 = 102. A 120-byte friend reply gives (120 - 14) / 16 = 6 rows.
					Do_MaxList = Math.min(PAGELINE_MAX, (Do_RecvBuffer_Len - (_start) ) / PARSESIZE[_code + 5]); 
					for(int _i = 0; _i < Do_MaxList; _i++)
					{
						int _size = PARSESIZE[_code + 1];
						Do_Str_Left[_i] = new String(Do_RecvBuffer, _start, _size).trim(); // Do_Str_Left 파싱 
						_start += _size;
						if(_code == 0)
						{
							_size = 8;
							recv_tempstr = new String(Do_RecvBuffer, _start, _size).trim();
							_start += _size;
							TempInt = Integer.parseInt(recv_tempstr);
							Do_Str_Right[_i] = new String(TempInt + " \u75e2"); 
						}
						else
						{
							_size = 4;
							recv_tempstr = new String(Do_RecvBuffer, _start, _size).trim();
							_start += _size;
							TempInt = Integer.parseInt(recv_tempstr);
							Do_Str_Right[_i] = new String(TempInt + " \u75e2"); 
						
							if(1 == _code)
							{
								_size = 4;							
								recv_tempstr = new String(Do_RecvBuffer, _start, _size).trim();
								_start += _size;
								Do_Str_Code[_i] = Integer.parseInt(recv_tempstr);					
							}
							else
							{
								_size = 64;
								Do_Str_Text[_i] = new String(Do_RecvBuffer, _start, _size);
							
								_start += _size;
								_size = 2;
								String recv_tempstr1 = new String(Do_RecvBuffer, _start, _size);
								_start += _size;
								Do_Str_Code[_i] = Integer.parseInt(recv_tempstr1);	
								// As in the local mission list, a code of 10 marks a hidden task,
								// and its text is replaced.
								if(10 == Do_Str_Code[_i])
								{
									Do_Str_Text[_i] = new String("\u89c1\u8d25\u67f3 \u82de\u529b\u6d9d\u806a\u4fc3");
								}
							}
						}
					}//for
					// Switching mode pushes a level and rebuilds only the texts that
					// Do_SetTextData covers for that mode.
					if(_code == 0)
						Do_SetMode(DO_MODE_FRIEND_LIST);
					else if(_code == 1)
						Do_SetMode(DO_MODE_GAME_LIST);
					else
						Do_SetMode(DO_MODE_MISSION_LIST);					
					break;
	
			}//switch	
		}
		
		return 1;	
		
	}
	/**
	 * Polls every 200 ms while unlocked. The first pass with Closed false sends the user-info
	 * request. After that, each pass handles at most one queued action: send a user-info request
	 * or read a reply.
	 */
	public void run()
	{
		while (true)
		{
			if(Thread_Lock == true)
			{
				synchronized(this)
				{
					try 
					{
						this.wait();
					}catch(Exception ex) { ex.printStackTrace(); System.out.println(ex);  }
					continue;
				}//sync
			}
			/* 네트워크 */
			try
			{			
				// Connected is set before sending, so the user-info request goes out only once per
				// connection. The connect popup is set after Do_MakePacket, so it replaces the
				// receiving popup.
				if(!Connected && !Closed)
				{
					Connected = true;		
					Do_MakePacket(0);
					Do_SetPopup(POPUPTYPE_CONNECT, 0);					
				}
			}catch( Exception ex ) 
			{ 
				ex.printStackTrace();
				System.out.println(ex);
			}
		
			if(!Closed)
			{
				switch(Packet_Reserve)
				{
				case PACKET_RESERVE_SEND:
					Packet_Reserve = PACKET_RESERVE_NONE;
					Do_MakePacket(0);
					break;
				case PACKET_RESERVE_READHEADER:		
					Packet_Reserve = PACKET_RESERVE_NONE;
					Do_RecvLength();
					break;
				}//switch
			}//if							
			/* 네트워크 여기까지 */	
			try {
				Thread.sleep(200);
			}catch(Exception ex) { ex.printStackTrace(); System.out.println(ex); }
		}//while
	}
	
	/**
	 * Always uses the default font, whatever size or background is passed. The colour is an index
	 * into gnex_palette, and the alignment is OR-ed with TOP.
	 */
	void SetFontType(int size, int fgcolor, int bgcolor, int flag)
	{
		m_basic_font = Font.getDefaultFont();
		front_gr.setFont(m_basic_font);
		Set_Color_One(fgcolor);
		
		m_font_align = flag | Graphics.TOP;
	}
	void Set_Color_One(int color)
	{
		Set_Color(gnex_palette[color], gnex_palette[color], gnex_palette[color]);
	}
	void Set_Color(int red, int green, int blue)
	{
		front_gr.setColor(red, green, blue);
	}
	
	void Clear(int color)
	{
		Set_Color_One(color);
		Fill_Rect(0, 0, do_lcdwidth, do_lcdheight);
	}
	
	/**
	 * Takes two corners; drawRect spans x2 - x1 pixels, so the outline covers both corners.
	 */
	void Draw_Rect(int x1, int y1, int x2, int y2)
	{
		front_gr.drawRect(x1, y1, x2-x1, y2-y1);
	}
	
	/**
	 * Corners are inclusive; for example, (0, 0, 9, 9) fills a 10x10 block.
	 */
	void Fill_Rect(int x1, int y1, int x2, int y2)
	{
		front_gr.fillRect(x1, y1, x2-x1+1, y2-y1+1);
	}
	
	void Draw_Str(int x, int y, String str)
	{
		front_gr.drawString(str, x, y, m_font_align);
	}
	
	void Copy_Image(int x, int y, Image img)
	{
		front_gr.drawImage(img, x, y, Graphics.LEFT|Graphics.TOP);
	}
	/**
	 * Places the image so that its right edge lands on x.
	 */
	void Copy_Image_Dir(int x, int y, Image img, int flag)
	{
		Copy_Image(x-img.getWidth(), y, img);
	}
	
	/**
	 * Decodes four little-endian bytes, masking all but the top byte. The top byte keeps its sign,
	 * so negative ints round-trip through IntToByte; 2C 01 00 00 gives 300.
	 */
	int ByteToInt(byte[] buf, int offset)
	{
		return ((buf[offset+3] << 24) | ((buf[offset+2] & 0xff) << 16) | ((buf[offset+1] & 0xff) << 8) | ((buf[offset] & 0xff)));
	}
	
	public void IntToByte(byte[] buf, int value)
	{
		buf[0] = (byte) value;
		buf[1] = (byte) (value >> 8);
		buf[2] = (byte) (value >> 16);
		buf[3] = (byte) (value >> 24);
	}
	
	/**
	 * Builds the phone number from system properties. Each property read here must be defined,
	 * because equals and charAt are called on the results directly.
	 */
	public String getMin()
	{
		String TempNumber;
		String carrier = System.getProperty("m.CARRIER");

		if(
				((System.getProperty("m.VENDER")).equals("LG"))
			&&
				((System.getProperty("m.MODEL")).equals("56"))
		)
		{
			TempNumber = System.getProperty("MIN");
			
			// On this vendor and model, the raw number drops three leading characters when it
			// starts with '0', and two otherwise.
			if(TempNumber.charAt(0) == '0')					
				TempNumber = TempNumber.substring(3);
			else
				TempNumber = TempNumber.substring(2);
		}
		else
		{
			TempNumber = System.getProperty("m.MIN");
		}
	
		// Each known carrier name maps to its 3-digit prefix; for example, "KTF" with "1234567"
		// gives "0161234567".
		if(carrier.equals("SKT"))
		{
			TempNumber = "011" + TempNumber;
		}
		else if(carrier.equals("STI"))
		{
			TempNumber = "017" + TempNumber;
		}	
		else if(carrier.equals("KTF"))
		{
			TempNumber = "016" + TempNumber;
		}
		else if(carrier.equals("HSP"))
		{
			TempNumber = "018" + TempNumber;
		}
		else if(carrier.equals("LGT"))
		{
			TempNumber = "019" + TempNumber;
		}
		else if(carrier.equals("010"))
		{
			TempNumber = "010" + TempNumber;
		}
		else
		{
			// An unknown carrier string is used as the prefix itself.
			TempNumber = carrier + TempNumber;
		}
		return TempNumber;
	}
	
}
