/*
 * A frame holding a scrolling list of project items with a tappable title tip. It exposes only
 * setters for the list adapter and for the tip's click handler and visibility. Every constructor
 * inflates the layout, but the child references are filled only when initViews runs.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 录入页面的，显示项目的view
 */
public class ProjectItemSettingView extends AutoFrameLayout
{
    private static final String logTag = "ProjectItemSettingView";
    private ScrollListView listView;
    private View titleTipView;

    public ProjectItemSettingView(final Context context)
    {
        super(context);
        initLayout(context);
        initViews();
    }

    public ProjectItemSettingView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public ProjectItemSettingView(final Context context,
            final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    /**
     * Runs from onFinishInflate, or from the constructor when created in code. Until then listView and titleTipView are null, and the setters
     * below would throw.
     */
    private void initViews()
    {
        listView = (ScrollListView)findViewById(R.id.projectitemsetting_item_id_scrolllistview);
        titleTipView = findViewById(R.id.projectitemsetting_item_id_title_tip);
    }

    private void initLayout(final Context context)
    {
        // Inflating with this view as root adds the layout's views as children of this frame.
        LayoutInflater.from(context).inflate(
                R.layout.projectitemsetting_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    /**
     * The adapter supplies the rows and the list renders them. Calling this before initViews has
     * run throws, because listView is still null.
     */
    public void setAdapter(final BaseAdapter adapter)
    {
        listView.setAdapter(adapter);
    }

    /**
     * Callers decide what tapping the tip does; this view sets no handler of its own.
     */
    public void setTitleTipClickListener(final OnClickListener onClickListener)
    {
        titleTipView.setOnClickListener(onClickListener);
    }

    public void setTitleTipVisiblity(final int visiblity)
    {
        titleTipView.setVisibility(visiblity);
    }
}
