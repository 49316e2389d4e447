/*
 * Holds the values returned by an authorization-code login: token, tel, code, openId and
 * accessToken, all Strings. It can be flattened into an Android Parcel. writeToParcel writes the
 * five fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor to rebuild instances. Each guarded method first checks the
 * static changeQuickRedirect hook and returns PatchProxy's dispatched result when a patch supports
 * it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 授权码登录所拿到的返回结果
 */
public class AuthLoginResultBean implements Parcelable
{
    /**
     * Null until a patch is installed; while null the guarded methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String token;
    private String tel;
    private String code;
    private String openId;
    private String accessToken;
    public AuthLoginResultBean()
    {

    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public String getTel()
    {
        return tel;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public String getOpenId()
    {
        return openId;
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    @Override
    public String toString()
    {
        // When isSupport reports a patch for this id, the dispatched string is returned and the
        // fields below are not concatenated.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2532))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2532);
        }
        return "AuthLoginResultBean{" +
                "token='" + token + '\'' +
                ", tel='" + tel + '\'' +
                ", code='" + code + '\'' +
                ", openId='" + openId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2533))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2533);
            return;
        }
        // The order is token, tel, code, openId, accessToken. Because every field is a String,
        // reordering only one side raises no error and instead silently swaps values; for example,
        // the token would land in tel.
        dest.writeString(this.token);
        dest.writeString(this.tel);
        dest.writeString(this.code);
        dest.writeString(this.openId);
        // Any of the five may be null; writeString and readString carry null through unchanged.
        dest.writeString(this.accessToken);
    }

    protected AuthLoginResultBean(Parcel in)
    {
        // Reads must follow the write order above exactly, field for field.
        this.token = in.readString();
        this.tel = in.readString();
        this.code = in.readString();
        this.openId = in.readString();
        this.accessToken = in.readString();
    }

    public static final Parcelable.Creator<AuthLoginResultBean> CREATOR = new
            Parcelable.Creator<AuthLoginResultBean>()
            {
                // This hook is the creator's own and is unaffected by the outer class's field.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AuthLoginResultBean createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2530))
                    {
                        return (AuthLoginResultBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2530);
                    }
                    return new AuthLoginResultBean(source);
                }

                public AuthLoginResultBean[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2531))
                    {
                        return (AuthLoginResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2531);
                    }
                    // Returns an array of exactly size slots, all null.
                    return new AuthLoginResultBean[size];
                }
            };
}
