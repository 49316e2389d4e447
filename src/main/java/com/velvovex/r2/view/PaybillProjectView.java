/*
 * Inflates the cashier and project part of the bill page into itself, then looks up its child
 * views once inflation from XML has finished. The host sets the total amount text, a click
 * listener for the choose-project row and an adapter for the project list. The list's visibility
 * follows the adapter's item count, both when the adapter is set and after each later change
 * notification. Every getter and setter uses fields filled in findViews, so they hold null until
 * onFinishInflate has run.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * description :
 * 开单页面里面的收银台和项目部分的view容器结合
 */
public class PaybillProjectView extends AutoRelativeLayout
{
    /**
     * Lists the projects added to the bill; setProjectAdapter shows it when the adapter has rows
     * and sets it to GONE when the adapter is empty.
     */
    private ScrollListView projectList;
    private ViewGroup choseProjectBtn;
    private TextView totalMoney;
    private String rmbSign;
    //收银台里面的开单时间文本显示
    private TextView orderDate;

    public PaybillProjectView(Context context)
    {
        super(context);
        initView(context);
    }

    public PaybillProjectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PaybillProjectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        // Attaches the layout's views as children of this view; they are bound to fields later, in
        // findViews, not here.
        inflate(context, R.layout.paybillproject_layout, this);
        rmbSign = getResources().getString(R.string.rmbsign);
        //使整个view占满父容器
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The framework calls this after it inflates this view from XML, so child lookups wait until
     * then; a view built only in code never binds its fields.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        findViews();
    }

    /**
     * Binds each child field by id; every setter and getter below dereferences these fields.
     */
    private void findViews()
    {
        orderDate = (TextView) findViewById(R.id.id_orderDate);
        //开单时间布局
        orderDateLayout = (ViewGroup) findViewById(R.id.id_orderDateLayout);
        //收银台下面创建出来的列表
        projectList = (ScrollListView) findViewById(R.id.paybill_id_project_lv);
        //设置项目列表的分割线高度
        projectList.setSpaceSize(getResources().getDimensionPixelSize(
                R.dimen.space_view_height));
        //设置分割线的左边距
        projectList.setSpaceViewMl(AutoUtils.getPercentWidthSize(
                getResources().getDimensionPixelSize(R.dimen.commom_ml)));
        // Held as a ViewGroup so setOnChoiceListener puts the click listener on the whole
        // container.
        choseProjectBtn = (ViewGroup) findViewById(R.id.paybill_id_rlayout4);
        //总金额
        totalMoney = (TextView) findViewById(R.id.paybill_id_totalmoney);
    }

    /**
     * Container around the order date text, filled in findViews and handed out by
     * getOrderDateLayout.
     */
    private ViewGroup orderDateLayout;

    public TextView getOrderDate()
    {
        return orderDate;
    }

    public ViewGroup getOrderDateLayout()
    {
        return orderDateLayout;
    }

    /**
     * Shows str exactly as given; no currency sign is added here, unlike the amount setters in
     * ProceedView.
     */
    public void setTotalMoney(String str)
    {
        totalMoney.setText(str);
    }

    /**
     * 设置选择项目按钮的点击事件
     */
    public void setOnChoiceListener(View.OnClickListener onClickListener)
    {
        choseProjectBtn.setOnClickListener(onClickListener);
    }

    /**
     * 设置项目列表的适配器，如果适配器中没有数据则将列表设为gone，有数据则显示
     */
    public void setProjectAdapter(final BaseAdapter adapter)
    {
        // Keeps visibility in step with later notifyDataSetChanged calls; for example, if the
        // count drops from 2 to 0, onChanged hides the list. Only onChanged is handled, so an
        // invalidation does not change visibility.
        adapter.registerDataSetObserver(new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                super.onChanged();
                if (adapter.getCount() == 0)
                {
                    projectList.setVisibility(GONE);
                }
                else
                {
                    projectList.setVisibility(VISIBLE);
                }
            }
        });
        projectList.setAdapter(adapter);
        // The observer fires only on later notifications, not at registration, so the current
        // count is applied here; an adapter that already holds 3 rows shows the list at once.
        if (adapter.getCount() == 0)
        {
            projectList.setVisibility(GONE);
        }
        else
        {
            projectList.setVisibility(VISIBLE);
        }
    }

    /**
     * 返回选择项目的按钮对应的View
     */
    public View getChoseProjectBtn()
    {
        return choseProjectBtn;
    }
}
