/*
 * Turns a finished photo upload into a base-info change that sends the current name with the
 * uploaded URL. Once the server answers, it puts that URL into the view model, the saved clerk
 * info and the home page data.
 */
package com.velvovex.r2.person

import com.velvovex.r2.control.UpdateShopPhotoControl.UploadPhotoEvent
import com.velvovex.r2.httprequest.bean.ModifyBaseInfoPostBean
import com.velvovex.r2.httprequest.bean.UserClerkBean
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.net.service.RetroitRequset
import rx.Observable

class BaseInfoModifier(private val activity: PersonSettingActivity) :
    (UploadPhotoEvent) -> Observable<out String> {

    override fun invoke(event: UploadPhotoEvent): Observable<out String> {
        return RetroitRequset.getInstance().modifyBaseInfo(activity,
            activity.applicationContext, activity, ModifyBaseInfoPostBean(activity.viewModel.name.value, event.url))
            .doOnNext {
                activity.viewModel.avatarUrl.value = event.url
                UserClerkInfoManager
                    .save(UserClerkBean(activity.viewModel.name.value,
                        event.url))
                HomePageDataControl.updateAvatarInfo(event.url,
                    activity.viewModel.name.value?:"")
            }
    }
}
