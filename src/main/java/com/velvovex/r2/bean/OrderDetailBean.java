/*
 * Holds one order's detail record (cashier, clerks, customer and account types, line items, member
 * payment, payment lines, amounts, status, timestamps, group payments, commissions, gifts, coupons
 * and remarks) and carries it between Android components as a Parcelable. writeToParcel writes the
 * fields in one fixed sequence, and the protected Parcel constructor reads them back in exactly
 * that sequence. CREATOR is the entry point the framework calls to rebuild an instance. Nested
 * lists and the member record are parcelled by their own types' writeToParcel and CREATOR, so each
 * of those types must stay Parcelable. Setters store values as given, with no checks.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.GiftItemVO;

import java.util.List;

public class OrderDetailBean implements Parcelable
{
    public static final int CHARGEORDERTYPE = 1;                      //充值单
    public static final int CONSUMEORDERTYPE = 2;                    //消费单
    private int cashierId;
    private String cashierName;
    /**
     * May be null; the parcel round trip keeps null as null rather than turning it into an empty
     * list.
     */
    private List<String> clerkNames;
    private int customerType;
    private int id;
    private List<OrderDetailBeanItemList> itemList;
    /**
     * A single nested record that may be null; it is parcelled with writeParcelable, which stores
     * its class name ahead of its contents.
     */
    private OrderDetailBeanMember memberPay;
    private int accountType;
    private List<OrderDetailBeanPayList> payList;
    private long payMoney;
    private long totalMoney;
    private int payStatus;
    private String payTime;
    private String created;
    private int shopId;
    /**
     * Parcelled as one byte: 1 for true and 0 for false.
     */
    private boolean deleted;
    private List<GroupPayDetailBean> groupPayList;
    private long memberMoneyChanged;
    private List<AccountCommissionVo> commissionList;
    private List<GiftItemVO> giftItemList;
    private List<OrderDetailInfoDiscountCouponBean> couponPayList;
    private String remarks;                 //备注

    /**
     * These share the values 1 and 2 with CHARGEORDERTYPE and CONSUMEORDERTYPE, so an int can
     * match a constant from the wrong pair; compare each field only against the pair meant for it.
     */
    public static final int VIPTYPE = 1;
    public static final int NOVIPTYPE = 2;

    public int getAccountType()
    {
        return accountType;
    }

    public int getCashierId()
    {
        return cashierId;
    }

    public String getCashierName()
    {
        return cashierName;
    }

    public List<String> getClerkNames()
    {
        return clerkNames;
    }

    public List<AccountCommissionVo> getCommissionList()
    {
        return commissionList;
    }

    public List<OrderDetailInfoDiscountCouponBean> getCouponPayList()
    {
        return couponPayList;
    }

    public String getCreated()
    {
        return created;
    }

    public int getCustomerType()
    {
        return customerType;
    }

    public List<GiftItemVO> getGiftItemList()
    {
        return giftItemList;
    }

    public List<GroupPayDetailBean> getGroupPayList()
    {
        return groupPayList;
    }

    public int getId()
    {
        return id;
    }

    public List<OrderDetailBeanItemList> getItemList()
    {
        return itemList;
    }

    public long getMemberMoneyChanged()
    {
        return memberMoneyChanged;
    }

    public OrderDetailBeanMember getMemberPay()
    {
        return memberPay;
    }

    public List<OrderDetailBeanPayList> getPayList()
    {
        return payList;
    }

    public long getPayMoney()
    {
        return payMoney;
    }

    public int getPayStatus()
    {
        return payStatus;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public int getShopId()
    {
        return shopId;
    }

    public long getTotalMoney()
    {
        return totalMoney;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public void setAccountType(int accountType)
    {
        this.accountType = accountType;
    }

    public void setCashierId(int cashierId)
    {
        this.cashierId = cashierId;
    }

    public void setCashierName(String cashierName)
    {
        this.cashierName = cashierName;
    }

    public void setClerkNames(List<String> clerkNames)
    {
        this.clerkNames = clerkNames;
    }

    public void setCommissionList(List<AccountCommissionVo> commissionList)
    {
        this.commissionList = commissionList;
    }

    public void setCouponPayList(List<OrderDetailInfoDiscountCouponBean> couponPayList)
    {
        this.couponPayList = couponPayList;
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public void setCustomerType(int customerType)
    {
        this.customerType = customerType;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
    }

    public void setGiftItemList(List<GiftItemVO> giftItemList)
    {
        this.giftItemList = giftItemList;
    }

    public void setGroupPayList(List<GroupPayDetailBean> groupPayList)
    {
        this.groupPayList = groupPayList;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setItemList(List<OrderDetailBeanItemList> itemList)
    {
        this.itemList = itemList;
    }

    public void setMemberMoneyChanged(long memberMoneyChanged)
    {
        this.memberMoneyChanged = memberMoneyChanged;
    }

    public void setMemberPay(OrderDetailBeanMember memberPay)
    {
        this.memberPay = memberPay;
    }

    public void setPayList(List<OrderDetailBeanPayList> payList)
    {
        this.payList = payList;
    }

    public void setPayMoney(long payMoney)
    {
        this.payMoney = payMoney;
    }

    public void setPayStatus(int payStatus)
    {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public void setTotalMoney(long totalMoney)
    {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString()
    {
        // Builds a debug string from every field. Nested lists and memberPay print through their
        // own toString, so the text grows with the number of items, and null fields appear as the
        // word null.
        return "OrderDetailBean{" +
                "cashierId=" + cashierId +
                ", cashierName='" + cashierName + '\'' +
                ", clerkNames=" + clerkNames +
                ", customerType=" + customerType +
                ", id=" + id +
                ", itemList=" + itemList +
                ", memberPay=" + memberPay +
                ", accountType=" + accountType +
                ", payList=" + payList +
                ", payMoney=" + payMoney +
                ", totalMoney=" + totalMoney +
                ", payStatus=" + payStatus +
                ", payTime='" + payTime + '\'' +
                ", created='" + created + '\'' +
                ", shopId=" + shopId +
                ", deleted=" + deleted +
                ", groupPayList=" + groupPayList +
                ", memberMoneyChanged=" + memberMoneyChanged +
                ", commissionList=" + commissionList +
                ", giftItemList=" + giftItemList +
                ", couponPayList=" + couponPayList +
                ", remarks='" + remarks + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The sequence of writes here is the parcel layout. Adding, removing or reordering a field
        // needs the same change in OrderDetailBean(Parcel), or every later field is read from the
        // wrong offset.
        dest.writeInt(this.cashierId);
        dest.writeString(this.cashierName);
        dest.writeStringList(this.clerkNames);
        dest.writeInt(this.customerType);
        dest.writeInt(this.id);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null; each element is written through its own writeToParcel.
        dest.writeTypedList(this.itemList);
        dest.writeParcelable(this.memberPay, flags);
        dest.writeInt(this.accountType);
        dest.writeTypedList(this.payList);
        dest.writeLong(this.payMoney);
        dest.writeLong(this.totalMoney);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payTime);
        dest.writeString(this.created);
        dest.writeInt(this.shopId);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.groupPayList);
        dest.writeLong(this.memberMoneyChanged);
        dest.writeTypedList(this.commissionList);
        dest.writeTypedList(this.giftItemList);
        dest.writeTypedList(this.couponPayList);
        dest.writeString(this.remarks);
    }

    /**
     * Leaves every field at its Java default (0, false or null), so list and member getters return
     * null until a setter is called.
     */
    public OrderDetailBean()
    {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the Parcel carries no field names, so
     * that order is the only link between the two methods.
     */
    protected OrderDetailBean(Parcel in)
    {
        this.cashierId = in.readInt();
        this.cashierName = in.readString();
        // Returns null when a null list was written, otherwise a new ArrayList of the strings.
        this.clerkNames = in.createStringArrayList();
        this.customerType = in.readInt();
        this.id = in.readInt();
        // Each element is rebuilt by the element type's CREATOR, so that type's read order must
        // match its own write order too.
        this.itemList = in.createTypedArrayList(OrderDetailBeanItemList.CREATOR);
        // The class loader lets the Parcel find OrderDetailBeanMember from the class name stored
        // by writeParcelable; a null memberPay comes back as null.
        this.memberPay = in.readParcelable(OrderDetailBeanMember.class.getClassLoader());
        this.accountType = in.readInt();
        this.payList = in.createTypedArrayList(OrderDetailBeanPayList.CREATOR);
        this.payMoney = in.readLong();
        this.totalMoney = in.readLong();
        this.payStatus = in.readInt();
        this.payTime = in.readString();
        this.created = in.readString();
        this.shopId = in.readInt();
        // Any nonzero byte reads as true, so only 0 means not deleted.
        this.deleted = in.readByte() != 0;
        this.groupPayList = in.createTypedArrayList(GroupPayDetailBean.CREATOR);
        this.memberMoneyChanged = in.readLong();
        this.commissionList = in.createTypedArrayList(AccountCommissionVo.CREATOR);
        this.giftItemList = in.createTypedArrayList(GiftItemVO.CREATOR);
        this.couponPayList = in.createTypedArrayList(OrderDetailInfoDiscountCouponBean.CREATOR);
        this.remarks = in.readString();
    }

    /**
     * Android looks up this public static field by name to create instances and arrays from a
     * Parcel, so it must keep the name CREATOR.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>()
    {
        @Override
        public OrderDetailBean createFromParcel(Parcel source)
        {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size)
        {
            // Returns an array of nulls; callers fill the slots.
            return new OrderDetailBean[size];
        }
    };
}
