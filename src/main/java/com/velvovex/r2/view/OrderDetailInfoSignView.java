/*
 * A vertical white panel that shows a signature image from either a Bitmap or a URL and can mark
 * the image as covered. The image's enabled state is always the inverse of the cover flag.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvovex.r2.R;
import com.velvovex.r2.util.GlideWrapper;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderDetailInfoSignView extends AutoLinearLayout
{
    private ImageView signImage;
    /**
     * Kept so the enabled state can be applied again, and it starts false, so the image begins
     * enabled.
     */
    private boolean cover;

    public OrderDetailInfoSignView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoSignView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoSignView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        inflate(context, R.layout.orderdetailinfo_sign_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
        signImage.setEnabled(!cover);
    }

    private void bindViews()
    {
        signImage = (ImageView)findViewById(R.id.orderdetailinfo_id_signimg);
    }

    /**
     * Requires onFinishInflate to have found signImage. For example, setCover(true) disables the
     * image and setCover(false) enables it again.
     */
    public void setCover(boolean cover)
    {
        this.cover = cover;
        signImage.setEnabled(!cover);
    }

    public void setSignBitmap(Bitmap signBitmap){
        signImage.setImageBitmap(signBitmap);
    }

    public void setSignImg(String signatureUrl)
    {
        // GlideWrapper loads the image from signatureUrl into signImage, while setSignBitmap is
        // used when the signature is already a Bitmap.
        GlideWrapper.loadImageWithResId(getContext(), signatureUrl,signImage,0);
    }
}
