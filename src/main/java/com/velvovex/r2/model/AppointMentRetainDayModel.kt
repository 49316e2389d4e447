/*
 * Backs a screen for managing days on which bookings are blocked: a single-select date picker, a
 * note row, and one row per clerk time slot blocked on the picked day. onResume loads the blocked
 * periods, all clerks and the booking config together, then groups the slot rows by day in
 * retainDayMap. Picking a day in the picker sets currentTime, and its setter rebuilds the row list
 * from the map. Deleting a row posts an update and then refreshes the list, while adding or
 * editing opens ActivityAppointMentSettingAboutClerk with the loaded data.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityAppointMentSettingAboutClerk
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.control.BookRetailControl
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookRetainClerkTimeVO
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.util.SafeCloseUtils
import com.velvovex.r2.util.UserPermissionUtil
import com.velvovex.r2.viewconfig.AppointMentSettingAboutClerkConfig
import rx.Observable
import rx.Subscription
import java.util.Calendar

/**
 * description: 不可预约日期设置
 */

class AppointMentRetainDayModel (private val activity: BaseActivity) :BaseModel(){
    /**
     * Holds the current three-way load so a repeated onResume can cancel it before starting
     * another.
     */
    private var subScription: Subscription?=null
    /**
     * These three stay null until the first load in onResume finishes, and addNewSetting does
     * nothing until all of them are set.
     */
    internal var bookConfigBean: BookConfigBean? = null
    internal var bookRetainPeriodBeans: List<BookRetainPeriodBean>? = null
    internal var clerkDatas: List<ClerkData>? = null
    val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    val itemDecoration: SpaceDividerItemDecotation
    /**
     * Milliseconds string for the picked day, or "" when no day is picked; the setter rebuilds the
     * rows only when the value really changes.
     */
    var currentTime: String = ""
        set(value) {
            if (field != value) {
                field = value
                updateAdapterModels(value)
            }
        }
    val adapter: BaseModelRecyclerViewAdapter
    val models: ObservableField<List<BaseModel>> = ObservableField()
    /**
     * Slot rows for each day, keyed by the AppointMentDate string form, so the map is filled from
     * server day values and read from currentTime through the same conversion.
     */
    private val retainDayMap = HashMap<String, List<TableItemSelectClerkModel>?>()
    /**
     * The picker row is created once and reused in every list the adapter shows.
     */
    internal val itemAppointmentSettingDateModel: ItemAppointmentSettingDateModel by lazy {
        val model = ItemAppointmentSettingDateModel(activity)
        model.showDeleteDescWhenSelected.set(true)
        model.multiSelect.set(false)
        // When the picker's month timestamp changes, the day selection is dropped and currentTime
        // is cleared, so the slot rows are removed until a new day is picked.
        model.currentTime.onPropertyChange { _, _ ->
            model.selectedDate.set(null)
            currentTime = ""
        }
        model.selectedDate.onPropertyChange { _, _ ->
            // 选中日期后，以当前月份加选中的日计算时间
            val selectedDay = model.selectedDate.get()?.firstOrNull()
            // An empty or null selection clears currentTime.
            if (selectedDay == null) {
                currentTime = ""
            } else {
                val calendar = Calendar.getInstance()
                // Keeps the month and clock time of the picker's timestamp and swaps in only the
                // day; for example, a March timestamp with day 15 picked becomes March 15 at the
                // same time, and a lenient Calendar carries a day past the month's end into the
                // next month.
                calendar.timeInMillis = model.currentTime.get()!!.toLong()
                calendar.set(Calendar.DATE, selectedDay)
                currentTime = calendar.timeInMillis.toString()
            }
        }
        model
    }
    private val itemAppointMentRetainDayDescModel: ItemAppointMentRetainDayDescModel by lazy {
        generateItemAppointMentRetainDayDescModel(false)
    }

    companion object {
        private const val TAG = "AppointMentRetainDayModel"
        /**
         * Layout used by the hosting activity for this model.
         */
        @JvmField
        val layoutId: Int = R.layout.activity_appointment_retainday
    }

    private fun generateItemAppointmentSettingDateModel():ItemAppointmentSettingDateModel{
        val model = ItemAppointmentSettingDateModel(activity)
        model.multiSelect.set(false)
        model.currentTime.onPropertyChange { _, _ ->
            model.selectedDate.set(null)
            currentTime = ""
        }
        model.selectedDate.onPropertyChange { _, _ ->
            // 选中日期后，以当前月份加选中的日计算时间
            val selectedDay = model.selectedDate.get()?.firstOrNull()
            if (selectedDay == null) {
                currentTime = ""
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = model.currentTime.get()!!.toLong()
                calendar.set(Calendar.DATE, selectedDay)
                currentTime = calendar.timeInMillis.toString()
            }
        }
        model.currentTime.set(System.currentTimeMillis().toString())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = model.currentTime.get()!!.toLong()
        val dayOfMonth = calendar.get(Calendar.DATE)
        model.selectedDate.set(mutableListOf(dayOfMonth))
        return model
    }

