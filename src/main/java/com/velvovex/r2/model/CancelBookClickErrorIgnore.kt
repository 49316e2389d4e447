/*
 * Error handler that takes any Throwable and does nothing with it.
 */
package com.velvovex.r2.model

internal object CancelBookClickErrorIgnore: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
