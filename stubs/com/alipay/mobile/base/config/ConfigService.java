// Stand-in for mPaaS's com.alipay.mobile.base.config.ConfigService (remote switches); the stand-in
// container has none (see MicroApplicationContext).
package com.alipay.mobile.base.config;

public interface ConfigService {
    String getConfig(String key);
}
