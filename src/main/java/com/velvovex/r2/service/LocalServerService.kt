/*
 * Runs a LocalServer for as long as this service exists and gives bound clients the service object
 * itself through LocalServiceBinder, so they can call getPort. The server is started in onCreate,
 * before any client can bind, and is stopped and dropped in onDestroy.
 */
package com.velvovex.r2.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * 本地文件服务：在本机的一个空闲端口上运行LocalServer，H5页面经它读取本地的图片和视频。
 * 由LocalServerBridge启动、绑定和停止
 */
class LocalServerService : Service() {
    private val binder = LocalServiceBinder()
    private var server: LocalServer? = null

    inner class LocalServiceBinder : Binder() {
        fun getService(): LocalServerService {
            return this@LocalServerService
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Port 0 lets the system pick a free port; getPort reports the one it picked.
        val localServer = LocalServer(0)
        // Started before it is stored, so server stays null if start throws.
        localServer.start()
        server = localServer
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    fun getPort(): Int {
        // Gives 0 when no server is held, as after onDestroy.
        return server?.listeningPort ?: 0
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        super.onDestroy()
    }
}
