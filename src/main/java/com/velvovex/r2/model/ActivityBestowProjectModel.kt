/*
 * Drives the page for gifting free projects to a member. The list shows project rows built from
 * pickedProjects, followed by one shared SelectClerkModel row. Tapping a project row opens
 * ProjectPickActivity with the current picks. onActivityResult then replaces pickedProjects with
 * the result and rebuilds the rows. The ensure button turns the picks and the chosen clerk ids
 * into a GiftAddBean for GiftServiceImpl.addGift, and on success finishes the activity with
 * RESULT_OK.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.ProjectPickActivity
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.bean.GiftItemParam
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.httprequest.bean.GiftAddBean
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.service.GiftServiceImpl
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper
import com.velvovex.r2.viewconfig.ProjectPickConfig

/**
 * 免费赠送项目页：选出要赠送的项目及次数、经手员工，确定后记入会员的赠送项目并以 RESULT_OK 返回。
 */
class ActivityBestowProjectModel(private val activity: BaseActivity, private val vipDetailInfo: VipDetailInfo) : BaseModel() {
    companion object {
        /**
         * Request code for ProjectPickActivity; onActivityResult ignores results with any other
         * code.
         */
        private const val REQUEST_PICK_PROJECT = 767
    }

    /**
     * Empty until the first pick result arrives, and replaced as a whole by each later result
     * rather than merged.
     */
    private var pickedProjects: List<ProjectItemInfoWrapper> = listOf()
    /**
     * A single clerk row kept for the model's lifetime, so rebuilding the rows after a pick keeps
     * the clerks already chosen.
     */
    private val selectClerkModel = object : SelectClerkModel(activity) {}
    val models = ObservableField<List<BaseModel>>()
    val layoutManager = LinearLayoutManager(activity)
    val decoration = SpaceDividerItemDecotation(activity, LinearLayoutManager.VERTICAL)
    /**
     * View type 1 marks the clerk row and 0 marks every project row; getLayoutId maps each type to
     * its layout.
     */
    val adapter = object : BaseModelRecyclerViewAdapter(activity, activity.applicationContext) {
        override fun getItemViewType(position: Int): Int = if (getItem(position) is SelectClerkModel) 1 else 0

        override fun getLayoutId(viewType: Int): Int =
                if (viewType == 1) SelectClerkModel.layoutId else TableItemSelectModel.layoutId
    }
    val ensureClick = ObservableField<View.OnClickListener>().setOnClick { bestow() }

    init {
        // Registering as a life callback is what routes onActivityResult to this model; without
        // it, pick results would not arrive.
        activity.addLifeCallBack(this)
        selectClerkModel.content.set("经手员工")
        // Builds the single empty project row, so the user has something to tap before anything is
        // picked.
        updateModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_PROJECT && resultCode == Activity.RESULT_OK) {
            // A result that is not a ProjectPickConfig is dropped, and the old picks stay.
            val result = BaseActivity.getResultParcelable(data) as? ProjectPickConfig ?: return
            pickedProjects = result.projectItemInfoWrapper
            updateModels()
        }
    }

    /** One row per picked item (a single empty row before any pick), then the clerks. */
    private fun updateModels() {
        val rows = ArrayList<BaseModel>()
        if (pickedProjects.isEmpty()) {
            rows.add(createProjectRow(null))
        } else {
            pickedProjects.forEach { rows.add(createProjectRow(it)) }
        }
        rows.add(selectClerkModel)
        models.set(rows)
    }

    private fun createProjectRow(wrapper: ProjectItemInfoWrapper?): ProjectPickModel {
        val row = ProjectPickModel(activity)
        wrapper?.let { row.setProjectData(it) }
        // Every row opens the same picker with a copy of all current picks and the member id.
        // Tapping any row therefore edits the whole selection, not only that row.
        row.click.setOnClick {
            ProjectPickActivity.startForResult(activity,
                    ProjectPickConfig(pickedProjects.toMutableList(), vipDetailInfo.id, true), REQUEST_PICK_PROJECT)
        }
        return row
    }

    private fun bestow() {
        // Sends nothing while no project is picked and asks the user to choose one.
        if (pickedProjects.isEmpty()) {
            activity.showToast("请选择赠送项目")
            return
        }
        // Each pick becomes one GiftItemParam of item id and quantity, in pick order; two picks
        // give two params.
        val giftItems = pickedProjects.map {
            val param = GiftItemParam()
            param.itemId = it.projectItemInfo.id
            param.quantity = it.quantity
            param
        }
        // Clerk rows with no chosen clerk are skipped by mapNotNull, and a null clerk list gives
        // an empty id list, so the gift can be sent with no clerk ids.
        val clerkIds = selectClerkModel.clerkModels.get()?.mapNotNull { it.clerkDataOb.get()?.id } ?: listOf()
        GiftServiceImpl.addGift(activity, activity.applicationContext, activity,
                GiftAddBean(vipDetailInfo.id, clerkIds, giftItems))
                .subscribeOnNext {
                    activity.showToast("赠送成功")
                    // The result is set before finish so that the opening activity receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
    }
}
