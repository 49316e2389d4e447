// Stand-in for mPaaS scan's com.alipay.android.phone.scancode.export.ScanRequest: how to scan.
package com.alipay.android.phone.scancode.export;

public class ScanRequest {
}
