/*
 * Shows the signed-in clerk's salary history as a paged, pull-to-refresh list. onCreate binds the
 * layout and builds a MySalaryRecyclerViewModel over its refreshRecyclerView, then registers it
 * through addLifeCallBack. The recycler model fetches each page with getClerkSalaryList in query
 * and turns every ClerkHistorySalaryBean into a row through the shared listModel. listModel then
 * receives the recycler model's itemClick() and cachedDatas, which joins row clicks and loaded
 * data only after the recycler model exists.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import com.velvovex.r2.R
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView
import com.velvovex.r2.databinding.ActivityClerkHistorySalaryBinding
import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean
import com.velvovex.r2.model.ActivityMySalaryListModel
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.MySalaryListModel
import com.velvovex.r2.model.RefreshRecyclerViewModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import rx.Observable

/**
 * 我的工资单：店员查看自己的历史工资单，点击进入工资详情
 */
class MySalaryListActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MySalaryListActivity::class.java))
        }
    }

    /**
     * Created lazily on first read, which is the MySalaryRecyclerViewModel constructor call in
     * onCreate. The same instance maps rows and handles initAction.
     */
    private val listModel by lazy { ActivityMySalaryListModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityClerkHistorySalaryBinding>(this, R.layout.activity_clerk_history_salary)
        setTitle("我的工资单")
        translucentStatusBar()
        val recyclerViewModel = MySalaryRecyclerViewModel(this, binding.refreshRecyclerView, listModel)
        addLifeCallBack(recyclerViewModel)
        // Must run after the recycler model is built, because it needs that model's click source
        // and its cached data list.
        listModel.initAction(recyclerViewModel.itemClick(), recyclerViewModel.cachedDatas)
    }

    /**
     * The pages of salary/myList, shown as MySalaryListModel rows.
     */
    private class MySalaryRecyclerViewModel(activity: BaseActivity,
                                            swipToRefreshRecyclerView: SwipToRefreshRecyclerView,
                                            private val listModel: ActivityMySalaryListModel)
        : RefreshRecyclerViewModel<ClerkHistorySalaryBean>(activity, swipToRefreshRecyclerView) {

        /**
         * Every row gets the same gap: the lookup lambda ignores its argument and returns the
         * space_view_height dimension in pixels, drawn in the divider colour.
         */
        override fun initItemDecoration(recyclerView: RecyclerView) {
            val decoration = SpaceDividerItemDecotation(activity, LinearLayout.VERTICAL)
            decoration.setColorRes(R.color.color_divider_line)
            val space = activity.resources.getDimensionPixelSize(R.dimen.space_view_height)
            decoration.setSpaceSizeLookUp(SpaceDividerItemDecotation.SpaceSizeLookUp { space })
            recyclerView.addItemDecoration(decoration)
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return MySalaryListModel.layoutId
        }

        /**
         * offset and limit come from the base class's paging, and showProgress is passed straight
         * through to the request.
         */
        override fun query(offset: Int, showProgress: Boolean, limit: Int): Observable<List<ClerkHistorySalaryBean>> {
            return RetroitRequset.getInstance().getClerkSalaryList(activity, activity.applicationContext, activity,
                    offset, limit, showProgress)
        }

        override fun mapToModel(t: ClerkHistorySalaryBean): BaseModel {
            // Pages arrive on the main thread after construction, when listModel is set.
            return listModel.mapToItemModel(t)
        }

        override fun getEmptyContent(): String {
            return "还没有工资单哦～"
        }
    }
}
