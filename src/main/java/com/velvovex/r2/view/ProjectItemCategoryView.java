/*
 * A DragSortListView that only adds the constructor used for inflation from XML layouts.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mobeta.android.dslv.DragSortListView;

public class ProjectItemCategoryView extends DragSortListView
{
    public ProjectItemCategoryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
