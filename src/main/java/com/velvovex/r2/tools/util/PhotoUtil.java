/*
 * Queries the MediaStore for external images sorted by date added, newest first, and returns the
 * file path stored in the first row, or null when there is no row or the query fails.
 */
package com.velvovex.r2.tools.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.velvovex.r2.log.VelvovexLog;

public class PhotoUtil
{
    private static final String TAG = "PhotoUtil";

    public static String getLatestPhotoPath(Context context)
    {
        Cursor cursor = null;
        try
        {
            ContentResolver cResolver = context.getContentResolver();
            String[] STORE_IMAGES = new String[]
                    {
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATA
                    };
            cursor = cResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    STORE_IMAGES, null,
                    null, MediaStore.Images.Media.DATE_ADDED + " DESC");//sort by date time desc
            // Because of the descending sort the first row is the newest image; a null cursor
            // throws, which the catch below logs before null is returned.
            if (cursor.moveToNext())
            {//find first one
                //get image item details
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, e.getMessage(), e);
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return null;
    }
}
