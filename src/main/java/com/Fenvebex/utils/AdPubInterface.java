/*
 * Contract for showing an interstitial ad picked by an int.
 */
package com.Fenvebex.utils;

public interface AdPubInterface {
    void showInterstitial(int ad);

}
