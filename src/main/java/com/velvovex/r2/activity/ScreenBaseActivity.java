/*
 * Base activity that registers itself with ActivityManager for its whole lifetime and makes the
 * status bar translucent. It makes the navigation bar translucent too, but only when
 * hasNavigationBar finds no navigation bar. On pause it hides the soft keyboard and pauses event
 * statistics, and on resume it resumes them. Both setContentView overloads look up the shared
 * title-bar views (title, back text, back image, ensure text) by id. The title and the left and
 * ensure listeners are kept in fields, so a subclass may set them before or after the content view
 * exists.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.eventtrack.EventTrackContext;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.util.ActivityManager;

import java.lang.reflect.Method;

public class ScreenBaseActivity extends AutoLayoutActivity
{
    private static final String TAG = "BaseActivity";

    private String titleValue;

    private boolean navigationBarShown;

    private View.OnClickListener leftClickListener;

    private View.OnClickListener ensureClickListener;

    private String ensureTextValue;

    private boolean ensureVisible = false;

    protected TextView titleText;

    protected View backImage;

    protected TextView backText;

    protected TextView ensureText;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Registered before super.onCreate and removed only after super.onDestroy, so
        // ActivityManager holds this activity throughout the superclass lifecycle work.
        ActivityManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        // Window flags are set right after super.onCreate, which is before a subclass normally
        // calls setContentView.
        initTranslucentWindow();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // 关闭软键盘
        SoftInputUtil.hideSoftInput(getWindow().getDecorView(), getApplicationContext());

        // 统计
        EventTrackContext.pauseStatistics(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // 统计
        EventTrackContext.resumeStatistics(this);
    }

    /**
     * 初始化状态栏透明
     */
    public void initTranslucentWindow()
    {
        setTranslucentFlags(this);
    }

    /**
     * Starts from config_showNavigationBar (false if absent), which is also recorded in
     * navigationBarShown; qemu.hw.mainkeys "1" then gives false and "0" gives true, while any
     * other value or a reflection failure keeps the config value.
     */
    public boolean hasNavigationBar(Context context)
    {
        // Stays false when the config resource is absent and the property is neither "1" nor "0".
        // For example, config true with property "1" returns false.
        boolean isExist = false;
        try
        {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("config_showNavigationBar",
                    "bool", "android");
            if (resourceId > 0)
            {
                // navigationBarShown keeps the raw config value even when the property later
                // overrides the returned result.
                navigationBarShown = res.getBoolean(resourceId);
                isExist = navigationBarShown;
            }
            // SystemProperties is not public API, so it is reached by reflection; any failure
            // lands in the catch and leaves the result as read from the config.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            String mykeys = (String) method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(mykeys))
            {
                isExist = false;
            } else if ("0".equals(mykeys))
            {
                isExist = true;
            }
        } catch (Exception e)
        {
            VelvovexLog.error("TAG", "isHaveNavigationBar: ", e);
        }
        return isExist;
    }


    public void setLeftClickListener(
            View.OnClickListener leftClickListener)
    {
        this.leftClickListener = leftClickListener;
    }

    /**
     * Each lookup may return null when the inflated layout has no title bar, so every use below is
     * guarded. Of the stored values, only the title is applied here; the ensure settings are
     * applied by setEnsureButton.
     */
    private void bindViews()
    {
        backText = findViewById(R.id.title_id_text_back);
        ensureText = findViewById(R.id.title_id_text_ensure);
        titleText = findViewById(R.id.title_id_text_title);
        backImage = findViewById(R.id.title_id_img_back);
        if (titleText != null && titleValue != null)
        {
            titleText.setText(titleValue);
        }
        if (backText != null)
        {
            // leftClickListener is read at click time, so setLeftClickListener still takes effect
            // after binding. When no listener is set, the back text simply finishes the activity.
            backText.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    if (leftClickListener == null)
                    {
                        finish();
                    } else
                    {
                        leftClickListener.onClick(v);
                    }
                }
            });
        }
        if (backImage != null)
        {
            // The back image shares the back-text rule: it uses the custom listener if one is set,
            // and otherwise finishes the activity.
            backImage.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    if (leftClickListener == null)
                    {
                        finish();
                    } else
                    {
                        leftClickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * Has no effect before the views are bound. Disabling greys the text and detaches the click
     * listener. Enabling restores the listener last passed to setEnsureButton, which may itself be
     * null.
     */
    public void setEnsureEnabled(boolean enable)
    {
        if (ensureText != null)
        {
            ensureText.setTextColor(ContextCompat.getColor(this, enable ?
                    R.color.white : R.color.color_cant_edit));
            ensureText.setOnClickListener(enable ? ensureClickListener : null);
        }
    }


    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        bindViews();
    }

    /**
     * The values are stored even when the ensure view is not bound yet. A null label keeps
     * whatever text the view already shows, and the listener is attached whether the button is
     * visible or gone.
     */
    public void setEnsureButton(boolean visible, String ensureText,
            View.OnClickListener clickListener)
    {
        ensureVisible = visible;
        this.ensureClickListener = clickListener;
        this.ensureTextValue = ensureText;
        if (this.ensureText != null)
        {
            if (ensureVisible)
            {
                this.ensureText.setVisibility(View.VISIBLE);
                if (ensureTextValue != null)
                {
                    this.ensureText.setText(ensureTextValue);
                }
            } else
            {
                this.ensureText.setVisibility(View.GONE);
            }
            this.ensureText.setOnClickListener(ensureClickListener);
        }
    }

    /**
     * The title must be non-null because toString() is called on it. It is stored so that a call
     * made before setContentView is shown once bindViews runs.
     */
    public void setTitle(String title)
    {
        this.titleValue = title.toString();
        if (titleText != null)
        {
            titleText.setText(title);
        }
    }


    /**
     * The status bar is always translucent. Because this calls hasNavigationBar, it also refreshes
     * navigationBarShown as a side effect.
     */
    public void setTranslucentFlags(Activity activity)
    {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 没有虚拟按键的手机才设置导航栏透明
        if (!hasNavigationBar(activity))
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
