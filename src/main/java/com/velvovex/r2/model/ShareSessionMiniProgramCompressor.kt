/*
 * Turns image bytes into a quality-compressed byte array, aiming at no more than 110 KB, and wraps
 * it in an Observable.
 */
package com.velvovex.r2.model

import com.blankj.utilcode.util.ImageUtils

import rx.Observable

private object ShareSessionMiniProgramCompressor : (ByteArray) -> Observable<out ByteArray> {
    override fun invoke(bytes: ByteArray): Observable<out ByteArray> {
        // Observable.just decodes and compresses at invoke time, not on subscription.
        return Observable.just(
                ImageUtils.compressByQuality(ImageUtils.bytes2Bitmap(bytes), 110L * 1024L))
    }

}
