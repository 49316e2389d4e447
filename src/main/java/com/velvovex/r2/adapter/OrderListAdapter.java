/*
 * Drives a multi-type order history list whose rows come from BaseModel objects. The layoutType of
 * each model picks both the view type and the layout. Every row gets its model bound as a
 * data-binding variable. Content rows get extra work: the inner horizontal scroll area is reset,
 * and swipes are split between it and the outer list. A nested pay-info list is filled, and the
 * gap above the row is set from the previous item's type. Text styles switch to tip colors for
 * withdrawn orders. The adapter keeps its own models list next to the library's data, and
 * setModels and setLoadMoreData update both.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.OrderlistContentBinding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.OrderListContentModel;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单history界面的adapter
 */
public class OrderListAdapter extends MultiBaseAdapter<BaseModel>
{
    private Activity activity;
    private Context context;
    /**
     * Mirror of the data held by the base adapter; setModels replaces it and setLoadMoreData
     * appends to it.
     */
    private List<BaseModel> models;

    public OrderListAdapter(Activity activity, Context context)
    {
        // Starts with no data; rows arrive later through setModels or setLoadMoreData.
        super(activity, null, true);
        this.activity = activity;
        this.context = context;
    }

    /**
     * Only called for view type 1, so the casts to the content binding and content model hold as
     * long as layoutType 1 is used only by OrderListContentModel.
     */
    private void bindContentItem(ViewHolder holder, int position,
                                 final BaseModel model)
    {
        final OrderlistContentBinding binding = (OrderlistContentBinding) holder.getBinding();
        OrderListContentModel listContentModel = (OrderListContentModel) model;
        // Recycled rows keep their old horizontal scroll position, so it is reset before the new
        // order is shown.
        binding.scrollView.scrollTo(0, 0);
        // A fresh listener is installed on every bind, so the start point of a drag never leaks
        // between rows.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener()
        {
            int downX = 0;
            int downY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    // The displacement since the down event decides the direction. Down at
                    // (100,200) and a move to (140,210) give 40 > 10, so the outer list is told
                    // not to intercept and the horizontal scroll keeps the gesture.
                    case MotionEvent.ACTION_MOVE:
                        float offsetX = Math.abs(event.getX() - downX);
                        float offsetY = Math.abs(event.getY() - downY);
                        if (offsetX > offsetY)
                        {
                            //水平方向滑动，listview 不拦截
                            binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        else
                        {
                            binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false leaves the event to the scroll view's own handling; the listener
                // only adjusts interception.
                return false;
            }
        });
        binding.listView.setSpaceSize(AutoUtils.getPercentHeightSize(context.getResources()
                .getDimensionPixelSize(R.dimen.ten)));
        binding.listView.setSpaceColor(R.color.transparent);
        // A new pay-info adapter is made per bind and filled from the content model's payInfos.
        SelfBaseAdapter<BaseModel> adapter = new OrderListPayInfoAdapter(activity, context);
        adapter.setModels(listContentModel.payInfos.get());
        binding.listView.setAdapter(adapter);
        //设置间隔视图的可见性
        if (position == 0)
        {
            //第一个就不显示
            listContentModel.spaceViewVisible.set(false);
        }
        else
        {
            // The top gap is shown only between two consecutive content rows, so the first row and
            // rows after a header or another type show no gap.
            BaseModel previousItem = getItem(position - 1);
            if (previousItem instanceof OrderListContentModel)
            {
                listContentModel.spaceViewVisible.set(true);
            }
            else
            {
                //前一个是其他的类型
                listContentModel.spaceViewVisible.set(false);
            }
        }
        // Withdrawn orders get the dimmed style; all others get the normal style.
        applyTextStyle(binding, !listContentModel.withDrawed.get());
    }

