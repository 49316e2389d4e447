// Stand-in for mPaaS's native media engine GIF decoder com.alipay.streammedia.mmengine.picture.gif.GifDecoder:
// plain stand-in, the native engine is not there; no library is loaded and making a decoder fails.
package com.alipay.streammedia.mmengine.picture.gif;

import android.graphics.Bitmap;

import com.alipay.streammedia.mmengine.MMNativeException;

import tv.danmaku.ijk.media.player.IjkLibLoader;

public class GifDecoder {

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static GifDecoder generateGifDecoder(String path, int bufferSize, int loopCount) throws MMNativeException {
        throw new MMNativeException(-1, "no native GIF engine");
    }

    private GifDecoder() {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public GifParseResult renderNextFrame(Bitmap bitmap) {
        return null;
    }

    public void release() {
    }
}
