/*
 * Bindable state for a business detail page: date and money texts as strings, seven visibility
 * flags for breakdown sections, and a slot for a click listener. Each field is a final
 * data-binding observable, so views observe the same instances for the life of the model, and
 * values change only through set(). The flags start false and the fields start null until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

/**
 * 用来描述bus明细页面
 */
public class BusStaticsticsDetailViewModel
{
    public final ObservableField<String> detailDate = new ObservableField<>();

    public final ObservableField<String> detailConsumeCard = new ObservableField<>();

    public final ObservableField<String> detailCollectMoney = new ObservableField<>();

    public final ObservableField<String> labourMoney = new ObservableField<>();

    public final ObservableField<String> sellCardMoney = new ObservableField<>();

    public final ObservableBoolean incomeByInComeBussinessTypeVisible = new ObservableBoolean();

    public final ObservableBoolean incomeByConsumeCardBussinessTypeVisible = new ObservableBoolean();

    public final ObservableBoolean incomeByPayTypeVisible = new ObservableBoolean();

    //产生劳务费的项目列表
    public final ObservableBoolean labourByProjectVisible = new ObservableBoolean();

    //产生劳务费的技师列表
    public final ObservableBoolean labourByClerkVisible = new ObservableBoolean();

    //充值按充值卡类型
    public final ObservableBoolean chargeByCardTypeVisible = new ObservableBoolean();

    public final ObservableBoolean chargeByClerkVisible = new ObservableBoolean();

    public final ObservableField<View.OnClickListener> whatIsIncomeClickOb = new ObservableField<>();
}
