/*
 * Draws a horizontal bar chart in a list: each row binds one CylinderModel through data binding
 * and stretches its background view to a length proportional to the model's value. The scale
 * (pixels per unit) is worked out lazily in bindView from the largest value and the width left for
 * bars, then cached behind scaleReady so scrolling reuses it. setModels and notifyDataSetChanged
 * clear that flag so the next bind recomputes the scale. getView inflates a row and tags it with a
 * BindingHolder once per new view, then always hands off to bindView.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.CylinderItemBinding;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.CylinderModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 用数据绑定方式实现的柱状图adapter
 */
public class CylinderAdapter extends BaseAdapter
{
    private static final String TAG = "ClerkPerformanceStatisticsAdapter";

    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Pixels of bar per unit of value; only meaningful while scaleReady is true.
     */
    private float pixelsPerUnit;
    /**
     * 避免滚动的时候重新计算比例
     */
    private boolean scaleReady;
    private List<CylinderModel> cylinderModels;

    public CylinderAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Width left for a bar: screen width minus three margins, the name column, the measured label
     * width and a trailing padding, each dimension scaled by AutoUtils. Example: screen 1080,
     * margin 30, name 200, label 150, padding 30 gives 1080 - 90 - 200 - 150 - 30 = 610.
     */
    private float getAvailableBarWidth(TextView measureTextView)
    {
        int screenWidth = AutoLayoutConifg.getInstance().getScreenWidth();
        int nameItemMargin = AutoUtils.getPercentWidthSize
                (context.getResources()
                        .getDimensionPixelSize(R.dimen.commom_ml));
        int nameItemWidth = AutoUtils.getPercentWidthSize
                (context.getResources()
                        .getDimensionPixelSize(R.dimen.clerkperformancestatistics_name_width));
        float labelNeededWidth = measureLabelWidth(measureTextView);
        int endPadding = AutoUtils.getPercentWidthSize
                (context.getResources()
                        .getDimensionPixelSize(R.dimen.commom_ml));
        return (screenWidth - 3 * nameItemMargin
                - nameItemWidth - labelNeededWidth - endPadding);
    }

    /**
     * A null or empty list gives 0; because max starts at 0, negative values never raise the
     * result.
     */
    private long getMaxValue()
    {
        if (ListUtil.isEmpty(cylinderModels))
        {
            return 0;
        }
        else
        {
            long max = 0L;
            for (CylinderModel cylinderModel : cylinderModels)
            {
                max = Math.max(cylinderModel.value.get(), max);
            }
            return max;
        }
    }

    /**
     * Sizes the widest label, the currency sign plus the largest amount converted from cents, at
     * the row's text size, and adds 10% slack so that label fits next to the longest bar.
     */
    private float measureLabelWidth(TextView measureTextView)
    {
        Paint textPaint = new Paint();
        textPaint.setTextSize(measureTextView.getTextSize());
        String mockString = context.getResources().getString(R.string.rmbsign)
                + MoneyConvertUtil.centsToYuan(getMaxValue());
        return textPaint.measureText(mockString) * 1.1f;
    }

    /**
     * The 1-pixel floor keeps a bar visible even for a zero value or a zero scale.
     */
    private float getBarLength(long barValue)
    {
        VelvovexLog.info(TAG, "getRealLength: " + barValue + "  " + pixelsPerUnit);
        return Math.max(barValue * pixelsPerUnit, 1);
    }

    public void bindView(BindingHolder holder,int position)
    {
        // Position must be below getCount; the list is read without a bounds check.
        final CylinderModel cylinderModel = cylinderModels.get(position);
        final CylinderItemBinding binding = holder.getBinding();
        binding.setVariable(31,cylinderModel);
        // Bindings run immediately so the row shows this model's values before its bar is sized.
        binding.executePendingBindings();
        if (!scaleReady)
        {
            // When the maximum is 0 the scale is 0, so getBarLength falls back to the minimum.
            long maxValue = getMaxValue();
            // Example: max value 5000 and available width 610 give 0.122 px per unit, so a value
            // of 2500 draws a 305 px bar.
            pixelsPerUnit = maxValue > 0 ? getAvailableBarWidth(binding.performance) / maxValue : 0;
            scaleReady = true;
        }
        binding.background.setOrientation(1);
        binding.background.startStretch(getBarLength(cylinderModel.value.get()));
    }

    /**
     * Does not notify the list view; only the scale flag is reset, so the caller still has to
     * trigger a redraw.
     */
    public void setModels(List<CylinderModel> cylinderModels)
    {
        this.cylinderModels = cylinderModels;
        scaleReady = false;
    }

    /**
     * A null or empty list is reported as zero rows.
     */
    @Override
    public int getCount()
    {
        if (ListUtil.isEmpty(cylinderModels))
        {
            return 0;
        }
        else
        {
            return cylinderModels.size();
        }
    }

    @Override
    public Object getItem(int position)
    {
        return cylinderModels.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View rootView;
        BindingHolder holder;
        if (convertView == null)
        {
            holder = new BindingHolder();
            final CylinderItemBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.cylinder_item, parent, false);
            // On press the listener sets tipVisible on whichever model is bound to the row at that
            // moment, so it follows recycled rows. Returning true consumes every touch on the name
            // view.
            binding.name.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    int action = event.getAction();
                    switch (action)
                    {
                        case MotionEvent.ACTION_DOWN:
                            binding.getModel().tipVisible.set(true);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
            binding.background.setUseAnim(false);
            rootView = binding.getRoot();
            holder.setBinding(binding);
            rootView.setTag(holder);
            // Scaling is applied once when the row is created; recycled rows already carry it.
            AutoUtils.auto(rootView);
        }
        else
        {
            rootView = convertView;
            holder = (BindingHolder) rootView.getTag();
        }
        bindView(holder, position);
        return rootView;
    }

    /**
     * 数据集变化后需要重新计算比例
     */
    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        scaleReady = false;
    }

    /**
     * Kept in the row's tag so a recycled row reaches its binding without inflating again.
     */
    public static class BindingHolder
    {
        private CylinderItemBinding binding;
        public CylinderItemBinding getBinding()
        {
            return binding;
        }

        public void setBinding(CylinderItemBinding binding)
        {
            this.binding = binding;
        }
    }
}
