/*
 * Total-price observable; reads clamp to 0, so the initial -1 and any negative value read as 0.
 */
package com.velvovex.r2.model

import android.databinding.ObservableLong

/**
 * <p>
 * 总金额自己的实现，主要是为了控制能不能为负数
 */
class TotalPriceObservable : ObservableLong(-1L) {
    override fun get(): Long {
        return Math.max(super.get(),0L)
    }
}
