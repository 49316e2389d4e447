/*
 * Base for the app's screens. It wires the shared title bar once a layout is set, packs config and
 * result parcels under fixed keys, and passes each lifecycle event on to the registered
 * ActivityLifeCallBack objects. Each relay loop keeps its iterator in callbackIterator, so a
 * callback can remove itself during the loop, and clears the field when the loop ends. The
 * activity joins ActivityManager on create and leaves it on destroy, and getResources returns
 * resources reset to a default configuration.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.eventtrack.EventTrackContext;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseActivity extends com.zhy.autolayout.AutoLayoutActivity {
    private static final String TAG = "BaseActivity";
    /**
     * These title bar views are found by id in initTitleBar after each setContentView. Each stays
     * null when the layout lacks that id, and the checks in this class allow for that.
     */
    protected TextView ensureTextView;
    protected View backImageView;
    protected TextView backTextView;
    protected TextView titleTextView;
    /**
     * 界面生命周期回调对象列表
     */
    private List<ActivityLifeCallBack> lifeCallBacks;
    /**
     * 正在遍历回调时使用的迭代器，回调中移除自身时通过它删除
     */
    private Iterator<ActivityLifeCallBack> callbackIterator;

    /**
     * Stores the new iterator in callbackIterator as well as returning it, which lets
     * removeLifeCallBack reach the loop in progress.
     */
    private Iterator<ActivityLifeCallBack> newCallbackIterator() {
        callbackIterator = lifeCallBacks.iterator();
        return callbackIterator;
    }

    /**
     * Read at click time, so setBackClickListener works before or after setContentView. When it is
     * null, the back views call onBackPressed.
     */
    private View.OnClickListener backClickListener;
    /**
     * Kept so a title set before setContentView still reaches the title view in initTitleBar.
     */
    private String titleText;
    /**
     * Kept together with ensureVisible and ensureClickListener; setEnsureEnabled reuses the stored
     * listener.
     */
    private String ensureText;
    private boolean ensureVisible = false;
    private View.OnClickListener ensureClickListener;
    /**
     * Written only by hasNavigationBar, from the platform's config flag.
     */
    private boolean navigationBarShown;
    /**
     * Key for the config parcel a screen is started with; RESULT_KEY below carries the parcel a
     * screen returns.
     */
    protected static final String CONFIG_KEY = "CONFIGKEY";
    public static final String RESULT_KEY = "RESULTKEY";

    /**
     * Runs from both setContentView overrides, and the back text and back image get the same click
     * handling.
     */
    private void initTitleBar() {
        backTextView = (TextView) findViewById(R.id.title_id_text_back);
        ensureTextView = (TextView) findViewById(R.id.title_id_text_ensure);
        titleTextView = (TextView) findViewById(R.id.title_id_text_title);
        backImageView = findViewById(R.id.title_id_img_back);
        if (titleTextView != null && titleText != null) {
            titleTextView.setText(titleText);
        }
        if (backTextView != null) {
            backTextView.setOnClickListener(new VelvovexOnclickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    if (backClickListener == null) {
                        //默认返回按钮事件
                        BaseActivity.this.onBackPressed();
                    } else {
                        backClickListener.onClick(v);
                    }
                }
            });
        }
        if (backImageView != null) {
            backImageView.setOnClickListener(new VelvovexOnclickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    if (backClickListener == null) {
                        //默认返回按钮事件
                        BaseActivity.this.onBackPressed();
                    } else {
                        backClickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * Puts the config under CONFIG_KEY, the key that getConfigParcelable and getConfigFromIntent
     * read.
     */
    protected static Bundle createConfigBundle(Parcelable config) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        return bundle;
    }

    /**
     * Returns null when the intent, its extras or the key is missing, so callers need only one
     * null check.
     */
    public static Parcelable getParcelableExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getParcelable(key);
    }

    public static Parcelable getConfigParcelable(Intent intent) {
        return getParcelableExtra(intent, CONFIG_KEY);
    }

    /**
     * Reads the parcel that setResultAndFinish stored in the result intent.
     */
    public static Parcelable getResultParcelable(Intent intent) {
        return getParcelableExtra(intent, RESULT_KEY);
    }

    /**
     * 设置按钮
     */
    public void setEnsureButton(boolean visible, String text, View.OnClickListener onclickListener) {
        // The values are stored even when the view does not exist yet, but initTitleBar does not
        // apply them, so call this after setContentView.
        ensureVisible = visible;
        ensureClickListener = onclickListener;
        ensureText = text;
        if (ensureTextView != null) {
            if (visible) {
                ensureTextView.setVisibility(View.VISIBLE);
                // A null text keeps the button's current label.
                if (ensureText != null) {
                    ensureTextView.setText(ensureText);
                }
            } else {
                ensureTextView.setVisibility(View.GONE);
            }
            // The listener is set whether or not the button is visible.
            ensureTextView.setOnClickListener(ensureClickListener);
        }
    }

    /**
     * 设置右侧按钮，同setEnsureButton
     */
    public void setRightButton(boolean visible, String text, View.OnClickListener onclickListener) {
        setEnsureButton(visible, text, onclickListener);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Stores the text so initTitleBar can apply it when the title view is not found yet.
        titleText = StringTools.nullToEmpty(title.toString());
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * 设置标题栏文字，同setTitle
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * 设置标题栏文字，同setTitle
     */
    public void setPageTitle(String title) {
        setTitle(title);
    }

    /**
     * 状态栏背景与当前界面一致
     */
    public void applyTranslucentStatusBar(Activity activity) {
        // Adds the translucent flags for both the status bar and the navigation bar to the given
        // activity's window.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 添加界面生命周期回调对象
     */
    public void addLifeCallBack(ActivityLifeCallBack lifeCallBack) {
        // Duplicates, judged by contains, are ignored, so each callback gets each event once even
        // if it is added twice.
        if (lifeCallBacks == null) {
            lifeCallBacks = new ArrayList<>();
        }
        if (lifeCallBacks.contains(lifeCallBack)) {
            return;
        }
        lifeCallBacks.add(lifeCallBack);
    }

    /**
     * Returns RESULT_OK with the parcel under RESULT_KEY, and the caller reads it back with
     * getResultParcelable.
     */
    public void setResultAndFinish(Parcelable resultParcel) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_KEY, resultParcel);
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults before returning, so values such as font
        // scale read back as defaults and do not follow the system setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Same as getConfigParcelable, applied to this activity's own launch intent.
     */
    protected Parcelable getConfigFromIntent() {
        Intent intent = getIntent();
        return getParcelableExtra(intent, CONFIG_KEY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                ActivityLifeCallBack callBack = iterator.next();
                // Callbacks never see a null intent, because an empty Intent is passed to them
                // instead.
                if (data == null) {
                    callBack.onActivityResult(requestCode, resultCode, new Intent());
                } else {
                    callBack.onActivityResult(requestCode, resultCode, data);
                }
            }
            callbackIterator = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is registered before super.onCreate and is removed again in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        //设置带透明通知栏
        initStatusBar();
        // Only callbacks added before this point get onCreate; a subclass that registers them
        // after calling super.onCreate misses this event.
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onCreate(savedInstanceState);
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                ActivityLifeCallBack callBack = iterator.next();
                callBack.onDestroy();
            }
            callbackIterator = null;
            // The list is emptied after the last relay, so no callback outlives the activity.
            lifeCallBacks.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard and pauses event statistics before relaying onPause; onResume
        // resumes the statistics.
        SoftInputUtil.hideSoftInput(getWindow().getDecorView(), getApplicationContext());
        EventTrackContext.pauseStatistics(this);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onPause();
            }
            callbackIterator = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onRestoreInstanceState(savedInstanceState);
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTrackContext.resumeStatistics(this);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onResume();
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onSaveInstanceState(outState);
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onStart();
            }
            callbackIterator = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ListUtil.isNotEmpty(lifeCallBacks)) {
            Iterator<ActivityLifeCallBack> iterator = newCallbackIterator();
            while (iterator.hasNext()) {
                iterator.next().onStop();
            }
            callbackIterator = null;
        }
    }

    /**
     * Called from onCreate, so overriding it changes the window flags every screen gets.
     */
    public void initStatusBar() {
        applyTranslucentStatusBar(this);
    }

    public boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        // Any reflection failure is logged and the config value is returned. The result starts from
        // config_showNavigationBar and qemu.hw.mainkeys overrides it: "0" gives true, "1" gives false.
        // navigationBarShown is set as a side effect.
        try {
            Resources rs = context.getResources();
            // An id of 0 means the platform lacks this resource, and the result stays false unless
            // the property below sets it.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                navigationBarShown = rs.getBoolean(id);
                hasNavigationBar = navigationBarShown;
            }
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so invoke ignores the object passed as its receiver.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            VelvovexLog.error("TAG", "isHaveNavigationBar: ", e);
        }
        return hasNavigationBar;
    }

    /**
     * During a relay, the removal goes through the live iterator. That drops the callback the
     * iterator last returned, which is the one being called, and it keeps the loop clear of
     * ConcurrentModificationException. The argument is used only outside a relay, where it is
     * removed by equals.
     */
    public void removeLifeCallBack(ActivityLifeCallBack lifeCallBack) {
        if (lifeCallBacks == null) {
            return;
        }
        if (callbackIterator != null) {
            callbackIterator.remove();
        } else {
            lifeCallBacks.remove(lifeCallBack);
        }
    }

    public void setBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
    }

    /**
     * Disabling greys the text and drops the click listener; enabling restores the listener last
     * given to setEnsureButton.
     */
    public void setEnsureEnabled(boolean enabled) {
        if (ensureTextView != null) {
            ensureTextView.setTextColor(ContextCompat.getColor(this,
                    enabled ? R.color.text_color_3a3838 : R.color.text_color_666666));
            ensureTextView.setOnClickListener(enabled ? ensureClickListener : null);
        }
    }

    /**
     * Both overrides wire the title bar right after the layout is set, so the title views exist
     * from then on.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    /**
     * One method for each event the base activity relays, each called in the matching override
     * after super.
     */
    public interface ActivityLifeCallBack {
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onSaveInstanceState(Bundle outState);

        void onRestoreInstanceState(Bundle savedInstanceState);

        void onStop();

        void onResume();

        void onPause();

        void onDestroy();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                        @NonNull int[] grantResults);
    }

    /**
     * Gives every method an empty body, so a subclass overrides only the events it needs.
     */
    public static class SimpleActivityLifeCallBack implements ActivityLifeCallBack {
        @Override
        public void onCreate(Bundle savedInstanceState) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSaveInstanceState(Bundle outState) {

        }

        @Override
        public void onRestoreInstanceState(Bundle savedInstanceState) {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {

        }
    }
}
