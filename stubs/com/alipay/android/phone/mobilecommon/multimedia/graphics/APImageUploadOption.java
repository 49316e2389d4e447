// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadOption:
// size and quality of an uploaded image.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

public class APImageUploadOption {
    private int imageX;
    private int imageY;
    private QUALITITY qua = QUALITITY.DEFAULT;

    public void setImage_x(int imageX) {
        this.imageX = imageX;
    }

    public void setImage_y(int imageY) {
        this.imageY = imageY;
    }

    public void setQua(QUALITITY qua) {
        this.qua = qua;
    }

    public enum QUALITITY {
        ORIGINAL, HIGH, MIDDLE, LOW, WEBP, DEFAULT
    }
}
