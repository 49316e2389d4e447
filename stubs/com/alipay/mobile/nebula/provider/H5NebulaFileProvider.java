// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.provider.H5NebulaFileProvider: shares a file
// of the app as a Uri.
package com.alipay.mobile.nebula.provider;

import android.net.Uri;

import java.io.File;

public interface H5NebulaFileProvider {
    Uri getUriForFile(File file);
}
