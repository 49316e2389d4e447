/*
 * Shows a member's accumulated stamps as a grid of filled stamp images followed by one empty add
 * image, with the stamp log history listed below. The user edits the count locally before saving
 * it to the server. onCreate reads the launch config, builds the views and calls loadStampDetail.
 * That call stores the server snapshot in stampDetail, resets stampCount to its quantity, and
 * rebuilds the grid, history, buttons and guides. Grid taps change only stampCount, through
 * updateStampCount. The ensure button, the convert view's confirm dialog and the back-press dialog
 * send the difference through submitStampChange as a single add or delete request; a stampCount
 * that differs from stampDetail's quantity is what counts as unsaved.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.constant.RequestCodeConstant;
import com.velvovex.r2.adapter.AccumulateStampImgAdapter;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.commomview.LinearGridView;
import com.velvovex.r2.control.StampEventMiddle;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.StampAddPostBean;
import com.velvovex.r2.bean.StampDeletePostBean;
import com.velvovex.r2.httprequest.bean.StampDetailBean;
import com.velvovex.r2.bean.StampLogVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.AccumulateStampItemModel;
import com.velvovex.r2.model.AccumulateStampRecordItemModel;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.viewconfig.AccumulateActivityConfig;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.ConvertStampActivityConfig;
import com.velvovex.r2.viewconfig.MarketPlanConfig;
import com.velvovex.r2.viewmanager.impl.IncreaseStampNewComerGuideViewManager;
import com.velvovex.r2.viewmanager.impl.StampEnsureNewComerGuideViewManager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 累计集戳Activity
 */
public class AccumulateStampActivity extends BaseActivity{
    private static final String TAG = "AccumulateStampActivity";
    private static final String TITLE = "累计集戳";

    /**
     * Bundle key under which createLaunchIntent stores the config and readConfigFromIntent reads
     * it back, so both sides must use this same constant.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    /**
     * Launch config read in onCreate; its member id is what loadStampDetail sends when fetching
     * the stamp detail.
     */
    private AccumulateActivityConfig activityConfig;
    /**
     * Last detail received from the server, null until the first load completes, which is why the
     * click chains filter on it before dereferencing it.
     */
    private StampDetailBean stampDetail;
    /**
     * Count the user is editing locally. loadStampDetail resets it to stampDetail's quantity. Any
     * difference from that quantity counts as unsaved and decides whether submitStampChange adds
     * or deletes.
     */
    private int stampCount;
    private ListView listView;
    private LinearGridView imgGridView;
    /**
     * Created on the first setStampItems call and reused afterwards, so later rebuilds only swap
     * models and notify the grid.
     */
    private AccumulateStampImgAdapter imgAdapter;
    /**
     * Created lazily by refreshHistoryAdapter on the first load and reused on every reload.
     */
    private AccumulateStampHistoryAdapter historyAdapter;
    /**
     * 空图
     */
    private View nullStateView;
    /**
     * 集戳说明的提示布局
     */
    private View tipLayout;
    /**
     * 兑换印章图标
     */
    private View convertStampView;
    /**
     * 增加印章的新手引导
     */
    private IncreaseStampNewComerGuideViewManager increaseGuideManager;
    /**
     * 确定印章的新手引导
     */
    private StampEnsureNewComerGuideViewManager ensureGuideManager;
    /**
     * 印章提示图标
     */
    private View stampTipIcon;
    /**
     * 确认button
     */
    private TextView ensureButton;

    /**
     * Removes one stamp locally by handing stampCount minus one to updateStampCount; nothing
     * reaches the server until a save.
     */
    private void decreaseStampCount(Activity mActivity, Context mContext, StampDetailBean stampDetailBean, int needFree) {
        updateStampCount(mActivity,mContext,stampDetailBean,stampCount-1);
    }
    /**
     * Discards local edits by setting the count back to the server quantity; with no detail loaded
     * there is nothing to restore, so it returns early.
     */
    private void restoreOriginalStamps(){
        if (stampDetail == null){
            return;
        }
        updateStampCount(this, getApplicationContext(), stampDetail, stampDetail.getQuantity());
    }

    /**
     * Turns the local edit into at most one request and needs stampDetail to be non-null. With a
     * server quantity of 2, a stampCount of 5 sends an add of 3 and a stampCount of 1 sends a
     * delete of 1. When the counts are equal it emits an empty string, so callers still receive
     * one emission and carry on.
     */
    private Observable<String> submitStampChange() {
        if (stampCount < stampDetail.getQuantity()) {
            return requestDeleteStamps();
        } else if (stampCount > stampDetail.getQuantity()) {
            return requestAddStamps();
        } else {
            return Observable.just("");
        }
    }

