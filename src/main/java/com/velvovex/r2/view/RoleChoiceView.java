/*
 * A role picker with two clickable areas, one for shop keeper and one for shop assistant, and a
 * bind-shop text view. Each constructor inflates the layout and finds the three children at once;
 * onFinishInflate finds them again after XML inflation. Callers attach a click handler to each
 * area and may hide the bind-shop view.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 角色选择view
 */
public class RoleChoiceView extends AutoRelativeLayout
{
    private View shopKeeperView;
    private View shopAssistantView;
    private TextView bindShopView;

    public RoleChoiceView(final Context context)
    {
        super(context);
        initLayout(context);
    }

    public RoleChoiceView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public RoleChoiceView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    /**
     * Runs right after the layout is inflated in the constructor, and again from onFinishInflate,
     * so the listener and visibility setters can be used once the view is constructed.
     */
    private void initViews()
    {
        shopKeeperView = findViewById(R.id.rolechoice_shopkeeper);
        shopAssistantView = findViewById(R.id.rolechoice_shopassistant);
        bindShopView = (TextView)findViewById(R.id.id_bindShop);
    }

    private void initLayout(final Context context)
    {
        // The lookup has to run right after inflation because views built in code never get
        // onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.rolechoice_layout,
                this);
        initViews();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Looking the children up again after XML inflation refreshes the three references once
        // any declared children have been added.
        initViews();
    }

    public void setBindShopClickListener(final OnClickListener listener)
    {
        bindShopView.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, for example to hide the bind-shop entry when it does
     * not apply.
     */
    public void setBindShopVisiblity(final int visiblity)
    {
        bindShopView.setVisibility(visiblity);
    }

    /**
     * Only the listener is set here; what each role choice does is left to the caller.
     */
    public void setShopAssistantListener(final OnClickListener listener)
    {
        shopAssistantView.setOnClickListener(listener);
    }

    public void setShopKeeperListener(final OnClickListener listener)
    {
        shopKeeperView.setOnClickListener(listener);
    }
}
