/*
 * Handles the card top-up screen's actions. Each open method starts a chooser activity from the
 * held activity and passes it a fixed number that differs per method. chargeAndLoadHelp chains the
 * charge request to a member detail request and pairs both results in a CardChargeHelpBean. The
 * activity, context and lifecycle provider given to the constructor go to every request.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.CardChargeProjectItemActivity;
import com.velvovex.r2.activity.ChoseCardTypeActivity;
import com.velvovex.r2.activity.ClerkChoiceActivity;
import com.velvovex.r2.activity.PaymentStyleActivity;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.CardChargePostBean;
import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class CardChargeActionMiddle
{
    private static final String TAG = "CardChargeActionMiddle";
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;

    public CardChargeActionMiddle(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider)
    {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 打开项目选择页面的事件处理
     * 1 将项目选中列表传递进来，为空传递空列表就可以
     *
     * @param bonusServiceItems 能充值的项目列表
     */
    public void openProjectItemPage(ArrayList<ProjectItemInfo> bonusServiceItems)
    {
        // Tracking runs first and its exceptions are only logged, so the project page still opens
        // if event reporting throws.
        trackBonusServiceClick(activity);
        CardChargeProjectItemActivity.startWithItems(activity, bonusServiceItems,
                731);
    }

    private void trackBonusServiceClick(Activity activity)
    {
        //点击赠送项目的追踪
        try
        {
            EventStatisticsUtil.onEvent(activity, "click_Btn_RechargeProcessPage_BonusServiceMenu");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "choseBewtowProjectItemEventStatics: ", e);
        }
    }

    /**
     * 启动卡类指定型选择页面
     */
    public void openCardTypePage()
    {
        //启动卡类选择
        ChoseCardTypeConfig config = new ChoseCardTypeConfig();
        config.setQueryFilter(0);
        config.setFromtype(1);
        ChoseCardTypeActivity.start(activity, config, 653);
    }

    /**
     * 跳转到支付方式选择页面
     */
    public void openPaymentStylePage()
    {
        // Always passes an empty list of selected payment style ids, so no earlier selection is
        // sent to the page.
        ArrayList<Integer> selectPayMentStyleId = new ArrayList<Integer>();
        //启动支付方式
        PaymentStyleActivity.start(activity, selectPayMentStyleId, "1",
                655);
    }

    /**
     * 添加操作员
     */
    public void openClerkChoicePage(ArrayList<Integer> hasSelectClerkIds)
    {
        // The already selected clerk ids are passed through unchanged.
        ClerkChoiceActivity.start(activity, hasSelectClerkIds, 658);
    }

    /**
     * 执行充值并且获取会员详情两件事
     *
     * @param bean  充值的东西
     * @param vipId 会员卡id
     * @return 组合起来
     */
    public Observable<CardChargeHelpBean> chargeAndLoadHelp(CardChargePostBean bean, final int vipId)
    {
        // A null body skips both requests and emits a single null, so subscribers must handle a
        // null result.
        if (bean == null)
        {
            return Observable.just((CardChargeHelpBean)null);
        }
        // The detail request starts only after the charge emits, so a failed charge sends no
        // detail request. The charge result captured here is paired with each detail that is
        // emitted.
        return RetroitRequset.Companion.getInstance()
                .chargeCard(activity, context, lifecycleProvider, bean)
                .flatMap(new Func1<CardChargeSuccessBean, Observable<CardChargeHelpBean>>()
                {
                    @Override
                    public Observable<CardChargeHelpBean> call(final CardChargeSuccessBean bean)
                    {
                        return RetroitRequset.Companion.getInstance()
                                .getVipDetail(activity, context, lifecycleProvider, vipId)
                                .map(new Func1<VipDetailInfo, CardChargeHelpBean>()
                                {
                                    @Override
                                    public CardChargeHelpBean call(VipDetailInfo detailInfo)
                                    {
                                        CardChargeHelpBean helpBean = new CardChargeHelpBean();
                                        helpBean.setSuccessBean(bean);
                                        helpBean.setVipDetailInfo(detailInfo);
                                        return helpBean;
                                    }
                                });
                    }
                });

    }

    /**
     * An inner, non-static class, so each instance belongs to a CardChargeActionMiddle. It carries
     * the charge result and the refreshed member detail together.
     */
    public class CardChargeHelpBean
    {
        private CardChargeSuccessBean successBean;
        private VipDetailInfo vipDetailInfo;

        public CardChargeSuccessBean getSuccessBean()
        {
            return successBean;
        }

        public VipDetailInfo getVipDetailInfo()
        {
            return vipDetailInfo;
        }

        public void setSuccessBean(CardChargeSuccessBean successBean)
        {
            this.successBean = successBean;
        }

        public void setVipDetailInfo(VipDetailInfo vipDetailInfo)
        {
            this.vipDetailInfo = vipDetailInfo;
        }
    }
}
