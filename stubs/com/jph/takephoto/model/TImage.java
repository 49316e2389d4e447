// Stand-in for TakePhoto's com.jph.takephoto.model.TImage (jph TakePhoto, app fork): one picked,
// captured or cropped image, with its compressed path and, for multi-select, its media item.
package com.jph.takephoto.model;

import android.net.Uri;

import com.darsh.multipleimageselect.helpers.MediaBean;

public class TImage {
    private String originalPath;
    private String compressPath;
    private FromType fromType;
    private boolean cropped;
    private MediaBean mediaBean;

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public static TImage of(Uri uri, FromType fromType) {
        return new TImage(uri.getPath(), fromType);
    }

    public static TImage of(MediaBean mediaBean, FromType fromType) {
        TImage image = new TImage(mediaBean.getSource(), fromType);
        image.mediaBean = mediaBean;
        return image;
    }

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public enum FromType {
        CAMERA, OTHER
    }
}
