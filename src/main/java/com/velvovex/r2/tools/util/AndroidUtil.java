/*
 * Static Android helpers that answer questions about the running app and device: its own version
 * and manifest metadata, running services and installed packages, screen, navigation bar and
 * display sizes, and the first IPv4 address. They also produce random identifiers. Most methods
 * query PackageManager, a system service or the network interfaces afresh on each call.
 * getDeviceId is the one method that stores state, in private SharedPreferences, so its UUID stays
 * the same across calls.
 */
package com.velvovex.r2.tools.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.velvovex.r2.log.VelvovexLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

public class AndroidUtil
{
    public final static String SETTINGS_PREFS_NAME = "ZJRC_MOBILE_SETTING";
    public final static String DEVICE_ID_KEY = "ZJRC_MOBILE_DEVICEID";
    public final static String TAG = "AndroidUtil";
    private final static String SEPARATOR = ":";

    public static int getVersionCode(Context cx)
    {
        PackageInfo pi = null;
        try
        {
            // The app's own package is looked up with no extra flags, and a lookup failure is only
            // logged.
            pi = cx.getPackageManager().getPackageInfo(cx.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            VelvovexLog.error(TAG, e.getMessage(), e);
        }

        return pi.versionCode;
    }

    public static String getVersionName(Context cx)
    {
        PackageInfo pi = null;
        try
        {
            // Same lookup as getVersionCode, returning the version name string instead of the
            // code.
            pi = cx.getPackageManager().getPackageInfo(cx.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            VelvovexLog.error(TAG, e.getMessage(), e);
        }
        return pi.versionName;
    }

    public static String generateUuid()
    {
        return UUIDUtil.randomUUID();
    }

    public static boolean isServiceRunning(Context cx, String serviceName)
    {
        final int MaxNumber = 30;
        ActivityManager myManager = (ActivityManager) cx.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are requested, so a service beyond that count is not seen.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(MaxNumber);
        if (runningService.size() <= 0)
        {
            return false;
        }
        VelvovexLog.error("OnlineService：", serviceName);
        for (int i = 0; i < runningService.size(); i++)
        {
            VelvovexLog.error("serviceName：",runningService.get(i).service.getClassName());
            // The match is a substring test on the full class name, so a short serviceName can
            // match several services.
            if (runningService.get(i).service.getClassName().contains(serviceName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 取出SETTINGS_PREFS_NAME中的DEVICE_ID_KEY，没有则生成并保存
     */
    public static String getDeviceId(Context cx)
    {
        SharedPreferences sharedPreferences = cx.getSharedPreferences(SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
        // An empty stored value counts as missing. In that case a new UUID is generated and
        // stored, and every later call returns that same value.
        if (StringTools.isNotEmpty(sharedPreferences.getString(DEVICE_ID_KEY, "")))
        {
            return sharedPreferences.getString(DEVICE_ID_KEY, "");
        }
        else
        {
            String tmpid = generateUuid();
            // commit() writes synchronously, so the id is saved before it is returned.
            sharedPreferences.edit().putString(DEVICE_ID_KEY, tmpid).commit();
            return tmpid;
        }
    }

    /**
     * 获取显示度量矩阵
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity)
    {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return metrics;
    }

    /**
     * 获取本机Ip地址
     */
    public static String getLocalIpAddress()
    {
        String ipaddress = "";
        try
        {
            // Interfaces and addresses are walked in the order the platform reports them, and the
            // first non-loopback IPv4 address wins. An empty string means no such address was
            // found or the enumeration threw.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); )
            {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); )
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress())
                    {
                        ipaddress = inetAddress.getHostAddress();
                        VelvovexLog.info(TAG,"getLocalHostIp: " + ipaddress);
                        return ipaddress;
                    }
                }
            }
        }
        catch (SocketException e)
        {
            VelvovexLog.error(TAG,"getLocalHostIp: ",e);
        }
        return ipaddress;
    }

    // 获取导航栏高度
    public static int getNavigationBarHeight(Context context)
    {
        try
        {
            Resources res = context.getResources();
            // The dimension is looked up by name in the android package. A missing resource gives
            // id 0, which makes getDimensionPixelSize throw; the catch below turns that into 0.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int height = res.getDimensionPixelSize(resourceId);
            VelvovexLog.verbose("dbw", "Navi height:" + height);
            return height;
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG,"getNavigationBarHeight: ",e);
            return 0;
        }
    }

    public static int[] getScreenSize(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The result array holds width at index 0 and height at index 1, both in pixels of the
        // default display.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return new int[]{width, height};
    }

    /**
     * 根据key取得string类型的metaData
     */
    public static String getStringMetaData(Context context, String key)
    {

        Long t1 = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try
        {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null)
            {
                // A missing key gives null. Only NameNotFoundException is caught, so a non-string
                // value under the key makes this cast throw to the caller. The timing log below
                // runs only when no value was returned here.
                return (String) applicationInfo.metaData.get(key);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            VelvovexLog.error(TAG, "getStringMetaData: ", e);
        }
        VelvovexLog.info(TAG, "getStringMetaData: " + (System.currentTimeMillis() - t1));
        return null;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for ( int i = 0; i < pinfo.size(); i++ ) {
            // Names are compared case-insensitively against every installed package.
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static String generateMacAddress()
    {
        Random rand = new Random();
        // The first three bytes are fixed and the last three are random in 0 to 254, since
        // nextInt(255) never returns 255. Each byte is printed as two lowercase hex digits and the
        // six are joined with colons.
        return TextUtils.join(SEPARATOR, new String[]{
                String.format("%02x", 0x52),
                String.format("%02x", 0x54),
                String.format("%02x", 0x00),
                String.format("%02x", rand.nextInt(255)),
                String.format("%02x", rand.nextInt(255)),
                String.format("%02x", rand.nextInt(255))});
    }
}
