/*
 * Checks whether the app holds permission to write external storage.
 */
package com.example.autoupdate;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 是否已有下载安装包所需的存储权限
 */
public class DownloadPermissionChecker {

    public static boolean hasPermission(Context context) {
        // Returns true only when the permission is granted. It never asks the user for it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
