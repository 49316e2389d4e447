/*
 * Only inflates the salary history layout; nothing else is set up here.
 */
package com.velvovex.r2.activity;

import android.os.Bundle;

import com.velvovex.r2.R;

/**
 * 发放的工资页面.
 */
public class HistorySalaryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historysalary);
    }
}
