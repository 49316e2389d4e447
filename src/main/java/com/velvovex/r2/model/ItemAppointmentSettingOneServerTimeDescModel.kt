/*
 * Only sets the layout, layout type and binding variable id in init, and holds no data of its own.
 */
package com.velvovex.r2.model

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

/**
 * 预约单项服务时间设置的说明和提示
 */
class ItemAppointmentSettingOneServerTimeDescModel(private val activity: BaseActivity): BaseModel() {
    companion object {
        const val layoutId = R.layout.item_appointment_setting_oneservertimedesc
    }
    init {
        layout.set(layoutId)
        layoutType.set(0)
        BR.set(68)
    }

}
