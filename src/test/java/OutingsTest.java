/*
 * Walks the going-out menu's places and what each one holds, in name order on one session. The
 * walks cover the four arrow ways and the time each costs, the STAR and POUND places, and the
 * warehouse on SEND. The village's shops and square follow, then the warehouse lists, the
 * mountain's field, cow fight and fishing, the NPC street, and the tool shop. Every test starts
 * and ends on the going-out menu (PlayerNowPos 5), which the next test depends on. Gold,
 * materials, items and tools are written straight into the game's fields and arrays, giving the
 * player what days of play would, and held sums materials and items to tell that something was
 * gained.
 */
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
		Play.afterTutorials();
	}

	/** From the going-out menu with the key, then back to it with clear. */
	static void goAndBack(int key, int place) {
		// Three frames pass at the place before CLEAR, as in a's loop.
		Game.key(key);
		Game.until("place " + place, () -> Game.i("PlayerNowPos") == place);
		Game.frames(3);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}

	@Test
	public void a_theGoingOutMenuLeadsEverywhereAndEachWalkTakesTime() {
		// Each pair is a key and the place it leads to: UP the house (2), DOWN the NPC street (6),
		// LEFT the village (3) and RIGHT the mountain (4).
		int[][] ways = { { Game.UP, 2 }, { Game.DOWN, 6 }, { Game.LEFT, 3 }, { Game.RIGHT, 4 } };
		for (int[] way : ways) {
			int time = Game.minutes();
			Game.key(way[0]);
			Game.until("place " + way[1], () -> Game.i("PlayerNowPos") == way[1]);
			// Each walk costs 10 minutes. Starting at minute 480, arriving is 490 and coming back
			// is 500.
			assertEquals("ten minutes to walk to place " + way[1], time + 10, Game.minutes());
			Game.frames(3);
			Game.key(Game.CLEAR);
			Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
			assertEquals("and ten back", time + 20, Game.minutes());
		}
		goAndBack(Game.STAR, 0);
		goAndBack(Game.POUND, 1);

		// SEND opens the warehouse on the spot and stops the clock, and CLEAR undoes both.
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
		// Two RIGHTs move the map cursor from 0 to 2, and two LEFTs bring it back to 0, the seed
		// shop.
		Game.key(Game.RIGHT);
		Game.key(Game.RIGHT);
		assertEquals("the cursor walks over the places", 2, Game.i("CURSORPOS"));
		Game.key(Game.LEFT);
		Game.key(Game.LEFT);
		Game.key(Game.OK);
		assertEquals("the seed shop", 1, Game.i("SECTION_1"));

		// 1000 gold covers the purchase, so the cost can be checked exactly: five of seed 2 cost 5
		// * SeedPrice[2].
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
		// The deal sells all three of fruit 1 and adds 3 * FruitPrice[1] to the gold.
		Game.deal(1, 1, 3);
		assertEquals("all three sold", 0, Game.i("PlayerFruit", 1));
		assertEquals(gold + 3 * Game.i("FruitPrice", 1), Game.i("PlayerGold"));

		// OK again with none left: SECTION_2 4 is the refusal, and the gold stays the same.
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
		// The store's first list entry is the item index that buy(0, 2) buys.
		int item = ((byte[]) Game.get("ShopItemList"))[0];
		Game.buy(0, 2);
		assertEquals(2, Game.i("PlayerItem", item));
		assertEquals(gold - 2 * Game.i("ItemPrice", item), Game.i("PlayerGold"));

		// One gold short of a single item, so the purchase is refused and neither the count nor
		// the gold changes.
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
		assertEquals("back on the map", 0, Game.i("SECTION_1"));

		// RIGHT until cursor 4, the square. The loop has no bound of its own.
		while (Game.i("CURSORPOS") != 4)
			Game.key(Game.RIGHT);
		Game.key(Game.OK);
		assertEquals("the square", 5, Game.i("SECTION_1"));
		// SubMissionCheck[0] turns 1 once the square gives the first sub-mission.
		Game.until("from mission 7 on, it first gives the sub-missions", () -> Game.i("SubMissionCheck", 0) == 1);
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("OK, the villagers' next line", 1, Game.i("ANICOUNT_2"));
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void c_theWarehouseOpensWithNSwitchesTabsMovesInAListUsesAnItemEquipsAToolAndCloses() {
		// A medicine and a better hoe, as boxes and shops give them.
		((int[]) Game.get("PlayerItem"))[16] = 1;
		((int[][]) Game.get("ToolNum"))[3][0] = 1;
		Game.set("PlayerHP", 50);
		Game.key(Game.SEND);
		assertTrue(Game.z("WareHouseCheck"));
		// Six tabs: LEFT from tab 0 wraps to 5.
		Game.key(Game.LEFT);
		assertEquals("left from the first tab wraps to the last", 5, Game.i("WH_KIND"));
		Game.key(Game.RIGHT);
		assertEquals(0, Game.i("WH_KIND"));
		Game.key(Game.UP);
		// 22 rows: UP from row 0 wraps to 21, and DOWN goes back to 0.
		assertEquals("up from the top wraps to the last row", 21, Game.i("SCROLLCURSOR_1") + Game.i("SCROLLCURSOR_2"));
		Game.key(Game.DOWN);
		for (int n = 0; n < 16; n++)
			Game.key(Game.DOWN);
		// Sixteen DOWNs reach row 16, shown as screen row 6 of seven plus a scroll of 10.
		assertEquals("seven rows on screen", 6, Game.i("SCROLLCURSOR_1"));
		assertEquals(10, Game.i("SCROLLCURSOR_2"));

		// Row 16 is item 16, the medicine set above. Using it restores HP from 50 to 100 and uses
		// up the only one.
		Game.key(Game.OK);
		assertEquals("use or not", 1, Game.i("ITEMCHOICE"));
		Game.key(Game.OK);
		Game.until("the item's effect", () -> Game.i("ANICOUNT_2") == 1);
		Game.key(Game.OK);
		assertEquals(0, Game.i("PlayerItem", 16));
		assertEquals(100, Game.i("PlayerHP"));
		assertEquals(0, Game.i("ITEMCHOICE"));

		Game.key(Game.RIGHT);
		assertEquals("the tools", 1, Game.i("WH_KIND"));
		assertEquals(0, Game.i("SCROLLCURSOR_1") + Game.i("SCROLLCURSOR_2"));
		// On the tools tab, row 16 holds the hoe set in ToolNum[3][0]. Equipping it moves
		// ToolStep[0] to 3 and takes it out of ToolNum.
		for (int n = 0; n < 16; n++)
			Game.key(Game.DOWN);
		int gold = Game.i("PlayerGold");
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertEquals("equipped", 2, Game.i("ITEMCHOICE"));
		assertEquals(3, Game.i("ToolStep", 0));
		assertEquals(0, Game.i("ToolNum", 3, 0));
		assertEquals("the old hoe, whole, sold at its price", gold + Game.i("ToolPrice", 4, 0), Game.i("PlayerGold"));
		Game.key(Game.OK);
		assertEquals(0, Game.i("ITEMCHOICE"));

		Game.key(Game.CLEAR);
		assertTrue("closed", !Game.z("WareHouseCheck") && !Game.z("TIMESTOP"));
		assertEquals(5, Game.i("PlayerNowPos"));
		assertEquals(0, Game.i("SECTION_2"));
	}

	/**
	 * Adds up every material and item count, so a rise shows something was gained without knowing
	 * what.
	 */
	static int held() {
		int n = 0;
		for (int v : (int[]) Game.get("PlayerMaterials"))
			n += v;
		for (int v : (int[]) Game.get("PlayerItem"))
			n += v;
		return n;
	}

	@Test
	public void d_theMountainsFieldGivesMaterialsTheCowFightIsFoughtAndFishingCatches() {
		Game.key(Game.RIGHT);
		Game.until("the mountain", () -> Game.i("PlayerNowPos") == 4);
		Game.key(Game.OK);
		Game.until("the field", () -> Game.i("SECTION_1") == 1 && Game.i("SECTION_2") == 1);
		Game.set("PlayerTool", 0);
		int before = held();
		// Up to ten tiles are cleared until held rises, because one cleared tile can give nothing.
		// Each pass turns the tile under the cursor into a weed tile with 2 HP.
		for (int n = 0; n < 10 && held() == before; n++) {
			Object tile = ((Object[][]) Game.get("G_OBJECT"))[Game.i("CX_Index")][Game.i("CY_Index")];
			// A weed tile (kind 1, the hoe's) of one blow, as the field holds them.
			Play.set(tile, "G_STATE", 11);
			Play.set(tile, "G_HP", 2);
			Game.key(Game.OK);
			Game.until("the tile cleared", () -> Game.i("SECTION_2") == 1);
			assertEquals(0, Play.i(tile, "G_STATE"));
		}
		assertTrue("clearing gives materials", held() > before);
		Game.key(Game.CLEAR);
		assertEquals("back on the mountain's map", 0, Game.i("SECTION_1"));

		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("斗牛吗？", 1, Game.i("ANICOUNT_1"));
		Game.key(Game.OK);
		Game.until("the cow fight", () -> Game.i("SECTION_1") == 2 && Game.i("SECTION_2") == 1);
		int gold = Game.i("PlayerGold");
		// OK is pressed while PublicInt[40] is 0. Then the test waits for it to reach 3 with
		// ring()'s ring open.
		while (Game.i("PublicInt", 40) == 0)
			Game.key(Game.OK);
		Game.until("the rings", () -> Game.i("PublicInt", 40) == 3 && Game.i("PublicInt", 5 + ring()) == 0);
		int k = ring();
		// 49 is the code of '1', so a ring's number n is typed as digit n + 1; number 2, for
		// example, sends 51, the key '3'. Pressed this early, the ring is judged a miss and
		// PublicInt[25 + k] becomes -1.
		Game.key(49 + Game.i("PublicInt", 20 + k));
		assertTrue("its number judges the ring (too early: a miss)", Game.i("PublicInt", 25 + k) == -1);
		Game.until("the fight lost without more keys", () -> Game.i("PublicInt", 40) == 8);
		Game.key(Game.OK);
		// Mission 7's third sub-mission (SM_Index row 2) asks for one fight: its thanks and reward.
		assertEquals("the sub-mission's thanks", 3, Game.i("SECTION_2"));
		Game.key(Game.OK);
		Game.key(Game.OK);
		// SubMissionCheck[2] at 2 marks the third sub-mission done.
		assertEquals("done", 2, Game.i("SubMissionCheck", 2));
		Game.until("the mountain's map", () -> Game.i("SECTION_1") == 0);
		// The lost fight costs 20 gold.
		assertEquals("the loss costs 20 gold", gold - 20, Game.i("PlayerGold"));

		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("钓鱼吗？", 2, Game.i("ANICOUNT_1"));
		Game.key(Game.OK);
		Game.until("the line in the water", () -> Game.i("SECTION_1") == 3 && Game.i("SECTION_2") == 2);
		before = held();
		// The first cast waits for the bite and OK lands the catch. The second cast is struck
		// before any bite and catches nothing.
		Game.until("a bite", () -> Game.i("ANICOUNT_1") == 1);
		Game.key(Game.OK);
		Game.until("the catch", () -> Game.i("ANICOUNT_1") == 3);
		assertTrue("a catch", held() > before);
		Game.key(Game.OK);
		Game.until("the line in the water", () -> Game.i("SECTION_2") == 2);
		Game.key(Game.OK);
		Game.until("too early: nothing (FishingPopUp)", () -> Game.i("ANICOUNT_1") == 4);
		Game.frames(6);
		Game.key(Game.OK);
		Game.until("a new cast", () -> Game.i("SECTION_2") == 1);
		Game.key(Game.CLEAR);
		Game.until("the mountain's map", () -> Game.i("SECTION_1") == 0);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}

	/** A ring of the cow fight that is open and waits for no more frames, or the first. */
	static int ring() {
		// Returns the first k whose PublicInt[5 + k] and PublicInt[25 + k] are both 0, or 0 if
		// there is none. In that case the until above accepts it only if PublicInt[5] is 0.
		for (int k = 0; k < 5; k++)
			if (Game.i("PublicInt", 5 + k) == 0 && Game.i("PublicInt", 25 + k) == 0)
				return k;
		return 0;
	}

	@Test
	public void e_onTheNpcStreetAVisitTalksAndAGiftRaisesTheLovePoints() {
		Game.key(Game.DOWN);
		Game.until("the NPC street", () -> Game.i("PlayerNowPos") == 6);
		// NpcOpen[0] is 1, so house 0 can be visited.
		assertEquals("house 0 is open", 1, Game.i("NpcOpen", 0));
		// A material house 0's owner likes (NPCItemIndex row 0: 1 first, +10), gathered on the mountain.
		((int[]) Game.get("PlayerMaterials"))[1] = 1;
		int love = Game.i("NPCLovePoint", 0);
		Game.key(Game.OK);
		Game.until("the visit", () -> Game.i("SECTION_1") == 1);
		for (int n = 0; n < 20 && Game.i("SECTION_2") == 0; n++)
			Game.key(Game.OK);
		assertEquals("the talk steps with OK to the menu", 1, Game.i("SECTION_2"));
		Game.frames(3);
		Game.key(Game.OK);
		Game.until("the gifts", () -> Game.i("SECTION_2") == 2);
		// The gift list's row is found as the first PublicInt entry equal to 1, material 1, and
		// the cursor moves down that many rows. The loop has no bound of its own.
		int row = 0;
		while (Game.i("PublicInt", row) != 1)
			row++;
		for (int n = 0; n < row; n++)
			Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals(0, Game.i("PlayerMaterials", 1));
		assertEquals("a liked gift", love + 10, Game.i("NPCLovePoint", 0));
		// OK steps through the thanks back to the visit's menu, at most 20 presses.
		for (int n = 0; n < 20 && Game.i("SECTION_2") != 1; n++)
			Game.key(Game.OK);
		assertEquals(1, Game.i("SECTION_2"));
		// Clear says goodbye (SECTION_2 6), and a key more leaves the house.
		for (int n = 0; n < 10 && Game.i("SECTION_1") != 0; n++)
			Game.key(Game.CLEAR);
		assertEquals("the street", 0, Game.i("SECTION_1"));
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void f_theToolShopSellsToolsAndRepairsAWornOneButNotAWholeOneAndCountsStop() {
		Play.village(3);
		assertEquals("the tool shop", 4, Game.i("SECTION_1"));
		Game.set("PlayerGold", 5000);

		Game.key(Game.OK);
		Game.key(Game.OK);
		// Ten UPs on the count stop at 99.
		for (int n = 0; n < 10; n++)
			Game.key(Game.UP);
		assertEquals("at most 99 at once", 99, Game.i("ShopCount_1"));
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		assertEquals("back on the shop's choice", 0, Game.i("SECTION_2"));

		// The count of tool [0][0] before the purchase, so the purchase must add exactly one.
		int tools = Game.i("ToolNum", 0, 0);
		Game.buy(0, 1);
		assertEquals(tools + 1, Game.i("ToolNum", 0, 0));
		assertEquals(5000 - Game.i("ToolPrice", 0, 0), Game.i("PlayerGold"));
		Game.key(Game.CLEAR);

		// A rake worn to half its durability by the day's work.
		int step = Game.i("ToolStep", 1);
		// UserTool[1][step][0] is the rake's full durability at its current step, and ToolHP[1] is
		// set to half of it.
		int max = ((byte[][][]) Game.get("UserTool"))[1][step][0];
		((byte[]) Game.get("ToolHP"))[1] = (byte) (max / 2);
		int gold = Game.i("PlayerGold");
		Game.deal(1, 1, 1);
		assertEquals("repaired", max, Game.i("ToolHP", 1));
		// The cost is the price times the lost share, in integer division. With max 31 and price
		// 100, HP is set to 15, 16 is lost, and the cost is 100 * 16 / 31 = 51.
		assertEquals("for the part that was lost", gold - Game.i("ToolPrice", step, 1) * (max - max / 2) / max, Game.i("PlayerGold"));
		Game.key(Game.OK);
		// OK on the now-whole rake is refused with SECTION_2 4.
		assertEquals("a whole tool is not repaired", 4, Game.i("SECTION_2"));
		Game.key(Game.OK);
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		Game.until("the going-out menu", () -> Game.i("PlayerNowPos") == 5);
	}
}
