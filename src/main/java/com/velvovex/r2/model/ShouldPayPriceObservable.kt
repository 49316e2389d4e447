/*
 * Amount-due observable that starts at -1 and never reads below 0.
 */
package com.velvovex.r2.model

import android.databinding.ObservableLong
import kotlin.math.max

/**
 * <p>
 * 应收金额计算的Observable 不能小于0
 */
class ShouldPayPriceObservable : ObservableLong(-1L) {
    override fun get(): Long {
        return max(super.get(), 0L)
    }
}
