/*
 * Starts a new game from the menu and reaches the prologue (state 10). It then hides and shows the
 * game, and expects the resume screen (state 6) to hold through five frames until a key returns to
 * the prologue.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResumeTest {
	@Test
	public void shownAgainDuringPlayTheResumeScreenWaitsForAKey() {
		Game.menu();
		Game.entry(0);
		Game.until("the start menu", () -> Game.state() == 3);
		Game.key(Game.OK);
		Game.until("the new-game list", () -> Game.i("SECTION_1") == 2);
		Game.key(Game.OK);
		Game.key(Game.OK);
		Game.until("the prologue", () -> Game.state() == 10);
		Game.hideAndShow();
		assertEquals("the resume screen", 6, Game.state());
		Game.frames(5);
		assertEquals(6, Game.state());
		Game.key(Game.DOWN);
		Game.until("back to the prologue", () -> Game.state() == 10);
	}
}
