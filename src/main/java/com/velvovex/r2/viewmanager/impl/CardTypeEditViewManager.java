/*
 * Runs a screen that adds a new member card type or edits an existing one. The caller sets the
 * lifecycle provider and, optionally, an existing card type; a non-null card type switches the
 * manager into edit mode. releaseView wires the view's listeners, which keep the shared
 * choseCardTypeBean's remarks and money amounts in step with the inputs and open the remark and
 * discount sub-screens. The discount screen and the delete path report back through
 * handleActivityResult, matched by request code. Submitting checks the name and discount,
 * serializes a mode-specific body with Gson and posts it to a mode-specific URL; a successful save
 * or delete finishes the activity.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvovex.r2.activity.CommEditActivity;
import com.velvovex.r2.activity.DiscountChoseActivity;
import com.velvovex.r2.constant.CardEditControl;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.CardTypeListActionMiddle;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.CardTypeAddPostBean;
import com.velvovex.r2.httprequest.bean.CardTypeEditPostBean;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.CardTypeEditView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 会员卡类型编辑manager
 */
       public class CardTypeEditViewManager implements Viewmanager
{
    private static final String TAG = "CardTypeEditViewManager";
    /**
     * 会员卡类型edit
     */
    private CardTypeEditView cardTypeEditView;
    /**
     * 生命周期管理类
     */
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * 当前选择的会员卡类型
     */
    private ChoseCardTypeBean choseCardTypeBean;

    /**
     * 是编辑模式还是新建模式
     */
    private boolean editMode;

    /**
     * Only stores the view. setChoseCardTypeBean and setLifecycleProvider must be called before
     * releaseView, because releaseView reads editMode and the bean once, and every network path
     * passes the provider along.
     */
    public CardTypeEditViewManager(CardTypeEditView cardTypeEditView)
    {
        this.cardTypeEditView = cardTypeEditView;
    }




