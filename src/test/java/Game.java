import java.io.File;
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
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, OK = -5, SOFT1 = -6, CLEAR = -7;
	static final int STAR = 42, POUND = 35, SEND = 110;

	static Object canvas;

	static {
		File home = new File("target/home-" + System.nanoTime());
		home.mkdirs();
		System.setProperty("user.home", home.getAbsolutePath());
		System.setProperty("java.awt.headless", "true");
	}

	static void boot() {
		Headless.main(new String[] { "--rms", "file", "--resizableDevice", "240", "320", "AlpsFarm20100906131402234" });
		until("the canvas is shown", () -> current() != null && current().getClass().getName().equals("AlpsFarmCanvas"));
		canvas = current();
	}

	/** Boots and goes through the logo and the title (skipped with #) to the main menu. */
	static void menu() {
		boot();
		until("the title's intro", () -> state() == 1 && i("SECTION_1") >= 3);
		key(POUND);
		until("the title", () -> i("SECTION_1") == 1);
		key(OK);
		until("the main menu", () -> state() == 2);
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
		da.setCurrent(new Form("call"));
		until("the canvas is hidden", () -> !z("CALL"));
		da.setCurrent((Displayable) canvas);
		until("the canvas is shown", () -> z("CALL"));
	}

	/** Presses and releases a key, then lets the loop run a few frames. */
	static void key(int code) {
		DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
		da.keyPressed(code);
		da.keyReleased(code);
		frames(3);
	}

	static void frames(int n) {
		sleep(n * (i("MAIN_SLEEP") + 30));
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
		long end = System.currentTimeMillis() + 30000;
		while (!c.holds()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting until " + what);
			sleep(20);
		}
	}

	// The game's fields and methods, by name.

	static Field field(String name) {
		try {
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
		return ((Number) get(name)).intValue();
	}

	static boolean z(String name) {
		return (Boolean) get(name);
	}

	/** An element of an array field, by its indexes. */
	static int i(String name, int... at) {
		Object a = get(name);
		for (int k : at)
			a = Array.get(a, k);
		return a instanceof Boolean ? ((Boolean) a ? 1 : 0) : ((Number) a).intValue();
	}

	static void set(String name, Object value) {
		try {
			Field f = field(name);
			Class<?> t = f.getType();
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
		for (Method m : canvas.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				try {
					return m.invoke(canvas, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		throw new RuntimeException("no method " + name);
	}
}
