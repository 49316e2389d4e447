/*
 * Group header data for the marketing-plan page. It holds the title, description, image and event
 * action, the child items shown beneath the header, and state for the layout variant, the aligned
 * minimum height and rotation.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;

import com.velvovex.r2.commomview.ExpandableGroupClickListener;

import java.util.List;

/**
 * 营销方案页面分组数据
 */

public class MarketplanGroupModel
{
    /**
     * A plain mutable field, not an observable, so replacing it does not notify bound views.
     */
    public ExpandableGroupClickListener expandableGroupClickListener;

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> desc = new ObservableField<>();

    /**
     * Unlike the child model's image ids, this one starts null.
     */
    public final ObservableField<Integer> imgId = new ObservableField<>();

    public final ObservableField<List<MarketPlanChildModel>> childModels
            = new ObservableField<>();

    public final ObservableField<String> eventAction = new ObservableField<>();

    public final ObservableInt layoutType = new ObservableInt();//不同的营销方式，对应不同的parent布局
    //确保所有的都对齐的最小高度
    public final ObservableFloat minHeight = new ObservableFloat();

    public final ObservableBoolean rotated = new ObservableBoolean();
}
