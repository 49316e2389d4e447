package com.velvovex.r2.viewconfig

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 项目选择界面用到的Intent参数
 */
@Parcelize
class ProjectPickConfig(var projectItemInfoWrapper: MutableList<ProjectItemInfoWrapper>,
                        var memberId: Int = 0,
                        var takeDefProject: Boolean = true) : Parcelable
