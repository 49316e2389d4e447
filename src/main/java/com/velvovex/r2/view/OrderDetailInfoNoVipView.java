/*
 * A static panel: each constructor gives it a white background and inflates
 * orderdetailinfonovip_layout into itself, and it has no other methods, so its content comes from
 * that layout.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderDetailInfoNoVipView extends AutoRelativeLayout
{


    public OrderDetailInfoNoVipView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoNoVipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoNoVipView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context){
        setBackgroundResource(R.color.white);
        // The three-argument inflate attaches the layout's views as children of this view.
        inflate(context, R.layout.orderdetailinfonovip_layout,this);
    }
}
