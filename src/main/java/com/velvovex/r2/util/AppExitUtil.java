/*
 * Tears the app down on exit. exitApp first clears session and business data cached in several
 * singletons, then stops the local server, finishes every activity tracked by ActivityManager and,
 * after 300 ms, ends the process. releaseAppData can also be called on its own to drop login state
 * without exiting. exitApp catches any Throwable from either step and only logs it, so a failure
 * in releaseAppData skips the process exit.
 */
package com.velvovex.r2.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.velvovex.r2.aliyun.AliyunManagerFactory;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.control.JointPointControl;
import com.velvovex.r2.control.LocalServerBridge;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.datamanager.UserClerkInfoManager;
import com.velvovex.r2.datamanager.VipInfoListDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.tencent.smtt.sdk.CookieManager;

public class AppExitUtil {
    private static final String TAG = "AppExitUtil";

    private static void closeAllActivities(Context context) {
        // The shared ActivityManager finishes each tracked activity and empties its list.
        ActivityManager.getInstance().finishAllActivities();
    }

    public static void exitApp(Context context) {
        try {
            releaseAppData(context);
            exitProcess(context);
        } catch (Throwable e) {
            VelvovexLog.error(TAG, "appExit: " + e.getMessage(), e);
        }
    }

    public static void exitProcess(final Context context) {
        stopLocalServer(context);
        closeAllActivities(context);
        // new Handler() binds to the calling thread's Looper, so exitProcess must run on a thread
        // that has one, such as the main thread; the 300 ms delay lets the looper handle the
        // finish calls before the process ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    System.gc();
                    // When the device model string contains "MI", restartPackage and killProcess
                    // are skipped and only System.exit(0) runs.
                    if (!Build.MODEL.contains("MI")) {
                        ((android.app.ActivityManager) context.getSystemService("activity")).restartPackage(context.getPackageName());
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    // Also reached on the other path if killProcess returns without ending the
                    // process.
                    System.exit(0);
                } catch (Throwable e) {
                    VelvovexLog.error(TAG, "appExit: " + e.getMessage(), e);
                    System.exit(0);
                }
            }
        }, 300L);
    }

    /**
     * Clears in-memory user, shop, clerk, login, payment, project and member data, web view
     * cookies (no completion callback is passed), cached image bitmaps and several control caches.
     * GlideWrapper.clearAllCache recycles the live bitmaps it holds, so any view that still shows
     * one can no longer draw it.
     */
    public static void releaseAppData(Context context) {
        UserInfoResultDataManager.getInstance().clearShopId();
        UserInfoResultDataManager.getInstance().resetUserInfo();
        UserInfoResultDataManager.getInstance().clearUserInfo();
        ClerkListManager.getInstance().clear();
        LoginInfoDataManager.getInstance().clearToken();
        LoginInfoDataManager.getInstance().clear();
        PayStyleDataManager.getInstance().clear();
        ProjectItemDataManager.getInstance().clear();
        VipInfoListDataManager.getInstance().clear();
        ShopInfoConstant.reset();
        CookieManager.getInstance().removeAllCookies(null);
        GlideWrapper.clearAllCache();
        UserClerkInfoManager.Companion.clearClerkInfo();
        JointPointControl.Companion.clearTotalPoint();
        CommissionDataControl.clearCache();
        AliyunManagerFactory.INSTANCE.clearCache();

    }

    private static void stopLocalServer(Context context) {
        LocalServerBridge.INSTANCE.stopLocalServer(context);
    }

}
