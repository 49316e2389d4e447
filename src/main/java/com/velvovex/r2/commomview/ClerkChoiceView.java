/*
 * Vertical panel that inflates clerkchoice_layout into itself and exposes its grid, confirm and
 * cancel controls. Callers supply the grid adapter and the two click listeners, while the view
 * keeps references to the inflated children and sets the grid's vertical spacing.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class ClerkChoiceView extends AutoLinearLayout
{

    private GridView gridView;

    private TextView ensureButton;

    private View cancelButton;

    public ClerkChoiceView(Context context)
    {
        super(context);
        initView(context);
    }

    public ClerkChoiceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ClerkChoiceView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with this as root attaches the layout's views directly to this panel, so
        // bindViews can find them right after.
        inflate(context, R.layout.clerkchoice_layout, this);
        bindViews();
    }

    private void bindViews()
    {
        // These views come from the layout and are looked up right after it is inflated, so the
        // setters below work whether the view is built in code or from XML.
        gridView = (GridView) findViewById(R.id.clerkchoice_gv);
        ensureButton = (TextView) findViewById(R.id.clerkchoice_id_ensure);
        cancelButton = findViewById(R.id.clerkchoice_id_cancel);
        AutoUtils.autoVerticalSpacing(gridView, R.dimen.clerkchoice_gv_verticalspace);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // After XML inflation the views are looked up again and the grid spacing is reapplied.
        bindViews();
    }

    /**
     * These setters use the fields bound in the constructor, which every constructor sets up; a
     * new listener replaces any set before.
     */
    public void setGvAdapter(BaseAdapter baseAdapter)
    {
        gridView.setAdapter(baseAdapter);
    }

    public void setOnCancelClickListener(OnClickListener listener)
    {
        cancelButton.setOnClickListener(listener);
    }

    public void setOnEnsureClickListener(OnClickListener listener)
    {
        ensureButton.setOnClickListener(listener);
    }
}
