/*
 * Stand-in for the listener of Moonglabs' ad library, which can't be had:
 * only the two answers that the game takes from GetAddsData.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    /** An ad: element 0 is its Image, element 1 its URL. */
    void adsReceived(Vector data);

    void adsReceivedError(int errorCode);
}
