/*
 * Maps view types to layouts for the market-circle pull-message list: type 0 is the circle item,
 * type 1 the load-more row matching the base class's load-more view type.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;

public class PullMsgMarketCircleAdapter extends PullMsgBaseAdapter
{

    public PullMsgMarketCircleAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int viewType)
    {
        switch (viewType)
        {
            case 0:
                return R.layout.pullmsg_marketcirle_item;
            case 1:
                return R.layout.loadmore;
            default:
                // Any other view type gets 0 as its layout id.
                return 0;
        }
    }
}
