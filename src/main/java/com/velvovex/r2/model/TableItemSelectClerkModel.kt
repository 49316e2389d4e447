/*
 * Backs one form row that shows a time range that cannot be booked and the clerks it applies to.
 * One factory fills it from a range and its clerks; the other builds a row holding only a fixed
 * label, a day and a clerk count. Tapping the row opens the clerk picker with request code 763,
 * the current clerks preselected and a fresh callback id. onActivityResult applies a result only
 * when its id matches, then rebuilds the clerk models and recomputes containsAllClerk.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityClerkPick
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.AppointmentSettingControl
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookRetainClerkTimeVO
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.viewconfig.ClerkPickConfig
import com.velvovex.r2.viewconfig.ClerkPickResult

class TableItemSelectClerkModel(private val activity: BaseActivity) : BaseModel() {

    /**
     * Empty when no pick is pending; otherwise the id sent with the last launch, which a result
     * must echo to be applied.
     */
    private var selectClerkCallBackId: String = ""

    val clerkModels = ObservableField<List<ClerkNameTextViewModel>>()
    val content = ObservableField<String>()
    val errorDesc = ObservableField<String>()
    /**
     * Only the first factory sets this; on rows from the second factory, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookRetainClerkTimeVO: BookRetainClerkTimeVO
    /**
     * Total clerk count; a picked selection of exactly this size sets containsAllClerk.
     */
    private var clerkSize: Int = 0
    private var bookConfigBean: BookConfigBean? = null
    val onClick = ObservableField<View.OnClickListener>()
    val showDeleteBtn = ObservableBoolean()
    val deleteClick = ObservableField<View.OnClickListener>()
    val containsAllClerk = ObservableBoolean()//是否是全员

    private var day: String = ""

    private fun clearCallBackId() {
        selectClerkCallBackId = ""
    }

    companion object {
        @JvmField
        val layoutId = R.layout.tableitem_selectclerk

        fun create(activity: BaseActivity, day: String, bookRetainClerkTimeVO: BookRetainClerkTimeVO, clerkDatas: List<ClerkData>?, bookConfigBean: BookConfigBean?): TableItemSelectClerkModel {
            val tableItemSelectClerkModel: TableItemSelectClerkModel = TableItemSelectClerkModel(activity)
            tableItemSelectClerkModel.content.set(tableItemSelectClerkModel.generateContent(bookRetainClerkTimeVO
                    , bookConfigBean))
            tableItemSelectClerkModel.bookConfigBean = bookConfigBean
            tableItemSelectClerkModel.day = day
            tableItemSelectClerkModel.bookRetainClerkTimeVO = bookRetainClerkTimeVO
            if (clerkDatas == null) {
                tableItemSelectClerkModel.containsAllClerk.set(false)
            } else {
                // A null clerkBriefList makes this false; for example, 5 clerks in total and 5 in
                // the range gives true, while 5 and 3 gives false.
                tableItemSelectClerkModel.containsAllClerk.set(clerkDatas.size == bookRetainClerkTimeVO.clerkBriefList?.size)
                tableItemSelectClerkModel.clerkSize = clerkDatas.size
            }
            // The clerk list is always built from the range's clerks, so the picker opens with
            // them preselected.
            run {
                // Copies only id, name and nameNick; a null clerkBriefList leaves clerkModels
                // null.
                val clerkDatas: List<ClerkData>? = bookRetainClerkTimeVO.clerkBriefList?.map {
                    ClerkData().apply {
                        id = it.id
                        name = it.name
                        nameNick = it.nameNick
                    }
                }
                tableItemSelectClerkModel.clerkModels.set(tableItemSelectClerkModel.generateClerkModels(clerkDatas, bookConfigBean))
            }
            return tableItemSelectClerkModel

        }

        /**
         * No range and no clerk models are set, so the picker opens with nothing preselected.
         */
        fun create(activity: BaseActivity, day: String, clerkSize: Int): TableItemSelectClerkModel {
            val tableItemSelectClerkModel: TableItemSelectClerkModel = TableItemSelectClerkModel(activity)
            tableItemSelectClerkModel.content.set("不可预约员工")
            tableItemSelectClerkModel.bookConfigBean = tableItemSelectClerkModel.bookConfigBean
            tableItemSelectClerkModel.day = day
            tableItemSelectClerkModel.clerkSize = clerkSize
            tableItemSelectClerkModel.containsAllClerk.set(false)
            return tableItemSelectClerkModel
        }

    }

    init {
        // The preselection is rebuilt from the current models on each tap, dropping models whose
        // clerk data is null.
        onClick.setOnClick {
            var clerkDatas: List<ClerkData>? = null
            clerkDatas = clerkModels.get()?.mapNotNull {
                it.clerkDataOb.get()
            }?.toList()
            // A timestamp id lets onActivityResult tell this launch's result from another that
            // uses the same request code.
            selectClerkCallBackId = System.currentTimeMillis().toString()
            activity.addLifeCallBack(this)
            ActivityClerkPick.start(activity = activity, clerkPickConfig = ClerkPickConfig(selectedClerks = clerkDatas,
                    title = "选择不可预约员工", callBackId = selectClerkCallBackId), requestCODE = 763)
        }
        BR.set(141)
        layout.set(R.layout.tableitem_selectclerk)
    }

    /**
     * Maps each ClerkData to a row model in order; null input gives null, and an empty list gives
     * an empty list.
     */
    private fun generateClerkModels(clerkDatas: List<ClerkData>?, bookConfigBean: BookConfigBean?): List<ClerkNameTextViewModel>? {
        if (clerkDatas == null) {
            return null
        }
        val clerkModels = arrayListOf<ClerkNameTextViewModel>()
        clerkDatas.forEach {
            clerkModels.add(generateClerkNameTextViewModel(it))
        }
        return clerkModels
    }

    private fun generateClerkNameTextViewModel(clerkData: ClerkData): ClerkNameTextViewModel {
        return ClerkNameTextViewModel(activity, clerkData)
    }

    /**
     * 生成不可预约时间段显示的内容
     */
    private fun generateContent(bookRetainClerkTimeVO: BookRetainClerkTimeVO, bookConfigBean: BookConfigBean?): String {
        // The row reads "全天" only when the range starts at or before the configured day start and
        // ends at or after the day end; with no config, the formatted range is always used.
        if (bookConfigBean != null && bookRetainClerkTimeVO.begin <= bookConfigBean.dayBegin && bookRetainClerkTimeVO.end >=
                bookConfigBean.dayEnd) {
            return "全天"
        } else {
            return AppointmentSettingControl.formatTimeRange(bookRetainClerkTimeVO.begin, bookRetainClerkTimeVO.end)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            763 -> {
                // Unregistering comes before any check, so a cancelled result also ends the
                // registration.
                activity.removeLifeCallBack(this)
                if (Activity.RESULT_OK != resultCode) {
                    return
                }
                val clerkPickResult = BaseActivity.getResultParcelable(data) as? ClerkPickResult ?: return
                // A result with a different id belongs to another launch and is not applied.
                if (selectClerkCallBackId != clerkPickResult.callBackId) {
                    return
                }
                // Clearing the id makes a repeated delivery of the same result fail the check
                // above.
                clearCallBackId()
                clerkModels.set(generateClerkModels(clerkPickResult.clerkDatas, this.bookConfigBean))
                // For example, with clerkSize 5, picking 5 clerks sets true and picking 4 sets
                // false.
                containsAllClerk.set(clerkModels.get()!!.size == clerkSize)
            }
            else -> {
            }
        }
    }


}
