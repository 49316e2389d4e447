/*
 * Holds one card-type record in private fields with getters and setters, and moves it between
 * Android components as a Parcelable. writeToParcel flattens every field into a Parcel in a fixed
 * sequence, including the nested SeriesItemVO list. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence. writeToParcel, toString and the
 * two creator methods first offer the call to a Robust PatchProxy hook, and run their own body
 * only when no patch takes it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ChoseCardTypeBean implements Parcelable
{
    /**
     * Nothing in this class assigns this field. While it is null, each guarded method below goes
     * straight to its own body. It is read by writeToParcel and toString but not by CREATOR, which
     * has its own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int describeContents()
    {
        // Zero reports that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // When a patch is set and PatchProxy.isSupport accepts the call, dest and the boxed flags
        // go to the patch, and the return skips every write below. The integer here must match the
        // one in the dispatch call under it.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{dest, new Integer( flags )}, this,
                changeQuickRedirect, false, 2602 ) )
        {
            PatchProxy.accessDispatchVoid( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false,
                    2602 );
            return;
        }
        // This write order is the wire format, and the Parcel constructor reads the same types in
        // the same order. A field added, removed or moved here must change there at the same
        // position, or every later value is read from the wrong place.
        dest.writeLong( bestowMoney );
        dest.writeFloat( discountRate );
        dest.writeInt( id );
        dest.writeString( name );
        dest.writeLong( rechargeMoney );
        dest.writeInt( shopId );
        dest.writeString( remarks );
        // true is stored as byte 1 and false as 0. The reader treats any nonzero byte as true.
        dest.writeByte( available ? ( byte ) 1 : ( byte ) 0 );
        dest.writeInt( memberNum );
        dest.writeInt( cardType );
        // writeTypedList writes the list size and then each SeriesItemVO's own parcel form. A null
        // list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList( seriesItems );
        dest.writeInt( validMonths );
        dest.writeInt( totalQuantity );
        dest.writeInt( presetId );
    }

    /**
     * Android rebuilds instances through this static field, found by name, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ChoseCardTypeBean> CREATOR = new
            Creator<ChoseCardTypeBean>()
            {
                // This field is separate from the outer class's changeQuickRedirect, so the
                // creator's two methods are patched through this one.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ChoseCardTypeBean createFromParcel( Parcel source )
                {
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{source}, this,
                            changeQuickRedirect, false, 2600 ) )
                    {
                        return ( ChoseCardTypeBean ) PatchProxy.accessDispatch( new Object[]{source}, this,
                                changeQuickRedirect, false, 2600 );
                    }
                    else
                    {
                        return new ChoseCardTypeBean( source );
                    }
                }

                @Override
                public ChoseCardTypeBean[] newArray( int size )
                {
                    // Without a patch, size 3 gives an array of three null slots for the Parcel to
                    // fill, and a negative size throws NegativeArraySizeException.
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{new Integer( size )}, this,
                            changeQuickRedirect, false, 2601 ) )
                    {
                        return ( ChoseCardTypeBean[] ) PatchProxy.accessDispatch( new Object[]{new Integer( size )}
                                , this, changeQuickRedirect, false, 2601 );
                    }
                    else
                    {
                        return new ChoseCardTypeBean[size];
                    }
                }
            };

    /**
     * Assumes the Parcel's read position is at the start of this object's data, as it is when
     * called from createFromParcel.
     */
    protected ChoseCardTypeBean( Parcel in )
    {
        this.bestowMoney = in.readLong();
        this.discountRate = in.readFloat();
        this.id = in.readInt();
        this.name = in.readString();
        this.rechargeMoney = in.readLong();
        this.shopId = in.readInt();
        this.remarks = in.readString();
        this.available = in.readByte() != 0;
        this.memberNum = in.readInt();
        this.cardType = in.readInt();
        // Rebuilds each element with SeriesItemVO.CREATOR into a new list. This gives null if a
        // null list was written.
        this.seriesItems = in.createTypedArrayList( SeriesItemVO.CREATOR );
        this.validMonths = in.readInt();
        this.totalQuantity = in.readInt();
        this.presetId = in.readInt();
    }

    /**
     * Leaves numbers at zero, available false, and name, remarks and seriesItems null.
     */
    public ChoseCardTypeBean()
    {
    }

    /**
     * 赠送金额
     */
    private long bestowMoney;

    /**
     * 折扣率
     */
    private float discountRate;

    /**
     * 会员卡id
     */
    private int id;

    /**
     * 卡项卡名称
     */
    private String name;

    /**
     * 充值金额
     */
    private long rechargeMoney;

    /**
     * 所属店id
     */
    private int shopId;

    /**
     * 卡备注信息
     */
    private String remarks;

    /**
     * 是否在售，可用
     */
    private boolean available;

    /**
     * 开卡数
     */
    private int memberNum;

    /**
     * 会员卡类型
     */
    private int cardType;
    /**
     * 计次卡包含的商品
     */
    private List< SeriesItemVO > seriesItems;

    /**
     * 有效月数
     */
    private int validMonths;

    /**
     *  总次数
     */
    private int totalQuantity;

    /**
     * presetId has no description, and it is parcelled last, after totalQuantity.
     */
    private int presetId;

    public int getPresetId()
    {
        return presetId;
    }

    public void setPresetId( int presetId )
    {
        this.presetId = presetId;
    }

    public int getCardType()
    {
        return cardType;
    }

    public void setCardType( int cardType )
    {
        this.cardType = cardType;
    }

    public List< SeriesItemVO > getSeriesItems()
    {
        return seriesItems;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here and in
     * the next writeToParcel.
     */
    public void setSeriesItems( List< SeriesItemVO > seriesItems )
    {
        this.seriesItems = seriesItems;
    }

    public int getValidMonths()
    {
        return validMonths;
    }

    public void setValidMonths( int validMonths )
    {
        this.validMonths = validMonths;
    }

    public boolean isAvailable()
    {
        return available;
    }

    public void setAvailable( boolean available )
    {
        this.available = available;
    }

    public int getMemberNum()
    {
        return memberNum;
    }

    public void setMemberNum( int memberNum )
    {
        this.memberNum = memberNum;
    }

    public long getBestowMoney()
    {
        return bestowMoney;
    }

    public void setBestowMoney( long bestowMoney )
    {
        this.bestowMoney = bestowMoney;
    }

    public float getDiscountRate()
    {
        return discountRate;
    }

    public void setDiscountRate( float discountRate )
    {
        this.discountRate = discountRate;
    }

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public long getRechargeMoney()
    {
        return rechargeMoney;
    }

    public void setRechargeMoney( long rechargeMoney )
    {
        this.rechargeMoney = rechargeMoney;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId( int shopId )
    {
        this.shopId = shopId;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks( String remarks )
    {
        this.remarks = remarks;
    }

    public int getTotalQuantity()
    {
        return totalQuantity;
    }

    public void setTotalQuantity( int totalQuantity )
    {
        this.totalQuantity = totalQuantity;
    }

    @Override
    public String toString()
    {
        // Same hook as writeToParcel, with an empty argument array. A patch that takes the call
        // must return a String.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[0], this, changeQuickRedirect, false,
                2603 ) )
        {
            return ( String ) PatchProxy.accessDispatch( new Object[0], this, changeQuickRedirect, false, 2603 );
        }
        // A null name or remarks prints as null inside the quotes. seriesItems is rendered by the
        // list's own toString, which calls each element's toString.
        return "ChoseCardTypeBean{" +
                "bestowMoney=" + bestowMoney +
                ", discountRate=" + discountRate +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", rechargeMoney=" + rechargeMoney +
                ", shopId=" + shopId +
                ", remarks='" + remarks + '\'' +
                ", available=" + available +
                ", memberNum=" + memberNum +
                ", cardType=" + cardType +
                ", seriesItems=" + seriesItems +
                ", validMonths=" + validMonths +
                ", totalQuantity=" + totalQuantity +
                ", presetId=" + presetId +
                '}';
    }
}
