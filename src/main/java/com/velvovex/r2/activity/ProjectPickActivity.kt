/*
 * Lets the user set quantities for the shop's service items and returns those above zero. onCreate
 * reads the ProjectPickConfig, binds the list adapter and the confirm click, and loads the item
 * list; onRestart loads it again. Each call to showProjects rebuilds the group and item rows. For
 * every item it keeps the wrapper and quantity already on screen, otherwise the ones the caller
 * passed in, otherwise a new wrapper at zero. ensure collects the wrappers from itemModels and
 * finishes with a new config that keeps the caller's memberId and takeDefProject.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.adapter.PickProjectAdapter
import com.velvovex.r2.databinding.ActivityProjectPickBinding
import com.velvovex.r2.getStringOf
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.PickProjectGroupModel
import com.velvovex.r2.model.PickProjectItemModel
import com.velvovex.r2.model.PickProjectModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper
import com.velvovex.r2.viewconfig.ProjectPickConfig

/**
 * 选择服务项目及数量：按分类列出店铺的项目，确定后把数量大于0的项目放在 ProjectPickConfig 中返回
 */
class ProjectPickActivity : BaseActivity() {
    companion object {
        private const val TAG = "ProjectPickActivity"

        fun startForResult(activity: Activity, config: ProjectPickConfig, requestCode: Int) {
            val intent = Intent(activity, ProjectPickActivity::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var config: ProjectPickConfig
    private val model = PickProjectModel()
    /**
     * Holds only the item rows, in list order, and is rebuilt by showProjects; the adapter also
     * receives the group header rows.
     */
    private val itemModels = ArrayList<PickProjectItemModel>()
    private lateinit var adapter: PickProjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = getConfigFromIntent() as ProjectPickConfig
        val binding = DataBindingUtil.setContentView<ActivityProjectPickBinding>(this, R.layout.activity_project_pick)
        binding.model = model
        setTitle("选择项目")
        translucentStatusBar()
        adapter = PickProjectAdapter(this, applicationContext)
        binding.listView.setAdapter(adapter)
        model.ensureClick.set(View.OnClickListener { ensure() })
        binding.goSettingText.setOnClickListener { ProjectItemSettingActivity.start(this) }
        loadProjects()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the item settings: the shop's items may have changed.
        loadProjects()
    }

    private fun loadProjects() {
        // Errors are only logged here, and the list then keeps whatever it showed before.
        RetroitRequset.getInstance().getProjectList(this, applicationContext, this)
                .doOnError { logError(it, TAG) }
                .subscribeOnNext { showProjects(it) }
    }

    private fun showProjects(categories: List<ProjectItemList>) {
        // Items picked before keep their wrapper (with its clerks) and quantity.
        val picked = config.projectItemInfoWrapper.associateBy { it.projectItemInfo.id }
        // Rows already shown keep the quantity chosen on this screen.
        val current = itemModels.associateBy { it.projectItemInfoWrapper.get()!!.projectItemInfo.id }
        val models = ArrayList<BaseModel>()
        // Cleared only after current was built from it; clearing first would lose the quantities
        // picked on this screen.
        itemModels.clear()
        for (category in categories) {
            // A null itemList counts as empty. Default items are kept only when takeDefProject is
            // set, so with it false a category holding only default items gets no header at all.
            val items = (category.itemList ?: emptyList()).filter { config.takeDefProject || !it.isDefaultItem }
            if (items.isEmpty()) {
                continue
            }
            val group = PickProjectGroupModel()
            group.name.set(category.categoryName)
            // Only the first header shown has no top padding.
            group.showTopPadding.set(models.isNotEmpty())
            models.add(group)
            for (item in items) {
                val itemModel = PickProjectItemModel()
                val previous = current[item.id]
                // The wrapper from the row shown before comes first, then the caller's picked
                // wrapper, then a new one with quantity 0 and the category name.
                val wrapper = previous?.projectItemInfoWrapper?.get() ?: picked[item.id] ?: ProjectItemInfoWrapper(item, 0, category.categoryName)
                itemModel.projectItemInfoWrapper.set(wrapper)
                itemModel.name.set(item.name)
                itemModel.value.set(R.string.rmbsign.getStringOf(this) + MoneyConvertUtil.centsToYuan(item.price))
                // The member discount mark shows only when picking for a member.
                itemModel.disCount.set(config.memberId > 0 && item.discountType != 0)
                // The row's current quantity wins over the wrapper's, so an item passed in at 2
                // and raised to 3 on this screen before a reload stays at 3.
                itemModel.quantity.set(previous?.quantity?.get() ?: wrapper.quantity)
                itemModels.add(itemModel)
                models.add(itemModel)
            }
        }
        // With no item rows at all, a button to the item settings is shown instead.
        model.showGoSettingBtn.set(itemModels.isEmpty())
        adapter.setModels(models)
        adapter.notifyDataSetChanged()
    }

    private fun ensure() {
        // Rows at zero are dropped, and the result keeps list order, category by category.
        val result = itemModels.filter { it.quantity.get() > 0 }
                .map { it.projectItemInfoWrapper.get()!! }
                .toMutableList()
        setResultAndFinish(ProjectPickConfig(result, config.memberId, config.takeDefProject))
    }
}
