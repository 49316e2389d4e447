/*
 * Hosts the card-charge screen and hands its view, the ensure button and the launch config to a
 * CardChargeViewManager that does the work. onCreate starts three requests: payment types,
 * clerk-creation info and the shop account number. zip waits until each has emitted once, then
 * stores the payment types and clerk info and calls releaseView. Payment types come from a shared
 * PayStyleDataManager cache when it is non-empty, otherwise from the network. A guide over the
 * ensure button appears on the first visit only, tracked in shared preferences.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.ShopAccountNumBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CardChargeView;
import com.velvovex.r2.view.TouchTipView;
import com.velvovex.r2.viewconfig.CardChargeConfig;
import com.velvovex.r2.viewmanager.impl.CardChargeViewManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * CardChargeActivity
 *
 */
public class CardChargeActivity extends BaseActivity
{
    public static final String RESULT_KEY = "result";
    private static final String CONFIG_KEY = "CONFIGKEY";

    private CardChargeViewManager viewManager;

    private static final String TAG = "CardChargeActivity";
    /**
     * Member id from the launch config, left at 0 when the intent has no extras.
     */
    private int vipId;
    private static final String TITLE = "卡充值";
    private CardChargeView chargeView;
    private View ensureButton;
    private TouchTipView guideView;


    /**
     * 开启CardChargeActivity
     *  @param activity Activity
     */
    public static void start(Activity activity,CardChargeConfig config)
    {
        // start and startForResult pack the config the same way. Only startForResult lets the
        // caller get a result back under its requestCode.
        Intent intent = new Intent(activity, CardChargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY,config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开CardChargeActivity
     *  @param activity    Activity
     *
     */
    public static void startForResult(Activity activity,CardChargeConfig cardChargeConfig,int requestCode)
    {
        Intent intent = new Intent(activity, CardChargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY,cardChargeConfig);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened by the view manager are forwarded to it. viewManager is
        // assigned in onCreate, before any result is delivered.
        viewManager.onActivityResult(this,getApplicationContext(),requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardcharge);
        ensureButton = findViewById(R.id.id_ensure);
        guideView = findViewById(R.id.id_cardChargeEnsureGuideView);
        chargeView = findViewById(R.id.activity_cardcharge_id);
        viewManager = new CardChargeViewManager(chargeView);
        // The view manager gets its click view and lifecycle provider before releaseView can run,
        // which happens only after the requests below emit.
        viewManager.setClickView(ensureButton);
        viewManager.setLifecycleProvider(this);
        setTitleText(TITLE);
        Bundle bundle = getIntent().getExtras();
        // Without extras no config or member id is set, and vipId stays 0.
        if(bundle != null)
        {
            CardChargeConfig config = bundle.getParcelable(CONFIG_KEY);
            viewManager.setConfig(config);
            vipId = config.getVipId();
            viewManager.setMemberId(vipId);
        }

        /*创建店员信息*/
        Observable<AccountClerkCreateInfoBean> accountclerkObservable =
                RetroitRequset.Companion.getInstance().getAccountClerkCreateInfo(this,getApplicationContext(),this);
        Observable<ShopAccountNumBean> shopAccountNumObservable = RetroitRequset.Companion.getInstance().
                getShopAccountNum(this,getApplicationContext(),this);
        // zip emits only once every source has emitted, so the shop account number must arrive
        // too, even though the combiner stores only payment types and clerk info. Putting the
        // types in the singleton lets later fetchPayTypes calls use the cache.
        Observable.zip(fetchPayTypes(),accountclerkObservable,shopAccountNumObservable, new Func3<List<SupportPayTypes>, AccountClerkCreateInfoBean, ShopAccountNumBean, Void>()
        {
            @Override
            public Void call(List<SupportPayTypes> payTypes, AccountClerkCreateInfoBean accountClerkCreateInfoBean, ShopAccountNumBean shopAccountNumBean)
            {
                PayStyleDataManager.getInstance().setPayTypes(payTypes);
                viewManager.setClerkCreateInfo(accountClerkCreateInfoBean);
                return null;
            }
        }).subscribe(new SimpleAction<Void>(){
            @Override
            public void onNext(Void aVoid)
            {
                // Runs after the combiner has stored its data, so releaseView sees the payment
                // types and clerk info.
                viewManager.releaseView(CardChargeActivity.this,getApplicationContext());
            }
        });
        setupNewcomerGuide();
        StatusBarCompat.applyStatusBarStyle(this);
        AndroidBug5497Workaround.assist(this);
    }

    private void setupNewcomerGuide()
    {
        guideView.setType(1);
        final String guideKey = "CARDCHARGE_ENSURE_NEWCOMER_GUIDEKEY";
        SharePreferRenceUtil preferences = SharePreferRenceUtil.INSTANCE;
        // The flag defaults to true when absent. A first visit therefore shows the guide and
        // writes false at once, and every later visit hides it.
        boolean isNewComer = preferences.getBoolean(guideKey,true);
        if(isNewComer)
        {
            guideView.setVisibility(View.VISIBLE);
            preferences.putBoolean(guideKey,false);
        }else
        {
            guideView.setVisibility(View.GONE);
        }
    }

    private Observable<List<SupportPayTypes>> fetchPayTypes()
    {
        // concat subscribes to the network source only after the cached source completes, and
        // first takes one item and then unsubscribes. Example: a cache holding three types passes
        // the filter and wins, while an empty list is filtered out and the network result is used.
        // If neither source emits, first signals an error instead of completing.
        return Observable.concat( Observable.just(PayStyleDataManager.getInstance().getPayTypes()).filter(new Func1<List<SupportPayTypes>, Boolean>()
        {
            @Override
            public Boolean call(List<SupportPayTypes> supportPayTypes)
            {
                VelvovexLog.debug(TAG, "call: 缓存的数据");
                return ListUtil.isNotEmpty(supportPayTypes);
            }
        }),RetroitRequset.Companion.getInstance().getSupportPaytypes(this,getApplicationContext(),this,"1").map(new Func1<PayStyleBean, List<SupportPayTypes>>()
        {
            @Override
            public List<SupportPayTypes> call(PayStyleBean payStyleBean)
            {
                VelvovexLog.debug(TAG, "call: 网络请求的数据");
                // Only the payment type list of the response is kept.
                return payStyleBean.getSupportPayTypes();
            }
        })).first();

    }

}
