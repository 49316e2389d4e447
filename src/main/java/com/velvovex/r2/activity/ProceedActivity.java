/*
 * Shows the payment-collection screen. A caller starts it for a result, passing a list of
 * ProceedsBean items, an order number, a no-VIP flag and a result callback; the callback is kept
 * in a static field, not in the intent. onCreate moves the flag, the list and the callback into a
 * ProceedPresenter. It then fetches pay styles and clerk info together, caches the pay styles,
 * gives the clerk info to the presenter, and only after both have arrived calls loadData. A tip
 * link opens a web page, and a keyboard watcher logs visibility changes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.PayStyleData;
import com.velvovex.r2.bean.ProceedsBean;
import com.velvovex.r2.cache.PayStyleCache;
import com.velvovex.r2.config.ServerConfig;
import com.velvovex.r2.control.PageNavigator;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.request.repository.AccountClerkRepository;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.KeyboardWatcher;
import com.velvovex.r2.view.ProceedView;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;
import com.velvovex.r2.viewmanager.impl.ProceedPresenter;

import rx.Observable;

import java.util.ArrayList;

/**
 * 收款界面
 */
public class ProceedActivity extends BaseActivity
{
    private static final String TAG = "ProceedActivity";


    /**
     * The callback cannot go into the Bundle, so it is stored in the static callback field and
     * picked up by the next onCreate. Each call overwrites whatever callback an earlier call
     * stored.
     */
    public static void start(Activity activity, ArrayList<ProceedsBean> proceedBeans,
                             int requestCode, int orderNo, boolean noVip,
                             ProjectItemActivity.ResultCallback resultCallback)
    {
        // The boolean is boxed as a Byte (1 for true, 0 for false) for PatchProxy's Object array,
        // while the class array still lists boolean.class.
        if (PatchProxy.isSupport(new Object[]{activity, proceedBeans, new Integer(requestCode), new Integer(orderNo), new Byte(noVip ? (byte) 1 : (byte) 0), resultCallback}, null, changeQuickRedirect, true, 4751, new Class[]{Activity.class, ArrayList.class, int.class, int.class, boolean.class, ProjectItemActivity.ResultCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, proceedBeans, new Integer(requestCode), new Integer(orderNo), new Byte(noVip ? (byte) 1 : (byte) 0), resultCallback}, null, changeQuickRedirect, true, 4751, new Class[]{Activity.class, ArrayList.class, int.class, int.class, boolean.class, ProjectItemActivity.ResultCallback.class}, Void.TYPE);
        } else {
            callback = resultCallback;
            Intent intent = new Intent(activity, ProceedActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(proceedListKey, proceedBeans);
            bundle.putInt(proceedOrderKey, orderNo);
            bundle.putBoolean(noVipKey, noVip);
            intent.putExtras(bundle);
            // Uses the caller's requestCode, so the result of this screen goes back to the
            // caller's onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4752, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4752, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_proceed);
            proceedView = (ProceedView) findViewById(R.id.activity_proceed_id);
            findViewById(R.id.id_prpceedtip).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3964, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3964, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Records the page visit first, then opens a web view at the full URL
                        // built from the tip path.
                        PageNavigator.record(ProceedActivity.this, "收款页");
                        CommonWebViewConfigBean webViewConfigBean = new CommonWebViewConfigBean();
                        webViewConfigBean.setUrl(ServerConfig.WebUrl.fullUrl(ServerConfig.WebUrl.proceedTipPath()));
                        BaseJsMethodWebView.launch(ProceedActivity.this, webViewConfigBean);
                    }
                }
            });
            Bundle bundle = getIntent().getExtras();
            // Sets the app's class loader so that the Parcelable ProceedsBean list can be
            // unmarshalled. This has to happen before getParcelableArrayList reads it.
            bundle.setClassLoader(getClass().getClassLoader());
            presenter = new ProceedPresenter(proceedView);
            // The static callback is handed over before the presenter is bound, which means a
            // callback set by the latest start call is the one used.
            presenter.setResultCallback(callback);
            presenter.bindActivity(this);
            if (bundle != null) {
                // noVip falls back to false when the extra is absent.
                boolean noVip = bundle.getBoolean(noVipKey, false);
                presenter.setNoVip(noVip);
                ArrayList<ProceedsBean> proceedBeanList = bundle.getParcelableArrayList(proceedListKey);
                presenter.setProceedList(proceedBeanList, this);
            }
            setPageTitle("收款");
            AccountClerkRepository repository = AccountClerkRepository.UpdateInfoRepository.getInstance();
            // zip waits until both requests have emitted, then combines one item from each. If
            // either completes without emitting, the combined stream emits nothing and loadData
            // never runs.
            Observable.zip(
                    repository.getPayStyles(this, getApplicationContext(), this, "3"),
                    repository.getClerkCreateInfo(this, getApplicationContext(), this),
                    new rx.functions.Func2() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public Object call(Object o, Object o2)
                        {
                            return handleData((PayStyleBean) o, (AccountClerkCreateInfoBean) o2);
                        }

                        public Void handleData(PayStyleBean mode, AccountClerkCreateInfoBean info)
                        {
                            if (PatchProxy.isSupport(new Object[]{mode, info}, this, changeQuickRedirect, false, 3936, new Class[]{PayStyleBean.class, AccountClerkCreateInfoBean.class}, Void.class)) {
                                return (Void) PatchProxy.accessDispatch(new Object[]{mode, info}, this, changeQuickRedirect, false, 3936, new Class[]{PayStyleBean.class, AccountClerkCreateInfoBean.class}, Void.class);
                            } else {
                                PayStyleData data = new PayStyleData();
                                // The pay-style response is wrapped in PayStyleData and stored in
                                // the singleton PayStyleCache. Other code can then read it from
                                // the cache, not from this activity.
                                data.setData(mode);
                                PayStyleCache.getInstance().setPayStyleData(data);
                                presenter.setClerkInfo(info);
                                // Returns null because the zip result is used only as a signal
                                // that both pieces of data are in place.
                                return null;
                            }
                        }
                    }
            ).subscribe(
                    new SimpleAction() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o)
                        {
                            onDataReady((Void) o);
                        }

                        public void onDataReady(Void data)
                        {
                            if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4408, new Class[]{Void.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4408, new Class[]{Void.class}, Void.TYPE);
                            } else {
                                // Runs only after the pay styles are cached and the clerk info is
                                // set, so loadData always sees both.
                                presenter.loadData(ProceedActivity.this, getApplicationContext());
                            }
                        }
                    }
            );
            StatusBarCompat.applyStatusBarStyle(this);
            // The watcher is built with this activity, and its listener only writes the visibility
            // flag to the debug log; the height is not used.
            keyboardWatcher = new KeyboardWatcher(this);
            keyboardWatcher.setOnKeyboardChangeListener(new KeyboardWatcher.OnKeyboardChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onKeyboardChange(boolean isKeyboardVisible, int keyboardHeightInPx)
                {
                    if (PatchProxy.isSupport(new Object[]{new Byte(isKeyboardVisible ? (byte) 1 : (byte) 0), new Integer(keyboardHeightInPx)}, this, changeQuickRedirect, false, 4193, new Class[]{boolean.class, int.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{new Byte(isKeyboardVisible ? (byte) 1 : (byte) 0), new Integer(keyboardHeightInPx)}, this, changeQuickRedirect, false, 4193, new Class[]{boolean.class, int.class}, Void.TYPE);
                    } else {
                        VelvovexLog.debug(TAG, "onKeyboardChange: " + isKeyboardVisible);
                    }
                }
            });
        }
    }

    private KeyboardWatcher keyboardWatcher;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4753, new Class[]{int.class, int.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4753, new Class[]{int.class, int.class, Intent.class}, Void.TYPE);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // super runs first, then the presenter receives the result with this activity and the
            // application context.
            presenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
        }
    }

    private ProceedView proceedView;
    private ProceedPresenter presenter;
    /**
     * Static, so it is shared by every instance of this screen and outlives any single one until
     * start replaces it.
     */
    private static ProjectItemActivity.ResultCallback callback;
    /**
     * Bundle keys written by start. onCreate reads the list key and the no-VIP key.
     */
    private static final String proceedListKey = "proceedKey";
    private static final String proceedOrderKey = "proceedorderKey";
    private static final String noVipKey = "isnovipkey";
    public static ChangeQuickRedirect changeQuickRedirect;
}
