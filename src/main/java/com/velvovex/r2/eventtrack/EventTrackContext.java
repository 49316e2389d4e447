/*
 * Wraps the Umeng analytics SDK in static calls. initUmengAnalytics sets page collection to
 * automatic, turns SDK logging off and enables capture of uncaught exceptions. The pause and
 * resume methods pass a context on to MobclickAgent's lifecycle hooks.
 */
package com.velvovex.r2.eventtrack;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.velvovex.r2.log.VelvovexLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

//友盟初始化
public class EventTrackContext
{
    private static final String TAG = "EventTrackContext";


    /**
     * Reads one entry from the application's manifest meta-data. It returns null when the package
     * lookup fails or when the bundle or entry is absent, and the timing log runs only on those
     * null paths. A value that is not a String fails the cast.
     */
    private static String getStringMetaData(Context context, String name)
    {
        Long start = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = null;
        try
        {
            ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null)
            {
                return (String) ai.metaData.get(name);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            VelvovexLog.error(TAG, "getStringMetaData: ", e);
        }
        VelvovexLog.info(TAG, "getStringMetaData: " + (System.currentTimeMillis() - start));
        return null;
    }

    public static void initUmengAnalytics(Context context)
    {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    public static void pauseStatistics(Context context)
    {
        MobclickAgent.onPause(context);
    }

    public static void resumeStatistics(Context context)
    {
        MobclickAgent.onResume(context);
    }

}
