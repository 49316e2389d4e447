/*
 * Shows and edits a customer's details through a VipDetailPresenter bound to a VipDetailInfoView.
 * Launchers pack a view type under "TYPEKEY", plus either an account id under "ACCOUNTIDKEY" or a
 * VipDetailInfo parcel under "VIPKEY". onCreate unpacks these into the presenter, attaches it,
 * hands it the info and starts its load. The confirm button and onActivityResult are both
 * forwarded to the presenter, which does the saving and the result handling. startFromFetch first
 * fetches the info through VipInfoLoader and only then opens the screen for a result.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.net.ApiException;
import com.velvovex.r2.net.request.VipInfoLoader;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.VipDetailInfoView;
import com.velvovex.r2.viewmanager.impl.VipDetailPresenter;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Subscriber;

/**
 * 顾客资料
 */
public class VipDetailInfoActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Opens with only a type, so onCreate reads accountId as 0 and vipInfo as null.
     */
    public static void startWithType(Activity activity, int viewType) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{activity, new Integer(viewType)}, null,
                changeQuickRedirect, true, 1853)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, new Integer(viewType)}, null, changeQuickRedirect,
                    true, 1853);
            return;
        }
        Intent intent = new Intent(activity, VipDetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPEKEY", viewType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Adds an account id to the type; no info parcel is sent, so the presenter receives a null
     * vipInfo.
     */
    public static void startWithAccount(Activity activity, int viewType, int accountId) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(
                new Object[]{activity, new Integer(viewType), new Integer(accountId)}, null, changeQuickRedirect, true,
                1852)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, new Integer(viewType), new Integer(accountId)}, null,
                    changeQuickRedirect, true, 1852);
            return;
        }
        Intent intent = new Intent(activity, VipDetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ACCOUNTIDKEY", accountId);
        bundle.putInt("TYPEKEY", viewType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Always uses type 3 with the supplied info and starts the screen for a result, so the caller
     * receives this screen's result under requesetCode.
     */
    public static void start(Activity activity, VipDetailInfo vipInfo, int requesetCode) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(
                new Object[]{activity, vipInfo, new Integer(requesetCode)}, null, changeQuickRedirect, true, 1850)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, vipInfo, new Integer(requesetCode)}, null,
                    changeQuickRedirect, true, 1850);
            return;
        }
        Intent intent = new Intent(activity, VipDetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPEKEY", 3);
        bundle.putParcelable("VIPKEY", vipInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requesetCode);
    }

    /**
     * Does nothing at all when the host is not an ActivityLifecycleProvider, because the loader
     * call takes the host as that provider.
     */
    public static void startFromFetch(final Activity hostActivity, final int requestCode) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{hostActivity, new Integer(requestCode)},
                null, changeQuickRedirect, true, 1851)) {
            PatchProxy.accessDispatchVoid(new Object[]{hostActivity, new Integer(requestCode)}, null,
                    changeQuickRedirect, true, 1851);
            return;
        }
        if (hostActivity instanceof ActivityLifecycleProvider) {
            VipInfoLoader.getInstance().load(hostActivity, hostActivity.getApplicationContext(),
                    (ActivityLifecycleProvider) hostActivity, new Subscriber<VipDetailInfo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onCompleted() {
                            if (changeQuickRedirect != null
                                    && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1846)) {
                                PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1846);
                                return;
                            }
                            VelvovexLog.info("VipDetailInfoActivity", "onCompleted: ");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (changeQuickRedirect != null
                                    && PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 1847)) {
                                PatchProxy.accessDispatchVoid(new Object[]{e}, this, changeQuickRedirect, false, 1847);
                                return;
                            }
                            VelvovexLog.error("VipDetailInfoActivity", "onError: ", e);
                            // Every error is logged, but only an ApiException's message is shown
                            // to the user. Other failures leave the host as it is, with no screen
                            // opened.
                            if (e instanceof ApiException) {
                                Toast.makeText(hostActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(VipDetailInfo vipDetailInfo) {
                            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{vipDetailInfo}, this,
                                    changeQuickRedirect, false, 1848)) {
                                PatchProxy.accessDispatchVoid(new Object[]{vipDetailInfo}, this, changeQuickRedirect,
                                        false, 1848);
                                return;
                            }
                            VelvovexLog.info("VipDetailInfoActivity", "onNext: " + vipDetailInfo);
                            // Builds the same extras as start(), and launches with startActivityForResult.
                            // The result from this screen comes back to the host under requestCode.
                            Intent intent = new Intent(hostActivity, VipDetailInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("TYPEKEY", 3);
                            bundle.putParcelable("VIPKEY", vipDetailInfo);
                            intent.putExtras(bundle);
                            hostActivity.startActivityForResult(intent, requestCode);
                        }
                    }, requestCode);
        }
    }

    /**
     * Set in onCreate. The presenter wraps detailView and is used by the confirm button and by
     * onActivityResult, so both rely on onCreate having run.
     */
    private VipDetailInfoView detailView;
    private VipDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1854)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1854);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipdetailinfo);
        detailView = (VipDetailInfoView) findViewById(R.id.acitvity_vipdetailinfo_id);
        setTitleText("顾客资料");
        Bundle bundle = getIntent().getExtras();
        VipDetailInfo vipInfo = null;
        // The presenter is created and given the delegate before the extras are read, so setType
        // and setAccountId below always have a target.
        presenter = new VipDetailPresenter(detailView);
        presenter.setDelegate(this.delegate);
        // With no extras, type and accountId are never set and vipInfo stays null. When extras
        // exist, a key that was not put reads as 0 from getInt. For example, start() leaves
        // accountId at 0, and startWithAccount leaves VIPKEY null.
        if (bundle != null) {
            vipInfo = bundle.getParcelable("VIPKEY");
            int type = bundle.getInt("TYPEKEY");
            int accountId = bundle.getInt("ACCOUNTIDKEY");
            presenter.setType(type);
            presenter.setAccountId(accountId);
        }
        setRightButton(true, "确定", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (changeQuickRedirect != null
                        && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1849)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1849);
                    return;
                }
                presenter.save(VipDetailInfoActivity.this, getApplicationContext());
            }
        });
        // Type and account id are already set at this point; attach, then setVipInfo, then load
        // run in this order each time the activity is created.
        presenter.attach(this);
        presenter.setVipInfo(vipInfo);
        presenter.load(this, getApplicationContext());
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(
                new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false,
                1855)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                    changeQuickRedirect, false, 1855);
            return;
        }
        // Results are passed to the presenter with this activity and the application context,
        // whatever the requestCode, so the presenter decides which codes it acts on.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleResult(this, getApplicationContext(), requestCode, resultCode, data);
    }


}
