/*
 * Launches the camera with request code 1003, using a capture intent built from an output Uri.
 * When the result returns through onActivityResult, it resolves that Uri to a file path, reads the
 * EXIF orientation, rewrites the file upright if it is rotated, and then reports the path through
 * takeResult. onPickFromCapture must run first, because it stores the config, source type and Uri
 * that onActivityResult later reads with !!. A cancelled capture calls takeCancel instead. A
 * failure to launch or to resolve the path still calls takeResult, with the error message as the
 * second argument.
 */
package com.jph.takephoto.control

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.support.v4.app.Fragment
import android.util.Log

import com.jph.takephoto.config.PickFromCaptureConfig
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TException
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TIntentWap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.uitl.ImageRotateUtil
import com.jph.takephoto.uitl.IntentUtils
import com.jph.takephoto.uitl.TUriParse
import com.jph.takephoto.uitl.TUtils
import com.velvovex.r2.log.VelvovexLog

import java.io.File
import java.io.FileOutputStream

import rx.Subscriber

class PickFromCaptureControl(private val activity: Activity?, private val fragment: Fragment?) {
    private val TAG = "PickFromCaptureControl"
    /**
     * Built on first access: the activity wins whenever it is non-null, and the fragment is used
     * only otherwise.
     */
    private val mContextWrap: TContextWrap by lazy {
        when {
            activity != null -> {
                TContextWrap.of(activity)
            }
            else -> {
                TContextWrap.of(fragment)
            }
        }
    }
    /**
     * Set to CAMERA by onPickFromCapture; the callbacks dereference it with !!, so they rely on
     * that call having happened.
     */
    private var fromType: TImage.FromType? = null
    private var pickFromCaptureConfig: PickFromCaptureConfig? = null
    var takeCancel: (() -> Unit)? = null
    /**
     * The second argument is an error message, and it is the empty string on success.
     */
    var takeResult: ((TResult, String) -> Unit)? = null
    private var permissionType: PermissionManager.TPermissionType? = null
    /**
     * On API 23 and above this holds the FileProvider form of the caller's Uri, and that converted
     * Uri is what onActivityResult resolves.
     */
    private var outPutUri: Uri? = null

    /**
     * Maps the EXIF orientation tag to a rotation in degrees: ROTATE_90 gives 90, ROTATE_180 gives
     * 180 and ROTATE_270 gives 270. Any other value, a missing tag or a read error gives 0.
     */
    private fun readPictureDegree(path: String): Int {
        var degree = 0

        var exifInterface: ExifInterface? = null
        try {
            exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return degree
        }

        return degree
    }

    /**
     * Applies the rotation through a Matrix with filtering enabled, so a 90 degree turn of a
     * 400x300 bitmap yields a 300x400 one.
     */
    private fun rotateBitmap(degrees: Float, bitmap: Bitmap): Bitmap {

        var matrix: Matrix? = Matrix()

        matrix!!.postRotate(degrees)
        val rotatedBitmap: Bitmap? = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)

        return rotatedBitmap!!
    }

    /**
     * Overwrites the file at path as lossless PNG regardless of its extension. Returns false if
     * the file cannot be opened or compression fails.
     */
    private fun saveBitmap(path: String, bitmap: Bitmap): Boolean {
        VelvovexLog.error(TAG, "保存图片")
        var filePath: String? = path
        val file: File? = File(filePath)

        // Writes to a sibling file such as a.jpg.tmp first and renames it over the target only on
        // success, so a failed write leaves the original file intact.
        val tmpFile = File(filePath + ".tmp")
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(tmpFile)
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "saveBitmap: ", e)
            return false
        }
        var saved = false


        try {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            VelvovexLog.info(TAG, "已经保存")
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "saveBitmap: ", e)
            tmpFile.delete()
            return false
        } finally {
            try {
                fileOutputStream!!.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                VelvovexLog.error(TAG, "saveBitmap: ", e)
                // A failed flush or close discards the save even when compress reported success.
                saved = false
            }
        }

        if (!saved) {
            tmpFile.delete()
            return false
        }
        return tmpFile.renameTo(file)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the capture request code is handled, so the caller can forward every result here.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                if (pickFromCaptureConfig!!.takePhotoOptions != null && pickFromCaptureConfig!!.takePhotoOptions!!.isCorrectImage) {
                    ImageRotateUtil.of().correctImage(mContextWrap!!.activity, outPutUri)
                }
                TUriParse.getFilePathWithUriObservable(outPutUri, mContextWrap!!.activity)
                        .subscribe(object : Subscriber<String>() {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable?) {
                                takeResult?.let { it(TResult.of(TImage.of(outPutUri!!, fromType!!)), e?.message ?: "") }
                                Log.e(TAG, "onActivityResult: ", e)
                            }

                            override fun onNext(t: String?) {
                                val degree = (readPictureDegree(t ?: ""))
                                // Only a rotated photo is decoded, turned and re-encoded; an
                                // upright photo is reported as it is.
                                if (degree != 0) {
                                    val srcBm = BitmapFactory.decodeFile(t ?: "")
                                    val newBm = rotateBitmap(degree.toFloat(), srcBm)
                                    // createBitmap can return the source bitmap itself, and
                                    // recycling it in that case would destroy the result.
                                    if (newBm !== srcBm) srcBm.recycle()
                                    // The file keeps its original name and extension, although its
                                    // content is now PNG.
                                    saveBitmap(t ?: "", newBm)
                                    newBm.recycle()
                                }
                                // The result is built from the resolved file path, not from the
                                // content Uri.
                                takeResult?.let { it(TResult.of(TImage.of(t ?: "", fromType!!)), "") }
                            }
                        })
            } else {
                takeCancel?.invoke()
            }
        }
    }

    fun onPickFromCapture(pickFromCaptureConfig: PickFromCaptureConfig, outPutUri: Uri?, permissionType: PermissionManager.TPermissionType?) {
        this.pickFromCaptureConfig = pickFromCaptureConfig
        this.permissionType = permissionType
        fromType = TImage.FromType.CAMERA
        // With WAIT the config, type and source are stored, but outPutUri is left unchanged and no
        // intent is sent.
        if (permissionType == PermissionManager.TPermissionType.WAIT) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.outPutUri = TUriParse.convertFileUriToFileProviderUri(mContextWrap!!.activity, outPutUri)
        } else {
            this.outPutUri = outPutUri
        }
        try {
            TUtils.captureBySafely(mContextWrap!!, TIntentWap(IntentUtils.getCaptureIntent(this.outPutUri), 1003))
        } catch (e: TException) {
            // A launch failure is reported as an image with an empty path together with the
            // exception's detail message.
            takeResult?.let { it(TResult.of(TImage.of("", fromType!!)), e.detailMessage) }
            Log.e(TAG, "onActivityResult: ", e)
        }
    }
}
