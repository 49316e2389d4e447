/*
 * Shows a screen for completing a recorded instant payment entry. The entry arrives as a
 * parcelable bean in the launching intent and is turned into a bindable model for the view
 * manager. The screen then requests clerk information over the network and hands it to the view
 * manager. The charge date is held in chargeTimeMillis: it starts from the entry's creation time,
 * can be changed through a date picker that refuses future dates, and goes to the view manager
 * when the confirm button submits. Results of activities started from this screen are passed back
 * to the view manager, and callers open the screen through createIntent or launchForResult.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.constant.RequestCodeConstant;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.DatePickerControl;
import com.velvovex.r2.control.InstantPayMiddle;
import com.velvovex.r2.control.OpenDateChoseControl;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.bean.InstantOrderBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.FillInstantOrderModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.FillInstantOrderProjectView;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewmanager.impl.FillInstantOrderProjectItemViewManager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;

/**
 *
 * @Description：补填即时流水单项目的activity
 */

public class FillInstantOrderProjectItemActivity extends BaseActivity
{
    private static final String TITLE = "补填流水单";
    /**
     * Key under which createIntent stores the bean and onCreate reads it back, so both sides must
     * use this same constant.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    private FillInstantOrderProjectView contentView;
    private FillInstantOrderProjectItemViewManager viewManager;
    /**
     * Charge time passed to submitPayBill. It is set once in onCreate and afterwards changed only
     * by updateChargeDate, which keeps it no later than ShopInfoConstant.currentTimeMillis().
     */
    private long chargeTimeMillis = 0;
    public static final String SUCCESS_FLAG = "SUCCESS_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //布局，头部
        setContentView(R.layout.activity_fillinstantorder);
        contentView = (FillInstantOrderProjectView) findViewById(R.id.activity_fillinstantorder_id_content);
        // The view manager wraps the content view and must exist before setModel, the clerk
        // request and the click handlers use it.
        viewManager = new FillInstantOrderProjectItemViewManager(contentView);
        /**
         *从intent中提取配置信息（即时流水列表单个项目信息）
         */
        InstantOrderBean instantOrderBean = getIntent().getExtras().getParcelable(CONFIG_KEY);
        // A non-numeric createTime falls back to the current time, so submit still has a charge
        // time. The displayed dates in buildModel are still formatted from the raw string.
        try
        {
            chargeTimeMillis = Long.parseLong(instantOrderBean.getCreateTime());
        } catch (NumberFormatException e)
        {
            VelvovexLog.error(TAG, "onCreate: ", e);
            chargeTimeMillis = ShopInfoConstant.currentTimeMillis();
        }
        FillInstantOrderModel model = buildModel(instantOrderBean);
        viewManager.setModel(model);
        viewManager.setOnClerkChoiceListener(new FillInstantOrderProjectItemViewManager.OnClerkChoiceListener()
        {
            @Override
            public void onClerkChoice(LinkedHashMap<Integer, List<Integer>> map)
            {
                if (map == null || map.size() == 0)
                {
                    return;
                }
                for (Integer integer : map.keySet())
                {
                    List<Integer> ids = map.get(integer);
                    if (ids == null || ids.size() == 0)
                    {
                        return;
                    }
                }
            }
        });
        /**
         *获取员工信息
         */
        RetroitRequset.Companion.getInstance().getAccountClerkCreateInfo(this, getApplicationContext(), this).subscribe(new SimpleAction<AccountClerkCreateInfoBean>()
        {
            @Override
            public void onNext(AccountClerkCreateInfoBean accountClerkCreateInfoBean)
            {
                // Clerk info is stored on the view manager before releaseView is called, so
                // releaseView runs only after the request has delivered data.
                viewManager.setClerkCreateInfo(accountClerkCreateInfoBean);
                viewManager.releaseView(FillInstantOrderProjectItemActivity.this, getApplicationContext());
            }
        });
        /**
         *下面是初始化标题的代码，头部为自定义的标题栏代码，主要包括标题title，右侧功能按钮，右侧按钮点击事件等
         */
        setEnsureButton(false, "", null);
        // A single-element array lets the anonymous listener update the timestamp. Clicks closer
        // than 500 ms are ignored: a click at 1000 ms followed by one at 1300 ms gives 300 < 500,
        // so the second does nothing.
        final long[] lastClickTime = {0};
        findViewById(R.id.id_ensure).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (System.currentTimeMillis() - lastClickTime[0] < 500)
                {
                    return;
                }
                lastClickTime[0] = System.currentTimeMillis();
                // Tracking runs before submit, and trackEnsureClick swallows its own errors, so a
                // tracking failure cannot stop the submit.
                trackEnsureClick();
                viewManager.submitPayBill(FillInstantOrderProjectItemActivity.this,getApplicationContext(),chargeTimeMillis);
            }
        });
        setTitleText(TITLE);
        /**
         *设置沉浸式状态栏
         */
        StatusBarCompat.applyStatusBarStyle(this);
        /*
         *修复软键盘键盘一场遮盖
         */
        AndroidBug5497Workaround.assist(this);
    }

    /**
     * Copies the bean into a fresh model. chargeDate shows only the day and is the field the
     * picker changes, while orderTime keeps the full original timestamp. The month in orderTime is
     * unpadded, for example 2024/3/05 12:00:00. The amount goes through
     * MoneyConvertUtil.centsToYuan and the pay type name comes from InstantPayMiddle.
     */
    private FillInstantOrderModel buildModel(InstantOrderBean instantOrderBean)
    {
        FillInstantOrderModel model = new FillInstantOrderModel();
        model.cashier.set(instantOrderBean.getCashierName());
        model.chargeDate.set(TimeFormatUtil.formatTimestampString(instantOrderBean.getCreateTime(), "yyyy/MM/dd"));
        model.choseChargeDateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OpenDateChoseControl.trackConsumeDateClick(getApplicationContext(),"补全流水单");
                DateChoiceConfig dateChoiceConfig = new DateChoiceConfig();
                // The picker opens at the current chargeTimeMillis rather than at the original
                // time, so reopening it shows the last accepted pick.
                dateChoiceConfig.setTime(chargeTimeMillis);
                DatePickerControl.showDatePicker(FillInstantOrderProjectItemActivity.this, getApplicationContext(),
                        dateChoiceConfig, new Function1<DateChoiceResult, Unit>()
                        {
                            @Override
                            public Unit invoke(DateChoiceResult dateChoiceResult)
                            {
                                // The picked time goes through updateChargeDate, which applies the
                                // null and future-date rules.
                                updateChargeDate(dateChoiceResult.getTime());
                                return null;
                            }
                        });
            }
        });
        model.instantOrderBean.set(instantOrderBean);
        model.orderTime.set(TimeFormatUtil.formatTimestampString(instantOrderBean.getCreateTime(), "yyyy/M/dd HH:mm:ss"));
        model.payMoney.set(MoneyConvertUtil.centsToYuan(instantOrderBean.getPayMoney()));
        model.payType.set(InstantPayMiddle.getInstance().payTypeName(instantOrderBean.getPayType()));
        // Both display flags are fixed to false for this screen.
        model.payTypeDeltable.set(false);
        model.showRealPay.set(false);
        return model;
    }

    /**
     * Wraps the bean in a Bundle under CONFIG_KEY, which is where onCreate expects to find it.
     */
    public static Intent createIntent(Activity activity, InstantOrderBean instantOrderBean)
    {
        Intent intent = new Intent(activity, FillInstantOrderProjectItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, instantOrderBean);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed on to the view manager, which receives the request code and data
        // as they are.
        viewManager.onActivityResult(this,getApplicationContext(),requestCode,resultCode,data);
    }

    /**
     * A null time is ignored. A time later than now is replaced by now and a toast is shown. For
     * example, if now is 1,000,000 and the pick is 1,500,000, the stored value becomes 1,000,000.
     * The stored value is set before the view checks, so it changes even when the model is
     * unavailable.
     */
    private void updateChargeDate(Long time)
    {
        if (time == null)
        {
            return;
        }
        chargeTimeMillis = time;
        if (chargeTimeMillis > ShopInfoConstant.currentTimeMillis())
        {
            Toast.makeText(FillInstantOrderProjectItemActivity.this, "只能选择以前的日期", Toast.LENGTH_SHORT).show();
            chargeTimeMillis = ShopInfoConstant.currentTimeMillis();
        }
        // The field and the model can be missing, so the code returns early and skips only the
        // display update.
        if (viewManager == null)
        {
            return;
        }
        FillInstantOrderModel model = viewManager.getModel();
        if (model == null)
        {
            return;
        }
        // Only the day label is refreshed from chargeTimeMillis. orderTime keeps showing the
        // entry's original time.
        model.chargeDate.set(TimeFormatUtil.formatTimestamp(chargeTimeMillis, "yyyy/MM/dd"));
    }

    /**
     * Builds the intent through createIntent and returns the observable from
     * RxActivity.startForResult, which emits the result wrapped in ActivityBackWrapper.
     */
    public static Observable<ActivityBackWrapper> launchForResult(Activity activity, Context applicationContext, ActivityLifecycleProvider lifecycleProvider, InstantOrderBean instantOrderBean)
    {
        Intent intent = FillInstantOrderProjectItemActivity.createIntent(activity, instantOrderBean);
        // The request code ties the result to this launch; the activity must be a FragmentActivity
        // or the cast fails.
        return RxActivity.startForResult((FragmentActivity) activity, intent,RequestCodeConstant.REQUEST_CODE_728);
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
    }

    /**
     * Any exception from event statistics is caught and logged under TAG, so the click handler
     * goes on to submit.
     */
    private void trackEnsureClick()
    {
        try
        {
            EventStatisticsUtil.onEvent(this,
                    "click_btn_ProvisionalOrderPage_OKButton",
                    new EventKeyValueWrapperBean("identity"));
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "eventStatics: ", e);
        }
    }

    private static final String TAG = "FillInstantOrderProjectItemActivity";
}
