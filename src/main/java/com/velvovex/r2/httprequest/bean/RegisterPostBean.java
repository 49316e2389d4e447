/*
 * Body of a registration request: phone, password, verification code and country code, plus the
 * third-party authorization fields. authType chooses which of these is meaningful: code goes with
 * type 1, and openId and accessToken go with type 2.
 */
package com.velvovex.r2.httprequest.bean;

/**
 * 注册（user/register）提交的内容
 */
public class RegisterPostBean {
    private String tel;
    //密码
    private String password;
    private String verifyCode;
    private String countryCode;
    //第三方授权类型：1微信，2QQ；不是授权注册时为0
    private int authType;
    //微信授权code
    private String code;
    //QQ openId
    private String openId;
    //QQ accessToken
    private String accessToken;

    /**
     * Only setters and toString are present, so callers fill the bean and hand it on; any field
     * left unset stays null, and authType stays 0, the value for a registration without
     * third-party authorization.
     */
    public RegisterPostBean() {
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return "RegisterPostBean{" +
                "tel=" + tel +
                ", password=" + password +
                ", verifyCode=" + verifyCode +
                ", countryCode=" + countryCode +
                ", authType=" + authType +
                ", code=" + code +
                ", openId=" + openId +
                ", accessToken=" + accessToken +
                '}';
    }
}
