package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 *          <br>类说明：废弃掉
 */
@Deprecated
public class CardTypeNoDataModel extends BaseModel{
    /**
     * 无数据显示文字
     */
    public final ObservableField<String> content = new ObservableField<String>();
}
