/*
 * Static helpers that move images between Bitmap objects, Base64 text, data URIs, PNG or JPEG
 * bytes and files, and that draw derived bitmaps such as a padded frame, a circular crop or a
 * snapshot of a View. The decode paths choose an inSampleSize from the byte size of the source and
 * decode as RGB_565, which holds two bytes per pixel and no alpha, to keep memory low. Data-URI
 * input goes through stripDataUriPrefix before Base64 decoding, so dataUriToBitmap and
 * saveBase64ToFile accept the same strings. Photos written by savePhotoToSdCard land in the folder
 * from getPictureDir, and notifyMediaScanner can be called on that path afterwards so media
 * queries see the file. The class holds no state beyond its log tag.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.velvovex.r2.log.VelvovexLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public class ImageBaseUtil
{
    private static final String TAG = "ImageUtil";

    /**
     *用于将做过处理的bitmap转为<img href="data:image/jpg;base64,..."/> 用在h5
     *
     * @param base64 base64的值
     * @return <img href="..."/>
     */
    public static String toJpgDataUri(String base64)
    {
        // Meant for text from bitmapToBase64, whose bytes are JPEG, so the declared type matches;
        // for example "xyz" becomes "data:image/jpg;base64,xyz".
        return "data:image/jpg;base64," + base64;
    }

    public static Bitmap dataUriToBitmap(String dataUri)
    {
        return base64ToBitmap(stripDataUriPrefix(dataUri));
    }


    public static Bitmap addBorder(Bitmap bitmap, int padX, int padY, int color)
    {
        // A null source gives null rather than an exception, so callers can chain this after a
        // decode that may have failed.
        if (bitmap == null)
        {
            return null;
        }
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        // Padding goes on both sides of each axis: a 100x50 bitmap with padX 10 and padY 5 gives a
        // 120x60 result with the source drawn at (10, 5).
        int dstWidth = bmWidth + padX * 2;
        int dstHeight = bmHeight + padY * 2;
        Bitmap dstBmp = Bitmap.createBitmap(dstWidth, dstHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        Paint paint = new Paint();
        paint.setColor(color);
        // The whole result is filled with the border colour first; the source drawn over it covers
        // the middle, so only the frame of that colour stays visible.
        canvas.drawRect(new Rect(0, 0, dstWidth, dstHeight),
                paint);
        canvas.drawBitmap(bitmap, padX, padY, null);
        canvas.save();
        canvas.restore();
        return dstBmp;
    }

    public static String bitmapToBase64(Bitmap bitmap)
    {
        String result = null;
        ByteArrayOutputStream baos = null;
        try
        {
            if (bitmap != null)
            {
                baos = new ByteArrayOutputStream();


                // JPEG at quality 100 keeps the most detail JPEG allows, but any transparency in
                // the source is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, so the text contains newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and the result stays null, the same as for a null bitmap.
            VelvovexLog.error(TAG, "bitmapToBase64: ", e);
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(baos);
        }
        return result;
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        return bytes;
    }

    public static Drawable toDrawable(Bitmap bitmap)
    {
        return new BitmapDrawable(bitmap);
    }

    private static Bitmap compressBitmap(Bitmap bitmap, long targetSize)
    {
        byte[] bytes = bitmapToPngBytes(bitmap);
        InputStream is = new ByteArrayInputStream(bytes);

        int widthInByte = bitmap.getConfig() == Bitmap.Config.ARGB_8888?2:1 ;
        // The target is compared with the bitmap's pixel bytes; integer pixel bytes divided by a
        // long give a whole-number ratio.
        float sampleSize = bitmap.getRowBytes() * bitmap.getHeight() / (targetSize*widthInByte);
        BitmapFactory.Options options = new BitmapFactory.Options();

        // inSampleSize shrinks each side, so area falls with its square, hence the square root.
        // Example: an RGB_565 bitmap 1000x1000 has 2,000,000 bytes; 2,000,000 / 32,000 = 62, sqrt
        // gives 7.87, truncated to 7, plus one gives 8.
        options.inSampleSize = (int) Math.sqrt(sampleSize) + 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        Bitmap resultBitmap = BitmapFactory.decodeStream(is, null, options);
        VelvovexLog.info(TAG, "compressBitmap: " + resultBitmap.getRowBytes() * resultBitmap.getHeight());
        return resultBitmap;
    }

    /**
     *修正图片尺寸
     */
    public static Bitmap decodeSampledStream(long fileSize,InputStream inputStream)
    {
        // fileSize comes from the caller, not the stream. Bands: under 150 KB gives 1, 150 KB to
        // under 500 KB gives 2, 500 KB to under 3 MB gives 4, 3 MB and up gives 6; an 800 KB image
        // is decoded at about a quarter of each side.
        final int MEGA = 1024*1024;
        int inSampleSize = 1;
        if (fileSize < 150*1024)
        {
            inSampleSize = 1;
        }
        if (fileSize >= 150 * 1024 && fileSize < 500 * 1024)
        {
            inSampleSize = 2;
        }
        if (fileSize >= 500 * 1024 && fileSize < 3 * MEGA)
        {
            inSampleSize = 4;
        }
        if (fileSize >= 3 * MEGA)
        {
            inSampleSize = 6;
        }
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inSampleSize = inSampleSize;
        bfo.inPreferredConfig = Bitmap.Config.RGB_565;
        bfo.inJustDecodeBounds = false;
        VelvovexLog.info(TAG, "getBitMapFromStream  inSampleSize: " + inSampleSize);
        // The stream is not closed here; it stays with the caller.
        return BitmapFactory.decodeStream(inputStream, null, bfo);
    }

    /**
     * 加载照片
     *
     * @param path 照片path
     * @return Bitmap
     */
    public static Bitmap loadBitmapFromPath(String path)
    {
        Bitmap bitmap = null;
        String filePath = path;
        final int MEGA = 1024 * 1024;
        try
        {

            // An empty path or a missing file returns null before any decoding.
            if (StringTools.isEmpty(filePath))
            {
                return null;
            }

            File file = new File(filePath);

            if (!file.exists())
            {
                return null;
            }
            // Same size bands as decodeSampledStream, here using the length of the file on disk.
            long fileSize = file.length();
            int inSampleSize = 1;
            if (fileSize < 150 * 1024)
            {
                inSampleSize = 1;
            }
            if (fileSize >= 150 * 1024 && fileSize < 500 * 1024)
            {
                inSampleSize = 2;
            }
            if (fileSize >= 500 * 1024 && fileSize < 3 * MEGA)
            {
                inSampleSize = 4;
            }
            if (fileSize >= 3 * MEGA)
            {
                inSampleSize = 6;
            }

            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.inSampleSize = inSampleSize;
            bfo.inPreferredConfig = Bitmap.Config.RGB_565;
            bfo.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(filePath, bfo);

            VelvovexLog.info(TAG, "getBitmapForFilePath:inSampleSize  " + inSampleSize);
        }
        catch (OutOfMemoryError e)
        {
            VelvovexLog.error(TAG, e.getMessage(), e);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getBitmapForFilePath: ", e);
        }
        return bitmap;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static Bitmap toCircle(Bitmap bitmap)
    {
        // The square side is the shorter edge, and the same rect is used as source, so a 300x200
        // image gives 200x200 taken from its left part rather than its centre.
        int edge = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap targetBitmap = Bitmap.createBitmap(edge,
                edge, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, edge, edge);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clearing to transparent keeps everything outside the circle see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        // The oval only serves as a mask; any opaque colour would do.
        canvas.drawOval(rectF, paint);
        // SRC_IN keeps source pixels only where the oval was drawn, which cuts the image to the
        // circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return targetBitmap;
    }

    public static File getPictureDir()
    {
        File pictruePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A fixed subfolder under the public Pictures directory, created on first use.
        File appPicFile = new File(pictruePath.getAbsolutePath() + File.separator +"meijiabangdianwutong");
        if (!appPicFile.exists())
        {
            appPicFile.mkdirs();
        }
        return appPicFile;
    }

    /**
     * Forces the view to an exact size, builds its drawing cache, copies it out, then puts back
     * the caching flag, background colour and alpha it changed.
     */
    public static Bitmap getViewBitmap(View view ,int targetWidth,int targetHeight)
    {
        Bitmap bitmap = null;
        if (view != null)
        {
            view.clearFocus();
            view.setPressed(false);

            // The caching flag, cache background colour and alpha are saved so the view looks the
            // same after the snapshot.
            boolean willNotCache = view.willNotCacheDrawing();
            view.setWillNotCacheDrawing(false);

            // Reset the drawing cache background color to fully transparent for the duration of this operation
            int color = view.getDrawingCacheBackgroundColor();
            view.setDrawingCacheBackgroundColor(0);

            float alpha = view.getAlpha();
            view.setAlpha(1.0f);

            // An existing cache was built with the old background colour, so it is thrown away to
            // make the rebuild use transparent.
            if (color != 0)
            {
                view.destroyDrawingCache();
            }

            int widthSpec = View.MeasureSpec.makeMeasureSpec(targetWidth,
                    View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(targetHeight,
                    View.MeasureSpec.EXACTLY);
            // EXACTLY specs make the view take targetWidth x targetHeight whatever its layout
            // params, and layout places it at the origin; these bounds stay until its parent lays
            // it out again.
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, targetWidth, targetHeight);
            view.buildDrawingCache();
            Bitmap cacheBitmap = view.getDrawingCache();

            if (cacheBitmap == null)
            {
                VelvovexLog.error("view.ProcessImageToBlur", "failed getViewBitmap(" + view + ")", new RuntimeException());
                return null;
            }

            // The cache is copied so the result survives destroyDrawingCache below.
            bitmap = Bitmap.createBitmap(cacheBitmap);

            view.setAlpha(alpha);
            view.destroyDrawingCache();

            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
        }
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view)
    {
        Bitmap bmp = null;
        if (view != null)
        {
            // Uses the view's current size, so the view must already be laid out; a zero width or
            // height makes createBitmap throw.
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Shifting by the negative scroll offset puts the visible part of a scrolled view at
            // the bitmap's origin.
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(canvas);
        }
        return bmp;
    }
    public static Bitmap compressToSize(Bitmap bitmap)
    {
        // Aims for a decoded bitmap of about 32,000 bytes of pixel data.
        return compressBitmap(bitmap, 32000L);
    }

    public static String fileToBase64(String path)
    {
        if(TextUtils.isEmpty(path))
        {
            return null;
        }
        String base64 = null;
        FileInputStream in = null;
        try
        {
            in = new FileInputStream(path);
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes,Base64.DEFAULT);
        }
        catch (IOException e)
        {
            VelvovexLog.error(TAG, "imageToBase64: ", e);
        }finally
        {
            SafeCloseUtils.closeInputStream(in);
        }
        return base64;
    }

    public static String stripDataUriPrefix(String dataUri)
    {
        // Keeps only the text after the first comma: "data:image/png;base64,xyz" gives "xyz". With
        // no comma the index is -1, so the whole string comes back unchanged.
        int index = dataUri.indexOf(",");
        String base64 = dataUri.substring(index+1);
        return base64;
    }

    public static boolean saveBitmap(String path,Bitmap bitmap)
    {
        boolean result = false;
        VelvovexLog.error(TAG,"保存图片");
        File f = new File(path);

        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(f);
            // The file is PNG whatever extension the path has; result becomes true once the stream
            // opens and compress returns without an exception.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            VelvovexLog.info(TAG, "已经保存");
            result = true;
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "saveBitmap: ", e);
            result = false;
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(fOut);
        }

        return result;
    }
    /**
     * 把base64位的数据转化为文件
     */

    public static void saveBase64ToFile(final String path, String dataBase64) throws IOException
    {
        // Both a full data URI and bare Base64 work, since stripping a string without a comma
        // leaves it as is; invalid Base64 makes decode throw IllegalArgumentException, which
        // reaches the caller.
        String photoBase64 = stripDataUriPrefix(dataBase64);
        byte[] dataBytes =  Base64.decode(photoBase64, Base64.DEFAULT);
        FileUtil.writeBytes(path,dataBytes);
    }


    /**
     * 将Bitmap以PNG格式保存到图片目录
     */
    public static boolean savePhotoToSdCard(Context context, Bitmap photoBitmap, StringBuffer stringBuffer, String photoName)
    {
        File dirFile = null;
        // getPictureDir creates the folder if needed, so the FileOutputStream below has a parent
        // to write into.
        dirFile = getPictureDir();
        File file = new File(dirFile, photoName);

        OutputStream fileOutputStream = null;
        // Stays true unless opening or writing the file throws.
        boolean result = true;
        try
        {
            fileOutputStream = new FileOutputStream(file);
            if (photoBitmap != null)
            {
                if (photoBitmap.compress(Bitmap.CompressFormat.PNG, 100,
                        fileOutputStream))
                {
                    fileOutputStream.flush();
                    VelvovexLog.info(TAG, "savePhotoToSDCard: " + file.getAbsolutePath());
                }
            }
            if (stringBuffer != null)
            {
                // The absolute file path is appended, not set, so the caller should pass an empty
                // buffer to get just the path.
                stringBuffer.append(file.toString());
            }
        }
        catch (Exception e)
        {
            result = false;
            VelvovexLog.error(TAG, "savePhotoToSDCard: ", e);
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(fileOutputStream);
        }
        return result;
    }

    public static void notifyMediaScanner(String filePath, Context context)
    {
        // The scan callback only logs; the broadcast below asks for the same file to be scanned
        // again.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener()
        {
            @Override
            public void onScanCompleted(String path, Uri uri)
            {
                VelvovexLog.info("ExternalStorage", "Scanned " + path + ":");
                VelvovexLog.info("ExternalStorage", "-> uri=" + uri);
            }
        });
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(localIntent);
    }

    public static Bitmap base64ToBitmap(String base64Data)
    {
        Bitmap bitmap;
        try
        {
            // No inSampleSize is set, so the image decodes at full size, only reduced to RGB_565.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.inPreferredConfig = Bitmap.Config.RGB_565;
            bfo.inJustDecodeBounds = false;
            VelvovexLog.info(TAG,"inSampleSize us " + bfo.inSampleSize);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfo);
        }
        catch (Exception e)
        {
            bitmap = null;
            VelvovexLog.error(TAG, "stringtoBitmap: ", e);
        }
        return bitmap;
    }
}
