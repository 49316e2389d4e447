/*
 * Creates and reads QR codes with ZXing. createQRCodeFile renders a black-on-white code and writes
 * it as a JPEG file. createQRImage wraps it to also catch Errors and report them as a tracking
 * event. createQRCodeBitmap returns an in-memory bitmap at the requested size. Both decode methods
 * turn bitmap pixels into an RGBLuminanceSource, binarize it with HybridBinarizer and run
 * QRCodeReader, converting any failure into QrCodeParseException.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * 二维码工具类
 */
public class QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * Returns null for a null QR or a zero-sized QR, and the QR unchanged for a null or zero-sized
     * logo. The zero checks keep the scale division from dividing by zero. Scaling about the
     * center with the logo offset by half the size difference keeps the logo centered at a fifth
     * of the QR width.
     */
    private static Bitmap addLogo(Bitmap qrcode, Bitmap logo) {
        if(qrcode == null){
            return null;
        }else if(logo == null){
            return qrcode;
        }

        int qrWidth = qrcode.getWidth();
        int qrHeight = qrcode.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if(qrWidth != 0 && qrHeight != 0){
            if(logoWidth != 0 && logoHeight !=0){
                //将logo缩放为二维码宽度的5分之1
                float scaleRate = qrWidth * 1.0f / 5 / logoWidth;
                Bitmap out = Bitmap.createBitmap(qrWidth,qrHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(out);
                    canvas.drawBitmap(qrcode,0,0,null);
                    canvas.scale(scaleRate,scaleRate,qrWidth / 2,qrHeight / 2);
                    canvas.drawBitmap(logo,(qrWidth-logoWidth) / 2,(qrHeight-logoHeight) / 2,null);
                    canvas.save();
                    canvas.restore();
                } catch (Exception e) {
                    VelvovexLog.error(TAG,"addLogo: ",e);
                    SafeCloseUtils.recycleBitmap(out);
                }
                return out;
            }else{
                return qrcode;
            }
        }else{
            return null;
        }
    }

    public static boolean createQRCodeFile(String text, int widthPix, int heightPix, Bitmap logo, String filePath){
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put( EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put( EncodeHintType.MARGIN, 0);

            // The matrix is always requested at 400 by 400. No error correction hint is set, so
            // ZXing's default level applies.
            int reqWidth = 400;//写死400
            int reqHeigth = 400;
            BitMatrix matrix = new MultiFormatWriter().encode(text,
                    BarcodeFormat.QR_CODE, reqWidth, reqHeigth,
                    hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // Set modules become opaque black and the rest opaque white, indexed row-major
                    // as i*width+j.
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    }else{
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            FileOutputStream fos = new FileOutputStream(filePath);
            // JPEG at quality 100; the return value is true only if compress reports success.
            boolean result=bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
            //为了避免内存泄露
            SafeCloseUtils.recycleBitmap(bitmap);
            return result;
        } catch (Exception e) {
            // Any exception, such as an unwritable path or a failed encode, is logged and gives
            // false.
            VelvovexLog.error(TAG, "createQRCode: ", e);
        }
        return false;
    }


    /**
     * Encodes at widthPix by heightPix with zero margin and no error correction hint. ARGB_4444
     * takes 2 bytes per pixel against 4 for ARGB_8888. For example, 400 by 400 needs 320,000 bytes
     * instead of 640,000.
     */
    public static Bitmap createQRCodeBitmap(String url, int widthPix, int heightPix) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put( EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put( EncodeHintType.MARGIN, 0);


            BitMatrix matrix = new MultiFormatWriter().encode(url,
                    BarcodeFormat.QR_CODE, widthPix, heightPix,
                    hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)){
                        pixels[y * width + x] = 0xff000000;
                    }else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式，使用ARGB_4444
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (Exception e) {
            VelvovexLog.error(TAG, "createQRCode: ", e);
        }
        return null;
    }

    /**
     * Catches Error, such as OutOfMemoryError, which createQRCodeFile's Exception handler does not
     * catch. The error message is appended to the event name, and context is used only for that
     * report.
     */
    public static boolean createQRImage(Context context, String url, int widthPix, int heightPix, Bitmap logo, String filePath) {
        try {
            return createQRCodeFile(url, widthPix, heightPix, logo, filePath);
        }catch (Error e){
            VelvovexLog.error(TAG,"createQRImage: ",e);
            EventStatisticsUtil.onEvent(context,"createQRImage" + e.getMessage());
        }
        return false;
    }

    /**
     * Checked exception thrown by both decode methods; the four constructors mirror those of
     * Exception.
     */
    public static class QrCodeParseException extends Exception{

        public QrCodeParseException() {
            super();
        }

        public QrCodeParseException(String detailMessage) {
            super(detailMessage);
        }

        public QrCodeParseException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public QrCodeParseException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Any decode failure, whether no code was found or the checksum or format is bad, becomes a
     * QrCodeParseException with a fixed message. A null bitmap throws NullPointerException before
     * the try block.
     */
    public static Result decodeQRCode(Bitmap bitmap) throws QrCodeParseException {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies ARGB ints row by row with stride equal to width, the layout RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 新建一个RGBLuminanceSource对象
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // 将图片转换成二进制图片
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();// 初始化解码器
        Result result = null;

        try {
            result = reader.decode(binaryBitmap, hints);// 开始解码
            return result;
        } catch (Exception e) {
            throw new QrCodeParseException("请上传正确的收款码");
        }
    }

    /**
     * The file is read twice. The first pass reads only the bounds, to pick inSampleSize as
     * outHeight/400. For example, a 1700-high image gives 4, so it decodes at about 425 high. The
     * second pass decodes at that sample size.
     */
    public static Result decodeQRCodeFromFile(String filePath) throws QrCodeParseException {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 先只读入图片尺寸
        options.inJustDecodeBounds = true;
        // 此时返回bitmap为null
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比
        options.inSampleSize = options.outHeight / 400;
        // Heights under 400 give 0. An unreadable file leaves outHeight at -1, and -1/400 is also
        // 0 in Java. Both are raised to 1.
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1; // 防止其值小于或等于0
        }

        /**
         * 最后把标志复原
         */
        options.inJustDecodeBounds = false;
        // Null if the file cannot be decoded, which is reported as QrCodeParseException.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new QrCodeParseException("请上传正确的收款码");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 新建一个RGBLuminanceSource对象
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // 将图片转换成二进制图片
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();// 初始化解码器
        Result result = null;

        try {
            result = reader.decode(binaryBitmap, hints);// 开始解码
            return result;
        } catch (Exception e) {
            throw new QrCodeParseException("请上传正确的收款码");
        }
    }

}
