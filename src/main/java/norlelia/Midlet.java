/*
 * MIDlet entry point that builds the ad wrapper, loading, menu and game canvases once in its
 * constructor and switches the Display between them. The static ScreenNo records which screen is
 * showing. startApp therefore shows the opening ad while it is 0 and otherwise returns to the
 * recorded screen.
 */
package norlelia;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    MyGameCanvas GC;
    public static Midlet AppMidlet;
    Display display;
    public static int ScreenNo;
    static String App_ID = "";

    public Midlet() {
        // Reads the App-ID attribute from the application descriptor or manifest.
        App_ID = getAppProperty("App-ID");
        AppMidlet = this;
        ScreenNo = 0;
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new MyGameCanvas(this);
    }

    protected void startMainApp() {
        Display.getDisplay(this).setCurrent(lc);
        
    }

    public void constructorMainApp() {

    }

    public void startApp() {
        if (ScreenNo == 0) {
            Display.getDisplay(this).setCurrent(wrapperAd);
            wrapperAd.AdsForm(true);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        } else if (ScreenNo == 3) {
            StartGameScreen();
        }
    }

    void gameResume() {
        
        Display.getDisplay(this).setCurrent(GC);
    }

    /**
     * Exit path used by the ad screens: destroyApp does nothing here, then notifyDestroyed ends
     * the MIDlet.
     */
    void midpStop() {
        destroyApp(false);
        notifyDestroyed();
    }

    protected void pauseApp() {
        pauseMainApp();
    }

    protected void pauseMainApp() {
    }

    void midpMainStop() {
        destroyApp(false);
        notifyDestroyed();
    }

    void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    /**
     * Calls setInitials and sets the game's CurrentScreen to GScreen before showing the game
     * canvas.
     */
    void StartGameScreen() {
        ScreenNo = 3;
        GC.setInitials();
        GC.CurrentScreen = GC.GScreen;
        Display.getDisplay(this).setCurrent(GC);
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Any error from platformRequest is ignored.
     */
    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            this.platformRequest(URL);
        } catch (Exception a) {
        }
    }
}
