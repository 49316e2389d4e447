/*
 * Holds one consume-order row: ids, account and customer types, clerk names, money totals, payment
 * status and types, gift and item data, and member card details, filled through setters or rebuilt
 * from a Parcel. writeToParcel and the protected Parcel constructor move the fields in one fixed
 * order, and CREATOR calls that constructor when Android unmarshals the bean. toString,
 * writeToParcel and both CREATOR methods first check a Robust ChangeQuickRedirect, and when one is
 * set and PatchProxy accepts the call, the patch runs instead of the body. Apart from the no-arg
 * constructor's two defaults, no field is checked or derived here.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 所有消耗单单条显示的bean
 */

public class VipAllConsumeOrderListBean implements Parcelable
{
    public static final String SERIESCARD = "次卡";
    private int id;
    private int accountType;
    private int customerType;
    private List<String> clerkNames;
    private long totalMoney;
    private long payMoney;
    /**
     * payStatus starts at 1, and memberCardType below starts at 0, only for beans made with the
     * no-arg constructor; the Parcel constructor overwrites both with the values it reads.
     */
    private int payStatus = 1;
    private List<String> payTypes;
    private String payTime;
    private boolean deleted;
    private int giftQuantity;
    private String created;/*消耗单创建时间*/


    private int itemNum;
    private List<String> itemNames;

    private String memberName;
    private int memberCardType = 0;
    private String memberLevelName;
    private float memberDiscountRate;

    /**
     * These three change amounts travel as longs in the parcel, and memberSeriesMoneyChanged is
     * the last value written and the last read.
     */
    private long memberMoneyChanged;
    private long memberSeriesQuantityChanged;
    private long memberSeriesMoneyChanged;

    public long getMemberSeriesMoneyChanged()
    {
        return memberSeriesMoneyChanged;
    }

    public void setMemberSeriesMoneyChanged(long memberSeriesMoneyChanged)
    {
        this.memberSeriesMoneyChanged = memberSeriesMoneyChanged;
    }

