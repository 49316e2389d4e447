/*
 * Screen for a clerk's history performance. onCreate only calls BaseActivity and sets no layout,
 * data or listeners of its own.
 */
package com.velvovex.r2.activity;

import android.os.Bundle;

/**
 * <pre>
 *   技师历史业绩统计的activity
 * </pre>
 */
public class ClerkHistoryPerformanceActivity extends BaseActivity {

    private static final String tag = "ClerkHistoryPerformance";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
