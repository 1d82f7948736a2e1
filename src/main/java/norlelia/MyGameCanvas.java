/*
 * Runs the balloon game screen on a MIDP Canvas: a man sprite climbs from a ground line, the
 * player steers a balloon with direction keys or pointer drags, and contact between them bounces
 * the man and animates the balloon until he falls into rising water. Each paint of the game screen
 * both draws and advances state through gameDrawSection, while a java.util.Timer runs a
 * GameAnimation built with this canvas every 20 ms. Balloon, Coins and PowerBalloon objects
 * receive this canvas and share its public fields and static images. Score thresholds switch level
 * flags, levelSwitching shows transition images and can hand the display to a FullScreenAd, and
 * paint dispatches on CurrentScreen.
 */
package norlelia;

import zaltelin.Balloon;
import zaltelin.Coins;
import zaltelin.PowerBalloon;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Holds nearly all game state as fields, so the order in which gameDrawSection calls its steps
 * decides how a frame behaves.
 */
public class MyGameCanvas extends Canvas {

    /**
     * Used to return to the menu screen and to open the banner links through platformRequest.
     */
    Midlet AppMidlet;//Reference of Midlet
    /**
     * Last pointer position inside the balloon's hit box; pointerDragged moves the balloon by the
     * difference from it.
     */
    int lastX = 0;
    int lastY = 0;
    /**
     * Sized by maxballoon when the constructor runs; the draw loops also read maxballoon, so the
     * two must stay equal.
     */
    PowerBalloon powbaloon[];
    Coins coins[];

    FullScreenAd fsa;
    public int man_x, man_y;
    public int water_x;
    public int water_y;
    Balloon balloonobjct;
    Timer timer1;

    int MaxMenuItem = 1;//As we have only two menu item so we r taking MaxMenuItem 1. 
    //Because menu item starts from 0. so internally we have two menu item 0 and 1
    public static int score = 0;

    /**
     * Y of the man's top edge when he stands on the ground, computed in setInitials; manDied and
     * drawwater both test against it.
     */
    public int ground_y;
    /**
     * Balloon animation frame passed to drawballoons, kept within 0 to 9 by framedecrease.
     */
    public int framenum = 0;
    public int s = 0;
    public int st = 0;
    /**
     * Screen size is taken from Constants rather than getWidth and getHeight; sizeChanged compares
     * the real size against these same values.
     */
    int ScreenH = Constants.CANVAS_HEIGHT;
    int ScreenW = Constants.CANVAS_WIDTH;
    /**
     * Shifts both banners and the score text by 15 px on screens 320 px high or less.
     */
    public static int AdsHeightDisplacement = 0;
    public static int k = 0;
    public static Image imgbg;
    public static Image imgpowerballon;
    public static Image imgballoon;
    public static Image imgman;
    public static Image imgcoin;
    public static Image imgwater;
    public static Image imggate;
    public Sprite balloonsprite;
    public Sprite mansprite;
    public Sprite imgcoinsprite;
    public Image imgmanlevel2;
    public Image imgmanLevel3;
    public Image imggift;
    public Image exitBackground;
    public Sprite manlevel2;
    public Sprite manlevel3;
    int selectedMenu = 1;
    int tempScreenW = 0;
    int tempScreenH = 0;
    int count5 = 0;
    int maxbg = 2;
    int maxcoin = 3;
    int maxballoon = 4;
    public boolean boolbackslow = true;
    public boolean boolbackfast = false;
    public boolean boolbounce = false;
    public boolean boolmanleftmove = true;
    public boolean boolcollide = false;
    public boolean collision = true;
    public static boolean[] isAsdOn = new boolean[]{true, true};
    boolean screen_size = true;
    int random_x = 0;
    int y, tempX = 0, tempY = 0;
    int x = 0, x1, y1;
    int nValue = 0;
    int MaxCol_man1 = 2;
    int Tempx, Tempy;
    int MaxRow_man1 = 1;
    public int f, d, c;
    public int power = 0;
    public int counter;//for power balloon time check

