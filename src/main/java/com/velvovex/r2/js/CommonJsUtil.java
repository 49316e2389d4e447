/*
 * Posts a Runnable to an activity's UI thread. It skips the Runnable when the activity is null, or
 * when the activity is already finishing unless isOtherNotFinish is true.
 */
package com.velvovex.r2.js;

import android.app.Activity;

public class CommonJsUtil
{
    public static void runOnUiThread(Activity activity, boolean isOtherNotFinish , Runnable action)
    {
        if(activity == null)
        {
            //  activity为空时无法执行
            return;
        }
        if (!isOtherNotFinish && activity.isFinishing())
        {
            return;
        }
        activity.runOnUiThread(action);
    }
}
