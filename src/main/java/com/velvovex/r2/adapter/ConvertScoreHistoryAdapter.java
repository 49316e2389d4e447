/*
 * Reuses the base model adapter unchanged except that getLayoutId always returns
 * R.layout.convert_scoredetail_item, so every row, whatever its position, uses that one layout.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.velvovex.r2.R;

public class ConvertScoreHistoryAdapter extends BaseModelRecyclerViewAdapter
{
    public static ChangeQuickRedirect changeQuickRedirect;
    public ConvertScoreHistoryAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getLayoutId(int position)
    {
        return R.layout.convert_scoredetail_item;
    }
}
