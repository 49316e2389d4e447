/*
 * Holds a single flag for whether the instant order list shows its title tip.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

public class InstantOrderListViewModel
{
    public final ObservableBoolean showTitleTip = new ObservableBoolean();
}
