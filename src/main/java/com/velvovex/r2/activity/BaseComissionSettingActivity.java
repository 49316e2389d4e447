/*
 * Runs a commission rule editor with a switch that swaps between two lazily created fragments. The
 * "opened" state shows the first fragment and the confirm button; the other state shows the second
 * fragment and hides the button. Commission tree data reaches the page through a
 * CommissionDataControl listener, which feeds a PublishSubject; that subject forwards to
 * onCommissionTreeLoaded on a new thread until the activity is destroyed. Saving posts the rule
 * and fetches a fresh tree, then caches it and notifies listeners before the page closes.
 */
package com.velvovex.r2.activity;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.fragment.BaseFragment;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.LComissionSettingModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public abstract class BaseComissionSettingActivity extends BaseActivity {
    /**
     * Log tag used when a fragment swap throws.
     */
    protected static final String TAG = "BaseComissionSettingActivity";

    /**
     * firstHolder is shown while switchOpened is true, secondHolder while it is false.
     */
    protected FragmentHolder firstHolder;
    protected FragmentHolder secondHolder;

    /**
     * Read by onCreate for the page title.
     */
    protected String title = "劳动提成";
    protected LComissionSettingModel settingModel = new LComissionSettingModel();

    /**
     * Single source of the switch state; the change callback registered in onCreate applies it to
     * the view, label, fragments and button.
     */
    protected ObservableBoolean switchOpened = new ObservableBoolean();

    /**
     * Replaced each time loadCommissionTree runs; treeBeanListener always pushes into the current
     * instance.
     */
    private PublishSubject<CommissionTreeBean> treeBeanSubject;

    private SwitchView switchView;

    /**
     * Drops beans once the activity is finishing. treeBeanSubject must already exist when this
     * fires, which is why onCreate calls loadCommissionTree before registering the listener.
     */
    private CommissionDataControl.CommissionTreeBeanListener treeBeanListener = new CommissionDataControl.CommissionTreeBeanListener() {
        @Override
        public void onBeanReceived(CommissionTreeBean bean) {
            if (!isFinishing()) {
                treeBeanSubject.onNext(bean);
            }
        }
    };


    /**
     * Posted to the UI thread. When visible, the button saves only if isInputValid() passes; when
     * hidden, it is cleared to empty text with no listener.
     */
    private void setActionButton(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    setRightButton(true, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean inputValid = isInputValid();
                            if (inputValid) {
                                saveRule();
                            }
                        }

                    });
                } else {
                    setRightButton(true, "", null);
                }
            }
        });
    }

    /**
     * The subject's output is bound until the DESTROY event, so subscriptions end with the
     * activity.
     */
    private Observable<CommissionTreeBean> createTreeBeanObservable() {
        treeBeanSubject = PublishSubject.create();
        return treeBeanSubject.compose(this.<CommissionTreeBean>bindUntilEvent(ActivityEvent.DESTROY));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener whether it was registered through requestCommissionTree or
        // addListener.
        CommissionDataControl.removeListener(treeBeanListener);
    }


    protected abstract boolean isInputValid();

    protected abstract int getClerkId();

    protected abstract CharSequence getSwitchDesc();

    protected abstract boolean isSwitchVisible();

    protected abstract BaseFragment createFragment(String arg);

    protected abstract String getFirstFragmentArg();

    protected abstract String getSecondFragmentArg();

    protected abstract ComissionRuleAddPostBean buildRuleBean();

    protected abstract void prepareRuleBean(ComissionRuleAddPostBean bean);

    protected abstract boolean isLifecycleBound();

    protected abstract void onCommissionTreeLoaded(CommissionTreeBean bean);

    /**
     * 持有页面及其创建参数
     */
    protected class FragmentHolder {
        String argument;
        Fragment fragment;
    }

    /**
     * Sets the state to the opposite of what the view reports; the change callback then writes
     * that value back to the view with setOpened.
     */
    public void onSwitch(View view) {
        final SwitchView switchView = (SwitchView) view;
        boolean opened = switchView.isOpened();
        switchOpened.set(!opened);

    }

    /**
     * Adds the fragment to be shown on first use and shows it on later calls, then hides the other
     * fragment if it was ever created. Exceptions are logged and swallowed, and the caller still
     * commits the transaction.
     */
    private void replaceFragment(FragmentTransaction fragmentTransaction,
                                 FragmentHolder shown, FragmentHolder hide) {
        try {
            Fragment showFragment = shown.fragment;
            if (showFragment == null) {
                shown.fragment = createFragment(shown.argument);
                fragmentTransaction.add(R.id.id_fragment, shown.fragment);
            } else {
                fragmentTransaction.show(showFragment);
            }
            Fragment hideFragment = hide.fragment;
            if (hideFragment != null) {
                fragmentTransaction.hide(hideFragment);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "replaceFragment: ", e);
        }

    }

    /**
     * If the stream reports an error, this method runs again and builds a fresh subject and
     * subscription. Results are delivered off the main thread.
     */
    private void loadCommissionTree() {
        Observable<CommissionTreeBean> observable = createTreeBeanObservable();
        observable = observable.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadCommissionTree();
            }
        });
        observable.observeOn(Schedulers.newThread())
                .subscribe(new SimpleAction<CommissionTreeBean>() {
                    @Override
                    public void onNext(CommissionTreeBean commissionTreeBean) {
                        onCommissionTreeLoaded(commissionTreeBean);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labourcomissionsetting);
        final TextView label = (TextView) findViewById(R.id.id_switchLabel);
        View container = findViewById(R.id.id_switchBtnLayout);
        container.setVisibility(isSwitchVisible() ? View.VISIBLE : View.GONE);
        final TextView switchDesc = (TextView) findViewById(R.id.id_switchbtnDesc);
        switchDesc.setText(getSwitchDesc());
        firstHolder = new FragmentHolder();
        firstHolder.argument = getFirstFragmentArg();
        secondHolder = new FragmentHolder();
        secondHolder.argument = getSecondFragmentArg();
        this.switchView = (SwitchView) findViewById(R.id.id_lbComssionSwitchView);
        // Registered before switchOpened.set(true) below. ObservableBoolean starts false and only
        // notifies when the value changes, so that first set triggers the initial display of the
        // first fragment.
        switchOpened.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                switchView.setOpened(switchOpened.get());
                label.setText(switchOpened.get() ? "一样" : "不一样");
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Opening slides in from the left; closing slides in from the right.
                if (switchOpened.get()) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                if (switchOpened.get()) {
                    replaceFragment(fragmentTransaction, firstHolder, secondHolder);
                } else {
                    replaceFragment(fragmentTransaction, secondHolder, firstHolder);
                }
                fragmentTransaction.commit();
                setActionButton(switchOpened.get());
            }
        });
        switchOpened.set(true);
        setPageTitle(title);
        StatusBarCompat.applyStatusBarStyle(this);
        AndroidBug5497Workaround.assist(this);
        // Creates the subject before either registration path can deliver a bean into it.
        loadCommissionTree();
        // A bound request ties its lifetime to this activity. Otherwise the listener is only
        // registered for updates of this clerk.
        if (isLifecycleBound()) {
            CommissionDataControl.requestCommissionTree(this, getApplicationContext(),
                    this, getClerkId(), treeBeanListener);
        } else {
            CommissionDataControl.addListener(getClerkId(), treeBeanListener);
        }
    }

    /**
     * buildRuleBean runs before the prepareRuleBean hook. The tree is fetched only after the save
     * emits, and cacheAndNotify runs before the success toast and finish, so other listeners
     * already have the new tree when this page closes.
     */
    protected void saveRule() {
        ComissionRuleAddPostBean ruleBean = buildRuleBean();
        prepareRuleBean(ruleBean);
        Observable<String> observable = RetroitRequset.Companion.getInstance()
                .saveCommissionRule(this, getApplicationContext(), this, ruleBean);
        observable.flatMap(new Func1<String, Observable<CommissionTreeBean>>() {
            @Override
            public Observable<CommissionTreeBean> call(String s) {
                return RetroitRequset.Companion.getInstance().getCommissionTree(BaseComissionSettingActivity.this,
                        getApplicationContext(), BaseComissionSettingActivity.this, getClerkId());
            }
        }).doOnNext(new Action1<CommissionTreeBean>() {
            @Override
            public void call(CommissionTreeBean commissionTreeBean) {
                CommissionDataControl.cacheAndNotify(commissionTreeBean);
            }
        })
                .subscribe(new SimpleAction<CommissionTreeBean>() {
                    @Override
                    public void onNext(CommissionTreeBean commissionTreeBean) {
                        Toast.makeText(BaseComissionSettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
