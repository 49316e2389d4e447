/*
 * Shows the 金币 account page as a list whose first row is a header built from shop info and whose
 * other rows come from score rules. loadData joins two request chains with combineLatest: one
 * posts the device's notification state before fetching the score rules, the other fetches shop
 * info and, while the old point balance is positive, shows a rule dialog that claims a reward and
 * then refetches. Tab clicks become decoded jump URLs that are tracked and passed to JumpManager.
 * Data reloads after a sign-in jump, after a successful WeChat share, and on every resume but the
 * first.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.MyAccountAdapter;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.control.DecodeOperatingUrlControlKt;
import com.velvovex.r2.control.MyAccountDataMiddle;
import com.velvovex.r2.control.SignInEventStaticMiddle;
import com.velvovex.r2.dialog.PointRuleAlterDialog;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.bean.PushStateUpdatePostBean;
import com.velvovex.r2.httprequest.bean.ScoreRuleListBean;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.jump.JumpToAppointMent;
import com.velvovex.r2.jump.JumpToMemberSearch;
import com.velvovex.r2.jump.JumpToSignIn;
import com.velvovex.r2.jump.JumpTobillSearch;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.MyAccountTabModel;
import com.velvovex.r2.model.MyaccountItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.LocalServiceUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.wxapi.WxShareCallbackManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 我的账户页面
 */
