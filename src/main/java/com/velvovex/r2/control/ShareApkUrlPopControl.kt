/*
 * Starts the share screen that invites someone to download the app. A thumbnail built by
 * ShareMiddle.buildShareThumb is compressed again so it fits under a byte cap. The flow then fills
 * a ShareActivityConfig with that thumbnail, the fixed download link and a title built from the
 * home-page shop name, and hands it to ShareActivity.start.
 */
package com.velvovex.r2.control

import com.blankj.utilcode.util.ImageUtils
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.ShareActivity
import com.velvovex.r2.constant.ShopInfoConstant
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.viewconfig.ShareActivityConfig
import rx.Observable
import rx.functions.Func1

class ShareApkUrlPopControl
{
    companion object
    {
        public fun showSharePop(activity : BaseActivity)
        {
            // The shop info is read once, before the thumbnail work starts, and is used later only
            // to build the title.
            val bean = ShopInfoConstant.getHomePageInfo()
            ShareMiddle.buildShareThumb(activity)
                    //再压缩下
                    .flatMap(Func1{ bytes:ByteArray? -> Observable.just(ImageUtils.compressByQuality(ImageUtils.bytes2Bitmap(bytes), thumbMaxSize)) })
                    .subscribeOnNext({ needThumbBytes ->
                        //启动分享页面
                        val shareActivityConfig = ShareActivityConfig()
                        shareActivityConfig.thumbBytes = needThumbBytes
                        shareActivityConfig.shareUrl = appShareUrl
                        shareActivityConfig.titel = bean?.shopName.toString() + "邀请你加入示例应用，快去下载吧~"
                        shareActivityConfig.shareType = 1
                        shareActivityConfig.description = "随时随地查看自己的业绩工资单"
                        shareActivityConfig.showType = 1
                        ShareActivity.start(activity, shareActivityConfig)
                    })
        }

        // The cap is 32 * 1024 = 32768 bytes.
        private val thumbMaxSize = 32 * 1024L
        // A fixed download link that carries the app's package name as a query parameter.
        private val appShareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.velvovex.r2"
    }
}
