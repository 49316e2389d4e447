/*
 * Base for a selected-clerks row. When clickable() allows, a tap sends the current rows' ClerkData
 * to ActivityClerkPick under request code 763 and a timestamp id. onActivityResult then rebuilds
 * the rows from the returned picks and updates containsAllClerk. Subclasses adjust it through
 * clickable(), showSelectAllClerkBtn() and selectClerkTitle().
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.activity.ActivityClerkPick
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.viewconfig.ClerkPickConfig
import com.velvovex.r2.viewconfig.ClerkPickResult

/**
 * 选择员工布局的model
 */
abstract class SelectClerkModel(private val activity: BaseActivity) : BaseModel() {
    /**
     * Empty when no pick is pending; a result whose callBackId differs is ignored, so only the
     * latest launch is accepted.
     */
    private var selectClerkCallBackId: String = ""
    private var clerkSize: Int = 0

    val clerkModels = ObservableField<MutableList<ClerkNameTextViewModel>>()
    val content = ObservableField<String>()
    val errorDesc = ObservableField<String>()
    /**
     * showArrow and translationX call the open clickable() while the base constructor runs, so an
     * override must not depend on the subclass's own properties.
     */
    val showArrow = ObservableBoolean(clickable())
    val translationX = ObservableFloat().apply {
        if (clickable()) {
            set(0f)
        } else {
            set(activity.resources.getDimensionPixelOffset(R.dimen.arrow_invisible_translationX).toAutoWidth().toFloat())
        }
    }
    val onClick = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            if (!clickable()) return@setOnClick
            /*将员工转换为ClerkData*/
            val clerkDatas = clerkModels.get()?.mapNotNull {
                // Rows without clerk data are left out of the pick config.
                it.clerkDataOb.get()
            }?.toList()
            // Each tap writes a new timestamp id over any earlier one, so a result from an older
            // launch fails the check in onActivityResult.
            selectClerkCallBackId = System.currentTimeMillis().toString()

            // Paired with removeLifeCallBack in onActivityResult, which runs for request code 763
            // before the result code is checked.
            activity.addLifeCallBack(this@SelectClerkModel)
            ActivityClerkPick.start(activity, ClerkPickConfig(clerkDatas,
                    showSelectAllClerkBtn(), selectClerkTitle(), callBackId = selectClerkCallBackId), 763)
        }
    }
    val showDeleteBtn = ObservableBoolean()
    val deleteClick = ObservableField<View.OnClickListener>()

    /*是否包含全部员工*/
    val containsAllClerk = ObservableBoolean()

    init {
        BR.set(130)
        layout.set(R.layout.item_selectclerk)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (763 == requestCode) {
            activity.removeLifeCallBack(this)
            if (resultCode != Activity.RESULT_OK) return
            val clerkPickResult: ClerkPickResult = BaseActivity.getResultParcelable(data).run {
                if (this is ClerkPickResult) this else null
            } ?: return
            // Results from another launch are dropped; a matching id is cleared so the same result
            // is not applied twice.
            if (selectClerkCallBackId != clerkPickResult.callBackId) return
            clearCallBackId()
            // The returned picks replace the whole list with fresh ClerkNameTextViewModel rows
            // built with this activity.
            clerkModels.set(generateClerkModels(clerkPickResult.clerkDatas?.toMutableList()))
            containsAllClerk.set(clerkModels.get()!!.size == clerkSize)
        }
    }

    open fun clickable(): Boolean = true

    /*清除掉callBackId*/
    private fun clearCallBackId() {
        selectClerkCallBackId = ""
    }

    private fun generateClerkModels(clerkDatas: MutableList<ClerkData>?): MutableList<ClerkNameTextViewModel>? {
        return clerkDatas?.map { generateClerkNameTextViewModel(it) }?.toMutableList()
    }

    private fun generateClerkNameTextViewModel(clerkData: ClerkData): ClerkNameTextViewModel {
        return ClerkNameTextViewModel(activity, clerkData)
    }

    open fun showSelectAllClerkBtn() = false

    open fun selectClerkTitle() = "选择员工"

    companion object {
        @JvmField
        val layoutId: Int = R.layout.item_selectclerk
    }
}
