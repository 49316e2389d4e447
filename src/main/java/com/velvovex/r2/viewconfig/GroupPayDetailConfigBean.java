/*
 * Holds the result of a group-buy payment for display on the next screen: type, paid, settled and
 * total amounts, a success flag, a title and a voucher code. Every field is a data-binding
 * observable, so a bound layout refreshes when a value is set. It can be filled from a
 * GroupPayDetailBean or rebuilt from a Parcel, and writeToParcel and the Parcel constructor share
 * one field order.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.GroupPayDetailBean;

/**
 * note：团购支付说明，跳转到下一个界面所需要的参数
 */
public class GroupPayDetailConfigBean implements Parcelable
{
    //团购类型
    public final ObservableInt groupType = new ObservableInt();
    //团购付款金额
    public final ObservableField<Long> payMoney = new ObservableField<>();
    //团购结算金额
    public final ObservableField<Long> settleMoney = new ObservableField<>();
    //团购支付是否成功
    public final ObservableBoolean success = new ObservableBoolean();
    //标题
    public final ObservableField<String> title = new ObservableField<>();
    //总计金额
    public final ObservableField<Long> totalMoney = new ObservableField<>();
    //核销码
    public final ObservableField<String> voucherCode = new ObservableField<>();


    /**
     * Unwraps each observable with get() so the log shows values rather than wrapper objects.
     */
    @Override
    public String toString()
    {
        return "GroupPayDetailBean{" +
                "groupType=" + groupType.get() +
                ", payMoney=" + payMoney.get() +
                ", settleMoney=" + settleMoney.get() +
                ", success=" + success.get() +
                ", title='" + title.get() + '\'' +
                ", totalMoney=" + totalMoney.get() +
                ", voucherCode='" + voucherCode.get() + '\'' +
                '}';
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // groupType goes first as a plain int; ObservableInt.get never returns null, so it needs
        // no check.
        dest.writeInt(this.groupType.get());
        // Each Long field is written as 0 if payMoney, settleMoney or totalMoney was never set.
        // That happens with the no-arg constructor, or with the bean constructor given a null bean.
        dest.writeLong(this.payMoney.get() != null ? this.payMoney.get() : 0L);
        dest.writeLong(this.settleMoney.get() != null ? this.settleMoney.get() : 0L);
        dest.writeByte(this.success.get() ? (byte) 1 : (byte) 0);
        dest.writeString(this.title.get());
        dest.writeLong(this.totalMoney.get() != null ? this.totalMoney.get() : 0L);
        dest.writeString(this.voucherCode.get());
    }

    public GroupPayDetailConfigBean()
    {
    }


    /**
     * Copies every field from the bean; a null bean returns early and leaves the observables at
     * their defaults of 0, false or null.
     */
    public GroupPayDetailConfigBean(GroupPayDetailBean bean)
    {
        if (bean == null)
        {
            return;
        }
        this.groupType.set(bean.getGroupType());
        this.payMoney.set(bean.getPayMoney());
        this.settleMoney.set(bean.getSettleMoney());
        this.success.set(bean.isSuccess());
        this.title.set(bean.getTitle());
        this.totalMoney.set(bean.getTotalMoney());
        this.voucherCode.set(bean.getVoucherCode());
    }

    /**
     * Reads in the order writeToParcel wrote; the three amounts always come back non-null because
     * readLong returns a primitive that is boxed when set.
     */
    protected GroupPayDetailConfigBean(Parcel in)
    {
        this.groupType.set(in.readInt());
        this.payMoney.set(in.readLong());
        this.settleMoney.set(in.readLong());
        // Any nonzero byte restores success as true, and writeToParcel only writes 1 or 0.
        this.success.set(in.readByte() != 0);
        this.title.set(in.readString());
        this.totalMoney.set(in.readLong());
        this.voucherCode.set(in.readString());
    }

    /**
     * CREATOR is the public static field Android uses to rebuild this bean; newArray returns a
     * typed array of the requested size.
     */
    public static final Creator<GroupPayDetailConfigBean> CREATOR = new Creator<GroupPayDetailConfigBean>()
    {
        @Override
        public GroupPayDetailConfigBean createFromParcel(Parcel source)
        {
            return new GroupPayDetailConfigBean(source);
        }

        @Override
        public GroupPayDetailConfigBean[] newArray(int size)
        {
            return new GroupPayDetailConfigBean[size];
        }
    };
}
