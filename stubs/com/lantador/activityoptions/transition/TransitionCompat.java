// Stand-in for the ActivityOptions backport com.lantador.activityoptions.transition.TransitionCompat
// (kale's ActivityOptionsICS): the backport plays the opening animation in the new screen; here the
// platform already plays it from the options the screen was started with, so nothing is left to do.
package com.lantador.activityoptions.transition;

import android.app.Activity;

public class TransitionCompat {

    public static void startTransition(Activity activity, int layoutResId) {
    }
}
