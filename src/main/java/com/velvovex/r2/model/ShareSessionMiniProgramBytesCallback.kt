/*
 * A private singleton that fits any (ByteArray) -> Unit slot; invoking it has no effect.
 */
package com.velvovex.r2.model

private object ShareSessionMiniProgramBytesCallback : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
    }

}
