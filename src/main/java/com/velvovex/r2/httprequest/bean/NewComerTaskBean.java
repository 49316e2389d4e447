/*
 * Describes one newcomer task: a description, a TabVO, an icon URL and a completion status. It is
 * parcelled as string, nested TabVO, string, int, and the tab parcels itself inside this bean's
 * Parcel.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewComerTaskBean implements Parcelable
{
	/**
	 * Equals the value taskStatus holds for a finished task; comparing getTaskStatus() with this
	 * constant keeps the literal in one place.
	 */
	public static final int STATUS_DONE = 1;
	@SuppressWarnings("unused")
	private String desc;
	@SuppressWarnings("unused")
	private TabVO tab;
	@SuppressWarnings("unused")
	private String iconUrl;
	/**
	 * 任务状态，每个任务status为0表示未完成，为1表示已完成
	 */
	@SuppressWarnings("unused")
	private int taskStatus;

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public TabVO getTab()
	{
		return tab;
	}

	public void setTab(TabVO tab)
	{
		this.tab = tab;
	}

	public String getIconUrl()
	{
		return iconUrl;
	}

	public void setIconUrl(String iconUrl)
	{
		this.iconUrl = iconUrl;
	}

	public int getTaskStatus()
	{
		return taskStatus;
	}

	public void setTaskStatus(int taskStatus)
	{
		this.taskStatus = taskStatus;
	}

	@Override
	public String toString()
	{
		return "NewComerTaskBean{" + "desc='" + desc + '\'' + ", tab=" + tab + ", iconUrl='" + iconUrl + '\''
				+ ", taskStatus=" + taskStatus + '}';
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.desc);
		// writeParcelable stores the TabVO's class name and then its contents, and a null tab is
		// written as a null marker.
		dest.writeParcelable(this.tab, flags);
		dest.writeString(this.iconUrl);
		dest.writeInt(this.taskStatus);
	}

	public NewComerTaskBean()
	{
	}

	protected NewComerTaskBean(Parcel in)
	{
		this.desc = in.readString();
		// The TabVO class loader lets the stored class name be resolved; a null written tab comes
		// back as null.
		this.tab = in.readParcelable(TabVO.class.getClassLoader());
		this.iconUrl = in.readString();
		this.taskStatus = in.readInt();
	}

	public static final Parcelable.Creator<NewComerTaskBean> CREATOR = new Parcelable.Creator<NewComerTaskBean>()
	{
		public NewComerTaskBean createFromParcel(Parcel source)
		{
			return new NewComerTaskBean(source);
		}

		public NewComerTaskBean[] newArray(int size)
		{
			return new NewComerTaskBean[size];
		}
	};
}
