/*
 * Question-and-answer child row for the marketing plan page, adding title and content text to
 * MarketPlanChildModel.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 营销方案页面的问答子项（layoutType 3）：问题和回答
 */
public class MarketPlan03ChildModel extends MarketPlanChildModel
{
    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> content = new ObservableField<>();
}
