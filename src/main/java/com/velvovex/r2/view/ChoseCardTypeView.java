/*
 * ListView used for choosing a card type that adds no behaviour of its own. Every constructor
 * calls an empty init, and onFinishInflate only defers to ListView, so the adapter and item clicks
 * come from the caller.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 选择卡类型列表的view
 */
public class ChoseCardTypeView extends ListView
{
    public ChoseCardTypeView(Context context)
    {
        super(context);
        init(context);
    }

    public ChoseCardTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ChoseCardTypeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    private void init(Context context)
    {

    }
}
