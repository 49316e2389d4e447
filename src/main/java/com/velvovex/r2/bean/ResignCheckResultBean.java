/*
 * Carries the result of a resign check as an int type, a text description and a long base salary,
 * and can be parcelled for passing between Android components. Its only declared constructor takes
 * a Parcel, so code outside the package and its subclasses gets instances through CREATOR.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResignCheckResultBean implements Parcelable {
    private int type;
    private String desc;
    private long baseSalary;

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

    public long getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(long baseSalary) {
        this.baseSalary = baseSalary;
    }

    protected ResignCheckResultBean(Parcel in) {
        type = in.readInt();
        desc = in.readString();
        // Uses readLong to match writeLong; reading it as an int would consume only four of its
        // eight bytes.
        baseSalary = in.readLong();
    }

    public static final Creator<ResignCheckResultBean> CREATOR = new Creator<ResignCheckResultBean>() {
        @Override
        public ResignCheckResultBean createFromParcel(Parcel in) {
            return new ResignCheckResultBean(in);
        }

        @Override
        public ResignCheckResultBean[] newArray(int size) {
            return new ResignCheckResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(desc);
        dest.writeLong(baseSalary);
    }

    @Override
    public String toString() {
        // Lists the fields in reverse of parcel order; the string is for display only and has no
        // effect on parcelling.
        return "ResignCheckResultBean{" +
                "baseSalary=" + baseSalary +
                ", desc='" + desc + '\'' +
                ", type=" + type +
                '}';
    }
}
