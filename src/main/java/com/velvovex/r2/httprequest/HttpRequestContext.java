/*
 * Static holders for the Android Context and the token-invalid listener shared by the request
 * code. Both are null until their setters run, and each setter replaces the previous value.
 */
package com.velvovex.r2.httprequest;

import android.content.Context;

import com.velvovex.r2.httprequest.handler.TokenInvalidInterface;

public class HttpRequestContext {
    public static Context context;
    private static TokenInvalidInterface tokenInvalidListener;

    public static TokenInvalidInterface getTokenInvalidListener() {
        return tokenInvalidListener;
    }

    public static void setContext(Context context) {
        HttpRequestContext.context = context;
    }

    public static void setTokenInvalidListener(TokenInvalidInterface tokenInvalidListener) {
        HttpRequestContext.tokenInvalidListener = tokenInvalidListener;
    }
}
