/*
 * Holds the helpers the update flow shares: where the package file lives, whether a server version
 * is newer than the installed one, and whether the file on disk is already that version.
 */
package com.example.autoupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class AutoUpdateUtils {
    /**
     * All downloads go to this one file name, so each new download replaces the last one.
     */
    private static final String APK_NAME = "update.apk";

    /**
     * 安装包下载到的位置（应用的外部下载目录，下载管理器可直接写入）
     */
    public static String getApkPath(Context context) {
        // This returns null when external storage is not available.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // Fallback under the internal files directory, so the path is never null.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return new File(dir, APK_NAME).getAbsolutePath();
    }

    /**
     * 服务端的版本号是否比已安装的新
     */
    public static boolean isVersionNewer(Context context, int versionCode) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Strictly greater: server 12 against installed 11 gives true, and 11 against 11 gives
            // false.
            return versionCode > info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be found, no update is offered.
            return false;
        }
    }

    /**
     * 该版本的安装包是否已下载好
     */
    public static boolean isApkCached(Context context, int versionCode) {
        File apk = new File(getApkPath(context));
        if (!apk.exists()) {
            return false;
        }
        // Parses the file on disk. The result is null if the file is not a readable package, and
        // that case yields false.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return info != null && info.versionCode == versionCode;
    }
}
