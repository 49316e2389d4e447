/*
 * Supplies the AutoCompleteControl hooks for card names. Lookups try a static in-memory map first,
 * then one of two server searches chosen by cardType. confirmPresetChange either shows a confirm
 * dialog for a preset card or finishes the activity at once.
 */
package com.velvovex.r2.constant;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.bean.RecommendNameBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public class CardEditControl extends AutoCompleteControl {

    /**
     * Static and never cleared, so entries last for the process and are shared by all instances.
     */
    private static Map<String, RecommendNameBean> cache = new LinkedHashMap<String, RecommendNameBean>();

    public int cardType;

    public CardEditControl(Activity activity, Context context,
                           ActivityLifecycleProvider provider) {
        super(activity, context, provider);
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public static void confirmPresetChange(final Activity activity, Context context, ChoseCardTypeBean bean, View.OnClickListener clickListener) {
        if (bean != null && PreSetConstant.isPreset(bean.getPresetId())) {
            CommonDialogConfigBean config = new CommonDialogConfigBean();
            config.setMessage("返回后，系统将自动将示例会员卡转为您店铺的会员卡");
            config.setLeftBtn("取消");
            config.setRightBtn("确定");
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setConfig(config);
            dialog.show();
            // The activity is not finished on this path; the dialog stays open and the click
            // listener decides what follows.
            dialog.setRightClickListener(clickListener);
            return;
        }
        activity.finish();
    }

    @Override
    protected Observable<RecommendNameBean> loadLocal(String key) {
        // A missing key emits null, which queryRecommend filters out so the remote search runs.
        return Observable.just(cache.get(key));
    }

    @Override
    protected Observable<RecommendNameBean> loadRemote(String key) {
        RetroitRequset requset = RetroitRequset.Companion.getInstance();
        switch (cardType) {
            case CardTypeConstant.CARD_TYPE_1:
                return requset.searchRecommendNamesTypeOne(activity, context, provider, key);
            case CardTypeConstant.CARD_TYPE_2:
                return requset.searchRecommendNamesTypeTwo(activity, context, provider, key);
        }
        // Any other cardType gives an empty stream, so queryRecommend's first() errors and the
        // lookup yields nothing.
        return Observable.empty();
    }

    @Override
    protected void cacheResult(String key, RecommendNameBean bean) {
        cache.put(key, bean);
    }
}
