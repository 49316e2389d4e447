/*
 * Parses a JS bridge request that lists images, turns each entry into a deferred upload, zips all
 * uploads and reports one combined result to the JS callback named by the request's callback id.
 * Each entry takes one of four routes: it uploads a video from videoPath, uploads image data when
 * uploadType is 1, passes through an image that already starts with "http", or uploads a local
 * file. A failed entry becomes an item with isUploadSuccess false, so one failure does not cancel
 * the zip. callBackId is one shared field, so results always go to the id stored by the latest
 * uploadImages call.
 */
package com.velvovex.r2.control

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsUpLoadImgBean
import com.velvovex.r2.bean.JsUploadMultiImageResultBean
import com.velvovex.r2.bean.JsUploadMultiImageResultItem
import com.velvovex.r2.bean.JsUploadMultiImagesBean
import com.velvovex.r2.rx.RxAliyun
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.JsonUtil
import rx.Observable
import kotlin.properties.Delegates

/**
 * js上传多图 控制逻辑对象
 */
class JsUploadMultiImages(private val activity: WebViewBaseActivity)
{
    /**
     * Delegates.notNull throws IllegalStateException if this is read before uploadImages assigns
     * it, so sendUploadResult may only run after a request has been parsed.
     */
    private var callBackId: String by Delegates.notNull()
    private val videoSourceControl = VideoSourceControl()
    /**
     * 统一上报上传结果
     */
    private fun sendUploadResult(jsUploadMultiImageResultItems: List<JsUploadMultiImageResultItem>,
                                 code: Int, message: String)
    {
        // Code and message are 0 and "" on success, or 1 and the exception message when the zipped
        // stream itself errors.
        val jsErrorBean = JsErrorBean()
        jsErrorBean.message = message
        jsErrorBean.code = code
        val jsUploadMultiImageResultBean = JsUploadMultiImageResultBean()
        jsUploadMultiImageResultBean.images = jsUploadMultiImageResultItems
        jsUploadMultiImageResultBean.error = jsErrorBean
        // Gson.toJson quotes and escapes the id, so it forms a valid JS string index, as in
        // window.$native.callbacks["abc"].callback.
        activity.loadJsMethod(("window.\$native.callbacks[" +
                Gson().toJson(callBackId) +
                "].callback"), JsonUtil.toJson2(jsUploadMultiImageResultBean))
    }

    /**
     * js传递进来的上传的多张图
     */
    fun uploadImages(json: String)
    {
        // The anonymous TypeToken subclass keeps the generic parameter, so Gson fills content as
        // JsUploadMultiImagesBean and not as a plain map.
        val type = object : TypeToken<JsBaseBean<JsUploadMultiImagesBean>>()
        {

        }.type
        val jsBaseBean: JsBaseBean<JsUploadMultiImagesBean> = Gson().fromJson(json, type)
        callBackId = jsBaseBean.callbackId
        val imagesBean = jsBaseBean.content.images
        /**
         * 把上传图片和成功的回调做出observable数组
         */
        val observables = createUploadObservables(imagesBean)
        // zip emits once, after every upload has emitted, and keeps input order, so item i of the
        // result list belongs to images[i].
        Observable.zip(observables) { t: Array<*> ->
            t.map { t -> t as JsUploadMultiImageResultItem }
        }.subscribe(object : SimpleAction<List<JsUploadMultiImageResultItem>>()
        {
            override fun onNext(jsUploadMultiImageResultItems: List<JsUploadMultiImageResultItem>)
            {
                sendUploadResult(jsUploadMultiImageResultItems, 0, "")
            }

            override fun onError(e: Throwable)
            {
                super.onError(e)
                // The JS side gets an empty image list here, not partial results, because zip
                // gives up its collected values when an error occurs.
                sendUploadResult(emptyList(), 1, e.message.orEmpty())
            }
        })
    }

