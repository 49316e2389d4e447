/*
 * Describes one row of a settings list: title, red tip dot, right arrow and click handler. Only
 * the tip dot and the listener can change after construction; the title and arrow flag are fixed.
 */
package com.velvovex.r2.viewconfig;

import android.view.View;

/**
 * 设置列表中的一行：标题、是否显示红点提示、是否显示右侧箭头，以及点击事件
 */
public class SettingAdapterItem
{
    private String title;
    private boolean showTipDot;
    private boolean showArrow;
    /**
     * Null until setOnClickListener is called; the constructor does not set it.
     */
    private View.OnClickListener onClickListener;

    public SettingAdapterItem(String title, boolean showTipDot, boolean showArrow)
    {
        this.title = title;
        this.showTipDot = showTipDot;
        this.showArrow = showArrow;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isShowTipDot()
    {
        return showTipDot;
    }

    public boolean isShowArrow()
    {
        return showArrow;
    }

    public View.OnClickListener getOnClickListener()
    {
        return onClickListener;
    }

    /**
     * Lets the tip dot be switched off after construction, while the title and arrow stay fixed.
     */
    public void setShowTipDot(boolean showTipDot)
    {
        this.showTipDot = showTipDot;
    }

    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }
}