    /**
     * Counts showReady calls while the Ready image is up.
     */
    public int count3;//Ready
    public boolean booldrawballon = true;
    public boolean boolforCounter = true;
    public boolean boolmanmovement = false;
    public boolean boolballoonrandom = false;
    public boolean boolforframe = false;
    public boolean boolleftmove = false;
    public boolean boolrightmove = false;
    public boolean booldownmove = false;
    public boolean boolupmove = false;
    public boolean boolmandied = false;
    public boolean boolmanmovedown = true;
    public boolean bool = false;
    public boolean boolmanmoveup = true;
    public static boolean boolmanmoveright = true;
    public static boolean boolexit = false;
    public static boolean boolPause = false;
    public static boolean boolReady = true;
    public static boolean boolgamebegin = true;
    public Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public Image imgReady;
    public Image imgPause;
    public Image imgovr;
    /////for water
    private boolean boolwater = false;
    public boolean boolwin = false;
    /**
     * Both entries hold the same background image, drawn one above the other so the scroll can
     * wrap without a gap.
     */
    Image[] imageEx = new Image[2];
    public boolean boolman1 = true;
    public boolean boolman2 = false;
    public boolean level = false;
    public int t = 0;
    public int count6 = 0;
    private boolean boolrandom = false;
    public boolean level1 = true;

//////////for level2
    public boolean level2 = false;
    public boolean level3 = false;
    public boolean boollevelimg3 = true;
    public boolean boollevelimg2 = true;
    public boolean boolcollide1 = false;
    private int count_1 = 0;
    private int count_2 = 0;
    private Image imglevel2;
    private Image imglevel3;
    public boolean boolframe = false;
    public boolean boolmanup = false;
    /**
     * Screen identifiers compared with CurrentScreen; paint and the input handlers branch on them.
     */
    public static int GScreen = 1;
    public static int RScreen = 2;
    public static int FSAScreen = 3;
    public static int CurrentScreen = GScreen;
    private Image imglevelup;
    /**
     * count7 and count8 time how long the level-finish image stays up for level 2 and level 3.
     */
    private int count7 = 0;
    private boolean boollevelup = false;
    private int count8 = 0;
    /**
     * True only when the last drag was inside the middle band of the screen height.
     */
    private boolean movement;

