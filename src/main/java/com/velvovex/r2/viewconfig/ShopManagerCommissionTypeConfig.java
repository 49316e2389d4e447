/*
 * Wraps one commission bean so it can be handed to a commission-type screen as a Parcelable.
 * Callers set the bean after the no-arg constructor. writeToParcel writes it as a nested
 * Parcelable, and CREATOR restores it through the Parcel constructor.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.ShopManagerComissionBean;

public class ShopManagerCommissionTypeConfig implements Parcelable {
    private ShopManagerComissionBean shopManagerComissionBean;

    public ShopManagerComissionBean getShopManagerComissionBean() {
        return shopManagerComissionBean;
    }

    public void setShopManagerComissionBean(ShopManagerComissionBean shopManagerComissionBean) {
        this.shopManagerComissionBean = shopManagerComissionBean;
    }

    public ShopManagerCommissionTypeConfig() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the only field is a bean, not a file descriptor.
        return 0;
    }

    @Override
    public String toString() {
        return "ShopManagerCommissionTypeConfig{" +
                "shopManagerComissionBean=" + shopManagerComissionBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean is the only value written. A null bean is written as a null marker.
        dest.writeParcelable(this.shopManagerComissionBean, flags);
    }

    protected ShopManagerCommissionTypeConfig(Parcel in) {
        // The class loader lets the nested bean's class be resolved on read. A null written above
        // comes back as null.
        this.shopManagerComissionBean = in.readParcelable(ShopManagerComissionBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopManagerCommissionTypeConfig> CREATOR = new Parcelable.Creator<ShopManagerCommissionTypeConfig>() {
        @Override
        public ShopManagerCommissionTypeConfig createFromParcel(Parcel source) {
            return new ShopManagerCommissionTypeConfig(source);
        }

        @Override
        public ShopManagerCommissionTypeConfig[] newArray(int size) {
            return new ShopManagerCommissionTypeConfig[size];
        }
    };
}
