/*
 * Holds one project line picked while opening an order and carries it between screens as a
 * Parcelable: item id, price, name, three quantities and two lists of staff ids. writeToParcel and
 * the Parcel constructor are a matched pair, and the constructor must read the fields in exactly
 * the order writeToParcel writes them. CREATOR is the factory the platform calls to rebuild the
 * object from a Parcel. writeToParcel and both CREATOR methods first offer the call to PatchProxy
 * and run their own body only when no patch takes it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单添加项目提交到一下界面的bean对象
 */
public class OrderCheckProjectItemPostBean implements Parcelable
{
    /**
     * Static patch hook shared by every instance; while it stays null, the guards in writeToParcel
     * skip PatchProxy and go straight to the plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<Integer> appointClerkIds;//指定人员id

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in the bean and
     * in what writeToParcel writes later.
     */
    public List<Integer> getAppointClerkIds()
    {
        return appointClerkIds;
    }

    public void setAppointClerkIds(List<Integer> appointClerkIds)
    {
        this.appointClerkIds = appointClerkIds;
    }

    private List<Integer> clerkIds;//提成人员id

    private int itemId;
    private long itemMoney;
    private String itemName;
    private int quantity;//数量 以分为单位

    private int freeQuantity;//赠送数量
    private int seriesQuantity;//次数类数量以分为单位

    public int getSeriesQuantity()
    {
        return seriesQuantity;
    }

    public void setSeriesQuantity(int seriesQuantity)
    {
        this.seriesQuantity = seriesQuantity;
    }

    public List<Integer> getClerkIds()
    {
        return clerkIds;
    }

    public void setClerkIds(List<Integer> clerkIds)
    {
        this.clerkIds = clerkIds;
    }

    public int getFreeQuantity()
    {
        return freeQuantity;
    }

    public void setFreeQuantity(int freeQuantity)
    {
        this.freeQuantity = freeQuantity;
    }

    public int getItemId()
    {
        return itemId;
    }

    public void setItemId(int itemId)
    {
        this.itemId = itemId;
    }

    public long getItemMoney()
    {
        return itemMoney;
    }

    public void setItemMoney(long itemMoney)
    {
        this.itemMoney = itemMoney;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    /**
     * Zero tells the platform that the parceled form holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // If a redirect is installed and PatchProxy accepts this call, the arguments go to the
        // patch and the writes below are skipped. flags is boxed because the arguments travel in
        // an Object array. The early return stops the original body from also running.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2941))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2941);
            return;
        }

        // The write order is a contract with the Parcel constructor. appointClerkIds goes last
        // even though it is declared first. Adding or moving a write here without the same change
        // there shifts every later read.
        dest.writeList(this.clerkIds);
        dest.writeInt(this.itemId);
        dest.writeLong(this.itemMoney);
        dest.writeString(this.itemName);
        dest.writeInt(this.quantity);
        dest.writeInt(this.freeQuantity);
        dest.writeInt(this.seriesQuantity);
        dest.writeList(this.appointClerkIds);
    }

    public OrderCheckProjectItemPostBean()
    {
    }

    /**
     * Rebuilds the bean by reading the fields in writeToParcel's order; CREATOR reaches it through
     * createFromParcel.
     */
    protected OrderCheckProjectItemPostBean(Parcel in)
    {
        // A fresh ArrayList is created before readList fills it, so both id lists are non-null
        // after unparceling. Integer's class loader is passed so the boxed ids can be read back.
        this.clerkIds = new ArrayList<Integer>();
        in.readList(this.clerkIds, Integer.class.getClassLoader());
        this.itemId = in.readInt();
        this.itemMoney = in.readLong();
        this.itemName = in.readString();
        this.quantity = in.readInt();
        this.freeQuantity = in.readInt();
        this.seriesQuantity = in.readInt();
        this.appointClerkIds = new ArrayList<Integer>();
        in.readList(this.appointClerkIds, Integer.class.getClassLoader());
    }

    /**
     * Has its own changeQuickRedirect, separate from the outer class's field, so patching one does
     * not affect the other.
     */
    public static final Parcelable.Creator<OrderCheckProjectItemPostBean> CREATOR = new Parcelable.Creator<OrderCheckProjectItemPostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OrderCheckProjectItemPostBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2939))
            {
                return (OrderCheckProjectItemPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2939);
            }

            return new OrderCheckProjectItemPostBean(source);
        }

        @Override
        public OrderCheckProjectItemPostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2940))
            {
                return (OrderCheckProjectItemPostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2940);
            }

            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new OrderCheckProjectItemPostBean[size];
        }
    };
}