    /**
     * Rebuilds the list the adapter shows; a blank time keeps the existing rows minus the slot
     * rows, otherwise the list is the picker, then the note, then that day's slots.
     */
    private fun updateAdapterModels(currentTime: String?){
        if (currentTime.isNullOrBlank()){
            // If models has never been set, this stays null.
            models.set(models.get()?.filter { it !is TableItemSelectClerkModel })
            itemAppointmentSettingDateModel.allClerkCantBookDays.set(generateCantBookDay(bookConfigBean,bookRetainPeriodBeans,clerkDatas))
        }else{
            val modelList = ArrayList<BaseModel>()
            val tableItemSelectClerkModels = retainDayMap[BookRetailControl.AppointMentDate(currentTime).toString()]
            itemAppointmentSettingDateModel.allClerkCantBookDays.set(generateCantBookDay(bookConfigBean,bookRetainPeriodBeans,clerkDatas))
            modelList.add(itemAppointmentSettingDateModel)
            // Tells the note row whether the picked day has any blocked slot.
            itemAppointMentRetainDayDescModel.existCantBookSettings.set(!tableItemSelectClerkModels.isNullOrEmpty())
            modelList.add(itemAppointMentRetainDayDescModel)
            tableItemSelectClerkModels?.forEach { modelList.add(it) }
            models.set(modelList)
        }
    }

    /**
     * Passes the picker's month timestamp and the loaded data, any of which may still be null, to
     * BookRetailControl.collectAvailableDates, and returns its result for the picker's
     * allClerkCantBookDays.
     */
    internal fun generateCantBookDay(bookConfigBean: BookConfigBean?,
                                    bookRetainPeriodBeans: List<BookRetainPeriodBean>?,
                                    clerkDatas: List<ClerkData>?): List<Int>?{
        return BookRetailControl.collectAvailableDates(itemAppointmentSettingDateModel.currentTime.get()!!,bookConfigBean,bookRetainPeriodBeans,clerkDatas)
    }

    private fun generateItemAppointMentRetainDayDescModel(existCantBookSettings: Boolean) : ItemAppointMentRetainDayDescModel {
        val itemDescModel = ItemAppointMentRetainDayDescModel()
        itemDescModel.existCantBookSettings.set(existCantBookSettings)
        return itemDescModel
    }

    private fun getRetainDayList(): Observable<List<BookRetainPeriodBean>>{
        return AppointMentSettingServiceImpl.getRetainPeriodList(activity,activity.applicationContext,
                activity)
    }

    private fun clerkDataObservable(): Observable<List<ClerkData>> =
            RetroitRequset.getInstance().getAllClerks(activity,activity.applicationContext,activity)

    /**
     * Turns each clerk time entry of one blocked day into a row that can be edited by a click and
     * removed by its delete button; a null clerkTimeList gives null.
     */
    private fun generateTableItemSelectClerkModels(activity: BaseActivity,
                                                   day:String,
                                                   bookRetainPeriodBean: BookRetainPeriodBean,
                                                   clerkDatas: List<ClerkData>,
                                                   bookConfigBean: BookConfigBean):List<TableItemSelectClerkModel>? {
        return bookRetainPeriodBean.clerkTimeList
                ?.map { clerkTimeVO -> TableItemSelectClerkModel.create(activity,day,clerkTimeVO,clerkDatas,bookConfigBean).apply {
                    showDeleteBtn.set(true)
                    onClick.setOnClick {
                        // true marks editing an existing slot, unlike addNewSetting, which passes
                        // false and no slot; the !! assumes the config has loaded, which holds
                        // once rows exist.
                        ActivityAppointMentSettingAboutClerk.start(activity, AppointMentSettingAboutClerkConfig(true,
                                day, itemAppointmentSettingDateModel.currentTime.get()!!,
                                clerkDatas,
                                clerkTimeVO,
                                this@AppointMentRetainDayModel.bookConfigBean!!,
                                this@AppointMentRetainDayModel.bookRetainPeriodBeans))
                    }
                    // Each delete click posts an update for that slot. Because retryWhen passes
                    // its error stream straight back, a failed request resubscribes the chain, so
                    // later clicks are still handled.
                    deleteClick.observeClicks()
                            .map { generateUpdateRetainPeriod(clerkTimeVO,day) }
                            .flatMap { postBean -> AppointMentSettingServiceImpl.updateRetainPeriod(activity, activity.applicationContext, activity, postBean) }
                            .retryWhen { errors -> errors }
                            .subscribeOnNext {
                                // 删除成功后从当天的列表中移除该项并刷新
                                val key = BookRetailControl.AppointMentDate(day).toString()
                                // Removes this exact row instance by identity, then refreshes with
                                // the unchanged currentTime, because the setter would not run for
                                // an equal value.
                                retainDayMap[key] = retainDayMap[key]?.filter { item -> item !== this@apply }
                                updateAdapterModels(this@AppointMentRetainDayModel.currentTime)
                            }
                } }
    }

