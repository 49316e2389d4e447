/*
 * Base data for a marketing-plan child item: its texts, left and right image ids and an int layout
 * type. Subclasses add fields to it.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 营销方案页面的子项数据模型
 */

public class MarketPlanChildModel
{
    public final ObservableField<String> topDesc = new ObservableField<>();

    public final ObservableField<String> bottomDesc = new ObservableField<>();

    public final ObservableField<String> topContent = new ObservableField<>();

    /**
     * Image ids start at 0 rather than null, so bindings can unbox them safely; 0 is never a valid
     * Android resource id.
     */
    public final ObservableField<Integer> leftImageId = new ObservableField<>(0);

    public final ObservableField<Integer> rightImageId = new ObservableField<>(0);

    public final ObservableInt layoutType = new ObservableInt();
}
