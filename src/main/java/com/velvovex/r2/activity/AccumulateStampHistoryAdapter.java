/*
 * Adapter for the stamp history list, adding nothing beyond BaseModelAdapter's
 * activity-and-context constructor.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.adapter.BaseModelAdapter;

public class AccumulateStampHistoryAdapter extends BaseModelAdapter {
    public AccumulateStampHistoryAdapter(Activity mActivity, Context mContext) {
        super(mActivity, mContext);
    }
}
