/*
 * Timer task that runs the power balloon's slow and fast movement steps on every tick.
 */
package zaltelin;

import java.util.TimerTask;

class GameAnimation3 extends TimerTask {

    PowerBalloon powerBalloon;

    public GameAnimation3(PowerBalloon powerBalloon) {
        this.powerBalloon = powerBalloon;
    }

    public void run() {

        powerBalloon.movePowerBalloon();
        powerBalloon.movePowerBalloon_1();
    }
}
