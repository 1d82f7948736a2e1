package zaltelin;

import java.util.TimerTask;

class GameAnimation1 extends TimerTask {

    Coins lc;
    public int plus = 0;
    boolean number = false;

    public GameAnimation1(Coins lc) {
        this.lc = lc;
    }

    public void run() {
        Coins.coinSprite.nextFrame();
        lc.movecoin();
        lc.movecoin_1();

    }
}
