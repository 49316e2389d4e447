/*
 * Holds a list of consumption-order beans and carries it across Android component boundaries as a
 * Parcelable; CREATOR rebuilds an instance through the Parcel constructor, which reads back
 * exactly what writeToParcel wrote.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;

import java.util.List;

/**
 * 所有消费记录
 */
public class VipAllConsumeOrderData implements Parcelable {
    private List<VipAllConsumeOrderBean> data;

    public List<VipAllConsumeOrderBean> getData() {
        return data;
    }

    public void setData(List<VipAllConsumeOrderBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VipAllConsumeOrderData{" + "data=" + data + '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count (-1 for a null list), then each element after a presence
        // flag, but no class names, so each element is rebuilt as a plain VipAllConsumeOrderBean.
        dest.writeTypedList(this.data);
    }

    public VipAllConsumeOrderData() {
    }

    protected VipAllConsumeOrderData(Parcel in) {
        // A stored count of -1 yields null, so a null list survives the round trip, while an empty
        // list comes back as an empty ArrayList.
        this.data = in.createTypedArrayList(VipAllConsumeOrderBean.CREATOR);
    }

    public static final Parcelable.Creator<VipAllConsumeOrderData> CREATOR =
            new Parcelable.Creator<VipAllConsumeOrderData>() {
                @Override public VipAllConsumeOrderData createFromParcel(Parcel source) {
                    return new VipAllConsumeOrderData(source);
                }

                @Override public VipAllConsumeOrderData[] newArray(int size) {
                    return new VipAllConsumeOrderData[size];
                }
            };
}
