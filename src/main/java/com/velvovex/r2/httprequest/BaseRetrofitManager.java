/*
 * Builds and holds one Retrofit instance for the current base URL from UrlRootConstant, using an
 * OkHttp client whose builder subclasses can extend. Retrofit is created in the constructor and
 * again on each reload. Callers that keep an earlier instance from getRetrofit keep the old base
 * URL and client.
 */
package com.velvovex.r2.httprequest;

import android.util.Log;

import com.velvovex.r2.httprequest.constant.UrlRootConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseRetrofitManager {
    private static final String TAG = "RetrofitManager";
    private Retrofit retrofit;

    protected BaseRetrofitManager() {
        // createClientBuilder is called from here, during construction. A subclass override
        // therefore runs before the subclass's own constructor body, so fields set there are not
        // yet available.
        initRetrofit();
        Log.i(TAG, "RetrofitManager: ");
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = createClientBuilder();
        return builder.build();
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder().baseUrl(UrlRootConstant.getBaseUrl())
                .client(buildClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 按当前的基础地址重新创建Retrofit
     */
    public void reload() {
        initRetrofit();
    }

    protected OkHttpClient.Builder createClientBuilder() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });

        // Bodies are logged only when this package's BuildConfig.DEBUG is true; otherwise the
        // interceptor logs nothing.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .connectTimeout(150, TimeUnit.SECONDS)//设置超时时间
                .readTimeout(150, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(150, TimeUnit.SECONDS)//设置写入超时时间
                .addInterceptor(interceptor);
    }
}
