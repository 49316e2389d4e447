/*
 * Starts a download of the update package through the system DownloadManager. It clears any older
 * package at the target path first, then saves the new download's id in PrefsStore under
 * "downloadId".
 */
package com.example.autoupdate;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 用系统下载管理器下载安装包；下载任务的 id 存在 "downloadId" 下，下载完成的广播据此找到它
 */
public class ApkDownloader {

    public static void download(Activity activity, Context context, String url, String title) {
        File apk = new File(AutoUpdateUtils.getApkPath(context));
        File dir = apk.getParentFile();
        // The target directory from AutoUpdateUtils.getApkPath may not exist yet, so create it
        // before giving it to the download request.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Remove any package left at the same path, so an older build is not left there in place
        // of the new download.
        if (apk.exists()) {
            apk.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apk));
        long downloadId = DownloadManagerHelper.getInstance(context).enqueue(request);
        // enqueue returns the id that DownloadManagerHelper.getStatus later takes.
        PrefsStore.getInstance(context).put("downloadId", downloadId);
    }
}
