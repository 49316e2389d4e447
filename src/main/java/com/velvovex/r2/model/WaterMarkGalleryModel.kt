/*
 * Drives a watermark gallery screen. On each resume it loads the watermark beans and builds one
 * template view per bean. It wraps these as selectable grid items and hands them to an adapter
 * that is created only once. Tapping an item stores it as the selection and refreshes every item's
 * selected flag; the edit action opens the edit screen. Saving either submits the selection's
 * existing image URL, or first renders the selected template to a bitmap, applies its alpha,
 * writes it to a cache file and uploads it. Many helpers dereference mSelectedModel with !!, so
 * they must run only after ensure has checked that a selection exists.
 */
package com.velvovex.r2.model

import android.content.Intent
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.darsh.multipleimageselect.config.WaterGalleryResultConfig
import com.velvovex.r2.activity.ActivityEditWaterMark
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelAdapter
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.control.CacheFileControl
import com.velvovex.r2.control.TemplateMakeViewControl
import com.velvovex.r2.control.WaterMarkControl
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.httprequest.bean.UpdateWaterMarkBean
import com.velvovex.r2.httprequest.service.WaterMarkServiceImpl
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.rx.RxAliyun
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.UUIDUtil
import com.velvovex.r2.view.template.TemplateViewGroup
import com.velvovex.r2.viewconfig.EditWaterMarkConfig
import com.velvovex.r2.viewconfig.EditWaterMarkResultConfig
import rx.Observable

/**
 * Description:水印设置保存成图片，上传阿里云，拿到url再提交
 */
class WaterMarkGalleryModel(private val activity: BaseActivity) : BaseModel() {
    private val TAG = "WaterMarkGalleryModel"
    private val mWaterMarkControl by lazy { WaterMarkControl(activity) }
    /**
     * One value serves as both width and height wherever it is used here, so every rendered
     * template is square.
     */
    private val realBaseWidth by lazy { mWaterMarkControl.computeBaseWidth() }
    val numColumns = 2
    private val mTemplateMakeViewControl by lazy { TemplateMakeViewControl(activity) }
    /**
     * Holds the last loaded list; the adapter's getViewTypeCount reads its size.
     */
    private var mWaterMarkBeans: List<WaterMarkBean>? = null
    /**
     * Stays null until the user taps an item, and null means there is nothing to save, so back and
     * ensure just finish.
     */
    private var mSelectedModel: WaterMarkItemModel? = null
    val waterMarkModels = ObservableField<List<BaseModel>>()
    var waterMarkAdapter = ObservableField<BaseModelAdapter>()

