/*
 * One order card of the order list. It holds member, state, project, time and clerk texts, a
 * nested list of payment rows, and withdrawal and deletability flags with the delete wording. It
 * also has two click handlers, one for deleting and one for opening the order detail. The source
 * order bean is kept alongside so the handlers can act on it.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;

import java.util.List;

/**
 * 订单列表中的订单内容
 */

public class OrderListContentModel extends BaseModel
{
    public final ObservableField<String> memberName = new ObservableField<>();
    public final ObservableField<String> orderState = new ObservableField<>();
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<String> orderTime = new ObservableField<>();
    public final ObservableField<CharSequence> clerkNames = new ObservableField<>();
    /**
     * Typed as List<BaseModel> so that payment rows of any BaseModel subclass, such as
     * OrderListPayInfoItemModel, can share one list.
     */
    public final ObservableField<List<BaseModel>> payInfos = new ObservableField<>();
    public final ObservableBoolean withDrawed = new ObservableBoolean();
    public final ObservableField<View.OnClickListener> deleteBtnOb = new ObservableField<>();//点击事件
    public final ObservableField<VipAllConsumeOrderListBean> orderListBeanObservableField = new ObservableField<>();
    public final ObservableBoolean canDelete = new ObservableBoolean();//item判断是否能被删除
    //去订单详情页面
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
    //head的垂直中线
    public final ObservableBoolean spaceViewVisible = new ObservableBoolean();
    //删除文言
    public final ObservableField<String> deleteText = new ObservableField<>();
}
