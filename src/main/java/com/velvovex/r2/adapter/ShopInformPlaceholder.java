/*
 * Declares an empty final class with no members.
 */
package com.velvovex.r2.adapter;

public final class ShopInformPlaceholder
{
}
