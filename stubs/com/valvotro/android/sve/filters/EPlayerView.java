// Stand-in for the valvotro video editor's com.valvotro.android.sve.filters.EPlayerView (a GL view
// that draws a MediaPlayer's frames through a filter): a SurfaceView showing the player's frames
// as they are.
package com.valvotro.android.sve.filters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class EPlayerView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer player;

    public EPlayerView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public EPlayerView setPlayer(MediaPlayer player) {
        this.player = player;
        if (player != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            player.setDisplay(getHolder());
        }
        return this;
    }

    /**
     * The stand-in draws no effects: the picture stays plain.
     */
    public void setGlFilter(GlFilter glFilter) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            try {
                player.setDisplay(holder);
            } catch (IllegalStateException e) {
                // the player was released
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
