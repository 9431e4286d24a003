import com.nokia.mid.ui.FullCanvas;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

/**
 * Canvas that also holds the game's record-store persistence: one 33-byte config record and three
 * 6130-byte slot records, packed and unpacked through the shared cursor ArrayCount.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {
	static byte KEYINFO;
	static int MAIN_SLEEP;
	static byte SPEED;
	static byte VERCHECK;
	static byte VIBRATOR;
	static byte VOLUME;
	/**
	 * Shared read/write cursor for every pack and unpack method. Callers set it to the start
	 * offset first, and each method leaves it just past the bytes it touched.
	 */
	int ArrayCount;
	byte EventPageCount;
	byte FreeModeCheck;
	byte Game_Day;
	byte Game_Hour1;
	byte Game_Hour2;
	byte Game_Month;
	byte Game_Year;
	int PlayerFood;
	int PlayerHP;
	byte PlayerNowPos;
	byte[] PublicByte_1;
	byte SaveSlotIndex;
	int TOTALRANKPOINT;
	byte[] MissionIndex;
	boolean[] SaveCheck;
	boolean[] NpcOpen;
	byte[] ToolStep;
	byte[] ToolHP;
	byte[][][] UserTool;
	int[] ItemKey;
	FARMOBJECTBONE[][] F_OBJECT;
	ANIMALOBJECTBONE[][] A_OBJECT;
	GROUNDOBJECTBONE[][] G_OBJECT;

	/**
	 * Select 0 loads config, 1 loads slot SaveSlotIndex, 2 reads each slot's used flag and mission
	 * index, 3 adds up rank points, and 4 copies all four records into PublicByte_1. Any failure,
	 * such as a missing record, is only printed and can leave fields partly loaded.
	 */
	public void LOAD_RMS(int Select) {
		byte[] Read_Data;
		try {
			switch (Select) {
				case 0:
					Read_Data = FileWrite("/A/AConfig");
					ArrayCount = 0;
					VOLUME = Read_Data[ArrayCount++];
					SPEED = Read_Data[ArrayCount++];
					VIBRATOR = Read_Data[ArrayCount++];
					VERCHECK = Read_Data[ArrayCount++];
					// The 33-byte layout is 4 + 4 × 4 + 3 + 10, so each key takes four bytes.
					for (int i = 0; i < 4; i++)
						ItemKey[i] = MakeInt(Read_Data, ArrayCount);
					KEYINFO = Read_Data[ArrayCount++];
					FreeModeCheck = Read_Data[ArrayCount++];
					EventPageCount = Read_Data[ArrayCount++];
					// reserved bytes, read and discarded
					for (int i = 0; i < 10; ++i) {
						byte T_Reserve = Read_Data[ArrayCount++];
					}
					// The default SPEED of 8 gives 150 - 80 = 70. A SPEED above 15 would make it
					// negative.
					MAIN_SLEEP = 150 - SPEED * 10;
					break;
				case 1:
					Read_Data = FileWrite("/A/Slot_" + SaveSlotIndex);
					ArrayCount = 0;
					// The order F, A, G, DATA must match SAVE_RMS. F takes offsets 0–2645 (126 ×
					// 21), A takes 2646–4703 (21 × 98), G takes 4704–4829 (63 × 2), and DATA
					// starts at 4830.
					F_OBJECTRESET(0, 14, 0, 9, Read_Data);
					A_OBJECTRESET(1, 14, 1, 9, Read_Data);
					G_OBJECTRESET(0, 7, 0, 9, Read_Data);
					DATA_LOAD(Read_Data);
					break;
				case 2:
					for (int i = 0; i < 3; ++i) {
						Read_Data = FileWrite("/A/Slot_" + i);
						// 4830 is the first byte of the DATA section, and 4831 is the byte after
						// it.
						SaveCheck[i] = MakeBoolean(Read_Data[4830]);
						MissionIndex[i] = Read_Data[4831];
					}
					break;
				case 3:
					ArrayCount = 0;
					// TOTALRANKPOINT is only added to, never cleared here, so it must be zeroed
					// before Select 3.
					for (int i = 0; i < 3; ++i) {
						Read_Data = FileWrite("/A/Slot_" + i);
						if (MakeBoolean(Read_Data[4830])) {
							// The rank total sits at offset 6025 while the mission index is below
							// 20, and at 4841 otherwise.
							if (Read_Data[4831] < 20)
								TOTALRANKPOINT += MakeInt(Read_Data, 6025);
							else
								TOTALRANKPOINT += MakeInt(Read_Data, 4841);
						}
					}
					break;
				case 4:
					PublicByte_1 = null;
					// 18423 = 33 + 3 × 6130. Config goes at 0 and slot i at 33 + i × 6130. Every
					// slot record must exist, or copying stops at the first missing one.
					PublicByte_1 = new byte[18423];
					Read_Data = FileWrite("/A/AConfig");
					System.arraycopy(Read_Data, 0, PublicByte_1, 0, 33);
					for (int i = 0; i < 3; ++i) {
						Read_Data = FileWrite("/A/Slot_" + i);
						System.arraycopy(Read_Data, 0, PublicByte_1, i * 6130 + 33, 6130);
					}
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void SAVE_RMS(int Select) {
		try {
			byte[] Write_Data;
			ByteArrayOutputStream bos;
			DataOutputStream dos;
			switch (Select) {
				case 0:
					bos = new ByteArrayOutputStream();
					dos = new DataOutputStream(bos);
					RecordStore rs = RecordStore.openRecordStore("/A/AConfig", true);
					Write_Data = new byte[33];
					ArrayCount = 0;
					Write_Data[ArrayCount++] = VOLUME;
					Write_Data[ArrayCount++] = SPEED;
					Write_Data[ArrayCount++] = VIBRATOR;
					Write_Data[ArrayCount++] = VERCHECK;
					for (int i = 0; i < 4; i++)
						MakeByte(Write_Data, ArrayCount, ItemKey[i]);
					Write_Data[ArrayCount++] = KEYINFO;
					Write_Data[ArrayCount++] = FreeModeCheck;
					Write_Data[ArrayCount++] = EventPageCount;
					byte T_SaveBuffer = 0;
					for (int i = 0; i < 10; ++i)
						Write_Data[ArrayCount++] = T_SaveBuffer;
					// Each store holds a single record. The first record added to a new store gets
					// ID 1, which later saves overwrite.
					if (rs.getNumRecords() > 0) {
						rs.setRecord(1, Write_Data, 0, Write_Data.length);
					} else {
						rs.addRecord(Write_Data, 0, Write_Data.length);
					}
					dos.write(Write_Data, 0, Write_Data.length);
					rs.closeRecordStore();
					break;
				case 2:
				case 1:
					bos = new ByteArrayOutputStream();
					dos = new DataOutputStream(bos);
					rs = RecordStore.openRecordStore("/A/Slot_" + SaveSlotIndex, true);
					// 4830 bytes of object grids leave 1300 bytes for DATA_SAVE.
					Write_Data = new byte[6130];
					ArrayCount = 0;
					F_OBJECTSAVE(Write_Data);
					A_OBJECTSAVE(Write_Data);
					G_OBJECTSAVE(Write_Data);
					DATA_SAVE(Write_Data);
					if (rs.getNumRecords() > 0) {
						rs.setRecord(1, Write_Data, 0, Write_Data.length);
					} else {
						rs.addRecord(Write_Data, 0, Write_Data.length);
					}
					dos.write(Write_Data, 0, Write_Data.length);
					rs.closeRecordStore();
					break;
			}
			// Only Select 1 goes on to Publickey(1). Select 2, used by SaveDataReset, writes the
			// slot without it.
			if (Select == 1)
				Publickey(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void SaveDataReset(int Select) {
		switch (Select) {
			// VERCHECK, EventPageCount and ItemKey keep their current values in the written
			// record.
			case 0:
				VOLUME = 1;
				SPEED = 8;
				VIBRATOR = 0;
				KEYINFO = 0;
				FreeModeCheck = 1;
				SAVE_RMS(0);
				break;
			case 1:
				SaveVariableReset();
				SAVE_RMS(2);
				break;
			case 2:
				SaveVariableReset();
				SAVE_RMS(2);
				SaveVariableReset();
				break;
		}
	}

	public void SaveVariableReset() {
		// 2646 bytes is exactly the F_OBJECT section (126 × 21), the largest grid section.
		// ArrayCount goes back to 0 before each reader so they reuse this zero-filled buffer
		// instead of running past its end.
		byte[] T_Reset = new byte[2646];
		ArrayCount = 0;
		F_OBJECTRESET(0, 14, 0, 9, T_Reset);
		ArrayCount = 0;
		A_OBJECTRESET(1, 14, 1, 9, T_Reset);
		ArrayCount = 0;
		G_OBJECTRESET(0, 7, 0, 9, T_Reset);
		ArrayCount = 0;
		DATA_LOAD(T_Reset);
		// These are set after DATA_LOAD so they take precedence over anything it filled in.
		Game_Year = 1;
		Game_Month = 1;
		Game_Day = 1;
		Game_Hour1 = 7;
		Game_Hour2 = 7;
		PlayerHP = 100;
		PlayerFood = 100;
		for (byte i = 0; i < 5; ++i) {
			ToolStep[i] = 4;
			// Every UserTool[i] needs at least five steps. Each tool starts at step 4, with that
			// step's first entry as its HP.
			ToolHP[i] = UserTool[i][ToolStep[i]][0];
		}
		NpcOpen[0] = true;
		NpcOpen[3] = true;
		PlayerNowPos = 5;
	}

	/**
	 * The bounds must match F_OBJECTSAVE's fixed 0–14 by 0–9 loop, or the cursor falls out of step
	 * with the record. Each cell is 13 single bytes plus two four-byte ints, 21 bytes in all.
	 */
	public void F_OBJECTRESET(int SW, int SW_Max, int SH, int SH_Max, byte[] ResetData) {
		for (int W = SW; W < SW_Max; ++W) {
			for (int H = SH; H < SH_Max; ++H) {
				F_OBJECT[W][H].FG_STATE = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_HP = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_WATERSTATE = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_FOODKIND = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_FOODGROW = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_GROWCOUNT = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_DIECOUNT = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_WARNING = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_DAYCOUNT = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_HOURCOUNT = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_MINUTECOUNT = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_SUPERITEM = ResetData[ArrayCount++];
				F_OBJECT[W][H].FG_FOODOK = MakeBoolean(ResetData[ArrayCount++]);
				F_OBJECT[W][H].FG_WATERPOINT = MakeInt(ResetData, ArrayCount);
				F_OBJECT[W][H].FG_STEPPOINT = MakeInt(ResetData, ArrayCount);
			}
		}
	}

	/**
	 * The field order must match F_OBJECTRESET exactly.
	 */
	public void F_OBJECTSAVE(byte[] SaveData) {
		for (int W = 0; W < 14; ++W) {
			for (int H = 0; H < 9; ++H) {
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_STATE;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_HP;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_WATERSTATE;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_FOODKIND;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_FOODGROW;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_GROWCOUNT;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_DIECOUNT;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_WARNING;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_DAYCOUNT;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_HOURCOUNT;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_MINUTECOUNT;
				SaveData[ArrayCount++] = F_OBJECT[W][H].FG_SUPERITEM;
				SaveData[ArrayCount++] = MakeByte(F_OBJECT[W][H].FG_FOODOK);
				MakeByte(SaveData, ArrayCount, F_OBJECT[W][H].FG_WATERPOINT);
				MakeByte(SaveData, ArrayCount, F_OBJECT[W][H].FG_STEPPOINT);
			}
		}
	}

	/**
	 * Only every other column and every third row hold an animal object (W = 1, 3, …, 13 and H =
	 * 1, 4, 7), which gives 7 × 3 = 21. Each takes 6 + 2 × 43 + 6 = 98 bytes, where 43 is 17 bytes
	 * plus 6 flags plus 5 four-byte ints.
	 */
	public void A_OBJECTRESET(int SW, int SW_Max, int SH, int SH_Max, byte[] ResetData) {
		for (int W = SW; W < SW_Max; W += 2) {
			for (int H = SH; H < SH_Max; H += 3) {
				A_OBJECT[W][H].AG_STATE = ResetData[ArrayCount++];
				A_OBJECT[W][H].AG_HOURCOUNT = ResetData[ArrayCount++];
				A_OBJECT[W][H].AG_MINUTECOUNT = ResetData[ArrayCount++];
				A_OBJECT[W][H].AG_HOUSEKIND = ResetData[ArrayCount++];
				A_OBJECT[W][H].AG_HOUSESTATE = ResetData[ArrayCount++];
				A_OBJECT[W][H].AG_EXTENSION = MakeBoolean(ResetData[ArrayCount++]);
				for (int i = 0; i < 2; i++) {
					A_OBJECT[W][H].AG_STEP[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_WARNING[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_SICK[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_DUNG[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_EGGNUM[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_EGGHOUR[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_EGGDAY[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_ANIMALLIFE[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_SICKHOUR[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_SUPERITEM[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_MEDICANI[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_ANIMALMINUTE[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_FOODSTATE[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_EATDAY[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_EATMINUTE[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_ANICOUNT[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_ANIMALGROW[i] = ResetData[ArrayCount++];
					A_OBJECT[W][H].AG_AINMALOK[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_EGGLIFE[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_DIECHECK[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_DIEKIND[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_SICKCHECK[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_MEDICALON[i] = MakeBoolean(ResetData[ArrayCount++]);
					A_OBJECT[W][H].AG_EATHOUR[i] = MakeInt(ResetData, ArrayCount);
					A_OBJECT[W][H].AG_ANIMALHOUR[i] = MakeInt(ResetData, ArrayCount);
					A_OBJECT[W][H].AG_FOODBOX[i] = MakeInt(ResetData, ArrayCount);
					A_OBJECT[W][H].AG_GETPOINT[i] = MakeInt(ResetData, ArrayCount);
					A_OBJECT[W][H].AG_STEPPOINT[i] = MakeInt(ResetData, ArrayCount);
				}
				for (int i = 0; i < 2; i++) {
					for (int k = 0; k < 3; k++) {
						A_OBJECT[W][H].AG_FOODINDEX[i][k] = ResetData[ArrayCount++];
					}
				}
			}
		}
	}

	/**
	 * The field order must match A_OBJECTRESET, and the start of 1, 1 must match the bounds
	 * callers pass to it.
	 */
	public void A_OBJECTSAVE(byte[] SaveData) {
		for (int W = 1; W < 14; W += 2) {
			for (int H = 1; H < 9; H += 3) {
				SaveData[ArrayCount++] = A_OBJECT[W][H].AG_STATE;
				SaveData[ArrayCount++] = A_OBJECT[W][H].AG_HOURCOUNT;
				SaveData[ArrayCount++] = A_OBJECT[W][H].AG_MINUTECOUNT;
				SaveData[ArrayCount++] = A_OBJECT[W][H].AG_HOUSEKIND;
				SaveData[ArrayCount++] = A_OBJECT[W][H].AG_HOUSESTATE;
				SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_EXTENSION);
				for (int i = 0; i < 2; i++) {
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_STEP[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_WARNING[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_SICK[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_DUNG[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_EGGNUM[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_EGGHOUR[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_EGGDAY[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_ANIMALLIFE[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_SICKHOUR[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_SUPERITEM[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_MEDICANI[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_ANIMALMINUTE[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_FOODSTATE[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_EATDAY[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_EATMINUTE[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_ANICOUNT[i];
					SaveData[ArrayCount++] = A_OBJECT[W][H].AG_ANIMALGROW[i];
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_AINMALOK[i]);
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_EGGLIFE[i]);
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_DIECHECK[i]);
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_DIEKIND[i]);
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_SICKCHECK[i]);
					SaveData[ArrayCount++] = MakeByte(A_OBJECT[W][H].AG_MEDICALON[i]);
					MakeByte(SaveData, ArrayCount, A_OBJECT[W][H].AG_EATHOUR[i]);
					MakeByte(SaveData, ArrayCount, A_OBJECT[W][H].AG_ANIMALHOUR[i]);
					MakeByte(SaveData, ArrayCount, A_OBJECT[W][H].AG_FOODBOX[i]);
					MakeByte(SaveData, ArrayCount, A_OBJECT[W][H].AG_GETPOINT[i]);
					MakeByte(SaveData, ArrayCount, A_OBJECT[W][H].AG_STEPPOINT[i]);
				}
				for (int i = 0; i < 2; i++) {
					for (int k = 0; k < 3; k++) {
						SaveData[ArrayCount++] = A_OBJECT[W][H].AG_FOODINDEX[i][k];
					}
				}
			}
		}
	}

	/**
	 * 63 cells at 2 bytes each make 126 bytes.
	 */
	public void G_OBJECTRESET(int SW, int SW_Max, int SH, int SH_Max, byte[] ResetData) {
		for (int W = SW; W < SW_Max; ++W) {
			for (int H = SH; H < SH_Max; ++H) {
				G_OBJECT[W][H].G_STATE = ResetData[ArrayCount++];
				G_OBJECT[W][H].G_HP = ResetData[ArrayCount++];
			}
		}
	}

	public void G_OBJECTSAVE(byte[] SaveData) {
		for (int W = 0; W < 7; ++W) {
			for (int H = 0; H < 9; ++H) {
				SaveData[ArrayCount++] = G_OBJECT[W][H].G_STATE;
				SaveData[ArrayCount++] = G_OBJECT[W][H].G_HP;
			}
		}
	}
}
