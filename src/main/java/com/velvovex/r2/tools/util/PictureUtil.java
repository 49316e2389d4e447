/*
 * Loads the head image bitmap from a file path and works out where that image is stored.
 * getCameraHeadPath prefers the app cache directory and falls back to internal files storage,
 * writing the chosen path into the shared static headImagePath field. getCameraHeadImage first
 * makes sure an external "cache" directory exists. It then decodes the bitmap from the path it is
 * given and logs how long that took. Failures are logged and give null.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.velvovex.r2.log.VelvovexLog;

import java.io.File;

public class PictureUtil {

    private static final String TAG = "PictureUtil";

    /**
     * Any Exception or OutOfMemoryError is logged and turned into a null return. The headImagePath
     * parameter shadows the static field of the same name.
     */
    public static Bitmap getCameraHeadImage(final String headImagePath) {
        Bitmap bitmap = null;
        try {
            long t = System.currentTimeMillis();
            createCacheDir();
            bitmap = ImageBaseUtil.loadBitmapFromPath(headImagePath);
            VelvovexLog.info("chy", "getCameraHeadImage: " + (System.currentTimeMillis() - t));
            return bitmap;
        } catch (Exception e) {
            VelvovexLog.error(TAG, "getCameraHeadImage: ", e);
            SafeCloseUtils.recycleBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            VelvovexLog.error(TAG, "getCameraHeadImage: ", e);
            SafeCloseUtils.recycleBitmap(bitmap);
        }
        return null;
    }

    /**
     * 返回头像照片存放的完整路径
     */
    public static String getCameraHeadPath(Context context) {
        try {
            // If the cache path lookup throws, the path falls back to the app's internal files
            // directory, so a path is still returned.
            headImagePath = PathGenUtil.getCachePath(context.getApplicationContext()) + "/head.png";
        } catch (Exception e) {
            headImagePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/head.png";
            VelvovexLog.error(TAG, "getCameraHeadPath: ", e);
        }
        return headImagePath;
    }

    /**
     * Starts as a file under the external storage root and is overwritten by each
     * getCameraHeadPath call.
     */
    private static String headImagePath = Environment
            .getExternalStorageDirectory() + "/head.jpg";

    private static void createCacheDir() {
        // Only the single "cache" folder is created; mkdir does not create missing parent
        // directories.
        File cacheDir = new File(Environment.getExternalStorageDirectory(),"cache");
        if (!cacheDir.exists()){
            cacheDir.mkdir();
        }
    }

}
