/*
 * Holds the details of one clerk and carries them between Android components inside a Parcel.
 * writeToParcel writes fourteen fields and the protected Parcel constructor reads them back in the
 * same order, with each of the three booleans packed into one byte. The two enumerations listed in
 * the header, nameNick and permission, are kept as a raw String and a raw int, so nothing here
 * maps or checks their values. Instances come from the no-argument constructor plus setters, or
 * from CREATOR when unparcelling.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取员工详情后, 解析出来的bean
 */
public class ClerkDetailResultBean implements Parcelable {
    /**
     * avatarUrl : string
     * baseSalary : int64 单位：分
     * bind : bool 是否绑定过lilm
     * entryTime : datetime 入职时间
     * entryTimeUpdated : bool 是否有记录入职时间
     * id : int 员工ID
     * labourCommissionRate : float 消费提成率
     * name :  string 员工姓名
     * nameNick : enum //【NameAndNickName-姓名和昵称,Name-只名字,NickName-只昵称,Unkonwn-没设置过名字】
     * permission : enum //【Normal-普通-NORMAL(1),Administrator-管理员-ADMIN(2),Unknown-状态不正确-INVALID(0)】
     * rechargeCommissionRate : float 充值提成率
     * resigned : bool 是否已经离职
     * shopId : int
     * title : string 头衔
     */

    private String avatarUrl;
    /**
     * A long, so a 64-bit amount as listed in the header fits without truncation.
     */
    private long baseSalary;
    private boolean bind;
    private String entryTime;
    private boolean entryTimeUpdated;
    private int id;
    private float labourCommissionRate;
    private String name;
    /**
     * Stores the enum's text exactly as received, for example NameAndNickName; no check is made
     * that it is one of the listed names.
     */
    private String nameNick;
    /**
     * - `0`-无权限(非法),
     * - `1`-普通员工,
     * - `2`-管理员
     */
    private int permission;
    private float rechargeCommissionRate;
    private boolean resigned;
    private int shopId;
    private String title;

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each boolean comes back from
     * one byte, where any nonzero value means true. Adding a field to only one of the two methods
     * shifts every later read. For example, an extra int written before name would make name,
     * nameNick and every field after them come from the wrong bytes.
     */
    protected ClerkDetailResultBean(Parcel in) {
        avatarUrl = in.readString();
        baseSalary = in.readLong();
        bind = in.readByte() != 0;
        entryTime = in.readString();
        entryTimeUpdated = in.readByte() != 0;
        id = in.readInt();
        labourCommissionRate = in.readFloat();
        name = in.readString();
        nameNick = in.readString();
        permission = in.readInt();
        rechargeCommissionRate = in.readFloat();
        resigned = in.readByte() != 0;
        shopId = in.readInt();
        title = in.readString();
    }

    public ClerkDetailResultBean() {
    }

    /**
     * Parcelable requires this public static final field named CREATOR; the framework looks it up
     * by name and calls the protected constructor through it.
     */
    public static final Creator<ClerkDetailResultBean> CREATOR = new Creator<ClerkDetailResultBean>() {
        @Override
        public ClerkDetailResultBean createFromParcel(Parcel in) {
            return new ClerkDetailResultBean(in);
        }

        @Override
        public ClerkDetailResultBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new ClerkDetailResultBean[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBaseSalary() {
        return baseSalary;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public int getId() {
        return id;
    }

    public float getLabourCommissionRate() {
        return labourCommissionRate;
    }

    public String getName() {
        return name;
    }

    public String getNameNick() {
        return nameNick;
    }

    public int getPermission() {
        return permission;
    }

    public float getRechargeCommissionRate() {
        return rechargeCommissionRate;
    }

    public int getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isEntryTimeUpdated() {
        return entryTimeUpdated;
    }

    public boolean isResigned() {
        return resigned;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBaseSalary(long baseSalary) {
        this.baseSalary = baseSalary;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setEntryTimeUpdated(boolean entryTimeUpdated) {
        this.entryTimeUpdated = entryTimeUpdated;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabourCommissionRate(float labourCommissionRate) {
        this.labourCommissionRate = labourCommissionRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameNick(String nameNick) {
        this.nameNick = nameNick;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setRechargeCommissionRate(float rechargeCommissionRate) {
        this.rechargeCommissionRate = rechargeCommissionRate;
    }

    public void setResigned(boolean resigned) {
        this.resigned = resigned;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Intended for logs; null strings appear as the text null, and the booleans appear as true
        // or false.
        return "ClerkDetailResultBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", baseSalary=" + baseSalary +
                ", bind=" + bind +
                ", entryTime='" + entryTime + '\'' +
                ", id=" + id +
                ", labourCommissionRate=" + labourCommissionRate +
                ", name='" + name + '\'' +
                ", nameNick='" + nameNick + '\'' +
                ", permission=" + permission +
                ", rechargeCommissionRate=" + rechargeCommissionRate +
                ", resigned=" + resigned +
                ", shopId=" + shopId +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are in the parcel; only strings, numbers and
        // bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire layout is string, long, byte, string, byte, int, float, string, string, int,
        // float, byte, int, string. The Parcel constructor must follow it step for step.
        dest.writeString(avatarUrl);
        dest.writeLong(baseSalary);
        // Each boolean becomes a single byte of 1 or 0, matching the constructor's readByte() !=
        // 0.
        dest.writeByte((byte) (bind ? 1 : 0));
        dest.writeString(entryTime);
        dest.writeByte((byte) (entryTimeUpdated ? 1 : 0));
        dest.writeInt(id);
        dest.writeFloat(labourCommissionRate);
        dest.writeString(name);
        dest.writeString(nameNick);
        dest.writeInt(permission);
        dest.writeFloat(rechargeCommissionRate);
        dest.writeByte((byte) (resigned ? 1 : 0));
        dest.writeInt(shopId);
        dest.writeString(title);
    }
}
