/*
 * One entry of the marketing-tool list, holding a name, an icon and a click listener. Its
 * inherited BaseModel fields are set once in the constructor.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 * 营销工具列表中每一项的数据
 */

public class MarketToolItemModel extends BaseModel
{
    public final ObservableField<String> name = new ObservableField<>();//名称字段
    public final ObservableInt icon = new ObservableInt();//icon字段
    public final ObservableField<View.OnClickListener>clickListener = new ObservableField<>();//点击事件

    public MarketToolItemModel()
    {
        BR.set(82);
        // Every tool item starts with layout type 0.
        layoutType.set(0);
    }
}
