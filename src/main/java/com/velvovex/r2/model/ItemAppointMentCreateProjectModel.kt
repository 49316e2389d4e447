/*
 * Builds the list of project categories for the appointment form from the server project list, and
 * keeps one craftsman row for each checked category. Checking or unchecking a category model goes
 * through checkedChangeEvent, which adds or removes the matching craftsman model and reports the
 * new list through craftsmanItemsChanged. A smart-input result assigned to bookKeyInfoResultBean
 * re-checks the categories and fills in clerks from the clerk list loaded at startup. The getters
 * then turn the craftsman rows into request parameters.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.BookItemParam
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.httprequest.bean.BookTimeLineVO
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset

/**
 * 项目条目（一级条目）
 */

class ItemAppointMentCreateProjectModel(private val activity: BaseActivity) : BaseModel() {
    private val tag = "ItemAppointMentCreateProjectModel"
    //服务端返回的一键智能输入结果信息
    var bookKeyInfoResultBean: BookKeyInfoResultBean? = null
        set(value) {
            // A null value is ignored, so the previous result stays in place. The value is stored
            // before the empty check, so a result with no items is kept but changes no selection.
            if (value != null) {
                field = value
                if (isNullOrEmpty(value.itemList)) {
                    return
                }
                //清除掉技师相关
                craftsmanItems.clear()
                craftsmanItemsChanged.invoke(craftsmanItems)
                //更新条目选中状态
                updateChildProjectModels(value)
            }
        }
    //项目条目列表
    val childModels: ObservableField<List<BaseModel>> = ObservableField()

    //已选项目对应的技师条目
    private val craftsmanItems: MutableList<ItemAppointMentCraftsmanModel> = mutableListOf()
    /**
     * Filled asynchronously by getAllClerks. While it is still null, clerk matching is skipped.
     */
    private var clerkDatas: List<ClerkData>? = null
    //当前选中的日期
    var selectedBookTime = ""
        set(value) {
            // Rows are updated only on a real change, so setting the same date twice does nothing.
            if (value != field) {
                field = value
                //同步日期变化到craftsmanItems
                selectedBookTimeChange(value)
            }
        }

    /**
     * The two requests run independently, and their results may arrive in either order.
     */
    init {
        //数据绑定变量id
        BR.set(51)
        layout.set(layoutId)

        // childModels stays null until the project list arrives, so the getters return null or do
        // nothing before then.
        RetroitRequset.getInstance().getProjectList(activity, activity.applicationContext, activity).map { itemList ->
            mapToModels(itemList)
        }.subscribeOnNext { childModels.set(it) }
        RetroitRequset.getInstance().getAllClerks(activity, activity.applicationContext, activity).subscribeOnNext { clerkDatas = it }
    }

    //当用户选中/反选一级项目时调用
    private var checkedChangeEvent: (ProjectItemList, Boolean) -> Unit = { projectItemList, checked ->
        if (checked) {
            // Rows are keyed by categoryId, so a repeated check never creates a second row for the
            // same category.
            if (craftsmanItems.find { it.projectItemList?.categoryId == projectItemList.categoryId } == null) {
                //没有创建
                craftsmanItems.add(ItemAppointMentCraftsmanModel.create(activity, projectItemList).apply {
                    // Each row can ask this model for the query parameters of all rows, not only
                    // its own.
                    getOtherClerkListPostBeans = this@ItemAppointMentCreateProjectModel::getOtherClerkListPostBeans
                    appointmentTime = selectedBookTime
                    // A row created while a smart-input result is present gets its clerk from that
                    // result.
                    if (bookKeyInfoResultBean != null) {
                        updateItemAppointmentCreateProjectCategoryModel(projectItemList, this, bookKeyInfoResultBean!!)
                    }
                })
            }
        } else {
            val craftsmanModel = craftsmanItems.find { it.projectItemList?.categoryId == projectItemList.categoryId }
            if (craftsmanModel != null) {
                craftsmanItems -= craftsmanModel
            }
        }
        craftsmanItemsChanged.invoke(craftsmanItems)

        //诺判断当前是一键填单页面，则埋点
        try {
            // The event is recorded only for categories that appear in the current smart-input
            // result.
            if (bookKeyInfoResultBean != null) {
                //若当前项目被包含了
                if (bookKeyInfoResultBean!!.itemList?.find { it.categoryId == projectItemList.categoryId } != null) {
                    EventStatisticsUtil.onEvent(activity, "click_Btn_IntelligentInpuPage_Item")
                }
            }
        } catch (e: Exception) {
            logError(e, tag)
        }
    }

    /**
     * Hook for the owner. It is called after checkedChangeEvent, so the rows are already updated
     * when it runs.
     */
    var categoryCheckedChanged: (ProjectItemList, Boolean) -> Unit = { _, _ -> }

    //craftsmanItems变化时回调
    var craftsmanItemsChanged: (List<ItemAppointMentCraftsmanModel>) -> Unit = {}

    /**
     * Returns 0 until the owner replaces it. It is read only for rows whose category name is "美甲".
     */
    var getUnLoadNailExtendDemand: () -> Int = { 0 }
    var getUnLoadEyeLashExtendDemand: () -> Int = { 0 }

    companion object {
        @JvmField
        val layoutId = R.layout.item_appointment_create_project
    }

