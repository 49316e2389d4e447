package com.velvovex.r2.kextention

import android.app.Activity
import android.widget.Toast

fun Activity.showToast(text:String):Unit{
    // Toast.LENGTH_SHORT is fixed, so every call shows a short toast; callers cannot pick the
    // duration.
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * toast the string value of any object, "null" for null.
 */
fun <T> T.toastObject(activity: Activity): Unit {
     activity.showToast(this@toastObject.toString())
}
