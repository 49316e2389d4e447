/*
 * Request body for upgrading an account through a WeChat or QQ authorization. authType selects the
 * branch with the constants 1 and 2. The field comments say WeChat sends code and QQ sends openId,
 * while password and the accessToken from an earlier check go with either. The class checks none
 * of this, so the caller must fill the field that matches authType. Parceling writes code,
 * authType, password, accessToken and openId, and the Parcel constructor reads them back in that
 * order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeByAuthPostBean implements Parcelable {
    public static final int weChatAuth = 1;
    public static final int qqAuth = 2;

    private String accessToken;//检测接口会返回accessToken，根据用户选则的绑定类型(weChatAuth或qqAuth)决定提交openId还是code
    private int authType;//weChatAuth或qqAuth
    private String code;//当用户选择微信时提交
    private String openId;//当用户选择QQ时提交
    private String password;//必须字段，密码与手机号码绑定

    public UpgradeByAuthPostBean() {
    }

    /**
     * Static accessors return the same fixed values as the public constants, 1 for WeChat and 2
     * for QQ.
     */
    public static int getWeChatAuth() {
        return weChatAuth;
    }

    public static int getQqAuth() {
        return qqAuth;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getAuthType() {
        return authType;
    }

    public String getCode() {
        return code;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Any int is accepted. Only 1 and 2 are given a meaning here, and 0 is the value before this
     * setter is called.
     */
    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "UpgradeByAuthPostBean{" +
                "code='" + code + '\'' +
                ", authType=" + authType +
                ", password='" + password + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", openId='" + openId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order, because code comes first. The constructor
        // below mirrors this sequence, and a change to either list must be copied to the other or
        // strings land in the wrong fields.
        dest.writeString(this.code);
        dest.writeInt(this.authType);
        dest.writeString(this.password);
        dest.writeString(this.accessToken);
        dest.writeString(this.openId);
    }

    protected UpgradeByAuthPostBean(Parcel in) {
        this.code = in.readString();
        this.authType = in.readInt();
        this.password = in.readString();
        this.accessToken = in.readString();
        this.openId = in.readString();
    }

    public static final Parcelable.Creator<UpgradeByAuthPostBean> CREATOR = new Parcelable.Creator<UpgradeByAuthPostBean>() {
        public UpgradeByAuthPostBean createFromParcel(Parcel source) {
            return new UpgradeByAuthPostBean(source);
        }

        public UpgradeByAuthPostBean[] newArray(int size) {
            return new UpgradeByAuthPostBean[size];
        }
    };
}
