/*
 * Holds the text and cancel setting for a dialog with one button (message, button label, title,
 * cancelable flag) and moves them through a Parcel. writeToParcel and the Parcel constructor
 * handle the four fields in one fixed order: message, btn, title, cancelable.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleBtnDialogBean implements Parcelable
{
    private String message;
    private String btn;
    private String title;
    private boolean cancelable;

    public String getBtn()
    {
        return btn;
    }

    public String getMessage()
    {
        return message;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isCancelable()
    {
        return cancelable;
    }

    public void setBtn(String btn)
    {
        this.btn = btn;
    }

    public void setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public String toString()
    {
        // Prints all four fields with the three strings in quotes; a null string shows as the word
        // null inside the quotes.
        return "SingleBtnDialogBean{" +
                "message='" + message + '\'' +
                ", btn='" + btn + '\'' +
                ", title='" + title + '\'' +
                ", cancelable=" + cancelable +
                '}';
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
        dest.writeString(this.btn);
        dest.writeString(this.title);
        // The flag is packed into one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
    }

    public SingleBtnDialogBean()
    {
    }

    /**
     * Reads in the write order; changing the order in only one of the two methods would, for
     * example, put the title into btn.
     */
    protected SingleBtnDialogBean(Parcel in)
    {
        this.message = in.readString();
        this.btn = in.readString();
        this.title = in.readString();
        this.cancelable = in.readByte() != 0;
    }

    public static final Creator<SingleBtnDialogBean> CREATOR = new Creator<SingleBtnDialogBean>()
    {
        @Override
        public SingleBtnDialogBean createFromParcel(Parcel source)
        {
            return new SingleBtnDialogBean(source);
        }

        @Override
        public SingleBtnDialogBean[] newArray(int size)
        {
            return new SingleBtnDialogBean[size];
        }
    };
}
