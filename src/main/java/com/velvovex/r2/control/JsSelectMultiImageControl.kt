/*
 * Connects a web page's request to choose several images or one video to the native picker, and
 * reports the outcome back to JavaScript. selectMultiImage parses the request and stores the
 * callback id and request content in not-null delegated fields that the later callbacks read. It
 * opens the picker once the watermark styles have loaded. The result listener sends several items,
 * or items with sourceType 2, down the image path, where they are sized and can be base64-encoded
 * in parallel. A single other item goes down the video path: it is trimmed when it runs 15 seconds
 * or longer, gets a cover frame, and the cover is uploaded. Results reach the page through
 * callBack as JSON with error code 0 on success and 1 otherwise.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import com.darsh.multipleimageselect.activities.ImageSelectActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvotro.android.sve.TrimmerActivity
import com.valvotro.android.sve.TrimmerConfig
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.model.TResult
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsImageInfoBean
import com.velvovex.r2.bean.JsSelectMultiImageBean
import com.velvovex.r2.bean.JsSelectMultiImageResultBean
import com.velvovex.r2.fragment.TakePhotoFragment
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.rx.RxAliyun
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.PathGenUtil
import com.velvovex.r2.tools.util.UUIDUtil
import com.velvovex.r2.viewconfig.PhotoConfig
import kotlin.properties.Delegates
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 弹出选择图片选择器 获取图片base64
 */
class JsSelectMultiImageControl(private val webViewBaseActivity: WebViewBaseActivity) {
    /**
     * Set by selectMultiImage. Reading it before the first call throws IllegalStateException. Each
     * new request overwrites it, so only the latest request's callback is answered.
     */
    private var callBackId: String by Delegates.notNull()

    /**
     * Request content. requestType is read from it when deciding between local paths and base64.
     */
    private var jsSelectMultiImageBean: JsSelectMultiImageBean by Delegates.notNull()

    /**
     * 水印功能处理
     */
    private val waterMarkControl = WaterMarkControl(webViewBaseActivity)

    /**
     * The picker opens only after loadWaterMarks emits, so nothing is shown until the styles
     * arrive. The content's maxSize caps how many items can be selected.
     */
    fun selectMultiImage(json: String) {
        val bean = Gson().fromJson<JsBaseBean<JsSelectMultiImageBean>>(json,
                object : TypeToken<JsBaseBean<JsSelectMultiImageBean>>() {

                }.type)
        callBackId = bean.callbackId
        jsSelectMultiImageBean = bean.content
        val configuration = PhotoConfig()
        configuration.isMultiSelect = true
        configuration.maxSelectSize = jsSelectMultiImageBean.maxSize
        configuration.isAddWaterMark = jsSelectMultiImageBean.isAddWaterMark()
        waterMarkControl.loadWaterMarks().subscribeOnNext { waterMarkStyleBeans ->
            //有默认水印图时添加
            val findFirst = waterMarkStyleBeans.firstOrNull { it.waterMarkStyleBean.isDefault }
            // Watermarking stays on only if the page asked for it and a default style exists. For
            // example, if the page asks for it but no style is marked default, it is turned off.
            configuration.isAddWaterMark = configuration.isAddWaterMark && findFirst != null
            TakePhotoFragment.startPick(webViewBaseActivity, createTakeResultListener(webViewBaseActivity, configuration), configuration)
        }
    }

    private fun createTakeResultListener(activity: WebViewBaseActivity, configuration: PhotoConfig): TakePhoto.TakeResultListener {
        return object : TakePhoto.TakeResultListener {

            override fun takeSuccess(result: TResult?) {
                if (result == null) {
                    return
                }
                // An empty selection is reported as code 1 with the cancelled message and no data.
                // A null result returns without any callback.
                if (isNullOrEmpty(result.images)) {
                    callBack(null, "", "", 1, "已取消", "")
                    return
                }
                // The first item's mediaBean is force-unwrapped here. Later items with a null
                // mediaBean or source are skipped when paths are collected. The first item's
                // watermark url and id stand for the whole batch.
                if (result.images.size > 1 || result.images[0].mediaBean!!.sourceType == 2) {
                    val pictures = ArrayList<String>()
                    result.images.forEach {
                        it.mediaBean?.source?.let { it1 ->
                            pictures.add(it1)
                        }
                    }
                    // Dimensions are read in the same order as pictures, so imgInfos lines up
                    // index by index with the returned images.
                    val imageInfoBeans = handleImageResult(pictures)
                    handleSelectedPictures(pictures,
                            result.images[0].mediaBean!!.waterMarkUrl,
                            result.images[0].mediaBean!!.waterMarkId,
                            imageInfoBeans
                    )
                    return
                }
                //单选且 sourceType 不为 2 时按视频剪裁处理
                val source = result.images[0].mediaBean!!.source
                trimVideo(source)
            }

            /**
             * Falls back to a fixed failure message when the picker gives no message.
             */
            override fun takeFail(result: TResult?, msg: String?) {
                callBack(null, "", "", 1, msg
                        ?: "选择图片异常", "")
            }

            override fun takeCancel() {
                callBack(null, "", "", 1, "已取消", "")
            }
        }
    }

