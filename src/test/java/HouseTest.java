/*
 * Checks the house's spots in one session opened once by the class setup: sleep in bed, the
 * kitchen's level and recipe lists down to a cooked meal, and the cheese table's staged mini-game.
 * The tests have no fixed order, so each one picks its spot with spot and ends back in the room
 * with SECTION_1 at 0. Materials, meat, HP and food are written straight into the game's fields
 * and arrays, so a test can start from a known amount and check the exact change.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The house: the bed, the kitchen's cooking lists and the cheese table. */
public class HouseTest {
	@BeforeClass
	public static void start() {
		Play.afterTutorials();
		// Mission 5 is the house's own: sleep's clear check is for missions 6-19 only.
		((byte[]) Game.get("MissionIndex"))[Game.i("SaveSlotIndex")] = 5;
		Play.goOut(Game.UP);
		Game.until("the house", () -> Game.i("PlayerNowPos") == 2);
	}

	/** Walks the room's cursor: bed 0 and closet 1, floor 2 and window 3, door 4. */
	static void spot(int n) {
		// The spots sit two to a row, and n / 2 is a spot's row. The cursor moves RIGHT while it
		// is on the target's row and DOWN otherwise. For example, reaching 3 from 0 presses DOWN
		// until the cursor is on row 1, then RIGHT. The loop has no bound of its own.
		while (Game.i("CURSORPOS") != n)
			Game.key(Game.i("CURSORPOS") / 2 == n / 2 ? Game.RIGHT : Game.DOWN);
	}

