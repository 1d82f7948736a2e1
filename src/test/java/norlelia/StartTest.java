package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

    @Test
    public void theStartWithNoAdGoesThroughTheLoadingScreenToTheMenu() {
        Midlet midlet = Harness.startToMenu();
        assertSame(midlet.MC, Harness.current());
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
        assertNull("the start screen's timer is ended", midlet.wrapperAd.Wrappertimer);
    }
}
