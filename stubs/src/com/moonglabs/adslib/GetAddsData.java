/*
 * Stand-in for Moonglabs' ad library and its ad server, which can't be had.
 * It serves the ad that the MIDlet's application properties name: Ad-Image, a
 * resource of the MIDlet, and Ad-URL, where a click on it leads. Where either is
 * missing, or the image can't be read, it answers that there is no ad.
 */
package src.com.moonglabs.adslib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    private static final int NO_AD = 1;
    private MIDlet midlet;
    private AddsResponce listener;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce listener, String store, String fullScreen) {
        this.midlet = midlet;
        this.listener = listener;
    }

    /** Asks for an ad; the answer comes to the listener on a thread of its own. */
    public void getAdsBannerInThread() {
        new Thread(new Runnable() {

            public void run() {
                String image = midlet.getAppProperty("Ad-Image");
                String url = midlet.getAppProperty("Ad-URL");
                Vector ad = new Vector();
                try {
                    InputStream in = image == null ? null : midlet.getClass().getResourceAsStream(image);
                    if (in != null && url != null) {
                        ad.addElement(Image.createImage(in));
                        ad.addElement(url);
                        in.close();
                    }
                } catch (IOException e) {
                    ad.removeAllElements();
                }
                if (ad.isEmpty()) {
                    listener.adsReceivedError(NO_AD);
                } else {
                    listener.adsReceived(ad);
                }
            }
        }).start();
    }
}
