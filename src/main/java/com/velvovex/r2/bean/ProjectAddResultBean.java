/*
 * Holds the result of adding a project: id, item sequence, name, preset id and shop id, passed
 * between components as a Parcelable. writeToParcel writes the five fields and the Parcel
 * constructor, called from CREATOR.createFromParcel, reads them in the same int, string, string,
 * int, int order. toString, writeToParcel and the CREATOR methods each defer to PatchProxy when
 * the static changeQuickRedirect hook is set and accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ProjectAddResultBean implements Parcelable {
    /**
     * Static hook shared by all instances, and distinct from the one declared inside CREATOR.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int id;
    private String itemSequence;
    private String name;
    private int presetId;
    private int shopId;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemSequence() {
        return itemSequence;
    }

    public void setItemSequence(String itemSequence) {
        this.itemSequence = itemSequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3040))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3040);
        }
        // Builds the text from all five fields, quoting itemSequence and name so that null or
        // empty strings stay visible.
        return "ProjectAddResultBean{id=" + id + ", itemSequence='" + itemSequence + '\'' + ", name='" + name + '\'' + ", presetId=" + presetId + ", shopId=" + shopId + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (id, itemSequence, name, presetId, shopId) is the wire format that the Parcel
     * constructor relies on. Inserting a field means adding it at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3041))
        {
            PatchProxy.accessDispatchVoid(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3041);
        }
        else
        {
            parcel.writeInt(id);
            parcel.writeString(itemSequence);
            parcel.writeString(name);
            parcel.writeInt(presetId);
            parcel.writeInt(shopId);
        }
    }

    public ProjectAddResultBean()
    {
    }

    /**
     * Runs without any redirect check. If writeToParcel is redirected, this reader still expects
     * exactly the five values in the order above.
     */
    protected ProjectAddResultBean(Parcel parcel)
    {
        id = parcel.readInt();
        itemSequence = parcel.readString();
        name = parcel.readString();
        presetId = parcel.readInt();
        shopId = parcel.readInt();
    }

    /**
     * Declared after the constructor it calls, which is allowed because it is only used at runtime
     * through createFromParcel.
     */
    public static final Parcelable.Creator<ProjectAddResultBean> CREATOR = new Parcelable.Creator<ProjectAddResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProjectAddResultBean createFromParcel(Parcel in)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 3038))
            {
                return (ProjectAddResultBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 3038);
            }
            return new ProjectAddResultBean(in);
        }

        @Override
        public ProjectAddResultBean[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3039))
            {
                return (ProjectAddResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3039);
            }
            // Returns an array of nulls of the requested length, which Parcel fills when reading
            // typed arrays.
            return new ProjectAddResultBean[size];
        }
    };
}
