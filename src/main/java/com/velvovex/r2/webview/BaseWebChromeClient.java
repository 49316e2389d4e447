/*
 * Handles a WebView's file-chooser and full-screen video events. attachViews must run first: it
 * supplies the WebView, the normal content view, the container that takes full-screen video, and a
 * Callback for enter and exit notices. Image-only file requests open PhotoActivity and answer the
 * page from its listener. Other requests launch a system content picker, and the host Activity
 * must pass that result back through handleFileChooserResult, which delivers the stored upload
 * callback and clears it. Showing a custom view hides the content and moves the video frame into
 * the container; hiding it, from a back press, playback end or the web view, restores the layout
 * and clears the saved state.
 */
package com.velvovex.r2.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.blankj.utilcode.util.UriUtils;
import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * Watch for top-level events on the web view.
 */
public class BaseWebChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Request code for the system picker; handleFileChooserResult ignores results that carry any
     * other code.
     */
    private static int fileChooserRequestCode = 0x67;
    WebView webView;
    View contentView;
    ViewGroup containerView;
    /**
     * Set only in the non-image branch of openFileChooser and held until handleFileChooserResult
     * delivers it.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Set only in the non-image branch of onShowFileChooser; a single-Uri callback stored in
     * uploadMessage takes priority over it on delivery.
     */
    ValueCallback<Uri[]> uploadMessageArray;


    /**
     * True from a handled onShowCustomView until onHideCustomView; it decides whether
     * handleBackPressed consumes the press and whether onHideCustomView does anything.
     */
    boolean customViewShown = false;
    IX5WebChromeClient.CustomViewCallback customViewCallback;
    FrameLayout customViewContainer;

    Callback callback;

    private VideoView videoView;


    private void evaluateScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /**
     * Must be called before any chooser or custom-view event, because those paths use webView,
     * contentView and containerView directly.
     */
    public void attachViews(WebView webView, View contentView, ViewGroup videoContainerView, Callback callback) {
        this.webView = webView;
        this.contentView = contentView;
        this.containerView = videoContainerView;
        this.callback = callback;
    }


    /**
     * Acts only on its own request code; a result other than RESULT_OK delivers null to the stored
     * callback. The single-Uri callback wins over the array one, and each is cleared after delivery
     * so a later result cannot reach it again.
     */
    public void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != fileChooserRequestCode) return;
        if (resultCode != Activity.RESULT_OK) data = null;

        if (uploadMessage != null) {
            Uri result = (data == null) ? null : data.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else if (uploadMessageArray != null) {
            // Only the single Uri from getData is passed on, as a one-element array, or null when
            // nothing was picked.
            Uri result = (data == null) ? null : data.getData();
            if (result == null) {
                uploadMessageArray.onReceiveValue(null);
            } else {
                uploadMessageArray.onReceiveValue(new Uri[]{result});
            }
            uploadMessageArray = null;
        }
    }

    /**
     * Lets the host close full-screen video on back; true means the press was consumed.
     */
    public boolean handleBackPressed() {
        if (customViewShown) {
            onHideCustomView();
            return true;
        }

        return false;
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion and full screen is not closed by the error.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    /**
     * The end of native VideoView playback leaves full screen.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        onHideCustomView();
    }


    /* WebChromeClient */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserParams.getAcceptTypes().length == 1 && TextUtils.equals(fileChooserParams.getAcceptTypes()[0], "image/*")) {
            PhotoConfig config = new PhotoConfig();
            // Output file is the app files directory for type null plus "<current millis>.png", so
            // each request gets a new name.
            config.setOutPutPath(PathGenUtil.getFilesDirByType(this.webView.getContext().getApplicationContext(), null).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png");
            // Uses the attached webView field, not the parameter, and its context must be an
            // Activity for this cast.
            PhotoActivity.start((Activity) this.webView.getContext(), config, new PhotoActivity.OnResultListener() {
                @Override
                public void cancel() {
                    super.cancel();
                    // Cancelling answers the page with null so its pending chooser request
                    // completes.
                    if (null != filePathCallback) {
                        filePathCallback.onReceiveValue(null);
                    }
                }

                @Override
                public void onResult(Activity activity, Context context, String path) {
                    // Converts the saved file to a Uri for the page, then finishes the Activity
                    // passed to onResult.
                    filePathCallback.onReceiveValue(new Uri[]{UriUtils.file2Uri(new File(path))});
                    activity.finish();
                }
            });
        } else {
            // Kept until the host forwards the picker result to handleFileChooserResult.
            uploadMessageArray = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) this.webView.getContext()).startActivityForResult(Intent.createChooser(i, "choose files"),
                    fileChooserRequestCode);
        }
        // Returning true tells the web view that filePathCallback will be answered.
        return true;
    }

    /* WebChromeClient */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptTypes, String capture) {
        if (TextUtils.equals(acceptTypes, "image/*")) {
            PhotoConfig config = new PhotoConfig();
            config.setOutPutPath(PathGenUtil.getFilesDirByType(webView.getContext().getApplicationContext(), null).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png");
            config.setType(2);
            PhotoActivity.start((Activity) webView.getContext(), config, new PhotoActivity.OnResultListener() {
                @Override
                public void cancel() {
                    super.cancel();
                    uploadCallback.onReceiveValue(null);
                }

                @Override
                public void onResult(Activity activity, Context context, String path) {
                    uploadCallback.onReceiveValue(UriUtils.file2Uri(new File(path)));
                }
            });
        } else {
            // Delivered and cleared later by handleFileChooserResult.
            uploadMessage = uploadCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) webView.getContext()).startActivityForResult(Intent.createChooser(i, "choose files"),
                    fileChooserRequestCode);
        }
    }

    /* WebChromeClient */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Any view that is not a FrameLayout leaves all state unchanged, and no Callback notice is
        // sent.
        if (view instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) view;
            // Read before the frame is moved into the container, since the child type picks the
            // video handling below.
            final View focusedChild = frameLayout.getFocusedChild();

            // Save video related variables
            this.customViewShown = true;
            this.customViewContainer = frameLayout;
            this.customViewCallback = callback;

            // INVISIBLE keeps the content's layout space while the container covers it.
            this.contentView.setVisibility(View.INVISIBLE);

            // Add the custom view to its container.
            this.containerView.addView(customViewContainer, new ViewGroup.LayoutParams(-1, -1));
            this.containerView.setVisibility(View.VISIBLE);

            // A native VideoView reports prepared, completion and error to this class directly.
            if (focusedChild instanceof VideoView) {
                // HTML5 video.
                this.videoView = (VideoView) focusedChild;
                this.videoView.setOnPreparedListener(this);
                this.videoView.setOnCompletionListener(this);
                this.videoView.setOnErrorListener(this);
            } else {
                if (this.webView != null && this.webView.getSettings().getJavaScriptEnabled()) {
                    // Attach an 'ended' listener to the first HTML5 video of the page
                    String js = "javascript:";
                    // The last-video variable stops a second 'ended' listener being added to the
                    // same element when full screen is shown again.
                    js += "var _ytrp_html5_video_last;";
                    js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                    js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                    {
                        js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                        js += "function _ytrp_html5_video_ended() {";
                        {
                            // The 'ended' handler calls notifyVideoEnd on a page object named
                            // _VideoEnabledWebView, which this script does not define.
                            js += "_VideoEnabledWebView.notifyVideoEnd();";
                        }
                        js += "}";
                        js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);"; // Add ended listener to the HTML5 video.
                    }
                    js += "}";

                    // The script is built for any non-VideoView child but runs only when the
                    // focused child is a SurfaceView.
                    if (focusedChild instanceof SurfaceView) {
                        this.evaluateScript(this.webView, js);
                    }
                }
            }
            if (this.callback != null) {
                // Notify full-screen change
                this.callback.onEnterFullScreen();
            }
        }
    }

    /* WebChromeClient */
    @Override
    public void onHideCustomView() {
        // Makes repeated hide calls from back press, completion and the web view no-ops after the
        // first.
        if (!customViewShown) {
            return;
        }

        // Hide the custom view.
        this.containerView.setVisibility(View.GONE);
        this.containerView.removeView(customViewContainer);

        // Show the content view.
        this.contentView.setVisibility(View.VISIBLE);

        // call the custom view callback, except for chromium implementations
        if (this.customViewCallback != null && !this.customViewCallback.getClass().getName().contains(".chromium.")) {
            this.customViewCallback.onCustomViewHidden();
        }

        // Resetting here makes handleBackPressed return false again and lets the next show start
        // fresh.
        this.customViewShown = false;
        this.customViewContainer = null;
        this.customViewCallback = null;
        if (this.callback != null) {
            // Notify full-screen change
            this.callback.onExitFullScreen();
        }
    }


    /**
     * Host notices for full-screen changes, sent after the layout has been switched.
     */
    public static interface Callback {
        void onExitFullScreen(); // full screen mode finished

        void onEnterFullScreen(); // full screen mode initialized
    }

}
