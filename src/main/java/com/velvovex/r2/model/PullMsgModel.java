/*
 * Data for the in-app news area: a shop image url, a study click listener, and two tab items,
 * notice and market circle, each with its own message count.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

/**
 * app资讯中心icon
 */

public class PullMsgModel
{
    public final ObservableField<String> shopImgUrl = new ObservableField<>();

    public final ObservableField<View.OnClickListener> studyClickOb = new ObservableField<>();

    public final ObservableField<PullMsgTabItemModel> noticeModel = new ObservableField<>();

    public final ObservableField<PullMsgTabItemModel> marketCircleModel = new ObservableField<>();
}
