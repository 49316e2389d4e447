/*
 * Drives an in-app APK update: it fetches the latest update info, decides whether the installed
 * app is older, and either downloads the new package or offers to install one already on disk.
 * checkUpdate passes a network result through a URL filter into handleUpdateInfo. That method then
 * calls startUpdate for a fresh download, or showUpdatePrompt when the package is already cached.
 * A broadcast receiver, registered on the activity before a download begins, calls
 * showUpdatePrompt again once the recorded download finishes successfully. The activity, context
 * and receiver are shared state, and onDestroy must be called to unregister that receiver.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.View;

import com.example.autoupdate.ApkDownloader;
import com.example.autoupdate.ApkInstaller;
import com.example.autoupdate.AutoUpdateUtils;
import com.example.autoupdate.DownloadManagerHelper;
import com.example.autoupdate.DownloadPermissionChecker;
import com.example.autoupdate.PrefsStore;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.dialog.ForceUpdateDialog;
import com.velvovex.r2.dialog.OptionalUpdateDialog;
import com.velvovex.r2.dialog.UpdateInfoDialog;
import com.velvovex.r2.httprequest.bean.UpdateApkInfoBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.request.repository.AccountClerkRepository;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.SingleBtnDialogBean;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class UpdateApkControl {
    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Log tag passed to VelvovexLog when handleUpdateInfo catches an exception.
     */
    private static final String TAG = "UpdataApkManager";
    /**
     * The lifecycleProvider
     */
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * The activity
     */
    private Activity activity;
    /**
     * The context
     */
    private Context context;
    /**
     * Created lazily by registerInstallReceiver and kept for the object's lifetime; being non-null
     * is what blocks a second registration and what unregisterInstallReceiver checks before
     * unregistering.
     */
    private ApkInstallReceiver apkInstallReceiver;

    /**
     * Instantiates a new Update apk control.
     *
     * @param activity the activity
     * @param context  the context
     */
    public UpdateApkControl(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        // The activity hosts every dialog and owns the receiver registration. The context is used
        // for version checks, file paths, installs and string resources. The lifecycle provider is
        // only passed on to the update-info request.
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Build update dialog config common dialog config bean.
     *
     * @return the common dialog config bean
     */
    private CommonDialogConfigBean buildUpdateDialogConfig() {
        // Every method here starts with the same guard. When PatchProxy reports that
        // changeQuickRedirect supplies a replacement for this method, the call and its arguments
        // go there, its result is returned, and the body below is skipped; otherwise the body runs
        // as written.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11141, new Class[0],
                CommonDialogConfigBean.class)) {
            return (CommonDialogConfigBean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    11141, new Class[0], CommonDialogConfigBean.class);
        }

        // Two-button config used by showOptionalUpdateDialog; each call builds a new bean, so one
        // dialog's config never leaks into another.
        CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
        commonDialogConfigBean.setMessage("应用存在新版本，是否更新？");
        commonDialogConfigBean.setTitle("更新提示");
        commonDialogConfigBean.setLeftBtn("取消");
        commonDialogConfigBean.setRightBtn("确定");
        return commonDialogConfigBean;
    }

    private SingleBtnDialogBean buildUpdateRequiredDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11142, new Class[0],
                SingleBtnDialogBean.class)) {
            return (SingleBtnDialogBean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11142,
                    new Class[0], SingleBtnDialogBean.class);
        }
        // Single-button config used by showForceUpdateDialog when a forced update lacks download
        // permission.
        SingleBtnDialogBean singleBtnDialogBean = new SingleBtnDialogBean();
        singleBtnDialogBean.setMessage("应用存在新版本，需要更新");
        singleBtnDialogBean.setTitle("更新提示");
        singleBtnDialogBean.setBtn("确定");
        // Marks the dialog as not cancelable, unlike the two-button configs, which set no such
        // flag.
        singleBtnDialogBean.setCancelable(false);
        return singleBtnDialogBean;
    }

    /**
     * 检测是否需要更新
     */
    public void checkUpdate() {
        // The request result passes through a filter and then a subscriber; only items that
        // survive the filter reach handleUpdateInfo through onNext.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11143, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11143, new Class[0], Void.TYPE);
            return;
        }

        //call obtain latest update info network request
        AccountClerkRepository.UpdateInfoRepository.getInstance()
                .getUpdateApkInfo(activity, context, lifecycleProvider)
                //filter out the info which does not provide a valid url
                .filter(new rx.functions.Func1<UpdateApkInfoBean, Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    // Rejects a null bean or one whose URL is empty, so every bean that reaches
                    // onNext has a download URL; for example, a bean whose URL is empty returns
                    // false and is dropped without any message.
                    public Boolean filterValidUrl(UpdateApkInfoBean updateApkInfoBean) {
                        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11067, new Class[]{UpdateApkInfoBean.class},
                                Boolean.class)) {
                            return (Boolean) PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11067, new Class[]{UpdateApkInfoBean.class},
                                    Boolean.class);
                        }

                        return updateApkInfoBean != null && StringTools.isNotEmpty(updateApkInfoBean.getUrl());
                    }

                    @Override
                    public Boolean call(UpdateApkInfoBean updateApkInfoBean) {
                        // The Func1 entry point only delegates, keeping the check in a named
                        // method.
                        return filterValidUrl(updateApkInfoBean);
                    }
                }).subscribe(new SimpleAction<UpdateApkInfoBean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Dispatch update info.
             *
             * @param updateApkInfoBean the update apk info bean
             */
            public void dispatchUpdateInfo(UpdateApkInfoBean updateApkInfoBean) {
                if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11340,
                        new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11340,
                            new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
                    return;
                }

                //对比本地版本号
                handleUpdateInfo(updateApkInfoBean);
            }

            @Override
            public void onNext(UpdateApkInfoBean updateApkInfoBean) {
                // Each bean that passed the filter goes through dispatchUpdateInfo to
                // handleUpdateInfo, which compares versions.
                dispatchUpdateInfo(updateApkInfoBean);
            }

        });
    }

    /**
     * Is version newer boolean.
     *
     * @param androidVersionNo the android version no
     * @return the boolean
     */
    private boolean isVersionNewer(int androidVersionNo) {
        if (PatchProxy.isSupport(new Object[]{new Integer(androidVersionNo)}, this, changeQuickRedirect, false, 11144,
                new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return  ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(androidVersionNo)}, this, changeQuickRedirect, false, 11144,
                    new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }

        // Compares the server's version number with the installed app using the context; a result
        // of false ends handleUpdateInfo without any dialog or download.
        return AutoUpdateUtils.isVersionNewer(context, androidVersionNo);
    }

    /**
     * Is apk not cached boolean.
     *
     * @param activity         the activity
     * @param context          the context
     * @param androidVersionNo the android version no
     * @return the boolean
     */
    private boolean isApkNotCached(Activity activity, Context context, int androidVersionNo) {
        if (PatchProxy.isSupport(new Object[]{activity, context, new Integer(androidVersionNo)}, this, changeQuickRedirect, false, 11145,
                new Class[]{Activity.class, Context.class, Integer.TYPE}, Boolean.TYPE)) {
            return  ((Boolean) PatchProxy.accessDispatch(new Object[]{activity, context, new Integer(androidVersionNo)}, this, changeQuickRedirect, false, 11145,
                    new Class[]{Activity.class, Context.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }

        // Negates the cache check, so true means no package for this version number is stored yet
        // and a download is needed.
        return !AutoUpdateUtils.isApkCached(context, androidVersionNo);
    }

    /**
     * Build install dialog config common dialog config bean.
     *
     * @return the common dialog config bean
     */
    private CommonDialogConfigBean buildInstallPromptDialogConfig() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11146, new Class[0],
                CommonDialogConfigBean.class)) {
            return (CommonDialogConfigBean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    11146, new Class[0], CommonDialogConfigBean.class);
        }

        // Two-button config for showInstallPrompt, offering to install a package that is already
        // on disk; a new bean is built on each call.
        CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
        commonDialogConfigBean.setMessage("当前有可用安装包，是否安装？");
        commonDialogConfigBean.setLeftBtn("取消");
        commonDialogConfigBean.setTitle("升级提示");
        commonDialogConfigBean.setRightBtn("确定");
        return commonDialogConfigBean;
    }

    /**
     * Handle update info.处理更新的信息
     *
     * @param updateApkInfoBean the update apk info bean
     */
    public void handleUpdateInfo(UpdateApkInfoBean updateApkInfoBean) {
        // Public entry point, also reached from checkUpdate's subscriber.
        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11147,
                new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11147,
                    new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // Any exception thrown while comparing, registering, downloading or showing dialogs is
        // logged and swallowed, so it never reaches the caller; a null bean, for instance, throws
        // at getAndroidVersionNo and only produces a log line.
        try {
            // Example: if the installed version is already current, isVersionNewer returns false
            // and the method returns with nothing registered or shown.
            if (!isVersionNewer(updateApkInfoBean.getAndroidVersionNo())) {
                return;
            }
            //download the new version and wait for the download to complete
            if (isApkNotCached(activity, context, updateApkInfoBean.getAndroidVersionNo())) {
                // The receiver is registered before the download starts, so the completion
                // broadcast for this download has a listener when it is sent.
                registerInstallReceiver(updateApkInfoBean);
                startUpdate(updateApkInfoBean);
                // Returns here so no prompt is shown now; the prompt comes later from
                // ApkInstallReceiver after a successful download.
                return;
            }
            // Reached only when a newer version is already cached, so the user is asked to install
            // straight away without a download.
            showUpdatePrompt(updateApkInfoBean);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "alertUpdateDialog: ", e);
        }
    }

    /**
     * Show update prompt.弹出更新提示
     *
     * @param updateApkInfoBean the update apk info bean
     */
    public void showUpdatePrompt(UpdateApkInfoBean updateApkInfoBean) {
        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11148,
                new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11148,
                    new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // Forced updates get a dialog showing the server's update notes; others get the generic
        // install prompt, which reads no bean fields.
        if (updateApkInfoBean.isForce()) {
            showForceUpgradeDialog(activity, context, updateApkInfoBean);
        } else {
            showInstallPrompt(activity, context);
        }
    }

    /**
     * Build upgrade required dialog single btn dialog bean.
     *
     * @return the single btn dialog bean
     */
    private SingleBtnDialogBean buildUpgradeRequiredDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11149, new Class[0],
                SingleBtnDialogBean.class)) {
            return (SingleBtnDialogBean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11149,
                    new Class[0], SingleBtnDialogBean.class);
        }
        SingleBtnDialogBean singleBtnDialogBean = new SingleBtnDialogBean();
        singleBtnDialogBean.setTitle("升级提示");
        singleBtnDialogBean.setCancelable(false);
        singleBtnDialogBean.setBtn("确定");
        singleBtnDialogBean.setMessage("为了更好的体验，请您立即升级");
        return singleBtnDialogBean;
    }

    /**
     * Show force upgrade dialog.
     *
     * @param activity          the activity
     * @param context           the context
     * @param updateApkInfoBean the update apk info bean
     */
    private void showForceUpgradeDialog(Activity activity, final Context context, UpdateApkInfoBean updateApkInfoBean) {
        if (PatchProxy.isSupport(new Object[]{activity, context, updateApkInfoBean}, this, changeQuickRedirect, false, 11150, new Class[]{Activity.class, Context.class, UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, context, updateApkInfoBean}, this, changeQuickRedirect, false, 11150, new Class[]{Activity.class, Context.class, UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // The UpdateInfoDialog is driven through its model: the button listener and the notes text
        // are set on its fields before show is called.
        UpdateInfoDialog ud = new UpdateInfoDialog(activity);
        ud.getModel().btnClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 11212,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 11212,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // Both install paths resolve the APK location from AutoUpdateUtils at click time
                // rather than from the bean, so they install whatever package is stored at that
                // path.
                String apkPath = AutoUpdateUtils.getApkPath(context);
                ApkInstaller.install(context, apkPath);
            }

        });
        // The update notes are parsed as HTML; a null value becomes an empty string first, so the
        // dialog gets empty text instead of null.
        ud.getModel().updateInfo.set(Html.fromHtml(StringTools.nullToEmpty(updateApkInfoBean.getUpdateInfo())));
        ud.show();
    }

    /**
     * Show install prompt.
     *
     * @param activity the activity
     * @param context  the context
     */
    private void showInstallPrompt(Activity activity, final Context context) {
        if (PatchProxy.isSupport(new Object[]{activity, context}, this, changeQuickRedirect, false, 11151, new Class[]{Activity.class, Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, context}, this, changeQuickRedirect, false, 11151, new Class[]{Activity.class, Context.class}, Void.TYPE);
            return;
        }

        // Shown with the install-prompt config. The confirm listener is attached right after show,
        // and pressing confirm installs the stored APK the same way as the forced dialog.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setConfig(buildInstallPromptDialogConfig());
        dialog.show();
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 10933,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 10933,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }

                String apkPath = AutoUpdateUtils.getApkPath(context);
                ApkInstaller.install(context, apkPath);
            }

        });
    }

    /**
     * Start update.更新应用
     *
     * @param updateApkInfoBean the update apk info bean
     */
    public void startUpdate(final UpdateApkInfoBean updateApkInfoBean) {
        // Public, and checks its own input: a null bean or an empty URL returns without doing
        // anything, even though checkUpdate's filter already drops both.
        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11152,
                new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11152,
                    new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        //提示更新
        if (updateApkInfoBean == null) {
            return;
        }
        if (StringTools.isEmpty(updateApkInfoBean.getUrl())) {
            return;
        }
        // With download permission the download starts at once, passing the app name from
        // resources as the last argument, and no dialog appears.
        if (DownloadPermissionChecker.hasPermission(context)) {
            //send download request
            ApkDownloader.download(activity, context, updateApkInfoBean.getUrl()
                    , context.getResources().getString((R.string.app_name)));
            return;
        }
        // Without permission the user is first shown a dialog, forced or optional by the bean's
        // flag, and the same download call runs from its confirm button.
        if (updateApkInfoBean.isForce()) {
            showForceUpdateDialog(updateApkInfoBean);
        } else {
            showOptionalUpdateDialog(activity, context, updateApkInfoBean);
        }
    }

    /**
     * Show optional update dialog.非强制更新方式
     *
     * @param activity          the activity
     * @param context           the context
     * @param updateApkInfoBean the update apk info bean
     */
    private void showOptionalUpdateDialog(final Activity activity, final Context context,
                                          final UpdateApkInfoBean updateApkInfoBean) {
        if (PatchProxy.isSupport(new Object[]{activity, context, updateApkInfoBean}, this, changeQuickRedirect, false, 11153, new Class[]{Activity.class, Context.class, UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, context, updateApkInfoBean}, this, changeQuickRedirect, false, 11153, new Class[]{Activity.class, Context.class, UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // Two-button dialog built from buildUpdateDialogConfig; only a confirm listener is set
        // here, so no code runs on cancel.
        OptionalUpdateDialog optionalUpdateDialog = new OptionalUpdateDialog(activity);
        optionalUpdateDialog.setConfig(buildUpdateDialogConfig());
        optionalUpdateDialog.setOnConfirmClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 11105,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 11105,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // Uses the captured bean, so the URL is the one passed to startUpdate even if
                // another check runs while the dialog is open.
                ApkDownloader.download(activity, context, updateApkInfoBean.getUrl()
                        , context.getResources().getString((R.string.app_name)));
            }

        });
        optionalUpdateDialog.show();
    }

    /**
     * Show force update dialog.强制更新的方式
     *
     * @param updateApkInfoBean the update apk info bean
     */
    private void showForceUpdateDialog(final UpdateApkInfoBean updateApkInfoBean) {
        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11154, new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11154, new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // Uses the single-button, non-cancelable config; its confirm starts the same download as
        // the path where permission is already granted.
        final ForceUpdateDialog dialog = new ForceUpdateDialog(activity);
        dialog.setConfig(buildUpdateRequiredDialog());

        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 10925,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 10925,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }

                ApkDownloader.download(activity, context, updateApkInfoBean.getUrl()
                        , context.getResources().getString((R.string.app_name)));
            }

        });
        // Shown after the listener is set, so the first confirm press always has a handler.
        dialog.show();
    }

    /**
     * Register install receiver.注册下载完成的广播
     *
     * @param updateApkInfoBean the update apk info bean
     */
    private void registerInstallReceiver(UpdateApkInfoBean updateApkInfoBean) {
        if (PatchProxy.isSupport(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11155, new Class[]{UpdateApkInfoBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{updateApkInfoBean}, this, changeQuickRedirect, false, 11155, new Class[]{UpdateApkInfoBean.class}, Void.TYPE);
            return;
        }

        // Registers at most once per instance: a later call finds the receiver set and keeps the
        // first bean. Example: if handleUpdateInfo registers for version 5 and then runs for
        // version 6 before onDestroy, the receiver still prompts with the version-5 bean.
        if (apkInstallReceiver == null) {
            IntentFilter filter = new IntentFilter();
            // Listens only for the DownloadManager completion action; onReceive then narrows this
            // to the one download id stored in PrefsStore.
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            apkInstallReceiver = new ApkInstallReceiver(updateApkInfoBean);
            // Registered on the activity, so the unregister call must go through the same
            // activity; onDestroy is the only caller of that step here.
            activity.registerReceiver(apkInstallReceiver, filter);
        }
    }

    /**
     * Unregister install receiver.注销下载完成的广播
     */
    private void unregisterInstallReceiver() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11156, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11156, new Class[0], Void.TYPE);
            return;
        }

        if (null != apkInstallReceiver) {
            // When no download was ever started the field is null and nothing is unregistered.
            activity.unregisterReceiver(apkInstallReceiver);
        }
    }

    /**
     * On destroy.关闭广播
     */
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11157, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11157, new Class[0], Void.TYPE);
            return;
        }

        // Must run when the hosting activity is destroyed, since the receiver is registered on
        // that activity.
        unregisterInstallReceiver();
    }

    /**
     * 监听器，监听安装包下载完成
     */
    class ApkInstallReceiver extends BroadcastReceiver {
        /**
         * The Change quick redirect.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Bean captured at registration; it decides between the forced and the normal prompt when
         * the download completes.
         */
        private UpdateApkInfoBean updateApkInfoBean;

        /**
         * Instantiates a new Apk install receiver.
         *
         * @param updateApkInfoBean the update info
         */
        public ApkInstallReceiver(UpdateApkInfoBean updateApkInfoBean) {
            this.updateApkInfoBean = updateApkInfoBean;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.isSupport(new Object[]{context, intent}, this, changeQuickRedirect, false, 11098,
                    new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{context, intent}, this, changeQuickRedirect, false, 11098,
                        new Class[]{Context.class, Intent.class}, Void.TYPE);
                return;
            }

            // The action is checked again even though the filter admits only download-complete
            // broadcasts.
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // Reads the finished download's id, falling back to -1 when the extra is missing.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Any completed download that reaches this receiver triggers it, so only the id
                // saved under the key "downloadId" counts. Example: with 42 stored, a broadcast
                // for 17 is ignored, while one for 42 goes on to the status query.
                if (downloadApkId == PrefsStore.getInstance(context).get("downloadId", -1L)) {
                    DownloadManagerHelper helper = DownloadManagerHelper.getInstance(context);
                    // The completion broadcast alone does not say whether the download succeeded,
                    // so the status is queried. Only STATUS_SUCCESSFUL shows a prompt; every other
                    // status is ignored with no retry.
                    switch (helper.getStatus(downloadApkId)) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // Calls the outer method now that the package is on disk, so the user
                            // sees the forced or the normal install dialog for the captured bean.
                            showUpdatePrompt(updateApkInfoBean);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

}
