/*
 * Hosts the checkcoupontool layout in an AutoRelativeLayout, inflated through data binding in
 * every constructor. The generated binding is kept, so callers reach child views through
 * getCheckcoupontoolLayoutBinding rather than findViewById.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.CheckcoupontoolLayoutBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public class CheckCouponToolView extends AutoRelativeLayout
{
    private CheckcoupontoolLayoutBinding binding;

    public CheckCouponToolView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public CheckCouponToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public CheckCouponToolView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    /**
     * attachToRoot is true, so the bound views become children of this view, and binding is set
     * before any caller can read it.
     */
    private void inflateLayout(Context context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.checkcoupontool_layout, this, true);
    }

    public CheckcoupontoolLayoutBinding getCheckcoupontoolLayoutBinding()
    {
        return binding;
    }

}
