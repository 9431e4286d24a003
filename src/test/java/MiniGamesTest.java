/*
 * Plays the farm's boar riot, the animal farm's wolf riot and the hunter's hunt, all with the same
 * shooting mini-game that shoot drives. The tests run in name order on one session. The class
 * setup starts it as a new game past the first mission with the mission index forced to 7. Riots
 * are made to happen by writing the MiniGame counts and the shared MiniCount each frame, and farm
 * tiles' fields are set by reflection through put. The hunter's day count left by c (2) is set to
 * 1 by d, giving a second hunt without a day passing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The riots (the boars on the farm, the wolves on the animal farm) and the hunter's hunt. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MiniGamesTest {
	@BeforeClass
	public static void play() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
		// Riots start from mission 7 on: the missions between take hours of play.
		((byte[]) Game.get("MissionIndex"))[Game.i("SaveSlotIndex")] = 7;
	}

	/**
	 * Writes a field declared on the object's own class, private ones included. getDeclaredField
	 * does not look at superclasses, so a field declared higher up throws. Any reflection failure
	 * is rethrown unchecked, so callers need no throws clause.
	 */
	static void put(Object o, String name, Object value) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Starts the shooting game and shoots at the five animals: the first `hits` at the bush each
	 * comes out of, then one at another bush, and the rest are let run to the fence.
	 */
	static void shoot(int hits) {
		// Each round starts from the start screen with five shots left, and OK begins it.
		Game.until("the start screen", () -> Game.i("MINI_STATE") == 0 && Game.i("MINI_RemainShot") == 5);
		Game.key(Game.OK);
		int[] keys = { Game.LEFT, Game.OK, Game.RIGHT };
		for (int n = 0; n < 5; n++) {
			final int animal = n;
			// MINI_AttTime gives each animal both its wait and its bush. For example, a value of 7
			// waits for MINI_ANICOUNT_1 above 14 and comes out of bush 7 % 3 = 1, which is shot
			// with OK.
			int out = Game.i("MINI_AttTime", n) * 2;
			Game.until("animal " + n + " comes out", () -> Game.i("MINI_STATE") == 1 && Game.i("MINI_ANICOUNT_0") == animal
					&& Game.i("MINI_ANICOUNT_1") > out);
			int bush = Game.i("MINI_AttTime", n) % 3;
			// The first hits animals are shot at their own bush and the next one at the following
			// bush, so it is missed. The rest get no key. shoot(3) therefore gives three hits, one
			// miss and one animal that runs.
			if (n < hits)
				Game.key(keys[bush]);
			else if (n == hits)
				Game.key(keys[(bush + 1) % 3]);
			// An animal is settled once MINI_ANICOUNT_0 has moved past its index.
			Game.until("animal " + n + " is settled", () -> Game.i("MINI_ANICOUNT_0") > animal);
		}
	}

	@Test
	public void a_aBoarRiotOnTheFarmIsPlayedToTheEndAndShowsItsResult() {
		Game.set("PlayerNowPos", 5); // straight to the going-out menu, whose * leads to the farm
		Game.key(Game.STAR);
		assertEquals("the farm", 0, Game.i("PlayerNowPos"));
		// A crop growing on the farm (planting and watering take a while)
		Object crop = Play.cell("F_OBJECT", 2, 2);
		// FG_STEPPOINT 100 is the base for the loss checked below: 100 - 8 = 92.
		put(crop, "FG_FOODOK", true);
		put(crop, "FG_WATERPOINT", 100);
		put(crop, "FG_STEPPOINT", 100);
		int stress = Game.i("PlayerStress"), minutes = Game.i("Game_Hour1") * 60 + Game.i("Game_Minute");
		// The boars' count passes 5 with a crop to fall on.
		((byte[]) Game.get("MiniGame"))[0] = 5;
		// MiniCount is set back to 999 every frame, so every frame reaches the count's check. Up
		// to 100 frames are allowed for the count to rise past 5.
		for (int n = 0; n < 100 && Game.i("MiniGame", 0) == 5; n++) {
			Game.set("MiniCount", 999); // the count rises at random once in 1000 frames
			Game.frames(1);
		}
		assertEquals(6, Game.i("MiniGame", 0));
		Game.until("the riot's warning", () -> Game.i("POPUPOPEN") == 16);
		Game.until("the riot", () -> Game.i("MiniCheck", 0) == 1);
		assertTrue(Game.z("TIMESTOP"));

		// Three boars are hit and two get in: the one missed and the one let run.
		shoot(3);
		Game.until("the result", () -> Game.i("POPUPOPEN") == 38);
		assertEquals(0, Game.i("MiniCheck", 0));
		assertEquals("one riot a day", 1, Game.i("MiniDayCheck", 0));
		assertEquals(0, Game.i("MiniGame", 0));
		assertFalse(Game.z("TIMESTOP"));
		assertEquals("two boars in: the crops' points", -8, Game.i("PenaltyPoint", 0));
		assertEquals("HP", -4, Game.i("PenaltyPoint", 1));
		// 2 * 6 - 3 * 2 = 6, which is also the rise in PlayerStress asserted below.
		assertEquals("stress", 2 * 6 - 3 * 2, Game.i("PenaltyPoint", 2));
		assertEquals(92, Play.i(crop, "FG_STEPPOINT"));
		assertEquals(stress + 6, Game.i("PlayerStress"));
		assertEquals("half an hour passes", minutes + 30, Game.i("Game_Hour1") * 60 + Game.i("Game_Minute"));
		assertEquals("the mini-game's counts are cleared", 0, Game.i("MINI_ItemCount_1"));

		Game.until("the result popup closes", () -> Game.i("POPUPOPEN") == 0);
		// PenaltyPoint is cleared when the result popup closes.
		assertEquals(0, Game.i("PenaltyPoint", 0));
		assertEquals("", Game.loaderErrors());
	}

	@Test
	public void b_aWolfRiotIsSettledWithoutPlayWhenThePlayerStaysAway() {
		// a ends on the farm, and this test starts from there.
		assertEquals("on the farm, away from the animal farm", 0, Game.i("PlayerNowPos"));
		// With no animal in the pens, a count passing 5 finds nothing to fall on and restarts.
		((byte[]) Game.get("MiniGame"))[1] = 5;
		for (int n = 0; n < 100 && Game.i("MiniGame", 1) == 5; n++) {
			Game.set("MiniCount", 998); // the wolves' turn of the shared count, 1000 frames apart
			Game.frames(1);
		}
		// The count finds no animal, so it returns to 0 and no wolf warning is set.
		assertEquals("the count restarts", 0, Game.i("MiniGame", 1));
		assertEquals("no warning", 0, Game.i("WarningKind", 3));

		int stress = Game.i("PlayerStress");
		// The wolves' count passes 5 (it rises at random every 1000 frames and with dung)
		((byte[]) Game.get("MiniGame"))[1] = 6;
		Game.until("the wolves' warning", () -> Game.i("WarningKind", 3) == 1);
		Game.until("the riot is settled", () -> Game.i("POPUPOPEN") == 39);
		assertEquals("never played", 0, Game.i("MiniCheck", 1));
		assertEquals(1, Game.i("MiniDayCheck", 1));
		assertEquals(0, Game.i("MiniGame", 1));
		assertEquals("the animals' points", -10, Game.i("PenaltyPoint", 0));
		assertEquals("HP", -10, Game.i("PenaltyPoint", 1));
		assertEquals("stress", 30, Game.i("PenaltyPoint", 2));
		assertEquals(stress + 30, Game.i("PlayerStress"));
		Game.until("the result popup closes", () -> Game.i("POPUPOPEN") == 0);
	}

	/** From the going-out menu to the hunter at the street's tenth spot, through his offer. */
	static void toTheHunt() {
		Game.set("PlayerNowPos", 5); // straight to the going-out menu, whose down key leads to the NPC street
		Game.key(Game.DOWN);
		Game.until("the NPC street", () -> Game.i("PlayerNowPos") == 6);
		// UP then LEFT from the street's starting cursor reach spot 9.
		Game.key(Game.UP);
		Game.key(Game.LEFT);
		assertEquals("the hunter's spot", 9, Game.i("CURSORPOS"));
		Game.key(Game.OK);
		Game.until("the hunter", () -> Game.i("SECTION_1") == 10);
		// At most 20 OKs are pressed, so an offer that never comes fails the assert instead of
		// looping for ever.
		for (int n = 0; n < 20 && Game.i("ANICOUNT_1") == 0; n++)
			Game.key(Game.OK);
		assertEquals("the hunt", 1, Game.i("ANICOUNT_1"));
	}

	/** Steps through the hunter's words after the hunt to the given state. */
	static void talkTo(int state) {
		// ANICOUNT_1 2 is the talk after the hunt. OK steps through it until ANICOUNT_1 changes:
		// to 3 for a reward and to 4 for a failure, as c and d expect.
		for (int n = 0; n < 20 && Game.i("ANICOUNT_1") == 2; n++)
			Game.key(Game.OK);
		assertEquals(state, Game.i("ANICOUNT_1"));
	}

	@Test
	public void c_theHuntWithEnoughHitsIsRewarded() {
		Game.set("NpcOpen_10", true); // opened by the second mission
		Game.set("NpcFirstOpen", true); // the hunter's introduction, heard on an earlier visit
		Game.set("PlayerGun", 1); // the gun a later mission gives
		int pork = Game.i("PlayerMeat", 5);
		toTheHunt();
		// Four hits and one miss, which the hunter rewards.
		shoot(4);
		Game.until("the hunt ends", () -> Game.i("ANICOUNT_1") == 2);
		assertEquals("the hits", 4, Game.i("ANICOUNT_2"));
		assertEquals("the mini-game's counts are cleared", 0, Game.i("MINI_ItemCount_1"));
		talkTo(3);
		Game.key(Game.OK);
		assertEquals("4 hits: two pork", pork + 2, Game.i("PlayerMeat", 5));
		assertEquals("no hunt until tomorrow", 2, Game.i("NpcCount_10"));
		assertEquals("back in the street", 0, Game.i("SECTION_1"));
	}

	@Test
	public void d_theHuntWithTooFewHitsFails() {
		Game.set("NpcCount_10", 1); // the next day: the wolf hunt
		int wool = Game.i("PlayerMeat", 10);
		toTheHunt();
		// Three hits, one miss and one animal let run: too few for the wolf hunt.
		shoot(3);
		Game.until("the hunt ends", () -> Game.i("ANICOUNT_1") == 2);
		assertEquals(3, Game.i("ANICOUNT_2"));
		talkTo(4);
		Game.key(Game.OK);
		assertEquals("nothing for a failure", wool, Game.i("PlayerMeat", 10));
		assertEquals(3, Game.i("NpcCount_10"));
		assertEquals(0, Game.i("SECTION_1"));
		assertEquals("", Game.loaderErrors());
	}
}
