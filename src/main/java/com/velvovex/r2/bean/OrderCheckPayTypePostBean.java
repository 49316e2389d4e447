/*
 * Pairs an int payType with a long payMoney and moves them through a Parcel. writeToParcel writes
 * the int and then the long, and the protected constructor reads them in the same order when
 * CREATOR calls it. toString, writeToParcel and both creator methods first ask PatchProxy, via
 * changeQuickRedirect, whether a patch should run instead; the constructors, describeContents and
 * the accessors never do.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class OrderCheckPayTypePostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int payType;
    /**
     * Stored as a long and written with writeLong, so the constructor must use readLong to keep
     * the same width and stay aligned with any later data.
     */
    private long payMoney;

    public OrderCheckPayTypePostBean(){}
    protected OrderCheckPayTypePostBean(Parcel in) {
        payType = in.readInt();
        payMoney = in.readLong();
    }

    /**
     * OrderCheckPostBean passes this CREATOR to createTypedArrayList to rebuild its payList, so
     * each element there is built through createFromParcel.
     */
    public static final Creator<OrderCheckPayTypePostBean> CREATOR = new Creator<OrderCheckPayTypePostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OrderCheckPayTypePostBean createFromParcel(Parcel in) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2931)) {
                return (OrderCheckPayTypePostBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2931);
            }
            return new OrderCheckPayTypePostBean(in);
        }

        @Override
        public OrderCheckPayTypePostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2932)) {
                return (OrderCheckPayTypePostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2932);
            }
            return new OrderCheckPayTypePostBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2933)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2933);
            return;
        }
        dest.writeInt(payType);
        // payType, then payMoney. This layout is embedded in OrderCheckPostBean's parcel, because
        // payList is written there with writeTypedList.
        dest.writeLong(payMoney);
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2934)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2934);
        }
        return "OrderCheckPayTypePostBean{" +
                "payType=" + payType +
                ", payMoney=" + payMoney +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }
}
