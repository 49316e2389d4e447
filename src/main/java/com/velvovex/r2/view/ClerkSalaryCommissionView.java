/*
 * Hosts one commission section through data binding, holding a spaced list and an expandable list.
 * Every constructor inflates the layout, so the binding is ready as soon as the view exists.
 * Callers reach its child views through getViewBinding.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ClerksalaryPerformanceItem01Binding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class ClerkSalaryCommissionView extends AutoLinearLayout
{
    private ClerksalaryPerformanceItem01Binding binding;

    public ClerkSalaryCommissionView(Context context)
    {
        super(context);
        initView();
    }

    public ClerkSalaryCommissionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public ClerkSalaryCommissionView(Context context, AttributeSet attrs, int
            defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView()
    {
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout
                .clerksalary_performance_item01, this, true);
        // One dimension, scaled by AutoUtils to the screen height, sets both the list spacing and
        // the expandable list's divider height, so the two lists are spaced alike.
        binding.showedListView.setSpaceSize(AutoUtils.getPercentHeightSize(getResources()
                .getDimensionPixelSize(R.dimen
                        .clerksalary_commission_item_divider_height)));
        binding.showedListView.setSpaceColor(R.color.white);
        // Passing null removes the default expand arrow from each group row.
        binding.expandableListView.setGroupIndicator(null);
        binding.expandableListView.setDividerHeight(AutoUtils.getPercentHeightSize(
                getResources().getDimensionPixelSize(R.dimen
                        .clerksalary_commission_item_divider_height)));
    }


    public ClerksalaryPerformanceItem01Binding getViewBinding(){
        return binding;
    }
}
