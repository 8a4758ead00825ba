/*
 * Implements AdPubInterface for ad display requests and keeps the Android Context it was built
 * with for its whole lifetime.
 */
package com.Fenvebex.utils;

import android.content.Context;

public class AdHandler implements AdPubInterface {

    private Context context;


    public AdHandler(Context context) {
        this.context = context;
    }


    @Override
    public void showInterstitial(int ad) {
    }


    private void bannerPlay() {
            return;

    }


}
