// Stand-in for mPaaS multimedia's com.alipay.multimedia.widget.config.GifConf: the GIF view settings
// (the stand-in keeps the defaults: no bitmap reuse, no debug log).
package com.alipay.multimedia.widget.config;

public class GifConf {
    public int reuseBitmap = 0;
    public int decodeTimeThreshold = 300;
    public int decodeTimeFrameThreshold = 3000;

    public boolean isEnableDebugLog() {
        return false;
    }
}
