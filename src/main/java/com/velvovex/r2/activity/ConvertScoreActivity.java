/*
 * Shows a screen where a shop's points are exchanged for renewal days, with a list of exchange
 * rules and a list of past exchanges. onCreate binds the layout, creates the controller and list
 * builder, and calls loadData. loadData starts two independent loads: history rows go to the
 * RecyclerView, while shop info and renewal rules are zipped so the point balance and the rule
 * rows are shown together. Clicking a rule row reports a tracking event, asks the controller to
 * confirm, posts the renewal, updates the expiry date and calls loadData again to refresh
 * everything. Every method first checks the static patch redirect and, when a Robust patch claims
 * that method, runs the patch instead of its body.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ConvertScoreHistoryAdapter;
import com.velvovex.r2.adapter.ConvertScoreRuleAdapter;
import com.velvovex.r2.httprequest.bean.ConvertScoreDetail;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.httprequest.bean.PointRenewPostBean;
import com.velvovex.r2.httprequest.bean.PointRenewResultBean;
import com.velvovex.r2.httprequest.bean.RenewRulesVO;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.control.ConvertScoreController;
import com.velvovex.r2.control.ConvertScoreListBuilder;
import com.velvovex.r2.databinding.ActivityConvertScoreBinding;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ConverScoreModel;
import com.velvovex.r2.model.ConvertScoreRuleItemModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

import rx.functions.Func2;
import rx.Observable;

import java.util.List;

/**
 * 积分兑换次数界面
 */

public class ConvertScoreActivity extends BaseActivity {
    /**
     * Robust patch hook shared by every method here, each passing its own integer id to
     * PatchProxy; while it is null, every method skips the patch check and runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private ActivityConvertScoreBinding binding;
    /**
     * Supplies the confirmation observable, the history and rule observables and the expiry-date
     * update; loadData dereferences it, so it must exist before loadData first runs.
     */
    private ConvertScoreController renewController;
    private ScrollListView scrollListView;
    /**
     * Created lazily on the first rule load and reused afterwards; see showConvertList.
     */
    private ConvertScoreRuleAdapter convertAdapter;
    private RecyclerView recyclerView;
    /**
     * Created lazily on the first history load and reused afterwards; see showHistoryList.
     */
    private ConvertScoreHistoryAdapter historyAdapter;
    /**
     * Turns network beans into BaseModel rows for both lists and holds the convert-click listener
     * registered in onCreate.
     */
    private ConvertScoreListBuilder listBuilder;

