/*
 * Shows one clerk's salary sheets as a refreshable, paged list and opens the salary page of the
 * sheet that is tapped. onCreate reads the ClerkHistorySalaryConfig from the intent extras and
 * then builds the inner ClerkSalaryRecyclerViewModel, which reads that config for the clerk id in
 * every query. mapToModel turns each ClerkHistorySalaryBean of a page into a
 * ClerkHistorySalaryModel with a status text, a date range and a yuan amount. Item clicks are
 * mapped by position back to the cached beans, whose id is passed on to ClerkSalaryActivity as the
 * salary id.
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
import com.velvovex.r2.control.ClerkPerformanceMiddle
import com.velvovex.r2.databinding.ActivityClerkHistorySalaryBinding
import com.velvovex.r2.formatDateString
import com.velvovex.r2.getStringOf
import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.ClerkHistorySalaryModel
import com.velvovex.r2.model.RefreshRecyclerViewModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.ClerkHistorySalaryConfig
import rx.Observable

/**
 * 店主查看某个员工的历史工资单，点击一张工资单进入该工资单的薪资页
 */
class ClerkHistorySalaryActivity : BaseActivity() {
    companion object {
        /**
         * The config travels as the intent's extras bundle, which getConfigFromIntent reads back
         * in onCreate.
         */
        fun start(activity: Activity, config: ClerkHistorySalaryConfig) {
            val intent = Intent(activity, ClerkHistorySalaryActivity::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivity(intent)
        }
    }

    /**
     * Set at the start of onCreate, before the list model is built, because that model's first
     * query already reads clerkId.
     */
    private lateinit var config: ClerkHistorySalaryConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if the screen was started with a different config
        // type.
        config = getConfigFromIntent() as ClerkHistorySalaryConfig
        val binding = DataBindingUtil.setContentView<ActivityClerkHistorySalaryBinding>(this, R.layout.activity_clerk_history_salary)
        setTitle(config.clerkName + "的工资单")
        translucentStatusBar()
        val recyclerViewModel = ClerkSalaryRecyclerViewModel(this, binding.refreshRecyclerView)
        addLifeCallBack(recyclerViewModel)
        // itemClick emits an adapter position that is looked up in cachedDatas, so positions must
        // follow the order of the cached beans.
        recyclerViewModel.itemClick().map { recyclerViewModel.cachedDatas[it] }.subscribeOnNext { bean ->
            // ClerkSalaryActivity takes the salary to show as the clerk info's salary id.
            val clerkInfo = ClerkPerformanceMiddle.ClerkInfo(config.clerkId, config.clerkName)
            clerkInfo.salaryId = bean.id
            ClerkSalaryActivity.start(this, clerkInfo)
        }
    }

    /**
     * The pages of admin/salary/list for one clerk, shown as ClerkHistorySalaryModel rows. The
     * clerk is read from the activity's config: the parent's init runs the first query.
     */
    private inner class ClerkSalaryRecyclerViewModel(activity: BaseActivity,
                                                     swipToRefreshRecyclerView: SwipToRefreshRecyclerView)
        : RefreshRecyclerViewModel<ClerkHistorySalaryBean>(activity, swipToRefreshRecyclerView) {

        /**
         * Every gap between rows gets the same space_view_height size and is painted in the
         * divider color.
         */
        override fun initItemDecoration(recyclerView: RecyclerView) {
            val decoration = SpaceDividerItemDecotation(activity, LinearLayout.VERTICAL)
            decoration.setColorRes(R.color.color_divider_line)
            val space = activity.resources.getDimensionPixelSize(R.dimen.space_view_height)
            decoration.setSpaceSizeLookUp(SpaceDividerItemDecotation.SpaceSizeLookUp { space })
            recyclerView.addItemDecoration(decoration)
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_clerkhistory_salary
        }

        /**
         * offset and limit come from the parent model's paging, and showProgress is passed through
         * to the request unchanged.
         */
        override fun query(offset: Int, showProgress: Boolean, limit: Int): Observable<List<ClerkHistorySalaryBean>> {
            return RetroitRequset.getInstance().getClerkSalaryListOfClerk(activity, activity.applicationContext, activity,
                    offset, config.clerkId, limit, showProgress)
        }

        override fun mapToModel(t: ClerkHistorySalaryBean): BaseModel {
            val model = ClerkHistorySalaryModel()
            model.clerkHistorySalaryBean.set(t)
            // A confirmStatus of 3 is a settled salary, as on the clerk's own list.
            model.confirmed.set(t.confirmStatus == 3)
            model.status.set(if (t.confirmStatus == 3) "已结算" else "未结算")
            // Both ends use the yyyy/MM/dd pattern and are joined by a hyphen with no spaces.
            model.time.set("${t.startTime.formatDateString("yyyy/MM/dd")}-${t.endTime.formatDateString("yyyy/MM/dd")}")
            // totalSalary is in cents, so 123456 stands for 1234.56 yuan after centsToYuan; the
            // currency sign comes from resources and is prepended.
            model.salary.set(R.string.rmbsign.getStringOf(activity) + MoneyConvertUtil.centsToYuan(t.totalSalary))
            return model
        }

        /**
         * Text for the empty state of the list.
         */
        override fun getEmptyContent(): String {
            return "还没有工资单哦～"
        }
    }
}
