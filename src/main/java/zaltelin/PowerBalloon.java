/*
 * Draws a falling power balloon and lowers the canvas's framenum by one when the player's balloon
 * sprite touches it. Four candidate positions sit in balloon_x/balloon_y. gc.st chooses which slot
 * is painted and moved, and startTimer3 schedules GameAnimation3 to move it. Once the active slot
 * passes the bottom, setcordinate draws new random positions for all four.
 */
package zaltelin;

import norlelia.LoadingCanvas;
import norlelia.MenuCanvas;
import norlelia.MyGameCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PowerBalloon {

    Timer Timer1;
    int[] balloon_x = new int[4];
    int[] balloon_y = new int[4];
    MyGameCanvas gc;
    int ScreenH;
    int random_x = 0;
    int random_y = 0;
    int st = 0;
    int random_x1 = 0;
    int random_y1 = 0;
    int ScreenW;
    int balloontemp = 0;
    int balloontemp2 = 0;
    int ranx = 0;
    int rany = 0;
    public Image imgPowerBalloon;
    public Sprite baloonPowerSprite;
    /**
     * Starts true, unlike the coin's flag, so the slow fall runs from the first tick.
     */
    public boolean boolmoveslow = true;

    public PowerBalloon(MyGameCanvas Gc) {
        gc = Gc;
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        try {
            // Scaled to roughly a tenth of the screen width and a thirteenth of its height; for
            // example, 240x320 gives a 25x25 image.
            imgPowerBalloon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/balloon1.png"), (int) (ScreenW * 0.20833333333333337 / 2), (int) (ScreenH * 0.15625 / 2));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        baloonPowerSprite = new Sprite(imgPowerBalloon);
        pballoonsetinitials();
    }

    public void pballoonsetinitials() {
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        balloon_x = new int[4];
        balloon_y = new int[4];
        random_x = 0;
        random_y = 0;
        st = 0;
        random_x1 = 0;
        random_y1 = 0;
        boolmoveslow = true;
        setcordinate();                
    }

    public void DrawPowerbaloon(Graphics g) {

        // Stores gc.st in st so the timer-driven move methods act on the slot last painted.
        st = gc.st;
        baloonPowerSprite.setPosition(balloon_x[st], balloon_y[st]);
        baloonPowerSprite.paint(g);
        collisionballoonMan();
    }

    public void collisionballoonMan() {
        if (gc.balloonsprite.collidesWith(baloonPowerSprite, true)) {
            // framenum never drops below 0. The balloon jumps to x -50 but keeps its y, so it
            // keeps falling off screen until the bottom check re-rolls the positions.
            if (gc.framenum > 0) {
                gc.framenum--;
            }
            balloon_x[st] = -50;
        }
    }

    public void balloonArray(int ct, int ct2, int rx, int ry) {
        balloontemp = ct;
        balloontemp2 = ct2;
        ranx = rx;
        rany = ry;

        // Slots 0 and 1 start at ct and at ct plus a quarter of the width, with y values half a
        // screen apart; slots 2 and 3 repeat this from rx and ry. For example, ScreenW 240,
        // ScreenH 320, ct 50 and ct2 -100 give x 50 and 110, and y -100 and 60.
        for (int i = 0; i < 2; i++) {
            balloon_x[i] = balloontemp;
            balloontemp += ScreenW / 4;
        }
        for (int i = 2; i < 4; i++) {
            balloon_x[i] = ranx;
            ranx += ScreenW / 4;
        }
        for (int j = 0; j < 2; j++) {
            balloon_y[j] = balloontemp2;
            balloontemp2 += ScreenH / 2;
        }
        for (int j = 2; j < 4; j++) {
            balloon_y[j] = rany;
            rany += ScreenH / 2;
        }
    }

    public void setcordinate() {

        random_x = MyGameCanvas.randam(0, ScreenW / 3);
        random_y = MyGameCanvas.randam(-ScreenH, MenuCanvas.addImg.getHeight());
        random_x1 = MyGameCanvas.randam(ScreenW / 2, ScreenW - (ScreenW / 2 + imgPowerBalloon.getHeight()));
        random_y1 = MyGameCanvas.randam(-ScreenH, MenuCanvas.addImg.getHeight());
        balloonArray(random_x, random_y, random_x1, random_y1);

    }

    public void movePowerBalloon() {
        // Slow fall of 1 pixel per tick, 20 pixels per second at the 50 ms period; past ScreenH
        // every slot is re-rolled.
        if (boolmoveslow) {
            if (balloon_y[st] < ScreenH) {
                balloon_y[st] = balloon_y[st] + 1;
            } else {
                setcordinate();
            }
        }
    }

    public void movePowerBalloon_1() {
        // Clears boolmoveslow while gc.boolcollide holds, so the slow step pauses during the
        // 5-pixel fast fall.
        if (gc.boolcollide) {
            boolmoveslow = false;
            if (balloon_y[st] < ScreenH) {
                balloon_y[st] = balloon_y[st] + 5;
            } else {
                setcordinate();
            }
        } else {
            boolmoveslow = true;
        }
    }

    public void startTimer3() {
        // Only the first call creates a timer; ticks start after 100 ms and repeat every 50 ms.
        if (Timer1 == null) {
            Timer1 = new Timer();
            Timer1.schedule(new GameAnimation3(this), 100, 50);
        }
    }
}
