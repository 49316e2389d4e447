// Stand-in for mPaaS scan's com.alipay.android.phone.scancode.export.adapter.MPScanStarter: restarts
// the scan after a result.
package com.alipay.android.phone.scancode.export.adapter;

public interface MPScanStarter {
}
