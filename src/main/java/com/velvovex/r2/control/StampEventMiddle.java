/*
 * Records a click on the "what is a stamp" entry as a statistics event.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 印章统计类
 */
public class StampEventMiddle
{
    private static final String tag = "StampEventMiddle";

    /**
     * 点击“什么是印章”的统计
     *
     * @param activity context
     */
    public static void trackWhatIsStamp(Activity activity)
    {
        // Exceptions from the statistics call are logged and not rethrown.
        try
        {
            EventStatisticsUtil.onEvent(activity, "click_WhatIsTheSeal");
        }catch (Exception e)
        {
            VelvovexLog.error(tag,"clickWhatIsStamp: ",e);
        }
    }
}
