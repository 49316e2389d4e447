/*
 * Describes a photo pick request: where output goes, whether the camera, the album or both are
 * offered, and whether several photos may be chosen, up to a cap. It also holds a compression
 * limit and a watermark switch. Setters fill it, writeToParcel flattens the six fields in
 * declaration order, and the Parcel constructor reads them back in that order.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoConfig implements Parcelable
{
    /**
     * These are the values for type. A fresh config has type 0, so it offers both camera and album
     * unless setType changes it.
     */
    public static final int TYPE_SHOWALL = 0;//选择和拍摄两者兼有
    public static final int TYPE_SHOWCAMERE = 1;//只支持拍摄
    public static final int TYPE_SHOWPHOTOLIBRARY = 2;//只能从相册中选择

    private String outPutPath;
    private int type;
    private boolean isMultiSelect;
    /**
     * Stored as given with no range check; it is 0 until set.
     */
    private int maxSelectSize;
    private int maxCompressSize;
    private boolean addWaterMark;

    public PhotoConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getMaxCompressSize()
    {
        return maxCompressSize;
    }

    public int getMaxSelectSize()
    {
        return maxSelectSize;
    }

    public String getOutPutPath()
    {
        return outPutPath;
    }

    public int getType()
    {
        return type;
    }

    public boolean isAddWaterMark()
    {
        return addWaterMark;
    }

    public boolean isMultiSelect()
    {
        return isMultiSelect;
    }

    public void setAddWaterMark(boolean addWaterMark)
    {
        this.addWaterMark = addWaterMark;
    }

    public void setMaxCompressSize(int maxCompressSize)
    {
        this.maxCompressSize = maxCompressSize;
    }

    public void setMaxSelectSize(int maxSelectSize)
    {
        this.maxSelectSize = maxSelectSize;
    }

    public void setMultiSelect(boolean multiSelect)
    {
        isMultiSelect = multiSelect;
    }

    public void setOutPutPath(String outPutPath)
    {
        this.outPutPath = outPutPath;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return "PhotoConfig{" +
                "outPutPath='" + outPutPath + '\'' +
                ", type=" + type +
                ", isMultiSelect=" + isMultiSelect +
                ", maxSelectSize=" + maxSelectSize +
                ", maxCompressSize=" + maxCompressSize +
                ", addWaterMark=" + addWaterMark +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The layout is string, int, byte, int, int, byte. The constructor must read the same
        // sequence, so a new field has to be added at the same position in both places.
        dest.writeString(this.outPutPath);
        dest.writeInt(this.type);
        // Booleans go out as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isMultiSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxSelectSize);
        dest.writeInt(this.maxCompressSize);
        dest.writeByte(this.addWaterMark ? (byte) 1 : (byte) 0);
    }

    protected PhotoConfig(Parcel in)
    {
        this.outPutPath = in.readString();
        this.type = in.readInt();
        // Any nonzero byte means true. For example, type 2 with multi-select on and a cap of 9
        // reads back as 2, true and 9.
        this.isMultiSelect = in.readByte() != 0;
        this.maxSelectSize = in.readInt();
        this.maxCompressSize = in.readInt();
        this.addWaterMark = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PhotoConfig> CREATOR = new Parcelable.Creator<PhotoConfig>()
    {
        @Override
        public PhotoConfig createFromParcel(Parcel source)
        {
            return new PhotoConfig(source);
        }

        @Override
        public PhotoConfig[] newArray(int size)
        {
            return new PhotoConfig[size];
        }
    };
}