    /**
     * Nothing is prepared here; all wiring happens in releaseView.
     */
    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // The view receives the bean before the null check below, so in add mode it gets null
        // while the manager goes on with a fresh bean.
        cardTypeEditView.setChoseCardTypeBean(choseCardTypeBean);
        // A fresh bean lets the listeners below write into it in add mode without null checks;
        // editMode stays false because only setChoseCardTypeBean changes it.
        if (choseCardTypeBean==null){
            choseCardTypeBean = new ChoseCardTypeBean();
        }
        cardTypeEditView.setRemarkClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The edit screen opens prefilled with the current remarks. Its callback writes
                // the result to both the bean and the view, then finishes the edit screen itself.
                CommEditActivity.start(activity,"会员卡备注" , choseCardTypeBean.getRemarks(), "确定", new CommEditActivity.Callback() {
                    @Override
                    public void onResult(Activity currentActivity, Context context, String result) {
                        choseCardTypeBean.setRemarks(result);
                        cardTypeEditView.setRemarks(result);
                        currentActivity.finish();
                    }
                });
            }
        });
        cardTypeEditView.setDiscountChoseListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The view's discount text is split on a literal dot, since split takes a regex.
                // For example, "9.5" gives ["9","5"], so intPart is 9 and floatPart is 5; "8" has
                // no index 1, so floatPart falls back to 0.
                String discount = cardTypeEditView.getDiscount();
                final String split = "\\.";
                String[] discountArray = discount.split(split);
                int intPart = 0;
                int floatPart = 0;
                try {
                    // If the text is empty or the integer part doesn't parse, the picker opens at
                    // 9.
                    intPart = Integer.parseInt(discountArray[0]);
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onClick: ", e);
                    intPart = 9;//默认折扣为9折
                }
                try {
                    floatPart = Integer.parseInt(discountArray[1]);
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onClick: ", e);
                    floatPart = 0;
                }
                // 681 is the request code that handleActivityResult matches to read the picked
                // discount back.
                DiscountChoseActivity.start(activity,intPart,floatPart,681);
            }
        });
        cardTypeEditView.setCardBestowTextWatcher(new CardTypeEditView.TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The amount is converted to cents on every edit; if the text doesn't parse,
                    // the error is logged and the bean keeps its previous value.
                    choseCardTypeBean.setBestowMoney(MoneyConvertUtil.parseYuanToCents(s.toString()));
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "afterTextChanged: ",e );
                }
            }
        });
        cardTypeEditView.setCardRechargeTextWatcher(new CardTypeEditView.TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same rule as the bestow watcher, applied to the recharge amount.
                    choseCardTypeBean.setRechargeMoney(MoneyConvertUtil.parseYuanToCents(s.toString()));
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "afterTextChanged: ",e );
                }
            }
        });
        //如果是编辑模式并且不是预设卡那么卡类型和折扣都不可编辑
        boolean cardNameAndDiscountEdiatble = !editMode
                ||PreSetConstant.isPreset(choseCardTypeBean.getPresetId());
        // Because of the short-circuit, the preset check only runs in edit mode; in add mode both
        // fields are always editable.
        cardTypeEditView.setRateAndCardNameEditable(cardNameAndDiscountEdiatble);
        // Deleting only makes sense for an existing card type, so the button is hidden in add
        // mode.
        cardTypeEditView.setDeleteBtnVisiblity(editMode?View.VISIBLE:View.GONE);
        cardTypeEditView.setDeleteClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Deletion goes through the list helper, which handles confirmation before the
                // request.
                deleteCardTypeViaList(activity, context, choseCardTypeBean);
            }
        });
        // Runs after all listeners are set, so the card-type sub-view is bound last.
        showCardEdit(activity,context);
    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    /**
     * Must be forwarded from the host activity's onActivityResult. Cancelled or otherwise non-OK
     * results are ignored for every request code.
     */
    public void handleActivityResult(final Activity activity,final Context context, int requestCode, int resultCode, Intent data){
        if (resultCode!= Activity.RESULT_OK){
            return;
        }
        final Bundle resultExtra=data!=null?data.getExtras():null;
        switch (requestCode){
            case 681://折扣
                if (resultExtra!=null){
                    int intPart = resultExtra.getInt("INTEGERNUM_KEY");
                    int floatPart = resultExtra.getInt("FLOATNUM_KEY");
                    // The two picked parts are rebuilt into text. For example, 9 and 5 give "9.5",
                    // and 8 and 0 give "8.0", which submit later parses as a float.
                    cardTypeEditView.setDiscount(intPart+"."+floatPart);
                }
                break;
            case 702:
                // Observable.just emits synchronously here. The bundle goes through only if it is
                // non-null and its result type equals 2; anything else leads to no deletion.
                Observable.just(resultExtra).filter(new Func1<Bundle, Boolean>() {
                    @Override
                    public Boolean call(Bundle bundle) {
                        return bundle!=null;
                    }
                })
                        .filter(new Func1<Bundle, Boolean>() {
                            @Override
                            public Boolean call(Bundle bundle) {
                                int resultType = bundle.getInt("RESULTTYPEKEY");//结果状态码
                                return 2 == resultType;
                            }
                        })
                        .subscribe(new Action1<Bundle>() {
                            @Override
                            public void call(Bundle bundle) {
                                // A failure in event tracking is caught and logged, so the
                                // deletion below still runs.
                                try {
                                    EventKeyValueBean eventKeyValueBean = new EventKeyValueBean();
                                    eventKeyValueBean.setKey("from");
                                    eventKeyValueBean.setValue("编辑状态");
                                    EventStatisticsUtil.onEvent(activity,"delete_MemberCardType",eventKeyValueBean);
                                } catch (Exception e) {
                                    VelvovexLog.error(TAG, "call: ",e );
                                }
                                // The card type to delete comes from the returned bundle, not from
                                // this manager's own bean.
                                final ChoseCardTypeBean resultTypeBean = (ChoseCardTypeBean) bundle.getParcelable("RESULTEXTRAKEY");
                                deleteCardType(activity,context,resultTypeBean);
                            }
                        });
                break;
            default:
                //do nothing
        }
    }
    /**
     * 删除某张卡类型
     * @param activity activity
     * @param context context
     * @param choseCardTypeBeen 会员卡类型信息
     */
    private void deleteCardType(final Activity activity,Context context,ChoseCardTypeBean choseCardTypeBeen){
        // Deletes by the card type's id. The lifecycle provider set earlier is passed to the
        // request.
        Observable<String> resultObservable = RetroitRequset.Companion.getInstance().deleteMemberLevel(activity, context,
                lifecycleProvider, choseCardTypeBeen.getId());
        resultObservable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                VelvovexLog.error(TAG, "onError: ", e);
                // Only business-level request failures show their message to the user; all other
                // errors are only logged.
                if(e instanceof RequestFailException){//如果是业务上数据请求错误
                    Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(String s) {
                VelvovexLog.info(TAG, "onNext: "+s);
                Toast.makeText(activity,"删除成功",Toast.LENGTH_SHORT).show();
                // Closing the screen after a successful delete returns the user to the previous
                // screen.
                activity.finish();
            }
        });
    }

    /**
     * 提交前的确认
     */
    public void confirmSubmit(final Activity activity,final Context context){
        // submit is only reached through this listener, so whether the request is sent depends on
        // when confirmPresetChange invokes it.
        CardEditControl.confirmPresetChange(activity, context, choseCardTypeBean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(activity,context);
            }
        });
    }

    /**
     * 点击确定添加或者编辑
     * @param activity activity
     * @param context context
     */
    public void submit(Activity activity, Context context) {
        String cardName = cardTypeEditView.getCardName();
        String discount = cardTypeEditView.getDiscount();
        // Validation checks the name first, then the discount. The first failure shows a toast and
        // returns before any JSON or URL is built.
        if (StringTools.isEmpty(cardName)){
            Toast.makeText(activity,"请输入会员卡类型",Toast.LENGTH_LONG).show();
            return;
        }
        if (StringTools.isEmpty(discount)){
            Toast.makeText(activity,"请选择会员折扣",Toast.LENGTH_LONG).show();
            return;
        }
        String jsonData = buildPostJson();
        String url = buildUrl();
        Map<String, String> params = new HashMap<>();
        // The whole JSON body travels as a single request parameter under the key UrlConstant
        // provides.
        params.put(UrlConstant.INSTANCE.getParamJKey(), jsonData);
        submitCardType(activity,context,url,params);
    }

    private String buildUrl()
    {
        String url;
        // editMode, fixed by setChoseCardTypeBean, chooses between the edit and add endpoints;
        // buildPostJson must use the same mode so the body matches the endpoint.
        if (editMode){
            url = UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getCardTypeEditKey());
        }else{
            url = UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getCardTypeAddKey());
        }
        return url;
    }

    private String buildPostJson()
    {
        String data;
        Gson gson = new Gson();
        if (editMode){
            CardTypeEditPostBean cardTypeEditPostBean = new CardTypeEditPostBean();
            cardTypeEditPostBean.setName(cardTypeEditView.getCardName());
            // Money amounts are read again from the view's text at submit time, not taken from the
            // values the text watchers stored in the bean.
            cardTypeEditPostBean.setBestowMoney(MoneyConvertUtil.parseYuanToCents(cardTypeEditView.getBestow()));
            // Multiplying by 10 and rounding to an int before dividing by 100 keeps two decimal
            // places. For example, "9.5" gives 95.0, which rounds to 95, giving 0.95; "8.55" gives
            // about 85.5, which rounds to 86, giving 0.86.
            cardTypeEditPostBean.setDiscountRate(Math.round(Float.parseFloat(cardTypeEditView.getDiscount())*10f)/100f);//折扣转为比率，如9.5折为0.95
            // Only the edit body carries the existing id and presetId, so the server can tell
            // which card type to update.
            cardTypeEditPostBean.setMemberLevelId(choseCardTypeBean.getId());
            cardTypeEditPostBean.setRechargeMoney(MoneyConvertUtil.parseYuanToCents(cardTypeEditView.getRecharge()));
            cardTypeEditPostBean.setRemarks(cardTypeEditView.getRemarks());
            cardTypeEditPostBean.setPresetId(choseCardTypeBean.getPresetId());
            data = gson.toJson(cardTypeEditPostBean);
        }else{
            CardTypeAddPostBean cardTypeAddPostBean = new CardTypeAddPostBean();
            cardTypeAddPostBean.setName(cardTypeEditView.getCardName());
            cardTypeAddPostBean.setRemarks(cardTypeEditView.getRemarks());
            cardTypeAddPostBean.setRechargeMoney(MoneyConvertUtil.parseYuanToCents(cardTypeEditView.getRecharge()));
            // Same discount-to-rate conversion as the edit branch, so both modes send the same
            // rate for the same input.
            cardTypeAddPostBean.setDiscountRate(Math.round(Float.parseFloat(cardTypeEditView.getDiscount()) * 10f) / 100f);//折扣转为比率，如9.5折为0.95
            cardTypeAddPostBean.setBestowMoney(MoneyConvertUtil.parseYuanToCents(cardTypeEditView.getBestow()));
            data = gson.toJson(cardTypeAddPostBean);
        }
        return data;
    }

    /**
     * 通过列表界面来删除
     * @param activity activity
     * @param context context
     * @param choseCardTypeBeen 选择的卡类型
     */
    private void deleteCardTypeViaList(final Activity activity,Context context, ChoseCardTypeBean choseCardTypeBeen){
        // A new helper is built for each delete, sharing this manager's lifecycle provider.
        CardTypeListActionMiddle cardTypeActionMiddle = new CardTypeListActionMiddle(activity,context,lifecycleProvider);
        cardTypeActionMiddle.confirmAndDelete(activity,context,choseCardTypeBeen)
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String s) {
                        VelvovexLog.info(TAG, "onNext: " + s);
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                });
    }



    private void submitCardType(final Activity activity, final Context context, String url, Map<String,String> params) {
        // Both callbacks pick their message from editMode. Only success finishes the activity, so
        // after a failure the user stays on the form and can retry.
        UrlConnectionManager.requestWithParams(activity,url, new UrlConnectionManager.ResultCallback<String>(String.class) {
            @Override
            public void onFailure(Exception e) {
                VelvovexLog.error(TAG, "onFail: ", e);
                if (editMode){
                    Toast.makeText(activity,"编辑失败",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(activity,"添加失败",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(String response) {
                VelvovexLog.info(TAG, "onSucess: "+response);
                if (editMode){
                    Toast.makeText(activity,"编辑成功",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(activity,"添加成功",Toast.LENGTH_LONG).show();
                }
                activity.finish();
            }
        },params);
    }

    /**
     * Must be set before releaseView, because the delete, submit and card-sub-view paths all pass
     * this provider on.
     */
    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Call this before releaseView. releaseView reads editMode once for field editability and
     * delete-button visibility, while buildUrl and buildPostJson read it again at submit time.
     */
    public void setChoseCardTypeBean(ChoseCardTypeBean choseCardTypeBean) {
        this.choseCardTypeBean = choseCardTypeBean;
        if (choseCardTypeBean==null){//如果为空则为新建模式，非空的话是编辑模式
            editMode = false;
        }else{
            editMode = true;
        }
    }

    private void showCardEdit(Activity activity, Context context) {
        // A new CardEditControl is built with the same activity, context and provider, set to card
        // type 1, and bound to the card-type sub-view that the edit view exposes.
        CardEditControl cardEditControl = new CardEditControl(activity,context,lifecycleProvider);
        cardEditControl.setCardType(1);
        cardEditControl.bindView(cardTypeEditView.getCardTypeView());
    }
}
