/*
 * Holds one row of id, name, quantity and a long price and carries it through a Parcel.
 * writeToParcel writes id, name, quantity, price, and the Parcel constructor reads them in the
 * same order, with price as a long on both sides. toString, writeToParcel and both CREATOR methods
 * first check a static changeQuickRedirect hook through PatchProxy and run their own body only
 * when it does not take the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 购买多项接口的项目RV的实体类
 */

public class SeriesItemVO implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int id;
    private String name;
    private int quantity;
    /**
     * Parcelled with writeLong and readLong, so the full 64-bit value survives the round trip.
     */
    private long price;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Fields start at 0 and null until the setters fill them.
     */
    public SeriesItemVO() {
    }

    @Override
    public String toString() {
        // Without a hook, id=1, name "Tea", quantity=2, price=500 give SeriesItemVO{id=1,
        // name='Tea', quantity=2, price=500}.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3148)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3148);
        } else
            return "SeriesItemVO{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", quantity=" + quantity +
                    ", price=" + price +
                    '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3149)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3149);
        } else {
            // Order is int, string, int, long; the constructor must mirror it, or the long and int
            // reads would misalign and yield wrong values.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.quantity);
            dest.writeLong(this.price);
        }
    }

    /**
     * A null name written by writeString reads back as null.
     */
    protected SeriesItemVO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.price = in.readLong();
    }

    /**
     * Rebuilds instances for the platform; its changeQuickRedirect is separate from the outer
     * class's.
     */
    public static final Creator<SeriesItemVO> CREATOR = new Creator<SeriesItemVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SeriesItemVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3146)) {
                return (SeriesItemVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3146);
            } else
                return new SeriesItemVO(source);
        }

        // Without a hook, returns an array of size null slots.
        @Override
        public SeriesItemVO[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3147)) {
                return (SeriesItemVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3147);
            } else
                return new SeriesItemVO[size];
        }
    };
}
