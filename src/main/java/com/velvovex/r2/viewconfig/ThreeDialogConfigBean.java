/*
 * Describes a dialog with three stacked buttons as data-binding observables: a message, three
 * button labels, three click codes and three color resource ids. Every field is a final
 * observable, so bound views keep watching the same objects and all changes go through set().
 * Parcelling writes the four strings and then the six ints in a fixed order. The Parcel
 * constructor reads them back into the existing observables with set() rather than replacing the
 * objects.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.R;

/**
 * 三个按钮的dialog，界面，上下布局
 */

public class ThreeDialogConfigBean implements Parcelable
{
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> topBtn = new ObservableField<>();
    public final ObservableField<String> middleBtn = new ObservableField<>();
    public final ObservableField<String> bottomBtn = new ObservableField<>();
    /**
     * The codes start at 1, 2 and 3 from top to bottom, so each button reports a distinct code
     * without any setup.
     */
    public final ObservableInt topBtnCode = new ObservableInt(default_topBtnCode);
    public final ObservableInt midBtnCode = new ObservableInt(default_middBtnCode);
    public final ObservableInt bottomBtnCode = new ObservableInt(default_bottomBtnCode);
    /**
     * These start as R.color resource ids, not resolved color values.
     */
    public final ObservableInt topBtnColor = new ObservableInt(default_topBtnColor);
    public final ObservableInt middBtnColor = new ObservableInt(default_middBtnColor);
    public final ObservableInt bottomBtnColor = new ObservableInt(default_bottomBtnColor);
    public static final int default_topBtnCode = 1;
    public static final int default_middBtnCode = 2;
    public static final int default_bottomBtnCode = 3;
    /**
     * The default color ids are private; top and middle use the same resource and the bottom uses
     * another.
     */
    private static final int default_topBtnColor = R.color.color_content2;
    private static final int default_bottomBtnColor = R.color.color_fense_middle;
    private static final int default_middBtnColor = R.color.color_content2;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // get() returns null for a label that was never set; writeString accepts null and
        // readString gives null back for it.
        dest.writeString(this.message.get());
        dest.writeString(this.topBtn.get());
        dest.writeString(this.middleBtn.get());
        dest.writeString(this.bottomBtn.get());
        dest.writeInt(this.topBtnCode.get());
        dest.writeInt(this.midBtnCode.get());
        dest.writeInt(this.bottomBtnCode.get());
        dest.writeInt(this.topBtnColor.get());
        dest.writeInt(this.middBtnColor.get());
        dest.writeInt(this.bottomBtnColor.get());
    }

    public ThreeDialogConfigBean()
    {
    }

    /**
     * The observables already exist from their field initializers when this runs, so it fills them
     * in place; the read order mirrors writeToParcel, strings first, then codes, then colors.
     */
    protected ThreeDialogConfigBean(Parcel in)
    {
        message.set(in.readString());
        topBtn.set(in.readString());
        middleBtn.set(in.readString());
        bottomBtn.set(in.readString());
        topBtnCode.set(in.readInt());
        midBtnCode.set(in.readInt());
        bottomBtnCode.set(in.readInt());
        topBtnColor.set(in.readInt());
        middBtnColor.set(in.readInt());
        bottomBtnColor.set(in.readInt());
    }

    public static final Parcelable.Creator<ThreeDialogConfigBean> CREATOR = new Parcelable
            .Creator<ThreeDialogConfigBean>()
    {
        @Override
        public ThreeDialogConfigBean createFromParcel(Parcel source)
        {
            return new ThreeDialogConfigBean(source);
        }

        @Override
        public ThreeDialogConfigBean[] newArray(int size)
        {
            return new ThreeDialogConfigBean[size];
        }
    };

}
