/*
 * Follows mission 7 from its first scene to its clear and mission 8's scene, then mission 8's
 * deadline running out, checking the system menu's rows along the way. The tests run in name order
 * on one session, each from the state the last one left. b and c use the going-out menu that a
 * ends on, d's clear leaves mission 8's scene for e, and e ends on the game-over choices that f
 * answers. scene plays story scenes, harvest grows and picks crops, and sleep goes to bed.
 * popupLines and goals read the game's tables so the mission popup's lines can be compared with
 * the mission's goals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The story missions in play: mission 7 given, its goal met, the clear popup and mission 8's
 * scene; the D-day running out; the system menu's mission, items and main-menu rows.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MissionTest {
	@BeforeClass
	public static void play() {
		Play.afterTutorials();
	}

	/** Plays a story scene on (OK on info boxes; clear skips talk and story, OK the rest) until done. */
	static void scene(Game.Cond done) {
		// Presses alternate between CLEAR on even turns, to skip talk and story, and OK on odd
		// ones. Any turn where M_AniCount_3 is set gets OK, for an info box. After at most 300
		// presses, the final until waits for done, so frames alone can still finish the scene.
		for (int n = 0; n < 300 && !done.holds(); n++)
			Game.key(Game.i("M_AniCount_3") != 0 || n % 2 == 1 ? Game.OK : Game.CLEAR);
		Game.until("the scene's end", done);
	}

	/** A crop of the kind under the farm's cursor, a day from ripe (days of growing), then picked. */
	static void harvest(int kind) {
		// The tile under the cursor is set to growth stage 5 with day count 3 and minute count 5.
		// The game's own clock then takes it to stage 6 with the hour count at 0.
		Object tile = Play.cell("F_OBJECT", Game.i("CX_Index"), Game.i("CY_Index"));
		Play.set(tile, "FG_STATE", 0);
		Play.set(tile, "FG_FOODOK", 1);
		Play.set(tile, "FG_DIECOUNT", 0);
		Play.set(tile, "FG_FOODKIND", kind);
		Play.set(tile, "FG_WATERPOINT", 100);
		Play.set(tile, "FG_STEPPOINT", 240);
		Play.set(tile, "FG_FOODGROW", 5);
		Play.set(tile, "FG_DAYCOUNT", 3);
		Play.set(tile, "FG_MINUTECOUNT", 5);
		Game.until("ripe", () -> Play.i(tile, "FG_FOODGROW") == 6 && Play.i(tile, "FG_HOURCOUNT") == 0);
		// OK on the ripe crop picks it, and SECTION_1 returns to 0 when that is done.
		Game.key(Game.OK);
		Game.until("harvested", () -> Game.i("SECTION_1") == 0);
	}

	/** From the going-out menu to bed in the house, and to sleep. */
	static void sleep() {
		Game.key(Game.UP);
		Game.until("the house", () -> Game.i("PlayerNowPos") == 2);
		// The same cursor walk as in HouseTest's spot, here to the bed at spot 0.
		while (Game.i("CURSORPOS") != 0)
			Game.key(Game.i("CURSORPOS") / 2 == 0 ? Game.RIGHT : Game.DOWN);
		// The first OK asks whether to sleep, and the second says yes.
		Game.key(Game.OK);
		Game.key(Game.OK);
		Game.until("asleep", () -> Game.i("SECTION_1") == 1 && Game.i("SECTION_2") == 1);
	}

	/** The lines of the mission popup's row for the current mission. */
	static int popupLines() {
		// Both tables are indexed by MissionIndex minus 6, so row 0 is mission 7. The count stops
		// at the first null, so a row's unused tail lines are not counted.
		String[] row = ((String[][]) Game.get("MissionPopupText"))[Game.i("MissionIndex", 0) - 6];
		int n = 0;
		while (n < row.length && row[n] != null)
			n++;
		return n;
	}

	static int goals() {
		return ((int[][]) Game.get("MissionMax"))[Game.i("MissionIndex", 0) - 6].length;
	}

	@Test
	public void a_missionSevenIsGivenWithItsSceneTextAndPopup() {
		// tutorialsDone() leaves mission 7 unstarted: 重新开始 plays it from its first scene.
		assertFalse(Game.z("MissionView"));
		// Row 3 of the system menu, then LEFT and OK pick 重新开始.
		SystemMenuTest.choose(3);
		Game.key(Game.LEFT);
		Game.key(Game.OK);
		Game.until("mission 7's first scene", () -> Game.state() == 12);
		assertEquals(6, Game.i("MissionIndex", 0));
		// The text is waited for until NPCTEXT holds 102 lines.
		Game.until("its text", () -> Game.get("NPCTEXT") != null && ((String[]) Game.get("NPCTEXT")).length == 102);
		scene(() -> Game.state() == 11);
		assertEquals("given", 1, Game.i("MISSION", 6, 1));
		assertTrue(Game.z("MissionView"));
		assertEquals("the mission popup, in progress", 41, Game.i("POPUPOPEN"));
		Game.until("the popup waits", () -> Game.i("POPUPCOUNT") == 2);
		assertEquals("a line per goal", goals(), popupLines());
		assertEquals("3/10, three days to 3/13", 3, Game.i("D_Day"));
		Game.key(Game.CLEAR);
		Game.until("the game", () -> Game.i("POPUPOPEN") == 0);
		assertEquals("the going-out menu", 5, Game.i("PlayerNowPos"));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void b_theMissionRowShowsTheCurrentMission() {
		SystemMenuTest.choose(1);
		assertEquals("确认任务", 1, Game.i("SysState"));
		Game.until("the popup's text", () -> Game.get("MissionPopupText") != null);
		assertEquals(goals(), popupLines());
		Game.key(Game.CLEAR);
		assertEquals("back to the list", 0, Game.i("SysState"));
		assertEquals("on the mission row", 1, Game.i("SysMenuCursor"));
		// The system menu stays open after the popup closes, with the soft key still held, and a
		// second CLEAR closes it.
		assertTrue(Game.z("Keypress_SOFT1"));
		Game.key(Game.CLEAR);
		assertFalse(Game.z("Keypress_SOFT1"));
	}

	@Test
	public void c_theItemsRowOpensTheWarehouse() {
		SystemMenuTest.choose(2);
		Game.until("the warehouse", () -> Game.z("WareHouseCheck"));
		assertFalse(Game.z("Keypress_SOFT1"));
		assertEquals("the going-out menu's warehouse view", 1, Game.i("SECTION_2"));
		// Four idle frames check that the warehouse does not close by itself.
		Game.frames(4);
		assertTrue("stays open", Game.z("WareHouseCheck"));
		Game.key(Game.CLEAR);
		assertFalse(Game.z("WareHouseCheck"));
		assertEquals(0, Game.i("SECTION_2"));
	}

	@Test
	public void d_theGoalMetInPlayClearsMissionSevenIntoMissionEight() {
		Game.key(Game.STAR);
		Game.until("the farm", () -> Game.i("PlayerNowPos") == 0);
		// Mission 7 asks for 3 radishes (fruit 0) and 3 cabbages (fruit 2).
		harvest(0);
		// RIGHT moves one tile, so the cabbages grow on a tile of their own.
		Game.key(Game.RIGHT);
		harvest(2);
		// MissionCount[0] counts the radishes and [1] the cabbages. Each harvest must bring its
		// count to 3.
		assertTrue(Game.i("MissionCount", 0) >= 3 && Game.i("MissionCount", 1) >= 3);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
		// The clear popup appears only after the player sleeps.
		sleep();
		Game.until("the clear popup", () -> Game.i("POPUPOPEN") == 42);
		assertFalse(Game.z("MissionView"));
		Game.until("the popup waits", () -> Game.i("POPUPCOUNT") == 2);
		// 达成率: (1 + days left, 3/11 to 3/13) * 200 / the 3 days given.
		assertEquals(200, Game.i("NOWATTAIN"));
		assertEquals("the date moves to the deadline", 13, Game.i("Game_Day"));
		assertEquals(goals(), popupLines());
		Game.key(Game.CLEAR);
		assertEquals("the point sums", 3, Game.i("POPUPCOUNT"));
		Game.key(Game.OK);
		assertEquals("the rewards", 4, Game.i("POPUPCOUNT"));
		Game.key(Game.OK);
		Game.until("mission 7's last scene", () -> Game.state() == 12);
		assertEquals(6, Game.i("MissionIndex", 0));
		// The scene runs until MissionIndex moves to 7, the index for mission 8.
		scene(() -> Game.i("MissionIndex", 0) == 7);
		assertEquals(1, Game.i("MISSION", 6, 19));
		assertEquals("mission 8's scene", 12, Game.state());
		Game.until("its text", () -> ((String[]) Game.get("NPCTEXT")).length == 159);
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void e_theDDayRunsOutIntoTheFailure() {
		// d left mission 8's scene playing, and this finishes it.
		scene(() -> Game.state() == 11);
		assertEquals("mission 8, in progress", 44, Game.i("POPUPOPEN"));
		assertEquals("3/15, ten days to 3/25", 10, Game.i("D_Day"));
		Game.until("the popup waits", () -> Game.i("POPUPCOUNT") == 2);
		Game.key(Game.CLEAR);
		Game.until("the game", () -> Game.i("POPUPOPEN") == 0);
		sleep();
		Game.until("morning", () -> Game.i("SECTION_1") == 0);
		// One night takes D_Day from 10 to 9.
		assertEquals("a day less", 9, Game.i("D_Day"));
		assertEquals(0, Game.i("POPUPOPEN"));
		// Eight days of play without the goal: the night before the deadline.
		Game.set("Game_Day", 24);
		// The next sleep reaches 3/25, so D_Day hits 0 and the failure popup opens.
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
		sleep();
		Game.until("the failure popup", () -> Game.i("POPUPOPEN") == 46);
		assertEquals(0, Game.i("D_Day"));
		Game.until("the popup waits", () -> Game.i("POPUPCOUNT") == 2);
		Game.key(Game.CLEAR);
		// GameOverTest's helper checks the same 任务失败 box and reaches the same choices.
		GameOverTest.toTheChoices();
	}

	@Test
	public void f_theMainMenuRowReturnsToTheMainMenu() {
		// The failure's 开始游戏 plays mission 8 again from its first scene.
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		Game.key(Game.OK);
		Game.until("mission 8's first scene", () -> Game.state() == 12 && Game.i("GameOverState") == 0);
		// The menu opens once the scene's title card is over.
		Game.until("the scene's story", () -> Game.i("SubTitleAni") == 0 && Game.i("M_AniCount_1") > 0);
		// Row 6 of the system menu asks 回到主菜单吗？, and OK confirms it.
		SystemMenuTest.choose(6);
		assertEquals("回到主菜单吗？", 7, Game.i("SysState"));
		Game.key(Game.OK);
		Game.until("the main menu", () -> Game.state() == 2);
		assertFalse(Game.z("Keypress_SOFT1"));
		assertEquals("", Game.loaderErrors());
	}
}
