/*
 * Adds a share path segment to share links, and for posters also a posterId query.
 */
package com.velvovex.r2.control

import android.net.Uri

object QrCodeShareControl {
    //样例二维码扫码路径
    private const val SAMPLE_PIC_PATH = "samplePic"
    //宣传二维码扫码路径
    private const val POSTER_PATH = "poster"
    /**
     * Only links containing share.example change. For example, path /a with appendPath "poster"
     * and posterId 5 gives /a/poster?posterId=5. The path check is a substring test, and posterId
     * is added even when the segment already existed.
     */
    fun appendSharePath(originString: String?, appendPath: String, posterId: Int = -1): String? {
        if (originString.isNullOrEmpty()) {
            return originString
        }
        if (!originString!!.contains("share.example")) {
            return originString
        }
        val uri: Uri = Uri.parse(originString)
        var newUri: Uri.Builder = uri.buildUpon()
        val encodedPath = uri.encodedPath
        if (!encodedPath!!.contains(appendPath)) {
            newUri = newUri.appendEncodedPath(appendPath)
        }

        if (POSTER_PATH == appendPath) {
            newUri = newUri.appendQueryParameter("posterId", posterId.toString())
        }
        return newUri.build().toString()
    }


    fun getPosterPath(): String {
        return POSTER_PATH
    }

    fun getSamplePicPath(): String {
        return SAMPLE_PIC_PATH
    }
}
