/*
 * One series-card row in member details: the card name and its quantity, both as display text.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 会员详情中会员卡下面的显示数据
 */

public class MemberInfoSeriesCardItemModel
{
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> quantity = new ObservableField<>();
}
