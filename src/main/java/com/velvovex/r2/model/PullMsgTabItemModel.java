/*
 * One tab of the news area: its name, icon resource id and message count, with both ints starting
 * at 0.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * app资讯中心icon
 */

public class PullMsgTabItemModel
{
    public final ObservableInt msgNum = new ObservableInt();//消息数量

    public final ObservableField<String> tabName = new ObservableField<>();//标签字段

    public final ObservableInt iconResourceId = new ObservableInt();//图标资源id

}
