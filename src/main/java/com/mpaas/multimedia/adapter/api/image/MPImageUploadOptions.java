/*
 * Holds settings for an image upload. MPImageService converts them into the library's
 * APImageUploadOption and applies the timeout to the request separately.
 */
package com.mpaas.multimedia.adapter.api.image;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadOption;

public class MPImageUploadOptions {
    private int height;
    private Quality quality;
    /**
     * Not part of toApImageUploadOption; the service applies it to the request only when it is
     * positive.
     */
    private int timeout;
    private int width;

    public int getHeight() {
        return height;
    }

    public Quality getQuality() {
        return quality;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Width and height are passed as image_x and image_y unchanged, including 0 when unset. Each
     * Quality constant maps to the QUALITITY constant of the same name.
     */
    APImageUploadOption toApImageUploadOption() {
        APImageUploadOption option = new APImageUploadOption();
        option.setImage_x(width);
        option.setImage_y(height);
        // an unset quality falls back to the default
        switch (quality == null ? Quality.DEFAULT : quality) {
            case ORIGINAL:
                option.setQua(APImageUploadOption.QUALITITY.ORIGINAL);
                break;
            case LOW:
                option.setQua(APImageUploadOption.QUALITITY.LOW);
                break;
            case MIDDLE:
                option.setQua(APImageUploadOption.QUALITITY.MIDDLE);
                break;
            case HIGH:
                option.setQua(APImageUploadOption.QUALITITY.HIGH);
                break;
            case WEBP:
                option.setQua(APImageUploadOption.QUALITITY.WEBP);
                break;
            case DEFAULT:
            default:
                option.setQua(APImageUploadOption.QUALITITY.DEFAULT);
                break;
        }
        return option;
    }

    public enum Quality {
        /**
         * 图片压缩的质量
         */
        ORIGINAL, HIGH, MIDDLE, LOW, WEBP, DEFAULT;
    }
}
