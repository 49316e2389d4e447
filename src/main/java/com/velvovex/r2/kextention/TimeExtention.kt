package com.velvovex.r2.kextention

import java.util.Calendar

/**
 * calendar plus days
 */
fun Calendar.afterDay(day: Int):Calendar {
    // The receiver is changed in place and returned, so afterDay(1) on Jan 31 makes that same
    // Calendar Feb 1.
    this.add(Calendar.DAY_OF_MONTH,day)
    return this;
}

/**
 * calendar minus days
 */
fun Calendar.minusDays(day: Int):Calendar {
    // Negates day, so minusDays(-2) moves two days forward.
    this.add(Calendar.DAY_OF_MONTH, -day)
    return this;
}
