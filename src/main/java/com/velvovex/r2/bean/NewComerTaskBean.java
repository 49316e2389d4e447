/*
 * Carries one task entry (a description, a TabVO, an icon URL and an integer status) between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor form a
 * pair: the constructor reads the fields in exactly the order they are written, and CREATOR calls
 * that constructor. toString, writeToParcel and both creator methods first ask the Robust
 * PatchProxy whether a patch handles the call, and if so return its result instead of running the
 * local body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.httprequest.bean.TabVO;

public class NewComerTaskBean implements Parcelable{
    /**
     * Value of taskStatus that this constant equals; nothing in this class reads it.
     */
    public final static int STATUS_DONE = 1;
    /**
     * While this stays null, every guarded method below runs its own body; once it is assigned,
     * PatchProxy.isSupport decides per call whether to divert.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String desc;
    private TabVO tab;
    private String iconUrl;
    private int taskStatus;

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public TabVO getTab() {
        return tab;
    }

    public void setTab(TabVO tab) {
        this.tab = tab;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // A patch's result is cast to String here, so a patch returning another type would throw
        // ClassCastException.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2918)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2918);
        }
        return "NewComerTaskBean{" +
                "desc='" + desc + '\'' +
                ", tab=" + tab +
                ", iconUrl='" + iconUrl + '\'' +
                ", taskStatus=" + taskStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2919)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2919);
            return;
        }
        // Write order is the wire format: desc, tab, iconUrl, taskStatus. The Parcel constructor
        // must read the same types in the same order, or later fields pick up the wrong bytes.
        dest.writeString(this.desc);
        // writeParcelable records the class name, so a null tab is written as a null marker and
        // reads back as null; flags are passed on to TabVO's own writeToParcel.
        dest.writeParcelable(this.tab, flags);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.taskStatus);
    }

    public NewComerTaskBean() {
    }

    /**
     * Not patch-guarded. TabVO's class loader is given so the Parcel can resolve TabVO's CREATOR
     * from the recorded class name.
     */
    protected NewComerTaskBean(Parcel in) {
        this.desc = in.readString();
        this.tab = in.readParcelable(TabVO.class.getClassLoader());
        this.iconUrl = in.readString();
        this.taskStatus = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparcelling; its anonymous class
     * carries its own changeQuickRedirect, separate from the outer class's.
     */
    public static final Creator<NewComerTaskBean> CREATOR = new Creator<NewComerTaskBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public NewComerTaskBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2916)) {
                return (NewComerTaskBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2916);
            }
            return new NewComerTaskBean(source);
        }

        @Override
        public NewComerTaskBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2917)) {
                return (NewComerTaskBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2917);
            }
            return new NewComerTaskBean[size];
        }
    };
}
