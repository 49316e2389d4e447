/*
 * Reads the text of a QR code in a bitmap through QRCodeUtil and turns a failed parse into null.
 */
package com.velvovex.r2.tools.util;

import android.graphics.Bitmap;

import com.velvovex.r2.log.VelvovexLog;

/**
 * 识别图片中的二维码
 */
public class QRCodeDecoder {
    private static final String TAG = "QRCodeDecoder";

    /**
     * 二维码的文本内容；图片中没有可识别的二维码时为null
     */
    public static String decode(Bitmap bitmap) {
        try {
            // Only a parse failure is caught; any other exception from QRCodeUtil reaches the
            // caller.
            return QRCodeUtil.decodeQRCode(bitmap).getText();
        } catch (QRCodeUtil.QrCodeParseException e) {
            VelvovexLog.info(TAG, "decode: no qr code");
            return null;
        }
    }
}
