/*
 * Sorts request exceptions into the groups ExceptionUtil turns into toasts. Server code errors and
 * request failures are matched with instanceof, so subclasses count. Timeouts and unknown hosts
 * are matched on the exact runtime class, so a subclass of SocketTimeoutException, for example, is
 * not reported as a timeout.
 */
package com.velvovex.r2.util;

import com.velvovex.r2.httprequest.exception.CodeNot200Exception;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.tools.util.ListUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class ExceptionGroupUtil {
    /**
     * Matched by exact class through a list lookup, not by instanceof.
     */
    private static final Class[] TIMEOUT_EXCEPTIONS = {
            ConnectTimeoutException.class,
            SocketTimeoutException.class
    };

    private static final Class[] UNKNOWN_HOST_EXCEPTIONS = {UnknownHostException.class};

    public static boolean isCodeNot200Exception(Exception e) {
        return (e instanceof CodeNot200Exception);
    }

    /**
     * A null throwable throws NullPointerException when its class is read.
     */
    public static boolean isUnknownHostException(Throwable throwable) {
        return ListUtil.asList(UNKNOWN_HOST_EXCEPTIONS).contains(throwable.getClass());
    }

    public static final boolean isRequestFailException(Exception exception) {
        return exception instanceof RequestFailException;
    }

    public static boolean isTimeoutException(Exception exception) {
        return ListUtil.asList(TIMEOUT_EXCEPTIONS).contains(exception.getClass());
    }
}
