/*
 * Releases cursors, bitmaps, streams, readers and Rx subscriptions, and treats null as nothing to
 * do. Apart from recycleBitmap, each helper catches exceptions and logs them, so a failed close
 * never reaches the caller.
 */
package com.velvovex.r2.util;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.velvovex.r2.log.VelvovexLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import rx.Subscription;

public class SafeCloseUtils
{
	private static final String TAG = "SafeCloseUtils";

	/**
	 * 关闭游标（Cursor）
	 *
	 * @param cursor Cursor
	 */
	public static void closeCursor(Cursor cursor)
	{
		if (cursor == null)
		{
			return;
		}
		try
		{
			cursor.close();
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "close 关闭游标异常: ", e);
		}
	}

	/**
	 * 回收尚未回收的Bitmap
	 */
	public static void recycleBitmap(Bitmap bitmap)
	{
		if (bitmap == null)
		{
			return;
		}
		// The isRecycled check keeps an already recycled bitmap from being recycled a second time;
		// this helper has no try block.
		if (!bitmap.isRecycled())
		{
			bitmap.recycle();
		}
		return;
	}

	public static void closeInputStream(InputStream inputStream)
	{
		try
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, e.getMessage(), e);
		}

	}
	public static void closeOutputStream(OutputStream outputStream)
	{
		try
		{
			if (outputStream != null)
			{
				// flush comes before close so buffered bytes reach the stream before it is closed.
				outputStream.flush();
				outputStream.close();
			}
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, e.getMessage(), e);
		}
	}

	public static void closeReader(Reader reader)
	{
		try
		{
			if (reader != null)
			{
				reader.close();
			}
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, e.getMessage(), e);
		}

	}
	public static void unsubscribe(Subscription subscription)
	{
		try
		{
			// The isUnsubscribed check skips subscriptions that are already finished, so calling
			// this again has no effect.
			if (subscription != null && !subscription.isUnsubscribed())
			{
				subscription.unsubscribe();
			}
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "unSubscribe: ", e);
		}
	}
}
