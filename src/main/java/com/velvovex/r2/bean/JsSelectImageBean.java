/*
 * Options H5 sends for picking one image: the result format, the allowed sources, whether to crop
 * and in which shape, and the upload bucket. All of them can only be read, through getters.
 */
package com.velvovex.r2.bean;

import java.util.List;

/**
 * H5选择一张图片传入的参数
 */
public class JsSelectImageBean {
    //返回的形式，如"base64"
    private String type;
    //可选的来源："camera"、"photoLibrary"
    private List<String> options;
    //是否裁剪
    private boolean edit;
    //裁剪形状："circle"为圆形，其余为圆角矩形
    private String shape;
    //上传到阿里云的bucket
    private String bucket;

    public String getType() {
        return type;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean isEdit() {
        return edit;
    }

    public String getShape() {
        return shape;
    }

    public String getBucket() {
        return bucket;
    }
}
