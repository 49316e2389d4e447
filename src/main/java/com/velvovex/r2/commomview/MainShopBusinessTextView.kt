/*
 * A MoneyTextView whose setAppearance applies a text appearance style and then applies the asset
 * font again, so the style's typeface does not win.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.util.AttributeSet
import com.velvovex.r2.tools.util.FontUtil

class MainShopBusinessTextView : MoneyTextView {

    constructor(mContext: Context) : super(mContext) {}

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {}

    fun setAppearance(textStyle: Int) {
        super.setTextAppearance(context, textStyle);
        FontUtil.applyAssetFont(context, this, 1);
    }
}
