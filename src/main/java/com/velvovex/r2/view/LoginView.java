/*
 * Gives a white AutoFrameLayout that inflates login_layout into itself and exposes the generated
 * binding, so other code can reach the inputs and button through it.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 登录界面：账号密码输入和登录按钮都在login_layout里，由BaseLoginViewManager通过binding操作
 */
public class LoginView extends AutoFrameLayout
{
    /**
     * Created in every constructor, so it is non-null as soon as the view exists.
     */
    private LoginLayoutBinding binding;

    public LoginView(Context context)
    {
        super(context);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        // attachToParent true adds the inflated layout as a child of this view; the returned
        // binding is kept for later access.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_layout, this, true);
    }

    public LoginLayoutBinding getLoginLayoutBinding()
    {
        // Returns the same binding on every call; callers act on its views directly.
        return binding;
    }
}
