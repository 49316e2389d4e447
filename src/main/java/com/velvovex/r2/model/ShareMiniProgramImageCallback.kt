/*
 * A private singleton that fits any (Bitmap) -> Unit slot; invoking it has no effect.
 */
package com.velvovex.r2.model

import android.graphics.Bitmap

private object ShareMiniProgramImageCallback : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
    }
}
