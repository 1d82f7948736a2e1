/*
 * Starts the MIDlet once for the class with ad.jad's properties, then checks the served ad in two
 * places. OK on menu item 0 opens the ad's URL once MenuCanvas.addURL1 holds it. The full-screen
 * ad that the game shows at level 2 opens that URL, or returns to the game, by keys and by touch.
 * Opened URLs are read back with Harness.nextUrl.
 */
package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** The menu's and the game's ads, as the stand-in serves them from src/test/resources/ad.jad. */
public class AdTest {

    static final String AD_URL = "http://ads.example/jumping-spring";
    static Midlet midlet;

    @BeforeClass
    public static void start() {
        midlet = Harness.start(true);
    }

    @Test
    public void okOnAMenuBannerOpensTheServedAd() {
        Harness.run(midlet::StartMenuScreen);
        Harness.awaitCurrent(midlet.MC);
        // The ad arrives on another thread, so addURL1 holds another URL until then.
        Harness.await(() -> AD_URL.equals(MenuCanvas.addURL1));
        midlet.MC.selectedMenu = 0;
        Harness.key(Constants.OK_KEY);
        assertEquals(AD_URL, Harness.nextUrl());
    }

    @Test
    public void reachingLevel2ShowsTheFullScreenAdWhoseClickOpensItAndWhoseCloseGoesBackToTheGame() {
        Harness.await(() -> FullScreenAd.addImg != null);
        Image ad = FullScreenAd.addImg;
        Harness.run(midlet::StartGameScreen);
        MyGameCanvas game = midlet.GC;
        Harness.awaitCurrent(game);
        // With the timer stopped, only the frames painted here move the game on.
        game.timer1.cancel();
        // A score of 110 is past the level 2 threshold of 100. After 26 painted frames, the
        // full-screen ad must be current.
        MyGameCanvas.score = 110;
        for (int i = 0; i < 26; i++) {
            Harness.frame(game::paint);
        }
        assertEquals(MyGameCanvas.FSAScreen, MyGameCanvas.CurrentScreen);
        Harness.frame(game::paint);
        Harness.key(Constants.UP_KEY);
        // UP from the ad's first selection lands on item 2, the close item.
        assertEquals("close", 2, game.fsa.SelectedMenu);
        Harness.key(Constants.DOWN_KEY);
        // DOWN from close moves to the item whose OK opens the URL and returns to the game.
        Harness.key(Constants.OK_KEY);
        assertEquals(AD_URL, Harness.nextUrl());
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        Harness.frame(game::paint);
        assertTrue("level 2 goes on", MyGameCanvas.boolgamebegin);

        // The same image goes back in, and the screen is switched directly, so each later case
        // starts from the same ad.
        show(ad);
        Harness.key(Constants.DOWN_KEY);
        Harness.key(Constants.OK_KEY);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertTrue(MyGameCanvas.boolgamebegin);

        show(ad);
        int middle = Constants.CANVAS_HEIGHT / 2;
        // This touch is 10 pixels above the lower edge of the vertically centred ad, near the
        // right side, and it opens the URL.
        Harness.touch(230, middle + ad.getHeight() / 2 - 10);
        assertEquals(AD_URL, Harness.nextUrl());
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        show(ad);
        // This touch is 10 pixels inside the ad's top-left corner, and it only returns to the
        // game.
        Harness.touch(10, middle - ad.getHeight() / 2 + 10);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
    }

    /** The ad as the game gets it again from FullScreenAd's next fetch. */
    static void show(Image ad) {
        FullScreenAd.addImg = ad;
        MyGameCanvas.CurrentScreen = MyGameCanvas.FSAScreen;
    }
}
