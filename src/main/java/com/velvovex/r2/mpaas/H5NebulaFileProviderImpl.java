/*
 * Turns a local file into a Uri for the Nebula H5 container. If the conversion throws, it logs the
 * exception and returns null instead.
 */
package com.velvovex.r2.mpaas;

import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.util.H5Log;

import java.io.File;

public class H5NebulaFileProviderImpl implements H5NebulaFileProvider {
    private static final String LOG_TAG = "H5FileProviderImpl";

    @Override
    public Uri getUriForFile(File file) {
        try {
            return buildFileUri(file);
        } catch (Exception e) {
            H5Log.e(LOG_TAG, e);
        }
        return null;
    }

    private static Uri buildFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(LauncherApplicationAgent.getInstance().getApplicationContext(), "com.velvovex.r2.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
