/*
 * Checks exiting through menu item 5. With no ad, the MIDlet ends, which shows when MIDletBridge
 * no longer reports it as current. With an ad, the wrapper screen first offers Click, which opens
 * the URL, and Exit, which ends the MIDlet.
 */
package norlelia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitWithNoAdEndsTheMidlet() {
        Midlet midlet = Harness.startToMenu();
        exitFromTheMenu();
        Harness.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
    }

    @Test
    public void exitWithAnAdShowsItWithClickAndExitAndExitEndsTheMidlet() {
        Midlet midlet = Harness.start(true);
        // The test waits for the ad image before opening the menu, so that exiting has an ad to
        // show.
        Harness.await(() -> midlet.wrapperAd.addImg != null);
        Harness.run(midlet::StartMenuScreen);
        exitFromTheMenu();
        Harness.awaitCurrent(midlet.MC.wrapperAd);
        Harness.await(() -> Harness.commands().equals(Arrays.asList("Click", "Exit")));
        Harness.command("Click");
        assertEquals("http://ads.example/jumping-spring", Harness.nextUrl());
        Harness.command("Exit");
        Harness.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
    }

    private static void exitFromTheMenu() {
        // Four DOWN presses from item 1 reach item 5, as the assert confirms.
        for (int i = 0; i < 4; i++) {
            Harness.key(Constants.DOWN_KEY);
        }
        assertEquals(5, Harness.midlet.MC.selectedMenu);
        // Only a press is sent, with no wait, so each caller waits for what follows.
        Harness.display().keyPressed(Constants.OK_KEY);
    }
}
