/*
 * Carries a payment amount as a long and a payment type code as an int, and parcels them in that
 * order. CREATOR rebuilds an instance through the protected Parcel constructor, which reads the
 * two values back in the same order. writeToParcel, toString and both CREATOR methods first hand
 * the call to a Robust patch through PatchProxy when one is installed and accepts it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InstantPayCreateBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long payMoney;
    /**1.现金;2.微信;3.支付宝;**/
    private int payType;

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Stores any int without checking it. The field comment documents only codes 1, 2 and 3.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patch that accepts this call replaces both writes below.
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,2787)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,2787);
        }else {
            // The long must go first and the int second, because the Parcel constructor reads
            // readLong then readInt.
            dest.writeLong(this.payMoney);
            dest.writeInt(this.payType);
        }

    }

    /**
     * Leaves both fields at 0 until the setters are called.
     */
    public InstantPayCreateBean() {
    }

    /**
     * Reads the values in writeToParcel's order. Swapping the two reads would misread both fields.
     */
    protected InstantPayCreateBean(Parcel in) {
        this.payMoney = in.readLong();
        this.payType = in.readInt();
    }

    /**
     * Android finds this by the exact name CREATOR.
     */
    public static final Creator<InstantPayCreateBean> CREATOR = new Creator<InstantPayCreateBean>() {
        // This patch slot is separate from the class-level field checked by writeToParcel and
        // toString.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public InstantPayCreateBean createFromParcel(Parcel source) {
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,2785)){
                return (InstantPayCreateBean) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,2785);
            }else {
                return new InstantPayCreateBean(source);
            }

        }

        @Override
        public InstantPayCreateBean[] newArray(int size) {
            // Without a patch, this returns an array of size slots, all null.
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,2786)){
                return (InstantPayCreateBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,2786);
            }else {
                return new InstantPayCreateBean[size];
            }
        }
    };

    @Override
    public String toString(){
        // A patch that accepts this call supplies the whole returned string.
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,2788)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,2788);
        }else {
            return "InstantPayCreateBean{" +
                    ", payMoney=" + payMoney +
                    ", payType=" + payType +
                    '}';
        }

    }
}
