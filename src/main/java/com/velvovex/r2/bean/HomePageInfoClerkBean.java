/*
 * Holds the shop, clerk and counter values for a clerk's home page and passes them between Android
 * components as a Parcelable. Fields are filled through the setters or, on the receiving side, by
 * CREATOR.createFromParcel calling the protected Parcel constructor. That constructor must read
 * back exactly what writeToParcel wrote, in the same order. writeToParcel and both CREATOR methods
 * first check a changeQuickRedirect field and let PatchProxy take the call when a Robust patch
 * accepts it; otherwise they run their own body. No field is validated: unset strings stay null
 * and unset numbers stay zero.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 员工登陆的首页
 *
 */
public class HomePageInfoClerkBean implements Parcelable {
    /**
     * Shared by all instances and used only by writeToParcel. While it is null, that method always
     * runs its own body; once it is set, PatchProxy decides on each call whether the patch takes
     * over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int shopId;
    private String shopName;
    private String headFigureUrl;
    private String setupDate;//门店营业时间
    private int clerkId;
    private String clerkName;
    private String clerkAvatarUrl;
    private int totalPerformance;
    private int labourPerformance;
    private int rechargePerformance;
    private String now;
    /** 是否完成新手任务 */
    private boolean completeNewcomerTask;
    /** 门店认证状态 */
    private int shopAuthStatus;
    /** 未完成的超级帐目数量 */
    private int notCompleteSuperAccoutNum;
    /** 未读公告数量 */
    private int notReadNoticeNum;
    /** 未读消息数量 */
    private int notReadMsgNum;

    /**
     * Leaves every field at its Java default until the setters are called.
     */
    public HomePageInfoClerkBean() {
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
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

    public int getTotalPerformance() {
        return totalPerformance;
    }

    public void setTotalPerformance(int totalPerformance) {
        this.totalPerformance = totalPerformance;
    }

    public int getLabourPerformance() {
        return labourPerformance;
    }

    public void setLabourPerformance(int labourPerformance) {
        this.labourPerformance = labourPerformance;
    }

    public int getRechargePerformance() {
        return rechargePerformance;
    }

    public void setRechargePerformance(int rechargePerformance) {
        this.rechargePerformance = rechargePerformance;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public boolean isCompleteNewcomerTask() {
        return completeNewcomerTask;
    }

    public void setCompleteNewcomerTask(boolean completeNewcomerTask) {
        this.completeNewcomerTask = completeNewcomerTask;
    }

    public int getShopAuthStatus() {
        return shopAuthStatus;
    }

    public void setShopAuthStatus(int shopAuthStatus) {
        this.shopAuthStatus = shopAuthStatus;
    }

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
     * Zero tells Android the parcel holds no file descriptors; only ints, strings and one byte are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch is installed and claims this call, the patch does the writing and the local
        // writes below are skipped entirely. The numeric argument must be the same in both
        // PatchProxy calls.
        if(HomePageInfoClerkBean.changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this, HomePageInfoClerkBean.changeQuickRedirect,false,2769)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this, HomePageInfoClerkBean.changeQuickRedirect,false,2769);
        }else {
            // The type and order of these sixteen writes form the wire format read by the Parcel
            // constructor. Add, remove or reorder a field in both places at once, or every later
            // value is read from the wrong position.
            dest.writeInt(this.shopId);
            dest.writeString(this.shopName);
            dest.writeString(this.headFigureUrl);
            dest.writeString(this.setupDate);
            dest.writeInt(this.clerkId);
            dest.writeString(this.clerkName);
            dest.writeString(this.clerkAvatarUrl);
            dest.writeInt(this.totalPerformance);
            dest.writeInt(this.labourPerformance);
            dest.writeInt(this.rechargePerformance);
            dest.writeString(this.now);
            // The flag is sent as one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.completeNewcomerTask ? (byte) 1 : (byte) 0);
            dest.writeInt(this.shopAuthStatus);
            dest.writeInt(this.notCompleteSuperAccoutNum);
            dest.writeInt(this.notReadNoticeNum);
            dest.writeInt(this.notReadMsgNum);
        }

    }

    /**
     * Protected, so other code builds instances from a parcel through CREATOR. A string written as
     * null comes back as null.
     */
    protected HomePageInfoClerkBean(Parcel in) {
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.headFigureUrl = in.readString();
        this.setupDate = in.readString();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.clerkAvatarUrl = in.readString();
        this.totalPerformance = in.readInt();
        this.labourPerformance = in.readInt();
        this.rechargePerformance = in.readInt();
        this.now = in.readString();
        this.completeNewcomerTask = in.readByte() != 0;
        this.shopAuthStatus = in.readInt();
        this.notCompleteSuperAccoutNum = in.readInt();
        this.notReadNoticeNum = in.readInt();
        this.notReadMsgNum = in.readInt();
    }

    /**
     * Android looks this up under the exact name CREATOR when unparcelling, so it has to stay
     * public static final.
     */
    public static final Creator<HomePageInfoClerkBean> CREATOR = new Creator<HomePageInfoClerkBean>() {
        // This is a separate patch slot from the outer class's field, so a patch on writeToParcel
        // does not redirect these two methods.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public HomePageInfoClerkBean createFromParcel(Parcel source) {
            // When a patch accepts the call, its result is cast and returned, and the parcel is
            // not read here.
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,2767)){
                return (HomePageInfoClerkBean) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,2767);
            }else {
                return new HomePageInfoClerkBean(source);
            }

        }

        @Override
        public HomePageInfoClerkBean[] newArray(int size) {
            // Without a patch, this returns an array of the requested length with every slot null.
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,2768)){
                return (HomePageInfoClerkBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,2768);
            }else {
                return new HomePageInfoClerkBean[size];
            }
        }
    };
}
