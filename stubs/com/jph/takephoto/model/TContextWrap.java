// Stand-in for TakePhoto's com.jph.takephoto.model.TContextWrap: the Activity or support Fragment
// that starts the pick, capture and crop screens and receives their results.
package com.jph.takephoto.model;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class TContextWrap {
    private Activity activity;
    private Fragment fragment;

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(fragment);
    }

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    private TContextWrap(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public Activity getActivity() {
        // A fragment wrapped before it was attached gets its activity on first use.
        if (activity == null && fragment != null) {
            activity = fragment.getActivity();
        }
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
