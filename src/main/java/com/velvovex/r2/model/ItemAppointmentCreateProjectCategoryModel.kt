/*
 * Backs one project-category row: setting projectItemList publishes its category name for binding,
 * and each tap on the row toggles checked.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.kextention.setOnClick

class ItemAppointmentCreateProjectCategoryModel : BaseModel() {
    var projectItemList: ProjectItemList? =null
        set(value) {
            field=value
            projectCategoryName.set(value?.categoryName?:"")
        }
    init {
        BR.set(62)
        layout.set(R.layout.item_appointment_create_projectcategory)
    }
    val projectCategoryName = ObservableField<String> ()
    val checked = ObservableBoolean()
    val buttonClick = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            checked.set(!checked.get())
        }
    }
}
