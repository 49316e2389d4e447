/*
 * Bundles the account details of a shop for display: head figure URL, name, open and deadline date
 * strings, three integer point counters and a point text. The parcel interleaves them as
 * headFigureUrl, name, openDate, deadLine, the three ints, then pointInfo, and the protected
 * constructor reads them back in that same sequence. No parsing or validation happens here; values
 * pass through as set.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAccountShopInfoBean implements Parcelable
{
	private String headFigureUrl;
	private String name;
	/**
	 * Both date fields are kept as plain text, so any format set here survives parceling unchanged
	 * and nothing checks that deadLine falls after openDate.
	 */
	private String openDate;
	private String deadLine;
	/**
	 * Unset counters stay 0, so after parceling a missing value and a real zero look the same.
	 */
	private int totalPoint;
	private int jointCoin;
	private int dwtOldPoint;
	private String pointInfo;

	public String getHeadFigureUrl()
	{
		return headFigureUrl;
	}

	public void setHeadFigureUrl(String headFigureUrl)
	{
		this.headFigureUrl = headFigureUrl;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getOpenDate()
	{
		return openDate;
	}

	public void setOpenDate(String openDate)
	{
		this.openDate = openDate;
	}

	public String getDeadLine()
	{
		return deadLine;
	}

	public void setDeadLine(String deadLine)
	{
		this.deadLine = deadLine;
	}

	public int getTotalPoint()
	{
		return totalPoint;
	}

	public void setTotalPoint(int totalPoint)
	{
		this.totalPoint = totalPoint;
	}

	public int getJointCoin()
	{
		return jointCoin;
	}

	public void setJointCoin(int jointCoin)
	{
		this.jointCoin = jointCoin;
	}

	public int getDwtOldPoint()
	{
		return dwtOldPoint;
	}

	public void setDwtOldPoint(int dwtOldPoint)
	{
		this.dwtOldPoint = dwtOldPoint;
	}

	public String getPointInfo()
	{
		return pointInfo;
	}

	public void setPointInfo(String pointInfo)
	{
		this.pointInfo = pointInfo;
	}

	@Override
	public String toString()
	{
		return "MyAccountShopInfoBean{" + "headFigureUrl='" + headFigureUrl + '\'' + ", name='" + name + '\''
				+ ", openDate='" + openDate + '\'' + ", deadLine='" + deadLine + '\'' + ", totalPoint=" + totalPoint
				+ ", jointCoin=" + jointCoin + ", dwtOldPoint=" + dwtOldPoint + ", pointInfo='" + pointInfo + '\''
				+ '}';
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Strings go through writeString, which also carries null, so a null URL comes back as
		// null rather than as an empty string.
		dest.writeString(this.headFigureUrl);
		dest.writeString(this.name);
		dest.writeString(this.openDate);
		dest.writeString(this.deadLine);
		dest.writeInt(this.totalPoint);
		dest.writeInt(this.jointCoin);
		dest.writeInt(this.dwtOldPoint);
		// pointInfo is written last, after the three ints, so the constructor must read it last
		// too.
		dest.writeString(this.pointInfo);
	}

	public MyAccountShopInfoBean()
	{
	}

	protected MyAccountShopInfoBean(Parcel in)
	{
		this.headFigureUrl = in.readString();
		this.name = in.readString();
		this.openDate = in.readString();
		this.deadLine = in.readString();
		this.totalPoint = in.readInt();
		this.jointCoin = in.readInt();
		this.dwtOldPoint = in.readInt();
		this.pointInfo = in.readString();
	}

	/**
	 * Creator resolves to Parcelable.Creator because the nested interface is inherited through
	 * implements Parcelable.
	 */
	public static final Creator<MyAccountShopInfoBean> CREATOR = new Creator<MyAccountShopInfoBean>()
	{
		public MyAccountShopInfoBean createFromParcel(Parcel source)
		{
			return new MyAccountShopInfoBean(source);
		}

		public MyAccountShopInfoBean[] newArray(int size)
		{
			return new MyAccountShopInfoBean[size];
		}
	};
}
