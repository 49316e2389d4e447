/*
 * Holds a single int error code constant whose name repeats its value.
 */
package com.velvovex.r2.constant;

public class ErrCodeEnum {
    public static final int ERR_CODE_10401=10401;
}
