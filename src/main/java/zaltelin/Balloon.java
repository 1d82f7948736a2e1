/*
 * Tracks a balloon's screen position on a MyGameCanvas and moves it in 5-pixel steps within limits
 * derived from the screen size captured at construction. Drawing reuses the canvas's shared
 * balloonsprite, setting its frame and position before painting.
 */
package zaltelin;

import norlelia.MenuCanvas;
import norlelia.MyGameCanvas;

import javax.microedition.lcdui.Graphics;

public class Balloon {

    public int balloon_x;
    public int balloon_y;
    MyGameCanvas gc;
    private int frameno;
    int ScreenH;
    int ScreenW;

    public Balloon(MyGameCanvas GC) {
        gc = GC;
        ScreenH = gc.getHeight();
        ScreenW = gc.getWidth();
        setInitialsballoon();
    }

    public void setInitialsballoon() {
        frameno = 0;
        // Starts three quarters across the screen, e.g. width 240 gives x 180.
        balloon_x = ScreenW - ScreenW / 4;
        // Places the balloon image's bottom edge at the top of addImg's height from the screen
        // bottom.
        balloon_y = (ScreenH - MenuCanvas.addImg.getHeight()) - MyGameCanvas.imgballoon.getHeight();

    }

    public void moveLeft() {
        if (balloon_x > 0) {
            balloon_x -= 5;
        }
    }

    public void moveRight() {
        // The right limit takes a tenth of the imgballoon width as the balloon's width.
        if (balloon_x < ScreenW - MyGameCanvas.imgballoon.getWidth() / 10) {
            balloon_x += 5;
        }
    }

    public void moveUp() {
        if (balloon_y > (ScreenH / 5 + MyGameCanvas.imgballoon.getHeight())) {
            balloon_y -= 5;
        }
    }

    public void moveDown() {
        if (balloon_y < ScreenH - ScreenH / 5) {
            balloon_y += 5;
        }

    }

    /**
     * The shared sprite is moved and re-framed on every call, so n selects which frame is painted.
     */
    public void drawballoons(Graphics g, int n) {
        frameno = n;
        gc.balloonsprite.setFrame(frameno);
        gc.balloonsprite.setPosition(balloon_x, balloon_y);
        gc.balloonsprite.paint(g);

    }
}
