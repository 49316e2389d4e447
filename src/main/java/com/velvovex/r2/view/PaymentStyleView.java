/*
 * A panel for choosing a payment style. It inflates paymentstyle_layout vertically over
 * bg_default_rectangle, binds confirm and cancel TextViews and a WheelView, and gives the wheel
 * its own background. Callers supply the adapter and listeners, then read getCurrentItem when
 * confirm is clicked.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class PaymentStyleView extends AutoLinearLayout {

    private TextView ensureView;
    private TextView cancelView;
    private WheelView wheelView;

    public PaymentStyleView(Context context) {
        super(context);
        initView(context);
    }

    public PaymentStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaymentStyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundResource(R.drawable.bg_default_rectangle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.paymentstyle_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Called from onFinishInflate, and the wheel background is applied here, so every use of the
     * wheel, including the adapter setter, expects inflation to have finished.
     */
    private void bindViews() {
        ensureView = (TextView) findViewById(R.id.paymentstyle_id_ensure);
        cancelView = (TextView) findViewById(R.id.paymentstyle_id_cancel);
        wheelView = (WheelView) findViewById(R.id.paymentstyle_id_wheel);
        wheelView.setWheelBackground(R.drawable.paymentwheel_bg);
    }

    public void setWheelViewAdapter(WheelViewAdapter adapter) {
        wheelView.setViewAdapter(adapter);
    }

    /**
     * Returns the wheel's index at the time of the call, counted from 0 in the adapter's items.
     * This class gives no way to set a starting position.
     */
    public int getCurrentItem() {
        return wheelView.getCurrentItem();
    }

    public void setOnEnsureListener(OnClickListener listener) {
        ensureView.setOnClickListener(listener);
    }

    public void setOnCancelListener(OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
