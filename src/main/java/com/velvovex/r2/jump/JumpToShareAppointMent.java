/*
 * Claims jumps whose host plus path equals JumpManager.HOST plus /share/appointment and starts
 * sharing through ShareMiddle.
 */
package com.velvovex.r2.jump;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.control.ShareMiddle;

/**
 * <p>
 *      预约分享功能入口
 *
 */

public class JumpToShareAppointMent extends JumpInterface
{
    @Override
    public boolean intercept(Activity activity, Context context, JumpBean jumpBean)
    {
        return UrlParseUtil.isSamePath(jumpBean.getUrl(), JumpManager.HOST + "/share/appointment");
    }

    @Override
    public boolean consume(Activity activity, Context context, JumpBean jumpBean)
    {
        // ShareMiddle.share needs a BaseActivity, so any other activity leads to no action.
        // dispatch decides by intercept alone, so the jump is still reported as handled.
        if(activity instanceof BaseActivity)
        {
            ShareMiddle.share((BaseActivity) activity);
        }
        return true;
    }



}
