/*
 * Holds the login code, which the constructor sets once and nothing changes afterwards.
 */
package com.velvovex.r2.bean;

/**
 * 微信授权登录返回的结果：用于换取用户信息的code
 */
public class WxEntryResultBean {
    private String code;

    public WxEntryResultBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
