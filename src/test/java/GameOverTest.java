/*
 * Checks that HP 0 and stress 300 each end in a rest, not a game over, and that food 0 with gold
 * deep in debt ends the game. The tests run in name order and share one session, and each starts
 * where the last one stopped. The class setup walks to the farm once. b saves, goes hungry and
 * loads the save back, and c starts from the game that load leaves. rest, hungryWith and
 * toTheChoices hold the shared key sequences, and MissionTest also calls toTheChoices when its
 * deadline fails.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Running out of HP, stress or food, the game over that debts bring, and what follows it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameOverTest {
	@BeforeClass
	public static void play() {
		Play.afterTutorials();
		Game.key(Game.STAR);
		// STAR leads to the farm, which is place 0 of PlayerNowPos.
		Game.until("the farm", () -> Game.i("PlayerNowPos") == 0);
	}

	/** The rest that HP 0 or stress 300 leads to, closed with OK when it offers it. */
	static void rest() {
		Game.until("the rest", () -> Game.z("ParameterZero"));
		assertEquals("no game over", 0, Game.i("GameOverState"));
		// OK is pressed only once ParameterCount reaches 40, the point where the rest offers it,
		// so the closing assert has a box to close.
		Game.until("the rest's result", () -> Game.i("ParameterCount") >= 40);
		Game.key(Game.OK);
		assertFalse(Game.z("ParameterZero"));
	}

	/** Food 0 with the given gold: the kitchen, and a grilled fish bought on credit. */
	static void hungryWith(int gold) {
		Game.set("PlayerFood", 0);
		Game.until("sent to the kitchen", () -> Game.i("PlayerNowPos") == 2 && Game.i("SECTION_1") == 2);
		Game.until("the notice ends", () -> Game.i("ANICOUNT_1") == 0);
		Game.key(Game.DOWN);
		Game.key(Game.OK);
		assertEquals("买烤鱼吗？", 3, Game.i("SECTION_2"));
		// The gold is set only after the offer opens, so the purchase itself meets the debt.
		Game.set("PlayerGold", gold);
		Game.key(Game.OK);
	}

	/** From 任务失败 with OK to the choices. */
	static void toTheChoices() {
		assertEquals("任务失败", 1, Game.i("GameOverState"));
		Game.until("the box", () -> Game.i("GameOverAni") > 3);
		Game.key(Game.OK);
		assertEquals("继续游戏, 开始游戏, 返回", 2, Game.i("GameOverState"));
	}

	@Test
	public void a_hpAndStressRunOutIntoARestNotAGameOver() {
		int time = Game.minutes();
		Game.set("PlayerHP", 0);
		rest();
		assertTrue("HP back", Game.i("PlayerHP") > 0);
		// Each rest takes exactly 120 minutes of game time.
		assertEquals("two hours", time + 120, Game.minutes());

		Game.set("PlayerStress", 300);
		rest();
		assertTrue("stress down", Game.i("PlayerStress") < 300);
		assertEquals(0, Game.i("GameOverState"));
	}

	@Test
	public void b_foodInDebtEndsTheGameAndTheSaveIsLoaded() {
		// The save holds the gold read just below, and the load in this test must bring that value
		// back.
		Game.save();
		int gold = Game.i("PlayerGold");
		// -950 gold is far enough in debt that buying on credit leads to 任务失败.
		hungryWith(-950);
		toTheChoices();
		assertEquals("on 继续游戏", 0, Game.i("GameOverAni"));
		Game.key(Game.OK);
		assertEquals("要打开存档吗？", 3, Game.i("GameOverState"));
		Game.key(Game.OK);
		assertEquals("the game goes on", 0, Game.i("GameOverState"));
		assertEquals("from the save", gold, Game.i("PlayerGold"));
		// This is the same state NewGameTest reaches after the first mission.
		assertEquals(11, Game.state());
	}

	@Test
	public void c_aNoGoesBackToTheChoicesAndBackLeavesForTheMainMenu() {
		// b leaves the loaded game possibly still in the kitchen, so this waits until the kitchen
		// section clears or the player leaves the house. Then hungryWith's wait for the kitchen is
		// met by a new visit.
		Game.until("the game", () -> Game.i("SECTION_1") == 0 || Game.i("PlayerNowPos") != 2);
		hungryWith(-950);
		toTheChoices();
		Game.key(Game.UP);
		// GameOverAni holds the cursor of the choices: 继续游戏 at 0 and 返回 at 2.
		assertEquals("up from the first wraps to 返回", 2, Game.i("GameOverAni"));
		Game.key(Game.OK);
		assertEquals("是否返回主菜单？", 5, Game.i("GameOverState"));
		Game.key(Game.CLEAR);
		assertEquals("back to the choices", 2, Game.i("GameOverState"));
		assertEquals("on 返回", 2, Game.i("GameOverAni"));
		Game.key(Game.OK);
		// The first OK opens 是否返回主菜单？ again, and the second confirms it.
		Game.key(Game.OK);
		Game.until("the main menu", () -> Game.state() == 2);
		assertEquals(0, Game.i("GameOverState"));
		assertEquals("", Game.loaderErrors());
	}
}
