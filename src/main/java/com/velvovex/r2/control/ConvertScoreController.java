package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.httprequest.bean.ConvertScoreDetail;
import com.velvovex.r2.httprequest.bean.RenewRulesVO;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 经营币兑换店铺使用天数：兑换规则、兑换确认、兑换记录
 */
public class ConvertScoreController {
    /**
     * 兑换记录一次取的条数
     */
    private static final int HISTORY_PAGE_SIZE = 20;
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;
    private ConverToScoreActionControl historyControl;

    public ConvertScoreController(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        historyControl = new ConverToScoreActionControl(activity, context, lifecycleProvider);
    }

    /**
     * 兑换前确认，点“确定”发出 true，点“取消”发出 false
     */
    public Observable<Boolean> confirmConvert(int points, int days) {
        CommonDialogConfigBean config = new CommonDialogConfigBean();
        config.setMessage("确定使用" + points + "经营币兑换" + days + "天店铺使用期？");
        config.setLeftBtn("取消");
        config.setRightBtn("确定");
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setConfig(config);
        dialog.show();
        return RxDialog.clickEvents(dialog)
                .map(new Func1<CommonDialogClickEvent, Boolean>() {
                    @Override
                    public Boolean call(CommonDialogClickEvent event) {
                        return event.getPositive();
                    }
                });
    }

    /**
     * 兑换记录（经营币明细），最新的在前
     */
    public Observable<List<ConvertScoreDetail>> getConvertHistory() {
        return historyControl.getConvertScoreList(0, HISTORY_PAGE_SIZE);
    }

    /**
     * 兑换规则：多少经营币换多少天
     */
    public Observable<List<RenewRulesVO>> getRenewRules() {
        return RetroitRequset.Companion.getInstance().getRenewRules(activity, context, lifecycleProvider);
    }

    /**
     * 兑换成功后告知新的到期日
     */
    public void updateExpireDate(String expireDate) {
        Toast.makeText(activity, "兑换成功，店铺有效期至" + expireDate, Toast.LENGTH_SHORT).show();
    }
}
