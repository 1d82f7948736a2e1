/*
 * Drives the single game canvas with its timer cancelled, so each frame painted with Harness.frame
 * is one step of the game. Before each test, the game is restarted through menu item 1. Tests
 * reach each case by setting the canvas fields (score, man and balloon positions, flags) directly.
 * MyGameCanvas keeps static state, and every test shares one game object, so each test sets
 * whatever it depends on. Pictures are told apart by the colour of single pixels.
 */
package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import zaltelin.Balloon;
import zaltelin.Coins;

/**
 * The game, started from the menu's Start. Its timer is stopped: each test paints the
 * frames itself, and where the timer would act, calls what it calls.
 */
public class GameTest {

    /**
     * These are RGB values without alpha, because Harness.pixel masks off the top byte.
     */
    static final int MAN = 0xffd700, LEVEL2 = 0x4060c0, GAME_OVER = 0xc04040;
    static Midlet midlet;
    static MyGameCanvas game;

    @BeforeClass
    public static void start() {
        midlet = Harness.startToMenu();
        game = midlet.GC;
        // The timer is cancelled once, and every test reuses this game object.
        game.timer1.cancel();
    }

    @Before
    public void startTheGame() {
        Harness.run(midlet::StartMenuScreen);
        // The current screen is reset so that OK acts on the main menu even if an earlier test
        // left a page open. Item 1 is Start.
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
        // This sets the dying state with the man at ground_y. The rising-water test shows that 30
        // frames leave boolexit false and the 31st sets it.
        game.boolmanmovement = false;
        game.boolmandied = true;
        game.man_y = game.ground_y;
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
        // After 60 frames at level 2, a score of 510 is past the win threshold of 500.
        MyGameCanvas.score = 510;
        frame();
        assertTrue(game.boolwin);
        // From the win, the right soft key returns to the menu, and the game is then started again
        // to check that it resets.
        Harness.key(Constants.RIGHT_SOFT_KEY);
        Harness.awaitCurrent(midlet.MC);
        startTheGame();

        assertEquals(0, MyGameCanvas.score);
        Image screen = frame();
        // A pixel 5 into the man from his top-left corner must show level 1's colour.
        assertEquals("level 1's man", MAN, Harness.pixel(screen, game.man_x + 5, game.man_y + 5));
        MyGameCanvas.score = 110;
        for (int i = 0; i < 25; i++) {
            frame();
        }
        // After 25 frames at a score of 110, the point (120, 200) shows the level 2 picture.
        assertEquals("the level 2 picture", LEVEL2, Harness.pixel(frame(), 120, 200));
        for (int i = 0; i < 29; i++) {
            frame();
        }
        fallIntoTheWater();
        assertTrue(MyGameCanvas.boolexit);
        assertEquals("the game-over picture", GAME_OVER, Harness.pixel(frame(), 120, 133));
    }

    @Test
    public void theArrowKeysAndADragMoveTheBalloon() {
        // Each press and release of an arrow key moves the balloon 5 pixels, so LEFT and UP give
        // minus 5, and RIGHT and DOWN undo it.
        Balloon balloon = game.balloonobjct;
        int x = balloon.balloon_x, y = balloon.balloon_y;
        for (int key : new int[] {Constants.LEFT_KEY, Constants.UP_KEY}) {
            Harness.press(key);
            Harness.release(key);
        }
        assertEquals(x - 5, balloon.balloon_x);
        assertEquals(y - 5, balloon.balloon_y);
        for (int key : new int[] {Constants.RIGHT_KEY, Constants.DOWN_KEY}) {
            Harness.press(key);
            Harness.release(key);
        }
        assertEquals(x, balloon.balloon_x);
        assertEquals(y, balloon.balloon_y);
        // The balloon follows the pointer's movement. From (x + 10, y + 10) to (x - 20, y - 30) is
        // minus 30 across and minus 40 down.
        Harness.display().pointerPressed(x + 10, y + 10);
        Harness.display().pointerDragged(x - 20, y - 30);
        Harness.display().pointerReleased(x - 20, y - 30);
        // Pointer calls don't wait on their own, so this waits for the host to handle them.
        Harness.handled();
        assertEquals(x - 30, balloon.balloon_x);
        assertEquals(y - 40, balloon.balloon_y);
    }

