/*
 * Shows an animated GIF inside an ImageView by decoding frames natively into one shared ARGB
 * bitmap. init resolves the path, copying assets into the cache dir, then creates a decoder,
 * checks the size limits and installs a BitmapDrawable over the bitmap. startAnimation schedules a
 * RefreshTask that renders one frame, redraws the view and reschedules itself after that frame's
 * delay. All play state (decoder, animating, paused, refreshTask) changes under the view's
 * monitor, which the task also holds while rendering. Attach and detach restart or stop infinite
 * playback, and a slow first decode halts playback until the next init.
 */
package com.alipay.multimedia.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alipay.alipaylogger.Log;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.io.FileUtils;
import com.alipay.multimedia.io.IOUtils;
import com.alipay.multimedia.io.PathUtils;
import com.alipay.multimedia.widget.config.ConfigManager;
import com.alipay.multimedia.widget.config.GifConf;
import com.alipay.streammedia.mmengine.MMNativeException;
import com.alipay.streammedia.mmengine.picture.gif.GifDecoder;
import com.alipay.streammedia.mmengine.picture.gif.GifParseResult;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IjkLibLoader;

public class APMGifView extends ImageView {
    public static final String ASSET_SCHEMA = "file:///[asset]/";

    /**
     * The one-argument constructor leaves the state at UNINIT; the others set INIT. Only DETACHED
     * triggers an automatic restart on attach.
     */
    public static final int VIEW_STATE_UNINIT = 0; // 0
    public static final int VIEW_STATE_INIT = 1; // 1
    public static final int VIEW_STATE_ATTACHED = 2; // 2
    public static final int VIEW_STATE_DETACHED = 3; // 3

    public static final int RET_SUCCESS = 0;
    public static final int RET_INIT_DECODER_ERROR = -1;
    public static final int RET_DECODER_NULL = -2;
    public static final int RET_GIF_ZERO_SIDE = -3;

    /**
     * first-frame decode time (ms) above which the animation stops automatically
     */
    private int decodeTimeThreshold = 300;

    /**
     * decode time (ms) of the first rendered frame at which the animation stops automatically
     */
    private int decodeTimeFrameThreshold = 3000;

    private TaskScheduleService scheduleService;
    /**
     * Replaced and released by init and stopAnimationInner, and read by RefreshTask on a scheduler
     * thread.
     */
    private volatile GifDecoder decoder = null;
    private boolean animating = false;
    private boolean paused = false;
    /**
     * One bitmap is reused for every frame: the decoder renders into it in place, and
     * bitmapDrawable wraps it, so a redraw is enough to show a new frame.
     */
    private Bitmap bitmap = null;
    private Drawable bitmapDrawable;
    private RefreshTask refreshTask = null;
    private String path = null;
    private int bufferSize = -1;
    private int loopCount = -1;
    private int maxSideLimit;
    private int maxAreaLimit;
    private Drawable defaultDrawable = new ColorDrawable(Color.TRANSPARENT);
    private int viewState = VIEW_STATE_UNINIT;
    /**
     * Cleared by the first RefreshTask run after each init, so the slow-decode check applies to
     * only one frame per init.
     */
    private AtomicBoolean firstDecodeCheck = new AtomicBoolean(true);
    private GifViewLogging logging;
    /**
     * Set by the slow-decode check and cleared only by init; while it is set, startAnimation and
     * pauseAnimation return success without doing anything.
     */
    private boolean forceStopPlayAnimation = false;

    static {
        // Native libraries load once, when the class loads. A failure is only logged, so a later
        // generateGifDecoder call throws and init returns RET_INIT_DECODER_ERROR.
        try {
            GifDecoder.loadLibrariesOnce(new IjkLibLoader() {
                @Override
                public void loadLibrary(String libName) {
                    LibraryLoadUtils.loadLibrary(libName, false);
                }
            });
        } catch (Throwable e) {
            Log.e("APMGifView", "load library error", e);
        }
    }

    public APMGifView(Context context) {
        super(context);
    }

