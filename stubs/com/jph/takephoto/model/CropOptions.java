// Stand-in for TakePhoto's com.jph.takephoto.model.CropOptions: how a picked image is cropped.
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * This stub lacks TakePhoto's Builder, so every field stays zero or false.
 */
public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }
}
