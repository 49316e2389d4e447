// Stand-in for the ActivityOptions backport com.lantador.activityoptions.ActivityOptionsCompatICS
// (kale's ActivityOptionsICS): the scale-up opening animation, done by the platform's
// ActivityOptions.
package com.lantador.activityoptions;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompatICS {
    private final ActivityOptions options;

    private ActivityOptionsCompatICS(ActivityOptions options) {
        this.options = options;
    }

    /**
     * The new screen grows from the rectangle (startX, startY, width, height) of source.
     */
    public static ActivityOptionsCompatICS makeScaleUpAnimation(Activity activity, View source, int startX, int startY,
                                                               int width, int height) {
        return new ActivityOptionsCompatICS(ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
