/*
 * Backs a screen for creating or editing a project item category by binding the category name and
 * service minutes to the layout through observables. When the config carries an existing item,
 * both fields start from its values; otherwise the name starts null and the minutes start at 60.
 * The delete click opens a two-button confirmation dialog. Confirming it records a statistics
 * event, calls the delete service and finishes the activity once the request emits. The two
 * generate methods copy the current observable values into request beans, and only the update bean
 * needs the existing item.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.commomview.DataBindingRotateCheckedView
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.bean.ProjectCategaryUpdatePostBean
import com.velvovex.r2.httprequest.bean.ProjectItemCategoryCreatePostBean
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.service.ProjectItemServiceImpl
import com.velvovex.r2.util.EditTextChangeUtil
import com.velvovex.r2.viewconfig.CategoryEditConfig

class CategoryEditModel(private val activity: BaseActivity, private val config: CategoryEditConfig) : BaseModel() {
    private val tag = "CategoryEditModel"
    val categoryName = ObservableField<String>(config.projectItemList?.categoryName)
    val categoryEditListener = EditTextChangeUtil.createWatcher(categoryName)
    /**
     * Falls back to 60 when there is no item or its serviceMinutes is null.
     */
    val serverMinutes = ObservableInt(config.projectItemList?.serviceMinutes?:60)
    val hourChangeListener = DataBindingRotateCheckedView.createContentChangeListener(serverMinutes)
    /**
     * The delete button shows only for a positive categoryId; a missing item maps to 0, so it
     * stays hidden, while an id of 5 shows it.
     */
    val showDeleteBtn = ObservableBoolean((config.projectItemList?.categoryId ?: 0) > 0)
    val deleteClick = ObservableField<View.OnClickListener>()//删除的点击监听

    init {
        deleteClick.setOnClick({
            // With no item there is nothing to delete, and the `!!` in the confirm handler depends
            // on this early return.
            if (null == config.projectItemList) {
                return@setOnClick
            }
            val dialog = CommonDialog(activity)
            val bean = CommonDialogConfigBean()
            bean.message = "您确定删除该分类吗？"
            bean.leftBtn = "取消"
            bean.rightBtn = "确定"
            dialog.setConfig(bean)
            dialog.setLeftClickListener { dialog.dismiss() }
            // The dialog is dismissed first, then the event is recorded, then the request is sent;
            // the activity finishes only when the delete call emits, so a failed request leaves
            // the screen open.
            dialog.setRightClickListener {
                dialog.dismiss()
                deleteEvent()
                ProjectItemServiceImpl.deleteProjectItemCategory(activity,
                        activity.applicationContext, activity, config.projectItemList!!.categoryId).subscribeOnNext {
                    activity.finish()
                }
            }
            dialog.show()
        })

        layout.set(R.layout.activity_category_edit)
    }

    private fun deleteEvent() {
        // Any exception from statistics is caught and logged here, so it cannot stop the delete
        // request that follows.
        try {
            val listData = ArrayList<EventKeyValueBean>()
            // A null category name is sent as an empty string.
            listData.add(EventKeyValueBean("classfy", config.projectItemList?.categoryName ?:""))
            listData.add(EventKeyValueBean("from", "编辑状态"))
            EventStatisticsUtil.onEvent(activity, "delete_Classfy_InClassifiedManagement", listData)
        } catch (e: Exception) {
            VelvovexLog.error(tag, "onActivityResult: ", e)
        }
    }

    /**
     * Meant for editing only: the `!!` throws when config.projectItemList is null.
     */
    fun generateProjectCategaryUpdatePostBean(): ProjectCategaryUpdatePostBean {
        val result = ProjectCategaryUpdatePostBean()
        result.categoryId = config.projectItemList!!.categoryId
        result.categoryName = categoryName.get()
        result.serviceMinutes = serverMinutes.get()
        return result
    }

    /**
     * Carries no categoryId, so it suits creating a category; the name may be null if the user
     * never typed one.
     */
    fun generateProjectItemCategoryCreatePostBean(): ProjectItemCategoryCreatePostBean {
        val result = ProjectItemCategoryCreatePostBean()
        result.categoryName = categoryName.get()
        result.serviceMinutes = serverMinutes.get()
        return result
    }
}
