/*
 * Configures the success screen with a message and two result codes, one per button, which default
 * to LEFT_BTNCODE (1) and RIGHT_BTNCODE (2). Callers may replace either code through the setters.
 * The message and both codes pass through a Parcel in the order message, left code, right code.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 操作成功页面config，用于配置操作成功页面的各种业务行为以及标记参数
 */

public class SucessActivityConfig implements Parcelable
{
    private String message; //描述语句
    /**
     * A new instance starts with the constants declared below; they are compile-time constants, so
     * their values are already fixed when this initializer runs.
     */
    private int leftBtnResultCode = LEFT_BTNCODE; //左侧btnresultcode
    private int rightBtnResultCode = RIGHT_BTNCODE;   //右侧btnresultcode
    public static final int LEFT_BTNCODE = 1;   //左侧按钮点击特殊事件，这事件由使用页面自己定义和处理
    public static final int RIGHT_BTNCODE = 2;  //右侧按钮点击特殊事件

    @Override
    public String toString()
    {
        // Only the two result codes are printed; the message is not part of this string.
        return "SucessActivityConfig{" +
                "leftBtnResultCode=" + leftBtnResultCode +
                ", rightBtnResultCode=" + rightBtnResultCode +
                '}';
    }

    public int getLeftBtnResultCode()
    {
        return leftBtnResultCode;
    }

    public String getMessage()
    {
        return message;
    }

    public int getRightBtnResultCode()
    {
        return rightBtnResultCode;
    }

    public void setLeftBtnResultCode(int leftBtnResultCode)
    {
        this.leftBtnResultCode = leftBtnResultCode;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setRightBtnResultCode(int rightBtnResultCode)
    {
        this.rightBtnResultCode = rightBtnResultCode;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.message);
        dest.writeInt(this.leftBtnResultCode);
        dest.writeInt(this.rightBtnResultCode);
    }

    public SucessActivityConfig()
    {
    }

    protected SucessActivityConfig(Parcel in)
    {
        this.message = in.readString();
        // The codes are written even when they still hold their defaults, so a rebuilt instance
        // keeps the sender's values rather than falling back to 1 and 2.
        this.leftBtnResultCode = in.readInt();
        this.rightBtnResultCode = in.readInt();
    }

    public static final Parcelable.Creator<SucessActivityConfig> CREATOR = new Parcelable
            .Creator<SucessActivityConfig>()
    {
        @Override
        public SucessActivityConfig createFromParcel(Parcel source)
        {
            return new SucessActivityConfig(source);
        }

        @Override
        public SucessActivityConfig[] newArray(int size)
        {
            return new SucessActivityConfig[size];
        }
    };
}
