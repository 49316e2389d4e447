/*
 * Holds the bindable state for a member search screen: the click listeners, the search text with a
 * watcher built around it, the child models and two visibility flags.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.commomview.ClearEditText
import com.velvovex.r2.util.EditTextChangeUtil

class ActivitySearchMemberModel {
    val subscriberClick = ObservableField<View.OnClickListener>()
    val createMemberClick = ObservableField<View.OnClickListener>()
    val searchText: ObservableField<String> = ObservableField()
    val searchTextWatcher: ObservableField<ClearEditText.OnClearTextWatcher> =
            EditTextChangeUtil.createTextWatcher(searchText)
    /**
     * Starts empty and is replaced as a whole rather than changed in place.
     */
    var childModels : List<BaseModel> = ArrayList()
    var guideVisible : ObservableBoolean = ObservableBoolean()
    var noneMember : ObservableBoolean = ObservableBoolean()
}
