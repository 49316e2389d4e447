/*
 * Caches up to three AliyunManager instances by endpoint in an LRU cache, so repeat requests reuse
 * one client.
 */
package com.velvovex.r2.aliyun

import android.content.Context
import android.util.LruCache

object AliyunManagerFactory {
    private val cache = LruCache<String, AliyunManager>(3)

    fun clearCache() {
        cache.evictAll()
    }

    fun getManager(context: Context, endpoint: String): AliyunManager {
        // A cached manager keeps the Context from the call that created it; later contexts are
        // ignored.
        var manger = cache.get(endpoint)
        if (manger == null) {
            manger = AliyunManager(context, endpoint)
            cache.put(endpoint, manger)
        }
        return manger
    }
}
