/*
 * One consumed service line in order details: its name, quantity, amounts due and paid, and clerk,
 * all as strings.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * 消费项目
 */

public class OrderDetailInfoProjectLabourItemModel
{
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<String> projectNum = new ObservableField<>();
    public final ObservableField<String> shouldPayMoney = new ObservableField<>();
    public final ObservableField<String> realPayMoney = new ObservableField<>();
    public final ObservableField<String> clerkName = new ObservableField<>();
    public final ObservableBoolean hasSeriesCard = new ObservableBoolean();//是否有系列卡名称，
    /**
     * CharSequence allows styled text to be bound here. hasSeriesCard is a separate flag the
     * caller sets, and it is not derived from this value.
     */
    public final ObservableField<CharSequence> seriesCard = new ObservableField<>();//系列卡
}
