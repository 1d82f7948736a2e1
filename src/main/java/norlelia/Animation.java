/*
 * Timer task that repaints the menu canvas each tick, puts MC.tempImg and a default URL into any
 * empty ad slot, and calls getAdd on every 25th run, since adscount starts at 1 and restarts from
 * 0.
 */
package norlelia;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas mc;
    int adscount = 1;

    public Animation(MenuCanvas mc) {
        this.mc = mc;
    }

    public void run() {
        mc.mypaint();
        if (mc.addImg == null)
        {
            mc.addImg = mc.tempImg;
            mc.addURL = "http://www.studio.example/";
        }
         if (mc.addImg1 == null)
         {
                mc.addImg1 = mc.tempImg;
                mc.addURL1 = "http://www.studio.example/";
         }
         if (adscount % 25 == 0) 
         {
            mc.getAdd();
            adscount = 0;
        }
        adscount++;
    }
}
