/*
 * Checks TextWriter's anchors by painting "AB" at (100, 50) on a white frame and measuring the box
 * of non-white pixels.
 */
package norlelia;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextWriterTest {

    static TextWriter writer;

    @BeforeClass
    public static void start() {
        writer = Harness.startToMenu().MC.textWrite;
    }

    /** Where the cells of "AB" land, painted at (100, 50): left, top, right and bottom edges. */
    private static int[] cells(int horizontalAnchor, int verticalAnchor) {
        Image screen = Harness.frame(g -> writer.paint(g, "AB", 100, 50, horizontalAnchor, verticalAnchor));
        int[] argb = new int[240 * 400];
        screen.getRGB(argb, 0, 240, 0, 0, 240, 400);
        // The box starts inverted, so the first non-white pixel sets all four edges. The right and
        // bottom edges are exclusive (x + 1, y + 1).
        int[] box = {240, 400, 0, 0};
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 240; x++) {
                if ((argb[y * 240 + x] & 0xffffff) != 0xffffff) {
                    box = new int[] {Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x + 1), Math.max(box[3], y + 1)};
                }
            }
        }
        return box;
    }

    @Test
    public void eachAnchorPlacesTheCellsWhereItsNameSays() {
        // The cells are 12 wide and 8 tall. RIGHT and BOTTOM end at the point, and the centres
        // take half of each: 100 - 6 = 94 and 50 - 4 = 46.
        assertArrayEquals(new int[] {100, 50, 112, 58}, cells(TextWriter.LEFT, TextWriter.TOP));
        assertArrayEquals(new int[] {88, 42, 100, 50}, cells(TextWriter.RIGHT, TextWriter.BOTTOM));
        assertArrayEquals(new int[] {94, 46, 106, 54}, cells(TextWriter.HCENTER, TextWriter.VCENTER));
    }

    @Test
    public void aCharacterOutsideTheTableIsPaintedWithoutFailing() {
        // Passes if painting "é" throws nothing.
        Harness.frame(g -> writer.paint(g, "\u00e9", 100, 50, TextWriter.LEFT, TextWriter.TOP));
    }
}
