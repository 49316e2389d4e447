// Stand-in for the valvotro video editor's com.valvotro.android.sve.utils.FileUtils: the folder the
// trim screen writes its frame thumbnails to, and deleting it.
package com.valvotro.android.sve.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * A new folder in the app's cache for one trim session.
     */
    public static String getOutputPath(Context context) {
        File dir = new File(context.getCacheDir(), "sve_" + System.currentTimeMillis());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
