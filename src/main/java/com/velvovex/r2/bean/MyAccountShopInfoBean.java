/*
 * Holds a merchant's account summary for display: avatar image link, merchant name, open date and
 * deadline strings, three integer point or coin counts, and a free-text point description. It
 * offers getters and setters, plus a toString with every field. Its Parcelable support writes the
 * four strings, then the three ints, then the last string, and the Parcel constructor reads them
 * back in the same sequence.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAccountShopInfoBean implements Parcelable{
    private String headFigureUrl;//头像图片链接
    private String name;//商家名称
    private String openDate;
    private String deadLine;
    private int totalPoint;
    private int jointCoin;
    /**
     * totalPoint, jointCoin and this field are all plain ints, parcelled one after another in that
     * order; no relation among them is enforced here.
     */
    private int dwtOldPoint;
    private String pointInfo;

    public int getJointCoin() {
        return jointCoin;
    }

    public void setJointCoin(int jointCoin) {
        this.jointCoin = jointCoin;
    }

    public void setDwtOldPoint(int dwtOldPoint) {
        this.dwtOldPoint = dwtOldPoint;
    }

    @Override
    public String toString() {
        return "MyAccountShopInfoBean{" +
                "headFigureUrl='" + headFigureUrl + '\'' +
                ", name='" + name + '\'' +
                ", openDate='" + openDate + '\'' +
                ", deadLine='" + deadLine + '\'' +
                ", totalPoint=" + totalPoint +
                ", jointCoin=" + jointCoin +
                ", dwtOldPoint=" + dwtOldPoint +
                ", pointInfo='" + pointInfo + '\'' +
                '}';
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public int getDwtOldPoint() {
        return dwtOldPoint;
    }

    public String getPointInfo() {
        return pointInfo;
    }

    public void setPointInfo(String pointInfo) {
        this.pointInfo = pointInfo;
    }

    public MyAccountShopInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headFigureUrl);
        dest.writeString(this.name);
        dest.writeString(this.openDate);
        dest.writeString(this.deadLine);
        // The three ints sit between the fourth string and the last string. A new field must go in
        // the same position on both the write side and the read side, or every value read after it
        // will shift.
        dest.writeInt(this.totalPoint);
        dest.writeInt(this.jointCoin);
        dest.writeInt(this.dwtOldPoint);
        dest.writeString(this.pointInfo);
    }

    /**
     * Reads the eight values back in write order; strings written as null come back as null.
     */
    protected MyAccountShopInfoBean(Parcel in) {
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
     * Android finds this field by name when rebuilding the bean from a Parcel or a Bundle.
     * newArray returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<MyAccountShopInfoBean> CREATOR = new Parcelable.Creator<MyAccountShopInfoBean>() {
        @Override
        public MyAccountShopInfoBean createFromParcel(Parcel source) {
            return new MyAccountShopInfoBean(source);
        }

        @Override
        public MyAccountShopInfoBean[] newArray(int size) {
            return new MyAccountShopInfoBean[size];
        }
    };
}
