/*
 * Write-only result for one upload: callers set code and imageUrl, and nothing in this class reads
 * them back.
 */
package com.velvovex.r2.bean;

/**
 * 上传一张图片后返回给H5的结果：code为0时imageUrl是上传后的地址
 */
public class JsUpLoadImgCallBackBean {
    private int code;
    private String imageUrl;

    public void setCode(int code) {
        this.code = code;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
