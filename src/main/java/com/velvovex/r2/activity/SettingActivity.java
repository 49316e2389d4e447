/*
 * Shows the system settings screen: a SettingView list driven by a SettingViewManager, a title
 * written directly into the title TextView, and an exit button that logs the user out. The manager
 * refreshes the list from onResume and receives every activity result. Logging out goes through a
 * confirmation dialog and then the account repository's logout stream. On both completion and
 * error of that stream, the local app data is released and the login screen is opened.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.repository.AccountClerkRepository;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.AppExitUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.SettingView;
import com.velvovex.r2.viewmanager.impl.SettingViewManager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * 系统设置
 */
public class SettingActivity extends BaseActivity
{
    /**
     * Robust patch hook for this class; the anonymous listeners and subscriber below declare their
     * own copy, so each can be patched on its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "SettingActivity";

    private SettingView settingView;
    private SettingViewManager viewManager;
    private TextView titleText;
    private TextView exitButton;

    public static void start(Context context)
    {
        // When a loaded patch covers this method, accessDispatch runs it instead of the else
        // branch; the same guard opens every method in this file except the subscriber's onNext.
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 4650, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 4650, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Takes any Context, not only an Activity, and the intent carries no extras.
            Intent intent = new Intent(context, SettingActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4651, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4651, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_setting);
            // All three views must exist in activity_setting; the casts assume setting_id_gv is a
            // SettingView and the other two are TextViews.
            settingView = (SettingView) findViewById(R.id.setting_id_gv);
            titleText = (TextView) findViewById(R.id.title_id_text_title);
            exitButton = (TextView) findViewById(R.id.id_exit);
            // The title is written straight into the title TextView instead of going through
            // setTitleText.
            titleText.setText("设置");
            viewManager = new SettingViewManager(settingView);
            // The manager gets the activity here but no data call, so the list is first filled by
            // the refresh in onResume, which follows onCreate.
            viewManager.setActivity(this);
            StatusBarCompat.applyStatusBarStyle(this);
            exitButton.setOnClickListener(new View.OnClickListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4024, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4024, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // The click is recorded as an analytics event before the dialog opens, so
                        // taps are counted even when the user then cancels.
                        EventStatisticsUtil.onEvent(SettingActivity.this, "click_Quite");
                        // Passes this screen three times: as the dialog's Activity, as the
                        // activity for the repository call and as its ActivityLifecycleProvider.
                        // The application context is what releaseAppData later receives.
                        logout(SettingActivity.this, getApplicationContext(), SettingActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Builds and shows a two-button confirmation; nothing is sent to the server until the right
     * button is pressed, and only that button gets a listener here.
     */
    private void logout(final Activity activity, final Context context, final ActivityLifecycleProvider lifecycleProvider)
    {
        if (PatchProxy.isSupport(new Object[]{activity, context, lifecycleProvider}, this, changeQuickRedirect, false, 4652, new Class[]{Activity.class, Context.class, ActivityLifecycleProvider.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, context, lifecycleProvider}, this, changeQuickRedirect, false, 4652, new Class[]{Activity.class, Context.class, ActivityLifecycleProvider.class}, Void.TYPE);
        } else {
            // The left button text means cancel and the right means confirm, matching the single
            // right-click listener below.
            final CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
            commonDialogConfigBean.setMessage("您确定退出登录吗？");
            commonDialogConfigBean.setLeftBtn("取消");
            commonDialogConfigBean.setRightBtn("确定");
            final CommonDialog confirmDialog = new CommonDialog(activity);
            confirmDialog.setConfig(commonDialogConfigBean);
            confirmDialog.setRightClickListener(new View.OnClickListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3700, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3700, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Starts the server logout with this screen's lifecycle provider; the
                        // subscriber leads to the login screen both on completion and on error.
                        AccountClerkRepository.UpdateInfoRepository.getInstance().logout(activity, context, lifecycleProvider)
                                .subscribe(new SimpleAction<String>()
                                {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onNext(String aVoid)
                                    {
                                        // A value is only logged; local data is not released until
                                        // onCompleted, so a stream that emits without terminating
                                        // leaves it in place.
                                        logNext(aVoid);
                                    }

                                    @Override
                                    public void onError(Throwable e)
                                    {
                                        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4505, new Class[]{Throwable.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4505, new Class[]{Throwable.class}, Void.TYPE);
                                        } else {
                                            // super.onError runs first. The local data is then
                                            // released and login opened even though the server
                                            // call failed, so the user is signed out locally
                                            // anyway.
                                            super.onError(e);
                                            AppExitUtil.releaseAppData(context);
                                            LoginActivity.start(activity, null);
                                        }
                                    }

                                    public void logNext(String aVoid)
                                    {
                                        if (PatchProxy.isSupport(new Object[]{aVoid}, this, changeQuickRedirect, false, 4506, new Class[]{String.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{aVoid}, this, changeQuickRedirect, false, 4506, new Class[]{String.class}, Void.TYPE);
                                        } else {
                                            // Logs only a fixed message; the emitted string itself
                                            // is not written out.
                                            VelvovexLog.info(TAG, "onNext: ");
                                        }
                                    }

                                    @Override
                                    public void onCompleted()
                                    {
                                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4507, new Class[0], Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4507, new Class[0], Void.TYPE);
                                        } else {
                                            super.onCompleted();
                                            // The cached data and the session are cleared, then
                                            // login is opened. This matches the error path, so both
                                            // endings leave the same local state.
                                            AppExitUtil.releaseAppData(context);
                                            LoginActivity.start(activity, null);
                                        }
                                    }
                                });
                    }
                }
            });
            // show is the last step, after the config and listener are set, so the dialog never
            // appears without its confirm action.
            confirmDialog.show();
        }
    }

    @Override
    public void onResume()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4653, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4653, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // The items are rebuilt on every resume, so the settings list follows changes made
            // while this screen was in the background.
            viewManager.refresh(this, getApplicationContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4654, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4654, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Every result is passed on with its request and result codes and both contexts; this
            // class checks none of the codes itself.
            viewManager.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
        }
    }
}
