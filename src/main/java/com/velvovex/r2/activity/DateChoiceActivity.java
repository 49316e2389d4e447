/*
 * Shows the date wheels as a dialog over the given activity instead of starting a new screen: show
 * builds a DateChoiceDialog on that activity and passes it the config and the callback.
 */
package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.dialog.DateChoiceDialog;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;

/**
 * 日期选择：在当前界面上弹出年、月、日滚轮（阳历或农历），确定后把所选日期交给回调
 */
public class DateChoiceActivity
{
    /**
     * 选择结果的回调
     */
    public interface CallBack
    {
        void onResult(DateChoiceResult result);
    }

    public static void show(Activity activity, DateChoiceConfig config, CallBack callBack)
    {
        DateChoiceDialog dialog = new DateChoiceDialog(activity);
        dialog.showWithConfig(config, callBack);
    }
}
