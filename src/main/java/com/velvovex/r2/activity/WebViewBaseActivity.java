/*
 * Base activity that hosts a full-screen-capable smtt WebView under a title bar whose text, click
 * actions and side images the page's JavaScript can drive. onCreate inflates the layout, sends the
 * back controls to onBackPressed and calls initWebView. initWebView installs a WebViewClient that
 * first offers every callback to an optional BaseWebViewClient hook and otherwise shows or
 * dismisses the shared progress indicator, plus a chrome client that switches window flags and
 * orientation for full-screen video. Native-to-page calls are javascript: URLs passed to loadUrl,
 * and page loads get utm parameters and a login token appended. The webView field is shared by
 * every method and becomes null once destroyWebView's posted task runs.
 */
package com.velvovex.r2.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.JsTooBarBean;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.webview.BaseWebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;
import java.util.Map;

/**
 * 增加全屏支持的webview基类
 */
public class WebViewBaseActivity extends BaseActivity
{
    /**
     * 日志标记
     */
    private static final String TAG = "WebViewBaseActivity";

    /**
     * 这个类型对外暴露js接口的name
     */
    protected final String jsInterfaceName = "nativeObject";

    /**
     * webView信息
     */
    private WebView webView;

    /**
     * base chrominuum client
     */
    private BaseWebChromeClient chromeClient;

    /**
     * webviewclient
     */
    private BaseWebViewClient webViewClient;

    /**
     * 标题栏右边区域布局
     */
    private LinearLayout rightBarLayout;

    /**
     * 标题栏上的左图标签
     */
    private ImageView leftImage;

    /**
     * 标题栏上的右图标签
     */
    private ImageView rightImage;

    /**
     * 用于接收跳转activity返回的activity result
     */
    private OnActivityResultListener activityResultListener;

    /**
     * 获取图片路径
     *
     * @param name
     * @return
     */
    public static String resolveImagePath(String name)
    {
        // Hands the value to ImageBaseUtil.stripDataUriPrefix and returns its result unchanged;
        // setToolBar feeds that result to loadBitmapFromPath.
        return ImageBaseUtil.stripDataUriPrefix(name);
    }

    /**
     * js添加一个javascript接口供js使用
     *
     * @param object      接口java类型
     * @param interfaceId 接口使用的id
     */
    protected void addJsInterface(Object object,String interfaceId)
    {
        // Needs webView set, so call it only after onCreate has run initWebView and before
        // destroyWebView's task has cleared the field.
        webView.addJavascriptInterface(object,interfaceId);
    }

    /**
     * 转成完整的url
     *
     * @param name 相对url
     * @return 完整的url地址
     */
    public String resolveUrl(String name)
    {
        // Returns ImageBaseUtil.toJpgDataUri of the name as is, with no other processing of the
        // input.
        return ImageBaseUtil.toJpgDataUri(name);
    }

