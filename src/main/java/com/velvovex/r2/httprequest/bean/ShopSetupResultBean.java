/*
 * Holds one shop record of nineteen fields (region ids and names, coordinates, an image address,
 * two codes, three date strings and two renewal counters) and moves it between Android components
 * as a Parcelable. Callers fill it through the no-argument constructor and setters, or get it back
 * from a Parcel through CREATOR, which calls the protected Parcel constructor. writeToParcel and
 * that constructor share one positional layout, so the order of writes in one must match the order
 * of reads in the other. Getters and setters only store and return fields.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopSetupResultBean implements Parcelable
{
    private String address;  //店铺地址
    private int areaId;          //区Id
    private String areaName;//区名称
    private int cityId;     //城市id
    private String cityName;//城市名称
    private String headFigureUrl;    //店铺图片url
    private int id;       //店铺id
    /**
     * Stored as float, not double: near a longitude of 121 the gap between adjacent float values
     * is 2^-17, about 7.6e-6 degrees, so finer digits given to the setter are rounded away.
     */
    private float latitude;   //纬度
    private float longitude;  //经度
    private String name;      //店铺名称
    private int stateId;      //省Id
    private String stateName;//省名称
    private String dbCode;
    private String shopCode;
    /**
     * The dates stay as strings; nothing here parses or checks them, so their format is whatever
     * the setter or the Parcel supplied.
     */
    private String setupDate;
    private String openDate;
    private String deadLine;       //享受优惠到期时间
    private int leftDay;  //续费剩余阶段天数
    private int renewStatus;

    public String getDbCode()
    {
        return dbCode;
    }

    public void setDbCode(String dbCode)
    {
        this.dbCode = dbCode;
    }

    public String getShopCode()
    {
        return shopCode;
    }

    public void setShopCode(String shopCode)
    {
        this.shopCode = shopCode;
    }

    /**
     * Leaves every int and float at 0 and every String at null until the setters run.
     */
    public ShopSetupResultBean()
    {
    }

    public String getAddress()
    {
        return address;
    }

    public int getAreaId()
    {
        return areaId;
    }

    public String getAreaName()
    {
        return areaName;
    }

    public int getCityId()
    {
        return cityId;
    }

    public String getCityName()
    {
        return cityName;
    }

    public String getHeadFigureUrl()
    {
        return headFigureUrl;
    }

    public int getId()
    {
        return id;
    }

    public float getLatitude()
    {
        return latitude;
    }

    public float getLongitude()
    {
        return longitude;
    }

    public String getName()
    {
        return name;
    }

    public int getStateId()
    {
        return stateId;
    }

    public String getStateName()
    {
        return stateName;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAreaId(int areaId)
    {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName)
    {
        this.areaName = areaName;
    }

    public void setCityId(int cityId)
    {
        this.cityId = cityId;
    }

    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }

    public void setHeadFigureUrl(String headFigureUrl)
    {
        this.headFigureUrl = headFigureUrl;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setLatitude(float latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude)
    {
        this.longitude = longitude;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStateId(int stateId)
    {
        this.stateId = stateId;
    }

    public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }

    public String getSetupDate()
    {
        return setupDate;
    }

    public void setSetupDate(String setupDate)
    {
        this.setupDate = setupDate;
    }

    public String getOpenDate()
    {
        return openDate;
    }

    public void setOpenDate(String openDate)
    {
        this.openDate = openDate;
    }

    public int getLeftDay()
    {
        return leftDay;
    }

    public void setLeftDay(int leftDay)
    {
        this.leftDay = leftDay;
    }

    public String getDeadLine()
    {
        return deadLine;
    }

    public void setDeadLine(String deadLine)
    {
        this.deadLine = deadLine;
    }

    public int getRenewStatus()
    {
        return renewStatus;
    }

    public void setRenewStatus(int renewStatus)
    {
        this.renewStatus = renewStatus;
    }

    @Override
    public String toString()
    {
        // Covers only the first twelve fields, address through stateName; dbCode, shopCode, the
        // three dates, leftDay and renewStatus never appear in this output.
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

    @Override
    public int describeContents()
    {
        // 0 means none of the fields is a file descriptor, the only content this value reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel stores no field names, only values in sequence; adding a field here without
        // adding its read at the same place in the constructor shifts every later read, so a new
        // int after areaId would make the areaName read consume it as a string.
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
        // dbCode through renewStatus follow stateName in this same order in the reader;
        // writeString accepts null and readString returns null, so unset strings survive the trip.
        dest.writeString(this.dbCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.setupDate);
        dest.writeString(this.openDate);
        dest.writeString(this.deadLine);
        dest.writeInt(this.leftDay);
        dest.writeInt(this.renewStatus);
    }

    protected ShopSetupResultBean(Parcel in)
    {
        // Must mirror writeToParcel exactly, string for string and int for int.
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

    /**
     * Android finds this static field by the name CREATOR when unparceling; createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ShopSetupResultBean> CREATOR = new Parcelable.Creator<ShopSetupResultBean>()
    {
        public ShopSetupResultBean createFromParcel(Parcel source)
        {
            return new ShopSetupResultBean(source);
        }

        public ShopSetupResultBean[] newArray(int size)
        {
            return new ShopSetupResultBean[size];
        }
    };

}
