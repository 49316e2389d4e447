/*
 * Wraps a list of recommended name strings, parcels it as a string list, and can return it as an
 * array. writeStringList and createStringArrayList pair up in writeToParcel and the Parcel
 * constructor. toArrays converts the list for callers that need a String[]. Each overridable
 * method first defers to a patch through PatchProxy when the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

public class RecommendNameBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The setter stores the caller's list itself and the getter returns it, so later changes to
     * that list show through this bean.
     */
    private List<String> nameList;

    public List<String> getNameList()
    {
        return nameList;
    }

    public void setNameList(List<String> nameList)
    {
        this.nameList = nameList;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3088))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3088);
        else
            return "RecommendNameBean{" + "nameList=" + nameList + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3089)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3089);
            return;
        }
        // A null list is written as a null marker, and createStringArrayList reads it back as null
        // rather than an empty list.
        dest.writeStringList(this.nameList);
    }

    public RecommendNameBean() {
    }

    protected RecommendNameBean(Parcel in) {
        // This builds a new ArrayList, so the rebuilt bean never shares a list object with the
        // writer.
        this.nameList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RecommendNameBean> CREATOR = new Parcelable.Creator<RecommendNameBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RecommendNameBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3086))
                return (RecommendNameBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3086);
            else
                return new RecommendNameBean(source);
        }

        @Override
        public RecommendNameBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3087))
                return (RecommendNameBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3087);
            else
                return new RecommendNameBean[size];
        }
    };

    public String[] toArrays() {
        // The patch check comes before the emptiness test, so a patch can return any array, even
        // for an empty list.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3090))
            return (String[]) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3090);
        else if (ListUtil.isEmpty(nameList))
        {
            // Null, not a zero-length array, comes back whenever ListUtil.isEmpty reports the list
            // empty, so callers must null-check before reading the length.
            return null;
        }
        else
        {
            // Sizing the array to the list lets toArray fill and return this same array; a list of
            // three names gives a length-3 array in list order.
            String[] nameArray = new String[nameList.size()];
            return nameList.toArray(nameArray);
        }
    }
}
