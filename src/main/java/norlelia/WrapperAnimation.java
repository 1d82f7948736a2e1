/*
 * Timer task for WrapperAd. Each tick bumps its count, which animates the loading dots, and
 * repaints; after 30 ticks (about 15 seconds at 500 ms) it takes the same no-ad path as a failed
 * fetch.
 */
package norlelia;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

    WrapperAd wrapperAd;

    public WrapperAnimation(WrapperAd wrapperAd) {
        this.wrapperAd = wrapperAd;
    }

    public void run() {
        wrapperAd.count++;
        // give up waiting for the ad after 30 ticks
        if (wrapperAd.count >= 30) {
            if (wrapperAd.isOnStart) {
                wrapperAd.aMidlet.startMainApp();
            } else {
                wrapperAd.aMidlet.midpStop();
            }
            wrapperAd.endTimer();
        }
        wrapperAd.repaint();
        wrapperAd.serviceRepaints();
    }
}
