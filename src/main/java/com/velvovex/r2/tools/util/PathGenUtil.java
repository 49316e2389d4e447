/*
 * Resolves app-specific cache and files directories, preferring external storage and falling back
 * to internal storage when the external call returns null, as it does when that storage is not
 * available.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;

import com.velvovex.r2.log.VelvovexLog;

import java.io.File;

public class PathGenUtil
{
    private static final String TAG = "PathGenUtil";

    public static File getCacheDir(Context context)
    {
        // 得到外部缓存目录中相应的文件夹
        if (context.getExternalCacheDir() == null)
        {
            return context.getCacheDir();
        }
        else
        {
            return context.getExternalCacheDir();
        }
    }

    public static final String getCachePath(Context context)
    {
        String cacheDir = null;
        try
        {
            // On failure the method returns null, so callers must handle a missing path.
            if (context.getExternalCacheDir() == null)
            {
                cacheDir = context.getCacheDir().getAbsolutePath();
            }
            else
            {
                cacheDir = context.getExternalCacheDir().getAbsolutePath();
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getCachePath: ", e);
        }
        return cacheDir;
    }

    public static File getFilesDirByType(Context context, String type)
    {
        // 得到外部文件目录中相应的文件夹
        File file;
        // type is passed as the subfolder name, for example Environment.DIRECTORY_PICTURES; the
        // fallback is the internal files root, not a subfolder of that type.
        if ((file = context.getExternalFilesDir(type)) == null)
        {
            return context.getFilesDir();
        }
        else
        {
            return file;
        }
    }
}
