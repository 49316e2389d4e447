/*
 * Fills itself with the product list layout through data binding in every constructor, on the
 * homepage background color. It exposes the generated binding as the only way for callers to reach
 * its children.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ViewProductlistBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class ProductListView extends AutoLinearLayout
{
    public ProductListView(Context context)
    {
        super(context);
        initView(context);
    }

    public ProductListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private ViewProductlistBinding binding;

    private void initView(Context context)
    {
        setBackgroundResource(R.color.homepage01);
        // Passing this with attachToRoot true adds the inflated layout as a child. The binding is
        // ready right after construction, with or without XML.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_productlist, this, true);
    }

    public ProductListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ViewProductlistBinding getViewProductlistBinding()
    {
        return binding;
    }
}
