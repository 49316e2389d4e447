/*
 * Hosts the home screen: an info view and a function view, each driven by its own presenter,
 * inside a pull-to-refresh layout. Static fields outlive any single instance: the running task id
 * and the instance that recorded it, a lazily created popup menu, and a flag that suppresses
 * reloading. Every resume reloads user info unless requestRefresh has set that flag; the popup's
 * activity-result callback clears it and reloads. A user info load updates the handler, the user
 * info utility and the info presenter, then fetches the stamp configuration into a static holder.
 * Push intents are processed both at creation and when a new intent reaches the existing instance.
 */
package com.velvovex.r2.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.aliyun.PushReceiveMessageReceiver;
import com.velvovex.r2.config.AppFlags;
import com.velvovex.r2.config.StampConfigHolder;
import com.velvovex.r2.bean.StampConfigBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.control.UpdateApkControl;
import com.velvovex.r2.control.PopupMenuController;
import com.velvovex.r2.control.UserInfoHandler;
import com.velvovex.r2.control.ListenerManager;
import com.velvovex.r2.control.WorkerLockChecker;
import com.velvovex.r2.control.UserInfoLoader;
import com.velvovex.r2.control.StartupManager;
import com.velvovex.r2.net.api.ApiService;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.ExitHelper;
import com.velvovex.r2.util.RxUtil;
import com.velvovex.r2.util.UserInfoUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.HomePageFuncView;
import com.velvovex.r2.view.HomePageInfoView;
import com.velvovex.r2.viewmanager.impl.HomePageFuncPresenter;
import com.velvovex.r2.viewmanager.impl.HomePageInfoPresenter;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;
import rx.Subscription;

public class HomePageActivity extends BaseActivity
{
    /**
     * Shared across instances: created on the first search click, released and nulled in
     * onDestroy, and reached by the static requestRefresh.
     */
    private static PopupMenuController popupMenu;
    private HomePageFuncView funcView;
    private HomePageInfoView infoView;
    private UpdateApkControl updateApkControl;
    private HomePageInfoPresenter infoPresenter;
    private HomePageFuncPresenter funcPresenter;
    /**
     * -1 means no home instance has recorded its task; startNewTask reads it to decide whether to
     * reuse that task.
     */
    private static int taskId = -1;
    /**
     * Remembers which instance wrote taskId, so only that instance resets it when destroyed.
     */
    private static HomePageActivity taskOwner;
    private UserInfoHandler userInfoHandler;
    /**
     * While true, onResume skips reloading user info; requestRefresh sets it, and the popup result
     * callback and onDestroy clear it.
     */
    private static boolean refreshPending = false;
    /**
     * Kept so the previous load can be unsubscribed before a new one starts.
     */
    private Subscription subscription;

    public static void startHome(Context context)
    {
        Intent i = new Intent(context, HomePageActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing home instance
        // in the task.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    private BroadcastReceiver newcomerReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if ("ACTION_OPEN_NEWCOMER_TASK_DIALOG".equals(action))
            {
                infoPresenter.showNewcomerTaskDialog(HomePageActivity.this, getApplicationContext());
            }
        }
    };

    private void registerNewcomerReceiver()
    {
        IntentFilter f = new IntentFilter();
        f.addAction("ACTION_OPEN_NEWCOMER_TASK_DIALOG");
        // Registered in onCreate and unregistered in onDestroy; the pairing matters because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(newcomerReceiver, f);
    }

    private void unregisterNewcomerReceiver()
    {
        unregisterReceiver(newcomerReceiver);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Reset here so a later home instance does not start out with its resume reloads
        // suppressed.
        refreshPending = false;
        if (null != popupMenu)
        {
            popupMenu.release();
            popupMenu = null;
        }
        // If a newer instance was created before this one is destroyed, the newer one already owns
        // taskId; without this check its id would be wiped back to -1.
        if (taskOwner == this)
        {
            taskId = -1;
            taskOwner = null;
        }
        VelvovexLog.info("HomePageActivity", "onDestroy: ");
        unregisterNewcomerReceiver();
    }

