/*
 * A form for editing one project item. It holds a name field with autocomplete, a category label,
 * a price field and a discount switch, plus delete and confirm buttons whose handlers callers
 * attach. Every constructor inflates the layout, and initViews then finds the children by id.
 * setProjectInfo fills the fields from a ProjectItemInfo, and the getters read back what the user
 * has entered.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 项目编辑页面显示的view
 */
public class ProjectItemEditView extends AutoRelativeLayout
{
    private static final String logTag = "ProjectItemEditView";
    private SwitchView discountSwitch;
    private AutoCompleteTextView nameInput;//项目名称
    private TextView classifyText;//分类
    private ClearEditText priceEdit;//项目价格
    private TextView deleteBtn;//删除项目按钮
    private TextView ensureBtn;

    public ProjectItemEditView(final Context context)
    {
        super(context);
        initLayout(context);
        initViews();
    }

    public ProjectItemEditView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public ProjectItemEditView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initLayout(context);
    }


    /**
     * Runs from onFinishInflate, or from the one-argument constructor for views built in code.
     * Until then every field is null, so the public setters and getters
     * must not be called before inflation finishes.
     */
    private void initViews()
    {
        discountSwitch = ((SwitchView)findViewById(R.id.projectitemedit_id_discountbtn));
        // Each click flips the switch by hand. The state-changed callbacks below are empty, so
        // nothing else in this view reacts to a toggle.
        discountSwitch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                discountSwitch.setOpened(!discountSwitch.isOpened());
            }
        });
        discountSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override
            public void toggleToOff(final SwitchView view)
            {

            }

            @Override
            public void toggleToOn(final SwitchView view)
            {

            }
        });
        nameInput = (AutoCompleteTextView)findViewById(R.id.projectitemedit_id_name);
        // Suggestions appear after a single typed character instead of the AutoCompleteTextView
        // default of two.
        nameInput.setThreshold(1);
        classifyText = (TextView)findViewById(R.id.projectitemedit_id_classify);
        priceEdit = (ClearEditText)findViewById(R.id.projectitemedit_id_price);
        // Tapping the pen icon moves keyboard focus to the price field.
        RxView.clicks(findViewById(R.id.projectitemedit_id_pen))
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(final Void aVoid)
                    {
                        priceEdit.requestFocus();
                    }
                });
        deleteBtn = (TextView)findViewById(R.id.projectitemedit_layout_id_deletebtn);
        ensureBtn = (TextView)findViewById(R.id.id_ensurebtn);
        priceEdit.setInputStyle(1);
        // The switch starts closed until setProjectInfo sets the real state.
        discountSwitch.setOpened(false);
    }

    private void initLayout(final Context context)
    {
        this.setBackgroundColor(getResources().getColor(R.color.homepage01));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout directly to this view. The returned binding is not kept, so
        // initViews finds the children by id.
        DataBindingUtil.inflate(inflater,R.layout.projectitemedit_layout,this,true);
    }

    /**
     * Hides the delete button while the soft keyboard is up and shows it again once it closes. The
     * caller supplies the keyboard state.
     */
    public void adjuestView(boolean isKeyboardShown)
    {
        if (isKeyboardShown)
        {
            deleteBtn.setVisibility(GONE);
        } else
        {
            deleteBtn.setVisibility(VISIBLE);
        }
    }

    public void clearPriceViewFocus()
    {
        priceEdit.clearFocus();
    }

    public TextView getEnsure()
    {
        return ensureBtn;
    }

    public String getName()
    {
        return nameInput.getText().toString();
    }

    /**
     * setProjectInfo writes the price through centsToYuan, so a value read back here is in that
     * converted form, not raw cents. A null text becomes an empty string.
     */
    public String getPrice()
    {
        return StringTools.nullToEmpty(priceEdit.getText().toString());
    }

    public AutoCompleteTextView getProjectName()
    {
        return nameInput;
    }

    public boolean isCheckedBtn()
    {
        return discountSwitch.isOpened();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    public void setDeleteBtnVisiblity(final int visiblity)
    {
        deleteBtn.setVisibility(visiblity);
    }

    public void setDeleteListener(final OnClickListener onClickListener)
    {
        deleteBtn.setOnClickListener(onClickListener);
    }

    /**
     * A null info is ignored and leaves the fields unchanged. A missing name or category becomes
     * an empty string. An id of 0 always closes the switch, whatever the discount type. Otherwise
     * the switch opens exactly when discountType is not 1: id 7 with type 1 closes it, and id 7
     * with type 2 opens it.
     */
    public void setProjectInfo(final ProjectItemInfo projectInfo)
    {
        if (projectInfo == null)
        {
            return;
        }
        String name = StringTools.nullToEmpty(projectInfo.getName());
        String price = MoneyConvertUtil.centsToYuan(projectInfo.getPrice());
        String className = StringTools.nullToEmpty(projectInfo.getParentName());
        boolean discount = (projectInfo.getDiscountType() == 1);
        nameInput.setText(name);
        priceEdit.setText(price);
        classifyText.setText(className);
        if (projectInfo.getId() == 0)
        {
            discountSwitch.setOpened(false);
        } else
        {
            discountSwitch.setOpened(!discount);//开关点亮代表不打折，否则代表打折
        }
    }
}
