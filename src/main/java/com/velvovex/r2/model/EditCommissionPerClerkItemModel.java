/*
 * Bindable row for one clerk's commission entries: a long total, the clerk name, an isEnsured flag
 * and a list of child models. childModels is a plain mutable list that is neither final nor
 * observable, so adding or removing items notifies no binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import java.util.ArrayList;
import java.util.List;

public class EditCommissionPerClerkItemModel extends BaseModel
{
    // 总提成金额
    public final ObservableLong totalMoney = new ObservableLong();
    // 员工姓名
    public final ObservableField<String> clerkName = new ObservableField<>();
    // 是否领取
    public final ObservableBoolean isEnsured = new ObservableBoolean();
    // 子model列表
    public List<BaseModel> childModels = new ArrayList<>();

}
