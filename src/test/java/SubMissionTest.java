/*
 * The tests run in name order on one game taken past the tutorials. a collects the square's three
 * sub-missions. b and c use SM_Index row 0 (house 0), and d uses row 1 (house 3). As the tests
 * read a row, row[1] is the wanted item: a crop at PlayerFruit[row[1] - 50], or a material at
 * PlayerMaterials[row[1]]. row[2] is the amount wanted, and row[3] the golden keys paid into
 * PlayerItem[3].
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Sub-missions in mission 7: the square gives them, a neighbour takes the goods and pays. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SubMissionTest {
	@BeforeClass
	public static void play() {
		Play.afterTutorials();
	}

	/** From the going-out menu into the NPC street's house n, through its talk to the menu's 支线任务. */
	static void visit(int house) {
		Game.key(Game.DOWN);
		Game.until("the NPC street", () -> Game.i("PlayerNowPos") == 6);
		// Down steps a row of three houses, right walks along it.
		for (int n = 0; n < 9 && Game.i("CURSORPOS") / 3 != house / 3; n++)
			Game.key(Game.DOWN);
		// Both loops are capped at 9 and 3 presses, so a cursor that misses fails the assert below
		// instead of hanging. Example for house 3: DOWN until CURSORPOS / 3 is 1, then RIGHT until
		// CURSORPOS is 3.
		for (int n = 0; n < 3 && Game.i("CURSORPOS") != house; n++)
			Game.key(Game.RIGHT);
		assertEquals(house, Game.i("CURSORPOS"));
		Game.key(Game.OK);
		// Inside house n, SECTION_1 reads 1 + n.
		Game.until("the visit", () -> Game.i("SECTION_1") == 1 + house);
		// OK steps through the neighbour's talk until SECTION_2 leaves 0, at most 20 presses.
		for (int n = 0; n < 20 && Game.i("SECTION_2") == 0; n++)
			Game.key(Game.OK);
		Game.frames(3);
		Game.key(Game.DOWN);
		assertEquals("支线任务", 1, Game.i("ShopCount_1"));
		Game.key(Game.OK);
	}

	/** The notice DrawSubMissionPopup counts down: 10 no sub-mission, 20 too few goods (rounded up). */
	static int notice() {
		// Examples: ANICOUNT_2 of 13 gives (13 + 9) / 10 * 10 = 20, any value from 1 to 10 gives
		// 10, and 0 stays 0.
		return (Game.i("ANICOUNT_2") + 9) / 10 * 10;
	}

	/** Out of the house and the street, back on the going-out menu. */
	static void leave() {
		// The notice must be over, or the visit already left, before CLEAR is pressed.
		Game.until("no notice", () -> Game.i("ANICOUNT_2") == 0 || Game.i("SECTION_1") == 0);
		for (int n = 0; n < 10 && Game.i("SECTION_1") != 0; n++)
			Game.key(Game.CLEAR);
		// This last CLEAR leaves the street itself.
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}

	/** From the going-out menu to the village's square. */
	static void square() {
		Play.village(4);
		assertEquals("the square", 5, Game.i("SECTION_1"));
		Game.frames(2);
	}

	static void outOfTheSquare() {
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}

	@Test
	public void a_theSquareGivesTheMissionsSubMissionsOnce() {
		visit(0);
		assertTrue("before the square: 没有支线任务", notice() == 10);
		leave();

		square();
		assertEquals("the popup", 1, Game.i("ShopCount_1"));
		for (int k = 0; k < 3; k++)
			assertEquals("in progress", 1, Game.i("SubMissionCheck", k));
		Game.key(Game.DOWN);
		// DOWN scrolls the popup's list, and MissionScroll counts the rows.
		assertEquals("the second of three", 1, Game.i("MissionScroll"));
		Game.key(Game.OK);
		assertEquals("closed, the villagers talk", 0, Game.i("ShopCount_1"));
		outOfTheSquare();
		square();
		assertEquals("no second offer", 0, Game.i("ShopCount_1"));
		outOfTheSquare();
	}

	@Test
	public void b_tooFewGoodsGetNothing() {
		// Mission 7's first (SM_Index row 0): house 0's neighbour wants three of crop 0.
		byte[] row = ((byte[][]) Game.get("SM_Index"))[0];
		int[] fruit = (int[]) Game.get("PlayerFruit");
		// One short of the amount wanted, so the neighbour must refuse.
		fruit[row[1] - 50] = row[2] - 1;
		visit(0);
		assertTrue("支线任务的物品不足", notice() == 20);
		assertEquals("nothing taken", row[2] - 1, fruit[row[1] - 50]);
		leave();
		assertEquals(1, Game.i("SubMissionCheck", 0));
	}

	@Test
	public void c_aNeighbourTakesTheGoodsAndPaysOnce() {
		byte[] row = ((byte[][]) Game.get("SM_Index"))[0];
		int[] fruit = (int[]) Game.get("PlayerFruit");
		// The crops harvested.
		fruit[row[1] - 50] = row[2] + 1;
		// The key count is taken first, so the payment can be checked as exactly row[3].
		int keys = Game.i("PlayerItem", 3);
		visit(0);
		assertEquals("the neighbour takes the goods", 7, Game.i("SECTION_2"));
		assertEquals("the goods are taken", 1, fruit[row[1] - 50]);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("done", 2, Game.i("SubMissionCheck", 0));
		assertEquals("paid in golden keys", keys + row[3], Game.i("PlayerItem", 3));
		assertEquals("the street", 0, Game.i("SECTION_1"));
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);

		// With exactly enough again, the finished sub-mission must still give the no-sub-mission
		// notice and no second pay.
		fruit[row[1] - 50] = row[2];
		visit(0);
		assertTrue("paid once: 没有支线任务", notice() == 10);
		leave();
		assertEquals(keys + row[3], Game.i("PlayerItem", 3));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void d_theSecondGoesToHouse3OpenSinceTheStart() {
		// Row 1: house 3's neighbour wants two of a material.
		byte[] row = ((byte[][]) Game.get("SM_Index"))[1];
		int[] materials = (int[]) Game.get("PlayerMaterials");
		// Materials take row[1] as the index with no offset, and exactly row[2] should leave 0.
		materials[row[1]] = row[2];
		int keys = Game.i("PlayerItem", 3);
		visit(3);
		assertEquals("the neighbour takes the goods", 7, Game.i("SECTION_2"));
		assertEquals(0, materials[row[1]]);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("done", 2, Game.i("SubMissionCheck", 1));
		assertEquals(keys + row[3], Game.i("PlayerItem", 3));
	}
}
