package com.velvovex.r2.view

import android.content.Context
import android.databinding.ObservableInt
import android.util.AttributeSet
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.adapter.CityChoiceWheelAdapter
import com.zhy.autolayout.AutoLinearLayout
import kankan.wheel.widget.WheelView

/**
 * 左右关联型时间滚轮
 * - 左边：全天 + 0:00 至 23:30，间隔 30 分钟
 * - 右边：左边所选时间之后的时间，间隔 30 分钟，到 23:30 截止
 * - 左边选择全天时，右边清空，时间记为 0 至 24 * 60 分钟
 *
 * 命名约定：
 * - dayBegin：左滚轮（开始时间，单位分钟）
 * - dayEnd：  右滚轮（结束时间，单位分钟）
 */
class AppointMentSettingSelectDayBeginAndDayEndView : AutoLinearLayout {

    private var dayBeginWheel: WheelView? = null
    private var dayEndWheel: WheelView? = null

    // Save the adapter to use the item text
    private val dayBeginWheelViewAdapter by lazy { CityChoiceWheelAdapter(context, getTimeContents().map { CityChoiceWheelAdapter.CityChoiceInterface { it } }) }
    private val dayEndWheelViewAdapter by lazy { CityChoiceWheelAdapter(context, ArrayList()) }

    /**
     * Internal cache for calculation
     */
    private var dayBeginMinutes = 0
    private var dayEndMinutes = 24 * 60

    /**
     * Listener notified with the selected begin and end minutes.
     */
    interface TimeChangeListener {
        fun onTimeChanged(dayBegin: Int, dayEnd: Int)
    }

