/*
 * Records absolute cache file paths in a shared list guarded by this object's monitor. Paths are
 * built under PathGenUtil.getCacheDir, named after either the current millisecond time or a name
 * the caller passes in.
 */
package com.velvovex.r2.control

import android.content.Context
import com.velvovex.r2.tools.util.PathGenUtil
import java.io.File

object CacheFileControl {


    private val cachePaths = ArrayList<String>()

    @Synchronized
    fun clearCache(context:Context){
        val iterator = cachePaths.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()

        }
    }

    fun createCachePath(context: Context):String{
        // Two calls in the same millisecond produce the same path, and both are recorded.
        val pathName = File(PathGenUtil.getCacheDir(context),System.currentTimeMillis().toString()).absolutePath
        synchronized(this){
            cachePaths.add(pathName)
        }
        return pathName
    }
    @Synchronized
    fun addCachePath(cachePath:String){
        cachePaths.add(cachePath)
    }

    fun createNamedCachePath(context: Context,name:String):String{
        // A repeated name yields the same path and is added again.
        val pathName = File(PathGenUtil.getCacheDir(context),name).absolutePath
        synchronized(this){
            cachePaths.add(pathName)
        }
        return pathName
    }
}
