/*
 * Only gives the group-pay section of an order detail a white background and vertical orientation.
 * It inflates nothing, so its content comes from the children written inside it in the layout.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 订单详情的团购支付部分。团购明细列表是布局里写在它里面的子view，
 * 由OrderDetailGroupPayViewManager按id找到并填充
 */
public class OrderDetailGroupPayView extends AutoLinearLayout
{
    public OrderDetailGroupPayView(Context context)
    {
        super(context);
        initView();
    }

    public OrderDetailGroupPayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public OrderDetailGroupPayView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * No layout is inflated here, so children declared in XML are kept as they are.
     */
    private void initView()
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
    }
}
