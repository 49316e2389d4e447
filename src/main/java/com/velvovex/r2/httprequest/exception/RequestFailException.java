/*
 * Unchecked exception that carries an int errorCode and an arbitrary data payload alongside its
 * message; outside code can build it only through the three-argument constructor.
 */
package com.velvovex.r2.httprequest.exception;

public class RequestFailException extends RuntimeException {
    private int errorCode;
    private Object data;

    private RequestFailException() {
    }

    private RequestFailException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    private RequestFailException(Throwable throwable) {
        super(throwable);
    }

    public Object getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * data can be replaced after construction, but errorCode cannot.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public RequestFailException(int errorCode, String detailMessage, Object object) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.data = object;
    }
}
