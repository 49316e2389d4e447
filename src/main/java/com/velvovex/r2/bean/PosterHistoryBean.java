/*
 * Holds a record with its own id, a template id, an image URL and a make time, and parcels them as
 * int, int, String, String. The Parcel constructor reads the same four values in that order, and
 * CREATOR uses it to rebuild instances. makeTime is kept as raw text with no parsing. Guarded
 * methods hand control to PatchProxy when the static changeQuickRedirect is set and accepts the
 * call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PosterHistoryBean implements Parcelable
{
    public static final Creator<PosterHistoryBean> CREATOR = new Creator<PosterHistoryBean>()
    {
        @Override
        public PosterHistoryBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3016)) {
                return (PosterHistoryBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3016);
            } else {
                return new PosterHistoryBean(source);
            }
        }

        @Override
        public PosterHistoryBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3017)) {
                return (PosterHistoryBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3017);
            } else {
                return new PosterHistoryBean[size];
            }
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * id and templateId are both written as ints. Mixing up their order in either the write or the
     * read would swap them without any error.
     */
    private int id;
    private int templateId;
    private String imgUrl;
    /**
     * This is kept as a plain string, so no format is checked here.
     */
    private String makeTime;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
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

    public String getMakeTime()
    {
        return makeTime;
    }

    public void setMakeTime(String makeTime)
    {
        this.makeTime = makeTime;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3018)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3018);
        } else {
            // With id 5, templateId 2 and both strings null, this returns PosterHistoryBean{id=5,
            // templateId=2, imgUrl='null', makeTime='null'}.
            return "PosterHistoryBean{" +
                    "id=" + id +
                    ", templateId=" + templateId +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", makeTime='" + makeTime + '\'' +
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3019)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3019);
        } else {
            // The write order int, int, String, String is the layout that the Parcel constructor
            // reads.
            dest.writeInt(this.id);
            dest.writeInt(this.templateId);
            dest.writeString(this.imgUrl);
            dest.writeString(this.makeTime);
        }
    }

    public PosterHistoryBean()
    {
    }

    /**
     * Reads the four fields in the same sequence writeToParcel writes them. Adding a field means
     * inserting it at the same position in both methods.
     */
    protected PosterHistoryBean(Parcel in)
    {
        this.id = in.readInt();
        this.templateId = in.readInt();
        this.imgUrl = in.readString();
        this.makeTime = in.readString();
    }

}
