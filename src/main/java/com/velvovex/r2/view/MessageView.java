/*
 * Wraps a pull-to-refresh container around a plain ListView that has no row dividers. Callers set
 * the list adapter through this class instead of reaching into the wrapped list.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新的消息列表
 */
public class MessageView extends PullToRefreshBase<ListView>
{
    public MessageView(Context context)
    {
        super(context);
    }

    public MessageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs)
    {
        // The pull-to-refresh base calls this to build its inner view; the list is created in
        // code, so attrs are not applied to it.
        ListView listView = new ListView(context);
        // A null divider removes the lines between rows.
        listView.setDivider(null);
        return listView;
    }

    public void setAdapter(ListAdapter adapter)
    {
        // getRefreshableView returns the ListView built in createRefreshableView.
        getRefreshableView().setAdapter(adapter);
    }
}
