/*
 * Shows and edits a member's card information from a VipDetailInfo passed by the caller, which
 * expects a result under its requestCode. A CardInfoViewManager owns the view. The activity gives
 * it the hint view and member detail, builds the view once with releaseView, and forwards activity
 * results to it. The ensure button in the title bar submits through submitOldMember.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CardInfoView;
import com.velvovex.r2.viewmanager.impl.CardInfoViewManager;

/**
 * 卡信息页面
 *
 */
public class CardInfoActivity extends BaseActivity
{
    private CardInfoView infoView;
    private CardInfoViewManager infoManager;
    private static final String TITLE = "会员卡信息";
    private static final String VIP_INFO_KEY = "VIPINFOKEY";

    /**
     * 打开Activity
     *  @param activity        Activity
     * @param vipDetailInfo   会员信息
     * @param requestCode     requestCode
     */
    public static void start(Activity activity, VipDetailInfo vipDetailInfo, int requestCode)
    {
        // setClass on an empty intent targets this activity just as the two-argument constructor
        // would.
        Intent intent = new Intent();
        intent.setClass(activity, CardInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(VIP_INFO_KEY, vipDetailInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened by the manager are passed on to it.
        infoManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardinfo);
        infoView = findViewById(R.id.activity_cardinfoview_id);
        infoManager = new CardInfoViewManager(infoView);
        // The ensure button of the title bar is the view the guide points at.
        infoManager.setHintView(ensureTextView);
        Bundle bundle = getIntent().getExtras();
        // Without extras no member detail is set, but releaseView still runs.
        if (bundle != null)
        {
            VipDetailInfo vipDetailInfo = bundle.getParcelable(VIP_INFO_KEY);
            infoManager.setVipDetail(vipDetailInfo);
        }
        // Runs after the hint view and member detail are set, so the first build sees both.
        infoManager.releaseView(this, getApplicationContext());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
        setEnsureButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                infoManager.submitOldMember(CardInfoActivity.this,getApplicationContext(),CardInfoActivity.this);
            }
        });
    }


}
