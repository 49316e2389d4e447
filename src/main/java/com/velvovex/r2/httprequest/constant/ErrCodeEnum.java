/*
 * Holds error codes as plain int constants, not a Java enum.
 */
package com.velvovex.r2.httprequest.constant;

public class ErrCodeEnum {
    public static final int TOKEN_INVALID = 10401;

}
