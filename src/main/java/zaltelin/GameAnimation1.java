/*
 * Timer task that, on each tick, advances the shared coin sprite's frame and runs both coin
 * movement steps.
 */
package zaltelin;

import java.util.TimerTask;

class GameAnimation1 extends TimerTask {

    Coins coins;
    public int plus = 0;
    boolean number = false;

    public GameAnimation1(Coins coins) {
        this.coins = coins;
    }

    public void run() {
        Coins.coinSprite.nextFrame();
        coins.movecoin();
        coins.movecoin_1();

    }
}
