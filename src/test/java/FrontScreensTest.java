/*
 * Checks the screens reached from the main menu, which the class setup boots to once. Tests check
 * the cursor's wrap, paging through a help topic and the two credit pages. The help and credits
 * tests end with CLEAR back at state 2, so any test that follows starts from the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

/** The screens before play: main menu, help and credits. */
public class FrontScreensTest {
	@BeforeClass
	public static void start() {
		Game.menu();
	}

	@Test
	public void menuHasFiveEntriesAndWraps() {
		// Starting from cursor 0, UP wraps to the last entry, 4, and DOWN wraps back to 0.
		while (Game.i("MAINMENUCURSOR") != 0)
			Game.key(Game.DOWN);
		Game.key(Game.UP);
		assertEquals(4, Game.i("MAINMENUCURSOR"));
		Game.key(Game.DOWN);
		assertEquals(0, Game.i("MAINMENUCURSOR"));
	}

	@Test
	public void helpTopicPagesBySevenLines() {
		// Entry 1 opens help (state 4), entry 3 the credits (state 9).
		Game.entry(1);
		Game.until("help", () -> Game.state() == 4);
		String[] titles = (String[]) Game.get("infoHelp_0");
		assertEquals("11 topics", 11, titles.length);
		assertNotNull(titles[10]);
		Game.key(Game.OK);
		assertEquals("the first topic", 1, Game.i("SECTION_1"));
		assertNotNull("its last line", ((String[]) Game.get("infoHelp_1"))[15]);
		Game.key(Game.DOWN);
		// DOWN pages by seven lines, 0 to 7. The topic's 16 lines, 0 to 15, cap the next page at
		// 9, since 9 + 7 = 16.
		assertEquals(7, Game.i("HelpLine"));
		Game.key(Game.DOWN);
		assertEquals("the last page ends at line 16", 9, Game.i("HelpLine"));
		Game.key(Game.UP);
		assertEquals(7, Game.i("HelpLine"));
		Game.key(Game.CLEAR);
		assertEquals("back to the topic list", 0, Game.i("SECTION_1"));
		// The topic's lines are set to null when it is left.
		assertNull(Game.get("infoHelp_1"));
		Game.key(Game.CLEAR);
		Game.until("the main menu", () -> Game.state() == 2);
	}

	@Test
	public void creditsHaveTwoPages() {
		Game.entry(3);
		Game.until("the credits", () -> Game.state() == 9);
		Game.key(Game.LEFT);
		// LEFT on page 0 stays at 0, and RIGHT past page 1 stays at 1.
		assertEquals(0, Game.i("scount"));
		Game.key(Game.RIGHT);
		assertEquals(1, Game.i("scount"));
		Game.key(Game.RIGHT);
		assertEquals(1, Game.i("scount"));
		Game.key(Game.CLEAR);
		Game.until("the main menu", () -> Game.state() == 2);
	}
}
