/*
 * Wraps the system DownloadManager in one shared instance, which is used to enqueue downloads and
 * read their status.
 */
package com.example.autoupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

/**
 * 系统下载管理器的封装
 */
public class DownloadManagerHelper {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DownloadManagerHelper instance;
    private final DownloadManager downloadManager;

    private DownloadManagerHelper(Context context) {
        // Uses the application context so the singleton does not keep an Activity alive.
        downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Synchronized so two threads can't each build an instance. The context passed on later calls
     * is ignored.
     */
    public static synchronized DownloadManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManagerHelper(context);
        }
        return instance;
    }

    public long enqueue(DownloadManager.Request request) {
        return downloadManager.enqueue(request);
    }

    /**
     * 下载任务的状态（DownloadManager.STATUS_*），查不到该任务时为 -1
     */
    public int getStatus(long downloadId) {
        // Filters by the one id, so at most one row is expected.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            // Returns -1 when the query yields no cursor or no row, for example for an id that was
            // removed.
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            // The cursor is closed in finally, even on the return paths inside the try.
            cursor.close();
        }
    }
}
