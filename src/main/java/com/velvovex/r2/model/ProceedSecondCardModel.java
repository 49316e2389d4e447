/*
 * Groups a bindable deduction count with the list of per-type item models; the list stays null
 * until the caller sets it.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.util.List;

public class ProceedSecondCardModel {
    /**
     * 功效扣除次数
     */
    public final ObservableInt deductCount = new ObservableInt();
    /**
     * 扣除次数对应的条目数据
     */
    public final ObservableField<List<ProceedSecondCardPayTypeItemModel>> payTypeModels = new ObservableField<List<ProceedSecondCardPayTypeItemModel>>();
}
