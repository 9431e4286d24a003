/*
 * Shared driver for all the tests. The static setup copies stdout and stderr into console and
 * points user.home at a new folder under target. boot() starts the MIDlet headless and stores its
 * canvas, and every other helper reads or writes the canvas's fields by reflection, presses keys
 * through DisplayAccess, or waits with until() or frames(). The higher helpers chain: menu()
 * boots, newGame() starts from menu(), and firstMission(), villageScene() and tutorialsDone() each
 * continue from where the one before it ends. canvas is static, so all tests in one JVM share one
 * running game until boot() replaces it.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Boots the MIDlet in MicroEmulator's Headless mode, the way the host loads it (its own class
 * loader for the MIDlet's classes), and presses keys through the host's display. The game's
 * fields are read by name. Record stores are files under a fresh home folder, so a restart reads
 * what the run before it saved.
 */
class Game {
	/**
	 * The negative values are the key codes pressed for the arrows, OK, the left soft key and
	 * clear; STAR, POUND and SEND are the character codes of '*', '#' and 'n'.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, OK = -5, SOFT1 = -6, CLEAR = -7;
	static final int STAR = 42, POUND = 35, SEND = 110;

	/**
	 * Null until boot(); field(), get(), set() and call() all use it, so boot() must run first.
	 */
	static Object canvas;

	/** All that the run prints, kept to look for loader errors. */
	static final ByteArrayOutputStream console = new ByteArrayOutputStream();

	static {
		// Each stream still prints as before, and a copy goes to console; autoflush makes each
		// println visible to loaderErrors() at once.
		System.setErr(new PrintStream(new Tee(System.err), true));
		System.setOut(new PrintStream(new Tee(System.out), true));
		// System.nanoTime() gives each JVM its own folder; a second boot() in the same JVM reuses
		// it, which is how a restart reads the earlier save.
		File home = new File("target/home-" + System.nanoTime());
		home.mkdirs();
		System.setProperty("user.home", home.getAbsolutePath());
		System.setProperty("java.awt.headless", "true");
	}

	static void boot() {
		// --rms file keeps the record stores as files under user.home; the screen is 240 by 320.
		Headless.main(new String[] { "--rms", "file", "--resizableDevice", "240", "320", "AlpsFarm20100906131402234" });
		// Waits up to 30 seconds for this game's MIDlet to show its AlpsFarmCanvas.
		until("the canvas is shown", () -> current() != null && current().getClass().getName().equals("AlpsFarmCanvas"));
		canvas = current();
	}

	/** The stack traces printed by the /DAT, /TEXT and /IMG loaders so far. */
	static String loaderErrors() {
		StringBuilder b = new StringBuilder();
		String all;
		// Tee writes on the game's threads hold the same lock, so the snapshot does not race with
		// them.
		synchronized (console) {
			all = console.toString();
		}
		// Keeps only lines naming a frame of one of the listed loader methods; with none, the
		// result is an empty string.
		for (String line : all.split("\n"))
			if (line.matches(".*AlpsFarmCanvas\\.(TEXT_LOAD|INT_LOAD|BYTE_LOAD|MAPTILE_LOAD|ResourceWrite|LoadResImages|DrawImageLoad)\\(.*"))
				b.append(line).append('\n');
		return b.toString();
	}

	static class Tee extends java.io.OutputStream {
		final PrintStream out;

		Tee(PrintStream out) {
			this.out = out;
		}

		public void write(int b) {
			out.write(b);
			synchronized (console) {
				console.write(b);
			}
		}

		public void write(byte[] b, int off, int len) {
			out.write(b, off, len);
			synchronized (console) {
				console.write(b, off, len);
			}
		}
	}

	/** Boots and goes through the logo and the title (skipped with #) to the main menu. */
	static void menu() {
		boot();
		// The pound key is pressed once the title's intro (state 1, SECTION_1 3 or more) is
		// running, and it skips to the title at SECTION_1 1.
		until("the title's intro", () -> state() == 1 && i("SECTION_1") >= 3);
		key(POUND);
		until("the title", () -> i("SECTION_1") == 1);
		key(OK);
		until("the main menu", () -> state() == 2);
	}

	/** From the main menu to the prologue of a new game in the first empty slot. */
	static void newGame() {
		menu();
		entry(0);
		until("the start menu", () -> state() == 3);
		key(OK);
		until("the new-game list", () -> i("SECTION_1") == 2);
		// DOWN is pressed while the slot at ANICOUNT_2 is marked used, with no limit, so at least
		// one empty slot must exist.
		while (i("SaveCheck", i("ANICOUNT_2")) == 1)
			key(DOWN);
		key(OK);
		until("the new-game screen", () -> i("SECTION_1") == 4);
		key(OK);
		until("the prologue", () -> state() == 10);
	}

	/** Skips the prologue's scenes with clear, to the first mission. */
	static void skipPrologue() {
		while (state() == 10)
			key(CLEAR);
		until("the first mission", () -> state() == 12);
	}

