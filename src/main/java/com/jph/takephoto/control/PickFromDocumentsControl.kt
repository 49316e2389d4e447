/*
 * Lets the user pick an image from the document picker or the gallery, then reports the chosen
 * file path through takeResult, or a cancellation through takeCancel. onPickFromDocuments stores
 * state and calls selectPicture, which sends two intents tagged with request codes 1004 and 1006.
 * onActivityResult dispatches on those codes. For 1004 it resolves the path synchronously, and for
 * 1006 it subscribes to an Rx observable. fromType is lateinit and set only in selectPicture, so a
 * result arriving before any pick call fails when it reads it.
 */
package com.jph.takephoto.control

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log

import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TException
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TIntentWap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.uitl.IntentUtils
import com.jph.takephoto.uitl.TUriParse
import com.jph.takephoto.uitl.TUtils

import rx.Subscriber

class PickFromDocumentsControl(private val activity: Activity?, private val fragment: Fragment?) {
    private val TAG = "PickFromControl"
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
     * Reading this before selectPicture has run throws UninitializedPropertyAccessException.
     */
    private lateinit var fromType: TImage.FromType
    var takeCancel: (() -> Unit)? = null
    var takeResult: ((TResult, String) -> Unit)? = null
    private var permissionType: PermissionManager.TPermissionType? = null
    private var outPutUri: Uri? = null


    private fun selectPicture(permissionType: PermissionManager.TPermissionType?) {
        fromType = TImage.FromType.OTHER
        this.permissionType = permissionType
        // The source type is recorded even when WAIT stops the intents from being sent.
        if (permissionType == PermissionManager.TPermissionType.WAIT) return
        // Each wrapper pairs an intent with the request code that onActivityResult branches on:
        // 1004 for documents and 1006 for the gallery.
        val intentWapList = mutableListOf<TIntentWap>()
        intentWapList.add(TIntentWap(IntentUtils.getPickIntentWithDocuments(), 1004))
        intentWapList.add(TIntentWap(IntentUtils.getPickIntentWithGallery(), 1006))//支持图库单独选择
        try {
            TUtils.sendIntentBySafely(mContextWrap!!, intentWapList, 0)
        } catch (e: TException) {
            takeResult?.let { it(TResult.of(TImage.of("", fromType)), e.detailMessage) }
            Log.e(TAG, "onActivityResult: ", e)
        }

    }

    /**
     * Request codes other than 1004 and 1006 are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            1004 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        takeResult?.let {
                            it(TResult.of(TImage.of(TUriParse.getFilePathWithDocumentsUri(intent!!.data, mContextWrap.activity), fromType)), "")
                        }
                    } catch (e: TException) {
                        // If the documents Uri cannot be turned into a path, a broadcast carrying
                        // "takePicture " plus the Uri is sent, and takeResult still receives an
                        // image built from the raw Uri along with the exception's detail message.
                        val successBroadcast = Intent("com.velvovex.r2.receiver.EventStaticReceiver")
                        val bundle = Bundle()
                        bundle.putString("eventMessage", "takePicture " + intent?.data!!)
                        successBroadcast.putExtras(bundle)
                        mContextWrap.activity.sendBroadcast(successBroadcast)
                        takeResult?.let { it(TResult.of(TImage.of(intent?.data!!, fromType!!)), e.detailMessage) }
                        Log.e(TAG, "onActivityResult: ", e)
                    }
                } else {
                    takeCancel?.invoke()
                }
            }
            1006 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery results are resolved asynchronously: onNext reports the resolved
                    // path, and onError falls back to the raw Uri with the error message.
                    TUriParse.getFilePathWithUriObservable(intent!!.data, mContextWrap.activity)
                            .subscribe(object : Subscriber<String>() {
                                override fun onCompleted() {

                                }

                                override fun onError(e: Throwable?) {
                                    takeResult?.let { it(TResult.of(TImage.of(intent!!.data!!, fromType!!)), e?.message ?: "") }
                                    Log.e(TAG, e?.message ?: "", e)
                                }

                                override fun onNext(t: String?) {
                                    takeResult?.let { it(TResult.of(TImage.of(t ?: "", fromType!!)), "") }
                                }
                            })
                } else {
                    takeCancel?.invoke()
                }
            }
        }
    }

    fun onPickFromDocuments(outPutUri: Uri?, permissionType: PermissionManager.TPermissionType?) {
        this.outPutUri = outPutUri//TODO 需要知道outputUri是否可以为空
        this.permissionType = permissionType
        selectPicture(permissionType)
    }
}
