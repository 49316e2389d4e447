/*
 * Opens the system installer for a package that has already been downloaded. On Android 7.0 and
 * later the file is shared through the app's FileProvider.
 */
package com.example.autoupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

/**
 * 打开系统安装界面安装下载好的安装包（7.0 起经应用的 FileProvider 共享文件）
 */
public class ApkInstaller {
    private static final String TAG = "ApkInstaller";

    /**
     * Logs and does nothing if no file exists at apkPath, so a missing package never opens the
     * installer.
     */
    public static void install(Context context, String apkPath) {
        File apk = new File(apkPath);
        if (!apk.exists()) {
            Log.e(TAG, "install: apk not found " + apkPath);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