public class MyAccountActivity extends BaseActivity {
    private static final String TAG = "MyAccountActivity";
    private RecyclerView recyclerView;
    private MyAccountAdapter adapter;
    private MyAccountDataMiddle dataMiddle;
    /**
     * Kept in a field so the instance added in onCreate is the same one removed in onDestroy; each
     * share response reaches onWxShareResult.
     */
    private WxShareCallbackManager.WxShareListener shareListener = new WxShareCallbackManager.WxShareListener() {
        @Override
        public void onResp(BaseResp resp) {//分享回调
            onWxShareResult(resp);
        }
    };
    /**
     * Written by fetchShopInfo's doOnNext and read by the repeat check and the rule dialog; null
     * before the first shop info arrives.
     */
    private MyAccountShopInfoBean shopInfo;
    /**
     * False until the first onResume, which directly follows onCreate's own load; later resumes
     * reload. Example: opening the page loads once, returning from another screen loads again.
     */
    private boolean hasResumed;
    /**
     * Preference key under which fetchItems stores the notification state it last posted.
     */
    private final String pushStateKey = "PUSH_STATE";//存储本地推送状态

    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, MyAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Created before bindButtonClicks sets its listener and before loadData uses it to build
        // models.
        dataMiddle = new MyAccountDataMiddle();
        bindButtonClicks();//绑定点击事件
        setupRecyclerView();
        // The activity serves both as Activity and as lifecycle provider; the application context
        // is passed as the Context.
        loadData(this, getApplicationContext(), this);//初始化数据源
        registerWxShare();//注册微信分享
        setTitleText(coinTitle);//金币
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterWxShare();//解除注册微信分享
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasResumed) {
            reloadData();//重新加载数据
        }
        hasResumed = true;
    }

    /**
     * 绑定按钮点击事件
     */
    private void bindButtonClicks() {
        final MyAccountDataMiddle.BtnClickListener listener = new MyAccountDataMiddle.BtnClickListener() {
            @Override
            public void onTabClick(MyAccountTabModel model) {
                final JumpBean jumpBean = new JumpBean();
                // The third argument labels the decode call with this class name and the tab text.
                // An empty result ends the click with no tracking and no jump.
                final String decodedUrl = DecodeOperatingUrlControlKt.decodeOperatingUrl(getApplicationContext(),
                        model.jumpUrl.get(),
                        MyAccountActivity.this.getClass().getName() + ": " + model.text);
                if (StringTools.isEmpty(decodedUrl)) {
                    return;
                }
                jumpBean.setUrl(decodedUrl);
                // Tracking runs before the jump listener is attached and before JumpManager
                // performs the jump.
                handleJumpClick(model, jumpBean);//处理跳转事件
                jumpBean.setOnJumpListener(new JumpBean.OnJumpListener() {
                    @Override
                    public void onJump(Object data) {
                        // Only a sign-in result shows the toast and reloads the page; other jump
                        // results are ignored.
                        if(data instanceof JumpToSignIn.JumoToSignInBack){
                            Toast.makeText(MyAccountActivity.this,"签到成功",Toast.LENGTH_SHORT).show();
                            loadData(MyAccountActivity.this, getApplicationContext(), MyAccountActivity.this);
                        }
                    }
                });
                final JumpManager jumpManager = JumpManager.getInstance();
                jumpManager.jump(MyAccountActivity.this, getApplicationContext(), jumpBean);
            }

        };
        dataMiddle.setListener(listener);
    }

    /**
     * 处理跳转事件
     * @param model
     * @param jumpBean
     */
    private void handleJumpClick(MyAccountTabModel model, JumpBean jumpBean) {
        // Tries the four handlers in order; the first whose intercept returns true records its
        // event and stops the rest, and a URL none of them accepts is not tracked. Exceptions are
        // logged and swallowed, so onTabClick still goes on to the jump.
        try {
            if (new JumpToSignIn().intercept(this, getApplicationContext(), jumpBean)) {
                // Sign-in is tracked with this page's name as the click source.
                final String clickIamge = "我的账户页";
                SignInEventStaticMiddle.trackSignIn(this, clickIamge);
                return;
            }
            if (new JumpTobillSearch().intercept(this, getApplicationContext(), jumpBean)) {
                //立即买单
                reportPaybillEvent(model, jumpBean);
                return;
            }
            if (new JumpToAppointMent().intercept(this, getApplicationContext(), jumpBean)) {
                //立即邀约
                reportAppointmentEvent(model, jumpBean);
                return;
            }
            if (new JumpToMemberSearch().intercept(this, getApplicationContext(), jumpBean)) {
                //立即录入
                reportMemberEvent(model, jumpBean);
                return;
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onClick: ", e);
        }
    }

    /**
     * 报送立即录入点击事件(埋点)
     * @param model 模块数据
     * @param jumpBean 跳转信息
     */
    private void reportMemberEvent(MyAccountTabModel model, JumpBean jumpBean) {
        try {
            // A null text becomes empty and so never matches; the event is sent only for the exact
            // text 立即录入.
            String buttonText = StringTools.nullToEmpty(model.text.get());
            if (buttonText.equals("立即录入")) {
                EventStatisticsUtil.onEvent(this, "click_Btn_MemberEnterRightNow");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "memberCreateEventStatics: ", e);
        }
    }

    /**
     * 报送立即邀约点击事件(埋点)
     * @param model 我的账户页中的模块数据
     * @param jumpBean 跳转信息
     */
    private void reportAppointmentEvent(MyAccountTabModel model, JumpBean jumpBean) {
        try {
            // Same rule as reportMemberEvent: only the exact text 立即邀约 sends the event.
            String buttonText = StringTools.nullToEmpty(model.text.get());
            if (buttonText.equals("立即邀约")) {
                EventStatisticsUtil.onEvent(this, "click_Btn_AppointmentShareRightNow");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "appointMentEventStatics: ", e);
        }
    }

    /**
     * 报送立即买单点击事件(埋点)
     * @param model 我的账户页中的模块数据
     * @param jumpBean 跳转信息
     */
    private void reportPaybillEvent(MyAccountTabModel model, JumpBean jumpBean) {
        try {
            // Only the exact text 立即买单 sends the event.
            String buttonText = StringTools.nullToEmpty(model.text.get());
            if (buttonText.equals("立即买单")) {
                EventStatisticsUtil.onEvent(this, "click_Btn_PaymentRightNow");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "paybillEventStatics: ", e);
        }
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a divider whose colour and height come from resources.
        final SpaceDividerItemDecotation decotation = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        decotation.setColorRes(R.color.homepage01);
        decotation.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        recyclerView.addItemDecoration(decotation);
    }

    /**
     * 更新适配器中的数据
     * @param list
     */
    private void updateAdapter(List<? extends BaseModel> list) {
        //更新数据源
        if (adapter == null) {
            // The first call creates the adapter with the list and attaches it; later calls
            // replace its models and refresh every row, so one adapter serves the page for its
            // whole lifetime.
            adapter = new MyAccountAdapter(this, getApplicationContext());
            adapter.setModels(list);
            recyclerView.setAdapter(adapter);
            return;
        }
        adapter.setModels(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 注册微信分享
     */
    private void registerWxShare() {
        WxShareCallbackManager.getInstance().addListener(shareListener);
    }

    /**
     * 解除注册微信分享
     */
    private void unregisterWxShare() {
        WxShareCallbackManager.getInstance().removeListener(shareListener);
    }

    /**
     * 接收分享结果
     *
     * @param resp
     */
    private void onWxShareResult(BaseResp resp) {
        // An errCode of 0 is WeChat's success code; failed or cancelled shares change nothing.
        if (resp.errCode == 0) {
            // On success the score status is queried, with the subscription ended at DESTROY, and
            // its response reloads the whole page.
            RetroitRequset.Companion.getInstance().getScoreStatus(this, getApplicationContext(), this)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SimpleAction<String>() {
                @Override
                public void onNext(String s) {
                    VelvovexLog.debug(TAG, "onNext: " + s);
                    loadData(MyAccountActivity.this, getApplicationContext(), MyAccountActivity.this);
                }
            });
        }
    }

    /**
     * 刷新数据
     */
    private void reloadData() {
        loadData(this, getApplicationContext(), this);
    }

    /**
     * 初始化积分数据
     * @param activity
     * @param context
     * @param provider
     */
    private void loadData(final Activity activity, final Context context, final ActivityLifecycleProvider provider) {
        // Each call builds new request chains and subscribes to them once more.
        final Observable<List<MyaccountItemModel>> listObservable = fetchItems(activity, context, provider);
        final Observable<MyAccountShopInfoBean> shopInfoBeanObservable = fetchShopInfo();
        final Observable<BaseModel> shopInfoModel = shopInfoBeanObservable.map(new Func1<MyAccountShopInfoBean, BaseModel>() {
            @Override
            public BaseModel call(MyAccountShopInfoBean myAccountShopInfoBean) {
                return dataMiddle.buildHeadModel(MyAccountActivity.this, myAccountShopInfoBean);
            }
        });
        // combineLatest emits only after both sources have emitted, then again whenever either
        // emits, and always puts the header first. Example: one shop info and three rule items
        // give four rows with the header at index 0; a later shop info from the repeat produces a
        // new list with the same three items.
        final Observable<List<BaseModel>> listObservable1 = Observable.combineLatest(listObservable, shopInfoModel, new Func2<List<MyaccountItemModel>, BaseModel, List<BaseModel>>() {
            @Override
            public List<BaseModel> call(List<MyaccountItemModel> myaccountItemModels, BaseModel s) {
                final List<BaseModel> baseModels = new ArrayList<BaseModel>();
                baseModels.add(s);
                baseModels.addAll(myaccountItemModels);
                return baseModels;
            }
        });
        listObservable1.subscribe(new SimpleAction<List<BaseModel>>() {
            @Override
            public void onNext(List<BaseModel> list) {
                updateAdapter(list);
            }
        });
    }

    /**
     * 获取店铺信息请求观察者
     * @return
     */
    private Observable<MyAccountShopInfoBean> fetchShopInfo() {
        final Observable<MyAccountShopInfoBean> infoBeanObservable = RetroitRequset.Companion.getInstance()
                .getMyAccountShopInfo(this, getApplicationContext(), this).doOnNext(new Action1<MyAccountShopInfoBean>() {
                    @Override
                    public void call(MyAccountShopInfoBean myAccountShopInfoBean) {
                        // Stored here because the repeat check and the rule dialog read it outside
                        // this stream.
                        shopInfo = myAccountShopInfoBean;
                    }
                });
        // repeatWhen gets a notification each time the shop info request completes. If
        // getDwtOldPoint is above zero, the notification becomes the rule-dialog flow, and each
        // item it emits resubscribes, fetching shop info again; otherwise Observable.empty emits
        // nothing and no repeat follows. Example: 50 old points shows the dialog, a successful
        // claim refetches, and if the balance is then 0 the repeats stop.
        final Observable<MyAccountShopInfoBean> beanObservable = infoBeanObservable.repeatWhen(new Func1<Observable<? extends Void>, Observable<String>>() {
            @Override
            public Observable<String> call(Observable<? extends Void> observable) {
                return observable.flatMap(new Func1<Void, Observable<String>>() {
                    @Override
                    public Observable<String> call(Void aVoid) {
                        if (shopInfo.getDwtOldPoint() > 0) {
                            //老的积分体系
                            return requestRuleDialog();
                        }
                        return Observable.empty();
                    }
                });
            }
        });
        return beanObservable;
    }

    /**
     * 获取积分规则请求观察者
     * @return
     */
    private Observable<String> requestRuleDialog() {
        // The dialog is created and shown only when subscribed, filled with the current shopInfo;
        // each button press emits the dialog, and nothing here completes this observable.
        final Observable<PointRuleAlterDialog> showDialogObservable = Observable.create(new
                Observable.OnSubscribe<PointRuleAlterDialog>() {
                    @Override
                    public void call(final Subscriber<? super PointRuleAlterDialog> subscriber) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            final PointRuleAlterDialog dialog = new PointRuleAlterDialog(MyAccountActivity.this);
                            dialog.setShopInfo(shopInfo);//设置绑定数据
                            dialog.setButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    subscriber.onNext(dialog);
                                }

                            });
                            dialog.show();//展示积分规则对话框
                        }
                    }
                });
        // Each emitted press sends claimScoreReward; a successful reply dismisses the dialog and
        // passes on to the repeat, while an error finishes the whole activity.
        return showDialogObservable.flatMap(new Func1<PointRuleAlterDialog, Observable<String>>() {
            @Override
            public Observable<String> call(final PointRuleAlterDialog dialog) {
                final Observable<String> post = RetroitRequset.Companion.getInstance()
                        .claimScoreReward(MyAccountActivity.this, getApplicationContext(), MyAccountActivity.this);
                return post.doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyAccountActivity.this.finish();
                    }
                }).doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dialog.dismiss();//请求成功后关闭对话框
                    }
                });
            }
        });
    }

    /**
     * 获取积分规则数据列表
     * @param activity
     * @param context
     * @param provider
     * @return
     */
    private Observable<List<MyaccountItemModel>> fetchItems(final Activity activity, final Context context,
                                                            final ActivityLifecycleProvider provider) {
        // A single placeholder value starts the chain so the push-state post is made inside the
        // stream.
        final String emptyMiddle = "";
        final Observable<String> pushStateObservable;
        // Read once when the chain is built; the same value is both posted and later saved.
        final boolean isPushEnabled = LocalServiceUtil.isNotificationEnabled(this.getApplicationContext());
        pushStateObservable = Observable.just(emptyMiddle)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String str) {
                        //更新push状态
                        final PushStateUpdatePostBean postBean = new PushStateUpdatePostBean();
                        final UserInfoResultDataManager instance = UserInfoResultDataManager.getInstance();
                        postBean.setShopId(instance.getShopId());
                        // Example: notifications enabled posts status 1 and saves true; disabled
                        // posts 0 and saves false.
                        postBean.setPushStatus(isPushEnabled ? 1 : 0);
                        final RetroitRequset tag = RetroitRequset.Companion.getInstance();
                        return tag.updatePushState(activity, context, provider, postBean);
                    }
                })
                .doOnNext(new Action1<String>() {
                    // Saved only after the post returns a value, so a failed post leaves the
                    // stored state unchanged.
                    @Override
                    public void call(String s) {
                        //将push的状态保存至本地
                        SharePreferRenceUtil.INSTANCE.putBoolean(pushStateKey, isPushEnabled);
                    }
                });
        // Score rules are requested only after the push update emits; if that update fails, the
        // error reaches combineLatest and no list is shown.
        return pushStateObservable.flatMap(new Func1<String, Observable<List<ScoreRuleListBean>>>() {
            @Override
            public Observable<List<ScoreRuleListBean>> call(String s) {
                //获取积分规则数据
                return RetroitRequset.Companion.getInstance().getScoreRuleList(activity, context, provider);
            }
        }).map(new Func1<List<ScoreRuleListBean>, List<MyaccountItemModel>>() {
            @Override
            public List<MyaccountItemModel> call(List<ScoreRuleListBean> scoreRuleListBeens) {
                //构建模型列表
                return dataMiddle.buildItems(scoreRuleListBeens);
            }
        });
    }

    /**
     * Page title applied in onCreate.
     */
    private static final String coinTitle = "金币";
}
