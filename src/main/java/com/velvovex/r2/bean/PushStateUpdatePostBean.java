/*
 * Holds a shop id and a push on/off status and moves them across a Parcel, writing pushStatus
 * before shopId and reading them back in that same order. Each overridable method first hands off
 * to a patch through PatchProxy when the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PushStateUpdatePostBean implements Parcelable
{
    /**
     * Intended values for pushStatus. The setter accepts any int, and a fresh bean starts at 0,
     * the same value as STATE_CLOSE.
     */
    public static final int STATE_CLOSE = 0;//关闭推送
    public static final int STATE_OPEN = 1;//开启推送
    public static ChangeQuickRedirect changeQuickRedirect;

    private int shopId;
    private int pushStatus;

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    @Override
    public String toString() {
        // A supported patch supplies the string; otherwise the result includes pushStatus and no
        // other field.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3080))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3080);
        else
            return "PushStateUpdatePostBean{" + "pushStatus=" + pushStatus + '}';
    }

    public PushStateUpdatePostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3081)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3081);
            return;
        }
        // Written as pushStatus then shopId, the reverse of the declaration order. The Parcel
        // constructor follows this write order, not the declarations, and both must change
        // together.
        dest.writeInt(this.pushStatus);
        dest.writeInt(this.shopId);
    }

    /**
     * Reads mirror the writes, so a value written as 1 then 42 comes back as pushStatus 1 and
     * shopId 42.
     */
    protected PushStateUpdatePostBean(Parcel in) {
        this.pushStatus = in.readInt();
        this.shopId = in.readInt();
    }

    /**
     * The creator has its own changeQuickRedirect, independent of the bean's field.
     */
    public static final Creator<PushStateUpdatePostBean> CREATOR = new Creator<PushStateUpdatePostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PushStateUpdatePostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3078))
                return (PushStateUpdatePostBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3078);
            else
                return new PushStateUpdatePostBean(source);
        }

        @Override
        public PushStateUpdatePostBean[] newArray(int size) {
            // A patch may supply the array; otherwise it has the requested length and holds only
            // nulls.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3079))
                return (PushStateUpdatePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3079);
            else
                return new PushStateUpdatePostBean[size];
        }
    };
}
