/*
 * Collects playback metrics for one GIF view and reports them as a single behavior event for each
 * path. The metrics are init timing, per-frame decode costs, pause and auto-stop flags,
 * resolution, source path and foreground app. The view calls the record methods during its
 * lifecycle, and they write instance fields. submitRemote reads those fields only when its task
 * runs on the serial scheduler, so values recorded after the call can still reach the report.
 * recordInit and recordAllInit each need a true call before their false call, because the false
 * call measures elapsed time from the stored start.
 */
package com.alipay.multimedia.widget;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.widget.utils.AppUtils;
import com.alipay.multimedia.widget.utils.MD5Utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class GifViewLogging {
    private int initState;

    // marker for "no decode state recorded yet"
    private int decodeState = -2147483647;
    private int minDecodeTime;
    private int maxDecodeTime;
    private int totalDecodeTime;
    private int totalDelayTime;
    private int firstFrameDecodeTime;
    private int decodedFrameCount;
    private int initCost;
    private boolean autoStopped;
    private int pauseCount;
    private long initStartTime;
    private String path;
    private String contextName;
    private String appId;
    private String resolution;
    private long initBitmapCost;
    private long allInitStartTime;
    private int allInitCost;
    private boolean bitmapReused = false;
    private String initError = "";

    /**
     * Shared by every instance, so a path is reported at most once while this class stays loaded,
     * whichever view shows it.
     */
    private static final Set<String> submittedPaths = Collections.synchronizedSet(new HashSet<String>());

    public GifViewLogging() {
    }

    public void recordAutoStopAnimation() {
        autoStopped = true;
    }

    /**
     * Counts frames only in strict order: frameIndex must equal the number already counted. After
     * frames 0, 1 and 2 are recorded, a second loop that starts again at 0 finds the count at 3
     * and is ignored, so the totals cover the first pass only.
     */
    public void recordDecode(int decodeTime, long delay, int frameIndex) {
        synchronized (this) {
            if (frameIndex != decodedFrameCount) {
                return;
            }
            maxDecodeTime = Math.max(decodeTime, maxDecodeTime);
            // minDecodeTime starts at 0, so frame 0 seeds it directly; otherwise Math.min would
            // keep 0 for every later frame.
            minDecodeTime = frameIndex == 0 ? decodeTime : Math.min(decodeTime, minDecodeTime);
            totalDecodeTime += decodeTime;
            totalDelayTime += delay;
            ++decodedFrameCount;
            if (frameIndex == 0) {
                this.firstFrameDecodeTime = decodeTime;
            }
        }
    }

    public void recordDecodeState(int decodeState) {
        // Only the first reported state is kept; later calls leave it unchanged.
        if (this.decodeState == -2147483647) {
            this.decodeState = decodeState;
        }
    }

    public void recordInit(boolean init) {
        synchronized (this) {
            if (init) {
                this.initStartTime = System.currentTimeMillis();
            } else {
                // Elapsed milliseconds since the latest recordInit(true) call.
                this.initCost = (int) (System.currentTimeMillis() - this.initStartTime);
            }
        }
    }

    public void recordInitBitmap(long cost, boolean reused) {
        this.initBitmapCost = cost;
        this.bitmapReused = reused;
    }

    public void recordInitState(int result) {
        recordInitState(result, null);
    }

    public void recordPath(Context context, String path) {
        this.path = path;
        if (context != null) {
            this.contextName = context.getClass().getName();
        }
        // appId is set only when a top running app is found; otherwise it keeps its earlier value
        // and is reported as "-" while null.
        if (AppUtils.getMicroApplicationContext() != null && AppUtils.getMicroApplicationContext().findTopRunningApp() != null) {
            this.appId = AppUtils.getMicroApplicationContext().findTopRunningApp().getAppId();
        }
    }

    public void recordPause() {
        pauseCount++;
    }

    public void recordResolution(int width, int height) {
        // For example, 320 by 240 gives "320*240".
        this.resolution = width + "*" + height;
    }

    public void submitRemote() {
        // The check and the insert run under one lock, so two views submitting the same path at
        // once cannot both pass.
        synchronized (GifViewLogging.submittedPaths) {
            if (GifViewLogging.submittedPaths.contains(this.path)) {
                return;
            }
            GifViewLogging.submittedPaths.add(path);
        }
        // Building the event includes hashing the file, and this work runs on the scheduler's
        // serial queue rather than on the caller's thread.
        AppUtils.getService(TaskScheduleService.class).serialExecute(new Runnable() {
            @Override
            public void run() {
                Behavor behavor = new Behavor();
                behavor.setBehaviourPro("APMultiMedia");
                behavor.setAppID("APMultiMedia");
                behavor.setUserCaseID("UC-MM-C500");
                behavor.setSeedID("GifPerf");
                behavor.setLoggerLevel(2);
                behavor.setParam1(String.valueOf(initState)); // initCode
                behavor.setParam2("0");
                behavor.setParam3("0");
                behavor.addExtParam("tdct", String.valueOf(totalDecodeTime)); //totalDecodeCost
                behavor.addExtParam("tdlt", String.valueOf(totalDelayTime)); //totalDelayTime
                behavor.addExtParam("idct", String.valueOf(initCost)); //initCost
                behavor.addExtParam("iact", String.valueOf(allInitCost)); //initAllCost
                // Integer average over the counted frames: a total of 95 ms over 4 frames reports
                // 23. Zero frames reports 0 instead of dividing by zero.
                behavor.addExtParam("adct", String.valueOf(decodedFrameCount > 0 ? totalDecodeTime/ decodedFrameCount : 0)); //avgCost
                behavor.addExtParam("maxdct", String.valueOf(maxDecodeTime)); //max
                behavor.addExtParam("mindct", String.valueOf(minDecodeTime)); //min
                behavor.addExtParam("dcc", String.valueOf(decodeState)); //errorCode
                try {
                    // Any failure while hashing the file, such as a missing file, is reported as
                    // "-".
                    behavor.addExtParam("md5", MD5Utils.getFileMD5String(path)); //md5
                } catch (Exception e) {
                    behavor.addExtParam("md5", "-"); //md5
                }
                behavor.addExtParam("p", path); //path
                behavor.addExtParam("resol", TextUtils.isEmpty(resolution)?"-":resolution);
                behavor.addExtParam("pause", String.valueOf(pauseCount));
                behavor.addExtParam("ast", autoStopped ? "1" : "0");
                behavor.addExtParam("ffdct", String.valueOf(firstFrameDecodeTime));
                behavor.addExtParam("appid", TextUtils.isEmpty(appId)?"-":appId);
                behavor.addExtParam("ctx", TextUtils.isEmpty(contextName)?"-":contextName);
                behavor.addExtParam("initbmp", String.valueOf(initBitmapCost));
                behavor.addExtParam("rebmp", bitmapReused ? "1" : "0");
                behavor.addExtParam("fc", String.valueOf(decodedFrameCount));
                behavor.addExtParam("ie", initError);
                LoggerFactory.getTraceLogger().debug("GifViewLogging", JSON.toJSONString(behavor));
                LoggerFactory.getBehavorLogger().event("event", behavor);
            }
        }, "mm-gif-log");
    }

    public void recordInitState(int result, String pError) {
        this.initState = result;
        // A null error is stored as "-". If no init state is ever recorded, initError keeps its
        // empty default.
        initError = pError == null ? "-" : pError;
    }

    public void recordAllInit(boolean init) {
        synchronized (this) {
            if (init) {
                this.allInitStartTime = System.currentTimeMillis();
            } else {
                // Measured like initCost, but from the recordAllInit(true) timestamp.
                this.allInitCost = (int) (System.currentTimeMillis() - this.allInitStartTime);
            }
        }
    }

}
