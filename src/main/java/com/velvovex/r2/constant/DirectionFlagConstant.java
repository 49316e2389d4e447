/*
 * Holds the two direction flag values, 1 and 0, as int constants.
 */
package com.velvovex.r2.constant;

/**
 * 方向标志
 */
public class DirectionFlagConstant {
    public static final int DIRECTION_FLAG_1=1;
    public static final int DIRECTION_FLAG_0=0;
}
