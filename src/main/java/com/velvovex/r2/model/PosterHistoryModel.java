/*
 * One cell of the poster history grid: the date, whether the date heading shows, the image url, a
 * Parcelable payload and an availability flag.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcelable;

/**
 * 海报历史记录中每一格的数据
 */

public class PosterHistoryModel
{
    public final ObservableField<String> date = new ObservableField<>();//日期
    public final ObservableBoolean titleVisible = new ObservableBoolean();//是否显示标题
    public final ObservableField<String> imgUrl = new ObservableField<>();//图片地址
    public final ObservableField<Parcelable> photoHistoryBean = new ObservableField<>();
    /**
     * Starts true, so a cell counts as available until the caller marks it otherwise.
     */
    public final ObservableBoolean isAvaliable = new ObservableBoolean(true);//确定是否该设置图片存在
}
