// Stand-in for mPaaS scan's com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter:
// told of the scanned code; true when the result was handled.
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;

public abstract class MPScanCallbackAdapter {

    public boolean onScanFinish(Context context, MPScanResult result, MPScanStarter starter) {
        return false;
    }
}
