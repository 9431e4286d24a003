/*
 * Drives the animal farm with the keys a player would press and checks the game's fields after
 * each step. The class setup runs once: it starts after the tutorials, sets 500 gold, goes out
 * with the pound key and stores the pen cell at column 3 of the cursor's row in pen. The first
 * test builds that pen, stocks a chicken, feeds it, collects eggs, cures its sickness and sells
 * it. The second test uses a second pen at column 5, row 4 to cover spoiled eggs, a changed food
 * mix, and leaving menus with clear.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The animal farm: a pen, its close-up, an animal's feeding, eggs, sickness and sale. */
public class AnimalFarmTest {
	/**
	 * Shared by start() and the first test; it is the cell that OK acts on once the cursor is
	 * moved to column 3.
	 */
	static Object pen;

	@BeforeClass
	public static void start() {
		Play.afterTutorials();
		// Gold from earlier sales.
		Game.set("PlayerGold", 500);
		Play.goOut(Game.POUND);
		// PlayerNowPos 1 is the animal farm; the wait gives up after 30 seconds.
		Game.until("the animal farm", () -> Game.i("PlayerNowPos") == 1);
		pen = Play.cell("A_OBJECT", 3, Game.i("CY_Index"));
	}

	/**
	 * Presses RIGHT with no limit of its own, so n must be a ThumbPos value that RIGHT can reach.
	 */
	static void thumbPos(int n) {
		while (Game.i("ThumbPos") != n)
			Game.key(Game.RIGHT);
	}

	static void popupCloses() {
		Game.until("the popup closes", () -> Game.i("POPUPOPEN") == 0);
	}

