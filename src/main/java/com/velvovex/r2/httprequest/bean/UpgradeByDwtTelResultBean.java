/*
 * Result of checking a phone number for the upgrade flow. It holds the number, the branch the
 * server chose (1 upgrades an existing phone user, 2 creates a new user) and the token described
 * in the field comment. Parceling moves tel, upgradeType and token in that order in both
 * directions.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeByDwtTelResultBean implements Parcelable{
    public static final int UPGRADETYPE_UPGRADE = 1;//检测为手机号码用户升级流程
    public static final int UPGRADETYPE_CREATE = 2;//检测为新用户创建流程

    private String tel;
    /**如果是第三方注册的用户并且首次检测到该手机号码为老用户,则返回的token用于第三方注册，否则返回为空*/
    private String token;
    /**
     * Holds 0 until it is set, which matches neither UPGRADETYPE_UPGRADE nor UPGRADETYPE_CREATE.
     */
    private int upgradeType;//1为手机号码用户升级流程，2为新用户创建流程

    public UpgradeByDwtTelResultBean() {
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    @Override
    public String toString() {
        return "UpgradeByDwtTelResultBean{" +
                "tel='" + tel + '\'' +
                ", upgradeType=" + upgradeType +
                ", token='" + token + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: Parcel.writeString records null and readString returns it. An
        // absent token therefore survives the round trip as null.
        dest.writeString(this.tel);
        dest.writeInt(this.upgradeType);
        dest.writeString(this.token);
    }

    protected UpgradeByDwtTelResultBean(Parcel in) {
        this.tel = in.readString();
        this.upgradeType = in.readInt();
        this.token = in.readString();
    }

    public static final Parcelable.Creator<UpgradeByDwtTelResultBean> CREATOR = new Parcelable.Creator<UpgradeByDwtTelResultBean>() {
        public UpgradeByDwtTelResultBean createFromParcel(Parcel source) {
            return new UpgradeByDwtTelResultBean(source);
        }

        public UpgradeByDwtTelResultBean[] newArray(int size) {
            return new UpgradeByDwtTelResultBean[size];
        }
    };
}
