/*
 * Data-binding row model for one coin record line, holding type, count and time, with its row
 * layout and binding slot set at creation.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R

/**
 * <p>
 * 描述 充币记录每一行的item模型
 */
class CoinEarnedRecordItemModel : BaseModel() {
    val type = ObservableField<String>()
    val coinCount = ObservableField<Int>()
    val time = ObservableField<String>()

    init {
        layout.set(R.layout.item_coinearnedrecord)
        BR.set(71)
    }
}