	@Test
	public void aPenIsBuiltAndItsChickenRaisedCuredAndSold() {
		// The game's own array is returned, so the writes to it below change the player's stock
		// directly.
		int[] materials = (int[]) Game.get("PlayerMaterials");
		while (Game.i("CX_Index") != 3)
			Game.key(Game.LEFT);
		Game.key(Game.OK);
		assertEquals("the pen list", 1, Game.i("SECTION_1"));
		// HouseMakeCheck[0] 0 means the materials for the pen are lacking, so the two OKs that
		// follow only close the refusal.
		assertEquals("no materials yet", 0, Game.i("HouseMakeCheck", 0));
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("without materials the refusal popup closes to the farm", 0, Game.i("SECTION_1"));

		// Twigs, pebbles and vines gathered on the mountain.
		materials[12] = materials[13] = materials[18] = 2;
		// With 2 each of materials 12, 13 and 18 in hand, the same check now reads 1 and the build
		// goes through.
		Game.key(Game.OK);
		assertEquals(1, Game.i("HouseMakeCheck", 0));
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("a chicken pen", 1, Play.i(pen, "AG_STATE"));
		assertEquals("the materials are used", 0, materials[12]);
		// The close-up opened below needs AG_HOUSESTATE 2, so the test waits for the build to
		// finish first.
		Game.until("built", () -> Play.i(pen, "AG_HOUSESTATE") == 2);

		Game.key(Game.OK);
		assertEquals("the close-up", 8, Game.i("SECTION_1"));
		// POPUPOPEN 2 is the notice shown over the close-up while the pen has no animal.
		assertEquals("an empty pen says so", 2, Game.i("POPUPOPEN"));
		popupCloses();
		Game.key(Game.OK);
		assertEquals("配置动物", 1, Game.i("THUMBSTATE"));
		Game.key(Game.OK);
		assertEquals(1, Play.i(pen, "AG_AINMALOK", 0));
		assertEquals(500 - Game.i("AnimalPrice", 0), Game.i("PlayerGold"));

		Game.key(Game.OK);
		assertEquals("the actions", 3, Game.i("THUMBSTATE"));
		// Spinach from the field, the chicken's food.
		((int[]) Game.get("PlayerFruit"))[3] = 6;
		// ThumbPos 3 is the feeding action; all six of PlayerFruit[3] go into the food box.
		thumbPos(3);
		Game.key(Game.OK);
		assertEquals("fed with the chicken's food", 6, Play.i(pen, "AG_FOODBOX", 0));
		assertEquals(0, Game.i("PlayerFruit", 3));

		// A day's laying.
		((byte[]) Play.get(pen, "AG_EGGNUM"))[0] = 5;
		// ThumbPos 0 collects the eggs; the five in AG_EGGNUM[0] are added to PlayerMeat[8].
		thumbPos(0);
		Game.key(Game.OK);
		Game.until("the eggs are collected", () -> Play.i(pen, "AG_EGGNUM", 0) == 0);
		assertEquals("鸡蛋", 5, Game.i("PlayerMeat", 8));

		// Fed poorly for days: the next hour's meal leaves its food points in the sick band 61-70.
		((int[]) Play.get(pen, "AG_GETPOINT"))[0] = 65;
		((byte[]) Play.get(pen, "AG_EATMINUTE"))[0] = 5;
		// The wait lasts until the next meal sets AG_SICK[0]; the game clock must reach it within
		// 30 seconds.
		Game.until("sick", () -> Play.i(pen, "AG_SICK", 0) == 1);
		thumbPos(2);
		Game.key(Game.OK);
		assertEquals("the menu", 4, Game.i("THUMBSTATE"));
		// Two DOWNs move to the third row of the menu, the treatment entry (THUMBSTATE 7).
		Game.key(Game.DOWN);
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("治疗疾病", 7, Game.i("THUMBSTATE"));
		int gold = Game.i("PlayerGold");
		Game.key(Game.OK);
		// The cure costs ten times MedicalMoney[0]; for example, a value of 5 takes 50 gold.
		assertEquals(gold - Game.i("MedicalMoney", 0) * 10, Game.i("PlayerGold"));
		assertEquals(1, Play.i(pen, "AG_MEDICALON", 0));
		// The night passes: medicine works at 7:00.
		Game.set("Game_Hour1", 6);
		Game.set("Game_Hour2", 6);
		Game.set("Game_Minute", 50);
		Game.until("cured", () -> Play.i(pen, "AG_SICK", 0) == 0);

		thumbPos(2);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("买卖", 5, Game.i("THUMBSTATE"));
		// PublicInt[0] holds the offered price, expected to be AnimalPrice[0] halved by integer
		// division.
		int price = Game.i("PublicInt", 0);
		assertEquals("a young animal sells at half its price", Game.i("AnimalPrice", 0) / 2, price);
		gold = Game.i("PlayerGold");
		Game.key(Game.OK);
		assertEquals(gold + price, Game.i("PlayerGold"));
		assertEquals(0, Play.i(pen, "AG_AINMALOK", 0));
		popupCloses();

		Game.key(Game.CLEAR);
		assertEquals("back to the animal farm", 0, Game.i("SECTION_1"));
		// ThumbXpos reads null once the close-up is left.
		assertEquals(null, Game.get("ThumbXpos"));
		// An empty string means no resource loader printed a stack trace during the run.
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void spoiledEggsAreThrownAwayAndTheMixAndTheSaleAreLeftWithClear() {
		// A second pen with a chicken, as the missions set them up.
		Game.call("AnimalHouseReset", true, 5, 4, 1, 1);
		// The cell at column 5, row 4; the cursor is moved to column 5 below so that OK opens this
		// pen.
		Object pen2 = Play.cell("A_OBJECT", 5, 4);
		while (Game.i("CX_Index") != 5)
			Game.key(Game.RIGHT);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("the actions", 3, Game.i("THUMBSTATE"));
		((byte[]) Play.get(pen2, "AG_EGGNUM"))[0] = 5;
		((boolean[]) Play.get(pen2, "AG_EGGLIFE"))[0] = true;
		int eggs = Game.i("PlayerMeat", 8);
		thumbPos(0);
		Game.key(Game.OK);
		Game.until("the nest is emptied", () -> Play.i(pen2, "AG_EGGNUM", 0) == 0);
		assertEquals("left too long, they are thrown away", eggs, Game.i("PlayerMeat", 8));
		assertEquals("laying starts over", 0, Play.i(pen2, "AG_EGGLIFE", 0));

		((int[]) Play.get(pen2, "AG_FOODBOX"))[0] = 6;
		int fruit = Game.i("PlayerFruit", 3);
		// Key 7 opens the mix screen (THUMBSTATE 8) straight from the actions.
		Game.key('7');
		assertEquals("the mix", 8, Game.i("THUMBSTATE"));
		// Three RIGHTs and OK change food index 0 to 21; two frames let the change land before it
		// is read.
		for (int n = 0; n < 3; n++)
			Game.key(Game.RIGHT);
		Game.key(Game.OK);
		Game.frames(2);
		assertEquals("the chicken's food is taken off", 21, Play.i(pen2, "AG_FOODINDEX", 0, 0));
		// With the chicken's food off the mix, CLEAR keeps the mix open and sets FoodWarning
		// instead of leaving.
		Game.key(Game.CLEAR);
		assertEquals("最少检查1个以上", 8, Game.i("THUMBSTATE"));
		assertTrue(Game.i("FoodWarning") > 0);
		// One LEFT and OK set index 2; after that CLEAR is taken and the screen goes back to the
		// actions.
		Game.key(Game.LEFT);
		Game.key(Game.OK);
		Game.frames(2);
		Game.key(Game.CLEAR);
		assertEquals("back to the actions", 3, Game.i("THUMBSTATE"));
		assertEquals("the new mix", 2, Play.i(pen2, "AG_FOODINDEX", 0, 0));
		// The 6 food in AG_FOODBOX[0] go back to PlayerFruit[3], and the box is emptied.
		assertEquals("the old food comes back", fruit + 6, Game.i("PlayerFruit", 3));
		assertEquals(0, Play.i(pen2, "AG_FOODBOX", 0));
		// POPUPOPEN 40 is the notice of the changed mix, shown over the close-up.
		assertEquals("the changed mix is told over the close-up", 40, Game.i("POPUPOPEN"));
		Game.key(Game.OK);
		assertEquals("OK closes it", 0, Game.i("POPUPOPEN"));
		assertEquals(8, Game.i("SECTION_1"));

		// Key 9 opens the removal screen (THUMBSTATE 9); CLEAR backs out and TIMESTOP returns to
		// false.
		Game.key('9');
		assertEquals("撤除畜舍", 9, Game.i("THUMBSTATE"));
		Game.key(Game.CLEAR);
		assertEquals(3, Game.i("THUMBSTATE"));
		assertEquals("the clock runs again", false, Game.z("TIMESTOP"));
		// Two more CLEARs leave the actions and then the close-up, back to SECTION_1 0.
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		assertEquals("out of the close-up", 0, Game.i("SECTION_1"));
	}
}
