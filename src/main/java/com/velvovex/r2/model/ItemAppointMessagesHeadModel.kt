/*
 * Builds the horizontal date strip for appointment messages. Each start or resume pushes a tick
 * through a subject, and each tick does the following: it zips a booking config request with
 * per-day booking counts, builds one date item model per day up to the config's day limit,
 * collects them, sorts them by day and publishes them to datas. selectedPosition holds the
 * selection, and each assignment marks the matching item selected and notifies both listeners.
 * Errors are logged and the chain resubscribes, so later ticks still reload, until onDestroy
 * completes the subject.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import com.velvovex.r2.R
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.ItemAppointMessagesHeadAdapter
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookNumEachDayBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.itemClick
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.util.UserPermissionUtil
import kotlin.properties.Delegates
import rx.Observable
import rx.subjects.PublishSubject

class ItemAppointMessagesHeadModel(private val activity:BaseActivity,private var clerkIds:List<Int>? = emptyList(),private var
getBookClerkListPostBeans:List<GetBookClerkListPostBean>? = emptyList()) : BaseModel() {

    /**
     * Each onNext starts a full reload; completing it in onDestroy ends the chain and stops later
     * emissions.
     */
    private val onStartEventEmitter = PublishSubject.create<Unit>()
    val itemDecoration = SpaceDividerItemDecotation(activity, 0)
    /**
     * Sentinel meaning nothing has been selected yet, checked in the listener setter and after
     * each load.
     */
    private val initselectedPosition = -1
    /**
     * Lazy, so it is read once and every reload counts day offsets from that same server time.
     */
    private val nowServerTime by lazy {
        HomePageDataControl.currentTimeMillis()
    }

    /**
     * The observable delegate runs on every assignment, even with an unchanged value, so listeners
     * are notified again each time.
     */
    var selectedPosition: Int by Delegates.observable(initselectedPosition, { _, _, newValue ->
        selectedPositionChange(newValue)
    })

    var selectedPositionChangeListener:((String)->Unit) = {}
        set(value) {
            // Assigning a listener replays the current day to it, so a listener set after the
            // first load still gets the selection; this is skipped while nothing is selected or
            // the position lies past the list end.
            field = value
            //如果已经开始点击，且有数据,强制执行一次通知
            if(initselectedPosition != selectedPosition
                    && !isNullOrEmpty(datas.get())
                    && selectedPosition < datas.get()!!.size){
                 selectedPositionChangeListener.invoke((datas.get()!![selectedPosition]
                         as ItemAppintMessagesHeadDateModel).day)
            }
        }

    var positionChangeListener:((Int)->Unit) = {}//位置改变

    val adapter = ItemAppointMessagesHeadAdapter(activity).also {
        // a click on a date item selects that position
        it.itemClick().subscribeOnNext { position ->
            this@ItemAppointMessagesHeadModel.selectedPosition = position
        }
    }
    val layoutManager = LinearLayoutManager(activity).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    val datas = ObservableField<List<BaseModel>>()

    init {

        layout.set(layoutId)
        // on every start/resume: load the booking config and per-day counts, then build one model per day
        val coldAndHotData = onStartEventEmitter
                .flatMap {
                    Observable.zip<BookConfigBean, List<BookNumEachDayBean>, List<Observable<ItemAppintMessagesHeadDateModel>>>(
                            bookConfigBean,
                            bookNumEachDay) { bookConfigBean, bookNumEachDays ->

                        val itemAppointMessagesHeadDateModels =
                                ArrayList<Observable<ItemAppintMessagesHeadDateModel>>()
                        // Offsets run from 0 to daylimit-1, so a daylimit of 7 gives today through
                        // today+6, and a daylimit of 0 or less gives an empty list.
                        for (index in 0..(bookConfigBean.daylimit- 1) ) {
                            logObject("index " + index,TAG)
                            val selectedDay = getSelectedDay(index)

                            // Days with no matching count entry pass null to obtainModel.
                            val next = bookNumEachDays.firstOrNull { TimerHelpUtil.isSameDay(selectedDay, it.date) }

                            itemAppointMessagesHeadDateModels.add(
                                    ItemAppintMessagesHeadDateModel.obtainModel(
                                            activity, next, selectedDay,clerkIds,getBookClerkListPostBeans
                                    ))
                        }
                        itemAppointMessagesHeadDateModels
                    }
                }
                .flatMap {
                    // toList emits one list only after every merged item observable completes.
                    Observable.merge(it).toList()
                }
                .doOnError { e -> logError(e, TAG) }
                // resubscribe after any error
                .retryWhen { it.map { Unit } }

        //刷新adapter
        coldAndHotData.subscribeOnNext({

            if (it.size > 1) {
                it.sortBy { model ->
                    model.day
                }
            }

                this@ItemAppointMessagesHeadModel.datas.set(it.toMutableList())

            //刷新后 选定哪一项？
            if (selectedPosition == initselectedPosition){
                selectedPosition = 0
            }else{
                selectedPositionChange(selectedPosition)
            }

        })
    }

    /**
     * A getter, so each reload issues a fresh request; owners use getBookConfig and other roles
     * use getBookConfigDetail.
     */
    private val bookConfigBean: Observable<BookConfigBean>
        get() = if (UserPermissionUtil.isOwnerRole()) {
            RetroitRequset.getInstance()
                    .getBookConfig(activity, activity.getApplicationContext(), activity)
        } else {
            RetroitRequset.getInstance()
                    .getBookConfigDetail(activity, activity.getApplicationContext(), activity)
        }

    private val bookNumEachDay: Observable<List<BookNumEachDayBean>>
        get() = RetroitRequset.getInstance()
                .getBookNumEachDay(activity, activity.getApplicationContext(), activity)

    private fun getSelectedDay(dayOffsetFromToday: Int): String {
        //和服务器时间作比较
        return (TimerHelpUtil.getDayStart(nowServerTime)   + dayOffsetFromToday * 86400000L ).toString()
    }

    fun selectedPositionChange(newSelectedPosition:Int){
        // Before data arrives this returns early, while the delegate still stores the position for
        // the next load.
        if(isNullOrEmpty(datas.get()))return
        for ((index, value) in datas.get()!!.withIndex()){
            (value as ItemAppintMessagesHeadDateModel).selected.set(index == newSelectedPosition)
            if(index == newSelectedPosition){
                selectedPositionChangeListener.invoke(value.day)
                positionChangeListener.invoke(newSelectedPosition)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onStartEventEmitter.onCompleted()
    }

    override fun onResume() {
        super.onResume()
        // Emitting is skipped once the subject has completed or failed.
        if(!onStartEventEmitter.hasCompleted() && !onStartEventEmitter.hasThrowable()){
            onStartEventEmitter.onNext(Unit)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart and onResume both emit, so when both run, two reloads are triggered.
        if(!onStartEventEmitter.hasThrowable() && !onStartEventEmitter.hasCompleted()){
            onStartEventEmitter.onNext(Unit)
        }
    }

    companion object {
        private const val TAG = "ItemAppointMessagesHeadModel"
        val layoutId= R.layout.item_appointmentmessages_head
    }
}
