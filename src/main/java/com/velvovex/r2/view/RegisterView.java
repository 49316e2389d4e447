/*
 * The registration screen container. Each constructor inflates the layout through data binding,
 * and callers reach the form's fields through the binding returned by getRegisterLayoutBinding.
 * The password field is switched to a number keypad during setup.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.RegisterLayoutBinding;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 注册页面的view
 */
public class RegisterView extends AutoRelativeLayout
{
    private static final String logTag = "RegisterView";
    private RegisterLayoutBinding binding;

    public RegisterView(final Context context)
    {
        super(context);
        initView(context);
    }

    public RegisterView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public RegisterView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(final Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.register_layout,this,true);
        // setRawInputType changes only the content type, so any password masking already on the
        // field stays while a numeric keypad is shown; setInputType would reset it.
        binding.pwdEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Non-null once any constructor has returned, since every constructor assigns it.
     */
    public RegisterLayoutBinding getRegisterLayoutBinding()
    {
        return binding;
    }
}
