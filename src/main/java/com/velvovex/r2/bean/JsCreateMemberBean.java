/*
 * Member details received from H5 to create or edit a member, read through getters only. It holds
 * the mini-program user id, the order id and the member id, the profile fields, and the title for
 * the edit screen.
 */
package com.velvovex.r2.bean;

/**
 * H5请求创建或编辑会员时传入的会员信息
 */
public class JsCreateMemberBean {
    //小程序用户id
    private int minaUserId;
    private String avatarUrl;
    //关联的订单id
    private int accountId;
    private String birthday;
    private String cardNo;
    //0表示新建会员
    private int memberId;
    private String name;
    private String remarks;
    private String tel;
    //会员编辑页面的标题
    private String title;

    public int getMinaUserId() {
        return minaUserId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }
}
