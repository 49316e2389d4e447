/*
 * Builds CategoryEditModel from the intent config and lets the model pick the layout. Saving
 * creates or updates the category based on whether projectItemList is null. Both requests finish
 * with RESULT_OK on success.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.databinding.ActivityCategoryEditBinding
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.CategoryEditModel
import com.velvovex.r2.net.service.ProjectItemServiceImpl
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.CategoryEditConfig

/**
 * 新建 / 编辑服务项目分类：名称和单次服务时长；没有 projectItemList 时新建，否则修改该分类。
 * 保存成功后返回 RESULT_OK，删除由 CategoryEditModel 处理。
 */
class ActivityCategoryEdit : BaseActivity() {
    companion object {
        fun start(activity: Activity, config: CategoryEditConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityCategoryEdit::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var config: CategoryEditConfig
    private lateinit var model: CategoryEditModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mismatched config falls back to an empty CategoryEditConfig, whose null
        // projectItemList puts the screen in create mode.
        config = getConfigFromIntent() as? CategoryEditConfig ?: CategoryEditConfig()
        model = CategoryEditModel(this, config)
        // The layout id is read from the model, so the model must exist before setContentView is
        // called.
        val binding = DataBindingUtil.setContentView<ActivityCategoryEditBinding>(this, model.layout.get())
        binding.model = model
        // The title and save() use the same null test on projectItemList, so the screen's wording
        // always matches the request that is sent.
        setTitle(if (config.projectItemList == null) "新建分类" else "编辑分类")
        setEnsureButton(true, "保存") { save() }
        translucentStatusBar()
    }

    private fun save() {
        if (config.projectItemList == null) {
            // The post bean is generated from the model's current fields at the moment of saving.
            ProjectItemServiceImpl.createProjectItemCategory(this, applicationContext, this,
                    model.generateProjectItemCategoryCreatePostBean())
                    .subscribeOnNext { finishWithOk() }
        } else {
            ProjectItemServiceImpl.updateProjectCategory(this, applicationContext, this,
                    model.generateProjectCategaryUpdatePostBean())
                    .subscribeOnNext { finishWithOk() }
        }
    }

    private fun finishWithOk() {
        // RESULT_OK tells the caller's onActivityResult that the category was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
