// Stand-in for mPaaS scan's com.alipay.android.phone.scancode.export.adapter.MPScan (the full-screen
// camera scanner): plain stand-in, there is no camera scanner, so no scan starts and no code comes
// back.
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;

import com.alipay.android.phone.scancode.export.ScanRequest;

public class MPScan {

    public static void startMPaasScanFullScreenActivity(Activity activity, ScanRequest request, MPScanCallbackAdapter callback) {
    }
}
