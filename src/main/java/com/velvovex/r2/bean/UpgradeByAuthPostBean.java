/*
 * Holds an int authType plus four strings (code, password, accessToken, openId) and moves them
 * through an Android Parcel. writeToParcel writes them as code, authType, password, accessToken,
 * openId, and the Parcel constructor reads the same sequence, so the two must change together.
 * CREATOR invokes that constructor, and toString, writeToParcel and the CREATOR methods consult
 * the Robust patch hooks first.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpgradeByAuthPostBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Values meant for authType: 1 is weChatAuth and 2 is qqAuth; the field itself accepts any int
     * and stays 0 until setAuthType is called.
     */
    public static final int qqAuth = 2;
    public static final int weChatAuth = 1;

    private String code;
    private int authType;
    private String password;
    private String accessToken;
    private String openId;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public int getAuthType()
    {
        return authType;
    }

    public void setAuthType(int authType)
    {
        this.authType = authType;
    }

    /**
     * Static accessors that return the same constants as the public fields.
     */
    public static int getQqAuth()
    {
        return qqAuth;
    }

    public static int getWeChatAuth()
    {
        return weChatAuth;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public String getOpenId()
    {
        return openId;
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public UpgradeByAuthPostBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3299)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3299);
        }
        return "UpgradeByAuthPostBean{" +
                "code='" + code + '\'' +
                ", authType=" + authType +
                ", password='" + password + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", openId='" + openId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3300)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3300);
            return;
        }
        dest.writeString(this.code);
        // The only int among the fields; it sits second, between code and password, so reads must
        // take it at exactly this position.
        dest.writeInt(this.authType);
        dest.writeString(this.password);
        dest.writeString(this.accessToken);
        // All strings go through writeString, so null fields round-trip as null.
        dest.writeString(this.openId);
    }

    /**
     * Reads in write order: code, authType, password, accessToken, openId; swapping two string
     * reads would raise no error but would put values in the wrong fields.
     */
    protected UpgradeByAuthPostBean(Parcel in)
    {
        this.code = in.readString();
        this.authType = in.readInt();
        this.password = in.readString();
        this.accessToken = in.readString();
        this.openId = in.readString();
    }

    public static final Creator<UpgradeByAuthPostBean> CREATOR = new Creator<UpgradeByAuthPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpgradeByAuthPostBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3297)) {
                return (UpgradeByAuthPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3297);
            }
            return new UpgradeByAuthPostBean(source);
        }

        @Override
        public UpgradeByAuthPostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3298)) {
                return (UpgradeByAuthPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3298);
            }
            return new UpgradeByAuthPostBean[size];
        }
    };
}
