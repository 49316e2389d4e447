/*
 * Drives an instant payment screen where a keypad grid builds an arithmetic expression, the
 * running total is shown, and a confirm action sends the amount to one of three payment flows. Two
 * check flags on the model choose the flow. The InstantPayMiddle singleton is shared state: it
 * feeds both the expression display and the confirm events, and it is cleared on start and after
 * each paid order. releaseView wires everything and needs setProvider first. setTargetView must be
 * set before a payment completes, because the success animation flies a snapshot of the amount
 * toward that view. The server supplies the available pay types in loadPayStyles, which sets which
 * checks are open and caches the matching entries.
 */
package com.velvovex.r2.viewmanager.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.velvovex.r2.activity.InstantPayWxActivity;
import com.velvovex.r2.adapter.InstantPayAdapter;
import com.velvovex.r2.control.InstantPayActionMiddle;
import com.velvovex.r2.control.InstantPayMiddle;
import com.velvovex.r2.databinding.ActivityInstantpayBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.InstantPayModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.Calculator;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.InstantPayAdapterConfig;
import com.velvovex.r2.viewconfig.InstantPayWxConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class InstantPayViewManager implements Viewmanager
{
    private static final String TAG = "InstantPayViewManager";

    private InstantPayAdapter adapter;

    /**
     * Created and bound once in the constructor; every flag and displayed string on the screen
     * goes through it.
     */
    private final InstantPayModel model;
    private final ActivityInstantpayBinding binding;

    private ActivityLifecycleProvider provider;
    private View targetView;
    /**
     * Preference key where a pay flow records which type it used before opening: 3 for both wechat
     * flows, 2 for alipay.
     */
    private final String supportKey = "supportIdKey";

    /**
     * These hold entries from the latest loadPayStyles response that were open, or null when an
     * entry was absent or closed. startWechatPay replaces wechatPayTypes with its own closed
     * entry.
     */
    private SupportPayTypes wechatPayTypes = null;
    private SupportPayTypes alipayPayTypes = null;

    public InstantPayViewManager(ActivityInstantpayBinding binding)
    {
        this.binding = binding;
        model = new InstantPayModel();
        binding.setModel(model);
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

    /**
     * Order matters here: the singleton is cleared before the keypad configs are built from it.
     * provider must already be set, because the confirm and display subscriptions are bound to it
     * until the activity is destroyed. The grid click listener closes over the same configs list
     * handed to the adapter, so positions line up with items.
     */
    @Override
    public void releaseView(Activity activity, Context context)
    {
        InstantPayMiddle.getInstance().clear();
        bindCheckClicks(activity,context);
        adapter = new InstantPayAdapter(activity, context);
        final List<InstantPayAdapterConfig> configs = InstantPayMiddle.getInstance()
                .createKeypadConfigs(activity, context);
        adapter.setConfigs(configs);
        binding.payTypeGridView.setAdapter(adapter);
        binding.payTypeGridView.setOnItemClickListener((parent, view, position, id) ->
                onAdapterItemClick(configs, parent, view, position, id));
        bindPayAction(activity, context);
        loadPayStyles(activity,context);
        InstantPayMiddle.getInstance().createDisplaySubject()
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        // A trailing '+' is dropped before evaluating, so "12+" is evaluated as 12
                        // and shows 12.00.
                        double result = Calculator.evaluate(cleanInput(s));
                        // Over the cap, the last accepted expression is handed back to
                        // InstantPayMiddle.setAmount, and process and result stay as they were.
                        // The input that pushed past 999999.99 therefore changes nothing on
                        // screen.
                        if (result > 999999.99D)
                        {
                            InstantPayMiddle.getInstance().setAmount(model.process.get());
                        }
                        else
                        {
                            model.process.set(s);
                            // The double is converted through its string form. For example, 12.5
                            // becomes "12.5", and BigDecimal then shows it with two decimal
                            // places as "12.50".
                            String temp = result+"";
                            model.result.set(formatResult(temp));
                        }
                    }
                });
    }

    /**
     * Removes at most one trailing '+', as judged by InstantPayMiddle.lastChar. Empty input is
     * returned unchanged.
     */
    private String cleanInput(String process)
    {
        StringBuilder processSb = new StringBuilder(process);
        if (processSb.length() > 0 && InstantPayMiddle.getInstance().lastChar(processSb) == '+')
        {
            return process.substring(0, process.length() - 1);
        }
        return process;
    }

    /**
     * An empty expression always shows "0.00", and a NaN evaluation keeps the previous result.
     * Otherwise the value is rounded half up to two places, so "12.345" becomes "12.35" and "7.0"
     * becomes "7.00".
     */
    private String formatResult(String result)
    {
        if (StringTools.isEmpty(model.process.get()))
        {
            return "0.00";
        }
        if ("NaN".equals(result))
        {
            return model.result.get();
        }
        BigDecimal bigDecimal = new BigDecimal(result).setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toPlainString();
    }

    /**
     * Confirm events pass a 300 ms throttle, so a second tap within that window is dropped. Each
     * event then goes through InstantPayActionMiddle.confirmZeroAmount with the model's pay money,
     * and on to dispatchPay. The pay flows return empty observables, so the final onNext only logs
     * if something upstream does emit.
     */
    private void bindPayAction(final Activity activity, final Context context)
    {
        InstantPayMiddle.getInstance().createEnsureSubject()
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Void, Observable<Void>>()
                {
                    @Override
                    public Observable<Void> call(Void aVoid)
                    {
                        return requestPayment(activity, aVoid);
                    }
                })
                //接受付款
                .flatMap(new Func1<Void, Observable<Void>>()
                {
                    @Override
                    public Observable<Void> call(Void aVoid)
                    {
                        return dispatchPay(activity, context, aVoid);
                    }
                })
                .retryWhen(InstantPayViewManager::suppressErrors)
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        VelvovexLog.debug(TAG, "onNext: ");
                    }
                });
    }

    public void setProvider(ActivityLifecycleProvider provider)
    {
        this.provider = provider;
    }

    public void setTargetView(TextView targetView)
    {
        this.targetView = targetView;
    }

    /**
     * retryWhen resubscribes each time this returned stream emits. emptyOnError maps every error
     * to one item, so every error in the confirm chain resubscribes it instead of ending it, and
     * no error reaches the subscriber.
     */
    private static Observable suppressErrors(final Observable errorObservable)
    {
        return errorObservable.flatMap(new Func1<Throwable, Observable>()
        {
            @Override
            public Observable call(Throwable throwable)
            {
                return emptyOnError(throwable);
            }
        });
    }

    private static Observable emptyOnError(Throwable throwable)
    {
        return Observable.just("");
    }

    private Observable<Void> requestPayment(Activity activity, Void aVoid)
    {
        return InstantPayActionMiddle.confirmZeroAmount(activity, model.getPayMoney());
    }

    /**
     * The alipay check wins over the wechat check. When neither check is set, the direct wechat
     * flow runs, and that branch records no click event.
     */
    private Observable<Void> dispatchPay(Activity activity, Context context, Void aVoid)
    {
        if (model.alipayCheck.get())
        {
            //支付宝支付
            trackPayClick(activity,"支付宝");
            return startAlipayPay(activity, context);
        }
        else if (model.wechatCheck.get())
        {
            //微信二维码
            trackPayClick(activity,"微信");
            return startWechatQrPay(activity, context);
        }
        else
        {
            return startWechatPay(activity, context);
        }
    }

    private void trackPayClick(Activity activity,String way)
    {
        try
        {
            EventStatisticsUtil.onEvent(activity, "click_Btn_TopspeedPaymentPage_Payment",
                    new EventKeyValueBean("modify_To",way));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "eventStatics: ", e);
        }
    }

    /**
     * The two click streams keep the checks mutually exclusive: choosing one clears the other.
     */
    private void bindCheckClicks(Activity activity, Context context)
    {
        model.wxClickObservable.subscribe(new SimpleAction<View>()
        {
            @Override
            public void onNext(View view)
            {
                model.wechatCheck.set(true);
                model.alipayCheck.set(false);
            }
        });
        model.alipayClickObservable.subscribe(new SimpleAction<View>()
        {
            @Override
            public void onNext(View view)
            {
                model.wechatCheck.set(false);
                model.alipayCheck.set(true);
            }
        });
    }

    /**
     * Only an owner role may use this flow; others get a toast and an empty stream. The flow
     * ignores the cached entry and instead builds its own closed type 3 entry, which it stores in
     * wechatPayTypes. It then converts the shown result with parseYuanToCents, opens the pay
     * activity and reads the result key from what comes back.
     */
    private Observable<Void> startWechatPay(final Activity activity, Context context)
    {
        if (!UserPermissionUtil.isOwnerRole())
        {
            Toast.makeText(activity, "店主还没有上传收款码", Toast.LENGTH_SHORT)
                    .show();
            return Observable.empty();
        }
        SharePreferRenceUtil.INSTANCE.putInt(supportKey,3);
        wechatPayTypes = new SupportPayTypes();
        wechatPayTypes.setOpen(false);
        wechatPayTypes.setType(3);
        return Observable.just(new InstantPayWxConfig(wechatPayTypes,
                MoneyConvertUtil.parseYuanToCents(model.result.get())))
                .flatMap(config->launchWechatPayDirect(activity, config))
                .map(InstantPayWxViewManager::readResultKey)
                .flatMap(integer -> onWechatDirectPayDone(activity, context, integer));
    }

    /**
     * All three launch methods open the same activity with request code 725; only the config
     * passed in tells the flows apart.
     */
    private static Observable<ActivityBackWrapper> launchWechatPayDirect(Activity activity, InstantPayWxConfig config)
    {
        VelvovexLog.debug(TAG,"ensure accept : ");
        return RxActivity.startForResult((FragmentActivity) activity,
                InstantPayWxActivity.createIntent(activity, config), 725);
    }

    /**
     * 微信付款之后更新界面
     */
    private Observable<Void> onWechatDirectPayDone(Activity activity, Context context, Integer integer)
    {
        // Pay styles are reloaded whatever the outcome, and only a result of 1 resets the keypad
        // and plays the animation. Returning empty ends this confirm event without an item.
        loadPayStyles(activity, context);

        if (integer == 1)
        {
            resetAfterPay(activity, context);
        }
        return Observable.empty();
    }

    /**
     * Non-owners are stopped only when a cached wechat entry exists and its entry is 0. With no
     * cached entry, the flow goes on and the config carries null.
     */
    private Observable<Void> startWechatQrPay(Activity activity,
                                              Context context)
    {
        if (!UserPermissionUtil.isOwnerRole() && (wechatPayTypes != null && wechatPayTypes.getEntry() == 0))
        {
            Toast.makeText(activity, "店主还没有上传微信收款码", Toast.LENGTH_SHORT)
                    .show();
            return Observable.empty();
        }
        SharePreferRenceUtil.INSTANCE.putInt(supportKey,3);
        return Observable.just(new InstantPayWxConfig(wechatPayTypes,
                MoneyConvertUtil.parseYuanToCents(model.result.get())))
                .flatMap(config->launchWechatPay(activity,config))
                .map(InstantPayWxViewManager::readResultKey)
                .flatMap(integer -> onWechatPayDone(activity, context, integer));
    }

    private static Observable<ActivityBackWrapper> launchWechatPay(Activity activity, InstantPayWxConfig config)
    {
        VelvovexLog.debug(TAG,"ensure accept : ");
        return RxActivity.startForResult((FragmentActivity) activity,
                InstantPayWxActivity.createIntent(activity, config), 725);
    }

    /**
     * 微信付款之后更新界面
     */
    private Observable<Void> onWechatPayDone(Activity activity, Context context, Integer integer)
    {
        // Same handling as the direct flow: reload always, and reset only on a result of 1.
        loadPayStyles(activity, context);

        if (integer == 1)
        {
            resetAfterPay(activity, context);
        }
        return Observable.empty();
    }

    /**
     * Records 2 under supportKey and passes the cached alipay entry, with the same owner and
     * entry-0 rule as the wechat QR flow.
     */
    private Observable<Void> startAlipayPay(Activity activity,
                                            Context context)
    {
        if (!UserPermissionUtil.isOwnerRole() && (alipayPayTypes != null && alipayPayTypes.getEntry() == 0))
        {
            Toast.makeText(activity, "店主还没有上传支付宝收款码", Toast.LENGTH_SHORT)
                    .show();
            return Observable.empty();
        }
        SharePreferRenceUtil.INSTANCE.putInt(supportKey,2);

        return Observable.just(new InstantPayWxConfig(alipayPayTypes,
                MoneyConvertUtil.parseYuanToCents(model.result.get())))
                .flatMap(config->launchAlipayPay(activity,config))
                .map(InstantPayWxViewManager::readResultKey)
                .flatMap(integer -> onAlipayPayDone(activity, context, integer));
    }


    private static Observable<ActivityBackWrapper> launchAlipayPay(Activity activity, InstantPayWxConfig config)
    {
        VelvovexLog.debug(TAG,"ensure accept : ");
        return RxActivity.startForResult((FragmentActivity) activity,
                InstantPayWxActivity.createIntent(activity, config), 725);
    }

    /**
     * 支付宝付款之后更新界面
     */
    private Observable<Void> onAlipayPayDone(Activity activity, Context context, Integer integer)
    {
        loadPayStyles(activity, context);

        if (integer == 1)
        {
            resetAfterPay(activity, context);
        }
        return Observable.empty();
    }

    /**
     * The animation runs first, so its snapshot of the amount layout is taken before process and
     * result are cleared. The singleton is cleared last so that the next expression starts empty.
     */
    private void resetAfterPay(Activity activity, Context context)
    {
        flyToTarget(activity, context, binding.rmbSignText);
        model.process.set("");
        model.result.set("0.00");
        InstantPayMiddle.getInstance().clear();
    }

    /**
     * The image starts at the icon's window position and travels a quadratic curve to a point
     * offset up and left of the target by half its size. For example, a target at (800, 100) that
     * is 60 by 40 in size gives an end point of (770, 80). The control point shares the end's x.
     * The animator runs from 0 to the path length so that each frame can look up a point by
     * distance travelled.
     */
    private void flyToTarget(Activity activity, Context context, TextView icon)
    {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        icon.getLocationInWindow(location);

        final View flyingImage = createFlyingImage(activity, context, icon);
        rootView.addView(flyingImage);

        Path path = new Path();
        path.moveTo(location[0], location[1]);
        int[] targetLocation = new int[2];
        targetView.getLocationInWindow(targetLocation);
        final float finalX = targetLocation[0] - (targetView.getWidth()) / 2f;
        final float finalY = targetLocation[1] - (targetView.getHeight()) / 2f;
        final float controlX = finalX;
        final float controlY = location[0];
        path.quadTo(controlX, controlY, finalX, finalY);
        //PathMeasure用来计算路径上点的坐标
        final PathMeasure pathMeasure = new PathMeasure();
        //注意，此时需要pathMeasure设置path，并且不要闭合然后开启测量
        pathMeasure.setPath(path, false);
        //属性动画实现（从0到路径的长度）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        //坐标数组
        final float[] currentPosition = new float[2];
        //监听动画
        valueAnimator.addUpdateListener(
                animation -> moveAlongPath(pathMeasure, currentPosition, flyingImage, animation));
        animateFlyAway(rootView, flyingImage, valueAnimator);
    }

    /**
     * Turns the animated distance into a point on the path and moves the image there, so the
     * travel follows the curve rather than a straight line.
     */
    private static void moveAlongPath(PathMeasure pathMeasure, float[] currentPosition, View flyingImage,
                                      ValueAnimator animation)
    {
        float value = (Float) animation.getAnimatedValue();
        //获得当前点坐标封装到currentPosition
        pathMeasure.getPosTan(value, currentPosition, null);
        VelvovexLog.debug(TAG,"onAnimationUpdate: "+currentPosition[0]+"  "+currentPosition[1]);
        flyingImage.setX(currentPosition[0]);
        flyingImage.setY(currentPosition[1]);
    }

    /**
     * A fade to 0 and a shrink to 30 percent run together with the path motion for 2000 ms. All of
     * them share one eased curve, so the image slows as it nears the target.
     */
    private static void animateFlyAway(ViewGroup rootView, View flyingImage,
                                       ValueAnimator valueAnimator)
    {
        AnimatorSet animatorSet = new AnimatorSet();
        Interpolator interpolator = PathInterpolatorCompat.create(0.33f, 0f, 0.12f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(flyingImage, View.ALPHA,
                1f, 0f);
        ObjectAnimator scaleAnimatorX =
                ObjectAnimator.ofFloat(flyingImage, View.SCALE_X, 1f, 0.3f);
        ObjectAnimator scaleAnimatorY =
                ObjectAnimator.ofFloat(flyingImage, View.SCALE_Y, 1f, 0.3f);
        //动画集合
        animatorSet.playTogether(alphaAnimator, scaleAnimatorX, scaleAnimatorY,
                valueAnimator);
        animatorSet.setInterpolator(interpolator);
        animatorSet.setDuration(2000);
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            private void removeSafely(ViewGroup rootView, View flyingImage)
            {
                if (rootView != null && flyingImage != null)
                {
                    rootView.removeView(flyingImage);
                }
            }

            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            // Removal on end is posted to the image's queue, so it happens after the animator's
            // callback returns. The null checks guard that deferred call.
            @Override
            public void onAnimationEnd(Animator animation)
            {
                flyingImage.post(()-> removeSafely(rootView, flyingImage));
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                rootView.removeView(flyingImage);
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
                rootView.removeView(flyingImage);
            }
        });
        animatorSet.start();
    }

    /**
     * 创建动画层
     */
    private View createFlyingImage(Activity activity, Context context, TextView icon)
    {
        // Snapshots animateLayout as it is drawn now and sizes the image to the layout's current
        // width and height, so the flying copy matches the layout on screen.
        View animateLayout = binding.animateLayout;
        //将需要飞的temp转换为bitmap
        Bitmap bitmap = ImageUtils.view2Bitmap(animateLayout);
        //添加第二层，并返回
        ImageView iv = new ImageView(activity);
        iv.setImageBitmap(bitmap);
        iv.setLayoutParams(new ViewGroup.LayoutParams(animateLayout.getWidth(),
                animateLayout.getHeight()));
        return iv;
    }

    private static void onAdapterItemClick(List<InstantPayAdapterConfig> configs,
                                           AdapterView<?> parent, View view,
                                           int position, long id)
    {
        // position indexes straight into the same list given to the adapter. The click is
        // forwarded as the config emitting itself on its own stream.
        InstantPayAdapterConfig instantPayAdapterConfig = configs.get(position);
        instantPayAdapterConfig.clickObservable.onNext(instantPayAdapterConfig);
    }

    /**
     * Before the request, both open flags are cleared and the caches are dropped, so a failed,
     * null or empty response leaves both methods closed. The check flags are left as they were.
     * Type 3 entries drive the wechat state and type 2 entries drive the alipay state, and only
     * open entries are cached.
     */
    private void loadPayStyles(Activity activity, Context context)
    {
        updateWechatState(false);
        updateAlipayState(false);
        wechatPayTypes = null;
        alipayPayTypes = null;
        RetroitRequset.Companion.getInstance().getSupportPaytypes(activity, context, provider, "0")
                .subscribe(new SimpleAction<PayStyleBean>()
                {
                    @Override
                    public void onNext(PayStyleBean styleBean)
                    {
                        super.onNext(styleBean);
                        if (styleBean == null)
                        {
                            return;
                        }
                        List<SupportPayTypes> supportPayTypes = styleBean.getSupportPayTypes();
                        if (ListUtil.isEmpty(supportPayTypes))
                        {
                            return;
                        }
                        for (SupportPayTypes payTypes : supportPayTypes)
                        {
                            if (payTypes.getType() == 3)
                            {
                                updateWechatState(payTypes.isOpen());
                                if (payTypes.isOpen())
                                {
                                    wechatPayTypes = payTypes;
                                }
                            }
                            if (payTypes.getType() == 2)
                            {
                                updateAlipayState(payTypes.isOpen());
                                if (payTypes.isOpen())
                                {
                                    alipayPayTypes = payTypes;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opening alipay forces it checked and clears wechat. Opening wechat checks it only if alipay
     * is not already checked. With both open, alipay ends up checked in either response order:
     * wechat first gives wechat checked until alipay overrides it, while alipay first never lets
     * wechat become checked. Passing false only updates the open flag.
     */
    private void updateAlipayState(boolean open)
    {
        model.alipayOpened.set(open);
        if (open)
        {
            model.alipayCheck.set(true);
            model.wechatCheck.set(false);
        }
    }

    private void updateWechatState(boolean open)
    {
        model.wxOpened.set(open);
        if (open)
        {
            if (!model.alipayCheck.get())
            {
                model.wechatCheck.set(true);
            }
        }
    }
}
