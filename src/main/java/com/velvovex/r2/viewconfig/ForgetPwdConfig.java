/*
 * Carries one string, a callback identity, for the forgotten-password flow through a Parcel so it
 * can travel in an Intent.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于忘记密码
 */
public class ForgetPwdConfig implements Parcelable
{
    /**
     * May be null; writeString and readString carry null across unchanged.
     */
    private String callbackIdentity;

    public String getCallbackIdentity()
    {
        return callbackIdentity;
    }

    public void setCallbackIdentity(String callbackIdentity)
    {
        this.callbackIdentity = callbackIdentity;
    }

    @Override
    public String toString()
    {
        return "ForgetPwdConfig{" +
                "callbackIdentity='" + callbackIdentity + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This is the only value written, so the Parcel constructor reads just this one string.
        dest.writeString(this.callbackIdentity);
    }

    public ForgetPwdConfig()
    {
    }

    protected ForgetPwdConfig(Parcel in)
    {
        this.callbackIdentity = in.readString();
    }

    /**
     * The public static CREATOR lets Android rebuild the config, and newArray gives typed arrays.
     */
    public static final Parcelable.Creator<ForgetPwdConfig> CREATOR = new Parcelable.Creator<ForgetPwdConfig>()
    {
        @Override
        public ForgetPwdConfig createFromParcel(Parcel source)
        {
            return new ForgetPwdConfig(source);
        }

        @Override
        public ForgetPwdConfig[] newArray(int size)
        {
            return new ForgetPwdConfig[size];
        }
    };
}
