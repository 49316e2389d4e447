/*
 * Declares a single int getter, getSpaceExtra, for implementers to supply.
 */
package com.velvovex.r2.commomview;

public interface IGetLineSpaceExtra
{
    int getSpaceExtra();
}
