/*
 * Routes one URL path: intercept answers whether the JumpBean's URL has the path
 * app.example/wxmarketing, and consume opens WxMarketingActivity from the given activity, ignoring
 * the URL's query and returning true.
 */
package com.velvovex.r2.jump.market;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.WxMarketingActivity;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpInterface;
import com.velvovex.r2.jump.UrlParseUtil;

public class JumpToWxMarket extends JumpInterface {
    @Override
    public boolean intercept(final Activity activity, Context context, JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/wxmarketing");
    }

    @Override
    public boolean consume(final Activity activity, Context context, JumpBean jumpBean) {
        WxMarketingActivity.launchWxMarketing(activity);
        return true;
    }
}
