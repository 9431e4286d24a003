/*
 * Plays the two endings from the state after the tutorials. Test a raises the hunter's love points
 * past 500 with a gift and follows his farewell until the gun is given. Test b marks missions
 * done, clears mission 19 and meets mission 20's counts. It then lets the clock pass midnight and
 * keeps the texts shown at scene steps 279, 281 and 283. Expected texts come from the resource
 * files through text(). Name order runs a before b, and b starts on the screen where a left the
 * player.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The endings: the hunter's farewell on the NPC street, and the story's ending after mission 20. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EndingTest {
	@BeforeClass
	public static void play() {
		Play.afterTutorials();
	}

	/** The lines of a /TEXT file. */
	static String[] text(String name) {
		try {
			// The whole file is read as UTF-8, its first character is dropped, and the rest is
			// split on CRLF. This makes the lines line up one for one with the game's string
			// arrays; a file with bare LF endings would come back as a single line.
			String all = new String(Files.readAllBytes(Paths.get("src/main/resources/TEXT/" + name + ".txt")), StandardCharsets.UTF_8);
			return all.substring(1).split("\r\n");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void a_theHunterSaysFarewellAndLeavesHisGun() {
		// The hunter's house is open and his love points near 500 (months of gifts); material 6,
		// which he likes (+10), to give.
		((boolean[]) Game.get("NpcOpen"))[5] = true;
		((int[]) Game.get("NPCLovePoint"))[5] = 495;
		((int[]) Game.get("PlayerMaterials"))[6] = 1;
		Game.key(Game.DOWN);
		Game.until("the NPC street", () -> Game.i("PlayerNowPos") == 6);
		Game.key(Game.DOWN);
		Game.key(Game.LEFT);
		// CURSORPOS 5 is the hunter's house after DOWN and LEFT on the street.
		assertEquals("the hunter's house", 5, Game.i("CURSORPOS"));
		Game.key(Game.OK);
		Game.until("the visit", () -> Game.i("SECTION_1") != 0);
		// Up to 20 OKs, stopping as soon as SECTION_2 leaves 0.
		for (int n = 0; n < 20 && Game.i("SECTION_2") == 0; n++)
			Game.key(Game.OK);
		Game.frames(3);
		Game.key(Game.OK);
		Game.until("the gifts", () -> Game.i("SECTION_2") == 2);
		Game.key(Game.OK);
		// 495 plus the gift's 10 makes 505, and passing 500 leads to the farewell at SECTION_2 5.
		assertEquals(505, Game.i("NPCLovePoint", 5));
		assertEquals("the farewell", 5, Game.i("SECTION_2"));
		assertArrayEquals(text("NPCEndText"), (String[]) Game.get("NPCTEXT_1"));
		// Up to 60 OKs until the scroll cursor first moves, then a wait until it stops at 10,
		// where the gun is given.
		for (int n = 0; n < 60 && Game.i("SCROLLCURSOR_1") == 0; n++)
			Game.key(Game.OK);
		Game.until("the gun", () -> Game.i("SCROLLCURSOR_1") == 10);
		Game.key(Game.OK);
		assertEquals("the gun is given", 1, Game.i("PlayerGun"));
		// Up to ten CLEARs, until PlayerNowPos 5, the going-out menu.
		for (int n = 0; n < 10 && Game.i("PlayerNowPos") != 5; n++)
			Game.key(Game.CLEAR);
	}

	@Test
	public void b_theLastMissionEndsInAnNpcEndingTheScrollAndTheMainMenu() {
		// Missions 1-18 done (weeks of play), and mission 19 cleared with the key the game reads
		// as a clear (KEYCODEa -23): mission 20's first scene, skipped with clear into its play.
		boolean[][] mission = (boolean[][]) Game.get("MISSION");
		// Filling rows 0 to 17 and setting MissionIndex to 18 makes mission 19 current; after the
		// clear key the index reads 19, which is mission 20.
		for (int k = 0; k < 18; k++)
			Arrays.fill(mission[k], true);
		((byte[]) Game.get("MissionIndex"))[0] = 18;
		Game.frames(2);
		Game.key(-23);
		assertEquals("mission 20", 19, Game.i("MissionIndex", 0));
		// Up to 200 CLEARs skip the scene until the play state, 11.
		for (int n = 0; n < 200 && Game.state() != 11; n++)
			Game.key(Game.CLEAR);
		assertEquals("its play", 11, Game.state());
		// Its goals' popup, closed with clear.
		for (int n = 0; n < 20 && Game.i("POPUPOPEN") != 0; n++)
			Game.key(Game.CLEAR);
		// Its list of 31 counts met (weeks of play).
		System.arraycopy(Game.get("LastMissionMax"), 0, Game.get("LastMissionCount"), 0, 31);
		// The doctor (NPC 6) is the best friend.
		((int[]) Game.get("NPCLovePoint"))[6] = 300;
		// The options' fastest speed.
		Game.set("MAIN_SLEEP", 50);

		// Bed at 24:00 checks the mission: cleared.
		Game.key(Game.STAR);
		Game.until("the farm", () -> Game.i("PlayerNowPos") == 0);
		// Game_Hour2 is the 12-hour form of Game_Hour1, 11 for 23. At 23:50:49 the clock reaches
		// 24 well within the 30-second wait.
		Game.set("Game_Hour1", 23);
		Game.set("Game_Hour2", 11);
		Game.set("Game_Minute", 50);
		Game.set("Game_Second", 49);
		Game.until("24:00", () -> Game.i("Game_Hour1") == 24);
		Game.key(Game.OK);
		Game.key(Game.OK);
		// POPUPOPEN 81 is the clear's popup.
		Game.until("the clear", () -> Game.i("POPUPOPEN") == 81);

		// The clear's popups, mission 20's last scene (skipped) and its tip, then the ending
		// (skipped to its last scene) and its texts.
		String[] shared = null, own = null, scroll = null;
		// One key per pass, up to 1500 passes, until the main menu (state 2). Popups above 40 with
		// POPUPCOUNT 2 get CLEAR. In the scene state 12, steps below 69 are skipped with CLEAR
		// until MISSION[19][3] is set, and steps below 251 after it. Everything else gets OK; for
		// example, step 100 with [19][3] at 1 gets CLEAR.
		for (int n = 0; n < 1500 && Game.state() != 2; n++) {
			int step = Game.i("M_AniCount_1");
			if (Game.i("POPUPOPEN") > 40 && Game.i("POPUPCOUNT") == 2)
				Game.key(Game.CLEAR);
			else if (Game.state() == 12 && step < (Game.i("MISSION", 19, 3) == 0 ? 69 : 251))
				Game.key(Game.CLEAR);
			else
				Game.key(Game.OK);
			// After each key, once mission 20's step 3 is done, NPCTEXT is kept at steps 279, 281
			// and 283. A later pass at the same step overwrites the copy.
			if (Game.state() == 12 && Game.i("MISSION", 19, 3) == 1) {
				step = Game.i("M_AniCount_1");
				if (step == 279)
					shared = (String[]) Game.get("NPCTEXT");
				else if (step == 281)
					own = (String[]) Game.get("NPCTEXT");
				else if (step == 283)
					scroll = (String[]) Game.get("NPCTEXT");
			}
		}
		assertArrayEquals("EndText_0", text("EndText_0"), shared);
		// EndText_7 is expected because NPC 6, the doctor, has the 300 love points set above.
		assertArrayEquals("the doctor's ending", text("EndText_7"), own);
		assertArrayEquals(text("EndingScroll"), scroll);
		assertEquals("the main menu", 2, Game.state());
		assertEquals("the story is over", 20, Game.i("MissionIndex", 0));
		assertTrue(Game.i("MISSION", 19, 19) == 1);
		// Once the story is over, TOTALRANKPOINT must equal PlayerGold.
		assertEquals("the rank points are the gold of the free mode", Game.i("TOTALRANKPOINT"), Game.i("PlayerGold"));
		assertEquals("", Game.loaderErrors());
	}
}
