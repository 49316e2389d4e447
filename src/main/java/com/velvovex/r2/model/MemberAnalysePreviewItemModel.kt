/*
 * Holds the bindable label, content text, content color and RMB flag for one preview cell.
 * MemberAnalyseModel fills these fields right after construction.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

/**
 * 会员分析预览列表项的数据控制类
 */

class MemberAnalysePreviewItemModel(activity: BaseActivity) : BaseModel() {
    //标签字段
    val label = ObservableField<String>()
    //内容字段
    val content = ObservableField<String>()
    /**
     * Starts as color_text_black; a creator may override it per cell.
     */
    val contentColor: ObservableInt =
            ObservableInt(ContextCompat.getColor(activity.applicationContext, R.color.color_text_black))
    val isRmb: ObservableBoolean = ObservableBoolean()

    init {
        layout.set(layoutId)
        BR.set(87)
    }

    companion object {

        const val layoutId = R.layout.member_analyse_preview_item
    }

}
