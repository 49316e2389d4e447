/*
 * Maps a clerk id to one of four circle drawables and a matching colour by taking the id modulo
 * four, so ids 1 and 5 share an entry.
 */
package com.velvovex.r2.control

import android.graphics.Color
import com.velvovex.r2.R

class ClerkPropertyControl {

    companion object{

        private val CIRCLE_DRAWABLES = intArrayOf(
            R.drawable.circle01, R.drawable.circle02,
            R.drawable.circle03, R.drawable.circle04
        )
        private val CIRCLE_COLORS = intArrayOf(
            Color.parseColor("#FFEC9D"), Color.parseColor("#FFE4E4"),
            Color.parseColor("#DCF8E2"), Color.parseColor("#B8D8FF")
        )

        fun getCircleColor(clerkId:Int):Int{
            // Ids must be non-negative, because Kotlin's % keeps the sign: -1 % 4 is -1.
            val index = clerkId % CIRCLE_COLORS.size
            return CIRCLE_COLORS[index]
        }

        fun getCircleDrawable(clerkId:Int):Int{
            val index = clerkId % CIRCLE_DRAWABLES.size
            return CIRCLE_DRAWABLES[index]
        }
    }
}