    /**
     * inJustDecodeBounds makes decodeFile read only the header, so no pixel memory is allocated.
     * For files it cannot decode, BitmapFactory leaves width and height at -1.
     */
    private fun handleImageResult(pictures: MutableList<String>): List<JsImageInfoBean> {
        val imageInfoBeans = ArrayList<JsImageInfoBean>(pictures.size)
        pictures.forEach {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(it, options)
            imageInfoBeans.add(JsImageInfoBean(options.outWidth, options.outHeight))
        }
        return imageInfoBeans
    }

    /**
     * The threshold is 15 * 1000 ms. A 9000 ms clip is returned unchanged as RESULT_OK, while a
     * 20000 ms clip opens the trimmer with a 15000 ms limit and the cache directory as output. The
     * listener ignores other request codes and clears itself on the matching result, so it fires
     * only once.
     */
    private fun trimVideo(source: String) {
        val duration = getVideoDuration(source)
        if (duration < 15 * 1000) {
            handleTrimResult(Activity.RESULT_OK, source)
            return
        }
        val config = TrimmerConfig(source, 15 * 1000, 0, PathGenUtil.getCacheDir(webViewBaseActivity.applicationContext).absolutePath)
        TrimmerActivity.startToFor(webViewBaseActivity, config)
        webViewBaseActivity.setActivityResultListener { requestCode, resultCode, data ->
            if (requestCode != TrimmerActivity.anyKeyedKey) {
                return@setActivityResultListener
            }
            webViewBaseActivity.setActivityResultListener(null)
            val trimmerResult = TrimmerActivity.getResult(data)
            // Records a non-blank trimmed output with CacheFileControl.
            if (!trimmerResult?.uri.orEmpty().isBlank()) {
                CacheFileControl.addCachePath(trimmerResult?.uri.orEmpty())
            }
            handleTrimResult(resultCode, trimmerResult?.uri.orEmpty())
        }
    }

