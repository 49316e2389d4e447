/*
 * Extends ScrollListView; both the code and XML constructors pass straight through, so all list
 * behaviour comes from the parent.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.commomview.ScrollListView;

public class EditCommissionView extends ScrollListView
{
    public EditCommissionView(Context context)
    {
        super(context);
        initView2(context);
    }

    public EditCommissionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView2(context);
    }

    private void initView2(Context context)
    {
    }
}
