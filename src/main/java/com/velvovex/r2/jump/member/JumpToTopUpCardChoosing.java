/*
 * Matches the app.example/member/topUpCardChoosing path and overrides only intercept, so whatever
 * consume does for this route is inherited unchanged from JumpToMemberGroup.
 */
package com.velvovex.r2.jump.member;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpToMemberGroup;
import com.velvovex.r2.jump.UrlParseUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 我要充卡
 */
public class JumpToTopUpCardChoosing extends JumpToMemberGroup {
    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/member/topUpCardChoosing");
    }

}
