/*
 * Base model for search components: it sets the component_search layout and builds
 * searchTextWatcher from searchText through EditTextChangeUtil, and subclasses observe searchText.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.commomview.ClearEditText
import com.velvovex.r2.util.EditTextChangeUtil

/**
 * Des:搜索组件model基类
 */
open class ComponentSearchModel() : BaseModel() {
    val hintText = ObservableField<String>()
    val searchText = ObservableField<String>()
    val searchTextWatcher: ObservableField<ClearEditText.OnClearTextWatcher>

    init {
        searchTextWatcher = EditTextChangeUtil.createTextWatcher(searchText)
        layout.set(R.layout.component_search)
    }
}