    /**
     * 构建出每一项上传的observable
     */
    private fun createUploadObservables(imagesBean: List<JsUpLoadImgBean>)
            : List<Observable<JsUploadMultiImageResultItem>>
    {
        return imagesBean.map { jsImgbean: JsUpLoadImgBean ->
            val jsVideoPath = jsImgbean.videoPath
            /** 是否需要上传视频 */
            val needUploadVideo = !jsVideoPath.isNullOrBlank()
            // defer delays the upload until zip subscribes. needUploadVideo is true for any
            // non-blank videoPath, for example "a.mp4", and false for null, "" or "  ".
            Observable.defer { uploadImage(needUploadVideo, this, jsImgbean) }
        }
    }

    companion object
    {
        /**
         * 上传单项：需要上传视频时上传视频，否则上传图片
         */
        private fun uploadImage(needUploadVideo: Boolean,
                        jsUploadMultiImages: JsUploadMultiImages,
                        jsImgbean: JsUpLoadImgBean)
                : Observable<JsUploadMultiImageResultItem>
        {
            // Route selection works like this: a non-blank videoPath uploads the video; otherwise
            // uploadType 1 uses RxAliyun.uploadImage; otherwise an "http…" image passes through
            // unchanged; anything else is treated as a local source and uploaded.
            val uploadSrc = if (needUploadVideo)
            {
                val originalUrl = jsUploadMultiImages.videoSourceControl
                        .extractOriginalUrl(jsImgbean.videoPath)
                Observable.create(RxAliyun.createUploadSubscribe(originalUrl,
                        jsImgbean.bucket, jsImgbean.imageName,
                        jsUploadMultiImages.activity.applicationContext))
                        .map{
                            // The upload's own emission is discarded and replaced by a readable
                            // URL built from bucket and imageName, so the returned URL depends
                            // only on those two fields.
                            UrlProcess.toH5ReadableUrl(jsImgbean.bucket, jsImgbean.imageName)
                        }
            } else
            {
                if (jsImgbean.uploadType == 1)
                {
                    RxAliyun.uploadImage(jsImgbean.imageName, jsImgbean.image, jsImgbean.bucket,
                            jsUploadMultiImages.activity.applicationContext)

                } else
                {
                    // The prefix check also matches "https", so remote images of either scheme are
                    // returned as-is without an upload.
                    if (jsImgbean.image.startsWith("http"))
                    {
                        Observable.just(jsImgbean.image)
                    } else
                    {
                        val originalUrl = jsUploadMultiImages.videoSourceControl
                                .extractOriginalUrl(jsImgbean.image)
                        Observable.create(RxAliyun.createUploadSubscribe(originalUrl,
                                jsImgbean.bucket, jsImgbean.imageName,
                                jsUploadMultiImages.activity.applicationContext))
                                .map{
                                    UrlProcess.toH5ReadableUrl(jsImgbean.bucket, jsImgbean.imageName)
                                }
                    }
                }
            }
            // A successful URL fills videoUrl on the video route and imageUrl on every other
            // route, and the request id is echoed back so the JS side can match items.
            return uploadSrc
                    .map { imageUrl: String ->
                        val jsUploadMultiImageResultItem = JsUploadMultiImageResultItem()
                        jsUploadMultiImageResultItem.isUploadSuccess = true
                        if (needUploadVideo)
                            jsUploadMultiImageResultItem.videoUrl = imageUrl
                        else
                            jsUploadMultiImageResultItem.imageUrl = imageUrl
                        jsUploadMultiImageResultItem.id = jsImgbean.id
                        return@map jsUploadMultiImageResultItem
                    }
                    .onErrorReturn { t: Throwable? ->
                        val jsUploadMultiImageResultItem = JsUploadMultiImageResultItem()
                        // onErrorReturn turns any upload error into a failed item with an empty
                        // URL, so the zip still emits and the overall code stays 0.
                        jsUploadMultiImageResultItem.isUploadSuccess = false
                        if (needUploadVideo)
                            jsUploadMultiImageResultItem.videoUrl = ""
                        else
                            jsUploadMultiImageResultItem.imageUrl = ""
                        jsUploadMultiImageResultItem.id = jsImgbean.id
                        return@onErrorReturn jsUploadMultiImageResultItem
                    }
        }
    }

}
