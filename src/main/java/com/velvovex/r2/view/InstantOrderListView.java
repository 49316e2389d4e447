/*
 * A vertical list container for instant orders. It inflates view_instant_orderlist through data
 * binding and gives the wrapped RecyclerView a vertical linear layout manager and a divider
 * decoration. Callers supply the adapter and reach other bound children through the exposed
 * binding.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.databinding.ViewInstantOrderlistBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class InstantOrderListView extends AutoLinearLayout {

    private ViewInstantOrderlistBinding binding;

    private void initView(Context context) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.homepage01));
        this.setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_instant_orderlist, this, true);
        // The divider takes the divider-line colour and a thickness of space_view_height scaled to
        // the screen height by AutoUtils.
        SpaceDividerItemDecotation spaceDividerItemDecotation = new SpaceDividerItemDecotation(
                context, 1);
        spaceDividerItemDecotation.setColorRes(R.color.color_divider_line);
        spaceDividerItemDecotation.setSpaceSize(AutoUtils.getPercentHeightSize(getResources()
                .getDimensionPixelSize(R.dimen.space_view_height)));
        // getRecyclerView unwraps the bound widget. The layout manager is set here because a
        // RecyclerView lays out no items without one.
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.getRecyclerView().addItemDecoration(spaceDividerItemDecotation);
    }

    /**
     * 获取内部的databinding
     */
    public ViewInstantOrderlistBinding getViewInstantOrderlistBinding() {
        return binding;
    }

    public InstantOrderListView(Context context) {
        super(context);
        initView(context);
    }

    public InstantOrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InstantOrderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
