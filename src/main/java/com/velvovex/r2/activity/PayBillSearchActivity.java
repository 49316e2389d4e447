/*
 * Member search screen: a default fragment lists all members, and typing in the search box swaps
 * in a results fragment. Keystrokes flow through buildSearchObservable, which debounces them,
 * stores the key in PaybillSearchModelManager and filters its member list. observeSearchModels
 * turns the matches into item models, and the subscriber in onCreate chooses which fragment and
 * empty-state view to show. The model manager is shared by this activity and both fragments, and
 * when it emits an item the search box is cleared after a short delay. The intent's config is
 * handed to the model manager and decides the title.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.JsGetMemberInfoBean;
import com.velvovex.r2.bean.JumpToMemberBindBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.control.PaybillSearchModelManager;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.fragment.PayBillSearchAllFgment;
import com.velvovex.r2.fragment.PaybillSearchFgment;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.rx.RxAfterTextViewChanges;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.PaybillSearchActivityConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * @description: 搜索
 */
public class PayBillSearchActivity extends BaseActivity
{
    private static final String CUSTOMER_TITLE = "顾客";
    private PayBillSearchAllFgment allFragment;
    private PaybillSearchModelManager modelManager;
    private ClearEditText searchEditText;
    private PaybillSearchFgment searchFragment;
    private PaybillSearchActivityConfig config;
    private static final String TAG = "PayBillSearchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paybill_search);
        // Android 8.0 以外锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarCompat.applyStatusBarStyle(this);
        searchEditText = (ClearEditText) findViewById(R.id.id_etd);
        searchEditText.setClearIconVisible(true);
        // setRawInputType asks the keyboard for digits without changing the field's key listener.
        searchEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        //管理层
        modelManager = new PaybillSearchModelManager(this, getApplicationContext());
        // config may be null when the intent carries none; the title code below checks for this.
        config = (PaybillSearchActivityConfig) getConfigFromIntent();
        modelManager.setConfig(config);
        //数据管理注册回调
        modelManager.setSubscriber(new SimpleAction<PaybillSearchChild03Model>()
        {
            @Override
            public void onNext(PaybillSearchChild03Model object)
            {
                // Each item the model manager emits resets the search text through
                // resetSearchText.
                resetSearchText();
            }
        });
        //默认的显示页面，全部会员列表
        allFragment = new PayBillSearchAllFgment();
        allFragment.setModelManager(modelManager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves the all-members fragment alone in the container at start; showResults
        // later adds the search fragment beside it and switches which one is visible.
        transaction.replace(R.id.id_framlayout, allFragment).commit();
        //搜索
        final Observable<List<PaybillSearchChild03Model>> searchObservable = observeSearchModels(this, getApplicationContext(), this);
        //展示页面
        searchObservable.subscribe(new SimpleAction<List<PaybillSearchChild03Model>>()
        {
            @Override
            public void onNext(List<PaybillSearchChild03Model> object)
            {
                // A non-empty list hides the empty-state view and shows the results. Otherwise the
                // full list comes back, and the empty-state view appears only while the box still
                // holds text, which means the key matched no member.
                if (ListUtil.isNotEmpty(object))
                {
                    findViewById(R.id.id_nullState).setVisibility(View.GONE);
                    showResults(object);
                }
                else
                {
                    showAllFragmentOnly();
                    String s = searchEditText.getText().toString();
                    if (StringTools.isNotEmpty(s))
                    {
                        findViewById(R.id.id_nullState).setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        findViewById(R.id.id_nullState).setVisibility(View.GONE);
                    }
                }
            }
        });
        // Only the owner role gets the SMS marketing button in the title bar.
        boolean isOwner = UserPermissionUtil.isOwnerRole();
        if (isOwner){
            setRightButton(true,"短信营销",new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SmsMarketActivity.start(PayBillSearchActivity.this);
                }
            });
        }
        // This is the default title. The GETMEMBERINFO and BINDMEMBER scenes replace it with the
        // title from the config's extra info, which is cast to a different bean type for each
        // scene.
        String title = CUSTOMER_TITLE;
        if (config != null)
        {
            if (PaybillSearchActivityConfig.GETMEMBERINFO.equals(config.getScene()))
            {
                JsGetMemberInfoBean jsGetMemberInfoBean = (JsGetMemberInfoBean) config.getExtraInfo();
                title = jsGetMemberInfoBean.getTitle();
            }
            else if (PaybillSearchActivityConfig.BINDMEMBER.equals(config.getScene()))
            {
                JumpToMemberBindBean jumpToMemberBindBean = (JumpToMemberBindBean) config.getExtraInfo();
                title = jumpToMemberBindBean.getTitle();
            }
        }
        setTitleText(title);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * 搜索会员列表
     */
    private Observable<List<PaybillSearchChild03Model>> observeSearchModels(Activity popActivity, Context context, ActivityLifecycleProvider lifecycleProvider)
    {
        // Adds a map step to the search stream that turns each matched VipInfoData list into item
        // models through modelManager.toItemsCopy.
        return buildSearchObservable().map(new Func1<List<VipInfoData>, List<PaybillSearchChild03Model>>()
        {
            @Override
            public List<PaybillSearchChild03Model> call(List<VipInfoData> vipInfoDatas)
            {
                return modelManager.toItemsCopy(vipInfoDatas);
            }
        });
    }
    /**
     * 构造搜索键入observable
     */
    private Observable<List<VipInfoData>> buildSearchObservable()
    {
        // debounce waits until typing pauses for 100 ms, so typing "138" quickly gives one search
        // for "138" instead of three. observeOn then moves the rest of the chain, including the
        // subscriber's view updates, to the main thread.
        return RxAfterTextViewChanges.textViewChanges(searchEditText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<CharSequence, String>()
                {
                    @Override
                    public String call(CharSequence charSequence)
                    {
                        return charSequence.toString();
                    }
                }).filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String s)
                    {
                        // The filter stores each debounced key in the model manager, even when it
                        // then drops the event because the member list is empty, so the manager
                        // holds the latest text.
                        modelManager.setSearchKey(s);
                        return ListUtil.isNotEmpty(modelManager.getMemberList());
                    }
                })
                .map(new Func1<String, List<VipInfoData>>()
                {
                    @Override
                    public List<VipInfoData> call(String s)
                    {
                        // An empty key skips filtering and passes null on to toItemsCopy instead
                        // of a member list.
                        if (StringTools.isEmpty(s))
                        {
                            return null;
                        }
                        return modelManager.filterBySearchKey(s, modelManager.getMemberList());
                    }
                });
    }

    /**
     * 清空输入框
     */
    private void resetSearchText()
    {
        // Emits one empty string after 300 ms. delay runs on RxJava's computation scheduler by
        // default, so observeOn is needed before setText touches the view.
        Observable.just("").delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String o)
            {
                searchEditText.setText("");
            }
        });
    }

    /**
     *
     * @param childModels  更新的item数据
     */
    private void showResults(List<PaybillSearchChild03Model> childModels)
    {
        // The search fragment is created on the first non-empty result and added to the same
        // container. The all-members fragment is hidden rather than removed, so the same instance
        // can be shown again.
        if (searchFragment == null)
        {
            searchFragment = new PaybillSearchFgment();
            searchFragment.setModelManager(modelManager);
            searchFragment.setSearchEditText(searchEditText);
            searchFragment.setChildModels(childModels);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.id_framlayout, searchFragment);
            transaction.hide(allFragment);
            transaction.commit();
        }
        else if (searchFragment.isHidden())
        {
            // Hidden after an earlier empty result: the fragment gets the new models and
            // refreshes, and one transaction then swaps visibility back to it.
            searchFragment.setChildModels(childModels);
            searchFragment.updateList();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(searchFragment);
            transaction.hide(allFragment);
            transaction.commit();
        }
        else
        {
            // Already visible: only the list contents are replaced and refreshed.
            searchFragment.setChildModels(childModels);
            searchFragment.updateList();
        }
    }

    /**
     * 展示全部会员
     */
    private void showAllFragmentOnly()
    {
        // The all-members fragment is hidden only by showResults, which has already created
        // searchFragment, so hide(searchFragment) here works on an existing fragment.
        if (allFragment != null && allFragment.isHidden() && allFragment.isHidden())
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(searchFragment);
            transaction.show(allFragment);
            transaction.commit();
        }
    }

    /**
     * 启动搜索页
     */
    public static void startSearch(Activity activity)
    {
        // A true result means the user may not open this screen, so the method returns without
        // starting anything.
        boolean isForbidden = PermissionControl.Companion.checkJoinShopPermission(activity);
        if (isForbidden)
        {
            return;
        }
        PaybillSearchActivityConfig config = new PaybillSearchActivityConfig();
        // With a negative request code, the caller gets no onActivityResult for this launch.
        startForResult(activity, config, -1);
    }

    public static void startForResult(Activity activity, PaybillSearchActivityConfig config, int requestcode)
    {
        Intent intent = new Intent(activity, PayBillSearchActivity.class);
        intent.putExtras(BaseActivity.createConfigBundle(config));
        activity.startActivityForResult(intent, requestcode);
    }
}
