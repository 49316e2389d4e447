/*
 * Runs the role choice screen. releaseView sends shopkeepers to ShopInfoEditActivity and
 * assistants to ActivityJoinShop. The bind-shop entry is shown only when the stored user info
 * passes UserInfoControl.isUpgradeFlagFour. A QR scan uses request code 651, and the camera
 * permission request uses 254, which reopens the scanner once granted. In onActivityResult, a scan
 * result that parses as a BindClerkQrCodeBean is posted to the bind-to-shop URL, and on success
 * the user is logged in and navigated on. A result that fails to parse is tried as a link instead,
 * or rejected with a toast.
 */
package com.velvovex.r2.viewmanager.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityJoinShop;
import com.velvovex.r2.activity.BindDwtShopActivity;
import com.velvovex.r2.activity.ShopInfoEditActivity;
import com.velvovex.r2.bean.BindClerkQrCodeBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.QrCodeDataProcess;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.PermissionUtil;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.view.RoleChoiceView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zbar.lib.CaptureActivity;

public class RoleChoiceViewManager implements Viewmanager
{
    private static final String TAG = "RoleChoiceViewManager";
    /**
     * This is the only state kept. Every listener and visibility change goes through it.
     */
    private RoleChoiceView view;

    public RoleChoiceViewManager(RoleChoiceView view)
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

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // super.onClick is called first in both role listeners, so VelvovexOnclickListener's own
        // handling runs before navigation.
        view.setShopKeeperListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                ShopInfoEditActivity.start(activity, true);
            }
        });
        view.setShopAssistantListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                Intent intent = new Intent(context, ActivityJoinShop.class);
                ActivityJoinShop.Companion.start(context, intent);
            }
        });
        // The upgrade flag is read once, when releaseView runs, so later changes to the user info
        // do not show or hide the entry.
        if (UserInfoControl.isUpgradeFlagFour(UserInfoResultDataManager.getInstance().getUserInfo()))
        {
            view.setBindShopClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final LoginConfig config = new LoginConfig();
                    // The callback URL is fixed and handed to BindDwtShopActivity through the
                    // LoginConfig.
                    config.setCallbackIdentityUrl("shop.example/restartBindDwt");
                    BindDwtShopActivity.start(activity, config);
                }
            });
            view.setBindShopVisiblity(View.VISIBLE);
        } else
        {
            view.setBindShopVisiblity(View.GONE);
        }
    }

    public void onActivityResult(final Activity activity, final Context context, int requestCode, int resultCode, Intent data)
    {
        // Results other than RESULT_OK are ignored for every request code, including a cancelled
        // scan.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 651:
                    String resultStr = data.getStringExtra("QR_CODE");
                    VelvovexLog.info(TAG, "onActivityResult: " + resultStr);
                    final BindClerkQrCodeBean codeBean;
                    try
                    {
                        // Parsing acts as the validity check. Any exception, not just bad JSON,
                        // sends the raw string down the fallback path.
                        codeBean = JsonUtil.fromJson2(resultStr, BindClerkQrCodeBean.class);
                    }catch (Exception e)
                    {
                        VelvovexLog.error(TAG, "onActivityResult: ", e);
                        // If openQrCodeLink returns true, the scan was treated as a link and
                        // opened. If it returns false, the data is rejected with a toast.
                        if (QrCodeDataProcess.openQrCodeLink(activity, context, resultStr))
                        {
                            VelvovexLog.info(TAG, "onActivityResult: 浏览器跳转");
                        }else
                        {
                            Toast.makeText(activity, "扫描到的数据不合法", Toast.LENGTH_LONG).show();
                        }
                        // This return stops the invalid payload from reaching the bind request.
                        return;
                    }
                    UrlConstant urlConstant = UrlConstant.INSTANCE;
                    // The bind endpoint is looked up through the UrlConstant singleton by its
                    // bind-to-shop key.
                    String url = urlConstant.fetchUrl(urlConstant.getBindToShopKey());
                    // The request is asynchronous, and its parameters are built from the raw
                    // scanned string. Failures are only logged, so the user sees no message.
                    UrlConnectionManager.requestWithParams(activity, url, new UrlConnectionManager.ResultCallback<String>(String.class)
                    {
                        @Override
                        public void onFailure(Exception e)
                        {
                            VelvovexLog.error(TAG, "onFail: ", e);
                        }

                        @Override
                        public void onSuccess(String s)
                        {
                            VelvovexLog.info(TAG, "onSucess: " + s);
                            Toast.makeText(activity, "绑定成功", Toast.LENGTH_LONG).show();
                            // After binding, the login-and-navigate flow is started. Its onNext
                            // only logs, since navigation is handled by LoginSuccess.
                            LoginSuccess.loginAndNavigate(activity).subscribe(new SimpleAction<UserInfoResultBean>()
                            {
                                @Override
                                public void onNext(UserInfoResultBean userInfoResultBean)
                                {
                                    VelvovexLog.info(TAG, "onNext: ");
                                }
                            });

                        }
                    }, PostRequestUtil.buildParams(resultStr));
                    // This log runs as soon as the request is issued, before either callback.
                    VelvovexLog.info(TAG, "onActivityResult: 扫描结果是 " + resultStr);
                    break;
            }

        }
    }

    public void onRequestPermissionsResult(Activity activity, Context context, int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 254:
                if (grantResults == null || grantResults.length == 0)
                {
                    // This path opens the scanner without the bind-clerk layout, unlike
                    // the direct launches, which pass it.
                    CaptureActivity.startForResult(activity, 651, activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺");
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // The grant check looks only at the first entry, which matches the single
                    // CAMERA permission requested with code 254.
                    CaptureActivity.startForResult(activity, 651, activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺");
                } else
                {
                    // On denial the scanner is not opened, and the user only sees a short toast.
                    Toast.makeText(activity, "没有相机权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * When PermissionUtil says a runtime request is needed and CAMERA is not yet granted, the
     * scanner start is deferred to onRequestPermissionsResult through request code 254. Otherwise
     * the scanner opens at once with the bind-clerk layout.
     */
    private void requestCameraAndScan(Activity activity)
    {
        if (PermissionUtil.isPermissionRequestNeeded())
        {
            if (PermissionUtil.isPermissionGranted(activity, Manifest.permission.CAMERA))
            {
                CaptureActivity.startForResult(activity, 651, activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺", R.layout.activity_scanner_bindclerk);
            } else
            {
                // 254 must match the case in onRequestPermissionsResult, or the scan never resumes
                // after the user answers.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 254);
            }
        } else
        {
            CaptureActivity.startForResult(activity, 651, activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺", R.layout.activity_scanner_bindclerk);
        }
    }
}
