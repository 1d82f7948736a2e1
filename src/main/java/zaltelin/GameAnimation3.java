package zaltelin;

import java.util.TimerTask;

class GameAnimation3 extends TimerTask {

    PowerBalloon lc;

    public GameAnimation3(PowerBalloon lc) {
        this.lc = lc;
    }

    public void run() {

        lc.movePowerBalloon();
        lc.movePowerBalloon_1();
    }
}
