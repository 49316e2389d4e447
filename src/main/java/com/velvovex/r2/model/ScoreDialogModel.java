package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 *        <br>类说明：积分说明弹框，积分明细弹框
 */
public class ScoreDialogModel {
    /**
     * 积分增长
     */
    public final ObservableInt increaseScore = new ObservableInt();

    /**
     * 标题
     */
    public final ObservableField<String> title = new ObservableField<String>();
    /**
     * 我知道了按钮的点击事件
     */
    public final ObservableField<View.OnClickListener> IKnowClickOb = new ObservableField<View.OnClickListener>();
    /**
     * 已转化天数
     */
    public final ObservableInt convertDays = new ObservableInt();
    /**
     * 积分
     */
    public final ObservableInt points = new ObservableInt();

    /**
     * 可转化天数
     */
    public final ObservableInt willConvertDays = new ObservableInt();

    /**
     * 了解更多按钮的点击事件
     */
    public final ObservableField<View.OnClickListener> knowMoreClickOb = new ObservableField<View.OnClickListener>();
}
