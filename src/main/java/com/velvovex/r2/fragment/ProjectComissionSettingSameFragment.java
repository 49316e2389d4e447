/*
 * Inherits all behaviour from BaseComissionSameFragment; refreshData is overridden to do nothing,
 * so calls to it have no effect here.
 */
package com.velvovex.r2.fragment;

/**
 * 同应付提成设置
 */
public class ProjectComissionSettingSameFragment extends BaseComissionSameFragment
{
    @Override
    protected void refreshData()
    {
        //do nothing
    }
}
