/*
 * Plays mission 1 from a new game to the village map (SECTION_1 0) and runs the village scene. It
 * then expects MISSION[0][7] set and MissionIndex[0] moved to 1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VillageTest {
	@Test
	public void theFirstVisitBuysSeedsInTheSeedShopAndMissionOneEndsInMissionTwo() {
		Game.newGame();
		Game.skipPrologue();
		Game.firstMission();
		assertEquals("the village map", 0, Game.i("SECTION_1"));
		Game.villageScene();
		// The scene waits in the seed shop for a purchase before it can end.
		assertEquals(1, Game.i("MISSION", 0, 7));
		assertEquals("mission 2", 1, Game.i("MissionIndex", 0));
		assertEquals("", Game.loaderErrors());
	}
}
