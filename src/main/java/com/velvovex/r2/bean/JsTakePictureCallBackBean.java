/*
 * Result of taking or choosing a picture, sent back to H5: a status code, the image address and
 * size, the watermark flag echoed from the request, and the default watermark style. It has
 * setters only, so nothing in this class reads the values back.
 */
package com.velvovex.r2.bean;

/**
 * 拍照/选图返回给H5的结果：code 0成功，-1失败，-2取消
 */
public class JsTakePictureCallBackBean {
    private int code;
    //图片地址
    private String result;
    private JsImageInfoBean imgInfo;
    private boolean mark;
    //默认水印样式
    private String markStyleUrl;
    private int markStyleId;

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setImgInfo(JsImageInfoBean imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setMarkStyleUrl(String markStyleUrl) {
        this.markStyleUrl = markStyleUrl;
    }

    public void setMarkStyleId(int markStyleId) {
        this.markStyleId = markStyleId;
    }
}
