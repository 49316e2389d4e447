/*
 * Error handler that ignores any throwable, null included, and returns Unit; ErrorSwallowingMapper
 * maps errors through it.
 */
package com.velvovex.r2.model

/**
 * <p>
 * 吞掉错误的错误处理器
 */
object NoOpErrorHandler : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
    }
}
