/*
 * Base for order-list screens: subclasses supply first-page, next-page and all-orders loading,
 * while this class carries out revoking (account type 1) or deleting (type 2) one order.
 * confirmOrderAction shows a confirm dialog and emits the order only on a positive click.
 * withdrawOrDeleteOrder then sends the request, and for each result it shows a toast and records a
 * tracking event. The activity, context and lifecycle provider given to the constructor are kept
 * in fields for subclasses, and the tracking action reads the activity field.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 针对订单列表的操作的抽象
 */
public abstract class BaseOrderListActionMiddle
{
    private static final String TAG = "BaseOrderListActionMidd";
    /**
     * Never assigned in this class, so it stays 0 unless a subclass sets it.
     */
    protected int accountType;
    protected Activity activity;
    protected Context context;
    protected ActivityLifecycleProvider lifecycleProvider;

    public BaseOrderListActionMiddle(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider)
    {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public int getAccountType()
    {
        return accountType;
    }

    public abstract Observable<List<VipAllConsumeOrderBean>> loadFirstPageOrders();

    public abstract Observable<List<VipAllConsumeOrderBean>> loadNextPageOrders();

    public abstract Observable<List<VipAllConsumeOrderBean>> loadAllOrders();

    /**
     * The returned action ignores the emitted string and reads the bean's account type when it
     * runs. Type 1 shows a revoke-success toast, type 2 a delete-success toast, and any other type
     * shows nothing.
     */
    public Action1<String> createResultToastAction(final Activity activity, final Context context, final VipAllConsumeOrderListBean bean)
    {
        return new Action1<String>()
        {
            @Override
            public void call(String s)
            {
                int accountType = bean.getAccountType();
                switch (accountType)
                {
                    case 1:// withdraw
                        Toast.makeText(activity, "撤销成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2://order
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 弹出确认对话框
     *
     * @param bean 提示信息bean
     * @return 确认操作event
     */
    public Observable<VipAllConsumeOrderListBean> confirmOrderAction(Activity activity, Context context,
                                                                     final VipAllConsumeOrderListBean bean)
    {
        // One helper per call is captured by the map step below, which uses it to fill the dialog
        // text.
        final OrderInfoMiddle orderInfoMiddle = new OrderInfoMiddle(context);
        orderInfoMiddle.setOrderListBean(bean);
        // A null bean is dropped by the filter, so the stream completes with no dialog and no
        // emission.
        return Observable.just(bean)
                .filter(new Func1<VipAllConsumeOrderListBean, Boolean>()
                {
                    @Override
                    public Boolean call(VipAllConsumeOrderListBean bean)
                    {
                        return bean != null;
                    }
                }).map(new Func1<VipAllConsumeOrderListBean, CommonDialogConfigBean>()
                {
                    @Override
                    public CommonDialogConfigBean call(VipAllConsumeOrderListBean bean)
                    {
                        // Only types 1 and 2 get revoke or delete text; any other type gets a
                        // dialog with just the cancel and confirm buttons.
                        int accountType = bean.getAccountType();
                        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
                        configBean.setLeftBtn("取消");
                        configBean.setRightBtn("确定");
                        // Attaches the order to the dialog config as its extra parcelable.
                        configBean.setExtraParcelable(bean);
                        switch (accountType)
                        {
                            case 1:// withdraw
                                orderInfoMiddle.fillRevokeDialog(bean, configBean);
                                break;
                            case 2://order
                                orderInfoMiddle.fillDeleteDialog(bean, configBean);
                                break;
                            default:
                                break;
                        }
                        return configBean;
                    }
                }).flatMap(new Func1<CommonDialogConfigBean, Observable<CommonDialogClickEvent>>()
                {
                    @Override
                    public Observable<CommonDialogClickEvent> call(CommonDialogConfigBean bean)
                    {
                        // The dialog is built inside flatMap, so nothing is shown until someone
                        // subscribes, and each subscription shows a new dialog on the given
                        // activity.
                        TitleCommonDialog dialog = new TitleCommonDialog(activity);
                        dialog.setConfig(bean);
                        dialog.show();
                        return RxDialog.clickEvents(dialog);
                    }
                }).filter(new Func1<CommonDialogClickEvent, Boolean>()
                {
                    @Override
                    public Boolean call(CommonDialogClickEvent event)
                    {
                        // A cancel click is dropped here, so callers chained after this method run
                        // only on confirmation.
                        return event.getPositive();
                    }
                }).map(new Func1<CommonDialogClickEvent, VipAllConsumeOrderListBean>()
                {
                    @Override
                    public VipAllConsumeOrderListBean call(CommonDialogClickEvent event)
                    {
                        // Emits the order captured by the method, not anything taken from the
                        // click event.
                        return bean;
                    }
                });
    }

    /**
     * The returned action logs "withdraw_Order" for type 1 or "delete_Order" for type 2, each
     * tagged from = shortcut, and logs nothing for other types. It uses the activity field from
     * the constructor, not a parameter.
     */
    public Action1<String> createTrackAction(final VipAllConsumeOrderListBean bean)
    {
        return new Action1<String>()
        {
            @Override
            public void call(String s)
            {
                // Any exception from building or sending the event is caught and logged. Inside
                // doOnNext it would otherwise turn into an onError on the order stream.
                try
                {
                    EventKeyValueBean eventBean = new EventKeyValueBean();
                    eventBean.setKey("from");
                    eventBean.setValue("快捷方式");
                    if (bean.getAccountType() == 1)
                    {
                        EventStatisticsUtil.onEvent(activity, "withdraw_Order", eventBean);
                    }
                    else if (bean.getAccountType() == 2)
                    {
                        EventStatisticsUtil.onEvent(activity, "delete_Order", eventBean);
                    }
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "call: ", e);
                }
            }
        };
    }

    /**
     * 撤销或者删除
     *
     * @param context  context
     * @param bean     bean
     * @param activity activity
     * @return event
     */
    public Observable<String> withdrawOrDeleteOrder(Activity activity, Context context,
                                                    ActivityLifecycleProvider lifecycleProvider,
                                                    VipAllConsumeOrderListBean bean)
    {
        // Revoke and delete both go through deleteOrder with the order id, so the bean must not be
        // null. The toast runs before the tracking event on each emitted result. On an error
        // neither one runs.
        return RetroitRequset.Companion.getInstance().deleteOrder(activity, context, lifecycleProvider, bean.getId())
                .doOnNext(createResultToastAction(activity, context, bean))
                .doOnNext(createTrackAction(bean))
                ;
    }
}
