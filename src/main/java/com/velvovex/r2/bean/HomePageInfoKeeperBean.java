/*
 * Carries the home-page header data for the current shop and clerk: identity and avatar links,
 * today's takings and card figures, sign-in and booking state, points, task and unread counts, and
 * the server time. The object is plain get/set state. It crosses component boundaries as a
 * Parcelable: writeToParcel lays out 22 values in a fixed order, and the Parcel constructor reads
 * that same order back. Booleans travel as single bytes. The write path and CREATOR's read path
 * can each be replaced at run time through Robust's PatchProxy when changeQuickRedirect holds a
 * patch for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @关键字 首页头部信息的bean
 */

public class HomePageInfoKeeperBean implements Parcelable {
    /**
     * Static hook checked by writeToParcel and by CREATOR.createFromParcel before they run their
     * own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 门店id
     */
    private int shopId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 门店头像
     */
    private String headFigureUrl;
    /**
     * 当前店员id
     */
    private int clerkId;
    /**
     * 当前店员名称
     */
    private String clerkName;
    /**
     * 当前店员头像
     */
    private String clerkAvatarUrl;
    /**
     * 今天的营业额
     */
    private int totalIncome;
    /**
     * 签到状态
     */
    private int signStatus;
    /**
     * 待确认工资数
     */
    private int notConfirmSalaryNum;

    /**
     * 服务端时间
     */
    private String now;

    /**
     * Plain int with no defined range; in the parcel it sits right after totalIncome, and
     * cardConsum follows it.
     */
    private int cardRecharge;

    private int cardConsum;

    /**
     * 使用时间
     */
    private String setupDate;


    /**
     * Returns the stored value as-is; this class applies no unit or scaling.
     */
    public int getCardRecharge() {
        return cardRecharge;
    }

    public void setCardRecharge(int cardRecharge) {
        this.cardRecharge = cardRecharge;
    }

    public int getCardConsum() {
        return cardConsum;
    }

