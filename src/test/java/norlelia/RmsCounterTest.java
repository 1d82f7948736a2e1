/*
 * Checks rms_counter's string store: a second Set under a name replaces its value, and Get on a
 * name never set returns an empty string.
 */
package norlelia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RmsCounterTest {

    @Test
    public void setThenGetReturnsTheValueASecondSetReplacesItAndANameNeverSetIsEmpty() {
        Harness.startToMenu();
        rms_counter.Set("score", "120");
        assertEquals("120", rms_counter.Get("score"));
        rms_counter.Set("score", "340");
        assertEquals("340", rms_counter.Get("score"));
        assertEquals("", rms_counter.Get("level"));
    }
}
