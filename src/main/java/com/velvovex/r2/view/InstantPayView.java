/*
 * Shows an instant-pay screen inside a ScrollView through data binding. Each constructor inflates
 * view_instantpay and keeps the binding. It then configures the binding's gridView with a column
 * limit, a divider colour and a divider thickness. Callers reach the bound views through the
 * getter.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.InstantPayBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class InstantPayView extends ScrollView {
    private InstantPayBinding binding;
    public InstantPayView(Context context) {
        super(context);
        initView(context);
    }

    public InstantPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InstantPayView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initView(context);

    }

    /**
     * Uses getContext() instead of the parameter; both are the same context passed to super.
     */
    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.view_instantpay, this, true);
        // The value 4 is handed to setMostColomn, and the colour is passed as a resource id, not a
        // resolved colour int.
        binding.gridView.setMostColomn(4);
        binding.gridView.setSpaceColor(R.color.color_divider_line);
        // Divider thickness comes from a dimension resource run through AutoUtils.getPercentWidthSize before use.
        binding.gridView.setSpace(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.space_view_height)));
    }

    public InstantPayBinding getViewInstantpayBinding() {
        return binding;
    }
}
