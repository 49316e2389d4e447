/*
 * Holds seven string fields (a code, shop name, address, region name, two phone numbers and a
 * picture) and moves them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR calls that constructor to
 * rebuild an object. toString, writeToParcel and the creator methods first offer the call to
 * PatchProxy through a static changeQuickRedirect field. They return its result when it takes
 * over.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DpShopVO implements Parcelable {
    /**
     * No code in this class assigns it; while it is null, every guarded method here runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String dpCode;
    private String shopName;
    private String address;
    private String mainRegionName;
    private String phoneNo;
    private String phoneNo2;
    private String defaultPic;

    public DpShopVO() {
    }

    /**
     * Reads by position, so the order must match writeToParcel exactly: swapping two lines here
     * would put, say, the address into shopName without any error. A string written as null reads
     * back as null.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2731)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2731);
            return;
        }
        // This field order is the format shared with the Parcel constructor; a new field has to be
        // added at the same position in both.
        dest.writeString(this.dpCode);
        dest.writeString(this.shopName);
        dest.writeString(this.address);
        dest.writeString(this.mainRegionName);
        dest.writeString(this.phoneNo);
        dest.writeString(this.phoneNo2);
        dest.writeString(this.defaultPic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DpShopVO> CREATOR = new Creator<DpShopVO>() {
        // A separate static hook that shadows the outer one, so the creator is switched to a
        // replacement on its own.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public DpShopVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2729)) {
                return (DpShopVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2729);
            }
            return new DpShopVO(source);
        }

        @Override
        public DpShopVO[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2730)) {
                return (DpShopVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2730);
            }
            // The returned array holds only nulls; nothing is read from a Parcel here.
            return new DpShopVO[size];
        }
    };

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMainRegionName() {
        return mainRegionName;
    }

    public void setMainRegionName(String mainRegionName) {
        this.mainRegionName = mainRegionName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo2() {
        return phoneNo2;
    }

    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2732)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2732);
        }
        // Each string is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''. The defaultPic value appears under the label defaultPicKey, which matters
        // when searching log output.
        return  "DpShopVO{" +
                "dpCode='" + dpCode + '\'' +
                ", shopName='" + shopName + '\'' +
                ", address='" + address + '\'' +
                ", mainRegionName='" + mainRegionName + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", phoneNo2='" + phoneNo2 + '\'' +
                ", defaultPicKey='" + defaultPic + '\'' +
                '}';
    }
}
