/*
 * Holds one product entry and carries it across Android components as a Parcelable. writeToParcel
 * writes nine fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always change
 * together. writeToParcel, toString and both CREATOR methods first ask PatchProxy whether the
 * static changeQuickRedirect hook accepts the call. When it does, they return the dispatched
 * result instead of running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 产品列表
 */
public class ProductListBean implements Parcelable{
    /**
     * Shared by every instance. While it stays null, each guarded method skips PatchProxy entirely
     * and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int id;
    private String name;
    private String desc;
    private int tag;

    /**
     * 原价
     */
    private long originalPrice;

    /**
     * 优惠价
     */
    private long salePrice;
    private int subscribeMonths;
    private int buyNumLimit;
    private String iosProductId;


    /**
     * Android looks this field up by name to rebuild instances. The anonymous class declares its
     * own changeQuickRedirect, separate from the outer field, so createFromParcel and newArray are
     * redirected independently of the bean's methods.
     */
    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProductListBean createFromParcel(Parcel in) {
            // PatchProxy takes arguments as an untyped Object array, so the parcel is wrapped here
            // and the int size below is boxed the same way.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 3034)) {
                return (ProductListBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 3034);
            }
            return new ProductListBean(in);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3035)) {
                return (ProductListBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3035);
            }
            return new ProductListBean[size];
        }
    };

    public ProductListBean(){}
    /**
     * Has no redirect check, so it always reads directly: int, two strings, int, two longs, two
     * ints, string. Reading a long where an int was written, or skipping a field, would shift
     * every later value and corrupt the whole entry.
     */
    protected ProductListBean(Parcel parcel)
    {
        id = parcel.readInt();
        name = parcel.readString();
        desc = parcel.readString();
        tag = parcel.readInt();
        originalPrice = parcel.readLong();
        salePrice = parcel.readLong();
        subscribeMonths = parcel.readInt();
        buyNumLimit = parcel.readInt();
        iosProductId = parcel.readString();
    }

    /**
     * Each value is written with the Parcel call that matches its Java type (long prices use
     * writeLong). A null string is written as null and read back as null by readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3036))
        {
            PatchProxy.accessDispatchVoid(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3036);
        }
        else
        {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeString(desc);
            parcel.writeInt(tag);
            parcel.writeLong(originalPrice);
            parcel.writeLong(salePrice);
            parcel.writeInt(subscribeMonths);
            parcel.writeInt(buyNumLimit);
            parcel.writeString(iosProductId);
        }
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public int getSubscribeMonths() {
        return subscribeMonths;
    }

    public void setSubscribeMonths(int subscribeMonths) {
        this.subscribeMonths = subscribeMonths;
    }

    public int getBuyNumLimit() {
        return buyNumLimit;
    }

    public void setBuyNumLimit(int buyNumLimit) {
        this.buyNumLimit = buyNumLimit;
    }

    public String getIosProductId() {
        return iosProductId;
    }

    public void setIosProductId(String iosProductId) {
        this.iosProductId = iosProductId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3037))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3037);
        }
        // String fields are wrapped in single quotes, so a null name prints as 'null' inside the
        // quotes rather than being left out.
        return "ProductListBean{id=" + id + ", name='" + name + '\'' + ", desc='" + desc + '\'' + ", tag=" + tag + ", originalPrice=" + originalPrice + ", salePrice=" + salePrice + ", subscribeMonths=" + subscribeMonths + ", buyNumLimit=" + buyNumLimit + ", iosProductId='" + iosProductId + '\'' + '}';
    }
}
