package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity

/**
 * Model of the fill-in-your-details screen (ModifyBaseInfoActivity): it is that screen's lifecycle
 * callback and its binding variable; its layout binds nothing from it.
 */
class ModifyBaseInfoModel(activity: BaseActivity) : BaseModel()
