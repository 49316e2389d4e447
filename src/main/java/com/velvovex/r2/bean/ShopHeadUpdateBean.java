/*
 * Pairs a head-figure URL string with a shop id and parcels them, string first, then int. The URL
 * is stored as given, and nothing here checks its form. writeToParcel and both CREATOR methods
 * first offer the call to a static changeQuickRedirect hook via PatchProxy; toString is not
 * overridden, so Object's default text is used.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 修改头像bean
 */
public class ShopHeadUpdateBean implements Parcelable {

    /**
     * Static hook; while null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String headFigureUrl;
    private int shopId;

    public ShopHeadUpdateBean() {
    }

    /**
     * Reads the string then the int, matching writeToParcel below; a null URL comes back as null.
     */
    protected ShopHeadUpdateBean(Parcel in) {
        this.headFigureUrl = in.readString();
        this.shopId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3176)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3176);
        } else {
            // For URL "u" and shopId 4 the parcel holds "u" then 4; the reader depends on this
            // order.
            dest.writeString(this.headFigureUrl);
            dest.writeInt(this.shopId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances for the platform; its changeQuickRedirect is separate from the outer
     * class's.
     */
    public static final Creator<ShopHeadUpdateBean> CREATOR = new Creator<ShopHeadUpdateBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShopHeadUpdateBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3174)) {
                return (ShopHeadUpdateBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3174);
            } else
                return new ShopHeadUpdateBean(source);
        }

        // Without a hook, returns an array of size null slots.
        @Override
        public ShopHeadUpdateBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3175)) {
                return (ShopHeadUpdateBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3175);
            } else
                return new ShopHeadUpdateBean[size];
        }
    };

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

}
