/*
 * Parcelable model for a screen showing a QR code image, holding the image uri, title, layout id,
 * supported type id and an open-state flag. writeToParcel flattens the fields, and CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads them in the same
 * order.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityShowQrCodeImgModel implements Parcelable
{
    //二维码图片的uri
    public final ObservableField<String> imgUri = new ObservableField<String>();
    public final ObservableField<String> title = new ObservableField<String>();
    public final ObservableInt layoutId = new ObservableInt();
    public final ObservableInt supportTypeId = new ObservableInt();
    //开通状态
    public final ObservableBoolean openStates = new ObservableBoolean();
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.imgUri.get());
        dest.writeString(this.title.get());
        dest.writeInt(this.layoutId.get());
        dest.writeInt(this.supportTypeId.get());
        // The flag is written as an int through writeInt, 1 for true and 0 for false.
        dest.writeInt(this.openStates.get()?1:0);
    }

    public static final Creator<ActivityShowQrCodeImgModel> CREATOR
            = new Creator<ActivityShowQrCodeImgModel>()
    {
        @Override
        public ActivityShowQrCodeImgModel createFromParcel(Parcel source)
        {
            return new ActivityShowQrCodeImgModel(source);
        }

        @Override
        public ActivityShowQrCodeImgModel[] newArray(int size)
        {
            return new ActivityShowQrCodeImgModel[size];
        }
    };

    public ActivityShowQrCodeImgModel()
    {
    }

    protected ActivityShowQrCodeImgModel(Parcel in)
    {
        this.imgUri.set(in.readString());
        this.title.set(in.readString());
        this.layoutId.set(in.readInt());
        this.supportTypeId.set(in.readInt());
        // Any int other than 1 reads back as false, so the value written above round-trips: 1
        // gives true and 0 gives false.
        this.openStates.set(in.readInt()==1);
    }
}
