/*
 * Describes one rounded-rectangle crop job: the source image path, the output path, whether to
 * compress, and the output width, height and corner radius. A caller sets these through setters
 * and passes the object as a Parcelable. The Parcel constructor reads the six values back in the
 * order writeToParcel wrote them, and CREATOR is the entry point the platform uses.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class RoundRectCropConfig implements Parcelable {
    /**
     * This is the path of the image to crop. The class does not check it, so it may be null.
     */
    private String inPath;
    //裁剪后的输出图片路径.......
    private String outputPath;
    //是否采用压缩的方式，如拍摄出来的图片就不需要压缩了 。
    private boolean compress;
    //裁剪后的输出图片宽度 。
    private int reWidth;
    //裁剪后的输出图片高度 。
    private int reHeight;
    //圆角大小 。
    private int reRadius;

    public RoundRectCropConfig() {

    }

    public String getInPath() {
        return inPath;
    }

    public void setInPath(String inPath) {
        this.inPath = inPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public int getReWidth() {
        return reWidth;
    }

    /**
     * Stores the value as given. Like the height and radius, it defaults to 0 and is not
     * range-checked in this class.
     */
    public void setReWidth(int reWidth) {
        this.reWidth = reWidth;
    }

    public int getReHeight() {
        return reHeight;
    }

    public void setReHeight(int reHeight) {
        this.reHeight = reHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getReRadius() {
        return reRadius;
    }

    public void setReRadius(int reRadius) {

        this.reRadius = reRadius;
    }

    @Override
    public String toString() {
        return "RoundRectCropConfig{" +
                "inPath='" + inPath + '\'' +
                ", outputPath='" + outputPath + '\'' +
                ", compress=" + compress +
                ", reWidth=" + reWidth +
                ", reHeight=" + reHeight +
                ", reRadius=" + reRadius +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inPath);
        dest.writeString(this.outputPath);
        // The flag is written as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.compress ? (byte) 1 : (byte) 0);
        // Width, height and radius follow as three ints, in the same order the Parcel constructor
        // reads them.
        dest.writeInt(this.reWidth);
        dest.writeInt(this.reHeight);
        dest.writeInt(this.reRadius);
    }

    protected RoundRectCropConfig(Parcel in) {
        this.inPath = in.readString();
        this.outputPath = in.readString();
        // Reverses the byte encoding above. For example, a stored 1 gives true and a stored 0
        // gives false.
        this.compress = in.readByte() != 0;
        this.reWidth = in.readInt();
        this.reHeight = in.readInt();
        this.reRadius = in.readInt();
    }

    public static final Creator<RoundRectCropConfig> CREATOR = new Creator<RoundRectCropConfig>() {
        @Override
        public RoundRectCropConfig createFromParcel(Parcel source) {
            return new RoundRectCropConfig(source);
        }

        @Override
        public RoundRectCropConfig[] newArray(int size) {
            return new RoundRectCropConfig[size];
        }
    };
}
