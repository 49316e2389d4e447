/*
 * Records a click on the home-page sign-in button as a statistics event tagged with the given
 * identity value.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 签到统计工具类
 */
public class SignInEventStaticMiddle
{
    private static final String tag = "SignInEventStaticMiddle";

    /**
     * 首页签到按钮点击统计
     *
     * @param activity     context
     * @param signInResult identity 的值
     */
    public static void trackSignIn(Activity activity, String signInResult)
    {
        // Any exception from the statistics call is logged and swallowed, so tracking cannot break
        // the click handler.
        try
        {
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_HomePage_SignIn",
                    new EventKeyValueBean("identity", signInResult));
        } catch (Exception e)
        {
            VelvovexLog.error(tag, "signInEvent: ", e);
        }
    }
}
