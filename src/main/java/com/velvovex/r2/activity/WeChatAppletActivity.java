/*
 * Hosts the mini program settings page in a WebView and turns its authorization login QR code into
 * a shareable image. When UrlInterceptClient spots the login page, loadPage reloads it with a 10
 * second deadline. It installs a client whose onPageFinished runs script that reports the QR image
 * URL through the JS bridge to handler. The handler retries every 50 ms until a QR URL arrives or
 * the deadline passes, then pushes the URL into subject. The pipeline built in
 * downloadAndShareQrCode downloads the image to a cache file and opens ShareActivity with it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.js.WeChatJs;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.FileUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.UUIDUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Description: 微信小程序
 */
public class WeChatAppletActivity extends BaseJsMethodWebView {
    private static final String TAG4 = "WeChatAppletActivity";
    private WebView webView;
    /**
     * Lets onResume skip the page callback on the activity's first resume.
     */
    private boolean firstResume = true;
    /**
     * The bridge created in onCreate, which receives forwarded activity results; the bridge that
     * loadPage creates is a separate local instance.
     */
    private WeChatJs js;
    private long loadStartTime;//页面开始加载时间
    private final long timeoutMillis = 10 * 1000;//设置超时时间为10秒钟
    /**
     * Reset by loadPage and increased by each fetchQrCode call, and used only for logging.
     */
    private int fetchCount; //获取二维码图片的次数

