/*
 * A guide overlay that fills itself with view_instantpaywxguide over the color_bg_guideview
 * background. It exposes the content container and the confirm button so callers can work with
 * them.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantPayWxGuideView extends AutoRelativeLayout
{

    private ViewGroup guideContentView;

    private void initView(Context context)
    {
        this.setBackgroundResource(R.color.color_bg_guideview);
        View.inflate(getContext(), R.layout.view_instantpaywxguide, this);
        // The container is looked up once after inflation; getEnsureBtn, by contrast, searches the
        // hierarchy on every call.
        guideContentView = (ViewGroup) findViewById(R.id.id_instantpaywxguideContent);
    }

    public ViewGroup getGuideContentView()
    {
        return guideContentView;
    }

    public InstantPayWxGuideView(Context context)
    {
        super(context);
        initView(context);
    }

    public InstantPayWxGuideView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public InstantPayWxGuideView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    public View getEnsureBtn()
    {
        return findViewById(R.id.instantpaywxguide_id_ensure);
    }
}
