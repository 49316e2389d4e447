/*
 * Shows the settings screen for one payment type passed in as a parcelable, turning that type into
 * a PayTypeSettingConfig that PayTypeSettingViewManager renders. start packs the SupportPayTypes
 * into the intent, and onCreate unpacks it and stores its type code in mType. createConfig then
 * dispatches on mType to one of three builders, which differ only in their strings and
 * supportTypeId. When any activity result arrives, the type list is fetched again, the entry
 * matching mType replaces mPayTypes, and the view manager gets the rebuilt config and redraws.
 * mType is set once and steers the title, the builder choice and the refresh filter.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.PayTypeSettingView;
import com.velvovex.r2.viewconfig.PayTypeSettingConfig;
import com.velvovex.r2.viewmanager.impl.PayTypeSettingViewManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PayTypeSettingActivity extends BaseActivity {
    /**
     * Bundle key shared by start and onCreate; both must use this constant for the parcelable to
     * be found again.
     */
    private static final String SUPPORT_PAY_TYPE_KEY = "SUPPORTPAYTYPE_KEY";
    private PayTypeSettingViewManager mViewManager;
    private PayTypeSettingView mPayTypeView;
    private SupportPayTypes mPayTypes;
    /**
     * Type code copied from the incoming SupportPayTypes and never changed afterwards, so a
     * refresh can only ever show the same type this screen was opened for.
     */
    private int mType;
    private static final String TAG = "PayTypeSettingActivity";

    /**
     * The SupportPayTypes travels as a Parcelable extra and is read back in onCreate under
     * SUPPORT_PAY_TYPE_KEY.
     */
    public static void start(Context context, SupportPayTypes payTypes) {
        Intent intent = new Intent(context, PayTypeSettingActivity.class);
        Bundle args = new Bundle();
        args.putParcelable(SUPPORT_PAY_TYPE_KEY, payTypes);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytype_setting);
        mPayTypeView = (PayTypeSettingView) findViewById(R.id.activity_paytype_setting_id_paytypesettingview);
        // The manager wraps the view from the layout and must exist before any of the setters
        // below run.
        mViewManager = new PayTypeSettingViewManager(mPayTypeView);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPayTypes = extras.getParcelable(SUPPORT_PAY_TYPE_KEY);
            // mType has to be set here, before createConfig and getTypeTitle, because both switch
            // on the field rather than on their argument.
            mType = mPayTypes.getType();
        }
        mViewManager.setLifecycleProvider(this);
        // Any non-zero entry value turns auto-open on: entry 1 gives true, entry 0 gives false.
        mViewManager.setAutoOpen(mPayTypes.getEntry() != 0);
        // For a type outside the three handled cases createConfig returns null, and that null is
        // passed to setConfig as is.
        PayTypeSettingConfig config = createConfig(getApplicationContext(), mPayTypes);
        mViewManager.setConfig(config);
        // releaseView comes after setConfig so the view is drawn from the config just set.
        mViewManager.releaseView(this, getApplicationContext());
        setTitleText(getTypeTitle(mType));
        StatusBarCompat.applyStatusBarStyle(this);
    }

    /**
     * The switch reads the field mType, not payTypes.getType(). After a refresh the two agree,
     * because only entries whose type equals mType reach this method.
     */
    private PayTypeSettingConfig createConfig(Context context, SupportPayTypes payTypes) {
        switch (mType) {
            case SupportPayTypes.ZHIFUBAO:
                return createZhifubaoConfig(context, payTypes);
            case SupportPayTypes.WEIXIN:
                return createWeixinConfig(context, payTypes);
            case SupportPayTypes.GROUP:
                return createGroupConfig(context, payTypes);
            default:
                return null;
        }
    }

    /**
     * Fills the same slots as the other two builders, using the group string resources and the id
     * GROUP. firstStates mirrors isOpen, secondStates is true for any non-zero entry, and
     * entryCode is copied through unchanged.
     */
    private PayTypeSettingConfig createGroupConfig(Context context, SupportPayTypes payTypes) {
        PayTypeSettingConfig config = new PayTypeSettingConfig();
        config.firstFunc.set(context.getResources().getString(R.string.mtdp_group));
        config.firstTip.set(context.getResources().getString(R.string.paytypesetting_layout_typename_grouptip));
        config.firstStates.set(payTypes.isOpen());
        config.secondFunc.set(context.getResources().getString(R.string.useapp_checkticket));
        config.secondTip.set(context.getString(R.string.paytypesetting_layout_servicetool_state_grouptip));
        config.secondStates.set(payTypes.getEntry() != 0);
        config.supportTypeId.set(SupportPayTypes.GROUP);
        config.entryCode.set(payTypes.getEntryCode());
        return config;
    }

    /**
     * Same shape as the group builder, with the weixin first-row strings and the qr-code
     * second-row strings shared with the zhifubao builder.
     */
    private PayTypeSettingConfig createWeixinConfig(Context context, SupportPayTypes payTypes) {
        PayTypeSettingConfig config = new PayTypeSettingConfig();
        config.firstFunc.set(context.getResources().getString(R.string.pay_weixin));
        config.firstTip.set(context.getResources().getString(R.string.paytypesetting_layout_typename_weixintip));
        config.firstStates.set(payTypes.isOpen());
        config.secondFunc.set(context.getResources().getString(R.string.useqrcodepay));
        config.secondTip.set(context.getString(R.string.paytypesetting_layout_servicetool_state_qrcodetip));
        config.secondStates.set(payTypes.getEntry() != 0);
        config.supportTypeId.set(SupportPayTypes.WEIXIN);
        config.entryCode.set(payTypes.getEntryCode());
        return config;
    }

    /**
     * Identical to createWeixinConfig apart from the first-row strings and the ZHIFUBAO type id.
     */
    private PayTypeSettingConfig createZhifubaoConfig(Context context, SupportPayTypes payTypes) {
        PayTypeSettingConfig config = new PayTypeSettingConfig();
        config.firstFunc.set(context.getResources().getString(R.string.pay_zhifubao));
        config.firstTip.set(context.getResources().getString(R.string.paytypesetting_layout_typename_zhifubaotip));
        config.firstStates.set(payTypes.isOpen());
        config.secondFunc.set(context.getResources().getString(R.string.useqrcodepay));
        config.secondTip.set(context.getString(R.string.paytypesetting_layout_servicetool_state_qrcodetip));
        config.secondStates.set(payTypes.getEntry() != 0);
        config.supportTypeId.set(SupportPayTypes.ZHIFUBAO);
        config.entryCode.set(payTypes.getEntryCode());
        return config;
    }

    /**
     * Maps the type code to a fixed title literal. An unknown code leaves strResource null, which
     * goes through StringTools.nullToEmpty instead of being returned directly.
     */
    private String getTypeTitle(int type) {
        String strResource = null;
        switch (type) {
            case SupportPayTypes.GROUP:
                strResource = "团购设置";
                break;
            case SupportPayTypes.WEIXIN:
                strResource = "微信";
                break;
            case SupportPayTypes.ZHIFUBAO:
                strResource = "支付宝";
                break;
        }
        return StringTools.nullToEmpty(strResource);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RetroitRequset.Companion.getInstance()
                .getSupportPaytypes(this, getApplicationContext(), this, "0")
                .filter(new Func1<PayStyleBean, Boolean>() {
                    @Override
                    public Boolean call(PayStyleBean payStyleBean) {
                        // Drops a null response so the next step never calls getSupportPayTypes on
                        // null.
                        return payStyleBean != null;
                    }
                })
                .flatMap(new Func1<PayStyleBean, Observable<List<SupportPayTypes>>>() {
                    @Override
                    public Observable<List<SupportPayTypes>> call(PayStyleBean payStyleBean) {
                        return Observable.just(payStyleBean.getSupportPayTypes());
                    }
                })
                .flatMap(new Func1<List<SupportPayTypes>, Observable<SupportPayTypes>>() {
                    @Override
                    public Observable<SupportPayTypes> call(List<SupportPayTypes> supportPayTypes) {
                        // The whole list goes to the view manager before it is split into single
                        // items, so the manager sees every type, not only the one shown here.
                        mViewManager.setSupportPayTypes(supportPayTypes);
                        return Observable.from(supportPayTypes);
                    }
                })
                .filter(new Func1<SupportPayTypes, Boolean>() {
                    @Override
                    public Boolean call(SupportPayTypes supportPayTypes) {
                        // Keeps only entries of this screen's type. For example, with mType GROUP
                        // and a list holding three types, only the GROUP entry passes.
                        return supportPayTypes.getType() == PayTypeSettingActivity.this.mType;
                    }
                })
                .distinct()
                .map(new Func1<SupportPayTypes, PayTypeSettingConfig>() {
                    @Override
                    public PayTypeSettingConfig call(SupportPayTypes supportPayTypes) {
                        // Reached after distinct(), which drops repeats by SupportPayTypes
                        // equality. The fresh entry replaces mPayTypes, and auto-open is updated
                        // from its entry flag before the config is rebuilt, in the same order as
                        // onCreate.
                        mPayTypes = supportPayTypes;
                        mViewManager.setAutoOpen(supportPayTypes.getEntry() != 0);
                        return createConfig(getApplicationContext(), supportPayTypes);
                    }
                })
                .subscribe(new SimpleAction<PayTypeSettingConfig>() {
                    @Override
                    public void onNext(PayTypeSettingConfig payTypeSettingConfig) {
                        // Same setConfig-then-releaseView order as onCreate, so the view is
                        // redrawn from the refreshed config.
                        mViewManager.setConfig(payTypeSettingConfig);
                        mViewManager.releaseView(PayTypeSettingActivity.this, getApplicationContext());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
