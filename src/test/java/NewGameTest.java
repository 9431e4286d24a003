/*
 * Runs a new game through the prologue and the first mission. It checks that OK steps the
 * prologue's talk and CLEAR skips to its next scene, and that the prologue's end saves slot 0. It
 * also checks that the first mission leaves the player in the village on day 1, with ten times the
 * first seed's price in gold.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewGameTest {
	@Test
	public void aNewGameGoesThroughThePrologueAndTheFirstMissionIntoTheGame() {
		Game.newGame();
		assertEquals("the prologue's lines", 166, ((String[]) Game.get("NPCTEXT")).length);
		Game.until("the first talk", () -> Game.i("ANICOUNT_2") >= 30);
		int line = Game.i("M_AniCount_2");
		Game.key(Game.OK);
		Game.key(Game.OK);
		assertTrue("OK steps through the talk", Game.i("M_AniCount_2") > line || Game.i("M_TalkCount") > 0);
		Game.key(Game.CLEAR);
		assertEquals("clear skips to the next scene", 1, Game.i("SECTION_1"));
		Game.skipPrologue();
		assertEquals("the prologue's end saves the slot", 1, Game.i("SaveCheck", 0));

		Game.firstMission();
		assertEquals(11, Game.state());
		assertEquals("sent to the village", 3, Game.i("PlayerNowPos"));
		assertEquals(1, Game.i("Game_Day"));
		assertEquals("the gold the first mission gives", Game.i("SeedPrice", 0) * 10, Game.i("PlayerGold"));
		assertEquals("", Game.loaderErrors());
	}
}
