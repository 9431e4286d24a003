/*
 * The tests run in name order on one game after the first mission. Each test closes the menu and
 * leaves play on state 11, so the next choose can reopen it. SysState tells the open screen: 0 the
 * list, 2 items, 4 the restart question, 5 help and 6 options.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The soft key's system menu in play. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SystemMenuTest {
	@BeforeClass
	public static void play() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
	}

	/** Opens the menu and OK on a row of the list (the mission row is hidden before mission 6). */
	static void choose(int row) {
		Game.key(Game.SOFT1);
		// Keypress_SOFT1 stays true while the menu is open.
		Game.until("the system menu", () -> Game.z("Keypress_SOFT1"));
		// Unbounded loop: the row must be reachable by DOWN.
		while (Game.i("SysMenuCursor") != row)
			Game.key(Game.DOWN);
		Game.key(Game.OK);
	}

	@Test
	public void a_continueClosesTheMenu() {
		choose(0);
		assertFalse(Game.z("Keypress_SOFT1"));
		assertEquals(11, Game.state());
	}

	@Test
	public void b_helpAndOptionsOpenOverTheGameAndComeBack() {
		choose(4);
		assertEquals("help", 5, Game.i("SysState"));
		Game.key(Game.RIGHT);
		assertEquals("the second topic", 1, Game.i("SysMenuAniCount"));
		assertNotNull(Game.get("infoHelp_1"));
		Game.key(Game.CLEAR);
		assertEquals("back to the list", 0, Game.i("SysState"));
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("options", 6, Game.i("SysState"));
		int speed = Game.i("SPEED");
		Game.key(Game.RIGHT);
		// Speed wraps from 10 back to 1. Example: 10 gives 10 % 10 + 1 = 1, and 3 gives 4.
		assertEquals(speed % 10 + 1, Game.i("SPEED"));
		Game.key(Game.CLEAR);
		assertEquals(0, Game.i("SysState"));
		Game.key(Game.CLEAR);
		assertFalse("closed", Game.z("Keypress_SOFT1"));
		assertEquals(11, Game.state());
	}

	@Test
	public void c_theItemsAreClosedBeforeTheFourthMission() {
		choose(1);
		assertEquals(2, Game.i("SysState"));
		assertFalse("no warehouse yet", Game.z("WareHouseCheck"));
		Game.key(Game.CLEAR);
		assertEquals(0, Game.i("SysState"));
		Game.key(Game.CLEAR);
	}

	@Test
	public void d_restartAsksThenRestartsTheMission() {
		choose(3);
		assertEquals("asks", 4, Game.i("SysState"));
		assertEquals("on no", 1, Game.i("SysMenuCursor"));
		Game.key(Game.OK);
		assertEquals(0, Game.i("SysState"));
		assertEquals(11, Game.state());
		// A second OK on the list asks again, and LEFT then moves the answer to yes.
		Game.key(Game.OK);
		assertEquals("asks again", 4, Game.i("SysState"));
		Game.key(Game.LEFT);
		Game.key(Game.OK);
		Game.until("the mission's first scene", () -> Game.state() == 12);
		// The mission's first flag must no longer read 1 after the restart.
		assertFalse("the mission starts over", Game.i("MISSION", 0, 0) == 1);
		assertTrue(Game.i("MissionIndex", 0) == 0);
	}
}
