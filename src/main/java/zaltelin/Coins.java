/*
 * Draws one animated coin falling down the game screen, pushes it sideways when a player sprite
 * touches it, and adds 10 to the score when the balloon sprite catches it. Three candidate
 * positions sit in coin_x/coin_y. The canvas field s picks which one drawCoin paints, and the
 * timer task started by startTimer1 moves that same slot. After a catch, or once the coin falls
 * past the bottom, finalArray draws fresh random positions for all three. coinsetinitials needs
 * LoadImage to have run first, because it reads the scaled image's height.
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

public class Coins {

    Timer AnimationTimer1;
    PowerBalloon pb;
    int ScreenH;
    int ScreenW;
    int i = 0;
    int n = 0;
    int ranx = 0;
    public int[] frame = {0, 1, 2, 3, 4, 5, 6, 7};
    int cointemp2 = 0;
    int cointemp = 0;
    int temp1 = 0;
    int temp2 = 0;
    public int number = 0;
    public int b;
    public Image coins;
    public static Sprite coinSprite;
    MyGameCanvas gc;
    private int Tempx;
    private int Tempy;
    private int MaxCol_coin = 8;
    int[] coin_x = new int[3];
    int[] coin_y = new int[3];
    private int MaxRow_coin = 1;
    int temp = 0;
    public boolean boolcoinup = false;
    private int randomx_1 = 0;
    public boolean boolmoveslow = false;

    public Coins(MyGameCanvas GC) {
        gc = GC;
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        LoadImage();
        coinsetinitials();
    }

    public void coinsetinitials() {
        cointemp2 = 0;
        cointemp = 0;
        temp1 = 0;
        temp2 = 0;
        number = 0;
        b = coins.getHeight();
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        MaxCol_coin = 8;
        i = 0;
        n = 0;
        ranx = 0;
        b = coins.getHeight();
        coin_x = new int[3];
        coin_y = new int[3];
        MaxRow_coin = 1;
        randomx_1 = 0;
        finalArray();
        boolmoveslow = false;
        temp = 0;

    }

    void LoadImage() {
        try {
            // Each frame is about a twelfth of the screen width, rounded down to a multiple of 8
            // and then multiplied by 8 for the whole strip. For example, ScreenW 240 gives 19,
            // then 16, then a 128-pixel strip of 16-pixel frames.
            Tempx = (int) (ScreenW * 0.08333333333333331);
            Tempy = (int) (((ScreenH - 2 * MenuCanvas.addImg.getHeight()) + 2 * MyGameCanvas.AdsHeightDisplacement) * 0.09090909090909093);
            if (Tempx % (MaxCol_coin) != 0) {
                Tempx = Tempx - Tempx % (MaxCol_coin);
            }
            if (Tempy % (MaxRow_coin) != 0) {
                Tempy = Tempy - Tempy % (MaxRow_coin);
            }
            Tempx = Tempx * (MaxCol_coin);
            coins = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/coin.png"), Tempx, Tempy);

        } catch (IOException ex) {
            System.out.println("Value of");
            ex.printStackTrace();
        }
        coinSprite = new Sprite(coins, coins.getWidth() / MaxCol_coin, Tempy);
        coinSprite.setFrameSequence(frame);
    }

    public void startTimer1() {
        // The null check means only the first call creates a timer; ticks start after 100 ms and
        // repeat every 20 ms.
        if (AnimationTimer1 == null) {
            AnimationTimer1 = new Timer();
            AnimationTimer1.schedule(new GameAnimation1(this), 100, 20);
        }
    }

    void endTimer() {
    }

    public void drawCoin(Graphics g) {
        // Stores the slot in n, which the timer-thread movement methods also read, so the painted
        // slot and the moved slot both follow gc.s.
        n = gc.s;
        coinSprite.setPosition(coin_x[n], coin_y[n]);
        coinSprite.paint(g);
        coinCollision();
    }

    public void coinarrray_1(int ct, int ct2, int rx) {
        cointemp = ct;
        cointemp2 = ct2;
        ranx = rx;

        // Slot 0 takes the right-hand x; slots 1 and 2 step from ct by half the strip width, and
        // the three y values stack one coin height apart.
        coin_x[0] = ranx;
        for (int i = 1; i < 3; i++) {
            coin_x[i] = cointemp;
            cointemp += coins.getWidth() / 2;
        }
        for (int j = 0; j < 3; j++) {
            coin_y[j] = cointemp2;
            cointemp2 += b;
        }
    }

    public void finalArray() {

        int randomnumber_x = MyGameCanvas.randam(0, ScreenW / 3);

        int randomnumber_y = MyGameCanvas.randam(-ScreenH, MenuCanvas.addImg.getHeight());

        randomx_1 = MyGameCanvas.randam(ScreenW / 2, ScreenW - coins.getHeight());

        coinarrray_1(randomnumber_x, randomnumber_y, randomx_1);
    }

    public void movecoin() {
        // Slow 1-pixel step, about 50 pixels per second at the 20 ms period; past the bottom edge
        // every slot is re-rolled.
        if (boolmoveslow) {
            if (coin_y[n] < ScreenH) {
                coin_y[n] = coin_y[n] + 1;
            } else {
                finalArray();
            }
        }

    }

    public void movecoin_1() {
        // While gc.boolcollide holds, the coin falls 5 pixels per tick and clears boolmoveslow so
        // movecoin adds no extra step. Because run calls movecoin first, the slow step resumes one
        // tick after boolcollide clears.
        if (gc.boolcollide) {
            boolmoveslow = false;
            if (coin_y[n] < ScreenH) {
                coin_y[n] = coin_y[n] + 5;
            } else {
                finalArray();
            }
        } else {
            boolmoveslow = true;
        }
    }

    public void coinCollision() {
        if (this.gc.collision) {
            if (this.gc.mansprite.collidesWith(coinSprite, true)) {
                collisioncoinmovement();
            }
            if (this.gc.manlevel2.collidesWith(coinSprite, true)) {
                collisioncoinmovement();
            }
            if (this.gc.manlevel3.collidesWith(coinSprite, true)) {
                collisioncoinmovement();
            }
            if (this.gc.balloonsprite.collidesWith(coinSprite, true)) {
                coin_x[n] = -ScreenW;
                MyGameCanvas.score += 10;
                finalArray();
            }
        }
    }

    public void collisioncoinmovement() {
        // coins.getWidth() is the whole eight-frame strip, so the push is a third of it. A coin in
        // the right half, away from the edge, moves right; other on-screen coins move left; one at
        // x 0 or less, or at ScreenW or more, stays put.
        if (coin_x[n] < ScreenW - coins.getWidth() && coin_x[n] > ScreenW / 2) {
            coin_x[n] = coin_x[n] + coins.getWidth() / 3;
        } else {
            if (coin_x[n] > 0 && coin_x[n] < ScreenW) {
                coin_x[n] = coin_x[n] - coins.getWidth() / 3;
            }
        }
    }
}