    /**
     * Starts this screen from the given activity with no extras; the screen loads everything it
     * needs itself.
     */
    public static void launch(Activity activity) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{activity}, null, patchRedirect, true, 294)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity}, null, patchRedirect, true, 294);
            return;
        }
        Intent intent = new Intent(activity, ConvertScoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Setup order matters: the controller and list builder are created, and the click listener is
     * registered, before loadData runs, because loadData uses both and builds the rule rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 295)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 295);
            return;
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_score);
        scrollListView = binding.scoreRuleList;
        recyclerView = binding.historyList;
        // Created before loadData is called, since loadData calls it straight away.
        renewController = new ConvertScoreController(this, getApplicationContext(), this);
        listBuilder = new ConvertScoreListBuilder();
        // Registered before loadData builds any rule rows from this builder.
        listBuilder.setOnConvertClickListener(new ConvertScoreListBuilder.OnConvertClickListener() {
            @Override
            public void onConvertClick(ConvertScoreRuleItemModel model) {
                if (patchRedirect != null && PatchProxy.isSupport(new Object[]{model}, this, patchRedirect, false, 285)) {
                    PatchProxy.accessDispatchVoid(new Object[]{model}, this, patchRedirect, false, 285);
                    return;
                }
                // 积分兑换，埋点数据
                reportRenewEvent(model);
                // Tracking runs first, so a click is counted even if the user then declines the
                // confirmation or the request fails.
                requestPointRenew(model);
            }
        });
        setupListSpacing();
        setupRecyclerView();
        loadData();
        setTitleText("经营币兑换");
        StatusBarCompat.applyStatusBarStyle(this);
        setupRightAction();
    }

    /**
     * 埋点事件：点击兑换时触发，identity 参数为天数
     */
    private void reportRenewEvent(ConvertScoreRuleItemModel model) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{model}, this, patchRedirect, false, 296)) {
            PatchProxy.accessDispatchVoid(new Object[]{model}, this, patchRedirect, false, 296);
            return;
        }
        // The try keeps a missing origin bean or a tracker failure from throwing out of the click
        // handler, so requestPointRenew still runs; for example, a rule of 30 days sends the value
        // "30天".
        try {
            EventKeyValueBean identity = new EventKeyValueBean();
            identity.setKey("identity");
            identity.setValue(model.origionBean.get().getPointRenewDays() + "天");
            EventStatisticsUtil.onEvent(this, "click_Btn_PointCashPage_Cash", identity);
        } catch (Exception e) {
            VelvovexLog.error("ConvertScoreActivity", "pointRenewEventStatics: ",e);
        }
    }

    /**
     * Chain of steps: the controller's confirmation emits a Boolean, filter keeps only true, map
     * wraps the rule id in a post bean, flatMap sends the renewal request, and onNext applies the
     * result and reloads. A declined confirmation ends the chain with no request.
     */
    private void requestPointRenew(ConvertScoreRuleItemModel model) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{model}, this, patchRedirect, false, 297)) {
            PatchProxy.accessDispatchVoid(new Object[]{model}, this, patchRedirect, false, 297);
            return;
        }
        // Read once into a final local, so every inner function uses the rule of the row that was
        // clicked.
        final RenewRulesVO rule = model.origionBean.get();
        renewController.confirmConvert(rule.getPointValue(), rule.getPointRenewDays())
                .filter(new rx.functions.Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isok) {
                        // A false value is dropped here, so no post bean is built and no request
                        // is sent.
                        return isok;
                    }
                })
                .map(new rx.functions.Func1<Boolean, PointRenewPostBean>() {
                    @Override
                    public PointRenewPostBean call(Boolean isok) {
                        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{isok}, this, patchRedirect, false, 289)) {
                            return (PointRenewPostBean) PatchProxy.accessDispatch(new Object[]{isok}, this, patchRedirect, false, 289);
                        }
                        PointRenewPostBean blob = new PointRenewPostBean();
                        blob.setPointRenewRuleId(rule.getPointRenewRuleId());
                        return blob;
                    }
                }).flatMap(new rx.functions.Func1<PointRenewPostBean, Observable<PointRenewResultBean>>() {
                               @Override
                               public Observable<PointRenewResultBean> call(PointRenewPostBean pointRenewPostBean) {
                                   if (patchRedirect != null && PatchProxy.isSupport(new Object[]{pointRenewPostBean}, this, patchRedirect, false, 288)) {
                                       return (Observable<PointRenewResultBean>) PatchProxy.accessDispatch(new Object[]{pointRenewPostBean}, this, patchRedirect, false, 288);
                                   }
                                   // flatMap replaces the post bean with the renewal request's own
                                   // observable, so onNext receives the server result rather than
                                   // the request.
                                   return RetroitRequset.Companion.getInstance().renewByPoint(ConvertScoreActivity.this, getApplicationContext(), ConvertScoreActivity.this, pointRenewPostBean);
                               }
                           }
        ).subscribe(new SimpleAction<PointRenewResultBean>() {
            @Override
            public void onNext(PointRenewResultBean blob) {
                if (patchRedirect != null && PatchProxy.isSupport(new Object[]{blob}, this, patchRedirect, false, 287)) {
                    PatchProxy.accessDispatchVoid(new Object[]{blob}, this, patchRedirect, false, 287);
                    return;
                }
                // 续费成功以后会返回过期时间
                VelvovexLog.info("ConvertScoreActivity", "onNext: " + blob);
                try {
                    // The returned expiry timestamp is shown as yyyy/MM/dd; if formatting fails,
                    // the error is only logged and the reload below still runs.
                    renewController.updateExpireDate(TimeFormatUtil.formatTimestampString(blob.getShopExpireDate(), "yyyy/MM/dd"));
                } catch (Exception e) {
                    VelvovexLog.error("ConvertScoreActivity", "onNext: ", e);
                }
                // Reloads the balance, the rules and the history so they reflect the points just
                // spent.
                loadData();
            }
        });
    }


    /**
     * Runs two subscriptions with no ordering between them, so the history list and the rule list
     * may appear in either order; both are called again after each successful renewal.
     */
    private void loadData() {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 298)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 298);
            return;
        }
        // The history list is mapped into rows off the controller's observable and handed to
        // showHistoryList.
        renewController.getConvertHistory()
                .map(new rx.functions.Func1<List<ConvertScoreDetail>, List<BaseModel>>() {
                    @Override
                    public List<BaseModel> call(List<ConvertScoreDetail> convertScoreDetails) {
                        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{convertScoreDetails}, this, patchRedirect, false, 291)) {
                            return (List<BaseModel>) PatchProxy.accessDispatch(new Object[]{convertScoreDetails}, this, patchRedirect, false, 291);
                        }
                        return listBuilder.buildHistoryModels(convertScoreDetails);
                    }
                }).subscribe(new SimpleAction<List<BaseModel>>() {
            @Override
            public void onNext(List<BaseModel> baseModels) {
                if (patchRedirect != null && PatchProxy.isSupport(new Object[]{baseModels}, this, patchRedirect, false, 290)) {
                    PatchProxy.accessDispatchVoid(new Object[]{baseModels}, this, patchRedirect, false, 290);
                    return;
                }
                showHistoryList(ConvertScoreActivity.this, getApplicationContext(), baseModels);
            }
        });
        // zip waits until both shop info and rules have emitted and pairs them, so the balance and
        // the rule rows are built from the same load; if either source fails, the combine function
        // is not called and neither part updates.
        Observable.zip(fetchShopInfo(),
                fetchRenewRules(),
                new Func2<MyAccountShopInfoBean, List<RenewRulesVO>, Object>() {
                    @Override
                    public Object call(MyAccountShopInfoBean info, List<RenewRulesVO> rules) {
                        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{info, rules}, this, patchRedirect, false, 293)) {
                            return PatchProxy.accessDispatch(new Object[]{info, rules}, this, patchRedirect, false, 293);
                        }
                        // A new model is bound on each load, replacing the previous one, with the
                        // balance taken from info.getTotalPoint().
                        ConverScoreModel converScoreModel = new ConverScoreModel();
                        converScoreModel.canConvertScores.set(info.getTotalPoint());
                        binding.setConverScoreModel(converScoreModel);
                        // Rule rows are built from both the rules and the shop info.
                        List<BaseModel> list = listBuilder.buildRuleModels(rules, info);
                        showConvertList(ConvertScoreActivity.this, getApplicationContext(), list);
                        // The UI work is done inside the combine function, so it returns null and
                        // the subscriber below only logs.
                        return null;
                    }
                }).subscribe(new SimpleAction<Object>() {
            @Override
            public void onNext(Object o) {
                if (patchRedirect != null && PatchProxy.isSupport(new Object[]{o}, this, patchRedirect, false, 292)) {
                    PatchProxy.accessDispatchVoid(new Object[]{o}, this, patchRedirect, false, 292);
                    return;
                }
                VelvovexLog.info("ConvertScoreActivity", "onNext: ");
            }
        });
    }


    /**
     * Renewal rules come from the controller unless a patch handles this method.
     */
    private Observable<List<RenewRulesVO>> fetchRenewRules() {
        return patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 299) ? (Observable<List<RenewRulesVO>>) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 299) : renewController.getRenewRules();
    }

    /**
     * Shop info, including the point total, comes from the shared request singleton, which is
     * given this activity and the application context.
     */
    private Observable<MyAccountShopInfoBean> fetchShopInfo() {
        return patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 300) ? (Observable<MyAccountShopInfoBean>) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 300) : RetroitRequset.Companion.getInstance().getMyAccountShopInfo(this, getApplicationContext(), this);
    }

    /**
     * The first call creates the adapter, fills it and attaches it to the list; later calls, such
     * as the reload after a renewal, replace its models and notify it, so the list keeps the same
     * adapter. The activity and context are used only to construct that adapter.
     */
    private void showConvertList(Activity activity, Context context, List<BaseModel> convertScoreDetails) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{activity, context, convertScoreDetails}, this, patchRedirect, false, 301)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, context, convertScoreDetails}, this, patchRedirect, false, 301);
            return;
        }
        if (convertAdapter == null) {
            convertAdapter = new ConvertScoreRuleAdapter(activity, context);
            convertAdapter.setRuleModels(convertScoreDetails);
            scrollListView.setAdapter(convertAdapter);
        } else {
            convertAdapter.setRuleModels(convertScoreDetails);
            convertAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same create-once, update-afterwards pattern as showConvertList, applied to the history
     * RecyclerView.
     */
    private void showHistoryList(Activity activity, Context context, List<BaseModel> list) {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[]{activity, context, list}, this, patchRedirect, false, 302)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, context, list}, this, patchRedirect, false, 302);
            return;
        }
        if (historyAdapter == null) {
            historyAdapter = new ConvertScoreHistoryAdapter(activity, context);
            historyAdapter.setModels(list);
            recyclerView.setAdapter(historyAdapter);
        } else {
            historyAdapter.setModels(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the rule list's divider colour and height from the same resources the history list
     * uses, so both lists look alike.
     */
    private void setupListSpacing() {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 303)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 303);
            return;
        }
        scrollListView.setSpaceColor(R.color.color_divider_line);
        scrollListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
    }

    /**
     * Called once from onCreate; calling it again would add a second divider decoration on top of
     * the first.
     */
    private void setupRecyclerView() {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 304)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 304);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        SpaceDividerItemDecotation itemDecotation = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        itemDecotation.setColorRes(R.color.color_divider_line);
        itemDecotation.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        recyclerView.addItemDecoration(itemDecotation);
    }
    /**
     * Adds a right-hand title button that opens the consumption history screen.
     */
    private void setupRightAction() {
        if (patchRedirect != null && PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 305)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 305);
            return;
        }
        setRightButton(true, "消费记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (patchRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, 286)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, patchRedirect, false, 286);
                    return;
                }
                ConsumeHistoryActivity.launch(ConvertScoreActivity.this);
            }
        });
    }



}
