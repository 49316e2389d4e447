// Stand-in for mPaaS multimedia's com.alipay.multimedia.io.IOUtils.
package com.alipay.multimedia.io;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
