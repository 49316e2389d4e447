/*
 * Holds one product purchase record and passes it between Android components as a Parcelable. The
 * record has ids, product and clerk names, an amount, a month count, pay and renew times, a
 * status, a type code and a point value. Its one constructor reads all eleven fields from a Parcel
 * and is called by CREATOR.createFromParcel; after that, fields can be changed through setters.
 * writeToParcel writes the fields in the exact order the constructor reads them. writeToParcel,
 * toString and both CREATOR methods defer to a Robust patch when changeQuickRedirect is set and
 * PatchProxy supports the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BuyProductPayHistoryBean implements Parcelable
{
    /**
     * The values 1 and 2 of cash and redeem are the same as the two codes noted at the type field.
     */
    public static final int cash =1 ;
    /**
     * Never assigned in this class; while it is null, the guarded methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int redeem = 2 ;

    private int id;//id: 订单主键， productName: 产品名称， subscribeMoney:购买金额/月
    private int productId;
    private String productName;
    private String clerkName;
    private long subscribeMoney;
    private int subscribeMonths;//订阅月数 payTime: 支付日期,renewTime: 续费日期
    private String payTime;
    private String renewTime;
    /**
     * Stored and parceled as a plain int; this class defines no values for it.
     */
    private int subscribeStatus;
    private int type;//1:正常订单，2: 兑换列表
    /**
     * Unlike subscribeMoney, which is a long, pointValue is an int and travels with writeInt and
     * readInt.
     */
    private int pointValue;

    /**
     * Reads in writeToParcel's order: int, int, two strings, long, int, two strings, three ints.
     * Changing a type or the order on one side alone shifts every later read.
     */
    protected BuyProductPayHistoryBean(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        productName = in.readString();
        clerkName = in.readString();
        subscribeMoney = in.readLong();
        subscribeMonths = in.readInt();
        payTime = in.readString();
        renewTime = in.readString();
        subscribeStatus = in.readInt();
        type = in.readInt();
        pointValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // If a patch answers, it writes the parcel and none of the writes below run.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2558)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2558);
        } else {
            dest.writeInt(this.id);
            dest.writeInt(this.productId);
            dest.writeString(this.productName);
            dest.writeString(this.clerkName);
            dest.writeLong(this.subscribeMoney);
            dest.writeInt(this.subscribeMonths);
            dest.writeString(this.payTime);
            dest.writeString(this.renewTime);
            dest.writeInt(this.subscribeStatus);
            dest.writeInt(this.type);
            dest.writeInt(this.pointValue);
        }
    }

    /**
     * Returning 0 tells Android that no field here carries a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getClerkName()
    {
        return clerkName;
    }

    public void setClerkName(String clerkName)
    {
        this.clerkName = clerkName;
    }

    public int getSubscribeStatus()
    {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus)
    {
        this.subscribeStatus = subscribeStatus;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getProductId()
    {
        return productId;
    }

    public void setProductId(int productId)
    {
        this.productId = productId;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public long getSubscribeMoney()
    {
        return subscribeMoney;
    }

    public void setSubscribeMoney(long subscribeMoney)
    {
        this.subscribeMoney = subscribeMoney;
    }

    public int getSubscribeMonths()
    {
        return subscribeMonths;
    }

    public void setSubscribeMonths(int subscribeMonths)
    {
        this.subscribeMonths = subscribeMonths;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public String getRenewTime()
    {
        return renewTime;
    }

    public void setRenewTime(String renewTime)
    {
        this.renewTime = renewTime;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getPointValue()
    {
        return pointValue;
    }

    public void setPointValue(int pointValue)
    {
        this.pointValue = pointValue;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2559)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2559);
        } else {
            // Prints type second, just after id, and not in field order; string fields sit in
            // quotes, so a null name prints as 'null'. For example, id 7 and type 2 begin the text
            // as BuyProductPayHistoryBean{id=7, type=2.
            return "BuyProductPayHistoryBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", productId=" + productId +
                    ", productName='" + productName + '\'' +
                    ", clerkName='" + clerkName + '\'' +
                    ", subscribeMoney=" + subscribeMoney +
                    ", subscribeMonths=" + subscribeMonths +
                    ", payTime='" + payTime + '\'' +
                    ", renewTime='" + renewTime + '\'' +
                    ", subscribeStatus=" + subscribeStatus +
                    ", pointValue=" + pointValue +
                    '}';
        }
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<BuyProductPayHistoryBean> CREATOR = new Creator<BuyProductPayHistoryBean>()
    {
        // Separate from the outer class's field, so a patch for the creator's methods is checked
        // on this anonymous class alone.
        public static ChangeQuickRedirect changeQuickRedirect;

        
        // Without a patch, calls the protected Parcel constructor.
        public BuyProductPayHistoryBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2556)) {
                return (BuyProductPayHistoryBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2556);
            } else {
                return new BuyProductPayHistoryBean(source);
            }
        }

        
        // Without a patch, returns size empty slots, for example newArray(2) gives two null
        // entries.
        public BuyProductPayHistoryBean[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2557)) {
                return (BuyProductPayHistoryBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2557);
            } else {
                return new BuyProductPayHistoryBean[size];
            }
        }
    };
}
