/*
 * Bridges image-crop requests from web page JavaScript to native cropping and reports each outcome
 * back through a JavaScript callback. Each request's JSON is parsed first, which records the
 * callback id that every later reply uses. A silent request is center-cropped to a square in
 * memory. Other requests are staged as a compressed, cached PNG and handed to a round-rect crop
 * screen, while startImageCrop opens a rectangle-selection screen. Screen results come back
 * through the activity's result listener, which dispatches on request code and then clears itself.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.compress.CompressImage
import com.jph.takephoto.compress.CompressImageImpl
import com.jph.takephoto.model.TImage
import com.velvovex.r2.activity.ActivityImageCrop
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.RoundRectCropActivity
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsCropImageBean
import com.velvovex.r2.bean.JsCropImageResultBean
import com.velvovex.r2.bean.JsCropWidthRectResultBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.util.SafeCloseUtils
import com.velvovex.r2.viewconfig.ImageCropConfig
import com.velvovex.r2.viewconfig.ImageCropResult
import com.velvovex.r2.viewconfig.RoundRectCropConfig
import java.io.File
import java.io.IOException
import kotlin.properties.Delegates
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JsCropImageControl(private val activity: WebViewBaseActivity) {

    /**
     * 回调给js的id
     */
    private var callBackId: String by Delegates.notNull()
    /**
     * Request code that startRoundRectCrop passes to RoundRectCropActivity; dispatchResult sends
     * it to handleCropImageResult, which reads the cropped file.
     */
    private val cropRequestCode = 1000
    /**
     * Request code that startImageCrop passes to ActivityImageCrop; dispatchResult sends it to
     * handleCropRectResult, which returns the selected rectangle.
     */
    private val roundRectRequestCode = 1001

    /**
     * Set in startRoundRectCrop just before the crop screen launches, and read back by
     * handleCropImageResult for its outputPath. Reading it before any round-rect crop has started
     * throws IllegalStateException.
     */
    private var roundRectCropConfig: RoundRectCropConfig by Delegates.notNull()

    companion object {
        private const val TAG = "JsCropImageControl"
    }

    /**
     * Serves success as well as failure: code 0 with an empty message carries the result image,
     * and code 1 carries a reason. Gson encodes callBackId as a quoted, escaped JSON string, so it
     * can sit inside the bracket index of the JavaScript expression.
     */
    private fun sendErrorCallback(image: String, code: Int, message: String) {
        val bean = JsCropImageResultBean()
        bean.imageUrl = image
        val error = JsErrorBean()
        error.message = message
        error.code = code
        bean.error = error
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callBackId)}].callback", JsonUtil.toJson2(bean))
    }

    private fun onCropActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatchResult(requestCode, resultCode, data)
        // Clearing the listener after dispatch gives one reply per launch; later activity results
        // are not routed here until a new crop registers again.
        activity.setActivityResultListener(null)
    }

    /**
     * 将被剪切的图片资源设置到缓存文件中
     * @param bean js传递过来的参数
     * @param subscriber 回调函数
     */
    private fun saveImageToCache(bean: JsCropImageBean, subscriber: Subscriber<in String>?) {
        var imagePath: String
        // resourceType 1 marks bean.image as base64 data, which is written to a timestamped PNG in
        // the external cache. Any other type is taken as a path or URL and passed on unchanged.
        if (bean.resourceType == 1) {
            imagePath = activity.externalCacheDir.toString() + File.separator + System.currentTimeMillis() + ".png"
            try {
                ImageBaseUtil.saveBase64ToFile(imagePath, bean.image)
                Log.i(TAG, "cropImIage: " + imagePath)
            } catch (e: IOException) {
                Log.e(TAG, "cropImage: ", e)
                // An empty path signals failure; startRoundRectCrop turns it into an error and
                // then the failure callback.
                imagePath = ""
            }

        } else {
            imagePath = bean.image
        }
        // Emits one value, and only while still subscribed; onCompleted is never called.
        if (null != subscriber && !subscriber.isUnsubscribed) {
            subscriber.onNext(imagePath)
        }
    }

    /**
     * 处理圆角矩形剪切返回的结果
     */
    private fun handleCropImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result, including the user backing out, is reported as cancellation with code
        // 1.
        if (resultCode != Activity.RESULT_OK) {
            sendErrorCallback("", 1, "已取消")
            return
        }
        // The crop screen was configured with outputPath equal to its input path, so this file now
        // holds the cropped image.
        val cropImagePath = roundRectCropConfig.outputPath
        if (cropImagePath.isNullOrEmpty()) {
            sendErrorCallback("", 1, "剪裁失败")
        } else {
            // The file is read back as base64, and resolveUrl turns it into the string sent to
            // JavaScript with code 0.
            val base64 = ImageBaseUtil.fileToBase64(cropImagePath)
            val reSourceImage = activity.resolveUrl(base64)

            sendErrorCallback(reSourceImage, 0, "")
        }
    }

    /**
     * 处理矩形区域剪切返回的结果
     */
    private fun handleCropRectResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            sendCropRectResult(1, "已取消")
            return
        }
        // The x, y, width and height of the selected region are copied into the reply bean; the
        // cast expects the result extra to be an ImageCropResult.
        val result = BaseActivity.getResultParcelable(data) as ImageCropResult
        sendCropRectResult(0, "", JsCropWidthRectResultBean(result.x, result.y, result.width, result.height))
    }

    /**
     * Failure replies use the default empty bean, so only the error object carries information;
     * success passes a bean filled with the rectangle.
     */
    private fun sendCropRectResult(code: Int, message: String, bean: JsCropWidthRectResultBean = JsCropWidthRectResultBean()) {
        val error = JsErrorBean()
        error.message = message
        error.code = code
        bean.error = error
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callBackId)}].callback", JsonUtil.toJson2(bean))
    }

    private fun parseContent(content: String): JsCropImageBean {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // content as a JsCropImageBean rather than a generic map.
        val type = object : TypeToken<JsBaseBean<JsCropImageBean>>() {

        }.type
        val baseBean = Gson().fromJson<JsBaseBean<JsCropImageBean>>(content, type)
        // Every reply built later in this class reads this id, so parseContent must run before any
        // crop flow starts.
        callBackId = baseBean.callbackId
        val bean = baseBean.content
        return bean
    }

    /**
     * 从Js参数中创建圆角矩形剪切的参数
     * @param bean js传递过来的参数
     * @return RoundRectCropConfig 圆角矩形参数
     */
    private fun createRoundRectConfig(bean: JsCropImageBean, cacheImagePath: String): RoundRectCropConfig {
        // Input and output are the same cache file, so the crop screen writes its result over the
        // staged image. The sizing fields are fixed at 2, 2 and 0, and nothing from bean is read.
        val roundRectCropConfig = RoundRectCropConfig()
        roundRectCropConfig.isCompress = false
        roundRectCropConfig.inPath = cacheImagePath
        roundRectCropConfig.outputPath = cacheImagePath
        roundRectCropConfig.reHeight = 2
        roundRectCropConfig.reWidth = 2
        roundRectCropConfig.reRadius = 0
        return roundRectCropConfig
    }

    private fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes other than these two are ignored, but onCropActivityResult still clears the
        // listener.
        if (requestCode == roundRectRequestCode) {
            handleCropRectResult(requestCode, resultCode, data)
        } else if (requestCode == cropRequestCode) {
            handleCropImageResult(requestCode, resultCode, data)
        }
    }

    /**
     * 开始裁剪
     * @param bean 裁剪参数
     */
    private fun cropSilently(bean: JsCropImageBean) {
        // resourceType 1 means bean.image is a base64 data URI; otherwise it is a path or URL that
        // must be compressed first.
        val isBase64 = bean.resourceType == 1

        //decode to bitmap if image is encoded with base64
        //compress the image file to bitmap if image is a path or url
        var observable = if (isBase64) {
            Observable.create(Observable.OnSubscribe<Bitmap> { subscribe: Subscriber<in Bitmap> -> decodeImageBase64(bean, subscribe) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            compressToBitmap(bean.image)
        }

        // flatMap feeds each bitmap into the square crop on the IO scheduler. An empty string from
        // that step, as when the bitmap is null, becomes the failure callback.
        observable.flatMap { bitmap -> createCropObservable(bitmap, isBase64, bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }.subscribe(object : SimpleAction<String>() {

            override fun onNext(imageBase64: String?) {
                if (imageBase64.isNullOrEmpty()) {
                    sendErrorCallback("", 1, "剪裁失败")
                } else {
                    sendErrorCallback(imageBase64,
                        0, "")
                }
            }

            // Errors from decoding, compression or cropping all end in the same code 1 reply.
            override fun onError(e: Throwable?) {
                super.onError(e)
                sendErrorCallback("", 1, "剪裁失败")
            }
        })

    }

    private fun decodeImageBase64(bean: JsCropImageBean, subscribe: Subscriber<in Bitmap>) {
        val bitmap = ImageBaseUtil.dataUriToBitmap(bean.image)
        subscribe.onNext(bitmap)

    }

    /**
     * 创建裁剪bitmap的被观察者
     */
    private fun createCropObservable(bitmap: Bitmap?, isBase64: Boolean, bean: JsCropImageBean): Observable<String> {
        // A null bitmap short-circuits to an empty string, which cropSilently reports as a crop
        // failure.
        return if (null != bitmap) {
            Observable.create(Observable.OnSubscribe<String> { subscribe: Subscriber<in String> -> cropBitmapToSquare(bitmap, isBase64, bean, subscribe) })
        } else {
            Observable.just("")
        }
    }

    private fun cropBitmapToSquare(bitmap: Bitmap, isBase64: Boolean, bean: JsCropImageBean, subscribe: Subscriber<in String>) {
        //crop to square if image is encoded with url
        val imageUrl: String
        // A square base64 source is returned as the original data URI, without re-encoding. A
        // square bitmap loaded from a path is encoded and given a MIME prefix through resolveUrl.
        if (bitmap.height == bitmap.width) {
            imageUrl = if (isBase64) {
                bean.image
            } else {
                val base64 = ImageBaseUtil.bitmapToBase64(bitmap)
                activity.resolveUrl(base64)
            }
            SafeCloseUtils.recycleBitmap(bitmap)
        } else if (bitmap.height < bitmap.width) {
            // The longer side is trimmed around the center. For example, 1000×600 gives xOffset
            // (400/2)+1 = 201 and a 600×600 square covering columns 201 to 800. Because
            // floor(d/2)+1 never exceeds the difference d when d ≥ 1, the square always stays
            // inside the source.
            val xOffset = ((bitmap.width - bitmap.height) / 2f).toInt() + 1
            val squareHeight = bitmap.height
            val squareBitmap = Bitmap.createBitmap(bitmap,
                xOffset,
                0, squareHeight, squareHeight)
            // The source is recycled once the square exists, and the square is recycled after
            // encoding, so neither bitmap can be used after this call.
            SafeCloseUtils.recycleBitmap(bitmap)
            val base64 = ImageBaseUtil.bitmapToBase64(squareBitmap)
            imageUrl = activity.resolveUrl(base64)
            SafeCloseUtils.recycleBitmap(squareBitmap)
        } else {
            // Same centering for tall images: 600×1000 gives yOffset 201 and a 600×600 square.
            val yOffset = ((bitmap.height - bitmap.width) / 2f).toInt() + 1
            val squareHeight = bitmap.width
            val squareBitmap = Bitmap.createBitmap(bitmap,
                0,
                yOffset, squareHeight, squareHeight)
            SafeCloseUtils.recycleBitmap(bitmap)
            val base64 = ImageBaseUtil.bitmapToBase64(squareBitmap)
            imageUrl = activity.resolveUrl(base64)
            SafeCloseUtils.recycleBitmap(squareBitmap)
        }
        subscribe.onNext(imageUrl)
    }

    /**
     * 压缩到内存
     */
    private fun compressToBitmap(imagePath: String): Observable<Bitmap> {
        // No scheduler is set here. The value is emitted from whichever thread the compression
        // listener is called on.
        return Observable.create<Bitmap> { subscribe -> compressImageAsync(imagePath, subscribe) }
    }

    /**
     * 异步压缩图片
     * @param imagePath 图片地址
     */
    private fun compressImageAsync(imagePath: String, subscribe: Subscriber<in Bitmap>) {
        // Pixel and quality compression are both enabled before the result is loaded from
        // compressPath into memory.
        val config = CompressConfig.Builder()
            .enablePixelCompress(true)
            .enableQualityCompress(true)
            .create()

        val images = ArrayList<TImage>()
        // Only one image is compressed, so the success callback reads index 0 alone.
        images.add(TImage.of(imagePath, TImage.FromType.OTHER))

        CompressImageImpl.of(activity, config, images, object : CompressImage.CompressListener {
            override fun onCompressSuccess(images: ArrayList<TImage>) {
                Log.i(TAG, "onCompressSuccess path: " + images[0].compressPath)
                Log.i(TAG, "thread " + Thread.currentThread().name)
                if (null != subscribe && !subscribe.isUnsubscribed) {
                    subscribe.onNext(ImageBaseUtil.loadBitmapFromPath(images[0].compressPath))
                }

            }

            override fun onCompressFailed(images: ArrayList<TImage>, msg: String) {
                Log.e(TAG, msg)
                // Compression failure becomes an Rx error, so subscribers reach their onError and
                // send the failure reply.
                subscribe.onError(RuntimeException(msg))
            }
        }).compress()


    }

    /**
     * 开始圆角矩形剪切
     * @param bean 剪切参数
     */
    private fun startRoundRectCrop(bean: JsCropImageBean) {
        val observable = prepareImageSource(bean)
        // An empty path from caching becomes an error, which skips compression and ends in the
        // failure callback.
        observable.flatMap { path ->
            if (path.isNullOrEmpty()) {
                Observable.error<Bitmap>(RuntimeException())
            } else {
                compressToBitmap(path!!)
            }
        }.subscribe(object : SimpleAction<Bitmap>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                sendErrorCallback("", 1, "剪裁失败")
            }

            override fun onNext(bitmap: Bitmap?) {
                // The compressed bitmap is saved again as a new timestamped PNG, which becomes
                // both input and output of the crop screen.
                val cacheImagePath = activity.externalCacheDir.toString() + File.separator + System.currentTimeMillis() + ".png"
                ImageBaseUtil.saveBitmap(cacheImagePath, bitmap)
                // Stored in the field before launch because handleCropImageResult reads its
                // outputPath when the result arrives.
                roundRectCropConfig = createRoundRectConfig(bean, cacheImagePath)
                val roundRectIntent = RoundRectCropActivity.createIntent(activity, roundRectCropConfig)
                RoundRectCropActivity.launchForResult(activity, roundRectIntent, cropRequestCode)
                // The listener routes the returned result through dispatchResult, which for
                // cropRequestCode reads the cropped file.
                activity.setActivityResultListener { requestCode: Int, resultCode: Int, data: Intent? -> onCropActivityResult(requestCode, resultCode, data) }
            }
        })
    }

    /**
     * 将被剪切的图片转换一下url，如果是base64就缓存到本地文件，方便之后剪切
     * @param bean 带剪切图片的参数
     * @return 图片的地址，本地文件地址，或原始地址
     */
    private fun prepareImageSource(bean: JsCropImageBean): Observable<String> {
        // Caching is subscribed on the IO scheduler, so base64 decoding and the file write run off
        // the main thread; the path is delivered on the main thread.
        return Observable.create<String> { subscribe -> saveImageToCache(bean, subscribe) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Entry point for a JSON crop request: isSilent selects the in-memory square crop with no UI,
     * and otherwise the interactive round-rect crop screen opens.
     */
    fun handleCropJson(json: String) {
        val bean = parseContent(json)
        if (bean.isSilent) {
            cropSilently(bean)
        } else {
            startRoundRectCrop(bean)
        }
    }

    fun startImageCrop(json: String) {
        val imageCrop = parseContent(json)
        // Launched with roundRectRequestCode, so the result reaches handleCropRectResult and
        // JavaScript receives the selected rectangle rather than image data.
        ActivityImageCrop.launchForResult(activity, ImageCropConfig(imageCrop.image, false, 2, 2, 0), roundRectRequestCode)
        activity.setActivityResultListener { requestCode: Int, resultCode: Int, data: Intent? -> onCropActivityResult(requestCode, resultCode, data) }

    }
}