    /**
     * Created with the no-argument constructor on the main thread, where the activity is
     * constructed, so messages and the 50 ms retries run on the main looper.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultUrl = null;
            try
            {
                // A non-String obj makes the cast fail, so resultUrl stays null and the message
                // counts as a miss.
                resultUrl = (String)msg.obj;
            }catch(Exception e)
            {
                VelvovexLog.error(TAG4,"handleMessage: ",e);
            }
            // Only a URL with the QR image prefix counts as a result, and anything else, including
            // null, leads to a timeout check or another attempt.
            if (StringTools.isNotEmpty(resultUrl)
                    && resultUrl.startsWith("https://mp.weixin.qq.com/safe/safeqrcode")) {
                subject.onNext(resultUrl);
                VelvovexLog.info(TAG4, "handleMessage 获取二维码图片的次数: " + fetchCount);
            }else {
                // For a load started at time t, a miss at t+10,001 ms gives up with a toast, while
                // a miss at t+9,000 ms retries after 50 ms.
                if (isLoadTimedOut()) {
                    hideProgress();
                    Toast.makeText(WeChatAppletActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                }else {
                    postDelayed(new Runnable() {//50ms没有结果继续获取
                        @Override
                        public void run() {
                            fetchQrCode();//再次执行获取图片的方法
                        }
                    }, 50);
                }
            }
        }
    };
    /**
     * The handler reads this field at emission time, so when doOnError replaces it, later URLs go
     * to the new pipeline.
     */
    private PublishSubject<String> subject = PublishSubject.create();
    private void fetchQrCode()
    {
        ++fetchCount;
        // The script takes the first element with class qrcode, prefixes location.origin to its
        // src and passes the result to jsCallBack on the bridge registered as nativeObject.
        // loadPage gives that bridge this activity's handler.
        this.webView.loadUrl("javascript:window.nativeObject.jsCallBack(location.origin+document.getElementsByClassName('qrcode')[0].getAttribute('src'))");
    }
    private void hideProgress()
    {
        ProgressBarManager.dismissProgress();
    }
    private void showProgress()
    {
        ProgressBarManager.showEmpty(this,true);
    }
    /**
     * Returns early without opening anything when checkJoinShopPermission returns true. The token
     * is added as a query parameter only when it is non-empty, and shopId is appended only when it
     * is positive.
     */
    public static void startAppletSettings(Activity context)
    {
        if (PermissionControl.Companion.checkJoinShopPermission(context))
        {
            return;
        }
        CommonWebViewConfigBean config =  new CommonWebViewConfigBean();
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        String token = LoginInfoDataManager.getInstance().getToken();
        String url = "https://m.saas.shop.example/appointment/mina/settingList.html";
        if (!TextUtils.isEmpty(token)){
            url = "https://m.saas.shop.example/appointment/mina/settingList.html?token=" + token;
        }
        if (shopId > 0){
            url += "&shopId=" + shopId;
        }
        config.setUrl(url);
        CommonWebViewActivity.start(context, WeChatAppletActivity.class,config);
    }
    /**
     * filePath is fixed once per subscription, so every emitted QR URL is written to the same
     * cache file. Failed writes are filtered out, so no share screen opens for them. On success
     * the share screen gets share type 3 and show type 1, and it is started for a result with
     * request code 745.
     */
    private void downloadAndShareQrCode()
    {
        String filePath = PathGenUtil.getCachePath(getApplicationContext()) + File.separator +  UUIDUtil.randomUUID();
        VelvovexLog.info(TAG4, "handleMessage filePath: " + filePath);
        // bindUntilEvent ends the chain when the activity is destroyed.
        subject
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Func1<String, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(
                            String qrCodeImgUrl) {
                        return RetroitRequset.Companion.getInstance()
                                .downloadFile(
                                        qrCodeImgUrl);
                    }
                })
                .filter(new Func1<ResponseBody, Boolean>() {
                    @Override
                    public Boolean call(ResponseBody responseBody) {
                        //执行文件的写入操作
                        boolean writeSuccess = FileUtil.
                                writeResponseBodyToDisk(responseBody, filePath);
                        return writeSuccess;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResponseBody, Observable<ActivityBackWrapper>>() {
                    @Override
                    public Observable<ActivityBackWrapper> call(
                            ResponseBody responseBody) {
                        hideProgress();
                        ShareActivityConfig config = new ShareActivityConfig();
                        config.setImgPath(filePath);
                        config.setShareType(3);
                        config.setShowType(1);
                        VelvovexLog.info(TAG4, "跳转到微信分享页面: ");
                        return RxActivity.startForResult(WeChatAppletActivity.this, ShareActivity.Companion.createIntent(WeChatAppletActivity.this, config)
                                , 745);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        hideProgress();//停止进度条
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgress();//停止进度条出错之后也要停止进度条
                        //相当于重试
                        subject = PublishSubject.create();
                        downloadAndShareQrCode();
                        VelvovexLog.info(TAG4, "doOnError: ");
                    }
                })
                .subscribe(new SimpleAction<ActivityBackWrapper>() {
                    @Override
                    public void onNext(ActivityBackWrapper o) {
                        VelvovexLog.info(TAG4, "onNext: ");
                    }
                });

    }
    private boolean isLoadTimedOut()
    {
        long now = System.currentTimeMillis();
        // The comparison is strictly greater, so exactly 10,000 ms after the start still counts as
        // in time.
        return (now - loadStartTime) > timeoutMillis;
    }
    /**
     * Resets the fetch counter and the timeout clock before loading, so each call gets its own 10
     * second budget. It registers a new bridge carrying this handler and sets a WebView client
     * whose onPageFinished starts QR capture on the login page and otherwise runs the page's
     * clickAuth script.
     */
    public void loadPage(String url)
    {
        fetchCount = 0;
        this.loadStartTime = System.currentTimeMillis();
        this.showProgress();
        this.webView.loadUrl(url);
        WeChatJs js = new WeChatJs(WeChatAppletActivity.this);
        js.setHandler(handler);
        webView.addJavascriptInterface(js,"nativeObject");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView,s);
                String url = webView.getUrl();
                if (url.startsWith("https://mp.weixin.qq.com/cgi-bin/componentloginpage?")) {
                    //有这个地址页面就是二维码展示页
                    WeChatAppletActivity.this.fetchQrCode();
                }else {
                    WeChatAppletActivity.this.webView.loadUrl("javascript:window.native.clickAuth()");
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (js != null){
            js.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.setupWebView(webView);
        js = new WeChatJs(WeChatAppletActivity.this);
        // Registered under nativeObject, the name the fetch script calls.
        this.addJsInterface(js,"nativeObject");
        // Subscribes before any page loads, because a PublishSubject drops values emitted while it
        // has no subscriber.
        downloadAndShareQrCode();
        this.setWebViewClient(new UrlInterceptClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as a return from the share screen, run the page's onResume script.
        if (!firstResume){
            this.executeJs("window.native.onResume()");
        }
        firstResume = false;
    }
}
