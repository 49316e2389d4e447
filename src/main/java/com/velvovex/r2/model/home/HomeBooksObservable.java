/*
 * Turns each newly assigned booking-statistics bean of HomeOrderAndMembersModel into three display
 * texts, today, pending and seven-day, with each number coloured, and writes them into the model's
 * matching fields. The model routes its homeBooksBean setter through this delegate, so the texts
 * change on assignment and not for the starting bean.
 */
package com.velvovex.r2.model.home;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.home.HomeBooksBean;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 *首页预约统计的属性观察者
 */
public final class HomeBooksObservable extends ObservableProperty<Object>
{
    final Object initialValue;
    final HomeOrderAndMembersModel model;
    /**
     * The model passes the same fresh bean as both arguments, and thisRef becomes
     * ObservableProperty's starting value.
     */
    public HomeBooksObservable(Object initialValue,Object thisRef,HomeOrderAndMembersModel model)
    {
        super(thisRef);
        this.initialValue = initialValue;
        this.model=model;
    }

    @Override
    protected void afterChange(@NotNull KProperty<?> property, Object oldValue, Object newValue)
    {
        HomeBooksBean nv = ((HomeBooksBean) newValue);

        if (nv != null)
        {
            //设置高亮显示
            ForegroundColorSpan redFgColorSpan = new ForegroundColorSpan(ContextCompat.getColor(model.getActivity(), R.color.text_color_DA6464));

            String todayBooks = "今日 " + nv.getTodayBookCount() + " 个，";
            String pending = "待处理 " + nv.getTodayPendingCount() + " 个" + " | ";
            String seven = "七日内 " + nv.getSevenBookCount() + " 个";

            SpannableStringBuilder spannableTodayBooks = new SpannableStringBuilder(todayBooks);
            SpannableStringBuilder spannablePending = new SpannableStringBuilder(pending);
            SpannableStringBuilder spannableSeven = new SpannableStringBuilder(seven);

            //设置颜色高亮
            spannableTodayBooks.setSpan(redFgColorSpan, 2, String.valueOf(nv.getTodayBookCount()).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Span offsets count the characters of the fixed prefix. '今日 ' has three, so its span
            // runs from 2 to digits+3; '待处理 ' and '七日内 ' have four, giving 3 to digits+4. With a
            // pending count of 12, the span covers indices 3 to 6, which are the space before the
            // number and both digits.
            spannablePending.setSpan(redFgColorSpan, 3, String.valueOf(nv.getTodayPendingCount()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSeven.setSpan(redFgColorSpan, 3, String.valueOf(nv.getSevenBookCount()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            model.getTodayBookCount().set(spannableTodayBooks);
            model.getTodayPendingCount().set(spannablePending);
            model.getSevenBookCount().set(spannableSeven);

        }
    }
}
