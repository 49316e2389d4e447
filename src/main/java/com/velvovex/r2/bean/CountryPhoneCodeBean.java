/*
 * Parcelable holder for a country's phone code that carries no fields: writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so a round trip through CREATOR yields a fresh
 * empty instance. Each CREATOR method first checks the static redirect and may let PatchProxy
 * answer instead.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 对应国家电话号码的bean
 */
public class CountryPhoneCodeBean implements Parcelable
{
    /**
     * When this is non-null and PatchProxy.isSupport accepts a call, PatchProxy.accessDispatch
     * handles that call and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect; //自动插入

    @Override public int describeContents()
    {
        return 0;
    }

    @Override public void writeToParcel (Parcel dest, int flags)
    {
    }

    public CountryPhoneCodeBean ()
    {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; both are empty, so nothing
     * is consumed from the parcel.
     */
    protected CountryPhoneCodeBean (Parcel in)
    {
    }

    public static final Creator<CountryPhoneCodeBean> CREATOR = new Creator<CountryPhoneCodeBean>()
    {

        @Override public CountryPhoneCodeBean createFromParcel (Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2080)){
                return (CountryPhoneCodeBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2080);
            }
            return new CountryPhoneCodeBean(source);
        }
        public static ChangeQuickRedirect changeQuickRedirect; //自动插入

        @Override public CountryPhoneCodeBean[] newArray (int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2081)){
                return (CountryPhoneCodeBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2081);
            }
            return new CountryPhoneCodeBean[size];
        }
    };
}
