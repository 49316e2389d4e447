/*
 * Shows the statistics part of a clerk performance screen through Android data binding. Each
 * constructor inflates clerkperformaceview_statistics into this white vertical layout and keeps
 * the generated binding. It then creates a config object, sets its clickedLabour flag, and hands
 * the config to the binding. Callers reach the same binding and config through the two getters.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ClerkperformanceStatisticsBinding;
import com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsConfig;

/**
 * 描述：clerkperformaceview的statistics部分
 */
public class ClerkperformanceStatisticsView extends LinearLayout
{
    /**
     * The one config instance is created in initConfig and handed both to the binding and to
     * callers of the config getter.
     */
    private ClerkperformanceviewStatisticsConfig config;
    private ClerkperformanceStatisticsBinding binding;
    private static final String TAG = "ClerkperformanceStatisticsView";

    public ClerkperformanceStatisticsView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClerkperformanceStatisticsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * Must run after the binding exists, since it calls binding.setConfig; clickedLabour is set to
     * true before the config reaches the binding.
     */
    private void initConfig(Context context)
    {
        config = new ClerkperformanceviewStatisticsConfig();
        config.clickedLabour.set(true);
        binding.setConfig(config);
    }

    /**
     * Resolves a colour resource id to its packed ARGB int through Resources.getColor.
     */
    private int getColorValue(Context context, int id)
    {
        return context.getResources().getColor(id);
    }

    public ClerkperformanceStatisticsView(Context context)
    {
        super(context);
        init(context);
    }

    /**
     * The final true attaches the inflated layout to this view, so the binding's views are already
     * children when initConfig runs.
     */
    private void init(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.clerkperformaceview_statistics, this, true);
        initConfig(context);
    }

    public ClerkperformanceStatisticsBinding getmClerkperformaceviewStatisticsBinding()
    {
        return binding;
    }

    public ClerkperformanceviewStatisticsConfig getmClerkperformanceviewStatisticsConfig() {
        return config;
    }
}
