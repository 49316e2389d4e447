/*
 * Ties the pay-type settings row and its open switch to a PayTypeSettingConfig. releaseView copies
 * the config into the layout binding, then wires the clicks. A row tap dispatches on
 * config.supportTypeId. A switch tap sends a status update and, on success, writes the switch
 * state back to config.firstStates. For the Alipay and WeChat types, each tap builds a shared
 * config stream that feeds two chains: a guide screen when entryCode is empty, or a QR-code image
 * screen when it is not, so one tap opens only one of them.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.CheckCoupontoolActivity;
import com.velvovex.r2.activity.PayTypeQrCodeGuideActivity;
import com.velvovex.r2.activity.ShowQrCodeImgActivity;
import com.velvovex.r2.common.observable.PayQrCodeImg;
import com.velvovex.r2.databinding.PaytypesettingLayoutBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.httprequest.bean.UpdatePayTypeStates;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.PayTypeSettingView;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.PayTypeSettingConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Drives the pay-type settings screen. It holds a PayTypeSettingConfig and binds row clicks and
 * the open switch to it. setConfig must be called before releaseView, or releaseView does nothing.
 */
public class PayTypeSettingViewManager implements Viewmanager
{
    /**
     * Log tag for the update result and for failures while reporting switch events.
     */
    private static final String TAG = "PayTypeSettingViewManag";

    private PayTypeSettingView view;

    /**
     * Read once in the constructor and kept for the manager's lifetime; every click binding and
     * switch update goes through it.
     */
    private PaytypesettingLayoutBinding layoutBinding;

    /**
     * Passed to the status request each time the switch is tapped, so its value at tap time is the
     * one used.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    /**
     * Click handlers read this field on every tap rather than capturing it, so a later setConfig
     * changes what taps do.
     */
    private PayTypeSettingConfig config;

    private List<SupportPayTypes> supportPayTypes;

    /**
     * Only forwarded to CheckCoupontoolActivity when the row is tapped for type 4.
     */
    private boolean autoOpen;

