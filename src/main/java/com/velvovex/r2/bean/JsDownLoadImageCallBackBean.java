/*
 * Holds a downloaded image as a base64 string together with a JsErrorBean. Unlike the other beans
 * here it is not Parcelable, so it is passed around as a plain object.
 */
package com.velvovex.r2.bean;

/**
 * 下载图片回调的Bean
 */

public class JsDownLoadImageCallBackBean {
    private String base64;
    private JsErrorBean error;

    public String getBase64() {
        return base64;
    }

    public JsErrorBean getError() {
        return error;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "JsDownLoadImageCallBackBean{" +
                "base64='" + base64 + '\'' +
                ", error=" + error +
                '}';
    }
}
