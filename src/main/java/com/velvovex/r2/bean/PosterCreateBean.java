/*
 * Holds a template id and an image URL string, set through the two-argument constructor or through
 * setters, and parcels them as an int then a String. The Parcel constructor reads them back in the
 * same order, and CREATOR calls it. CREATOR reads changeQuickRedirect only inside its methods, at
 * call time.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PosterCreateBean implements Parcelable
{
    /**
     * Every guard in this class reads this field at call time. While it is null, no call is
     * redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<PosterCreateBean> CREATOR = new Creator<PosterCreateBean>()
    {
        @Override
        public PosterCreateBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3012)) {
                return (PosterCreateBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3012);
            } else {
                return new PosterCreateBean(source);
            }
        }

        @Override
        public PosterCreateBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3013)) {
                return (PosterCreateBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3013);
            } else {
                return new PosterCreateBean[size];
            }
        }
    };
    private int templateId;
    private String imgUrl;


    public PosterCreateBean()
    {

    }

    /**
     * Both values are stored as given, with no check on the id or the URL.
     */
    public PosterCreateBean(int templateId, String imgUrl)
    {
        this.templateId = templateId;
        this.imgUrl = imgUrl;
    }

    public int getTemplateId()
    {
        return templateId;
    }

    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    public String getImgUrl()
    {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3014)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3014);
        } else {
            // For new PosterCreateBean(3, null), this returns PosterCreateBean{templateId=3,
            // imgUrl='null'}.
            return "PosterCreateBean{" +
                    "templateId=" + templateId +
                    ", imgUrl='" + imgUrl + '\'' +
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3015)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3015);
        } else {
            // Writes the int before the String. The Parcel constructor reads in this exact order.
            dest.writeInt(this.templateId);
            dest.writeString(this.imgUrl);
        }
    }

    /**
     * Mirrors writeToParcel: templateId first, then imgUrl.
     */
    protected PosterCreateBean(Parcel in)
    {
        this.templateId = in.readInt();
        this.imgUrl = in.readString();
    }

}
