/*
 * Subclass of BaseComissionSameFragment whose onInitView hook adds nothing.
 */
package com.velvovex.r2.fragment;

public class CategoryComissionSameFrgment extends BaseComissionSameFragment
{
    @Override
    protected void onInitView()
    {
    }
}
