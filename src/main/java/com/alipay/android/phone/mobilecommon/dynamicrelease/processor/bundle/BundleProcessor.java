/*
 * Applies a batch of dynamically released bundles and rolls others back by reaching the
 * framework's bundle manager through reflection, then refreshes bundle descriptions from the
 * result. If the update took effect at once, it optionally loads the updated bundles, notifies a
 * lite-process API, resumes process killing and sends a local broadcast. If not, it records the
 * entities for a restart and returns SUCCESS_NEED_RESTART. Any throwable inside the main block
 * yields FAILED and is logged per entity, unless the stack trace shows an earlier update is still
 * pending.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessorExt;
import com.alipay.android.phone.mobilecommon.dynamicrelease.KillProcess;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BundleProcessor implements DynamicReleaseProcessorExt {

    private Context mContext;

    public BundleProcessor(Context context) {
        mContext = context;
    }

    /**
     * Both success outcomes map to true, so a caller using this boolean cannot tell a live update
     * from one that waits for a restart.
     */
    public boolean processDynamicRelease(List<DynamicReleaseEntity> rollback,
                                         List<DynamicReleaseEntity> apply) {
        DynamicReleaseProcessResult result = this.process(rollback, apply);
        if (result == DynamicReleaseProcessResult.SUCCESS || result
                == DynamicReleaseProcessResult.SUCCESS_NEED_RESTART) {
            return true;
        }
        return false;
    }

    /**
     * Local broadcast action sent only after an update takes effect immediately; extras
     * "applyBundles" and "rollbackBundles" carry the resource ids.
     */
    private static final String BROADCAST_ACTION = "com.alipay.mobile.dynamicrelease.bundle.update";

    public DynamicReleaseProcessResult process(List<DynamicReleaseEntity> rollback,
                                               List<DynamicReleaseEntity> apply) {
        // Clearing the old kill flag and pausing first keeps the process from being killed
        // mid-update; the pause is lifted only in the immediate-effect branch below.
        KillProcess.getInstance(mContext).clearKillProcessFlag(mContext);
        KillProcess.getInstance(mContext).pauseKillProcess();

        boolean effect = false;
        Bundle bundle = null;
        Set<String> updatedBundleNames = null;
        // Rollback entries contribute only their resId, as names to remove; a null or empty list
        // still gives an empty, non-null list for updateBundles.
        ArrayList<String> rollbackBundles = new ArrayList<String>();
        if (rollback != null && !rollback.isEmpty()) {
            for (DynamicReleaseEntity dres : rollback) {
                rollbackBundles.add(dres.resId);
            }
        }

        // Apply entries add both install location and resId in the same order, so updatePaths and
        // applyBundles stay index-aligned.
        ArrayList<String> applyBundles = new ArrayList<String>();
        List<String> updatePaths = new ArrayList<String>();
        if (apply != null && !apply.isEmpty()) {
            for (DynamicReleaseEntity dres : apply) {
                updatePaths.add(dres.getLocation());
                applyBundles.add(dres.resId);
            }
        }
        Context context = null;
        boolean rs = true;
        try {
            context = mContext.getApplicationContext();
            // The bundle manager is fetched reflectively from the application context; if the call
            // fails, the throw reaches the outer catch and the result is FAILED.
            Object bundleManager = ReflectUtil.invokeMethod(context, "getBundleManager");
            TraceLogger.d("DynamicRelease",
                    "BundleManager.updateBundles(" + "updatePaths="
                            + StringUtil.collection2String(updatePaths) + ", removeNames="
                            + StringUtil.collection2String(rollbackBundles) + ")," + " begin.");
            // bundle and updatedBundleNames are out-parameters filled by updateBundles and reused
            // by the description refresh, the loadBundle loop and notifyBundleUpdate. The Boolean
            // result is unboxed, so a null return would throw and be treated as failure.
            bundle = new Bundle();
            updatedBundleNames = new HashSet<String>();
            effect = (Boolean) ReflectUtil.invokeMethod(bundleManager, "updateBundles",
                    new Class<?>[] { List.class, List.class, Set.class, boolean.class, boolean.class, Bundle.class }, new Object[] { updatePaths,
                            rollbackBundles, updatedBundleNames, false, false, bundle });
            TraceLogger.d("DynamicRelease",
                    "BundleManager.updateBundles()," + " end. updatedBundleNames="
                            + StringUtil.collection2String(updatedBundleNames) + ", effect="
                            + effect);

            // Descriptions are refreshed whether or not the update took effect, with effect passed
            // through alongside the removed and updated names.
            Object descriptionManager = ReflectUtil.invokeMethod(
                    "com.alipay.mobile.framework.DescriptionManager", "createInstance",
                    new Class<?>[] { Context.class }, new Object[] { context });

            // updateDescriptionsFromMetaInfoCfg
            ReflectUtil.invokeMethod(descriptionManager, "updateDescriptionsFromMetaInfoCfg",
                    new Class<?>[] { java.util.Collection.class, java.util.Collection.class, boolean.class }, new Object[] { rollbackBundles,
                            updatedBundleNames, effect });

            if (effect) {
                try {
                    ConfigService configService = (ConfigService) LauncherApplicationAgent
                            .getInstance().getMicroApplicationContext()
                            .findServiceByInterface(ConfigService.class.getName());
                    // Eager loading runs only when the config value is exactly "on"; any other
                    // value, including null, skips it. A failing config lookup is only warned, so
                    // the update still counts as successful.
                    if ("on".equals(configService.getConfig("bundle_update_im_do_load_bundle"))) {
                        for (String bundleName : updatedBundleNames) {
                            LoggerFactory.getTraceLogger().info("DynamicRelease",
                                    "process.loadBundle for bundleName:" + bundleName);
                            LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                                    .loadBundle(bundleName);
                        }
                    } else {
                        LoggerFactory.getTraceLogger().info("DynamicRelease",
                                "process.loadBundle but off");
                    }
                } catch (Throwable throwable1) {
                    LoggerFactory.getTraceLogger().warn("DynamicRelease", throwable1);
                }

                try {
                    // notifyBundleUpdate is invoked as a static method by class name with the
                    // filled Bundle; its failure is likewise only warned.
                    ReflectUtil.invokeMethod("com.alipay.mobile.liteprocess.LiteProcessApi",
                            "notifyBundleUpdate", new Class<?>[] { Bundle.class }, new Object[] { bundle });
                } catch (Throwable throwable2) {
                    LoggerFactory.getTraceLogger().warn("DynamicRelease", throwable2);
                }
            }

            // Without immediate effect, the restart flag is set and every entity from both lists
            // with a non-null resId is registered with its version, while the kill pause stays in
            // place.
            if (!effect) {
                // 未即时生效，需要重启后生效
                KillProcess.setNeedRestart(mContext, true);
                if (apply != null) {
                    for (DynamicReleaseEntity dres : apply) {
                        if (dres != null && dres.resId != null) {
                            KillProcess.getInstance(context).addParams(dres.resId, dres.resVersion);
                        }
                    }
                }
                if (rollback != null) {
                    for (DynamicReleaseEntity dres : rollback) {
                        if (dres != null && dres.resId != null) {
                            KillProcess.getInstance(context).addParams(dres.resId, dres.resVersion);
                        }
                    }
                }
            } else {
                KillProcess.getInstance(mContext).resumeKillProcess();
            }

            if (effect) {
                try {
                    // The broadcast goes out after process killing has resumed; a failure to send
                    // is warned and does not change the result.
                    Intent intent = new Intent(BROADCAST_ACTION);
                    intent.putStringArrayListExtra("applyBundles", applyBundles);
                    intent.putStringArrayListExtra("rollbackBundles", rollbackBundles);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } catch (Throwable throwable3) {
                    TraceLogger.w("DynamicRelease", throwable3);
                }
            }

        } catch (Throwable throwable) {
            LoggerFactory.getTraceLogger().error("DynamicRelease", throwable);
            // The stack trace text is searched for the "Last update not done" message. When it is
            // present, the behaviour log entries are skipped, but the result is still FAILED.
            String stackStr = Log.getStackTraceString(throwable);
            // 上次更新未完成时不记录失败日志
            boolean isParseMetaInfo = stackStr != null && stackStr.contains("Last update not done, wait till next launch.");
            rs = false;
            if (!isParseMetaInfo) {
                if (rollback != null && !rollback.isEmpty()) {
                    for (DynamicReleaseEntity dyRes : rollback) {
                        // Rollback entries are logged with 0 and stage "Start|Fail", while apply
                        // entries are logged with 1 and "Start|Download|Verify|Fail".
                        DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(),
                                dyRes.resId, dyRes.resVersion,
                                0,
                                "Start|Fail", throwable,
                                dyRes.getLogParams());
                    }
                }
                if (apply != null && !apply.isEmpty()) {
                    for (DynamicReleaseEntity dyRes : apply) {
                        DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(),
                                dyRes.resId, dyRes.resVersion,
                                1,
                                "Start|Download|Verify|Fail", throwable,
                                dyRes.getLogParams());
                    }
                }
            }
        }
        // If nothing was thrown and effect is true, the result is SUCCESS. If nothing was thrown
        // and effect is false, the kill flag is marked before returning SUCCESS_NEED_RESTART. Any
        // throw gives FAILED.
        if (rs) {
            if (effect) {
                return DynamicReleaseProcessResult.SUCCESS;
            }
            KillProcess.getInstance(mContext).markKillProcessFlag();
            return DynamicReleaseProcessResult.SUCCESS_NEED_RESTART;
        }
        return DynamicReleaseProcessResult.FAILED;
    }
}
