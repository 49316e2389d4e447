package com.velvovex.r2.person

import com.velvovex.r2.control.UpdateShopPhotoControl
import com.velvovex.r2.control.UpdateShopPhotoControl.UploadPhotoEvent
import rx.Observable

class AvatarUploadStarter(private val activity: PersonSettingActivity) :
    (String) -> Observable<out UploadPhotoEvent> {

    override fun invoke(outputPath: String): Observable<out UploadPhotoEvent> {
        // Uploads to the "avatarrr" bucket under a generated object name. The empty doOnNext passes
        // every event through unchanged.
        return activity.viewModel.uploadPhoto(outputPath, UpdateShopPhotoControl.generateFileName(), "avatarrr", activity)
            .doOnNext {  }
    }
}
