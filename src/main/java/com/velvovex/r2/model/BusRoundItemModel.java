package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 用来描述商户新表底部的圆圈
 */
public class BusRoundItemModel
{
    //圆圈颜色字段
    public final ObservableField<String> circleColor = new ObservableField<>();
    //圆圈下运转技师名字
    public final ObservableField<String> name = new ObservableField<>();
}
