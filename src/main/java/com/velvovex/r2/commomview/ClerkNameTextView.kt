/*
 * Shows a clerk's display name on a circular background picked by clerk id, from either a full
 * clerk record or a brief one. Both setters ignore null and apply the background and text inside
 * post, so the change runs later on the view's message queue, not during the call.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.velvovex.r2.control.ClerkPropertyControl
import com.velvovex.r2.httprequest.bean.ClerkBriefVO
import com.velvovex.r2.bean.ClerkData

class ClerkNameTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setClerkBean(clerkData: ClerkData?) {
        if (clerkData == null) {
            return
        }
        post {
            setBackgroundResource(ClerkPropertyControl.getCircleDrawable(clerkData.id))
            // The nickname wins unless it is null or empty; for example a nickname of "" falls
            // back to the plain name.
            this@ClerkNameTextView.text = if (clerkData.nameNick.isNullOrEmpty())
                clerkData.name else clerkData.nameNick
        }
    }

    fun setClerkbrief(clerkBriefVO: ClerkBriefVO?) {
        if (clerkBriefVO == null) {
            return
        }
        post {
            setBackgroundResource(ClerkPropertyControl.getCircleDrawable(clerkBriefVO.id))
            this@ClerkNameTextView.text = if (clerkBriefVO.nameNick.isNullOrEmpty())
                clerkBriefVO.name else clerkBriefVO.nameNick
        }
    }
}
