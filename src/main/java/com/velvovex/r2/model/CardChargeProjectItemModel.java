/*
 * One row of the project list on the card charge screen, with a bindable name, a validity text, an
 * expiry flag and a count. CardChargeModel.cardProjectList holds a list of these rows.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 用来表示CardChargeActivity下的项目列表Item
 */
public class CardChargeProjectItemModel extends BaseModel
{
    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> validData = new ObservableField<>();

    public final ObservableBoolean outDate = new ObservableBoolean();

    public final ObservableInt count = new ObservableInt();
}
