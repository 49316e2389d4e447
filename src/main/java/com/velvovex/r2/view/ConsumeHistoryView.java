/*
 * Inflates view_consumehistory into a LinearLayout and keeps no references to its children.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvovex.r2.R;

public class ConsumeHistoryView extends LinearLayout
{

    public ConsumeHistoryView(Context context)
    {
        super(context);
        initView(context);
    }

    public ConsumeHistoryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ConsumeHistoryView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context)
    {
        // Each constructor calls this, so every instance holds the inflated layout as its
        // children.
        inflate(context, R.layout.view_consumehistory, this);
    }
}
