/*
 * Carries a token and a shop id as strings and passes them through an Android Parcel.
 * writeToParcel writes token and then shopId, and the protected constructor reads them back in the
 * same order. CREATOR connects that constructor to the framework. toString, writeToParcel and both
 * CREATOR methods defer to a Robust patch when changeQuickRedirect is set and accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description: js更换账户参数实体类
 */

public class UpdateAccountJsBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Creator<UpdateAccountJsBean> CREATOR = new Creator<UpdateAccountJsBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdateAccountJsBean createFromParcel(Parcel p) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p},this,changeQuickRedirect,false,3266)){
                return (UpdateAccountJsBean) PatchProxy.accessDispatch(new Object[]{p},this,changeQuickRedirect,false,3266);
            }
            return new UpdateAccountJsBean(p);
        }

        @Override
        public UpdateAccountJsBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3267)){
                return (UpdateAccountJsBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3267);
            }
            return new UpdateAccountJsBean[size];
        }
    };

    /**
     * Both fields stay null until set. writeString and readString carry null through a Parcel as
     * null, so a missing value does not become an empty string.
     */
    private String token;
    private String shopId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3268)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3268);
        }
        return "UpdateAccountJsBean{" +
               "token='" + token + '\'' +
               ", shopId='" + shopId + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3269)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3269);
        }else{
            // token is written first and must be read first. Reordering only one side would swap
            // token and shopId on the receiving end.
            dest.writeString(this.token);
            dest.writeString(this.shopId);
        }
    }

    public UpdateAccountJsBean() {
    }

    /**
     * Reads the two strings by position, matching writeToParcel.
     */
    protected UpdateAccountJsBean(Parcel in) {
        this.token = in.readString();
        this.shopId = in.readString();
    }
}
