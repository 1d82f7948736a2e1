/*
 * Shows a black full-screen "Loading..." splash and loads the shared background image into a
 * static field. It asks the midlet to start the menu screen 1.5 seconds after the canvas becomes
 * visible. It also offers a nearest-neighbour image scaler.
 */
package norlelia;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    public static Image back;
    Midlet AppMidlet;
    int ScreenW = Constants.CANVAS_WIDTH;
    int ScreenH = Constants.CANVAS_HEIGHT;
    Font LoadingFont = Font.getFont(Font.FACE_MONOSPACE,
            Font.STYLE_BOLD, Font.SIZE_LARGE);

    public LoadingCanvas(Midlet m) {
        setFullScreenMode(true);
        AppMidlet = m;
        try {
            // The image is static, so each new canvas reloads it; on IOException it keeps its
            // earlier value, which is null the first time.
            back = Image.createImage("/res/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void showNotify() {
        new Timer().schedule(new TimerTask() {

            public void run() {
                // If another screen replaced this canvas before the delay ran out, the menu is not
                // started.
                if (isShown()) {
                    AppMidlet.StartMenuScreen();
                }
            }
        }, 1500);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(LoadingFont);
        g.setColor(0xffffff);
        // With the TOP anchor, the text's top edge sits on the vertical midline, so the text
        // appears just below centre.
        g.drawString("Loading...", ScreenW / 2, ScreenH / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Scales an image to exactly w x h, keeping its transparency
     */
    public static Image scaleImage(Image source, int w, int h) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();
        int[] sourcePixels = new int[sourceW * sourceH];
        source.getRGB(sourcePixels, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Integer division picks the nearest source pixel; scaling width 100 to 50, x=10
                // reads source column 10*100/50=20.
                pixels[y * w + x] = sourcePixels[(y * sourceH / h) * sourceW + x * sourceW / w];
            }
        }
        // Passing true keeps the alpha byte of each copied pixel, so transparent areas stay
        // transparent.
        return Image.createRGBImage(pixels, w, h, true);
    }
}
