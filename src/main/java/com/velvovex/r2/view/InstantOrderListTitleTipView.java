/*
 * A RelativeLayout that inflates orderlist_title_tip into itself from every constructor and adds
 * no behaviour of its own. The tip therefore looks the same whether the view is created in code or
 * from XML.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantOrderListTitleTipView extends AutoRelativeLayout {

    private void initView(Context context) {
        View.inflate(context, R.layout.orderlist_title_tip, this);
    }

    public InstantOrderListTitleTipView(Context context) {
        super(context);
        initView(context);
    }

    public InstantOrderListTitleTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InstantOrderListTitleTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

}
