/*
 * Feeds the appointment list for one selected day into RefreshRecyclerViewModel. Choosing a day
 * through selectedPositionChangeListener stores it and calls reset(). The query then fetches that
 * day and joins the booked and cancelled entries into one list. Each bean becomes an
 * ItemAppointMentMessageModel whose callback resets the list again. After every load,
 * showEmptyState scrolls to the id passed to scrollToBookId, so that call must come before the
 * load finishes.
 */
package com.velvovex.r2.model

import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView
import com.velvovex.r2.httprequest.bean.AppointMentBookBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.viewmanager.impl.AppointMentMessagesGuider

import rx.Observable

class ItemAppointMessageRecyclerViewModel(
        activity: BaseActivity,
        swipToRefreshRecyclerView: SwipToRefreshRecyclerView
) : RefreshRecyclerViewModel<AppointMentBookBean>(activity, swipToRefreshRecyclerView, false) {


    override fun getEmptyContent(): String = "还没有预约订单哦～"

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_appointment_message
    }

    /**
     * Rows are separated by a divider whose colour and thickness come from resources.
     */
    override fun initItemDecoration(recyclerView: RecyclerView) {
        val spaceDividerItemDecotation = SpaceDividerItemDecotation(activity, LinearLayout.VERTICAL)
        spaceDividerItemDecotation.setColorRes(R.color.color_divider_line)
        spaceDividerItemDecotation.setSpaceSize(activity.resources.getDimensionPixelSize(R.dimen.space_view_height))
        recyclerView.addItemDecoration(spaceDividerItemDecotation)
    }

    /**
     * Empty until a day is selected, which keeps queries from hitting the network. The first query
     * runs in the superclass constructor, before this initializer, so it reads null there.
     */
    private var day: String? = ""

    /**
     * A blank or null day answers at once with an empty list and makes no request. offset, isFlash
     * and limit are not read, so the whole day arrives in one response.
     */
    override fun query(offset: Int, isFlash: Boolean, limit: Int): Observable<List<AppointMentBookBean>> {
        return if (day.isNullOrBlank()){
            Observable.just<List<AppointMentBookBean>>(ArrayList())
        } else {
            RetroitRequset.getInstance().getAppointmentsByDay(activity, activity.applicationContext, activity, day!!)
                    .map {wrap ->
                        val list = ArrayList<AppointMentBookBean>()
                        // Booked entries come first and cancelled ones follow them. For example, 2
                        // bookings and 1 cancellation give a list of 3 items with the cancellation
                        // at index 2.
                        if (!wrap.bookList.isNullOrEmpty()){
                            list.addAll(wrap.bookList!!)
                        }
                        if (!wrap.cancelList.isNullOrEmpty()){
                            list.addAll(wrap.cancelList!!)
                        }
                        list

                    }
        }
    }

    /**
     * The booking to scroll to once a loaded list contains it; 0 means none.
     */
    private var scrollBookId: Int = 0

    fun scrollToBookId(bookId: Int?) {
        // A null id becomes 0, which cancels any pending scroll.
        scrollBookId = bookId ?: 0
    }
    private fun showGuideView(activity: BaseActivity, needShow: Boolean) {
        val guider = AppointMentMessagesGuider(activity)
        guider.showGuideViewShareAppointment(activity.findViewById(R.id.title_layout_id))
    }

    /**
     * Runs on every loaded list: scrolls to the booking asked for, and the share-appointment guide
     * is shown whenever the empty state is updated, whatever needShowEmpty is.
     */
    override fun showEmptyState(activity: BaseActivity, needShowEmpty: Boolean) {
        super.showEmptyState(activity, needShowEmpty)
        // indexOfFirst returns -1 when no loaded item has the id. The id is cleared only after a
        // scroll, so a load that lacks it keeps the request for the next one. For example, id 42
        // at position 3 scrolls to row 3.
        val index = cachedDatas.indexOfFirst { it.id == scrollBookId }
        if (scrollBookId != 0 && index >= 0) {
            swipToRefreshRecyclerView.recyclerView.scrollToPosition(index)
            scrollBookId = 0
        }
        showGuideView(activity, true)
    }

    /**
     * 页面刷新逻辑
     */
    private fun refreshPage() {
        // Calls the same reset() that a day change uses.
        reset()
    }

    override fun mapToModel(instance: AppointMentBookBean): BaseModel {
        // The lambda handed to each row calls refreshPage, so a row can ask for the whole list to
        // reload.
        return ItemAppointMentMessageModel.create(activity, instance) {
            refreshPage()
        }
    }

    /**
     * The day is stored before reset() so that the reload's query reads the new day.
     */
    var selectedPositionChangeListener: (String) -> Unit = { selectedDay: String ->
        this.day = selectedDay
        reset()
        Unit
    }
}
