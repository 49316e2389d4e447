/*
 * Describes the payment methods for one checkout entry: an int id and a list of SupportPayTypes.
 * Only the list has a getter and setter, so within this class id is set only by the Parcel
 * constructor. Both values are parceled in a fixed order, and the list is rebuilt through
 * SupportPayTypes.CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 功能描述：单入口支付方式VO
 */
public class PayStyleBean implements Parcelable
{
    /*收银台id*/
    private int id;
    /*支付渠道配置列表*/
    private List<SupportPayTypes> supportPayTypes;


    public List<SupportPayTypes> getSupportPayTypes() {
        return supportPayTypes;
    }

    public void setSupportPayTypes(List<SupportPayTypes> supportPayTypes) {
        this.supportPayTypes = supportPayTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PayStyleBean{" +
                "id=" + id +
                ", supportPayTypes=" + supportPayTypes +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Writes a count followed by each entry; a null list is written as -1.
        dest.writeTypedList(this.supportPayTypes);
    }

    public PayStyleBean() {
    }

    protected PayStyleBean(Parcel in) {
        this.id = in.readInt();
        // Returns null when -1 was written, so a null list survives the round trip as null.
        this.supportPayTypes = in.createTypedArrayList(SupportPayTypes.CREATOR);
    }

    public static final Creator<PayStyleBean> CREATOR = new Creator<PayStyleBean>() {
        @Override
        public PayStyleBean createFromParcel(Parcel source) {
            return new PayStyleBean(source);
        }

        @Override
        public PayStyleBean[] newArray(int size) {
            return new PayStyleBean[size];
        }
    };
}
