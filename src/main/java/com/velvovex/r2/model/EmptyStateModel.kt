package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.velvovex.r2.R

/**
 * Empty-state view model; it always binds to view_emptystate.
 */
class EmptyStateModel :BaseModel(){
    init {
        layout.set(R.layout.view_emptystate)
    }
    /**
     * Message text shown in the empty state.
     */
    val emptyContent: ObservableField<String> = ObservableField()
    val showThis: ObservableBoolean = ObservableBoolean()
}
