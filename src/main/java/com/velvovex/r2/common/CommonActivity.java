package com.velvovex.r2.common;

import android.os.Bundle;

import com.velvovex.r2.activity.BaseActivity;

/**
 * Screen whose layout comes from getLayoutId(): the content view, and with it the title bar, is
 * set in onCreate, so subclasses can look up their views right after super.onCreate.
 */
public abstract class CommonActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    /**
     * @return 界面布局id
     */
    public abstract int getLayoutId();
}
