/*
 * Builds one order entry card: a time line, a total line, work and sell-card values, and an inner
 * list of items. Each constructor inflates allorderbase_item into this vertical layout and then
 * looks up the child views into fields. Callers fill the card through the text setters and give
 * the inner MyListView its adapter and click listener.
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
 * 描述：订单条目的基础显示view（时间、合计、列表）
 */
public class AllOrderBaseitemView extends AutoLinearLayout {

    /**
     * Every view field is filled by bindViews from ids in allorderbase_item, so the ids here and
     * in that layout must match.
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

    public AllOrderBaseitemView(Context context) {
        super(context);
        initView(context);
    }

    public AllOrderBaseitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AllOrderBaseitemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Orientation and background are set before inflating so the inflated children are laid out
     * vertically on the homepage01 colour, and bindViews runs at once so the setters work on views
     * built in code.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.homepage01);
        inflate(context, R.layout.allorderbase_item, this);
        bindViews();

    }

    /**
     * When the view comes from XML, onFinishInflate runs after the constructor has already bound
     * once; the second bindViews repeats the same lookups and sets the fields again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        titleTimeView = (TextView) findViewById(R.id.allorderbase_item_id_titletime);
        titleTotalView = (TextView) findViewById(R.id.allorderbase_item_id_titletotal);
        workView = (TextView) findViewById(R.id.allorderbase_item_id_work);
        workLabelView = (TextView) findViewById(R.id.allorderbase_item_id_worklabel);
        sellCardView = (TextView) findViewById(R.id.allorderbase_item_id_sellcard);
        sellCardLabelView = (TextView) findViewById(R.id.allorderbase_item_id_sellcardlabel);
        itemListView = (MyListView) findViewById(R.id.allorderbase_item_id_lv);
        timeLayout = findViewById(R.id.allorderbase_id_timelayout);
        totalLayout = findViewById(R.id.allorderbase_id_totallayout);
    }

    /**
     * Each setter writes straight into the bound TextView; calling one before bindViews runs
     * hits a null field.
     */
    public void setTime(String time) {
        titleTimeView.setText(time);
    }

    public void setTitleTotal(String titleTotal) {
        titleTotalView.setText(titleTotal);
    }

    public void setWork(String work) {
        workView.setText(work);
    }


    public void setSellCard(String sellCard) {
        sellCardView.setText(sellCard);
    }


    /**
     * The adapter goes to the inner MyListView, so the list rows come from the caller while this
     * view supplies only the frame around them.
     */
    public void setAdapter(BaseAdapter adapter) {
        itemListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        itemListView.setOnItemClickListener(itemClickListener);
    }
}
