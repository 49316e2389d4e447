/*
 * Holds a detailed clerk record with getters and setters: avatar, base salary, bind and resigned
 * flags, entry time, id, two commission rates, names, a permission value, shop id and title. It
 * passes between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must keep the same field order, and CREATOR is how the framework reaches that
 * constructor. writeToParcel, toString and both creator methods first try a PatchProxy hook
 * through a static changeQuickRedirect field.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkDetailResultBean implements Parcelable
{
    /**
     * Nothing in this class assigns it. While it is null, writeToParcel and toString skip the hook
     * and use their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClerkDetailResultBean()
    {
    }

    /**
     * Reads all thirteen fields in writeToParcel's order. The two booleans are read between other
     * types, so moving either one shifts every read after it.
     */
    protected ClerkDetailResultBean( Parcel in )
    {
        this.avatarUrl = in.readString();
        this.baseSalary = in.readLong();
        // Any nonzero byte becomes true, and writeToParcel only ever writes 1 or 0.
        this.bind = in.readByte() != 0;
        this.entryTime = in.readString();
        this.id = in.readInt();
        // Float in, float out. Both commission rates keep float precision across the parcel.
        this.labourCommissionRate = in.readFloat();
        this.name = in.readString();
        this.nameNick = in.readString();
        this.permission = in.readInt();
        this.rechargeCommissionRate = in.readFloat();
        this.resigned = in.readByte() != 0;
        this.shopId = in.readInt();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The boxed flags and dest go to the patch, and the return skips the thirteen writes
        // below.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{dest, new Integer( flags )}, this,
                changeQuickRedirect, false, 2621 ) )
        {
            PatchProxy.accessDispatchVoid( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false,
                    2621 );
            return;
        }
        // This sequence is the format the Parcel constructor reads back. If a field changes here,
        // it must change there at the same position.
        dest.writeString( this.avatarUrl );
        dest.writeLong( this.baseSalary );
        dest.writeByte( this.bind ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.entryTime );
        dest.writeInt( this.id );
        dest.writeFloat( this.labourCommissionRate );
        dest.writeString( this.name );
        dest.writeString( this.nameNick );
        dest.writeInt( this.permission );
        dest.writeFloat( this.rechargeCommissionRate );
        // resigned is written as 1 or 0, mirroring the read in the constructor.
        dest.writeByte( this.resigned ? ( byte ) 1 : ( byte ) 0 );
        dest.writeInt( this.shopId );
        dest.writeString( this.title );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ClerkDetailResultBean> CREATOR = new
            Creator<ClerkDetailResultBean>()
            {
                // Separate from the outer class's changeQuickRedirect, so the creator's two
                // methods are patched through this field.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ClerkDetailResultBean createFromParcel( Parcel source )
                {
                    // A patch that takes the call must return a ClerkDetailResultBean, since the
                    // result is cast.
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{source}, this,
                            changeQuickRedirect, false, 2619 ) )
                    {
                        return ( ClerkDetailResultBean ) PatchProxy.accessDispatch( new Object[]{source}, this,
                                changeQuickRedirect, false, 2619 );
                    }
                    else
                    {
                        return new ClerkDetailResultBean( source );
                    }
                }

                @Override
                public ClerkDetailResultBean[] newArray( int size )
                {
                    // Boxes size for the hook. Without a patch, size 4 gives four null slots.
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{new Integer( size )}, this,
                            changeQuickRedirect, false, 2620 ) )
                    {
                        return ( ClerkDetailResultBean[] ) PatchProxy.accessDispatch( new Object[]{new Integer( size )}, this, changeQuickRedirect,
                                false, 2620 );
                    }
                    else
                    {
                        return new ClerkDetailResultBean[size];
                    }
                }
            };

    private String avatarUrl;

    /**
     * Kept as a long and parcelled with writeLong/readLong, so no precision is lost.
     */
    private long baseSalary;

    private boolean bind;

    private String entryTime;

    private int id;

    private float labourCommissionRate;

    private String name;

    private String nameNick;

    /**
     * An int passed through unchanged. Nothing here interprets its value.
     */
    private int permission;

    private float rechargeCommissionRate;

    private boolean resigned;

    private int shopId;

    private String title;

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl( String avatarUrl )
    {
        this.avatarUrl = avatarUrl;
    }

    public long getBaseSalary()
    {
        return baseSalary;
    }

    public void setBaseSalary( long baseSalary )
    {
        this.baseSalary = baseSalary;
    }

    public boolean isBind()
    {
        return bind;
    }

    public void setBind( boolean bind )
    {
        this.bind = bind;
    }

    public String getEntryTime()
    {
        return entryTime;
    }

    public void setEntryTime( String entryTime )
    {
        this.entryTime = entryTime;
    }

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public float getLabourCommissionRate()
    {
        return labourCommissionRate;
    }

    public void setLabourCommissionRate( float labourCommissionRate )
    {
        this.labourCommissionRate = labourCommissionRate;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getNameNick()
    {
        return nameNick;
    }

    public void setNameNick( String nameNick )
    {
        this.nameNick = nameNick;
    }

    public int getPermission()
    {
        return permission;
    }

    public void setPermission( int permission )
    {
        this.permission = permission;
    }

    public float getRechargeCommissionRate()
    {
        return rechargeCommissionRate;
    }

    public void setRechargeCommissionRate( float rechargeCommissionRate )
    {
        this.rechargeCommissionRate = rechargeCommissionRate;
    }

    public boolean isResigned()
    {
        return resigned;
    }

    public void setResigned( boolean resigned )
    {
        this.resigned = resigned;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId( int shopId )
    {
        this.shopId = shopId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    @Override
    public String toString()
    {
        // Same guard as writeToParcel, with an empty argument array, and the patch must return a
        // String.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[0], this, changeQuickRedirect, false,
                2622 ) )
        {
            return ( String ) PatchProxy.accessDispatch( new Object[0], this, changeQuickRedirect, false, 2622 );
        }
        // Lists all thirteen fields. A null string field prints as null inside the quotes.
        return "ClerkDetailResultBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", baseSalary=" + baseSalary +
                ", bind=" + bind +
                ", entryTime='" + entryTime + '\'' +
                ", id=" + id +
                ", labourCommissionRate=" + labourCommissionRate +
                ", name='" + name + '\'' +
                ", nameNick='" + nameNick + '\'' +
                ", permission=" + permission +
                ", rechargeCommissionRate=" + rechargeCommissionRate +
                ", resigned=" + resigned +
                ", shopId=" + shopId +
                ", title='" + title + '\'' +
                '}';
    }
}
