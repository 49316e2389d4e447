/*
 * A ListView subclass for the settings screen that adds no behavior of its own. initView is empty
 * and onFinishInflate only calls the superclass, so the rows come entirely from the adapter the
 * host sets.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * description ：设置界面
 */

public class SettingView extends ListView
{
    public SettingView(Context context)
    {
        super(context);
        initView(context);
    }

    private static final String TAG = "SettingView";

    public SettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context)
    {
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }
}
