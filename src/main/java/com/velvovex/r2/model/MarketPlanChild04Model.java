/*
 * Extends the marketing-plan child item with two extra text fields, content1 and content2, for one
 * layout variant.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 营销方案页面子项数据
 */

public class MarketPlanChild04Model extends MarketPlanChildModel
{
    public final ObservableField<String> content1 = new ObservableField<>();

    public final ObservableField<String> content2 = new ObservableField<>();

}
