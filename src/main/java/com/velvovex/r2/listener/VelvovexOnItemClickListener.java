/*
 * No-op AdapterView.OnItemClickListener: clicks do nothing unless a subclass overrides
 * onItemClick.
 */
package com.velvovex.r2.listener;

import android.view.View;
import android.widget.AdapterView;

public class VelvovexOnItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
