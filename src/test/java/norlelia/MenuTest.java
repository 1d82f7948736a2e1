/*
 * Tests the menu with no ad served. Items 0 and 6 are banners. Items 1 to 4 open the game,
 * Disclaimer, Help and About, as the tests below check. Before each test, the current screen,
 * selection 1 and both banner URLs are reset and the menu is shown again, so every test starts on
 * Start at the main screen.
 */
package norlelia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The menu and its Disclaimer, Help and About pages, with no ad served. */
public class MenuTest {

    static final String HOUSE_AD = "http://www.gamestudio.example/";
    /**
     * BACK is the back image's colour at (230, 390). NOTICE fills the screen at another size.
     */
    static final int BACK = 0xc03030, NOTICE = 0x191919;
    static Midlet midlet;
    static MenuCanvas menu;

    @BeforeClass
    public static void start() {
        midlet = Harness.startToMenu();
        menu = midlet.MC;
    }

    @Before
    public void backToTheMenu() {
        MenuCanvas.Currentscreen = MenuCanvas.MScreen;
        menu.selectedMenu = 1;
        // Both banner URLs go back to the house ad, so a test that changed them doesn't affect the
        // next one.
        MenuCanvas.addURL = MenuCanvas.addURL1 = HOUSE_AD;
        Harness.run(midlet::StartMenuScreen);
        Harness.awaitCurrent(menu);
    }

    private static void open(int item) {
        menu.selectedMenu = item;
        Harness.key(Constants.OK_KEY);
    }

    private static void rightSoftKeyReturns() {
        Harness.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void upAndDownRunThroughTheItemsAndTheBannersAndWrap() {
        // DOWN steps from 1 to 6, wraps to 0, then reaches 1. Two UP presses from 1 go to 0 and
        // then 6.
        for (int expected : new int[] {2, 3, 4, 5, 6, 0, 1}) {
            Harness.key(Constants.DOWN_KEY);
            assertEquals(expected, menu.selectedMenu);
        }
        Harness.key(Constants.UP_KEY);
        Harness.key(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
    }

    @Test
    public void okOnAnItemOpensItsScreenAndATouchSelectsAndOpensIt() {
        open(2);
        assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);
        rightSoftKeyReturns();
        open(4);
        assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);
        rightSoftKeyReturns();
        // A touch at (120, 200) selects item 3 and opens Help in one step.
        Harness.touch(120, 200);
        assertEquals(3, menu.selectedMenu);
        assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);
        rightSoftKeyReturns();
        open(1);
        Harness.awaitCurrent(midlet.GC);
    }

    @Test
    public void aTouchAboveBetweenOrBelowTheItemsOpensNothing() {
        // The rows 57, 172 and 340 lie above, between and below the items, so the selection,
        // screen and displayable stay unchanged.
        for (int y : new int[] {57, 172, 340}) {
            Harness.touch(120, y);
            assertEquals(1, menu.selectedMenu);
            assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
            assertEquals(menu, Harness.current());
        }
    }

    @Test
    public void okOnABannerOpensTheHouseAdWhenNoneIsServed() {
        open(0);
        assertEquals(HOUSE_AD, Harness.nextUrl());
        open(6);
        assertEquals(HOUSE_AD, Harness.nextUrl());
    }

    /**
     * A touch at y 20 uses addURL, and a touch at y 380 uses addURL1. The Disclaimer page's
     * banners do the same.
     */
    private static void theBannersOpenTheTopThenTheBottomLink() {
        Harness.touch(120, 20);
        assertEquals("http://top.example/", Harness.nextUrl());
        Harness.touch(60, 380);
        assertEquals("http://bottom.example/", Harness.nextUrl());
    }

    @Test
    public void theTopAndBottomBannersOfTheMenuAndTheDisclaimerOpenTheirOwnLinks() {
        MenuCanvas.addURL = "http://top.example/";
        MenuCanvas.addURL1 = "http://bottom.example/";
        theBannersOpenTheTopThenTheBottomLink();
        open(2);
        theBannersOpenTheTopThenTheBottomLink();
        rightSoftKeyReturns();
    }

    @Test
    public void theDisclaimerRowsHoldTheWholeTextWithinTheScreen() {
        open(2);
        // A new page is drawn once before its rows are read. Joining the rows with single spaces
        // must give back the text, so no word is lost, and every row must fit the screen width.
        DisclamerScreen page = new DisclamerScreen(menu);
        Harness.frame(page::draw);
        assertEquals(page.DisclaimerText, String.join(" ", page.Disclaimerarray));
        for (String row : page.Disclaimerarray) {
            assertTrue(row, page.DisclaimerFont.stringWidth(row) <= Constants.CANVAS_WIDTH);
        }
        rightSoftKeyReturns();
    }

    @Test
    public void helpDrawsItsPageAndTheRightSoftKeyOrTheBackButtonReturns() {
        open(3);
        Image screen = Harness.frame(menu::paint);
        int white = 0;
        // Over x 0 to 59 of row 62, more than 3 white pixels means the heading was drawn there.
        for (int x = 0; x < 60; x++) {
            white += Harness.pixel(screen, x, 62) == 0xffffff ? 1 : 0;
        }
        assertTrue("the heading's letters", white > 3);
        assertEquals(BACK, Harness.pixel(screen, 230, 390));
        rightSoftKeyReturns();
        open(3);
        Harness.touch(230, 390);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void aboutOpensThePrivacyPolicyOnOk() {
        open(4);
        // OK on About opens Constants.HyperLink.
        Harness.key(Constants.OK_KEY);
        assertEquals(Constants.HyperLink, Harness.nextUrl());
        rightSoftKeyReturns();
    }

    @Test
    public void atAnotherScreenSizeTheMenuAndTheGameShowTheNoticeAndIgnoreKeys() {
        MyGameCanvas game = midlet.GC;
        Harness.run(() -> {
            // At 400 by 240, both screens ignore keys and paint the notice. Back at 240 by 400,
            // DOWN moves the selection from 1 to 2 again.
            menu.sizeChanged(400, 240);
            game.sizeChanged(400, 240);
            menu.keyPressed(Constants.DOWN_KEY);
            game.keyPressed(Constants.LEFT_KEY);
        });
        assertEquals(1, menu.selectedMenu);
        assertEquals(false, game.boolleftmove);
        assertEquals(NOTICE, Harness.pixel(Harness.frame(menu::paint), 0, 0));
        assertEquals(NOTICE, Harness.pixel(Harness.frame(game::paint), 0, 0));
        Harness.run(() -> {
            menu.sizeChanged(240, 400);
            game.sizeChanged(240, 400);
        });
        Harness.key(Constants.DOWN_KEY);
        assertEquals(2, menu.selectedMenu);
    }

    @Test
    public void getTextRowsWrapsAtTheWidthAndBreaksAfterASpaceAndBang() {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        // The width fits exactly "aaa bbb", so "ccc" starts a new row.
        assertArrayEquals(new String[] {"aaa bbb", "ccc"},
                DisclamerScreen.getTextRows("aaa bbb ccc", font, font.stringWidth("aaa bbb")));
        // At width 1000 only the " ! " markers break rows, and they appear in no row.
        assertArrayEquals(new String[] {"Help", "aaa bbb", "ccc ddd eee"},
                DisclamerScreen.getTextRows("Help ! aaa bbb ! ccc ddd eee", font, 1000));
    }
}
