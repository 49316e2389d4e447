/*
 * Serves local files over HTTP by path. serve takes the "url" parameter, cuts off any "#" suffix,
 * and answers only for paths whose canonical form lies under external storage. isImageFile sniffs
 * the first ten bytes to pick the MIME type. A missing parameter, a path outside storage or a
 * missing file all get an empty text response.
 */
package com.velvovex.r2.service

import android.os.Environment
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.logObject
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class LocalServer(port: Int) : NanoHTTPD(port) {
    private val tag = "LocalServer"

    override fun serve(session: IHTTPSession): Response {
        var subUrl: String? = session.parms["url"] as String?
        logObject("session src $subUrl", tag)
        if (subUrl == null) {
            return newFixedLengthResponse("")
        }
        if (!subUrl.isBlank()) {
            // For example, "/x/clip.mp4#t=5" becomes "/x/clip.mp4".
            if (subUrl.contains("#")) {
                val endVideoTag = "#"
                subUrl = subUrl.split(endVideoTag)[0]
            }
        }
        // Only the shared storage is served: the picked video, or its trimmed copy in the app's external cache
        if (!File(subUrl).canonicalPath.startsWith(Environment.getExternalStorageDirectory().canonicalPath + File.separator)) {
            // Canonicalising resolves ".." before the prefix check. The added separator stops a
            // sibling directory whose name merely begins with the root's name from passing.
            return newFixedLengthResponse("")
        }
        // Every recognised image, including GIF and JPEG, is labelled image/png. Unreadable or
        // unmatched files count as video.
        val mimeType = if (isImageFile(subUrl)) {
            "image/png"
        } else {
            "video/mp4"
        }
        logObject("url is $subUrl", tag)
        logObject("mimeType is $mimeType", tag)
        try {
            val file = File(subUrl)
            val inStream = FileInputStream(file)
            val fileLength = file.length()
            return newFixedLengthResponse(Response.Status.OK, mimeType, inStream, fileLength)
        } catch (e: FileNotFoundException) {
            logError(e, tag)
            return newFixedLengthResponse("")
        }
    }


    fun isImageFile(srcFilePath: String): Boolean {
        val b = ByteArray(10)
        val read = try {
            FileInputStream(srcFilePath).use { fis ->
                fis.read(b)
            }
        } catch (e: Exception) {
            logError(e, tag)
            return false
        }
        // A short file fails outright. PNG's first byte is non-ASCII, so its name sits at offsets
        // 1–3, and JFIF's marker sits at offsets 6–9.
        val result = read == 10 &&
                (b[0] == 'G'.toByte() && b[1] == 'I'.toByte() && b[2] == 'F'.toByte() //GIF
                        || b[1] == 'P'.toByte() && b[2] == 'N'.toByte() && b[3] == 'G'.toByte() //PNG
                        || b[6] == 'J'.toByte() && b[7] == 'F'.toByte() && b[8] == 'I'.toByte() && b[9] == 'F'.toByte()) //JPEG (JFIF)
        return result
    }
}
