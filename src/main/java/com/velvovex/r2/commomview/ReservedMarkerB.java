/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package com.velvovex.r2.commomview;

public final class ReservedMarkerB
{
}
