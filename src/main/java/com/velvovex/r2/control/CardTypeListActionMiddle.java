/*
 * Handles the actions on a card-type list screen: editing a chosen card type, handing it back to
 * the caller as the activity result, and deleting it after confirmation. confirmAndDelete builds
 * an Rx chain that drops a null card, picks a dialog config by member count, shows the dialog, and
 * keeps only positive clicks. It then records a tracking event and issues the delete request,
 * whose String result is what subscribers receive. Nothing in the chain runs until the returned
 * Observable is subscribed. The lifecycle provider given to the constructor goes with every delete
 * request.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.activity.CardTypeEditActivity;
import com.velvovex.r2.activity.EditSeriesCardActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.constant.CardTypeConstant;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

public class CardTypeListActionMiddle {
    private static final String TAG = "CardTypeListActionMiddl";
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;

    public CardTypeListActionMiddle(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }


    /**
     * Prompt for a card type that no member holds; the card is attached to the config as its extra
     * parcelable, so the dialog carries the card it asks about.
     */
    private CommonDialogConfigBean createDeleteConfig(ChoseCardTypeBean bean) {
        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
        configBean.setMessage("确定删除该会员卡类型吗？");
        configBean.setLeftBtn("取消");
        configBean.setRightBtn("确定");
        configBean.setExtraParcelable(bean);
        return configBean;
    }

    /**
     * 会员卡类型还有会员在使用时的删除确认
     */
    private CommonDialogConfigBean createDeleteWithMembersConfig(ChoseCardTypeBean cardTypeBean) {
        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
        configBean.setMessage("该卡类型还有会员在使用哦，\n确定删除吗？");
        configBean.setLeftBtn("取消");
        configBean.setRightBtn("确定");
        configBean.setExtraParcelable(cardTypeBean);
        return configBean;
    }

    /**
     * Emits the card once, or completes without emitting when it is null, so later steps in the
     * chain never receive a null card.
     */
    private static Observable<ChoseCardTypeBean> justIfNonNull(ChoseCardTypeBean chosenCard) {
        return Observable.just(chosenCard).filter(new Func1<ChoseCardTypeBean, Boolean>() {
            @Override
            public Boolean call(ChoseCardTypeBean chosenCard) {
                return chosenCard != null;
            }
        });
    }

    /**
     * Only the card's id is sent; the lifecycle provider comes from the field set in the
     * constructor, not from a parameter.
     */
    private Observable<String> deleteCardType(Activity activity, Context context, ChoseCardTypeBean bean) {
        return RetroitRequset.Companion.getInstance().deleteMemberLevel(activity, context, lifecycleProvider, bean.getId());
    }

    private void trackDeleteEvent(Activity activity, Context context, ChoseCardTypeBean bean) {
        // Any exception from the tracking call is logged and swallowed, so a tracking failure
        // cannot stop the delete that follows it.
        try {
            EventKeyValueBean eventKeyValueBean = new EventKeyValueBean();
            eventKeyValueBean.setKey("from");
            eventKeyValueBean.setValue("快捷方式");
            EventStatisticsUtil.onEvent(activity, "delete_MemberCardType", eventKeyValueBean);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "call: ", e);
        }
    }

    /**
     * Puts the card under the "RESULT" key, sets RESULT_OK and finishes the activity, so nothing
     * should be done with this activity after the call.
     */
    public void returnResult(ChoseCardTypeBean chosenCard) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESULT", chosenCard);
        returnIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    public void editCardType(ChoseCardTypeBean bean) {
        // Card type 1 opens the stored-value editor and type 2 the series-card editor, both with
        // request code 703; any other type opens nothing.
        int cardtype = bean.getCardType();
        if (cardtype == CardTypeConstant.CARD_TYPE_1) {
            CardTypeEditActivity.start(activity, bean, 703);
        } else if (cardtype == CardTypeConstant.CARD_TYPE_2) {
            EditSeriesCardActivity.start(activity, bean, 703);
        }
    }

    public Observable<String> confirmAndDelete(final Activity activity, final Context context, final ChoseCardTypeBean chosenCard) {
        return justIfNonNull(chosenCard).map(new Func1<ChoseCardTypeBean, CommonDialogConfigBean>() {
            @Override
            public CommonDialogConfigBean call(ChoseCardTypeBean chosenCard) {
                // A member count of 0 gets the plain prompt and a positive count the prompt that
                // warns about members; a negative count maps to null, which the next filter drops,
                // so no dialog appears.
                if (chosenCard.getMemberNum() == 0) {
                    return createDeleteConfig(chosenCard);
                } else if (chosenCard.getMemberNum() > 0) {
                    return createDeleteWithMembersConfig(chosenCard);
                } else {
                    return null;
                }
            }
        }).filter(new Func1<CommonDialogConfigBean, Boolean>() {
            @Override
            public Boolean call(CommonDialogConfigBean commonDialogConfigBean) {
                return commonDialogConfigBean != null;
            }
        }).flatMap(new Func1<CommonDialogConfigBean, Observable<CommonDialogClickEvent>>() {
            @Override
            public Observable<CommonDialogClickEvent> call(CommonDialogConfigBean configBean) {
                // The dialog is created and shown inside the flatMap, so it appears only once the
                // chain is subscribed, and its click events become the stream from here on.
                CommonDialog dialog = new CommonDialog(activity);
                dialog.setConfig(configBean);
                dialog.show();
                return RxDialog.clickEvents(dialog);
            }
        }).filter(new Func1<CommonDialogClickEvent, Boolean>() {
            @Override
            public Boolean call(CommonDialogClickEvent clickEvent) {
                // A cancel click stops here, so no tracking event and no request follow.
                return clickEvent.getPositive();
            }
        }).flatMap(new Func1<CommonDialogClickEvent, Observable<String>>() {
            @Override
            public Observable<String> call(CommonDialogClickEvent clickEvent) {
                // Tracking runs before the request is built, so the event is recorded even when
                // the delete request later fails; both use the chosenCard captured from the method
                // parameters.
                trackDeleteEvent(activity, context, chosenCard);
                return deleteCardType(activity, context, chosenCard);
            }
        });
    }

}
