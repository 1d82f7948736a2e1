package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import zaltelin.Coins;

/**
 * The game, started from the menu's Start. Its timer is stopped: each test paints the
 * frames itself, and where the timer would act, calls what it calls.
 */
public class GameTest {

    static final int MAN = 0xffd700, LEVEL2 = 0x4060c0, GAME_OVER = 0xc04040;
    static Midlet midlet;
    static MyGameCanvas game;

    @BeforeClass
    public static void start() {
        midlet = Harness.startToMenu();
        game = midlet.GC;
        game.timer1.cancel();
    }

    @Before
    public void startTheGame() {
        Harness.run(midlet::StartMenuScreen);
        MenuCanvas.Currentscreen = MenuCanvas.MScreen;
        midlet.MC.selectedMenu = 1;
        Harness.key(Constants.OK_KEY);
        Harness.awaitCurrent(game);
    }

    private static Image frame() {
        return Harness.frame(game::paint);
    }

    /** Ends the game as the man falling into the water does. */
    private static void fallIntoTheWater() {
        game.boolmanmovement = false;
        game.boolmandied = true;
        game.man_y = game.p;
        for (int i = 0; i < 31; i++) {
            frame();
        }
    }

    @Test
    public void playAgainAfterALevel2GameStartsAtLevel1AndGoesThroughLevel2AndItsGameOverAgain() {
        MyGameCanvas.score = 110;
        for (int i = 0; i < 60; i++) {
            frame();
        }
        MyGameCanvas.score = 510;
        frame();
        assertTrue(game.boolwin);
        Harness.key(Constants.RIGHT_SOFT_KEY);
        Harness.awaitCurrent(midlet.MC);
        startTheGame();

        assertEquals(0, MyGameCanvas.score);
        Image screen = frame();
        assertEquals("level 1's man", MAN, Harness.pixel(screen, game.man_x + 5, game.man_y + 5));
        MyGameCanvas.score = 110;
        for (int i = 0; i < 25; i++) {
            frame();
        }
        assertEquals("the level 2 picture", LEVEL2, Harness.pixel(frame(), 120, 200));
        for (int i = 0; i < 29; i++) {
            frame();
        }
        fallIntoTheWater();
        assertTrue(MyGameCanvas.boolexit);
        assertEquals("the game-over picture", GAME_OVER, Harness.pixel(frame(), 120, 133));
    }
}
