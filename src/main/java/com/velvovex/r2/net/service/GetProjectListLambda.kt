/*
 * Returns a fresh mutable list holding the same project item entries as the input list.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.ProjectItemList

internal object GetProjectListLambda:(List<ProjectItemList>)->List<ProjectItemList> {
    override fun invoke(it: List<ProjectItemList>): List<ProjectItemList> {
        return it.toMutableList()
    }
}
