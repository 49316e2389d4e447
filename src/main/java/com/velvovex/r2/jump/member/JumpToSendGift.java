/*
 * Handles the app.example/member/sendGift route. consume parses the id query parameter, requests
 * that member's VipDetailInfo through MemberServiceImpl, and subscribes; on success it builds an
 * ActivityBestowProjectConfig from the detail and starts ActivityBestowProject for a result, and
 * on error it shows the throwable's message as a short toast. The flow matches the
 * accuredGiftItems route, differing only in the config and screen.
 */
package com.velvovex.r2.jump.member;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.activity.ActivityBestowProject;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpInterface;
import com.velvovex.r2.jump.UrlParseUtil;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.ActivityBestowProjectConfig;

import org.jetbrains.annotations.NotNull;

public class JumpToSendGift extends JumpInterface {
    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/member/sendGift");
    }

    @Override
    public boolean consume(@NotNull final Activity activity, @NotNull final Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        String memberId = UrlParseUtil.getQueryParameter2(url, "id");
        // parseInt throws NumberFormatException before the request is made if id is not a decimal
        // integer.
        MemberServiceImpl.Companion.fetchVipDetail(activity, activity, Integer.parseInt(memberId))
                .subscribe(new SimpleAction<VipDetailInfo>() {
                    @Override
                    public void onNext(VipDetailInfo vipDetailInfo) {
                        super.onNext(vipDetailInfo);
                        ActivityBestowProjectConfig activityBestowProjectConfig = new ActivityBestowProjectConfig(vipDetailInfo);
                        ActivityBestowProject.Companion.startForResult(activity, activityBestowProjectConfig, 766);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // True is returned without waiting for the subscription's outcome.
        return true;
    }
}
