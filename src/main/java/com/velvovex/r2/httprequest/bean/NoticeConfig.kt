/*
 * Describes a notice with a display window in epoch seconds and an app version range. show()
 * checks the current time against the window, then checks the given version against the range
 * using compareVersion. A time of zero or less, or an empty version bound, skips that check.
 */
package com.velvovex.r2.httprequest.bean

import java.util.Date

data class NoticeConfig(val id: String,
                        val startTime: Long,
                        val endTime: Long,
                        val title: String?,
                        val icon: String?,
                        val content: String,
                        val button:String,
                        val appRoute: String?,
                        val startAppVersion: String,
                        val endAppVersion: String,
                        val forced: Boolean){

	/**
	 * 比较两个版本号：相同返回0，v1较大返回1，否则（含解析失败）返回-1
	 */
	private fun compareVersion(v1:String,v2:String):Int{
		try {
			if(v1 == v2){
				return 0
			}

			val list = v1.split(".")
			val list1 = v2.split(".")
			// Compares only the first three dot-separated numbers, so "1.2.10" against "1.2.9"
			// returns 1. Fewer than three parts or a non-number throws and falls through to -1.
			for(i in 0 .. 2){
				if(list[i].toInt() > list1[i].toInt()){
					return 1
				}
				if(list[i].toInt() < list1[i].toInt()){
					return -1
				}
			}
		}catch (e:Exception){ }
		return -1
	}

	/**
	 * 当前版本号指定某个版本是否需要显示
	 */
	fun show(version:String):Boolean{
		// Multiplies by 1000 to turn seconds into the milliseconds that Date uses.
		if(startTime > 0 && startTime * 1000 > Date().time){
			return false
		}
		if(endTime > 0 && endTime * 1000 < Date().time){
			return false
		}
		// Since a parse failure also returns -1, an unparsable version hides the notice.
		if(startAppVersion.isNotEmpty() && compareVersion(version,startAppVersion) == -1){
			return false
		}
		// Equal versions return 0, so both version bounds are inclusive.
		if(endAppVersion.isNotEmpty() && compareVersion(endAppVersion,version) == -1){
			return false
		}
		return true;
	}
}
