/*
 * Glide Key that wraps a raw URL string and identifies an image by that string alone. Equality and
 * the hash use the string, and the disk cache digest is fed its bytes in Key.CHARSET (UTF-8).
 */
package com.velvovex.r2.glide;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * 实现key
 */
public class WrappedGlideUrl implements Key {

    private String url;
    @Nullable
    private volatile byte[] keyBytes;

    public WrappedGlideUrl(String url) {
        this.url = url;
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = getUrlString().getBytes(CHARSET);
        }
        return keyBytes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getKeyBytes());
    }

    public String getUrlString() {
        if (url == null) {
            // Reached only when url is null; checkNotNull then throws a NullPointerException
            // instead of returning.
            return Preconditions.checkNotNull(url).toString();
        }
        return url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof WrappedGlideUrl) {
            WrappedGlideUrl other = (WrappedGlideUrl) o;
            return this.url.equals(other.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return getUrlString();
    }
}
