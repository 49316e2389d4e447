/*
 * Drives a data-bound payment-collection screen whose config and lifecycle provider come from
 * setConfig and setLifecycleProvider, with releaseView doing all the work. releaseView shows the
 * config's price and then branches on the config's SupportPayTypes. A non-zero entry shows that
 * entry's code directly. Entry 0 with type 3 or 2 opens a guide activity, then a QR image
 * activity, then refetches pay types through the package's Func classes, and either finishes the
 * page or shows the refreshed code with the guide overlay. releaseView also wires taps on tipText
 * to create the order on the server, after which the screen shows a toast and finishes with a
 * result.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.PayTypeQrCodeGuideActivity;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.control.InstantPayMiddle;
import com.velvovex.r2.databinding.ActivityInstantpaywxBinding;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.InstantPayCreateBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel;
import com.velvovex.r2.model.InstantPayWxViewModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.InstantPayWxConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

/**
 * 微信直接支付视图管理类
 */
public class InstantPayWxViewManager implements Viewmanager
{
    private static final String TAG = "InstantPayWxViewManager";
    /**
     * Stored in the result extras under "RxActivity_ParcelableKey" after a successful order.
     * readResultKey reads the same key back.
     */
    public static final int RESULT_CODE = 1;


    private ActivityInstantpaywxBinding binding;
    private InstantPayWxViewModel viewModel;
    private InstantPayWxConfig config;
    /**
     * Created eagerly and shared by every branch. Because of its shown flag, the guide content is
     * attached at most once for each manager.
     */
    private InstantPayWxGuideViewManager guideViewManager = new InstantPayWxGuideViewManager();
    /**
     * Package-private so the Func classes can bind their streams and requests to it. It must be
     * set before releaseView, since submitOrder dereferences it on every call.
     */
    ActivityLifecycleProvider lifecycleProvider;

    /**
     * The view model is created and bound here once. Later writes to its price and wxImgUrl fields
     * all go through this same instance.
     */
    public InstantPayWxViewManager(ActivityInstantpaywxBinding binding)
    {
        this.binding = binding;
        viewModel = new InstantPayWxViewModel();
        this.binding.setModel(viewModel);
    }

    @Override
    public void prepareView(final Activity activity, final Context context)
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
    public void releaseView(final Activity activity, final Context context)
    {
        // With a null config the filter drops the item, so no price or QR code is shown, but
        // submitOrder is still wired below. No scheduler is set, so the chain runs on the calling
        // thread.
        Observable.just(config)
                  .filter(new Func1<InstantPayWxConfig, Boolean>()
                  {
                      @Override
                      public Boolean call(InstantPayWxConfig instantPayWxConfig)
                      {
                          return instantPayWxConfig != null;
                      }
                  })
                  .map(new Func1<InstantPayWxConfig, InstantPayWxConfig>()
                  {
                      @Override
                      public InstantPayWxConfig call(InstantPayWxConfig instantPayWxConfig)
                      {
                          // Passes the raw config price through MoneyConvertUtil.centsToYuan
                          // before showing it.
                          viewModel.price.set(MoneyConvertUtil.centsToYuan(instantPayWxConfig.getPrice()));
                          return instantPayWxConfig;
                      }
                  })
                  .map(new Func1<InstantPayWxConfig, SupportPayTypes>()
                  {
                      @Override
                      public SupportPayTypes call(InstantPayWxConfig instantPayWxConfig)
                      {
                          return instantPayWxConfig.getSupportPayTypes();
                      }
                  })
                  .flatMap(new Func1<SupportPayTypes, Observable<Void>>()
                  {
                      @Override
                      public Observable<Void> call(SupportPayTypes supportPayTypes)
                      {
                          // When entry is 0, only type 3 or type 2 starts a flow, and any other
                          // type shows nothing. A non-zero entry skips both guide activities and
                          // shows the entry code at once.
                          if (supportPayTypes.getEntry() == 0)
                          {//非二维码
                              if (supportPayTypes.getType() == 3)
                              {//微信支付
                                  showWeixinQrCode(activity, context, supportPayTypes);
                              }
                              if (supportPayTypes.getType() == 2)
                              {//支付宝支付
                                  showAlipayQrCode(activity, context, supportPayTypes);
                              }
                          }
                          else
                          {//二维码，直接显示
                              showEntryCodeQrCode(activity, context, supportPayTypes);
                          }
                          // Each branch subscribes to its own stream, so this emits nothing. The
                          // subscriber's onNext below never fires, and only completion reaches it.
                          return Observable.empty();
                      }
                  })
                  .subscribe(new SimpleAction<Void>()
                  {
                      @Override
                      public void onNext(Void aVoid)
                      {
                          VelvovexLog.info(TAG, "onNext: ");
                      }
                  });
        //点击按钮时才发起真正的收款请求
        submitOrder(activity, context);
    }

