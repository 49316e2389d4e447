/*
 * Holds one process-wide mutable int, usage, which starts at zero.
 */
package com.velvovex.r2.control;

public class SmsCodeUsageControl
{
    public static int usage;
}
