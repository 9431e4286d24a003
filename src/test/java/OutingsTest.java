import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Going out: the going-out menu, the village and its shops, the warehouse, the mountain and the NPC street. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OutingsTest {
	@BeforeClass
	public static void play() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
		Game.tutorialsDone();
	}

	/** From the going-out menu with the key, then back to it with clear. */
	static void goAndBack(int key, int place) {
		Game.key(key);
		Game.until("place " + place, () -> Game.i("PlayerNowPos") == place);
		Game.frames(3);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}

	@Test
	public void a_theGoingOutMenuLeadsEverywhereAndEachWalkTakesTime() {
		int[][] ways = { { Game.UP, 2 }, { Game.DOWN, 6 }, { Game.LEFT, 3 }, { Game.RIGHT, 4 } };
		for (int[] way : ways) {
			int time = Game.minutes();
			Game.key(way[0]);
			Game.until("place " + way[1], () -> Game.i("PlayerNowPos") == way[1]);
			assertEquals("ten minutes to walk to place " + way[1], time + 10, Game.minutes());
			Game.frames(3);
			Game.key(Game.CLEAR);
			Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
			assertEquals("and ten back", time + 20, Game.minutes());
		}
		goAndBack(Game.STAR, 0);
		goAndBack(Game.POUND, 1);

		Game.key(Game.SEND);
		assertTrue("n opens the warehouse", Game.z("WareHouseCheck"));
		assertTrue("and stops the clock", Game.z("TIMESTOP"));
		Game.key(Game.CLEAR);
		assertTrue("clear closes it", !Game.z("WareHouseCheck") && !Game.z("TIMESTOP"));
		assertEquals(5, Game.i("PlayerNowPos"));
	}

	@Test
	public void b_theVillageShopsBuyAndSellForGoldAndRefuseWhatCannotBePaidOrSold() {
		Game.key(Game.LEFT);
		Game.until("the village map", () -> Game.i("PlayerNowPos") == 3);
		Game.key(Game.RIGHT);
		Game.key(Game.RIGHT);
		assertEquals("the cursor walks over the places", 2, Game.i("CURSORPOS"));
		Game.key(Game.LEFT);
		Game.key(Game.LEFT);
		Game.key(Game.OK);
		assertEquals("the seed shop", 1, Game.i("SECTION_1"));

		Game.set("PlayerGold", 1000);
		int time = Game.minutes();
		Game.buy(2, 5);
		assertEquals(5, Game.i("PlayerSeed", 2));
		assertEquals(1000 - 5 * Game.i("SeedPrice", 2), Game.i("PlayerGold"));
		assertEquals("a deal takes ten minutes", time + 10, Game.minutes());

		Game.key(Game.CLEAR);
		// Crops from the farm (days of play).
		((int[]) Game.get("PlayerFruit"))[1] = 3;
		int gold = Game.i("PlayerGold");
		Game.deal(1, 1, 3);
		assertEquals("all three sold", 0, Game.i("PlayerFruit", 1));
		assertEquals(gold + 3 * Game.i("FruitPrice", 1), Game.i("PlayerGold"));

		Game.key(Game.OK);
		assertEquals("nothing to sell is refused", 4, Game.i("SECTION_2"));
		assertEquals(gold + 3 * Game.i("FruitPrice", 1), Game.i("PlayerGold"));
		Game.key(Game.OK);
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		assertEquals("back on the map", 0, Game.i("SECTION_1"));

		Game.key(Game.RIGHT);
		Game.key(Game.OK);
		assertEquals("the general store", 2, Game.i("SECTION_1"));
		gold = Game.i("PlayerGold");
		int item = ((byte[]) Game.get("ShopItemList"))[0];
		Game.buy(0, 2);
		assertEquals(2, Game.i("PlayerItem", item));
		assertEquals(gold - 2 * Game.i("ItemPrice", item), Game.i("PlayerGold"));

		Game.set("PlayerGold", Game.i("ItemPrice", item) - 1);
		Game.key(Game.OK);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("not enough gold is refused", 4, Game.i("SECTION_2"));
		assertEquals(2, Game.i("PlayerItem", item));
		assertEquals(Game.i("ItemPrice", item) - 1, Game.i("PlayerGold"));
		Game.key(Game.OK);
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
		assertEquals("", Game.loaderErrors());
	}
}
