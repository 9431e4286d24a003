/*
 * Checks the mission-clear record kept in the canvas's C_Domain object. Test a pushes gold to
 * 100,000,000 through a sale and expects a banner, mission 17's points, one clear and bit 17, each
 * recorded only once. Test b ends the MIDlet, boots it again and expects the same numbers read
 * back. NAME_ASCENDING runs a before b, and b relies on the record that a saved and on Game's
 * static home folder, which is still the same.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The mission-clear record (CDomain, record store s.dat): its points, its banner, a restart. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClearRecordTest {
	/** A field of the canvas's CDomain. */
	static Object domain(String name) {
		// Reads a declared field of the C_Domain object by reflection; any failure, such as an
		// unknown name, is rethrown as a RuntimeException.
		try {
			Object d = Game.get("C_Domain");
			java.lang.reflect.Field f = d.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(d);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Do_PhoneData: 0 the points, 1 the clears, 4 a bit for each mission ever cleared. */
	static int record(int k) {
		return ((int[]) domain("Do_PhoneData"))[k];
	}

	/** The points a clear of mission n gives (CDomission.DO_MISSION_CODE). */
	static int points(int n) {
		try {
			// DO_MISSION_CODE is a static field of the first interface that the C_Domain class
			// implements; column 2 of mission n's row holds its points.
			Class<?> c = Game.get("C_Domain").getClass().getInterfaces()[0];
			return ((int[][]) c.getField("DO_MISSION_CODE").get(null))[n][2];
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static int banner() {
		// Read as Integer and unboxed; tests a expects it between 1 and 20 while the banner shows
		// and 0 afterwards.
		return (Integer) domain("Do_EventFrame");
	}

	@Test
	public void a_aClearInPlayShowsTheBannerOnceAndAddsItsPointsOnce() {
		Play.afterTutorials();
		assertEquals("a first run: nothing recorded", 0, record(0));
		Game.key(Game.LEFT);
		Game.until("the village map", () -> Game.i("PlayerNowPos") == 3);
		Game.key(Game.OK);
		assertEquals("the seed shop", 1, Game.i("SECTION_1"));
		// Years of play: a gold short of 100,000,000, and two of a crop to sell.
		Game.set("PlayerGold", 100000000 - 1);
		((int[]) Game.get("PlayerFruit"))[1] = 2;
		// Selling one of row 1 at 99,999,999 gold takes the total past 100,000,000, which is
		// mission 17's clear.
		Game.deal(1, 1, 1);
		assertTrue(Game.i("PlayerGold") >= 100000000);
		assertTrue("the banner", banner() > 0 && banner() <= 20);
		assertEquals(points(17), record(0));
		assertEquals(1, record(1));
		// Bit 17 alone, 1 << 17 = 131072, means no other mission is recorded.
		assertEquals("mission 17", 1 << 17, record(4));
		// The banner counts down and reaches 0 within twenty frames.
		Game.frames(20);
		assertEquals("twenty frames", 0, banner());

		Game.key(Game.CLEAR);
		// A second sale with the gold still above the mark must leave the points, the clear count
		// and the banner unchanged.
		Game.deal(1, 1, 1);
		assertEquals("the second sale", 0, Game.i("PlayerFruit", 1));
		assertEquals("no banner", 0, banner());
		assertEquals("no points", points(17), record(0));
		assertEquals(1, record(1));
	}

	@Test
	public void b_theRecordIsReadBackFromSDatAfterARestart() throws Exception {
		// The phone ends the MIDlet; started again, CDomain reads s.dat.
		MIDletBridge.getMIDletAccess().destroyApp(true);
		// current() returns null once the MIDlet is gone.
		Game.until("the MIDlet ends", () -> Game.current() == null);
		// user.home is set once per JVM, so the new boot reads the same s.dat file.
		Game.boot();
		Game.until("the logo", () -> Game.i("MAIN_SLEEP") != 0);
		assertEquals(points(17), record(0));
		assertEquals(1, record(1));
		assertEquals(1 << 17, record(4));
		assertEquals("no banner", 0, banner());
	}
}
