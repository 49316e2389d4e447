/*
 * Holds the API base address and the H5 address in one lazily created instance. Both are read from
 * preferences when the instance is built and again on reload; an empty saved API address falls
 * back to UrlRootConstant.rootUrl, while the H5 address has no fallback. reload also asks
 * RetrofitManager to reload after the values change.
 */
package com.velvovex.r2.httprequest;

import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.httprequest.constant.UrlRootConstant;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.StringTools;

/**
 * 服务器地址配置：读取网络设置（NetSettingActivity）保存的接口地址和H5地址，
 * 未设置接口地址时使用固定地址
 */
public class ServerConfigManager {
    private static ServerConfigManager instance;

    private String baseUrl;
    private String h5Url;

    private ServerConfigManager() {
        load();
    }

    /**
     * Synchronized, so two threads calling it first at the same time cannot build two instances.
     */
    public static synchronized ServerConfigManager getInstance() {
        if (instance == null) {
            instance = new ServerConfigManager();
        }
        return instance;
    }

    /**
     * 接口的基础地址
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 网络设置中保存的H5地址，未设置时为""
     */
    public String getH5Url() {
        return h5Url;
    }

    /**
     * 重新读取保存的地址，并让网络请求改用新的接口地址
     */
    public void reload() {
        // load runs before RetrofitManager.reload, so if that reload reads getBaseUrl it already
        // gets the new address.
        load();
        RetrofitManager.getInstance().reload();
    }

    private void load() {
        String url = PrefUtil.instance.getString(NetSettingActivity.URL_KEY, "");
        // An empty saved address, per StringTools.isEmpty, means the fixed root address is used.
        baseUrl = StringTools.isEmpty(url) ? UrlRootConstant.rootUrl : url;
        h5Url = PrefUtil.instance.getString(NetSettingActivity.H5_URL_KEY, "");
    }
}