    private void applyTextStyle(OrderlistContentBinding binding, boolean isNormal)
    {
        if(isNormal)
        {
            binding.firstTextView.setTextAppearance(context,R.style.style_black12);
            binding.secondTextView.setTextAppearance(context,R.style.style_black12);
            // Only the child views the inner list has at this moment are restyled; label and price
            // views missing from a child are skipped.
            for (int i = 0; i < binding.listView.getChildCount(); i++)
            {
                View childAt = binding.listView.getChildAt(i);
                if(childAt instanceof ViewGroup)
                {
                    TextView labelTextView = (TextView) childAt.findViewById(R.id.id_label);
                    TextView priceTextView = (TextView) childAt.findViewById(R.id.id_price);
                    if(labelTextView!=null)
                    {
                        labelTextView.setTextAppearance(context,R.style.style_content1);
                    }
                    if(priceTextView!=null)
                    {
                        priceTextView.setTextAppearance(context,R.style.textview_money);
                    }
                }
            }
            binding.thirdTextView.setTextAppearance(context,R.style.style_bold_black15);
            binding.fourthTextView.setTextAppearance(context,R.style.style_bold_black12);
            binding.fifthTextView.setTextAppearance(context,R.style.style_black12);
        }
        else
        {
            // The dimmed branch changes only the first text view's appearance and recolors the
            // rest, leaving their sizes and weights as they are.
            binding.firstTextView.setTextAppearance(context,R.style.style_tip12);
            for (int i = 0; i < binding.listView.getChildCount(); i++)
            {
                View childAt = binding.listView.getChildAt(i);
                if(childAt instanceof ViewGroup)
                {
                    TextView labelTextView = (TextView) childAt.findViewById(R.id.id_label);
                    TextView priceTextView = (TextView) childAt.findViewById(R.id.id_price);
                    if(labelTextView!=null)
                    {
                        labelTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
                    }
                    if(priceTextView!=null)
                    {
                        priceTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
                    }
                }
            }
            binding.secondTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
            binding.thirdTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
            binding.fourthTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
            binding.fifthTextView.setTextColor(ContextCompat.getColor(context,R.color.color_text_tip));
        }
    }

    @Override
    protected int getItemLayoutId(int viewType)
    {
        return getLayoutId(viewType);
    }

    /**
     * View types 0 to 4 map to header, content, footer, load-more and quantity-rate layouts. Any
     * other type returns 0.
     */
    protected int getLayoutId(int viewType)
    {
        int ret = 0;
        switch (viewType)
        {
            case 0:
                ret = R.layout.orderlist_header;
                break;
            case 1:
                ret = R.layout.orderlist_content;
                break;
            case 2:
                ret = R.layout.orderlist_foot;
                break;
            case 3:
                ret = R.layout.loadmore;
                break;
            case 4:
                ret = R.layout.item_order_quantitytrate;
                break;
        }
        return ret;
    }

    public List<BaseModel> getModels()
    {
        return models;
    }

    /**
     * The rows are passed to the base adapter first, then appended to the local mirror, which is
     * created if setModels was never called.
     */
    @Override
    public void setLoadMoreData(List<BaseModel> models)
    {
        super.setLoadMoreData(models);
        if (this.models == null)
        {
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);
    }

    /**
     * Stores the given list itself, not a copy, and hands that same list to setNewData.
     */
    public void setModels(List<BaseModel> models)
    {
        this.models = models;
        setNewData(this.models);
    }

    @Override
    protected void convert(ViewHolder holder, BaseModel baseModel, int position, int type)
    {
        ViewDataBinding binding = holder.getBinding();
        // Each model supplies its own binding variable id, so one call binds every row type.
        binding.setVariable(baseModel.BR.get(),baseModel);
        if (type == 1)
        {
            //内容项的绑定与颜色设置
            bindContentItem(holder, position, baseModel);
        }
    }

    @Override
    protected int getViewType(int position, BaseModel baseModel)
    {
        // Returns the model's own layoutType, which getLayoutId then maps to a layout.
        return baseModel.layoutType.get();
    }
}
