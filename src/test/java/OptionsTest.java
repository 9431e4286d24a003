/*
 * Changes speed, sound and vibration in the main menu's options, then checks that all three
 * survive the MIDlet ending and booting again.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionsTest {
	@Test
	public void settingsAreSavedAndKeptAfterARestart() {
		Game.menu();
		assertEquals("the first run's defaults", 8, Game.i("SPEED"));
		assertEquals(1, Game.i("VOLUME"));
		assertEquals(0, Game.i("VIBRATOR"));
		Game.entry(2);
		Game.until("the options", () -> Game.state() == 5);
		// Three RIGHTs take the default speed 8 to 9, 10 and then wrap to 1. Speed 1 goes with a
		// MAIN_SLEEP of 140.
		Game.key(Game.RIGHT);
		Game.key(Game.RIGHT);
		Game.key(Game.RIGHT);
		assertEquals("speed wraps from 10 to 1", 1, Game.i("SPEED"));
		assertEquals(140, Game.i("MAIN_SLEEP"));
		Game.key(Game.DOWN);
		Game.key(Game.LEFT);
		assertEquals("sound off", 0, Game.i("VOLUME"));
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("vibration off", 1, Game.i("VIBRATOR"));
		Game.key(Game.CLEAR);
		Game.until("the main menu", () -> Game.state() == 2);

		// Exit ends the MIDlet; started again, it reads the settings back.
		Game.entry(4);
		// A null current MIDlet marks the end. boot starts a new one, and a nonzero MAIN_SLEEP is
		// the sign that the logo has come up.
		Game.until("the MIDlet ends", () -> Game.current() == null);
		Game.boot();
		Game.until("the logo", () -> Game.i("MAIN_SLEEP") != 0);
		assertEquals(1, Game.i("SPEED"));
		assertEquals(140, Game.i("MAIN_SLEEP"));
		assertEquals(0, Game.i("VOLUME"));
		assertEquals(1, Game.i("VIBRATOR"));
	}
}
