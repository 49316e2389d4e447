/*
 * Shows one member's details and, when not read-only, a guide. The member id comes from a
 * parcelable MemberInfomationConfig in the intent, and -100 marks a missing id that stops all
 * loading. onCreate fetches the detail once and binds it through MemberInfomationViewManager.
 * onActivityResult either finishes after a payment or deletion result or reloads the detail, and
 * in every case it forwards the result to the view manager.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.TriggerdScrollView;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.MemberInfomationView;
import com.velvovex.r2.viewconfig.MemberEditResult;
import com.velvovex.r2.viewconfig.MemberInfomationConfig;
import com.velvovex.r2.viewconfig.MemberPayConfig;
import com.velvovex.r2.viewmanager.MemberInfoGuideViewManager;
import com.velvovex.r2.viewmanager.impl.MemberInfomationViewManager;

public class MemberInfomationActivity extends BaseActivity {
    private static final String TAG = "MemberInfomationActivity";
    private MemberInfomationView infoView;
    private MemberInfomationViewManager viewManager;
    private MemberInfoGuideViewManager guideViewManager;
    /**
     * Extras key shared by startWithConfig and onCreate.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    private MemberInfomationConfig config;

    /**
     * Sentinel meaning no member; onCreate and loadVipDetail return early while memberId holds it.
     */
    private final int invalidId = -100;
    private int memberId = invalidId;
    private VipDetailInfo vipDetailInfo;

    /**
     * guideViewManager.releaseView runs when there is no config or the config is not read-only; a
     * read-only config skips it.
     */
    private void showGuideIfNeeded() {
        if (config == null) {
            guideViewManager.releaseView(this, getApplicationContext());
        } else {
            if (!config.isReadOnly()) {//只在会员编辑状态下才让指引生效
                guideViewManager.releaseView(this, getApplicationContext());
            }
        }
    }

    private void bindVipDetail(VipDetailInfo vipDetail) {
        viewManager.setVipDetail(this, getApplicationContext(), vipDetail);
        viewManager.releaseView(this, getApplicationContext());
    }

    /**
     * Reload used after a returned result: it updates only the title and the detail, without
     * calling releaseView or the guide check as the first load in onCreate does.
     */
    private void loadVipDetail() {
        if (memberId == invalidId) {
            return;
        }
        MemberServiceImpl.Companion.getVipDetail(
                this, this, this, memberId
        ).subscribe(new SimpleAction<VipDetailInfo>() {
            @Override
            public void onNext(VipDetailInfo result) {
                vipDetailInfo = result;
                String name = vipDetailInfo.getName();
                // A null name becomes an empty title instead of passing null to setTitleText.
                name = name == null ? "" : name;
                MemberInfomationActivity.this.setTitleText(name);
                if (viewManager != null) {
                    viewManager.setVipDetail(
                            MemberInfomationActivity.this,
                            getApplicationContext(),
                            vipDetailInfo
                    );
                }
            }
        });
    }

    /**
     * Opens the screen in edit mode for the given id; startWithConfig also accepts a read-only
     * config.
     */
    public static void start(Context context, int id) {
        MemberInfomationConfig config = new MemberInfomationConfig();
        config.setMemberId(id);
        config.setReadOnly(false);//编辑状态
        MemberInfomationActivity.startWithConfig(context, config);
    }

    public static void startWithConfig(Context context, MemberInfomationConfig config) {
        Intent intent = new Intent(context, MemberInfomationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = (data != null) ? data.getExtras() : null;
        // 辅助标示变量，供之后使用
        int[] state = {1};
        //state[0] 初始化的值是：1
        //state[0] 需要等于2，就是改变为2
        switch (requestCode) {
            case 660:
                if (resultCode == RESULT_OK) {
                    // A successful result for request 660 opens the pay screen for the loaded
                    // member's id and closes this one.
                    MemberPayActivity.start(this, new MemberPayConfig(vipDetailInfo.getId()));
                    state[0] = 2;//需要等于2的情况
                    finish();
                }
                break;
            case 696:
                if (bundle != null && resultCode == RESULT_OK) {
                    // For request 696 the edit result is read from the returned intent; only a
                    // deleted member closes the screen, and any other outcome falls through to a
                    // reload.
                    MemberEditResult result = (MemberEditResult) BaseActivity.getResultParcelable(data);
                    if (result != null) {
                        boolean memberDeleted = result.getMemberDeleted();
                        if (memberDeleted) {//确定后状态辅助 标记state==2;
                            state[0] = 2;
                            finish();
                        }
                    }
                }
                break;
        }
        // state[0] stays 1 unless a branch above finished the activity, and only then is the
        // detail reloaded.
        if (state[0] == 1) {
            loadVipDetail();//需要等于1的情况
        }
        viewManager.onActivityResult(this, getApplicationContext(),
                requestCode, resultCode, bundle);//每次都分发给infoviewmanager处理
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberinfomation);
        guideViewManager = new MemberInfoGuideViewManager();
        infoView = (MemberInfomationView) findViewById(R.id.activity_memberinfomation_id);
        viewManager = new MemberInfomationViewManager(infoView);
        guideViewManager.setMemberInfomationView(infoView);
        TriggerdScrollView scrollView = (TriggerdScrollView) findViewById(R.id.id_scrollview);
        guideViewManager.setScrollView(scrollView);
        Bundle bundle = getIntent().getExtras();
        // Status bar styling runs before the extras check, so it applies even when no config was
        // passed.
        StatusBarCompat.applyStatusBarStyle(this);
        // Without extras or a valid id the screen stays empty and no request is made.
        if (bundle == null) {
            return;
        }
        config = bundle.getParcelable(CONFIG_KEY);
        viewManager.setConfig(config);
        memberId = config != null ? config.getMemberId() : invalidId;
        if (memberId == invalidId) {
            return;
        }
        // On the first fetch the detail is bound, releaseView is called and the guide check runs.
        // A detail already held is bound the same way through bindVipDetail, without a request.
        if (vipDetailInfo == null) {
            MemberServiceImpl.Companion.getVipDetail(this, this, this, memberId).subscribe(new SimpleAction<VipDetailInfo>() {
                @Override
                public void onNext(VipDetailInfo result) {
                    vipDetailInfo = result;
                    MemberInfomationActivity.this.setTitleText(vipDetailInfo.getName() == null ? "" : vipDetailInfo.getName());
                    viewManager.setVipDetail(
                            MemberInfomationActivity.this,
                            getApplicationContext(),
                            vipDetailInfo
                    );
                    viewManager.releaseView(MemberInfomationActivity.this, getApplicationContext());
                    showGuideIfNeeded();
                }
            });
        } else {
            bindVipDetail(vipDetailInfo);
            showGuideIfNeeded();
        }
    }
}
