/*
 * Shows the same order entry card as AllOrderBaseitemView, built from the same allorderbase_item
 * layout, but with the work value and its label hidden. Constructors inflate the layout and bind
 * the child views. Every bind pass sets the work views to GONE, and setWork accepts a value
 * without showing it. Callers fill the time, total and sell-card text and the inner list the same
 * way as on the other card, and may also change the sell-card label.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.MyListView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 描述：和AllOrderBaseitemView类似，区别在于，这里隐藏了work的显示
 *
 */
public class ClerkOrderBaseitemView extends AutoLinearLayout
{

    /**
     * The fields mirror AllOrderBaseitemView because both views bind to the same layout ids.
     */
    private TextView titleTimeView;
    private TextView titleTotalView;
    private TextView workView;
    private TextView sellCardView;
    private MyListView itemListView;
    private TextView workLabelView;
    private TextView sellCardLabelView;
    private View timeLayout;
    private View totalLayout;

    public ClerkOrderBaseitemView(Context context)
    {
        super(context);
        initView(context);
    }

    public ClerkOrderBaseitemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ClerkOrderBaseitemView(Context context, AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflation must come before bindViews, since findViewById only finds the children once the
     * layout is attached to this view.
     */
    private void initView(Context context)
    {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.homepage01);
        inflate(context, R.layout.allorderbase_item, this);
        bindViews();

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Runs from initView and onFinishInflate; every setter relies on these fields having been bound.
     */
    private void bindViews()
    {
        titleTimeView = (TextView) findViewById(R.id.allorderbase_item_id_titletime);
        titleTotalView = (TextView) findViewById(R.id.allorderbase_item_id_titletotal);
        workView = (TextView) findViewById(R.id.allorderbase_item_id_work);
        // Hiding is done inside bindViews, so the work views are set GONE again on each bind pass,
        // including the one from onFinishInflate.
        workView.setVisibility(GONE);
        workLabelView = (TextView) findViewById(R.id.allorderbase_item_id_worklabel);
        workLabelView.setVisibility(GONE);
        sellCardView = (TextView) findViewById(R.id.allorderbase_item_id_sellcard);
        sellCardLabelView = (TextView) findViewById(R.id.allorderbase_item_id_sellcardlabel);
        itemListView = (MyListView) findViewById(R.id.allorderbase_item_id_lv);
        timeLayout = findViewById(R.id.allorderbase_id_timelayout);
        totalLayout = findViewById(R.id.allorderbase_id_totallayout);
    }

    public void setTime(String time)
    {
        titleTimeView.setText(time);
    }

    public void setTitleTotal(String titleTotal)
    {
        titleTotalView.setText(titleTotal);
    }

    /**
     * The body is empty, so work text passed in never reaches the hidden workView.
     */
    public void setWork(String work)
    {
    }


    public void setSellCard(String sellCard)
    {
        sellCardView.setText(sellCard);
    }

    /**
     * Overwrites the sell-card label that comes from the layout, letting this card reuse the
     * shared layout under a different caption.
     */
    public void setSellCardLabel(String label)
    {
        sellCardLabelView.setText(label);
    }


    public void setAdapter(BaseAdapter adapter)
    {
        itemListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener)
    {
        itemListView.setOnItemClickListener(itemClickListener);
    }
}
