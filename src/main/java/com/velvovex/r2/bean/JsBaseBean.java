/*
 * Generic envelope pairing a callbackId string with a content value of type T, so one class can
 * carry any payload.
 */
package com.velvovex.r2.bean;

/**
 * JS基层Bean
 */
public class JsBaseBean<T> {
    private String callbackId;
    private T content;

    public String getCallbackId() {
        return callbackId;
    }

    public T getContent() {
        return content;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