    //Constructor
    MyGameCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        // For example, a 240x320 screen gets a displacement of 15, and a 360x640 screen gets 0.
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }

        // Puts the shorter side in tempScreenW whatever the orientation; a 320x240 landscape
        // screen gives 240 and 320, which are passed to fsa.LoadImages.
        if (ScreenW < ScreenH) {
            //for portrait mode
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            //for landscape mode
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        fsa = new FullScreenAd(AppMidlet);
        loadImage();
        balloonobjct = new Balloon(this);
        coins = new Coins[maxcoin];
        for (int i = 0; i < maxcoin; i++) {
            coins[i] = new Coins(this);
        }
        powbaloon = new PowerBalloon[maxballoon];
        for (int i = 0; i < maxballoon; i++) {
            powbaloon[i] = new PowerBalloon(this);
        }
        setInitials();
        startTimer();
    }

    /**
     * Performs a full reset for a new game, including score, every level counter and the water
     * position. It reads imgman and MenuCanvas.addImg, so both images must already be loaded. With
     * a 320 px screen, a 50 px banner, a displacement of 15 and a 60 px man, ground_y is 320 - (50
     * - 15) - 60 = 225.
     */
    public void setInitials() {
        f = 0;
        d = 0;
        c = 0;
        score = 0;
        count7 = 0;
        counter = 1500;//for power balloon time check
        count3 = 0;
        count5 = 0;
        count7 = 0;
        count8 = 0;
        count_1 = 0;
        count_2 = 0;
        level1 = true;
        level2 = false;
        level3 = false;
        boolwin = false;
        man_x = ScreenW / 2;
        ground_y = ScreenH - (MenuCanvas.addImg.getHeight() - AdsHeightDisplacement) - imgman.getHeight();
        man_y = ground_y;
        water_x = 0;
        water_y = ScreenH;
        maxbg = 2;
        maxcoin = 3;
        balloonobjct.setInitialsballoon();
        // Restarts each coin's and each power balloon's own timer along with its position.
        for (s = 0; s < maxcoin; s++) {
            coins[s].startTimer1();
            coins[s].coinsetinitials();
        }
        lastX = 0;
        lastY = 0;
        for (st = 0; st < maxballoon; st++) {
            powbaloon[st].pballoonsetinitials();
            powbaloon[st].startTimer3();
        }
        booldrawballon = true;
        boolforCounter = true;

        boolmanmovement = false;
        boolballoonrandom = false;

        boolleftmove = false;
        boolrightmove = false;
        booldownmove = false;
        boolupmove = false;
        boolmandied = false;

        framenum = 0;
        maxballoon = 4;
        boolmanmovedown = true;
        bool = false;
        collision = true;
        boolmanmoveup = true;
        boolbackslow = true;
        boolbackfast = false;
        boolbounce = false;
        boolmanleftmove = true;
        boolcollide = false;
        level = true;
        boolcollide1 = false;
        boolmanmoveright = true;
        boolexit = false;
        boolPause = false;
        boolReady = true;
        boolgamebegin = true;
        boolwater = false;
        boolman1 = false;
        boolman2 = true;
        boollevelup = false;
        boolforframe = false;

    }

    /**
     * Performs a partial reset between levels. It puts the man back on the ground and restarts his
     * climb, but leaves score, the level counters and water_y as they are. levelSwitching calls it
     * on each frame of a transition.
     */
    public void setinitialforlevel() {
        boolbackslow = true;
        boolbackfast = false;
        boolbounce = false;
        boolmanleftmove = true;
        boolmanmoveright = true;
        man_x = ScreenW / 2;
        man_y = ground_y;
        balloonobjct.setInitialsballoon();
        boolcollide = false;
        boolman2 = true;
        boolman1 = false;
        framenum = 0;
        count5 = 0;
        boolcollide1 = false;
        boolmanmovement = true;
        boolmanmoveup = true;
        boolmandied = false;
        boolupmove = false;
        boolforframe = false;
    }

    //Override function of Canvas. This function will get called before paint() if and only if Display Size Changes
    protected void sizeChanged(int w, int h) {

        if (w != Constants.CANVAS_WIDTH || h != Constants.CANVAS_HEIGHT) {
            screen_size = false;

        } else {
            screen_size = true;

        }

    }

    /**
     * Four fixed lines spaced 20 px apart, centred horizontally, starting 55 px from the top.
     */
    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    //Override function of Canvas. This function will get called once in the beginning and then whenever we want to update the GUI
    protected void paint(Graphics g) {
        if (!screen_size) {
            // Clearing boolgamebegin stops game logic. Nothing in this branch sets it again, so
            // play stays halted after the size is restored until, for example, the hash key
            // resumes it.
            boolgamebegin = false;
            showisOrientationChange(g);
            return;
        } else {
            g.setColor(25, 25, 25);
            g.fillRect(0, 0, ScreenW, ScreenH);

            //Resetting Clip
            g.setClip(0, 0, ScreenW, ScreenH);
            //Resetting Color to White
            g.setColor(255, 255, 255);
            // CurrentScreen RScreen has no branch here, so only the cleared background is painted
            // for it.
            if (CurrentScreen == GScreen) {
                gameDrawSection(g);
                return;

            } else if (CurrentScreen == FSAScreen) {
                fsa.DrawFullScreenAd(g);
                return;
            }
        }

    }

    /**
     * Scrolls the background slowly, wrapping once it passes the screen height
     *
     */
    public void backgroundmove() {
        if (x1 > ScreenH) {
            x1 = 0;
        } else {
            x1 += 1;
        }
    }

    /**
     * Fast variant: it moves 5 px per call, so x1 can pass ScreenH by up to 5 before it wraps to
     * 0.
     */
    public void backgroundmove_1() {
        if (x1 > ScreenH) {
            x1 = 0;
        } else {
            x1 += 5;
        }
    }

    /**
     * The second copy sits exactly one screen height above the first. Because imgbg is scaled 10%
     * taller than the screen, the two copies overlap, and the seam slides down as x1 grows.
     */
    void drawBackground(final Graphics g) {

        g.drawImage(imageEx[0], 0, x1, Graphics.TOP | Graphics.LEFT);

        g.drawImage(imageEx[1], 0, x1 - ScreenH, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Drawing comes before the movement steps, so what is painted shows positions from the
     * previous frame. collision then reads the updated positions, and manDied runs last. Level
     * switching, pause, result, banners and the back button are drawn even while boolgamebegin is
     * false.
     */
    public void gameDrawSection(Graphics g) {

        // Static background drawn under everything, including when the game is halted.
        g.drawImage(imgbg, 0, ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgbg, 0, 0, Graphics.TOP | Graphics.LEFT);
        if (boolgamebegin) {
            drawBackground(g);

            moveBackground();
            drawman(g);
            drawScore(g);

            if (boolReady) {
                drawReady(g);
            }

            for (s = 0; s < maxcoin; s++) {
                coins[s].drawCoin(g);
            }
            for (st = 0; st < maxballoon; st++) {
                powbaloon[st].DrawPowerbaloon(g);
            }
            balloonobjct.drawballoons(g, framenum);

            manmovement();
            // Passes field x; manrightleftrandom instead passes a random x to the same method.
            manrightleftmovement(x);

            ballonspriteMovement();
            drawwater(g);
            score();
            drawlevelfinish(g);
            collision();
            framedecrease();
            framecheck();
            manDied();
        }

        levelSwitching(g);
        if (boolPause) {
            g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);

            drawPause(g);
        }
        if (boolexit) {
            exit(g);
        }
        drawAdd(g);
        drawBack(g);
    }

    /**
     * The two flags are independent; if both are set, the offset grows by 6 per frame.
     */
    public void moveBackground() {

        if (boolbackslow) {
            backgroundmove();
        }
        if (boolbackfast) {
            backgroundmove_1();
        }
    }

    /**
     * Loads and scales the game play images
     *
     */
    public void loadImage() {
        // If one image fails to load, the images after it in this block stay unset. createSprite
        // and fsa.LoadImages still run.
        try {
            // The background is scaled to the screen width and about 110% of the height; a 320 px
            // screen gives 352 px.
            imgbg = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), ScreenW, ScreenH + (ScreenH / 10));
            imageEx[0] = imgbg;
            imageEx[1] = imgbg;
            imglevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level2.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imglevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level3.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imgwater = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/water.png"), (int) (1.0541666666666667 * ScreenW), (int) (0.309375 * ScreenH));
            imglevelup = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/levelfinish.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imggate = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/gate.png"), (int) (0.29583333333333334 * ScreenW), (int) (0.25 * ScreenH));


        } catch (IOException ex) {

            ex.printStackTrace();
        }
        //create sprite
        createSprite();
        // Uses the orientation-normalised size from the constructor, not ScreenW and ScreenH.
        fsa.LoadImages(tempScreenW, tempScreenH);
    }

    /**
     * Builds the sprite sheets. The balloon sheet holds 10 frames side by side, and each man sheet
     * holds 2 frames. Multiplying the requested widths by 10 and by 2 makes them divide evenly
     * into those frames. For a 240 px wide screen, Tempx_ is 50, so each man frame is 25 px wide.
     * tempx2 is 37 * 10 = 370, so each balloon frame is 37 px wide.
     */
    public void createSprite() {
        int Tempx_ = 0, Tempy_ = 0, tempx1 = 0, tempy1 = 0, tempx2 = 2, tempy2 = 0;
        try {
            Tempx_ = (int) (0.10416666666666669 * ScreenW);
            Tempx_ = Tempx_ * 2;
            Tempy_ = (int) (0.1875 * ScreenH);
            tempx1 = (int) (0.20833333333333337 * ScreenW);
            tempx1 = Tempx_ * 2;
            tempy1 = (int) (0.1875 * ScreenH);
            tempx2 = (int) (((0.20833333333333337 * ScreenW) * 3) / 4);
            tempx2 = tempx2 * 10;
            tempy2 = (int) (((0.15625 * ScreenH) * 3) / 4);
            imgballoon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/balloon.png"), tempx2, tempy2);
            imgman = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man.png"), Tempx_, Tempy_);
            imgmanlevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man2.png"), Tempx_, Tempy_);
            imgmanLevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/man3.png"), tempx1, tempy1);

        } catch (IOException ex) {
            System.out.println("Value of");
            ex.printStackTrace();
        }

        balloonsprite = new Sprite(imgballoon, imgballoon.getWidth() / 10, imgballoon.getHeight());

        mansprite = new Sprite(imgman, imgman.getWidth() / 2, imgman.getHeight());
        manlevel2 = new Sprite(imgmanlevel2, imgmanlevel2.getWidth() / 2, imgmanlevel2.getHeight());
        manlevel3 = new Sprite(imgmanLevel3, imgmanLevel3.getWidth() / 2, imgmanLevel3.getHeight());

    }

    /**
     * Key Event Handling
     *
     * @param keyCode
     */
    public void keyPresssedMenu(int keyCode) {
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY: {
                AppMidlet.StartMenuScreen();
                break;
            }

            case Constants.RIGHT_KEY:
                boolrightmove = true;
                break;
            case Constants.LEFT_KEY:
                boolleftmove = true;
                break;
            case Constants.DOWN_KEY:
                booldownmove = true;
                break;
            case Constants.UP_KEY:
                boolupmove = true;
                break;

            case Constants.HASH_KEY:
                boolPause = false;
                boolgamebegin = true;
                break;
            case Constants.ASTERIC_KEY:
                boolPause = true;
                boolgamebegin = false;
                break;
            default:
                break;
        }
    }

    /**
     * Handles keys only while the screen size is correct. Keys on any screen other than the game
     * screen go to the full-screen ad.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                keyPresssedMenu(keyCode);
            } else {

                fsa.keyPressed(keyCode);


            }
            repaint();


        }
    }

    public void keyReleasedMenu(int key) {
        switch (key) {
            case Constants.RIGHT_SOFT_KEY: {
                boolgamebegin = false;
                AppMidlet.StartMenuScreen();
                break;
            }

            case Constants.RIGHT_KEY:
                boolrightmove = false;
                break;
            case Constants.LEFT_KEY:
                boolleftmove = false;
                break;
            case Constants.DOWN_KEY:
                booldownmove = false;
                break;
            case Constants.UP_KEY:
                boolupmove = false;
                break;

            default:
                break;
        }


    }

    /**
     * Releases are handled only while the game runs, so a direction key released during a pause
     * leaves its flag set.
     */
    protected void keyReleased(int keyCode) {
        if (screen_size) {
            if (boolgamebegin) {
                keyReleasedMenu(keyCode);
            }
        }
    }

    /**
     * Runs every frame. For example, a score of 150 selects level 2. A score above 500 ends the
     * game as a win. Scores of exactly 100, 300 or 500 match no branch, so the level flags stay as
     * they are.
     */
    public void score() {
        if (score > 100 && score < 300) {
            level1 = false;
            level2 = true;
            boolwater = false;
        } else if (score > 300 && score < 500) {
            boolwater = false;
            level1 = false;
            level2 = false;
            level3 = true;
        } else if (score > 500) {
            boolgamebegin = false;
            level = false;
            level3 = false;
            boolwin = true;
            boolexit = true;
        }
    }

    /**
     * boollevelup is set by levelSwitching during the first phase of a level change.
     */
    public void drawlevelfinish(Graphics g) {
        if (boollevelup) {

            g.drawImage(imglevelup, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    public void drawScore(Graphics g) {
        int gap = ResultFont.getHeight();
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // The text is inset by one font height and sits at y = 50 minus the ad displacement, which
        // is 35 on small screens.
        g.drawString("SCORE :" + score, gap, 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
    }

    public void drawLevelimg2(Graphics g) {
        g.drawImage(imglevel2, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public void drawLevelimg3(Graphics g) {

        g.drawImage(imglevel3, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public void drawBack(Graphics g) {
        // Anchors the button to the bottom-right corner; pointerPressed and pointerReleased test
        // the same rectangle.
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - (LoadingCanvas.back.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    public void drawGameover(Graphics g) {
        g.drawImage(imgovr, ScreenW / 2, ScreenH / 3, Graphics.VCENTER | Graphics.HCENTER);
    }

    /**
     * Draws the result screen, shown when boolexit is set by a win in score() or by the end of the
     * water sequence in manDied.
     */
    public void exit(Graphics g) {
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);

        g.drawString("Your Score is:" + score, ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2, Graphics.TOP | Graphics.LEFT);

        if (boolwin) {
            g.setColor(0, 0, 0);
            g.drawString("You Won !!!!!!", ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2 + (ResultFont.getHeight()), Graphics.TOP | Graphics.LEFT);
            manlevel3.setFrame(0);
            // Centres the level-3 man frame using imgman's size, then draws the gate image over
            // the same centre point.
            manlevel3.setPosition(ScreenW / 2 - imgman.getWidth() / 2, ScreenH / 3 - imgman.getHeight() / 2);
            manlevel3.paint(g);

            g.drawImage(imggate, ScreenW / 2, ScreenH / 3, Graphics.VCENTER | Graphics.HCENTER);
            boolcollide = false;
        } else {
            drawGameover(g);
        }
        g.drawString("Press Back to Play Again", ScreenW / 2, (ScreenH - (MenuCanvas.addImg.getHeight()) - (ResultFont.getHeight())), Graphics.TOP | Graphics.HCENTER);
    }

    public void drawReady(Graphics g) {
        g.drawImage(imgReady, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);

    }

    public void drawPause(Graphics g) {
        // The centre point is raised by half the image height, so the image sits above the screen
        // middle.
        g.drawImage(imgPause, ScreenW / 2, (ScreenH / 2) - (imgPause.getHeight() / 2), Graphics.VCENTER | Graphics.HCENTER);

    }

    ///sprite movement
    public void ballonspriteMovement() {
        if (boolleftmove) {
            balloonobjct.moveLeft();
        }
        if (boolrightmove) {
            balloonobjct.moveRight();
        }
        if (booldownmove) {
            balloonobjct.moveDown();
        }
        if (boolupmove) {
            balloonobjct.moveUp();
        }
    }

    /**
     * selectedMenu starts at 1, so neither highlight bar is drawn unless it changes. Any
     * exception, such as a missing banner image, is swallowed so the rest of the frame still
     * paints.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(0, 255, 0);
                g.fillRect(0, (50 - AdsHeightDisplacement), MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == (MaxMenuItem + 1)) {
                g.setColor(0, 255, 0);
                g.fillRect(0, ((ScreenH - (50)) - 2 + AdsHeightDisplacement), MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }

            // The top banner is bottom-anchored at y = 50 minus the displacement, and the bottom
            // banner is top-anchored 50 px above the screen bottom plus the displacement.
            g.drawImage(MenuCanvas.addImg1, 0, (50 - AdsHeightDisplacement), Graphics.BOTTOM | Graphics.LEFT);
            g.drawImage(MenuCanvas.addImg, 0, (ScreenH - (50) + AdsHeightDisplacement), Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
        }
    }

    //////for level 2
    public void levelSwitching(Graphics g) {
        if (level2) {
            if (count7 < 25) {
                count7++;
                boollevelup = true;
            } else {
                boollevelup = false;

                if (count_1 < 30) {
                    count_1++;
                    setinitialforlevel();
                    drawLevelimg2(g);
                    if (FullScreenAd.addImg != null) {
                        boolgamebegin = false;
                        CurrentScreen = FSAScreen;

                    } else {
                        boolgamebegin = true;
                    }

                }
            }
        }
        // Level 3 uses the same two phases with 30 and 35 frames.
        if (level3) {
            if (count8 < 30) {
                count8++;
                boollevelup = true;
            } else {
                boollevelup = false;

                if (level3) {
                    if (count_2 < 35) {

                        count_2++;
                        setinitialforlevel();
                        drawLevelimg3(g);

                        if (FullScreenAd.addImg != null) {
                            boolgamebegin = false;
                            CurrentScreen = FSAScreen;

                        } else {
                            boolgamebegin = true;
                        }

                    }
                }

            }
        }
    }

    ///manimage's
    public void drawman(Graphics g) {
        //////////for man level1
        if (level1) {
            if (boolman1 == true) {
                mansprite.setFrame(0);
                mansprite.setPosition(man_x, man_y);
                mansprite.paint(g);
            }
            if (boolman2 == true) {
                mansprite.setFrame(1);
                mansprite.setPosition(man_x, man_y);
                mansprite.paint(g);
            }
        }
        ///////////////////for man level2

        if (level2) {
            if (boolman1 == true) {
                manlevel2.setFrame(0);
                manlevel2.setPosition(man_x, man_y);
                manlevel2.paint(g);
            }
            if (boolman2 == true) {
                manlevel2.setFrame(1);
                manlevel2.setPosition(man_x, man_y);
                manlevel2.paint(g);
            }
        }
//////////////////for man level3
        if (level3) {
            if (boolman1) {
                manlevel3.setFrame(0);
                manlevel3.setPosition(man_x, man_y);
                manlevel3.paint(g);
            }
            if (boolman2) {
                manlevel3.setFrame(1);
                manlevel3.setPosition(man_x, man_y);
                manlevel3.paint(g);
            }
        }

    }

//////Manmovementinupdirection
    public void manmovement() {
        if (boolmanmovement) {
            if (man_y > MenuCanvas.addImg.getHeight() && boolmanmoveup) {

                man_y = man_y - 2;
                boolman2 = true;
                boolman1 = false;
                // Setting boolmandied here means that touching the ground line again triggers
                // manDied.
                boolmandied = true;
            } else if (boolmanmovedown) {

                boolman1 = true;
                boolman2 = false;
                boolmandied = true;
                manmovementdown();
                boolmanmoveup = false;
            }

        }

    }


    //man move down
    public void manmovementdown() {
        man_y++;
    }

    /**
     * Uses pixel-level collision between the balloon sprite and the man sprite of the current
     * level. manDied clears collision, which stops all further hits.
     */
    public void collision() {
        if (collision) {
            if (level1 && balloonsprite.collidesWith(mansprite, true)) {
                collideboolsSet();
            }
            if (level2 && balloonsprite.collidesWith(manlevel2, true)) {
                collideboolsSet();
            }
            if (level3 && balloonsprite.collidesWith(manlevel3, true)) {
                collideboolsSet();

            }
        }
    }

    /**
     * Compares the balloon with the man's midpoint, taken as half of imgman's height. A balloon
     * above the midpoint and to his right starts the bounce and requests a new random x. A balloon
     * below the midpoint sends him climbing again. A balloon above the midpoint but at or left of
     * man_x matches neither branch.
     */
    public void collideboolsSet() {
        if (balloonobjct.balloon_y < (man_y + (imgman.getHeight() / 2)) && balloonobjct.balloon_x > man_x) {
            boolmandied = true;
            boolcollide = true;
            boolbounce = true;
            boolforframe = true;
            boolrandom = true;
        } else if (balloonobjct.balloon_y > (man_y + (imgman.getHeight() / 2))) {
            boolmandied = true;
            boolforframe = true;
            boolbounce = true;
            boolman2 = true;

            boolmanmoveup = true;
        }
    }

    /**
     * Frame 9 is the last of the 10 balloon frames; reaching it sets boolcollide1, which
     * manMoveAfterCollision reads.
     */
    public void framecheck() {
        if (framenum == 9) {
            boolmandied = true;
            boolcollide1 = true;
        }
    }

    /**
     * After a collision sets boolforframe, the frame advances by one per frame and stops at 9, so
     * framecheck fires nine frames later.
     */
    public void framedecrease() {
        if (boolforframe) {

            if (framenum < 9) {
                framenum++;
            }
        }


    }

    ///manDied for water
    public void manDied() {
        if (boolmandied && man_y >= ground_y) {

            collision = false;
            if (count5 < 30) {
                boolwater = true;
                count5++;
            } else {
                boolwater = false;
                boolgamebegin = false;
                boolexit = true;
            }
        }
    }

    /**
     * The water starts at ScreenH, just off screen, and rises 10 px per frame while its top is
     * below ground_y. With ScreenH 320 and ground_y 225, it stops at 220 after 10 steps.
     */
    public void drawwater(Graphics g) {

        if (boolwater) {
            g.drawImage(imgwater, water_x, water_y, Graphics.TOP | Graphics.LEFT);
            if (water_y > ground_y) {
                water_y = water_y - 10;
            }
        }

    }

    //man move down after collision
    public void manMoveAfterCollision() {
        if (boolcollide1) {
            if (balloonobjct.balloon_y < ScreenH) {
                balloonobjct.balloon_y = balloonobjct.balloon_y + 5;
            }
            if (man_y < ScreenH) {
                man_y = man_y + 6;
            }
        }
    }
    ////////////////////////////////////////

    public void startTimer() {
        if (timer1 == null) {
            timer1 = new Timer();
            timer1.schedule(new GameAnimation(this), 100, 20);
        }
    }

    ////////////////////Manmovementide
    public void manrightleftmovement(int rx) {
        if (boolcollide) {
            if (man_y > MenuCanvas.addImg.getHeight()) {

                man_y = man_y - 5;
                boolman2 = true;
                boolman1 = false;

            }
            // Take the given x position when a new one was requested by a collision
            if (boolrandom) {
                random_x = rx;
            }
            if (man_x > 10 && boolmanleftmove) {
                man_x = man_x - 10;
            } else if (man_x < (ScreenW - imgman.getWidth()) && boolmanmoveright) {

                man_x = man_x + 10;
                boolmanleftmove = false;
            } else {
                boolmanmoveright = false;
                man_x = random_x;
            }

        }
        boolrandom = false;
    }

    /**
     * The result lies in [0, ScreenW - imgman width); with 240 and 50 that is 0 to 189.
     */
    public void manrightleftrandom() {
        int randomnumber_x = randam(0, ScreenW - imgman.getWidth());
        manrightleftmovement(randomnumber_x);
    }

    //Count down for Ready image
    public void showReady() {
        if (boolReady) {
            count3++;
        }
        if (count3 == 15) {
            boolReady = false;
            count3 = 0;
        }
    }

    /**
     * Checks the regions in order: back button, then top banner, then bottom banner. Only a touch
     * outside all three, while the game runs, can start a balloon drag.
     */
    protected void pointerPressed(final int x, final int y) {

        if (x > ScreenW - LoadingCanvas.back.getWidth()&& y > ScreenH - LoadingCanvas.back.getHeight()) {
                        AppMidlet.StartMenuScreen();                   
        } else if ( y < MenuCanvas.addImg.getHeight()) {

            System.out.println("Top ADS");
            openTopURl();

        } else if (y >= ScreenH - MenuCanvas.addImg.getHeight()) {
            System.out.println("Bottum ADS");

            openBottumURl();
        } else if (boolgamebegin) {
            mHandlePointerdrag(x, y);
        }
    }

    /**
     * Records the touch as the drag anchor only inside a loose box. The box runs from one sheet
     * width left of the balloon to twice its x plus one sheet width, and from one sheet height
     * above it to twice its y plus one sheet height. The sheet width covers all 10 frames.
     */
    void mHandlePointerdrag(final int x, final int y) {
        if (x > balloonobjct.balloon_x - imgballoon.getWidth() && x < 2 * balloonobjct.balloon_x + imgballoon.getWidth() && y < 2 * balloonobjct.balloon_y + imgballoon.getHeight() && y > balloonobjct.balloon_y - imgballoon.getHeight()) {
            lastX = x;
            lastY = y;
        }

    }

    /**
     * Touches on the game and result screens only check the back button; on other screens the
     * release goes to the ad.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (CurrentScreen == GScreen || CurrentScreen == RScreen) {
                if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
                    boolgamebegin = false;
                    AppMidlet.StartMenuScreen();
                }
            } else {

                fsa.pointerReleased(x, y);
            }

        }

    }

    /**
     * Only drags inside the middle three fifths of the height move the balloon; with ScreenH 320,
     * that is y from 64 to 256. Inside the box, the balloon follows the finger: with lastX 100 and
     * a drag to 110, delta is -10 and balloon_x grows by 10. If the press fell outside the box,
     * lastX and lastY keep their older values, and the first move uses those.
     */
    protected void pointerDragged(int x, int y) {

        if (y < (ScreenH / (5))) {

            movement = false;
            y = ((ScreenH / (5)) + (imgballoon.getHeight()));
        } else if (y > (ScreenH - ((ScreenH / (5))))) {
            movement = false;
            y = (ScreenH - ((ScreenH / (5))));
        } else {
            movement = true;
        }
        if (movement) {
            if (x > balloonobjct.balloon_x - imgballoon.getWidth() && x < (2 * balloonobjct.balloon_x) + (2 * imgballoon.getWidth()) && y < 2 * balloonobjct.balloon_y + imgballoon.getHeight() && y > balloonobjct.balloon_y - imgballoon.getHeight()) {
                int delta = lastX - x;
                balloonobjct.balloon_x -= delta;

                lastX = x;
                int deltaV = lastY - y;

                balloonobjct.balloon_y -= deltaV;

                lastY = y;

            }


        }
        repaint();

    }

    /**
     * A selection of 0 or MaxMenuItem + 1 marks a banner; it halts play and opens a link. Any
     * other value resumes play.
     */
    private void HandelOKKey() {

        if (selectedMenu == 0) {
            boolgamebegin = false;
            openTopURl();


        } else if (selectedMenu == (MaxMenuItem + 1)) {
            boolgamebegin = false;
            openTopURl();
        } else {
            boolgamebegin = true;
        }
    }

    /**
     * Any exception from the platform request is swallowed, and the game keeps running.
     */
    void openBottumURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    void openTopURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }
    //Random number generator

    public static int randam(int start, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        int Sno = start + (no % (end - start));
        return Sno;
    }
}
