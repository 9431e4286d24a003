/*
 * Helpers that drive a game through Game and read or change its objects. afterTutorials, goOut and
 * village press keys and hand conditions on game fields to Game.until. cell, get, i and set reach
 * into grid cells by reflection. i follows an index path into a field's arrays, so tests compare
 * plain ints. Reflection failures are rethrown as RuntimeException, so callers need no checked
 * exceptions.
 */
import java.lang.reflect.Field;

/** Play after the story's tutorials, and the fields of a farm cell or a pen. */
class Play {
	/** A new game through the first mission, then mission 7 with the tutorials done, in the going-out menu. */
	static void afterTutorials() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
		Game.tutorialsDone();
	}

	/** The going-out menu's key: STAR the farm, POUND the animal farm, UP the house. */
	static void goOut(int key) {
		Game.key(key);
	}

	/** From the going-out menu into the village's place under the map's cursor position. */
	static void village(int place) {
		Game.key(Game.LEFT);
		// The village map is the place where PlayerNowPos reads 3. After it, RIGHT is pressed
		// until CURSORPOS equals place, with no bound on the presses.
		Game.until("the village map", () -> Game.i("PlayerNowPos") == 3);
		while (Game.i("CURSORPOS") != place)
			Game.key(Game.RIGHT);
		Game.key(Game.OK);
	}

	/** F_OBJECT or A_OBJECT at (w, h). */
	static Object cell(String grid, int w, int h) {
		// The first index is w, the second h.
		return ((Object[][]) Game.get(grid))[w][h];
	}

	static Field field(Object o, String name) {
		try {
			// getDeclaredField sees only fields declared on the object's own class, not inherited
			// ones. setAccessible lets private fields be read and written.
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}

	/** A field of a cell. */
	static Object get(Object o, String name) {
		try {
			return field(o, name).get(o);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** A number or flag of a cell, or an element of one of its arrays. */
	static int i(Object o, String name, int... at) {
		Object v = get(o, name);
		for (int k : at)
			v = java.lang.reflect.Array.get(v, k);
		// Example: i(o, "x", 2) reads o.x[2]. A Boolean true gives 1, false gives 0, and a Number
		// gives its int value.
		return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).intValue();
	}

	static void set(Object o, String name, int value) {
		try {
			Field f = field(o, name);
			// Byte and boolean fields need their own setters. setInt covers int, and widens into
			// long, float and double fields.
			if (f.getType() == byte.class)
				f.setByte(o, (byte) value);
			else if (f.getType() == boolean.class)
				f.setBoolean(o, value != 0);
			else
				f.setInt(o, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
