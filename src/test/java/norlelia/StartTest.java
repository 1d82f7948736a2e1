/*
 * Checks the start-up. With no ad, the loading screen leads to the menu. With an ad, the wrapper
 * screen comes first and offers Click, which opens the ad's URL, and Skip, which moves on to the
 * loading screen. Both paths end with wrapperAd's Wrappertimer null.
 */
package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {

    @Test
    public void theStartWithNoAdGoesThroughTheLoadingScreenToTheMenu() {
        Midlet midlet = Harness.startToMenu();
        assertSame(midlet.MC, Harness.current());
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
        assertNull("the start screen's timer is ended", midlet.wrapperAd.Wrappertimer);
    }

    @Test
    public void theStartWithAnAdShowsItAndClickOpensItsUrlAndSkipGoesOnToTheMenu() {
        Midlet midlet = Harness.start(true);
        Harness.awaitCurrent(midlet.wrapperAd);
        Harness.await(() -> Harness.commands().equals(Arrays.asList("Click", "Skip")));
        assertNull("the start screen's timer is ended", midlet.wrapperAd.Wrappertimer);
        Harness.command("Click");
        assertEquals(AdTest.AD_URL, Harness.nextUrl());
        Harness.command("Skip");
        Harness.awaitCurrent(midlet.lc);
        // Calling StartMenuScreen here steps past the loading screen, as Harness.startToMenu does.
        Harness.run(midlet::StartMenuScreen);
        Harness.awaitCurrent(midlet.MC);
    }
}
