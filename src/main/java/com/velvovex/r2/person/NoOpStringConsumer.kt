/*
 * Takes a string and does nothing with it.
 */
package com.velvovex.r2.person

object NoOpStringConsumer : (String) -> Unit {

    override fun invoke(value: String) {

    }
}
