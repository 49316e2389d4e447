/*
 * Shows the pay-bill screen. It wires a PaybillView to a PaybillPresenter and hands the presenter
 * its next-step button, its guide overlay, its container and an optional VIP id. It then fetches
 * the clerk creation info, and only after that info arrives does it call presenter.loadData.
 * Activity results and resumes are forwarded to the presenter, and the soft keyboard is hidden on
 * pause. Each method is routed through PatchProxy first when a patch is installed for it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.request.repository.AccountClerkRepository;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.PaybillView;
import com.velvovex.r2.view.TouchTipView;
import com.velvovex.r2.viewmanager.impl.PaybillPresenter;

public class PaybillActivity extends BaseActivity
{
    private static final String TAG = "PaybillActivity";


    /**
     * Opens the screen for a specific VIP. The id is stored under vipIdKey and given to the
     * presenter in onCreate.
     */
    public static void startWithVipId(Activity activity, int vipId)
    {
        // The int argument is boxed as an Integer for PatchProxy's Object array, while the class
        // array still declares int.class.
        if (PatchProxy.isSupport(new Object[]{activity, new Integer(vipId)}, null, changeQuickRedirect, true, 4663, new Class[]{Activity.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, new Integer(vipId)}, null, changeQuickRedirect, true, 4663, new Class[]{Activity.class, int.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, PaybillActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(vipIdKey, vipId);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen without extras. onCreate then finds a null bundle and never calls setVipId.
     */
    public static void start(Activity activity)
    {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4664, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4664, new Class[]{Activity.class}, Void.TYPE);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, PaybillActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4665, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4665, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_paybill);
            paybillView = (PaybillView) findViewById(R.id.activity_paybill_id);
            container = findViewById(R.id.activity_paybill_id_container);
            // The presenter is bound to this activity and given every view before any data is
            // requested. This means the asynchronous callbacks below can rely on it being fully
            // set up.
            presenter = new PaybillPresenter(paybillView);
            presenter.bindActivity(this);
            View nextStep = findViewById(R.id.paybill_id_nextstep);
            TouchTipView view = (TouchTipView) findViewById(R.id.id_paybillNextStempGuideView);
            // Passes the resolved white colour value to the guide view's setType.
            view.setType(getResources().getColor(R.color.white));
            presenter.setNextStepView(nextStep);
            presenter.setGuideView(view);
            presenter.setContainer(container);
            Bundle bundle = getIntent().getExtras();
            // When started through start(), getExtras() is null. vipId then keeps its default of 0
            // and the presenter gets no VIP id.
            if (bundle != null) {
                vipId = bundle.getInt(vipIdKey);
                presenter.setVipId(vipId);
            }
            // The clerk info arrives asynchronously through the repository. This activity is
            // passed both as a context and as a further argument to the call.
            AccountClerkRepository.UpdateInfoRepository
                    .getInstance()
                    .getClerkCreateInfo(this, getApplicationContext(), this)
                    .subscribe(new SimpleAction() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o)
                        {
                            onBillLoaded((AccountClerkCreateInfoBean) o);
                        }

                        public void onBillLoaded(AccountClerkCreateInfoBean bean)
                        {
                            if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 3866, new Class[]{AccountClerkCreateInfoBean.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 3866, new Class[]{AccountClerkCreateInfoBean.class}, Void.TYPE);
                            } else {
                                // Order matters here: the presenter receives the clerk info before
                                // loadData runs, so loading can use it. If the observable never
                                // emits, loadData is never called from here.
                                presenter.setClerkInfo(bean);
                                presenter.loadData(PaybillActivity.this, getApplicationContext());
                            }
                        }
                    });
            // The page title is a fixed string.
            setPageTitle("买单");
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4666, new Class[]{int.class, int.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4666, new Class[]{int.class, int.class, Intent.class}, Void.TYPE);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // super runs first, then the presenter handles the result with both this activity and
            // the application context.
            presenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4667, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4667, new Class[0], Void.TYPE);
        } else {
            // Back behaves exactly as the base activity does unless a patch is installed.
            super.onBackPressed();
        }
    }

    @Override
    public void onPause()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4668, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4668, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            // Hides the soft keyboard using the decor view's window token, with flags 0, each time
            // the screen leaves the foreground.
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        }
    }

    @Override
    public void onResume()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4669, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4669, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // presenter is only assigned in onCreate's normal body, so the check skips the resume
            // call whenever it was never created.
            if (presenter != null) {
                presenter.resume(this, getApplicationContext());
            }
        }
    }

    private PaybillView paybillView;
    private PaybillPresenter presenter;
    private View container;
    private int vipId;
    /**
     * Bundle key written by startWithVipId and read in onCreate.
     */
    private static final String vipIdKey = "vipidkey";
    public static ChangeQuickRedirect changeQuickRedirect;
}
