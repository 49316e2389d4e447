/*
 * A scrollable view showing project items: a list drawn with no gaps between rows, a title tip and
 * a button leading to settings. Each constructor inflates the layout and looks up all three
 * children immediately, so the setters and getGoSettingBtn work as soon as construction returns.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;

/**
 * 录入页面的项目界面
 */
public class ProjectItemView extends ScrollView
{
    private ScrollListView listView;
    private View titleTipView;
    private View goSettingBtn;

    public ProjectItemView(final Context context)
    {
        super(context);
        initViews(context);
    }

    public ProjectItemView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public ProjectItemView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(final Context context)
    {
        LayoutInflater.from(context).inflate(
                R.layout.projectitem_layout, this);
        listView = (ScrollListView)findViewById(R.id.projectitem_id_lv);
        // A transparent, zero-size space between rows means the items sit flush against each
        // other.
        listView.setSpaceColor(R.color.transparent);
        listView.setSpaceSize(0);
        titleTipView = findViewById(R.id.projectitemsetting_item_id_title_tip);
        goSettingBtn = findViewById(R.id.projectitemsetting_title_id_tip_btn);
    }

    /**
     * The button is handed out so callers can attach their own click handler; this view only
     * changes its visibility.
     */
    public View getGoSettingBtn()
    {
        return goSettingBtn;
    }

    public void setAdapter(final BaseAdapter adapter)
    {
        listView.setAdapter(adapter);
    }

    public void setGoSettingBtnVisiblity(final int visiblity)
    {
        goSettingBtn.setVisibility(visiblity);
    }

    public void setTitleTipClickListener(final OnClickListener onClickListener)
    {
        titleTipView.setOnClickListener(onClickListener);
    }

    public void setTitleTipVisiblity(final int visiblity)
    {
        titleTipView.setVisibility(visiblity);
    }
}