    private var timeChangeListener: TimeChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.item_appointment_select_daybegin_and_dayend, this)
    }

    private fun onDayBeginChanged(owner: AppointMentSettingSelectDayBeginAndDayEndView, wheel: WheelView, oldValue: Int, newValue: Int) {
        // Build end time options based on the index of begin time selected
        owner.dayEndWheelViewAdapter.cityItems = owner.buildEndTimeOptions(newValue).map { CityChoiceWheelAdapter.CityChoiceInterface { it } }
        owner.dayEndWheel?.invalidateWheel(true)
        owner.dayEndWheelViewAdapter.notifyDataChangedEvent()
        // Auto select first item of end time
        owner.dayEndWheel?.setCurrentItem(0)
        // Update cache and notify listener
        if (newValue == 0) {
            // "All day" is selected, force 00:00 and 24:00
            owner.dayBeginMinutes = 0
            owner.dayEndMinutes = 24 * 60
            owner.timeChangeListener?.onTimeChanged(0, 24 * 60)
        } else {
            // Index 0 is "全天", so newValue here maps straight into getTimeContents; e.g. index 3
            // is "1:00", 60 minutes.
            owner.dayBeginMinutes = owner.parseMinutes(owner.dayBeginWheelViewAdapter.getItemText(newValue).toString())
            // dayEnd will be auto-selected to first option, update it too
            val dayEndMinutes = if (owner.dayEndWheelViewAdapter.cityItems.isNotEmpty())
                // setCurrentItem(0) above has already run, so this normally reads the first end
                // option.
                owner.parseMinutes(owner.dayEndWheelViewAdapter.getItemText(owner.dayEndWheel?.currentItem ?: 0).toString())
            else 24 * 60
            owner.dayEndMinutes = dayEndMinutes
            owner.timeChangeListener?.onTimeChanged(owner.dayBeginMinutes, dayEndMinutes)
        }
    }

    private fun onDayEndChanged(owner: AppointMentSettingSelectDayBeginAndDayEndView, wheel: WheelView, oldValue: Int, newValue: Int) {
        // Update cache and notify listener
        if (owner.dayBeginWheel?.currentItem == 0) {
            // "All day" is selected, force 00:00 and 24:00
            owner.dayBeginMinutes = 0
            owner.dayEndMinutes = 24 * 60
            owner.timeChangeListener?.onTimeChanged(0, 24 * 60)
        } else {
            owner.dayBeginMinutes = owner.parseMinutes(owner.dayBeginWheelViewAdapter.getItemText(owner.dayBeginWheel?.currentItem ?: 0).toString())
            owner.dayEndMinutes = owner.parseMinutes(owner.dayEndWheelViewAdapter.getItemText(newValue).toString())
            owner.timeChangeListener?.onTimeChanged(owner.dayBeginMinutes, owner.dayEndMinutes)
        }
    }

    private fun restoreDayEndSelection(owner: AppointMentSettingSelectDayBeginAndDayEndView) {
        owner.dayEndWheel?.let {
            // A cached end missing from the current options gives -1, clamped to the first item.
            val index = maxOf(0, owner.indexOfMinutes(owner.dayEndMinutes, owner.dayEndWheelViewAdapter.cityItems, false))
            it.setCurrentItem(index)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        dayBeginWheel = findViewById(R.id.idDayBeginWheelView)
        dayEndWheel = findViewById(R.id.idDayEndWheelView)
        dayBeginWheel?.viewAdapter = dayBeginWheelViewAdapter
        dayEndWheel?.viewAdapter = dayEndWheelViewAdapter
        dayBeginWheel?.addChangingListener { wheel, oldValue, newValue ->
            onDayBeginChanged(this,wheel, oldValue, newValue) }
        dayEndWheel?.addChangingListener { wheel, oldValue, newValue ->
            onDayEndChanged(this,wheel, oldValue, newValue) }
        // Restore selection from cached minutes
        dayBeginWheel?.let {
            // This looks up the begin minutes in the end wheel's items, not the begin wheel's; a 0
            // begin always gives index 0.
            val dayBeginIndex = maxOf(0, indexOfMinutes(dayBeginMinutes, dayEndWheelViewAdapter.cityItems, true))
            it.setCurrentItem(dayBeginIndex)
        }
        // After changing start time, delay a bit for the end wheel to reload, then set the cached end value
        dayBeginWheel?.postDelayed({ restoreDayEndSelection(this) }, 100)
    }

    /**
     * Set day begin from external source (e.g., from ObservableInt).
     * Automatically syncs to dayEnd options.
     */
    fun setDayBegin(dayBegin: Int) {
        // An unchanged value returns early, so the wheel is not moved and no change event fires.
        if (dayBeginMinutes == dayBegin) return
        dayBeginMinutes = dayBegin
        // Update wheel selection
        val dayBeginIndex = maxOf(0, indexOfMinutes(dayBegin, dayBeginWheelViewAdapter.cityItems, true))
        dayBeginWheel?.setCurrentItem(dayBeginIndex)
        // dayEnd will be auto-updated by onDayBeginChanged() logic when wheel changes
    }

    /**
     * Set day end from external source (e.g., from ObservableInt).
     * Ignored if day end is 0 or unchanged.
     */
    fun setDayEnd(dayEnd: Int) {
        // 0 is never a valid end, since end options start after the begin time, so it is ignored.
        if (dayEnd == 0) return
        if (dayEndMinutes == dayEnd) return
        dayEndMinutes = dayEnd
        // Update wheel selection
        val dayEndIndex = maxOf(0, indexOfMinutes(dayEnd, dayEndWheelViewAdapter.cityItems, false))
        dayEndWheel?.setCurrentItem(dayEndIndex)
    }

    /**
     * Set time change listener.
     * Calls onTimeChanged() immediately with current cached values to sync initial state.
     */
    fun setTimeChangeListener(listener: TimeChangeListener) {
        timeChangeListener = listener
        // The listener gets the cached pair at once, before any wheel moves; the default pair is 0
        // and 24 * 60.
        listener.onTimeChanged(dayBeginMinutes, dayEndMinutes)
    }

    companion object {
        /**
         * Create a TimeChangeListener that writes the selected minutes into the given ObservableInts.
         */
        fun createTimeChangeListener(dayStartObservable: ObservableInt, dayEndObservable: ObservableInt): TimeChangeListener {
            return object : TimeChangeListener {
                override fun onTimeChanged(dayBegin: Int, dayEnd: Int) {
                    dayStartObservable.set(dayBegin)
                    dayEndObservable.set(dayEnd)
                }
            }
        }
    }

    private fun indexOfMinutes(minutes: Int, items: List<CityChoiceWheelAdapter.CityChoiceInterface>, isDayBegin: Boolean): Int {
        // Begin 0 always maps to "全天" at index 0, not "0:00" at index 1, which also parses to 0.
        if (minutes == 0 && isDayBegin) return 0
        items.forEachIndexed { index, item ->
            if (parseMinutes(item.name) == minutes) return index
        }
        return -1
    }

    /**
     * Parse time string to minutes, treating "全天" as 0.
     */
    private fun parseMinutes(s: String): Int = if (s == "全天") 0 else s.split(":").let { it[0].toInt() * 60 + (if (it[1] == "30") 30 else 0) }

    private fun buildEndTimeOptions(beginIndex: Int): List<String> {
        if (beginIndex == 0) {
            // 全天：右边清空
            return emptyList()
        }

        val options = mutableListOf<String>()

        // The 1 removes "全天"; an even index is an :00 slot, odd is :30. E.g. index 3 is "1:00",
        // beginTimeIndex 2, options "1:30", "2:00", ...; index 4 "1:30" starts at "2:00".
        val beginTimeIndex = beginIndex - 1

        if (beginTimeIndex % 2 == 0) {
            val start = beginTimeIndex / 2
            options.add("$start:30")
        }

        var startHour = beginTimeIndex / 2
        // Options stop at 23:30, so 24:00 is never offered; picking "23:30" as begin leaves the
        // end list empty.
        for (hour in startHour + 1..<24) {
            options.add("$hour:00")
            options.add("$hour:30")
        }
        return options
    }

    /**
     * 时间范围：全天 + 0:00 至 23:30，间隔 30分钟
     */
    private fun getTimeContents(): List<String> {
        // 1 + 48 entries: index 0 "全天", then index 2h+1 is "h:00" and 2h+2 is "h:30".
        return mutableListOf<String>().apply {
            add("全天")
            for (hour in 0..<24) {
                add("$hour:00")
                add("$hour:30")
            }
        }
    }
}
