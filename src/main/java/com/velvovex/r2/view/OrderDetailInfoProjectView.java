/*
 * A vertical panel with a tinted background that inflates orderdetailinfo_project_layout and shows
 * project rows in a ScrollListView. The list's separators are sized and indented from dimension
 * resources in onFinishInflate, and the rows come from the adapter passed to setProjectAdapter.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class OrderDetailInfoProjectView extends AutoLinearLayout
{
    private static final String TAG = "OrderDetailInfoProjectView";
    /**
     * Assigned in bindViews from onFinishInflate, and setProjectAdapter dereferences it, so it
     * needs inflation to have finished.
     */
    private ScrollListView listView;
    private LayoutInflater inflater;
    private BaseAdapter adapter;
    private String rmbSign;

    public OrderDetailInfoProjectView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoProjectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoProjectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.homepage01);
        inflater = LayoutInflater.from(context);
        inflate(context, R.layout.orderdetailinfo_project_layout, this);
        // The currency sign is read once when the view is built and kept in rmbSign.
        rmbSign = getResources().getString(R.string.rmbsign);

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews()
    {
        listView = (ScrollListView)findViewById(R.id.ordertailinfo_project_id_list);
        // Separator height comes from spaceview_height, converted to whole pixels by
        // getDimensionPixelSize.
        listView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        // The left margin is scaled by AutoUtils.getPercentWidthSize to match the auto-layout sizing of the rest of
        // the screen.
        listView.setSpaceViewMl(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.commom_ml)));
    }

    /**
     * The list and this view both keep the same adapter instance.
     */
    public void setProjectAdapter(BaseAdapter adapter)
    {
        listView.setAdapter(adapter);
        this.adapter = adapter;
    }


}
