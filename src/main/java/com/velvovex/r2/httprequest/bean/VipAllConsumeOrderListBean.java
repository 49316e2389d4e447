/*
 * One bill row in a member's consumption history. It covers bill and customer type codes, staff
 * and item names, amounts, payment state and methods, and the member's card, level, discount and
 * balance changes. It only stores values: the type codes are plain ints listed in the field
 * comments, and nothing maps or validates them. Its 21 fields are parceled in one fixed order
 * shared by writeToParcel and the Parcel constructor, with string lists going through
 * writeStringList and the boolean stored as a byte. VipAllConsumeOrderBean nests a list of these
 * rows and rebuilds them through CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipAllConsumeOrderListBean implements Parcelable {
    public static final String SERIESCARD = "次卡";

    private int id;//账单id
    /**accountType账单类型，1:正常消费账单, 2:会员退款账单, 3:会员充值账单,4:次卡开卡, 5:异常结帐账单*/
    private int accountType;//账单类型，1:正常消费账单, 2:会员退款账单, 3:会员充值账单,4:次卡开卡, 5:异常结帐账单
    /**
     * A plain int code. The listed values run from 1 to 5, and 0 means it was never set.
     */
    private int customerType;//顾客类型，1:不消会员类型，2:会员类型，3:现金买单，4:单次消费，5:员工买单
    /**
     * May hold several names for one bill. A null list and an empty list are each kept as they are
     * through the parcel.
     */
    private List<String> clerkNames;//项目操作美技师名字集合
    /**
     * totalMoney and payMoney are stored separately. Nothing here computes one from the other or
     * compares them.
     */
    private long totalMoney;//本单总金额
    private long payMoney;//实际支付金额
    /**
     * Starts at 1 (settled) for objects made with the no-arg constructor. setPayStatus or the
     * Parcel constructor replaces that value.
     */
    private int payStatus = 1;//支付状态，1：已结帐，0：未结帐
    private List<String> payTypes;//支付类型
    /**
     * payTime and created are strings exactly as received, and no date parsing happens in this
     * class.
     */
    private String payTime;//支付时间
    private boolean deleted;//是否被删除
    private int giftQuantity;//次卡有效时间
    private String created;//该项目的创建时间
    /**
     * Set independently of itemNames. This class does not derive the count from the list or check
     * one against the other.
     */
    private int itemNum;//账单项目数量
    private List<String> itemNames;//账单项目名称集合
    private String memberName;// "name":会员名称
    /**
     * Holds 0 until it is set, which is neither card type named in the comment.
     */
    private int memberCardType = 0;//会员卡类型,1:充值卡，3：次卡
    private String memberLevelName; //会员等级名称
    /**
     * Kept as a float, so a value like 6.3 is stored as the nearest float. It goes through
     * writeFloat and readFloat unchanged.
     */
    private float memberDiscountRate; //表示折扣率，例如6.3折，则该折扣传6.3.
    /**
     * Signed: for example, -5000 records a balance drop of 5000 in the server's money unit, and
     * 2000 records an increase of 2000.
     */
    private long memberMoneyChanged;//会员余额变化，负数表示余额减少，正数表示余额增多
    /**传此参数说明次卡账户原先会员为无效会员并且本次消费过程中会员状态变为了有效状态，则membernSeriesQuantityChanged和membernSeriesMoneyChanged显示XC*/
    private long memberSeriesQuantityChanged;//次卡数量(次卡) 次卡变化数
    private long memberSeriesMoneyChanged;//次卡余额(次卡)次卡账户余额变化值

    public VipAllConsumeOrderListBean() {
    }

    public int getAccountType() {
        return accountType;
    }

    public List<String> getClerkNames() {
        return clerkNames;
    }

    public String getCreated() {
        return created;
    }

    public int getCustomerType() {
        return customerType;
    }

    public int getGiftQuantity() {
        return giftQuantity;
    }

    public int getId() {
        return id;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public float getMemberDiscountRate() {
        return memberDiscountRate;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public long getMemberMoneyChanged() {
        return memberMoneyChanged;
    }

    public String getMemberName() {
        return memberName;
    }

    public long getMemberSeriesMoneyChanged() {
        return memberSeriesMoneyChanged;
    }

    public long getMemberSeriesQuantityChanged() {
        return memberSeriesQuantityChanged;
    }

    public long getPayMoney() {
        return payMoney;
    }


    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<String> getPayTypes() {
        return payTypes;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setClerkNames(List<String> clerkNames) {
        this.clerkNames = clerkNames;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setGiftQuantity(int giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberDiscountRate(float memberDiscountRate) {
        this.memberDiscountRate = memberDiscountRate;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setMemberMoneyChanged(long memberMoneyChanged) {
        this.memberMoneyChanged = memberMoneyChanged;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSeriesMoneyChanged(long memberSeriesMoneyChanged) {
        this.memberSeriesMoneyChanged = memberSeriesMoneyChanged;
    }

    public void setMemberSeriesQuantityChanged(long memberSeriesQuantityChanged) {
        this.memberSeriesQuantityChanged = memberSeriesQuantityChanged;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }


    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTypes(List<String> payTypes) {
        this.payTypes = payTypes;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString() {
        return "VipAllConsumeOrderListBean{" +
                "id=" + id +
                ", accountType=" + accountType +
                ", customerType=" + customerType +
                ", clerkNames=" + clerkNames +
                ", totalMoney=" + totalMoney +
                ", payMoney=" + payMoney +
                ", payStatus=" + payStatus +
                ", payTypes=" + payTypes +
                ", payTime='" + payTime + '\'' +
                ", deleted=" + deleted +
                ", giftQuantity=" + giftQuantity +
                ", itemNum=" + itemNum +
                ", itemNames=" + itemNames +
                ", memberName='" + memberName + '\'' +
                ", memberCardType=" + memberCardType +
                ", memberLevelName='" + memberLevelName + '\'' +
                ", memberDiscountRate=" + memberDiscountRate +
                ", memberMoneyChanged=" + memberMoneyChanged +
                ", memberSeriesQuantityChanged=" + memberSeriesQuantityChanged +
                ", memberSeriesMoneyChanged=" + memberSeriesMoneyChanged +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.accountType);
        dest.writeInt(this.customerType);
        // String lists are written with writeStringList and come back through
        // createStringArrayList as ArrayLists, and a null list stays null.
        dest.writeStringList(this.clerkNames);
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.payMoney);
        dest.writeInt(this.payStatus);
        dest.writeStringList(this.payTypes);
        dest.writeString(this.payTime);
        // deleted becomes byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftQuantity);
        // created sits between giftQuantity and itemNum in this sequence, so the constructor must
        // read it at that same position.
        dest.writeString(this.created);
        dest.writeInt(this.itemNum);
        dest.writeStringList(this.itemNames);
        dest.writeString(this.memberName);
        dest.writeInt(this.memberCardType);
        dest.writeString(this.memberLevelName);
        dest.writeFloat(this.memberDiscountRate);
        dest.writeLong(this.memberMoneyChanged);
        dest.writeLong(this.memberSeriesQuantityChanged);
        // The three longs at the end share one type, so swapping two of them on one side would
        // raise no error. It would silently exchange the values, for example quantity with money.
        dest.writeLong(this.memberSeriesMoneyChanged);
    }

    protected VipAllConsumeOrderListBean(Parcel in) {
        this.id = in.readInt();
        this.accountType = in.readInt();
        this.customerType = in.readInt();
        // Mirrors the write of clerkNames, fourth in the sequence after the three ints.
        this.clerkNames = in.createStringArrayList();
        this.totalMoney = in.readLong();
        this.payMoney = in.readLong();
        this.payStatus = in.readInt();
        this.payTypes = in.createStringArrayList();
        this.payTime = in.readString();
        // Reads the byte written for deleted and turns any nonzero value into true.
        this.deleted = in.readByte() != 0;
        this.giftQuantity = in.readInt();
        this.created = in.readString();
        this.itemNum = in.readInt();
        this.itemNames = in.createStringArrayList();
        this.memberName = in.readString();
        this.memberCardType = in.readInt();
        this.memberLevelName = in.readString();
        // Reads the float at the same position where writeFloat stored it, between memberLevelName
        // and the balance changes.
        this.memberDiscountRate = in.readFloat();
        this.memberMoneyChanged = in.readLong();
        this.memberSeriesQuantityChanged = in.readLong();
        this.memberSeriesMoneyChanged = in.readLong();
    }

    /**
     * Parcel uses this to rebuild rows, including those nested in VipAllConsumeOrderBean's
     * accountList. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<VipAllConsumeOrderListBean> CREATOR = new Parcelable.Creator<VipAllConsumeOrderListBean>() {
        public VipAllConsumeOrderListBean createFromParcel(Parcel source) {
            return new VipAllConsumeOrderListBean(source);
        }

        public VipAllConsumeOrderListBean[] newArray(int size) {
            return new VipAllConsumeOrderListBean[size];
        }
    };
}
