import com.nokia.mid.ui.FullCanvas;
import java.io.InputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import org.pelbelix.MIDletBridge;

class AlpsFarmCanvas extends FullCanvas implements Runnable {

	static byte VOLUME; // 사운드 (0:off 1:min~3:max)

	static int G_STATE;

	boolean Keypress_SOFT1;
	boolean Num_Minus;
	byte GameOverState = 0;

	static boolean CALL;

	boolean hi_sh = false;

	Graphics g;

	Image[] NUMIMG_0;
	Image[] NUMIMG_1;
	Image[] NUMIMG_2;

	Image[] AllObjectImg;

	// RES IMG
	Image[] PublicImg;
	boolean WareHouseCheck = false;

	/* Number Draw함수 */
	int Num_Temp1;
	int Num_Temp2;

	int SoundIndex;
	int SoundIndex1 = 0;

	/**
	 * Draws right to left from Xpos, one digit per step, ten digits at most, and stops after the
	 * highest digit, so 0 draws a single "0". Before the 4th, 7th and 10th digit everything shifts
	 * 1 px further left and AllObjectImg[0] is drawn at +5,+6. For example, 12345 draws 5,4,3,
	 * then 2 and 1 shifted left by 1 px.
	 */
	public void DrawGoldNum(Image[] img, int Num, int Xpos, int Ypos) {
		Num_Temp2 = 0;

		if (Num < 0) {
			Num = Num * (-1);
			Num_Minus = true;
		}

		else
			Num_Minus = false;

		for (int i = 0; i < 10; i++) {
			if (i == 3 || i == 6 || i == 9) {
				Num_Temp2--;
			}

			Num_Temp1 = Num % 10;
			Num /= 10;

			g.drawImage(img[Num_Temp1], Xpos
					- i * (img[Num_Temp1].getWidth() + 1) + Num_Temp2, Ypos,
					Graphics.TOP | Graphics.LEFT);

			if (i == 3 || i == 6 || i == 9)
				g.drawImage(AllObjectImg[0], Xpos
						- i * (img[Num_Temp1].getWidth() + 1) + Num_Temp2 + 5,
						Ypos + 6, Graphics.TOP | Graphics.LEFT);

			if (Num == 0) {
				// The minus sign takes the slot one digit-width left of the highest digit.
				if (Num_Minus)
					g.drawImage(AllObjectImg[1],
							Xpos - (i + 1) * (img[Num_Temp1].getWidth() + 1)
									+ Num_Temp2, Ypos, Graphics.TOP
									| Graphics.LEFT);

				break;
			}

		}
	}

	public void IMAGE_NULL() {
		PublicImg = null;
		Runtime.getRuntime().gc();
		// The old array is released before gc so its images can be reclaimed before the 2040-slot
		// array is allocated.
		PublicImg = new Image[480 + 1560];
	}

	/**
	 * An .mpng file is a series of records, each a 2-byte little-endian length followed by that
	 * many bytes of image data. With no == -1 the images go to img[start..start+length-1].
	 * Otherwise every image loaded goes to img[no] and the last one stays.
	 */
	public void LoadResImages(Image img[], String FileName, int start,
			int length, int no) {
		try {
			int width, height;
			byte[] bImg;

			InputStream is = MIDletBridge.getResourceAsStream(getClass(),
					"/IMG/" + FileName + ".mpng");

			int i = 0;

			// skip the images before the first one wanted
			for (; i < start; i++) {
				int a = is.read();
				int b = is.read();
				height = (a | (b << 8));
				is.skip(height);
			}

			// The do-while loads at least one image even when length is 0.
			do {
				int a = is.read();
				int b = is.read();
				width = (a | (b << 8));
				bImg = new byte[width];

				is.read(bImg, 0, width);

				if (no == -1)
					img[i] = Image.createImage(bImg, 0, width);
				else
					img[no] = Image.createImage(bImg, 0, width);

				i++;
			} while (i < start + length);

			is.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Images Loading Fail");
		}
	}

