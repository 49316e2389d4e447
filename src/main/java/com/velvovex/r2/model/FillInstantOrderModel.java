/*
 * Form state for filling in an instant order: pay type, amount, cashier, time, discount and charge
 * date as strings, plus flags for showing the discounted payment and allowing the payment to be
 * deleted. instantOrderBean keeps the source data, and the caller supplies the charge-date click
 * handler.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.bean.InstantOrderBean;

public class FillInstantOrderModel
{
    public final ObservableField<String> payType = new ObservableField<>();
    public final ObservableField<String> payMoney = new ObservableField<>();
    public final ObservableField<String> cashier = new ObservableField<>();
    public final ObservableField<String> orderTime = new ObservableField<>();
    public final ObservableField<String> discount = new ObservableField<>();//折扣
    public final ObservableBoolean showRealPay = new ObservableBoolean(false);//显示折后实付
    public final ObservableBoolean payTypeDeltable = new ObservableBoolean(false);//能否删除支付
    public final ObservableField<InstantOrderBean> instantOrderBean = new ObservableField<>();//原始数据
    public final ObservableField<View.OnClickListener> choseChargeDateClick = new ObservableField<>();
    public final ObservableField<String> chargeDate = new ObservableField<>();
    /**
     * Starts with its own OrderRemarkModel, so a binding to the remark sees an instance from
     * construction onward.
     */
    public final ObservableField<OrderRemarkModel> orderRemarkModel=new ObservableField<>(new OrderRemarkModel());

    public FillInstantOrderModel()
    {

    }
}
