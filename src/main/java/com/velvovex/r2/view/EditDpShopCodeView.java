/*
 * Shows an editor for a shop code built through data binding. Each constructor inflates
 * editdpshopcode_layout into this view, keeps the generated binding, and turns on the clear icon
 * of its shopCodeEdit field. Callers read and write the field through the exposed binding.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.EditdpshopcodeLayoutBinding;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 描述：修改商家编码的view
 */
public class EditDpShopCodeView extends AutoLinearLayout
{
    /**
     * Set by initView during construction; holds the layout's bound views, including shopCodeEdit.
     */
    private EditdpshopcodeLayoutBinding binding;
    public EditDpShopCodeView(Context context)
    {
        super(context);
        initView(context);
    }

    private void initView(Context context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.editdpshopcode_layout, this,true);
        // The clear icon is shown from the start instead of only after text is entered.
        binding.shopCodeEdit.setClearIconVisible(true);
    }

    public EditDpShopCodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public EditDpShopCodeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Exposes the whole binding, so callers reach shopCodeEdit and any other bound view directly.
     */
    public EditdpshopcodeLayoutBinding getEditdpshopcodeLayoutBinding()
    {
        return binding;
    }
}
