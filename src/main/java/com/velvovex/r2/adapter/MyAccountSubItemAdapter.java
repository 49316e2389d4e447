/*
 * Adds nothing to BaseModelAdapter; it only passes the activity and context to the base
 * constructor.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

public class MyAccountSubItemAdapter extends BaseModelAdapter
{
    public MyAccountSubItemAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }
}
