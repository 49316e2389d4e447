// Stand-in for mPaaS multimedia's com.alipay.multimedia.io.PathUtils.
package com.alipay.multimedia.io;

public class PathUtils {

    /**
     * A file Uri ("file://...") as a plain path; other paths as they are.
     */
    public static String trimFilePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }
}
