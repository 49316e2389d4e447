/*
 * Wraps the coupon entry row: an editable coupon number field and a tappable scan area. Each
 * constructor inflates coupon_layout and binds both child views, and onFinishInflate binds them
 * again for XML use. Callers attach the scan click handler and a text watcher, and read or write
 * the coupon number through the edit field.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class CouponView extends AutoLinearLayout {
    /**
     * Holds the coupon number text; setCouponNum and getCouponNum both go through it.
     */
    private ClearEditText couponEdit;
    private RelativeLayout scanLayout;

    public CouponView(Context context) {
        super(context);
        initView(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.coupon_layout, this);
        bindViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Runs from initView and onFinishInflate; the methods below need these fields bound first.
     */
    private void bindViews() {
        couponEdit = (ClearEditText) findViewById(R.id.coupon_id_edt);
        scanLayout = (RelativeLayout) findViewById(R.id.coupon_id_scan_layout);
    }

    /**
     * The listener is set on the whole scan RelativeLayout, so a tap anywhere in that area
     * triggers it.
     */
    public void setScanClickListener(View.OnClickListener scanClickListener) {
        scanLayout.setOnClickListener(scanClickListener);
    }

    public void setCouponNum(String couponNum) {
        couponEdit.setText(couponNum);
    }

    /**
     * Reads the field's current text at call time, so the value reflects any edits the user has
     * made.
     */
    public String getCouponNum() {
        return couponEdit.getText().toString();
    }

    /**
     * Uses ClearEditText's own watcher hook instead of a plain TextWatcher.
     */
    public void setOnEditWatcher(ClearEditText.OnClearTextWatcher watcher) {
        couponEdit.setOnClearTextWatcher(watcher);
    }
}
