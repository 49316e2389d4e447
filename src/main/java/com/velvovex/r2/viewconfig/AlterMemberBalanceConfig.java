/*
 * A Parcelable that carries a member id and a balance between screens. writeToParcel writes the
 * long balance and then the int memberId, and the Parcel constructor reads them in that same
 * order. A reordering on either side would mix up the two values when they are read back. The
 * no-arg constructor leaves both fields at zero until the setters are called.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class AlterMemberBalanceConfig implements Parcelable
{
    /**
     * Stored as a long, so it keeps 64-bit values that would overflow memberId's int.
     */
    private long balance;
    private int memberId;

    @Override
    public int describeContents()
    {
        return 0;
    }

    public long getBalance()
    {
        return balance;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public void setBalance(long balance)
    {
        this.balance = balance;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    @Override
    public String toString()
    {
        return "AlterMemberBalanceConfig{"
                + "balance=" + balance
                + ", memberId=" + memberId
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.balance);
        dest.writeInt(this.memberId);
    }

    public AlterMemberBalanceConfig()
    {
    }

    protected AlterMemberBalanceConfig(Parcel in)
    {
        // The read order must match writeToParcel, long first and then int.
        this.balance = in.readLong();
        this.memberId = in.readInt();
    }

    public static final Creator<AlterMemberBalanceConfig> CREATOR = new Creator<AlterMemberBalanceConfig>()
    {
        @Override
        public AlterMemberBalanceConfig createFromParcel(Parcel source)
        {
            return new AlterMemberBalanceConfig(source);
        }

        @Override
        public AlterMemberBalanceConfig[] newArray(int size)
        {
            return new AlterMemberBalanceConfig[size];
        }
    };
}
