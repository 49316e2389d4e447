package com.velvovex.r2.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class OssUrlLoader implements ModelLoader<WrappedGlideUrl, InputStream> {
    @Nullable
    private final ModelCache<WrappedGlideUrl, WrappedGlideUrl> cache;
    private Context context;

    public OssUrlLoader(Context context, @Nullable ModelCache<WrappedGlideUrl, WrappedGlideUrl> modelCache) {
        this.cache = modelCache;
        this.context = context;
    }

    @Override
    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull WrappedGlideUrl url, int width, int height, @NonNull Options options) {
        WrappedGlideUrl wrappedGlideUrl = url;
        if (cache != null) {
            // The cache is queried at 0 x 0, so entries are keyed by the URL alone. On a miss, the
            // given url is stored as its own canonical value.
            wrappedGlideUrl = cache.get(url, 0, 0);
            if (wrappedGlideUrl == null) {
                cache.put(url, 0, 0, url);
                wrappedGlideUrl = url;
            }
        }

        // The wrapped URL is the source key, and its updateDiskCacheKey feeds the URL string's
        // bytes into the key digest.
        return new LoadData<>(wrappedGlideUrl, new OssUrlFetcher(context, wrappedGlideUrl, width, height));
    }

    @Override
    public boolean handles(@NonNull WrappedGlideUrl url) {
        String urlString = url.getUrl();
        // Returning false for any other head lets Glide skip this loader for that model.
        if (urlString.startsWith("oss://") || urlString.startsWith("file://")) {
            return true;
        }
        return false;
    }

    public static class Factory implements ModelLoaderFactory<WrappedGlideUrl, InputStream> {
        private final ModelCache<WrappedGlideUrl, WrappedGlideUrl> cache = new ModelCache<>(10);
        private Context context;

        public Factory(Context context) {
            // Only the application context is kept, so the long-lived factory holds no Activity.
            this.context = context.getApplicationContext();
        }

        @Override
        @NonNull
        public ModelLoader<WrappedGlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OssUrlLoader(context, cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
