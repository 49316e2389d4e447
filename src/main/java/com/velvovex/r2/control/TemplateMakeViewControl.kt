/*
 * Builds watermark template views from WaterMarkBean data. makeTemplateViewGroups keeps only beans
 * whose minimum version the installed app meets, then builds one TemplateViewGroup per kept bean.
 * Each group gets the bean's opacity and the requested size, plus one child per component. Text
 * components become TemplateTextViews, and their edits are written back into the component bean.
 * Shape components that are not QR codes become TemplateRoundRectViews.
 */
package com.velvovex.r2.control

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.httprequest.bean.TempleteComponentBean
import com.velvovex.r2.tools.util.AndroidUtil
import com.velvovex.r2.view.template.TemplateRoundRectView
import com.velvovex.r2.view.template.TemplateTextView
import com.velvovex.r2.view.template.TemplateView
import com.velvovex.r2.view.template.TemplateViewGroup

class TemplateMakeViewControl(private val activity: BaseActivity)
{
    private fun makeRoundRectView(realBaseWidth : Int, realBaseHeight : Int,
                                  waterMarkBean: WaterMarkBean,templateComponentBean: TempleteComponentBean,
                                  disPlay : Boolean) : TemplateRoundRectView
    {
        val view = TemplateRoundRectView(activity)
        view.initView(activity, waterMarkBean,templateComponentBean,realBaseWidth,realBaseHeight,disPlay)
        return view
    }

    private fun makeTemplateTextView(realBaseWidth : Int, realBaseHeight : Int, waterMarkBean: WaterMarkBean,templateComponentBean: TempleteComponentBean,disPlay : Boolean) : TemplateTextView
    {
        val templateTextView = TemplateTextView(activity)
        templateTextView.initView(activity,waterMarkBean,templateComponentBean, realBaseWidth,realBaseHeight,disPlay)
        templateTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                // Skips the write when the text already matches, so no redundant update is made to
                // the bean.
                if (charSequence.toString() == (templateComponentBean.style.textContent))
                {
                    return
                }
                templateComponentBean.style.textContent = charSequence.toString()
            }
        })
        return templateTextView
    }

    /**
     * The requested width and height are used twice: as the group's own layout size and as the
     * base size passed to every child view.
     */
    fun makeTemplateViewGroup(waterMarkBean: WaterMarkBean,requRealBaseWidth : Int, requRealBaseHeight : Int,disPlay : Boolean) : TemplateViewGroup
    {
        val templateViewGroup = TemplateViewGroup(activity)
        //处理透明度
        val alpha = waterMarkBean.templateBean.alpha / 100f
        templateViewGroup.alpha = alpha
        templateViewGroup.waterMarkBean = (waterMarkBean)
        val layoutParams = ViewGroup.LayoutParams(requRealBaseWidth, requRealBaseHeight)
        templateViewGroup.layoutParams = layoutParams
        val components = waterMarkBean.templateBean.components
        // If the component list is null, the group is returned with no children.
        if (components != null)
        {
            for (componentBean in components)
            {
                val componentType = componentBean.style.componentType

                val imgType = componentBean.style.imageType
                //1 文字    2 图形
                val templateView: TemplateView?
                if (componentType == 1)
                {
                    templateView = makeTemplateTextView(requRealBaseWidth, requRealBaseHeight, waterMarkBean,componentBean, disPlay)
                } else if (componentType == 2 && "qrcode" != imgType)
                {
                    templateView = makeRoundRectView(requRealBaseWidth, requRealBaseHeight, waterMarkBean,componentBean, disPlay)
                } else
                {
                    // Component types other than 1 and 2, and shape components whose image type is
                    // "qrcode", get no view. Null is still passed to addTemplateView for them.
                    templateView = null
                }
                templateViewGroup.addTemplateView(templateView)
            }
        }
        return templateViewGroup
    }

    fun makeTemplateViewGroups(waterMarkBeans : List<WaterMarkBean>?,requRealBaseWidth : Int, requRealBaseHeight : Int,disPlay : Boolean) : List<TemplateViewGroup>?
    {
        // A null list gives null, while an empty list gives an empty list.
        if (waterMarkBeans == null)
        {
            return null
        }
        //低版本不显示
        val canDisplayBeans = waterMarkBeans.filter{ it.templateBean.minVersion <= AndroidUtil.getVersionCode(activity.applicationContext) }
        // Each kept bean yields one group, in input order.
        return canDisplayBeans.mapNotNull { makeTemplateViewGroup(it, requRealBaseWidth, requRealBaseHeight, disPlay) }
    }
}