    /**
     * With a known task, that task is moved to the front and the activity is started with
     * CLEAR_TOP and NEW_TASK, carrying the bundle. Without one, only NEW_TASK is used.
     */
    public static void startNewTask(Context c, Bundle bundle)
    {
        if (taskId != -1)
        {
            VelvovexLog.info("HomePageActivity", "startNewTask: 01");
            ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(taskId, 0);

            Intent newIntent = new Intent();
            newIntent.setClass(c, HomePageActivity.class);
            newIntent.putExtras(bundle);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果HomeActivity不在栈顶，关闭并重新创建实例
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(newIntent);
        }
        else
        {
            VelvovexLog.info("HomePageActivity", "startNewTask: 02");
            Intent newIntent = new Intent();
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.setClass(c, HomePageActivity.class);
            newIntent.putExtras(bundle);
            c.startActivity(newIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        VelvovexLog.info("HomePageActivity", "onNewIntent: push ");
        // Covers intents delivered to an already running instance; the call in onCreate covers the
        // intent that created it.
        PushReceiveMessageReceiver.Companion.processPush(this, getApplicationContext(), intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppFlags.homePageCreated = true;
        WorkerLockChecker workerInLocked = new WorkerLockChecker(this, getApplicationContext(), this);
        workerInLocked.check();
        // Recorded so that startNewTask can bring this task back to the front later.
        taskId = getTaskId();
        taskOwner = this;
        ListenerManager.getInstance().setListener(null);
        setContentView(R.layout.activity_homepage);
        PushReceiveMessageReceiver.Companion.processPush(this, getApplicationContext(), getIntent());

        infoView = (HomePageInfoView) findViewById(R.id.homepage_id_info);
        funcView = (HomePageFuncView) findViewById(R.id.homepage_id_func);
        infoPresenter = new HomePageInfoPresenter(infoView);
        infoPresenter.attach(this);
        funcPresenter = new HomePageFuncPresenter(funcView);
        // The info presenter gets its link to the function presenter before the function presenter
        // is attached.
        infoPresenter.setFuncPresenter(funcPresenter);
        funcPresenter.attach(this);
        StatusBarCompat.applyStatusBarStyle(this);
        final MaterialRefreshLayout refreshLayout = (MaterialRefreshLayout) findViewById(R.id.activity_homepage_id_pullview);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener()
        {
            @Override
            public void onRefresh(MaterialRefreshLayout layout)
            {
                infoPresenter.reload(false);
                loadUserInfo(false);
                // The spinner is closed after a fixed 300 ms, whether or not the reloads started
                // above have finished.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        refreshLayout.finishRefresh();
                    }
                }, 300);
            }
        });
        registerNewcomerReceiver();
        userInfoHandler = new UserInfoHandler(this, getApplicationContext(), this);
        infoView.setSearchVipViewClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The menu is built lazily with both views, then reused by later clicks and by any
                // other instance.
                if (null == popupMenu)
                {
                    popupMenu = new PopupMenuController(infoView, funcView);
                }
                popupMenu.show(v, HomePageActivity.this);
            }
        });

        StartupManager.getInstance().start(this, getApplicationContext());
    }

    public void scrollContentTo(int x, int y)
    {
        ScrollView scrollView = (ScrollView) findViewById(R.id.id_scrollView);
        scrollView.scrollTo(x, y);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // While a refresh is pending, neither the popup is refreshed nor user info reloaded; the
        // pending popup result triggers the reload instead.
        if (!refreshPending)
        {
            if (null != popupMenu)
            {
                popupMenu.refresh();
            }
            loadUserInfo(true);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (null != updateApkControl)
        {
            updateApkControl.a();
        }
    }

    private void loadUserInfo(boolean isCache)
    {
        // Cancelling the previous subscription stops overlapping loads, such as one from a resume
        // and one from a pull-to-refresh, from both delivering results.
        RxUtil.unsubscribe(subscription);
        subscription = UserInfoLoader.load(this, getApplicationContext(), this)
                        .doOnNext(new Action1<UserInfoResultBean>()
                        {
                            @Override
                            public void call(UserInfoResultBean userInfoResultBean)
                            {
                                // These side effects run for each user info result before the
                                // stamp configuration request is made.
                                userInfoHandler.handle(userInfoResultBean, false);
                                UserInfoUtil.update(HomePageActivity.this);
                                infoPresenter.onUserInfoLoaded(HomePageActivity.this, getApplicationContext());
                            }
                        }).flatMap(new Func1<UserInfoResultBean, Observable<StampConfigBean>>()
                {
                    @Override
                    public Observable<StampConfigBean> call(UserInfoResultBean userInfoResultBean)
                    {
                        return ApiService.getInstance().getStampConfig(HomePageActivity.this, getApplicationContext(),HomePageActivity.this);
                    }
                }).subscribe(new SimpleAction<StampConfigBean>()
                {
                    @Override
                    public void onData(StampConfigBean config)
                    {
                        //保存盖章配置
                        StampConfigHolder.stampConfig = config;
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != popupMenu)
        {
            // When the popup handles a result, its callback clears the pending flag and reloads
            // user info, ending the suppression that requestRefresh started.
            popupMenu.onActivityResult(requestCode, resultCode, data, new kotlin.jvm.functions.Function0<kotlin.Unit>()
            {
                @Override
                public kotlin.Unit invoke()
                {
                    refreshPending = false;
                    loadUserInfo(true);
                    return null;
                }
            });
        }
        // Both presenters receive every result, whether or not a popup menu exists.
        infoPresenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
        funcPresenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    /**
     * Static, so it works without an instance reference: it only sets the flag and notifies the
     * popup, and the reload happens later through the popup's result callback.
     */
    public static void requestRefresh()
    {
        refreshPending = true;
        if (null != popupMenu)
        {
            popupMenu.onRefreshRequested();
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so the default finish on back does not happen; ExitHelper alone
        // decides what back does.
        ExitHelper.getInstance().handleBackPressed();
    }

}
