/*
 * Parcelable bundle of the fields submitted when a clerk is added or edited: name, avatar, title,
 * base salary, two commission rates, permission code, entry date, the clerk's id and a linked
 * clerk id. Setters fill it. writeToParcel and the Parcel constructor carry all ten fields in one
 * fixed order so the bean can move between components.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新增，编辑员工时提交的数据
 */
public class ClerkAddPostBean implements Parcelable {
    /*
     *员工的名称
     * */
    private String name;
    /*
     *员工的头像
     * */
    private String avatarUrl;
    /*
     *员工的称号
     * */
    private String title;
    /*
     *员工的基本工资
     * */
    private long baseSalary;
    /*
     *员工充值提成的比率
     * */
    private float rechargeCommissionRate;
    /*
     *员工劳动力提成的比率
     * */
    private float labourCommissionRate;
    /*
     *员工权限id
     * */
    private int permission;
    /*
     *员工入职的日期的字符串
     * */
    private String entryTime;
    /*
     *员工的id
     * */
    private int clerkId;
    /*
     *员工关联的id
     * */
    private int joinClerkId;


    /**
     * A new bean has zero ids, salary, rates and permission, and null strings, until setters fill
     * them.
     */
    public ClerkAddPostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBaseSalary() {
        return baseSalary;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public int getJoinClerkId() {
        return joinClerkId;
    }

    public float getLabourCommissionRate() {
        return labourCommissionRate;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the permission as a plain int; nothing in this class checks it against any set of
     * values.
     */
    public int getPermission() {
        return permission;
    }

    public float getRechargeCommissionRate() {
        return rechargeCommissionRate;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBaseSalary(long baseSalary) {
        this.baseSalary = baseSalary;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setJoinClerkId(int joinClerkId) {
        this.joinClerkId = joinClerkId;
    }

    public void setLabourCommissionRate(float labourCommissionRate) {
        this.labourCommissionRate = labourCommissionRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setRechargeCommissionRate(float rechargeCommissionRate) {
        this.rechargeCommissionRate = rechargeCommissionRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ClerkAddPostBean{" +
                "name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", title='" + title + '\'' +
                ", baseSalary=" + baseSalary +
                ", rechargeCommissionRate=" + rechargeCommissionRate +
                ", labourCommissionRate=" + labourCommissionRate +
                ", permission=" + permission +
                ", entryTime='" + entryTime + '\'' +
                ", clerkId=" + clerkId +
                ", joinClerkId=" + joinClerkId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings, a long, two floats, an int, a string and two ints. The Parcel
        // constructor must read the same types in the same order.
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.title);
        dest.writeLong(this.baseSalary);
        // The two rates are written as floats in a fixed order, recharge before labour. Swapping
        // them on one side only would give each field the other's value.
        dest.writeFloat(this.rechargeCommissionRate);
        dest.writeFloat(this.labourCommissionRate);
        dest.writeInt(this.permission);
        dest.writeString(this.entryTime);
        dest.writeInt(this.clerkId);
        dest.writeInt(this.joinClerkId);
    }

    /**
     * Mirror of writeToParcel: the tenth value read is joinClerkId because it was the tenth
     * written. A type mismatch, such as reading a float where the long salary was written, gives
     * wrong values for that field and the ones after it.
     */
    protected ClerkAddPostBean(Parcel in) {
        this.name = in.readString();
        this.avatarUrl = in.readString();
        this.title = in.readString();
        this.baseSalary = in.readLong();
        this.rechargeCommissionRate = in.readFloat();
        this.labourCommissionRate = in.readFloat();
        this.permission = in.readInt();
        this.entryTime = in.readString();
        this.clerkId = in.readInt();
        this.joinClerkId = in.readInt();
    }

    /**
     * Android uses this field to rebuild instances from a Parcel; newArray only allocates an empty
     * array for the framework to fill.
     */
    public static final Creator<ClerkAddPostBean> CREATOR = new Creator<ClerkAddPostBean>() {
        @Override
        public ClerkAddPostBean createFromParcel(Parcel source) {
            return new ClerkAddPostBean(source);
        }

        @Override
        public ClerkAddPostBean[] newArray(int size) {
            return new ClerkAddPostBean[size];
        }
    };
}
