/*
 * Holds a shop's listing details: its code, name, address, main region, two phone numbers and a
 * header picture value. All seven fields are Strings, written with writeString and read with
 * readString in the order dpCode, shopName, address, mainRegionName, phoneNo, phoneNo2,
 * defaultPic. Because every field has the same type, a mismatch in that order would not fail. It
 * would silently swap values instead, for example putting the address into shopName.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 店铺厅详细信息
 */
public class DpShopVO implements Parcelable {
    /**
     * 大众点评编号
     */
    private String dpCode;
    /**
     * 大众点评店名
     */
    private String shopName;
    /**
     * 大众点评地址
     */
    private String address;
    /**
     * 大众点评主区域，市+县
     */
    private String mainRegionName;
    /**
     * 电话1
     */
    private String phoneNo;
    /**
     * 电话2
     */
    private String phoneNo2;
    /**
     * 大众点评店头图
     */
    private String defaultPic;

    /**
     * The empty constructor leaves all seven strings null.
     */
    public DpShopVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getDpCode() {
        return dpCode;
    }

    public String getMainRegionName() {
        return mainRegionName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneNo2() {
        return phoneNo2;
    }

    public String getShopName() {
        return shopName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public void setMainRegionName(String mainRegionName) {
        this.mainRegionName = mainRegionName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String toString() {
        return "DpShopVO{" +
                "dpCode='" + dpCode + '\'' +
                ", shopName='" + shopName + '\'' +
                ", address='" + address + '\'' +
                ", mainRegionName='" + mainRegionName + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", phoneNo2='" + phoneNo2 + '\'' +
                ", defaultPicKey='" + defaultPic + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dpCode);
        dest.writeString(this.shopName);
        dest.writeString(this.address);
        dest.writeString(this.mainRegionName);
        dest.writeString(this.phoneNo);
        dest.writeString(this.phoneNo2);
        dest.writeString(this.defaultPic);
    }

    /**
     * Each readString returns the next string in the Parcel, including null for a field that was
     * null when written. A missing second phone number therefore survives the round trip as null.
     */
    protected DpShopVO(Parcel in) {
        this.dpCode = in.readString();
        this.shopName = in.readString();
        this.address = in.readString();
        this.mainRegionName = in.readString();
        this.phoneNo = in.readString();
        this.phoneNo2 = in.readString();
        this.defaultPic = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when a DpShopVO is read from a Parcel
     * or Bundle. newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<DpShopVO> CREATOR = new Creator<DpShopVO>() {
        @Override
        public DpShopVO createFromParcel(Parcel source) {
            return new DpShopVO(source);
        }

        @Override
        public DpShopVO[] newArray(int size) {
            return new DpShopVO[size];
        }
    };
}
