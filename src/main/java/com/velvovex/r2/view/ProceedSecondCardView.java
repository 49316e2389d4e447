/*
 * A white vertical panel that inflates its layout through data binding and exposes the generated
 * binding, so callers reach its children directly. The only child set up here is the card list,
 * whose divider height and color come from resources at construction.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ProceedSecondCardBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class ProceedSecondCardView extends AutoLinearLayout
{
    private ProceedSecondCardBinding layoutBinding;

    public ProceedSecondCardBinding getLayoutBinding()
    {
        return layoutBinding;
    }

    public ProceedSecondCardView(Context context)
    {
        super(context);
        initView(context);
    }

    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        // The binding is created from every constructor, so getLayoutBinding returns it even when
        // the view is built in code and never inflated from XML.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.proceed_secondcard_layout,
                this, true);
        //根据资源动态设置分割线的高度和颜色
        layoutBinding.cardList.setSpaceSize(getResources().getDimensionPixelSize(
            R.dimen.space_view_height));
        layoutBinding.cardList.setSpaceColor(R.color.color_divider_line);
    }

    public ProceedSecondCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ProceedSecondCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Adds nothing beyond the superclass; no lookup is needed because the binding already holds
     * the children.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }
}
