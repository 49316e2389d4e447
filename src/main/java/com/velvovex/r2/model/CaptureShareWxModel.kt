/*
 * Builds a WeChat mini-program share card by inflating a layout into the given container, loading
 * two picture lists and a QR code bitmap in parallel, and zipping them into observable fields that
 * the layout binds to. Once the zip emits, a handler polls every two seconds until every image
 * view in the layout has a drawable, then captures the layout's root view as a bitmap and passes
 * it with a mini-program bean to the WeChat share control. The state shared between these steps is
 * the thumbnail URL, the havePic flag and the destroyed flag. onDestroy sets the destroyed flag,
 * which stops any pending poll.
 */
package com.velvovex.r2.model

import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ImageUtils
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.ShareActivity
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.bean.WeChatShareMiniProgramJsBean
import com.velvovex.r2.component.ProgressBarManager
import com.velvovex.r2.constant.ShopInfoConstant
import com.velvovex.r2.control.JsWeChatShareControl
import com.velvovex.r2.databinding.CaptureShareWxBinding
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.MitoBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.MitoServiceImpl
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.fenToMoneyText
import com.velvovex.r2.tools.util.QRCodeEncoder
import com.velvovex.r2.util.SafeCloseUtils
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 微信分享模块
 */
class CaptureShareWxModel(private val activity: BaseActivity, private val container: ViewGroup) : BaseModel() {
    /**
     * Share thumbnail URL. The first recommended image sets it, and the first hot image overwrites
     * it when the hot list has at least two entries. If the result is null or blank, it falls back
     * to the shop logo.
     */
    private var thumb : String? = ""
    private var recommendPic : MitoBean? = null
    private var hotPic : MitoBean? = null
    /**
     * Set to true only when the recommended list is non-empty and the hot list has at least two
     * entries, and it stays false otherwise. share reads it to choose whether timelineImage is
     * filled or left empty.
     */
    private var havePic = false
    /**
     * Built once at construction from the shop id and clerk id current at that moment, and encoded
     * later by createQrCodeBitmap.
     */
    private val qrCodeImageUrl: String = "http://qrcode.example?shopId=${UserInfoResultDataManager.getInstance().shopId}&clerkId=${ShopInfoConstant.getHomePageInfo().clerkId}"
    val shopName = ObservableField<String>(ShopInfoConstant.getHomePageInfo()?.shopName)
    val imageUrl1 = ObservableField<String>()
    val imageUrl2 = ObservableField<String>()
    val imageUrl3 = ObservableField<String>()
    val qrCodeBitmap = ObservableField<Bitmap>()
    val shopLogo = ObservableField<String>()
    val price1 = ObservableField<String>()
    val price2 = ObservableField<String>()
    val price3 = ObservableField<String>()
    /**
     * Each flag is true only when its price is above zero, which matches getMoney returning an
     * empty string for zero or negative prices.
     */
    val havePrice1 = ObservableBoolean()
    val havePrice2 = ObservableBoolean()
    val havePrice3 = ObservableBoolean()
    /**
     * share checks this flag both before capturing and before rescheduling, so a poll that fires
     * after onDestroy does nothing.
     */
    private var isDestoryed = false
    init {
        // Loaded independently of the zip, so the fallback at the thumbnail check reads whatever
        // logo URL has arrived by the time the zip emits.
        HomePageDataControl.getShopLogoUrl(activity, activity).subscribeOnNext{
            shopLogo.set(it)
        }
        // Registers this model so that the activity calls its onDestroy.
        activity.addLifeCallBack(this)
        // attachToRoot is true, so the card sits inside container and can be captured from
        // dataBinding.root. It is removed again after sharing or on destroy.
        val dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.capture_share_wx, container, true) as CaptureShareWxBinding
        dataBinding.setModel(this)
        val handler = Handler()
        val recommendObservable = recommendPic()
        val hotObservable = hotPic()
        val qrCodeBitmapObservable =  createQrCodeBitmap()
        // The zip emits only after each of the three sources has produced a value. If any source
        // never emits, the share step never starts.
        val layoutObservable = Observable.zip(recommendObservable, hotObservable, qrCodeBitmapObservable){
            // recommendObservable is built by recommendPic() and hotObservable by hotPic(), so bb1
            // is the list loaded with 2 as the fourth argument and bb2 with 1.
            bb1 : MitoBean, bb2 : MitoBean, qrCodeBitmap ->
            if (isNullOrEmpty(bb1.pictureList).not()){
                imageUrl1.set(bb1.pictureList!![0].imgUrl)
                price1.set(getMoney(bb1.pictureList!![0].price))
                havePrice1.set(bb1.pictureList!![0].price > 0)
                thumb = imageUrl1.get()
            }

            // Slots 2 and 3 both take their values from the first two hot entries. With only one
            // hot entry, both slots stay unset and thumb keeps the recommended image.
            if (isNullOrEmpty(bb2.pictureList).not() && bb2.pictureList!!.size >= 2){
                imageUrl2.set(bb2.pictureList!![0].imgUrl)
                price2.set(getMoney(bb2.pictureList!![0].price))
                havePrice2.set(bb2.pictureList!![0].price > 0)
                imageUrl3.set(bb2.pictureList!![1].imgUrl)
                price3.set(getMoney(bb2.pictureList!![1].price))
                havePrice3.set(bb2.pictureList!![1].price > 0)
                thumb = imageUrl2.get()
            }

            if (isNullOrEmpty(bb1.pictureList).not() && isNullOrEmpty(bb2.pictureList).not() && bb2.pictureList!!.size >= 2){
                havePic = true
            }

            // For example, an empty recommended list together with a hot list of one entry leaves
            // thumb as the initial empty string, so the shop logo URL is used.
            if (thumb == null || thumb!!.isBlank()){
                thumb = shopLogo.get()
            }
            this.qrCodeBitmap.set(qrCodeBitmap)
            recommendPic = bb1
            hotPic = bb2
        }

