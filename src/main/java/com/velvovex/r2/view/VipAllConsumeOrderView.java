/*
 * A pull-to-refresh list that turns on load-more in each of its constructors.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;

public class VipAllConsumeOrderView extends SwipToRefreshRecyclerView
{

    public VipAllConsumeOrderView(Context context)
    {
        super(context);
        initLoadMore();
    }

    private void initLoadMore()
    {
        // Called after the superclass constructor, so load-more is enabled on every instance,
        // however it is created.
        setLoadMore(true);
    }

    public VipAllConsumeOrderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLoadMore();
    }

    public VipAllConsumeOrderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initLoadMore();
    }

}
