/*
 * Holds one account's commission breakdown and moves it between Android components as a Parcel.
 * The breakdown is an account id, a pay time string and a list of per-item commission records.
 * writeToParcel flattens the three fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR is the entry point the platform calls to rebuild
 * instances and arrays. Each guarded method first checks the static changeQuickRedirect hook; when
 * PatchProxy reports support for that method's id, the dispatched result is returned instead of
 * running the body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 提成详情
 */
public class AccountClerkCommissionDetailVO implements Parcelable
{
    /**
     * Null until a patch is loaded, and while it is null every guarded method in this class runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int accountId; //账目id
    private String payTime;  //支付时间
    private List<PerformanceCommissionVO> itemCommissionList; //项目提成列表
    public AccountClerkCommissionDetailVO()
    {

    }

    @Override
    public String toString()
    {
        // The same id is passed to isSupport and to accessDispatch, so the check and the dispatch
        // refer to one patched method.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2501))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2501);
        }
        return "AccountClerkCommissionDetailVO{" +
                "accountId=" + accountId +
                ", payTime='" + payTime + '\'' +
                ", itemCommissionList=" + itemCommissionList +
                '}';
    }

    public int getAccountId()
    {
        return accountId;
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public List<PerformanceCommissionVO> getItemCommissionList()
    {
        return itemCommissionList;
    }

    public void setItemCommissionList(List<PerformanceCommissionVO> itemCommissionList)
    {
        this.itemCommissionList = itemCommissionList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2502))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2502);
            return;
        }
        // Write order is int, String, typed list, and the Parcel constructor reads exactly this
        // sequence; adding or reordering a field means changing both places, or every later value
        // is misread.
        dest.writeInt(this.accountId);
        dest.writeString(this.payTime);
        // writeTypedList writes a null list as length -1, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(itemCommissionList);
    }

    protected AccountClerkCommissionDetailVO(Parcel in)
    {
        this.accountId = in.readInt();
        this.payTime = in.readString();
        // Each element is rebuilt through PerformanceCommissionVO.CREATOR, so that class's reading
        // must match what its own writeToParcel wrote for every element.
        this.itemCommissionList = in.createTypedArrayList(PerformanceCommissionVO.CREATOR);
    }

    public static final Parcelable.Creator<AccountClerkCommissionDetailVO> CREATOR = new
            Parcelable.Creator<AccountClerkCommissionDetailVO>()
            {
                // This creator has its own hook field, separate from the outer class's, so setting
                // the outer field does not redirect these two methods.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AccountClerkCommissionDetailVO createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2499))
                    {
                        return (AccountClerkCommissionDetailVO) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2499);
                    }
                    return new AccountClerkCommissionDetailVO(source);
                }

                public AccountClerkCommissionDetailVO[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2500))
                    {
                        return (AccountClerkCommissionDetailVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2500);
                    }
                    // Returns an array of exactly size slots, each one null.
                    return new AccountClerkCommissionDetailVO[size];
                }
            };
}
