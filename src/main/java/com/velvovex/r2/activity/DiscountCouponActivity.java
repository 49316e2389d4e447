/*
 * Lets the user type or scan a coupon code, looks the coupon up over the network and returns it to
 * the caller as an activity result. start() packs a DiscountCouponConfig into the launching
 * intent, and onCreate reads it back through readConfig before building the bound model. The
 * confirm button fetches the coupon for the current code and checks it against the config's total
 * price; only then does returnCouponResult finish with RESULT_OK. The scan button asks for the
 * camera permission and opens the capture screen with request code 642, and onActivityResult
 * writes the scanned text into the model. inputSource is shared by the scan path, the property
 * callback and the confirm handler, and tags how the code was entered for the tracking event.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.CouponControl;
import com.velvovex.r2.databinding.ActivityDicountcouponBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.CouponBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.DiscountCouponModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.DiscountCouponConfig;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zbar.lib.CaptureActivity;

public class DiscountCouponActivity extends BaseActivity
{
    private static final String TAG = "DiscountCouponActivity";

    private static final String TITLE_USE_COUPON = "使用优惠券";

    /**
     * start() and readConfig() must use the same key, or config is never filled.
     */
    private static final String KEY_CONFIG = "CONFIGKEY";

    /**
     * Public so that callers can reach it; returnCouponResult writes the coupon under this key and
     * parseResultCoupon reads it back.
     */
    public static final String RESULT_KEY = "RESULT_KEY";

    private ActivityDicountcouponBinding binding;
    private DiscountCouponConfig config;
    /**
     * Stays null until a scan result arrives or the code changes while the edit text has focus;
     * while it is null, confirming sends no tracking event.
     */
    private String inputSource;//记录输入来源；

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 642 is the request code that createModel passes to CaptureActivity.startForResult;
        // results for any other request code are ignored here.
        if (requestCode == 642)
        {
            // The scan label is set before the result code is checked, so a cancelled scan also
            // marks the source as scan.
            inputSource = "扫一扫";
            handleScanResult(resultCode, data);
        }
    }

    private void handleScanResult(int resultCode, Intent data)
    {
        // 处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK)
        {
            // Read only on RESULT_OK, where the capture screen returns its text under the
            // "QR_CODE" extra.
            final String qrCode = data.getStringExtra("QR_CODE");
            //将扫描出的信息显示出来
            binding.getModel().code.set(qrCode);
            try
            {
                //把光标设置到字符串的最后
                binding.codeEditText.post(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            binding.codeEditText.setSelection(qrCode.length());
                        } catch (Exception e)
                        {
                            VelvovexLog.error(TAG, "handleResultScanCouponCode: ", e);
                        }
                    }
                });
            } catch (Exception e)
            {
                VelvovexLog.error(TAG, "handleResultScanCouponCode: ", e);
            }
            VelvovexLog.info(TAG, "onActivityResult: 扫描结果是 " + qrCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding is created first because the callbacks built below and in createModel use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dicountcoupon);
        readConfig(getIntent());
        final DiscountCouponModel model = createModel();
        // Fires on every change of model.code, but only changes made while the edit text has focus
        // count as manual input; a scanned value is set after the scan click has cleared focus.
        model.code.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (binding.codeEditText.hasFocus())
                    inputSource = "手动输入";
            }
        });
        binding.setModel(model);

        // The tracking event below is sent as soon as the request is subscribed, without waiting
        // for the response.
        setRightButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String s = model.code.get();
                RetroitRequset.Companion.getInstance().getCouponByTicket(DiscountCouponActivity.this, DiscountCouponActivity.this.getApplicationContext(),
                        DiscountCouponActivity.this, s).subscribe(new SimpleAction<CouponBean>()
                {
                    @Override
                    public void onNext(CouponBean couponBean)
                    {
                        // The entered code is copied onto the bean, so the caller gets it back
                        // together with the coupon data.
                        couponBean.setCode(s);
                        //校验优惠券是否可用。
                        if (CouponControl.checkCouponUsable(DiscountCouponActivity.this, couponBean, config.getTotalPrice()))
                        {
                            returnCouponResult(couponBean);
                        }
                    }
                });
                if (StringTools.isNotEmpty(inputSource))
                {
                    EventStatisticsUtil.onEvent(DiscountCouponActivity.this, "click_Btn_UseCouponsPage_enterCouponsNumbers", new EventKeyValueBean("identity", inputSource));
                    VelvovexLog.info(TAG, "onClick: " + inputSource);
                }
            }
        });
        setTitle(TITLE_USE_COUPON);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    private DiscountCouponModel createModel()
    {
        DiscountCouponModel model = new DiscountCouponModel();
        // Starting from "" means that confirming before any input sends an empty string rather
        // than null.
        model.code.set("");
        model.scanClickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing focus here keeps the property callback from relabelling the scanned
                // value as manual input.
                binding.codeEditText.clearFocus();
                RxPermissions rxPermissions = new RxPermissions(DiscountCouponActivity.this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new SimpleAction<Boolean>()
                        {
                            @Override
                            public void onNext(Boolean granted)
                            {
                                // The capture screen opens only when the permission is granted; a
                                // denial leaves the screen unchanged.
                                if (granted)
                                    CaptureActivity.startForResult(DiscountCouponActivity.this, 642, getString(R.string.coupon_qrcode), "二维码/条码");
                            }
                        });
            }
        });
        return model;
    }

    /**
     * Leaves config null when the intent or its extras are missing.
     */
    private void readConfig(Intent intent)
    {
        if (intent == null)
        {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            return;
        }
        config = bundle.getParcelable(KEY_CONFIG);
    }


    /**
     * Meant for the caller's onActivityResult; it returns null when there is no intent or no
     * extras, and also when the bundle holds nothing under RESULT_KEY.
     */
    public static CouponBean parseResultCoupon(Intent intent)
    {
        if (intent == null)
        {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            return null;
        }

        return bundle.getParcelable(RESULT_KEY);

    }

    /**
     * Finishing right after setResult hands the coupon back to the caller, which can read it with
     * parseResultCoupon.
     */
    private void returnCouponResult(CouponBean result)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_KEY, result);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The caller gets the result in its own onActivityResult under this requestCode.
     */
    public static void start(Activity activity, DiscountCouponConfig config, int requestCode)
    {
        Intent intent = new Intent(activity, DiscountCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
