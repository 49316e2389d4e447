/*
 * Encodes text into a square QR code bitmap with chosen module and background colors and an
 * optional centered logo. The three create methods all call syncEncodeQRCode with a white
 * background. syncEncodeQRCode asks ZXing for a size by size matrix using the shared encodeHints,
 * trims it to the enclosing rectangle of set modules, and paints one pixel per matrix cell. It
 * then overlays the logo through addLogo. Any failure gives null.
 */
package com.velvovex.r2.tools.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.velvovex.r2.log.VelvovexLog;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    private static final String TAG = "QRCodeEncoder";
    /**
     * Filled once in the static initializer: UTF-8 text, error correction level H (the highest
     * ZXing offers, so more of the code can be covered by a logo), and zero quiet-zone margin.
     */
    public static final Map<EncodeHintType, Object> encodeHints;

    static {
        encodeHints = new EnumMap<EncodeHintType, Object>(
                EncodeHintType.class);
        encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        encodeHints.put(EncodeHintType.MARGIN, 0);
    }

    private QRCodeEncoder() {
    }

    /**
     * Returns null for a null QR, and the QR itself for a null logo. The scale makes the logo a
     * fifth of the QR width. For example, a 500-wide QR and a 200-wide logo give 500/5/200 = 0.5,
     * so the logo is drawn 100 wide. Scaling pivots on the canvas center and the logo's top-left
     * sits at (QRWidth-logoWidth)/2, so the logo's center maps onto the QR's center. A drawing
     * exception yields null.
     */
    private static Bitmap addLogo(Bitmap QR, Bitmap logoBitmap) {
        if (QR == null)
            return null;
        if (logoBitmap == null)
            return QR;

        int QRWidth = QR.getWidth();
        int QRHeight = QR.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        float scaleRate = QRWidth * 1.0f / 5 / logoWidth;

        Bitmap outQR = Bitmap.createBitmap(QRWidth, QRHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(outQR);
            canvas.drawBitmap(QR, 0, 0, null);
            canvas.scale(scaleRate, scaleRate, QRWidth / 2, QRHeight / 2);
            canvas.drawBitmap(logoBitmap, (QRWidth - logoWidth) / 2,
                    (QRHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            outQR = null;
        }
        return outQR;
    }

    /**
     * Crops to the enclosing rectangle of set bits; result holds left, top, width and height.
     */
    private static BitMatrix trimMatrix(BitMatrix matrix) {
        int[] result = matrix.getEnclosingRectangle();
        int minx = result[0];
        int miny = result[1];
        int width = result[2];
        int height = result[3];
        // Dimensions are the rectangle's width and height, so the copy stays within the
        // rectangle.
        BitMatrix newMatrix = new BitMatrix(width, height);
        newMatrix.clear();
        // Source cell (minx+i, miny+j) becomes (i, j), shifting the symbol to the origin.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (matrix.get(minx + i, miny + j)) {
                    newMatrix.set(i, j);
                }
            }
        }
        return newMatrix;
    }

    /**
     * 生成默认色（黑色）二维码
     * @param text
     * @param size
     * @return null is error
     */
    public static Bitmap createQRCode(String text, int size) {
        return syncEncodeQRCode(text,size, Color.BLACK, Color.WHITE,null);
    }

    /**
     * 生成带颜色的二维码
     * @param text
     * @param size
     * @param color 颜色
     * @return null is error
     */
    public static Bitmap createColoredQRCode(String text, int size, int color) {
        return syncEncodeQRCode(text,size, color, Color.WHITE,null);
    }

    /**
     * 二维码生成
     * @param text 文本
     * @param size 宽高
     * @param contentColor 二维码中文本颜色
     * @param backgroundColor 二维码背景色
     * @param logoBitmap 中间logo
     * @return null is error
     */
    public static Bitmap syncEncodeQRCode(String text, int size, int contentColor, int backgroundColor, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        try {
            // ZXing scales modules by an integer factor and pads the rest. For example, a
            // 21-module code requested at 100 uses 4 pixels per module: 84 pixels of symbol plus 8
            // pixels of padding on each side. The trim below removes that padding, so the bitmap
            // can be smaller than size.
            BitMatrix matrix = new MultiFormatWriter().encode(text,
                    BarcodeFormat.QR_CODE, size, size,
                    encodeHints);
            matrix = trimMatrix(matrix);
            // Only the width is read because the trimmed QR matrix is square.
            int newSize = matrix.getWidth();
            int[] pixels = new int[newSize * newSize];
            for (int i = 0; i < newSize; i++) {
                for (int j = 0; j < newSize; j++) {
                    // BitMatrix.get takes (x, y), so j is the column and i the row; pixels are
                    // stored row by row.
                    if (matrix.get(j, i)) {
                        pixels[i * newSize + j] = contentColor;
                    }else{
                        pixels[i * newSize + j] = backgroundColor;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(newSize, newSize,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, newSize, 0, 0, newSize, newSize);
            // Replaced by null if drawing the logo fails.
            bitmap = addLogo(bitmap, logoBitmap);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "syncEncodeQRCode: ", e);
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 生成带中间logo二维码
     * @param text 文本
     * @param size 二维码宽高
     * @param contentColor 二维码颜色
     * @param logoBitmap logo
     * @return null is error
     */
    public static Bitmap createQRCodeWithLogo(String text, int size, int contentColor, Bitmap logoBitmap) {
        return syncEncodeQRCode(text, size, contentColor, Color.WHITE, logoBitmap);
    }


}
