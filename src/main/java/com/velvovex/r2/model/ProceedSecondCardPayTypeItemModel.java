/*
 * Bindable state for one deduction type: a type name, a deduction count, the project's total
 * remaining count, the project object and a card type. count and maxCount are separate ints that
 * both start at 0, and no check here ties one to the other.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;

public class ProceedSecondCardPayTypeItemModel {
    /**
     * 扣除类型
     */
    public final ObservableField<String> typeName = new ObservableField<String>();
    /**
     * 扣减次数
     */
    public final ObservableInt count = new ObservableInt();
    /**
     * 项目总剩余次数
     */
    public final ObservableInt maxCount = new ObservableInt();
    /**
     * 对应的项目对象
     */
    public final ObservableField<ProjectItemInfo> projectItemInfoObservableField = new ObservableField<ProjectItemInfo>();
    /**
     * 卡类型
     */
    public final ObservableInt cardType = new ObservableInt();
}
