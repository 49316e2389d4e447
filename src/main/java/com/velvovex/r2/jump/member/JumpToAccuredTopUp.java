/*
 * Handles the app.example/member/accuredTopUp route: intercept matches the URL path, and consume
 * builds a MemberOrderConfig from the id and name query parameters and starts
 * VipAllConsumeorderActivity, returning true.
 */
package com.velvovex.r2.jump.member;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.VipAllConsumeorderActivity;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpInterface;
import com.velvovex.r2.jump.UrlParseUtil;
import com.velvovex.r2.viewconfig.MemberOrderConfig;

import org.jetbrains.annotations.NotNull;

public class JumpToAccuredTopUp extends JumpInterface {

    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/member/accuredTopUp");
    }

    @Override
    public boolean consume(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        String memberId = UrlParseUtil.getQueryParameter2(url, "id");
        String memberName = UrlParseUtil.getQueryParameter2(url, "name");
        MemberOrderConfig config = new MemberOrderConfig();
        // Order type 1; the accuredBilling route builds the same config but sets 2, so this value
        // is the only difference between the two routes' configs.
        config.setOrderType(1);
        // A non-integer id, such as id=x, throws NumberFormatException here.
        config.setMemberId(Integer.parseInt(memberId));
        config.setTitle(memberName);
        VipAllConsumeorderActivity.start(activity, config, 697);
        return true;
    }
}
