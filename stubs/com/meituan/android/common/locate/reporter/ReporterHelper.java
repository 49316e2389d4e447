// Stand-in for Meituan's location SDK com.meituan.android.common.locate.reporter.ReporterHelper:
// plain stand-in, the (absent) location reporter needs no preparing.
package com.meituan.android.common.locate.reporter;

import android.content.Context;

public class ReporterHelper {

    public static void prepare(Context context) {
    }
}
