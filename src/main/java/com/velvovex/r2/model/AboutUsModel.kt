/*
 * Builds the bindable text for an about screen. The version label comes from the installed app's
 * version name, and debug builds add a bracketed build-time note. An upgrade hint is added only
 * when a fetched version number is larger than the installed version code. The fetch receives the
 * activity as a lifecycle provider and reports back asynchronously, so versionDesc stays empty
 * until a newer number arrives. mapToVersionName turns that number into a dotted name.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.BuildConfig
import com.velvovex.r2.httprequest.bean.VersionBean
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.VersionServiceImpl
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.tools.util.AndroidUtil
import com.trello.rxlifecycle.ActivityLifecycleProvider

class AboutUsModel(activity: BaseActivity) : BaseModel() {
    private val tag = "AboutUsModel"
    private val versionUrl = "https://android-patch.oss-cn-shanghai.aliyuncs.com/version.json"
    val versionDesc = ObservableField<String>()
    val version: ObservableField<String> = ObservableField()

    init {
        // If reading the version name throws, the label becomes an empty string and construction
        // goes on.
        val versionStr = try {
            "版本号 v" + AndroidUtil.getVersionName(activity.applicationContext)
        } catch (e: Exception) {
            VelvovexLog.error(tag, "findViewById: ", e)
            ""
        }
        version.set(versionStr)

        // In debug builds the build time, placed between two string resources, is appended to
        // whatever label was set, even an empty one.
        if (BuildConfig.DEBUG) {
            //加个打包时间提示
            version.set((version.get() ?: "") + activity.resources.getString(R.string.lq) + "2022/06/17 13:44:31" + activity.resources.getString(R.string.rq))
        }
        // The cast requires the activity to also implement ActivityLifecycleProvider, or
        // construction throws ClassCastException.
        VersionServiceImpl.fetchVersion(
                activity, activity.applicationContext
                , activity as ActivityLifecycleProvider, versionUrl
        ).subscribeOnNext { versionBean: VersionBean ->
            val patchVersion = versionBean.version
            // A reply without a version leaves versionDesc unchanged.
            if (patchVersion != null) {
                val appVersion = AndroidUtil.getVersionCode(activity.applicationContext) // 当前的app版本
                // The fetched number is compared with the version code, not the name; equal or
                // lower values show no hint.
                if (appVersion < patchVersion) {
                    versionDesc.set("最新版本 v" + mapToVersionName(patchVersion) + "，请到应用市场升级")
                }
            }
        }
    }

    // Drops trailing zeros and puts a dot between the remaining digits, e.g. 1230 -> "1.2.3"
    private fun mapToVersionName(versionCode: Int): String {
        var code = versionCode
        // Trailing zeros are stripped first, e.g. 1200 becomes 12.
        while (code % 10 == 0) {
            code /= 10
        }
        val chars = code.toString().toCharArray()
        // n digits need n-1 dots, so 123 fills five slots as "1.2.3".
        val result = CharArray(chars.size * 2 - 1)
        for (i in chars.indices) {
            result[i * 2] = chars[i]
            if (i != chars.size - 1) {
                result[i * 2 + 1] = '.'
            }
        }
        return String(result)
    }
}
