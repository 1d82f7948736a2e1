package norlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ads that the stand-in serves from src/test/resources/ad.jad. */
public class AdTest {

    static final String AD_URL = "http://ads.example/jumping-spring";
    static Midlet midlet;

    @BeforeClass
    public static void start() {
        midlet = Harness.start(true);
    }

    @Test
    public void theStartShowsTheAdWhoseClickOpensItsUrlAndWhoseSkipGoesOnToTheMenu() {
        Harness.awaitCurrent(midlet.wrapperAd);
        Harness.await(() -> Harness.commands().equals(Arrays.asList("Click", "Skip")));
        assertNull("the start screen's timer is ended", midlet.wrapperAd.Wrappertimer);
        Harness.command("Click");
        assertEquals(AD_URL, Harness.nextUrl());
        Harness.command("Skip");
        Harness.awaitCurrent(midlet.lc);
        Harness.run(midlet::StartMenuScreen);
        Harness.awaitCurrent(midlet.MC);
    }
}
