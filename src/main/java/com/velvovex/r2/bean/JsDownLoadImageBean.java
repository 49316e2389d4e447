/*
 * H5's download request, carrying only the image url, which can only be read.
 */
package com.velvovex.r2.bean;

/**
 * H5请求下载的图片
 */
public class JsDownLoadImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
