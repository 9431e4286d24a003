/*
 * Works the farm field with the tools. The class setup goes out with the star key to the farm. The
 * first test clears a tile, plants, waters, sets the growth counters to the crop's last hour and
 * harvests. The second test empties a tile and strikes it with tool 0 at 3 HP, which wears the
 * tool out and leads to the repair offer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The farm: tools on the field, planting, watering, growing and harvest, a worn-out tool. */
public class FarmTest {
	/**
	 * Key 3 steps through the tools; tool() presses it with no limit, so n must be a tool that the
	 * cycle reaches.
	 */
	static final int KEY3 = '3';

	@BeforeClass
	public static void start() {
		Play.afterTutorials();
		Play.goOut(Game.STAR);
		Game.until("the farm", () -> Game.i("PlayerNowPos") == 0);
	}

	static void tool(int n) {
		while (Game.i("PlayerTool") != n)
			Game.key(KEY3);
	}

	@Test
	public void aCropIsPlantedWateredGrownAndHarvested() {
		while (Game.i("CX_Index") != 3)
			Game.key(Game.LEFT);
		// From column 3, RIGHT must reach column 4; LEFT then puts the cursor back, so the tile
		// read below is the one under it.
		Game.key(Game.RIGHT);
		assertEquals("the cursor moves over the field", 4, Game.i("CX_Index"));
		Game.key(Game.LEFT);
		Object tile = Play.cell("F_OBJECT", 3, Game.i("CY_Index"));

		// A tile of kind 30 at stage 2 (HP 4) gives way only to tool 2.
		Play.set(tile, "FG_STATE", 32);
		Play.set(tile, "FG_HP", 4);
		tool(2);
		// At most four strokes, each followed by a wait for SECTION_1 to return to 0. The loop
		// stops early once FG_STATE reads 0.
		for (int n = 0; n < 4 && Play.i(tile, "FG_STATE") != 0; n++) {
			Game.key(Game.OK);
			Game.until("the tool's stroke", () -> Game.i("SECTION_1") == 0);
		}
		assertEquals("cleared", 0, Play.i(tile, "FG_STATE"));

		// Seeds as bought in the village shop.
		((int[]) Game.get("PlayerSeed"))[0] = 2;
		// Tool 4 with OK opens the seed list (SECTION_1 2); one OK plants seed 0 and uses one of
		// the two seeds.
		tool(4);
		Game.key(Game.OK);
		assertEquals("the seed list", 2, Game.i("SECTION_1"));
		Game.key(Game.OK);
		Game.until("planted", () -> Game.i("SECTION_1") == 0);
		assertEquals(1, Play.i(tile, "FG_FOODOK"));
		assertEquals(1, Game.i("PlayerSeed", 0));
		// Planting starts the tile at water 100; watering must raise it above that.
		assertEquals(100, Play.i(tile, "FG_WATERPOINT"));

		Game.key(Game.OK);
		Game.until("watered", () -> Game.i("SECTION_1") == 0);
		assertTrue("watered", Play.i(tile, "FG_WATERPOINT") > 100);

		// Two game days of growing: the crop's days pass, its last hour is about to end.
		Play.set(tile, "FG_WATERPOINT", 100);
		Play.set(tile, "FG_STEPPOINT", 240);
		Play.set(tile, "FG_FOODGROW", 5);
		Play.set(tile, "FG_DAYCOUNT", 3);
		Play.set(tile, "FG_MINUTECOUNT", 5);
		Game.until("ripe", () -> Play.i(tile, "FG_FOODGROW") == 6);
		// FG_STEPPOINT 240 is turned into grade 1 when the crop ripens.
		assertEquals("the top grade for a full score", 1, Play.i(tile, "FG_STEPPOINT"));
		Game.until("ready to pick", () -> Play.i(tile, "FG_HOURCOUNT") == 0);
		Game.key(Game.OK);
		Game.until("harvested", () -> Game.i("SECTION_1") == 0);
		// The harvest is expected to give exactly 7 to PlayerFruit[0], which this assertion takes
		// to be 0 before it.
		assertEquals("grade 1 gives 7", 7, Game.i("PlayerFruit", 0));
		assertEquals("the tile starts over", 0, Play.i(tile, "FG_FOODOK"));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void aToolWornOutOnBareGroundOffersRepair() {
		while (Game.i("CX_Index") != 5)
			Game.key(Game.RIGHT);
		Object tile = Play.cell("F_OBJECT", Game.i("CX_Index"), Game.i("CY_Index"));
		// FG_STATE 0 and FG_FOODOK 0 make the tile bare ground with no crop.
		Play.set(tile, "FG_STATE", 0);
		Play.set(tile, "FG_FOODOK", 0);
		tool(0);
		((byte[]) Game.get("ToolHP"))[0] = 3;
		Game.key(Game.OK);
		Game.until("the stroke", () -> Game.i("SECTION_1") == 0);
		// 3 HP minus the cost of 5 stops at 0, not at -2.
		assertEquals("the wrong ground costs 5, down to 0", 0, Game.i("ToolHP", 0));
		Game.key(Game.OK);
		assertEquals("已损坏", 1, Game.i("POPUPOPEN"));
		// Six frames let the popup settle before the next OK.
		Game.frames(6);
		Game.key(Game.OK);
		// CashToolCount_1 reads 2 on the repair offer.
		assertEquals("no repair points left", 2, Game.i("CashToolCount_1"));
		Game.key(Game.CLEAR);
		Game.key(Game.CLEAR);
		assertEquals("closed", 0, Game.i("POPUPOPEN"));
		assertEquals(0, Game.i("ToolHP", 0));
	}
}
