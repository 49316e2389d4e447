// Stand-in for utilcode's com.blankj.utilcode.util.PathUtils: the app's cache folder and joining paths.
package com.blankj.utilcode.util;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's internal cache folder (/data/data/package/cache). */
    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    /** parent and child joined by one separator. */
    public static String join(String parentPath, String childPath) {
        if (childPath == null || childPath.isEmpty()) {
            return parentPath;
        }
        if (parentPath == null) {
            parentPath = "";
        }
        while (parentPath.endsWith("/")) {
            parentPath = parentPath.substring(0, parentPath.length() - 1);
        }
        while (childPath.startsWith("/")) {
            childPath = childPath.substring(1);
        }
        return parentPath + "/" + childPath;
    }
}