        // Runs on the main thread because the QR observable is observed there. It shows the
        // progress bar and starts the first two-second poll.
        layoutObservable.subscribeOnNext{
            ProgressBarManager.showEmpty(activity, true)
            share(handler, dataBinding)
        }
    }

    /**
     * For example, 0 or -5 gives an empty string, and any positive price is converted through
     * fenToMoneyText as a Long.
     */
    private fun getMoney(price : Int): String {
        if (price <= 0){
            return ""
        }
        return price.toLong().fenToMoneyText()
    }

    /**
     * Uses the same arguments as recommendPic except the fourth.
     */
    private fun hotPic(): Observable<MitoBean> {
        return MitoServiceImpl.getPictureList(activity, activity.applicationContext, activity, 1, 2, 0)
    }

    /**
     * Returns true only when all five image views hold a drawable. share treats this as the sign
     * that the card is complete enough to capture.
     */
    private fun isBitmapReady(dataBinding: CaptureShareWxBinding): Boolean {
        return dataBinding.shopLogoImage.drawable != null && dataBinding.image1.drawable != null
                && dataBinding.image2.drawable != null && dataBinding.image3.drawable != null
                && dataBinding.qrCodeImage.drawable != null
    }

    private fun recommendPic(): Observable<MitoBean> {
        return MitoServiceImpl.getPictureList(activity, activity.applicationContext, activity, 2, 2, 0)
    }

    // Checks every 2 s until all images of the layout are drawn, then shares the captured view
    private fun share(hander: Handler, dataBinding: CaptureShareWxBinding){
        hander.postDelayed(
                {
                    if (!isDestoryed && isBitmapReady(dataBinding)){
                        // The captured bitmap is stored on ShareActivity before the share call,
                        // because the bean below sets isUseBitmapWhenShareImage.
                        ShareActivity.setShareBitmap(ImageUtils.view2Bitmap(dataBinding.root))
                        val jsWeChatShareControl = JsWeChatShareControl(activity)
                        val jsBean = WeChatShareMiniProgramJsBean()
                        jsBean.webpageUrl = "https://booking.example/appointment/create.html?shopId=${UserInfoResultDataManager.getInstance().shopId}"
                        jsBean.userName = "YOUR_MINI_PROGRAM_ID"
                        jsBean.path = "pages/appointment?shopId=${UserInfoResultDataManager.getInstance().shopId}&clerkId=${ShopInfoConstant.getHomePageInfo().clerkId}"
                        jsBean.title = "${shopName.get()}的服务项目超级多，快来看看吧>>"
                        jsBean.description = "${shopName.get()}的服务项目超级多，快来看看吧>>"
                        jsBean.timelineImage = if (havePic) "${"111"}" else ""
                        jsBean.thumb = thumb
                        jsBean.isUseBitmapWhenShareImage = true
                        jsWeChatShareControl.shareMiniProgram(jsBean)
                        // Once the share has been handed off, the progress bar is dismissed and
                        // the card is removed from the container.
                        ProgressBarManager.dismissProgress()
                        container.removeAllViews()
                    } else if (!isDestoryed) {
                        share(hander, dataBinding)
                    }
                },2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles the QR bitmap and removes the card before setting the flag that stops polling.
        SafeCloseUtils.recycleBitmap(qrCodeBitmap.get())
        container.removeAllViews()
        isDestoryed = true
    }

    /**
     * Encodes the QR code on the io scheduler and delivers the bitmap on the main thread, where
     * the zip block writes the bound fields.
     */
    private fun createQrCodeBitmap(): Observable<Bitmap> {
        return Observable.create<Bitmap> {
            // Emits one bitmap and never completes; zip only needs the single value. The size is
            // the dimension resource passed through toAutoWidth.
            subscriber: Subscriber<in Bitmap>? ->
            subscriber!!.onNext(QRCodeEncoder.createQRCode(qrCodeImageUrl, activity.resources.getDimensionPixelSize(R.dimen.capture_qrcode_size).toAutoWidth()))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
