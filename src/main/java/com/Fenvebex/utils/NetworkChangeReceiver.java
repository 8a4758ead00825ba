/*
 * Broadcast receiver that turns each broadcast into a connected flag and passes it to a single
 * static listener. The flag is true when an active network exists and is connected or connecting,
 * and false when there is no active network.
 */
package com.Fenvebex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class  NetworkChangeReceiver extends BroadcastReceiver {

    Context context;
    @Override
    public void onReceive(final Context context, final Intent intent) {

        String status = NetworkUtil.getConnectivityStatusString(context);

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean  isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // The listener is static and shared by every receiver instance. While it is null, the
        // change is dropped.
        if(connectivityReceiverListener != null){
            connectivityReceiverListener.onNetworkConnectionChanged( isConnected);
        }


        try {
            if (Constants.STATE == 1){
            }
        }
        catch (Exception e){
        }

    }

    /**
     * Only one listener is held, so assigning this replaces any previous one.
     */
    public static NetworkChangeReceiver.ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener{
        public void onNetworkConnectionChanged(boolean isConnected);
    }


}
