/*
 * Backs an avatar edit row: each click on the row, while clickable is true, opens the photo screen
 * and then a round-rect crop screen, and emits a file path. takePhoto builds one output path per
 * click and gives it to both screens, so the crop writes over that path and that path is what
 * subscribers get. uploadAliyun sends a file to a bucket and reports the object's URL as an upload
 * event.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.PhotoActivity
import com.velvovex.r2.activity.RoundRectCropActivity
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.control.UpdateShopPhotoControl
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.rx.RxActivity
import com.velvovex.r2.rx.RxAliyun
import com.velvovex.r2.tools.util.PathGenUtil
import com.velvovex.r2.viewconfig.ActivityBackWrapper
import com.velvovex.r2.viewconfig.PhotoConfig
import com.velvovex.r2.viewconfig.RoundRectCropConfig
import rx.Observable
import java.io.File

/**
 * 头像编辑项的model
 */
class ItemEditAvatorModel(val activity: BaseActivity) : BaseModel() {
    val label = ObservableField<String>("头像")
    val defaultImgId = ObservableInt()
    val imgUrl = ObservableField<String>()
    val click = ObservableField<View.OnClickListener>()
    /**
     * Checked on each click in takePhoto; setting it to false drops clicks and does not queue
     * them.
     */
    val clickable = ObservableBoolean(true)

    fun takePhoto(): Observable<String?> {
        return click.observeClicks()
            .filter {
                clickable.get()
            }
            .concatMap {
                // Builds a name such as <files dir>/<millis>.png, so two clicks in different
                // milliseconds get different files.
                val outPutPath = PathGenUtil.getFilesDirByType(
                    activity
                        .applicationContext, null
                ).absolutePath + File.separator +
                    System.currentTimeMillis() + ".png"
                // 拍照/选图后把结果路径发给订阅者
                Observable.create<String> { subscriber ->
                    PhotoActivity.start(activity,
                        PhotoConfig().apply {
                            type = 0
                            this.outPutPath = outPutPath
                        },
                        object : PhotoActivity.OnResultListener() {
                            override fun onResult(photoActivity: Activity?, context: Context?, path: String?) {
                                photoActivity?.finish()
                                // The photo screen is finished even when nobody is subscribed;
                                // only the emission is skipped then.
                                if (!subscriber.isUnsubscribed) {
                                    subscriber.onNext(path)
                                    subscriber.onCompleted()
                                }
                            }
                        })
                }
                    .map { obtainRoundRectCropConfig(it, outPutPath) }
                    .concatMap { cropPhoto(activity, it) }
                    .filter { it.resultCode == Activity.RESULT_OK }
                    .map { outPutPath }
            }
    }

    /**
     * 获取圆角裁剪配置
     */
    internal fun obtainRoundRectCropConfig(oriPath: String, outPutPath: String): RoundRectCropConfig {
        val config = RoundRectCropConfig()
        config.isCompress = false
        config.inPath = oriPath
        config.outputPath = outPutPath
        config.reHeight = 2
        config.reWidth = 2
        config.reRadius = 1
        return config
    }

    /**
     * 圆角裁剪图片
     */
    internal fun cropPhoto(activity: Activity, roundRectCropConfig: RoundRectCropConfig):
        Observable<ActivityBackWrapper> {
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        return RxActivity.startForResult(activity as FragmentActivity,
            RoundRectCropActivity.createIntent(activity, roundRectCropConfig), 729)
    }

    /**
     * 上传图片至阿里云
     */
    fun uploadAliyun(outPath: String, fileName: String, bucketName: String):
        Observable<UpdateShopPhotoControl.UploadPhotoEvent> {
        // Every item the upload stream emits becomes an event marked success with the same URL,
        // built only from bucketName and fileName. The URL does not depend on what the item holds.
        return RxAliyun.uploadWithProgress(activity, activity.applicationContext, outPath, bucketName, fileName)
            .map {
                val uploadPhotoEvent = UpdateShopPhotoControl.UploadPhotoEvent()
                uploadPhotoEvent.success = true
                uploadPhotoEvent.url =
                    UrlProcess.buildOssUrl(bucketName, fileName, "https://oss-cn-shanghai.aliyuncs.com")
                uploadPhotoEvent
            }
    }

}
