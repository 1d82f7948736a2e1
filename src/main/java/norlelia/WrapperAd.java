/*
 * Full-screen ad interstitial shown at startup and on exit. AdsForm resets the tick count, starts
 * a WrapperAnimation timer and asks the ad library for a banner in the background; until one
 * arrives, the canvas shows cycling "Loading Data" dots. A received image is centred and given a
 * Click command plus Skip at startup or Exit on exit. No image, an error or the timer's timeout
 * instead goes on to the loading screen at startup or ends the MIDlet on exit, depending on
 * isOnStart.
 */
package norlelia;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class WrapperAd extends Canvas implements AddsResponce, CommandListener {

    public GetAddsData getAds;
    Image addImg = null;
    Command Click;
    Command exit;
    Command Skip;
    String addURL;
    String[] loadingdata = {"Loading Data.", "Loading Data..", "Loading Data..."};
    boolean isOnStart = true;
    Midlet aMidlet;
    /**
     * Set at construction and refreshed in AdsForm and sizeChanged, so the fill and the centring
     * follow the current canvas size.
     */
    int ScreenW = this.getWidth();
    int ScreenH = this.getHeight();
    Timer Wrappertimer;

    public void sizeChanged(int w, int h) {
        ScreenH = h;
        ScreenW = w;
    }
    Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE,
            Font.STYLE_BOLD, Font.SIZE_SMALL);
    int count = 0;

    public WrapperAd(Midlet m) {
        aMidlet = m;
        getAds = new GetAddsData(aMidlet, Constants.MLID, ScreenW, ScreenH, this, Constants.AppStore, "true");
    }

    public void AdsForm(boolean isOnStart) {
        count = 0;
        ScreenW = this.getWidth();
        ScreenH = this.getHeight();
        this.isOnStart = isOnStart;
        startTimer();
        getAds.getAdsBannerInThread();
    }

    protected void paint(Graphics g) {
        // The colour scheme depends on the store: a white background with black text for "ovi",
        // and the reverse otherwise.
        if (Constants.AppStore.equals("ovi")) {
            g.setColor(0xffffff);
        } else {
            g.setColor(0x000000);
        }
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(WrapperFont);
        if (Constants.AppStore.equals("ovi")) {
            g.setColor(0x000000);
        } else {
            g.setColor(0xffffff);
        }
        if (addImg != null) {
            g.drawImage(addImg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            // count rises once per timer tick, so the dots cycle through three states.
            g.drawString(loadingdata[count % 3], ScreenW / 2, ScreenH / 2, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public void startTimer() {
        if (Wrappertimer == null) {
            Wrappertimer = new Timer();
            Wrappertimer.schedule(new WrapperAnimation(this), 500, 500);
        }
    }

    void endTimer() {
        if (Wrappertimer != null) {
            Wrappertimer.cancel();
            Wrappertimer = null;
        }
    }

    /**
     * Repaints first so the banner is visible, then attaches the commands. Click is always added,
     * and the second command is Skip or Exit depending on isOnStart.
     */
    void ShowAd() {
        this.repaint();
        this.serviceRepaints();
        Click = new Command("Click", Command.OK, 1);
        Skip = new Command("Skip", Command.CANCEL, 2);
        exit = new Command("Exit", Command.EXIT, 3);
        try {
            this.removeCommand(Click);
            this.removeCommand(Skip);
            this.removeCommand(exit);
        } catch (Exception E) {
        }
        if (isOnStart) {
            this.addCommand(Click);
            this.addCommand(Skip);
        } else {
            this.addCommand(Click);
            this.addCommand(exit);
        }
        this.setCommandListener(this);
    }

    /**
     * endTimer runs in both branches, so the WrapperAnimation timeout does not fire after a result
     * has been handled.
     */
    public void adsReceived(Vector data) {
        addImg = (Image) data.elementAt(0);
        addURL = (String) data.elementAt(1);
        if (addImg != null) {
            ShowAd();
            endTimer();
        } else {
            if (isOnStart) {
                aMidlet.startMainApp();
            } else {
                aMidlet.midpStop();
            }
            endTimer();
        }
    }

    /**
     * Same outcome as a missing image: continue to the loading screen at startup, or end the
     * MIDlet on exit.
     */
    public void adsReceivedError(int i) {
        if (isOnStart) {
            aMidlet.startMainApp();
        } else {
            aMidlet.midpStop();
        }
        endTimer();
    }

    /**
     * Click opens the banner URL and leaves the ad showing; Skip goes to the loading screen, and
     * Exit ends the MIDlet. Commands are matched by identity against the fields set in ShowAd.
     */
    public void commandAction(Command c, Displayable d) {

        if (c == Click) {
            try {
                aMidlet.platformRequest(addURL);
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        if (c == Skip) {
            aMidlet.startMainApp();
        }
        if (c == exit) {
            aMidlet.midpStop();
        }
    }
}
