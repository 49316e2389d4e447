/*
 * Shop profile screen, opened by start() with a flag that selects creating a new shop or editing
 * the current one. onCreate loads city data and wraps the list view in a ShopInfoEditManager that
 * builds the form. It passes the manager the mode and lifecycle provider, and it forwards every
 * activity result and permission result to it. The ensure button submits through the manager. The
 * resign link sends an SMS verification code and, once that succeeds, opens the resign
 * verification screen. Edit permission and new-shop mode together decide which of the two actions
 * is shown.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.appbasedata.UserPermissionControl;
import com.velvovex.r2.commomview.MyListView;
import com.velvovex.r2.control.SmsCodeUsageControl;
import com.velvovex.r2.datamanager.CityChoiceDataManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.person.ResignVerifyActivity;
import com.velvovex.r2.person.dialog.ResignConfirmBottomDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.viewmanager.impl.ShopInfoEditManager;

public class ShopInfoEditActivity extends GaoDeCheckPermissionsActivity
{
    private static final String TAG = "ShopInfoEditActivity";
    private MyListView listView;
    private static final String CREATE_SHOP_KEY = "CREATESHOP_KEY";
    private ShopInfoEditManager manager;
    private static final String pageTitle = "店铺资料";

    private void onEnsureClick(View view)
    {
        // Validation and submission both live in the manager; the activity only triggers them.
        manager.submitIfValid(this, getApplicationContext());
    }

    private void onResignClick(View view)
    {
        showResignDialog();
    }

    private void showResignDialog()
    {
        new ResignConfirmBottomDialog(this,new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //发送验证码后跳转到离职验证界面
                SmsCodeUsageControl.usage = 1;
                // The phone number and country code come from the cached user info. On success the
                // resign verification screen opens; on error the message is shown as a toast and
                // the screen stays.
                RetroitRequset.Companion.getInstance().sendMjbVerifyCode(ShopInfoEditActivity.this,
                        ShopInfoEditActivity.this, ShopInfoEditActivity.this,
                        UserInfoResultDataManager.getInstance().getUserInfo().getTel(),
                        UserInfoResultDataManager.getInstance().getUserInfo().getCountryCode(),
                        AndroidUtil.getLocalIpAddress()).subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(String s)
                    {
                        super.onNext(s);
                        ResignVerifyActivity.Companion.start(ShopInfoEditActivity.this);
                    }
                });

            }
        }).show();
    }

    /**
     * Pass true to create a new shop. A launch without the extra is read back as false, meaning
     * edit mode.
     */
    public static void start(Context context, boolean newShopMode)
    {
        Intent intent = new Intent(context, ShopInfoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(CREATE_SHOP_KEY, newShopMode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed through unfiltered; the manager picks out its own city-choice
        // requests by requestCode.
        manager.onCityChoiceResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopinform);
        //初始化省市区地址
        CityChoiceDataManager.loadCityData(this, this);
        listView = (MyListView) findViewById(R.id.shopinform_layout_id_lv);
        manager = new ShopInfoEditManager(listView);
        manager.setLifecycleProvider(this);
        Bundle args = getIntent().getExtras();
        // Without extras, the manager keeps its default mode.
        if (args != null)
        {
            boolean newShopMode = args.getBoolean(CREATE_SHOP_KEY, false);
            manager.setNewShopMode(newShopMode);
        }
        TextView tvResign = (TextView)findViewById(R.id.tv_resign);
        // Runs after setNewShopMode so the manager already knows the mode when it builds the view.
        manager.releaseView(this, getApplicationContext());
        setPageTitle(pageTitle);
         //状态栏处理
        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_color_f7f7f7)
                .statusBarDarkFont(true).init();
        //返回事件处理
        setBackClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                EventStatisticsUtil.onEvent(ShopInfoEditActivity.this, "click_Btn_ShopInfoPage_Back");
                finish();
            }
        });
        View ensureButton = findViewById(R.id.id_ensureBtn);
        ensureButton.setOnClickListener(this::onEnsureClick);
        findViewById(R.id.tv_resign).setOnClickListener(this::onResignClick);
        // This condition and the next one are exact opposites, so exactly one of the ensure button
        // and the resign link is visible. For example, a user without edit permission viewing an
        // existing shop sees only the resign link.
        if(UserPermissionControl.hasShopEditPermission() || manager.isNewShopMode())
        {
            ensureButton.setVisibility(View.VISIBLE);
        }
        else
        {
            ensureButton.setVisibility(View.GONE);
        }
        if(!UserPermissionControl.hasShopEditPermission() && !manager.isNewShopMode())
        {
            tvResign.setVisibility(View.VISIBLE);
        }
        else
        {
            tvResign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission grants are handed to the manager, which issued the requests.
        manager.onPermissionsResult(this, getApplicationContext(), requestCode, permissions, grantResults);
    }
}
