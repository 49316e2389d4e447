/*
 * Web page share parameters: url, title, description and thumbnail address, read through getters,
 * with no setters.
 */
package com.velvovex.r2.bean;

/**
 * 分享网页到微信。
 */
public class WeChatShareWebJsBean {
    private String webpageUrl;
    private String title;
    private String description;
    /**
     * 缩略图地址
     */
    private String thumb;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }
}
