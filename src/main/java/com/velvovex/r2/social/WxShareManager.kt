/*
 * Builds WeChat share requests for images, web pages and mini programs and passes each to
 * WxManager.sendReq, with one image path going through Umeng's ShareAction instead. Each direct
 * request wraps a media object in a WXMediaMessage, attaches thumbnail bytes, uses the current
 * time in milliseconds as the transaction id and sets the target scene. shareImageFile and
 * shareWebpage first ask WxManager.isWxInstalled and show a short toast instead of sharing when it
 * returns false; shareImage and shareMiniProgram send without that check.
 */
package com.velvovex.r2.social

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.annotation.DrawableRes
import android.widget.Toast
import com.velvovex.r2.social.constant.SocialConstant
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.SafeCloseUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

object WxShareManager {
    private val wxMissingToastText = "\u8be5\u8bbe\u5907\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1"
    /**
     * Reads SocialConstant.sdkSocialPlugin, a lateinit property, so calling this before
     * SocialConstant.initSocial throws UninitializedPropertyAccessException.
     */
    fun getRespMessage(baseResp: BaseResp?): String {
        return SocialConstant.sdkSocialPlugin.getRespMessage(baseResp)
    }

    fun shareImage(activity: Activity, bitmap: Bitmap, scene: Int) {
        val wxMediaMessage = WXMediaMessage()
        val wxImageObject = WXImageObject(bitmap)
        wxMediaMessage.mediaObject = wxImageObject
        // Order matters: the thumbnail is made from the source bitmap before that bitmap goes to
        // SafeCloseUtils.recycleBitmap, and the thumbnail becomes PNG bytes before it is handed
        // over the same way.
        val thumbBitmap = ImageBaseUtil.compressToSize(bitmap)
        SafeCloseUtils.recycleBitmap(bitmap)
        //分享出图片的预览
        wxMediaMessage.thumbData = ImageBaseUtil.bitmapToPngBytes(thumbBitmap)
        SafeCloseUtils.recycleBitmap(thumbBitmap)
        val req = SendMessageToWX.Req()
        // The id is a millisecond timestamp, so two requests built in the same millisecond get the
        // same transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = scene
        WxManager.sendReq(req)
    }

    /**
     * 从文件读取图片并分享到微信，未安装微信时给出提示
     */
    fun shareImageFile(activity: Activity, filePath: String, scene: Int) {
        // The activity only serves as the toast context here and in shareWebpage.
        if (!WxManager.isWxInstalled()) {
            Toast.makeText(activity, wxMissingToastText, Toast.LENGTH_SHORT).show()
        } else {
            // Decoding happens only after the install check passes, so no bitmap is loaded when
            // the toast is shown.
            val bitmap = BitmapFactory.decodeFile(filePath)
            shareImage(activity, bitmap, scene)
        }
    }

    fun shareWebpage(activity: Activity,
                     webpageUrl: String,
                     title: String,
                     thumbDatas: ByteArray,
                     description: String,
                     scene: Int) {
        if (!WxManager.isWxInstalled()) {
            Toast.makeText(activity, wxMissingToastText, Toast.LENGTH_SHORT).show()
            return
        }
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = webpageUrl
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description
        // The caller's thumbnail bytes are used as given, unlike shareImage, which builds its own
        // thumbnail.
        wxMediaMessage.thumbData = thumbDatas
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = scene
        WxManager.sendReq(req)
    }


    /**
     * The scene is not a parameter: the request always targets WXSceneSession with the release
     * mini program type, and no install check is made.
     */
    fun shareMiniProgram(context: Context,
                         thumbDatas: ByteArray,
                         webpageUrl: String,
                         userName: String,
                         path: String,
                         title: String,
                         description: String) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webpageUrl // 兼容低版本的网页链接
        miniProgramObj.userName = userName // 小程序原始id
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgramObj.path = path //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title // 小程序消息title
        msg.description = description // 小程序消息desc
        msg.thumbData = thumbDatas // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        WxManager.sendReq(req)
    }

    /**
     * The image goes only to the WEIXIN_CIRCLE platform, with a thumbnail loaded from a drawable
     * resource and empty text.
     */
    fun shareImageViaUmeng(activity: Activity, bitmap: Bitmap, @DrawableRes thumbDataRes: Int) {
        val imageShared = UMImage(activity, bitmap)
        imageShared.setThumb(UMImage(activity, thumbDataRes))
        //只分享图片，不附带文字
        ShareAction(activity).withText("").withMedia(imageShared).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
    }
}
