package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 *          <br>类说明：会主特权消费历史列表头部的model
 */
public class HeadConsumeHistoryModel {
    /**
     * 头像url
     */
    public final ObservableField<String> shopHeadUrl = new ObservableField<String>();
    /**
     * 店铺名字
     */
    public final ObservableField<String> shopName = new ObservableField<String>();
    /**
     * 会员等级图标
     */
    public final ObservableInt levelIcon = new ObservableInt();
    /**
     * 成为会员时间
     */
    public final ObservableField<String> openTime = new ObservableField<String>();
    /**
     * 到期时间
     */
    public final ObservableField<String> deadLine = new ObservableField<String>();
    /**
     * 右侧按钮文字
     */
    public final ObservableField<String> activeBtntext = new ObservableField<String>();
}
