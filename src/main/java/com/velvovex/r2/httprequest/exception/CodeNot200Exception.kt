/*
 * Unchecked exception with the four standard RuntimeException constructors; it is detected by an
 * is-check, so subclasses also match.
 */
package com.velvovex.r2.httprequest.exception

class CodeNot200Exception:RuntimeException {
    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
    constructor(throwable: Throwable) : super(throwable)
    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)
}
