/*
 * Starts Umeng analytics through EventTrackContext using the application context.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.velvovex.r2.eventtrack.EventTrackContext

object EventTrackInit : ApplicationInitInterface {
    override fun init(application: Application) {
        EventTrackContext.initUmengAnalytics(application.applicationContext)
    }

}
