/*
 * Carries the background resource id, tip, title and supported pay type for a QR code guide screen
 * as a Parcelable. writeToParcel flattens the four values, and CREATOR rebuilds an instance
 * through the protected Parcel constructor, which reads them back in the same order.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityPayTypeQrCodeGuideModel implements Parcelable
{
    //背景顏色，實際是資源id
    public final ObservableInt backbg = new ObservableInt();
    //刷卡提示
    public final ObservableField<String> tip = new ObservableField<String>();
    //标题
    public final ObservableField<String> title = new ObservableField<String>();
    //支持的支付方式
    public final ObservableInt supportPayType = new ObservableInt();

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order is int, string, string, int; the Parcel constructor must read in exactly
        // this order, or values shift into the wrong fields.
        dest.writeInt(this.backbg.get());
        dest.writeString(this.tip.get());
        dest.writeString(this.title.get());
        dest.writeInt(this.supportPayType.get());
    }

    public static final Parcelable.Creator<ActivityPayTypeQrCodeGuideModel> CREATOR = new Parcelable.Creator<ActivityPayTypeQrCodeGuideModel>()
    {
        @Override
        public ActivityPayTypeQrCodeGuideModel createFromParcel(Parcel source)
        {
            return new ActivityPayTypeQrCodeGuideModel(source);
        }

        @Override
        public ActivityPayTypeQrCodeGuideModel[] newArray(int size)
        {
            return new ActivityPayTypeQrCodeGuideModel[size];
        }
    };

    /**
     * The public no-argument constructor leaves every observable at its default until the caller
     * sets it.
     */
    public ActivityPayTypeQrCodeGuideModel()
    {
    }

    protected ActivityPayTypeQrCodeGuideModel(Parcel in)
    {
        this.backbg.set(in.readInt());
        this.tip.set(in.readString());
        this.title.set(in.readString());
        this.supportPayType.set(in.readInt());
    }
}
