/*
 * Options H5 passes for taking or choosing a picture: the source type, the compression limit, the
 * crop and compress flags, and the watermark flag. All of them can only be read, through getters.
 */
package com.velvovex.r2.bean;

/**
 * H5调用拍照/选图传入的参数
 */
public class JsTakePictureBean {
    //0：拍照，1：从相册选
    private int type;
    //压缩后的最大大小
    private int maxCompressSize;
    //是否需要裁剪
    private boolean edit;
    //裁剪后是否压缩
    private boolean compress;
    //是否加水印，原样返回给H5
    private boolean mark;

    public int getType() {
        return type;
    }

    public int getMaxCompressSize() {
        return maxCompressSize;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isCompress() {
        return compress;
    }

    public boolean getMark() {
        return mark;
    }
}
