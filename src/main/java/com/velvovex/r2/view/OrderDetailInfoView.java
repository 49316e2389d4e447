/*
 * The top-level order detail view. It data-binds orderdetailinfo_layout into itself, and in
 * onFinishInflate it finds the nested section views (coupon, project, signature, VIP, group pay
 * and others) and a few labels by id. Outside code reaches each section through a getter and fills
 * it, while this class itself sets only the clerk label, order time, cover visibility and withdraw
 * badge. The binding exists once a constructor returns, but every section field stays null until
 * onFinishInflate has run.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.OrderdetailinfoLayoutBinding;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.zhy.autolayout.AutoFrameLayout;

public class OrderDetailInfoView extends AutoFrameLayout
{

    private static final String TAG = "OrderDetailInfoView";
    private OrderDetailInfoProjectView projectView;
    private OrderDetailInfoSignView signView;
    private OrderDetailInfoVipView vipView;
    private TextView orderTimeText;
    private OrderDetailInfoClerkCommissionView clerkCommissionView;
    private TextView billingClerkText;
    private OrderdetailinfoLayoutBinding binding;
    private ImageView withDrawImage;
    /**
     * Never assigned in this class, so it keeps its default false and onFinishInflate hides the
     * withdraw badge. setWithDrawState uses its parameter, not this field.
     */
    private boolean withDraw;
    private View coverView;
    private ViewGroup orderDateLayout;
    private OrderDetailExtraItemView extraItemView;
    private OrderDetailGroupPayView groupPayView;
    private OrderDetailInfoNoVipView noVipView;
    private OrderDetailInfoDiscoutCouponView discountCouponView;

    public OrderDetailInfoView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        setBackgroundResource(R.color.homepage01);
        // attachToRoot is true, so the bound layout becomes this view's child before
        // onFinishInflate looks up the sections.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.orderdetailinfo_layout,this,true);
    }

    /**
     * Each lookup searches this view's subtree by id, so each cast assumes the layout declares
     * that id with the matching view type, and a missing id leaves its field null.
     */
    private void bindViews(){
        discountCouponView = (OrderDetailInfoDiscoutCouponView)findViewById(R.id.orderdetailinfo_id_discountCoupon);
        projectView = (OrderDetailInfoProjectView)findViewById(R.id.orderdetailinfo_id_project);
        signView = (OrderDetailInfoSignView)findViewById(R.id.orderdetailinfo_id_sign);
        vipView = (OrderDetailInfoVipView)findViewById(R.id.orderdetailinfo_id_vip);
        noVipView = (OrderDetailInfoNoVipView)findViewById(R.id.orderdetailinfo_id_novip);
        groupPayView = (OrderDetailGroupPayView)findViewById(R.id.orderdetailinfo_id_grouppay);
        extraItemView = (OrderDetailExtraItemView)findViewById(R.id.orderdetailinfo_id_extralv);
        orderDateLayout = (ViewGroup)findViewById(R.id.id_orderDateLayout);
        billingClerkText = (TextView)findViewById(R.id.orderdetailinfo_layout_id_billingclerk);
        orderTimeText = (TextView)findViewById(R.id.orderdetailinfo_id_time);
        withDrawImage = (ImageView)findViewById(R.id.orderdetailinfo_id_withdraw);
        clerkCommissionView = (OrderDetailInfoClerkCommissionView)findViewById(R.id.orderdetailinfo_id_commission);
        coverView = findViewById(R.id.orderdetailinfo_id_cover);
    }

    /**
     * This getter and the ones below return the fields filled by bindViews, so they return null if
     * called before onFinishInflate.
     */
    public ViewGroup getOrderDateLayout()
    {
        return orderDateLayout;
    }

    public OrderDetailExtraItemView getOrderDetailExtraItemView()
    {
        return extraItemView;
    }

    public OrderDetailGroupPayView getOrderDetailGroupPayView()
    {
        return groupPayView;
    }

    public OrderDetailInfoClerkCommissionView getOrderDetailInfoClerkCommissionView()
    {
        return clerkCommissionView;
    }

    public OrderDetailInfoDiscoutCouponView getOrderDetailInfoDiscoutCouponView()
    {
        return discountCouponView;
    }

    public OrderDetailInfoNoVipView getOrderDetailInfoNoVipView()
    {
        return noVipView;
    }

    public OrderDetailInfoProjectView getOrderDetailInfoProjectView()
    {
        return projectView;
    }

    public OrderDetailInfoSignView getOrderDetailInfoSignView()
    {
        return signView;
    }

    public OrderDetailInfoVipView getOrderDetailInfoVipView()
    {
        return vipView;
    }

    public OrderdetailinfoLayoutBinding getOrderdetailinfoLayoutBinding()
    {
        return binding;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
        // Applies the default withDraw value, so the badge starts hidden.
        setWithDrawState(withDraw);
    }

    public void setBillingClerk(String billClerkName){
        billingClerkText.setText(billClerkName);
    }

    /**
     * Takes a drawable or color resource id, not a color value.
     */
    public void setBillingClerkBg(int billingClerkResId)
    {
        billingClerkText.setBackgroundResource(billingClerkResId);
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setCoverVisiblity(int visibility){
        coverView.setVisibility(visibility);
    }

    public void setOrderTime(String time){
        // TimeFormatUtil reformats the raw time string with a pattern that pads the day to two
        // digits but not the month, and uses a 24-hour clock.
        orderTimeText.setText(TimeFormatUtil.formatTimestampString(time, "yyyy/M/dd HH:mm:ss"));
    }

    /**
     * true shows the badge, and false removes it from the layout with GONE rather than only hiding
     * it. Each call is logged under TAG.
     */
    public void setWithDrawState(boolean withDraw){
        VelvovexLog.info(TAG, "setWithDrawState: " + withDraw);
        if(withDraw){
            withDrawImage.setVisibility(VISIBLE);
        }else{
            withDrawImage.setVisibility(GONE);
        }
    }
}
