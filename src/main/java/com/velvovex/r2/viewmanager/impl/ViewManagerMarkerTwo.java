/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.velvovex.r2.viewmanager.impl;

public final class ViewManagerMarkerTwo
{
}
