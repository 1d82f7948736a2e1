/*
 * Holds the help page opened from the menu. The text is split into rows once, when the page is
 * built. Each frame paints those rows in white, one font height apart, with the back image in the
 * screen's bottom-right corner. The right soft key, or a pointer release over that image, sets the
 * shared MenuCanvas's current screen back to the main menu.
 */
package norlelia;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    /**
     * Each " ! " forces a row break in getTextRows, and the marker itself is dropped. MenuTest
     * shows this: "Help ! aaa bbb" gives the rows "Help" and "aaa bbb".
     */
    String HelpText = Constants.help + "Move the balloon with the arrow keys, or drag it. ! "
            + "Keep the man bouncing on the balloon: each bounce costs the balloon air, and once it is flat the man falls into the water and the game is over. Touch power balloons to mend it. ! "
            + "Each coin that the balloon touches scores 10. Level 2 starts past 100 points, level 3 past 300, and past 500 you win. ! "
            + "Press * to pause and # to resume. The right soft key or the back button returns to the menu.";
    String[] Helparray;
    Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public HelpScreen(MenuCanvas MC) {
        this.MC = MC;
        // The text is wrapped to the screen width only here, so draw does no layout and the row
        // count stays fixed.
        Helparray = DisclamerScreen.getTextRows(HelpText, HelpFont, screenW);
    }

    void draw(Graphics g) {
        g.setColor(255, 255, 255);
        g.setFont(HelpFont);
        // Rows start at y 55, raised by the menu's ad displacement. With no displacement and a
        // 13-pixel font, the third row lands at 55 + 26 = 81.
        int y = 55 - MC.AdsHeightDisplacement;
        for (int i = 0; i < Helparray.length; i++) {
            g.drawString(Helparray[i], 2, y, 0);
            y = y + HelpFont.getHeight();
        }
        // The image is offset by its own size, so its bottom-right corner meets the screen's.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == Constants.RIGHT_SOFT_KEY) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerPressed(int x, int y) {
    }

    protected void pointerDragged(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {
        // The hit area matches where draw puts the back image. The strict comparisons leave out
        // the image's first column and row.
        if ((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight())) {
            MC.Currentscreen = MC.MScreen;
        }
    }
}
