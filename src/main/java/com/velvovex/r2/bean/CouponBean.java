/*
 * Represents one coupon as a Parcelable: id, kind, start and end as strings, two long amounts
 * (fullPrice and reduceMoney), a use status and a code. The kind and status are plain ints with
 * the meanings given in the field comments. Nothing here validates them or compares begin with
 * end. writeToParcel and the protected Parcel constructor walk the fields in the same order, and
 * toString, writeToParcel and CREATOR each try PatchProxy before their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CouponBean implements Parcelable {
    private int id;
    private int type;//类型 1,满减优惠卷 2,现金优惠卷
    /**
     * begin and end are kept as raw strings, so any date arithmetic or expiry check must parse
     * them elsewhere.
     */
    private String begin;
    private String end;
    private long fullPrice;
    private long reduceMoney;
    private int useStatus;//使用状态 0未使用 1已使用 2已过期
    private String code;

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public long getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(long fullPrice) {
        this.fullPrice = fullPrice;
    }

    public long getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(long reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // With a supported redirect, the returned text comes from PatchProxy.accessDispatch and
        // the concatenation below is skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2712)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2712);
        }
        return "CouponBean{" +
                "id=" + id +
                ", type=" + type +
                ", begin='" + begin + '\'' +
                ", end='" + end + '\'' +
                ", fullPrice=" + fullPrice +
                ", reduceMoney=" + reduceMoney +
                ", useStatus=" + useStatus +
                ", code='" + code + '\'' +
                '}';
    }

    public CouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2713)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2713);
            return;
        }
        // Sequence: int, int, string, string, long, long, int, string. Several neighbours share a
        // type (id and type, begin and end, fullPrice and reduceMoney), so a one-sided swap among
        // them goes unnoticed and silently exchanges values instead of failing.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.begin);
        dest.writeString(this.end);
        dest.writeLong(this.fullPrice);
        dest.writeLong(this.reduceMoney);
        dest.writeInt(this.useStatus);
        dest.writeString(this.code);
    }

    /**
     * Reads the eight fields back in the write order above. Strings that were null when written
     * come back null.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.begin = in.readString();
        this.end = in.readString();
        this.fullPrice = in.readLong();
        this.reduceMoney = in.readLong();
        this.useStatus = in.readInt();
        this.code = in.readString();
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator because a class inherits the member
     * types of the interfaces it implements.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        // The creator's own redirect, separate from the static changeQuickRedirect declared at the
        // end of the class.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CouponBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2710)) {
                return (CouponBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2710);
            }

            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2711)) {
                return (CouponBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2711);
            }

            // Returns an array of the requested length whose entries are all null.
            return new CouponBean[size];
        }
    };
    /**
     * Static hook checked by toString and writeToParcel; while it is null, each runs its normal
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
