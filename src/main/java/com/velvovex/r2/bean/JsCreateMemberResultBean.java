/*
 * Carries a result that holds only a JsErrorBean and moves it through a Parcel. writeToParcel
 * writes that one nested Parcelable, the Parcel constructor reads it, and CREATOR is the rebuild
 * entry point.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Js创建会员返回的bean
 */
public class JsCreateMemberResultBean implements Parcelable {

    private JsErrorBean error;

    public JsCreateMemberResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JsErrorBean getError() {
        return error;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "JsCreateMemberResultBean{" +
                "error=" + error +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own data, so a null error is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.error, flags);
    }

    protected JsCreateMemberResultBean(Parcel in) {
        this.error = in.readParcelable(JsErrorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsCreateMemberResultBean> CREATOR = new Parcelable.Creator<JsCreateMemberResultBean>() {
        @Override
        public JsCreateMemberResultBean createFromParcel(Parcel source) {
            return new JsCreateMemberResultBean(source);
        }

        @Override
        public JsCreateMemberResultBean[] newArray(int size) {
            return new JsCreateMemberResultBean[size];
        }
    };
}