    public String getCreated()
    {
        return created;
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAccountType()
    {
        return accountType;
    }

    public void setAccountType(int accountType)
    {
        this.accountType = accountType;
    }

    public int getCustomerType()
    {
        return customerType;
    }

    public void setCustomerType(int customerType)
    {
        this.customerType = customerType;
    }

    public List<String> getClerkNames()
    {
        return clerkNames;
    }

    public void setClerkNames(List<String> clerkNames)
    {
        this.clerkNames = clerkNames;
    }

    public long getTotalMoney()
    {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney)
    {
        this.totalMoney = totalMoney;
    }

    public long getPayMoney()
    {
        return payMoney;
    }

    public void setPayMoney(long payMoney)
    {
        this.payMoney = payMoney;
    }

    public int getPayStatus()
    {
        return payStatus;
    }

    public void setPayStatus(int payStatus)
    {
        this.payStatus = payStatus;
    }

    public List<String> getPayTypes()
    {
        return payTypes;
    }

    public void setPayTypes(List<String> payTypes)
    {
        this.payTypes = payTypes;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
    }

    public int getItemNum()
    {
        return itemNum;
    }

    public void setItemNum(int itemNum)
    {
        this.itemNum = itemNum;
    }

    public List<String> getItemNames()
    {
        return itemNames;
    }

    public void setItemNames(List<String> itemNames)
    {
        this.itemNames = itemNames;
    }

    public String getMemberName()
    {
        return memberName;
    }

    public void setMemberName(String memberName)
    {
        this.memberName = memberName;
    }

    public int getMemberCardType()
    {
        return memberCardType;
    }

    public void setMemberCardType(int memberCardType)
    {
        this.memberCardType = memberCardType;
    }

    public String getMemberLevelName()
    {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName)
    {
        this.memberLevelName = memberLevelName;
    }

    public float getMemberDiscountRate()
    {
        return memberDiscountRate;
    }

    public void setMemberDiscountRate(float memberDiscountRate)
    {
        this.memberDiscountRate = memberDiscountRate;
    }

    public long getMemberMoneyChanged()
    {
        return memberMoneyChanged;
    }

    public void setMemberMoneyChanged(long memberMoneyChanged)
    {
        this.memberMoneyChanged = memberMoneyChanged;
    }

    public long getMemberSeriesQuantityChanged()
    {
        return memberSeriesQuantityChanged;
    }

    public void setMemberSeriesQuantityChanged(long memberSeriesQuantityChanged)
    {
        this.memberSeriesQuantityChanged = memberSeriesQuantityChanged;
    }

    @Override
    public String toString()
    {
        // When a patch is installed in changeQuickRedirect and PatchProxy accepts this call, the
        // patched result is returned and the string below is never built; both calls receive the
        // same number.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3334))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3334);
        // Each list prints through its own toString, so a null list shows as null and an empty one
        // as [].
        return "VipAllConsumeOrderListBean{" +
                "id=" + id +
                ", accountType=" + accountType +
                ", customerType=" + customerType +
                ", clerkNames=" + clerkNames +
                ", totalMoney=" + totalMoney +
                ", payMoney=" + payMoney +
                ", payStatus=" + payStatus +
                ", payTypes=" + payTypes +
                ", payTime='" + payTime + '\'' +
                ", deleted=" + deleted +
                ", giftQuantity=" + giftQuantity +
                ", itemNum=" + itemNum +
                ", itemNames=" + itemNames +
                ", memberName='" + memberName + '\'' +
                ", memberCardType=" + memberCardType +
                ", memberLevelName='" + memberLevelName + '\'' +
                ", memberDiscountRate=" + memberDiscountRate +
                ", memberMoneyChanged=" + memberMoneyChanged +
                ", memberSeriesQuantityChanged=" + memberSeriesQuantityChanged +
                ", memberSeriesMoneyChanged=" + memberSeriesMoneyChanged +
                '}';
    }


    public int getGiftQuantity()
    {
        return giftQuantity;
    }

    public void setGiftQuantity(int giftQuantity)
    {
        this.giftQuantity = giftQuantity;
    }

    public VipAllConsumeOrderListBean()
    {
    }

    @Override
    public int describeContents()
    {
        // Zero says the flattened bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel and the boxed flags go to the patch hook in an Object array; when the hook
        // handles the call, none of the fields below are written.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3335))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3335);
            return;
        }
        // Fields are written in a fixed order that the Parcel constructor reads back one for one,
        // so adding, removing or reordering a write without the matching read shifts every later
        // value. For example, dropping writeInt(giftQuantity) would make the constructor take the
        // created string's data as giftQuantity and misread every field after it.
        dest.writeInt(this.id);
        dest.writeInt(this.accountType);
        dest.writeInt(this.customerType);
        // writeStringList records the size before the strings and writes -1 for a null list, so
        // createStringArrayList on the read side gives null back for null and a new ArrayList
        // otherwise.
        dest.writeStringList(this.clerkNames);
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.payMoney);
        dest.writeInt(this.payStatus);
        dest.writeStringList(this.payTypes);
        dest.writeString(this.payTime);
        // The boolean goes out as one byte, 1 for true and 0 for false, and is read back with !=
        // 0, so any nonzero byte means deleted.
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftQuantity);
        dest.writeString(this.created);
        dest.writeInt(this.itemNum);
        dest.writeStringList(this.itemNames);
        dest.writeString(this.memberName);
        dest.writeInt(this.memberCardType);
        dest.writeString(this.memberLevelName);
        dest.writeFloat(this.memberDiscountRate);
        dest.writeLong(this.memberMoneyChanged);
        dest.writeLong(this.memberSeriesQuantityChanged);
        dest.writeLong(this.memberSeriesMoneyChanged);
    }

    /**
     * Field initializers run first, so payStatus briefly holds 1 before the parcel value replaces
     * it. After that, every field comes from the parcel and none keeps a default.
     */
    protected VipAllConsumeOrderListBean(Parcel in)
    {
        this.id = in.readInt();
        this.accountType = in.readInt();
        this.customerType = in.readInt();
        this.clerkNames = in.createStringArrayList();
        this.totalMoney = in.readLong();
        this.payMoney = in.readLong();
        this.payStatus = in.readInt();
        this.payTypes = in.createStringArrayList();
        this.payTime = in.readString();
        this.deleted = in.readByte() != 0;
        this.giftQuantity = in.readInt();
        this.created = in.readString();
        this.itemNum = in.readInt();
        this.itemNames = in.createStringArrayList();
        this.memberName = in.readString();
        this.memberCardType = in.readInt();
        this.memberLevelName = in.readString();
        this.memberDiscountRate = in.readFloat();
        this.memberMoneyChanged = in.readLong();
        this.memberSeriesQuantityChanged = in.readLong();
        this.memberSeriesMoneyChanged = in.readLong();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unmarshals the bean. The
     * anonymous Creator carries its own changeQuickRedirect, separate from the class-level one.
     */
    public static final Creator<VipAllConsumeOrderListBean> CREATOR = new Creator<VipAllConsumeOrderListBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public VipAllConsumeOrderListBean createFromParcel(Parcel source)
        {
            // Unless a patch takes over, this hands the parcel to the Parcel constructor, which
            // reads from the parcel's current position.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3332))
                return (VipAllConsumeOrderListBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3332);
            return new VipAllConsumeOrderListBean(source);
        }

        @Override
        public VipAllConsumeOrderListBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3333))
                return (VipAllConsumeOrderListBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3333);
            // Returns an array of the given size whose slots are all null; the caller fills them.
            return new VipAllConsumeOrderListBean[size];
        }
    };

    /**
     * Static hook shared by toString and writeToParcel. While it is null, each guard fails at its
     * first test and the normal body runs without calling PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