	/**
	 * Plays the first mission's scenes into the game, and ends on the village map with the village
	 * scene's first info box closed: an open info box is closed with OK; the system menu's save is
	 * used when a scene asks for it; otherwise each scene gets, in turn, the keys its step waits
	 * for (clear also skips talk).
	 */
	static void firstMission() {
		// One row of keys per step of mission 0. The step is the first index of MISSION[0] that is
		// not yet done. turn runs on across all steps, so a row's keys are taken in turn modulo
		// its length; for example, step 3 at turn 7 presses index 7 % 3 = 1, OK.
		int[][] keys = { { POUND, CLEAR }, { STAR, CLEAR }, { CLEAR }, { RIGHT, OK, CLEAR }, { DOWN, CLEAR },
				{ OK, CLEAR }, { LEFT, CLEAR } };
		int turn = 0;
		// At most 200 presses, stopping once the scene state 12 is left.
		for (int n = 0; n < 200 && state() == 12; n++) {
			int step = 0;
			while (i("MISSION", 0, step) == 1)
				step++;
			if (i("M_AniCount_3") != 0)
				key(OK);
			else if (i("System_MenuCount") != 0)
				save();
			else
				key(keys[step][turn++ % keys[step].length]);
		}
		until("the game", () -> state() == 11);
		// The village scene (MissionAni_1_7) begins with an info box, closed so the game takes keys.
		until("the village scene", () -> i("M_AniCount_1") == 1);
		for (int n = 0; n < 20 && i("M_AniCount_3") != 0; n++)
			key(OK);
	}

	/**
	 * After firstMission(): plays the village scene (MissionAni_1_7, in the game on the village map:
	 * the cursor to place 0, OK, the talks, clear to leave), then the rest of mission 1 (1_8 wants
	 * *, 1_9 its talks and story) until mission 2 begins (MissionIndex 1, its first scene).
	 */
	static void villageScene() {
		// At most 300 passes, until MissionIndex[0] leaves 0.
		for (int n = 0; n < 300 && i("MissionIndex", 0) == 0; n++) {
			if (i("M_AniCount_3") != 0)
				key(OK);
			else if (i("System_MenuCount") != 0)
				save();
			else if (state() == 11 && i("MISSION", 0, 7) == 0) {
				int step = i("M_AniCount_1");
				if (step == 1) {
					while (i("CURSORPOS") != 0)
						key(LEFT);
					key(OK);
				} else if (step == 3) {
					buy(0, 10);
				} else
					key(step == 5 ? CLEAR : OK);
			} else
				key(i("MISSION", 0, 8) == 0 ? STAR : OK);
		}
		until("mission 2", () -> i("MissionIndex", 0) == 1);
	}

	/**
	 * From the end of firstMission(): marks the six tutorial missions done and makes mission 7 the
	 * current one (what some hours of play would do), then leaves the village map for the going-out
	 * menu with clear.
	 */
	static void tutorialsDone() {
		// Rows 0 to 5 are filled and MissionIndex is set to 6; the index counts from 0, so 6 is
		// mission 7.
		boolean[][] mission = (boolean[][]) get("MISSION");
		for (int k = 0; k < 6; k++)
			java.util.Arrays.fill(mission[k], true);
		((byte[]) get("MissionIndex"))[0] = 6;
		set("M_AniCount_1", 0);
		set("M_AniCount_3", 0);
		set("MissionTalking", false);
		set("TIMESTOP", false);
		frames(2);
		key(CLEAR);
		until("the going-out menu", () -> i("PlayerNowPos") == 5);
	}

	/** The game's clock in minutes of the day. */
	static int minutes() {
		// Game_Hour1 is the 24-hour form; 13:05 gives 13 * 60 + 5 = 785.
		return i("Game_Hour1") * 60 + i("Game_Minute");
	}

	/**
	 * In a village shop's first step: chooses buying, moves to the list's row, asks for the count
	 * (right and left one more or less, up and down ten) and says yes.
	 */
	static void buy(int row, int count) {
		deal(0, row, count);
	}

	/** As buy(), with the shop's other deal (1: selling, or the tool shop's repair). */
	static void deal(int choice, int row, int count) {
		// ShopCount_1 first holds the deal chosen, then the count.
		while (i("ShopCount_1") != choice)
			key(DOWN);
		key(OK);
		until("the list", () -> i("SECTION_2") == 1);
		// DOWN is pressed until SCROLLCURSOR_1 plus SCROLLCURSOR_2 equals row, with no limit.
		while (i("SCROLLCURSOR_1") + i("SCROLLCURSOR_2") != row)
			key(DOWN);
		key(OK);
		// The count is asked only when SECTION_2 reaches 2. UP adds ten while ten or more remain,
		// RIGHT adds one otherwise; from 1 to 13 that is UP to 11, then RIGHT twice.
		if (i("SECTION_2") == 2) {
			while (i("ShopCount_1") < count)
				key(count - i("ShopCount_1") >= 10 ? UP : RIGHT);
			key(OK);
		}
		until("the yes or no", () -> i("SECTION_2") == 3);
		key(OK);
	}