    /**
     * Builds the update request from the slot's begin and end and the day, with ops set to 3.
     */
    private fun generateUpdateRetainPeriod(bookRetainClerkTimeVO: BookRetainClerkTimeVO,day: String):UpdateRetainPeriodPostBean{
        return UpdateRetainPeriodPostBean().apply {
            begin = bookRetainClerkTimeVO.begin
            end = bookRetainClerkTimeVO.end
            ops = 3
            this.day = day
        }
    }

    private fun getBookConfigBean(): Observable<BookConfigBean> {
        // Owner accounts read the shop's booking config, and other roles read the default config.
        return if (UserPermissionUtil.isOwnerRole()){
            AppointMentSettingServiceImpl.getBookConfig(activity,activity.applicationContext,activity)
        }else{
            AppointMentSettingServiceImpl.getDefaultBookConfig(activity,activity.applicationContext,activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels a load still in progress so two results cannot race to fill retainDayMap.
        SafeCloseUtils.unsubscribe(subScription)
        // zip emits only after all three requests have produced a value, and the map is rebuilt
        // from scratch each time; a null day on any period would throw at the !! below.
        subScription = Observable.zip(getRetainDayList(),
                clerkDataObservable(), getBookConfigBean()) { bookRetainPeriodBeans, clerkDatas, bookConfigBean ->
            retainDayMap.clear()
            this.bookConfigBean = bookConfigBean
            this.bookRetainPeriodBeans = bookRetainPeriodBeans
            this.clerkDatas = clerkDatas
            bookRetainPeriodBeans.forEach {
                retainDayMap[BookRetailControl.AppointMentDate(it.day!!).toString()] = generateTableItemSelectClerkModels(activity,it.day!! ,it,clerkDatas,bookConfigBean)
            }
        }
                .subscribeOnNext {
                    // Runs after the map is ready, so the currently picked day shows fresh rows.
                    updateAdapterModels(currentTime)
                }
    }

    /**
     * Opens the add screen for the picked day; currentTime may be "" if no day is picked.
     */
    fun addNewSetting() {
        bookConfigBean?:return
        val clerkDatas = clerkDatas?:return
        bookRetainPeriodBeans?:return
        val appointMentSettingAboutClerkConfig = AppointMentSettingAboutClerkConfig(false,
                currentTime,itemAppointmentSettingDateModel.currentTime.get()!!,
                clerkDatas,
                null,
                bookConfigBean!!,
                bookRetainPeriodBeans)
        ActivityAppointMentSettingAboutClerk.start(activity,appointMentSettingAboutClerkConfig)
    }

    init {
        itemDecoration = SpaceDividerItemDecotation(activity,DividerItemDecoration.VERTICAL)
        itemDecoration.setColorRes(R.color.color_divider_line)
        itemDecoration.setSpaceSize(activity.resources.getDimensionPixelSize(R.dimen.spaceview_height))
        adapter = object : BaseModelRecyclerViewAdapter(activity, activity.applicationContext){
            // View types 0, 1 and 2 match the picker, slot and note rows, and any other model gets
            // -1, which getLayoutId maps to 0.
            override fun getItemViewType(position: Int): Int {
                return when(getItem(position)){

                    is ItemAppointmentSettingDateModel -> 0
                    is TableItemSelectClerkModel -> 1
                    is ItemAppointMentRetainDayDescModel -> 2
                    else -> -1
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return when(viewType){
                    0 -> R.layout.item_appointment_setting_date
                    1 -> R.layout.tableitem_selectclerk
                    2 -> R.layout.item_appointment_retainday_desc
                    else -> 0
                }
            }
        }
        // Seeds the picker with the current time and today's day. Through the listeners above,
        // this sets currentTime and builds the first list before any server data has arrived.
        itemAppointmentSettingDateModel.currentTime.set(System.currentTimeMillis().toString())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = itemAppointmentSettingDateModel.currentTime.get()!!.toLong()
        val dayOfMonth = calendar.get(Calendar.DATE)
        itemAppointmentSettingDateModel.selectedDate.set(mutableListOf(dayOfMonth))
    }

}
