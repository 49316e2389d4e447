/*
 * Uses BaseModelAdapter unchanged; OrderListAdapter makes one for each content row's pay list.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

public class OrderListPayInfoAdapter extends BaseModelAdapter
{
    public OrderListPayInfoAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }
}
