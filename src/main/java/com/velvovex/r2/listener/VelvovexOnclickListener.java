/*
 * No-op View.OnClickListener: clicks do nothing unless a subclass overrides onClick.
 */
package com.velvovex.r2.listener;

import android.view.View;

public class VelvovexOnclickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
