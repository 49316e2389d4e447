/*
 * Gates instant-pay order creation behind a confirmation when the amount is zero. The returned
 * Observable emits one null item when the flow may continue, and emits nothing when the user
 * declines.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;

import rx.Observable;
import rx.functions.Func1;

public class InstantPayActionMiddle
{
    /**
     * 如果为我零元下单，则需要弹框让用户确认
     *
     * @param activity
     * @param payPrice
     */
    public static Observable<Void> confirmZeroAmount(final Activity activity, long payPrice)
    {
        if (payPrice != 0)
        {
            // Non-zero amounts skip the dialog and continue at once with a single null item.
            return Observable.just(null);
        }
        CommonDialog mDialog = new CommonDialog(activity);
        CommonDialogConfigBean bean = new CommonDialogConfigBean();
        bean.setMessage("这个订单为0元，是否记录？");
        bean.setLeftBtn("取消");
        bean.setRightBtn("确定");
        mDialog.setConfig(bean);
        // The dialog is shown before anyone subscribes, so it appears as soon as this method is
        // called, not when the result is observed.
        mDialog.show();
        Observable<CommonDialogClickEvent> commonDialogClickEventObservable = RxDialog.clickEvents(mDialog);
        return commonDialogClickEventObservable.flatMap(new Func1<CommonDialogClickEvent, Observable<Void>>()
        {
            @Override
            public Observable<Void> call(CommonDialogClickEvent commonDialogClickEvent)
            {
                // Only a click reported as positive lets the chain continue; any other click maps
                // to an empty Observable, so work chained on this item does not run.
                if (commonDialogClickEvent.getPositive())
                {
                    return Observable.just(null);
                }
                return Observable.empty();
            }
        });
    }
}
