/*
 * Handles the app.example/member/accuredBilling route: intercept matches the URL path, and consume
 * reads the id and name query parameters into a MemberOrderConfig and starts
 * VipAllConsumeorderActivity with it, the same way the accuredTopUp route does except for the
 * order type.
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

/**
 * 跳转应付界面的消息路由
 */
public class JumpToAccuredBilling extends JumpInterface {
    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        if (UrlParseUtil.isSamePath(url, "app.example/member/accuredBilling")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean consume(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        String memberId = UrlParseUtil.getQueryParameter2(url, "id");
        String memberName = UrlParseUtil.getQueryParameter2(url, "name");
        MemberOrderConfig config = new MemberOrderConfig();
        // Order type 2 here, where the accuredTopUp route sets 1; both open the same screen with
        // request code 697.
        config.setOrderType(2);
        // Throws NumberFormatException when the id value isn't a decimal integer, such as id=abc.
        config.setMemberId(Integer.parseInt(memberId));
        config.setTitle(memberName);
        VipAllConsumeorderActivity.start(activity, config, 697);
        return true;
    }
}
