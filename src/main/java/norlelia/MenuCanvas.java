/*
 * Main menu canvas that draws a scaled background, two ad banners (one above and one below the
 * menu) and five labelled menu buttons, and sends key and pointer input either to the menu or to
 * the help, about or disclaimer page chosen by the static Currentscreen. The selection index runs
 * from 0 (top banner) through 1 to 5 (the buttons) to 6 (bottom banner). The up and down keys and
 * taps move the selection, and OK acts on it. Banner images start as a scaled placeholder and are
 * replaced when the ad library calls adsReceived. While the canvas size differs from the expected
 * constants, painting shows an orientation warning and all input is dropped.
 */
package norlelia;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    /**
     * Screen ids stored in Currentscreen; paint and each input handler dispatch on it.
     */
    public static int MScreen = 1;
    public static int HScreen = 2;
    public static int AScreen = 3;
    public static int DScreen = 4;
    public static int MOScreen = 5;
    /**
     * Height of each ad band in pixels. It is also the height the placeholder banner is scaled to
     * and the boundary used when hit-testing taps on the banners.
     */
    int AdsHight = 50;
    Timer AnimationTimer;
    public static int Currentscreen = MScreen;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int OneMenuHight = 30;
    int MenuGap = 10;
    int MaxMenuItem = 5;
    int StartPosXMenuItem = screenW / 2;
    /**
     * This initializer uses the default 30-pixel item height; the constructor recomputes it once
     * the real image height is known.
     */
    int StartPosYMenuItem = screenH / 2 - (OneMenuHight * MaxMenuItem + (MenuGap * (MaxMenuItem - 1))) / 2;
    /**
     * Selection index: 0 is the top banner, 1 to 5 are the items in MenuData order, and
     * MaxMenuItem + 1 is the bottom banner. It starts on the first item.
     */
    int selectedMenu = 1;
    /**
     * Whether the top (index 0) and bottom (index 1) banners take part in the selection cycle;
     * only selectedMenuMinMaxValue reads it.
     */
    boolean[] isAsdOn = {true, true};
    static String addURL = "";
    static String addURL1 = "";
    public static Image addImg = null;
    public static Image addImg1 = null;
    Image tempImg;
    /**
     * Pushes both banners toward the screen edges. With 15, the top band ends at y = 35 instead of
     * 50 and the bottom band starts 15 pixels lower.
     */
    int AdsHeightDisplacement = 0;
    private GetAddsData getAds = null;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    Image[] MenuImage = new Image[MaxMenuItem];
    Image[] MenuImageSelected = new Image[MaxMenuItem];
    Image helpBackGround;
    Image background;
    Midlet AppMidlet;

    private final HelpScreen HPage;
    private final Aboutscreen APage;
    private final DisclamerScreen DPage;
    public final TextWriter textWrite;
    public static Image topAdd;
    public static Image bottomAdd;
    public static Image messageBox;
    public static String topAddURL = "";
    public static String bottomAddURL = "";
    private int count;
    Image ad;
    WrapperAd wrapperAd;
    boolean screen_size;
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE,
            Font.STYLE_BOLD, Font.SIZE_LARGE);

    public MenuCanvas(Midlet m) {
        setFullScreenMode(true);

        // Screens up to 320 pixels tall get a small font, no gap between items, and banners
        // shifted 15 pixels outward so the five items fit.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
            MenuGap = 0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE,
                    Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            AdsHeightDisplacement = 0;
            MenuGap = 5;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE,
                    Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
        screen_size = true;
        textWrite = new TextWriter();

        wrapperAd = new WrapperAd(m);
        AppMidlet = m;
        HPage = new HelpScreen(this);
        APage = new Aboutscreen(this);
        DPage = new DisclamerScreen(this);
        getAds = new GetAddsData(AppMidlet, Constants.MLID, getWidth(), getHeight(), this, Constants.AppStore, "false");
        // LoadImage must run after the three pages exist, because it calls their loadImage. It
        // must also run before the item height is read below, which would throw on a null
        // MenuImage[0].
        LoadImage();
        // Placeholder banners shown until adsReceived or adsReceivedError replaces them.
        addImg = addImg1 = tempImg;
        addURL = addURL1 = "http://www.gamestudio.example/";
        // The fetch runs on a background thread; the result arrives later through adsReceived or
        // adsReceivedError.
        getAdd();
        //calculate starting position
        OneMenuHight = MenuImage[0].getHeight();
        StartPosXMenuItem = screenW / 2;
        StartPosYMenuItem = screenH / 2 - (OneMenuHight * MaxMenuItem + (MenuGap * (MaxMenuItem - 1))) / 2;
        // Animation ticks begin after 5 s and repeat every 500 ms; startTimer creates the timer
        // only once.
        startTimer();
        // Sets the wrap limits that HandleUp and HandleDown rely on; with both banners enabled the
        // range is 0 to 6.
        selectedMenuMinMaxValue();
    }

    public void getAdd() {
        getAds.getAdsBannerInThread();
    }

    /**
     * Draws addImg1 in the top band, anchored at its lower edge, and addImg in the bottom band.
     * When a banner is selected, green marks it: a 2-pixel bar under the top banner, or a filled
     * rectangle of the bottom banner's size. Any exception, such as one from a null image, is
     * swallowed so the rest of paint still runs.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(0, 255, 0);
                g.fillRect(0, AdsHight - AdsHeightDisplacement, addImg.getWidth(), 2);
            }

            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(0, 255, 0);
                g.fillRect(0, screenH - AdsHight - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
            }

            g.drawImage(addImg1, 0, AdsHight - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            g.drawImage(addImg, 0, screenH - AdsHight + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

        } catch (Exception ex) {
        }
    }

    /**
     * Both banner slots get the same image and URL, taken from elements 0 and 1 of the vector. A
     * null image falls back to the placeholder and the default URL. The change appears on the next
     * repaint.
     */
    public void adsReceived(Vector bannerData) {
        addImg = (Image) bannerData.elementAt(0);
        addURL = (String) bannerData.elementAt(1);
        addImg1 = (Image) bannerData.elementAt(0);
        addURL1 = (String) bannerData.elementAt(1);
        if (addImg == null) {
            addImg = tempImg;
            addURL = "http://www.gamestudio.example/";
        }
        if (addImg1 == null) {
            addImg1 = tempImg;
            addURL1 = "http://www.gamestudio.example/";
        }
    }

    /**
     * On any ad failure, both slots return to the placeholder image and the default URL.
     */
    public void adsReceivedError(int i) {
        try {
            addImg = addImg1 = tempImg;
            addURL = "http://www.gamestudio.example/";
            addURL1 = "http://www.gamestudio.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any size other than the expected constants, for example after rotating, switches paint to
     * the orientation warning and blocks input until the original size returns.
     */
    protected void sizeChanged(int width, int height) {
        if (width == Constants.CANVAS_WIDTH && height == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    /**
     * Disabling a banner moves that end of the range inward: the minimum becomes 1 or the maximum
     * becomes 5.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * All five slots share one normal and one highlighted image, scaled to the same fractions of
     * the screen; the labels drawn in drawMenuItem tell them apart. A load failure is only
     * printed, which leaves any later images null.
     */
    void LoadImage() {
        try {
            tempImg = Image.createImage("/res/add.png");
            tempImg = LoadingCanvas.scaleImage(tempImg, screenW, AdsHight);
            Image temp;
            Image tempSelected;
            temp = Image.createImage("/res/menu/1.png");
            temp = LoadingCanvas.scaleImage(temp, (int) (screenW * .5833333333333334), (int) (screenH * .125));
            tempSelected = Image.createImage("/res/menu/1s.png");
            tempSelected = LoadingCanvas.scaleImage(tempSelected, (int) (screenW * .5833333333333334), (int) (screenH * .125));

            for (int i = 0; i < MaxMenuItem; i++) {
                System.out.println("Loading " + i);
                MenuImage[i] = temp;
                MenuImageSelected[i] = tempSelected;
            }
            iFScreen = Image.createImage("/res/background.png");
            iFScreen = LoadingCanvas.scaleImage(iFScreen, screenW, screenH);
            HPage.loadImage();
            APage.loadImage();
            DPage.loadImage();
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }

    void startTimer() {
        if (AnimationTimer==null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new Animation(this), 5000, 500);
        }
    }

    void endTimer() {
    }

    /**
     * The order matters: a white fill, then the background, then the banners on top of it. The
     * clip is reset to the whole screen before the current page draws.
     */
    public void paint(Graphics g) {
        if (!screen_size) {
            showisOrientationChange(g);
            return;
        }
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, screenW, screenH);
        drawBackground(g);
        drawAdd(g);
        g.setClip(0, 0, screenW, screenH);
        g.setColor(0xFFFFFF);
        if (Currentscreen == MScreen) {
            drawMenuItem(g);
        } else if (Currentscreen == HScreen) {
            HPage.draw(g);
        } else if (Currentscreen == AScreen) {
            APage.draw(g);
        } else if (Currentscreen == DScreen) {
            DPage.draw(g);
        }
    }
    Image iFScreen;

    private void drawBackground(Graphics g) {
        g.drawImage(iFScreen, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Items are stacked from StartPosYMenuItem with a stride of OneMenuHight + MenuGap, and item i
     * is highlighted when selectedMenu equals i + 1.
     */
    private void drawMenuItem(Graphics g) {
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            if (selectedMenu == i + 1) {
                g.drawImage(MenuImageSelected[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(MenuImage[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.HCENTER);
            }
            g.setFont(MenuFont);
            g.setColor(0x4a0000);
            // Centres the label vertically in the button at y + imageHeight / 2 - fontHeight / 2.
            g.drawString(MenuData[0][i], screenW / 2, menuYPosition + MenuImage[0].getHeight() / 2 - MenuFont.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
            menuYPosition = menuYPosition + MenuGap + OneMenuHight;
        }
    }

    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Requests a repaint and blocks until it has been painted, so the screen shows the new state
     * before the input handler returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    String MenuData[][] = {{"Start", "Disclaimer", "Help", "About", "Exit"}};

    /**
     * Only OK, up and down are acted on; any other key just causes the repaint in keyPressed.
     */
    public void keyPresssedMenu(int keyCode) {
        System.out.println("selectedMenu =" + selectedMenu);
        switch (keyCode) {
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
        }
    }

    /**
     * Sends the key to the menu or the active page, then repaints; keys are dropped while the
     * canvas size is wrong.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                keyPresssedMenu(keyCode);
            } else if (Currentscreen == HScreen) {
                HPage.keyPressed(keyCode);
            } else if (Currentscreen == AScreen) {
                APage.keyPressed(keyCode);
            } else if (Currentscreen == DScreen) {
                DPage.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    /**
     * Wraps below the minimum to the maximum. With both banners on, UP from 1 goes to 0 (top
     * banner), and UP again goes to 6 (bottom banner).
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Wraps above the maximum to the minimum, so with both banners on, DOWN from 6 goes to 0.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandleLeft() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    private void HandleRight() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    void ShowHelp() {
        Currentscreen = HScreen;
    }

    void ShowAbout() {
        Currentscreen = AScreen;
    }

    void ShowDisclamer() {
        Currentscreen = DScreen;
    }

    /**
     * Shows this canvas's own WrapperAd in exit mode. That screen ends the MIDlet through midpStop
     * when its Exit command is chosen, or when the ad fails or times out.
     */
    void ExitApp() {
        wrapperAd.AdsForm(false);
        Display.getDisplay(AppMidlet).setCurrent(wrapperAd);
    }

    /**
     * Acts on selectedMenu: 0 and 6 open the top and bottom banner URLs, and 1 to 5 follow
     * MenuData order (Start, Disclaimer, Help, About, Exit).
     */
    private void HandelOKKey() {
        if (selectedMenu == 0) {
            openTopURl();
        } else if (selectedMenu == 1) {
            ShowGame();
        } else if (selectedMenu == 2) {
            ShowDisclamer();
        } else if (selectedMenu == 3) {
            ShowHelp();
        } else if (selectedMenu == 4) {
            ShowAbout();
        } else if (selectedMenu == 5) {
            ExitApp();
        } else if (selectedMenu == 6) {
            openBottumURl();
        }
    }

    /**
     * A platformRequest failure is only logged, and the menu stays as it is.
     */
    void openBottumURl() {
        try {
            AppMidlet.platformRequest(addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    void openTopURl() {
        try {
            AppMidlet.platformRequest(addURL);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    /**
     * Hands control to the MIDlet, which calls setInitials on the game canvas and shows it.
     */
    void ShowGame() {
        AppMidlet.ScreenNo = 3;
        AppMidlet.StartGameScreen();
    }

    /**
     * Maps a tap's y to selectedMenu and returns false for taps in the gaps or outside the menu
     * block. x is ignored, so a tap anywhere across a row counts, and the banner bands are tested
     * first. Example with items starting at 60, 40 pixels high and a gap of 5: y = 143 gives 83 /
     * 45 = 1 remainder 38, so item 2 is chosen; y = 148 leaves remainder 43, which is inside the
     * gap, so the method returns false.
     */
    boolean calculateSelectionitem(int x, int y) {
        if (y < AdsHight - AdsHeightDisplacement) {
            System.out.println("Top ADS");
            selectedMenu = 0;
        } else if (y >= screenH - AdsHight + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
        } else if (y < StartPosYMenuItem || (y - StartPosYMenuItem) % (OneMenuHight + MenuGap) >= OneMenuHight
                || (y - StartPosYMenuItem) / (OneMenuHight + MenuGap) >= MaxMenuItem) {
            return false;
        } else {
            selectedMenu = (y - StartPosYMenuItem) / (OneMenuHight + MenuGap) + 1;
            System.out.println("selectedMenu = " + selectedMenu);
        }
        return true;
    }

    /**
     * A hit is passed through keyPressed as OK, so a single tap both selects and activates the
     * item; keyPressed repaints, and the repaint below repeats it.
     */
    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            System.out.println("menu X = " + x + " y = " + y);
            if (Currentscreen == MScreen) {
                if (this.calculateSelectionitem(x, y)) {
                    this.keyPressed(Constants.OK_KEY);
                }
            } else if (Currentscreen == HScreen) {
                HPage.pointerPressed(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerPressed(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerPressed(x, y);
            }
            mypaint();
        }
    }

    /**
     * The menu itself reacts only to presses; releases and drags go only to the active page.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
            } else if (Currentscreen == HScreen) {
                HPage.pointerReleased(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerReleased(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerReleased(x, y);
            }
            mypaint();
        }
    }

    protected void pointerDragged(int x, int y) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
            } else if (Currentscreen == HScreen) {
                HPage.pointerDragged(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerDragged(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerDragged(x, y);
            }

            mypaint();
        }
    }
}
