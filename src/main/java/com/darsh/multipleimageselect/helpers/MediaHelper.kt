package com.darsh.multipleimageselect.helpers

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Process
import com.velvovex.r2.log.VelvovexLog

/**
 * Helper class to fetch images for showing on the grid view.
 */
class MediaHelper(private val mContext: Context) {
    private val TAG = "MediaHelper"

    /**
     * Keyed by the query Uri of each fetch builder; the loader looks its parser up with that same
     * Uri and fails with a null assertion if none was registered.
     */
    private val mediaParserRegister: MutableMap<Uri, MediaParse> = mutableMapOf()

    /**
     * Thread in which the image loading background process runs.
     */
    private var mediaLoaderThread: Thread? = null

    /**
     * Listener notified when fetching starts, completes or fails.
     */
    @Volatile
    private var mediaFetcherListener: MediaFetcherListener? = null

    @Synchronized
    private fun initMediaFetcherListener(listener: MediaFetcherListener?) {
        mediaFetcherListener = listener
    }

    @Synchronized
    private fun onCompleteCallBack(mediaBeans: List<MediaBean>) {
        mediaFetcherListener?.onComplete(mediaBeans)
    }

    @Synchronized
    private fun onErrorCallBack() {
        mediaFetcherListener?.onError()
    }

    @Synchronized
    private fun onStartCallBack() {
        mediaFetcherListener?.onStart()
    }

    /**
     * Sets thread priority to background (slower thread)
     */
    private fun setThreadPriority() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
    }

    /**
     *得在startMediaLoader 之前调用
     */
    fun registerParse(uri: Uri, mediaParse: MediaParse) {
        mediaParserRegister[uri] = mediaParse
    }

    /**
     * Starts fetching media on a separate thread and passes the results to the
     * given listener. Make sure to call the stopMediaLoader() function when the
     * job is done.
     */
    fun startMediaLoader(
        mediaFetchBuilders: List<MediaFetchBuilder> = listOf(
            MediaFetchBuilder.createImageMediaFetchBuilder(),
            MediaFetchBuilder.createVideoMediaFetchBuilder()
        ),
        mediaFetcherListener: MediaFetcherListener,
        queryFolder: Boolean
    ) {
        // Any earlier loader is interrupted and joined first, so only one thread ever fills a
        // listener at a time.
        stopMediaLoader()
        initMediaFetcherListener(mediaFetcherListener)
        mediaLoaderThread = Thread(MediaLoaderRunnable(mediaFetchBuilders, queryFolder))
        mediaLoaderThread!!.start()
    }

    /**
     * Stops Image Loader.
     */
    fun stopMediaLoader() {
        if (mediaLoaderThread == null) {
            return
        }
        // When the thread has already finished, the reference and listener are kept; they are
        // cleared only after interrupting a live thread.
        if (mediaLoaderThread!!.isAlive) {
            mediaLoaderThread!!.interrupt()
            try {
                mediaLoaderThread!!.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            mediaLoaderThread = null
            // Clearing the listener after join means a result from the stopped thread that arrives
            // late finds no one to call.
            initMediaFetcherListener(null)
        }
    }

    private
    inner class MediaLoaderRunnable
    /**
     * Constructor that takes the builders to query and whether the results
     * are kept only once per media id.
     */(
        /**
         * The media fetch builders that need to perform the query operation on.
         */
        private val mediaFetchBuilders: List<MediaFetchBuilder>, private val queryFolder: Boolean = true
    ) : Runnable {

        override fun run() {
            setThreadPriority()
            onStartCallBack()
            val processedGroup: MutableSet<Long> = HashSet()
            val mediaBeans = mutableListOf<MediaBean>()
            for (mediaFetchBuilder in mediaFetchBuilders) {
                // Interruption is checked between builders; the results gathered so far are
                // dropped and no completion callback is sent.
                if (Thread.interrupted()) {
                    return
                }
                var cursor: Cursor? = null
                try {
                    cursor = mContext.contentResolver.query(
                        mediaFetchBuilder.getQueryUri(),
                        mediaFetchBuilder.getProjection(), mediaFetchBuilder.getSelection(),
                        mediaFetchBuilder.getSelectionArgs(),
                        mediaFetchBuilder.getSortOrder()
                    )
                    if (cursor == null) {
                        // A null cursor is an error only when this is the sole builder; with
                        // several, the missing source is skipped and the rest still complete.
                        if (1 == mediaFetchBuilders.size) {
                            onErrorCallBack()
                            return
                        } else {
                            continue
                        }
                    }
                    val parse: MediaParse =
                        mediaParserRegister[mediaFetchBuilder.getQueryUri()]!!
                    val allMedia: List<MediaBean> = parse.parseMedia(cursor, mediaFetchBuilder)
                    for (mediaBean in allMedia) {
                        // With queryFolder set, a mediaId seen from an earlier builder is skipped,
                        // so a group found by both the image and video queries appears once.
                        if (queryFolder) {
                            if (!processedGroup.contains(mediaBean.mediaId)) {
                                processedGroup.add(mediaBean.mediaId)
                                mediaBeans.add(mediaBean)
                            }
                        } else {
                            mediaBeans.add(mediaBean)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure of one builder, including a missing parser, is logged and the
                    // loop moves on to the next builder.
                    VelvovexLog.error(TAG, e.message)
                } finally {
                    // Closed in finally so the cursor is released on the skip, error and normal
                    // paths alike.
                    cursor?.close()
                }
            }
            // An interrupt during the last builder is seen here, so partial results are not sent.
            if (Thread.interrupted()) {
                return
            }
            onCompleteCallBack(mediaBeans)
        }
    }
}
