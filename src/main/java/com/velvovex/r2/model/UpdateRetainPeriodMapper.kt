/*
 * Maps an update request bean to the service's update-retain-period Observable. The call is
 * deferred until the mapper is invoked, and the activity is passed as the first and third
 * arguments with its application context as the second.
 */
package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import rx.Observable

/**
 * <p>
 * 请求更新预约设置时间段的接口
 */
class UpdateRetainPeriodMapper(private val activity: BaseActivity) :
        ((UpdateRetainPeriodPostBean) -> Observable<out String?>) {
    override fun invoke(bean: UpdateRetainPeriodPostBean): Observable<out String?> {
        return AppointMentSettingServiceImpl.updateRetainPeriod(activity,
                activity.applicationContext, activity, bean)
    }
}
