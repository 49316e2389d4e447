/*
 * Pairs a commission percentage, held as a float, with a money amount, held as a long, and passes
 * the pair through Parcels. The two-argument constructor sets both values at once, while the
 * no-argument one leaves rate at 0.0 and money at 0 for the setters to fill. Serialization writes
 * the float and then the long, and the Parcel constructor reads them back in that order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CommissionPartVo implements Parcelable {
    private float rate;//提成百分比
    private long money;//提成金额

    public CommissionPartVo() {
    }

    public CommissionPartVo(float rate, long money) {
        this.rate = rate;
        this.money = money;
    }

    /**
     * Reads rate before money to match writeToParcel. The values are not range-checked, so a
     * negative rate or NaN comes back unchanged.
     */
    protected CommissionPartVo(Parcel in) {
        this.rate = in.readFloat();
        this.money = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy supports this call through changeQuickRedirect, the replacement writes
        // the parcel and the return stops a second write.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2692)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2692);
            return;
        }
        // A float takes 4 bytes and a long 8, so the read side must follow the same
        // float-then-long sequence or it will fail to line up.
        dest.writeFloat(this.rate);
        dest.writeLong(this.money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2693)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2693);
        }
        // Produces text such as CommissionPartVo{rate=12.5, money=3000} from the stored values
        // with no formatting of units.
        return "CommissionPartVo{" +
                "rate=" + rate +
                ", money=" + money +
                '}';
    }

    public static final Parcelable.Creator<CommissionPartVo> CREATOR = new Parcelable.Creator<CommissionPartVo>() {
        // The creator's own redirect is separate from the static field below it.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CommissionPartVo createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2690)) {
                return (CommissionPartVo) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2690);
            }

            return new CommissionPartVo(source);
        }

        @Override
        public CommissionPartVo[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2691)) {
                return (CommissionPartVo[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2691);
            }

            return new CommissionPartVo[size];
        }
    };
    /**
     * Static hook checked by writeToParcel and toString.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
