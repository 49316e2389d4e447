/*
 * Shows a short toast each time the broadcast arrives, telling whether mobile and wifi networks
 * are connected and giving the type name of the active network.
 */
package com.example.autoupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetWorkStateChangeBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // A missing mobile network prints false, and no active network prints null.
        Toast.makeText(context,
                "mobile:" + (mobNetInfo != null && mobNetInfo.isConnected())
                        + "\nwifi:" + wifiInfo.isConnected()
                        + "\nactive:" + (activeNetworkInfo == null ? null : activeNetworkInfo.getTypeName()),
                Toast.LENGTH_SHORT).show();


    }

}
