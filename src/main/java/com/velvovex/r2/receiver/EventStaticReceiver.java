/*
 * Handles a broadcast by reading the string extra named eventMessage, logging it and passing it
 * with the context to EventStatisticsUtil.onEvent.
 */
package com.velvovex.r2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

public class EventStaticReceiver extends BroadcastReceiver
{
    private static final String TAG = "EventStaticReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        String eventMessage = intent.getExtras().getString("eventMessage");
        VelvovexLog.info(TAG,"onReceive: eventMessage" + eventMessage);
        EventStatisticsUtil.onEvent(context,eventMessage);

    }
}
