/*
 * Opens system screens for writing an SMS and for the app's notification settings, and reads
 * whether notifications are enabled. Each open method calls startActivity directly on the given
 * activity with no chooser, so an intent nothing can handle fails in the caller.
 */
package com.velvovex.r2.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import java.util.List;

/**
 * 调用本机服务：发短信、通知设置
 */
public class LocalServiceUtil {

    /**
     * 打开系统短信界面，content为预填的短信内容
     */
    public static void sendSms(Activity activity, String content, String phone) {
        // A null phone gives the bare URI "smsto:", which opens the SMS screen with no recipient
        // filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + StringTools.nullToEmpty(phone)));
        intent.putExtra("sms_body", content);
        activity.startActivity(intent);
    }

    /**
     * 群发：多个号码以;分隔
     */
    public static void sendSms(Activity activity, String content, List<String> phones) {
        // E.g. ["123", "456"] becomes "123;456" in a single smsto URI.
        sendSms(activity, content, TextUtils.join(";", phones));
    }

    /**
     * 本应用的通知是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页面
     */
    public static void openNotificationSetting(Activity activity) {
        // The package extra picks this app's page on the notification settings screen.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
