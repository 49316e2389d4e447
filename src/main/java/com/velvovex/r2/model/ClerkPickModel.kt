/*
 * Builds a checkable list of clerks, lets the user check up to config.quantity of them, and hands
 * the checked clerks back to the calling activity. At creation it fetches clerks from either the
 * booking clerk service or the full clerk list. Each clerk is wrapped in a model that starts
 * checked when its id matches one in config.selectedClerks, and selectedClerkModels is seeded with
 * those models. Each model's check listener keeps selectedClerkModels in selection order and calls
 * updateClerkModel, which unchecks the oldest picks once the count exceeds the limit.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelAdapter
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GetBookClerkListResultBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.viewconfig.ClerkPickConfig
import com.velvovex.r2.viewconfig.ClerkPickResult

/**
 * 指定需要员工条目生成Model
 * 1.从服务器请求所有员工数信息 或是 创建预约过程中 员工接口
 * 2.从服务器上请求信息后，需要将服务其上数据和已经选择的数据相进行比较，判断标识位
 * 3.每个员工在员工的Model中有标识已被选中model
 */
class ClerkPickModel(private val activity: BaseActivity, private val config: ClerkPickConfig) : BaseModel() {
    /**
     * If nothing is checked, or the list never loaded so generateSelectedClerkDatas returns null,
     * the activity closes with no result; otherwise the checked clerks go back tagged with
     * config.callBackId so the caller can match the reply.
     */
    val ensureClick = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            val selectedClerkDatas = generateSelectedClerkDatas()
            if (selectedClerkDatas.isNullOrEmpty()) {
                //任何员工都不选择
                activity.finish()
            } else {
                activity.setResultAndFinish(ClerkPickResult(selectedClerkDatas, config.callBackId))
            }
        }
    }
    val cancelClick = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            activity.finish()
        }
    }
    val clerkModels = ObservableField<List<BaseModel>>()
    /**
     * Holds the checked models in the order they were checked; updateClerkModel relies on this
     * order to drop the earliest picks first.
     */
    private var selectedClerkModels = ArrayList<BaseModel>()
    /**
     * True only while updateClerkModel unchecks models, so the check listeners neither edit
     * selectedClerkModels during its loop nor call updateClerkModel again.
     */
    private var isUpdatingClerkModel: Boolean = false
    val adapter: BaseModelAdapter = BaseModelAdapter(activity, activity.applicationContext)
    /**
     * 代表是否表示选中了所有的技师
     */
    val allClerkSelect = ObservableBoolean(false)
    //title
    val title = ObservableField<String>().apply {
        set(config.title)
    }
    val showSelectAllBtn = ObservableBoolean(config.showSelectAllClerkBtn)
    val allClerkSelectListener = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            // Only turning select-all on changes the models; turning it off leaves each model's
            // check state as it is. Each model checked here runs its own listener, so when
            // quantity is below the list size, the earliest picks are unchecked again as the limit
            // is enforced.
            allClerkSelect.set(!allClerkSelect.get())
            if (allClerkSelect.get()) {
                //如果是选中全部技师，将全部改为选中状态
                clerkModels.get()?.forEach {
                    (it as CheckableClerkTextViewModel).isChecked.set(true)
                }
            }
        }
    }

    init {
        layout.set(R.layout.activity_clerk_pick)
        if (config.isBookCreateClerk) {
            AppointMentSettingServiceImpl.getBookClerkList(activity, activity.applicationContext, activity, config.getBookClerkListPostBeans
                    ?: emptyList(), config.serviceTimeBegin, config.categoryId).subscribeOnNext { beans: List<GetBookClerkListResultBean> ->
                clerkModels.set(generateBookClerkModels(beans, config.selectedClerks))
                // Listeners are attached only after each model is created with its initial check
                // state, so pre-checked models never reach the listener and are added here
                // instead.
                selectedClerkModels.addAll(clerkModels.get()!!.filter { (it as CheckableClerkTextViewModel).isChecked.get() })
            }
        } else {
            //请求所有员工信息
            RetroitRequset.getInstance().getAllClerks(activity, activity.applicationContext, activity).subscribeOnNext { clerkDatas: List<ClerkData> ->
                clerkModels.set(generateClerkModels(clerkDatas, config.selectedClerks))
                selectedClerkModels.addAll(clerkModels.get()!!.filter { (it as CheckableClerkTextViewModel).isChecked.get() })
            }
        }

    }

    private fun generateBookClerkModels(clerkDatas: List<GetBookClerkListResultBean>, selectedClerkDatas: List<ClerkData?>?): List<BaseModel> {
        val selectedClerkDatasMap = HashMap<Any, ClerkData>()
        selectedClerkDatas?.forEach {
            // The !! makes a null entry in the selected list throw; a duplicate id keeps the last
            // entry.
            selectedClerkDatasMap[it!!.id] = it
        }
        return clerkDatas.map {
            CheckableClerkTextViewModel.create(activity, it, selectedClerkDatasMap[it.id] != null).apply {
                //availableType为1表示可以选择这个员工，其余表示不可以选择这个员工
                this.isGray.set(it.availableType != 1)
                this.isChecked.onPropertyChange { _, _ ->
                    if (this.isChecked.get()) {
                        if (!isUpdatingClerkModel)
                            selectedClerkModels.add(this)
                    } else {
                        if (!isUpdatingClerkModel)
                            selectedClerkModels.remove(this)
                    }
                    // Enforces the quantity limit after every check change the user makes.
                    if (!isUpdatingClerkModel)
                        updateClerkModel()
                }
            }
        }
    }

    private fun generateClerkModels(clerkDatas: List<ClerkData>, selectedClerkDatas: List<ClerkData?>?): List<BaseModel> {
        val selectedClerkDatasMap = HashMap<Any, ClerkData>()
        selectedClerkDatas?.forEach {
            selectedClerkDatasMap[it!!.id] = it
        }
        val unSelectedClerkDatas = config.unSelectedClerks ?: emptyList()
        val unSelectedClerkDatasMap = unSelectedClerkDatas.map { it.id }
        return clerkDatas.map {
            CheckableClerkTextViewModel.create(activity, it, selectedClerkDatasMap[it.id] != null).apply {
                // In this list a clerk is greyed when its id appears in config.unSelectedClerks,
                // not from a per-clerk availability value.
                this.isGray.set(unSelectedClerkDatasMap.contains(it.id))
                this.isChecked.onPropertyChange { _, _ ->
                    if (this.isChecked.get()) {
                        if (!isUpdatingClerkModel)
                            selectedClerkModels.add(this)
                    } else {
                        if (!isUpdatingClerkModel)
                            selectedClerkModels.remove(this)
                    }
                    if (!isUpdatingClerkModel)
                        updateClerkModel()
                }
            }
        }
    }

    private fun generateSelectedClerkDatas(): List<ClerkData>? {
        // Returns null until a clerk list has loaded; otherwise returns the clerk data of each
        // checked model in list order, skipping any model whose clerkData is null.
        return clerkModels.get()?.mapNotNull {
            if ((it as CheckableClerkTextViewModel).isChecked.get()) {
                it.clerkData.get()
            } else {
                null
            }
        }
    }

    internal fun updateClerkModel() {
        if (selectedClerkModels.size > config.quantity) {
            isUpdatingClerkModel = true
            // Example: quantity 2 and picks [A, B], then C is checked. The list becomes [A, B, C]
            // and diff is 1, so A is unchecked and the list ends as [B, C].
            var diff = selectedClerkModels.size - config.quantity
            val removeClerGroupModels = ArrayList<BaseModel>()
            selectedClerkModels.forEach {
                if ((it as CheckableClerkTextViewModel).isChecked.get()) {
                    if (diff > 0) {
                        it.isChecked.set(false)
                        diff--
                        removeClerGroupModels.add(it)
                    }
                }
            }
            // Removal waits until after the loop because removing from selectedClerkModels inside
            // forEach would break the iteration.
            selectedClerkModels.removeAll(removeClerGroupModels)
            isUpdatingClerkModel = false
        }
    }
}