    /**
     * Cancel reports code 1 with the cancelled-trim message, and a blank path reports code 1 with
     * the trim-failed message. Otherwise the cover is extracted on the io scheduler and the
     * callback runs on the main thread.
     */
    private fun handleTrimResult(resultCode: Int, path: String?) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callBack(null, "", "", 1, "取消剪裁", "")
            return
        }
        if (path.isNullOrBlank()) {
            callBack(null, "", "", 1, "剪裁失败", "")
            return
        }
        getVideoCoverPath(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext { coverFilePath ->
                    callBack(null, path, coverFilePath, 0, "", "")
                }
    }

    /**
     * Both branches encode the same way. They differ only in where the watermark url and id come
     * from. When the picker returned no watermark url and the sheet is shown, the default style's
     * useImgUrl and id are used, or "" and 0 if there is none. requestType 1 returns local paths;
     * any other value returns encoded images.
     */
    private fun handleSelectedPictures(pictures: MutableList<String>, waterMarkUrl: String?, waterMarkId: Int, imageInfos: List<JsImageInfoBean>?) {
        if (pictures.isEmpty()) {
            callBack(null, "", "", 1, "已取消", "")
            return
        }
        if (waterMarkUrl.isNullOrBlank() && ImageSelectActivity.isShowWaterMarkSheet()) {
            waterMarkControl.loadWaterMarks().subscribeOnNext({ waterMarks ->
                val waterMark = waterMarks.firstOrNull { it.waterMarkStyleBean.isDefault }
                val useImgUrl = waterMark?.waterMarkStyleBean?.useImgUrl ?: ""
                val markId = waterMark?.waterMarkStyleBean?.id ?: 0
                //requestType 为 1 时直接回传本地路径
                if (jsSelectMultiImageBean.getRequestType() == 1) {
                    callBack(pictures, "", "", 0, "", useImgUrl, markId, imageInfos)
                    return@subscribeOnNext
                }
                val toObserCollections = createImageObservables(pictures)
                // zip waits for every picture and emits one list in the pictures' order. If any
                // single encoding fails, onError reports code 1 with that error's message.
                Observable.zip(toObserCollections) os@{
                    return@os toStringList(*it)
                }.subscribe(object : SimpleAction<List<String>>() {
                    override fun onNext(base64Images: List<String>) {
                        VelvovexLog.info(logTag, "onNext: ${JsonUtil.listToJson(base64Images)}")
                        callBack(base64Images, "", "", 0, "", useImgUrl, markId, imageInfos)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        callBack(null, "", "", 1, e.message
                                ?: "选取图片失败", "")
                    }
                })
            })
        } else {
            //requestType 为 1 时直接回传本地路径
            if (jsSelectMultiImageBean.getRequestType() == 1) {
                callBack(pictures, "", "", 0, "", waterMarkUrl, waterMarkId, imageInfos)
                return
            }
            val toObserCollections = createImageObservables(pictures)
            Observable.zip(toObserCollections) os@{
                return@os toStringList(*it)
            }.subscribe(object : SimpleAction<List<String>>() {
                override fun onNext(base64Images: List<String>) {
                    VelvovexLog.info(logTag, "onNext: ${JsonUtil.listToJson(base64Images)}")
                    callBack(base64Images, "", "", 0, "", waterMarkUrl, waterMarkId, imageInfos)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBack(null, "", "", 1, e.message
                            ?: "选取图片失败", "")
                }
            })
        }
    }

    /**
     * Observable.just evaluates its argument as soon as it is called. Wrapping it in defer delays
     * the encoding until zip subscribes on the io scheduler, so each picture is encoded
     * concurrently.
     */
    private fun createImageObservables(pictures: MutableList<String>): List<Observable<String>> {
        val toObserCollections = ArrayList<Observable<String>>(pictures.size)
        pictures.forEach {
            val observable = Observable.defer { createBase64Observable(it) }.subscribeOn(Schedulers.io())
            toObserCollections.add(observable)
        }
        return toObserCollections
    }

    /**
     * zip's combiner receives its values as an untyped array, so each one is converted back to a
     * String.
     */
    private fun toStringList(vararg objects: Any): List<String> {
        val arrayList = ArrayList<String>(objects.size)
        objects.forEach {
            arrayList.add(it.toString())
        }
        return arrayList
    }

    /**
     * The encoded file is passed through the activity's resolveUrl, and that string is what
     * reaches the page.
     */
    private fun createBase64Observable(picPath: String): Observable<String> {
        return Observable.just(webViewBaseActivity.resolveUrl(ImageBaseUtil.fileToBase64(picPath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the duration in milliseconds. prepare blocks the calling thread, and errors
     * propagate to the caller. The player is released even on failure.
     */
    private fun getVideoDuration(source: String): Int {
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(source)
            mediaPlayer.prepare()
            return mediaPlayer.duration
        } finally {
            mediaPlayer.release()
        }
    }

    /**
     * Captures the frame closest to time 0 and saves it as a PNG in the cache, named by the
     * current millis. The path is emitted once; failures are logged and sent to onError. The
     * retriever is released in every case.
     */
    private fun getVideoCoverPath(path: String): Observable<String> {
        val observable: Observable<String> = Observable.create { subscriber ->
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                val frameAtTime = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST)
                val coverFilePath = CacheFileControl.createNamedCachePath(webViewBaseActivity, "${System.currentTimeMillis()}.png")
                ImageBaseUtil.saveBitmap(coverFilePath, frameAtTime)
                subscriber.onNext(coverFilePath)
                subscriber.onCompleted()
            } catch (e: Exception) {
                logError(e, logTag)
                subscriber.onError(e)
            } finally {
                retriever?.release()
            }
        }
        return observable
    }

    /**
     * A blank source means an image result, which is sent immediately. A non-blank source means a
     * video: the cover is uploaded under a random UUID png name, then the source and cover are
     * wrapped and videoUrl is looked up by source. Duration is measured again. The page is called
     * back only after both steps emit.
     */
    private fun callBack(pictures: List<String>?, source: String = "", coverFilePath: String = "", code: Int, message: String, waterMarkUrl: String?, waterMarkId: Int = 0, imageInfos: List<JsImageInfoBean>? = null) {
        val bean = JsErrorBean()
        bean.message = message
        bean.code = code
        if (source.isNullOrBlank()) {
            val result = JsSelectMultiImageResultBean()
            result.setImageIds(pictures)
            result.error = bean
            result.markStyleId = waterMarkId
            result.markStyleUrl = waterMarkUrl
            result.imgInfos = imageInfos
            webViewBaseActivity.loadJsMethod(callbackMethod(), JsonUtil.toJson2(result))
        } else {
            //添加视频
            //处理上传oss
            val name = UUIDUtil.randomUUID() + ".png"
            // The same bucket value builds the readable cover url, so the upload and the url must
            // use one value.
            val waterMarkBucket = "mina-hot-local-images"
            RxAliyun.uploadWithProgress(webViewBaseActivity, webViewBaseActivity.applicationContext, coverFilePath, waterMarkBucket, name)
                    .subscribeOnNext {
                        val coverFilePathUrl = UrlProcess.toH5ReadableUrl(waterMarkBucket, name)
                        VideoSourceControl().wrapSourcesWithLocalAuthority(webViewBaseActivity, listOf(source, coverFilePath))
                                .subscribeOnNext { map: Map<String, String> ->
                                    val result = JsSelectMultiImageResultBean()
                                    result.setImageIds(pictures)
                                    result.error = bean
                                    result.videoUrl = map[source]
                                    result.coverUrl = coverFilePathUrl
                                    result.videoDuration = getVideoDuration(source)
                                    webViewBaseActivity.loadJsMethod(callbackMethod(), JsonUtil.toJson2(result))
                                }
                    }
        }

    }

    /**
     * Gson encodes the id as a JSON string, so quotes inside it still form a valid JavaScript
     * index. For example, id abc gives window.$native.callbacks["abc"].callback.
     */
    private fun callbackMethod(): String {
        return "window.\$native.callbacks[${Gson().toJson(callBackId)}].callback"
    }

    companion object {
        private val logTag = "JsSelectMultiImage"
    }
}
