/*
 * Draws text with a bitmap font. Text.png is cut into 6 by 8 pixel cells used as Sprite frames,
 * and each character is drawn as the frame at its position in CharLine. paint first works out the
 * top-left corner from the anchors, then moves the sprite one cell width right for each character,
 * using the sprite's default top-left reference pixel.
 */
package norlelia;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class TextWriter {

    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int HCENTER = 5;
    public static final int VCENTER = 6;
    public static final int CELLH = 8;
    public static final int CELLW = 6;
    public Sprite sprite;
    public static Image Text_Image;
    private String CharLine = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
    int X, Y;

    public TextWriter() {
        try {
            Text_Image = Image.createImage("/res/Text.png");
        } catch (Exception E) {
            System.out.println("Image is not loading ");
        }
        sprite = new Sprite(Text_Image, CELLW, CELLH);
    }

    public void paint(Graphics g, String string, int x, int y, int horizontalanchor, int verticalanchor) {
        setXY(string.length(), x, y, horizontalanchor, verticalanchor);
        int index = 0;
        for (int i = 0; i < string.length(); i++) {
            index = searchchar(string.charAt(i));
            sprite.setRefPixelPosition(X + (i * CELLW), Y);
            sprite.setFrame(index);
            sprite.paint(g);
        }
    }

    /**
     * Linear search. A character that is not found ends the loop at CharLine.length() - 1, so it
     * gets the final cell.
     */
    int searchchar(char a) {
        int i = 0;
        for (i = 0; i < CharLine.length() - 1; i++) {
            if (CharLine.charAt(i) == a) {
                break;
            }
        }
        return i;
    }

    /**
     * Uses this class's own anchor constants, not the Graphics ones, and an unmatched anchor keeps
     * X or Y from the previous call. Example: HCENTER with 10 characters at x = 120 gives X = 120
     * - 10 * 6 / 2 = 90.
     */
    void setXY(int lengthOfstring, int x, int y, int horizontalanchor, int verticalanchor) {
        if (verticalanchor == TOP) {
            Y = y;
        } else if (verticalanchor == BOTTOM) {
            Y = y - CELLH;
        } else if (verticalanchor == VCENTER) {
            Y = y - CELLH / 2;
        }
        if (horizontalanchor == LEFT) {
            X = x;
        } else if (horizontalanchor == RIGHT) {
            X = x - lengthOfstring * CELLW;
        } else if (horizontalanchor == HCENTER) {
            X = x - lengthOfstring * CELLW / 2;
        }
    }
}
