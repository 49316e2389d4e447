/*
 * Shows one row per clerk with the clerk's name, the performance amount with a currency sign, and
 * a bar whose length is proportional to that amount. setData supplies the list and a colour style,
 * and getView inflates or reuses a data-binding row before bindItem fills it. On the first bind
 * after notifyDataSetChanged, bindItem works out one scale for every row, in pixels per cent. The
 * scale is the free row width (screen width minus margins, the name column and the measured width
 * of the largest amount) divided by the largest amount. After setData, call notifyDataSetChanged
 * so the scale is recomputed for the new list.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ClerkperformancestatisticsItemBinding;
import com.velvovex.r2.httprequest.bean.ClerkHistoryDetailPerformanceBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsItemConfig;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ClerkPerformanceStatisticsAdapter extends BaseAdapter
{
    private static final String TAG = "ClerkPerformanceStatisticsAdapter";
    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    private List<ClerkHistoryDetailPerformanceBean> performances;
    /**
     * Only STYLE_BLUE selects the blue bar background; any other value, including an unset 0,
     * gives green.
     */
    private int style;
    public static final int STYLE_BLUE = 1;
    public static final int STYLE_GREEN = 2;
    /**
     * Shared by all rows and valid only while pixelsCalculated is true; notifyDataSetChanged
     * clears that flag.
     */
    private float pixelsPerMoney;
    private boolean pixelsCalculated;

    public ClerkPerformanceStatisticsAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount()
    {
        // A null or empty list gives zero rows, so getView and bindItem are not reached before
        // setData.
        if (ListUtil.isEmpty(performances))
        {
            return 0;
        }
        return performances.size();
    }

    @Override
    public Object getItem(int position)
    {
        return performances.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        BindingHolder bindingHolder;
        View returnView = convertView;
        // A new row is scaled by AutoUtils once and keeps its holder as the tag, so a recycled row
        // skips inflation and scaling.
        if (convertView == null)
        {
            bindingHolder = new BindingHolder();
            ClerkperformancestatisticsItemBinding currentBinding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.clerkperformancestatistics_item, parent, false);
            returnView = currentBinding.getRoot();
            bindingHolder.setBinding(currentBinding);
            returnView.setTag(bindingHolder);
            AutoUtils.auto(returnView);/** 进行自动化布局*/
        }
        else
        {
            bindingHolder = (BindingHolder) convertView.getTag();
        }
        bindItem(bindingHolder, position);
        return returnView;
    }

    public static class BindingHolder
    {
        private ClerkperformancestatisticsItemBinding binding;

        public ClerkperformancestatisticsItemBinding getBinding()
        {
            return binding;
        }

        public void setBinding(ClerkperformancestatisticsItemBinding binding)
        {
            this.binding = binding;
        }
    }

    public void bindItem(BindingHolder holder, int position)
    {
        ClerkHistoryDetailPerformanceBean bean = performances.get(position);
        // A fresh config is built on every bind, so a recycled row never keeps the values of its
        // previous position.
        ClerkperformanceviewStatisticsItemConfig config = new ClerkperformanceviewStatisticsItemConfig();
        config.name.set(bean.getClerkName());
        config.performance.set(context.getResources().getString(R.string.rmbsign)
                + MoneyConvertUtil.centsToYuan(bean.getPerformanceMoney()));
        // For example, style 1 gives the blue drawable, and style 2 or 0 gives the green one.
        int bgId = style == STYLE_BLUE ? R.drawable.bg_clerksalary_item_blue :
                R.drawable.bg_clerksalary_item_green;
        config.progressBg.set(bgId);
        ClerkperformancestatisticsItemBinding binding = holder.getBinding();
        // executePendingBindings applies the name, amount and background at once, rather than on a
        // later frame, before the bar is stretched.
        binding.setVariable(72, config);
        binding.executePendingBindings();
        // The scale is computed on the first bind after a data change, not per row. With a largest
        // amount of 0 the scale is 0, so every bar falls back to its minimum length.
        if (!pixelsCalculated)
        {
            long maxPerformance = getMaxPerformance();
            // Worked example: a free width of 600 px and a largest amount of 30000 cents give 0.02
            // px per cent, so a 15000-cent row gets a 300 px bar.
            pixelsPerMoney = maxPerformance == 0 ? 0f :
                    calculateBarWidth(binding.performanceText) / maxPerformance;
            pixelsCalculated = true;
        }
        binding.progressBar.setOrientation(LinearLayout.VERTICAL);
        binding.progressBar.startStretch(getBarLength(bean.getPerformanceMoney()));
    }

    private float getBarLength(long performance)
    {
        VelvovexLog.info(TAG, "getRealLength: " + performance + "  " + pixelsPerMoney);
        // The 1 px floor keeps a zero or tiny amount visible, and it is also the length every bar
        // gets when the scale is 0.
        return Math.max(performance * pixelsPerMoney, 1f);
    }

    private float calculateBarWidth(TextView moneyView)
    {
        // Example with auto-scaled sizes: a 1080 px screen minus four 30 px margins (120), a 200
        // px name column and a 160 px amount text leaves 600 px for the bar.
        Resources resouces = context.getResources();
        /**
         * totalWidth - ml * 3 - nameTextWidth - moneyTextWidth - ml
         * */
        float barWidth =
                AutoLayoutConifg.getInstance().getScreenWidth()
                        - AutoUtils.getPercentWidthSize(resouces.getDimensionPixelSize
                        (R.dimen.commom_ml)) * 3
                        - AutoUtils.getPercentWidthSize(resouces.getDimensionPixelSize
                        (R.dimen.clerkperformancestatistics_name_width))
                        - measureMoneyTextWidth(moneyView)
                        - AutoUtils
                        .getPercentWidthSize(resouces.getDimensionPixelSize(R.dimen.commom_ml));
        return barWidth;
    }

    private float measureMoneyTextWidth(TextView moneyView)
    {
        // Measures the largest amount's text, with its currency sign, at the tip text size, and
        // adds 15% so the amount column has room to spare.
        Paint paint = new Paint();
        paint.setTextSize
                (AutoUtils.getPercentWidthSize(context.getResources().getDimensionPixelSize(R.dimen.textsize_tip12)));
        float extra = 1.15f;
        long maxPerformance = getMaxPerformance();
        String maxText = context.getResources().getString(R.string.rmbsign) +
                MoneyConvertUtil.centsToYuan(maxPerformance);
        Rect bounds = new Rect();
        paint.getTextBounds(maxText, 0, maxText.length(), bounds);
        return bounds.width() * extra;
    }

    private long getMaxPerformance()
    {
        // Starting from 0 means an empty list, or one with only zero or negative amounts, returns
        // 0, which bindItem turns into a zero scale.
        long max = 0;
        if (!ListUtil.isEmpty(performances))
        {
            for (ClerkHistoryDetailPerformanceBean bean : performances)
            {
                max = Math.max(bean.getPerformanceMoney(), max);
            }
        }
        return max;
    }

    public void setData(List<ClerkHistoryDetailPerformanceBean> performances, int style)
    {
        // Stores references only and does not refresh the list; the caller must still call
        // notifyDataSetChanged.
        this.performances = performances;
        this.style = style;
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        // Clearing the flag makes the next bindItem compute the scale again from the current
        // largest amount.
        pixelsCalculated = false;
    }
}
