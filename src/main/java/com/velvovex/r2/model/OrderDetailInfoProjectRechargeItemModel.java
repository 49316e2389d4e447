/*
 * One top-up line in order details: the project name, the top-up and bonus amounts, the clerk, and
 * the labels shown beside the amounts.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 充值项目
 */

public class OrderDetailInfoProjectRechargeItemModel
{
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<String> rechargeMoney = new ObservableField<>();
    public final ObservableField<String> bestowMoney = new ObservableField<>();
    public final ObservableField<String> clerkName = new ObservableField<>();
    /**
     * The labels are separate fields, so the caller supplies the captions as well as the amounts.
     */
    public final ObservableField<String> chargeLabel = new ObservableField<>();//充值名称
    public final ObservableField<String> bestOwLabel = new ObservableField<>();//赠送名称
}