    @Test
    public void aCoinThatTheBalloonTouchesAddsTen() {
        // All three men are moved to x minus 200, so no bounce can get in the way of the coin.
        game.man_x = -200;
        game.manlevel2.setPosition(-200, 0);
        game.manlevel3.setPosition(-200, 0);
        game.maxcoin = 1; // one coin, so that no other one can lie where the balloon is put too
        frame(); // puts the balloon where it starts: a frame before may catch the coin where it was in the last game
        int score = MyGameCanvas.score;
        frame();
        // The balloon is placed on the coin sprite's top-left corner, and two frames later the
        // score is 10 higher.
        game.balloonobjct.balloon_x = Coins.coinSprite.getX();
        game.balloonobjct.balloon_y = Coins.coinSprite.getY();
        frame();
        frame();
        assertEquals(score + 10, MyGameCanvas.score);
    }

    @Test
    public void theManLandingOnTheBalloonBouncesItLosesAFrameAndAPowerBalloonGivesItBack() {
        game.boolmanmovement = true;
        game.boolmanmoveup = false;
        game.man_y = 200;
        game.balloonobjct.balloon_x = game.man_x;
        // The falling man's feet reach y 200 plus his image height, so the balloon overlaps them
        // by 4 rows.
        game.balloonobjct.balloon_y = 200 + game.imgman.getHeight() - 4;
        frame();
        assertTrue("the man goes up again", game.boolmanmoveup);
        // One bounce moves the balloon from frame 0 to frame 1.
        assertEquals(1, game.framenum);
        frame();
        assertTrue(game.man_y < 200);
        int framenum = game.framenum;

        game.balloonobjct.balloon_x = game.powbaloon[3].baloonPowerSprite.getX();
        game.balloonobjct.balloon_y = game.powbaloon[3].baloonPowerSprite.getY();
        game.man_y = game.ground_y;
        // With boolforframe cleared and the balloon on power balloon 3, two frames lower framenum
        // by one.
        game.boolforframe = false;
        frame();
        frame();
        assertEquals(framenum - 1, game.framenum);
    }

    @Test
    public void theManReachingTheWaterEndsTheGameWithItsScoreAfterTheWaterRises() {
        MyGameCanvas.score = 40;
        game.boolmanmovement = false;
        game.boolmandied = true;
        for (int i = 0; i < 30; i++) {
            frame();
        }
        // After 30 frames boolexit is still false. The 31st frame ends the game and keeps the
        // score of 40.
        assertFalse("the water rises first", MyGameCanvas.boolexit);
        frame();
        assertTrue(MyGameCanvas.boolexit);
        assertFalse(MyGameCanvas.boolgamebegin);
        assertEquals(40, MyGameCanvas.score);
    }

    @Test
    public void starPausesAndHashResumes() {
        int x = game.balloonobjct.balloon_x;
        // '*' pauses, and the LEFT press held during the pause does not move the balloon. After
        // '#', that held key moves it 5 pixels.
        Harness.key('*');
        assertTrue(MyGameCanvas.boolPause);
        Harness.press(Constants.LEFT_KEY);
        assertEquals(x, game.balloonobjct.balloon_x);
        Harness.key('#');
        assertFalse(MyGameCanvas.boolPause);
        assertEquals(x - 5, game.balloonobjct.balloon_x);
        // This releases the LEFT key still held from above, so later tests don't start with it
        // down.
        Harness.key(Constants.LEFT_KEY);
    }

