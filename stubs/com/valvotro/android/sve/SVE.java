// Stand-in for the valvotro video editor's engine com.valvotro.android.sve.SVE: cuts [startMs, endMs]
// out of a video into an MP4 on a worker thread (tracks copied as they are, from the key frame at
// or before startMs; no re-encoding, so the chosen filter is not applied) and reports to the
// TrimVideoListener on the main thread.
package com.valvotro.android.sve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.valvotro.android.sve.filters.FilterType;
import com.valvotro.android.sve.timeline.TrimVideoListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class SVE {
    @SuppressLint("StaticFieldLeak")
    private static SVE instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized SVE getInstance(Context context) {
        if (instance == null) {
            instance = new SVE(context.getApplicationContext());
        }
        return instance;
    }

    private SVE(Context context) {
        this.context = context;
    }

    public void trimVideo(final String srcPath, final String dstPath, final long startMs, final long endMs,
                          final FilterType filterType, final TrimVideoListener listener) {
        listener.onTrimStarted();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done;
                try {
                    trim(srcPath, dstPath, startMs * 1000, endMs * 1000);
                    done = true;
                } catch (IOException | RuntimeException e) {
                    new File(dstPath).delete();
                    done = false;
                }
                final boolean success = done;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onTrimFinished(dstPath, filterType);
                        } else {
                            listener.onTrimFailed();
                        }
                    }
                });
            }
        }, "SVE-trim").start();
    }

    @SuppressLint("WrongConstant")
    private void trim(String srcPath, String dstPath, long startUs, long endUs) throws IOException {
        File parent = new File(dstPath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            Uri uri = Uri.parse(srcPath);
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                extractor.setDataSource(uri.getScheme() == null ? srcPath : uri.getPath());
            } else {
                extractor.setDataSource(context, uri, null);
            }
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                muxerTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (i == 0 && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
            }
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstSampleUs = -1;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long sampleUs = extractor.getSampleTime();
                if (sampleUs > endUs) {
                    break;
                }
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleUs;
                }
                info.presentationTimeUs = sampleUs - firstSampleUs;
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(muxerTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
