/*
 * Creates a MediaPlayer for a Uri, prepares it asynchronously and attaches an EPlayerView that
 * fills its RelativeLayout parent and renders that player. Callers set the three callback
 * properties so prepare, seek-complete and completion events reach them. play must build the
 * player before the view, because the view is bound to whatever mediaPlayer holds at that moment.
 * release stops and frees the player and clears the reference, then pauses the view, which stays
 * in playerView.
 */
package com.valvotro.android.sve

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.widget.RelativeLayout
import com.valvotro.android.sve.filters.EPlayerView
import com.velvovex.r2.log.VelvovexLog
import java.io.IOException

/**
 * 播放控制器，用来控制播放，展示播放过程中视频
 */
class PlayControl(mContext: Activity) {

    private val context: Activity = mContext
    private val tag = "PlayControl"

    var playerView: EPlayerView? = null

    var mediaPlayer: MediaPlayer? = null

    /**
     * 播放器准备完成的回调
     */
    var preparedCallback: ((MediaPlayer) -> Unit)? = null

    /**
     * seek完成回调
     */
    var seekCompleteCallback: ((MediaPlayer) -> Unit )? = null

    /**
     * 完成播放的回调
     */
    var completionCallback: ((MediaPlayer)->Unit)? = null

    private fun createPlayerView() {
        val playerView = EPlayerView(context)
        // Binds the view to the mediaPlayer field, so preparePlayer has to have stored the new
        // player first; otherwise the view gets null or a previous player.
        playerView.setPlayer(mediaPlayer)
        playerView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        playerView.onResume()
        this.playerView = playerView
    }

    private fun preparePlayer(uri: Uri) {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.apply {
                    preparedCallback?.invoke(this)
                }
                // The completion listener is registered only after preparation succeeds, so
                // completionCallback is never called for a player that never became prepared.
                mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        mp?.apply {
                            completionCallback?.invoke(this)
                        }
                    }
                })
            }
        })
        mediaPlayer.setOnSeekCompleteListener(object : MediaPlayer.OnSeekCompleteListener {
            override fun onSeekComplete(mp: MediaPlayer?) {
                mp?.apply {
                    VelvovexLog.debug(tag, "seek complete, curPos:${this.currentPosition}")
                    seekCompleteCallback?.invoke(this)
                }
            }
        })
        // An IOException here is only logged. The player is still stored below and the view is
        // still created, but preparedCallback never fires.
        try {
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            VelvovexLog.error(tag, e.message, e)
        }
        this.mediaPlayer = mediaPlayer

    }
    /**
     * Each call replaces mediaPlayer and playerView with new instances, and the previous ones are
     * not released here.
     */
    fun play(uri: Uri) {
        preparePlayer(uri)
        createPlayerView()
    }

    fun release() {
        this.mediaPlayer?.apply {
            // stop throws IllegalStateException in states such as idle or error, for example when
            // preparation failed. Catching it lets release still free the player.
            try {
                stop()
            } catch (e: IllegalStateException) {
                VelvovexLog.error(tag, e.message, e)
            }
            release()
        }
        this.mediaPlayer = null
        this.playerView?.onPause()
    }

}
