/*
 * A scroll container for the bill page that inflates one layout holding the cashier and project
 * section and the member section. Once inflation from XML finishes, it hands both sections to
 * callers through getters.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.velvovex.r2.R;

/**
 * description:
 * 开单页面中关于收银台，项目列表、会员信息的view的容器
 */
public class PaybillView extends ScrollView
{
    private static final String TAG = "PaybillView";

    public PaybillView(Context context)
    {
        super(context);
        initView(context);
    }

    public PaybillView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PaybillView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        // A ScrollView accepts only one direct child, so this layout must have a single root
        // element.
        inflate(context, R.layout.paybill_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        findViews();
    }

    private PaybillProjectView projectView;
    private PayBillVipView vipView;

    /**
     * Both lookups search the layout inflated above; the getters return null if onFinishInflate
     * has not run.
     */
    private void findViews()
    {
        //收银台部分布局
        projectView = (PaybillProjectView) findViewById(R.id.paybill_layout_id_projectview);
        //会员信息部分布局
        vipView = (PayBillVipView) findViewById(R.id.paybill_id_vip);
    }

    public PaybillProjectView getProjectView()
    {
        return projectView;
    }

    public PayBillVipView getVipView()
    {
        return vipView;
    }
}
