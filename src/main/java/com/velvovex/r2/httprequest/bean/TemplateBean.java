/*
 * Describes a template: an id, a list of TempleteComponentBean components, background width and
 * height, a minimum version number and an overall alpha. It parcels the id, then the component
 * list through each component's own writeToParcel, then the four ints. The Parcel constructor
 * reads them back in that same order and rebuilds the components through
 * TempleteComponentBean.CREATOR. No field is checked or scaled here; the ranges of alpha and the
 * sizes are up to the caller.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TemplateBean implements Parcelable
{
    private int id;
    private List<TempleteComponentBean> components;
    private int bgWidth;
    private int bgHeight;
    private int minVersion;
    private int alpha;//整体透明度 组件自己的透明度在创建组件的时候设置

    public TemplateBean()
    {
    }

    public int getAlpha()
    {
        return alpha;
    }

    public int getBgHeight()
    {
        return bgHeight;
    }

    public int getBgWidth()
    {
        return bgWidth;
    }

    public List<TempleteComponentBean> getComponents()
    {
        return components;
    }

    public int getId()
    {
        return id;
    }

    public int getMinVersion()
    {
        return minVersion;
    }

    public void setAlpha(int alpha)
    {
        this.alpha = alpha;
    }

    public void setBgHeight(int bgHeight)
    {
        this.bgHeight = bgHeight;
    }

    public void setBgWidth(int bgWidth)
    {
        this.bgWidth = bgWidth;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getComponents.
     */
    public void setComponents(
            List<TempleteComponentBean> components)
    {
        this.components = components;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMinVersion(int minVersion)
    {
        this.minVersion = minVersion;
    }

    @Override
    public String toString()
    {
        return "TemplateBean{" +
                "id=" + id +
                ", components=" + components +
                ", bgWidth=" + bgWidth +
                ", bgHeight=" + bgHeight +
                ", minVersion=" + minVersion +
                ", alpha=" + alpha +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        // The list sits between id and bgWidth, so every int after it is read correctly only if
        // the component list reads back cleanly; a null list writes a -1 count and reads back as
        // null.
        dest.writeTypedList(this.components);
        dest.writeInt(this.bgWidth);
        dest.writeInt(this.bgHeight);
        dest.writeInt(this.minVersion);
        dest.writeInt(this.alpha);
    }

    protected TemplateBean(Parcel in)
    {
        this.id = in.readInt();
        // Returns a new ArrayList filled element by element, not the list instance that was
        // written.
        this.components = in.createTypedArrayList(TempleteComponentBean.CREATOR);
        this.bgWidth = in.readInt();
        this.bgHeight = in.readInt();
        this.minVersion = in.readInt();
        this.alpha = in.readInt();
    }

    public static final Parcelable.Creator<TemplateBean> CREATOR = new Parcelable.Creator<TemplateBean>()
    {
        public TemplateBean createFromParcel(Parcel source)
        {
            return new TemplateBean(source);
        }

        public TemplateBean[] newArray(int size)
        {
            return new TemplateBean[size];
        }
    };
}
