/*
 * A RelativeLayout that fills itself with the view_noninstantorder layout. Each of its three
 * constructors inflates that layout, so it looks the same whether it is built from code or from
 * XML.
 */
package com.velvovex.r2.view.nullstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;

public class NonInstantOrderView extends RelativeLayout
{

    public NonInstantOrderView(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        // With this view as the root, the inflated contents become its children. After
        // super(context), getContext() returns the context passed in.
        inflate(getContext(), R.layout.view_noninstantorder, this);
    }

    public NonInstantOrderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NonInstantOrderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
