/*
 * Carries the token string the server returns after login, so it can be passed between Android
 * components as a Parcelable written and read as a single string.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收服务器返回的登录信息，得到token
 */

public class LoginInfoResultBean implements Parcelable
{
    private String token;

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.token);
    }

    public LoginInfoResultBean()
    {
    }

    /**
     * Reads the single string that writeToParcel wrote; a null token comes back as null.
     */
    protected LoginInfoResultBean(Parcel in)
    {
        this.token = in.readString();
    }

    public static final Creator<LoginInfoResultBean> CREATOR = new Creator<LoginInfoResultBean>()
    {
        @Override
        public LoginInfoResultBean createFromParcel(Parcel source)
        {
            return new LoginInfoResultBean(source);
        }

        @Override
        public LoginInfoResultBean[] newArray(int size)
        {
            return new LoginInfoResultBean[size];
        }
    };
}
