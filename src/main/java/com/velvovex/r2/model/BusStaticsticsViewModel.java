/*
 * Bindable state for the business statistics screen. BusFragmentManager fills dateArrow with its
 * date-picker click listener each time popShowOb is subscribed. It sets dateSelecting to true
 * while the picker is open and back to false when a date arrives, an error occurs or the picker
 * completes. The remaining fields hold display texts and flags for the view.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

/**
 *
 * 用来描述BusFragment的viewModel
 */
public class BusStaticsticsViewModel
{
    //显示的时间字段
    public final ObservableField<String> outLineDate = new ObservableField<>();

    public final ObservableField<String> outLineday = new ObservableField<>();

    //消卡金额
    public final ObservableField<String> outLineConsumeCard = new ObservableField<>();

    //收款金额
    public final ObservableField<String> outLineCollectMoney = new ObservableField<>();

    //是否正在选择日期
    public final ObservableBoolean dateSelecting = new ObservableBoolean();

    public final ObservableField<String> titleLebel = new ObservableField<>();

    //日期下拉箭头点击事件
    public ObservableField<View.OnClickListener> dateArrow = new ObservableField<>();

    //是否未营业列表
    public final ObservableBoolean nodata = new ObservableBoolean();

    //查看示例数据
    public final ObservableField<View.OnClickListener> exampleDataClickOb = new ObservableField<>();
}
