/*
 * Fills the shop name in a FingerPhotoView from the home page shop info and returns its image and
 * text child views on request. The prepare, bind and detach hooks do nothing; only releaseView
 * writes content.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.view.FingerPhotoView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

public class FingerPhotoViewManager implements Viewmanager
{
    private FingerPhotoView photoView;

    private ImageView qrCodeView;

    public FingerPhotoViewManager(FingerPhotoView photoView)
    {
        this.photoView = photoView;
    }

    @Override
    public void prepareView(Activity activity , Context context)
    {

    }

    @Override
    public void bindView(Activity activity , Context context)
    {

    }

    public void clearShopNameFocus()
    {
        // Looks the shop name view up by id on every call, then drops its focus.
        TextView shopName = (TextView) photoView.findViewById(R.id.id_shopName);
        shopName.clearFocus();
    }

    @Override
    public void detachView(Activity activity , Context context)
    {

    }

    @Override
    public void releaseView(Activity activity , Context context)
    {
        // Caches the QR code image view and sets the shop name. Because getHomePageInfo's result
        // is dereferenced, the home page info must be loaded before this runs.
        qrCodeView = (ImageView) photoView.findViewById(R.id.id_qrcode);
        TextView shopName = (TextView) photoView.findViewById(R.id.id_shopName);
        shopName.setText(ShopInfoConstant.getHomePageInfo().getShopName());
    }

    /**
     * Both getters search the view tree on each call instead of caching the view.
     */
    public ImageView getLocalPhotoView()
    {
        return (ImageView)photoView.findViewById(R.id.id_localphoto);
    }

    public TextView getShopNameView()
    {
        return (TextView)photoView.findViewById(R.id.id_shopName);
    }
}
