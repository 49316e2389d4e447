/*
 * An order type code with its label. Unlike the snapshot beans it has setters, so it can be built
 * in code and then passed on as a Parcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单类型：1散客消费，2会员消费，3全部订单，4劳动订单，5充值订单
 */
public class OrderTypeBean implements Parcelable {
    private int type;
    private String desc;

    public OrderTypeBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int then string; the Parcel constructor reads them in the same order.
        dest.writeInt(this.type);
        dest.writeString(this.desc);
    }

    protected OrderTypeBean(Parcel in) {
        this.type = in.readInt();
        this.desc = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel; each one starts from the protected
     * constructor.
     */
    public static final Parcelable.Creator<OrderTypeBean> CREATOR = new Parcelable.Creator<OrderTypeBean>() {
        @Override
        public OrderTypeBean createFromParcel(Parcel source) {
            return new OrderTypeBean(source);
        }

        @Override
        public OrderTypeBean[] newArray(int size) {
            return new OrderTypeBean[size];
        }
    };
}
