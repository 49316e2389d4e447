/*
 * Handles the app.example/member/accuredStampCollect route: intercept matches the URL path, and
 * consume puts the numeric id query parameter into an AccumulateActivityConfig and launches
 * AccumulateStampActivity for a result, returning true.
 */
package com.velvovex.r2.jump.member;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.AccumulateStampActivity;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpInterface;
import com.velvovex.r2.jump.UrlParseUtil;
import com.velvovex.r2.viewconfig.AccumulateActivityConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 累计集章
 */
public class JumpToAccuredStampCollect extends JumpInterface {
    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context,
                             @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/member/accuredStampCollect");
    }

    @Override
    public boolean consume(@NotNull Activity activity, @NotNull Context context,
                           @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        String memberId = UrlParseUtil.getQueryParameter2(url, "id");
        AccumulateActivityConfig accumulateActivityConfig = new AccumulateActivityConfig();
        // parseInt throws NumberFormatException if id is not a decimal integer, e.g. id=12a, so no
        // screen opens.
        accumulateActivityConfig.setMemberId(Integer.parseInt(memberId));
        // Request code 732, distinct from the 697, 769 and 766 used by the other member routes.
        AccumulateStampActivity.launchForResult(activity, accumulateActivityConfig,
                732);
        return true;
    }
}
