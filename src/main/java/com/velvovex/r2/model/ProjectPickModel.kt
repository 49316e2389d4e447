/*
 * Table selector row for choosing a gifted project, showing the picked project's name and count.
 */
package com.velvovex.r2.model

import android.text.Html
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper

class ProjectPickModel(activity: BaseActivity) : TableItemSelectModel(activity) {
    init {
        hint.set("请选择赠送项目")
        label.set("赠送项目")
    }

    var mProjectItemInfoWrapper: ProjectItemInfoWrapper? = null

    /**
     * Keeps the wrapper for later reads and renders its name followed by the quantity and 次 in
     * #FF555F. For example, name A with quantity 3 shows A 3次 with 3次 coloured.
     */
    fun setProjectData(projectItemInfoWrapper: ProjectItemInfoWrapper) {
        this.mProjectItemInfoWrapper = projectItemInfoWrapper
        content.set(Html.fromHtml("<html>" +
                projectItemInfoWrapper.projectItemInfo.name + " " +
                "<font color=\"#FF555F\">" + projectItemInfoWrapper.quantity + "次" + "</font>" +
                "</html>"))

    }
}
