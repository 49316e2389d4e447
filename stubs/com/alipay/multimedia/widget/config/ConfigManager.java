// Stand-in for mPaaS multimedia's com.alipay.multimedia.widget.config.ConfigManager: plain stand-in,
// no remote configuration, only the default GifConf.
package com.alipay.multimedia.widget.config;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final GifConf gifConf = new GifConf();

    public static ConfigManager get() {
        return INSTANCE;
    }

    private ConfigManager() {
    }

    public GifConf getGifConfig() {
        return gifConf;
    }
}
