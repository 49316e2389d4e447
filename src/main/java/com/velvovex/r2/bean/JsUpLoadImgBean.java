/*
 * Describes one file an H5 page asks to upload, an image and optionally a video, with its remote
 * file name and bucket. All fields are read-only here, and id is to be copied into the matching
 * result so the page can pair results with requests.
 */
package com.velvovex.r2.bean;

/**
 * H5要上传的一张图片（或视频）
 */
public class JsUpLoadImgBean {
    //本地图片路径；以http开头时表示已上传
    private String image;
    //阿里云上的文件名
    private String imageName;
    private String bucket;
    //1：直接上传image
    private int uploadType;
    //要上传的视频路径，为空时只上传图片
    private String videoPath;
    //H5给每张图的标识，原样返回
    private String id;

    public String getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }

    public String getBucket() {
        return bucket;
    }

    public int getUploadType() {
        return uploadType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getId() {
        return id;
    }
}