    /**
     * 如果webview可以后退就后退，否则finish
     */
    public void goBackOrFinish()
    {
        // A null webView (before init or after destroy) finishes the activity straight away, so
        // the method never dereferences a missing view.
        if (webView == null)
        {
            finish();
        } else
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            } else
            {
                finish();
            }
        }
    }

    /**
     * 销毁webview
     */
    public void destroyWebView()
    {
        // webView is dereferenced here to post the task, so it must still be non-null when this is
        // called; the teardown itself runs later on the view's message queue, after onDestroy has
        // returned.
        webView.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Guards against a second posted teardown that runs after the first has
                    // already nulled the field.
                    if (WebViewBaseActivity.this.webView == null)
                    {
                        return;
                    }
                    // Detaching from the parent before destroy keeps the layout from holding a
                    // destroyed view.
                    if (WebViewBaseActivity.this.webView.getParent() != null)
                    {
                        ((ViewGroup) WebViewBaseActivity.this.webView.getParent()).removeView(WebViewBaseActivity.this.webView);
                    }
                    // Loading a blank page first stops the current page before its children are
                    // removed and the view is destroyed.
                    WebViewBaseActivity.this.webView.loadUrl("about:blank");
                    WebViewBaseActivity.this.webView.removeAllViews();
                    WebViewBaseActivity.this.webView.destroy();
                    // Clearing the field lets callJsFunction, loadJsMethod, loadUrl and
                    // goBackOrFinish return quietly afterwards, while executeJs, reloadPage and
                    // the lifecycle forwarding still dereference it.
                    WebViewBaseActivity.this.webView = null;
                } catch (Exception ex)
                {
                    VelvovexLog.error(TAG,"destroyWebView: ",ex);
                }
            }
        });
    }

    /**
     * 获取标题右边布局
     *
     * @return
     */
    public LinearLayout getRightBarLayout()
    {
        // Null until onCreate has looked the layout up.
        return rightBarLayout;
    }

    /**
     * 执行js 代码
     *
     * @param js js 代码内容
     */
    protected void executeJs(String js)
    {
        // The script goes in as a javascript: URL with no escaping, so the caller must pass valid
        // script text; webView must be non-null.
        webView.loadUrl("javascript:" + js);
    }

    /**
     * js 方法查询及参数调用，其中 functionName 是 js 方法名，params 是 string
     *
     * @param functionName
     * @param params
     */
    public void callJsFunction(String functionName,Object params)
    {
        // params is concatenated through its toString, so callJsFunction("setName", "'a'") loads
        // javascript:setName('a'), and a null params gives setName().
        String call;
        if (params == null)
        {
            /**
             * this is a function that has no params
             * for example getMobile()
             */
            call = functionName + "()";
        } else
        {
            /**
             * this is a function that has params
             */
            call = functionName + "(" + params + ")";
        }
        // The call string is built before this check, but nothing runs when the view is gone.
        if (webView == null)
        {
            // webView 未初始化，不调用 js 方法
            return;
        }
        webView.loadUrl("javascript:" + call);
    }

    /**
     * js 方法查询及参数调用
     *
     * @param methodName 方法名
     * @param args       参数
     */
    public void loadJsMethod(String methodName,String args)
    {
        String js;
        if (webView == null)
        {
            return;
        }
        // When StringTools.isEmpty reports the args empty, the method is called with no arguments;
        // otherwise args is spliced in raw, so string arguments must already carry their own
        // quotes, as onActivityResult does.
        if (StringTools.isEmpty(args))
        {
            js = methodName + "()";
        } else
        {
            js = methodName + "(" + args + ")";
        }
        VelvovexLog.info(TAG,"loadJsMethod: " + js);
        webView.loadUrl("javascript:" + js);
    }

    /**
     * 加载网页
     *
     * @param url 网页地址
     */
    protected void loadUrl(String url)
    {
        // The buffer starts with the caller's url and appendParams then adds the utm map to it.
        StringBuffer utmStringBuffer = new StringBuffer();
        utmStringBuffer.append(url);
        // url must not be null, since contains is called on it below.
        Map<String, String> map = UrlConstant.INSTANCE.getUtmInfo();
        // The login token is added only when the url has no token= of its own, so a
        // caller-supplied token is never overwritten.
        if (!url.contains("token="))
        {
            map.put("token", LoginInfoDataManager.getInstance().getToken());
        }
        UrlConstant.INSTANCE.appendParams(map, utmStringBuffer);
        // 只记录原始地址，避免把 token 写进日志
        VelvovexLog.info(TAG, "loadUrl: "+ url);
        // The url is assembled even when webView is null, so the token lookup and appendParams
        // always run; only the load is skipped.
        String urlWithUtm = utmStringBuffer.toString();
        if (webView == null)
        {
            return;
        }
        webView.loadUrl(urlWithUtm);
    }

    /**
     * webview刷新当前页面
     */
    protected void reloadPage()
    {
        // Assumes webView is non-null; there is no guard here.
        webView.reload();
    }

    /**
     * 设置webviewclient
     *
     * @param client
     */
    protected final void setWebViewClient(BaseWebViewClient client)
    {
        // Stored only; the WebViewClient built in initWebView reads this field on every callback,
        // so a hook can be set or swapped at any time and takes effect on the next event.
        this.webViewClient = client;
    }

    /**
     * 显示标题栏
     */
    public void setTitleBar(final JsTooBarBean titleBar)
    {
        // Runs on the UI thread because page JavaScript may call this from another thread and
        // views may only be touched on the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final String title = titleBar.getTitle();
                backTextView.setText(title);

                // The same script is bound to the title text and the back image, replacing the
                // onBackPressed listeners that onCreate set, so back taps on the bar run page
                // script instead of navigating.
                final String onClick = titleBar.getOnClick();
                // title 添加点击事件
                backTextView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // js 执行
                        executeJs(onClick);
                    }
                });

                // title 后退按钮点击事件
                backImageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // js 执行
                        executeJs(onClick);
                    }
                });

                // Only the title text follows the bean's enabled flag; the back image stays
                // clickable.
                backTextView.setEnabled(titleBar.isEnabled());
            }
        });
    }

    public void setActivityResultListener(OnActivityResultListener activityResultListener)
    {
        this.activityResultListener = activityResultListener;
    }

    /**
     * 显示标题栏增强
     */
    public void setToolBar(final JsTooBarBean toolBar)
    {
        // Posted to the UI thread for the same reason as setTitleBar.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A null title becomes an empty string so setTitleText never receives null.
                String title = StringTools.nullToEmpty(toolBar.getTitle());
                setTitleText(title);
                // The confirm text view runs the bean's onClick script and is enabled or disabled
                // by the bean's flag.
                final String onClick = toolBar.getOnClick();
                // 右侧按钮添加点击事件
                ensureTextView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // js 执行
                        executeJs(onClick);
                    }
                });

                ensureTextView.setEnabled(toolBar.isEnabled());
                // The image shows on the side named by position: "left" shows the left image and
                // hides the right one, "right" does the reverse, and any other value or an empty
                // image hides both.
                String imageUrl = toolBar.getImage();
                if(StringTools.isNotEmpty(imageUrl))
                {
                    String position = toolBar.getPosition();
                    if ("left".equals(position))
                    {
                        // The image string goes through resolveImagePath and then
                        // loadBitmapFromPath; both sides decode it separately.
                        leftImage.setImageBitmap(ImageBaseUtil.loadBitmapFromPath(resolveImagePath(imageUrl)));
                        leftImage.setVisibility(View.VISIBLE);
                    }else{
                        leftImage.setVisibility(View.GONE);
                    }

                    if ("right".equals(position))
                    {
                        rightImage.setImageBitmap(ImageBaseUtil.loadBitmapFromPath(resolveImagePath(imageUrl)));
                        rightImage.setVisibility(View.VISIBLE);
                    }else{
                        rightImage.setVisibility(View.GONE);
                    }
                }else{
                    leftImage.setVisibility(View.GONE);
                    rightImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the download URL with an ACTION_VIEW intent so another app handles the file instead of
     * the WebView.
     */
    private class ViewDownloadListener implements DownloadListener
    {
        @Override
        public void onDownloadStart(
                String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
        {
            // 获取到下载地址，使用系统进行下载
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * 设置webview的信息
     *
     * @param webView
     */
    protected void setupWebView(WebView webView)
    {
        // Both calls go to the same setter, and the anonymous listener below logs the request
        // before opening it with ACTION_VIEW the same way.
        webView.setDownloadListener(new ViewDownloadListener());
        webView.setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(
                    String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                VelvovexLog.info(TAG,
                        "onDownloadStart: " + url + "  " + userAgent + "  " + contentDisposition + "  " + mimetype);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Subclasses may override this to change settings; initWebView calls it last, after both
        // clients are installed.
        WebSettings webSettings = webView.getSettings();
        //设置webview支持的user-agent
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + " Dianwutong/3.3.13 NetType/Wi-Fi EmbedWebview/1");
        //支持本地存储
        webSettings.setDomStorageEnabled(true);
        //设置支持缓存
        webSettings.setAppCacheEnabled(true);
        // The mixed-content call is wrapped so any exception it throws is logged and the rest of
        // the settings are still applied.
        try
        {
            // 兼容模式：http 的图片等仍可加载，http 的脚本不加载
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } catch (Exception e)
        {
            Log.e(TAG, e.getMessage(), e);
        }
        // The app's cache directory serves both as the app cache path and as the geolocation
        // database path.
        String cacheDirPath = webView.getContext().getCacheDir().getAbsolutePath();
        VelvovexLog.debug(TAG, "setup cpt_func_ 缓存路径是:" + cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        // LOAD_NO_CACHE makes every load go to the network even though the app cache is enabled
        // and has a path.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setGeolocationDatabasePath(cacheDirPath);
        webSettings.setDefaultFontSize(16);
    }

    /**
     * 初始化webview内容
     */
    private void initWebView()
    {
        // These lookups depend on setContentView having already run, which is why onCreate calls
        // initWebView after it.
        View titleView = findViewById(R.id.activity_webviewbaseview_id_title);
        webView = findViewById(R.id.activity_webviewbaseview_id_webview);
        ViewGroup videoFullView = findViewById(R.id.activity_webviewbaseview_id_fullscreen);
        // Remote debugging of page content is turned on only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Each callback below calls super first, then offers the event to the optional
        // BaseWebViewClient; a true return from the hook skips the default progress handling that
        // follows.
        webView.setWebViewClient(new WebViewClient()
        {
            /**
             * 是否能处理这个intent
             *
             * @param intent
             * @return
             */
            private boolean canResolveIntent(Intent intent)
            {
                // An empty match list returns false; if the query itself throws, the error is
                // logged and true is returned, so startActivity is still attempted and any failure
                // lands in the outer catch.
                try
                {
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> infos = packageManager.queryIntentActivities(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (infos.size() <= 0)
                    {
                        //没有活动可以处理这个intent了
                        return false;
                    }
                    return true;
                } catch (Throwable t)
                {
                    Log.e(TAG, "isInstall: ", t);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url)
            {
                // handleUrlLoading is consulted only when shouldHandleUrl agrees, and its result
                // then becomes this method's result, skipping the scheme handling below.
                if (webViewClient != null)
                {
                    if (webViewClient.shouldHandleUrl(webView, url))
                    {
                        return webViewClient.handleUrlLoading(webView, url);
                    }
                }

                try
                {
                    // 处理scheme协议，比如：taobao://
                    if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp"))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                        if (canResolveIntent(intent))
                        {
                            startActivity(intent);
                            // Returning true stops the WebView from loading a URL it cannot
                            // display once another app has taken it.
                            return true;
                        }
                    }
                } catch (Exception e)
                {
                    Log.e(TAG, "shouldOverrideUrlLoading: ", e);
                    // Any failure, such as startActivity throwing, returns false so the WebView
                    // tries the URL itself.
                    return false;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap)
            {
                super.onPageStarted(webView, s, bitmap);
                if (webViewClient != null)
                {
                    if (webViewClient.onPageStarted(webView, s, bitmap))
                    {
                        return;
                    }
                }
                // Shows the shared progress indicator for this activity at every page start unless
                // the hook consumed the event.
                ProgressBarManager.showEmptyWithListener(WebViewBaseActivity.this, true, null);
            }

            @Override
            public void onPageFinished(WebView webView, String s)
            {
                super.onPageFinished(webView, s);
                if (webViewClient != null)
                {
                    if (webViewClient.onPageFinished(webView, s))
                    {
                        return;
                    }
                }
                // Every finish or error path dismisses the progress indicator, so a failed load
                // does not leave it on screen.
                ProgressBarManager.dismissProgress();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                    WebResourceError webResourceError)
            {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webViewClient != null)
                {
                    if (webViewClient.onReceivedError(webView, webResourceRequest, webResourceError))
                    {
                        return;
                    }
                }
                ProgressBarManager.dismissProgress();
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                    WebResourceResponse webResourceResponse)
            {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (webViewClient != null)
                {
                    if (webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse))
                    {
                        return;
                    }
                }
                ProgressBarManager.dismissProgress();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1)
            {
                super.onReceivedError(webView, i, s, s1);
                if (webViewClient != null)
                {
                    if (webViewClient.onReceivedError(webView, i, s, s1))
                    {
                        return;
                    }
                }
                ProgressBarManager.dismissProgress();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
            {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                if (webViewClient != null)
                {
                    if (webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError))
                    {
                        return;
                    }
                }
                ProgressBarManager.dismissProgress();
            }
        });

        // The page's document title replaces the bar title only when it is non-empty, so a page
        // without a title keeps the current text.
        chromeClient = new BaseWebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView webView, String title)
            {
                super.onReceivedTitle(webView,title);
                VelvovexLog.info(TAG,"onReceivedTitle: "+title);
                if(StringTools.isNotEmpty(title))
                {
                    setTitleText(title);
                }
            }
        };
        // attachViews gets the title bar and the full-screen container so the chrome client can
        // swap them during full-screen video and call back here.
        chromeClient.attachViews(webView, titleView, videoFullView, new BaseWebChromeClient.Callback()
        {
            @Override
            public void onEnterFullScreen()
            {
                //显示出来，即处于全屏的状态
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Full-screen hides the status bar and keeps the screen on while the video plays,
                // then forces landscape.
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                WebViewBaseActivity.this.getWindow().setAttributes(params);
                WebViewBaseActivity.this.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                WebViewBaseActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onExitFullScreen()
            {
                //隐藏，即处于退出全屏的状态
                WindowManager.LayoutParams params = WebViewBaseActivity.this.getWindow().getAttributes();
                // Clears exactly the two flags set on entry, leaving any other window flags alone,
                // and restores portrait.
                params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                params.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                WebViewBaseActivity.this.getWindow().setAttributes(params);
                WebViewBaseActivity.this.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                WebViewBaseActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        webView.setWebChromeClient(chromeClient);
        setupWebView(webView);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        // Every result goes to the registered listener and to the chrome client's file chooser
        // handling before the request code is checked, so all three see each result.
        super.onActivityResult(requestCode, resultCode, data);
        if(activityResultListener != null)
        {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
        if (chromeClient != null)
        {
            chromeClient.handleFileChooserResult(requestCode, resultCode, data);
        }

        // 642: 扫码请求
        if (requestCode == 642 && resultCode == RESULT_OK)
        {
            //处理扫描结果（在界面上显示）
            if (data != null)
            {
                // String.valueOf turns a missing extra into the text "null" rather than a null
                // reference.
                String scanResult = String.valueOf(data.getStringExtra("QR_CODE"));
                // 转义后作为 js 字符串参数传入，避免扫码内容被当作脚本执行
                scanResult = scanResult.replace("%", "%25").replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                loadJsMethod("window.native.scanQrCodeCallback", "'" + scanResult + "'");
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // A missing WebView finishes the activity first.
        if (webView == null)
        {
            finish();
        }
        // The chrome client gets the first chance at back; only when it reports not handling it
        // does back walk the page history, and the activity's default back runs last.
        if (!chromeClient.handleBackPressed())
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            } else
            {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window format is set before setContentView, while the window is being prepared for
        // the layout.
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_webviewbaseview);
        rightBarLayout = findViewById(R.id.id_rightBarLayout);

        // Default back controls route to onBackPressed, so they follow the chrome client, then
        // history, then finish order; setTitleBar may later replace these listeners.
        backTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        leftImage = findViewById(R.id.id_leftImg);
        rightImage = findViewById(R.id.id_rightImg);

        // initWebView runs after the bar views are found, and the status bar style is applied
        // last.
        initWebView();
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // super.onDestroy runs first; the WebView teardown is only posted here and happens
        // afterwards.
        destroyWebView();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pauses the WebView along with the activity; webView must still be non-null at this
        // point.
        webView.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resumes the WebView paused in onPause.
        this.webView.onResume();
    }

    /**
     * 接收跳转activity返回的结果
     */
    public interface OnActivityResultListener
    {
        void onActivityResult(int requestCode,int resultCode,Intent data);
    }

    /**
     * webviewclient的各种行为，返回 true 表示已处理，不再执行默认逻辑
     */
    public class BaseWebViewClient
    {
        public boolean onPageFinished(WebView webView, String s){
            return false;
        }

        public boolean onPageStarted(WebView webView, String s, Bitmap bitmap){
            return false;
        }

        public boolean onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                WebResourceError webResourceError){
            return false;
        }

        public boolean onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                WebResourceResponse webResourceResponse){
            return false;
        }

        public boolean onReceivedError(WebView webView, int i, String s, String s1){
            return false;
        }

        public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError){
            return false;
        }
        /**
         * Gate for handleUrlLoading: while this returns false, URL loading always follows the
         * scheme handling in shouldOverrideUrlLoading.
         */
        public boolean shouldHandleUrl(WebView webView, String url){
            return false;
        }
        /**
         * Its return value becomes shouldOverrideUrlLoading's result, where true stops the WebView
         * from loading the URL.
         */
        public boolean handleUrlLoading(WebView webView, String url){
            return false;
        }
    }
}
