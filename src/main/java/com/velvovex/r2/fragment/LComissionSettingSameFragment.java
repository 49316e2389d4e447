/*
 * Commission settings screen for the uniform case; it prepares no models itself.
 */
package com.velvovex.r2.fragment;

/**
 * 提成设置界面无差别时用
 */
public class LComissionSettingSameFragment extends BaseComissionSameFragment {
    @Override
    protected void prepareModels() {

    }
}
