/*
 * Describes one point record entry: a text description and a TabVO with the matching bar chart
 * data. Both values are parceled in a fixed order, with the TabVO nested as its own Parcelable.
 * toString prints the description in quotes and the tab through its own toString.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：返回的 点数记录VO
 */
public class PointSubItemVO implements Parcelable
{
    /*点数记录描述*/
    private String desc;
    /*点数记录对应柱状记录*/
    private TabVO tab;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public TabVO getTab() {
        return tab;
    }

    public void setTab(TabVO tab) {
        this.tab = tab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PointSubItemVO{" +
                "desc='" + desc + '\'' +
                ", tab=" + tab +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        // writeParcelable writes the object's class name and then its own fields, or a null marker
        // when tab is null; flags is passed on unchanged.
        dest.writeParcelable(this.tab, flags);
    }

    public PointSubItemVO() {
    }

    protected PointSubItemVO(Parcel in) {
        this.desc = in.readString();
        // The class name written above is looked up with TabVO's class loader, and null comes back
        // when the marker was written.
        this.tab = in.readParcelable(TabVO.class.getClassLoader());
    }

    public static final Creator<PointSubItemVO> CREATOR = new Creator<PointSubItemVO>() {
        @Override
        public PointSubItemVO createFromParcel(Parcel source) {
            return new PointSubItemVO(source);
        }

        @Override
        public PointSubItemVO[] newArray(int size) {
            return new PointSubItemVO[size];
        }
    };
}
