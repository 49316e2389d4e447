/*
 * Watches the order-and-member statistics property of HomeOrderAndMembersModel. On each assignment
 * it formats the four counts into texts with the number coloured and stores them in the model. It
 * then refreshes the model's visibility flags through checkUserPermission.
 */
package com.velvovex.r2.model.home;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.home.HomeStatisticsBean;
import com.velvovex.r2.appbasedata.UserPermissionControl;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 *首页订单与会员统计的属性观察者
 */
public final class HomeStatisticsObservable extends ObservableProperty<Object>
{

    final Object initialValue;
    final HomeOrderAndMembersModel model;
    /**
     * The model passes the same fresh bean as thisRef, and it becomes ObservableProperty's
     * starting value.
     */
    public HomeStatisticsObservable(Object initialValue,Object thisRef,HomeOrderAndMembersModel model)
    {
        super(thisRef);
        this.initialValue = initialValue;
        this.model=model;
    }

    @Override
    protected void afterChange(@NotNull KProperty<?> property, Object oldValue, Object newValue)
    {
        HomeStatisticsBean nv = ((HomeStatisticsBean) newValue);


        // Only the shop's owner (isManager, as in checkUserPermission) gets the order and member
        // texts. For other roles, or a null bean, the fields keep their earlier contents.
        if (UserPermissionControl.isManager() && nv != null)
        {
            //设置高亮显示
            ForegroundColorSpan redFgColorSpan = new ForegroundColorSpan(ContextCompat.getColor(model.getActivity(), R.color.text_color_DA6464));

            String todayOrder = "今日 " + nv.getTodayOrderCount() + " 单" + " | ";
            String totalOrder = "累计 " + nv.getTotalOrderCount() + " 单";
            String todayMembers = "新增 " + nv.getTodayMemberCount() + " 人" + " | ";
            String totalMembers = "合计 " + nv.getTotalMemberCount() + " 人";

            SpannableStringBuilder spannableTodayOrder = new SpannableStringBuilder(todayOrder);
            SpannableStringBuilder spannableTotalOrder = new SpannableStringBuilder(totalOrder);
            SpannableStringBuilder spannableTodayMember = new SpannableStringBuilder(todayMembers);
            SpannableStringBuilder spannableTotalMember = new SpannableStringBuilder(totalMembers);
            //设置颜色高亮
            spannableTodayOrder.setSpan(redFgColorSpan, 2, String.valueOf(nv.getTodayOrderCount()).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Every prefix here ('今日 ', '累计 ', '新增 ', '合计 ') is three characters, so each span
            // runs from 2 to digits+3. A total of 1500 gives a span from 2 to 7, which covers the
            // space and the four digits.
            spannableTotalOrder.setSpan(redFgColorSpan, 2, String.valueOf(nv.getTotalOrderCount()).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableTodayMember.setSpan(redFgColorSpan, 2, String.valueOf(nv.getTodayMemberCount()).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableTotalMember.setSpan(redFgColorSpan, 2, String.valueOf(nv.getTotalMemberCount()).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            model.getTodayCount().set(spannableTodayOrder);
            model.getTodayTotalCount().set(spannableTotalOrder);

            model.getMemberCount().set(spannableTodayMember);
            model.getTotalMemberCount().set(spannableTotalMember);


        }

        // This runs on every assignment, whatever the role or bean, so the show flags are
        // recomputed even when the texts were left alone.
        model.checkUserPermission();
    }
}
