/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.velvovex.r2.activity;

public final class ActivityHolder
{
}
