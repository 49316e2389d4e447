// Stand-in for TakePhoto's com.jph.takephoto.model.TException.
package com.jph.takephoto.model;

public class TException extends Exception {
    private final String detailMessage;

    public TException(TExceptionType exceptionType) {
        super(exceptionType.getStringValue());
        this.detailMessage = exceptionType.getStringValue();
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
