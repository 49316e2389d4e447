// Stand-in for Meituan's location SDK com.meituan.android.common.locate.reporter.ReportManager: plain
// stand-in, no report runs and no intent is taken over.
package com.meituan.android.common.locate.reporter;

import android.content.Context;
import android.content.Intent;

public class ReportManager {
    private static ReportManager instance;

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    private ReportManager() {
    }

    public boolean isRunning() {
        return false;
    }

    public boolean handleIntent(Intent intent) {
        return false;
    }
}
