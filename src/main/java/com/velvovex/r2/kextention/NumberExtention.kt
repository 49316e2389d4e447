/*
 * String-to-number helpers built on TextUtils.isDigitsOnly, which accepts only digit characters,
 * so signs, spaces and decimal points fail.
 */
package com.velvovex.r2.kextention

import android.text.TextUtils

/**
 * is string digit only,blank return false.
 */
fun String.isDigitsOnly(): Boolean {
    // The blank check is needed because TextUtils.isDigitsOnly returns true for an empty string.
    return !this.isBlank() && TextUtils.isDigitsOnly(this)
}

/**
 * 无法用isDigitsOnly拦截的情况：空值和非数字字符串，均返回defaultValue.
 */
fun String?.toIntOrDefault(defaultValue: Int = 0): Int {
    return when {
        this == null || this.isEmpty() -> defaultValue;
        // Digits beyond Int range, e.g. "3000000000", still throw NumberFormatException.
        TextUtils.isDigitsOnly(this) -> this.toInt()
        else -> defaultValue
    }
}

/**
 * 无法用isDigitsOnly拦截的情况：空值和非数字字符串，均返回defaultValue.
 */
fun String?.toLongOrDefault(defaultValue: Long = 0): Long {
    return when {
        this == null || this.isEmpty() -> defaultValue;
        TextUtils.isDigitsOnly(this) -> this.toLong()
        else -> defaultValue
    }
}
