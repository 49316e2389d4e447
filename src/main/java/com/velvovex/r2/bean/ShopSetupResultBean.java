/*
 * Carries a shop record (address, region ids and names, coordinates, codes, date strings, a day
 * count and a renewal value) and moves it through Android Parcels. writeToParcel writes the
 * nineteen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them in that same order with matching types, so adding or moving a field means editing both
 * places. writeToParcel, toString and both CREATOR methods hand the call to a Robust patch when
 * PatchProxy reports one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShopSetupResultBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<ShopSetupResultBean> CREATOR = new Creator<ShopSetupResultBean>() {
        // Separate from the outer class's redirect field, so patching the Creator does not affect
        // the instance methods and vice versa.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShopSetupResultBean createFromParcel(Parcel source) {
            // When isSupport accepts the same argument array and id, the patch supplies the object
            // and the Parcel constructor is not called.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3196)) {
                return (ShopSetupResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3196);
            }
            return new ShopSetupResultBean(source);
        }

        @Override
        public ShopSetupResultBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3197)) {
                return (ShopSetupResultBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3197);
            }
            return new ShopSetupResultBean[size];
        }
    };
    /**
     * String fields may be null; writeString records null with its own marker and readString
     * returns null for it, so nulls survive a round trip.
     */
    private String address;
    private int areaId;
    private String areaName;
    private int cityId;
    private String cityName;
    private String headFigureUrl;
    private int id;
    /**
     * Coordinates are 32-bit floats and cross the parcel through writeFloat and readFloat, so the
     * value read back equals the value written.
     */
    private float latitude;
    private float longitude;
    private String name;
    private int stateId;
    private String stateName;
    private String dbCode;
    private String shopCode;
    /**
     * Dates are plain strings here; nothing in this class parses or checks their format.
     */
    private String setupDate;
    private String openDate;
    private String deadLine;
    private int leftDay;
    private int renewStatus;

    public ShopSetupResultBean() {
    }

    /**
     * Each read consumes the next value of the named type, so this sequence must mirror
     * writeToParcel exactly; reading areaName before areaId, for example, would misread that field
     * and every field after it.
     */
    protected ShopSetupResultBean(Parcel in) {
        this.address = in.readString();
        this.areaId = in.readInt();
        this.areaName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.headFigureUrl = in.readString();
        this.id = in.readInt();
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
        this.name = in.readString();
        this.stateId = in.readInt();
        this.stateName = in.readString();
        this.dbCode = in.readString();
        this.shopCode = in.readString();
        this.setupDate = in.readString();
        this.openDate = in.readString();
        this.deadLine = in.readString();
        this.leftDay = in.readInt();
        this.renewStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After accessDispatchVoid the return skips the default writes, so with a patch active the
        // patch alone decides the layout the constructor must then read.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3198)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3198);
            return;
        }
        dest.writeString(this.address);
        dest.writeInt(this.areaId);
        dest.writeString(this.areaName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.headFigureUrl);
        dest.writeInt(this.id);
        dest.writeFloat(this.latitude);
        dest.writeFloat(this.longitude);
        dest.writeString(this.name);
        dest.writeInt(this.stateId);
        dest.writeString(this.stateName);
        // dbCode sits between stateName and shopCode; the constructor reads it at the same
        // position.
        dest.writeString(dbCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.setupDate);
        dest.writeString(this.openDate);
        dest.writeString(this.deadLine);
        // The two trailing ints close the layout; the constructor reads leftDay and then
        // renewStatus last.
        dest.writeInt(leftDay);
        dest.writeInt(renewStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public int getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public int getRenewStatus() {
        return renewStatus;
    }

    public void setRenewStatus(int renewStatus) {
        this.renewStatus = renewStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getDbCode() {
        return dbCode;
    }

    public void setDbCode(String dbCode) {
        this.dbCode = dbCode;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3199)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3199);
        }
        // The text covers address through stateName only; dbCode, shopCode, the three date
        // strings, leftDay and renewStatus do not appear in it.
        return "ShopSetupResultBean{" +
                "address='" + address + '\'' +
                ", areaId=" + areaId +
                ", areaName='" + areaName + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", headFigureUrl='" + headFigureUrl + '\'' +
                ", id=" + id +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", name='" + name + '\'' +
                ", stateId=" + stateId +
                ", stateName='" + stateName + '\'' +
                '}';
    }
}
