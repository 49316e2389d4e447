/*
 * Downloads an APK in the background from a started service. start packs an UpdateApkInfo into the
 * intent, onStartCommand reads it back, and consumeUpdateInfo validates it and begins the
 * download, logging any failure instead of throwing. A worker thread streams the file into the
 * app's external downloads folder while feeding an MD5 digest, and posts each progress fraction to
 * progressHandler, which updates the dialog on the handler's thread. After the stream ends, a file
 * whose hash differs from a given expected MD5 is deleted.
 */
package com.example.autoupdate;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";

    // 进度条
    private DownloadProgressDialog progressDialog;
    private static final String EXTRA_UPDATE_INFO_KEY = "UPDATEINFOKEY";

    /**
     * Dismisses the dialog once the fraction reaches 0.99, so it can close before the last chunk
     * arrives.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //进度百分比
            progressDialog.setProgress((float) msg.obj);
            // msg.obj holds the downloaded fraction (0..1)
            if ((float) msg.obj * 100 >= 99) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * 开启这个服务
     *
     * @param activity   当前宿主
     * @param updateAPKResponseInfo 版本更新信息
     */
    public static void start(Activity activity, UpdateApkInfo updateAPKResponseInfo) {
        Intent intent = new Intent(activity, DownLoadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_UPDATE_INFO_KEY, updateAPKResponseInfo);
        intent.putExtras(bundle);
        activity.startService(intent);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is offered.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields null info, which checkUpdateInfo rejects and consumeUpdateInfo
        // logs.
        UpdateApkInfo updateApkResponseInfo = intent == null ? null
                : intent.getExtras().getParcelable(EXTRA_UPDATE_INFO_KEY);
        consumeUpdateInfo(updateApkResponseInfo);
        return super.onStartCommand(intent, flags, startId);
    }

    private void consumeUpdateInfo(UpdateApkInfo updateApkResponseInfo) {
        try {
            checkUpdateInfo(updateApkResponseInfo);
            startDownload(updateApkResponseInfo);
        } catch (Exception e) {
            Log.e(TAG, "consumeUpdateInfo: ", e);
        }
    }

    private void startDownload(final UpdateApkInfo info) {
        // The dialog is created even when storage is not mounted and no download starts.
        createDialog();

        if (isSdCardMounted()) {
            // Naming the file by millisecond timestamp gives each download its own file.
            final String target = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator
                    + System.currentTimeMillis() + ".apk";

            new Thread() {
                @Override
                public void run() {

                    try {
                        URL url = new URL(info.getDownloadUrl());

                        URLConnection conn = url.openConnection();
                        InputStream is = conn.getInputStream();
                        MessageDigest digest = MessageDigest.getInstance("MD5");

                        byte[] buffer = new byte[1024];
                        int len = 0;
                        float total = conn.getContentLength();
                        float curTotal = 0;

                        OutputStream fileOutputStream = new FileOutputStream(target);
                        while ((len = is.read(buffer)) != -1) {
                            curTotal += len;
                            fileOutputStream.write(buffer, 0, len);
                            digest.update(buffer, 0, len);
                            // Each 1024-byte chunk is followed by a 100 ms pause, so progress
                            // messages arrive at most about ten per second.
                            Thread.sleep(100);

                            Message msg = progressHandler.obtainMessage();

                            // Fraction of getContentLength read so far; for example, 51200 of
                            // 102400 bytes sends 0.5.
                            msg.obj = curTotal / total;
                            progressHandler.sendMessage(msg);
                        }
                        fileOutputStream.close();
                        is.close();

                        String expectedMd5 = info.getApkMd5();
                        // With no expected hash the file is kept unchecked; the comparison ignores
                        // case and whitespace around the expected value.
                        if (!TextUtils.isEmpty(expectedMd5)
                                && !expectedMd5.trim().equalsIgnoreCase(toHex(digest.digest()))) {
                            new File(target).delete();
                            Log.e(TAG, "run: downloaded apk md5 does not match");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "run: ", e);
                    }
                }
            }.start();
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking gives 0..255, so negative bytes also print as two lowercase hex digits; for
            // example, -1 becomes ff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private void createDialog() {
        progressDialog = new DownloadProgressDialog(this);

    }


    /**
     * Rejects missing info and an empty download URL before any dialog or thread is created.
     */
    private void checkUpdateInfo(UpdateApkInfo updateApkResponseInfo) throws Exception {
        if (null == updateApkResponseInfo)
            throw new Exception("updateApkInfo is null");
        if (TextUtils.isEmpty(updateApkResponseInfo.getDownloadUrl()))
            throw new Exception("updateApkInfo downloadUrl is null");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