    @Test
    public void theRightSoftKeyAndTheBackButtonReturnToTheMenu() {
        Harness.key(Constants.RIGHT_SOFT_KEY);
        Harness.awaitCurrent(midlet.MC);
        startTheGame();
        // (230, 390) lies on the back image in the bottom-right corner.
        Harness.touch(230, 390);
        Harness.awaitCurrent(midlet.MC);
    }

    @Test
    public void aTouchOnTheTopOrTheBottomBannerOpensItsUrl() {
        // With no ad served, both the top banner at y 20 and the bottom banner at y 380 open the
        // house ad.
        Harness.touch(120, 20);
        assertEquals(MenuTest.HOUSE_AD, Harness.nextUrl());
        Harness.touch(100, 380);
        assertEquals(MenuTest.HOUSE_AD, Harness.nextUrl());
    }

    @Test
    public void level2StartsPast100Level3Past300AndTheWinPast500() {
        // The thresholds are strict: 100 stays at level 1 and 110 is level 2. Likewise, 310 is
        // level 3 and 510 is a win.
        MyGameCanvas.score = 100;
        frame();
        assertTrue(game.level1);
        MyGameCanvas.score = 110;
        frame();
        assertTrue(game.level2 && !game.level1);
        MyGameCanvas.score = 310;
        frame();
        assertTrue(game.level3 && !game.level2);
        MyGameCanvas.score = 510;
        frame();
        assertTrue(game.boolwin && MyGameCanvas.boolexit && !game.level3);
    }

    @Test
    public void collideboolsSetBouncesTheManSidewaysOrUpByWhereTheBalloonIs() {
        Harness.run(() -> {
            // The balloon at (110, 220) is to the right of the man at (100, 200) and above his
            // middle, which sets boolcollide and boolbounce.
            game.man_x = 100;
            game.man_y = 200;
            game.balloonobjct.balloon_x = 110;
            game.balloonobjct.balloon_y = 220;
            game.collideboolsSet();
        });
        assertTrue("above his middle and to his right", game.boolcollide && game.boolbounce);
        // Restarting clears the flags that the first case set.
        startTheGame();
        Harness.run(() -> {
            game.man_y = 200;
            game.boolmanmoveup = false;
            // Balloon y 250 is below his middle, so he bounces up without a sideways collision.
            game.balloonobjct.balloon_y = 250;
            game.collideboolsSet();
        });
        assertTrue("below his middle", game.boolmanmoveup && game.boolbounce && !game.boolcollide);
    }

    @Test
    public void theBalloonsLastFrameLetsTheManFall() {
        // Frame 9 is the balloon's last. After one frame boolcollide1 is set, and
        // manMoveAfterCollision moves the man down 6 and the balloon down 5.
        game.framenum = 9;
        frame();
        assertTrue(game.boolcollide1);
        int manY = game.man_y, balloonY = game.balloonobjct.balloon_y;
        Harness.run(game::manMoveAfterCollision);
        assertEquals(manY + 6, game.man_y);
        assertEquals(balloonY + 5, game.balloonobjct.balloon_y);
    }

    @Test
    public void theBalloonStopsAtTheEdges() {
        Balloon balloon = game.balloonobjct;
        Harness.run(() -> {
            // The limits are x 0 and y 126 at the left and top, and x 205 and y 320 at the right
            // and bottom. A move past any of them leaves the value unchanged.
            balloon.balloon_x = 0;
            balloon.moveLeft();
            balloon.balloon_y = 126;
            balloon.moveUp();
        });
        assertEquals(0, balloon.balloon_x);
        assertEquals(126, balloon.balloon_y);
        Harness.run(() -> {
            balloon.balloon_x = 205;
            balloon.moveRight();
            balloon.balloon_y = 320;
            balloon.moveDown();
        });
        assertEquals(205, balloon.balloon_x);
        assertEquals(320, balloon.balloon_y);
    }
}
