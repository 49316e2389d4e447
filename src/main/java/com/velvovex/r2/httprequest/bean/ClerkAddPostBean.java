/*
 * Carries one clerk's profile and pay settings, and lets that record pass between Android
 * components inside a Parcel. Callers fill it with the no-argument constructor and the setters.
 * writeToParcel flattens the ten fields in a fixed order, and CREATOR rebuilds an instance through
 * the protected Parcel constructor, which reads them back in that same order. Nothing is checked
 * here: any permission number, negative salary or null string is stored and written as given.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain holder with no invariants of its own; every field starts at its Java default (null, 0, 0f)
 * until a setter or the Parcel constructor fills it.
 */
public class ClerkAddPostBean implements Parcelable {
    /**
     * name : string
     * avatarUrl : string
     * title : string
     * baseSalary : int64
     * rechargeCommissionRate : float
     * labourCommissionRate : float
     * permission : int
     * entryTime : datetime
     * clerkId : int
     * joinClerkId : int
     */

    private String name;
    /**
     * 头像url
     */
    private String avatarUrl;
    private String title;
    /**
     * 底薪 ,单位：分
     */
    private long baseSalary;
    /**
     * 充值基础提成率
     */
    private float rechargeCommissionRate;
    /**
     * 消费增加提成率
     */
    private float labourCommissionRate;
    /**
     * 0-无权限(非法), 1-普通员工, 2-管理员
     */
    private int permission;
    /**
     * 入职时间
     */
    private String entryTime;
    /**
     * 员工ID
     */
    private int clerkId;
    /**
     * 如果是lilm 绑定的员工, 则非零
     */
    private int joinClerkId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and that shared order is
     * the whole format. Moving, adding or removing one read without the matching write shifts
     * every later value. For example, swapping the two readFloat calls would silently exchange the
     * recharge and labour rates, since both are floats and no error is raised.
     */
    protected ClerkAddPostBean(Parcel in) {
        name = in.readString();
        avatarUrl = in.readString();
        title = in.readString();
        baseSalary = in.readLong();
        rechargeCommissionRate = in.readFloat();
        labourCommissionRate = in.readFloat();
        permission = in.readInt();
        entryTime = in.readString();
        clerkId = in.readInt();
        joinClerkId = in.readInt();
    }

    public ClerkAddPostBean() {
    }

    /**
     * Parcelable requires this public static final field named CREATOR, and the framework finds it
     * by that name to rebuild instances, so renaming it or making it non-static breaks
     * unparcelling.
     */
    public static final Creator<ClerkAddPostBean> CREATOR = new Creator<ClerkAddPostBean>() {
        @Override
        public ClerkAddPostBean createFromParcel(Parcel in) {
            return new ClerkAddPostBean(in);
        }

        @Override
        public ClerkAddPostBean[] newArray(int size) {
            // Returns an array of the given length holding only nulls; the framework fills the
            // slots itself.
            return new ClerkAddPostBean[size];
        }
    };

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
        // Intended for logs; a null String field is printed as the text null rather than throwing.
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
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, which matches writeToParcel
        // since it writes only strings and numbers.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout read back by the Parcel constructor: three strings, a
        // long, two floats, an int, a string, then two ints. A null string is written as a marker
        // and comes back as null.
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(title);
        dest.writeLong(baseSalary);
        dest.writeFloat(rechargeCommissionRate);
        dest.writeFloat(labourCommissionRate);
        dest.writeInt(permission);
        dest.writeString(entryTime);
        dest.writeInt(clerkId);
        dest.writeInt(joinClerkId);
    }
}
