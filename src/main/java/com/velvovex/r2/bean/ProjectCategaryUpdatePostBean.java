/*
 * Carries a category id, category name and service minutes for a category-update request, and
 * moves them across components as a Parcelable. CREATOR.createFromParcel calls the Parcel
 * constructor, which reads back the int, string and int that writeToParcel wrote. Every
 * non-trivial method checks the static changeQuickRedirect hook through PatchProxy before running
 * its own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 修改该分类post请求中带的回调bean
 */
public class ProjectCategaryUpdatePostBean implements Parcelable {
    /**
     * Static and shared by all instances. Null means every guarded method below runs its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int categoryId;
    private String categoryName;
    private int serviceMinutes;


    /**
     * Reads categoryId, categoryName, then serviceMinutes. This must stay in the same order as
     * writeToParcel.
     */
    protected ProjectCategaryUpdatePostBean(Parcel in) {
        categoryId = in.readInt();
        categoryName = in.readString();
        serviceMinutes = in.readInt();
    }

    /**
     * Leaves categoryId and serviceMinutes at 0 and categoryName null until the setters are
     * called.
     */
    public ProjectCategaryUpdatePostBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // When a patch handles the write, the fields below are not written by this method.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3047))
        {
            PatchProxy.accessDispatchVoid(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3047);
        }
        else
        {
            parcel.writeInt(categoryId);
            parcel.writeString(categoryName);
            parcel.writeInt(serviceMinutes);
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are in the parcel.
        return 0;
    }


    /**
     * The anonymous creator has its own changeQuickRedirect, so a redirect set on the outer class
     * does not affect createFromParcel or newArray.
     */
    public static final Creator<ProjectCategaryUpdatePostBean> CREATOR = new Creator<ProjectCategaryUpdatePostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProjectCategaryUpdatePostBean createFromParcel(Parcel in)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 3045))
            {
                return (ProjectCategaryUpdatePostBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 3045);
            }
            // Used for incoming parcels unless the creator's own hook handles the call.
            return new ProjectCategaryUpdatePostBean(in);
        }

        @Override
        public ProjectCategaryUpdatePostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3046))
            {
                return (ProjectCategaryUpdatePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3046);
            }
            return new ProjectCategaryUpdatePostBean[size];
        }
    };

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getServiceMinutes() {
        return serviceMinutes;
    }

    /**
     * Plain field update. Nothing here checks the value, so negative minutes are stored and
     * parcelled as given.
     */
    public void setServiceMinutes(int serviceMinutes) {
        this.serviceMinutes = serviceMinutes;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3048))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3048);
        }
        // Prints categoryId and categoryName only; serviceMinutes is not part of the text.
        return "ProjectCategaryUpdatePostBean{categoryId=" + categoryId + ", categoryName='" + categoryName + '\'' + '}';
    }
}
