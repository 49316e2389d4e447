/*
 * Holds a member id, a quantity and a list of ExchangeItemParam entries, and moves them through an
 * Android Parcel. writeToParcel writes two ints and then the typed list, and the protected Parcel
 * constructor reads them back in that same order, because a Parcel is read by position. The nested
 * CREATOR is how the framework rebuilds instances. toString, writeToParcel and both CREATOR
 * methods first check the static Robust changeQuickRedirect hook and run a patched body instead
 * when one accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class StampExchangePostBean implements Parcelable {
    /**
     * Robust hot-patch hook, null unless a patch is loaded. When it is set and
     * PatchProxy.isSupport accepts the call, the guarded method returns the dispatched result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * createFromParcel hands the parcel to the protected constructor. newArray only allocates an
     * array of the requested size, with every slot null.
     */
    public static final Creator<StampExchangePostBean> CREATOR = new Creator<StampExchangePostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampExchangePostBean createFromParcel(Parcel p) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p},this,changeQuickRedirect,false,3226)){
                return (StampExchangePostBean) PatchProxy.accessDispatch(new Object[]{p},this,changeQuickRedirect,false,3226);
            }
            return new StampExchangePostBean(p);
        }

        @Override
        public StampExchangePostBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3227)){
                return (StampExchangePostBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3227);
            }
            return new StampExchangePostBean[size];
        }
    };

    private int memberId;
    private int quantity;

    /**
     * Written with writeTypedList and read with createTypedArrayList. A null list therefore comes
     * back as null, and ExchangeItemParam must provide a CREATOR for the read to work.
     */
    private List<ExchangeItemParam> exchangeItems;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ExchangeItemParam> getExchangeItems() {
        return exchangeItems;
    }

    public void setExchangeItems(List<ExchangeItemParam> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3228)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3228);
        }
        return "StampExchangePostBean{" +
               "memberId=" + memberId +
               ", quantity=" + quantity +
               ", exchangeItems=" + exchangeItems +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3229)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3229);
        }else{
            dest.writeInt(this.memberId);
            dest.writeInt(this.quantity);
            // Must stay third, after the two ints, to match the read order in the Parcel
            // constructor.
            dest.writeTypedList(this.exchangeItems);
        }
    }

    public StampExchangePostBean() {
    }

    /**
     * Reads memberId, quantity and then the items, in the exact order writeToParcel wrote them. A
     * new field must be added at the same position in both methods, or every value after it is
     * misread.
     */
    protected StampExchangePostBean(Parcel in) {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
        this.exchangeItems = in.createTypedArrayList(ExchangeItemParam.CREATOR);
    }
}
