/*
 * Result sent back to H5 after picking several images or a video, with a getter and setter for
 * every field. The fields fall into groups: the picked image addresses with their sizes, the
 * chosen watermark style, and, for a video, its address, cover and duration. error reports a
 * failure. A new instance has null lists and strings and 0 for markStyleId and videoDuration.
 */
package com.velvovex.r2.bean;

import java.util.List;

/**
 * 选择多张图片（或剪辑后的视频）返回给H5的结果
 */
public class JsSelectMultiImageResultBean {
    //选中图片的地址
    private List<String> imageIds;
    private JsErrorBean error;
    //选中的水印样式
    private int markStyleId;
    private String markStyleUrl;
    /**
     * Size entries for the picked images, as JsImageInfoBean width and height pairs.
     */
    private List<JsImageInfoBean> imgInfos;
    //选的是视频时：视频地址、封面地址和时长
    private String videoUrl;
    private String coverUrl;
    private int videoDuration;

    public List<String> getImageIds() {
        return imageIds;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public JsErrorBean getError() {
        return error;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    public int getMarkStyleId() {
        return markStyleId;
    }

    public void setMarkStyleId(int markStyleId) {
        this.markStyleId = markStyleId;
    }

    public String getMarkStyleUrl() {
        return markStyleUrl;
    }

    public void setMarkStyleUrl(String markStyleUrl) {
        this.markStyleUrl = markStyleUrl;
    }

    public List<JsImageInfoBean> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<JsImageInfoBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }
}
