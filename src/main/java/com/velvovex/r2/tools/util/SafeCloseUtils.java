/*
 * Null-tolerant release helpers for cursors, bitmaps, streams, readers and RxJava subscriptions. A
 * null argument returns at once. Exceptions from close calls are logged, not rethrown, so the
 * helpers can be called from finally blocks without masking the original error.
 */
package com.velvovex.r2.tools.util;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.velvovex.r2.log.VelvovexLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import rx.Subscription;

public class SafeCloseUtils {
    private static final String TAG = "SafeCloseUtils";
    public static void closeCursor(Cursor cursor) {
        if(cursor == null){
            return;
        }
        try {
            cursor.close();
        } catch (Exception e) {
            VelvovexLog.error(TAG, "close 关闭游标异常: ", e);
        }
    }

    /**
     * An already recycled bitmap is skipped. There is no catch here, so any exception from recycle
     * reaches the caller.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if(bitmap == null){
            return;
        }
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    public static void closeInputStream(InputStream inputStream) {
        if(inputStream == null){
            return;
        }
        try {
            inputStream.close();
        } catch (Exception e) {
            VelvovexLog.error(TAG,e.getMessage(),e);
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if(outputStream == null){
            return ;
        }
        // Flushes before closing so buffered bytes are written. If flush throws, control goes to
        // the log and close is not reached.
        try {
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            VelvovexLog.error(TAG,e.getMessage(),e);
        }
    }

    public static void closeReader( Reader reader ) {
        if(reader == null){
            return ;
        }
        try {
            reader.close();
        } catch (Exception e) {
            VelvovexLog.error(TAG,e.getMessage(),e);
        }
    }

    public static void unsubscribe(Subscription subscription) {
        try{
            // Returns early for a subscription that is already unsubscribed; any exception from
            // unsubscribe is logged.
            if(subscription == null || subscription.isUnsubscribed()){
                return;
            }
            subscription.unsubscribe();
        }catch(Exception e){
            VelvovexLog.error(TAG,"unSubscribe: ",e);
        }
    }
}
