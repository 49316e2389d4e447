/*
 * Holds bindable state for a personal settings screen: the user name, two visibility flags and the
 * click listeners for each entry, with no logic of its own, so callers must fill every field.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

class PersonSettingModel {
    val userName : ObservableField<String> = ObservableField()
    val userNameClick : ObservableField<View.OnClickListener> = ObservableField()
    val newMsgNoticeClick : ObservableField<View.OnClickListener> = ObservableField()
    val newPrivacyClick : ObservableField<View.OnClickListener> = ObservableField()
    /**
     * Both flags start false, so the shop logo and name stay hidden until set.
     */
    val shopLogoVisible: ObservableBoolean = ObservableBoolean()
    val nameVisible: ObservableBoolean = ObservableBoolean()
    val privacyClick: ObservableField<View.OnClickListener> = ObservableField()
    val agreementClick: ObservableField<View.OnClickListener> = ObservableField()
    val cancelClick: ObservableField<View.OnClickListener> = ObservableField()
}
