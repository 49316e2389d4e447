/*
 * Integer codes for the signed-out (0) and signed-in (1) states.
 */
package com.velvovex.r2.constant;

/**
 * 常量
 */

public class SignConstant
{
    public final static int signedOut = 0;
    public final static int signedIn = 1;
}
