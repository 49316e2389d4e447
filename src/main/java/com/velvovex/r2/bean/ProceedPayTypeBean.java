/*
 * Describes one payment method in a checkout: its id, its description, its amount as a long,
 * whether it can be clicked, and an optional nested ProceedExtraBean. The bean is Parcelable. The
 * nested extra goes through writeParcelable, so it keeps its own type tag and is rebuilt with the
 * ProceedExtraBean class loader. Writer and reader must list the five fields in the same order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProceedPayTypeBean implements Parcelable {
    private int payTypeId;//支付方式id
    private String payTypeDesc;//支付方式描述
    private long payTypeMoney;//支付金额
    /**
     * Defaults to true, so a freshly built bean is clickable unless setClickable(false) is called.
     */
    private boolean clickable = true;
    private ProceedExtraBean proceedExtraBean;//拓展信息

    public ProceedPayTypeBean() {
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public long getPayTypeMoney() {
        return payTypeMoney;
    }

    public ProceedExtraBean getProceedExtraBean() {
        return proceedExtraBean;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayTypeMoney(long payTypeMoney) {
        this.payTypeMoney = payTypeMoney;
    }

    public void setProceedExtraBean(ProceedExtraBean proceedExtraBean) {
        this.proceedExtraBean = proceedExtraBean;
    }

    /**
     * Leaves out clickable and the nested extra, so two beans that differ only in those fields
     * print the same text.
     */
    @Override
    public String toString() {
        return "ProceedPayTypeBean{" +
                "payTypeId=" + payTypeId +
                ", payTypeDesc='" + payTypeDesc + '\'' +
                ", payTypeMoney=" + payTypeMoney +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the wire format: the reading constructor takes int, String, long,
        // byte, then the nested parcelable, in exactly this order.
        dest.writeInt(this.payTypeId);
        dest.writeString(this.payTypeDesc);
        dest.writeLong(this.payTypeMoney);
        dest.writeByte(this.clickable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.proceedExtraBean, flags);
    }

    protected ProceedPayTypeBean(Parcel in) {
        this.payTypeId = in.readInt();
        this.payTypeDesc = in.readString();
        this.payTypeMoney = in.readLong();
        this.clickable = in.readByte() != 0;
        // Uses ProceedExtraBean's class loader so that the type recorded by writeParcelable can be
        // resolved when the parcel is read back.
        this.proceedExtraBean = in.readParcelable(ProceedExtraBean.class.getClassLoader());
    }

    public static final Creator<ProceedPayTypeBean> CREATOR = new Creator<ProceedPayTypeBean>() {
        @Override
        public ProceedPayTypeBean createFromParcel(Parcel source) {
            return new ProceedPayTypeBean(source);
        }

        @Override
        public ProceedPayTypeBean[] newArray(int size) {
            return new ProceedPayTypeBean[size];
        }
    };
}
