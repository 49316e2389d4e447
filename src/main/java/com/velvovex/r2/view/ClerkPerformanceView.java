/*
 * Wraps a pull-to-refresh list of clerk performance rows, with a footer button below the last row.
 * Every constructor inflates the layout into this vertical container. The list and footer are
 * looked up in onFinishInflate, so the setters work only after XML inflation has finished. Callers
 * supply the adapter and the refresh listener, and call onRefreshComplete when their reload ends
 * to stop the refresh animation.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ClerkPerformanceItemAdapter;
import com.velvovex.r2.commomview.SwipRefreshListView;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkPerformanceView extends AutoLinearLayout
{
    private SwipRefreshListView refreshListView;

    private View footView;

    public ClerkPerformanceView(Context context)
    {
        super(context);
        initLayout(context);
    }

    public ClerkPerformanceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public ClerkPerformanceView(Context context, AttributeSet attrs, int
            defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Attaches the inflated layout as children of this view. The list itself is found later, once
     * inflation completes.
     */
    private void initLayout(Context context)
    {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.homepage01);
        inflate(context,R.layout.clerkperformanceview_layout,this);
    }

    @Override protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    private void initViews()
    {
        refreshListView = (SwipRefreshListView) findViewById(R.id
                .clerkperformance_id_listview);
        footView = LayoutInflater.from(getContext()).inflate(R.layout
                .clerkperformanceview_footview,null);
        // The footer is added here, before setAdapter can be called, because older ListView
        // versions reject footers added after an adapter is set.
        refreshListView.getListView().addFooterView(footView);
        refreshListView.getListView().setDivider(null);
        refreshListView.getListView().setDividerHeight(0);
    }

    public void onRefreshComplete()
    {
        refreshListView.finishRefresh();
    }

    public void setAdapter(ClerkPerformanceItemAdapter adapter){
        refreshListView.getListView().setAdapter(adapter);
    }

    public void setOnRefreshListener(MaterialRefreshListener listener)
    {
        refreshListView.setMaterialRefreshListener(listener);
    }

    /**
     * The listener is set on the whole footer view, so a tap anywhere on the footer triggers it.
     */
    public void setResignBtnClickListener(View.OnClickListener listener){
        footView.setOnClickListener(listener);
    }

    public void setResignBtnClickVisiblity(int visiblity){
        footView.setVisibility(visiblity);
    }


}
