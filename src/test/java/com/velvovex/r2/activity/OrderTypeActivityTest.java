/*
 * A Robolectric test that opens the order-type screen and taps its ensure button without turning
 * the wheel. It expects RESULT_OK and an OrderTypeBean under RESULT_KEY whose desc is 全部订单.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order-type wheel comes up with its rows and 确定 hands back the type in the middle, 全部订单.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeActivityTest {
    @Test
    public void wheelComesUpAndEnsureReturnsTheMiddleType() {
        OrderTypeActivity screen = Robolectric.buildActivity(OrderTypeActivity.class).setup().get();

        // The wheel is never moved, so what comes back is the row it starts on.
        screen.findViewById(R.id.ordertype_layout_id_ensure).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        OrderTypeBean chosen = shadowOf(screen).getResultIntent().getParcelableExtra(OrderTypeActivity.RESULT_KEY);
        assertEquals("全部订单", chosen.getDesc());
    }
}
