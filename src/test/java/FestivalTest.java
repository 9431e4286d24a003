/*
 * Covers festivals opened by mission clears. The class setup marks missions 1 to 13 done, so
 * mission 14 is current. Test a clears mission 14 and follows the invitation to the field festival
 * and its clock. Test b clears the field, wins and checks that the eight gold keys are paid only
 * once. Test c skips to mission 15's play, clears it into the fishing festival and lets the time
 * run out without a prize. Name order runs a, b, c, and each test begins where the last one ended.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The festivals: the clear of missions 8, 10, 12, 14, 16 and 18 opens one; here the field festival after mission 14. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FestivalTest {
	/** The key code the game reads as "clear the current mission" (Render_GameCanvas, KEYCODEa -23). */
	static final int CLEAR_MISSION = -23;

	@BeforeClass
	public static void play() {
		Play.afterTutorials();
		// Missions 1-13 done (weeks of play): mission 14 is the current one.
		boolean[][] mission = (boolean[][]) Game.get("MISSION");
		// Rows 0 to 12 are filled and MissionIndex is set to 13; the index counts from 0, so 13 is
		// mission 14.
		for (int k = 0; k < 13; k++)
			Arrays.fill(mission[k], true);
		((byte[]) Game.get("MissionIndex"))[0] = 13;
		Game.frames(2);
	}

	@Test
	public void a_theClearOfMission14OpensTheFieldFestival() {
		// The clear key takes MissionIndex to 14, sets FestivalCheck and opens the scene state 12.
		Game.key(CLEAR_MISSION);
		assertEquals(14, Game.i("MissionIndex", 0));
		assertTrue(Game.z("FestivalCheck"));
		assertEquals("the festival scene", 12, Game.state());
		// Step 13 of the scene holds the invitation text in NPCTEXT_1.
		Game.until("the invitation", () -> Game.i("M_AniCount_1") == 13);
		assertEquals("杰拉德！村里要办大会了，快来参加吧！", ((String[]) Game.get("NPCTEXT_1"))[0]);
		Game.key(Game.OK);
		Game.until("the mountain's field", () -> Game.state() == 11);
		Game.frames(2);
		// The field festival is held at PlayerNowPos 4 with the cursor at 0.
		assertEquals(4, Game.i("PlayerNowPos"));
		assertEquals(0, Game.i("CURSORPOS"));
		// FestivalCount[0] holds the hours allowed and FestivalCount[7] the keys offered.
		assertEquals("three hours", 3, Game.i("FestivalCount", 0));
		assertEquals("eight gold keys", 8, Game.i("FestivalCount", 7));

		// The welcome (FestivalText line 5), then the rules for 20 frames, then the clock runs.
		while (Game.i("ANICOUNT_2") == 0)
			Game.key(Game.OK);
		// The hour is read after the rules, just before FestivalCount[1] turns to 1 and the
		// festival's clock starts.
		int hour = Game.i("Game_Hour1");
		Game.until("the festival's clock", () -> Game.i("FestivalCount", 1) == 1);
		// The deadline is the start hour plus three; for example, a start at 9 gives 12.
		assertEquals("the deadline", hour + 3, Game.i("FestivalCount", 2));
	}

	@Test
	public void b_aClearedFieldWinsAndThePrizeIsPaidOnce() {
		Game.until("the field", () -> Game.i("SECTION_2") == 1);
		// All the field's stones and roots but one are cleared (an hour of play); the last is a
		// kind-1 stone at the cursor, for the first tool.
		Object[][] ground = (Object[][]) Game.get("G_OBJECT");
		// Every non-null ground cell gets state and HP 0; only the cell under the cursor is then
		// given kind 11 with 2 HP.
		for (Object[] column : ground)
			for (Object tile : column)
				if (tile != null) {
					Play.set(tile, "G_STATE", 0);
					Play.set(tile, "G_HP", 0);
				}
		Object last = ground[Game.i("CX_Index")][Game.i("CY_Index")];
		Play.set(last, "G_STATE", 11);
		Play.set(last, "G_HP", 2);
		// Key 1 steps through the festival's tools until tool 0.
		while (Game.i("PlayerTool") != 0)
			Game.key('1');
		int keys = Game.i("PlayerItem", 3);
		Game.key(Game.OK);
		// FestivalCount[1] 2 marks the win.
		Game.until("won", () -> Game.i("FestivalCount", 1) == 2);
		Game.until("the congratulations", () -> Game.i("ANICOUNT_1") == 10);
		// OK is pressed while ANICOUNT_1 stays at 10, the wait runs until it passes 16, and the
		// next OK leads to the free items at 30 or more.
		while (Game.i("ANICOUNT_1") == 10)
			Game.key(Game.OK);
		Game.until("OK is taken", () -> Game.i("ANICOUNT_1") >= 16);
		Game.key(Game.OK);
		Game.until("the free items", () -> Game.i("ANICOUNT_1") >= 30);
		Game.frames(20);
		// The check comes 20 frames after the items appear, so a payment repeated in those frames
		// would show as more than 8.
		assertEquals("eight keys, once", keys + 8, Game.i("PlayerItem", 3));
		Game.key(Game.OK);
		// The last OK ends the festival and opens the next mission's scene (state 12).
		assertFalse(Game.z("FestivalCheck"));
		assertEquals("mission 15's scene", 12, Game.state());
	}

	@Test
	public void c_theFishingFestivalIsLostWhenItsTimeRunsOut() {
		// Mission 15's first scene, skipped with clear into its play.
		for (int n = 0; n < 300 && Game.state() != 11; n++)
			Game.key(Game.CLEAR);
		// Up to 20 CLEARs close the goals popup.
		for (int n = 0; n < 20 && Game.i("POPUPOPEN") != 0; n++)
			Game.key(Game.CLEAR);
		// Mission 15 done (weeks of play): its clear opens the fishing festival.
		Arrays.fill(((boolean[][]) Game.get("MISSION"))[14], true);
		((byte[]) Game.get("MissionIndex"))[0] = 15;
		// Two frames pass before the clear key, so the game reads the new MissionIndex first.
		Game.frames(2);
		Game.key(CLEAR_MISSION);
		Game.until("the invitation", () -> Game.i("M_AniCount_1") == 13);
		Game.key(Game.OK);
		Game.until("the mountain's lake", () -> Game.state() == 11);
		Game.frames(2);
		// SECTION_1 3 is fishing at the lake; FestivalCount[1] is the 15 kg target here.
		assertEquals("fishing", 3, Game.i("SECTION_1"));
		assertEquals("15 kg of fish", 15, Game.i("FestivalCount", 1));
		while (Game.i("ANICOUNT_2") == 0)
			Game.key(Game.OK);
		// FestivalCount[3] becomes nonzero once the deadline hour is set.
		Game.until("the deadline", () -> Game.i("FestivalCount", 3) != 0);
		for (int n = 0; n < 10 && Game.i("SECTION_2") != 2; n++)
			Game.key(Game.OK);
		// Three hours of fishing without the 15 kg.
		int keys = Game.i("PlayerItem", 3);
		// The clock is set to the deadline from FestivalCount[3] and [4]. Game_Hour2 gets the
		// 12-hour form: 15 gives 3, 12 gives 12 and 24 gives 12.
		int hour = Game.i("FestivalCount", 3);
		Game.set("Game_Hour1", hour);
		Game.set("Game_Hour2", (hour - 1) % 12 + 1);
		Game.set("Game_Minute", Game.i("FestivalCount", 4));
		// FestivalCount[5] at 10 or more is the time-out notice.
		Game.until("超过限制时间", () -> Game.i("FestivalCount", 5) >= 10);
		// Up to ten OKs, until FestivalCheck clears.
		for (int n = 0; n < 10 && Game.z("FestivalCheck"); n++)
			Game.key(Game.OK);
		assertFalse("the festival is over", Game.z("FestivalCheck"));
		assertEquals("no prize", keys, Game.i("PlayerItem", 3));
		// A lost fishing festival goes on to mission 17's scene, state 12.
		assertEquals("mission 17's scene", 12, Game.state());
		assertEquals("", Game.loaderErrors());
	}
}
