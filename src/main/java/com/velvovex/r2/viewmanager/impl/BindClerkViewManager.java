/*
 * Builds and shows a QR code for binding a clerk. Each releaseView call requests a code from a URL
 * that embeds the current clerk id. On success, the returned license, the clerk id and the shop id
 * are packed into a bean, serialized to JSON, rendered as a QR image file and loaded as a Bitmap
 * for the BindClerkView. setClerkId has to run before releaseView, because the URL and the bean
 * both read the clerkId field when they are built. Failures are only logged, so the view's image
 * is left as it was.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.velvovex.r2.bean.BindClerkCodeInfoResultData;
import com.velvovex.r2.bean.BindClerkQrCodeBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.QRCodeUtil;
import com.velvovex.r2.view.BindClerkView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.io.File;

public class BindClerkViewManager implements Viewmanager
{
    private static final String TAG = "BindClerkViewManager";

    private BindClerkView view;

    private int clerkId;

    public BindClerkViewManager(BindClerkView view)
    {
        this.view = view;
    }


    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    /**
     * Writes the QR image to a file sized from the view's QR width and height, then decodes that
     * file back into a Bitmap; returns null when createQRImage reports failure.
     */
    private Bitmap renderQrCode(Activity activity, Context context, String content)
    {

        String pathString = "qrcode";
        // The file name is fixed, so each render writes to the same path in the app's files
        // directory and replaces the previous image.
        String qrCodePath = context.getFilesDir() + File.separator + pathString;
        boolean isSuccess =
                QRCodeUtil.createQRImage(context, content, view.getQrWidth(), view.getQrHeight(), null, qrCodePath);
        if (isSuccess)
        {
            return  ImageBaseUtil.loadBitmapFromPath(qrCodePath);
        }
        return null;
    }

    private String buildBindClerkUrl()
    {
        String url = UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getBindClerkCodeKey());
        // String.replace swaps every occurrence, so with clerkId 42 each "@clerkId" in the
        // configured URL becomes "42".
        url = url.replace("@clerkId",String.valueOf(clerkId));
        return url;
    }

    private void loadQrCode(Activity activity, final Context context)
    {
        UrlConnectionManager.ResultCallback<BindClerkCodeInfoResultData> callback = new UrlConnectionManager
                .ResultCallback<BindClerkCodeInfoResultData>(BindClerkCodeInfoResultData.class)
        {

            @Override
            public void onFailure(Exception e)
            {
              VelvovexLog.error(TAG,"onFail: " , e);
            }

            @Override
            public void onSuccess(BindClerkCodeInfoResultData resultData)
            {
                VelvovexLog.info(TAG,"onSucess: " + resultData);
                BindClerkQrCodeBean bean = new BindClerkQrCodeBean();
                bean.setLicense(resultData.getData().getLicense());
                // The clerk id is read when the response arrives, not when the request was sent.
                bean.setClerkId(clerkId);
                bean.setShopId(UserInfoResultDataManager.getInstance().getShopId());
                String content = JsonUtil.toJson2(bean);
                Bitmap bitmap = renderQrCode(activity,context,content);
                // The bitmap may be null when rendering failed, and it is passed to the view
                // unchanged.
                view.setQrBitmap(bitmap);
            }
        };
        // The URL is built at this point, so it uses whatever clerkId holds when the request
        // starts.
        UrlConnectionManager.requestWithProgress(activity,buildBindClerkUrl(),callback);
    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        // releaseView starts the network request, and each call sends a new one.
        loadQrCode(activity, context);
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }
}
