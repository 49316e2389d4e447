/*
 * Two integer status codes, 1 and 0, kept as public constants.
 */
package com.velvovex.r2.constant;

/**
 * 优惠券使用状态
 */
public class CouponUseStatus {
    public static final int COUPON_USE_STATUS_1=1;
    public static final int COUPON_USE_STATUS_0=0;
}
