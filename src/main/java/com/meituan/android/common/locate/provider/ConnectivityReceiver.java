/*
 * Keeps a process-wide flag in step with broadcasts whose "connection_state" extra gives a status
 * name. Four statuses are handled: CONNECTED sets the flag true, while CONNECTING, IDLE and
 * DISCONNECTING set it false.
 */
package com.meituan.android.common.locate.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.android.common.locate.util.LocationLogger;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so every instance and every reader shares one value, and it starts false before any
     * broadcast arrives.
     */
    public static boolean connected = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if("com.meituan.android.common.locate.provider.ConnectivityReceiver".equals(intent.getAction())) {
            // The extra is compared by its string form, so an enum value matches by its name.
            String status = intent.getSerializableExtra("connection_state").toString();
            LocationLogger.log("ConnectivityReceiver " + status.toString());
            if(status.equals("CONNECTING")) {
                LocationLogger.log("ConnectivityReceiver CONNECTING");
                connected = false;
            } else if(status.equals("CONNECTED")) {
                LocationLogger.log("ConnectivityReceiver CONNECTED");
                connected = true;
            } else if(status.equals("IDLE")) {
                // An absent "err" extra is logged as 0.
                LocationLogger.log("ConnectivityReceiver IDLE errorCode: " + intent.getIntExtra("err", 0));
                connected = false;
            } else if(status.equals("DISCONNECTING")) {
                LocationLogger.log("ConnectivityReceiver DISCONNECTING");
                // Any other status name leaves the flag as it was.
                connected = false;
            }
        }

    }

}
