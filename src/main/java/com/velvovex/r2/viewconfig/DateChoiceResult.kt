package com.velvovex.r2.viewconfig

/**
 * 日期选择的结果：公历时time为选中日期的时间戳，非公历时为0；day、month从1开始
 */
data class DateChoiceResult(
        val time: Long,
        val isGregorian: Boolean,
        val day: Int,
        val month: Int
)
