/*
 * Carries the picked province, city and district as id and name pairs, and moves them between
 * screens as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order
 * (state, city, then area, each int before its string), or values would be read into the wrong
 * fields. Fields left unset read back as 0 for ids and null for names.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址选择的结果：省、市、区的id和名称
 */
public class CityChoiceIdBean implements Parcelable {
    private int stateId;
    private String stateName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;

    /**
     * Empty constructor for building a result through the setters.
     */
    public CityChoiceIdBean() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor below, field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stateId);
        dest.writeString(this.stateName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.areaId);
        dest.writeString(this.areaName);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; it is protected, so other code gets
     * instances through CREATOR.
     */
    protected CityChoiceIdBean(Parcel in) {
        this.stateId = in.readInt();
        this.stateName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.areaId = in.readInt();
        this.areaName = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild the bean from an Intent or Bundle.
     */
    public static final Parcelable.Creator<CityChoiceIdBean> CREATOR = new Parcelable.Creator<CityChoiceIdBean>() {
        @Override
        public CityChoiceIdBean createFromParcel(Parcel source) {
            return new CityChoiceIdBean(source);
        }

        @Override
        public CityChoiceIdBean[] newArray(int size) {
            return new CityChoiceIdBean[size];
        }
    };

    @Override
    public String toString() {
        // Names are printed without quotes, so a null name shows as null.
        return "CityChoiceIdBean{" +
                "stateId=" + stateId +
                ", stateName=" + stateName +
                ", cityId=" + cityId +
                ", cityName=" + cityName +
                ", areaId=" + areaId +
                ", areaName=" + areaName +
                '}';
    }
}
