/*
 * Holds the bindable state of an item row with two nail-removal choices and an eyelash choice,
 * each with a selected flag and a click listener. The show flags and selected flags all start
 * false, and the click handlers built in init toggle the selected flags. The two nail choices
 * exclude each other, while the eyelash choice toggles on its own.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.annotation.LayoutRes
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.setOnClick

class ItemAppointMentCreateUnInstallModel(private val activity: BaseActivity) : BaseModel() {
    val showUnLoadNail = ObservableBoolean(false)
    val unLoadNail = ObservableBoolean(false)
    val unLoadNailClick = ObservableField<View.OnClickListener>()
    val unLoadNailBefore = ObservableBoolean(false)
    val unLoadNailBeforeClick = ObservableField<View.OnClickListener>()
    val showEyelash = ObservableBoolean(false)
    val eyelashSelected = ObservableBoolean(false)
    val eyelashClick = ObservableField<View.OnClickListener>()
    companion object {
        @LayoutRes const val layoutId = R.layout.item_appointment_create_uninstall
    }
    init {
        //两项互斥：选中其中一项时取消另一项
        unLoadNailClick.setOnClick {
            unLoadNail.set(!unLoadNail.get())
            // Only a click that turns this choice on clears the partner; turning it off leaves the
            // partner as it is. For example, unLoadNail false→true sets unLoadNailBefore to false.
            if (unLoadNail.get()) {
                unLoadNailBefore.set(!unLoadNail.get())
            }
        }

        unLoadNailBeforeClick.setOnClick {
            unLoadNailBefore.set(!unLoadNailBefore.get())
            if (unLoadNailBefore.get()) {
                unLoadNail.set(!unLoadNailBefore.get())
            }
        }

        eyelashClick.setOnClick {eyelashSelected.set(!eyelashSelected.get())}
        BR.set(52)
        layout.set(layoutId)
    }
}
