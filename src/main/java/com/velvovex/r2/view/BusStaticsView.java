/*
 * A ScrollView subclass that adds no behaviour beyond the three standard constructors used from
 * code and XML.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BusStaticsView extends ScrollView {
    public BusStaticsView(Context context) {
        super(context);
    }

    public BusStaticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusStaticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
