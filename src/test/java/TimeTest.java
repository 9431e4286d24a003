/*
 * One long run through a day after the tutorials. tickTo jumps the clock to just before an hour
 * and lets it strike. The run then checks the cost of an hour at noon, the night notice at 19:00
 * and bed at 24:00. Last, it drops food to 0 and lets buying grilled fish with debts end the game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The clock: hours cost HP and food, night from 19:00, bed at 24:00, and running out of food and gold. */
public class TimeTest {
	/** Lets the clock strike the hour. */
	static void tickTo(int hour) {
		// The hours before it pass: the clock is set to the last tick before the hour.
		Game.set("Game_Hour1", hour - 1);
		// Game_Hour2 holds the same hour on a 12-hour face. Example: hour 12 sets Hour1 11 and
		// Hour2 (10 % 12) + 1 = 11, and hour 19 sets 18 and 6.
		Game.set("Game_Hour2", (hour - 2) % 12 + 1);
		Game.set("Game_Minute", 50);
		Game.set("Game_Second", 49);
		Game.until(hour + ":00", () -> Game.i("Game_Hour1") == hour);
	}

	@Test
	public void daysRunOutAndSoDoFoodAndGold() {
		Play.afterTutorials();
		Play.goOut(Game.STAR);
		Game.until("the farm", () -> Game.i("PlayerNowPos") == 0);
		int minute = Game.i("Game_Minute");
		// Waits for the minute to change, so the clock is known to run before HP and food are
		// measured.
		Game.until("the clock runs", () -> Game.i("Game_Minute") != minute);

		int hp = Game.i("PlayerHP"), food = Game.i("PlayerFood");
		tickTo(12);
		assertEquals("an hour costs 5 HP", hp - 5, Game.i("PlayerHP"));
		assertEquals("and 5 food", food - 5, Game.i("PlayerFood"));

		tickTo(19);
		// POPUPOPEN reads -1 while night's notice shows.
		Game.until("night's notice", () -> Game.i("POPUPOPEN") == -1);
		Game.until("it closes by itself", () -> Game.i("POPUPOPEN") == 0);

		tickTo(24);
		int day = Game.i("Game_Day");
		// OK at 24:00 sends the player home, to PlayerNowPos 2.
		Game.key(Game.OK);
		assertEquals("sent home to bed", 2, Game.i("PlayerNowPos"));
		assertEquals(1, Game.i("SECTION_1"));
		Game.key(Game.OK);
		Game.until("morning", () -> Game.i("SECTION_1") == 0 && Game.i("Game_Hour1") == 7);
		assertEquals("the date moved at 24:00", day, Game.i("Game_Day"));
		assertTrue("bed at 24:00 costs 20 HP", Game.i("PlayerHP") <= 80);

		Game.set("PlayerFood", 0);
		// Food at 0 sends the player to the kitchen, SECTION_1 2, which CLEAR cannot leave.
		Game.until("sent to the kitchen", () -> Game.i("SECTION_1") == 2);
		Game.key(Game.CLEAR);
		assertEquals("no leaving hungry", 2, Game.i("SECTION_1"));
		Game.until("the notice ends", () -> Game.i("ANICOUNT_1") == 0);
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("买烤鱼吗？", 3, Game.i("SECTION_2"));
		// Debts of earlier days.
		Game.set("PlayerGold", -950);
		// Confirming the purchase with gold at -950 fails the mission.
		Game.key(Game.OK);
		assertEquals("任务失败", 1, Game.i("GameOverState"));
		assertEquals("", Game.loaderErrors());
	}
}
