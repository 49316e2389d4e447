/*
 * Models a four-option time-range picker: all time, last 7 days, last 30 days and a custom range.
 * Each option exposes a label, a click handler that stores that option in selectedPosition, and a
 * background drawable id. Every background is an ObservableInt driven by its own listener on
 * selectedPosition, so one selection change repaints all four: the selected option gets the
 * lighter filled drawable and the rest get the outlined one. The chosen option also carries the
 * range bounds as strings for callers to read.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.minusDays
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import java.util.Calendar

class MemberCardAnalyseTimeSectionModel(activity: BaseActivity) : BaseModel()
{
    companion object
    {
        @JvmField
        val layoutId: Int = R.layout.member_cardanalyse_timesection
    }

    /**
     * Starts null, and is set to TotalTimeSelected only at the end of init, after every background
     * listener is registered.
     */
    val selectedPosition = ObservableField<SelectedPositionEnum>()
    val totalTimeSelectClick: ObservableField<View.OnClickListener>
    val totalTimeContent: String
    val totalTimeBackground: ObservableInt
    val latestWeekContent: String
    val latestWeekSelectClick: ObservableField<View.OnClickListener>
    val latestWeekBackground: ObservableInt
    val latestMonthContent: String
    val latestMonthSelectClick: ObservableField<View.OnClickListener>
    val latestMonthBackground: ObservableInt
    val definedContent: String
    val definedSelectClick: ObservableField<View.OnClickListener>
    val definedBackground: ObservableInt

    init
    {
        // The handler passed through setOnClick writes this option into selectedPosition, which
        // makes all four background listeners run.
        totalTimeSelectClick = ObservableField<View.OnClickListener>().apply { setOnClick { selectedPosition.set(SelectedPositionEnum.TotalTimeSelected) } }
        totalTimeContent = SelectedPositionEnum.TotalTimeSelected.content
        totalTimeBackground = backGround(ObservableInt(), SelectedPositionEnum.TotalTimeSelected)
        latestWeekContent = SelectedPositionEnum.WeekSelected.content
        latestWeekSelectClick = ObservableField<View.OnClickListener>().apply { setOnClick { selectedPosition.set(SelectedPositionEnum.WeekSelected) } }
        latestWeekBackground = backGround(ObservableInt(), SelectedPositionEnum.WeekSelected)
        latestMonthContent = SelectedPositionEnum.MonthSelected.content
        latestMonthSelectClick = ObservableField<View.OnClickListener>().apply { setOnClick { selectedPosition.set(SelectedPositionEnum.MonthSelected) } }
        latestMonthBackground = backGround(ObservableInt(), SelectedPositionEnum.MonthSelected)
        definedContent = SelectedPositionEnum.DefinedSelected.content
        definedSelectClick = ObservableField<View.OnClickListener>().apply { setOnClick { selectedPosition.set(SelectedPositionEnum.DefinedSelected) } }
        definedBackground = backGround(ObservableInt(), SelectedPositionEnum.DefinedSelected)
        selectedPosition.onPropertyChange { _, _ ->
            selectedPosition.get()
        }
        // This must come after the four backGround calls: the change from null fires their
        // listeners, so the all-time background starts lighter and the other three start outlined.
        // Set earlier, the backgrounds would stay at 0 until the next selection.
        selectedPosition.set(SelectedPositionEnum.TotalTimeSelected)
    }

    /**
     * Registers a listener that compares the current selection with this background's own option
     * and writes the matching drawable id into target. It returns target so init can assign it to
     * a field. Nothing is written until selectedPosition first changes.
     */
    private fun backGround(target: ObservableInt, selectedPositionEnum: SelectedPositionEnum): ObservableInt
    {
        selectedPosition.onPropertyChange { _, _ ->
            if (selectedPosition.get() == selectedPositionEnum)
            {
                target.set(R.drawable.lighteryellow_circleangle)
            }
            else
            {
                target.set(R.drawable.yellow_circleangle_stroke)
            }
        }
        return target
    }

    /**
     * Each option supplies its label and its range bounds as strings; the all-time option uses
     * empty strings for both bounds.
     */
    sealed class SelectedPositionEnum
    {
        abstract val content: String
        abstract val startTime: String
        abstract val endTime: String

        object TotalTimeSelected : SelectedPositionEnum()
        {
            override val content: String
                get()
                {
                    return "全部时间"
                }
            override val startTime: String
                get()
                {
                    return ""
                }
            override val endTime: String
                get()
                {
                    return ""
                }
        }

        object WeekSelected : SelectedPositionEnum()
        {
            override val content: String
                get()
                {
                    return "最近7天"
                }
            override val startTime: String
                get()
                {
                    // Computed afresh from the current clock on every read, so the range moves
                    // with time. Start and end are read at separate instants and can differ by the
                    // gap between the two reads.
                    return Calendar.getInstance().minusDays(7).timeInMillis.toString()
                }
            override val endTime: String
                get()
                {
                    return Calendar.getInstance().timeInMillis.toString()
                }
        }

        object MonthSelected : SelectedPositionEnum()
        {
            override val content: String
                get()
                {
                    return "最近30天"
                }
            override val startTime: String
                get()
                {
                    // Computed per read in the same way as the weekly start, but reaching back 30
                    // days.
                    return Calendar.getInstance().minusDays(30).timeInMillis.toString()
                }
            override val endTime: String
                get()
                {
                    return Calendar.getInstance().timeInMillis.toString()
                }
        }

        // Because this is an object, its range is one shared state for every model instance; both
        // bounds stay empty until updateTime is called.
        object DefinedSelected : SelectedPositionEnum()
        {
            private var selectedStartTime: String = ""
            private var selectedEndTime: String = ""
            override val content: String
                get()
                {
                    return "自定义"
                }
            override val startTime: String
                get()
                {
                    return selectedStartTime
                }
            override val endTime: String
                get()
                {
                    return selectedEndTime
                }

            /**
             * Only stores the two strings and leaves selectedPosition unchanged, so no background
             * listener runs because of this call.
             */
            fun updateTime(startTime: String, endTime: String)
            {
                selectedStartTime = startTime
                selectedEndTime = endTime
            }
        }
    }
}
