/*
 * Adds nothing to AnimatedExpandableListView: each of its three constructors passes its arguments
 * unchanged to the matching parent constructor.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;

public class InScrollViewExpandableListView extends AnimatedExpandableListView
{

    public InScrollViewExpandableListView(Context context)
    {
        super(context);
    }

    public InScrollViewExpandableListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public InScrollViewExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
