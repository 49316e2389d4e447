/*
 * Handles the app.example/member/accuredGiftItems route. consume parses the id query parameter,
 * asks MemberServiceImpl for that member's VipDetailInfo, and subscribes; once the detail arrives
 * it wraps it in a GiftListConfig and starts ActivityGiftList for a result, while a failure shows
 * the throwable's message as a short toast.
 */
package com.velvovex.r2.jump.member;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.activity.ActivityGiftList;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpInterface;
import com.velvovex.r2.jump.UrlParseUtil;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.GiftListConfig;

import org.jetbrains.annotations.NotNull;

public class JumpToAccuredGiftItems extends JumpInterface {
    @Override
    public boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        return UrlParseUtil.isSamePath(url, "app.example/member/accuredGiftItems");
    }

    @Override
    public boolean consume(@NotNull final Activity activity, @NotNull final Context context, @NotNull JumpBean jumpBean) {
        String url = jumpBean.getUrl();
        String memberId = UrlParseUtil.getQueryParameter2(url, "id");
        // A non-integer id makes parseInt throw NumberFormatException here, before any request is
        // made.
        MemberServiceImpl.Companion.fetchVipDetail(activity, activity, Integer.parseInt(memberId))
                .subscribe(new SimpleAction<VipDetailInfo>() {
                    @Override
                    public void onNext(VipDetailInfo vipDetailInfo) {
                        super.onNext(vipDetailInfo);
                        GiftListConfig giftListConfig = new GiftListConfig(vipDetailInfo);
                        // 769 is passed as the request code; the sendGift route uses 766 for its
                        // screen.
                        ActivityGiftList.Companion.startForResult(activity, giftListConfig, 769);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // True is returned without waiting for whatever the subscription later delivers.
        return true;
    }
}
