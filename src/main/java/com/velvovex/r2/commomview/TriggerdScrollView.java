/*
 * Extends ScrollView to report every change in scroll offset to one optional listener, passing
 * itself along with the new and previous x and y offsets.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TriggerdScrollView extends ScrollView
{
    public interface ScrollViewListener
    {
        void onScrollChange(TriggerdScrollView scrollView , int x , int y, int oldx, int oldy);
    }

    /**
     * Single listener slot: setting a new listener replaces the old one, and null turns reporting
     * off.
     */
    private ScrollViewListener listener = null;//创建监听器

    public TriggerdScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public TriggerdScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TriggerdScrollView(Context context)
    {
        super(context);
    }



    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // The super call runs first, so ScrollView's own handling finishes before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);

        if (null != listener)
        {
            listener.onScrollChange(this , l , t , oldl , oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener listener)
    {
        this.listener = listener;
    }
}
