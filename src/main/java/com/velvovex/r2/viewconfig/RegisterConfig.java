/*
 * Carries a registration or binding screen's settings, an int type and an auth login result bean,
 * across Android components as a Parcelable. Callers build it with the no-arg constructor or
 * typeNone and then set the bean. The platform rebuilds it through CREATOR, which reads the fields
 * back in the order writeToParcel wrote them.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.AuthLoginResultBean;

/**
 * 注册与绑定流程的配置中心
 */

public class RegisterConfig implements Parcelable {
    /**
     * This class has no setter or getter for it, so it stays 0 unless restored from a parcel.
     */
    private int type;
    private AuthLoginResultBean mAuthLoginResultBean;

    public RegisterConfig() {

    }

    /**
     * Returns a fresh instance with type 0 and a null bean.
     */
    public static RegisterConfig typeNone() {
        RegisterConfig registerBindActivityConfig = new RegisterConfig();
        return registerBindActivityConfig;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public AuthLoginResultBean getmAuthLoginResultBean() {
        return mAuthLoginResultBean;
    }

    public void setmAuthLoginResultBean(AuthLoginResultBean mAuthLoginResultBean) {
        this.mAuthLoginResultBean = mAuthLoginResultBean;
    }

    @Override
    public String toString() {
        return "RegisterConfig{" +
                "type=" + type +
                ", mAuthLoginResultBean=" + mAuthLoginResultBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, type first and then the bean, must match the Parcel constructor.
        dest.writeInt(this.type);
        dest.writeParcelable(this.mAuthLoginResultBean, flags);
    }

    protected RegisterConfig(Parcel in) {
        this.type = in.readInt();
        // The class loader lets the bean's class be found when the parcel is read. A null bean
        // written above comes back as null.
        this.mAuthLoginResultBean = in.readParcelable(AuthLoginResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RegisterConfig> CREATOR = new Parcelable.Creator<RegisterConfig>() {
        @Override
        public RegisterConfig createFromParcel(Parcel source) {
            return new RegisterConfig(source);
        }

        @Override
        public RegisterConfig[] newArray(int size) {
            return new RegisterConfig[size];
        }
    };
}
