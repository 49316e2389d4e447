/*
 * Observable discount amount whose reads clamp to zero, so the initial -1 reads as 0.
 */
package com.velvovex.r2.model

import android.databinding.ObservableLong

/**
 * <p>
 * 优惠金额计算
 */
class DiscountPriceObservable : ObservableLong(-1L) {
    override fun get(): Long {
        return Math.max(super.get(), 0L)
    }
}