    public APMGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = VIEW_STATE_INIT;
    }

    public APMGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewState = VIEW_STATE_INIT;
    }

    @TargetApi(21)
    public APMGifView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewState = VIEW_STATE_INIT;
    }

    /**
     * 初始化gif文件
     *
     * @param pathOrUrl  file path, or asset path prefixed with ASSET_SCHEMA
     * @param bufferSize file read buffer size
     * @return result code
     */
    public int init(String pathOrUrl, int bufferSize) {
        Options opts = new Options();
        opts.bufferSize = bufferSize;
        return init(pathOrUrl, opts);
    }

    /**
     * 初始化gif文件
     *
     * @param pathOrUrl file path, or asset path prefixed with ASSET_SCHEMA
     * @return result code
     */
    public int init(String pathOrUrl) {
        // Uses a 4096-byte buffer and, through the Options default, a loopCount of -1 (infinite).
        return init(pathOrUrl, 4096);
    }

    /**
     * 启动gif动画，如果为true方法内部可能会尝试自动初始化Gif View
     *
     * @param autoInit 是否自动在开始动画前，init()
     * @return result code
     */
    public int startAnimation(boolean autoInit) {
        Log.d("APMGifView", "startAnimation path=" + path + ";autoInit=" + autoInit + ";animating=" + animating + ";paused=" + paused);
        synchronized (this) {
            // A running animation, or one halted by the slow-decode check, is reported as success,
            // so repeated calls never schedule a second RefreshTask.
            if ((animating && !paused) || forceStopPlayAnimation) {
                return RET_SUCCESS;
            }

            // When paused, the decoder is still held, so playback resumes from the decoder's
            // current frame without re-initialising. Only a released decoder, after stop or
            // detach, is rebuilt from the stored path and bufferSize.
            if (autoInit && decoder == null) {
                if (TextUtils.isEmpty(path) || bufferSize <= 0) {
                    Log.e("APMGifView", "startAnimation error, you should init first! mPath: " + path + ", mBufferSize: " + bufferSize);
                    return -7;
                }
                int ret = init(path, bufferSize);
                // Only the decoder error is returned here. A rejected size (RET_GIF_ZERO_SIDE)
                // leaves decoder null and falls through to RET_DECODER_NULL below.
                if (ret == RET_INIT_DECODER_ERROR) {
                    return ret;
                }
            }
            if (decoder == null) {
                return RET_DECODER_NULL;
            }
            // Gets a fresh task object because pause and stop mark the old one cancelled. The
            // cancelled instance then exits on its next run instead of rendering alongside the new
            // one.
            refreshTask = new RefreshTask();
            scheduleTask(refreshTask, 0);
            animating = true;
            paused = false;
            return RET_SUCCESS;
        }
    }

    /**
     * 启动gif动画
     *
     * @return result code
     */
    public int startAnimation() {
        return startAnimation(true);
    }

    /**
     * 停止gif动画
     */
    public void stopAnimation() {
        Log.d("APMGifView", "stopAnimationInner path=" + path);
        stopAnimationInner(true);
    }

    /**
     * 暂停gif动画
     */
    public int pauseAnimation() {
        synchronized (this) {
            Log.d("APMGifView", "pauseAnimation animating=" + animating + ";paused=" + paused + ";forceStopPlayAnimation=" + forceStopPlayAnimation);
            if (forceStopPlayAnimation) {
                return RET_SUCCESS;
            }

            // Only the task is cancelled. The decoder and bitmap are kept, so pausing does not
            // release native resources; stopAnimation does. Returns -4 when the view is not
            // animating or is already paused.
            if (animating && !paused) {
                if (logging != null) {
                    logging.recordPause();
                }
                if (refreshTask != null) {
                    refreshTask.cancelled = true;
                    refreshTask = null;
                }
                paused = true;
                return RET_SUCCESS;
            } else {
                return -4;
            }
        }
    }

    private String extractPath(String path) {
        String realPath;
        // Asset paths are copied once into the cache dir, and the cache file is named only by the
        // asset's file name. An existing file with that name is used as is. If the copy fails, the
        // returned path still points at the missing file, and decoder creation then fails in init.
        if (!TextUtils.isEmpty(path) && path.startsWith(ASSET_SCHEMA)) {
            String assetPath = path.substring(ASSET_SCHEMA.length());
            Context context = getContext();
            File targetFile = new File(context.getCacheDir(), new File(assetPath).getName());
            if (!targetFile.exists() || !targetFile.isFile()) {
                AssetManager assets = context.getAssets();
                InputStream is = null;
                try {
                    is = assets.open(assetPath);
                    FileUtils.safeCopyToFile(is, targetFile);
                } catch (Throwable e) {
                    Log.e("APMGifView", "fromAssets error", e);
                } finally {
                    IOUtils.closeQuietly(is);
                }
            }
            realPath = targetFile.getAbsolutePath();
        } else {
            realPath = PathUtils.trimFilePath(path);
        }
        Log.d("APMGifView", "extractPath " + path + " -> " + realPath);
        return realPath;
    }

    private void showDefaultDrawable() {
        // Drawables must be set on the main thread, but init and RefreshTask can call this from
        // other threads, so off the main thread the change is posted to the view.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setImageDrawable(defaultDrawable);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    setImageDrawable(defaultDrawable);
                }
            });
        }
    }

    /**
     * 设置默认背景图
     *
     * @param defaultDrawable 图片对象
     */
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }


    /**
     * 初始化gif文件
     *
     * @param pathOrUrl gif文件路径
     * @param opts      Options.bufferSize: 初始化buffer大小; Options.loopCount: 播放动画轮次，默认-1无限循环
     * @return result code
     */
    public int init(String pathOrUrl, Options opts) {
        // Turns any loopCount of zero or below into -1. For example, 0 becomes -1 (infinite), and
        // then onAttachedToWindow and onDetachedFromWindow manage playback automatically.
        normalizeOptions(opts);
        GifConf config = ConfigManager.get().getGifConfig();
        if (config.isEnableDebugLog()) {
            Log.d("APMGifView", "init path: " + pathOrUrl + ", options: " + opts);
        }
        // Path, buffer size and loop count are stored before the decoder is created, so a later
        // startAnimation(true) can re-init from them even if this attempt fails.
        path = extractPath(pathOrUrl);
        bufferSize = opts.bufferSize;
        loopCount = opts.loopCount;
        decodeTimeThreshold = config.decodeTimeThreshold;
        decodeTimeFrameThreshold = config.decodeTimeFrameThreshold;
        try {
            // Stops any running task and releases the previous decoder before a new one is made.
            // Otherwise the old task could keep rendering into the bitmap that is about to be
            // reused.
            stopAnimationInner(false);
            long initStartTime = System.currentTimeMillis();
            logging = new GifViewLogging();
            logging.recordAllInit(true);
            firstDecodeCheck.set(true);
            forceStopPlayAnimation = false;
            logging.recordPath(getContext(), path);
            logging.recordInit(true);
            if (TextUtils.isEmpty(path)) {
                return -7;
            }
            decoder = GifDecoder.generateGifDecoder(path, opts.bufferSize, opts.loopCount);
            logging.recordInit(false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            logging.recordResolution(width, height);
            // A zero side, or a size rejected by isTooBig, releases the decoder at once and shows
            // the default drawable. A 0x200 GIF therefore returns RET_GIF_ZERO_SIDE.
            if (width == 0 || height == 0 || isTooBig(width, height)) {
                Log.e("APMGifView", "init error~~~~ path: " + pathOrUrl + ", gif is too big, w:" + width + ", h: " + height);
                decoder.release();
                decoder = null;
                showDefaultDrawable();
                logging.recordInitState(RET_GIF_ZERO_SIDE);
                return RET_GIF_ZERO_SIDE;
            }
            if (decoder != null) {
                bitmap = obtainBitmap();
                bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                setImageDrawable(bitmapDrawable);
            }
            logging.recordInitState(RET_SUCCESS);
            if (config.isEnableDebugLog()) {
                Log.d("APMGifView", "init path: " + pathOrUrl + ", opts: " + opts + ", init success, cost: " + (System.currentTimeMillis() - initStartTime));
            }
            return RET_SUCCESS;
        } catch (Throwable e) {
            Log.e("APMGifView", "init error, path: " +pathOrUrl + ", opts: " + opts, e);
            logging.recordInitState(RET_INIT_DECODER_ERROR, e.getMessage());
            if (e instanceof MMNativeException) {
                logging.recordInitState(((MMNativeException) e).getCode(), e.getMessage());
            }
            if (e instanceof OutOfMemoryError) {
                logging.recordInitState(-6, e.getMessage());
            }
            if (decoder != null) {
                decoder.release();
                decoder = null;
            }
            showDefaultDrawable();
            return RET_INIT_DECODER_ERROR;
        } finally {
            if (logging != null) {
                logging.recordAllInit(false);
            }
        }
    }

    private void normalizeOptions(Options opts) {
        if (opts != null) {
            if (opts.loopCount <= 0) {
                opts.loopCount = -1; // infinite loop
            }
        }
    }

    /**
     * Keeps the previous bitmap when reuse is enabled in config. A mutable bitmap is reconfigured
     * when its allocation is large enough: an old 200x200 bitmap has 160000 bytes, and a 100x150
     * GIF needs 60000, so it is reused. Otherwise a new bitmap is created unless the old one
     * already has the exact size.
     */
    private Bitmap obtainBitmap() throws MMNativeException {
        long startTime = System.currentTimeMillis();
        int width = decoder.getWidth();
        int height = decoder.getHeight();
        boolean shouldReuseBitmap = ConfigManager.get().getGifConfig().reuseBitmap == 1;
        boolean reused = false;
        if (shouldReuseBitmap && bitmap != null && bitmap.isMutable() &&
                width * height * 4 <= bitmap.getAllocationByteCount()) {
            bitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
            reused = true;
        } else if (!shouldReuseBitmap || bitmap == null || !bitmap.isMutable() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(decoder.getWidth(), decoder.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            reused = true;
        }
        // Clears pixels left from the previous GIF, because reconfigure and reuse keep the old
        // memory.
        bitmap.eraseColor(Color.TRANSPARENT);
        long cost = (System.currentTimeMillis() - startTime);
        logging.recordInitBitmap(cost, reused);
        if (ConfigManager.get().getGifConfig().isEnableDebugLog()) {
            Log.d("APMGifView", "obtainBitmap reuseBitmapConf: " + shouldReuseBitmap + ", reuse: " + reused + ", bitmapInfo: [w: " + bitmap.getWidth() + ", h: " + bitmap.getHeight() + ", config: " + bitmap.getConfig() + "], cost: " + cost);
        }
        return bitmap;
    }

    /**
     * A positive side limit takes precedence, and the area limit is then ignored. With side limit
     * 1000, a 1200x300 GIF is too big. With side limit 0 and area limit 1000000, a 1200x900 GIF
     * (1080000) is too big. When both limits are zero or below, nothing is rejected.
     */
    private boolean isTooBig(int width, int height) {
        if (maxSideLimit > 0) {
            if (width > maxSideLimit || height > maxSideLimit) {
                return true;
            }
        } else if (maxAreaLimit > 0) {
            if (width * height > maxAreaLimit) {
                return true;
            }
        }
        return false;
    }

    /**
     * 最大分辨率限制
     *
     * @param maxSideLimit 边长，如果设置该值，说明面积限制设置无效
     * @param maxAreaLimit 面积限制
     */
    public void setMaxLimit(int maxSideLimit, int maxAreaLimit) {
        this.maxSideLimit = maxSideLimit;
        this.maxAreaLimit = maxAreaLimit;
    }

    private void scheduleTask(Runnable runnable, long delay) {
        // The scheduler service is looked up lazily on first use and kept for later frames.
        if (scheduleService == null) {
            scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        }
        scheduleService.acquireScheduledExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!TextUtils.isEmpty(path)) {
            Log.d("APMGifView", "onAttachedToWindow path:" + path
                    + ";viewState=" + viewState
                    + ";mBufferSize=" + bufferSize
                    + ";drawable=" + APMGifView.this);
        }
        // A finite loop count opts the view out of automatic restart on attach. This return also
        // leaves viewState unchanged.
        if (loopCount > 0) {
            // loop count specified, do not startAnimation automatically
            return;
        }
        // Only a view that was attached and then detached restarts here. The detach released the
        // decoder, so startAnimation re-inits from the stored path.
        if (VIEW_STATE_DETACHED == viewState && !TextUtils.isEmpty(path) && bufferSize > 0) {
            startAnimation();
        }
        viewState = VIEW_STATE_ATTACHED;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!TextUtils.isEmpty(path)) {
            Log.d("APMGifView", "onDetachedFromWindow path:" + path
                    + ";viewState=" + viewState
                    + ";loopCount=" + loopCount
                    + ";drawable=" + APMGifView.this);
        }
        if (loopCount > 0) {
            // loop count specified, do not stop animation automatically
            return;
        }
        // Detaching releases the decoder and stops the task, freeing native memory while the view
        // is off screen.
        if (VIEW_STATE_ATTACHED == viewState && decoder != null) {
            stopAnimationInner(false);
        }
        viewState = VIEW_STATE_DETACHED;
    }

    private void stopAnimationInner(boolean force) {
        Log.d("APMGifView", "stopAnimationInner path=" + path);
        synchronized (this) {
            // When not animating and not forced, only the decoder is released. This is the path
            // init uses before creating a new decoder, and it leaves paused and logging untouched.
            if (!animating && !force) {
                if (decoder != null) {
                    decoder.release();
                    decoder = null;
                }
                return;
            }
            if (refreshTask != null) {
                refreshTask.cancelled = true;
                refreshTask = null;
            }
            if (decoder != null) {
                decoder.release();
            }
            decoder = null;
            animating = false;
            paused = false;
            if (logging != null) {
                // Each full stop sends the playback log collected since the last init.
                logging.submitRemote();
            }
        }
    }

    public static final class Options {
        /**
         * Gif循环次数，<=0为无限循环
         */
        public int loopCount = -1;

        /**
         * 读取缓存大小
         */
        public int bufferSize = 4096;

        @Override
        public String toString() {
            return "Options{" +
                    "loopCount=" + loopCount +
                    ", bufferSize=" + bufferSize +
                    '}';
        }
    }

    class RefreshTask implements Runnable {
        boolean cancelled = false;

        @Override
        public void run() {
            // Holds the view's monitor for the whole frame. Pause and stop set cancelled under the
            // same lock, so once they return, no further frame is rendered by this instance.
            synchronized (APMGifView.this) {
                if (cancelled) {
                    return;
                }

                if (decoder != null) {
                    long st = System.currentTimeMillis();
                    GifParseResult res = decoder.renderNextFrame(bitmap);
                    int decodeTime = (int) (System.currentTimeMillis() - st);
                    if (res != null) {
                        logging.recordDecodeState(res.getCode());
                        logging.recordDecode(decodeTime, res.getDelay(), res.getFrameIndex());
                    } else {
                        logging.recordDecodeState(-5);
                    }
                    // The check runs only on the first run after init. With a 300 ms threshold,
                    // frame 0 taking 350 ms stops playback, while frame 0 taking 250 ms passes.
                    // Any first decode of at least decodeTimeFrameThreshold (3000 by default)
                    // stops playback whatever its frame index.
                    if (firstDecodeCheck.compareAndSet(true, false) && ((decodeTime > decodeTimeThreshold && res != null
                            && 0 == res.getFrameIndex()) || decodeTime >= decodeTimeFrameThreshold)) {
                        String msg = "RefreshTask decodeTime: " + decodeTime + ", timeThreshold: " + decodeTimeThreshold + ", path: " + path + ", auto stop";
                        Log.d("APMGifView", msg);
                        logging.recordAutoStopAnimation();
                        forceStopPlayAnimation = true;
                        // Runs while animating is true, so this does the full stop: it releases
                        // the decoder and submits logging. forceStopPlayAnimation keeps later
                        // startAnimation calls from resuming.
                        stopAnimationInner(false);
                        return;
                    }
                    // Code 100 ends the loop: the task stops rescheduling itself but keeps the
                    // decoder and the last frame shown.
                    if (res != null && res.getCode() == 100) {
                        Log.d("APMGifView", "RefreshTask path: " + path + ", loop end");
                        return;
                    }
                    // Only code 0 continues to the redraw. A single-frame result returns with the
                    // rendered frame left in place, and any other code or a null result shows the
                    // default drawable instead.
                    if (res != null && (res.getCode() == 0 || MMNativeException.NativeExceptionCode.ONLY_ONE_FRAME_IN_GIF.getIndex() == res.getCode())) {
                        if (res != null && res.getCode() == MMNativeException.NativeExceptionCode.ONLY_ONE_FRAME_IN_GIF.getIndex()) {
                            Log.e("APMGifView", "RefreshTask path:" + path + ", fail to render, res: " + res + ", code: " + res.getCode());
                            return;
                        }
                    } else {
                        Log.e("APMGifView", "RefreshTask path:" + path + ", fail to render, res: " + res + ", code: " + (res == null ? -5 : res.getCode()));
                        showDefaultDrawable();
                        return;
                    }

                    // If the default drawable replaced the bitmap drawable, the bitmap drawable is
                    // put back on the main thread. Otherwise postInvalidate redraws the already
                    // updated bitmap.
                    if (getDrawable() == bitmapDrawable) {
                        postInvalidate();
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                setImageDrawable(bitmapDrawable);
                            }
                        });
                    }
                    // The task reschedules itself after the frame's delay, using 100 ms when the
                    // GIF gives a delay of 0.
                    scheduleTask(this, res.getDelay() == 0 ? 100 : res.getDelay());
                }
            }
        }
    }
}
