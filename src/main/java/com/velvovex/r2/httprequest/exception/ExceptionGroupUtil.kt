/*
 * Sorts caught exceptions into categories so callers can choose a reaction for each kind of
 * failure.
 */
package com.velvovex.r2.httprequest.exception

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.apache.http.conn.ConnectTimeoutException

object ExceptionGroupUtil {
    private val unknownHostExceptions:Array<Class<*>> = arrayOf(
            UnknownHostException::class.java
    )

    private val timeoutExceptions:Array<Class<*>> = arrayOf(
            ConnectTimeoutException::class.java,
            SocketTimeoutException::class.java
    )

    fun isCodeNot200Exception(exception: Exception): Boolean{
        return exception is CodeNot200Exception
    }

    /**
     * Compares the exact runtime class, so subclasses of UnknownHostException return false.
     */
    fun isNonNetException(exception: Throwable): Boolean {
        return unknownHostExceptions.contains(exception.javaClass)
    }

    fun isRequestFailException(exception: Exception): Boolean {
        return exception is RequestFailException
    }

    /**
     * Also an exact class match: an instance of either listed timeout class returns true, but
     * their subclasses do not.
     */
    fun isTimeOutException(exception: Exception):Boolean{
        return timeoutExceptions.contains(exception.javaClass)
    }
}
