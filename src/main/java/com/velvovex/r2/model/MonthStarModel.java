package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 *        <br>类说明：月度之星的model
 */
public class MonthStarModel {
    /**
     * 我知道了按钮的点击事件
     */
    public final ObservableField<View.OnClickListener> IKnowClickOb = new ObservableField<View.OnClickListener>();
    /**
     * 了解更多按钮的点击事件
     */
    public final ObservableField<View.OnClickListener> knowMoreClickOb = new ObservableField<View.OnClickListener>();
    /**
     * 已转化天数,默认是0天
     */
    public final ObservableInt convertDays = new ObservableInt();
    /**
     * 积分,默认是0积分
     */
    public final ObservableInt points = new ObservableInt();
    /**
     * 可转化天数,默认是0天
     */
    public final ObservableInt willConvertDays = new ObservableInt();
}
