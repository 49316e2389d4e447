/*
 * Handles jumps whose host plus path equals JumpManager.HOST plus /salary/list by starting
 * MySalaryListActivity from the given activity. The scheme and query string play no part in the
 * match.
 */
package com.velvovex.r2.jump;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.MySalaryListActivity;

public class JumpToSalaryList extends JumpInterface
{
    @Override
    public boolean intercept(Activity activity, Context context, JumpBean jumpBean)
    {
        return UrlParseUtil.isSamePath(jumpBean.getUrl(), JumpManager.HOST + "/salary/list");
    }

    @Override
    public boolean consume(Activity activity, Context context, JumpBean jumpBean)
    {
        MySalaryListActivity.Companion.start(activity);
        return true;
    }
}
