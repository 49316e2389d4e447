/*
 * A single observable flag for the load-more row's visibility; it is false by default.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

/**
 * 加载更多的显示状态
 */

public class LoadMoreModel extends BaseModel
{
    public final ObservableBoolean visible = new ObservableBoolean();
}
