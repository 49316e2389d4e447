package com.velvovex.r2.model

/**
 * Refresh callback that does nothing, for places that need one but should not reload.
 */
class RefreshPageNoOp: () -> Unit {
    override fun invoke() {
    }
}
