/*
 * Carries home-page data as a plain mutable bean in which each private field has one getter and
 * one setter, and nothing else reads or changes it. No method validates, converts or combines
 * values. Every getter returns exactly what the matching setter last stored, or the Java default
 * (0, false, null) if the setter was never called.
 */
package com.velvovex.r2.viewconfig;

/**
 * Marked deprecated, so compilers warn at each use, but the class still behaves the same.
 */
@Deprecated
public class HomePageInfoConfig
{
    /**
     * An int id, separate from the String headFigureUrl below, though both are labelled as the
     * avatar.
     */
    private int headId;                         //员工头像
    private boolean completeNewcomerTask;       //新手任务开关
    private int shopAuthStatus;                 //认证状态开关
    private int notCompleteSuperAccoutNum;      //待完成超级账号数量
    private int notReadNoticeNum;               //E 公告未读数量
    private int notReadMsgNum;                  //E 消息未读条数
    private int jointCoin;                      //卡券数量
    /**
     * The money-like values are long, while the counts are int. No unit or scaling is applied
     * here, so callers must agree on it.
     */
    private long cardConsum;                    //会员消费金额
    private long cardRecharge;                  //会员充值数额
    private String headFigureUrl;               //员工头像
    private int shopId;                         //员工所在门店Id
    private String shopName;                    //员工所在门店名称
    private long totalIncome;                   //E 账户余额
    /**
     * Kept as the raw string passed to setNow and never parsed into a date, so its format is
     * whatever the source supplied.
     */
    private String now;                         //服务器当前时间
    private int notConfirmSalaryNum;            //未发工资数量
    private int clerkId;                        //员工id
    /**
     * Unlike the fields above, signStatus and totalPoint carry no description, so their meaning
     * comes only from the code that sets and reads them.
     */
    private int signStatus;
    private int totalPoint;

    public int getHeadId()
    {
        return headId;
    }

    public void setHeadId(int headId)
    {
        this.headId = headId;
    }

    public boolean isCompleteNewcomerTask()
    {
        return completeNewcomerTask;
    }

    public void setCompleteNewcomerTask(boolean completeNewcomerTask)
    {
        this.completeNewcomerTask = completeNewcomerTask;
    }

    public int getShopAuthStatus()
    {
        return shopAuthStatus;
    }

    public void setShopAuthStatus(int shopAuthStatus)
    {
        this.shopAuthStatus = shopAuthStatus;
    }

    public int getNotCompleteSuperAccoutNum()
    {
        return notCompleteSuperAccoutNum;
    }

    public void setNotCompleteSuperAccoutNum(int notCompleteSuperAccoutNum)
    {
        this.notCompleteSuperAccoutNum = notCompleteSuperAccoutNum;
    }

    public int getNotReadNoticeNum()
    {
        return notReadNoticeNum;
    }

    /**
     * Stores the count as given, with no range check, so a negative or zero value passes through
     * unchanged.
     */
    public void setNotReadNoticeNum(int notReadNoticeNum)
    {
        this.notReadNoticeNum = notReadNoticeNum;
    }

    public int getNotReadMsgNum()
    {
        return notReadMsgNum;
    }

    public void setNotReadMsgNum(int notReadMsgNum)
    {
        this.notReadMsgNum = notReadMsgNum;
    }

    public int getJointCoin()
    {
        return jointCoin;
    }

    public void setJointCoin(int jointCoin)
    {
        this.jointCoin = jointCoin;
    }

    public long getCardConsum()
    {
        return cardConsum;
    }

    public void setCardConsum(long cardConsum)
    {
        this.cardConsum = cardConsum;
    }

    public long getCardRecharge()
    {
        return cardRecharge;
    }

    public void setCardRecharge(long cardRecharge)
    {
        this.cardRecharge = cardRecharge;
    }

    public String getHeadFigureUrl()
    {
        return headFigureUrl;
    }

    /**
     * Accepts null, which getHeadFigureUrl then returns as is.
     */
    public void setHeadFigureUrl(String headFigureUrl)
    {
        this.headFigureUrl = headFigureUrl;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public String getShopName()
    {
        return shopName;
    }

    public void setShopName(String shopName)
    {
        this.shopName = shopName;
    }

    public long getTotalIncome()
    {
        return totalIncome;
    }

    /**
     * No check ties totalIncome to cardConsum or cardRecharge, since each is set on its own.
     */
    public void setTotalIncome(long totalIncome)
    {
        this.totalIncome = totalIncome;
    }

    public String getNow()
    {
        return now;
    }

    public void setNow(String now)
    {
        this.now = now;
    }

    public int getNotConfirmSalaryNum()
    {
        return notConfirmSalaryNum;
    }

    public void setNotConfirmSalaryNum(int notConfirmSalaryNum)
    {
        this.notConfirmSalaryNum = notConfirmSalaryNum;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public int getSignStatus()
    {
        return signStatus;
    }

    /**
     * Any int is accepted, because the class defines no allowed status values.
     */
    public void setSignStatus(int signStatus)
    {
        this.signStatus = signStatus;
    }

    public int getTotalPoint()
    {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint)
    {
        this.totalPoint = totalPoint;
    }
}
