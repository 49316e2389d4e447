/*
 * Holds one member's stored-value card: id, name, category id, discount rate and current balance
 * in fen. These five values are parcelled in a fixed order so a card can travel in a Bundle or
 * Intent and be rebuilt through CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each field defaults to 0 or null until a setter runs, so an unset balance reads as 0 fen.
 */
public class MemberStoredCardVO implements Parcelable
{
	private int id;
	private String name;
	/**
	 * 储值卡类别的id
	 */
	private int cardCatgoryId;
	/**
	 * 有折扣0代表无折扣
	 */
	private float discountRate;
	/**
	 * 单位是分
	 */
	private long currentBalanceMoney;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getCardCatgoryId()
	{
		return cardCatgoryId;
	}

	public void setCardCatgoryId(int cardCatgoryId)
	{
		this.cardCatgoryId = cardCatgoryId;
	}

	public float getDiscountRate()
	{
		return discountRate;
	}

	public void setDiscountRate(float discountRate)
	{
		this.discountRate = discountRate;
	}

	/**
	 * 单位是分
	 * @return
	 */
	public long getCurrentBalanceMoney()
	{
		return currentBalanceMoney;
	}

	/**
	 * A stored value of 12345 fen means 123.45.
	 */
	public void setCurrentBalanceMoney(long currentBalanceMoney)
	{
		this.currentBalanceMoney = currentBalanceMoney;
	}

	@Override
	public String toString()
	{
		return "MemberStoredCardVO{" + "id=" + id + ", name='" + name + '\'' + ", cardCatgoryId=" + cardCatgoryId
				+ ", discountRate=" + discountRate + ", currentBalanceMoney=" + currentBalanceMoney + '}';
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeInt(this.cardCatgoryId);
		// The rate is written with writeFloat and must be read back with readFloat at the same
		// position; it keeps only float precision.
		dest.writeFloat(this.discountRate);
		dest.writeLong(this.currentBalanceMoney);
	}

	public MemberStoredCardVO()
	{
	}

	protected MemberStoredCardVO(Parcel in)
	{
		// Read order mirrors writeToParcel: int, string, int, float, long. Any mismatch shifts
		// every later field.
		this.id = in.readInt();
		this.name = in.readString();
		this.cardCatgoryId = in.readInt();
		this.discountRate = in.readFloat();
		this.currentBalanceMoney = in.readLong();
	}

	public static final Parcelable.Creator<MemberStoredCardVO> CREATOR = new Parcelable.Creator<MemberStoredCardVO>()
	{
		public MemberStoredCardVO createFromParcel(Parcel source)
		{
			return new MemberStoredCardVO(source);
		}

		// Returns an array of nulls for Parcel to fill when it unpacks a typed array.
		public MemberStoredCardVO[] newArray(int size)
		{
			return new MemberStoredCardVO[size];
		}
	};
}
