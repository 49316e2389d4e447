// Stand-in for the ActivityOptions backport com.lantador.activityoptions.ActivityCompatICS (kale's
// ActivityOptionsICS): starts a screen with the options of ActivityOptionsCompatICS.
package com.lantador.activityoptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompatICS {

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }
}
