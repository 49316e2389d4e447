// Stand-in for mPaaS's native media engine com.alipay.streammedia.mmengine.picture.gif.GifParseResult:
// the outcome of rendering one GIF frame.
package com.alipay.streammedia.mmengine.picture.gif;

public class GifParseResult {
    private int code;
    private long delay;
    private int frameIndex;

    public int getCode() {
        return code;
    }

    public long getDelay() {
        return delay;
    }

    public int getFrameIndex() {
        return frameIndex;
    }
}
