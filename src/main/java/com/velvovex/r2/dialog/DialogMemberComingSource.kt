/*
 * Customer-source picker. selectSource stores the callback, fetches the shop's sources and only
 * then shows the dialog, whose model createModel builds from that list. Confirming hands back the
 * source chosen in the model. The add action opens an edit page, saves the typed source to the
 * shop and, once saved, selects it. Both paths deliver through select, which closes the dialog
 * before calling back.
 */
package com.velvovex.r2.dialog

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CommEditActivity
import com.velvovex.r2.databinding.DialogMembercomingsourceBinding
import com.velvovex.r2.httprequest.bean.MemberAddSourceBean
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.DialogMemberComingSourceModel

/**
 * 选择顾客来源：列出店铺的顾客来源供滚动选择；"其他"可填写一个新来源，新来源保存到店铺后即被选中。
 */
class DialogMemberComingSource(private val baseActivity: BaseActivity) : BaseDialog(baseActivity) {
    private var model: DialogMemberComingSourceModel? = null
    private var onSelected: ((String) -> Unit)? = null

    /** Loads the shop's sources and shows the dialog; onSelected gets the source the user settles on. */
    fun selectSource(onSelected: (String) -> Unit) {
        this.onSelected = onSelected
        MemberServiceImpl.getMemberSources(baseActivity, baseActivity.applicationContext, baseActivity)
                .subscribeOnNext {
                    // The model must exist before show(), because show triggers onCreate, which
                    // binds it.
                    model = createModel(it)
                    show()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogMembercomingsourceBinding>(LayoutInflater.from(baseActivity),
                R.layout.dialog_membercomingsource, window!!.decorView as ViewGroup, false)
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        window!!.setGravity(Gravity.BOTTOM)
        binding.model = model
    }

    private fun createModel(sources: List<String>): DialogMemberComingSourceModel {
        val model = DialogMemberComingSourceModel(baseActivity, sources)
        model.cancelClick.setOnClick { dismiss() }
        model.ensureClick.setOnClick {
            // When the model reports no selection, nothing happens and the dialog stays open.
            model.selectedSource()?.let { select(it) }
        }
        model.additionalSourceClick.setOnClick {
            // The edit page's callback receives that page as editActivity. It is cast to
            // BaseActivity to act as the lifecycle provider for the save request.
            CommEditActivity.start(baseActivity, "添加顾客来源", "", "确定") { editActivity, context, result ->
                val source = result.trim()
                MemberServiceImpl.addMemberSource(editActivity, context, editActivity as BaseActivity,
                        MemberAddSourceBean(source))
                        .subscribeOnNext {
                            // The edit page closes only once the save emits; until then the user
                            // stays on it.
                            editActivity.finish()
                            select(source)
                        }
            }
        }
        return model
    }

    private fun select(source: String) {
        // Closing before the callback means the callback runs with the dialog already gone.
        dismiss()
        onSelected?.invoke(source)
    }
}
