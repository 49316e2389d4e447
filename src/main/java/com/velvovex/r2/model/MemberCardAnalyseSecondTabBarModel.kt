/*
 * Keeps the state of a two-button tab bar: selectedBtn holds FIRSTSELECTED or SECONDSELECTED, and
 * each click writes its own constant. A change listener then gives the selected button the yellow
 * drawable and sets the other one to Color.TRANSPARENT.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick

open class MemberCardAnalyseSecondTabBarModel(activity: BaseActivity) : BaseModel() {
    val selectedBtn = ObservableField<String>(FIRSTSELECTED)
    val firstBtnContent = ObservableField<String>()
    val secondBtnContent = ObservableField<String>()
    val firstClick = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            selectedBtn.set(FIRSTSELECTED)
        }
    }
    val firstBackGround = ObservableInt()
    val secondBackGround = ObservableInt()
    val secondClick = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            selectedBtn.set(SECONDSELECTED)
        }
    }

    init {
        // Any other value of selectedBtn matches neither branch and leaves both backgrounds as
        // they were.
        selectedBtn.onPropertyChange { _, _ ->
            when (selectedBtn.get()) {
                FIRSTSELECTED -> {
                    firstBackGround.set(R.drawable.yellow_bg_solid)
                    secondBackGround.set(Color.TRANSPARENT)
                }
                SECONDSELECTED -> {
                    firstBackGround.set(Color.TRANSPARENT)
                    secondBackGround.set(R.drawable.yellow_bg_solid)
                }
            }
        }
        // The initial value was set before the listener existed, so this forced notification
        // applies the first button's highlight at construction; without it both backgrounds stay 0
        // until a click.
        selectedBtn.notifyChange()
    }

    companion object {
        @JvmField
        val layoutId = R.layout.member_cardanalyse_second_tabbar
        const val FIRSTSELECTED = "FIRSTSELECTED"
        const val SECONDSELECTED = "SECONDSELECTED"
    }
}
