/*
 * Describes one generic dialog: its title, message, left and right button labels and colours, a
 * theme message, a result code for each button, an optional extra Parcelable and whether a touch
 * outside the dialog cancels it. The no-arg constructor keeps the field defaults: both button
 * colours parsed from the same hex string, left code RESULT_TYPE_LEFT and right code
 * RESULT_TYPE_RIGHT. The bean travels as a Parcelable. writeToParcel and the Parcel constructor
 * share one field order, in which title comes last even though it is the first field declared.
 */
package com.velvovex.r2.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通用对话框的设定参数
 */
public class CommonDialogConfigBean implements Parcelable
{
    /**
     * These are the default codes for the two buttons. Callers can replace them per instance with
     * setLeftClickResultCode and setRightClickResultCode.
     */
    public final static int RESULT_TYPE_LEFT = 1;
    public final static int RESULT_TYPE_RIGHT = 2;
    public static final Parcelable.Creator<CommonDialogConfigBean> CREATOR = new Parcelable
            .Creator<CommonDialogConfigBean>()
    {
        @Override
        public CommonDialogConfigBean createFromParcel(Parcel source)
        {
            return new CommonDialogConfigBean(source);
        }

        @Override
        public CommonDialogConfigBean[] newArray(int size)
        {
            return new CommonDialogConfigBean[size];
        }
    };
    /**
     * 对话框的标题
     */
    private String title;
    /**
     * 对话框的消息
     */
    private String message;
    /**
     * 对话框的左边按钮文字内容
     */
    private String leftBtn;
    /**
     * 对话框的右边按钮文字内容
     */
    private String rightBtn;
    /**
     * 对话框内容的theme属性
     */
    private String themeMessage;
    /**
     * 对话框按钮的左按钮字体颜色
     */
    private int leftbtnColor = Color.parseColor("#0076FF");
    /**
     * 对话框按钮的右按钮字体颜色
     */
    private int rightbtnColor = Color.parseColor("#0076FF");
    /**
     * 对话框点击的时候 会有相应的列队事件分发出去  这个属性就是点击之后的列队事件分发的code码
     */
    private int mLeftClickResultCode = RESULT_TYPE_LEFT;
    /**
     * 对话框点击的时候 会有相应的列队事件分发出去  这个属性就是点击之后的列队事件分发的code码
     */
    private int mRightClickResultCode = RESULT_TYPE_RIGHT;
    /**
     * 额外的parcelable对象，用于提供对话框列队之后用得到的数据
     */
    private Parcelable extraParcelable;
    /**
     * 点击对话框外部是否可取消
     */
    private boolean cancelableOnTouchOutSide;

    /**
     * Field initializers still run here, so a bean built this way already has both colours and
     * both result codes set. Only the strings, the extra and the cancel flag start as null or
     * false.
     */
    public CommonDialogConfigBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public Parcelable getExtraParcelable()
    {
        return extraParcelable;
    }

    public String getLeftBtn()
    {
        return leftBtn;
    }

    public int getLeftbtnColor()
    {
        return leftbtnColor;
    }

    public String getMessage()
    {
        return message;
    }

    public String getRightBtn()
    {
        return rightBtn;
    }

    public int getRightbtnColor()
    {
        return rightbtnColor;
    }

    public String getThemeMessage()
    {
        return themeMessage;
    }

    public boolean isCancelableOnTouchOutSide()
    {
        return cancelableOnTouchOutSide;
    }

    public void setCancelableOnTouchOutSide(boolean cancelableOnTouchOutSide)
    {
        this.cancelableOnTouchOutSide = cancelableOnTouchOutSide;
    }

    public void setExtraParcelable(Parcelable extraParcelable)
    {
        this.extraParcelable = extraParcelable;
    }

    public void setLeftBtn(String leftBtn)
    {
        this.leftBtn = leftBtn;
    }

    public void setLeftbtnColor(int leftbtnColor)
    {
        this.leftbtnColor = leftbtnColor;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setRightBtn(String rightBtn)
    {
        this.rightBtn = rightBtn;
    }

    public void setRightbtnColor(int rightbtnColor)
    {
        this.rightbtnColor = rightbtnColor;
    }

    public void setThemeMessage(String themeMessage)
    {
        this.themeMessage = themeMessage;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getLeftClickResultCode()
    {
        return mLeftClickResultCode;
    }

    /**
     * Any int is accepted, and nothing stops both buttons from sharing one code. A caller that
     * tells clicks apart by code would then see the same value for both.
     */
    public void setLeftClickResultCode(int leftClickResultCode)
    {
        mLeftClickResultCode = leftClickResultCode;
    }

    public int getRightClickResultCode()
    {
        return mRightClickResultCode;
    }

    public void setRightClickResultCode(int rightClickResultCode)
    {
        mRightClickResultCode = rightClickResultCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel layout is message, leftBtn, rightBtn, themeMessage, both colours, extra, both
        // codes, cancel flag, title. The constructor below mirrors it step by step.
        dest.writeString(this.message);
        dest.writeString(this.leftBtn);
        dest.writeString(this.rightBtn);
        dest.writeString(this.themeMessage);
        dest.writeInt(this.leftbtnColor);
        dest.writeInt(this.rightbtnColor);
        // The extra is written with flags 0 whatever flags this method received. writeParcelable
        // also handles a null extra, which reads back as null.
        dest.writeParcelable(this.extraParcelable, 0);
        dest.writeInt(this.mLeftClickResultCode);
        dest.writeInt(this.mRightClickResultCode);
        // The cancel flag is stored as a single byte, 1 or 0.
        dest.writeByte(cancelableOnTouchOutSide ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
    }

    /**
     * Field initializers run before this body, so the parsed colours and default codes are set
     * first and then overwritten by the parceled values.
     */
    protected CommonDialogConfigBean(Parcel in)
    {
        this.message = in.readString();
        this.leftBtn = in.readString();
        this.rightBtn = in.readString();
        this.themeMessage = in.readString();
        this.leftbtnColor = in.readInt();
        this.rightbtnColor = in.readInt();
        // The extra's class is resolved with the class loader of this object's runtime class.
        this.extraParcelable = in.readParcelable(getClass().getClassLoader());
        this.mLeftClickResultCode = in.readInt();
        this.mRightClickResultCode = in.readInt();
        this.cancelableOnTouchOutSide = in.readByte() != 0;
        this.title = in.readString();
    }
}
