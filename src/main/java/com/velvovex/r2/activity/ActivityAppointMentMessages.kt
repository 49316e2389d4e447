/*
 * Shows a strip of days above a fragment that lists the selected day's appointments. start() packs
 * an optional config into the intent, and the lazy config reads it back. onCreate connects the
 * head model to the rest of the screen: a day selection goes to the fragment, and a position
 * change scrolls the list. An optional day from the config is selected once, after the strip's
 * first data load.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.control.ShareMiddle
import com.velvovex.r2.databinding.ActivityAppointmentMessagesBinding
import com.velvovex.r2.eventtrack.constant.EventStatistics
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.fragment.AppointMentMessagesFragment
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.model.ItemAppintMessagesHeadDateModel
import com.velvovex.r2.model.ItemAppointMentTitleModel
import com.velvovex.r2.model.ItemAppointMessagesHeadModel
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.AppointMentMessageConfig

/**
 * 预约：上方是可预约的日期（带未读预约数），下方是所选那天的预约；可分享在线预约链接，
 * 店主可添加预约。配置里的 day 决定打开时选中的日期，bookId 是要滚动到的预约。
 */
class ActivityAppointMentMessages : BaseActivity() {
    companion object {
        @JvmOverloads
        fun start(activity: Activity, config: AppointMentMessageConfig? = null) {
            val intent = Intent(activity, ActivityAppointMentMessages::class.java)
            if (config != null) {
                // Extras are added only when a config is given; without one, config resolves to
                // null.
                intent.putExtras(createConfigBundle(config))
            }
            activity.startActivity(intent)
        }
    }

    private val config by lazy {
        // The as? cast yields null for any other config type, so every later use goes through
        // config?.
        getConfigFromIntent() as? AppointMentMessageConfig
    }

    private val dataBinding by lazy {
        // The first access, in onCreate after super.onCreate, is what inflates the layout.
        DataBindingUtil.setContentView<ActivityAppointmentMessagesBinding>(this, R.layout.activity_appointment_messages)
    }

    private val headModel by lazy {
        ItemAppointMessagesHeadModel(this)
    }

    private val titleModel by lazy {
        ItemAppointMentTitleModel(this).apply {
            title.set("分享预约链接，顾客可在线预约")
            titleClick.setOnClick {
                EventStatisticsUtil.onEvent(this@ActivityAppointMentMessages,
                        EventStatistics.CLICK_BTN_APPOINTMENT_SHARE_RIGHT_NOW)
                ShareMiddle.share(this@ActivityAppointMentMessages)
            }
        }
    }

    private val messagesFragment by lazy {
        AppointMentMessagesFragment().apply {
            baseActivity = this@ActivityAppointMentMessages
            // The fragment shares this screen's config and is created at the first selection
            // callback or at the commit.
            messageConfig = config
        }
    }

    /**
     * The head model loads its days on start and resume, so it is registered before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(headModel)
        super.onCreate(savedInstanceState)
        dataBinding.messagesList.layoutManager = headModel.layoutManager
        dataBinding.headModel = headModel
        dataBinding.titleModel = titleModel
        setTitle("预约")
        headModel.selectedPositionChangeListener = { day -> messagesFragment.selectedPositionChangeListener(day) }
        // The list uses the head model's layout manager, so the positions it reports match this
        // list.
        headModel.positionChangeListener = { position -> dataBinding.messagesList.scrollToPosition(position) }
        selectDayOnFirstLoad(config?.day)
        supportFragmentManager.beginTransaction().replace(R.id.idFragment, messagesFragment).commit()
        translucentStatusBar()
    }

    /**
     * 由链接打开时，日期条第一次加载后选中链接里的那一天
     */
    private fun selectDayOnFirstLoad(day: String?) {
        // A missing or non-numeric day returns without adding a listener.
        val time = day?.toLongOrNull() ?: return
        var done = false
        headModel.datas.onPropertyChange { _, _ ->
            if (done) return@onPropertyChange
            // The done flag makes only the first change of datas act, so later reloads keep the
            // user's choice.
            done = true
            val index = headModel.datas.get()?.indexOfFirst {
                // isSameDay compares calendar days, not exact times, so any timestamp within the
                // linked day matches that day's entry.
                TimerHelpUtil.isSameDay((it as ItemAppintMessagesHeadDateModel).day.toLong(), time)
            } ?: -1
            // When no day matches, index is -1 and the selection is left as it was.
            if (index >= 0) {
                headModel.selectedPosition = index
            }
        }
    }
}
