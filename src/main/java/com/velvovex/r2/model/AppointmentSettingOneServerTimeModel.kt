/*
 * Loads the project item list when constructed and exposes it as child models: one item model per
 * project, followed by one description model at the end. ensure turns every item model back into
 * an update bean carrying its category and service minutes, then posts the list. On success it
 * shows a toast and closes the activity. If ensure is called before the load emits, it posts an
 * empty list.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.httprequest.bean.UpdateCategoryListPostBean
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.ProjectItemServiceImpl

class AppointmentSettingOneServerTimeModel(private val activity: BaseActivity) : BaseModel() {
    /**
     * The request starts inside the initializer, so it fires as soon as the model is built. Until
     * it emits, get() returns null.
     */
    val childModels = ObservableField<List<BaseModel>>().apply {
        ProjectItemServiceImpl.getProjectItemList(activity,
                activity.applicationContext, activity).subscribeOnNext {
            set(it.mapToModels() + ItemAppointmentSettingOneServerTimeDescModel(activity))
        }
    }

    fun ensure() {
        ProjectItemServiceImpl.updateCategoryList(activity, activity.applicationContext,
                activity, generateUpdateCategoryListPostBeans()).subscribeOnNext {
            activity.showToast("设置成功")
            activity.finish()
        }
    }

    private fun generateUpdateCategoryListPostBeans(): MutableList<UpdateCategoryListPostBean> {
        val models = childModels.get() ?: emptyList<BaseModel>()
        val updateCategoryListPostBeans = mutableListOf<UpdateCategoryListPostBean>()
        // Only ItemAppointmentSettingOneServerTime entries produce beans, so the trailing
        // description model is skipped. With three projects loaded, the request carries three
        // beans.
        models.forEach {
            val updateCategoryListPostBean: UpdateCategoryListPostBean? = if (it is
                    ItemAppointmentSettingOneServerTime) {
                val postBean = UpdateCategoryListPostBean()
                postBean.categoryId = it.projectItemList.categoryId
                postBean.categoryName = it.projectItemList.categoryName
                postBean.serviceMinutes = it.generateServiceMinutes()
                postBean
            } else {
                null
            }
            updateCategoryListPostBean?.apply {
                updateCategoryListPostBeans.add(this)
            }
        }
        return updateCategoryListPostBeans
    }

    /**
     * Converting with toMutableList<BaseModel>() types the list as BaseModel, so childModels can
     * append the description model to it.
     */
    private fun List<ProjectItemList>.mapToModels(): MutableList<BaseModel> {
        return map {
            ItemAppointmentSettingOneServerTime.create(activity, it)
        }.toMutableList<BaseModel>()
    }
}
