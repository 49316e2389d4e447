/*
 * Holds the clerk's name and avatar address as LiveData, seeded once from the stored clerk info.
 * It also turns an upload to an OSS bucket into an UploadPhotoEvent that carries the object's
 * address.
 */
package com.velvovex.r2.person.viewmodel

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.control.UpdateShopPhotoControl.UploadPhotoEvent
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.rx.RxAliyun
import rx.Observable

/**
 * 个人设置视图模型：当前店铺里本人的姓名和头像
 */
class PersonSettingViewModel : ViewModel() {
    val name = MutableLiveData<String>()
    val avatarUrl = MutableLiveData<String>()

    /**
     * Seeded only here; later changes need an explicit set, as PersonSettingActivity does after
     * renaming.
     */
    init {
        name.value = UserClerkInfoManager.clerkInfo?.name
        avatarUrl.value = UserClerkInfoManager.clerkInfo?.avatarUrl
    }

    /**
     * 上传图片至阿里云；出错时把错误交给订阅者
     */
    fun uploadPhoto(path: String, fileName: String?, bucketName: String, activity: Activity): Observable<UploadPhotoEvent> {
        return RxAliyun.uploadWithProgress(activity, activity.applicationContext, path, bucketName, fileName)
            .map {
                val uploadPhotoEvent = UploadPhotoEvent()
                uploadPhotoEvent.success = true
                uploadPhotoEvent.url = UrlProcess.buildOssUrl(bucketName, fileName, "https://oss-cn-shanghai.aliyuncs.com")
                uploadPhotoEvent
            }
    }
}