	@Test
	public void sleepingInBedLeadsToTheNextMorning() {
		int day = Game.i("Game_Day");
		// HP 50 and food 40 give the night a measurable effect: HP rises to 100 and food drops by
		// 25.
		Game.set("PlayerHP", 50);
		Game.set("PlayerFood", 40);
		spot(0);
		Game.key(Game.OK);
		assertEquals("现在睡觉吗？", 1, Game.i("SECTION_1"));
		Game.key(Game.OK);
		Game.until("morning, back in the room", () -> Game.i("SECTION_1") == 0);
		assertEquals(day + 1, Game.i("Game_Day"));
		assertEquals(7, Game.i("Game_Hour1"));
		assertEquals(0, Game.i("Game_Minute"));
		assertEquals("food turns into HP", 100, Game.i("PlayerHP"));
		assertEquals(40 - 25, Game.i("PlayerFood"));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void aRecipeIsChosenByLevelAndCookedFromItsMaterials() {
		spot(1);
		Game.key(Game.OK);
		assertEquals("the kitchen", 2, Game.i("SECTION_1"));
		Game.key(Game.OK);
		assertEquals("the levels", 1, Game.i("SECTION_2"));
		// Four DOWNs from level 1 reach level 5. Four rows are on screen, so the row cursor stops
		// at 3 and the scroll takes the fourth step, and the list index is 3 + 1 = 4.
		for (int n = 0; n < 4; n++)
			Game.key(Game.DOWN);
		assertEquals("four rows shown", 3, Game.i("SCROLLCURSOR_1"));
		assertEquals("the list scrolled by one", 1, Game.i("SCROLLCURSOR_2"));
		Game.key(Game.OK);
		// Level 5 is above the player's level, so SECTION_2 stays on the level list.
		assertEquals("因等级低不能选择", 1, Game.i("SECTION_2"));
		for (int n = 0; n < 4; n++)
			Game.key(Game.UP);
		assertEquals(0, Game.i("SCROLLCURSOR_1") + Game.i("SCROLLCURSOR_2"));
		// One UP from index 0 wraps to index 9, the tenth level. The DOWN after it wraps back to
		// level 1.
		Game.key(Game.UP);
		assertEquals("up from the top wraps to level 10", 9, Game.i("SCROLLCURSOR_1") + Game.i("SCROLLCURSOR_2"));
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("level 1's recipes", 2, Game.i("SECTION_2"));

		// The second recipe is refused for skill (ANICOUNT_1 0) and the first for materials
		// (ANICOUNT_1 1). OK on the materials notice goes back to the list.
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("熟练度不足", 0, Game.i("ANICOUNT_1"));
		Game.key(Game.UP);
		Game.key(Game.OK);
		assertEquals("材料不足", 1, Game.i("ANICOUNT_1"));
		Game.key(Game.OK);
		int[] materials = (int[]) Game.get("PlayerMaterials");
		// A fish from the river.
		materials[41] = 1;
		int food = Game.i("PlayerFood");
		// With the fish now held, the same recipe reaches the confirm (ANICOUNT_1 2).
		Game.key(Game.OK);
		assertEquals("要做这个料理吗？", 2, Game.i("ANICOUNT_1"));
		Game.key(Game.OK);
		assertEquals("the materials are used", 0, materials[41]);
		assertEquals("skill grows", 1, Game.i("FoodPoint"));
		Game.key(Game.OK);
		// The stir game gets no keys. The test only waits for the meal to end.
		assertEquals("the stir is timed", 1, Game.i("FoodGameState"));
		Game.until("eaten, back to the kitchen", () -> Game.i("SECTION_2") == 0);
		assertTrue("the meal feeds", Game.i("PlayerFood") > food);
		Game.key(Game.CLEAR);
		assertEquals(0, Game.i("SECTION_1"));
	}

	@Test
	public void cheeseIsMadeFromMilkAndEaten() {
		spot(3);
		Game.key(Game.OK);
		assertEquals("the cheese table", 4, Game.i("SECTION_1"));
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		// Row 1 is refused at the starting cooking level, and UP goes back to the level 1 row.
		assertTrue("现在料理等级太低无法做奶酪", Game.i("ANICOUNT_1") > 0);
		Game.until("the notice ends", () -> Game.i("ANICOUNT_1") == 0);
		Game.key(Game.UP);
		Game.key(Game.OK);
		assertEquals("level 1 cheese", 1, Game.i("SECTION_2"));
		Game.key(Game.OK);
		assertTrue("奶酪材料不足", Game.i("ANICOUNT_3") > 0);
		Game.until("the notice ends", () -> Game.i("ANICOUNT_3") == 0);
		// Milk from the cows and a lemon.
		int[] meat = (int[]) Game.get("PlayerMeat"), materials = (int[]) Game.get("PlayerMaterials");
		// Five of meat[11] and one of materials[23] are exactly what is used, so the assert after
		// the OK expects both to be 0.
		meat[11] = 5;
		materials[23] = 1;
		Game.key(Game.OK);
		assertEquals("the materials are used", 0, meat[11] + materials[23]);
		Game.until("the second stage", () -> Game.i("SECTION_2") == 3);
		// Its five rounds each ask for two digits in turn.
		while (Game.i("SECTION_2") == 3) {
			int[] p = (int[]) Game.get("PublicInt");
			int round = Game.i("ANICOUNT_2");
			if (Game.i("ANICOUNT_1") >= 12 && round < 5 && Game.i("ANICOUNT_3") < 12)
				Game.key('0' + p[20 + round * 2 + p[6]]);
			else
				Game.frames(1);
		}
		// PublicInt[11] counts misses, and every digit above was the asked one.
		assertEquals("no misses", 0, Game.i("PublicInt", 11));
		Game.until("the last stage", () -> Game.i("SECTION_2") == 5 && Game.i("ANICOUNT_1") >= 12);
		Game.frames(2);
		Game.key(Game.OK);
		Game.until("done", () -> Game.i("SECTION_2") == 6);
		int points = Game.i("ShopCount_1");
		assertTrue("points off the price for misses", points >= 0 && points <= 500);
		Game.frames(8);
		Game.key(Game.OK);
		assertEquals("吃奶酪 or 卖出奶酪", 7, Game.i("SECTION_2"));
		int food = Game.i("PlayerFood");
		// OK takes the first choice of the two, eating the cheese.
		Game.key(Game.OK);
		Game.until("eaten", () -> Game.i("SECTION_2") == 0);
		assertTrue("the cheese feeds", Game.i("PlayerFood") > food);
		Game.key(Game.CLEAR);
		assertEquals(0, Game.i("SECTION_1"));
	}
}
