/*
 * Holds four strings (url, title, description and imageUrl) and passes them between Android
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order, and the
 * Parcel constructor, called through CREATOR, reads them back in that order. toString,
 * writeToParcel and the creator methods first offer the call to PatchProxy through a static
 * changeQuickRedirect field. They return its result when a replacement is supported.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * H5分享bean
 */
public class H5ShareBean implements Parcelable {
    /**
     * No code in this class assigns it; while it is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String url;
    private String title;
    private String description;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2761)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2761);
        }
        // Every field is quoted, so a missing title prints as title='null', and both URLs are
        // printed in full.
        return "H5ShareBean{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2762)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2762);
            return;
        }
        // The write order url, title, description, imageUrl is the format the Parcel constructor
        // relies on; a new field must be added at the same position on both sides.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
    }

    public H5ShareBean() {
    }

    /**
     * Reads by position only; a mismatch with writeToParcel would put, for example, the title into
     * url with no error raised.
     */
    protected H5ShareBean(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
    }

    public static final Creator<H5ShareBean> CREATOR = new Creator<H5ShareBean>() {
        // Shadows the outer field, so the creator methods are hooked separately from the instance
        // methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public H5ShareBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2759)) {
                return (H5ShareBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2759);
            }
            return new H5ShareBean(source);
        }

        @Override
        public H5ShareBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2760)) {
                return (H5ShareBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2760);
            }
            // The returned array holds only nulls; nothing is read from a Parcel here.
            return new H5ShareBean[size];
        }
    };
}