    public void setCardConsum(int cardConsum) {
        this.cardConsum = cardConsum;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getClerkAvatarUrl() {
        return clerkAvatarUrl;
    }

    public void setClerkAvatarUrl(String clerkAvatarUrl) {
        this.clerkAvatarUrl = clerkAvatarUrl;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getNotConfirmSalaryNum() {
        return notConfirmSalaryNum;
    }

    public void setNotConfirmSalaryNum(int notConfirmSalaryNum) {
        this.notConfirmSalaryNum = notConfirmSalaryNum;
    }

    /**
     * 网络预约是否开启
     */
    private boolean bookOpen = true;
    /**
     * 待确认预约数量
     */
    private int     toConfirmBookNum = 0;

    /**
     * Returns true on an object built with the no-arg constructor until setBookOpen(false) is
     * called; after a parcel read it holds whatever byte was written.
     */
    public boolean isBookOpen() {
        return bookOpen;
    }

    public void setBookOpen(boolean bookOpen) {
        this.bookOpen = bookOpen;
    }

    /**
     * Defaults to 0 on a fresh object, and the Parcel constructor overwrites it.
     */
    public int getToConfirmBookNum() {
        return toConfirmBookNum;
    }

    public void setToConfirmBookNum(int toConfirmBookNum) {
        this.toConfirmBookNum = toConfirmBookNum;
    }

    /**
     * 积分
     */
    private int totalPoint;
    /**
     * 联名币
     */
    private int jointCoin;

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public int getJointCoin() {
        return jointCoin;
    }

    public void setJointCoin(int jointCoin) {
        this.jointCoin = jointCoin;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    /**
     * Defaults to false; like bookOpen, it is parcelled as one byte.
     */
    private boolean completeNewcomerTask;

    public boolean isCompleteNewcomerTask() {
        return completeNewcomerTask;
    }

    public void setCompleteNewcomerTask(boolean completeNewcomerTask) {
        this.completeNewcomerTask = completeNewcomerTask;
    }

    /**
     * 门店认证状态
     */
    private int shopAuthStatus;

    public int getShopAuthStatus() {
        return shopAuthStatus;
    }

    public void setShopAuthStatus(int shopAuthStatus) {
        this.shopAuthStatus = shopAuthStatus;
    }

    /**
     * 待完成的任务数
     */
    private int notCompleteSuperAccoutNum;
    /**
     * 未读公告中心信息数
     */
    private int notReadNoticeNum;
    /**
     * 未读消息盒子数
     */
    private int notReadMsgNum;


    public int getNotCompleteSuperAccoutNum() {
        return notCompleteSuperAccoutNum;
    }

    public void setNotCompleteSuperAccoutNum(int notCompleteSuperAccoutNum) {
        this.notCompleteSuperAccoutNum = notCompleteSuperAccoutNum;
    }

    public int getNotReadNoticeNum() {
        return notReadNoticeNum;
    }

    public void setNotReadNoticeNum(int notReadNoticeNum) {
        this.notReadNoticeNum = notReadNoticeNum;
    }

    public int getNotReadMsgNum() {
        return notReadMsgNum;
    }

    public void setNotReadMsgNum(int notReadMsgNum) {
        this.notReadMsgNum = notReadMsgNum;
    }

    /**
     * Leaves every int at 0, every string at null, completeNewcomerTask at false and bookOpen at
     * true.
     */
    public HomePageInfoKeeperBean() {
    }

    /**
     * Reads values in write order, which is not declaration order: setupDate comes straight after
     * clerkAvatarUrl, and cardRecharge and cardConsum come straight after totalIncome.
     */
    public HomePageInfoKeeperBean(Parcel in) {
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.headFigureUrl = in.readString();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.clerkAvatarUrl = in.readString();
        this.setupDate = in.readString();
        this.totalIncome = in.readInt();
        this.cardRecharge = in.readInt();
        this.cardConsum = in.readInt();
        this.now = in.readString();
        this.signStatus = in.readInt();
        this.notConfirmSalaryNum = in.readInt();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0.
        this.bookOpen = in.readByte() != 0;
        this.toConfirmBookNum = in.readInt();
        this.totalPoint = in.readInt();
        this.jointCoin = in.readInt();
        this.completeNewcomerTask = in.readByte() != 0;
        this.shopAuthStatus = in.readInt();
        this.notCompleteSuperAccoutNum = in.readInt();
        this.notReadNoticeNum = in.readInt();
        this.notReadMsgNum = in.readInt();
    }

    /**
     * Returns 0 because the parcel holds only ints, strings and bytes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch is present, accessDispatch receives dest and flags and none of the writes
        // below happen.
        if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5343, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5343, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Each value here must line up with the read of the same position in the Parcel
            // constructor. If an int were added after shopId on this side only, shopName would
            // read that int's slot, and every later field would take its neighbour's value.
            dest.writeInt(this.shopId);
            dest.writeString(this.shopName);
            dest.writeString(this.headFigureUrl);
            dest.writeInt(this.clerkId);
            dest.writeString(this.clerkName);
            dest.writeString(this.clerkAvatarUrl);
            dest.writeString(this.setupDate);
            dest.writeInt(this.totalIncome);
            dest.writeInt(this.cardRecharge);
            dest.writeInt(this.cardConsum);
            dest.writeString(this.now);
            dest.writeInt(this.signStatus);
            dest.writeInt(this.notConfirmSalaryNum);
            // Encodes true as 1 and false as 0, so the reader's != 0 test restores the value.
            dest.writeByte(this.bookOpen ? (byte) 1 : (byte) 0);
            dest.writeInt(this.toConfirmBookNum);
            dest.writeInt(this.totalPoint);
            dest.writeInt(this.jointCoin);
            // The second boolean, placed between jointCoin and shopAuthStatus; the reader expects
            // a byte at exactly this position.
            dest.writeByte(this.completeNewcomerTask ? (byte) 1 : (byte) 0);
            dest.writeInt(this.shopAuthStatus);
            dest.writeInt(this.notCompleteSuperAccoutNum);
            dest.writeInt(this.notReadNoticeNum);
            dest.writeInt(this.notReadMsgNum);
        }
    }

    /**
     * Android looks up this public static field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<HomePageInfoKeeperBean> CREATOR = new Parcelable
            .Creator<HomePageInfoKeeperBean>() {
        @Override
        public HomePageInfoKeeperBean createFromParcel(Parcel source) {
            // The Creator instance is passed as this, while the hook is the outer class's static
            // field.
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 5292, new Class[]{Parcel
                    .class}, HomePageInfoKeeperBean.class)) {
                return (HomePageInfoKeeperBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 5292, new Class[]{Parcel
                        .class}, HomePageInfoKeeperBean.class);
            } else {
                // Without a patch, delegates to the Parcel constructor, which performs the ordered
                // reads.
                return new HomePageInfoKeeperBean(source);
            }
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public HomePageInfoKeeperBean[] newArray(int size) {
            return new HomePageInfoKeeperBean[size];
        }
    };
}
