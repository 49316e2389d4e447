/*
 * Pairs a JsErrorBean with a VipInfoData member record as the result of a member lookup. Both
 * travel through a Parcel as nested Parcelables, error first and memberInfo second.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.VipInfoData;

/**
 * 获取会员信息结果JavaBean
 */
public class JsGetMemberInfoResultBean implements Parcelable {

    private JsErrorBean error;
    private VipInfoData memberInfo;

    public JsGetMemberInfoResultBean() {
    }

    public JsErrorBean getError() {
        return error;
    }

    public VipInfoData getMemberInfo() {
        return memberInfo;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    public void setMemberInfo(VipInfoData memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested value is written with its class name, so either may be null and still be
        // read back as null.
        dest.writeParcelable(this.error, flags);
        dest.writeParcelable(this.memberInfo, flags);
    }

    /**
     * Each read passes that type's class loader so the nested object can be resolved; reading
     * memberInfo before error would misread both.
     */
    protected JsGetMemberInfoResultBean(Parcel in) {
        this.error = in.readParcelable(JsErrorBean.class.getClassLoader());
        this.memberInfo = in.readParcelable(VipInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsGetMemberInfoResultBean> CREATOR = new Parcelable.Creator<JsGetMemberInfoResultBean>() {
        @Override
        public JsGetMemberInfoResultBean createFromParcel(Parcel source) {
            return new JsGetMemberInfoResultBean(source);
        }

        @Override
        public JsGetMemberInfoResultBean[] newArray(int size) {
            return new JsGetMemberInfoResultBean[size];
        }
    };
}