	public void LOADIMAGES() {
		try {
			switch (G_STATE) {
			// The number arrays must hold at least 10 slots and AllObjectImg at least 2.
			case 0:
				LoadResImages(NUMIMG_0, "Num0", 0, 10, -1);
				LoadResImages(NUMIMG_1, "Num1", 0, 10, -1);
				LoadResImages(NUMIMG_2, "Num2", 0, 10, -1);

				AllObjectImg[0] = Image.createImage("/IMG/AllObjectImg_0.png");
				AllObjectImg[1] = Image.createImage("/IMG/AllObjectImg_1.png");
				break;

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	static class Sound extends Thread {
		public void PlaySound(int name, boolean Loop) {
			// hi_sh bypasses every check. Otherwise a looping sound that is already current is not
			// restarted.
			if (canvas.hi_sh
					|| ((Loop == false || canvas.SoundIndex != name)
							&& VOLUME != 0 && !canvas.Keypress_SOFT1
							&& canvas.GameOverState == 0 && !canvas.WareHouseCheck))
				PlaySoundNow(name, Loop);
		}

		public void PlaySoundNow(int name, boolean Loop) {

			// Only sounds 1 and 2 ever play.
			if (name != 1 && name != 2)
				return;

			StopSnd();

			try {
				if (VOLUME != 0) {
					if (Loop == true)
						canvas.SoundIndex1 = name;

					canvas.SoundIndex = name;
					this.Loop = Loop;

					SoundLoad(name);
					synchronized (stop_lock) {
						stop_lock.notify();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				StopSound();
			}

		}

		public void SoundLoad(int name) {
			try {
				if ((name >= 1 && name < 8) || // title
						(name >= 30 && name < 36) || (name >= 38 && name < 41)
						|| (name >= 46 && name < 49)
						|| (name >= 50 && name < 54) ||
						// ending
						(name >= 59 && name < 61)) {

					mPlayer = Manager.createPlayer(MIDletBridge
							.getResourceAsStream(getClass(), "SND/" + name + ".mid"),
							"audio/midi");

				} else {
					mPlayer = Manager.createPlayer(MIDletBridge
							.getResourceAsStream(getClass(), "SND/" + name + ".wav"),
							"audio/x-wav");
				}

				mPlayer.realize();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void SetVolume() {
			VolumeControl VC = null;

			try {
				if (mPlayer != null) {
					VC = (VolumeControl) mPlayer.getControl("VolumeControl");

					// Level 1 is set to 36. Other levels scale by 12, so 2 gives 24 and 3 gives
					// 36.
					if (VOLUME == 1) {
						VC.setLevel(36);
					} else {
						VC.setLevel(VOLUME * 12);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public void StopSnd() {
			if (mPlayer != null) {
				try {
					// Clearing SoundIndex lets the same looping sound be requested again.
					canvas.SoundIndex = 0;

					mPlayer.stop();
					mPlayer.deallocate();
					mPlayer.close();
					mPlayer = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// This makes the run loop wait for the next notify.
			isStoped = true;
		}

		public void StopSound() {

		}

		// =================== 이하 스레드 관련
		public Sound(AlpsFarmCanvas canvas) {

			this.canvas = canvas;
			mPlayer = null;
			stop_lock = new Object();
			isStoped = true;
			// The fields are set before start() so run() never sees them unset.
			start();

		}

		private final AlpsFarmCanvas canvas;
		Player mPlayer;
		public Object stop_lock;
		boolean Loop;
		byte[] S_Data;
		boolean isStoped;
		byte SoundErrorNum;

		public void run() {
			while (true) {
				if (isStoped) {
					synchronized (stop_lock) {
						try {
							stop_lock.wait();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				try {
					// Nothing plays while CALL is false.
					if (CALL == true && mPlayer != null) {
						if (mPlayer.getState() == Player.REALIZED) {
							mPlayer.prefetch();
						}

						if (Loop == true)
							mPlayer.setLoopCount(-1);
						else
							mPlayer.setLoopCount(1);

						mPlayer.start();

						if (canvas.hi_sh) {
							canvas.hi_sh = false;
						}

					}
				} catch (Exception e) {

					e.printStackTrace();

					System.out.println("Loop = " + Loop);

					if (Loop == true) {
						canvas.SoundIndex = 0;
					} else if (Loop == false) {
						// A failed one-shot sound leaves isStoped false, so the loop retries
						// without waiting.
						SoundErrorNum = 1;
					}

				}

				if (SoundErrorNum == 0) {
					isStoped = true;
				} else if (SoundErrorNum == 1) {
					isStoped = false;
				}
				SoundErrorNum = 0;

			}
		}

	}

	class GROUNDOBJECTBONE {
		byte G_STATE;
		byte G_HP;

	}

	class FARMOBJECTBONE {
		byte FG_STATE;
		byte FG_SUPERITEM;
		byte FG_HP;
		byte FG_WARNING;
		byte FG_FOODKIND;
		byte FG_FOODGROW;
		int FG_WATERPOINT;
		boolean FG_FOODOK;
		byte FG_GROWCOUNT;
		byte FG_DAYCOUNT;
		byte FG_HOURCOUNT;
		byte FG_MINUTECOUNT;
		byte FG_WATERSTATE;
		byte FG_DIECOUNT;

		int FG_STEPPOINT;
	}

	class ANIMALOBJECTBONE {

		byte[][] AG_FOODINDEX = new byte[2][3];
		byte[] AG_FOODSTATE = new byte[2];
		int[] AG_FOODBOX = new int[2];
		int[] AG_GETPOINT = new int[2];

		// 걸음걸이
		int[] AG_STEPPOINT = new int[2];
		byte[] AG_STEP = new byte[2];

		byte[] AG_WARNING = new byte[2];

		byte[] AG_SICK = new byte[2];
		byte[] AG_DUNG = new byte[2];
		boolean[] AG_SICKCHECK = new boolean[2];
		boolean[] AG_MEDICALON = new boolean[2];

		byte[] AG_EGGNUM = new byte[2];
		byte[] AG_EGGHOUR = new byte[2];
		byte[] AG_EGGDAY = new byte[2];
		boolean[] AG_EGGLIFE = new boolean[2];
		boolean[] AG_DIECHECK = new boolean[2];
		boolean[] AG_DIEKIND = new boolean[2];

		byte[] AG_ANIMALLIFE = new byte[2];
		byte[] AG_SICKHOUR = new byte[2];

		byte[] AG_SUPERITEM = new byte[2];

		byte[] AG_MEDICANI = new byte[2];
		boolean AG_EXTENSION;
		byte AG_HOUSEKIND;
		byte AG_HOUSESTATE;

		int[] AG_ANIMALHOUR = new int[2];
		byte[] AG_ANIMALMINUTE = new byte[2];
		int[] AG_EATHOUR = new int[2];
		byte[] AG_EATDAY = new byte[2];
		byte[] AG_EATMINUTE = new byte[2];

		byte[] AG_ANICOUNT = new byte[2];
		byte[] AG_ANIMALGROW = new byte[2];
		byte AG_STATE;
		byte HA_Xpos, HA_Ypos;
		byte HA_DIR;
		boolean AG_AINMALOK[] = new boolean[2];

		byte AG_HOURCOUNT;
		byte AG_MINUTECOUNT;
	}
}
