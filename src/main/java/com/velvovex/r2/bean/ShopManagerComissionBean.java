/*
 * One performance type, with its id, name and description, read-only through getters and passed
 * between screens as a Parcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店长额外提成的业绩类型（本地assets中shopManagerComissionType.json的一项）
 */
public class ShopManagerComissionBean implements Parcelable {
    private int id;
    private String name;
    private String desc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, string, string; the Parcel constructor must keep this order, and since
        // name and desc share a type, swapping them would go unnoticed.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
    }

    /**
     * The only constructor, used by CREATOR; it reads the fields back in write order.
     */
    protected ShopManagerComissionBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<ShopManagerComissionBean> CREATOR = new Parcelable.Creator<ShopManagerComissionBean>() {
        @Override
        public ShopManagerComissionBean createFromParcel(Parcel source) {
            return new ShopManagerComissionBean(source);
        }

        @Override
        public ShopManagerComissionBean[] newArray(int size) {
            return new ShopManagerComissionBean[size];
        }
    };
}
