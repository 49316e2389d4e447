/*
 * A transparent vertical action sheet for choosing a photo source. It inflates photo_layout and
 * exposes separate click listeners for album, take, take-first and cancel. showCamera and
 * showPhotoLibrary swap which of the take and album entries is visible, each leaving exactly one
 * of the two shown, and neither touches the take-first or cancel entries.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PhotoView extends AutoLinearLayout
{

    private TextView albumView;
    private TextView cancelView;
    private TextView takeView;
    private TextView takeFirstView;

    public PhotoView(Context context)
    {
        super(context);
        initView(context);
    }

    public PhotoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setOrientation(VERTICAL);
        // A transparent background lets whatever lies beneath show around the sheet's own items.
        setBackgroundResource(R.color.transparent);
        inflate(context, R.layout.photo_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Runs from onFinishInflate, and every method below dereferences these fields, so none of them
     * works until inflation has finished.
     */
    private void bindViews()
    {
        albumView = (TextView)findViewById(R.id.photo_layout_id_album);
        cancelView = (TextView)findViewById(R.id.photo_layout_id_cancel);
        takeView = (TextView)findViewById(R.id.photo_layout_id_take);
        takeFirstView = (TextView)findViewById(R.id.photo_layout_id_takeFirst);
    }

    /**
     * Uses GONE for the album entry, so it gives up its space rather than leaving a gap.
     */
    public void showCamera(){
        takeView.setVisibility(VISIBLE);
        albumView.setVisibility(GONE);
    }

    public void showPhotoLibrary(){
        albumView.setVisibility(VISIBLE);
        takeView.setVisibility(GONE);
    }

    public void setOnAlbumListener(OnClickListener listener)
    {
        albumView.setOnClickListener(listener);
    }

    public void setOnCancelListener(OnClickListener listener)
    {
        cancelView.setOnClickListener(listener);
    }

    public void setOnSelectFirstListener(OnClickListener listener)
    {
        takeFirstView.setOnClickListener(listener);
    }

    public void setOnTakeListener(OnClickListener listener)
    {
        takeView.setOnClickListener(listener);
    }
}
