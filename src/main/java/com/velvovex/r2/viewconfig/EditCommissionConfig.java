/*
 * Passes a single account id to the screen that adds a commission ratio, where the id picks the
 * qualifying condition. The id is the only field written to and read from the Parcel.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * note： 添加提成比例界面需要的配置, 配置达标条件，直接使用帐户数据
 */
public class EditCommissionConfig implements Parcelable
{
    private int accountId;  //第几个达标条件，帐户id

    public int getAccountId()
    {
        return accountId;
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // An id that was never set is written as 0.
        dest.writeInt(this.accountId);
    }

    public EditCommissionConfig()
    {
    }

    protected EditCommissionConfig(Parcel in)
    {
        this.accountId = in.readInt();
    }

    /**
     * Android finds CREATOR by name to rebuild this config from a Parcel.
     */
    public static final Creator<EditCommissionConfig> CREATOR = new Creator<EditCommissionConfig>()
    {
        @Override
        public EditCommissionConfig createFromParcel(Parcel source)
        {
            return new EditCommissionConfig(source);
        }

        @Override
        public EditCommissionConfig[] newArray(int size)
        {
            return new EditCommissionConfig[size];
        }
    };
}
