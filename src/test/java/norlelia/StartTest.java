package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

    @Test
    public void theStartWithNoAdGoesThroughTheLoadingScreenToTheMenu() {
        Midlet midlet = Harness.startToMenu();
        assertSame(midlet.MC, Harness.current());
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }
}