    /**
     * 确定收款，发起真正的网络请求接口
     *
     * @param activity
     */
    private void submitOrder(final Activity activity, final Context context)
    {
        // Each tap builds a pay bean, posts it, and on every emitted string records an event,
        // shows a toast and finishes with RESULT_CODE. flatMap does not drop taps while a request
        // is pending, so each tap starts its own request. The click stream ends at DESTROY.
        RxView.clicks(binding.tipText)
              .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
              .map(new Func1<Void, InstantPayCreateBean>()
              {
                  @Override
                  public InstantPayCreateBean call(Void aVoid)
                  {
                      // config is read at tap time, so the price and type are whatever setConfig
                      // last stored.
                      return InstantPayMiddle.getInstance()
                                             .createPayBean(config.getPrice(), config.getSupportPayTypes()
                                                                                     .getType());
                  }
              })
              .flatMap(new Func1<InstantPayCreateBean, Observable<String>>()
              {
                  @Override
                  public Observable<String> call(final InstantPayCreateBean bean)
                  {
                      return RetroitRequset.Companion.getInstance()
                                                     .createInstantPay(activity, context,
                                                                       lifecycleProvider,
                                                                       bean);
                  }
              })
              .subscribe(new SimpleAction<String>()
              {
                  @Override
                  public void onNext(String s)
                  {
                      // A failure in event tracking is logged and swallowed, so the toast and
                      // finish still happen.
                      try
                      {
                          EventStatisticsUtil.onEvent(activity, "click_btn_WeChatQRCodePage_Account",
                                                new EventKeyValueWrapperBean("identity"));
                      }
                      catch (Exception e)
                      {
                          VelvovexLog.error(TAG, "onNext: ", e);
                      }
                      Toast.makeText(activity, "买单成功", Toast.LENGTH_SHORT).show();
                      setResultAndFinish(activity, context, RESULT_CODE);
                  }
              });
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setConfig(InstantPayWxConfig config)
    {
        this.config = config;
    }


    /**
     * Type 2 flow. It builds the guide model (title, tip, background, supportPayType 2) and opens
     * PayTypeQrCodeGuideActivity for a result. PayTypeQrCodeFunc then opens the QR image screen
     * and refetches pay types. The refetched SupportPayTypes decides whether the page finishes or
     * shows the new code.
     */
    private void showAlipayQrCode(final Activity activity, final Context context, final SupportPayTypes
            supportPayTypes)
    {
        Observable.just(supportPayTypes)
                  .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                  .map(new Func1<SupportPayTypes, ActivityPayTypeQrCodeGuideModel>()
                  {
                      @Override
                      public ActivityPayTypeQrCodeGuideModel call(SupportPayTypes supportPayTypes)
                      {
                          ActivityPayTypeQrCodeGuideModel model = new ActivityPayTypeQrCodeGuideModel();
                          model.title.set("支付宝");
                          model.tip.set(
                                  context.getResources().getString(R.string.activity_paytypeqrcodeguide_zhifubaotip));
                          model.backbg.set(R.drawable.bg_zhifubao);
                          model.supportPayType.set(2);
                          return model;//二维码界面在最后显示
                      }
                  })
                  .flatMap(new Func1<ActivityPayTypeQrCodeGuideModel, Observable<ActivityBackWrapper>>()
                  {
                      @Override
                      public Observable<ActivityBackWrapper> call(ActivityPayTypeQrCodeGuideModel
                                                                          ActivityPayTypeQrCodeGuideModel)
                      {
                          // The cast requires the activity to be a FragmentActivity, or a
                          // ClassCastException is thrown. The result stream is also bound to end
                          // at DESTROY.
                          return RxActivity.startForResult((FragmentActivity) activity, PayTypeQrCodeGuideActivity
                                  .createIntent(activity, ActivityPayTypeQrCodeGuideModel), 723)
                                           .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
                      }
                  })
                  .flatMap(new PayTypeQrCodeFunc(this, activity, context))
                  .subscribe(new SimpleAction<SupportPayTypes>()
                  {
                      @Override
                      public void onNext(SupportPayTypes middleTypes)
                      {
                          // The entry here comes from the refetch, not from the original config. A
                          // non-zero entry replaces the QR image URL and brings up the guide
                          // overlay anchored on tipText.
                          if (middleTypes.getEntry() == 0)
                          {//如果返回值entry==0，则直接关闭该页面
                              activity.finish();
                          }
                          else
                          {
                              viewModel.wxImgUrl.set(middleTypes.getEntryCode());
                              guideViewManager.setAnchorView(binding.tipText);
                              guideViewManager.releaseView(activity, context);
                          }
                      }
                  });
    }

    /**
     * Type 3 flow, with the same shape as showAlipayQrCode. The result goes through ShowQrCodeFunc
     * and ShowQrCodeMiddleFunc, which behave the same as the PayTypeQrCodeFunc pair.
     */
    private void showWeixinQrCode(final Activity activity, final Context context, final SupportPayTypes
            supportPayTypes)
    {
        Observable.just(supportPayTypes)
                  .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                  .map(new Func1<SupportPayTypes, ActivityPayTypeQrCodeGuideModel>()
                  {
                      @Override
                      public ActivityPayTypeQrCodeGuideModel call(SupportPayTypes supportPayTypes)
                      {
                          ActivityPayTypeQrCodeGuideModel model = new ActivityPayTypeQrCodeGuideModel();
                          model.title.set("微信");
                          model.tip.set(
                                  context.getResources().getString(R.string.
                                                                            activity_paytypeqrcodeguide_weixintip));
                          model.backbg.set(R.drawable.bg_weixin);
                          model.supportPayType.set(3);
                          return model;//二维码界面在最后显示
                      }
                  })
                  .flatMap(new Func1<ActivityPayTypeQrCodeGuideModel, Observable<ActivityBackWrapper>>()
                  {
                      @Override
                      public Observable<ActivityBackWrapper> call(ActivityPayTypeQrCodeGuideModel
                                                                          ActivityPayTypeQrCodeGuideModel)
                      {
                          return RxActivity.startForResult((FragmentActivity) activity, PayTypeQrCodeGuideActivity
                                  .createIntent(activity, ActivityPayTypeQrCodeGuideModel), 723)
                                           .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
                      }
                  })
                  .flatMap(new ShowQrCodeFunc(this, activity, context))
                  .subscribe(new SimpleAction<SupportPayTypes>()
                  {
                      @Override
                      public void onNext(SupportPayTypes middleTypes)
                      {
                          if (middleTypes.getEntry() == 0)
                          {//如果返回值entry==0，则直接关闭该页面
                              activity.finish();
                          }
                          else
                          {
                              viewModel.wxImgUrl.set(middleTypes.getEntryCode());
                              guideViewManager.setAnchorView(binding.tipText);
                              guideViewManager.releaseView(activity, context);
                          }
                      }
                  });
    }

    /**
     * Runs synchronously with no lifecycle binding. The overlay frame appears before the URL is
     * set, but the guide content shows only after its 200 ms delay.
     */
    private void showEntryCodeQrCode(final Activity activity, final Context context, SupportPayTypes
            supportPayTypes)
    {
        Observable.just(supportPayTypes)
                  .map(new Func1<SupportPayTypes, String>()
                  {
                      @Override
                      public String call(SupportPayTypes supportPayTypes)
                      {//只用获取到二维码地址
                          return supportPayTypes.getEntryCode();
                      }
                  })
                  .subscribe(new SimpleAction<String>()
                  {
                      @Override
                      public void onNext(String url)
                      {
                          guideViewManager.setAnchorView(binding.tipText);
                          guideViewManager.releaseView(activity, context);
                          viewModel.wxImgUrl.set(url);//显示url二维码
                      }
                  });
    }


    /**
     * 设置返回值，并且退出页面
     *
     * @param activity
     * @param context
     */
    private void setResultAndFinish(Activity activity, Context context, int resultWrapper)
    {
        // The activity result is always RESULT_OK, and the code passed in travels inside the
        // extras. With RESULT_CODE, readResultKey on the returned intent yields 1.
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("RxActivity_ParcelableKey", resultWrapper);
        resultIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    /**
     * Returns -1 when the wrapper, its intent or its extras are null, or when the key is absent. A
     * result from setResultAndFinish yields the code that was passed in.
     */
    public static int readResultKey(ActivityBackWrapper activityBackWrapper)
    {
        if (activityBackWrapper == null)
        {
            return -1;
        }
        Intent intent = activityBackWrapper.getIntent();
        if (intent == null)
        {
            return -1;
        }
        Bundle resultBundle = intent.getExtras();
        if (resultBundle == null)
        {
            return -1;
        }
        return resultBundle.getInt("RxActivity_ParcelableKey", -1);
    }
}
