// Stand-in for the valvotro video editor's com.valvotro.android.sve.utils.ExtractFrameWorkThread:
// takes thumbnailsCount frames spread evenly over [startPosition, endPosition] (ms) of the video,
// scales each to extractW x extractH, saves it as a JPEG in the output folder and sends its path to
// the handler (what = 0, obj = path).
package com.valvotro.android.sve.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExtractFrameWorkThread extends Thread {
    private final int extractW;
    private final int extractH;
    private final Handler handler;
    private final String videoPath;
    private final String outPutFileDirPath;
    private final long startPosition;
    private final long endPosition;
    private final int thumbnailsCount;
    private volatile boolean stop;

    public ExtractFrameWorkThread(int extractW, int extractH, Handler handler, String videoPath, String outPutFileDirPath,
                                  long startPosition, long endPosition, int thumbnailsCount) {
        this.extractW = extractW;
        this.extractH = extractH;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outPutFileDirPath = outPutFileDirPath;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            File dir = new File(outPutFileDirPath);
            dir.mkdirs();
            long step = thumbnailsCount <= 1 ? 0 : (endPosition - startPosition) / (thumbnailsCount - 1);
            for (int i = 0; i < thumbnailsCount && !stop; i++) {
                long timeMs = startPosition + step * i;
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, extractW), Math.max(1, extractH), false);
                File target = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                FileOutputStream out = new FileOutputStream(target);
                try {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } finally {
                    out.close();
                }
                if (scaled != frame) {
                    scaled.recycle();
                }
                frame.recycle();
                if (!stop) {
                    Message message = handler.obtainMessage(0, target.getAbsolutePath());
                    handler.sendMessage(message);
                }
            }
        } catch (IOException | RuntimeException e) {
            // an unreadable video gives no thumbnails
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    public void stopExtract() {
        stop = true;
    }
}
