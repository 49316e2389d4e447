// Stand-in for mPaaS network's com.alipay.mobile.common.netsdkextdependapi.security.SignResult.
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignResult {
    public String sign = "";
    public int signType;
    private boolean success;
    private String errorCode;

    public static SignResult newErrorResult(String errorCode) {
        SignResult result = new SignResult();
        result.setErrorCode(errorCode);
        return result;
    }

    public static SignResult newEmptySignData() {
        return new SignResult();
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
