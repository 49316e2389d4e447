/*
 * Process-wide singleton that starts and binds LocalServerService and gives callers its port. The
 * first call stores a pending callback, starts the service if it is not running, and binds to it.
 * onServiceConnected then stores the service and runs that callback with the port. Calls made
 * while bound answer at once, and a disconnect resets the state so the next call binds again.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.support.annotation.UiThread
import com.velvovex.r2.kextention.logDebug
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.service.LocalServerService
import com.velvovex.r2.tools.util.AndroidUtil

object LocalServerBridge
{
	private var bound = false
	private var service: LocalServerService? = null
	private const val logTag = "LocalServerBridge"
	// Only one callback is held, so a second call made before the connection arrives replaces the
	// first call's callback.
	private var pendingCallback: ((LocalServerService) -> Unit)? = null
	private val connection = object : ServiceConnection {
		override fun onServiceDisconnected(className: ComponentName) {
			logDebug("onServiceDisconnected", logTag)
			// Clearing both fields makes the next getLocalServerPort take the bind path again and
			// not dereference a dead service.
			service = null
			bound = false
		}

		override fun onServiceConnected(className: ComponentName, binder: IBinder) {
			logDebug("onServiceConnected", logTag)
			// 服务成功绑定之后，也就是在调用bindService方法但是尚未调用unbindService方法
			// 这个方法会被调用
			bound = true
			val myBinder = binder as LocalServerService.LocalServiceBinder
			val connectedService = myBinder.getService()
			service = connectedService
			// pendingCallback is not cleared here, so it runs again if the service reconnects.
			pendingCallback?.invoke(connectedService)
		}
	}

	/**
	 * 启动本地服务器并返回端口号
	 */
	@UiThread
	fun getLocalServerPort(activity: Activity, callBack: (Int) -> Unit)
	{
		// The fields are not synchronized, so the @UiThread rule keeps this check and the
		// connection callbacks on the main thread.
		if (bound)
		{
			callBack(service!!.getPort())
		} else
		{
			pendingCallback = {
				VelvovexLog.info(logTag, it.getPort().toString())
				callBack(it.getPort())
			}
			if (!AndroidUtil
							.isServiceRunning(activity.applicationContext,
									LocalServerService::class.java.canonicalName))
			{
				logObject("service start", logTag)
				// Starting the service, not just binding it, keeps it alive on its own,
				// independent of any bound client.
				activity.startService(Intent(activity, LocalServerService::class.java))
			}
			activity.bindService(Intent(activity, LocalServerService::class.java), connection,
					Context.BIND_AUTO_CREATE)
		}
	}

	fun stopLocalServer(context: Context)
	{
		// Android keeps a service alive while clients are bound to it, and this object never
		// unbinds connection, so the service is destroyed only once the binding is gone as well.
		context.stopService(Intent(context,
				LocalServerService::class.java))
	}
}
