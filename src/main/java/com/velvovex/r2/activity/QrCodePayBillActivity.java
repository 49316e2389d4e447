package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import com.velvovex.r2.R;
import com.velvovex.r2.common.CommonActivity;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.viewconfig.QrCodePayBillConfig;

/**
 * 支架收银页面的二维码　大图
 */

public class QrCodePayBillActivity extends CommonActivity
{

    private static final String CONFIG_KEY = "CONFIG";
    private ImageView codeImage;

    private void loadQrCode(QrCodePayBillConfig config)
    {
        // The image loaded is the entry code string from the config's Parcelable.
        String code = resolveEntryCode(config);
        GlideWrapper.loadImage(this, codeImage, code);
    }

    public static void start(Activity activity, QrCodePayBillConfig config)
    {
        Intent intent = new Intent(activity, QrCodePayBillActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarCompat.applyStatusBarStyle(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras or no config the page stays blank: the image view is never looked up and
        // no title is set.
        if (bundle == null)
        {
            return;
        }
        QrCodePayBillConfig config = bundle.getParcelable(CONFIG_KEY);
        if (config == null)
        {
            return;
        }
        codeImage = (ImageView) findViewById(R.id.iv_code);
        setTitleText(config.getTitle());
        loadQrCode(config);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.qrcode_pay_bill_act;
    }


    /**
     * The config's Parcelable must be a SupportPayTypes; any other type throws ClassCastException,
     * and a null one throws on getEntryCode.
     */
    public String resolveEntryCode(QrCodePayBillConfig config)
    {
        Parcelable parcelable = config.getParcelable();
        SupportPayTypes types = (SupportPayTypes) parcelable;
        return types.getEntryCode();
    }
}
