/*
 * Holds a clerk's id, name, a config flag and a base commission value, with getters and setters,
 * and parcels these four fields between Android components. writeToParcel and the protected Parcel
 * constructor agree on the order int, String, byte, double, and CREATOR is how the framework
 * reaches that constructor. toString, writeToParcel and both creator methods first offer the call
 * to a PatchProxy hook through a static changeQuickRedirect field.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 店员提成设置的bean
 */
public class ClerkCommissionSettingBean implements Parcelable
{
    /**
     * Nothing in this class assigns it, and while it is null the guarded methods run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int clerkId;
    private String clerkName;
    private boolean hasConfig;
    private double baseCommission;

    public ClerkCommissionSettingBean()
    {
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId( int clerkId )
    {
        this.clerkId = clerkId;
    }

    public String getClerkName()
    {
        return clerkName;
    }

    public void setClerkName( String clerkName )
    {
        this.clerkName = clerkName;
    }

    public boolean isHasConfig()
    {
        return hasConfig;
    }

    public void setHasConfig( boolean hasConfig )
    {
        this.hasConfig = hasConfig;
    }

    public double getBaseCommission()
    {
        return baseCommission;
    }

    public void setBaseCommission( double baseCommission )
    {
        this.baseCommission = baseCommission;
    }

    @Override
    public String toString()
    {
        // If the hook accepts the call, the patched result, cast to String, replaces the text
        // built below.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[0], this, changeQuickRedirect, false, 2613 ) )
        {
            return (String) PatchProxy.accessDispatch( new Object[0], this, changeQuickRedirect, false, 2613 );
        }
        return "ClerkCommissionSettingBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", hasConfig=" + hasConfig +
                ", baseCommission=" + baseCommission +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Boxes flags as an Integer for the hook. A patch that takes the call writes nothing here,
        // so it must produce the same format the constructor reads.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2614 ) )
        {
            PatchProxy.accessDispatchVoid( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2614 );
            return;
        }
        // Same order as the Parcel constructor. If one side changes alone, each later read takes
        // another field's bytes, for example string data read back as the clerk id.
        dest.writeInt( this.clerkId );
        dest.writeString( this.clerkName );
        // Stores hasConfig as 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte( this.hasConfig ? ( byte ) 1 : ( byte ) 0 );
        // The double is written whole, so baseCommission keeps full precision across the parcel.
        dest.writeDouble( this.baseCommission );
    }

    protected ClerkCommissionSettingBean( Parcel in )
    {
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.hasConfig = in.readByte() != 0;
        this.baseCommission = in.readDouble();
    }

    public static final Parcelable.Creator<ClerkCommissionSettingBean> CREATOR = new
            Creator<ClerkCommissionSettingBean>()
            {
                // This hook field belongs to the creator and is separate from the class's own.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ClerkCommissionSettingBean createFromParcel( Parcel source )
                {
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{source}, this, changeQuickRedirect, false, 2611 ) )
                    {
                        return (ClerkCommissionSettingBean) PatchProxy.accessDispatch( new Object[]{source}, this, changeQuickRedirect, false, 2611 );
                    }
                    else
                    {
                        return new ClerkCommissionSettingBean( source );
                    }
                }

                @Override
                public ClerkCommissionSettingBean[] newArray( int size )
                {
                    // Boxes size for the hook. Without a patch, the result is an array of size
                    // null entries.
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2612 ) )
                    {
                        return (ClerkCommissionSettingBean[]) PatchProxy.accessDispatch( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2612 );
                    }
                    else
                    {
                        return new ClerkCommissionSettingBean[size];
                    }
                }
            };
}
