/*
 * An ExpandableListView with no behavior of its own beyond its constructors; the work is in its
 * nested adapter. That adapter routes getChildView to getRealChildView and getChildrenCount to
 * getRealChildrenCount, so a subclass implements only the real versions and the list reaches them
 * through the normal adapter calls.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose adapter provides its children through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView
{
    public AnimatedExpandableListView(Context context)
    {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Subclasses give their child rows and counts as the "real" ones; the list asks for them
     * through the usual getChildView and getChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter
    {
        /**
         * Builds one child row; as with getChildView, convertView may be an older row that can be
         * reused.
         */
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        /**
         * The count returned here bounds the child positions later passed to getRealChildView for
         * that group.
         */
        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent)
        {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public int getChildrenCount(int groupPosition)
        {
            return getRealChildrenCount(groupPosition);
        }
    }
}
