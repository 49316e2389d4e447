// Stand-in for utilcode's com.blankj.utilcode.util.UriUtils: only file2Uri (a file: uri).
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    public static Uri file2Uri(File file) {
        // Always a file: uri here; utilcode itself gives a FileProvider uri from Android 7 on, and
        // null for a missing file.
        return file == null ? null : Uri.fromFile(file);
    }
}