    /**
     * Each category model calls checkedChangeEvent and then categoryCheckedChanged with its
     * current checked value.
     */
    private fun mapToModels(itemList: List<ProjectItemList>): List<BaseModel> {
        return itemList.map {
            val model = ItemAppointmentCreateProjectCategoryModel()
            model.projectItemList = it
            model.checked.onPropertyChange { _, _ ->
                checkedChangeEvent(it, model.checked.get())
                categoryCheckedChanged(it, model.checked.get())
            }
            model
        }.toList()
    }

    /**
     * Returns the categoryIds of the checked categories, or null if the project list has not
     * loaded yet.
     */
    fun getCategoryIds(): List<Int>? {
        return childModels.get()?.mapNotNull {
            val categoryModel = it as ItemAppointmentCreateProjectCategoryModel
            if (categoryModel.checked.get()) categoryModel.projectItemList!!.categoryId else null
        }
    }

    //所有技师条目对应的查询参数
    fun getOtherClerkListPostBeans(): List<GetBookClerkListPostBean> {
        return craftsmanItems.map {
            val postBean = GetBookClerkListPostBean()
            postBean.categoryId = it.projectItemList!!.categoryId
            // A row with no clerk chosen sends clerkId 0.
            postBean.clerkId = it.clerkData.get()?.id ?: 0
            // Only these two category names get an extendDemand value. Any other category keeps
            // the bean's default.
            if (it.projectItemList!!.categoryName == "美甲") {
                postBean.extendDemand = getUnLoadNailExtendDemand()
            } else if (it.projectItemList!!.categoryName == "美睫") {
                postBean.extendDemand = getUnLoadEyeLashExtendDemand()
            }
            postBean
        }
    }

    //用于同步设定在创建条目时的时间
    private fun selectedBookTimeChange(time: String) {
        craftsmanItems.forEach {
            it.appointmentTime = time
        }
    }

    //用于数据回填，更新条目匹配值
    private fun updateChildProjectModels(bookKeyInfoResultBean: BookKeyInfoResultBean) {
        //更新服务端推送一键智能输入结果到ui
        val bookKeyInfoResultCagories: List<Int> = bookKeyInfoResultBean
                .itemList?.map {
            it.categoryId
        } ?: listOf()
        childModels.get()?.forEach {
            val itemAppointmentCreateProjectCategoryModel = it as ItemAppointmentCreateProjectCategoryModel
            // A category is checked exactly when its categoryId appears in the result. For
            // example, with categories A, B and C and a result listing A and C, A and C become
            // checked and B becomes unchecked.
            itemAppointmentCreateProjectCategoryModel.checked.set(
                    it.projectItemList != null && bookKeyInfoResultCagories
                    .contains(it.projectItemList!!.categoryId))
            // notifyChange fires the listener even when the checked value did not change. Without
            // it, a category that was already checked would not get its row back after the setter
            // cleared the rows.
            itemAppointmentCreateProjectCategoryModel.checked.notifyChange()
        }
        //更新craftsmanItems
        craftsmanItems.forEach {
            // This loop runs after the listeners above, so it covers the rows they have just
            // rebuilt.
            val projectItemList = it.projectItemList!!
            //更新到结果
            updateItemAppointmentCreateProjectCategoryModel(projectItemList, it, bookKeyInfoResultBean)
        }
    }

    /**
     * Sets a clerk only when the result names a clerk found in clerkDatas, otherwise the row's
     * clerk is left as it was. If several result entries share the category, the last match wins.
     */
    private fun updateItemAppointmentCreateProjectCategoryModel(projectItemList: ProjectItemList,
                                                                itemAppointMentCraftsmanModel: ItemAppointMentCraftsmanModel,
                                                                bookKeyInfoResultBean: BookKeyInfoResultBean) {
        clerkDatas ?: return
        val bookTimeLineVOs: List<BookTimeLineVO> = bookKeyInfoResultBean.itemList ?: return
        //更新服务端推送一键智能输入结果到ui
        bookTimeLineVOs.forEach {
            if (it.categoryId == projectItemList.categoryId) {
                val clerkData = clerkDatas!!.find { clerk: ClerkData ->
                    clerk.id == it.clerkId
                }
                if (clerkData != null) {
                    itemAppointMentCraftsmanModel.clerkData.set(clerkData)
                }
            }
        }
    }

    //满足开单页需求的item提交到服务端数据
    fun getBookItemParams(eyelashSelected: Boolean, unLoadNail: Boolean, unLoadNailBefore: Boolean): List<BookItemParam>? {
        return craftsmanItems?.map {
            val bookItemParam = BookItemParam()
            bookItemParam.categoryId = it.projectItemList!!.categoryId
            if (it.clerkData.get() != null) {
                bookItemParam.clerkId = it.clerkData.get()!!.id
            }
            if (it.projectItemList!!.categoryName == "美甲") {
                // unLoadNail takes priority over unLoadNailBefore. Both true gives 2, only
                // unLoadNailBefore gives 3, and neither gives 0.
                bookItemParam.extendDemand = when {
                    unLoadNail -> 2
                    unLoadNailBefore -> 3
                    else -> 0
                }
            } else if (it.projectItemList!!.categoryName == "美睫") {
                // For the "美睫" row, the value is 2 when eyelashSelected is true and 0 otherwise.
                bookItemParam.extendDemand = if (eyelashSelected) 2 else 0
            }
            bookItemParam
        }
    }

    /**
     * Rows with no clerk chosen are left out, so the result can be shorter than the number of
     * rows.
     */
    fun getSelectedClerks(): List<ClerkData>? {
        return craftsmanItems.map {
            it.clerkData.get()
        }.filter {
            it != null
        }.map { it!! }.toList()
    }
}
