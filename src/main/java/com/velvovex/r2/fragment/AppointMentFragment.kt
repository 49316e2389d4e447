/*
 * Holds the host activity the child models need and a selected-day callback that subclasses
 * replace.
 */
package com.velvovex.r2.fragment

import com.velvovex.r2.activity.BaseActivity

open class AppointMentFragment : BaseFragment() {
    //需要传入宿主activity否则FragmentDatabinding model将无法收到事件
    var baseActivity: BaseActivity? = null
    var selectedPositionChangeListener: (String) -> Unit = {}
}
