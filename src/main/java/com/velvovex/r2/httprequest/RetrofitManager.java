/*
 * Lazily created singleton Retrofit manager. Its client adds an interceptor that appends token,
 * shopId and every entry from UrlRootConstant.getCommonParams to each request as query parameters.
 * The token and shop id are read from their data managers on every request, so changes take effect
 * without rebuilding the client.
 */
package com.velvovex.r2.httprequest;

import com.velvovex.r2.httprequest.constant.UrlRootConstant;
import com.velvovex.r2.log.VelvovexLog;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retrofit 管理类 有统一的url参数拼接
 */
public class RetrofitManager extends BaseRetrofitManager {
    private static final String TAG = "RetrofitManager";

    private static RetrofitManager instance;

    private RetrofitManager() {
        super();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }


    @Override
    protected OkHttpClient.Builder createClientBuilder() {
        // This interceptor is added after the base class's logging interceptor, so the HTTP log
        // shows each request before these parameters are appended.
        return super.createClientBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder();
                        HttpUrl.Builder builder = request.url().newBuilder()
                                .addQueryParameter("token", LoginInfoDataManager.getInstance().getToken())
                                .addQueryParameter("shopId", UserInfoResultDataManager.getInstance().getShopId() + "");
                        Map<String, String> commonParamsMap = UrlRootConstant.getCommonParams();
                        if (commonParamsMap != null) {
                            Set<String> keys = commonParamsMap.keySet();
                            for (String key : keys) {
                                // addQueryParameter appends, so a key already in the URL is sent
                                // twice rather than replaced.
                                builder.addQueryParameter(key, commonParamsMap.get(key));
                            }
                        }
                        HttpUrl url = builder.build();
                        Request r = requestBuilder.url(url).build();
                        // logs the url without the added token
                        VelvovexLog.info(TAG, "intercept: " + request.url());
                        return chain.proceed(r);
                    }
                });
    }

}
