/*
 * Backs the member-source picker dialog. The wheel adapter shows the sources, and the change
 * listener copies the wheel's new index into selectedPosition. selectedSource reads that index
 * back from the list. The three click fields start empty, and the dialog's owner sets them.
 */
package com.velvovex.r2.model

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.velvovex.r2.adapter.TextWheelViewAdapter
import kankan.wheel.widget.OnWheelChangedListener

/**
 * 顾客来源选择框的数据：滚轮上的来源列表与选中位置，以及取消、确定、"其他"三个按钮。
 */
class DialogMemberComingSourceModel(context: Context, val sources: List<String>) : BaseModel() {
    val cancelClick = ObservableField<View.OnClickListener>()
    val ensureClick = ObservableField<View.OnClickListener>()
    val additionalSourceClick = ObservableField<View.OnClickListener>()
    val selectedPosition = ObservableInt()
    val wheelViewAdapter = TextWheelViewAdapter(context, sources)
    /**
     * Keeps only the new index and ignores the wheel and the old value; if the list is empty,
     * selectedPosition stays at its initial 0.
     */
    val selectedPositionChangeListener = OnWheelChangedListener { _, _, newValue ->
        selectedPosition.set(newValue)
    }

    /** The source the wheel stands on, or null while the list is empty. */
    fun selectedSource(): String? = sources.getOrNull(selectedPosition.get())
}
