/*
 * The password-reset screen container, built the same way as the registration view. Each
 * constructor inflates the layout through data binding, and callers reach the fields through the
 * returned binding. The password field is given a numeric keypad.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ResetpasswordLayoutBinding;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 重置密码的view
 */
public class ResetPassWordView extends AutoRelativeLayout
{

    private ResetpasswordLayoutBinding binding;

    public ResetPassWordView(final Context context)
    {
        super(context);
        initView(context);
    }

    public ResetPassWordView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ResetPassWordView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(final Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.resetpassword_layout,this,true);
        // Changing only the raw content type gives a numeric keypad without undoing the field's
        // other text settings, such as masking.
        binding.pwdEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Set in every constructor, so it can be used right after construction.
     */
    public ResetpasswordLayoutBinding getResetpasswordLayoutBinding()
    {
        return binding;
    }

}
