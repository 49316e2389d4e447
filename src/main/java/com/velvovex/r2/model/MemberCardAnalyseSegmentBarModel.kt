/*
 * Builds the two-tab header that switches between card statistics and customer statistics, and
 * keeps the tab text styles in step with the selected tab. The constructor inflates both tab views
 * and registers a listener on selectedTabPosition that restyles them. It then forces a first
 * styling pass and hands the views to the TabLayout. From then on, a selection in the TabLayout
 * writes its position into selectedTabPosition, and the listener bolds the chosen tab's text and
 * greys the other.
 */
package com.velvovex.r2.model

import android.databinding.ObservableInt
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.TabLayout
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setCompatTextAppearance
import com.velvovex.r2.toAutoWidth

class MemberCardAnalyseSegmentBarModel(private val activity: BaseActivity, private val tabLayout: TabLayout) : BaseModel()
{
    companion object
    {
        const val CARDANALYSE = 0
        const val MEMBERPREVIEW = 1
    }

    /**
     * Holds the selected tab position; CARDANALYSE styles the card tab as chosen, and any other
     * value falls to the preview branch of the listener.
     */
    var selectedTabPosition: ObservableInt = ObservableInt()

    private var memberPreviewTab: View? = null
    private var cardAnylaseTab: View? = null

    init
    {
        // Both views must exist before initTabLayout runs, because it adds these two fields to the
        // tab layout.
        memberPreviewTab = generateMemberPreviewView()
        cardAnylaseTab = generateCardAnylaseView()
        selectedTabPosition.onPropertyChange { _, _ ->
            //获取当前tab的position，并且设置对应的字体状态
            val curPosition = selectedTabPosition.get()
            if (curPosition == CARDANALYSE)
            {
                cardAnylaseTab?.findViewById<TextView>(R.id.id_tabText)!!.setCompatTextAppearance(R.style.style_bold_black15)
                memberPreviewTab?.findViewById<TextView>(R.id.id_tabText)!!.setCompatTextAppearance(R.style.style_content_tip15)
            }
            else
            {
                memberPreviewTab?.findViewById<TextView>(R.id.id_tabText)!!.setCompatTextAppearance(R.style.style_bold_black15)
                cardAnylaseTab?.findViewById<TextView>(R.id.id_tabText)!!.setCompatTextAppearance(R.style.style_content_tip15)
            }
        }
        // Setting the position and notifying after the listener is registered makes the first styling run at
        // once, so the card-analysis tab starts bold and the preview tab starts as tip text.
        selectedTabPosition.set(CARDANALYSE)
        // ObservableInt starts at 0 and set only notifies when the value changes, so
        // set(CARDANALYSE) alone would not fire the listener; this call forces it.
        selectedTabPosition.notifyChange()
        initTabLayout(tabLayout)
    }


    private fun generateCardAnylaseView(): View
    {
        val view = LayoutInflater.from(activity).inflate(R.layout.member_analyse_tabitem, null)
        view.findViewById<TextView>(R.id.id_tabText).text = "卡项统计"
        return view
    }

    private fun generateMemberPreviewView(): View
    {
        val view = LayoutInflater.from(activity).inflate(R.layout.member_analyse_tabitem, null)
        view.findViewById<TextView>(R.id.id_tabText).text = "顾客统计"
        return view
    }

    private fun initTabLayout(tabLayout: TabLayout)
    {
        // The two tabs share the adapted width equally; for example, if toAutoWidth yields 300 px,
        // each tab is 150 px wide.
        val tabWidth = tabLayout.resources.getDimensionPixelSize(R.dimen.member_analyse_tab_width).toAutoWidth() / 2
        tabLayout.setTabWidth(tabWidth, true)
        tabLayout.addTab(CARDANALYSE, cardAnylaseTab)
        tabLayout.addTab(MEMBERPREVIEW, memberPreviewTab)
        tabLayout.initStrip()
        tabLayout.setStripWidth(tabLayout.resources.getDimensionPixelSize(R.dimen.bus_statistics_stripwidth).toAutoWidth())
        // Each selection stores the tab position, and the listener registered in init then
        // restyles both tab texts.
        tabLayout.setOnSelectedCallBack {
            selectedTabPosition.set(it)
        }
    }

}
