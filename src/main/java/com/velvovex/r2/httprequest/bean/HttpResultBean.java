/*
 * Generic envelope of an API reply: a success flag, an error code and message, and a payload of
 * type T.
 */
package com.velvovex.r2.httprequest.bean;

/**
 * 接口统一返回格式 {"success", "errCode", "errMsg", "data"}
 */
public class HttpResultBean<T> {
    private boolean success;
    private int errCode;
    private String errMsg;
    /**
     * T is known only through the type given when parsing; NewStoreFragment, for example, reads it
     * as HomeStatisticsBean through a type token.
     */
    private T data;

    /**
     * Parsing that leaves a field out keeps its default: success false, errCode 0, errMsg and data
     * null.
     */
    public HttpResultBean() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResultBean{" +
                "success=" + success +
                ", errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