	/** The system menu's 游戏保存, from the game. */
	static void save() {
		key(SOFT1);
		until("the system menu", () -> z("Keypress_SOFT1"));
		// The save entry is on row 3 while MissionView is true, and on row 2 otherwise.
		int row = z("MissionView") ? 3 : 2;
		while (i("SysMenuCursor") != row)
			key(DOWN);
		key(OK);
		until("要保存吗？", () -> i("SysState") == 3);
		key(OK);
		until("the save ends", () -> i("SysState") == 0);
		// The system menu is closed if it is still open after the save.
		if (z("Keypress_SOFT1"))
			key(CLEAR);
	}

	/** From the main menu, OK on the given entry. */
	static void entry(int n) {
		while (i("MAINMENUCURSOR") != n)
			key(DOWN);
		key(OK);
	}

	static int state() {
		return i("G_STATE");
	}

	/**
	 * Returns null unless the running MIDlet has this game's class name, so a screen is never
	 * taken from another MIDlet or while none is running.
	 */
	static Displayable current() {
		if (MIDletBridge.getCurrentMIDlet() == null
				|| !MIDletBridge.getCurrentMIDlet().getClass().getName().equals("AlpsFarm20100906131402234"))
			return null;
		DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
		return da == null ? null : da.getCurrent();
	}

	/** Hides the canvas behind another screen and shows it again, as the host does. */
	static void hideAndShow() {
		DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
		// A Form replaces the canvas, and CALL must read false while it is hidden and true again
		// once the canvas is back.
		da.setCurrent(new Form("call"));
		until("the canvas is hidden", () -> !z("CALL"));
		da.setCurrent((Displayable) canvas);
		until("the canvas is shown", () -> z("CALL"));
	}

	/** Presses and releases a key, then lets the loop run a few frames. */
	static void key(int code) {
		DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
		// Press and release are sent one after the other with no wait between them; the two frames
		// after them let the game handle the key.
		da.keyPressed(code);
		da.keyReleased(code);
		frames(2);
	}

	/** Waits until the loop has drawn n frames (ALLFRAME_0 flips every frame). */
	static void frames(int n) {
		// Capped at 30 seconds, and it returns without error when the time runs out, unlike
		// until().
		long end = System.currentTimeMillis() + 30000;
		int last = i("ALLFRAME_0");
		while (n > 0 && System.currentTimeMillis() < end) {
			sleep(5);
			int now = i("ALLFRAME_0");
			// ALLFRAME_0 flips every frame, so each change seen counts as one frame.
			if (now != last) {
				last = now;
				n--;
			}
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	interface Cond {
		boolean holds();
	}

	static void until(String what, Cond c) {
		// Polls every 20 ms for up to 30 seconds. On a time-out it prints every thread's stack to
		// stderr, which console also keeps, and then throws an AssertionError naming what.
		long end = System.currentTimeMillis() + 30000;
		while (!c.holds()) {
			if (System.currentTimeMillis() > end) {
				for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
					System.err.println("thread " + t.getKey().getName());
					for (StackTraceElement e : t.getValue())
						System.err.println("\t" + e);
				}
				throw new AssertionError("timed out waiting until " + what);
			}
			sleep(20);
		}
	}

	// The game's fields and methods, by name.

	static Field field(String name) {
		try {
			// getDeclaredField looks only at the canvas's own class, not at its superclasses.
			Field f = canvas.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}

	static Object get(String name) {
		try {
			return field(name).get(canvas);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static int i(String name) {
		// Casting to Number covers byte and int fields alike.
		return ((Number) get(name)).intValue();
	}

	static boolean z(String name) {
		return (Boolean) get(name);
	}

	/** An element of an array field, by its indexes. */
	static int i(String name, int... at) {
		Object a = get(name);
		// Each index goes one array level down; for example, i("MISSION", 19, 3) reads
		// MISSION[19][3]. Boolean elements come back as 1 or 0.
		for (int k : at)
			a = Array.get(a, k);
		return a instanceof Boolean ? ((Boolean) a ? 1 : 0) : ((Number) a).intValue();
	}

	static void set(String name, Object value) {
		try {
			Field f = field(name);
			Class<?> t = f.getType();
			// Values arrive boxed, usually as Integer, so byte and int fields are set through the
			// narrowing setters; any other type is set as given.
			if (t == byte.class)
				f.setByte(canvas, ((Number) value).byteValue());
			else if (t == int.class)
				f.setInt(canvas, ((Number) value).intValue());
			else
				f.set(canvas, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static Object call(String name, Object... args) {
		// getMethods lists only public methods, inherited ones included. The first one with a
		// matching name and argument count is called, and reflection unboxes the arguments; for
		// example, call("AnimalHouseReset", true, 5, 4, 1, 1) passes a boolean and four ints.
		for (Method m : canvas.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				try {
					m.setAccessible(true);
					return m.invoke(canvas, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		throw new RuntimeException("no method " + name);
	}
}
