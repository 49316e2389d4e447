/*
 * SwipToRefreshRecyclerView subclass that adds no behaviour. initRecyclerView is empty and is
 * called only from the one- and two-argument constructors, and onFinishInflate only defers to the
 * parent, so list setup is left to the parent class and to callers.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;

public class ClerkOrderListView extends SwipToRefreshRecyclerView
{
    private static final String TAG = "ClerkOrderListView";

    public ClerkOrderListView(Context context)
    {
        super(context);
        initRecyclerView(context);
    }

    public ClerkOrderListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initRecyclerView(context);
    }

    public ClerkOrderListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    private void initRecyclerView(Context context)
    {
    }
}