    public PayTypeSettingViewManager(PayTypeSettingView view)
    {
        this.view = view;
        this.layoutBinding = view.getPaytypesettingLayoutBinding();
    }
    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        // With no config, neither the views nor the click handlers are set up, and a later
        // setConfig alone does not set them up.
        if (config == null)
        {
            return;
        }
        // initViews runs first so the switch already shows config.firstStates before any tap can
        // flip it.
        initViews(activity, context);
        bindClickListeners(activity, context);
    }

    /**
     * Wraps the config current at call time in a one-item stream shared by two chains. Because
     * just completes at once, each subscriber still receives the config in turn. The null filter
     * keeps both chains silent when config is null.
     */
    private Observable<PayTypeSettingConfig> createConfigObservable()
    {
        return Observable.just(config).filter(new Func1<PayTypeSettingConfig, Boolean>()
        {
            @Override
            public Boolean call(PayTypeSettingConfig payTypeSettingConfig)
            {
                return payTypeSettingConfig != null;
            }
        }).share();
    }

    private void bindClickListeners(final Activity activity, final Context context)
    {
        // Dispatches on the config's current supportTypeId: 2 starts the Alipay flows, 3 the
        // WeChat flows, and 4 opens the coupon tool with autoOpen and request code 718. Any other
        // id falls through the switch and does nothing.
        RxView.clicks(layoutBinding.firstLayout).subscribe(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                final int payType = config.supportTypeId.get();
                switch (payType)
                {
                    case 2:
                    {
                        //支付宝收款
                        startAlipayFlows(activity, context);
                    }
                    break;
                    case 3:
                    {
                        //微信收款
                        startWeChatFlows(activity, context);
                    }
                    break;
                    case 4:
                    {
                        //充值送工具
                        CheckCoupontoolActivity.start(activity, autoOpen, 718);
                    }
                    break;
                }
            }
        });
        //收款方式的开启关闭
        RxView.clicks(layoutBinding.openSwitch).map(new Func1<Void, Boolean>()
        {
            @Override
            public Boolean call(Void aVoid)
            {
                // The switch is flipped here by hand and its new state is sent down the chain. The
                // UI shows the new state before the server answers, and a failed request flips it
                // back.
                layoutBinding.openSwitch.setOpened(!layoutBinding.openSwitch.isOpened());
                // Returns the state read back from the switch, so the value sent downstream is
                // exactly what the user now sees.
                return layoutBinding.openSwitch.isOpened();
            }
        }).map(new Func1<Boolean, UpdatePayTypeStates>()
        {
            @Override
            public UpdatePayTypeStates call(Boolean open)
            {
                // Example: tapping a closed switch while the type id is 3 gives a request with
                // open=true and payType=3.
                UpdatePayTypeStates updatePayTypeStates = new UpdatePayTypeStates();
                updatePayTypeStates.setOpen(open);
                updatePayTypeStates.setPayType(config.supportTypeId.get());
                return updatePayTypeStates;
            }
        }).map(new Func1<UpdatePayTypeStates, UpdatePayTypeStates>()
        {
            @Override
            public UpdatePayTypeStates call(UpdatePayTypeStates updatePayTypeStates)
            {
                // Reporting happens before the request is made, so the event is recorded even when
                // the request later fails.
                reportStatusEvent(activity, context, updatePayTypeStates);
                return updatePayTypeStates;
            }
        }).flatMap(new Func1<UpdatePayTypeStates, Observable<String>>()
        {
            @Override
            public Observable<String> call(final UpdatePayTypeStates updatePayTypeStates)
            {
                // The result string is only logged. A failed request ends only this tap, so later
                // switch taps are still handled.
                return RetroitRequset.Companion.getInstance().updatePayTypeStatus(activity,
                        context,
                        lifecycleProvider,
                        updatePayTypeStates).onErrorResumeNext(new Func1<Throwable, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(Throwable throwable)
                    {
                        // Sets the switch to the opposite of the requested state. For example, a
                        // request for open=true leaves it closed again. onNext is skipped, so
                        // config.firstStates keeps its old value.
                        layoutBinding.openSwitch.setOpened(!updatePayTypeStates.isOpen());
                        return Observable.empty();
                    }
                });
            }
        }).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                // Runs only after a successful response. It copies the switch into
                // config.firstStates, so a later initViews shows the confirmed state.
                VelvovexLog.info(TAG, "onNext: " + s);
                if (config != null)
                {
                    config.firstStates.set(layoutBinding.openSwitch.isOpened());
                }
            }
        });
    }

    /**
     * Sends an analytics event for a switch change. Only pay types 2 and 3 map to event keys, so
     * any other type, such as 4, sends nothing.
     */
    private void reportStatusEvent(Activity activity, Context context, UpdatePayTypeStates updatePayTypeStates)
    {
        if (updatePayTypeStates == null)
        {
            return;
        }
        // Any failure while building or sending the event is logged and swallowed, so the switch
        // chain still goes on to the request.
        try
        {
            int type = updatePayTypeStates.getPayType();
            String eventkey = null;
            // Status value attached to the event, taken from the requested open state rather than
            // the old one.
            String status = updatePayTypeStates.isOpen() ? "开" : "关";
            switch (type)
            {
                case 2:
                {
                    eventkey = "click_Btn_PaymentSettingsPage_UseAlipayQRCode";
                }
                break;
                case 3:
                {
                    eventkey = "click_Btn_PaymentSettingsPage_UseWeChatQRCode";
                }
                break;
            }
            if (StringTools.isNotEmpty(eventkey))
            {
                EventStatisticsUtil.onEvent(activity, eventkey, new EventKeyValueBean("status", status));
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "onChangeStatusEventStatics: ", e);
        }
    }

    private void initViews(Activity activity, Context context)
    {
        // The binding gets the config object itself, so the layout follows the config's observable
        // fields.
        layoutBinding.setConfig(config);
        // Type 4, the coupon tool, turns off the specific pay type display.
        if (config.supportTypeId.get() == 4)
        {
            config.showSpecficPayType.set(false);
        }
        // The switch starts from the last confirmed state stored in the config.
        layoutBinding.openSwitch.setOpened(config.firstStates.get());
    }

    /**
     * 微信收款的流程：先走指导流程，再走扫码流程
     */
    private void startWeChatFlows(Activity activity, Context context)
    {
        // Both chains subscribe to this one stream. Their entryCode filters are opposite, so for a
        // given config either the guide or the QR screen opens, never both.
        Observable<PayTypeSettingConfig> configObservable = createConfigObservable();
        runWeChatGuide(activity, context, configObservable);
        runWeChatQrFlow(activity, context, configObservable);
    }

    /**
     * Runs only when the config already has an entry code. PayQrCodeImg builds the image model
     * from entryCode, the type id and secondStates, and the image screen is started with request
     * code 718.
     */
    private void showQrCodeImage(final Activity activity, final Context context, Observable<PayTypeSettingConfig> configObservable)
    {
        //下面走扫码的流程
        configObservable.filter(new Func1<PayTypeSettingConfig, Boolean>()
        {
            @Override
            public Boolean call(PayTypeSettingConfig payTypeSettingConfig)
            {
                //entrycode不为空时进入扫码流程
                return StringTools.isNotEmpty(payTypeSettingConfig.entryCode.get());
            }
        }).flatMap(new Func1<PayTypeSettingConfig, Observable<ActivityShowQrCodeImgModel>>()
        {
            @Override
            public Observable<ActivityShowQrCodeImgModel> call(PayTypeSettingConfig payTypeSettingConfig)
            {
                return PayQrCodeImg.buildQrCodeModel(payTypeSettingConfig.entryCode.get(),
                        payTypeSettingConfig.supportTypeId.get(),
                        payTypeSettingConfig.secondStates.get());
            }
        }).subscribe(new SimpleAction<ActivityShowQrCodeImgModel>()
        {
            @Override
            public void onNext(ActivityShowQrCodeImgModel showQrCodeImgModel)
            {
                ShowQrCodeImgActivity.startForResult(activity, showQrCodeImgModel, 718);
            }
        });
    }

    /**
     * Runs only when entryCode is empty. The activity must be a FragmentActivity, because the cast
     * for RxActivity.startForResult throws otherwise.
     */
    private void runWeChatGuide(final Activity activity, final Context context, Observable<PayTypeSettingConfig> configObservable)
    {
        configObservable.filter(new Func1<PayTypeSettingConfig, Boolean>()
        {
            @Override
            public Boolean call(PayTypeSettingConfig payTypeSettingConfig)
            {
                //entrycode为空时才进入指导流程
                return StringTools.isEmpty(payTypeSettingConfig.entryCode.get());
            }
        }).map(new Func1<PayTypeSettingConfig, ActivityPayTypeQrCodeGuideModel>()
        {
            @Override
            public ActivityPayTypeQrCodeGuideModel call(PayTypeSettingConfig payTypeSettingConfig)
            {
                final ActivityPayTypeQrCodeGuideModel model = new ActivityPayTypeQrCodeGuideModel();
                model.title.set("微信");
                model.tip.set(context.getResources().getString(R.string.activity_paytypeqrcodeguide_weixintip));
                // Title, tip text, background and pay type id are all the guide screen receives
                // for WeChat.
                model.backbg.set(R.drawable.bg_weixin);
                model.supportPayType.set(payTypeSettingConfig.supportTypeId.get());
                return model;
            }
        }).flatMap(new Func1<ActivityPayTypeQrCodeGuideModel, Observable<ActivityBackWrapper>>()
        {
            @Override
            public Observable<ActivityBackWrapper> call(ActivityPayTypeQrCodeGuideModel activityPayTypeQrCodeGuideModel)
            {
                return RxActivity.startForResult((FragmentActivity) activity,
                        PayTypeQrCodeGuideActivity.createIntent(activity, activityPayTypeQrCodeGuideModel),
                        718);
            }
        }).subscribe(new SimpleAction<ActivityBackWrapper>()
        {
            @Override
            public void onNext(ActivityBackWrapper activityBackWrapper)
            {
                // The guide's result intent may carry a QR model. When it does, the image screen
                // opens next, so a user without an entry code goes from the guide to the QR
                // screen. A null model ends the flow.
                final ActivityShowQrCodeImgModel model = PayTypeQrCodeGuideActivity.getResultModel(activityBackWrapper.getIntent());
                if (model != null)
                {
                    ShowQrCodeImgActivity.startForResult(activity, model, 718);
                }
            }
        });
    }

    /**
     * Delegates to showQrCodeImage, so WeChat and Alipay share the same QR step.
     */
    private void runWeChatQrFlow(Activity activity, Context context, Observable<PayTypeSettingConfig> configObservable)
    {
        showQrCodeImage(activity, context, configObservable);
    }

    /**
     * Mirrors runWeChatGuide, with the same empty-entryCode filter, FragmentActivity cast and
     * result handling, but with the Alipay title, tip and background.
     */
    private void runAlipayGuide(final Activity activity, final Context context, Observable<PayTypeSettingConfig> configObservable)
    {
        //启动支付宝收款的指导流程
        configObservable.filter(new Func1<PayTypeSettingConfig, Boolean>()
        {
            @Override
            public Boolean call(PayTypeSettingConfig payTypeSettingConfig)
            {
                //entrycode为空时才进入指导流程
                return StringTools.isEmpty(payTypeSettingConfig.entryCode.get());
            }
        }).map(new Func1<PayTypeSettingConfig, ActivityPayTypeQrCodeGuideModel>()
        {
            @Override
            public ActivityPayTypeQrCodeGuideModel call(PayTypeSettingConfig payTypeSettingConfig)
            {
                final ActivityPayTypeQrCodeGuideModel model = new ActivityPayTypeQrCodeGuideModel();
                model.title.set("支付宝");
                model.tip.set(context.getResources().getString(R.string.activity_paytypeqrcodeguide_zhifubaotip));
                model.backbg.set(R.drawable.bg_zhifubao);
                model.supportPayType.set(payTypeSettingConfig.supportTypeId.get());
                return model;
            }
        }).flatMap(new Func1<ActivityPayTypeQrCodeGuideModel, Observable<ActivityBackWrapper>>()
        {
            @Override
            public Observable<ActivityBackWrapper> call(ActivityPayTypeQrCodeGuideModel activityPayTypeQrCodeGuideModel)
            {
                return RxActivity.startForResult((FragmentActivity) activity,
                        PayTypeQrCodeGuideActivity.createIntent(activity, activityPayTypeQrCodeGuideModel),
                        718);
            }
        }).subscribe(new SimpleAction<ActivityBackWrapper>()
        {
            @Override
            public void onNext(ActivityBackWrapper activityBackWrapper)
            {
                final ActivityShowQrCodeImgModel model = PayTypeQrCodeGuideActivity.getResultModel(activityBackWrapper.getIntent());
                if (model != null)
                {
                    ShowQrCodeImgActivity.startForResult(activity, model, 718);
                }
            }
        });
    }

    /**
     * Delegates to showQrCodeImage, the same QR step used for WeChat.
     */
    private void runAlipayQrFlow(Activity activity, Context context, Observable<PayTypeSettingConfig> configObservable)
    {
        showQrCodeImage(activity, context, configObservable);
    }

    private void startAlipayFlows(final Activity activity, final Context context)
    {
        // A fresh stream is built on each tap, so it carries the config held at that moment; the
        // same one-of-two rule as the WeChat flow applies.
        Observable<PayTypeSettingConfig> configObservable = createConfigObservable();
        //先运行指导流程
        runAlipayGuide(activity, context, configObservable);
        //再运行扫码流程
        runAlipayQrFlow(activity, context, configObservable);
    }

    /**
     * Read each time the switch is tapped, not when the clicks are bound.
     */
    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Must be set before releaseView, or nothing gets bound. After that, taps read whatever value
     * is set here.
     */
    public void setConfig(PayTypeSettingConfig config)
    {
        this.config = config;
    }

    /**
     * Only used when a type 4 row tap opens the coupon tool.
     */
    public void setAutoOpen(boolean autoOpen)
    {
        this.autoOpen = autoOpen;
    }

    public void setSupportPayTypes(List<SupportPayTypes> supportPayTypes)
    {
        this.supportPayTypes = supportPayTypes;
    }
}
