/*
 * Crops one image or a series of images and reports the outcome through the takeResult or
 * takeCancel callbacks. onCrop stores the output Uri and options, checks that the input is an
 * image, and starts either the library's own crop screen or another app's crop screen. The host
 * must pass activity results to onActivityResult; only request codes 1001 and 6709 are handled
 * there. With a MultipleCrop set, each result goes to cropContinue, which starts the next pair of
 * uris until the last one, then reports all images together. outPutUri and mCropOptions are shared
 * between calls, so onCrop must run before a result arrives.
 */
package com.jph.takephoto.control

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.jph.takephoto.R
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.MultipleCrop
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TException
import com.jph.takephoto.model.TExceptionType
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.PermissionManager.TPermissionType
import com.jph.takephoto.uitl.TImageFiles
import com.jph.takephoto.uitl.TUriParse
import com.jph.takephoto.uitl.TUtils
import rx.Subscriber

class CropControl(private val contextWrap: TContextWrap,private val fromType : TImage.FromType) {
    private val TAG = "CropControl"
    /**
     * Gets the result plus an optional array of messages: null on plain success, and an error or
     * cancel note otherwise.
     */
    var takeResult : ((TResult,Array<String>?)->Unit)? = null
    var takeCancel : (() -> Unit)? = null
    private var outPutUri: Uri? =null
    private var mCropOptions: CropOptions? = null

    /**
     * Set only by the multi-uri onCrop and never cleared here, so after that every result in this
     * instance goes through cropContinue.
     */
    private var multipleCrop : MultipleCrop? =null
    /**
     * 裁切多个ImageUri
     */
    @Throws(TException::class)
    fun onCrop(multipleCrop: MultipleCrop, options: CropOptions, permissionType: TPermissionType?) {
        this.multipleCrop = multipleCrop
        mCropOptions = options
        // Only the first pair is launched here; cropContinue launches each later pair using the
        // index that MultipleCrop returns.
        val inputUri = multipleCrop.uris[0]
        val outUri = multipleCrop.outUris[0]
        onCrop(inputUri, outUri, options, permissionType)
    }

    /**
     * 裁切一个ImageUri
     */
    @Throws(TException::class)
    fun onCrop(imageUri: Uri?, outPutUri: Uri, options: CropOptions, permissionType: TPermissionType?) {

        // A WAIT permission state or a null input returns quietly, without starting a crop and
        // without calling either callback.
        if (permissionType === TPermissionType.WAIT) {
            return
        }
        if (imageUri == null) {
            return
        }
        this.outPutUri = outPutUri
        this.mCropOptions = options
        // A non-image input shows a toast and throws, so no crop activity is started.
        if (!TImageFiles.checkMimeType(contextWrap.activity, TImageFiles.getMimeType(contextWrap.activity, imageUri))) {
            Toast.makeText(contextWrap.activity, contextWrap.activity.resources.getText(R.string.tip_type_not_image), Toast.LENGTH_SHORT).show()
            throw TException(TExceptionType.TYPE_NOT_IMAGE)
        }
        cropWithNonException(imageUri, outPutUri, options)
    }

    private fun cropWithNonException(inputUri: Uri, outUri: Uri, mCropOptions: CropOptions) {
        outPutUri = outUri
        this.mCropOptions = mCropOptions
        // isWithOwnCrop chooses between the library's own crop screen and an external crop app;
        // both write to outUri.
        if (mCropOptions.isWithOwnCrop) {
            TUtils.cropWithOwnApp(contextWrap, inputUri, outUri, mCropOptions)
        } else {
            TUtils.cropWithOtherAppBySafely(contextWrap, inputUri, outUri, mCropOptions)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // request codes of the crop intents (other app / own crop)
            1001, 6709 ->
                if (resultCode == Activity.RESULT_OK) { //如果成功
                    // In multi mode a success is not reported on its own; cropContinue records it
                    // and moves to the next image.
                    if (multipleCrop != null) {
                        cropContinue(true)
                        return
                    }
                    // Resolves outPutUri to a file path asynchronously; if that fails, the result
                    // still uses outPutUri's raw path and passes the error message in the message
                    // array.
                    TUriParse.getFilePathWithUriObservable(outPutUri, contextWrap.activity).subscribe(object : Subscriber<String>() {

                        override fun onCompleted() {}
                        override fun onNext(s: String?) {
                            val image = TImage.of(s?:"",fromType)
                            image.isCropped = true
                            takeResult?.let {
                                it(TResult.of(image),null)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            takeResult?.let {
                                it(TResult.of(TImage.of(outPutUri!!.path,fromType)), arrayOf(e?.message?:""))
                            }
                            Log.e(TAG, "onActivityResult: ", e)
                        }
                    })
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (multipleCrop != null) {
                        // A RESULT_CANCELED that still carries a Bitmap in the "data" extra counts
                        // as success: the bitmap is written to outPutUri first, then treated like
                        // an OK result.
                        val bitmap = intent?.getParcelableExtra<Bitmap>("data")
                        if (bitmap != null) {
                            TImageFiles.writeToFile(bitmap, outPutUri)
                            cropContinue(true)
                        } else {
                            cropContinue(false)
                        }
                        return
                    }
                    val bitmap = intent?.getParcelableExtra<Bitmap>("data")
                    if (bitmap != null) {
                        TImageFiles.writeToFile(bitmap, outPutUri)

                        val image = TImage.of(outPutUri!!.path,fromType)
                        image.isCropped = true
                        takeResult?.let {
                            it(TResult.of(image),null)
                        }
                    } else {
                        //如果返回的不是图片，我们默认为取消裁切了，即使返回的是其他的数据也认为异常
                        takeCancel?.let {
                            it()
                        }
                    }
                } else {
                    // Any other result code counts as a failed crop: in multi mode the series
                    // continues, otherwise the cancel callback runs.
                    if (multipleCrop != null) {
                        cropContinue(false)
                    } else {
                        takeCancel?.let {
                            it()
                        }
                    }
                }
        }
    }

    fun cropContinue(preSuccess: Boolean) {
        // The code reads "index" and "isLast" from the returned map; when not last it crops
        // uris[index + 1], so with three uris, index 0 starts the second pair.
        val map = multipleCrop!!.setCropWithUri(outPutUri, preSuccess)
        val index = map["index"] as Int
        val isLast = map["isLast"] as Boolean
        if (isLast) {
            // preSuccess describes only the final crop; on failure the message joins outPutUri's
            // path with the crop-canceled text, while the earlier images are still returned.
            if (preSuccess) {
                takeResult?.let {
                    it(TResult.of(multipleCrop!!.gettImages()),null)
                }
            } else {
                takeResult?.let {
                    it(TResult.of(multipleCrop!!.gettImages()),arrayOf(outPutUri!!.path + contextWrap.activity.resources.getString(R.string.msg_crop_canceled)))
                }
            }

        } else {
            cropWithNonException(
                    multipleCrop!!.uris[index + 1],
                    multipleCrop!!.outUris[index + 1],
                    mCropOptions!!)
        }
    }
}
