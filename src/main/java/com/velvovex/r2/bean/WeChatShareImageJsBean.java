/*
 * Holds only the image address, which is read through getImage.
 */
package com.velvovex.r2.bean;

/**
 * 分享图片到微信。
 */
public class WeChatShareImageJsBean {
    /**
     * 图片地址
     */
    private String image;

    public String getImage() {
        return image;
    }
}
