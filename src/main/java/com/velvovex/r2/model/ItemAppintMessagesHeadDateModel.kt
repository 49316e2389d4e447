/*
 * Builds one day cell of the booking page's date strip. obtainModel takes that day's midnight
 * millis string and fills the week label, the MM.dd date and the unread count. When clerks are
 * given, it also fetches their schedule for the day and replaces the count with a full mark if no
 * slot is left. The background follows selected through a property listener set up in init.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.BookNumEachDayBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.tools.util.TimerHelpUtil
import rx.Observable
import java.util.Calendar

/**
 * 预约页顶部日期条中的一天：星期、日期、未读预约数，选中时换背景
 */
class ItemAppintMessagesHeadDateModel(private val activity: BaseActivity) : BaseModel() {
    //该天零点的毫秒数字符串
    var day: String = ""
    val week = ObservableField<String>()
    val date = ObservableField<String>()
    val unReadMessage = ObservableField<String>()
    /**
     * False when there are no unread bookings, unless obtainModel marks the day full.
     */
    val unReadMessageVisible = ObservableBoolean()
    val selected = ObservableBoolean()
    val background = ObservableField<Drawable>()

    init {
        // The listener swaps the drawable on every later change of selected; the next line sets
        // the drawable for the initial, unselected state.
        selected.onPropertyChange { _, _ -> background.set(createBackground()) }
        background.set(createBackground())
        layout.set(layoutId)
        BR.set(49)
    }

    private fun createBackground(): Drawable {
        return if (selected.get()) {
            ContextCompat.getDrawable(activity, R.drawable.img_background_appointment_tablecell)!!
        } else {
            ColorDrawable(ContextCompat.getColor(activity, R.color.white))
        }
    }

    companion object {
        @LayoutRes
        const val layoutId = R.layout.item_appointmessages_headdate
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to
         * 7 for Saturday.
         */
        private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        /**
         * 由某天的预约数生成日期条目；给了员工时（选择预约时间），再查这些员工当天的排期，没有空位的一天标为约满
         */
        fun obtainModel(activity: BaseActivity, bookNumEachDayBean: BookNumEachDayBean?, day: String,
                        clerkIds: List<Int>?, getBookClerkListPostBeans: List<GetBookClerkListPostBean>?)
                : Observable<ItemAppintMessagesHeadDateModel> {
            val model = ItemAppintMessagesHeadDateModel(activity)
            model.day = day
            // day must be a numeric millis string; toLong throws on anything else, including the
            // default empty day.
            if (TimerHelpUtil.isSameDay(day.toLong(), HomePageDataControl.currentTimeMillis())) {
                model.week.set("今天")
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = day.toLong()
                // For example, a Wednesday gives DAY_OF_WEEK 4, which is index 3, 周三.
                model.week.set(weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1])
            }
            model.date.set(day.formatDateString("MM.dd"))
            // A missing bean counts as zero unread, which hides the badge.
            val unreadNum = bookNumEachDayBean?.unreadNum ?: 0
            model.unReadMessage.set(unreadNum.toString())
            model.unReadMessageVisible.set(unreadNum > 0)
            // With no clerks there is nothing to fetch, so the finished model is wrapped in
            // Observable.just to match the return type of the schedule path.
            if (clerkIds == null || clerkIds.isEmpty()) {
                return Observable.just(model)
            }
            // A null post-bean list is passed to the schedule call as an empty list.
            return AppointMentSettingServiceImpl.getBookSchedule(activity, activity.applicationContext, activity,
                    day, clerkIds, getBookClerkListPostBeans ?: emptyList())
                    .map { schedule ->
                        if (schedule.isNotEmpty() && schedule.none { it.left > 0 }) {
                            model.unReadMessage.set("满")
                            model.unReadMessageVisible.set(true)
                        }
                        model
                    }
        }
    }
}
