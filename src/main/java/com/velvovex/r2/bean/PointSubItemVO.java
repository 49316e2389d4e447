/*
 * Pairs a description string with a nested TabVO and parcels both. desc goes through writeString,
 * and tab goes through writeParcelable with the same flags, so TabVO must itself be Parcelable.
 * Reading back uses TabVO's class loader to resolve the nested object. Guarded methods consult
 * PatchProxy first whenever the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.httprequest.bean.TabVO;

public class PointSubItemVO implements Parcelable
{
    public static final Creator<PointSubItemVO> CREATOR = new Creator<PointSubItemVO>()
    {
        @Override
        public PointSubItemVO createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3008)) {
                return (PointSubItemVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3008);
            } else {
                return new PointSubItemVO(source);
            }
        }

        @Override
        public PointSubItemVO[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3009)) {
                return (PointSubItemVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3009);
            } else {
                return new PointSubItemVO[size];
            }
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    private String desc;
    /**
     * This is a nested object, and its contents are flattened by its own writeToParcel.
     */
    private TabVO tab;

    public TabVO getTab()
    {
        return tab;
    }

    public void setTab(TabVO tab)
    {
        this.tab = tab;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3010)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3010);
        } else {
            // tab is appended through its own toString, or as null when it is unset.
            return "PointSubItemVO{" +
                    "desc='" + desc + '\'' +
                    ", tab=" + tab +
                    '}';
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3011)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3011);
        } else {
            dest.writeString(this.desc);
            // writeParcelable records the object's class name ahead of its data and writes a null
            // marker for a null tab. That lets readParcelable rebuild the object or return null.
            dest.writeParcelable(this.tab, flags);
        }
    }

    public PointSubItemVO()
    {
    }

    protected PointSubItemVO(Parcel in)
    {
        this.desc = in.readString();
        // The class loader taken from TabVO lets readParcelable find the CREATOR of the class
        // named in the parcel. This read must come after desc to match the write order.
        this.tab = in.readParcelable(TabVO.class.getClassLoader());
    }

}
