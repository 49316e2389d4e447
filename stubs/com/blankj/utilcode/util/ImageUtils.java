// Stand-in for utilcode's com.blankj.utilcode.util.ImageUtils: decode, draw a view, compress, add a
// border, save to a file or to the photo album.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap getBitmap(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The view as drawn now, on its background (white where it has none). */
    public static Bitmap view2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** JPEG bytes of the highest quality that fit in maxByteSize (quality 0 when none fits). */
    public static byte[] compressByQuality(Bitmap src, long maxByteSize) {
        if (src == null || maxByteSize <= 0) {
            return new byte[0];
        }
        byte[] best = jpeg(src, 100);
        if (best.length <= maxByteSize) {
            return best;
        }
        best = jpeg(src, 0);
        if (best.length >= maxByteSize) {
            return best;
        }
        int low = 0;
        int high = 100;
        while (low < high - 1) {
            int mid = (low + high) / 2;
            byte[] bytes = jpeg(src, mid);
            if (bytes.length <= maxByteSize) {
                low = mid;
                best = bytes;
            } else {
                high = mid;
            }
        }
        return best;
    }

    private static byte[] jpeg(Bitmap src, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** A copy of src with a rounded border of borderSize pixels in color drawn along its edge. */
    public static Bitmap addCornerBorder(Bitmap src, float borderSize, int color, float cornerRadius) {
        if (src == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        float half = borderSize / 2;
        RectF rect = new RectF(half, half, result.getWidth() - half, result.getHeight() - half);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return save(src, filePath, format, false);
    }

    /** Writes src to filePath (folders made as needed); recycle frees src afterwards. */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || filePath == null) {
            return false;
        }
        boolean saved = writeTo(src, new File(filePath), format);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return saved;
    }

    /** Saves src into the public DCIM/<package> folder and has it scanned into the album; null on failure. */
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        if (src == null) {
            return null;
        }
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Utils.getApp().getPackageName());
        File file = new File(dir, System.currentTimeMillis() + "." + suffix);
        if (!writeTo(src, file, format)) {
            return null;
        }
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }

    private static boolean writeTo(Bitmap src, File file, Bitmap.CompressFormat format) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            return src.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
