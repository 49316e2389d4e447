/*
 * Builds one time cell of an appointment day from a schedule bean and keeps the cell's background
 * in step with its flags. create turns the day's millisecond string and the bean's begin minutes
 * into an absolute start time, a display label and a booking state. The listeners registered in
 * init recompute the background whenever the unbookable or selected flag changes. Because init
 * runs before create sets the flags, those later sets already reach the listeners.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.AppointMentBookScheduleBean
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.tools.util.TimerHelpUtil

class ItemAppointMentDateCellModel(private val activity: BaseActivity) : BaseModel() {
    /**
     * After create, at most one of bookStateFull and bookStateUnBookable is true.
     */
    val bookStateFull = ObservableBoolean()
    val bookStateUnBookable = ObservableBoolean()
    val leftCount = ObservableInt()
    val bookTime = ObservableField<String>()
    //cell起始时刻的毫秒数字符串
    var origionStartTime:String = ""
    var start: Int = 0 //start是从0点到该cell开始时间所经过的分钟数
    val selected = ObservableBoolean()
    val cellBackgroundDrawable = ObservableField<Drawable>()
    companion object {
        @LayoutRes const val layoutId = R.layout.item_appointment_datecell
        //根据传入的bean参数创建model
        fun create(activity:BaseActivity, day:String, appointMentBookScheduleBean: AppointMentBookScheduleBean) : ItemAppointMentDateCellModel {//该天的一天开始零点的起始毫秒
            //cell对应的一天中的起始时刻
            val start = TimerHelpUtil.getDayStart(day.toLong()) + appointMentBookScheduleBean.begin * 60L * 1000L
            //根据当前时刻判断是否必须不可选
            val isToDay = TimerHelpUtil.isSameDay(System.currentTimeMillis(),day.toLong())
            val itemModel = ItemAppointMentDateCellModel(activity)
            itemModel.start = appointMentBookScheduleBean.begin
            // The label is the start formatted as HH:mm with a trailing space appended.
            itemModel.bookTime.set(start.toString().formatDateString("HH:mm") + " ")
            itemModel.origionStartTime = start.toString()
            itemModel.leftCount.set(appointMentBookScheduleBean.left)
            // Branch order matters. A past cell on today's date is unbookable even if seats
            // remain. Otherwise left 0 means full, left -1 means unbookable, and any other count
            // leaves the cell bookable.
            when {
                isToDay && ( start < System.currentTimeMillis()) ->{
                    itemModel.bookStateUnBookable.set(true)
                    itemModel.bookStateFull.set(false)
                }
                appointMentBookScheduleBean.left == 0 -> {
                    itemModel.bookStateFull.set(true)
                    itemModel.bookStateUnBookable.set(false)
                }
                appointMentBookScheduleBean.left == -1 -> {
                    itemModel.bookStateFull.set(false)
                    itemModel.bookStateUnBookable.set(true)
                }
                else -> {
                    itemModel.bookStateUnBookable.set(false)
                    itemModel.bookStateFull.set(false)
                }
            }
            return itemModel
        }
    }

    init {//单元格背景
        bookStateUnBookable.onPropertyChange{ _, _ -> cellBackgroundDrawable.set(createCellBackgroundDrawable())}
        selected.onPropertyChange{ _, _ -> cellBackgroundDrawable.set(createCellBackgroundDrawable())}

        // Nothing has changed yet at construction, so this forces selected's callbacks to run
        // once. That sets an initial background before any flag changes.
        selected.notifyChange()
        layout.set(layoutId)
        BR.set(53)
    }

    internal fun createCellBackgroundDrawable():Drawable {
        // Unbookable takes precedence over selected, so a selected unbookable cell still shows the
        // default background colour.
        when{
            bookStateUnBookable.get() -> return ColorDrawable(ContextCompat.getColor(activity,R.color.defaultbg))
            selected.get()->{
                // The !! throws if the drawable resource cannot be loaded.
                val drawable = ContextCompat.getDrawable(activity,R.drawable.img_background_appointment_tablecell)!!
                return drawable
            }
            else -> return ColorDrawable(ContextCompat.getColor(activity,R.color.white))
        }
    }
}
