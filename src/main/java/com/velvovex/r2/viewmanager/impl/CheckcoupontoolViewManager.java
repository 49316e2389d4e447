/*
 * Drives the coupon-checking tool screen. It loads the shop bound to the current user, shows its
 * code and details, and lets the user change the code or submit a request that opens or closes the
 * entry. releaseView wires the action button and the shop-code row, then starts the bound-shop
 * request. Results from the shop-code editor and the confirm dialog come back only through
 * handleActivityResult. The entryCode and open fields are shared state that every path rewrites,
 * and submitEntryState reads both when it builds the request. setLifecycleProvider and
 * setCloseable belong before releaseView, because the first request uses the provider at once and
 * its reply reads closeable.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.CommonDialogActivity;
import com.velvovex.r2.activity.EditDpShopCodeActivity;
import com.velvovex.r2.adapter.CheckCoupontoolAdapter;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.databinding.CheckcoupontoolLayoutBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.DpShopVO;
import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.view.CheckCouponToolView;
import com.velvovex.r2.viewconfig.CheckCouponToolItemConfig;
import com.velvovex.r2.viewconfig.CheckcoupontoolConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CheckcoupontoolViewManager implements Viewmanager
{
    private static final String TAG = "CheckcoupontoolViewManager";
    private CheckcoupontoolLayoutBinding binding;
    private CheckCouponToolView view;
    /**
     * Created on the first setItemList call and reused for every later list update.
     */
    private CheckCoupontoolAdapter adapter;
    /**
     * 店铺的Code
     */
    private String entryCode;
    /**
     * 是否能关闭（当前状态为开）
     */
    private boolean closeable;
    /**
     * 是否是打开
     */
    private boolean open;
    /**
     * 生命周期的提供者
     */
    private ActivityLifecycleProvider lifecycleProvider;

    /**
     * Label for the open action; it is also shown when no shop code exists yet.
     */
    private final String openButtonText = "确认开通";
    private final String closeButtonText = "关闭验券";

    public CheckcoupontoolViewManager(CheckCouponToolView view)
    {
        this.view = view;
        this.binding = view.getCheckcoupontoolLayoutBinding();
        binding.shopInfoList.setSpaceColor(R.color.defaultbg);
        // The gap between list items is the dimen eight, rescaled by AutoUtils' percentage height
        // sizing.
        binding.shopInfoList.setSpaceSize(AutoUtils.getPercentHeightSize(view.getResources().getDimensionPixelSize(R.dimen.eight)));
    }

    /**
     * The bean is built inside call, so entryCode and open are read when submitEntryState
     * subscribes, not when this method runs. It emits one bean and completes, and skips all of
     * that if the subscriber has already unsubscribed.
     */
    private Observable<PayEntryStatePostBean> createEntryStateObservable()
    {
        return Observable.create(new Observable.OnSubscribe<PayEntryStatePostBean>()
        {
            @Override
            public void call(Subscriber<? super PayEntryStatePostBean> subscriber)
            {
                PayEntryStatePostBean payEntryStatePostBean = new PayEntryStatePostBean();
                payEntryStatePostBean.setEntryCode(entryCode);
                payEntryStatePostBean.setOpen(open);
                payEntryStatePostBean.setEntryType(1);
                if (subscriber != null && !subscriber.isUnsubscribed())
                {
                    subscriber.onStart();
                    subscriber.onNext(payEntryStatePostBean);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Empty; all wiring for this screen happens in releaseView.
     */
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
     * Set this before releaseView, since every request made here is handed this provider.
     */
    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // throttleFirst drops taps that come within 300 ms of the last accepted one, so a double
        // tap sends one request or opens one dialog.
        RxView.clicks(binding.actionButton).throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<Void>()
                {
                    @Override
                    public void onCompleted()
                    {
                        VelvovexLog.info(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        VelvovexLog.error(TAG, "onError: ", e);
                    }

                    @Override
                    public void onNext(Void aVoid)
                    {//点击事件处理
                        VelvovexLog.info(TAG, "onNext: ");
                        // In open mode the request goes out at once. In close mode the user must
                        // first confirm in CommonDialogActivity, started with request code 690,
                        // and the answer returns through handleActivityResult.
                        if (open)
                        { // 当前页面是开通状态，直接请求打开网络接口
                            submitEntryState(activity, context);
                        } else
                        { // 当前页面是关闭状态，需要弹出确认Dialog
                            CommonDialogConfigBean config = new CommonDialogConfigBean();
                            config.setLeftBtn("取消");
                            config.setRightBtn("确定");
                            config.setMessage("确定关闭验券功能吗？");
                            CommonDialogActivity.start(activity, config,
                                    690);
                        }
                    }
                });
        // The shop-code row is tappable before the bound-shop reply arrives; the error path below
        // may re-bind it.
        bindEditShopCodeClick(activity, context, true);
        RetroitRequset.Companion.getInstance().getBindDpShop(activity, context, lifecycleProvider,
                UserInfoResultDataManager.getInstance().getShopId())
                .subscribe(new SimpleAction<DpShopVO>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // A RequestFailException keeps the row tappable. Any other error re-binds
                        // it with clickable false, and because RxView.clicks sets the view's click
                        // listener, the newer subscription replaces the old one and taps are then
                        // ignored.
                        if (e instanceof RequestFailException)
                        {
                            bindEditShopCodeClick(activity, context, true);
                        } else
                        {
                            bindEditShopCodeClick(activity, context, false);
                        }
                    }

                    @Override
                    public void onNext(DpShopVO dpShopVO)
                    {
                        super.onNext(dpShopVO);
                        // A null reply leaves entryCode at its previous value, and loadShopInfo
                        // then changes nothing for it.
                        if (dpShopVO != null)
                        {
                            entryCode = dpShopVO.getDpCode();
                        }
                        CheckcoupontoolConfig config = new CheckcoupontoolConfig();
                        config.shopId.set(entryCode);
                        // With no bound code only the code row stays visible: the button reads as
                        // open, is disabled and is hidden by updateViewVisibility. With a code,
                        // closeable picks the mode: true gives the close label and open=false, so
                        // the next tap goes through the confirm dialog; false gives the open label
                        // and open=true.
                        if (StringTools.isEmpty(entryCode))
                        {
                            config.button.set(openButtonText);
                            open = true;
                            binding.actionButton.setEnabled(false);
                            binding.actionButton.setTextColor(
                                    context.getResources().getColor(R.color.white));
                            updateViewVisibility(activity, context, true);
                        } else
                        {
                            if (closeable)
                            {
                                config.button.set(closeButtonText);
                                open = false;
                            } else
                            {
                                config.button.set(openButtonText);
                                open = true;
                            }
                            binding.actionButton.setEnabled(true);
                        }
                        binding.setVariable(20, config);
                        // loadShopInfo checks the code again and shows or hides the details to
                        // match.
                        loadShopInfo(activity, context, dpShopVO);
                    }
                });
    }


    /**
     * Handles the two request codes this class starts: 689 from EditDpShopCodeActivity and 690
     * from the confirm dialog; any other code is ignored. data may be null, and then extra is null
     * and both branches do nothing.
     */
    public void handleActivityResult(Activity activity, Context context, int requestCode, int resultCode,
                                     Intent data)
    {
        Bundle extra = data == null ? null : data.getExtras();
        switch (requestCode)
        {// 处理编辑扫码的返回结果
            case 689:
                if (resultCode == Activity.RESULT_OK && extra != null)
                {
                    // The edited code replaces entryCode at once, and the screen resets to open
                    // mode with the details hidden. An empty code stops here; otherwise
                    // fetchShopByCode looks the shop up to fill in the details.
                    entryCode = extra.getString("result_dpShopCodeKey");
                    CheckcoupontoolConfig config = new CheckcoupontoolConfig();
                    config.shopId.set(StringTools.nullToEmpty(entryCode));
                    config.button.set(openButtonText);
                    open = true;
                    binding.setConfig(config);
                    updateViewVisibility(activity, context, true);
                    if (StringTools.isEmpty(entryCode))
                    {
                        return;
                    }
                    fetchShopByCode(activity, context, entryCode);
                }
                break;
            // 处理关闭验券确认Dialog的返回结果
            case 690:
                if (resultCode != Activity.RESULT_OK)
                {
                    return;
                }
                if (extra == null)
                {
                    return;
                }
                // Only a result type of 2 submits. It sends with open still false, as set by the
                // bound-shop reply, so the request closes the entry.
                int type = extra.getInt("RESULTTYPEKEY");
                if (type == 2)
                {
                    submitEntryState(activity, context);
                }
                break;
        }
    }

    /**
     * Looks up the shop for an edited code. entryCode is not updated from the reply, so a later
     * submit sends the code returned by the editor. A null reply changes nothing; a non-null one
     * keeps open mode and fills the list through loadShopInfo.
     */
    private void fetchShopByCode(final Activity activity, final Context context, String shopCode)
    {
        RetroitRequset.Companion.getInstance().getDpShopByCode(activity, context, lifecycleProvider,
                shopCode).subscribe(new SimpleAction<DpShopVO>()
        {
            @Override
            public void onNext(DpShopVO dpShopVO)
            {
                super.onNext(dpShopVO);
                if (dpShopVO == null)
                {
                    return;
                }
                CheckcoupontoolConfig config = new CheckcoupontoolConfig();
                config.button.set(openButtonText);
                open = true;
                config.shopId.set(StringTools.nullToEmpty(dpShopVO.getDpCode()));
                binding.setConfig(config);
                loadShopInfo(activity, context, dpShopVO);
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                // On any error the details stay hidden. Only a RequestFailException also shows its
                // message and disables the button.
                if (e instanceof RequestFailException)
                { // 查询Code失败，需要给予错误提示
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.actionButton.setEnabled(false);
                    binding.actionButton.setTextColor(
                            context.getResources().getColor(R.color.white));
                }
                updateViewVisibility(activity, context, true);
            }
        });
    }

    /**
     * Records the open-button event only while open is true, with from set to the success or
     * failure label, so closing is never tracked. Exceptions from tracking are logged and
     * swallowed, so they never reach the submit subscriber.
     */
    private void trackOpenClick(Activity activity, boolean result)
    {
        try
        {
            if (open)
            {
                EventKeyValueBean from = new EventKeyValueBean();
                from.setKey("from");
                from.setValue(result ? "开通成功" : "开通失败");
                EventStatisticsUtil.onEvent(activity, "click_Btn_CouponCheckingPage_Open", from);
            }
        } catch (Exception e1)
        {
            VelvovexLog.error(TAG, "onError: ", e1);
        }
    }

    /**
     * Sends the bean built from the current entryCode and open through updatePayEntryState; on
     * completion it shows a toast and finishes the activity. The filter passes the reply only in
     * open mode, so when closing, onNext and tracking are skipped, but onCompleted still shows the
     * close toast and finishes. An error only logs and tracks a failed open, and the page stays
     * up.
     */
    private void submitEntryState(final Activity activity, final Context context)
    {
        createEntryStateObservable().flatMap(new Func1<PayEntryStatePostBean, Observable<String>>()
        {
            @Override
            public Observable<String> call(PayEntryStatePostBean payEntryStatePostBean)
            {
                return RetroitRequset.Companion.getInstance().updatePayEntryState(activity, context, lifecycleProvider,
                        payEntryStatePostBean).share();
            }
        }).filter(new Func1<String, Boolean>()
        {
            @Override
            public Boolean call(String s)
            {
                return open;
            }
        }).subscribe(new Subscriber<String>()
        { // 成功后直接提示并关闭页面
            @Override
            public void onCompleted()
            {
                Toast.makeText(activity, open ? "开通成功" : "关闭成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
                trackOpenClick(activity, false);
            }

            @Override
            public void onNext(String s)
            {
                trackOpenClick(activity, true);
            }
        });
    }

    /**
     * clickable is fixed per call, so changing it needs a new call. Accepted taps open
     * EditDpShopCodeActivity with the current entryCode and request code 689, which
     * handleActivityResult answers.
     */
    private void bindEditShopCodeClick(final Activity activity, final Context context, final boolean clickable)
    {
        RxView.clicks(binding.shopIdLayout).filter(new Func1<Void, Boolean>()
        {
            @Override
            public Boolean call(Void aVoid)
            {
                return clickable;
            }
        }).throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<Void>()
                {
                    @Override
                    public void onCompleted()
                    {
                        VelvovexLog.info(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        VelvovexLog.error(TAG, "onError: ", e);
                    }

                    @Override
                    public void onNext(Void aVoid)
                    {//点击事件处理
                        VelvovexLog.info(TAG, "onNext: ");
                        EditDpShopCodeActivity.startForResult(activity, entryCode, 689);
                    }
                });
    }

    /**
     * single true hides the list, info text, image and action button so only the code row remains;
     * false shows all four.
     */
    private void updateViewVisibility(Activity activity, Context context, boolean single)
    {
        binding.shopInfoList.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.shopInfoText.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.shopInfoImage.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.actionButton.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    /**
     * Works synchronously on one value. A null shop is dropped with no view change, and an empty
     * dpCode hides the details. Otherwise the details are shown, the button is enabled, and up to
     * three rows are built for setItemList.
     */
    private void loadShopInfo(final Activity activity, final Context context, final DpShopVO dpShopVO)
    {
        Observable.just(dpShopVO).filter(new Func1<DpShopVO, Boolean>()
        {// 过滤掉为null的dpShopVO
            @Override
            public Boolean call(DpShopVO dpShopVO)
            {
                return dpShopVO != null;
            }
        }).filter(new Func1<DpShopVO, Boolean>()
        {// 过滤掉DpCode为空的dpShopVO
            @Override
            public Boolean call(DpShopVO dpShopVO)
            {
                if (StringTools.isNotEmpty(dpShopVO.getDpCode()))
                {
                    updateViewVisibility(activity, context, false);
                    return true;
                }
                updateViewVisibility(activity, context, true);
                return false;
            }
        }).map(new Func1<DpShopVO, List<CheckCouponToolItemConfig>>()
        {// 转换成shopItem列表
            @Override
            public List<CheckCouponToolItemConfig> call(DpShopVO dpShopVO)
            {
                binding.actionButton.setEnabled(true);
                List<CheckCouponToolItemConfig> configs = new ArrayList<>();
                if (StringTools.isNotEmpty(dpShopVO.getShopName()))
                {
                    CheckCouponToolItemConfig item = new CheckCouponToolItemConfig();
                    item.label.set("店铺名称：");
                    item.content.set(dpShopVO.getShopName());
                    configs.add(item);
                }
                if (StringTools.isNotEmpty(dpShopVO.getAddress()))
                {
                    CheckCouponToolItemConfig item = new CheckCouponToolItemConfig();
                    item.label.set("店铺地址：");
                    // The region goes after the address, wrapped in R.string.lq and R.string.rq.
                    // For example, address "A Rd" with region "X" gives "A Rd" + lq + "X" + rq,
                    // and no region gives just "A Rd".
                    String city = StringTools.nullToEmpty(dpShopVO.getMainRegionName());
                    if (StringTools.isNotEmpty(city))
                    {
                        city = context.getString(R.string.lq) + city + context.getString(
                                R.string.rq);
                    }
                    item.content.set(dpShopVO.getAddress() + city);
                    configs.add(item);
                }
                if (StringTools.isNotEmpty(dpShopVO.getPhoneNo()) || StringTools.isNotEmpty(dpShopVO.getPhoneNo2()))
                {
                    CheckCouponToolItemConfig item = new CheckCouponToolItemConfig();
                    item.label.set("店铺电话：");
                    // Both numbers are joined by a space and then trimmed, so with only phoneNo
                    // "123" the row reads "123", not "123 ".
                    item.content.set((StringTools.nullToEmpty(dpShopVO.getPhoneNo()) + " " + StringTools.nullToEmpty(
                            dpShopVO.getPhoneNo2())).trim());
                    configs.add(item);
                }
                // The image view is left unchanged when no picture URL is present.
                if (StringTools.isNotEmpty(dpShopVO.getDefaultPic()))
                {
                    GlideWrapper.loadImageWithDrawable(context, dpShopVO.getDefaultPic(),
                            binding.shopInfoImage, null);
                }
                return configs;
            }
        }).subscribe(new Subscriber<List<CheckCouponToolItemConfig>>()
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
            }

            @Override
            public void onNext(List<CheckCouponToolItemConfig> checkCouponToolItemConfigs)
            {
                setItemList(activity, context, checkCouponToolItemConfigs);
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the list. Later calls reuse it, swap
     * its items and notify it so the list redraws.
     */
    private void setItemList(Activity activity, Context context, List<CheckCouponToolItemConfig> checkCouponToolItemConfigs)
    {
        if (adapter == null)
        {
            adapter = new CheckCoupontoolAdapter(activity, context);
            adapter.setItems(checkCouponToolItemConfigs);
            binding.shopInfoList.setAdapter(adapter);
        } else
        {
            adapter.setItems(checkCouponToolItemConfigs);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Read only when the bound-shop reply arrives, so set it before releaseView; true turns the
     * action button into a close button for an existing code.
     */
    public void setCloseable(boolean b)
    {
        this.closeable = b;
    }
}
