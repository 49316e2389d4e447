/*
 * Holds the display strings for one consumption-history row as observable fields, so a bound view
 * refreshes whenever any field is set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 用于承接消费记录信息的展示数据
 */

public class ItemConsumeHistoryModel
{
    public final ObservableField<String> productName = new ObservableField<>();//商品名称
    public final ObservableField<String> status = new ObservableField<>();//状态
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> tradeName = new ObservableField<>();
}
