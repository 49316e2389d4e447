// Stand-in for the app's back-end server: a refused request, answered with HTTP 200 and
// {"success": false, "errCode": code, "errMsg": message, "data": null}.
package com.velvovex.standin;

final class Fail extends RuntimeException
{
    /** The only code the app acts on: the token is unknown, so the app logs out. */
    static final int TOKEN_INVALID = 10401;
    static final int BAD_REQUEST = 10400;
    static final int NO_PERMISSION = 10403;
    static final int NOT_FOUND = 10404;
    /** user/authLogin: no account is bound to this WeChat or QQ identity yet. */
    static final int AUTH_UNBOUND = 20215;

    final int code;

    Fail(int code, String message)
    {
        super(message);
        this.code = code;
    }

    static Fail badRequest(String message)
    {
        return new Fail(BAD_REQUEST, message);
    }

    static Fail notFound(String message)
    {
        return new Fail(NOT_FOUND, message);
    }

    static Fail noPermission(String message)
    {
        return new Fail(NO_PERMISSION, message);
    }
}
