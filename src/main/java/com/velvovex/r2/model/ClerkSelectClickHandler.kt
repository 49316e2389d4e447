/*
 * Click listener for a clerk time-slot item. Any click opens the clerk settings screen with a
 * config that carries a true flag, the day, the clerk list, the clicked time entry and the day
 * model's book config.
 */
package com.velvovex.r2.model

import android.view.View
import com.velvovex.r2.activity.ActivityAppointMentSettingAboutClerk
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.httprequest.bean.BookRetainClerkTimeVO
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.viewconfig.AppointMentSettingAboutClerkConfig

/**
 * <p>
 * item点击的监听
 */
class ClerkSelectClickHandler(private val activity: BaseActivity,
                              private val retainDayModel: AppointMentRetainDayModel,
                              private val day: String, private val clerkDatas: List<ClerkData>?,
                              private val clerkTimeVO: BookRetainClerkTimeVO) :
        ((View) -> Unit) {

    /**
     * bookConfigBean is asserted non-null with !!, so a click throws if the config has not been
     * set on the day model yet.
     */
    override fun invoke(view: View) {
        ActivityAppointMentSettingAboutClerk.start(activity, AppointMentSettingAboutClerkConfig(true,
                day,
                null,
                clerkDatas,
                clerkTimeVO,
                retainDayModel.bookConfigBean!!))
    }
}
