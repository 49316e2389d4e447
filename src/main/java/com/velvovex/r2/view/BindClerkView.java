/*
 * A relative layout that shows a QR image for binding a clerk. The constructor sets the background
 * and inflates bindclerk_layout. onFinishInflate then applies horizontal padding and finds the QR
 * view. Callers ask for the QR size through getQrHeight and getQrWidth, which use the same
 * dimension scaled in two different ways, and then supply the image with setQrBitmap.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class BindClerkView extends AutoRelativeLayout {
    private static final String LOG_TAG = "BindClerkView";
    /**
     * This is null until onFinishInflate runs, so setQrBitmap throws if it is called earlier.
     */
    private View qrView;

    public BindClerkView(Context context) {
        super(context);
        initView(context);
    }

    private void bindViews() {
        qrView = findViewById(R.id.bindclerk_id_qr);
    }

    private void initView(Context context) {
        setBackgroundResource(R.color.homepage01);
        inflate(context,R.layout.bindclerk_layout,this);
    }

    /**
     * The logging is diagnostic only; the returned height is the dimension scaled with
     * AutoUtils.getPercentHeightSize, while the width uses AutoUtils.getPercentHeightSizeBigger.
     */
    public int getQrHeight(){
        // Before a layout pass the measured height logged here is 0. An exception is caught so
        // that logging never blocks the return value.
        try {
            VelvovexLog.info(LOG_TAG,
                    "getQrHeight: "+ AutoUtils.getPercentHeightSizeBigger(getResources().getDimensionPixelSize(R.dimen.bindclerk_qr_height)));
            VelvovexLog.info(LOG_TAG,"getQrHeight: "+qrView.getMeasuredHeight());
        } catch (Exception e) {
            VelvovexLog.error(LOG_TAG,"getQrHeight: ",e);
        }
        return AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.bindclerk_qr_height));
    }
    /**
     * This scales the same height dimension as getQrHeight, but with getPercentHeightSizeBigger,
     * so width and height can differ.
     */
    public int getQrWidth(){
        return AutoUtils.getPercentHeightSizeBigger(getResources().getDimensionPixelSize(R.dimen.bindclerk_qr_height));
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Left and right padding come from dimension resources, and top and bottom are set to 0,
        // which replaces any padding given in XML.
        setPadding(getResources().getDimensionPixelSize(R.dimen.bindclerk_paddleft),0,
                getResources().getDimensionPixelSize(R.dimen.bindclerk_paddright),0);
        bindViews();
    }

    public void setQrBitmap(Bitmap qrBitmap){
        // The bitmap is set as the background rather than as image content, so it is drawn
        // stretched to the view's bounds.
        qrView.setBackgroundDrawable(ImageBaseUtil.toDrawable(qrBitmap));
    }
    public BindClerkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BindClerkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
