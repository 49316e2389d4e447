/*
 * Carries a single subscribeId, set through the constructor or the setter, and passes it through a
 * Parcel as one int. There is no no-argument constructor, so an instance is made either with an id
 * or by CREATOR from a Parcel. Each overridable method first defers to a patch through PatchProxy
 * when the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RedeemResultBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int subscribeId;

    /**
     * The only public constructor, so code outside parceling must supply an id when it creates an
     * instance.
     */
    public RedeemResultBean(int subscribeId)
    {
        this.subscribeId = subscribeId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3097)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3097);
            return;
        }
        // One int is the whole parcel form, and the Parcel constructor reads exactly one int back.
        dest.writeInt(this.subscribeId);
    }

    protected RedeemResultBean(Parcel in) {
        this.subscribeId = in.readInt();
    }

    /**
     * The creator's own changeQuickRedirect is separate from the bean's field.
     */
    public static final Creator<RedeemResultBean> CREATOR = new Creator<RedeemResultBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RedeemResultBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3095))
                return (RedeemResultBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3095);
            else
                return new RedeemResultBean(source);
        }

        @Override
        public RedeemResultBean[] newArray(int size) {
            // Unless a patch answers, the returned array has the requested length and every slot
            // null.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3096))
                return (RedeemResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3096);
            else
                return new RedeemResultBean[size];
        }
    };

    public int getSubscribeId()
    {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId)
    {
        this.subscribeId = subscribeId;
    }

    @Override
    public String toString() {
        // A supported patch supplies the string; otherwise it shows only subscribeId, the class's
        // only instance field.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3098))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3098);
        else
            return "RedeemResultBean{" + "subscribeId=" + subscribeId + '}';
    }
}
