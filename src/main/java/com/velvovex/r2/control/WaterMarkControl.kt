package com.velvovex.r2.control

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.httprequest.service.WaterMarkServiceImpl
import rx.Observable

/**
 * 水印：加载店铺的水印样式及其模板，给出水印图片的尺寸
 */
class WaterMarkControl(private val activity: BaseActivity) {

    /**
     * 水印样式列表，每个样式带上按designId取到的模板，顺序与样式列表相同
     */
    fun loadWaterMarks(): Observable<List<WaterMarkBean>> {
        return WaterMarkServiceImpl.getWaterMarkStyleList(activity, activity.applicationContext, activity)
                .flatMap { styles ->
                    Observable.from(styles)
                            .concatMap { style ->
                                WaterMarkServiceImpl.getTemplate(activity, activity.applicationContext, activity,
                                        templateUrl(style.designId))
                                        .map { template -> WaterMarkBean(style, template) }
                            }
                            .toList()
                }
    }

    /**
     * 编辑水印时图片的边长（像素）：屏幕宽度
     */
    fun getImageSize(): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    /**
     * 水印列表中生成水印图片的边长（像素）：屏幕宽度
     */
    fun computeBaseWidth(): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    private fun templateUrl(designId: Int): String {
        return "https://static.example/r2_assets/watermark/$designId/template.json"
    }
}
