/*
 * Carries two counts, usedNum and limitNum, and parcels them as two ints with usedNum first. The
 * Parcel constructor reads them back in the same order, and CREATOR is how the platform rebuilds
 * an instance. toString, writeToParcel and both CREATOR methods first offer the call to a static
 * changeQuickRedirect hook through PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 门店子账号数量类
 */

public class ShopAccountNumBean implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Plain counts; nothing here ties usedNum to limitNum or rejects negative values.
     */
    private int usedNum;
    private int limitNum;

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    @Override
    public String toString() {
        // Without a hook, usedNum=3 and limitNum=10 give ShopAccountNumBean{usedNum=3,
        // limitNum=10}.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3152)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3152);
        } else
            return "ShopAccountNumBean{" +
                    "usedNum=" + usedNum +
                    ", limitNum=" + limitNum +
                    '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3153)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3153);
        } else {
            // usedNum first, then limitNum; both are ints, so a swapped read would not fail but
            // would exchange the two counts.
            dest.writeInt(this.usedNum);
            dest.writeInt(this.limitNum);
        }
    }

    public ShopAccountNumBean() {
    }

    /**
     * Mirrors writeToParcel: usedNum, then limitNum.
     */
    protected ShopAccountNumBean(Parcel in) {
        this.usedNum = in.readInt();
        this.limitNum = in.readInt();
    }

    /**
     * Looked up by the platform under the name CREATOR; holds its own changeQuickRedirect.
     */
    public static final Creator<ShopAccountNumBean> CREATOR = new Creator<ShopAccountNumBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShopAccountNumBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3150)) {
                return (ShopAccountNumBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3150);
            } else
                return new ShopAccountNumBean(source);
        }

        // Without a hook, returns an array of size null slots.
        @Override
        public ShopAccountNumBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3151)) {
                return (ShopAccountNumBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3151);
            } else
                return new ShopAccountNumBean[size];
        }
    };
}
