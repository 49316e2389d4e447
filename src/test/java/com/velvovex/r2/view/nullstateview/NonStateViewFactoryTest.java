package com.velvovex.r2.view.nullstateview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.rx.SimpleAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The no-network empty view: a tap on its image reaches the subscriber the caller gave, so the caller can retry.
 */
@RunWith(RobolectricTestRunner.class)
public class NonStateViewFactoryTest {
    @Test
    public void tapOnTheNetImageReachesTheSubscriber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] taps = new int[1];
        View netView = NonStateViewFactory.createNetView(activity, new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                taps[0]++;
            }
        });

        netView.findViewById(R.id.nonstate_orderlist_layout_id_img).performClick();

        assertEquals(1, taps[0]);
    }
}
