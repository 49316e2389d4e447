/*
 * Adapts ViewPager and TextView APIs to Kotlin lambdas and to the running API level.
 */
package com.velvovex.r2.kextention

import android.os.Build
import android.support.annotation.StyleRes
import android.support.v4.view.ViewPager
import android.widget.TextView

/**
 * viewPage onPageSelected
 */
fun ViewPager.addOnPageSelectedListener(onPageSelected: (Int) -> Unit) :Unit{
    // setOnPageChangeListener holds a single listener, so a second call drops the first callback.
    this.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // invoke the captured callback, not this member function
            onPageSelected.invoke(position)
        }
    })
}


/**
 * textAppearance setting手机适配。
 */
@Suppress("deprecation")
fun TextView.setCompatTextAppearance(@StyleRes resIdS:Int):Unit{

    // The context-free setTextAppearance exists from API 23 (M); older versions need the overload
    // taking a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        this.setTextAppearance(resIdS)
    }else{
        this.setTextAppearance(context,resIdS)
    }
}
