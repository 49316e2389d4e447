// Stand-in for TakePhoto's com.jph.takephoto.compress.CompressImageImpl: compresses each image on a
// worker thread into a JPEG in the cache folder (longest side down to maxPixel, then quality down
// until the file fits maxSize) and reports back on the main thread. A file that does not decode as
// a bitmap (a video from the multi-select) keeps its own path.
package com.jph.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jph.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This stub always builds a CompressImageImpl, while the library's of returns a Luban-based
     * compressor when the config carries Luban options.
     */
    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void compress() {
        if (images == null || images.isEmpty()) {
            listener.onCompressFailed(images, "images is empty");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                for (TImage image : images) {
                    try {
                        compressOne(image);
                    } catch (IOException | RuntimeException e) {
                        error = image.getOriginalPath() + " " + e.getMessage();
                        break;
                    }
                }
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            listener.onCompressSuccess(images);
                        } else {
                            listener.onCompressFailed(images, message);
                        }
                    }
                });
            }
        }, "TakePhotoCompress").start();
    }

    private void compressOne(TImage image) throws IOException {
        String path = image.getOriginalPath();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            throw new IOException("file not found");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            image.setCompressPath(path);
            return;
        }
        if (!config.isEnablePixelCompress() && !config.isEnableQualityCompress()) {
            image.setCompressPath(path);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (config.isEnablePixelCompress()) {
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longest / (sample * 2) >= config.getMaxPixel()) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("decode failed");
        }
        if (config.isEnablePixelCompress()) {
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > config.getMaxPixel()) {
                float scale = config.getMaxPixel() / (float) longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        if (config.isEnableQualityCompress()) {
            while (out.size() > config.getMaxSize() && quality > 5) {
                quality -= 5;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "takephoto_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream fos = new FileOutputStream(target);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        image.setCompressPath(target.getAbsolutePath());
    }
}
