/*
 * Backs a booking-time picker that shows a four-column grid of time slots for one date. A date
 * string sent through dateChangeListener triggers a load: first the booking config (an owner or a
 * detail request, by role), then the schedule for that date, clerkIds and
 * getBookClerkListPostBeans. Each schedule entry becomes a cell model in datas. After every load,
 * the cell whose start matches selectedTime is marked. Taps on open cells select that one cell and
 * report its start time through timeSelectEvent.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.AppointMentDateAdapter
import com.velvovex.r2.commomview.GridDividerItemDecoration
import com.velvovex.r2.httprequest.bean.AppointMentBookScheduleBean
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.itemClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.util.UserPermissionUtil
import rx.Observable
import rx.subjects.PublishSubject

/**
 * description ： 选择预约服务时间只需要设计店员ids;
 */
class ItemAppointMentDateModel(
    internal val activity: BaseActivity,
    private val clerkIds: List<Int> = listOf(),
    private val selectedTime: String = ""
) : BaseModel() {
    /**
     * Sent with each schedule request; while null, an empty list is sent instead.
     */
    var getBookClerkListPostBeans: List<GetBookClerkListPostBean>? = null
    private val dateChangeEventEmitter = PublishSubject.create<String>()
    /**
     * Callers pass a date here to reload the slots; replacing this var stops dates from reaching
     * the loading chain built in init.
     */
    var dateChangeListener: (String) -> Unit = { event ->
        // 只在主题仍可发射时才发送日期
        if (!dateChangeEventEmitter.hasCompleted() && !dateChangeEventEmitter.hasThrowable()) {
            dateChangeEventEmitter.onNext(event)
        }
    }
    /**
     * Four slot cells per grid row.
     */
    val layoutManager = GridLayoutManager(activity, 4)

    val itemDocuration = GridDividerItemDecoration(
        activity.resources.getDimensionPixelSize(R.dimen.space_view_height),
        Color.parseColor("#F3F3F3")
    )
    val adapter: AppointMentDateAdapter = AppointMentDateAdapter(
        activity,
        activity.applicationContext
    )

    /**
     * Gets the origionStartTime of the tapped slot; the default ignores it.
     */
    var timeSelectEvent: (startTime: String) -> Unit = { startTime -> }

    /**
     * Every element is cast to ItemAppointMentDateCellModel by the tap handler and
     * setSelectedModel, so only those cells may be stored here.
     */
    val datas = ObservableField<List<BaseModel>>()

    /**
     * Both streams are wired once, at construction. In the reload chain a failed request gives an
     * empty slot list, and retryWhen resubscribes on any error that still gets through, so later
     * dates keep loading.
     */
    init {
        // Taps are dropped while the list is empty and on cells that are full or unbookable, so
        // those slots can never become selected.
        val bookItemClick = adapter.itemClick()
            .filter { !datas.get().isNullOrEmpty() }
            .filter { position ->
                val model = (datas.get()!![position] as ItemAppointMentDateCellModel)
                !model.bookStateFull.get() && !model.bookStateUnBookable.get()
            }
        bookItemClick.subscribeOnNext { index: Int? ->
            datas.get()!!.forEachIndexed { i, baseModel ->
                val itemAppointMentDateCellModel = baseModel as ItemAppointMentDateCellModel
                // Clears every other cell, so at most one slot is selected after a tap.
                itemAppointMentDateCellModel.selected.set(index != null && i == index)
                if (index != null && i == index) {
                    timeSelectEvent(itemAppointMentDateCellModel.origionStartTime)
                }
            }
        }
        // switchMap drops the request of a date left behind, so a slower older response cannot
        // overwrite the list for the newer date.
        dateChangeEventEmitter.switchMap { date ->
                getBookConfigBean().flatMap { bookConfigBean ->
                    getAppointMentBookSchedule(
                        date,
                        bookConfigBean.serviceMinutes
                    )
                }.map { data ->
                    data.map { scheduleBean: AppointMentBookScheduleBean ->
                        ItemAppointMentDateCellModel.create(
                            activity,
                            date,
                            scheduleBean
                        )
                    }
                }.onErrorReturn { listOf<ItemAppointMentDateCellModel>() }
            }.retryWhen { it.map {  } }
            .subscribeOnNext { value: List<ItemAppointMentDateCellModel> ->
                this.datas.set(value.toList())
                // Runs after each new list is set, so the preselected time is marked again
                // whenever the date changes.
                setSelectedModel()
            }

    }

    internal fun getAppointMentBookSchedule(
        date: String,
        serviceDuration: Int
    ): Observable<List<AppointMentBookScheduleBean>> {
        return AppointMentSettingServiceImpl.getBookSchedule(
            activity, activity.applicationContext, activity,
            date, clerkIds, getBookClerkListPostBeans ?: listOf()
        )
    }

    private fun getBookConfigBean(): Observable<BookConfigBean> {
        // Either branch supplies the serviceMinutes value used in the schedule step.
        if (UserPermissionUtil.isOwnerRole()) {
            return RetroitRequset.getInstance()
                .getBookConfig(activity, activity.applicationContext, activity)
        } else {
            return RetroitRequset.getInstance()
                .getBookConfigDetail(activity, activity.applicationContext, activity)
        }
    }

    /**
     * selectedTime holds epoch milliseconds. The result is the minutes between it and the value
     * getDayStart returns for it. For example, a gap of 34,200,000 ms gives 570, which is 9:30.
     */
    private fun getSelectedStartMinutes(): Int {
        if (selectedTime.isBlank()) {
            return -1
        }
        val selected = selectedTime.toLong()
        val minutesFromDayStart =
            (selected - TimerHelpUtil.getDayStart(selected.toLong())) / 60000L
        return minutesFromDayStart.toInt()
    }

    //再datas改变后设置是否有之前那个值
    private fun setSelectedModel() {
        val selectedStart = getSelectedStartMinutes()
        // -1 means no time was preselected, so the selection is left as it is.
        if (selectedStart == -1) {
            return
        }
        datas.get()?.forEachIndexed { index, baseModel ->
            val itemAppointMentDateCellModel = baseModel as ItemAppointMentDateCellModel
            // Cells are matched by minutes since day start, so the same time of day is selected on
            // whichever date is loaded.
            itemAppointMentDateCellModel.selected.set(itemAppointMentDateCellModel.start == selectedStart)
        }
    }

    companion object {
        private const val TAG = "ItemAppointMentDateModel"
        /**
         * Layout resource for this picker.
         */
        const val layoutId = R.layout.fragment_appointment_bookdate
    }

}
