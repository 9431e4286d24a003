/*
 * The tests run in name order and share one game started once in play(), so each begins where the
 * last stopped. a saves slot 0 and ends on the continue list. b continues that slot into play. c
 * returns through the main menu and leaves on the start menu. d opens the new-game list from
 * there.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Saving in play, continuing a saved slot, and the new-game list's overwrite question. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaveSlotsTest {
	static int gold, day, seeds;

	@BeforeClass
	public static void play() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
	}

	/** From the game, the system menu's 主菜单 and its yes. */
	static void toMainMenu() {
		Game.key(Game.SOFT1);
		while (Game.i("SysMenuCursor") != 6)
			Game.key(Game.UP);
		Game.key(Game.OK);
		Game.key(Game.OK);
		Game.until("the main menu", () -> Game.state() == 2);
	}

	@Test
	public void a_saveWritesTheSlot() {
		Game.set("PlayerGold", 1234);
		((int[]) Game.get("PlayerSeed"))[2] = 7;
		Game.save();
		toMainMenu();
		Game.entry(0);
		Game.until("the start menu", () -> Game.state() == 3);
		assertEquals("a used slot starts on continue", 0, Game.i("ANICOUNT_1"));
		Game.key(Game.OK);
		Game.until("the continue list", () -> Game.i("SECTION_1") == 1);
		assertEquals(1, Game.i("SaveCheck", 0));
		assertEquals("act 1", 0, Game.i("MissionIndex", 0));
		assertNotNull("its subtitle", ((String[]) Game.get("SubTitle"))[0]);
	}

	@Test
	public void b_continueLoadsTheSlotWhereItWasSaved() {
		// Gold is cleared first, so the 1234 read after continuing can only come from the saved
		// slot.
		Game.set("PlayerGold", 0);
		Game.key(Game.OK);
		Game.until("the game", () -> Game.state() == 11);
		assertEquals(3, Game.i("PlayerNowPos"));
		assertEquals(1234, Game.i("PlayerGold"));
		assertEquals(1, Game.i("Game_Day"));
		assertEquals(7, Game.i("PlayerSeed", 2));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void c_anEmptySlotToContinueLeadsToTheNewGameScreen() {
		toMainMenu();
		Game.entry(0);
		Game.until("the start menu", () -> Game.state() == 3);
		Game.key(Game.OK);
		Game.until("the continue list", () -> Game.i("SECTION_1") == 1);
		// DOWN moves from slot 0, the one saved in a, to the next slot, which is expected to be
		// empty.
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("the new-game screen", 4, Game.i("SECTION_1"));
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		assertEquals("back to the start menu", 0, Game.i("SECTION_1"));
	}

	@Test
	public void d_overwritingAUsedSlotAsksAndNoKeepsIt() {
		// From the start menu with the cursor on continue, DOWN selects new game.
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		Game.until("the new-game list", () -> Game.i("SECTION_1") == 2);
		// UP moves until ANICOUNT_2 is 0, the used slot 0.
		while (Game.i("ANICOUNT_2") != 0)
			Game.key(Game.UP);
		Game.key(Game.OK);
		assertEquals("asks first", 3, Game.i("SECTION_1"));
		Game.key(Game.RIGHT);
		assertEquals("no", 1, Game.i("CHOICECURSOR"));
		Game.key(Game.OK);
		assertEquals("back to the list", 2, Game.i("SECTION_1"));
		assertEquals(1, Game.i("SaveCheck", 0));
		// Reloading from storage proves that answering no left the saved 1234 in place.
		Game.call("LOAD_RMS", 1);
		assertEquals("the slot is kept", 1234, Game.i("PlayerGold"));
	}
}