    /**
     * With unsaved edits the user first answers the confirm dialog. Then, if at least one stamp
     * remains, ConvertStampActivity opens for a result, and the detail is reloaded when it returns
     * RESULT_OK.
     */
    private void bindConvertStampClick(View convertView) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                trackConvertClick();
                //如果有未保存的印章修改，需要先给提示
                Observable.just(v)
                        .filter(new Func1<View, Boolean>() {
                            @Override
                            public Boolean call(View view) {
                                // Clicks made before the first load finishes are dropped here,
                                // since the later steps dereference stampDetail.
                                return stampDetail != null;
                            }
                        })
                        .flatMap(new Func1<View, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(View view) {
                                // With no unsaved edits, the flow continues straight to the stamp
                                // check without a dialog.
                                if (stampCount == stampDetail.getQuantity()) {//没有需要确认的
                                    return Observable.just(true);
                                }
                                return Observable.just(v)
                                        .flatMap(new Func1<View, Observable<Boolean>>() {
                                            @Override
                                            public Observable<Boolean> call(View view) {
                                                final CommonDialog commonDialog = new CommonDialog(AccumulateStampActivity.this);
                                                return confirmUnsavedDialog(commonDialog)
                                                        .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                                                            @Override
                                                            public Observable<Boolean> call(final Boolean confirmed) {
                                                                // On confirm, the change has already been submitted
                                                                // inside confirmUnsavedDialog. Reloading then brings
                                                                // stampCount and the buttons in line with the server
                                                                // before converting.
                                                                if(confirmed){
                                                                    return loadStampDetail(AccumulateStampActivity.this,getApplicationContext(),AccumulateStampActivity.this)
                                                                            .map(new Func1<Void, Boolean>() {
                                                                                @Override
                                                                                public Boolean call(Void aVoid) {
                                                                                    return confirmed;
                                                                                }
                                                                            });
                                                                }else{
                                                                    // On cancel, the local edit is thrown away so the
                                                                    // convert screen receives the unchanged server
                                                                    // detail.
                                                                    restoreOriginalStamps();
                                                                    return Observable.just(confirmed);//继续兑换
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                            }
                        })
                        .filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean confirmed) {
                                // Runs after any save-and-reload or restore above, so it tests a
                                // count that now equals the server quantity. For example,
                                // declining the dialog while the server holds 0 stamps ends the
                                // flow here.
                                return stampCount != 0;//必选一个印章 一个都没有选 不可兑换
                            }
                        })
                        .flatMap(new Func1<Boolean, Observable<ActivityBackWrapper>>() {
                            @Override
                            public Observable<ActivityBackWrapper> call(Boolean stampPicked) {
                                ConvertStampActivityConfig convertStampActivityConfig = new ConvertStampActivityConfig();
                                convertStampActivityConfig.setStampDetailBean(stampDetail);
                                Intent intent = ConvertStampActivity.createIntent(AccumulateStampActivity.this, convertStampActivityConfig);
                                // The emitted wrapper carries ConvertStampActivity's result code
                                // to the next step.
                                return RxActivity.startForResult(AccumulateStampActivity.this, intent, RequestCodeConstant.REQUEST_CODE_734);
                            }
                        })
                        .flatMap(new Func1<ActivityBackWrapper, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(ActivityBackWrapper activityBackWrapper) {
                                if (activityBackWrapper.getResultCode() == Activity.RESULT_OK){
                                    // A successful conversion changes the server-side quantity, so
                                    // the detail is fetched again; any other result ends the chain
                                    // without emitting.
                                    return loadStampDetail(AccumulateStampActivity.this,getApplicationContext(),AccumulateStampActivity.this);
                                }else{
                                    return Observable.empty();
                                }
                            }
                        })
                        .subscribe(createLogAction());
            }
        });
    }

    /**
     * Single entry point for local count changes. The field is written before buildStampItems
     * because that method reads this.stampCount, not an argument. An unchanged count skips all
     * rebuilding, so restoring an already unedited count does nothing.
     */
    private void updateStampCount(Activity activity, Context context, StampDetailBean stampDetail, int count) {
        if (stampCount != count){
            stampCount = count;
            List<AccumulateStampItemModel> stampList = buildStampItems(activity,context,stampDetail);
            setStampItems(activity, context, stampList);
            updateConvertButton(stampDetail,count);
            updateEnsureButton(stampDetail, count);
        }
    }

    /**
     * 确定按钮根据是否修改过印章情况， 设置是否可点
     */
    private void updateEnsureButton(StampDetailBean stampDetail, int stampCount) {
        // Enabled only while the local count differs from the server quantity, that is, while
        // there is something to save.
        ensureButton.setEnabled(stampCount != stampDetail.getQuantity());
        ensureButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));//TODO 置灰颜色
    }

    /**
     * 兑换余额button根据印章数量设置可点性
     */
    private void updateConvertButton(StampDetailBean stampDetail, int stampCount) {
        // With zero stamps the view is dimmed to 60% opacity and stops taking clicks; otherwise it
        // is fully opaque and clickable.
        convertStampView.setAlpha(stampCount == 0?0.6f:1.0f);
        convertStampView.setClickable(stampCount != 0);
    }

    private void trackConvertClick() {
        // Tracking failures are logged and swallowed so they never stop the convert flow that
        // follows.
        try {
            EventStatisticsUtil.onEvent(this, "click_CashServiveProject");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "convertStampEventStatics: ", e);
        }
    }

    /**
     * 构建历史记录，没有数据时返回null
     */
    private List<BaseModel> buildRecordItems(StampDetailBean stampDetail) {
        // Null is returned both when no detail exists and when it has no log entries;
        // loadStampDetail shows the empty-state view in that case.
        if (stampDetail == null){
            return null;
        }
        List<StampLogVO> logs = stampDetail.getStampLogList();
        if (ListUtil.isEmpty(logs)){
            return null;
        }
        List<BaseModel> models = new ArrayList<BaseModel>();
        for (StampLogVO log:logs){
            AccumulateStampRecordItemModel model = new AccumulateStampRecordItemModel();
            model.recordContent.set(log.getLog());
            // Each log's time is formatted as month, day, hour and minute, and the models keep the
            // order of the server's log list.
            model.recordTime.set(TimeFormatUtil.formatTimestampString(log.getTime(),"MM月dd日 HH:mm"));
            models.add(model);
        }
        return models;
    }

    private void trackEnterClick() {
        // Failures are logged and swallowed so screen setup in onCreate continues.
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_MembeDetailPage_AccumulaedSeal");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "enterEventStatics: ", e);
        }
    }

    private List<AccumulateStampItemModel> buildStampItems(Activity mActivity, Context mContext, StampDetailBean stampDetailBean) {
        List<AccumulateStampItemModel> models = new ArrayList<AccumulateStampItemModel>();
        // Reads the field, so callers must update stampCount first. A count of 3 gives filled
        // stamps at positions 0 to 2 and the add item at position 3, four models in total.
        int stampCount = this.stampCount;
        for (int i=0;i < stampCount;i++){
            AccumulateStampItemModel model = buildFullStampItem(mActivity,mContext,stampDetailBean, i);
            models.add(model);
        }
        // The add item is always appended last, so even at zero stamps the grid holds one tappable
        // image.
        AccumulateStampItemModel addStampModel = buildAddStampItem(mActivity,mContext,stampDetailBean,stampCount);
        models.add(addStampModel);
        return models;
    }

    private Observable<String> requestAddStamps() {
        StampAddPostBean stampAddPostBean = buildAddPostBean();
        // Reached only when stampCount exceeds the server quantity, so buildAddPostBean's amount
        // is positive.
        return RetroitRequset.Companion.getInstance().addStamp(this, getApplicationContext(), this, stampAddPostBean);
    }

    private Observable<String> requestDeleteStamps() {
        StampDeletePostBean stampDeletePostBean = buildDeletePostBean();
        // Reached only when stampCount is below the server quantity, keeping buildDeletePostBean's
        // amount positive.
        return RetroitRequset.Companion.getInstance().deleteStamp(this, getApplicationContext(), this, stampDeletePostBean);
    }

    /**
     * Shared subscriber for chains whose emitted value is not used; its onNext only writes a log
     * line.
     */
    private SimpleAction<Void> createLogAction() {
        return new SimpleAction<Void>(){
            @Override
            public void onNext(Void aVoid) {
                VelvovexLog.info(TAG, "onNext: ");
            }
        };
    }

    /**
     * 最后加的图片
     */
    private AccumulateStampItemModel buildAddStampItem(final Activity mActivity, final Context mContext, final StampDetailBean stampDetailBean, int needFree) {
        AccumulateStampItemModel model = new AccumulateStampItemModel();
        model.imgId.set(R.drawable.empty_stamp_icon);
        model.clickObserable.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the trailing empty image adds one stamp locally and rebuilds the grid
                // with one more filled image.
                incrementStampCount(mActivity,mContext,stampDetailBean);
                //首次增加印章显示确定键的新手引导
                showEnsureNewComerGuide(stampDetailBean);
            }
        });
        return model;
    }

    private AccumulateStampItemModel buildFullStampItem(final Activity mActivity, final Context mContext, final StampDetailBean stampDetailBean, final int needFree) {
        AccumulateStampItemModel model = new AccumulateStampItemModel();
        model.clickObserable.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点了满印章之后，默认就是取消一个印章
                // Tapping any filled stamp lowers the count by one whatever its position; the
                // rebuilt grid simply has one fewer filled image before the add item.
                decreaseStampCount(mActivity,mContext,stampDetailBean, needFree);
            }
        });
        model.imgId.set(R.drawable.full_stamp_img);
        return model;
    }

    private void incrementStampCount(Activity activity, Context context, StampDetailBean stampDetailBean) {
        updateStampCount(activity,context,stampDetailBean,stampCount+1);
    }

    /**
     * onNext finishes the activity whether the user saved or declined. On error the dialog is
     * dismissed and the activity stays open with the local count unchanged.
     */
    private SimpleAction<Boolean> createFinishAction(final CommonDialog commonDialog) {
        return new SimpleAction<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                commonDialog.dismiss();
            }
        };
    }

    /**
     * Packs the config as a Parcelable under CONFIG_KEY. readConfigFromIntent expects this layout,
     * so both launch helpers build their intent here.
     */
    public static Intent createLaunchIntent(Activity activity, AccumulateActivityConfig config) {
        Intent intent = new Intent(activity, AccumulateStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        return intent;
    }

    public static void launch(Activity activity, AccumulateActivityConfig config) {
        Intent intent = createLaunchIntent(activity, config);
        activity.startActivity(intent);
    }

    public static void launchForResult(Activity activity, AccumulateActivityConfig config, int requestCode) {
        Intent intent = createLaunchIntent(activity,config);
        activity.startActivityForResult(intent, requestCode);
    }

    private void trackEnsureClick() {
        // Failures are logged and swallowed so the save flow that follows still runs.
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_SealPage_OKButton");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "ensureEventStatics: ", e);
        }
    }

    /**
     * Returns false before the first load finishes, so an early back press leaves immediately.
     */
    private boolean hasUnsavedChanges() {
        if (stampDetail == null){
            return false;
        }
        return stampCount != stampDetail.getQuantity();
    }

    /**
     * 对话框确认再返回
     */
    private Observable<Boolean> confirmUnsavedDialog(final CommonDialog commonDialog) {
        CommonDialogConfigBean confirmConfig = buildConfirmDialogConfig();
        commonDialog.setConfig(confirmConfig);
        commonDialog.show();
        // The dialog is shown before any subscription. A positive click maps to true only after
        // submitStampChange emits, that is, after the save request succeeds. A negative click maps
        // to false without any request.
        return RxDialog.clickEvents(commonDialog)
                .flatMap(new Func1<CommonDialogClickEvent, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(CommonDialogClickEvent commonDialogClickEvent) {
                        if(commonDialogClickEvent.getPositive()){//点击“确定”
                            return submitStampChange()//保存印章修改
                                    .map(new Func1<String, Boolean>() {
                                        @Override
                                        public Boolean call(String s) {
                                            return true;
                                        }
                                    });
                        }
                        return Observable.just(false);
                    }
                });
    }

    private void showSaveSuccessToast(Activity activity) {
        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed(){
        // Unsaved edits go through the dialog, and createFinishAction closes the screen after
        // either answer unless the save fails.
        if (hasUnsavedChanges()){    //用对话框确认
            final CommonDialog commonDialog = new CommonDialog(this);
            confirmUnsavedDialog(commonDialog)
                    .doOnNext(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // True arrives only after a successful request, so a failed save never
                            // shows the success toast.
                            if (aBoolean){//说明选择了保存操作
                                showSaveSuccessToast(AccumulateStampActivity.this);
                            }
                        }
                    })
                    .subscribe(createFinishAction(commonDialog));
        }else {
            // With no edits, or no detail loaded yet, the default back handling runs.
            super.onBackPressed();
        }
    }

    /**
     * 第一次加印章显示提示
     */
    private void showIncreaseGuide(StampDetailBean stampDetail) {
        //第一次加印章显示提示
        if (stampDetail.getQuantity() == 0 && !ListUtil.isNotEmpty(stampDetail.getStampLogList()) && increaseGuideManager == null){
            // Server quantity zero and no logs mean the member has never stamped; the non-null
            // manager blocks repeat showings on later reloads.
            increaseGuideManager = new IncreaseStampNewComerGuideViewManager(stampTipIcon);
            increaseGuideManager.releaseView(this,getApplicationContext());
        }
    }

    /**
     * 确定键的新手引导，只在没有印章也没有历史记录时显示一次
     */
    private void showEnsureNewComerGuide(StampDetailBean stampDetail) {
        //第一次加印章显示提示
        if (stampDetail.getQuantity() == 0 && !ListUtil.isNotEmpty(stampDetail.getStampLogList()) && ensureGuideManager == null){
            // Anchored to the ensure button, which the user must tap to save the first stamp.
            ensureGuideManager = new StampEnsureNewComerGuideViewManager(ensureButton);
            ensureGuideManager.releaseView(this,getApplicationContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEnterClick();
        setContentView(R.layout.activity_accumulate_stamp);
        // The config must be read before loadStampDetail uses its member id. initViews must run
        // before the load, because the load's callback writes to these views.
        readConfigFromIntent(getIntent());
        initViews();
        // Initial fetch that fills the grid, history and buttons; its single null emission is only
        // logged.
        loadStampDetail(this,getApplicationContext(),this)
                .subscribe(createLogAction());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    /**
     * 根据数据加载对应的印章图片分部和历史记录分布
     */
    private Observable<Void> loadStampDetail(final Activity activity, final Context context, ActivityLifecycleProvider lifecycleProvider) {
        return RetroitRequset.Companion.getInstance()
                .getStampDetail(activity, getApplicationContext(), lifecycleProvider, activityConfig.getMemberId())
                .flatMap(new Func1<StampDetailBean, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(StampDetailBean stampDetailBean) {
                        // Stores the snapshot and resets stampCount first, because the button,
                        // guide and grid helpers below read these fields. This also discards any
                        // local edit on every reload.
                        stampDetail = stampDetailBean;
                        stampCount = stampDetailBean.getQuantity();
                        updateConvertButton(stampDetailBean,stampCount);
                        updateEnsureButton(stampDetailBean, stampCount);
                        showIncreaseGuide(stampDetailBean);
                        List<BaseModel> recordModels = buildRecordItems(stampDetailBean);
                        // The empty-state view shows when there are no history records.
                        if (ListUtil.isEmpty(recordModels)){
                            nullStateView.setVisibility(View.VISIBLE);
                        }else{
                            nullStateView.setVisibility(View.GONE);
                        }
                        refreshHistoryAdapter(AccumulateStampActivity.this,getApplicationContext(),recordModels);
                        List<AccumulateStampItemModel> models = buildStampItems(activity,context,stampDetailBean);
                        setStampItems(activity, context, models);
                        // Emits one null value per detail received, so chained steps such as the
                        // convert confirm path and the ensure flow get an onNext to continue on.
                        return Observable.just(null);
                    }
                });
    }

    /**
     * 加载印章对应的图片
     */
    private void setStampItems(Activity activity, Context context, List<AccumulateStampItemModel> models) {
        // Creates the adapter and attaches it on first use; later calls only replace the models
        // and refresh.
        if (imgAdapter == null){
            imgAdapter = new AccumulateStampImgAdapter(activity, context);
            imgAdapter.setModels(models);
            imgGridView.setAdapter(imgAdapter);
        }else {
            imgAdapter.setModels(models);
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置历史记录
     */
    private void refreshHistoryAdapter(Activity activity, Context context, List<BaseModel> recordModels) {
        // Same lazy pattern as the stamp grid: the first load attaches the adapter, and later
        // loads swap models and notify.
        if (historyAdapter == null){
            historyAdapter = new AccumulateStampHistoryAdapter(this,getApplicationContext());
            historyAdapter.setModels(recordModels);
            listView.setAdapter(historyAdapter);
        }else{
            historyAdapter.setModels(recordModels);
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void setEnsureBtnAction(View ensureBtn) {
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                trackEnsureClick();
                // Save flow: the filter drops taps before the first load, then it submits the
                // difference, shows a toast and reloads.
                Observable.just(v)
                        .filter(new Func1<View, Boolean>() {
                            @Override
                            public Boolean call(View view) {
                                return stampDetail != null;
                            }
                        })
                        .flatMap(new Func1<View, Observable<String>>() {
                            @Override
                            public Observable<String> call(View view) {
                                return submitStampChange();
                            }
                        })
                        .flatMap(new Func1<String, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(String s) {
                                // Runs only after the add or delete request emits. The reload
                                // resets stampCount to the new server quantity, which disables the
                                // ensure button again.
                                VelvovexLog.info(TAG,"onNext: "+s);
                                showSaveSuccessToast(AccumulateStampActivity.this);
                                return loadStampDetail(AccumulateStampActivity.this,getApplicationContext(),AccumulateStampActivity.this);
                            }
                        })
                        .subscribe(createLogAction());
            }
        });
    }

    private void readConfigFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // If the intent carries no extras, getExtras returns null and this line throws, so
        // launches must go through createLaunchIntent.
        activityConfig = bundle.getParcelable(CONFIG_KEY);
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.id_listview);
        // Inflated with the list as parent for layout params but not attached. addHeaderView below
        // adds it so the grid, buttons and tips scroll together with the history.
        View headerView = getLayoutInflater().inflate(R.layout.accumulate_stamp_header,listView,false);
        imgGridView = (LinearGridView) headerView.findViewById(R.id.id_imggv);
        tipLayout = headerView.findViewById(R.id.id_stamptiplayout);
        // Caps the stamp grid at four columns, so a fifth image starts a new row.
        imgGridView.setMostColomn(4);
        imgGridView.setSpaceColor(R.color.white);
        convertStampView = headerView.findViewById(R.id.id_convertStamp);
        nullStateView = headerView.findViewById(R.id.id_nullState);
        stampTipIcon = headerView.findViewById(R.id.id_stampTipIcon);
        ensureButton = (TextView) headerView.findViewById(R.id.id_ensure);
        setEnsureBtnAction(ensureButton);
        bindConvertStampClick(convertStampView);
        // Added before refreshHistoryAdapter first calls setAdapter, an order older ListView
        // versions require for header views.
        listView.addHeaderView(headerView);
        // Each item click runs the listener stored on the model at that position, so the add and
        // remove behaviour lives in buildAddStampItem and buildFullStampItem.
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((AccumulateStampItemModel) imgAdapter.getModels().get(position)).clickObserable.get().onClick(view);
            }
        });
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StampEventMiddle.trackWhatIsStamp(AccumulateStampActivity.this);
                MarketPlanConfig marketPlanConfig = new MarketPlanConfig();
                marketPlanConfig.setGroupType(2);
                MarketPlanActivity.launch(AccumulateStampActivity.this, marketPlanConfig);
            }
        });
    }

    private StampAddPostBean buildAddPostBean() {
        StampAddPostBean stampAddPostBean = new StampAddPostBean();
        // Positive only because requestAddStamps is chosen when stampCount is larger; for example
        // 5 minus 2 sends 3.
        stampAddPostBean.setQuantity(stampCount - stampDetail.getQuantity());
        stampAddPostBean.setMemberId(stampDetail.getMemberId());
        return stampAddPostBean;
    }

    private StampDeletePostBean buildDeletePostBean() {
        StampDeletePostBean stampDeletePostBean = new StampDeletePostBean();
        // Positive only because requestDeleteStamps is chosen when stampCount is smaller; for
        // example 2 minus 1 sends 1.
        stampDeletePostBean.setQuantity(stampDetail.getQuantity() - stampCount);
        stampDeletePostBean.setMemberId(stampDetail.getMemberId());
        return stampDeletePostBean;
    }

    private CommonDialogConfigBean buildConfirmDialogConfig() {
        CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
        // The message asks whether to confirm the unsaved stamping. The left button cancels and
        // the right confirms, matching the positive check in confirmUnsavedDialog.
        commonDialogConfigBean.setMessage("温馨提示，本次盖戳还没有确定哦，是否确定？");
        commonDialogConfigBean.setLeftBtn("取消");
        commonDialogConfigBean.setRightBtn("确定");
        return commonDialogConfigBean;
    }
}
