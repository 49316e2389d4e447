/*
 * Lazily created singleton around one shared OkHttpClient that sends GET or form POST requests
 * asynchronously. Both public methods build a Request and pass it to enqueue. A 2xx response's
 * body text goes to onResponse. A network failure, a non-2xx status or a failure while reading the
 * body goes to onError. Every callback is posted to the main thread through one Handler, so
 * callers may update views in it.
 */
package com.velvovex.r2.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 直接请求完整地址的OkHttp封装（不加token等公共参数），回调在主线程执行
 */
public class OkHttpClientManager {
    private static OkHttpClientManager instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main Looper when the instance is created, so the first call may come from any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpClientManager() {
    }

    /**
     * synchronized, so two threads calling it for the first time cannot create two instances.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) {
            instance = new OkHttpClientManager();
        }
        return instance;
    }

    /**
     * 异步GET，把响应内容以字符串交给callback；网络错误或非2xx时回调onError
     */
    public Call getAsync(String url, final ResultCallback callback) {
        return enqueue(new Request.Builder().url(url).build(), callback);
    }

    /**
     * 异步POST表单参数，回调同getAsync；返回的Call可取消请求
     */
    public Call postAsync(String url, final ResultCallback callback, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one form field; params must not be null, since entrySet is called
        // on it.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return enqueue(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    private Call enqueue(final Request request, final ResultCallback callback) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliverError(callback, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException whose message is "HTTP " plus the
                    // code, e.g. "HTTP 404".
                    if (!response.isSuccessful()) {
                        deliverError(callback, request, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The body is read on OkHttp's worker thread before posting, because the
                    // response is closed in finally straight afterwards.
                    final String body = response.body().string();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                } catch (final IOException e) {
                    deliverError(callback, request, e);
                } finally {
                    // Closes the response on every path, including the early return for a failed
                    // status.
                    response.close();
                }
            }
        });
        return call;
    }

    private void deliverError(final ResultCallback callback, final Request request, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * enqueue uses this callback raw and always hands onResponse the body String, so callers
     * should use String as T.
     */
    public abstract static class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