    private fun mapToModel(templateViewGroup: TemplateViewGroup, index: Int, baseWidth: Int, baseHeight: Int): WaterMarkItemModel {
        val model = WaterMarkItemModel(activity)
        model.view = templateViewGroup
        model.layoutType.set(index)
        // With a selection, items are matched by style id, so the choice survives the model
        // rebuild in onResume; without one, the bean's isDefault flag preselects.
        if (mSelectedModel != null) {
            model.selected.set(mSelectedModel!!.view!!.waterMarkBean.waterMarkStyleBean.id ==
                    templateViewGroup.waterMarkBean.waterMarkStyleBean.id)
        } else {
            model.selected.set(templateViewGroup.waterMarkBean.waterMarkStyleBean.isDefault)
        }
        model.onClick.setOnClick {
            mSelectedModel = model
            updateSelectedState()
        }
        // The edit screen receives the bean, the base size and the bean's isDefault flag.
        model.editClick.setOnClick {
            val waterMarkBean = templateViewGroup.waterMarkBean
            logObject("templateViewGroup.templateBean!! $waterMarkBean", TAG)
            // 771 is the request code for the edit screen
            ActivityEditWaterMark.start(activity,
                    EditWaterMarkConfig(waterMarkBean, baseWidth, baseHeight,
                            waterMarkBean.waterMarkStyleBean.isDefault),
                    771)
        }
        return model
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With no selection it finishes at once; otherwise the dialog's left button discards and
     * finishes, and its right button saves through ensure.
     */
    fun onBackPressed() {
        if (mSelectedModel == null) {
            activity.finish()
            return
        }
        val confirmDialog = CommonDialog(activity)
        val config = CommonDialogConfigBean()
        config.leftBtn = "取消"
        config.rightBtn = "确定"
        config.title = "提示"
        config.message = "本次设置没有保存，是否保存"
        confirmDialog.setConfig(config)
        confirmDialog.setLeftClickListener {
            activity.finish()
        }
        confirmDialog.setRightClickListener {
            ensure()
        }
        confirmDialog.show()
    }

    fun ensure() {
        if (mSelectedModel == null) {
            activity.finish()
            return
        }
        // When the style already has an image URL, updateWaterMark uses it through its default
        // argument, skipping the render and upload.
        if (currentSelectExistUrl()) {
            updateWaterMark()
                    .subscribeOnNext {
                        "保存成功".toastObject(activity)
                        activity.finish()
                    }
        } else {
            Observable
                    .create(Observable.OnSubscribe<String> { subscriber ->
                        try {
                            // Builds a fresh view group with the final flag false, unlike the true
                            // used for the gallery views, then saves its alpha-adjusted bitmap to
                            // a new cache path.
                            val group = mTemplateMakeViewControl.makeTemplateViewGroup(
                                    mSelectedModel!!.view!!.waterMarkBean,
                                    realBaseWidth, realBaseWidth, false)
                            val cachePath = CacheFileControl.createCachePath(activity.applicationContext)
                            ImageBaseUtil.saveBitmap(cachePath,
                                    ImageBaseUtil.getViewBitmap(
                                            group, realBaseWidth, realBaseWidth).getTransparentBitmap(
                                            mSelectedModel!!.view!!.waterMarkBean.templateBean.alpha
                                    )
                            )
                            subscriber.onNext(cachePath)
                            subscriber.onCompleted()
                        } catch (exception: Exception) {
                            logError(exception, TAG)
                            // Any exception ends the chain with an error, so no upload or update
                            // happens and the activity stays open.
                            subscriber.onError(exception)
                        }
                    })
                    .flatMap { waterMarkPath ->
                        return@flatMap upLoadWaterMark(waterMarkPath)
                    }
                    .flatMap { waterMarkUrl ->
                        return@flatMap updateWaterMark(waterMarkUrl)
                    }
                    .subscribeOnNext {
                        "保存成功".toastObject(activity)
                        activity.finish()
                    }
        }
    }

    /**
     * Treats number as a percentage from 0 to 100; at exactly 100 it returns the same bitmap
     * without copying.
     */
    fun Bitmap.getTransparentBitmap(number: Int): Bitmap {
        if (number == 100) {
            return this
        }
        val w = width
        val h = height

        // Integer maths truncates, e.g. 40 gives 40 * 255 / 100 = 102.
        val alhpa = (number * 255) / 100

        val oldPx = IntArray(w * h)
        val newBitmap: Bitmap

        this.getPixels(oldPx, 0, w, 0, 0, w, h)

        for (k in 0 until w * h) {
            val color = oldPx[k]
            // Replaces the alpha byte and keeps RGB, e.g. 0x80FF0000 with alpha 102 (0x66) becomes
            // 0x66FF0000.
            oldPx[k] = (alhpa shl 24) or (0x00ffffff and color)
        }
        newBitmap = Bitmap.createBitmap(
                oldPx, w, h, Bitmap.Config.ARGB_8888)
        return newBitmap
    }

    /**
     * The default is the selection's stored use-image URL, which is the path ensure takes when
     * currentSelectExistUrl is true.
     */
    private fun updateWaterMark(waterMarkUrl: String = mSelectedModel!!.view!!.waterMarkBean.waterMarkStyleBean.useImgUrl): Observable<String> {
        return WaterMarkServiceImpl.updateWaterMarkStyle(
                activity, activity.applicationContext, activity,
                generateWaterMarkBean(waterMarkUrl))
    }

    private fun currentSelectExistUrl(): Boolean {
        val waterMarkBean = mSelectedModel!!.view!!.waterMarkBean
        // A null or blank URL yields false, which sends ensure down the render-and-upload path.
        return waterMarkBean.waterMarkStyleBean.useImgUrl?.isNotBlank() == true
    }

    private fun generateWaterMarkBean(waterMarkUrl: String): UpdateWaterMarkBean {
        val waterMarkBean = mSelectedModel!!.view!!.waterMarkBean
        // The request carries the selection's id, contents and show-image URL, with the given URL
        // as the use-image URL.
        return UpdateWaterMarkBean(waterMarkBean.waterMarkStyleBean.id, waterMarkBean.waterMarkStyleBean.contents,
                waterMarkBean.waterMarkStyleBean.showImgUrl, waterMarkUrl, true)
    }

    private fun upLoadWaterMark(waterMarkPath: String): Observable<String> {
        // The same random object name is used for the upload and for building the readable URL, so
        // the map ignores the upload's emitted value.
        val randomUUID = UUIDUtil.randomUUID() + ".png"
        return RxAliyun.uploadWithProgress(activity, activity.applicationContext, waterMarkPath,
                "mina-hot-local-images", randomUUID)
                .map {
                    return@map UrlProcess.toH5ReadableUrl(
                            "mina-hot-local-images", randomUUID)
                            .also {
                                logObject("resultUrl is " + it, TAG)
                            }
                }
    }

    /**
     * Reloads and rebuilds all item models on every resume, e.g. after returning from the edit
     * screen, while keeping the existing adapter.
     */
    override fun onResume() {
        super.onResume()
        mWaterMarkControl
                .loadWaterMarks()
                .subscribeOnNext {
                    VelvovexLog.info("chy size", it.size.toString())
                    mWaterMarkBeans = it
                    initWaterMarkAdapter()
                    val groups = mTemplateMakeViewControl.makeTemplateViewGroups(
                            it, realBaseWidth, realBaseWidth, true
                    )
                    waterMarkModels.set(
                            groups?.mapIndexed { index, templateViewGroup ->
                                mapToModel(templateViewGroup, index, realBaseWidth, realBaseWidth)
                            }
                    )
                    // The adapter exists by now because initWaterMarkAdapter ran just above.
                    waterMarkAdapter.get()!!.setModels(waterMarkModels.get())
                    waterMarkAdapter.get()!!.notifyDataSetChanged()
                }
    }

    private fun waterMarkEditResult(editWaterMarkResultConfig: EditWaterMarkResultConfig) {
        // Returns the edited URL and style id to the caller; waterMarkUrl must be non-null here.
        activity.setResultAndFinish(WaterGalleryResultConfig(editWaterMarkResultConfig.waterMarkUrl!!,
                editWaterMarkResultConfig.waterMarkBean.waterMarkStyleBean.id))
    }

    private fun initWaterMarkAdapter() {
        if (waterMarkAdapter.get() != null) {
            return
        }
        waterMarkAdapter.set(object : BaseModelAdapter(activity, activity.applicationContext) {
            // Each position is its own view type, so a recycled row is only handed back to the
            // position it was built for.
            override fun getItemViewType(position: Int): Int = position

            // The count is clamped to at least 1, so an empty list still reports one type.
            override fun getViewTypeCount(): Int = mWaterMarkBeans!!.size.coerceAtLeast(1)

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val model = getItem(position) as WaterMarkItemModel
                val convertView = super.getView(position, convertView, parent)
                // A template view can have only one parent, so it is detached from any earlier row
                // before being inserted at index 0 of this row.
                model.view!!.let {
                    val parentViewGroup = it.parent as? ViewGroup
                    if (parentViewGroup != null) {
                        parentViewGroup.removeView(it)
                    }
                    (convertView as ViewGroup).addView(it, 0)
                }
                return convertView
            }
        }
        )
    }

    private fun updateSelectedState() {
        waterMarkModels.get()?.forEach {
            it as WaterMarkItemModel
            // Exactly the items whose style id equals the selection's are marked, which keeps the
            // grid in step with mSelectedModel.
            it.selected.set(it.view!!.waterMarkBean.waterMarkStyleBean.id == mSelectedModel!!.view!!.waterMarkBean.waterMarkStyleBean.id)
        }
    }
}
